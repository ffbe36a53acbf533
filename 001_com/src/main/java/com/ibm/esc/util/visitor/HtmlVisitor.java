package com.ibm.esc.util.visitor;

/**
 * Visitor that prints a compilation unit as HTML source text to go inside a &lt;pre&gt; element:
 * the characters &amp;, &lt; and &gt; are escaped, keywords are bold, string literals blue, the
 * comments kept from the source italic and green, an initializer's Javadoc italic and blue; the
 * Javadoc written for types, methods and fields is plain text.
 */
public class HtmlVisitor extends Visitor {

	/**
	 * Constructs an instance of this class.
	 */
	public HtmlVisitor() {
		super();
	}

	/**
	 * Escape the HTML special characters of the data.
	 * 
	 * @param data the text
	 * @return the escaped text
	 */
	public static String escape(String data) {
		StringBuffer buffer = new StringBuffer(data.length() + 16);
		for (int i = 0; i < data.length(); i++) {
			char c = data.charAt(i);
			if (c == '&') {
				buffer.append("&amp;"); //$NON-NLS-1$
			} else if (c == '<') {
				buffer.append("&lt;"); //$NON-NLS-1$
			} else if (c == '>') {
				buffer.append("&gt;"); //$NON-NLS-1$
			} else {
				buffer.append(c);
			}
		}
		return buffer.toString();
	}

	/**
	 * Print the data between the markup start and end.
	 */
	protected void printMarkup(String start, String data, String end) {
		printIndent();
		getPrintWriter().print(start);
		super.print(escape(data));
		getPrintWriter().print(end);
	}

	public void print(char character) {
		if (character == '&' || character == '<' || character == '>') {
			super.print(escape(String.valueOf(character)));
		} else {
			super.print(character);
		}
	}

	public void print(String data) {
		super.print(escape(data));
	}

	public void print(Object data) {
		print(String.valueOf(data));
	}

	public void println(String data) {
		super.println(escape(data));
	}

	public void println(Object data) {
		println(String.valueOf(data));
	}

	public void printComment(String data) {
		printMarkup("<i><font color=\"#3f7f5f\">", data, "</font></i>"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected void printJavadoc(String data) {
		printIndent();
		getPrintWriter().print("<i><font color=\"#3f5fbf\">"); //$NON-NLS-1$
		super.printJavadoc(data);
		getPrintWriter().print("</font></i>"); //$NON-NLS-1$
	}

	public void printKeyword(String data) {
		printMarkup("<b>", data, "</b>"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected void printLiteral(String string) {
		printMarkup("<font color=\"#2a00ff\">", string, "</font>"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
