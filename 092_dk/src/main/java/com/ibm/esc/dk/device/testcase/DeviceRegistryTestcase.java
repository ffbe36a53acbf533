/*
 * JUnit test that builds a DeviceRegistry and calls start on it; it passes when no exception
 * escapes.
 */
package com.ibm.esc.dk.device.testcase;

import com.ibm.esc.device.DeviceRegistry;
import com.ibm.esc.device.service.DeviceRegistryService;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DeviceRegistryTestcase extends TestCase
{
	public static final String
		RESOURCE_BUNDLE = "ResourceBundle";
		
	public static final String
		EMPTY_STRING = new String ("");

	public DeviceRegistryTestcase (String name)
	{
		super (name);
	}

	public static void main(String[] args)
	{
		TestRunner.run (DeviceRegistryTestcase.class);

		// Ends the JVM with status 0 after the text runner returns, whatever the test outcome.
		System.exit (0);
	}

	public void testCreate ()
	{
		DeviceRegistryService
			deviceRegistryService = new DeviceRegistry ();

		deviceRegistryService.start ();
	}
}
