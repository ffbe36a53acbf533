package com.ibm.esc.util.operation;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceVisitor;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;

/**
 * Base for operations that walk a project, Java element or resource and produce source from
 * templates. It serves as a workspace runnable, a progress-dialog runnable and a resource visitor.
 * Subclasses do the real work by overriding processFile and processCompilationUnit, which do
 * nothing here.
 */
public abstract class SourceOperation implements IWorkspaceRunnable, IRunnableWithProgress, IResourceVisitor {
	
	/*
	 * The project to process recursively
	 */
	private IProject project = null;
	
	/*
	 * The java project to be processed recursively
	 * After refreshing data
	 */
	private IJavaProject javaProject = null;
	
	/*
	 * The package fragment root to be processed
	 * After refreshing data
	 */
	private IPackageFragmentRoot packageFragmentRoot = null;
	
	/*
	 * The java package to be processed
	 * After refreshing data
	 */
	private IPackageFragment javaPackage = null;
	
	/*
	 * The compilation unit to be processed
	 * After refreshing data
	 */
	private ICompilationUnit compilationUnit = null;
	
	/*
	 * The resource to be processed
	 * After refreshing data
	 */
	private IResource resource = null;
	
	/*
	 * The component name that is filled into file templates
	 * Example: EARDeployment
	 */
	private String component = UtilPlugin.getComponent();
	
	/*
	 * The component directory that is filled into file templates
	 * Example: com.ibm.esc.earDeployment
	 */
	private String componentDir = UtilPlugin.getComponentDir();
	
	/*
	 * True if files should contain copyright statements
	 * False otherwise
	 * Example: true
	 */
	private boolean copyright = true;
	
	/*
	 * Java code copyright boilerplate text
	 */
	private String copyrightStringCode = "";
	
	/*
	 * Properties file copyright boilerplate text
	 */
	private String copyrightStringProperties = "";
	
	/*
	 * XML copyright boilerplate text
	 */
	private String copyrightStringXml = "";
	
	/*
	 * Expandable entities
	 */
	private Hashtable entities = new Hashtable();
	
	/*
	 * SSI variables
	 */
	private Hashtable variables = new Hashtable();
	
	/*
	 * The vendor name that is filled into file templates
	 * Example: IBM
	 */
	private String vendor = UtilPlugin.getVendor();
	
	/*
	 * The version number that is filled into file templates
	 * Example: 1.0.0
	 */
	private String version = UtilPlugin.getVersion();
	
	/*
	 * The progress monitor
	 */
	private IProgressMonitor progressMonitor = null;
	
	/*
	 * Platform dependent line separator.
	 * See java.lang.System.getProperty("line.separator");
	 */
	private String lineSeparator = System.getProperty("line.separator");

	/**
	 * Adds an entity and its value
	 * Obviously may be overridden
	 */
	public void addEntity(String entity, String value) {
		// Stores only the given spelling, unlike Template.addEntity, which also stores lower- and
		// upper-case copies.
		getEntities().put(entity,value);
	}

	/**
	 * Format a string according to the java formatting rules
	 * Obviously may be overridden
	 */
	public String format(String string) {
		// Formats with the workspace's current Java formatter options.
		Hashtable options = JavaCore.getOptions();
		CodeFormatter codeFormatter = ToolFactory.createCodeFormatter(options);
		TextEdit edit = codeFormatter.format(CodeFormatter.K_COMPILATION_UNIT, string, 0, string.length(), 0, null);
		// The formatter returns null when it cannot format the text. That case and any failure to
		// apply the edit return the input unchanged, so the caller always gets usable text.
		if (edit != null) {
			Document doc = new Document(string);
			try {
				edit.apply(doc);
				return doc.get();
			} catch(MalformedTreeException cannot) {
				return string;
			} catch(BadLocationException cannot) {
				return string;
			}
		} else return string;
	}
	
	/**
	 * Gets the compilation unit
	 * Obviously may be overridden
	 */
	public ICompilationUnit getCompilationUnit() {
		return compilationUnit;
	}
	
