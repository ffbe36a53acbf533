/*
 * Supplies the device layer's message texts as a ResourceBundle, pairing the string keys "3000" to
 * "3019" with message templates by array position. handleGetObject finds a key's position in KEYS
 * by binary search and returns the text at the same position in Values, so the two arrays must
 * stay parallel and KEYS must stay sorted. getKey turns a numeric message code into its key by
 * subtracting START_INDEX, and getKeys walks KEYS in order.
 */
package com.ibm.esc.device;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

//
// NLS File
//
public class ControlResourceBundle extends ResourceBundle {
	public static final String CLASS_NAME = ControlResourceBundle.class.getName();

	/**
	 * Going by their labels, placeholders keep one meaning across these templates: {0} is the
	 * device, {4} the connection, {5} the transport and {8} the exception. {9} is the previous
	 * state here but the details or configuration key in later messages, and {a} and {b} carry
	 * configuration values.
	 */
	private static final String MESSAGE_3000 = "Device3000: State changed to DEAD from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3001 = "Device3001: State changed to CREATED from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3002 = "Device3002: State changed to ALIVE from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3003 = "Device3003: State changed to CONNECTED from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3004 = "Device3004: State changed to ACTIVE from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3005 = "Device3005: State changed to STARTED from {9}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}\r\n" + //$NON-NLS-1$
			"\tconfiguration:  {a}"; //$NON-NLS-1$
	private static final String MESSAGE_3006 = "Device3006: Device Changed Exception Occured.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3007 = "Device3007: Exception in run occured.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3008 = "Device3008: Exception in initializing measurements (read).\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3009 = "Device3009: Exception in initializing measurements (write).\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3010 = "Device3010: Exception sending message.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3011 = "Device3011: Processing unable to keep up.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3012 = "Device3012: Exception processing received message.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3013 = "Device3013: Exception in initializing configuration.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}\r\n" + //$NON-NLS-1$
			"\tdetails:        {9}\r\n" + //$NON-NLS-1$
			"\ttransport:      {5}\r\n" + //$NON-NLS-1$
			"\tconnection:     {4}"; //$NON-NLS-1$
	private static final String MESSAGE_3014 = "Device3014: Setting configuration.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\tkey:      \t  {9}\r\n" + //$NON-NLS-1$
			"\tvalue:          {a}\r\n" + //$NON-NLS-1$
			"\told value:      {b}"; //$NON-NLS-1$
	private static final String MESSAGE_3015 = "Device3015: Configuration value not set.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}\r\n" + //$NON-NLS-1$
			"\tkey:      \t  {9}\r\n" + //$NON-NLS-1$
			"\tvalue:          {a}\r\n" + //$NON-NLS-1$
			"\tread value:     {b}"; //$NON-NLS-1$
	private static final String MESSAGE_3016 = "Device3016: Configuration {9} already set to {a}.\r\n" + //$NON-NLS-1$
			"\tdevice:         {0}"; //$NON-NLS-1$
	/**
	 * This is the only template with no placeholders, so it reads the same whatever arguments are
	 * passed.
	 */
	private static final String MESSAGE_3017 = "Device3017: No transport to send message exception."; //$NON-NLS-1$
	private static final String MESSAGE_3018 = "Device3018: Exception processing measurement.\r\n" + //$NON-NLS-1$
			"\tcontrol:        {0}\r\n" + //$NON-NLS-1$
			"\texception:      {8}"; //$NON-NLS-1$
	/**
	 * {0} sits inside the sentence here, and in 3018 it is labelled control rather than device, so
	 * what it names depends on the message.
	 */
	private static final String MESSAGE_3019 = "Device3019: Error on read {0} measurement."; //$NON-NLS-1$

	/**
	 * These are the default texts, in the same order as KEYS: entry i is the template for key
	 * KEYS[i], so index 14 holds MESSAGE_3014 for key "3014". Adding a message means appending
	 * here and in KEYS at the same position.
	 */
	protected static final String[] VALUES_LOCAL = new String[] 
	{
	MESSAGE_3000,
			MESSAGE_3001,
			MESSAGE_3002,
			MESSAGE_3003,
			MESSAGE_3004,
			MESSAGE_3005,
			MESSAGE_3006,
			MESSAGE_3007,
			MESSAGE_3008,
			MESSAGE_3009,
			MESSAGE_3010,
			MESSAGE_3011,
			MESSAGE_3012,
			MESSAGE_3013,
			MESSAGE_3014,
			MESSAGE_3015,
			MESSAGE_3016,
			MESSAGE_3017,
			MESSAGE_3018,
			MESSAGE_3019
	};

	/**
	 * This must stay in ascending string order because handleGetObject uses Arrays.binarySearch.
	 * The four-digit codes sort the same as text and as numbers, so appending "3020" keeps the
	 * order.
	 */
	public final static String[] KEYS = new String[] {
			"3000",
			"3001",
			"3002",
			"3003",
			"3004",
			"3005",
			"3006",
			"3007",
			"3008",
			"3009",
			"3010",
			"3011",
			"3012",
			"3013",
			"3014",
			"3015",
			"3016",
			"3017",
			"3018",
			"3019",
	};
	/**
	 * Offset from a numeric message code to an array position, so code 3007 maps to position 7.
	 */
	protected final static int START_INDEX = 3000;

	/**
	 * Public and not final, so the active texts can be swapped for another array. Lookups and
	 * getKeys read this field on each call, and any replacement must keep the order and length of
	 * KEYS.
	 */
	public static String[] Values = VALUES_LOCAL;

	protected Object handleGetObject(String key) throws MissingResourceException {
		try {
			// For a key not in KEYS, binarySearch returns a negative insertion point and indexing
			// Values with it throws. That exception is swallowed like any other from the lookup,
			// including a Values array shorter than KEYS, so the method falls through to
			// MissingResourceException.
			return ControlResourceBundle.Values[Arrays.binarySearch(ControlResourceBundle.KEYS, key)];
		} catch (Exception exception) {
		}
		throw new MissingResourceException(key, getClass().getName(), key);
	}

	public static String getKey(int index) throws IndexOutOfBoundsException {
		// Code 3019 gives KEYS[19], which is "3019"; codes below 3000 or above 3019 throw
		// ArrayIndexOutOfBoundsException, a subclass of the declared IndexOutOfBoundsException.
		return ControlResourceBundle.KEYS[index - ControlResourceBundle.START_INDEX];
	}

	public Enumeration getKeys() {
		return new Enumeration() {
			private int index = 0;

			public Object nextElement() {
				return ControlResourceBundle.KEYS[index++];
			}

			public boolean hasMoreElements() {
				// The walk is bounded by Values.length while nextElement reads KEYS, so it yields
				// every key only when both arrays have the same length.
				return index < ControlResourceBundle.Values.length;
			}
		};
	}
}
