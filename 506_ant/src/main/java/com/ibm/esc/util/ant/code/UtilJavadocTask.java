package com.ibm.esc.util.ant.code;

import com.ibm.esc.util.visitor.JavadocVisitor;
import com.ibm.esc.util.visitor.Visitor;

/**
 * Formats the specified class(es) to HTML Javadoc.
 */
public class UtilJavadocTask extends UtilPseudoCodeTask
	{
	/**
	 * Only the visitor differs here; the parent's parsing, pseudo switch, formatting and saving
	 * are all reused.
	 */
	protected Visitor getVisitor()
		{
		return new JavadocVisitor();
		}
	}