	/**
	 * Gets the component
	 * Obviously may be overridden
	 */
	public String getComponent() {
		return component;
	}
	
	/**
	 * Gets the component directory
	 * Obviously may be overridden
	 */
	public String getComponentDir() {
		return componentDir;
	}
	
	/**
	 * Get the currently configured copyright flag
	 * Obviously may be overridden
	 */
	public boolean getCopyright() {
		return copyright;
	}
	
	/**
	 * Returns the copyright line
	 */
	public String getCopyrightLine() {
		// The year is read at each call, so the text reflects the clock when it is built.
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		
		StringBuffer copyrightString = new StringBuffer();
		copyrightString.append(MessageFormat.format("(C) Copyright {0} Corp. {1} All Rights Reserved",
			new String[] {getVendor(), year}));
			
		return copyrightString.toString();
	}
	
	/**
	 * Returns the copyright string
	 */
	public String getCopyrightString() {
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		
		StringBuffer copyrightString = new StringBuffer();
		copyrightString.append(MessageFormat.format("Licensed Materials - Property of {0}",
			new String[] {getVendor()}));
		// Lines use the platform separator, and the text also ends with one.
		copyrightString.append(lineSeparator);
		copyrightString.append(MessageFormat.format("(C) Copyright {0} Corp. {1} All Rights Reserved",
			new String[] {getVendor(), year}));
		copyrightString.append(lineSeparator);
		copyrightString.append("US Government Users Restricted Rights - Use, duplication or disclosure");
		copyrightString.append(lineSeparator);
		copyrightString.append(MessageFormat.format("restricted by GSA ADP Schedule Contract with {0} Corp.",
			new String[] {getVendor()}));
		copyrightString.append(lineSeparator);
			
		return copyrightString.toString();
	}
	
	/**
	 * Returns the code copyright string
	 */
	public String getCopyrightStringCode() throws Exception {
		// An empty cache means not yet loaded. If the plugin returns empty text, it is fetched
		// again on every call.
		if(copyrightStringCode.length() == 0) copyrightStringCode = UtilPlugin.getCopyrightStringCode(-1);
		return copyrightStringCode;
	}
	
	/**
	 * Returns the properties copyright string
	 */
	public String getCopyrightStringProperties() throws Exception {
		if(copyrightStringProperties.length() == 0) copyrightStringProperties =
			UtilPlugin.getCopyrightStringProperties(-1);
		return copyrightStringProperties;
	}
	
	/**
	 * Returns the xml copyright string
	 */
	public String getCopyrightStringXml() throws Exception {
		if(copyrightStringXml.length() == 0) copyrightStringXml = UtilPlugin.getCopyrightStringXml();
		return copyrightStringXml;
	}
	
	/**
	 * Returns the expandable entities hashtable
	 * Obviously may be overridden
	 */
	public Hashtable getEntities() {
		return entities;
	}
	
	/**
	 * Gets an expandable entity value
	 * Obviously may be overridden
	 */
	public String getEntity(String entity) {
		return (String)(getEntities().get(entity));
	}
	
	/**
	 * Gets the package
	 * Obviously may be overridden
	 */
	public IPackageFragment getJavaPackage() {
		return javaPackage;
	}
	
	/**
	 * Gets the javaProject
	 * Obviously may be overridden
	 */
	public IJavaProject getJavaProject() {
		return javaProject;
	}
	
	/**
	 * Gets the packageFragmentRoot
	 * Obviously may be overridden
	 */
	public IPackageFragmentRoot getPackageFragmentRoot() {
		return packageFragmentRoot;
	}
	
	/**
	 * Returns the plugin name
	 */
	public String getPluginName() {
		return UtilPlugin.getPluginName();
	}
	
	/**
	 * Returns the plugin version
	 */
	public String getPluginVersion() {
		return UtilPlugin.getPluginVersion();
	}
	
