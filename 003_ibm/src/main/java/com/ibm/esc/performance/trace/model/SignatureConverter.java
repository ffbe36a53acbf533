/*
 * Turns JVM class-file descriptors such as "(I[Ljava/lang/String;)V" into parameter lists and
 * readable labels. getParameters splits the parameter part into descriptor codes and rebuilds
 * array prefixes with makeArray. getPrettyParameters first sizes its result with
 * getParameterCount, then maps the codes to Java type names, short class names from fixObjectName
 * and "[]" suffixes from makePrettyArray. getPrettyMethodLabel joins those names into
 * "name(type,type)", and getPrettyClassName decodes a single class descriptor. Malformed input
 * ends in IllegalArgumentException, and index overruns during scanning are caught and rethrown as
 * that exception.
 */
package com.ibm.esc.performance.trace.model;

import java.util.ArrayList;
import java.util.List;

public class SignatureConverter
{

	/**
	 * Shared zero-length result from getPrettyParameters when there are no parameters, so every
	 * such call returns the same instance.
	 */
	private static final String[] EMPTY_STRINGS = new String[0];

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
	 * Handled exactly like CLASS_FILE_RESOLVED: the scanners read the name up to the next ';'.
	 */
	public static final char CLASS_FILE_UNRESOLVED = 'Q';

	public static final char CLASS_FILE_ARRAY = '[';

	public static final char CLASS_FILE_VOID = 'V';

	public static final String CONSTRUCTOR = "Constructor";

	/**
	 * Open parenthesis in method signatures
	 */
	public static final char PAREN_OPEN = '(';

	/**
	 * Close parenthesis in method signatures
	 */
	public static final char PAREN_CLOSE = ')';

	/**
	 * Semi-colon in method signatures
	 */
	public static final char SEMI_COLON = ';';

	public static final String COMMA = ",";

	public static final String SPACE = " ";

	/**
	 * Package separator in method signatures
	 */
	public static final char SLASH_FORWARD = '/';

	public static final char SLASH_BACK = '\\';

	public static final char PERIOD = '.';

	public static final char BRACKET_OPEN = '[';

	public static final char BRACKET_CLOSE = ']';

	public static final char CARET_OPEN = '<';

	/**
	 * Basic types
	 */
	public static final String BOOLEAN = "boolean";

	public static final String INTEGER = "int";

	public static final String DOUBLE = "double";

	public static final String BYTE = "byte";

	public static final String CHAR = "char";

	public static final String FLOAT = "float";

	public static final String LONG = "long";

	public static final String SHORT = "short";

	/**
	 * Returns the simple name of a class name, without its package.
	 */
	public static String fixObjectName(String object)
	{
		String tobject = object;
		tobject = tobject.replace(SignatureConverter.SLASH_FORWARD,
				SignatureConverter.PERIOD);
		tobject = tobject.replace(SignatureConverter.SLASH_BACK,
				SignatureConverter.PERIOD);

		// "java/lang/String" becomes "java.lang.String" and then "String"; a name with no
		// separator is returned whole.
		int packageEnd = tobject.lastIndexOf(SignatureConverter.PERIOD);
		if (packageEnd == -1)
		{
			return tobject;
		}

		return tobject.substring(packageEnd + 1);
	}

