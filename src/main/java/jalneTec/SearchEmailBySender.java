/*
 * Logs in to an IMAPS mailbox and reports whether any of the four newest inbox messages has a From
 * field containing a given sender. main runs the search with fixed credentials and prints the
 * status string. searchEmailBySender connects, opens INBOX read-only and scans down from the
 * highest message number. On the first match it prints that mail's headers and body and returns
 * "PASS". Otherwise it returns "Mail NOT found", "No Mail Found" for an empty inbox, or the text
 * of an exception thrown while connecting or reading.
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

public class SearchEmailBySender {

	
	public static void main(String[] args) {

		
		try {
			
			String returnsearchEmailBySender = searchEmailBySender("qa-tester@mail.example", "PASSWORD", "do-not-reply@examplecorp.example");
			
						
			System.out.println("Returned From searchEmailBySender func : " + returnsearchEmailBySender);
			
			
			if(returnsearchEmailBySender == "PASS")
			{
				System.out.println("      *********eMail Found**********      ");
			}

		} catch (Exception e) {
			e.printStackTrace();

		}

	}

	
	// Checks whether one of the latest mails was sent by this sender
			public static String searchEmailBySender(
					final String EmailId, final String Password, String searchSender) 
			{

				// ---------------------------Local
				// Declaration-------------------------------//

				String i_Status = "FAIL"; // Status Indicator

				// --------------------------------------------------------------------------------//

				// Set a property for imaps

				final Properties props = new Properties();
				// Selecting imaps makes getStore below return an IMAP store over SSL, so connect
				// needs only host, user and password.
				props.setProperty("mail.store.protocol", "imaps");

				try 
				{

					Session session = Session.getInstance(props, null);
					// Closing the store on every path also closes the inbox opened through it.
					try (Store store = session.getStore())
					{

						// Need to remove it for other mail sources
						store.connect("imap.gmail.com", EmailId, Password);

						Folder inbox = store.getFolder("INBOX");

						if(!inbox.exists())
						{
						 System.out.println("No INBOX...");
						 // With no INBOX the whole JVM ends here with status 0, and the caller
						 // never receives a status string.
						 System.exit(0);
						}
						System.out.println("Inbox name : " + inbox);

						
						inbox.open(Folder.READ_ONLY);

						int noOfMails = inbox.getMessageCount();

						System.out.println("Total Messages in Inbox : "
								+ noOfMails);
						
						// Messages found in the inbox
						if(noOfMails != 0)
						{
						
						// The loop checks at most four messages: with 10 mails it reads 10, 9, 8
						// and 7; with 2 mails the iCountofMails > 0 bound stops it after 2 and 1.
						int iCountofMails = 0;

						// Message numbers start at 1
						for(iCountofMails = noOfMails ; iCountofMails >= (noOfMails - 3) && iCountofMails > 0 ;iCountofMails--)
						{
							

							Message m = inbox.getMessage(iCountofMails);
							
							// The subject is only printed, never matched, so a missing subject
							// just prints as "null".
							String subj = m.getSubject();
							
							// All From addresses are joined into one comma-separated string, so a
							// hit on any of them counts as a match.
							String sender = InternetAddress.toString(m.getFrom());
							String receiver = InternetAddress.toString(m.getRecipients(Message.RecipientType.TO));

							Date sentDate = m.getSentDate();

							System.out.println("Sender : " + sender);
							
							// Appending "" turns a null searchSender into the literal text "null",
							// which the contains test then looks for.
							searchSender = searchSender + "";
							
							String messageContent = "";
							// The body is read for every checked message before the sender test. A
							// text part comes back as a String; a multipart mail keeps only its
							// first part.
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

							// This is a case-insensitive substring test, so a search for just a
							// domain matches any sender address containing it.
							if(sender.toLowerCase().contains(searchSender.toLowerCase()))
							{
								System.out.println("Mail Found sent to " + sender);
								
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
				

						// Reached only when the inbox had mail but none of the checked messages
						// matched, since a match returns from inside the loop.
						i_Status = "Mail NOT found";
						
						}
						
						else
								{
						
								i_Status = "No Mail Found";
				      			
								}
						
				} catch (final Exception mex) {
						// Connection, folder and message errors come back as the exception's text
						// instead of being thrown to the caller.
						i_Status = mex.toString();
				}
			} catch (Throwable e) {

			}

				return i_Status;

		}
	}
