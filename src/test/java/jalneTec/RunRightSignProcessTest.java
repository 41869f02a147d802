/*
 * Drives RunRightSignProcess end to end. Signing mails go into the local mailbox, and a case
 * passes when the printed log shows a signature for the document and party named in the chosen
 * mail. Failure cases check the returned status strings.
 */
package jalneTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RunRightSignProcessTest {

	private static final String ACCOUNT = "account.one@mail.example";
	private static final String PASSWORD = "PASSWORD_PLACEHOLDER";

	private static void signingMails() throws Exception {
		StandIns.mailbox(ACCOUNT, PASSWORD, "account.one@mail.example/issuer-signing.eml",
				"account.one@mail.example/cfp-signing.eml");
	}

	/**
	 * Searches the whole printed log, across lines, for a signature line of this document and
	 * party whose stroke list contains a mousedown event.
	 */
	private static void assertSigned(String document, String party) {
		assertTrue(StandIns.printed().matches("(?s).*Signature received for document " + document
				+ ", party " + party + ": [^\\n]*mousedown.*"));
	}

	@Test
	public void issuerSignsTheDocumentOfTheIssuerMail() throws Exception {
		signingMails();
		assertEquals("PASS", RunRightSignProcess.rightSignTestIssuer(ACCOUNT, PASSWORD));
		assertSigned("ISSUER-DOC-1", "ISSUER-PARTY-1");
	}

	@Test
	public void mainSignsTheDocumentOfTheCfpMail() throws Exception {
		signingMails();
		RunRightSignProcess.main(new String[0]);
		assertTrue(StandIns.printed().contains("Status from Common func is : PASS"));
		assertSigned("CFP-DOC-1", "CFP-PARTY-1");
	}

	@Test
	public void noSigningMailAndWrongPassword() throws Exception {
		StandIns.mailbox(ACCOUNT, PASSWORD, "qa-tester@mail.example/investor-welcome.eml");
		// Descendant process count before the calls; the same count afterwards means no browser
		// process was left running.
		long processes = ProcessHandle.current().descendants().count();
		assertEquals("No Right Signature Mail Found in INBOX", RunRightSignProcess.rightSignTestCfp(ACCOUNT, PASSWORD));
		assertEquals("Failed to Get Email", RunRightSignProcess.rightSignTestIssuer(ACCOUNT, "WRONG"));
		// both browsers are closed
		assertEquals(processes, ProcessHandle.current().descendants().count());
	}
}
