package jalneTec;

import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.firefox.FirefoxDriver;
import org.openqa.selenium.interactions.Action;
import org.openqa.selenium.interactions.Actions;

/**
 * Drives a Firefox browser through the signing page linked from an e-mail. Every public method
 * follows the same steps and returns a status string instead of throwing. The possible statuses
 * are: "PASS" when every step ran; "FAIL-0" when an assertion or other Error stopped the run;
 * "Failed to Get Email" or the mail lookup's own message when no link was opened; otherwise the
 * exception text.
 */
public class RunRightSignProcess {

	/**
	 * Shared by every method and by isElementPresent. Each method replaces it with a new browser,
	 * so the methods have to run one at a time. isElementPresent only sees the browser opened by
	 * the most recent method.
	 */
	private static WebDriver driver;
	
	/**
	 * Runs only the CFP flow for one fixed account and prints its status. The status is printed
	 * only and does not change the exit code.
	 */
	public static void main(String[] args) throws Exception {

		String s_StatusFromCommonRSFunc = rightSignTestCfp("account.one@mail.example","PASSWORD_PLACEHOLDER");			
		System.out.println("Status from Common func is : "+s_StatusFromCommonRSFunc);
	}
		
	/**
	 * Issuer flow with mailbox credentials supplied by the caller. Every other issuer method
	 * repeats these steps with a fixed account.
	 */
	public static String rightSignTestIssuer(String userName, String password) throws Exception {
		
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				// This 40-second implicit wait applies to every findElement in the run, including
				// the one inside isElementPresent. A missing element therefore holds the run for
				// up to 40 seconds before it is reported.
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail(userName, password);
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						// Fixed 5-second pause after loading the link, before polling for the
						// overlay starts.
						Thread.sleep(5000);
						
						// The counter counts polls, not seconds. Each miss can cost up to 40 s of
						// implicit wait plus the 2 s sleep, so 60 misses can take about 60 × 42 s
						// = 42 minutes rather than one or two.
						for (int second = 0; ; second++) {
							
						    // Assert.fail throws AssertionError, which is not an Exception. It
						    // skips the Exception catch and reaches the AssertionError one, which
						    // quits the browser, so the method returns "FAIL-0" without printing
						    // anything. The assertTrue on submit_signature below ends the same way
						    // when that element is absent.
						    if (second >= 60) Assert.fail("timeout");
						    
						    // A missing element comes back from isElementPresent as false. Any
						    // other lookup exception is swallowed here, so polling goes on until
						    // the overlay appears or 60 polls have run.
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						// Clicked once on its own before any gesture. The elements used by the
						// gestures are looked up only after the 2-second pause that follows.
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						// All three gestures come from this one builder. They are performed in the
						// order dragAndReturn, dragAndDrop, dragAndHold, which differs from
						// the order they are built in.
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						// Released over the overlay itself, whereas dragAndDrop releases over
						// submit_signature.
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						// Kept as Actions rather than built; perform() builds and runs it. The
						// chain has no release, so the button is still pressed, 1 px right and
						// down of the overlay's centre, when submit_signature is clicked.
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						// 1-second gap between the first two gestures.
						Thread.sleep(1000);
						dragAndDrop.perform();
						// The held gesture runs after this pause, and in the issuer flows the
						// submit click follows it with no further pause.
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						// PASS is set once this 10-second pause ends. Nothing on the page is
						// checked after the submit click, so PASS means only that every step ran
						// without throwing.
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						// The mail lookup's message becomes the status, so callers can tell an
						// empty inbox from other failures.
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					// Status used when the mail lookup reported "FAIL".
					s_Status = "Failed to Get Email";
				}	
				// The browser closes on each of the three paths above. If quit() throws here, the
				// catch below replaces the status with that exception's text.
				driver.quit();
			}
			catch(Exception e){
			 
				// If quit() throws here, that exception escapes to the outer catch. The status
				// then stays "FAIL-0" and the stack trace below is not printed.
				driver.quit();
				// The status becomes the exception's class name and message, so any such failure
				// differs from "PASS".
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			// A failed assertion (the wait timing out) keeps "FAIL-0".
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		// This is the only exit, and the outer catch stops everything from escaping. Despite the
		// throws clause, callers always get a status string back.
		return s_Status;
	}
	
	//This method signs the CFP
	public static String rightSignTestCfp(String userName, String password) throws Exception {
		
		// Same steps as rightSignTestIssuer except that the link comes from openCfpRSMail. The
		// wait around the submit click is split into 3 s before it and 5 s after, instead of 10 s
		// after.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail(userName, password);
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						// 3-second gap between the held gesture and the submit click, present in
						// the CFP flows only.
						Thread.sleep(3000);
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(5000);
						// PASS follows a 5-second pause; as in the issuer flow, the page is not
						// checked.
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}
	
