/*
 * A JUnit 4 test that opens a document signing page in Firefox through WebDriver and clicks its
 * signature pad overlay three times. It then opens a Selenium RC session on a server at localhost
 * port 9090 and sends one mouseMoveAt command. JUnit runs setUp before each test and tearDown
 * after it: setUp builds the driver and base URL, and tearDown quits the browser and turns any
 * collected verification text into a failure. The class also implements the Selenium interface
 * with methods that do nothing or return null or false; the test's RC commands go to a separate
 * DefaultSelenium.
 */
package jalneTec;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.Selenium;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.openqa.selenium.Alert;
import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.firefox.FirefoxDriver;

/**
 * Implementing Selenium requires every interface method to be present, which is why the class ends
 * with a long run of empty methods; the test itself calls none of them.
 */
public class SeleniumTC4 implements Selenium {

	
	  /**
	   * Created fresh in setUp and quit in tearDown, so each test method gets its own browser.
	   */
	  private WebDriver driver;
	  /**
	   * Ends with a slash, so the test appends a path without a leading one.
	   */
	  private String baseUrl;
	  /**
	   * Read by closeAlertAndGetItsText, which resets it to true after every alert, so setting it
	   * false affects only the next alert handled.
	   */
	  private boolean acceptNextAlert = true;
	  /**
	   * tearDown fails the test with whatever text was appended here, but only after the browser
	   * has quit.
	   */
	  private StringBuffer verificationErrors = new StringBuffer();
	
	  @Before
	  public void setUp() throws Exception {
	    driver = new FirefoxDriver();
	    baseUrl = "https://rightsignature.com/";
	    // Every findElement call now waits up to 30 seconds for its element before throwing
	    // NoSuchElementException.
	    driver.manage().timeouts().implicitlyWait(30, TimeUnit.SECONDS);
	  }

	  @Test
	  public void testSeleniumTC4() throws Exception {
	    // baseUrl already ends in a slash.
	    driver.get(baseUrl + "documents/DOCUMENT_ID/parties/PARTY_ID/signatures/new");
	    // The overlay is looked up anew for each of the three clicks, and each lookup may take up
	    // to the 30-second implicit wait.
	    driver.findElement(By.id("signature_pad_overlay")).click();
	    driver.findElement(By.id("signature_pad_overlay")).click();
	    driver.findElement(By.id("signature_pad_overlay")).click();	    
	    // This RC client needs a Selenium server listening on localhost port 9090. "*chrome" picks
	    // the RC browser launcher, and the last argument is the session's start URL.
	    Selenium selenium = new DefaultSelenium("localhost", 9090, "*chrome", "http://developer.yahoo.com");
	    
	    // start opens a browser session on the server. If it throws, the exception leaves the test
	    // before the try block, so stop is not called.
	    selenium.start();
	    try {
	      // The finally block ends the RC session whether or not this command throws.
	      selenium.mouseMoveAt("", "");
	    } finally {
	      selenium.stop();
	    }
	  }

	  @After
	  public void tearDown() throws Exception {
	    // The browser is quit before the error check, so a failing Assert.fail still leaves no
	    // Firefox window open.
	    driver.quit();
	    String verificationErrorString = verificationErrors.toString();
	    if (!"".equals(verificationErrorString)) {
	      Assert.fail(verificationErrorString);
	    }
	  }

	  /**
	   * Turns WebDriver's missing-element exception into false; because of the implicit wait, a
	   * missing element costs up to 30 seconds. This is separate from the public String overload
	   * below.
	   */
	  private boolean isElementPresent(By by) {
	    try {
	      driver.findElement(by);
	      return true;
	    } catch (NoSuchElementException e) {
	      return false;
	    }
	  }

	  /**
	   * Switches to the open alert, reads its text, then accepts or dismisses it according to
	   * acceptNextAlert. The finally block resets the flag even when no alert is open and switchTo
	   * throws.
	   */
	  private String closeAlertAndGetItsText() {
	    try {
	      Alert alert = driver.switchTo().alert();
	      String alertText = alert.getText();
	      if (acceptNextAlert) {
	        alert.accept();
	      } else {
	        alert.dismiss();
	      }
	      return alertText;
	    } finally {
	      acceptNextAlert = true;
	    }
	  }

	/**
	 * From here on, each method exists only to satisfy the Selenium interface, with an empty body
	 * or a fixed return value.
	 */
	public void addCustomRequestHeader(String arg0, String arg1) {
		
	}

	public void addLocationStrategy(String arg0, String arg1) {
		
	}

	public void addScript(String arg0, String arg1) {
		
	}

	public void addSelection(String arg0, String arg1) {
		
	}

	public void allowNativeXpath(String arg0) {
		
	}

	public void altKeyDown() {
		
	}

	public void altKeyUp() {
		
	}

