package com.ibm.esc.util.ant.code;

import com.ibm.esc.util.ant.build.Build;
import com.ibm.esc.util.visitor.Visitor;

import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.CompilationUnit;

/**
 * Formats the specified class(es) to pseudo-code.
 *
 * @see UtilJavadocTask
 */
public class UtilPseudoCodeTask extends Build
	{
	/**
	 * The full switch defaults to off and the pseudo switch defaults to on.
	 */
	private boolean full   = false;
	private boolean pseudo = true;

	public static void main(String[] args)
		{
		char[] source = "".toCharArray();

		org.eclipse.jdt.core.dom.CompilationUnit node =
			org.eclipse.jdt.core.dom.AST.parseCompilationUnit(source);

		System.out.print(node);
		}

	public String compilationUnit(
		org.eclipse.jdt.core.dom.CompilationUnit compilationUnit,
		String source)
		{
		// The visitor comes from getVisitor, so a subclass changes the output format just by
		// overriding that method.
		Visitor v = this.getVisitor();
		v.setPseudo(this.isPseudo());
		v.setSource(source);

		// A visitor failure is logged, not rethrown, and the partial text built so far is still
		// returned and saved.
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

	/**
	 * Return the default value of the destination directory.
	 * <br>
	 * The default value is '<strong>doc/code/</strong>'. <p>
	 * @return
	 *	The default destination directory.
	 */
	public String getDestdirDefault()
		{
		return "doc/code/";
		}

	/**
	 * Return the default value of the file parameter.
	 * <br>
	 * The default value is '<strong>output</strong>'. <p>
	 * @return
	 *	The default file parameter.
	 */
	public String getFileDefault()
		{
		return "output";
		}

	protected Visitor getVisitor()
		{
		return new Visitor();
		}

	/**
	 * Return the value of the full switch.
	 * <br>
	 * If enabled the input file is saved without being passed through the visitor. <p>
	 * @return
	 *	The full switch.
	 */
	public boolean isFull()
		{
		return this.full;
		}

	/**
	 * Return the value of the pseudo switch.
	 * <br>
	 * The pseudo switch is used to control formatting to pseudo-code. <p>
	 * If enabled the input file is formatted to pseudo-code. <p>
	 * @return
	 *	The pseudo-code formatting switch.
	 */
	public boolean isPseudo()
		{
		return this.pseudo;
		}

	public void processCompilationUnit(
		org.eclipse.jdt.core.ICompilationUnit compilationUnit)
		{
		try
			{
			this.logVerbose("Processing: "
				+ compilationUnit.getElementName());

			CompilationUnit c =
				AST.parseCompilationUnit(compilationUnit, true);

			String text = compilationUnit.getSource();
			String temp = text;

			// A unit with no source writes nothing, but it is still closed and still passed to
			// super.
			if (text != null)
				{
				String directory =
					compilationUnit.getParent().getElementName();

				// With the full switch on, the raw source skips the visitor, but it still goes
				// through format before it is saved.
				if (!this.isFull())
					{
					temp = this.compilationUnit(c, compilationUnit.getSource());
					}

				// The package name becomes a relative path, so "Foo.java" in package "a.b" is
				// saved as "a/b/Foo.java".
				directory = directory.replace('.', '/');

				String filename = compilationUnit.getElementName();
				String source   = directory + "/" + filename;

				// save formatted source to destination directory
				this.saveDirectory(directory);
				temp = format(temp);
				save(source, temp);
				}

			compilationUnit.close();
			}
		catch (Exception x)
			{
			this.logException(x);
			}

		// This runs after this task's own save, and it runs even when an exception was logged
		// above.
		super.processCompilationUnit(compilationUnit);
		}

	/**
	 * Set the full switch.
	 * <br>
	 * If enabled the input file is saved without being passed through the visitor. <p>
	 * The default value is '<strong>off</strong>'. <p>
	 * @param
	 *	The full switch.
	 */
	public void setFull(boolean full)
		{
		this.full = full;
		}

	/**
	 * Set the pseudo switch.
	 * <br>
	 * The pseudo switch is used to control formatting to pseudo-code. <p>
	 * If enabled the input file is formatted to pseudo-code. <p>
	 * @param
	 *	Pseudo-code formatting switch.
	 */
	public void setPseudo(boolean pseudo)
		{
		this.pseudo = pseudo;
		}
	}