	/**
	 * Counts the parameters in a method signature.
	 * 
	 * @param methodSignature
	 * @return int
	 */
	public static int getParameterCount(char[] methodSignature)
			throws IllegalArgumentException
	{
		try
		{
			int count = 0;
			// With no '(', indexOf gives -1, so i is 0 and scanning starts at the first character.
			int i = indexOf(SignatureConverter.PAREN_OPEN, methodSignature) + 1;

			if (i < 0)
			{
				throw new IllegalArgumentException();
			}

			while (true)
			{
				char c = methodSignature[i++];

				switch (c)
				{
				case PAREN_CLOSE:
					return count;

				case CLASS_FILE_BYTE:
				case CLASS_FILE_CHAR:
				case CLASS_FILE_DOUBLE:
				case CLASS_FILE_FLOAT:
				case CLASS_FILE_INT:
				case CLASS_FILE_LONG:
				case CLASS_FILE_SHORT:
				case CLASS_FILE_VOID:
				case CLASS_FILE_BOOLEAN:
					count++;
					continue;

				case CLASS_FILE_UNRESOLVED:
				case CLASS_FILE_RESOLVED:
					// Moves i just past the ';'. If there is no ';', -1 + 1 gives 0, which the
					// next check rejects.
					i = indexOf(SignatureConverter.SEMI_COLON, methodSignature,
							i)
							+ 1;
					if (i <= 0)
					{
						throw new IllegalArgumentException();
					}
					count++;
					continue;

				case CLASS_FILE_ARRAY:
					// Array markers add nothing, so "[[I" counts as one parameter, counted at the
					// I.
					continue;

				default:
					throw new IllegalArgumentException();

				}
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Returns each parameter in descriptor form with its array prefixes kept. arrayCount gathers
	 * the '[' markers before an element and is reset after the element is added, so "([[IJ)" gives
	 * {"[[I", "J"}.
	 */
	public static String[] getParameters(String parameterString)
			throws IllegalArgumentException
	{
		char[] parameterChars = parameterString.toCharArray();

		try
		{
			List list = new ArrayList();

			int arrayCount = 0;
			int i = indexOf(SignatureConverter.PAREN_OPEN, parameterChars) + 1;

			if (i < 0)
			{
				throw new IllegalArgumentException();
			}

			while (true)
			{
				char c = parameterChars[i];

				switch (c)
				{
				case PAREN_CLOSE:
					String[] result = new String[list.size()];
					list.toArray(result);
					return result;

				case CLASS_FILE_ARRAY:
					arrayCount++;
					break;

				case CLASS_FILE_BOOLEAN:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_BOOLEAN }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_BYTE:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_BYTE }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_CHAR:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_CHAR }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_DOUBLE:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_DOUBLE }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_FLOAT:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_FLOAT }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_INT:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_INT }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_LONG:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_LONG }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_UNRESOLVED:
				case CLASS_FILE_RESOLVED:
					int end = indexOf(SignatureConverter.SEMI_COLON,
							parameterChars, i);
					if (end < 0)
					{
						throw new IllegalArgumentException();
					}
					// Keeps the leading code and the ';' in the result, as in
					// "Ljava.lang.String;". Setting i to end lets the i++ below step past the ';'.
					list.add(makeArray(new String(parameterChars, i, end - i
							+ 1), arrayCount));
					i = end;
					arrayCount = 0;
					break;

