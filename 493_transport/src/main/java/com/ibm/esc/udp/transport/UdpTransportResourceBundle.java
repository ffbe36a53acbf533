package com.ibm.esc.udp.transport;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * <code>ResourceBundle</code> for <code>UdpTransport</code>.
 */
public class UdpTransportResourceBundle extends ResourceBundle {
	/**
	 * <code>UdpTransportResourceBundle</code> class name.
	 */
	public final static String CLASS_NAME;

	/**
	 * Cached class of this bundle.
	 */
	static Class bundleClass;

	static {
		// Same caching pattern as UdpTransport; CLASS_NAME comes from the loaded class.
		Class bundleClass = UdpTransportResourceBundle.bundleClass;
		if(bundleClass == null) {
			try {
				bundleClass = Class.forName("com.ibm.esc.udp.transport.UdpTransportResourceBundle");
			} catch(ClassNotFoundException cnfe) {
				throw new NoClassDefFoundError(cnfe.getMessage());
			}
			UdpTransportResourceBundle.bundleClass = bundleClass;
		}
		CLASS_NAME = bundleClass.getName();
	}

	/**
	 * Message 2100.
	 */
	private final static String MESSAGE_2100 = "UdpTransport2100: An Exception Occurred While Attempting to Connect.";

	/**
	 * Message 2101.
	 */
	private final static String MESSAGE_2101 = "UdpTransport2101: An Exception Occurred While Looking Up The Hostname.";

	/**
	 * Values.
	 */
	protected final static String[] VALUES_LOCAL = { MESSAGE_2100, MESSAGE_2101, };

	/**
	 * Keys.
	 */
	public final static String[] KEYS = { "2100", "2101", };

	/**
	 * Starting index.
	 */
	protected final static int START_INDEX = 2100;

	/**
	 * Values.
	 */
	public static String[] Values = VALUES_LOCAL;

	/**
	 * Handles get of specified key returning the matching value.
	 * @param key key
	 * @return value
	 * @exception MissingResourceException
	 */
	protected Object handleGetObject(String key) throws MissingResourceException {
		try {
			// binarySearch needs KEYS in ascending order. An unknown key gives a negative index,
			// and the resulting exception becomes MissingResourceException.
			int index = Arrays.binarySearch(KEYS, key);
			return Values[index];
		} catch(Exception e) {
			throw new MissingResourceException(key, getClass().getName(), key);
		}
	}

	/**
	 * Returns key for specified resource code.
	 * @param code code
	 * @return key
	 * @exception IndexOutOfBoundsException
	 */
	public static String getKey(int code) throws IndexOutOfBoundsException {
		// Code 2100 maps to index 0 and 2101 to index 1. KEYS must run without gaps from
		// START_INDEX.
		return KEYS[code - START_INDEX];
	}

	/**
	 * Returns a list of all keys available.
	 * @return keys
	 */
	public Enumeration getKeys() {
		return new Enumeration() {
			private int index = 0;

			public Object nextElement() {
				return KEYS[index++];
			}

			public boolean hasMoreElements() {
				// Bounded by Values, so KEYS and Values must have the same length and parallel
				// order.
				if(index < Values.length) {
					return true;
				}

				return false;
			}
		};
	}
}
