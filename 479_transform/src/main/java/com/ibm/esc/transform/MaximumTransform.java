package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform returns a number if it is greater than or equal to a target
 * value, otherwise, the target value is returned.
 */
public class MaximumTransform extends Transform implements TransformService {

    /**
     * Acts as a floor: decode never returns anything whose int value is below this.
     */
    private Number maximum;

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // use INT for numbers <= 32 bits
        if (((Number) input).intValue() >= maximum.intValue()) {
            // The input object itself is returned, so its original type survives. Only the floor
            // comes back as an Integer.
            return input;
        }
        return maximum;
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) {
        // Clamping works the same in both directions.
        return decode(input);
    }

    /**
     * Construct a new MaximumTransform.
     * 
     * @param maximum
     *            the maximum value
     */
    public MaximumTransform(int maximum) {
        this.maximum = EscObject.createInteger(maximum);
    }
}
