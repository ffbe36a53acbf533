package com.ibm.esc.device;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.transport.service.ErrorListener;

import java.util.Arrays;
import java.util.ResourceBundle;

/**
 * <code>Control</code> is a class used to define device controls.
 * 
 * @see ControlService
 * @see DeviceControl
 */

public class Control
	extends EscObject
	implements ControlService, ErrorListener
{
	/**
	 * Set value exception resource.
	 */
	protected static final int SETVALUEEXCEPTION_RESOURCE = 3018;
	/**
	 * Read failed exception resource.
	 */
	protected static final int EXCEPTION_READ_FAILED_RESOURCE = 3019;

	/**
	 * Control resource bundle.
	 */
	private static ResourceBundle DefaultResourceBundle =
			Nls.getResourceBundle(ControlResourceBundle.class);
	
	/**
	 * Control key.
	 */
	private String key = null;

	/**
	 * Construct a default (empty) instance of a <code>Control</code>.
	 *
	 * @see #setKey
	 */

	public Control() {
		// The key stays null until setKey is called. Container.setup then supplies getDefaultKey,
		// and until then toString falls back to the superclass text.
		super();
	}

	/**
	 * Construct an instance of an <code>Control</code>
	 * using the specified key.
	 *
	 * @param key Object key.
	 *
	 * @see #setKey
	 */

	public Control(String key) {
		super();
		// setKey is protected and may be overridden, so calling it here runs a subclass override
		// before that subclass's own fields are initialized.
		setKey(key);
	}

	/**
	 * Attempt to recover from the specified error.
	 *
	 * @param error An error number.
	 * @param throwable An error exception.
	 * @return Return true if the error was recovered from.
	 */

	protected boolean attemptRecoveryFromError(int error, Throwable throwable) {
		// Return the recovery result
		switch (error) {
			// Check if set value exception
			case SETVALUEEXCEPTION_RESOURCE : return false;
			// Return process default
			default : return super.attemptRecoveryFromError(error, throwable);
		}
	}

	/**
	 * Container (device) error occurred event.
	 *
	 * @param source Error source.
	 * @param timestamp Timestamp.
	 * @param details Error details.
	 *
	 * @see DeviceListener
	 */

	public void errorOccurred(Object source, Object timestamp, Object details) {
		// Ignore errors by default
	}

	/**
	 * Get the error severity for the specified error.
	 *
	 * @param error An error number.
	 * @param throwable An error exception.
	 * @return Return the error severity.
	 *
	 * @see Exception
	 */

	protected int getErrorSeverity(int error, Throwable throwable) {
		// Return the error severity
		switch (error) {
			// Check if set value exception
			case SETVALUEEXCEPTION_RESOURCE : return 1;
			// Return process default
			default : return super.getErrorSeverity(error, throwable);
		}
	}

	/**
	 * Get the key.
	 *
	 * @return Returns the key.
	 *
	 * @see #setKey
	 */

	public String getKey() {
		// Null until set. Container.load uses this as the control table key, where a null key
		// makes Hashtable throw NullPointerException.
		return key;
	}

	/**
	 * Get a resource value for the specific resource number.
	 *
	 * @param resourceNumber Resource number to retrieve.
	 * @return Return a resource value for the specific resource number.
	 */

	public String getResource(int resourceNumber) {
		// Get the resource value
		try {
			// Get the resource for the specific key
			return DefaultResourceBundle.getString(ControlResourceBundle.getKey(resourceNumber));
		}

		// Process not found exceptions
		catch (Exception exception) {
			// Return process default
			return super.getResource(resourceNumber);
		}
	}

	/**
	 * Set the key.
	 *
	 * @param key The key to set.
	 */

	protected void setKey(String key) {
		// Set the key
		this.key = key;
	}

	/**
	 * Get string information for the control.
	 *
	 * @return Return information string for the control.
	 */

	public String toString() {
		// Get the key
		String key = getKey();

		// Check if key not defined
		if (key == null) {
			// Return process default
			return super.toString();
		}
		else {
			// Return key
			return key;
		}
	}
	
	/**
	 * Test values for equality in the case where the values
	 * may be null, arrays or objects.
	 * 
	 * @param value1 Value 1.
	 * @param value2 Value 2.
	 * @return Return true if the two values are the same.
	 */
	
	public boolean equalsValue(Object value1, Object value2) {
		// If value1 is null
		if (value1 == null) {
			// Compare both values being null
			if (value1 == value2) {
				// Both are null, so equal
				return true;
			}
			else {
				// Only value 1 is null, so not equal
				return false;
			}
		}
		
		// If the values are equal
		if (value1.equals(value2)) {
			// Return that the values are equal
			return true;
		}
		
		// If arrays, equal checking is needed for each element
		if ((value1 instanceof Object[]) && (value2 instanceof Object[])) {
			// Cast each to an object array
			Object[] array1 = (Object[]) value1;
			// Object arrays, nested ones included, are compared element by element through
			// equalsValue, so arrays of arrays match by content. Arrays of different component
			// types, such as Object[] against int[], reach the final false. For double[] and
			// float[], Arrays.equals compares bit patterns, so NaN matches NaN but 0.0 does not
			// match -0.0. A non-null value1 against a null value2 is unequal through equals.
			Object[] array2 = (Object[]) value2;
			
			// If arrays are different lengths, they are not equal
			if (array1.length != array2.length) {
				// Error: Array length different, so values differ
				return false;
			}
			
			// Test each array element
			for (int index = 0; index < array1.length; index++) {
				// Test element equality
				if (!equalsValue(array1[index], array2[index])) {
					// Error: Values different, so values differ
					return false;
				}
			}
			
			// Return that they are equal
			return true;
		}
		
		// If byte arrays
		if ((value1 instanceof byte[]) && (value2 instanceof byte[])) {
			// Return the results
			return Arrays.equals((byte[]) value1, (byte[]) value2);
		}
		
		// If int arrays
		if ((value1 instanceof int[]) && (value2 instanceof int[])) {
			// Return the results
			return Arrays.equals((int[]) value1, (int[]) value2);
		}
		
		// If double arrays
		if ((value1 instanceof double[]) && (value2 instanceof double[])) {
			// Return the results
			return Arrays.equals((double[]) value1, (double[]) value2);
		}

		// If long arrays
		if ((value1 instanceof long[]) && (value2 instanceof long[])) {
			// Return the results
			return Arrays.equals((long[]) value1, (long[]) value2);
		}
		
		// If short arrays
		if ((value1 instanceof short[]) && (value2 instanceof short[])) {
			// Return the results
			return Arrays.equals((short[]) value1, (short[]) value2);
		}
		
		// If float arrays
		if ((value1 instanceof float[]) && (value2 instanceof float[])) {
			// Return the results
			return Arrays.equals((float[]) value1, (float[]) value2);
		}
		
		// If boolean arrays
		if ((value1 instanceof boolean[]) && (value2 instanceof boolean[])) {
			// Return the results
			return Arrays.equals((boolean[]) value1, (boolean[]) value2);
		}
		
		// If char arrays
		if ((value1 instanceof char[]) && (value2 instanceof char[])) {
			// Return the results
			return Arrays.equals((char[]) value1, (char[]) value2);
		}

		// Return that values are not equal
		return false;
	}
}
