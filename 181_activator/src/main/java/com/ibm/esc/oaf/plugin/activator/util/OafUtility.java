/*
 * Static string helpers that strip the package from a qualified name, join an array with a
 * delimiter, and split strings into arrays with StringTokenizer.
 */
package com.ibm.esc.oaf.plugin.activator.util;

import java.util.StringTokenizer;

public class OafUtility {
		
public static String stripPackage(String fqn) {
	// "com.x.Foo" gives "Foo", a name without a dot is returned unchanged, and a trailing dot
	// gives "".
	int index = fqn.lastIndexOf('.');
		if (index != -1) {
			return fqn.substring(index + 1, fqn.length());
		}
		return fqn;
	}


public static String makeString(String name[], String delim) {
					
	// An empty array gives ""; a null element is appended as "null".
	StringBuffer buffer = new StringBuffer(name.length * 50);
	for (int i = 0; i < name.length; i++) {
		if (i > 0) {
			buffer.append(delim);
		}
		buffer.append(name[i]);
	}
	return buffer.toString(); 
}
public static String[] convertToStringArray(String source, String delimiter) {
	// Each character of delimiter acts as a separator and empty tokens are dropped, so "a,,b" with
	// "," gives {"a","b"}.
	StringTokenizer st = new StringTokenizer(source, delimiter);
	String[] result = new String[st.countTokens()];
	int count = 0;
	while (st.hasMoreTokens()) {
		result[count++] = st.nextToken();
	}
	return result;
}
public static String[] convertToStringArray(String source) {
	return convertToStringArray(source, "\n");
}
public static String[] parseServices(String list) {
	StringTokenizer tokenizer = new StringTokenizer(list, ",");
	int length = tokenizer.countTokens();
	String[] services = new String[length];
	// This equals length because no token has been consumed yet. Tokens are not trimmed, so "a, b"
	// gives "a" and " b".
	int num = tokenizer.countTokens();
	for (int i = 0; i < num; i++) {
		String token = tokenizer.nextToken();
		services[i] = token;
	}
	return services;
}
}
