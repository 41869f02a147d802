package jalneTec;

import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.mail.BodyPart;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Looks through the newest messages of a mailbox over IMAPS for a Right Signature mail and
 * returns the signing link it holds, or "FAIL" / "No Right Signature Mail Found in INBOX".
 */
public class GetEmail {

	/**
	 * The link ends before whitespace, a quote or an angle bracket, so a link inside an HTML
	 * attribute or a <...> wrapper is cut at that character. It must contain rightsignature.com
	 * somewhere.
	 */
	private static final Pattern RS_LINK = Pattern
			.compile("https?://[^\\s\"'<>]*rightsignature\\.com[^\\s\"'<>]*");

	// Link of the newest mail whose subject names the Issuer
	public static String openIssuerRSMail(final String EmailId,
			final String Password) {
		return openRSMail(EmailId, Password, "Issuer");
	}

	// Link of the newest mail whose subject names the CFP
	public static String openCfpRSMail(final String EmailId,
			final String Password) {
		return openRSMail(EmailId, Password, "CFP");
	}

	private static String openRSMail(final String EmailId,
			final String Password, String searchSubject) {

		String i_Status = "FAIL"; // Status Indicator

		final Properties props = new Properties();
		props.setProperty("mail.store.protocol", "imaps");

		Session session = Session.getInstance(props, null);
		// Closing the store on every path also closes the inbox opened through it.
		try (Store store = session.getStore()) {

			store.connect("imap.gmail.com", EmailId, Password);

			Folder inbox = store.getFolder("INBOX");

			inbox.open(Folder.READ_ONLY);

			int noOfMails = inbox.getMessageCount();

			System.out.println("Total Messages in Inbox : " + noOfMails);

			// From here, a search that finds no match returns this text. Any exception, even one
			// thrown later in the loop, resets the status to "FAIL".
			i_Status = "No Right Signature Mail Found in INBOX";

			// Message numbers start at 1
			for (int iCountofMails = noOfMails; iCountofMails >= (noOfMails - 3) && iCountofMails > 0; iCountofMails--) {

				Message m = inbox.getMessage(iCountofMails);

				// Appending "" turns a missing subject into the text "null" instead of throwing.
				String subj = m.getSubject() + "";

				String messageContent = "";
				Object content = m.getContent();
				if (m.isMimeType("text/*")) {
					messageContent = (String) content;
				} else if (m.isMimeType("multipart/*")) {
					Multipart mp = (Multipart) content;
					// Only the first part is searched. A link that sits only in a later part, such
					// as an HTML alternative, is not found.
					BodyPart bp = mp.getBodyPart(0);
					messageContent = bp.getContent().toString();
				}

				Matcher link = RS_LINK.matcher(messageContent);
				// The subject match ignores case and may be any part of the subject. Both tests
				// must pass, so the newest matching mail wins.
				if (subj.toLowerCase().contains(searchSubject.toLowerCase())
						&& link.find()) {
					System.out.println("Right Signature Mail Found with Subject " + subj);
					i_Status = link.group();
					break;
				}
			}

		} catch (final Exception mex) {
			System.out.println("Exception is : " + mex);
			i_Status = "FAIL";
		}

		return i_Status;
	}
}
