/*
 * Serves device-testcase message templates through the ResourceBundle lookup API using three
 * parallel arrays: KEYS holds string codes, INTEGER_KEYS the same codes as ints, and Values the
 * template at each matching position. Each lookup binary-searches one array and uses the found
 * index in another, so all three must keep one order, sorted ascending.
 */
package com.ibm.esc.dk.device.testcase;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class BaseDeviceTestcaseResourceBundle extends ResourceBundle
{
	public static final String CLASS_NAME = BaseDeviceTestcaseResourceBundle.class.getName ();
	
	private static final String MESSAGE_9000 = "DeviceTestcase9000: An unknown error has occurred.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";

	private static final String MESSAGE_9003 = "DeviceTestcase9003: Clone not supported exception.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {2}";

	private static final String MESSAGE_9008 = "DeviceTestcase9008: Thread Interrupted Before Sleep Time Elapsed.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";

	protected static final String[]
		VALUES_LOCAL = {
		MESSAGE_9000,

		MESSAGE_9003,

		MESSAGE_9008
	};
	
	public static final String[]
		KEYS = {
		"9000",

		"9003",

		"9008"
	};

	public static final int[]
		INTEGER_KEYS = {
		9000,

		9003,

		9008
	};

	public static String[]
		Values = VALUES_LOCAL;

	protected
		Object
	handleGetObject (
		String key
	)
		throws MissingResourceException
	{
		try
		{
			// For "9003" the search returns 1, giving Values[1]. An absent key such as "9001"
			// yields -2, and the resulting index exception is turned into the
			// MissingResourceException below.
			int
				index = Arrays.binarySearch (KEYS, key);

			return Values [index];
		}

		catch (Exception exception)
		{
			throw new MissingResourceException (
				key,

				getClass ().getName (),

				key
			);
		}
	}

	public static
		String
	getKey (
		int keyNumber
	)
		throws IndexOutOfBoundsException
	{
		// A number not in the array gives a negative index, so the next line throws rather than
		// returning null.
		int
			index = Arrays.binarySearch (INTEGER_KEYS, keyNumber);
			
		return KEYS [index];
	}
	
	public
		Enumeration
	getKeys ()
	{
		Enumeration
			enumeration = new Enumeration ()
			{
				private
					int
				index = 0;

				
				public
					Object
				nextElement ()
				{
					return KEYS [index++];
				}

				public
					boolean
				hasMoreElements ()
				{
					// The bound comes from Values.length while elements come from KEYS, so both
					// arrays must be the same length.
					if (
						index <
						Values.length
					)
					{
						return true;
					}

					else
					{
						return false;
					}
				}
			};

		return enumeration;
	}
}
