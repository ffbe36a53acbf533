package com.ibm.esc.device;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ControlResourceBundle</code> is a resource bundle class used
 * for the device <code>Control</code> classes. The resources are locale
 * dependent. These resource bundles are used for reporting messages
 * and text values in the proper, localized language.
 *
 * @see Nls
 * @see ResourceBundle
 * @see ControlService
 */

public class ControlResourceBundle
	extends ResourceBundle
{
	// Class name constant
	public static final String CLASS_NAME = ControlResourceBundle.class.getName();

	// Container (device) identifier messages
	private static final String MESSAGE_3000 =
		// Set ID and data
		"Device3000: State changed to DEAD from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";
	/**
	 * The state messages share one layout. Their text labels {9} as the previous state and {a} as
	 * the configuration, the two values Container.setState passes to report. {4} and {5} line up
	 * with the log columns filled by getLogDetails4 and getLogDetails5.
	 */
	private static final String MESSAGE_3001 =
		// Set ID and data
		"Device3001: State changed to CREATED from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";
	private static final String MESSAGE_3002 =
		// Set ID and data
		"Device3002: State changed to ALIVE from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";
	private static final String MESSAGE_3003 =
		// Set ID and data
		"Device3003: State changed to CONNECTED from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";
	private static final String MESSAGE_3004 =
		// Set ID and data
		"Device3004: State changed to ACTIVE from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";
	private static final String MESSAGE_3005 =
		// Set ID and data
		"Device3005: State changed to STARTED from {9}.\r\n" +
		// Device, transport, connection, configuration
		"\tdevice:         {0}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}\r\n" +
		"\tconfiguration:  {a}";

	// Container (device) exception messages
	private static final String MESSAGE_3006 =
		// Set ID and data
		"Device3006: Device Changed Exception Occured.\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3007 =
		// Set ID and data
		"Device3007: Exception in run occured.\r\n" +
		// Device, exception, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3008 =
		// Set ID and data
		"Device3008: Exception in initializing measurements (read).\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3009 =
		// Set ID and data
		"Device3009: Exception in initializing measurements (write).\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3010 =
		// Set ID and data
		"Device3010: Exception sending message.\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3011 =
		// Set ID and data
		"Device3011: Processing unable to keep up.\r\n" +
		// Device, exception, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3012 =
		// Set ID and data
		"Device3012: Exception processing received message.\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";
	private static final String MESSAGE_3013 =
		// Set ID and data
		"Device3013: Exception in initializing configuration.\r\n" +
		// Device, exception, details, transport, connection
		"\tdevice:         {0}\r\n" +
		"\texception:      {8}\r\n" +
		"\tdetails:        {9}\r\n" +
		"\ttransport:      {5}\r\n" +
		"\tconnection:     {4}";

	// Container (device) non-exception messages
	private static final String MESSAGE_3014 =
		// Set ID and data
		"Device3014: Setting configuration.\r\n" +
		// Device
		"\tdevice:         {0}\r\n" +
		// Key, value, previous value
		"\tkey:      \t  {9}\r\n" +
		"\tvalue:          {a}\r\n" +
		"\told value:      {b}";
	private static final String MESSAGE_3015 =
		// Set ID and data
		"Device3015: Configuration value not set.\r\n" +
		// Device, key, value, read value
		"\tdevice:         {0}\r\n" +
		"\tkey:      \t  {9}\r\n" +
		"\tvalue:          {a}\r\n" +
		"\tread value:     {b}";
	private static final String MESSAGE_3016 =
		// Set ID and data
		"Device3016: Configuration {9} already set to {a}.\r\n" +
		// Device
		"\tdevice:         {0}";

	// Transport information
	private static final String MESSAGE_3017 =
		// Set ID and data
		"Device3017: No transport to send message exception.";

	/**
	 * 3018 and 3019 are Control resources, and getKey reaches them only because the numbering
	 * continues from Container's resources without a gap.
	 */
	private static final String MESSAGE_3018 =
		// Set ID and data
		"Device3018: Exception processing measurement.\r\n" +
		"\tcontrol:        {0}\r\n" +
		"\texception:      {8}";

	private static final String MESSAGE_3019 = "Device3019: Error on read {0} measurement.";

	/**
	 * Entry i is the message for KEYS[i], and getKey maps resource number n to index n - 3000, so
	 * 3019 reads position 19 and numbers outside 3000 to 3019 throw IndexOutOfBoundsException.
	 * Both arrays must keep the same length and order, and a new message is appended to both under
	 * the next number.
	 */
	protected static final String[] VALUES_LOCAL = {
			MESSAGE_3000, MESSAGE_3001, MESSAGE_3002,
			MESSAGE_3003, MESSAGE_3004, MESSAGE_3005,
			MESSAGE_3006, MESSAGE_3007, MESSAGE_3008,
			MESSAGE_3009, MESSAGE_3010, MESSAGE_3011,
			MESSAGE_3012, MESSAGE_3013, MESSAGE_3014,
			MESSAGE_3015, MESSAGE_3016, MESSAGE_3017,
			MESSAGE_3018, MESSAGE_3019 };

	// Resource keys, kept sorted for the binary search lookup
	public static final String[] KEYS = {
		"3000", "3001", "3002",
		"3003", "3004", "3005",
		"3006", "3007", "3008",
		"3009", "3010", "3011",
		"3012", "3013", "3014",
		"3015", "3016", "3017",
		"3018", "3019" };

	// The starting index of the Resources
	protected static final int START_INDEX = 3000;

	/**
	 * Public and non-final, so another message set can replace it. A replacement must match KEYS
	 * in length and order, because handleGetObject indexes it with the binary search position and
	 * the key enumeration bounds itself by its length. A key missing from KEYS gives a negative
	 * search result, and the resulting index error is turned into MissingResourceException.
	 */
	public static String[] Values = VALUES_LOCAL;

	/**
	 * Get the value associated with the passed key.
	 */

	protected Object handleGetObject(String key)
		throws MissingResourceException
	{
		// Check if it is valid
		try {
			// Fast lookup
			return Values[Arrays.binarySearch(KEYS, key)];
		}

		// Throw not found if not valid
		catch (Exception exception) {
			// Throw missing resource exception with the key
			throw new MissingResourceException(key, this.getClass().getName(),
				key);
		}
	}

	/**
	 * Get the key value for the passed resource number.
	 *
	 * @param resourceNumber Resource number to process.
	 * @return Returns the key value for the passed resource number.
	 *
	 * @exception IndexOutOfBoundsException Array index out of bounds.
	 */

	public static String getKey(int resourceNumber)
		throws IndexOutOfBoundsException
	{
		// Return the key string
		return KEYS[resourceNumber - START_INDEX];
	}

	/**
	 * Get all the ControlResourceBundle keys.
	 *
	 * @return Enumeration
	 */

	public Enumeration getKeys()
	{
		// Create the anonymous enumeration
		Enumeration enumeration = new Enumeration()
		{
			// Index keeper
			private int index = 0;

			/**
			 * Returns the next element in this enumeration as an Object.
			 *
			 * @return Object
			 */

			public Object nextElement()
			{
				// Return the next element and increment
				return KEYS[index++];
			}

			/**
			 * Tests if this enumeration contains more elements.
			 *
			 * @return boolean
			 */

			public boolean hasMoreElements()
			{
				// If index is less than length, return true
				if (index < Values.length)
				{
					// Bounded by Values.length although nextElement reads KEYS, so the two arrays
					// must stay the same length. With 20 entries the keys run from index 0 to 19.
					return true;
				}

				return false;
			}
		};

		// Return the enumeration
		return enumeration;
	}
}
