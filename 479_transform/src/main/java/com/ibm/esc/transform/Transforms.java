package com.ibm.esc.transform;

import com.ibm.esc.transform.service.TransformService;

/**
 * This transforms multiple transforms applied in the order listed. Decoding
 * iterates the array forwards and encoding iterates the array backwards.
 */
public class Transforms extends Transform implements TransformService {

    /**
     * The array is stored as passed, not copied, so later changes to it alter this chain.
     */
    private TransformService[] transforms;

    /*
     * Overrides Transform method.
     */
    public Object decode(Object input) {
        Object value = input;
        for (int i = 0, count = transforms.length; i < count; i++) {
            value = transforms[i].decode(value);
        }
        return value;
    }

    /*
     * Overrides Transform method.
     */
    public Object encode(Object input) {
        Object value = input;
        // Walking backwards lets encode undo the decode steps in reverse. If decode applies A then
        // B, encode applies B then A.
        for (int i = transforms.length - 1; i >= 0; i--) {
            value = transforms[i].encode(value);
        }
        return value;
    }

    /**
     * Fulfill contract of <code>Object</code>.
     */
    public boolean equals(Object t) {
        return super.equals(t);
    }

    /**
     * Fulfill contract of <code>Object</code>.
     */
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * Construct a new Transforms with the given transforms.
     * 
     * @param transforms
     *            the transforms
     */
    public Transforms(TransformService[] transforms) {
        this.transforms = transforms;
    }

    /**
     * An empty chain returns the input unchanged in both directions.
     */
    public Transforms() {
        this(new TransformService[0]);
    }
}
