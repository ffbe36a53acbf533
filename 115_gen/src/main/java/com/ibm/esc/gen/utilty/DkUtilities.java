package com.ibm.esc.gen.utilty;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * String helpers shared by the Java and XML models and the generators.
 */
public class DkUtilities {
	/**
	 * Splits text into its lines; null gives an empty array.
	 */
	public static String[] convertStringToArray(String string) {
		if (string == null) {
			return new String[0];
		}
		Vector lines = new Vector();
		StringTokenizer tokenizer = new StringTokenizer(string, "\n", true); //$NON-NLS-1$
		boolean lastWasLine = false;
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			if ("\n".equals(token)) { //$NON-NLS-1$
				if (!lastWasLine) {
					lines.addElement(""); //$NON-NLS-1$
				}
				lastWasLine = false;
			} else {
				if (token.endsWith("\r")) { //$NON-NLS-1$
					token = token.substring(0, token.length() - 1);
				}
				lines.addElement(token);
				lastWasLine = true;
			}
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/**
	 * Reads the stream to its end and closes it; the bytes are decoded with the platform charset.
	 */
	public static String getStringFromStream(InputStream stream) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			byte[] buffer = new byte[4096];
			int count;
			while ((count = stream.read(buffer)) != -1) {
				out.write(buffer, 0, count);
			}
		} finally {
			stream.close();
		}
		return out.toString();
	}

	public static String makeFirstCharUpper(String string) {
		if (string == null || string.length() == 0) {
			return string;
		}
		return Character.toUpperCase(string.charAt(0)) + string.substring(1);
	}

	/**
	 * Returns the simple name of a fully qualified class name, e.g. "Transport" for
	 * "com.ibm.esc.transport.Transport".
	 */
	public static String stripPackage(String className) {
		if (className == null) {
			return null;
		}
		return className.substring(className.lastIndexOf('.') + 1);
	}
}
