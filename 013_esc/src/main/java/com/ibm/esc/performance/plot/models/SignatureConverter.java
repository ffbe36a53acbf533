package com.ibm.esc.performance.plot.models;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts class file method signatures into readable labels.
 */
public class SignatureConverter {

  public static final char CLASS_FILE_BOOLEAN = 'Z';

  public static final char CLASS_FILE_BYTE = 'B';

  public static final char CLASS_FILE_CHAR = 'C';

  public static final char CLASS_FILE_DOUBLE = 'D';

  public static final char CLASS_FILE_FLOAT = 'F';

  public static final char CLASS_FILE_INT = 'I';

  public static final char CLASS_FILE_LONG = 'J';

  public static final char CLASS_FILE_SHORT = 'S';

  public static final char CLASS_FILE_RESOLVED = 'L';

  /**
   * Q is parsed exactly like L: the type name runs up to the next semicolon.
   */
  public static final char CLASS_FILE_UNRESOLVED = 'Q';

  public static final char CLASS_FILE_ARRAY = '[';

  public static final char CLASS_FILE_VOID = 'V';

  private static final String CLASS_FILE_BOOLEAN_STRING = new String(new char[] { CLASS_FILE_BOOLEAN});

  private static final String CLASS_FILE_BYTE_STRING = new String(new char[] { CLASS_FILE_BYTE});

  private static final String CLASS_FILE_CHAR_STRING = new String(new char[] { CLASS_FILE_CHAR});

  private static final String CLASS_FILE_DOUBLE_STRING = new String(new char[] { CLASS_FILE_DOUBLE});

  private static final String CLASS_FILE_FLOAT_STRING = new String(new char[] { CLASS_FILE_FLOAT});

  private static final String CLASS_FILE_INT_STRING = new String(new char[] { CLASS_FILE_INT});

  private static final String CLASS_FILE_LONG_STRING = new String(new char[] { CLASS_FILE_LONG});

  private static final String CLASS_FILE_SHORT_STRING = new String(new char[] { CLASS_FILE_SHORT});

  private static final String CLASS_FILE_VOID_STRING = new String(new char[] { CLASS_FILE_VOID});

  public static final String CONSTRUCTOR = "Constructor";

  public static final char PAREN_OPEN = '(';

  public static final char PAREN_CLOSE = ')';

  public static final char SEMI_COLON = ';';

  public static final String COMMA = ",";

  public static final String SPACE = " ";

  public static final char SLASH_FORWARD = '/';

  public static final char SLASH_BACK = '\\';

  public static final char PERIOD = '.';

  public static final char BRACKET_OPEN = '[';

  public static final char BRACKET_CLOSE = ']';

  public static final char CARET_OPEN = '<';

  public static final String BOOLEAN = "boolean";

  public static final String INTEGER = "int";

  public static final String DOUBLE = "double";

  public static final String BYTE = "byte";

  public static final String CHAR = "char";

  public static final String FLOAT = "float";

  public static final String LONG = "long";

  public static final String SHORT = "short";

  /**
   * Get a pretty name from a java object name.  This will replace
   * all occurrences of a forward slash [/] and backslash [\\] with
   * a period.  After this has been done the name will be reduced to
   * its simple name (ie. everything that follows the last period, if it
   * exists).
   * @param object The object name to fix
   * @return String The simple name
   */
  public static String fixObjectName(String object) {
    String tobject = object.replace(SLASH_FORWARD, PERIOD);
    tobject = tobject.replace(SLASH_BACK, PERIOD);

    // When there is no period this is -1, so substring(0) keeps the whole name. For example
    // "java/lang/String" becomes "String".
    int packageEnd = tobject.lastIndexOf(PERIOD);

    return tobject.substring(packageEnd + 1);
  }

