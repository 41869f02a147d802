/*
 * Checks whether any of the four newest messages in an IMAPS inbox has a subject containing a
 * search text, ignoring case. main runs the search with fixed credentials and prints the returned
 * status. searchEmailBySub connects, opens INBOX read-only and scans down from the newest message.
 * It returns "PASS" at the first match after printing that mail's headers and body. Otherwise it
 * returns "No Mail Found", or the text of any exception raised while connecting or reading.
 */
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

public class SearchEmailBySub {

	public static void main(String[] args) {

		try {

			String returnsearchEmailBySub = searchEmailBySub(
					"qa-test@examplecorp.example",
					"PASSWORD",
					"Webhook fired(203.0.113.10)");
			System.out.println("Returned From searchEmailBySub func : "
					+ returnsearchEmailBySub);

			if (returnsearchEmailBySub == "PASS") {
				System.out
						.println("      *********eMail Found**********      ");
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	// ///////////////////////////////////FETCH EMAIL AND VIEW IT
	// //////////////////////////////////////////////////////////////////////////

	// Checks whether one of the latest mails has the specified subject
	public static String searchEmailBySub(final String EmailId,
			final String Password, String searchSubject) {

		// ---------------------------Local
		// Declaration-------------------------------//

		String i_Status = "FAIL"; // Status Indicator

		// --------------------------------------------------------------------------------//

		// Set a property for imaps

		final Properties props = new Properties();
		// With imaps as the store protocol, getStore below returns an SSL IMAP store.
		props.setProperty("mail.store.protocol", "imaps");

		try {

			Session session = Session.getInstance(props, null);
			// Closing the store on every path also closes the inbox opened through it.
			try (Store store = session.getStore()) {

				// Need to remove it for other mail sources
				store.connect("imap.gmail.com", EmailId, Password);

				Folder inbox = store.getFolder("INBOX");

				System.out.println("Inbox name : " + inbox);

				inbox.open(Folder.READ_ONLY);

				int noOfMails = inbox.getMessageCount();

				System.out.println("Total Messages in Inbox : " + noOfMails);

				// With 10 messages the loop reads numbers 10 down to 7. With 0 messages it never
				// runs, so an empty inbox also ends in "No Mail Found".
				int iCountofMails = 0;

				int rsMailFoundCount = 0;

				// Message numbers start at 1
				for (iCountofMails = noOfMails; iCountofMails >= (noOfMails - 3) && iCountofMails > 0; iCountofMails--) {

					Message m = inbox.getMessage(iCountofMails);

					// A message with no subject is read as "null".
					String subj = m.getSubject() + "";
					System.out.println("subj : " + subj);
					String sender = InternetAddress.toString(m.getFrom());
					String receiver = InternetAddress.toString(m
							.getRecipients(Message.RecipientType.TO));

					Date sentDate = m.getSentDate();

					// The body is fetched for each checked message, matched or not; only text and
					// multipart mails yield content, and a multipart mail keeps only its first
					// part.
					String messageContent = "";
					Object content = m.getContent();
					if (m.isMimeType("text/*")) {
						System.out.println("This is examplecorp email");
						messageContent = (String) content;
					} else if (m.isMimeType("multipart/*")) {
						System.out.println("This is gmail email");
						Multipart mp = (Multipart) content;
						BodyPart bp = mp.getBodyPart(0);
						messageContent = bp.getContent().toString();
					}

					// Only the search text is trimmed and both sides are lower-cased, so a search
					// of "  webhook FIRED " matches the subject "Re: Webhook fired(x)".
					if ((subj.toLowerCase()
							.contains(searchSubject.toLowerCase().trim()))) {
						System.out
								.println("Mail Found with Subject " + subj);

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
						return i_Status;

					}
				}

				// Reached only when no checked subject matched, because a match returns from
				// inside the loop.
				if (rsMailFoundCount == 0) {
					i_Status = "No Mail Found";
				}

			} catch (final Exception mex) {
				// Errors from connecting, opening the folder or reading a message become the
				// returned status text.
				i_Status = mex.toString();
			}
		} catch (Throwable e) {

		}

		return i_Status;

	}

	

}
