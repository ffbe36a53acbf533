/*
 * Static string helpers for Ant text: makeVariableReference turns x into ${x}, and quote wraps a
 * value in double quotes without escaping.
 */
package com.ibm.esc.gen.utilty;

public class AntUtilities {
 
 public static String makeVariableReference(String variableRef)
 {
     StringBuffer buffer = new StringBuffer();
     buffer.append("${"); //$NON-NLS-1$
     buffer.append(variableRef);
     buffer.append("}"); //$NON-NLS-1$
     return buffer.toString();
 }
 
 public static String quote(String string){
  StringBuffer buffer = new StringBuffer();
  buffer.append('"');
  buffer.append(string);
  buffer.append('"');
  return buffer.toString();
 }
}
