/*
 * Helpers for building Java source: one turns an identifier bit set into a modifier prefix, and
 * one checks for a parameter name that is already taken, which Method.addParameter uses to skip
 * duplicates.
 */
package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.model.java.IParameter;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.BitField;

public class JgfUtilities {

    public static String getIdentifierString(long identifiers) {
        StringBuffer sb = new StringBuffer();
        BitField bf = new BitField(identifiers);
        boolean needsSpace = false;

        // Only one access modifier is written. If several access bits are set, public wins over
        // private, and private wins over protected.
        if (bf.isSet(IdentifierConstants.PUBLIC)) {
            sb.append("public");
            needsSpace = true;
        } else if (bf.isSet(IdentifierConstants.PRIVATE)) {
            sb.append("private");
            needsSpace = true;
        } else if (bf.isSet(IdentifierConstants.PROTECTED)) {
            sb.append("protected");
            needsSpace = true;
        } else {
            sb.append("");
        }

        // The other modifiers follow in a fixed order: static, final, abstract, native,
        // synchronized. Each gets a leading space only when something was written before it.
        if (bf.isSet(IdentifierConstants.STATIC)) {
            if (needsSpace)
                sb.append(" ");
            sb.append("static");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.FINAL)) {
            if (needsSpace)
                sb.append(" ");
            sb.append("final");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.ABSTRACT)) {
            if (needsSpace)
                sb.append(" ");
            sb.append("abstract");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.NATIVE)) {
            if (needsSpace)
                sb.append(" ");
            sb.append("native");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.SYNCHRONIZED)) {
            if (needsSpace)
                sb.append(" ");
            sb.append("synchronized");
            needsSpace = true;
        }

        // A trailing space follows any written modifier, so callers can append the type directly.
        // PUBLIC plus STATIC gives "public static ", and no bits give "".
        if (needsSpace)
            sb.append(" ");

        return sb.toString();
    }

    /**
     * Method returns true if a parameter with the identified name already
     * exists. Returns false if not.
     */
    public static final boolean paramNameExists(String newParamName, IParameter[] parameters) {

        // This is a case-sensitive linear scan, and an empty array returns false.
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i].getName().equals(newParamName))
                return true;
        }

        return false;
    }
}