	/**
	 * Gets the progress monitor
	 * Obviously may be overridden
	 */
	public IProgressMonitor getProgressMonitor() {
		return progressMonitor;
	}
	
	/**
	 * Gets the resource
	 * Obviously may be overridden
	 */
	public IResource getResource() {
		return resource;
	}
	
	/**
	 * Get the SSI variables hashtable
	 * Obviously may be overridden
	 */
	public Hashtable getVariables() {
		return variables;
	}
	
	/**
	 * Gets the vendor
	 * Obviously may be overridden
	 */
	public String getVendor() {
		return vendor;
	}
	
	/**
	 * Gets the version
	 * Obviously may be overridden
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * Logs an exception
	 * Obviously may be overridden
	 */
	public void logException(Exception e) {
	}
	
	/**
	 * Processes a single java compilation unit
	 * Obviously may be overridden
	 */
	public void processCompilationUnit(ICompilationUnit compilationUnit, boolean refresh) {
	}
	
	/**
	 * Processes a single container recursively
	 * Obviously may be overridden
	 */
	public boolean processContainer(IContainer container, boolean refresh) {
		// Stops at the first member whose processing returns false and passes that false up. A
		// CoreException while listing members also returns false.
		boolean go = true;
		try {
			IResource[] resources = container.members();
			for(int i = 0; i < resources.length; i++) {
				go = processResource(resources[i],refresh);
				if(!go) return(go);
			}
		} catch(CoreException failed) {
			failed.printStackTrace();
			return(false);
		}
		return(go);
	}
	
	/**
	 * Processes a single file
	 * Obviously may be overridden
	 */
	public boolean processFile(IFile file, boolean refresh) {
		return true;
	}
	
	/**
	 * Processes a single java package
	 * Obviously may be overridden
	 */
	public void processJavaPackage(IPackageFragment javaPackage, boolean refresh) {
		try {
			IProgressMonitor pm = getProgressMonitor();
			// Each unit is processed with refresh false so the workspace is refreshed once after
			// the loop, not once per unit.
			ICompilationUnit[] compilationUnits = javaPackage.getCompilationUnits();
			if(compilationUnits.length > 0) {
				for(int i = 0; i < compilationUnits.length; i++) {
					// The monitor may be null when no run has set one.
					if(pm != null) pm.subTask(compilationUnits[i].getElementName());
					processCompilationUnit(compilationUnits[i], false);
				}
			}
			// Refreshes the whole enclosing project, not just the package, so files written
			// elsewhere are picked up.
			if(refresh) {
				IJavaProject javaProject = javaPackage.getJavaProject();
				javaProject.getProject().refreshLocal(IResource.DEPTH_INFINITE, pm);
			}
		} catch(Exception cannot) {
			cannot.printStackTrace();
		}
	}
	
	/**
	 * Processes a single java package fragment root
	 * Obviously may be overridden
	 */
	public void processJavaPackageFragmentRoot(IPackageFragmentRoot packageFragmentRoot, boolean refresh) {
		try {
			// Only package children are processed. Other element kinds are skipped.
			IJavaElement[] children = packageFragmentRoot.getChildren();
			for(int i = 0; i < children.length; i++) {
				if(!(children[i] instanceof IPackageFragment)) continue;
				IPackageFragment javaPackage = (IPackageFragment)(children[i]);
				// Nested calls never refresh. The single refresh happens below.
				processJavaPackage(javaPackage,false);
			}
			if(refresh) {
				packageFragmentRoot.getJavaProject().getProject().refreshLocal(
					IResource.DEPTH_INFINITE, getProgressMonitor());
			}
		} catch(Exception cannot) {
			cannot.printStackTrace();
		}
	}
	
