/*
 * A method printed as a raw source string, prefixed with one tab per indentation level, instead of
 * through MethodPrinter.
 */
package com.ibm.esc.gen.internal.model.java;

public class SourceMethod extends Method {
	private String source;

	public SourceMethod(String name, String src) {
		super(name);
		source = src;
	}

	public String print(int indentation) {
		StringBuffer buffer = new StringBuffer(source.length() + indentation);
		// indent
		for (int i = 0; i < indentation; i++) {
			buffer.append('\t');
		}
		buffer.append(source);
		return buffer.toString();
	}

} // SourceMethod
