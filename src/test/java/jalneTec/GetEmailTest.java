/*
 * Checks GetEmail against a mailbox that StandIns.mailbox empties and refills before each case.
 * With an issuer and a CFP signing mail both present, each lookup returns the link of its own
 * mail. With only a CFP mail and an unrelated one, the issuer lookup finds nothing, and a wrong
 * password yields "FAIL".
 */
package jalneTec;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class GetEmailTest {

	private static final String ACCOUNT = "account.one@mail.example";
	private static final String PASSWORD = "PASSWORD_PLACEHOLDER";

	@Test
	public void eachCallReturnsTheLinkOfItsOwnMail() throws Exception {
		StandIns.mailbox(ACCOUNT, PASSWORD, "account.one@mail.example/issuer-signing.eml",
				"account.one@mail.example/cfp-signing.eml");
		assertEquals("https://rightsignature.com/documents/ISSUER-DOC-1/parties/ISSUER-PARTY-1/signatures/new",
				GetEmail.openIssuerRSMail(ACCOUNT, PASSWORD));
		assertEquals("https://rightsignature.com/documents/CFP-DOC-1/parties/CFP-PARTY-1/signatures/new",
				GetEmail.openCfpRSMail(ACCOUNT, PASSWORD));
	}

	@Test
	public void noSigningMailAndWrongPassword() throws Exception {
		// a CFP mail, and no mail whose subject names the issuer
		StandIns.mailbox(ACCOUNT, PASSWORD, "account.one@mail.example/cfp-signing.eml",
				"qa-tester@mail.example/investor-welcome.eml");
		assertEquals("No Right Signature Mail Found in INBOX", GetEmail.openIssuerRSMail(ACCOUNT, PASSWORD));
		assertEquals("FAIL", GetEmail.openCfpRSMail(ACCOUNT, "WRONG"));
	}
}