  /**
   * Get the parameter count for the method signature.
   * @param methodSignature The method signature to get the parameters count from
   * @return int The number of parameters
   * @throws IllegalArgumentException if the arguments are invalid
   */
  public static int getParameterCount(char[] methodSignature) throws IllegalArgumentException {
    // Counting starts right after the first '(' and stops at the first ')'.
    // "([ILjava/lang/String;J)V" counts 3, because '[' only prefixes the type that follows.
    // Running off the end, a stray ';' or any unknown letter throws IllegalArgumentException.
    try {
      int count = 0;

      int i = indexOf(PAREN_OPEN, methodSignature) + 1;
      if (i == 0) {
        throw new IllegalArgumentException();
      }

      while (true) {
        char c = methodSignature[i++];

        switch (c) {
          case PAREN_CLOSE:
            return count;
          case SEMI_COLON:
            throw new IllegalArgumentException();
          case CLASS_FILE_ARRAY:
            // Array dimension, the element type follows
            break;
          case CLASS_FILE_RESOLVED:
          case CLASS_FILE_UNRESOLVED:
            // On purpose there is no break: after jumping past the ';' it falls through to count
            // the object type once.
            i = indexOf(SEMI_COLON, methodSignature, i) + 1;
            if (i == 0){
              throw new IllegalArgumentException();
            }
          case CLASS_FILE_BOOLEAN:
          case CLASS_FILE_BYTE:
          case CLASS_FILE_CHAR:
          case CLASS_FILE_DOUBLE:
          case CLASS_FILE_FLOAT:
          case CLASS_FILE_INT:
          case CLASS_FILE_LONG:
          case CLASS_FILE_SHORT:
          case CLASS_FILE_VOID:
            count++;
            break;
          default:
            throw new IllegalArgumentException();
        }
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Get the parameter descriptors for the method signature.
   * @param parameterString The method signature to get the parameter descriptors from
   * @return String[] The parameter descriptors
   * @throws IllegalArgumentException if the arguments are invalid
   */
  public static String[] getParameters(String parameterString) throws IllegalArgumentException {
    // Returns class file descriptors, with one '[' per array dimension and object types kept
    // whole. "(I[[Ljava/lang/String;)V" gives "I" and "[[Ljava/lang/String;".
    char[] parameterChars = parameterString.toCharArray();
    try {
      List list = new ArrayList();

      int arrayCount = 0;
      int i = indexOf(PAREN_OPEN, parameterChars) + 1;
      if (i == 0) {
        throw new IllegalArgumentException();
      }

      while (true) {
        char c = parameterChars[i];

        switch (c) {
          case BRACKET_OPEN: {
            arrayCount++;
            break;
          }
          case PAREN_CLOSE: {
            String[] result = new String[list.size()];
            list.toArray(result);
            return result;
          }
          case SEMI_COLON: {
            throw new IllegalArgumentException();
          }
          case CLASS_FILE_BOOLEAN: {
            list.add(makeArray(CLASS_FILE_BOOLEAN_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_BYTE: {
            list.add(makeArray(CLASS_FILE_BYTE_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_CHAR: {
            list.add(makeArray(CLASS_FILE_CHAR_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_DOUBLE: {
            list.add(makeArray(CLASS_FILE_DOUBLE_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_FLOAT: {
            list.add(makeArray(CLASS_FILE_FLOAT_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_INT: {
            list.add(makeArray(CLASS_FILE_INT_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_LONG: {
            list.add(makeArray(CLASS_FILE_LONG_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_RESOLVED:
          case CLASS_FILE_UNRESOLVED: {
            // If no ';' follows, end is -1 and an IllegalArgumentException is thrown.
            int end = indexOf(SEMI_COLON, parameterChars, i);
            if (end == -1) {
              throw new IllegalArgumentException();
            }
            list.add(makeArray(new String(parameterChars, i, end - i + 1), arrayCount));
            // i is left on the ';' so the increment at the loop end moves past it.
            i = end;
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_SHORT: {
            list.add(makeArray(CLASS_FILE_SHORT_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          case CLASS_FILE_VOID: {
            list.add(makeArray(CLASS_FILE_VOID_STRING, arrayCount));
            arrayCount = 0;
            break;
          }
          default: {
            throw new IllegalArgumentException();
          }
        }
        // Every branch except the closing parenthesis advances exactly one character here.
        i++;
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      throw new IllegalArgumentException();
    }
  }

  /**
   * Get a pretty version of the method name, without the package names included if necessary,
   * and make it look java-ish, eg:
   *    getPrettyMethodLabel(buffer, "java.io.PrintStream", "println", "(Ljava/lang/String;)V")
   *      appends "println(String)"
   *    getPrettyMethodLabel(buffer, "java.io.PrintStream", "<init>", "(Ljava/lang/String;)V")
   *      appends "PrintStream(String)"
   * Note that the type names are the simple type names, not their package information.
   * If the signature cannot be parsed, it is appended as is.
   * @param buffer The StringBuffer to append the name to
   * @param fullClassName The name of the class
   * @param methodName The name of the method
   * @param signature The signature to get the pretty label for
   */
  public static void getPrettyMethodLabel(StringBuffer buffer, String fullClassName,
          String methodName, String signature) {
    // Any '<' in the name is treated as a constructor and replaced by the simple class name. Any
    // parse failure leaves the raw signature between the parentheses instead.
    if (methodName.indexOf(CARET_OPEN) == -1) {
      buffer.append(methodName);
    } else {
      buffer.append(fixObjectName(fullClassName));
    }

    buffer.append(PAREN_OPEN);

    try {
      String[] parameters = getPrettyParameters(signature, true);

      for (int i = 0; i < parameters.length; i++) {
        if (i > 0) {
          buffer.append(COMMA);
        }
        buffer.append(parameters[i]);
      }
    }
    catch (Exception e) {
      buffer.append(signature);
    }

    buffer.append(PAREN_CLOSE);
  }

  /**
   * Get a pretty version of the method name, without the package names included if necessary,
   * and make it look java-ish, eg:
   *    getPrettyMethodLabelShort(buffer, "java.io.PrintStream", "println(Ljava/lang/String;)V")
   *      appends "println(String)"
   *    getPrettyMethodLabelShort(buffer, "java.io.PrintStream", "<init>(Ljava/lang/String;)V")
   *      appends "(String)"
   * Note that the type names are the simple type names, not their package information.
   * If the method name has no closing parenthesis, the buffer is replaced by the full method name.
   * @param buffer The StringBuffer to append the name to
   * @param fullClassName The name of the class, exactly as written, (eg. java.io.PrintStream)
   * @param fullMethodName The full name of the method, exactly as written, (eg. println(Ljava/lang/String;)V)
   */
  public static void getPrettyMethodLabelShort(StringBuffer buffer, String fullClassName,
  String fullMethodName) {
    // Unlike getPrettyMethodLabel, parse failures propagate here. An empty name makes charAt(0)
    // throw, and a non-constructor name with no '(' makes substring throw.
    int openPar = fullMethodName.indexOf(PAREN_OPEN);
    int closePar = fullMethodName.lastIndexOf(PAREN_CLOSE);
    String methodName;

    if (fullMethodName.charAt(0) == CARET_OPEN) {
      // The method is a constructor
      methodName = fixObjectName(fullClassName);
      // This overwrites the class name, so constructors print only the parameter list, as in
      // "(String)".
      methodName = "";
    } else {
      methodName = fullMethodName.substring(0, openPar);
    }

    buffer.append(methodName);
    buffer.append(PAREN_OPEN);

    if (closePar > 0) {
      // Both parentheses are kept because getPrettyParameters looks for '(' and stops at ')'.
      // "println(Ljava/lang/String;)V" passes "(Ljava/lang/String;)".
      String parameterString = fullMethodName.substring(openPar, closePar + 1);
      String[] parameters = getPrettyParameters(parameterString, true);

      for (int i = 0; i < parameters.length; i++) {
        if (i > 0) {
          buffer.append(COMMA);
        }
        buffer.append(parameters[i]);
      }

      buffer.append(PAREN_CLOSE);

    } else {
      // Clears the whole buffer, including anything the caller appended before this call.
      buffer.setLength(0);
      buffer.append(fullMethodName);
    }
  }

  private static final String[] EMPTY_STRINGS = new String[0];

  /**
   * The count comes first, so malformed input throws IllegalArgumentException before any names are
   * built. Zero parameters return one shared empty array. The result is sized by that count, not
   * by the list.
   */
  public static final String[] getPrettyParameters( String parameterString, boolean makePretty ) {
    // The depth applies only to the next element type and is reset once that type is added.
    int arrayDepth = 0;
    int count = getParameterCount(parameterString.toCharArray());
    if (count == 0) {
      return EMPTY_STRINGS;
    }

    List list = new ArrayList(count);

    int i = parameterString.indexOf(PAREN_OPEN) + 1;
    char[] parameterChars = parameterString.toCharArray();
    // Stop at the closing parenthesis so the return type is not taken as a parameter
    for (; i < parameterChars.length && parameterChars[i] != PAREN_CLOSE; i++) {
      char currChar = parameterChars[i];
      switch(currChar) {
        case CLASS_FILE_ARRAY :
          arrayDepth++;
          break;
        case CLASS_FILE_BOOLEAN :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(BOOLEAN, arrayDepth));
          } else
            list.add(BOOLEAN);
          arrayDepth = 0;
          break;
        case CLASS_FILE_BYTE :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(BYTE, arrayDepth));
          } else
            list.add(BYTE);
          arrayDepth = 0;
          break;
        case CLASS_FILE_CHAR :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(CHAR, arrayDepth));
          } else
            list.add(CHAR);
          arrayDepth = 0;
          break;
        case CLASS_FILE_DOUBLE :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(DOUBLE, arrayDepth));
          } else
            list.add(DOUBLE);
          arrayDepth = 0;
          break;
        case CLASS_FILE_FLOAT :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(FLOAT, arrayDepth));
          } else
            list.add(FLOAT);
          arrayDepth = 0;
          break;
        case CLASS_FILE_INT :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(INTEGER, arrayDepth));
          } else
            list.add(INTEGER);
          arrayDepth = 0;
          break;
        case CLASS_FILE_LONG :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(LONG, arrayDepth));
          } else
            list.add(LONG);
          arrayDepth = 0;
          break;
        case CLASS_FILE_RESOLVED :
        case CLASS_FILE_UNRESOLVED :
          int start = i + 1;
          i = indexOf(SEMI_COLON, parameterChars, i);
          if (i == 0) {
            throw new IllegalArgumentException();
          }

          // start and i exclude the 'L' and the ';'. fixObjectName then trims to the simple name,
          // so "Ljava/lang/String;" becomes "String".
          String objectName = makeString(parameterChars, start, i);
          objectName = fixObjectName(objectName);
          if (arrayDepth > 0) {
            list.add(makePrettyArray(objectName, arrayDepth));
          } else
            list.add(objectName);
          arrayDepth = 0;
          break;
        case CLASS_FILE_SHORT :
          if (arrayDepth > 0) {
            list.add(makePrettyArray(SHORT, arrayDepth));
          } else
            list.add(SHORT);
          arrayDepth = 0;
          break;
      }
    }

    String[] result = new String[count];
    list.toArray(result);
    return result;
  }

  /**
   * Get first index of the char in the array.
   * @param toBeFound The character to be found.
   * @param array    The array to search.
   * @return int     The index of the first found character, -1 if not found.
   */
  public static final int indexOf(char toBeFound, char[] array) {
    // Linear scan that returns the first match.
    for (int i = 0; i < array.length; i++) {
      if (toBeFound == array[i])
        return i;
    }
    return -1;
  }

  /**
   * Get first index of the char in the array.
   * @param toBeFound The character to be found.
   * @param array    The array to search.
   * @param start    The starting point for the search.
   * @return int     The index of the first found character, -1 if not found.
   */
  public static final int indexOf(char toBeFound, char[] array, int start) {
    for (int i = start; i < array.length; i++) {
      if (toBeFound == array[i])
        return i;
    }
    return -1;
  }

  /**
   * Make a class file array type, such as [I.
   * @param type the type to make the array type for
   * @param arrayDepth The number of dimensions of the array.
   * @return String The created string, including the array depth.
   */
  public static String makeArray(String type, int arrayDepth) {
    // Brackets go before the type: ("I", 2) gives "[[I", and depth 0 returns the type unchanged.
    StringBuffer buffer = new StringBuffer(type.length() + arrayDepth);

    for (int i = 0; i < arrayDepth; i++) {
      buffer.append(BRACKET_OPEN);
    }

    buffer.append(type);
    return buffer.toString();
  }

  /**
   * Bracket pairs go after the type: ("int", 2) gives "int[][]". Depth 1 takes the short path, and
   * depth 0 returns the type unchanged.
   */
  public static String makePrettyArray(String type, int arrayDepth) {
    if (arrayDepth == 1)
      return type + BRACKET_OPEN + BRACKET_CLOSE;

    StringBuffer buffer = new StringBuffer(type.length() + (2 * arrayDepth));

    buffer.append(type);
    for (int i = 0; i < arrayDepth; i++) {
      buffer.append(BRACKET_OPEN);
      buffer.append(BRACKET_CLOSE);
    }

    return buffer.toString();
  }

  /**
   * Optimized substring creation.
   * @param chars The characters to get the substring from
   * @param start the start of the substring
   * @param end the end of the substring
   * @return String The requested string.
   */
  public static String makeString(char[] chars, int start, int end) {
    // end is exclusive: (chars, 2, 5) takes the 3 characters at 2, 3 and 4.
    int length = end - start;
    return new String(chars, start, length);
  }
}
