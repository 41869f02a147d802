package jalneTec;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.mail.internet.MimeMessage;

import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetup;

/**
 * The stand-ins of stubs/ in the test JVM, started once: GreenMail on IMAPS 127.0.0.1:993 and the
 * site stand-in on 443 and 80, in its own JVM. What this JVM and the site print is kept for the
 * tests to read.
 */
class StandIns {

	static final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private static GreenMail mailServer;

	/**
	 * Synchronized and guarded by mailServer, so the servers and output capture are set up at most
	 * once per JVM.
	 */
	static synchronized void start() throws Exception {
		if (mailServer != null) {
			return;
		}
		// Output is captured before anything else runs, so all later lines, including those from
		// the Site process, end up in printed.
		System.setOut(keepPrinted(System.out));
		System.setErr(keepPrinted(System.err));
		// Set before the server is created, so its IMAPS uses the key store file named here.
		System.setProperty("greenmail.tls.keystore.file", "stubs/stand-ins.p12");
		System.setProperty("greenmail.tls.keystore.password", "changeit");
		System.setProperty("greenmail.tls.key.password", "changeit");
		// 993 is the default IMAPS port, which store.connect uses when no port is given.
		mailServer = new GreenMail(new ServerSetup(993, "127.0.0.1", ServerSetup.PROTOCOL_IMAPS));
		mailServer.start();
		// its own JVM, as the RC server's certificate provider in this one breaks its TLS
		Process site = new ProcessBuilder("./run", "stubs.Site").redirectErrorStream(true).start();
		// Waiting for the process to exit frees ports 443 and 80 before this JVM ends.
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			site.destroy();
			site.onExit().join();
		}));
		final BufferedReader siteLog = new BufferedReader(new InputStreamReader(site.getInputStream()));
		// Blocks until the Site process prints its first line, which it does only once both ports
		// are listening.
		System.out.println(siteLog.readLine());
		// A daemon thread, so it never keeps the JVM alive. It copies the rest of the Site output
		// into printed.
		Thread logger = new Thread(() -> siteLog.lines().forEach(System.out::println));
		logger.setDaemon(true);
		logger.start();
	}

	private static PrintStream keepPrinted(final PrintStream console) {
		return new PrintStream(new OutputStream() {
			public void write(int b) {
				// Single bytes go through the array write so they reach both the console and
				// printed.
				write(new byte[] { (byte) b }, 0, 1);
			}

			public void write(byte[] b, int off, int len) {
				console.write(b, off, len);
				// The logger thread and test threads write at the same time.
				synchronized (printed) {
					printed.write(b, off, len);
				}
			}
		}, true);
	}

	static String printed() {
		synchronized (printed) {
			return printed.toString();
		}
	}

	/** Connections to an IMAPS server that this machine's clients hold open. */
	static long imapsConnections() throws Exception {
		long open = 0;
		for (String table : new String[] { "/proc/net/tcp", "/proc/net/tcp6" }) {
			// Field 2 is the remote address:port in hex, and 0x03E1 is 993. State 01 is
			// ESTABLISHED. This counts only client ends whose remote port is 993. It reads /proc,
			// so it works only on Linux.
			open += Files.readAllLines(Paths.get(table)).stream().map(line -> line.trim().split("\\s+"))
					.filter(field -> field[2].endsWith(":03E1") && field[3].equals("01")).count();
		}
		return open;
	}

	/** Empties every mailbox, then puts the given mails of stubs/mail/ into this one, in order. */
	static void mailbox(String address, String password, String... mails) throws Exception {
		start();
		// Mail from an earlier test must not stay in any mailbox.
		mailServer.purgeEmailFromAllMailboxes();
		GreenMailUser user = mailServer.setUser(address, address, password);
		for (String mail : mails) {
			try (FileInputStream in = new FileInputStream(new File("stubs/mail", mail))) {
				// Mails are delivered in the order given, so the last one listed gets the highest
				// message number and counts as the newest.
				user.deliver(new MimeMessage(GreenMailUtil.getSession(ServerSetup.SMTP), in));
			}
		}
	}
}