	/**
	 * Processes a single java project
	 * Obviously may be overridden
	 */
	public void processJavaProject(IJavaProject javaProject, boolean refresh) {
		try {
			IProgressMonitor pm = getProgressMonitor();
			IPackageFragment[] packages = javaProject.getPackageFragments();
			for(int i = 0; i < packages.length; i++) {
				if(pm != null) pm.subTask(packages[i].getElementName());
				processJavaPackage(packages[i],false);
			}
			if(refresh) {
				javaProject.getProject().refreshLocal(IResource.DEPTH_INFINITE, pm);
			}
		} catch(Exception cannot) {
			cannot.printStackTrace();
		}
	}
	
	/**
	 * Processes a single project recursively
	 * Obviously may be overridden
	 */
	public void processProject(IProject project, boolean refresh) {
		try {
			IProgressMonitor pm = getProgressMonitor();
			// Recursion comes from processResource on the project itself, because visit returns
			// false.
			project.accept(this);
			if(refresh) {
				project.refreshLocal(IResource.DEPTH_INFINITE, pm);
			}
		} catch(Exception cannot) {
			cannot.printStackTrace();
		}
	}
	
	/**
	 * Processes a single resource
	 * Obviously may be overridden
	 */
	public boolean processResource(IResource resource, boolean refresh) {
		boolean go = true;
		// Resources that are neither containers nor files count as success, so the walk goes on.
		if(resource instanceof IContainer) go = processContainer((IContainer)resource, refresh);
		else if(resource instanceof IFile) go = processFile((IFile)resource, refresh);
		return(go);
	}
	
	/**
	 * Processes a single java type
	 * Obviously may be overridden
	 */
	public void processType(IType type, boolean refresh) {
		ICompilationUnit compilationUnit = type.getCompilationUnit();
		try {
			// getAllTypes counts nested types too. A unit declaring more than one type, nested or
			// not, is left alone.
			if(compilationUnit.getAllTypes().length == 1) {
				processCompilationUnit(compilationUnit, refresh);
			}
		} catch(JavaModelException failed) {
			failed.printStackTrace();
		}
	}
	
	/**
	 * Processes a loaded project
	 * Obviously may be overridden
	 */
	public void run(IProgressMonitor monitor) {
		// Every target that is set gets processed, in this order, each with its own refresh.
		// setJavaProject also sets project, so that project is walked twice: once as resources and
		// once as Java packages.
		setProgressMonitor(monitor);
		if(project != null) processProject(project, true);
		if(javaProject != null) processJavaProject(javaProject, true);
		if(packageFragmentRoot != null) processJavaPackageFragmentRoot(packageFragmentRoot, true);
		if(javaPackage != null) processJavaPackage(javaPackage, true);
		if(compilationUnit != null) processCompilationUnit(compilationUnit, true);
		if(resource != null) processResource(resource, true);
	}
	
	/**
	 * Saves data to a file
	 * Obviously may be overridden
	 */
	public void save(String path, String data) {
		try {
			File file = new File(path);
			// Deletes any existing file first. A failed delete is ignored and the write below
			// still tries to overwrite it.
			if(file.exists()) {
				try {
					file.delete();
					file = new File(path);
				} catch(Exception cannot) {
				}
			}
			FileOutputStream fout = new FileOutputStream(file);
			// Uses the platform default charset.
			fout.write(data.getBytes());
			fout.flush();
			fout.close();
		} catch(Exception failed) {
			// logException does nothing here, so save failures pass silently unless it is
			// overridden.
			logException(failed);
		}
	}
	
	/**
	 * Sets the compilationUnit
	 * Obviously may be overridden
	 */
	public void setCompilationUnit(ICompilationUnit compilationUnit) {
		this.compilationUnit = compilationUnit;
	}
	
	/**
	 * Sets the javaPackage
	 * Obviously may be overridden
	 */
	public void setJavaPackage(IPackageFragment javaPackage) {
		this.javaPackage = javaPackage;
	}
	
	/**
	 * Sets the javaProject
	 * Obviously may be overridden
	 */
	public void setJavaProject(IJavaProject javaProject) {
		this.javaProject = javaProject;
		if(javaProject != null) setProject(javaProject.getProject());
	}
	
