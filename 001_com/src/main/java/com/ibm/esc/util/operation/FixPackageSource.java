/*
 * Generates a package.html description for each Java package that has compilation units, then
 * hands the package on to the inherited processing. The headline is the packages.txt template
 * output plus one word per dotted name segment. Each word comes from the static Table loaded from
 * package.properties, or else is the segment capitalized by better. Segment names also pick a
 * layer and subsystem label for a second sentence. The text replaces an existing package.html
 * through the workspace resource; when there is none, it is written with save to the package's
 * file-system location.
 */
package com.ibm.esc.util.operation;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.internal.corext.refactoring.util.ResourceUtil;

public class FixPackageSource extends SourceOperation {
	/**
	 * Loaded once when the class initializes; keys are package name segments and values are the
	 * words shown for them.
	 */
	protected static final Properties Table = createProperties();
	
static Class cachedClass;
/**
 * Loads the package descriptions from <code>package.properties</code>.
 * 
 * @return
 *         <em>Properties</em>
 * 
 */
public static Properties createProperties() {
	// The Class object is cached in cachedClass after its first lookup, and the properties
	// resource is looked up relative to this class.
	Class clazz = cachedClass;
	if (clazz == null)
	{
		try
		{
			cachedClass = clazz = Class.forName ("com.ibm.esc.util.operation.FixPackageSource");
		} // end-try
		catch (ClassNotFoundException exception)
		{
			throw new NoClassDefFoundError (exception.getMessage());
		} // end-catch
	} // end-if
	InputStream stream = clazz.getResourceAsStream ("package.properties");
	Properties properties = new Properties();
	try
	{
		// An IOException is printed and whatever properties were read so far are returned.
		properties.load (stream);
		stream.close();
	} // end-try
	catch (IOException exception)
	{
		exception.printStackTrace();
	} // end-catch
	return properties;
} // end-method
/**
 * Appends the name capitalized; a name containing digits is upper-cased entirely.
 */
public void better (StringBuffer buffer, String name) {
	// The first pass only detects a digit, and the second pass appends, so "util" gives "Util" and
	// "x86" gives "X86".
	boolean upper = false;
	char[] chars = name.toCharArray();
	for (int i = 0; i < chars.length; i++) {
		char c = chars[i];
		if (Character.isDigit(c)) 
			upper = true;
	} // end-for
	for (int i = 0; i < chars.length; i++) {
		char c = chars[i];
		if ((i == 0) || upper)
			buffer.append (Character.toUpperCase (c));
		else
			buffer.append (c);
	} // end-for
}
public void processJavaPackage(IPackageFragment javaPackage, boolean relevant) {
	int cuSize = 0;
	try {
		// If listing the units fails, cuSize stays 0 and no page is written, but
		// super.processJavaPackage still runs.
		ICompilationUnit[] cus = javaPackage.getCompilationUnits();
		cuSize = cus.length;
	}
	catch (JavaModelException jme) {
		jme.printStackTrace();
	}
	// only package if the package contains *.java files
	if (cuSize > 0)
	{
		String type = "Base";
		String subsystem = ""; //$NON-NLS-1$
		String name = javaPackage.getElementName();

		// location of the target resource
		File path = ResourceUtil.getResource(javaPackage).getRawLocation().makeAbsolute().toFile();
		String fullname = path.toString();
		fullname += "/package.html"; //$NON-NLS-1$
		StringBuffer buffer = new StringBuffer(2048);
		// Name and MetaKeywords are registered before the packages.txt template is expanded into
		// the buffer.
		addEntity ("Name", name);
		addEntity ("MetaKeywords", name);
		template("packages.txt", buffer); //$NON-NLS-1$
		StringTokenizer tokenizer = new StringTokenizer (name, "."); //$NON-NLS-1$
		// Each segment is tested in turn, so a later matching segment overwrites a type or
		// subsystem set by an earlier one; any segment starting with "j" sets Telematics.
		while (tokenizer.hasMoreTokens()) {
			String next = tokenizer.nextToken();
			if (next.equals("connection")) //$NON-NLS-1$
				type = "<b>Connection</b> layer"; //$NON-NLS-1$
			else 
		if (next.equals("transport")) //$NON-NLS-1$
				type = "<b>Transport</b> layer"; //$NON-NLS-1$
			else
		if (next.equals("device") || //$NON-NLS-1$
				next.equals("concrete") || //$NON-NLS-1$
				next.equals("measurement") || //$NON-NLS-1$
				next.equals("command") || //$NON-NLS-1$
				next.equals("signal")) //$NON-NLS-1$
				type = "<b>Device</b> layer"; //$NON-NLS-1$
			else 
		if (next.equals("rfid") || //$NON-NLS-1$
				next.equals("epc")) //$NON-NLS-1$
				subsystem = "RFID"; //$NON-NLS-1$
			else 
		if (next.startsWith("j") || //$NON-NLS-1$
				next.equals("most") ) //$NON-NLS-1$
				subsystem = "Telematics"; //$NON-NLS-1$
			Object value = Table.get(next);
			// A segment absent from Table is capitalized, a segment mapped to an empty value adds
			// no word, and any other value is appended as is.
			if (value == null) {
				buffer.append (' ');
				better (buffer, next);
			} // end-if
			else {
				String string = value.toString();
				if (string.length() > 0) {
					buffer.append (' ');
					buffer.append (value);
				} // end-if
			} // end-else
		} // end-while
		// A name ending in ".service" is described as interfaces, and any other name as classes.
		if (name.endsWith(".service")) //$NON-NLS-1$
			buffer.append (" interfaces");	 //$NON-NLS-1$
		else
			buffer.append (" classes");  //$NON-NLS-1$
		buffer.append (".");  //$NON-NLS-1$
		buffer.append ("\r\n");
		
		buffer.append ("This is package is part of the <i>IBM Device Kit</i> "); //$NON-NLS-1$
		if (subsystem.length() > 0) {
			buffer.append (' ');
			buffer.append (subsystem);
			buffer.append (' ');
		} // end-if		
		buffer.append (type);
		buffer.append (".");  //$NON-NLS-1$
		buffer.append ("\r\n");
		template("end.txt", buffer); //$NON-NLS-1$	
		
	    // check whether the package.html file already exists
		IResource res = javaPackage.getResource();
	    IFile res_file = null;
			      // findMember gives null or a non-file member when no package.html file exists,
			      // which leaves res_file null so the fall-back save is used.
			      if (res instanceof IContainer) {
			          IContainer res_parent = (IContainer) res;
			          IResource res_file_ = res_parent.findMember ("package.html");
			             if (res_file_ instanceof IFile) {
			                res_file = (IFile) res_file_;
			        }
		      }
        
		 if (res_file != null)
		       {
		           try
		        {
		            res_file.setContents(new ByteArrayInputStream(buffer.toString().getBytes()),
		               true, true, getProgressMonitor());
		        }
		        catch (CoreException exception)
		        {
		           exception.printStackTrace();
		         }
		        } // end-if
		        else
		            save(fullname, buffer.toString());      	
		
		
	} // end-if
	super.processJavaPackage (javaPackage, relevant);
} // end-method
} // end-class
