package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform returns a number if it is less than or equal to a target
 * value, otherwise, the target value is returned. For example, if
 * minimum.intValue()==10 then the following decodes performed.
 * 
 * <p>
 * <tt>decode(1)</tt> == 1<br>
 * <tt>decode(5)</tt> == 5<br>
 * <tt>decode(10)</tt> == 10<br>
 * <tt>decode(20)</tt> == 10
 * <p>
 */
public class MinimumTransform extends Transform implements TransformService {

    private Number minimum;

    /**
     * Construct a new MinimumTransform with the given minimum value.
     * 
     * @param minimum
     *            the minimum value
     */
    public MinimumTransform(int minimum) {
        this.minimum = EscObject.createInteger(minimum);
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // Both sides are compared as int, so a Long outside the int range is narrowed before the
        // test. On a tie the stored Integer is returned rather than the input.
        if (((Number) input).intValue() >= minimum.intValue()) {
            return minimum;
        } else {
            // The input is returned unchanged, keeping its type.
            return input;
        }
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) {
        // Clamping works the same in both directions.
        return decode(input);
    }
}
