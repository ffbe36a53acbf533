/*
 * A field printed as a raw source string, indented with one tab per level instead of through
 * FieldPrinter. The source string also serves as its name.
 */
package com.ibm.esc.gen.internal.model.java;

public class SourceField extends Field {
	private String source;

	public SourceField(String type, String src) {
		super(type, src); // the source doubles as the field name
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

} // SourceField
