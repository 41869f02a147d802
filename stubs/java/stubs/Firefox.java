/*
 * Stand-in for the Firefox browser, started through stubs/firefox; HtmlUnit does all browser work.
 * Launched by FirefoxDriver (profile in XRE_PROFILE_PATH) it answers Selenium's JSON wire protocol
 * on http://localhost:{webdriver_firefox_port}/hub, each session an HtmlUnit driver with JavaScript.
 * Launched by the Selenium RC server (-profile DIR) it loads Selenium Core's runner, the profile's
 * home page, with the RC server as its proxy. It ends when the program that launched it ends.
 */
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openqa.selenium.Capabilities;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.htmlunit.HtmlUnitDriver;
import org.openqa.selenium.htmlunit.HtmlUnitKeyboard;
import org.openqa.selenium.htmlunit.HtmlUnitMouse;
import org.openqa.selenium.interactions.Mouse;
import org.openqa.selenium.interactions.internal.Coordinates;
import org.openqa.selenium.remote.server.DefaultDriverSessions;
import org.openqa.selenium.remote.server.DriverFactory;
import org.openqa.selenium.remote.server.DriverProvider;
import org.openqa.selenium.remote.server.DriverServlet;
import org.seleniumhq.jetty9.server.Server;
import org.seleniumhq.jetty9.servlet.ServletContextHandler;

import com.gargoylesoftware.htmlunit.BrowserVersion;
import com.gargoylesoftware.htmlunit.WebClient;
import com.gargoylesoftware.htmlunit.html.HtmlElement;

public class Firefox {

	public static void main(String[] args) throws Exception {
		System.out.println("Firefox stand-in " + Arrays.toString(args));
		ProcessHandle.current().parent()
				.ifPresent(launcher -> launcher.onExit().thenRun(() -> System.exit(0)));
		List<String> arguments = Arrays.asList(args);
		String profile = System.getenv("XRE_PROFILE_PATH");
		if (arguments.contains("-profile")) {
			runSeleniumCore(new File(args[arguments.indexOf("-profile") + 1]));
		} else if (profile != null) {
			serveWebDriver(new File(profile));
		}
	}

	private static String pref(File file, String name) throws Exception {
		Matcher value = Pattern.compile("user_pref\\([\"']" + Pattern.quote(name) + "[\"'],\\s*[\"']?([^\"')]*)")
				.matcher(new String(Files.readAllBytes(file.toPath())));
		return value.find() ? value.group(1) : null;
	}

	private static void serveWebDriver(File profile) throws Exception {
		int port = Integer.parseInt(pref(new File(profile, "user.js"), "webdriver_firefox_port"));
		Server server = new Server(new InetSocketAddress("localhost", port));
		ServletContextHandler context = new ServletContextHandler();
		context.setContextPath("/hub");
		context.setAttribute(DriverServlet.SESSIONS_KEY, new DefaultDriverSessions(new DriverFactory() {
			public void registerDriverProvider(DriverProvider provider) {
			}

			public WebDriver newInstance(Capabilities capabilities) {
				return new PenDriver();
			}

			public boolean hasMappingFor(Capabilities capabilities) {
				return true;
			}
		}));
		context.addServlet(DriverServlet.class, "/*");
		server.setHandler(context);
		server.start();
		server.join();
	}

	private static void runSeleniumCore(File profile) throws Exception {
		String home = pref(new File(profile, "prefs.js"), "browser.startup.homepage");
		Matcher driverUrl = Pattern.compile("driverUrl=http://localhost:(\\d+)/").matcher(home);
		driverUrl.find();
		int port = Integer.parseInt(driverUrl.group(1));
		WebClient browser = new WebClient(BrowserVersion.FIREFOX_38, "localhost", port);
		browser.getOptions().setUseInsecureSSL(true);
		browser.getOptions().setThrowExceptionOnScriptError(false);
		browser.getPage(home.replace("chrome://src/content/", "http://localhost:" + port + "/selenium-server/core/"));
		Thread.currentThread().join(); // the runner's scripts run on daemon threads
	}

	/** HtmlUnit driver whose mouse also moves by an offset, as the pen does on the pad. */
	static class PenDriver extends HtmlUnitDriver {
		private final PenMouse mouse = new PenMouse((HtmlUnitKeyboard) getKeyboard());

		PenDriver() {
			super(true);
		}

		@Override
		public Mouse getMouse() {
			return mouse;
		}
	}

	static class PenMouse extends HtmlUnitMouse {
		private Coordinates current;

		PenMouse(HtmlUnitKeyboard keyboard) {
			super(keyboard);
		}

		@Override
		public void mouseDown(Coordinates where) {
			super.mouseDown(where);
			current = where == null ? current : where;
		}

		@Override
		public void mouseMove(Coordinates where) {
			super.mouseMove(where);
			current = where;
		}

		/**
		 * The offsets are ignored here. The event fires on the element last pressed or moved to,
		 * whereas WebDriver's Firefox moves the pointer by the offset from that element's corner.
		 */
		@Override
		public void mouseMove(Coordinates where, long xOffset, long yOffset) {
			if (where != null) {
				mouseMove(where);
			}
			if (current != null) {
				((HtmlElement) current.getAuxiliary()).mouseMove();
			}
		}
	}
}
