/*
 * Supplies the transport's messages by number through the standard ResourceBundle lookup. Keys are
 * four-digit strings: handleGetObject finds a key's index in the sorted KEYS array by binary
 * search and returns the message at the same index of Values, so the two arrays must stay parallel
 * and in step. getKey turns a resource number into its key by subtracting START_INDEX, and getKeys
 * walks KEYS while its index is below the length of Values. Values is a public static field that
 * starts as VALUES_LOCAL, so whichever array it holds serves every lookup and sets how many keys
 * are enumerated.
 */
package com.ibm.esc.transport;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource bundle for transport messages, resources 2000 to 2037 of Transport. In the messages
 * {0} is the transport, {1} its class, {4} its connection, {5} the transport and its state,
 * {8} the exception and {9}, {a} the details.
 */
public class TransportResourceBundle extends ResourceBundle {
	/**
	 * Holds the fully qualified name of this class, a form that ResourceBundle.getBundle accepts
	 * as a base name.
	 */
	public static final String CLASS_NAME = TransportResourceBundle.class.getName();

	/**
	 * Messages 2000 to 2005 follow the order of the TransportService state constants DEAD=0 to
	 * STARTED=5, so the number 2000 plus a state picks the message naming that state; for example
	 * CONNECTED=3 gives 2003, and getKey(2003) gives "2003".
	 */
	private static final String MESSAGE_2000 = "Transport2000: Transport state changed to DEAD from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	private static final String MESSAGE_2001 = "Transport2001: Transport state changed to CREATED from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	private static final String MESSAGE_2002 = "Transport2002: Transport state changed to ALIVE from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	private static final String MESSAGE_2003 = "Transport2003: Transport state changed to CONNECTED from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	private static final String MESSAGE_2004 = "Transport2004: Transport state changed to ACTIVE from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	private static final String MESSAGE_2005 = "Transport2005: Transport state changed to STARTED from {9}.\r\n\ttransport:     {5}\r\n\tconnection:    {4}\r\n\tconfiguration: {a}"; //$NON-NLS-1$
	/**
	 * From here on {9} carries whatever the message labels it as, a message, details or a size,
	 * and {8} carries the exception.
	 */
	private static final String MESSAGE_2006 = "Transport2006: Invalid message received.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2007 = "Transport2007: Message with a bad checksum received.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2008 = "Transport2008: Transport error.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2009 = "Transport2009: Exception starting the transport.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2010 = "Transport2010: Exception during startup.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2011 = "Transport2011: Exception during shutdown.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2012 = "Transport2012: Exception sending message.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2013 = "Transport2013: Exception running the transport.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2014 = "Transport2014: Message not sent, the transport is not started.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2015 = "Transport2015: Exception processing input.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2016 = "Transport2016: Transport error.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tdetails:    {9}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2017 = "Transport2017: Exception closing the connection.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2018 = "Transport2018: Exception notifying a listener of a transport change.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2019 = "Transport2019: Exception handling a received message.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2020 = "Transport2020: Error on the bus.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tdetails:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2021 = "Transport2021: Unable to connect to the bus.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tdetails:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2022 = "Transport2022: Exception notifying a listener of an error.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2023 = "Transport2023: Message received.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2024 = "Transport2024: Message sent.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2025 = "Transport2025: Message received during startup.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2026 = "Transport2026: Message filtered, no interest in it.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2027 = "Transport2027: Configuration mismatch.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tdetails:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2028 = "Transport2028: Reconnecting.\r\n\ttransport:  {5}\r\n\tconnection: {4}"; //$NON-NLS-1$
	private static final String MESSAGE_2029 = "Transport2029: Connection in use.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2030 = "Transport2030: Exception writing message.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}\r\n\texception:  {8}"; //$NON-NLS-1$
	private static final String MESSAGE_2031 = "Transport2031: Write interrupted while waiting for a response.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2032 = "Transport2032: Write interrupted while a write was pending.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2033 = "Transport2033: Invalid sequence.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2034 = "Transport2034: Controller queue too big.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tsize:       {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2035 = "Transport2035: Interrupted before write.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	private static final String MESSAGE_2036 = "Transport2036: Negative acknowledgement received.\r\n\ttransport:  {5}\r\n\tconnection: {4}\r\n\tmessage:    {9}"; //$NON-NLS-1$
	/**
	 * This is the only message that uses {0} and leaves out the transport {5} and connection {4}
	 * lines.
	 */
	private static final String MESSAGE_2037 = "Transport2037: No response received.\r\n\tmessage: {0}"; //$NON-NLS-1$

	/**
	 * The position of each message must match its key at the same index in KEYS.
	 */
	protected static final String[] VALUES_LOCAL = new String[] { MESSAGE_2000, MESSAGE_2001,
			MESSAGE_2002, MESSAGE_2003, MESSAGE_2004, MESSAGE_2005, MESSAGE_2006, MESSAGE_2007,
			MESSAGE_2008, MESSAGE_2009, MESSAGE_2010, MESSAGE_2011, MESSAGE_2012, MESSAGE_2013,
			MESSAGE_2014, MESSAGE_2015, MESSAGE_2016, MESSAGE_2017, MESSAGE_2018, MESSAGE_2019,
			MESSAGE_2020, MESSAGE_2021, MESSAGE_2022, MESSAGE_2023, MESSAGE_2024, MESSAGE_2025,
			MESSAGE_2026, MESSAGE_2027, MESSAGE_2028, MESSAGE_2029, MESSAGE_2030, MESSAGE_2031,
			MESSAGE_2032, MESSAGE_2033, MESSAGE_2034, MESSAGE_2035, MESSAGE_2036, MESSAGE_2037 };

	/**
	 * Sorted for binarySearch.
	 */
	public static final String[] KEYS = new String[] { "2000", "2001", "2002", "2003", "2004", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
			"2005", "2006", "2007", "2008", "2009", "2010", "2011", "2012", "2013", "2014", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"2015", "2016", "2017", "2018", "2019", "2020", "2021", "2022", "2023", "2024", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"2025", "2026", "2027", "2028", "2029", "2030", "2031", "2032", "2033", "2034", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
			"2035", "2036", "2037" }; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * The resource number of KEYS[0]; getKey works only because KEYS holds consecutive numbers
	 * from 2000 with no gaps.
	 */
	protected static final int START_INDEX = 2000;

	/**
	 * Starts as VALUES_LOCAL; being public and not final it can be assigned another array, which
	 * then answers every lookup and bounds getKeys.
	 */
	public static String[] Values = VALUES_LOCAL;

	/**
	 * Look up the message for the key; unknown keys raise a MissingResourceException.
	 */
	protected Object handleGetObject(String key) throws MissingResourceException {
		// For key "2015" binarySearch returns 15 and the lookup yields MESSAGE_2015. An unknown
		// key such as "2100" gives a negative insertion point, so Values[index] throws
		// ArrayIndexOutOfBoundsException, and the catch turns that, or any other exception here,
		// into MissingResourceException.
		try {
			// Binary search is correct only while KEYS stays sorted in string order; the
			// four-digit keys sort the same as their numbers.
			int index = Arrays.binarySearch(KEYS, key);
			return Values[index];
		} catch (Exception x) {
			throw new MissingResourceException(key, getClass().getName(), key);
		}
	}

	/**
	 * Get the key for the given resource number; numbers outside 2000..2037 throw.
	 */
	public static String getKey(int value) throws IndexOutOfBoundsException {
		// For 2037 the index is 37, the last entry; 1999 gives -1 and 2038 gives 38, both raising
		// ArrayIndexOutOfBoundsException, which is an IndexOutOfBoundsException.
		return KEYS[value - START_INDEX];
	}

	/**
	 * Enumerate the keys of this bundle.
	 */
	public Enumeration getKeys() {
		// Each call builds a new enumeration with its own index at 0, so two enumerations never
		// share a position.
		Enumeration keys = new Enumeration() {
			private int index = 0;

			public Object nextElement() {
				// Returns the key at the current index and then advances; callers check
				// hasMoreElements first, since reading past the last key throws
				// ArrayIndexOutOfBoundsException.
				return KEYS[index++];
			}

			public boolean hasMoreElements() {
				// With VALUES_LOCAL in place the bound is 38, so the enumeration yields "2000"
				// through "2037" in order.
				return index < Values.length;
			}
		};
		return keys;
	}
}