	/**
	 * Sets the packageFragmentRoot
	 * Obviously may be overridden
	 */
	public void setPackageFragmentRoot(IPackageFragmentRoot packageFragmentRoot) {
		this.packageFragmentRoot = packageFragmentRoot;
	}
	
	/**
	 * Sets the progress monitor
	 * Obviously may be overridden
	 */
	public void setProgressMonitor(IProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}
	
	/**
	 * Sets the resource
	 * Obviously may be overridden
	 */
	public void setResource(IResource resource) {
		this.resource = resource;
	}
	
	/**
	 * Sets the variables hashtable
	 * Obviously may be overridden
	 */
	public void setVariables(Hashtable variables) {
		this.variables = variables;
	}
	
	/**
	 * Pre-processes and streams a template
	 * Obviously may be overridden
	 */
	public void template(String resource, StringBuffer buffer) {
		try {
			// These fixed entities are set before every run and replace any caller values under
			// the same names.
			addEntity("PluginVersion",getPluginVersion());
			addEntity("PluginName",getPluginName());
			addEntity("Vendor",getVendor());
			addEntity("Version",getVersion());
			addEntity("Component",getComponent());
			addEntity("ComponentDir",getComponentDir());
			
			// Hands this operation's own tables to the shared Template, so its entities and
			// variables are the same Hashtable objects as the ones here.
			Template template = Template.getCurrent();
			template.setVariables(getVariables());
			template.setEntities(getEntities());
			InputStream stream = template.template(resource);
			int c;
			while(-1 != (c = stream.read())) buffer.append((char)c);
		} catch(Exception failed) {
			logException(failed);
		}
	}
	
	/**
	 * Checks text for an IBM copyright statement.
	 * Returns the create year if a copyright statement with this
	 * year range is present.
	 */
	public int containsCopyright(String fileText) {
		int createYear = -1;

		final int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		String oldString = new String(fileText);
		
		final String COPYRIGHT = "copyright";
		final String COMMA = ",";
		final String PARENTHESES_COPYRIGHT = "(c)";
		final String ALL = "All";
		final String IBM = "IBM";
		final String CLOSE_COMMENT = "*/";
		String delimiters = " ,";
			
		// Delimiters come back as tokens, so spaces and commas can be told apart below.
		StringTokenizer stringST = new StringTokenizer(oldString, delimiters, true);
		
		String previousString = "";
		
		while (stringST.hasMoreTokens()) {
			String currentToken = stringST.nextToken();
			String currentTokenLC= currentToken.toLowerCase();
			
			if (currentTokenLC.equals(COPYRIGHT)) {
				createYear = 0;
				
			} else if (currentToken.equals(COMMA)) {
				try {
					int year = Integer.parseInt(previousString);
					if (year <= currentYear && year > 1980)
						createYear = year;
				} catch (NumberFormatException e) {
				}
									
			} else if (currentToken.equals(ALL) || currentToken.equals(IBM)) {
				if (createYear < 1980) {
					try {
						int year = Integer.parseInt(previousString);
						if (year <= currentYear && year > 1980)
							createYear = year;
					} catch (NumberFormatException e) {
					}
				}
				
			} else if (currentToken.equals(PARENTHESES_COPYRIGHT)) {
				if (createYear < 1980) {
					try {						
						stringST.nextToken();
						String yearString = stringST.nextToken();
						int year = Integer.parseInt(yearString);
						if (year <= currentYear && year > 1980)
							createYear = year;
					} catch (Exception e) {
					}
				}
			}
			

			if (currentTokenLC.endsWith(CLOSE_COMMENT))
				break;
			
			// Delimiters never become the previous token, so a comparison always looks back to the
			// last word.
			if (!(currentToken.equals(" ") || currentToken.equals(","))) {
				previousString = currentToken;
			}
		}
		
		return createYear;
	}

