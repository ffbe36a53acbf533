package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.Numeric;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform negates a number. If the data is not of a numeric type an
 * exception will be thrown.
 * 
 * @see NotTransform
 */
public class NegativeTransform extends Transform implements TransformService {

    /**
     * The transform is stateless, so one shared instance serves every caller.
     */
    private static final NegativeTransform INSTANCE = new NegativeTransform();

    /**
     * Return the singleton (static) instance of this transform.
     */
    public static NegativeTransform getTransform() {
        return INSTANCE;
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            return ((Numeric) input).negate();
        } else {
            // Non-Numeric inputs are narrowed to int. Negating Integer.MIN_VALUE yields
            // Integer.MIN_VALUE again.
            return EscObject.createInteger(-((Number) input).intValue());
        }
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        // Negation is its own inverse.
        return decode(input);
    }
}
