package com.ibm.esc.core;

import java.util.Arrays;
import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * ResourceBundle.
 */
public class EscObjectResourceBundle extends ResourceBundle {

	public static final String CLASS_NAME;

	static Class bundleClass;

	static  { 
		// The class is looked up by name and cached in bundleClass. If the lookup fails, class
		// initialization aborts with NoClassDefFoundError.
		Class c = bundleClass;
		if (c == null) {
			try {
				c = bundleClass = Class.forName("com.ibm.esc.core.EscObjectResourceBundle"); 
			} catch (ClassNotFoundException x) {
				throw new NoClassDefFoundError(x.getMessage()); 
			}
		}
		CLASS_NAME = c.getName();
	}

	private static final String MESSAGE_0000 = "Esc0000: An unknown error has occurred.\r\n"	       //$NON-NLS-1$
							   + "\tobject: {0}\r\n"	        //$NON-NLS-1$
							   + "\tclass: {1}\r\n"	        //$NON-NLS-1$
							   + "\texception: {8}";           //$NON-NLS-1$
	private static final String MESSAGE_0001 = "Esc0001: Error has occurred.\r\n"	       //$NON-NLS-1$
							   + "\tobject: {0}\r\n"	        //$NON-NLS-1$
							   + "\tclass: {1}\r\n"	        //$NON-NLS-1$
							   + "\texception: {8}";           //$NON-NLS-1$
	private static final String MESSAGE_0002 = "Esc0002: Thread Interrupted Before Sleep Time Elapsed.\r\n"+  //$NON-NLS-1$
								"\tobject: {0}\r\n"+                  //$NON-NLS-1$
								"\tclass: {1}\r\n"+                   //$NON-NLS-1$
								"\texception: {8}";                  //$NON-NLS-1$
	private static final String MESSAGE_0003 = "Esc0003: Clone not supported exception.\r\n"+                //$NON-NLS-1$
								"\tobject: {0}\r\n"+          //$NON-NLS-1$
								"\tclass: {1}\r\n"+          //$NON-NLS-1$
								"\texception: {8}";                  //$NON-NLS-1$
		
	/**
	 * Position i holds the text for KEYS[i].
	 */
	protected static final String[] VALUES_LOCAL = {
		MESSAGE_0000, 
		MESSAGE_0001, 
		MESSAGE_0002, 
		MESSAGE_0003};
		
	/**
	 * Must stay sorted ascending for the binary search in handleGetObject, and must match Values
	 * in length and order. Resource ids index this array directly.
	 */
	public static final String[] KEYS =	new String[] {"0000", //$NON-NLS-1$
												   "0001", //$NON-NLS-1$
												   "0002", //$NON-NLS-1$
												   "0003"}; //$NON-NLS-1$
												   
	/**
	 * Can be replaced to swap the message texts. The replacement must keep the length and order of
	 * KEYS.
	 */
	public static String[] Values = VALUES_LOCAL;	 										   												   
	
	public EscObjectResourceBundle() {
		super();
	}
	
	/**
	 * Returns the object from the property bundles according to the string
	 * identifier provided a keyword, which identifies the required chunk of
	 * text.
	 * 
	 * @param key
	 *            The keyword to assist in retrieving the message.
	 * @return The text corresponding to the provided Object, as an object.
	 * @exception MissingResourceException
	 *                Thrown if the given key cannot be found.
	 */
	protected Object handleGetObject(String key)
											throws MissingResourceException {
		try {
			// An unknown key gives a negative index, so the array access fails and is reported as
			// MissingResourceException.
			int index = Arrays.binarySearch(KEYS, key);
			return Values[index];
		} catch (Exception exception) {
			throw new MissingResourceException(key, getClass().getName(), key);
		}
	}
	
	public static String getKey(int keyNumber)
											throws IndexOutOfBoundsException {
		return KEYS[keyNumber];
	}    
    /**
     * Returns an enumeration of the keys contained in this bundle.
     */
    public Enumeration getKeys() {
        Enumeration enumeration = new Enumeration() {
            private int index = 0;
            public Object nextElement() {
                return KEYS[index++];
            }
            public boolean hasMoreElements() {
                // Bounded by Values, so KEYS and Values must have the same length.
                if (index < Values.length) {
                    return true;
                } else {
                    return false;
                }
            }
        };
        return enumeration;
    }      
}