				case CLASS_FILE_SHORT:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_SHORT }), arrayCount));
					arrayCount = 0;
					break;

				case CLASS_FILE_VOID:
					list.add(makeArray(new String(new char[]
					{ CLASS_FILE_VOID }), arrayCount));
					arrayCount = 0;
					break;

				default:
					throw new IllegalArgumentException();

				}

				i++;
			}
		}
		catch (ArrayIndexOutOfBoundsException e)
		{
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Array descriptors are decoded: "[Ljava/lang/Object;" gives "java.lang.Object[]" and "[C"
	 * gives "char[]". Any other name only has '/' turned into '.'. Characters without a case, such
	 * as V, are ignored.
	 */
	public static final String getPrettyClassName(String className)
			throws IllegalArgumentException
	{
		if (className.startsWith("["))
		{

			StringBuffer buffer = new StringBuffer(256);

			int arrayDepth = 0;
			char[] parameterChars = className.toCharArray();
			for (int i = 0; i < parameterChars.length; i++)
			{
				char currChar = parameterChars[i];

				switch (currChar)
				{

				case CLASS_FILE_ARRAY:
					arrayDepth++;
					break;

				case CLASS_FILE_BOOLEAN:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(BOOLEAN, arrayDepth));
					}
					else
					{
						buffer.append(BOOLEAN);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_BYTE:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(BYTE, arrayDepth));
					}
					else
					{
						buffer.append(BYTE);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_CHAR:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(CHAR, arrayDepth));
					}
					else
					{
						buffer.append(CHAR);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_DOUBLE:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(DOUBLE, arrayDepth));
					}
					else
					{
						buffer.append(DOUBLE);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_FLOAT:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(FLOAT, arrayDepth));
					}
					else
					{
						buffer.append(FLOAT);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_INT:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(INTEGER, arrayDepth));
					}
					else
					{
						buffer.append(INTEGER);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_LONG:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(LONG, arrayDepth));
					}
					else
					{
						buffer.append(LONG);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_UNRESOLVED:
				case CLASS_FILE_RESOLVED:
					int start = i + 1;
					i = indexOf(SignatureConverter.SEMI_COLON, parameterChars, i);
					if (i <= 0)
					{
						throw new IllegalArgumentException();
					}
					// Takes the name between the code letter and the ';', both excluded, so
					// "Ljava/lang/Object;" yields "java/lang/Object" before the slashes are
					// replaced.
					String objectName = makeString(parameterChars, start, i);
					objectName = objectName.replace(
							SignatureConverter.SLASH_FORWARD,
							SignatureConverter.PERIOD);
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(objectName, arrayDepth));
					}
					else
					{
						buffer.append(objectName);
					}
					arrayDepth = 0;
					break;

				case CLASS_FILE_SHORT:
					if (arrayDepth > 0)
					{
						buffer.append(makePrettyArray(SHORT, arrayDepth));
					}
					else
					{
						buffer.append(SHORT);
					}
					arrayDepth = 0;
					break;

				}
			}

			return buffer.toString();
		}
		
		return className.replace('/', '.');
	}

	/**
	 * For ("a.B", "run(ILjava/lang/String;)V") the result is "run(int,String)", without the return
	 * type. A name starting with '<', such as "<init>(I)V", takes the short class name instead and
	 * gives "B(int)". If either parenthesis is missing, the name is returned unchanged.
	 */
	public static String getPrettyMethodLabel(String fullClassName, String fullMethodName)
	{
		StringBuffer buffer = new StringBuffer(100);
		int openPar = fullMethodName.indexOf(PAREN_OPEN);
		// lastIndexOf finds the final ')', and closePar <= 0 also rejects a ')' at index 0.
		int closePar = fullMethodName.lastIndexOf(PAREN_CLOSE);
		if (closePar <= 0)
		{
			return fullMethodName;
		}
		if (openPar < 0)
		{
			return fullMethodName;
		}
		String methodName;

		if (fullMethodName.charAt(0) == CARET_OPEN)
		{
			methodName = fixObjectName(fullClassName);
		}
		else
		{
			methodName = fullMethodName.substring(0, openPar);
		}
		buffer.append(methodName);
		buffer.append(PAREN_OPEN);
		String parameterString = fullMethodName
				.substring(openPar, closePar + 1);
		String[] parameters = getPrettyParameters(parameterString, true);
		for (int i = 0; i < parameters.length; i++)
		{
			if (i > 0)
			{
				buffer.append(COMMA);
			}
			buffer.append(parameters[i]);
		}
		buffer.append(PAREN_CLOSE);
		return buffer.toString();
	}

	/**
	 * The loop does not stop at ')' and reads to the end of the string, so callers pass only the
	 * parenthesised part, as getPrettyMethodLabel does. For example, "([[Ljava/lang/String;I)"
	 * gives {"String[][]", "int"}.
	 */
	public static final String[] getPrettyParameters(String parameterString,
			boolean makePretty) throws IllegalArgumentException
	{
		int arrayDepth = 0;
		// This count, taken from a separate pass, sizes both the list and the result array, and a
		// count of zero returns early.
		int count = getParameterCount(parameterString.toCharArray());
		if (count == 0)
		{
			return SignatureConverter.EMPTY_STRINGS;
		}

		List list = new ArrayList(count);
		int i = parameterString.indexOf(PAREN_OPEN) + 1;
		if (i < 0)
		{
			throw new IllegalArgumentException();
		}
		char[] parameterChars = parameterString.toCharArray();
		for (; i < parameterChars.length; i++)
		{
			char currChar = parameterChars[i];
			switch (currChar)
			{

			case CLASS_FILE_ARRAY:
				arrayDepth++;
				break;

			case CLASS_FILE_BOOLEAN:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(BOOLEAN, arrayDepth));
				}
				else
				{
					list.add(BOOLEAN);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_BYTE:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(BYTE, arrayDepth));
				}
				else
				{
					list.add(BYTE);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_CHAR:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(CHAR, arrayDepth));
				}
				else
				{
					list.add(CHAR);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_DOUBLE:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(DOUBLE, arrayDepth));
				}
				else
				{
					list.add(DOUBLE);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_FLOAT:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(FLOAT, arrayDepth));
				}
				else
				{
					list.add(FLOAT);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_INT:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(INTEGER, arrayDepth));
				}
				else
				{
					list.add(INTEGER);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_LONG:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(LONG, arrayDepth));
				}
				else
				{
					list.add(LONG);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_UNRESOLVED:
			case CLASS_FILE_RESOLVED:
				int start = i + 1;
				i = indexOf(SignatureConverter.SEMI_COLON, parameterChars, i);
				if (i <= 0)
				{
					throw new IllegalArgumentException();
				}
				String objectName = makeString(parameterChars, start, i);

				// reduce the name to a more meaningful substring
				objectName = fixObjectName(objectName);

				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(objectName, arrayDepth));
				}
				else
				{
					list.add(objectName);
				}
				arrayDepth = 0;
				break;

			case CLASS_FILE_SHORT:
				if (arrayDepth > 0)
				{
					list.add(makePrettyArray(SHORT, arrayDepth));
				}
				else
				{
					list.add(SHORT);
				}
				arrayDepth = 0;
				break;

			}
		}

		String[] result = new String[count];
		list.toArray(result);
		return result;
	}

	/**
	 * Linear scan that returns the first matching index, or -1 if the character is absent.
	 */
	public static final int indexOf(char toBeFound, char[] array)
	{
		for (int i = 0; i < array.length; i++)
		{
			if (toBeFound == array[i])
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Same scan, but it begins at start. The parsers pass the index of the 'L' or 'Q' code, so the
	 * search finds the ';' that closes that name.
	 */
	public static final int indexOf(char toBeFound, char[] array, int start)
	{
		for (int i = start; i < array.length; i++)
		{
			if (toBeFound == array[i])
			{
				return i;
			}
		}

		return -1;
	}

	/**
	 * Prints "java.lang.Object[]", "java.lang.Object" and "char[]", one example for each path of
	 * getPrettyClassName.
	 */
	public static void main(String[] args)
	{
		System.out.println("output = " + getPrettyClassName("[Ljava/lang/Object;"));
	    System.out.println("output = " + getPrettyClassName("java/lang/Object"));
		System.out.println("output = " + getPrettyClassName("[C"));
	}


	/**
	 * Puts one '[' before type for each level of depth, so ("I", 2) gives "[[I"; a depth of 0
	 * returns type unchanged.
	 */
	public static String makeArray(String type, int arrayDepth)
	{
		StringBuffer buffer = new StringBuffer(type.length() + arrayDepth);
		for (int i = 0; i < arrayDepth; i++)
		{
			buffer.append(CLASS_FILE_ARRAY);
		}

		buffer.append(type);
		return buffer.toString();
	}

	/**
	 * Appends one "[]" for each level of depth, so ("int", 2) gives "int[][]".
	 */
	public static String makePrettyArray(String type, int arrayDepth)
	{
		StringBuffer buffer = new StringBuffer(type.length() + (2 * arrayDepth));
		buffer.append(type);
		for (int i = 0; i < arrayDepth; i++)
		{
			buffer.append(BRACKET_OPEN);
			buffer.append(BRACKET_CLOSE);
		}

		return buffer.toString();
	}

	/**
	 * Copies chars from start up to, but not including, end; the parsers pass the ';' index as
	 * end, so the ';' is left out.
	 */
	public static String makeString(char[] chars, int start, int end)
	{
		int length = end - start;
		return new String(chars, start, length);
	}

}
