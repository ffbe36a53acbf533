package com.ibm.esc.device.testcase;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Resource bundle holding the messages used by DeviceTestcase.
 */
public class DeviceTestcaseResourceBundle extends ResourceBundle {
	/** the class name to use for comparisons */
	public static final String CLASS_NAME = getResourceBundleClass().getName();

	/** define message constants as MESSAGE_<number> where number in [6000..6000] */
	private static final String MESSAGE_6000 = "DeviceTestcase6000: Message key not a number.\r\n\tdevice testcase: {0}\r\n\tmessage key:     {9}";

	/** define the values supporting this resource bundle */
	protected static final String[] VALUES_LOCAL = {
		/*[6000]*/ MESSAGE_6000,
	};

	/** define the keys supporting this resource bundle */
	public static final String[] KEYS = {
		/*[6000]*/ "6000",
	};

	/** define the offset for the keys and messages above */
	protected static final int START_INDEX = 6000; // (inclusive)

	/** define the values transparently */
	public static String[] Values = VALUES_LOCAL;

	static Class bundleClassCache;
	static Class getResourceBundleClass () {
		if (bundleClassCache == null) try {
			bundleClassCache = Class.forName("com.ibm.esc.device.testcase.DeviceTestcaseResourceBundle");
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
		return bundleClassCache;
	}

/**
 * Gets the requested value for the given key.
 *
 * @param key String
 *           the key to find the corresponding value for
 *
 * @return Object - the value object
 *
 * @exception MissingResourceException
 *           this object contains information about the missing resource
 */
protected Object handleGetObject(String key) throws MissingResourceException {
	/* look up the key locally */
	try {
		// binarySearch needs KEYS in ascending string order with Values aligned to them. A key
		// that is not found gives a negative index, which throws and is reported as
		// MissingResourceException.
		int index = Arrays.binarySearch(KEYS,key);
		return Values[index];
	} catch (Exception e) {
		/* not found */
	}
	/* report the missing resource */
	throw new MissingResourceException(key,getClass().getName(),key);
}


/**
 * This method is used to obtain the key associated with a given message number.
 *
 * @param number the value for which to acquire the associated key code
 * @throw java.lang.IndexOutOfBoundsException if the number is outside the defined range
 */
public static String getKey (int number) throws IndexOutOfBoundsException {
	// Keys are contiguous from START_INDEX: 6000 gives index 0, i.e. "6000". 6001 or 5999 throws
	// ArrayIndexOutOfBoundsException.
	int index = number - START_INDEX;
	return KEYS[index];
}
/**
 * Returns an enumeration of the keys.
 *
 * @return Enumeration
 * 		a list of keys for this ResourceBundle.
 */
public Enumeration getKeys () {
	return new Enumeration () {
		private int index = 0;
		public Object nextElement () {
			return KEYS[index++];
		}
		public boolean hasMoreElements () {
			// The bound comes from Values while the elements come from KEYS, so both arrays must
			// have the same length. nextElement past the end throws
			// ArrayIndexOutOfBoundsException.
			if (index < Values.length) {
				return true;
			}
			return false;
		}
	};
}
}
