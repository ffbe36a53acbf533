package com.ibm.esc.transform;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.data.IntegerFraction;
import com.ibm.esc.data.Numeric;
import com.ibm.esc.transform.service.TransformService;

/**
 * This transform scales an Integer by a factor that produces an Integer result.
 */
public class IntegerScaleTransform extends Transform implements TransformService {

    private Number numerator;//guarenteed not to be zero

    /**
     * Construct an Integer scale transform having the given numerator.
     * 
     * @param numerator
     *            the numerator, cannot be zero
     */
    public IntegerScaleTransform(int numerator) throws IllegalArgumentException {
        // Zero is rejected so the remainder test and the division in encode can never divide by
        // zero.
        if (numerator == 0) {
            throw new IllegalArgumentException(String.valueOf(numerator));
        }
        this.numerator = EscObject.createInteger(numerator);
    }

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) throws ClassCastException {
        // Numeric inputs use their own multiply and divide. Any other Number is narrowed to int
        // and the result is an Integer.
        if (input instanceof Numeric) {
            return ((Numeric) input).multiply(getNumerator());
        } else {
            return EscObject.createInteger(((Number) input).intValue()
                    * getNumerator().intValue());
        }
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) throws ClassCastException {
        if (input instanceof Numeric) {
            return ((Numeric) input).divide(getNumerator());
        } else {
            int numerator = getNumerator().intValue();
            int n = ((Number) input).intValue();
            // An exact quotient stays an Integer, and anything else becomes an IntegerFraction.
            // With numerator 2, encode(8) gives 4, while encode(7) builds an IntegerFraction from
            // 7 and 2.
            if (n % numerator == 0) {
                return EscObject.createInteger(n / numerator);
            } else {
                return new IntegerFraction(n, numerator);
            }
        }
    }

    /**
     * Get this transform's client numerator.
     * 
     * @return the client numerator
     */
    public Number getNumerator() {
        return numerator;
    }
}
