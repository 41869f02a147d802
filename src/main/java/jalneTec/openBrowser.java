/*
 * Boots a local Selenium RC server and opens a signing page in a "*chrome" session. Once the
 * signature pad overlay appears, it clicks the overlay and draws a short stroke across it. main
 * calls setUp directly, and the finally block stops the server whether the run passes or fails.
 */
package jalneTec;

import com.thoughtworks.selenium.SeleneseTestCase;

import org.openqa.selenium.server.SeleniumServer;

public class openBrowser extends SeleneseTestCase {

	public static void main(String[] args) throws Exception {
		new openBrowser().setUp();
	}

	public void setUp() throws Exception {

		SeleniumServer _server = new SeleniumServer();
		try {
			_server.boot();
			_server.start();
			setUp("https://rightsignature.com", "*chrome");
			selenium
					.open("/documents/DOCUMENT_ID/parties/PARTY_ID/signatures/new");

			// Polls once a second; errors from isElementPresent count as not yet present, and
			// after 60 tries fail("timeout") throws out of the loop.
			for (int second = 0;; second++) {
				if (second >= 60)
					fail("timeout");
				try {
					if (selenium.isElementPresent("signature_pad_overlay"))
						break;
				} catch (Exception e) {
				}
				Thread.sleep(1000);
			}

			selenium.click("signature_pad_overlay");

			// draw signature
			selenium.mouseDownAt("signature_pad_overlay", "100,30");
			selenium.mouseMoveAt("signature_pad_overlay", "200,30");
			selenium.mouseMoveAt("signature_pad_overlay", "200,50");

			Thread.sleep(10000);

			Thread.sleep(10000);

			Thread.sleep(20000);

			selenium.close();
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			_server.stop();
		}
	}
}
