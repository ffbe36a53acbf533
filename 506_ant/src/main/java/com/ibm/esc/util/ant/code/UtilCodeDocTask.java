/*
 * Turns one Java compilation unit into an HTML page: the unit is parsed to a DOM tree, walked by
 * an HtmlVisitor fed with the raw source, and the visitor's text is wrapped in pre tags and saved
 * as the element name plus ".html", for example Foo.java.html. Unlike the parent task, the pseudo
 * switch is not passed on and the superclass processCompilationUnit is not called.
 */
package com.ibm.esc.util.ant.code;

import com.ibm.esc.util.visitor.HtmlVisitor;
import com.ibm.esc.util.visitor.Visitor;

import org.eclipse.jdt.core.dom.AST;

/**
 * Formats the specified class(es) to HTML.
 */
public class UtilCodeDocTask extends UtilPseudoCodeTask
	{
	public String compilationUnit(
		org.eclipse.jdt.core.dom.CompilationUnit compilationUnit,
		String source)
		{
		Visitor v = new HtmlVisitor();
		v.setSource(source);

		try
			{
			compilationUnit.accept(v);
			}
		catch (Exception x)
			{
			this.logException(x);
			}

		return v.toString();
		}

	public void processCompilationUnit(
		org.eclipse.jdt.core.ICompilationUnit compilationUnit)
		{
		try
			{
			this.logVerbose("Processing: "
				+ compilationUnit.getElementName());

			org.eclipse.jdt.core.dom.CompilationUnit c =
				AST.parseCompilationUnit(compilationUnit, true);

			this.setPrintWriter(null);
			this.setStringWriter(null);
			this.println("<pre>");
			String text  = this.compilationUnit(c, compilationUnit.getSource());

			this.println(text);
			this.println("</pre>");

			String filename = compilationUnit.getElementName();
			this.saveFormatXml(filename + ".html", this.getStringWriter());
			compilationUnit.close();
			}
		catch (Exception x)
			{
			this.logException(x);
			}
		}
	}
