package com.ibm.esc.transform;

import com.ibm.esc.transform.service.TransformService;

/**
 * This transform performs a logical NOT of a Boolean value.
 */
public class NotTransform extends Transform implements TransformService {

    /**
     * The transform is stateless, so one shared instance serves every caller.
     */
    private static final NotTransform INSTANCE = new NotTransform();

    /**
     * Return the singleton (static) instance of this transform.
     */
    public static NotTransform getTransform() {
        return INSTANCE;
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // A non-Boolean input throws ClassCastException, and null throws NullPointerException.
        if (!((Boolean) input).booleanValue()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) {
        // NOT undoes itself.
        return decode(input);
    }
}