	/**
	 * Reads all available bytes from a stream
	 * and closes it
	 */
	public byte[] readData(InputStream fin) throws Exception {
		// Reads exactly the number of bytes available() reports at the start. The stream must
		// report its full length up front.
		int sizeNeeded = fin.available();
		byte[] data = new byte[sizeNeeded];
		int readSoFar = 0;
		int stillNeeded = sizeNeeded;
		while(stillNeeded != 0) {
			int sizeRead = fin.read(data,readSoFar,stillNeeded);
			readSoFar = readSoFar + sizeRead;
			stillNeeded = sizeNeeded - readSoFar;
		}
		fin.close();
		return(data);
	}
	
	/**
	 * Gets the project to be processed recursively
	 */
	public IProject getProject() {
		return project;
	}
	
	/**
	 * Sets the project to be processed recursively
	 */
	public void setProject(IProject project) {
		this.project = project;
	}

	/**
	 * Obviously may be overridden
	 */
	public boolean visit(IResource resource) throws CoreException {
		// Returning false stops the platform from descending. processResource already recursed
		// through the container.
		processResource(resource, true);
		return false;
	}
	
	/**
	 * Outputs properties to a buffer
	 */
    public static void outputPropertiesTo(StringBuffer buffer, Hashtable properties) throws Exception {
    	// All keys must be strings, or the array copy throws. Sorting gives a stable output order.
    	Set set = properties.keySet();
    	String[] keys = new String[set.size()];
    	keys = (String[])(set.toArray(keys));
    	Arrays.sort(keys);
    	for(int i = 0; i < keys.length; i++) {
    		Object k = keys[i];
    		Object value = properties.get(k);
    		outputPropertiesTo(buffer, String.valueOf(k),valueOf(value));
    	}
    }
	
	/**
	 * Outputs a property to a buffer
	 */
    public static void outputPropertiesTo(StringBuffer buffer, String key, String value) throws Exception {
    	// Values that are blank after trimming produce no line at all.
    	String output = value.trim();
    	if(output.length() > 0) {
    		buffer.append(key);
        	buffer.append('=');
    		final int MAX_COLUMN = 70;
    		// Key, value, '=' and one more char over 70 columns move the value to a continuation
    		// line. For example, a 20-char key with a 50-char value gives 72.
    		if(key.length() + output.length() + 2 > MAX_COLUMN) {
    			buffer.append('\\');
    			buffer.append('\r');
    			buffer.append('\n');
    			buffer.append(' ');
    		}
    		// Values of 69 chars or more are split after every comma and at every newline.
    		// Carriage returns are dropped. Each split is written as a backslash, CRLF and one
    		// space.
    		if(output.length() + 1 >= MAX_COLUMN) {
	    		for(int i = 0; i < output.length(); i++) {
	    			if(output.charAt(i) == '\n') {
	        			buffer.append('\\');
	    				buffer.append('\r');
	    				buffer.append('\n');
	        			buffer.append(' ');
	    			}
	    			else if(output.charAt(i) == '\r') {
	    			}
	    			else {
	    				buffer.append(output.charAt(i));
	    				if(output.charAt(i) == ',') {
		        			buffer.append('\\');
		        			buffer.append('\r');
		        			buffer.append('\n');
		        			buffer.append(' ');
	    				}
	    			}
	    		}
    		}
    		else {
        		buffer.append(output);
    		}
    		// Lines always end in CRLF, whatever the platform.
    		buffer.append('\r');
			buffer.append('\n');
    	}
    }
    
	/**
	 * Produces a simple print form for a property values
	 */
	public static String valueOf(Object object) {
		// Lists are joined with commas and no spaces, e.g. [a, b] gives "a,b". Long lists then
		// wrap at each element.
		if(object instanceof List) {
			StringBuffer buffer = new StringBuffer(1024);
			List list = (List)object;
			Iterator values = list.iterator();
			while(values.hasNext()) {
				if(buffer.length() > 0) buffer.append(',');
				buffer.append(String.valueOf(values.next()));
			}
			return(buffer.toString());
		}
		return(String.valueOf(object));
	}
}
