/*
 * Prints the local host's IP address, its name-and-address form, its host name and its raw address
 * bytes. It then opens a Selenium RC session on localhost port 8080 and sends one mouse move. Any
 * exception is printed and ends the run.
 */
package jalneTec;

import com.thoughtworks.selenium.DefaultSelenium;
import com.thoughtworks.selenium.Selenium;

import java.net.InetAddress;

public class getHost {
	
	public static void main(String[] args)
	{
		try{  
			InetAddress addr = InetAddress.getLocalHost();  
			System.out.println(addr.getHostAddress());  
			
			System.out.println(InetAddress.getLocalHost());  
			
			// Get hostname  
			
			String hostname = addr.getHostName();  
			System.out.println(hostname); 
			
			byte[] ipAddr = addr.getAddress();  
			
			// Prints the address bytes.
			System.out.println(java.util.Arrays.toString(ipAddr));  
			
			Selenium selenium = new DefaultSelenium("localhost", 8080, "*chrome", "http://developer.yahoo.com");
			
		    selenium.start();
			try {
				selenium.mouseMoveAt("", "");
			} finally {
				selenium.stop();
			}
			
			} 
		catch (Exception e) 
			{
			System.out.println(e);
			}
	}

}
