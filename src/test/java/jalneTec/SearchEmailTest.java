/*
 * Exercises the three mail search classes against a mailbox refilled by StandIns.mailbox before
 * each case. It checks their status strings for a found mail, no matching mail, an empty inbox,
 * mails beyond the newest four, and a wrong password.
 */
package jalneTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SearchEmailTest {

	private static final String WELCOME = "qa-tester@mail.example/investor-welcome.eml";
	private static final String RECEIPT = "qa-tester@mail.example/receipt-bcc.eml";
	private static final String WEBHOOK = "qa-test@examplecorp.example/webhook-fired.eml";

	@Test
	public void bySubjectFindsTheMailAndPrintsItsContent() throws Exception {
		// main takes no arguments, so this mailbox must match the account and subject it searches;
		// the printed body must come right before the separator and status lines.
		StandIns.mailbox("qa-test@examplecorp.example", "PASSWORD", WEBHOOK);
		SearchEmailBySub.main(new String[0]);
		assertTrue(StandIns.printed().contains("The webhook configured for 203.0.113.10 fired.\n"
				+ "**********************************************\n"
				+ "Returned From searchEmailBySub func : PASS\n"
				+ "      *********eMail Found**********"));
	}

	@Test
	public void bySenderAndByReceiverAndSubjectFindTheirMail() throws Exception {
		// the receipt has no subject and no TO field
		StandIns.mailbox("qa-tester@mail.example", "PASSWORD", WELCOME, RECEIPT, WEBHOOK);
		assertEquals("PASS", SearchEmailBySender.searchEmailBySender("qa-tester@mail.example",
				"PASSWORD", "do-not-reply@examplecorp.example"));
		// Established connections to port 993 after the sender search; the same count afterwards
		// shows that the receiver-and-subject search closed its connection.
		long open = StandIns.imapsConnections();
		assertEquals("PASS", SearchEmailByReceiverAndSub.searchEmailByReceiverAndSub(
				"qa-tester@mail.example", "PASSWORD", "qa-tester+29-5-14-15-55-16@mail.example",
				"Welcome to Example Portal - Investor Account Complete"));
		assertEquals(open, StandIns.imapsConnections());
	}

	@Test
	public void noMatchingMail() throws Exception {
		StandIns.mailbox("qa-tester@mail.example", "PASSWORD", WEBHOOK);
		assertEquals("No Mail Found", SearchEmailBySub.searchEmailBySub("qa-tester@mail.example",
				"PASSWORD", "Welcome to Example Portal"));
		assertEquals("Mail NOT found", SearchEmailBySender.searchEmailBySender(
				"qa-tester@mail.example", "PASSWORD", "do-not-reply@examplecorp.example"));
		// the receiver must be the whole TO field, not a part of it
		assertEquals("No Mail Found", SearchEmailByReceiverAndSub.searchEmailByReceiverAndSub(
				"qa-tester@mail.example", "PASSWORD", "qa-test@examplecorp", "Webhook fired"));
		// An empty inbox gives "No Mail Found", unlike "Mail NOT found" when mails exist but none
		// is from the sender.
		StandIns.mailbox("qa-tester@mail.example", "PASSWORD");
		assertEquals("No Mail Found", SearchEmailBySender.searchEmailBySender(
				"qa-tester@mail.example", "PASSWORD", "do-not-reply@examplecorp.example"));
	}

	@Test
	public void onlyTheNewestFourMailsAreSearched() throws Exception {
		// Five mails: the welcome mail is message 1, and the search looks only at messages 5 down
		// to 2.
		StandIns.mailbox("qa-tester@mail.example", "PASSWORD", WELCOME, WEBHOOK, WEBHOOK, WEBHOOK,
				WEBHOOK);
		assertEquals("No Mail Found", SearchEmailBySub.searchEmailBySub("qa-tester@mail.example",
				"PASSWORD", "Welcome to Example Portal"));
	}

	@Test
	public void wrongPasswordGivesTheLoginError() throws Exception {
		StandIns.mailbox("qa-tester@mail.example", "PASSWORD", WELCOME);
		// The returned text begins with the exception's class name, so a failed login is reported
		// as a string rather than thrown.
		assertTrue(SearchEmailBySender.searchEmailBySender("qa-tester@mail.example", "WRONG",
				"do-not-reply@examplecorp.example").startsWith("javax.mail.AuthenticationFailedException"));
	}
}
