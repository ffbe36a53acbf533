/*
 * Turns a long of modifier bits into the modifier text that precedes a generated declaration, and
 * checks whether a parameter name is already used. getIdentifierString reads the bits through
 * BitField, and paramNameExists scans a parameter array in order.
 */
package com.ibm.esc.gen.internal.java;

import com.ibm.esc.gen.model.java.IParameter;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.BitField;

/**
 * JGF utilities.
 */
public class JgfUtilities {

    /**
     * Get a string containing the modifiers.
     * @param identifiers
     * @return java.lang.String
     */
    public static String getIdentifierString(long identifiers) {

        StringBuffer sb = new StringBuffer();
        BitField bf = new BitField(identifiers);

        boolean needsSpace = false;

        // Only one access keyword is written, checked as public, then private, then protected, so
        // public wins when several of these bits are set.
        if (bf.isSet(IdentifierConstants.PUBLIC)) {
            sb.append("public");
            needsSpace = true;
        } else if (bf.isSet(IdentifierConstants.PRIVATE)) {
            sb.append("private");
            needsSpace = true;
        } else if (bf.isSet(IdentifierConstants.PROTECTED)) {
            sb.append("protected");
            needsSpace = true;
        }
        else {
            // With no access bit set nothing is written, and the text starts at the first other
            // modifier.
            sb.append("");
        }

        // needsSpace records that a word has been written, so a space goes between words but never
        // before the first.
        if (bf.isSet(IdentifierConstants.STATIC)) {
            if (needsSpace) {
                sb.append(" ");
            }
            sb.append("static");
            needsSpace = true;
        }
        
        if (bf.isSet(IdentifierConstants.FINAL)) {

            if (needsSpace) {
                sb.append(" ");
            }

            sb.append("final");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.ABSTRACT)) {

            if (needsSpace) {
                sb.append(" ");
            }

            sb.append("abstract");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.NATIVE)) {

            if (needsSpace) {
                sb.append(" ");
            }

            sb.append("native");
            needsSpace = true;
        }

        if (bf.isSet(IdentifierConstants.SYNCHRONIZED)) {

            if (needsSpace) {
                sb.append(" ");
            }

            sb.append("synchronized");
            needsSpace = true;
        }

        // A trailing space follows whenever any modifier was written, e.g. PUBLIC and STATIC give
        // "public static ", while no bits give an empty string.
        if (needsSpace)
        {
            sb.append(" ");
        }
        return sb.toString(); 
    }

    /**
     * Checks for the existance of param name in an array of parameters
     */
    public final static boolean paramNameExists(String newParamName, IParameter[] parameters)
    {
    	boolean paramExists = false;
    	for (int i = 0; i < parameters.length; i++) {
   		  // Names match exactly and case-sensitively with equals, and the loop stops at the first
   		  // hit.
   		  if (parameters[i].getName().equals(newParamName)) {
   		  	     paramExists = true;
   		  	     break;
   		  }
    	}
    	// An empty parameter array gives false.
    	return paramExists;
    }



}
