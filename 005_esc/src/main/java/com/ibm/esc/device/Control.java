package com.ibm.esc.device;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.nls.Nls;
import com.ibm.esc.transport.service.ErrorListener;

import java.util.Arrays;
import java.util.ResourceBundle;

/**
 * <P>
 * The <code>Control</code> class represents an internal representation of a
 * device service identified by a key.
 * </P>
 */
public class Control extends EscObject implements ControlService, ErrorListener {

    static protected final int SETVALUEEXCEPTION_RESOURCE = 3018;

    static protected final int EXCEPTION_READ_FAILED_RESOURCE = 3019;

    /**
     * The resource bundle to read ESC defined resource bundle entries from.
     */
    private static ResourceBundle DefaultResourceBundle;

    static {
        // Loaded once when the class is loaded, and shared by all controls.
        DefaultResourceBundle = Nls.getResourceBundle(ControlResourceBundle.class);
    }

    /**
     * the name associated with this control
     */
    private String key = null;

    /**
     * Create a control.
     */
    public Control() {
        super();
    }

    /**
     * Create a control.
     * <P>
     */
    public Control(String key) {
        super();
        setKey(key);
    }

    /**
     * A failure to set a value is never treated as recoverable.
     */
    protected boolean attemptRecoveryFromError(int resourceId, Throwable exception) {
        switch (resourceId) {
        case SETVALUEEXCEPTION_RESOURCE:
            return false;
        default:
            return super.attemptRecoveryFromError(resourceId, exception);
        }
    }

    /**
     * Errors are ignored by default; Container overrides this to forward them to its device
     * listener.
     */
    public void errorOccurred(Object source, Object key, Object arguments) {
        // do nothing;
    }

    /**
     * Get the severity to be associated with this error.
     * 
     * @param resourceId
     * @param exception Throwable
     * @return int severity
     */
    protected int getErrorSeverity(int resourceId, Throwable exception) {
        switch (resourceId) {
        case SETVALUEEXCEPTION_RESOURCE:
            return 1;
        default:
            return super.getErrorSeverity(resourceId, exception);
        }
    }

    /**
     * Answer the key of the service provided by this control implementation.
     * 
     * @return java.lang.String
     */
    public String getKey() {
        return key;
    }

    /**
     * Given a resource id return a locale-specific String for it by lookup
     * into the resource bundle assigned to this class; if anything goes wrong,
     * the inherited resource is returned.
     * 
     * @param resourceId -
     *            the resource id to resolve
     * 
     * @return - a locale-sensitive resolution of the resource id
     */
    public String getResource(int resourceId) {
        try {
            // Any failure, such as an unknown id or a missing bundle, falls back to the inherited
            // resource.
            return DefaultResourceBundle.getString(ControlResourceBundle.getKey(resourceId));
        } catch (Exception e) {
            return super.getResource(resourceId);
        }
    }

    /**
     * Set the name associated with this Service.
     * 
     * @param k java.lang.String
     */
    protected void setKey(String k) {
        key = k;
    }

    /**
     * Returns a short description of this control.
     * 
     * @see Object#toString
     */
    public String toString() {
        // Without a key this uses the inherited description rather than returning null.
        String key = getKey();
        if (key == null) {
            return super.toString();
        }
        return key;
    }

    /**
     * Given two values return <code>true</code> if the two values are
     * sufficiently similar to represent the same implied value. For example,
     * two byte arrays that contain the same byte sequence dictate
     * <code>true</code>.
     * 
     * @param value0 Object.
     * @param value1 Object.
     */
    public boolean equalsValue(Object value0, Object value1) {
        // A null value matches only another null.
        if (value0 == null) {
            return (value0 == value1);
        }

        // Identical references, and values whose equals already holds, match without comparing
        // arrays.
        if (value0.equals(value1)) {
            return true;
        }

        // If the first is an array, check the second...
        if (value0 instanceof Object[] && value1 instanceof Object[]) {

            Object[] value0Object = (Object[]) value0;
            Object[] value1Object = (Object[]) value1;

            // Object arrays are compared element by element through this method, so nested arrays
            // compare by content. For example, {byte[]{1,2}} matches {byte[]{1,2}}. Arrays of
            // different lengths fall through to false.
            if (value0Object.length == value1Object.length) {
                for (int index = 0; index < value0Object.length; index++) {
                    if (!equalsValue(value0Object[index], value1Object[index])) {
                        return false;
                    }
                }
                return true;
            }

        } else if (value0 instanceof byte[] && value1 instanceof byte[]) {
            // Both arrays must have the same primitive type; a byte[] never matches an int[].
            return Arrays.equals((byte[]) value0, (byte[]) value1);

        } else if (value0 instanceof int[] && value1 instanceof int[]) {
            return Arrays.equals((int[]) value0, (int[]) value1);

        } else if (value0 instanceof double[] && value1 instanceof double[]) {
            // Arrays.equals treats NaN as equal to NaN, and 0.0 as different from -0.0.
            return Arrays.equals((double[]) value0, (double[]) value1);

        } else if (value0 instanceof long[] && value1 instanceof long[]) {
            return Arrays.equals((long[]) value0, (long[]) value1);

        } else if (value0 instanceof short[] && value1 instanceof short[]) {
            return Arrays.equals((short[]) value0, (short[]) value1);

        } else if (value0 instanceof float[] && value1 instanceof float[]) {
            return Arrays.equals((float[]) value0, (float[]) value1);

        } else if (value0 instanceof boolean[] && value1 instanceof boolean[]) {
            return Arrays.equals((boolean[]) value0, (boolean[]) value1);

        } else if (value0 instanceof char[] && value1 instanceof char[]) {
            return Arrays.equals((char[]) value0, (char[]) value1);
        }

        return false;
    }

}
