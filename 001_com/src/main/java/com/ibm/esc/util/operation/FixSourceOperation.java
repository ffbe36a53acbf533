package com.ibm.esc.util.operation;

import com.ibm.esc.util.ant.xml.format.XmlParserFormatDoc;
import com.ibm.esc.util.plugin.UtilPlugin;
import com.ibm.esc.util.visitor.JavadocVisitor;
import com.ibm.esc.util.visitor.Visitor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Properties;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.xml.sax.SAXParseException;

public class FixSourceOperation extends SourceOperation {

	
	/**
	 * FixSourceOperation constructor comment.
	 */
	public FixSourceOperation() {
		super();
	}
	
	/**
	 * <p>
	 * Fix a given compilation unit using javadoc visitor.
	 * @param compiUnit
	 * @param source
	 * @param references
	 * @return Display compilation unit with formatted javadoc.
	 */
	public String compilationUnit (CompilationUnit compiUnit, String source, String[] references) {
		// A fresh visitor is used for each call. If traversal throws, the error is logged and
		// the source is returned unchanged, as the visitor's text so far is only part of the unit.
		Visitor visitor = getVisitor();
		visitor.setPseudo (false);
		visitor.setSource (source);
		visitor.setReferences (references);
		try
		{
			compiUnit.accept (visitor);
		}
		catch (Exception exception)
		{
			logException(exception);
			return source;
		}
		return visitor.toString();
	}
	
	// override to supply a different visitor
	protected Visitor getVisitor() {
		return new JavadocVisitor();
	}
	
	/**
	 * Bindings are resolved while parsing (the true argument) so the visitor can use them. The
	 * text is generated and formatted, then written back only when it differs from the original
	 * source.
	 */
	public void processCompilationUnit(ICompilationUnit cu, boolean relevant) {
		try
		{
			String oldString = cu.getSource();
			String data = oldString;
			CompilationUnit compiUnit = null;
			compiUnit = AST.parseCompilationUnit (cu, true);
			if (data != null)
			{
				String packageName = cu.getParent().getElementName();
				data = compilationUnit(compiUnit, cu.getSource(), new String[0]);
				packageName = packageName.replace('.', '/');				
				data = format(data);
				if (!data.equals(oldString))
				{
					ByteArrayInputStream source = new ByteArrayInputStream (data.getBytes());
					((IFile)cu.getResource()).setContents(source, true, true, getProgressMonitor());
				
				} // end-if
			} // end-if
			cu.close();
		}
		catch (Exception exception)
		{
			logException(exception);
		}
	}
	
	/**
	 * Always returns true. A file without an extension yields "null" from String.valueOf, which
	 * does not end in "properties", so that file is left alone.
	 */
	public boolean processFile (IFile file, boolean relevant) {
		String name = file.getName();
		if ("copyright.txt".equals(name)) { //$NON-NLS-1$
			processCopyrightFile (file);
		} else if (String.valueOf(file.getFileExtension()).endsWith("properties")) { //$NON-NLS-1$
			processPropertiesFile (file);		
		} 
		return true;
	}
	
	protected void processCopyrightFile (IFile file) {
		try
		{	
			// projects named "org." get the open copyright text
			String projectName = file.getProject().getName();
					
			InputStream is = file.getContents();
			String data = new String(readData(is));
			int createYear = containsCopyright(data);
			String copyright = (projectName.startsWith("org.")) ? 
					UtilPlugin.getCopyrightOpenString (createYear) : 
					UtilPlugin.getCopyrightString (createYear);
			if (!data.equals(copyright)) {
				byte[] dataBytes = copyright.getBytes();
				InputStream source = new ByteArrayInputStream (dataBytes);
				file.setContents(source, true, true, new NullProgressMonitor());
			} // end-if
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
	
	protected void processPropertiesFile (IFile file) {
		try
		{
			// projects named "org." get the open copyright text
			String projectName = file.getProject().getName();
					
			// The file is read twice: once as raw text for the change test and once for
			// Properties.load. Because load skips comment lines, the rebuilt text holds only the
			// header and the key-value pairs that outputPropertiesTo writes.
			InputStream is = file.getContents();
			String data = new String(readData(is));
			int createYear = containsCopyright(data);
			String copyright = (projectName.startsWith("org.")) ? 
					UtilPlugin.getCopyrightOpenStringProperties (createYear) : 
					UtilPlugin.getCopyrightStringProperties (createYear);
			StringBuffer buffer = new StringBuffer (4096);
			buffer.append (copyright);
			Properties properties = new Properties();
			InputStream stream = file.getContents();
			
			properties.load (stream);
			outputPropertiesTo (buffer, properties);
			
			String newData = buffer.toString();
			if (!data.equals(newData)) {
				byte[] dataBytes = newData.getBytes();
				InputStream source = new ByteArrayInputStream (dataBytes);
				file.setContents(source, true, true, new NullProgressMonitor());
			} // end-if
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		}
	}
	
	/**
	 * Files whose extension ends in "html" are formatted with lowercase set. Returns true after a
	 * successful write, and also after a failed format unless the user answers No in the error
	 * dialog; a failure while showing the dialog is logged and yields false.
	 */
	public boolean formatXml (IFile file) {
		try
		{
			try
			{
				InputStream old_stream = file.getContents();
				XmlParserFormatDoc format = new XmlParserFormatDoc();
				format.setLowercase (String.valueOf(file.getFileExtension()).endsWith("html"));
				String data = format.format (old_stream, 0, true);
				InputStream stream = new ByteArrayInputStream (data.getBytes());
				file.setContents (stream, true, true, getProgressMonitor());
				return true;
			}
			catch (Exception exception)
			{
				Shell shell = UtilPlugin.getActiveWorkbenchShell();
				MessageBox box = new MessageBox (shell, SWT.APPLICATION_MODAL | SWT.YES | SWT.NO | SWT.ICON_ERROR);
				box.setText (file.getName());
				StringBuffer buffer = new StringBuffer (4096);
				buffer.append (exception.getMessage());
				buffer.append ("\r\n");
				// For a parse error the line and column are added along with the Continue? prompt;
				// other errors show only their message, with the same Yes and No buttons.
				if (exception instanceof SAXParseException) {
					SAXParseException saxException = (SAXParseException)exception;
					buffer.append ("line: "); //$NON-NLS-1$
					buffer.append (saxException.getLineNumber());
					buffer.append (" column: "); //$NON-NLS-1$
					buffer.append (saxException.getColumnNumber());
					buffer.append("\r\n");
					buffer.append ("Continue?"); //$NON-NLS-1$
				} // end-if
				box.setMessage(buffer.toString());
				int result = box.open();
				if (result != SWT.NO)
					return true;
			} // end-catch
		} // end-try
		catch (Exception exception)
		{
			logException(exception);
		} // end-catch
		return false;
	} // end-method
}