	public void answerOnNextPrompt(String arg0) {
		
	}

	public void assignId(String arg0, String arg1) {
		
	}

	public void attachFile(String arg0, String arg1) {
		
	}

	public void captureEntirePageScreenshot(String arg0, String arg1) {
		
	}

	/**
	 * Getters such as this one return null for any argument, so a caller must not dereference
	 * their results.
	 */
	public String captureEntirePageScreenshotToString(String arg0) {
		return null;
	}

	public String captureNetworkTraffic(String arg0) {
		return null;
	}

	public void captureScreenshot(String arg0) {
		
	}

	public String captureScreenshotToString() {
		return null;
	}

	public void check(String arg0) {
		
	}

	public void chooseCancelOnNextConfirmation() {
		
	}

	public void chooseOkOnNextConfirmation() {
		
	}

	@Override
	public void click(String arg0) {
		
	}

	public void clickAt(String arg0, String arg1) {
		
	}

	@Override
	public void close() {
		
	}

	public void contextMenu(String arg0) {
		
	}

	public void contextMenuAt(String arg0, String arg1) {
		
	}

	public void controlKeyDown() {
		
	}

	public void controlKeyUp() {
		
	}

	public void createCookie(String arg0, String arg1) {
		
	}

	public void deleteAllVisibleCookies() {
		
	}

	public void deleteCookie(String arg0, String arg1) {
		
	}

	public void deselectPopUp() {
		
	}

	public void doubleClick(String arg0) {
		
	}

	public void doubleClickAt(String arg0, String arg1) {
		
	}

	public void dragAndDrop(String arg0, String arg1) {
		
	}

	public void dragAndDropToObject(String arg0, String arg1) {
		
	}

	public void dragdrop(String arg0, String arg1) {
		
	}

	public void fireEvent(String arg0, String arg1) {
		
	}

	public void focus(String arg0) {
		
	}

	public String getAlert() {
		return null;
	}

	public String[] getAllButtons() {
		return null;
	}

	public String[] getAllFields() {
		return null;
	}

	public String[] getAllLinks() {
		return null;
	}

	public String[] getAllWindowIds() {
		return null;
	}

	public String[] getAllWindowNames() {
		return null;
	}

	public String[] getAllWindowTitles() {
		return null;
	}

	public String getAttribute(String arg0) {
		return null;
	}

	public String[] getAttributeFromAllWindows(String arg0) {
		return null;
	}

	public String getBodyText() {
		return null;
	}

	public String getConfirmation() {
		return null;
	}

	public String getCookie() {
		return null;
	}

	public String getCookieByName(String arg0) {
		return null;
	}

	public Number getCssCount(String arg0) {
		return null;
	}

	public Number getCursorPosition(String arg0) {
		return null;
	}

	public Number getElementHeight(String arg0) {
		return null;
	}

	public Number getElementIndex(String arg0) {
		return null;
	}

	public Number getElementPositionLeft(String arg0) {
		return null;
	}

	public Number getElementPositionTop(String arg0) {
		return null;
	}

	public Number getElementWidth(String arg0) {
		return null;
	}

	public String getEval(String arg0) {
		return null;
	}

	public String getExpression(String arg0) {
		return null;
	}

	public String getHtmlSource() {
		return null;
	}

	public String getLocation() {
		return null;
	}

	public String getLog() {
		return null;
	}

	public Number getMouseSpeed() {
		return null;
	}

	public String getPrompt() {
		return null;
	}

	public String[] getSelectOptions(String arg0) {
		return null;
	}

	public String getSelectedId(String arg0) {
		return null;
	}

	public String[] getSelectedIds(String arg0) {
		return null;
	}

	public String getSelectedIndex(String arg0) {
		return null;
	}

	public String[] getSelectedIndexes(String arg0) {
		return null;
	}

	public String getSelectedLabel(String arg0) {
		return null;
	}

	public String[] getSelectedLabels(String arg0) {
		return null;
	}

	public String getSelectedValue(String arg0) {
		return null;
	}

	public String[] getSelectedValues(String arg0) {
		return null;
	}

	public String getSpeed() {
		return null;
	}

	public String getTable(String arg0) {
		return null;
	}

	public String getText(String arg0) {
		return null;
	}

	public String getTitle() {
		return null;
	}

	public String getValue(String arg0) {
		return null;
	}

	/**
	 * Boolean queries here answer false whatever locator or expression is passed.
	 */
	public boolean getWhetherThisFrameMatchFrameExpression(String arg0,
			String arg1) {
		return false;
	}

	public boolean getWhetherThisWindowMatchWindowExpression(String arg0,
			String arg1) {
		return false;
	}

	public Number getXpathCount(String arg0) {
		return null;
	}

	public void goBack() {
		
	}

	public void highlight(String arg0) {
		
	}

