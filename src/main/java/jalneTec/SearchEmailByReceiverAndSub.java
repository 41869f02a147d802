package jalneTec;

import java.util.Date;
import java.util.Properties;

import javax.mail.BodyPart;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;
import javax.mail.internet.InternetAddress;

/**
 * Looks through the newest messages of a mailbox over IMAPS for one matching a TO address and a
 * subject fragment, and reports the outcome as a status string.
 */
public class SearchEmailByReceiverAndSub {


	public static void main(String[] args) {

		try {

			String returnsearchEmailByReceiverAndSub = searchEmailByReceiverAndSub(
					"qa-tester@mail.example",
					"PASSWORD",
					"qa-tester+29-5-14-15-55-16@mail.example",
					"Welcome to Example Portal - Investor Account Complete");
			System.out.println("Returned From searchEmailBySub func : "
					+ returnsearchEmailByReceiverAndSub);

			// Compares references, not contents; this holds here only because the method returns
			// the "PASS" literal itself.
			if (returnsearchEmailByReceiverAndSub == "PASS") {
				System.out
						.println("      *********eMail Found**********      ");
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	// Checks whether one of the latest mails was received by this
	// receiver with the specified subject
	public static String searchEmailByReceiverAndSub(
			final String EmailId, final String Password, String searchReceiver,
			String searchSubject) 
	{

		// ---------------------------Local
		// Declaration-------------------------------//

		String i_Status = "FAIL"; // Status Indicator

		// --------------------------------------------------------------------------------//

		// Set a property for imaps

		final Properties props = new Properties();
		// With this protocol set, getStore() with no argument hands back an IMAP-over-SSL store.
		props.setProperty("mail.store.protocol", "imaps");

		try 
		{

			Session session = Session.getInstance(props, null);
			// Closing the store on every path also closes the inbox opened through it.
			try (Store store = session.getStore()) {

				// Need to remove it for other mail sources
				store.connect("imap.gmail.com", EmailId, Password);

				Folder inbox = store.getFolder("INBOX");

				System.out.println("Inbox name : " + inbox);

				inbox.open(Folder.READ_ONLY);

				// The loop below visits at most four messages, from noOfMails down to noOfMails -
				// 3; with 10 mails it reads 10, 9, 8 and 7.
				int noOfMails = inbox.getMessageCount();

				System.out.println("Total Messages in Inbox : "
						+ noOfMails);
				
				int iCountofMails = 0;
				
				// Never incremented, so every path that reaches the end without a match reports
				// "No Mail Found".
				int rsMailFoundCount = 0;

				// Message numbers start at 1
				for(iCountofMails = noOfMails ; iCountofMails >= (noOfMails - 3) && iCountofMails > 0 ;iCountofMails--)
				{

					Message m = inbox.getMessage(iCountofMails);

					// A missing subject or TO field reads as "null", so the search goes on.
					String subj = m.getSubject() + "";
					
					String sender = InternetAddress.toString(m.getFrom());
					String receiver = InternetAddress.toString(m.getRecipients(Message.RecipientType.TO)) + "";

					Date sentDate = m.getSentDate();

					String messageContent = "";
					Object content = m.getContent();
					// A text part is taken as a String; of a multipart mail only its first body
					// part is kept, and any other mail leaves the content empty.
					if (m.isMimeType("text/*")) {
						System.out.println("This is examplecorp email");
						messageContent = (String) content;
					} else if (m.isMimeType("multipart/*")) {
						System.out.println("This is gmail email");
						Multipart mp = (Multipart) content;
						BodyPart bp = mp.getBodyPart(0);
						messageContent = bp.getContent().toString();
					}

					// The subject needs only to contain the trimmed fragment, while the TO field
					// must equal searchReceiver in full, case ignored, so a message with several
					// TO recipients never matches one address.
					if ((subj.toLowerCase().contains(
							searchSubject.toLowerCase().trim()))
							&& (receiver.toLowerCase().equalsIgnoreCase(searchReceiver
									.toLowerCase()))) {
						
						System.out.println("Mail Found with Subject " + subj);
						
						i_Status = "PASS";

						System.out
								.println("**********************************************");
						System.out.println("Subject : " + subj);
						System.out.println("From : " + sender);
						System.out.println("To : " + receiver);
						System.out.println("Date : " + sentDate);

						System.out
								.println("---------------------Content------------------------");
						System.out.println(messageContent);
						System.out
								.println("**********************************************");
						// Returns on the first match, newest first, so older matches are not
						// looked at.
						return i_Status;

					} 
				}	

				if(rsMailFoundCount == 0)
				{
					i_Status = "No Mail Found";
				}

			} catch (final Exception mex) {
				// Any connection, folder or parsing failure becomes the returned status text, so
				// callers cannot tell it from a result string except by content.
				i_Status = mex.toString();
			}
		} catch (Throwable e) {

		}

		return i_Status;

	}
}