	//This method signs the Issuer RightSign Doc for QA Env.
	public static String rightSignTestForIssuerAngelListQA() throws Exception {
		
		// Same steps as rightSignTestIssuer with a fixed mailbox account; the QA and BETA variants
		// differ only in that account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail("account.one@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the CFP Right Sign Doc for QA Env.
	public static String rightSignTestForCfpAngelListQA() throws Exception {
		
		// Same steps as rightSignTestCfp, including the 3 s and 5 s waits, with a fixed mailbox
		// account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail("account.one@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						Thread.sleep(3000);
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(5000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the Issuer RightSign Doc for BETA Env.
	public static String rightSignTestForIssuerAngelListBETA() throws Exception {
		
		// Same steps as rightSignTestIssuer with a fixed mailbox account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail("account.two@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the CFP Right Sign Doc for BETA Env.
	public static String rightSignTestForCfpAngelListBETA() throws Exception {
		
		// Same steps as rightSignTestCfp, including the 3 s and 5 s waits, with a fixed mailbox
		// account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail("account.two@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						Thread.sleep(3000);
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(5000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the Issuer RightSign Doc for QA Env.
	public static String rightSignTestForIssuerLocalStakeQA() throws Exception {
		
		// Same steps as rightSignTestIssuer with a fixed mailbox account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail("account.three@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the CFP Right Sign Doc for QA Env.
	public static String rightSignTestForCfpLocalStakeQA() throws Exception {
		
		// Same steps as rightSignTestCfp, including the 3 s and 5 s waits, with a fixed mailbox
		// account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail("account.three@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						Thread.sleep(3000);
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(5000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the Issuer RightSign Doc for Beta Env.
	public static String rightSignTestForIssuerLocalStakeBETA() throws Exception {
		
		// Same steps as rightSignTestIssuer with a fixed mailbox account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail("account.four@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the CFP Right Sign Doc for Beta Env.
	public static String rightSignTestForCfpLocalStakeBETA() throws Exception {
		
		// Same steps as rightSignTestCfp, including the 3 s and 5 s waits, with a fixed mailbox
		// account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail("account.four@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						Thread.sleep(3000);
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(5000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}

	//This method signs the Issuer RightSign Doc for perf Env.
	public static String rightSignTestForIssuerPerf() throws Exception {
		
		// Same steps as rightSignTestIssuer with a fixed mailbox account.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openIssuerRSMail("account.five@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}
	
	//This method signs the CFP Right Sign Doc for Perf Env.
	public static String rightSignTestForCfpPerf() throws Exception {
		
		// Link comes from openCfpRSMail, but the timing follows the issuer flows. There is no gap
		// before the submit click and a single 10-second pause after it.
		String s_Status = "FAIL-0";
		
		try{
			try{
				driver = new FirefoxDriver();
				driver.manage().timeouts().implicitlyWait(40, TimeUnit.SECONDS);
				
				//holds the RightSign link from the E-mail, or a status message when no link was found
				String s_RightSignLink = GetEmail.openCfpRSMail("account.five@mail.example","PASSWORD_PLACEHOLDER");
				
				System.out.println("RightSign Link is : "+s_RightSignLink);
				
				if(s_RightSignLink != "FAIL"){
					
					if(s_RightSignLink != "No Right Signature Mail Found in INBOX"){
						
						driver.get(s_RightSignLink);
						Thread.sleep(5000);
						
						for (int second = 0; ; second++) {
							
						    if (second >= 60) Assert.fail("timeout");
						    
						    try { if (isElementPresent(By.id("signature_pad_overlay"))) break; } catch (Exception e) {}
						    
						    Thread.sleep(2000);
						}

						// Using Selenium Actions Class for Drag and Drop functionality//Getting the element that we need to click & drag
						Assert.assertTrue(isElementPresent(By.id("submit_signature")));
						
						driver.findElement(By.id("signature_pad_overlay")).click();
						Thread.sleep(2000);
						
						//Getting Source Element//
						WebElement element = driver.findElement(By.id("signature_pad_overlay"));
						//Getting target element
						WebElement target = driver.findElement(By.id("submit_signature"));
						
						Actions builder = new Actions(driver);
						
						//Use below code, in case we need to drag and drop the element
						Action dragAndDrop = builder.clickAndHold(element).moveToElement(target).release(target).build();
						
						Action dragAndReturn = builder.clickAndHold(element).moveToElement(target).release(element).build();
						Actions dragAndHold = builder.clickAndHold(element).moveByOffset(1, 1);
					    
						//Dragging and releasing the element 
						dragAndReturn.perform();
						Thread.sleep(1000);
						dragAndDrop.perform();
						Thread.sleep(1000);
						//holding the element and moving it slightly
						dragAndHold.perform();
						
						//clicking upon Accept and Sign Button
						driver.findElement(By.id("submit_signature")).click();
						// Single 10-second pause before PASS, unlike the other CFP flows.
						Thread.sleep(10000);
						s_Status = "PASS";
					}
					//If the Right Sign Email was not found in INBOX
					else{
						s_Status = s_RightSignLink;
					}
		
				}			
				//if Right Sign Link was not found
				else{
					s_Status = "Failed to Get Email";
				}	
				driver.quit();
			}
			catch(Exception e){
			 
				driver.quit();
				s_Status = e.toString();
				System.out.println("Exception is : "+e);
				e.printStackTrace();
			}
			catch(AssertionError e){
				driver.quit();
			}
		}
		//any other failure (e.g. the browser failing to start) leaves the current status in place
		catch(Throwable e){
		}
		return s_Status;
	}
		
	/**
	 * Returns false only for NoSuchElementException; any other WebDriver exception goes to the
	 * caller. It uses the shared driver, so a method must have assigned it first. Because of the
	 * 40-second implicit wait, a false result can take up to 40 seconds.
	 */
	private static boolean isElementPresent(By by) {
	try {
		driver.findElement(by);
		return true;

	} catch (NoSuchElementException e) {
	    return false;
	  }
	}

}
