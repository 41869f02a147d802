/*
 * Starts an embedded Selenium RC server, opens a Firefox session through it on localhost port
 * 4444, loads a search page for ten seconds, then shuts both down.
 */
package jalneTec;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.Selenium;

import org.openqa.selenium.server.SeleniumServer;

public class StartStopSelServer2 {

	public static SeleniumServer selserver;

	public static void main(String[] args) throws Exception {

		rightSignTest();

	}

	public static void rightSignTest() {

		try {

			selserver = new SeleniumServer();

			selserver.stop();
			selserver.start();
			Selenium sel = new DefaultSelenium("localhost", 4444, "*firefox",
					"https://www.google.co.in/");

			sel.start();

			sel.open("https://www.google.co.in/");
			Thread.sleep(10000);
			sel.stop();

			selserver.stop();
			System.out.println("       TEST SUCCESSFUL      ");

		} catch (Exception e) {

			// selserver is still null if the constructor threw, so the server is stopped on
			// failure only when it was created.
			if (selserver != null) {
				selserver.stop();
			}
			System.out.println("Exception is : " + e);
			e.printStackTrace();
		}

	}
}
