package com.ibm.esc.transport.test;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource bundle for transport test messages.
 */

public class TransportTestResourceBundle extends ResourceBundle
{
	/**
	 * Transport message number 4000 constant.
	 */

	private static final String MESSAGE_4000 = "TransportTest4000: Received transport state changed to DEAD from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4001 constant.
	 */

	private static final String MESSAGE_4001 = "TransportTest4001: Received transport state changed to CREATED from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4002 constant.
	 */

	private static final String MESSAGE_4002 = "TransportTest4002: Received transport state changed to ALIVE from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4003 constant.
	 */

	private static final String MESSAGE_4003 = "TransportTest4003: Received transport state changed to CONNECTED from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4004 constant.
	 */

	private static final String MESSAGE_4004 = "TransportTest4004: Received transport state changed to ACTIVE from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4005 constant.
	 */

	private static final String MESSAGE_4005 = "TransportTest4005: Received transport state changed to STARTED from {9}.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4006 constant.
	 */

	private static final String MESSAGE_4006 = "TransportTest4006: Received transport error.\r\n\ttransport test: {0}\r\n\terror:          {9}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4007 constant.
	 */

	private static final String MESSAGE_4007 = "TransportTest4007: Received transport message.\r\n\ttransport test: {0}\r\n\tmessage:        {9}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4008 constant.
	 */

	private static final String MESSAGE_4008 = "TransportTest4008: Transport test started.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4009 constant.
	 */

	private static final String MESSAGE_4009 = "TransportTest4009: Transport test stoped.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4010 constant.
	 */

	private static final String MESSAGE_4010 = "TransportTest4010: Transport test waiting for transport to start.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\tdelta time:     {9}"; //$NON-NLS-1$

	/**
	 * Transport message number 4011 constant.
	 */

	private static final String MESSAGE_4011 = "TransportTest4011: Exception sending message.\r\n\ttransport test: {0}\r\n\tmessage:        {9}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\terror:          {8}"; //$NON-NLS-1$

	/**
	 * Transport message number 4012 constant.
	 */

	private static final String MESSAGE_4012 = "TransportTest4012: Transport test started.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4013 constant.
	 */

	private static final String MESSAGE_4013 = "TransportTest4013: Transport test stopped.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}"; //$NON-NLS-1$

	/**
	 * Transport message number 4014 constant.
	 */

	private static final String MESSAGE_4014 = "TransportTest4014: Transport test exit.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\tdelta time:     {9}\r\n\tdelta memory:   {a}"; //$NON-NLS-1$

	/**
	 * Transport message number 4015 constant.
	 */

	private static final String MESSAGE_4015 = "TransportTest4015: Transport configuration miscompare.\r\n\ttransport test: {0}\r\n\ttransport:      {5}\r\n\tconnection:     {4}\r\n\tkey:            {9}\r\n\texpected:       {a}\r\n\treceived:       {b}"; //$NON-NLS-1$

	/**
	 * Values local constant.
	 */

	protected static final String VALUES_LOCAL[] = { MESSAGE_4000, MESSAGE_4001,
			MESSAGE_4002, MESSAGE_4003, MESSAGE_4004, MESSAGE_4005,
			MESSAGE_4006, MESSAGE_4007, MESSAGE_4008, MESSAGE_4009,
			MESSAGE_4010, MESSAGE_4011, MESSAGE_4012, MESSAGE_4013,
			MESSAGE_4014, MESSAGE_4015 };

	/**
	 * Class name constant.
	 */

	public static final String CLASS_NAME = TransportTestResourceBundle.class
			.getName();

	/**
	 * Keys constant.
	 */

	public static final String KEYS[] = { "4000", "4001", "4002", "4003", "4004", "4005", "4006", "4007", "4008", "4009", "4010", "4011", "4012", "4013", "4014", "4015" };

	/**
	 * Resource index start.
	 */

	protected static final int START_INDEX = 4000;

	/**
	 * Values variable.
	 */

	public static String Values[] = VALUES_LOCAL;

	/**
	 * Handle the given input key.
	 * 
	 * @param key
	 *            The input key.
	 * @return The object associated with the given key.
	 * @exception MissingResourceException
	 *                The resource is missing.
	 */

	protected Object handleGetObject(String key)
			throws MissingResourceException
	{
		// get matching key

		try
		{
			// binarySearch needs KEYS sorted. All keys have four digits, so string order matches
			// numeric order. An unknown key gives a negative index, whose lookup throws and
			// becomes a MissingResourceException.
			int index = Arrays.binarySearch(KEYS, key);

			// KEYS and Values must stay aligned by position. Values is public and reassignable, so
			// the lookup uses whichever array it currently holds.
			return Values[index];
		}
		catch (Exception error)
		{
			// an unknown key leaves a negative index
		}

		// we have a missing resource

		throw new MissingResourceException(key, getClass().getName(), key);
	}

	/**
	 * Get the resource bundle key from a given resource number.
	 * 
	 * @param resource
	 *            The bundle resource number.
	 * @return The bundle resource key.
	 * @exception IndexOutOfBoundsException
	 *                The resource number is out of bounds.
	 */

	public static String getKey(int resource)
			throws IndexOutOfBoundsException
	{
		// Resource numbers 4000 to 4015 map to indexes 0 to 15, for example 4011 gives KEYS[11],
		// "4011". Any other number throws ArrayIndexOutOfBoundsException.
		return KEYS[resource - START_INDEX];
	}

	/**
	 * Returns an enumeration of the keys.
	 */

	public Enumeration getKeys()
	{
		// create a new enumeration using an anonymous class

		Enumeration keys = new Enumeration()
		{
			// Each call gets a fresh enumeration starting at the first key.
			private int index = 0;

			public Object nextElement()
			{
				return KEYS[index++];
			}

			public boolean hasMoreElements()
			{
				// The bound comes from Values while the elements come from KEYS, so both arrays
				// must have the same length.
				return index < Values.length ? true : false;
			}
		};
		return keys;
	}
}