	public void ignoreAttributesWithoutValue(String arg0) {
		
	}

	public boolean isAlertPresent() {
		return false;
	}

	public boolean isChecked(String arg0) {
		return false;
	}

	public boolean isConfirmationPresent() {
		return false;
	}

	public boolean isCookiePresent(String arg0) {
		return false;
	}

	public boolean isEditable(String arg0) {
		return false;
	}

	/**
	 * This interface version answers false for any locator; only the private By overload above
	 * actually queries the page.
	 */
	@Override
	public boolean isElementPresent(String arg0) {
		return false;
	}

	public boolean isOrdered(String arg0, String arg1) {
		return false;
	}

	public boolean isPromptPresent() {
		return false;
	}

	public boolean isSomethingSelected(String arg0) {
		return false;
	}

	public boolean isTextPresent(String arg0) {
		return false;
	}

	public boolean isVisible(String arg0) {
		return false;
	}

	public void keyDown(String arg0, String arg1) {
		
	}

	public void keyDownNative(String arg0) {
		
	}

	public void keyPress(String arg0, String arg1) {
		
	}

	public void keyPressNative(String arg0) {
		
	}

	public void keyUp(String arg0, String arg1) {
		
	}

	public void keyUpNative(String arg0) {
		
	}

	public void metaKeyDown() {
		
	}

	public void metaKeyUp() {
		
	}

	public void mouseDown(String arg0) {
		
	}

	@Override
	public void mouseDownAt(String arg0, String arg1) {
		
	}

	public void mouseDownRight(String arg0) {
		
	}

	public void mouseDownRightAt(String arg0, String arg1) {
		
	}

	public void mouseMove(String arg0) {
		
	}

	/**
	 * The test's mouseMoveAt call is made on a DefaultSelenium, so it never reaches this empty
	 * method.
	 */
	@Override
	public void mouseMoveAt(String arg0, String arg1) {
		
	}

	public void mouseOut(String arg0) {
		
	}

	public void mouseOver(String arg0) {
		
	}

	public void mouseUp(String arg0) {
		
	}

	public void mouseUpAt(String arg0, String arg1) {
		
	}

	public void mouseUpRight(String arg0) {
		
	}

	public void mouseUpRightAt(String arg0, String arg1) {
		
	}

	/**
	 * Both open overloads do nothing, so opening a URL through this object loads no page.
	 */
	@Override
	public void open(String arg0) {
		
	}

	public void open(String arg0, String arg1) {
		
	}

	public void openWindow(String arg0, String arg1) {
		
	}

	public void refresh() {
		
	}

	public void removeAllSelections(String arg0) {
		
	}

	public void removeScript(String arg0) {
		
	}

	public void removeSelection(String arg0, String arg1) {
		
	}

	public String retrieveLastRemoteControlLogs() {
		return null;
	}

	public void rollup(String arg0, String arg1) {
		
	}

	public void runScript(String arg0) {
		
	}

	public void select(String arg0, String arg1) {
		
	}

	public void selectFrame(String arg0) {
		
	}

	public void selectPopUp(String arg0) {
		
	}

	public void selectWindow(String arg0) {
		
	}

	public void setBrowserLogLevel(String arg0) {
		
	}

	public void setContext(String arg0) {
		
	}

	public void setCursorPosition(String arg0, String arg1) {
		
	}

	public void setExtensionJs(String arg0) {
		
	}

	public void setMouseSpeed(String arg0) {
		
	}

	public void setSpeed(String arg0) {
		
	}

	public void setTimeout(String arg0) {
		
	}

	public void shiftKeyDown() {
		
	}

	public void shiftKeyUp() {
		
	}

	public void showContextualBanner() {
		
	}

	public void showContextualBanner(String arg0, String arg1) {
		
	}

	public void shutDownSeleniumServer() {
		
	}

	/**
	 * The test's start and stop calls go to the DefaultSelenium instance, so these empty methods
	 * are not reached by it.
	 */
	@Override
	public void start() {
		
	}

	/**
	 * Extra start overloads that take a String or an Object are also empty.
	 */
	public void start(String arg0) {
		
	}

	public void start(Object arg0) {
		
	}

	@Override
	public void stop() {
		
	}

	public void submit(String arg0) {
		
	}

	public void type(String arg0, String arg1) {
		
	}

	public void typeKeys(String arg0, String arg1) {
		
	}

	public void uncheck(String arg0) {
		
	}

	public void useXpathLibrary(String arg0) {
		
	}

	public void waitForCondition(String arg0, String arg1) {
		
	}

	public void waitForFrameToLoad(String arg0, String arg1) {
		
	}

	public void waitForPageToLoad(String arg0) {
		
	}

	public void waitForPopUp(String arg0, String arg1) {
		
	}

	public void windowFocus() {
		
	}

	public void windowMaximize() {
		
	}
}
