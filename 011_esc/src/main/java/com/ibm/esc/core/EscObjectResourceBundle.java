package com.ibm.esc.core;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * This class defines the resource bundle for all objects in the
 * <code>com.ibm.esc.core</code> package. Edit this class so that it defines resources
 * appropriate for the root class.
 */
public class EscObjectResourceBundle extends ResourceBundle {
/** This class's classname. */
public static final String CLASS_NAME = lookupClass("com.ibm.esc.core.EscObjectResourceBundle").getName();
/** resource messages and values. */
private static final String MESSAGE_0000 = "Esc0000: An unknown error has occurred.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";
/**
 * The placeholders {0}, {1} and {8} are filled from the object, class and exception positions of
 * EscObject.getLogDetails.
 */
private static final String MESSAGE_0001 = "Esc0001: Error has occurred.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";
private static final String MESSAGE_0002 = "Esc0002: Thread Interrupted Before Sleep Time Elapsed.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";
private static final String MESSAGE_0003 = "Esc0003: Clone not supported exception.\r\n\tobject: {0}\r\n\tclass: {1}\r\n\texception: {8}";


/** local values field. */
protected static final String[] VALUES_LOCAL =  {
		MESSAGE_0000,
		MESSAGE_0001,
		MESSAGE_0002,
		MESSAGE_0003
};

/** These constants hold keys to resources. */
public static final String[] KEYS = {"0000","0001","0002","0003"};
/** These constants hold the values of the resources. */
public static String[] Values = VALUES_LOCAL;

/**
 *	Handles a request for an object from the resource bundle.
 * @param key java.lang.String
 * @exception java.util.MissingResourceException
 		The exception to be thrown when a resource with a given name cannot be found.
 * @return java.lang.Object
 */
protected Object handleGetObject(String key) throws MissingResourceException {
	try {
		// binarySearch needs KEYS sorted, and zero-padded four-digit keys keep text order equal to
		// numeric order. An unknown key yields a negative index whose lookup fails and is reported
		// as MissingResourceException.
		int index = Arrays.binarySearch(KEYS, key);
		// Values must stay parallel to KEYS, in the same order and with the same length.
		return Values[index];
	} catch (Exception exception) {
		throw new MissingResourceException(key, this.getClass().getName(), key);
	}
}
/**
 * This operation is sent to retrieve the key value at the specified index.
 * @param index
 * @return java.lang.String
 * @exception IndexOutOfBoundsException if index is not a valid index.
 */
public static String getKey(int index) throws IndexOutOfBoundsException {
	return KEYS[index];
}
/**
 *	Returns an enumeration of the keys contained in this <code>ResourceBundle</code>.
 */
public Enumeration getKeys() {
	return 
		new Enumeration() {
			private int index = 0;
			public Object nextElement() {
				return KEYS[index++];
			};
			public boolean hasMoreElements() {
				// The bound comes from Values while the elements come from KEYS, so both arrays
				// must have the same length.
				if (index < Values.length) {
					return true;
				} else {
					return false;
				}
			};
		};
}
static Class cachedClass;
/**
 * This method is used to initialize the value of the field <code>cachedClass</code>
 * 	the first time it is needed.
 * @param java.lang.String the path describing the desired class.
 * @exception java.lang.NoClassDefFoundError if the desired class cannot be found.
 */
static Class lookupClass(String clazz) {
    // Once cachedClass is set, the argument is ignored and the cached class is answered.
    Class result = cachedClass;
    if (result == null) {
            try {
                result = Class.forName(clazz);
            }
            catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            cachedClass = result;
    }
    return result;
}
}
