package com.ibm.esc.gen.print;

/**
 * Interface fields are implicitly final, so these strings cannot be reassigned by the printers
 * that use them.
 */
public interface GenerationConstants {
 
 /**
  * String consisting of no characters, identical to an ampty string ("")
  */
 public static String  EMPTY_STRING       = "";               //$NON-NLS-1$
 /**
  * String containing only a an empty space " "
  */
 public static String  SPACE_STRING       = " ";              //$NON-NLS-1$
 /**
  * String containing only a newline character "\n"
  */
 public static String  NEWLINE_STRING     = "\n";             //$NON-NLS-1$
 /**
  * String containing only a tab character "\t"
  */
 public static String  TAB_STRING         = "\t";             //$NON-NLS-1$
 /**
  * String containing only a semi colon character ";"
  */
 public static String  SEMI_COLON_STRING  = ";";              //$NON-NLS-1$
 /**
  * String containting only an asterix character "*"
  */
 public static String  ASTERIX_STRING     = "*";              //$NON-NLS-1$
 /**
  * String containting only a forward slash character "/"
  */
 public static String  FORWARD_SLASH      = "/";              //$NON-NLS-1$
 /**
  * String containting only a back slash character "\"
  */
 public static String  BACKWARD_SLASH     = "\\";             //$NON-NLS-1$
 /**
  * String containing only a comma character ","
  */
 public static String  COMMA_STRING       = ",";              //$NON-NLS-1$
 /**
  * String containing only a right curly bracket character "}"
  */
 public static String  RIGHT_CURLY_STRING = "}";              //$NON-NLS-1$
 /**
  * String containing only a left curly brace character "{"
  */
 public static String  LEFT_CURLY_STRING  = "{";              //$NON-NLS-1$
 /**
  * String containing only a right parenthesis character ")"
  */
 public static String  RIGHT_PAREN_STRING = ")";              //$NON-NLS-1$
 /**
  * String containing only a left parenthesis character "("
  */
 public static String  LEFT_PAREN_STRING  = "(";              //$NON-NLS-1$
 /**
  * String containing only an equals character =
  */
 public static String  EQUALS_STRING      = "=";              //$NON-NLS-1$
 /**
  * String containing only an perisod character "."
  */
 public static String  PERSIOD_STRING  = ".";              //$NON-NLS-1$
 /**
  * These bracket and quote strings are single characters, like the documented ones above.
  */
 public static String  LEFT_BRACKET_STRING  = "[";              //$NON-NLS-1$
 public static String  RIGHT_BRACKET_STRING  = "]";              //$NON-NLS-1$
 /**
  * A single double-quote character; the backslash only escapes it in the Java literal.
  */
 public static String  QUOTATION_STRING  = "\"";              //$NON-NLS-1$
}
