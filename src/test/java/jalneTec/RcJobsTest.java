/*
 * Runs the Selenium RC and WebDriver programs of this package against the local servers that
 * StandIns starts, and judges them by what they print. Tests that need an RC server start one on a
 * fixed port and stop it in a finally block, so a failed assertion does not leave it running.
 */
package jalneTec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.BindException;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.openqa.selenium.server.RemoteControlConfiguration;
import org.openqa.selenium.server.SeleniumServer;

public class RcJobsTest {

	/**
	 * Length of the shared printed log when this test began; that log is kept for the whole JVM,
	 * so each test reads only what follows this offset.
	 */
	private int mark;

	@Before
	public void startStandIns() throws Exception {
		StandIns.start();
		mark = StandIns.printed().length();
	}

	private String printedSinceStart() {
		return StandIns.printed().substring(mark);
	}

	private static SeleniumServer rcServer(int port) throws Exception {
		RemoteControlConfiguration configuration = new RemoteControlConfiguration();
		configuration.setPort(port);
		SeleniumServer server = new SeleniumServer(configuration);
		server.start();
		return server;
	}

	@Test
	public void startStopSelServer2OpensGoogle() throws Exception {
		StartStopSelServer2.main(new String[0]);
		String printed = printedSinceStart();
		assertTrue(printed.contains("GET www.google.co.in/"));
		assertTrue(printed.contains("TEST SUCCESSFUL"));
	}

	@Test
	public void getHostPrintsThisHostAndStartsItsSession() throws Exception {
		SeleniumServer server = rcServer(8080);
		try {
			// getHost runs in its own JVM on target/classes plus the classpath listed in
			// target/classpath.txt, joined with the Unix path separator; its error output is
			// merged so exceptions show in the captured text.
			Process getHost = new ProcessBuilder("java", "-cp",
					"target/classes:" + new String(Files.readAllBytes(new File("target/classpath.txt").toPath())),
					"jalneTec.getHost").redirectErrorStream(true).start();
			String printed = new String(getHost.getInputStream().readAllBytes());
			System.out.println(printed);
			// Requires a line holding exactly four bracketed, comma-separated integers, for
			// example "[12, 40, -3, 7]".
			assertTrue(printed.matches("(?s).*\\n\\[-?\\d+(, -?\\d+){3}\\]\\n.*"));
			// answered by Selenium Core in the session's browser
			assertTrue(printed.contains("SeleniumException: ERROR: Element  not found"));
		} finally {
			server.stop();
		}
	}

	@Test
	public void openBrowserDrawsOnThePad() throws Exception {
		openBrowser.main(new String[0]);
		String printed = printedSinceStart();
		assertTrue(printed.contains("GET rightsignature.com/documents/DOCUMENT_ID/parties/PARTY_ID/signatures/new"));
		assertTrue(printed.contains("Got result: OK,true"));
		assertTrue(printed.contains("Command request: close["));
		assertFalse(printed.contains("SeleniumException"));
	}

	@Test
	public void openBrowserFailsWhileItsPortIsTaken() throws Exception {
		// Holding port 4444 here makes openBrowser's setUp fail to bind it.
		try (ServerSocket taken = new ServerSocket(4444)) {
			assertThrows(BindException.class, () -> new openBrowser().setUp());
		}
	}

	@Test
	public void seleniumTC4ClicksThePadThenStartsItsSession() throws Exception {
		SeleniumServer server = rcServer(9090);
		try {
			// Runs SeleniumTC4 as a separate JUnit run; its single failure must carry exactly this
			// RC error text.
			Result result = JUnitCore.runClasses(SeleniumTC4.class);
			assertTrue(printedSinceStart().contains("GET rightsignature.com/documents/DOCUMENT_ID/parties/PARTY_ID/signatures/new"));
			assertEquals(1, result.getFailureCount());
			assertEquals("ERROR: Element  not found", result.getFailures().get(0).getMessage());
		} finally {
			server.stop();
		}
	}
}
