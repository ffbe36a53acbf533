package com.ibm.esc.transform;

import com.ibm.esc.data.Fraction;
import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.data.Numeric;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform scales a number having a numerator and denominator.
 */
public class ScaleTransform extends Transform implements TransformService {

    /**
     * scale is numerator over denominator. encodeScale swaps the two so that encode on plain
     * Numbers can multiply instead of divide.
     */
    private Fraction scale;
    private Fraction encodeScale;

    /**
     * Construct a new ScaleTransform with the given numerator and denominator.
     * Neither numerator nor denominator can be zero.
     * 
     * @param numerator
     *            the numerator, cannot be zero
     * @param denominator
     *            the denominator, cannot be zero
     */
    public ScaleTransform(int numerator, int denominator)
            throws IllegalArgumentException {
        // Checking both values keeps either fraction from ever having a zero denominator.
        if (denominator == 0) {
            throw new IllegalArgumentException(String.valueOf(denominator));
        }
        if (numerator == 0) {
            throw new IllegalArgumentException(String.valueOf(numerator));
        }
        scale = new IntegerFraction(numerator, denominator);
        encodeScale=new IntegerFraction(denominator, numerator);
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            return ((Numeric) input).multiply(getScale());
        }
        // The result type for plain Numbers comes from Fraction.multiply. With 3 and 2, decode
        // multiplies by 3/2 and encode by 2/3.
        return getScale().multiply((Number) input);
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            // Numeric inputs divide by scale instead of multiplying by encodeScale, which gives
            // the same ratio.
            return ((Numeric) input).divide(getScale());
        }
        return getEncodeScale().multiply((Number) input);
    }

    /**
     * Get the inverse scale used for encoding.
     * 
     * @return the encode scale
     */
    public Fraction getEncodeScale(){
        return encodeScale;
    }
    
    /**
     * Get this transform's scale.
     * 
     * @return the scale
     */
    public Fraction getScale() {
        return scale;
    }

}
