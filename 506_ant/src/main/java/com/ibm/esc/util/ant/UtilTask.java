package com.ibm.esc.util.ant;

import com.ibm.esc.util.ant.xml.TemplateInputStream;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.MatchingTask;
import org.apache.tools.ant.types.Path;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.formatter.CodeFormatter;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.text.edits.MalformedTreeException;
import org.eclipse.text.edits.TextEdit;

/*******************************************************************************
 * 
 * Purpose: Base Ant task with helpers to generate, format and save files.
 */
public abstract class UtilTask extends MatchingTask
		implements IRunnableWithProgress, Comparator {

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.util.Comparator#compare(Object, Object)
	 */
	@Override
	public int compare(Object o1, Object o2) {
		// The task is its own Comparator so outputTo and outputPropertiesTo can sort keys with it.
		// Any name beginning with Manifest- sorts ahead of all others, and the rest compare as
		// case-sensitive strings. Keys are turned into text with String.valueOf, so
		// Attributes.Name keys work as well.
		String n1 = String.valueOf(o1);
		String n2 = String.valueOf(o2);
		boolean manifest1 = n1.startsWith("Manifest-");
		if (manifest1 != n2.startsWith("Manifest-")) {
			return manifest1 ? -1 : 1;
		}
		return n1.compareTo(n2);
	}

	/**
	 * These are the replacement texts used by getXmlString.
	 */
	static public final char AMP[] = "&amp;".toCharArray();

	static public final char LT[] = "&lt;".toCharArray();

	static public final char GT[] = "&gt;".toCharArray();

	static public final char QUOT[] = "&quot;".toCharArray();

	private boolean save = true;

	private boolean verbose = false;

	private IProgressMonitor monitor = null;

	private Path srcdir;

	private File destdir;

	protected StringWriter stringWriter = new StringWriter();

	protected PrintWriter printWriter = null;

	private IJavaProject javaProject = null;

	private String lineSeparator = System.getProperty("line.separator");

	private boolean format = true;

	private boolean copyright = true;

	private boolean imports = true;

	private String file = "";

	private String version = UtilPlugin.getVersion();

	private String vendor = UtilPlugin.getVendor();

	private String component = UtilPlugin.getComponent();

	private String prefix = UtilPlugin.getPrefix();

	private String componentDir = UtilPlugin.getComponentDir();

	/**
	 * The date is captured once, when the task is created, in Date.toString form.
	 */
	private String date = (new Date()).toString();

	private String comment = "";

	private String subComponent = UtilPlugin.getSubComponent();

	private String copyrightStringCode = "";

	private String copyrightStringXml = "";

	private String copyrightStringProperties = "";

	private String copyrightOpenStringProperties = "";

	private IProgressMonitor progressMonitor = null;

	private HashMap variables = new HashMap();

	private HashMap entities = new HashMap();

	protected String featureVersion = UtilPlugin.getVersion();

	protected String siteLocation = null;

	protected String siteBase = UtilPlugin.getSiteBase();

	protected String buildType = UtilPlugin.getBuildType();

	protected String group = UtilPlugin.getGroup();

	private String cvs = (new StringBuffer(":ext:scm-host.example:/cvsroot/"))
			.append(UtilPlugin.getComponentDir()).toString();

	public UtilTask() {
		super();
		// bin is excluded by default so compiled output is not scanned.
		setExcludes("bin/**/*.*");
	}

	public UtilTask(File file) {
		// This constructor is for use outside an Ant run. It builds its own Project rooted at the
		// file's parent, with srcdir the file name relative to it and destdir the file itself.
		super();
		project = new Project();
		project.setBaseDir(file.getParentFile());
		Path path = new Path(project, file.getName());
		setSrcdir(path);
		setDestdir(file);
		setIncludes("**/*.*");
		setExcludes("bin/**/*.*");
	}

	/*
	 * Look through the IJavaProjects to find the package and return the source
	 * IPackageFragment for it, preferring one that contains compilation units
	 */
	static public IPackageFragment findPackageSource(String packageName) {
		// Only existing, open projects and source roots count. The first package that has
		// compilation units wins at once. Otherwise the first existing empty package is returned,
		// or null if there is none or a CoreException occurs.
		IPackageFragment result = null;
		IPackageFragment bestResult = null;
		try {
			IJavaModel model = JavaCore
					.create(UtilPlugin.getWorkspace().getRoot());
			IJavaProject[] jprojects = model.getJavaProjects();
			for (int j = 0; j < jprojects.length; j++) {
				IJavaProject jproject = jprojects[j];
				if (jproject.exists() && jproject.isOpen()) {
					IPackageFragmentRoot[] roots = jproject
							.getPackageFragmentRoots();
					for (int k = 0; k < roots.length; k++) {
						if (roots[k].getKind() == IPackageFragmentRoot.K_SOURCE) {
							result = roots[k].getPackageFragment(packageName);
							if (result != null && result.exists()) {
								if (result.getCompilationUnits().length > 0) {
									return result;
								} else {
									if (bestResult == null) {
										bestResult = result;
									}
								}
							}
						}
					}
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		}
		return bestResult;
	}

	/*
	 * Get the package name for a class. This inserts a '.' before each upper
	 * case letter. It is meant to convert Java class names to separate package
	 * paths. It drops spaces, so it can be used for other names besides class
	 * names.
	 */
	static public String getPackageFromClassName(String className,
			String packageBase) {
		// Example: ("XMLParser", "com.x") gives "com.x.xml.parser", and ("DeviceKit", null) gives
		// "device.kit". A run of capitals is split only before its last capital, when a lowercase
		// letter follows. Digits, spaces and underscores count as not upper case, so they allow a
		// break before the next capital.
		StringBuffer buffer = new StringBuffer();
		if (packageBase != null && packageBase.length() > 0) {
			buffer.append(packageBase);
			buffer.append('.');
		}
		char[] chars = className.toCharArray();
		boolean lastLower = true;
		for (int i = 0; i < chars.length; i++) {
			if (Character.isUpperCase(chars[i])) {
				if (i > 0) {
					// handle A1 names
					if (lastLower) {
						buffer.append('.');
					} else {
						if ((i + 1) < chars.length) {
							// AA cases
							if (Character.isLowerCase(chars[i + 1])) {
								buffer.append('.');
							}
						}
					}
				}
				lastLower = false;
			} else {
				lastLower = true;
			}
			// do not add in spaces, these should not be in the names
			if (chars[i] != ' ' && chars[i] != '_') {
				buffer.append(chars[i]);
			}
		}
		return buffer.toString().toLowerCase();
	}

	public static final String getClassName(String name) {
		int index = name.lastIndexOf('.');
		if (index < 0) {
			return name;
		}
		return name.substring(index + 1);
	}

	public static final String getPackageName(String name) {
		// With no dot the whole name is returned rather than an empty package, the same as
		// getClassName.
		int index = name.lastIndexOf('.');
		if (index < 0) {
			return name;
		}
		return name.substring(0, index);
	}

	static public String getXmlString(Object d) {
		return getXmlString(String.valueOf(d));
	}

	static public String getXmlString(String string) {
		// Only &, <, > and " are replaced. When none of them occurs, the same string instance is
		// returned.
		boolean mod = false;
		int length = string.length();
		// start with size slightly bigger, so can handle &quot; etc.
		StringBuffer buffer = new StringBuffer(length + 32);
		for (int i = 0; i < length; i++) {
			char c = string.charAt(i);
			if (c == '&') {
				buffer.append(AMP);
				mod = true;
			} else if (c == '<') {
				buffer.append(LT);
				mod = true;
			} else if (c == '>') {
				buffer.append(GT);
				mod = true;
			} else if (c == '"') {
				buffer.append(QUOT);
				mod = true;
			} else {
				buffer.append(c);
			}
		}
		if (mod) {
			return buffer.toString();
		} else {
			return string;
		}
	}

	/*
	 * Chop off the .gif from the name
	 */
	public static String niceIconNane(String name) {
		// This is case-sensitive: only a lower-case .gif suffix is removed.
		if (name.endsWith(".gif")) {
			return name.substring(0, name.length() - 4);
		}
		return name;
	}

	public void addEntity(String name, String value) {
		getEntities().put(name, value);
	}

	/**
	 * The begin(); needs to be replaced by subclass code.
	 */
	public void begin() {
		return;
	}

	public StringWriter createStringWriter() {
		return new StringWriter(40 * 1024);
	}

	public void end() {
		return;
	}

	public void execute() throws BuildException {
		// The task name comes from the class name and replaces any name Ant has set.
		setTaskName(getDefaultTaskName());
		// This may be null when the Ant project holds no such reference, and isCanceled then
		// reports false.
		monitor = (IProgressMonitor) getProject().getReferences()
				.get("eclipse.progress.monitor");
		begin();
		end();
	}

	public void executeOld() {
		return;
	}

	/**
	 * One leading ../ is removed from the project name. type may be a path, and only the part
	 * after the last backslash is used, so it must be a compilation unit file name. Any exception
	 * gives null, and the first match across the package fragments wins.
	 */
	public ICompilationUnit findCU(String project, String type) {
		try {
			String temp = project;
			if (temp.startsWith("../")) {
				temp = temp.substring(3);
			}
			IProject pro = UtilPlugin.getWorkspace().getRoot().getProject(temp);
			if (pro != null) {
				IJavaProject jProject = JavaCore.create(pro);
				if (jProject != null) {
					temp = type;
					int index = temp.lastIndexOf('\\');
					if (index >= 0) {
						temp = temp.substring(index + 1);
					}
					IPackageFragment[] pkgs = jProject.getPackageFragments();
					for (int i = 0; i < pkgs.length; i++) {
						ICompilationUnit cu = pkgs[i]
								.getCompilationUnit(temp);
						if (cu != null && cu.exists()) {
							return cu;
						}
					}
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	public IJavaProject findJavaProject(String project) {
		try {
			String temp = project;
			if (temp.startsWith("../")) {
				temp = temp.substring(3);
			}

			// The project handle is not checked for existence, so a non-null result need not
			// exist.
			IProject pro = UtilPlugin.getWorkspace().getRoot().getProject(temp);
			if (pro != null) {
				IJavaProject jProject = JavaCore.create(pro);
				if (jProject != null) {
					return jProject;
				}
			}
		} catch (Exception e) {
		}
		return null;
	}

	/*
	 * Fix the javadoc
	 */
	public String fixJavadoc(String oldstring) {
		BufferedReader reader = new BufferedReader(
				new StringReader(oldstring));
		boolean data = true;
		boolean javadocComment = false;
		boolean javadocCommentFound = false;
		StringBuffer output = new StringBuffer();
		while (data) {
			try {
				String line = reader.readLine();
				String newLine = line;
				if (line == null) {
					data = false;
					continue;
				}
				if (javadocComment) {
					if (line.trim().length() == 0) {
						newLine = null;
						// skip blank lines
					} else {
						if (newLine != null) {
							StringBuffer buffer = new StringBuffer();
							StringTokenizer tokenizer = new StringTokenizer(
									line, ", #", true);
							while (tokenizer.hasMoreTokens()) {
								String token = tokenizer.nextToken();
								String newToken = token;
								if (token.equals("@see")
										|| token.equals("@return")) {
									buffer.append(newToken);
									newToken = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
									while (newToken.equals(" ")) {
										buffer.append(newToken);
										newToken = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : "";
									}
								}
								buffer.append(newToken);
							}
							newLine = buffer.toString();
							if (line.trim().startsWith("*/") || line.trim().endsWith("*/")) {
								javadocComment = false;
							}
							if (line.trim().startsWith("* @author")) {
								newLine = (new StringBuffer(" * @author "))
										.append(getVendor()).toString();
							}
							if (line.trim().startsWith("* @version")) {
								newLine = (new StringBuffer(" * @version "))
										.append(getVersion()).toString();
							}
						}
					}
				} else {
					if (line.trim().startsWith("/**")) {
						javadocComment = !line.trim().endsWith("*/");
						javadocCommentFound = true;
					} else {
						if (line.trim().startsWith("public class")
								|| line.trim().startsWith("public interface")) {
							if (!javadocCommentFound) {
								output.append("/**");
								output.append(lineSeparator);
								output.append(" *");
								output.append(lineSeparator);
								output.append((new StringBuffer(" * @author "))
										.append(getVendor()).toString());
								output.append(lineSeparator);
								output.append((new StringBuffer(" * @version "))
										.append(getVersion()).toString());
								output.append(lineSeparator);
								output.append(" */");
								output.append(lineSeparator);
							}
							javadocCommentFound = false;
						} else {
							// Because of trim() this also matches indented member declarations.
							if (line.trim().startsWith("public")
									|| line.trim().startsWith("\tpublic")) {
								if (!javadocCommentFound) {
									output.append("/**");
									output.append(lineSeparator);
									output.append(" *");
									output.append(lineSeparator);
									output.append(" */");
									output.append(lineSeparator);
								}
								javadocCommentFound = false;
							}
						}
					}
				}
				if (newLine != null) {
					output.append(newLine);
					output.append(lineSeparator);
				}
			} catch (IOException e) {
				data = false;
			}
		}
		return output.toString();
	}

	/*
	 * Format the java
	 */
	public String format(String oldstring) {
		// The input comes back unchanged when formatting is off, when the formatter cannot parse
		// it and returns no edit, or when applying the edit fails. The options are the current
		// JavaCore settings.
		if (getFormat()) {
			Hashtable options = JavaCore.getOptions();
			CodeFormatter codeFormatter = ToolFactory
					.createCodeFormatter(options);
			TextEdit textEdit = codeFormatter
					.format(CodeFormatter.K_COMPILATION_UNIT, oldstring, 0,
							oldstring.length(), 0, null);
			if (textEdit != null) {
				Document doc = new Document(oldstring);
				try {
					textEdit.apply(doc);
					return doc.get();
				} catch (MalformedTreeException e) {
				} catch (BadLocationException e) {
				}
			}
		}
		return oldstring;
	}

	/**
	 * Getter for the buildType field
	 * 
	 * @return the value of the buildType field
	 */
	public String getBuildType() {
		return buildType;
	}

	/**
	 * Getter for the comment field
	 * 
	 * @return the value of the comment field
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Getter for the component field
	 * 
	 * @return the value of the component field
	 */
	public String getComponent() {
		return component;
	}

	/**
	 * Getter for the componentDir field
	 * 
	 * @return the value of the componentDir field
	 */
	public String getComponentDir() {
		return componentDir;
	}

	/**
	 * Getter for the copyright field
	 * 
	 * @return the value of the copyright field
	 */
	public boolean getCopyright() {
		return copyright;
	}

	/**
	 * Get the copyright string for the current year.
	 * 
	 * @return The copyright string.
	 */
	public String getCopyrightLine() {
		String year = Integer
				.toString(Calendar.getInstance().get(Calendar.YEAR));
		StringBuffer buffer = new StringBuffer();
		buffer.append(MessageFormat.format(
				"(C) Copyright {0} Corp. {1} All Rights Reserved",
				new String[] { getVendor(), year }));
		return buffer.toString();
	}

	/**
	 * Get the copyright string for the current year.
	 * 
	 * @return The copyright string.
	 */
	public String getCopyrightString() {
		// Four lines, each ending with the platform line separator. The year is the calendar year
		// at call time.
		String year = Integer
				.toString(Calendar.getInstance().get(Calendar.YEAR));
		StringBuffer buffer = new StringBuffer();
		buffer.append(MessageFormat.format(
				"Licensed Materials - Property of {0}",
				new String[] { getVendor() }));
		buffer.append(lineSeparator);
		buffer.append(MessageFormat.format(
				"(C) Copyright {0} Corp. {1} All Rights Reserved",
				new String[] { getVendor(), year }));
		buffer.append(lineSeparator);
		buffer.append(
				"US Government Users Restricted Rights - Use, duplication or disclosure");
		buffer.append(lineSeparator);
		buffer.append(
				MessageFormat.format("restricted by GSA ADP Schedule Contract with {0} Corp.",
						new String[] { getVendor() }));
		buffer.append(lineSeparator);
		return buffer.toString();
	}

	public String getCopyrightStringCode() throws Exception {
		// The first non-empty result is cached. An empty result is fetched again on the next call.
		if (copyrightStringCode.length() == 0) {
			copyrightStringCode = UtilPlugin.getCopyrightStringCode(-1);
		}
		return copyrightStringCode;
	}

	public String getCopyrightStringProperties() throws Exception {
		if (copyrightStringProperties.length() == 0) {
			copyrightStringProperties = UtilPlugin.getCopyrightStringProperties(-1);
		}
		return copyrightStringProperties;
	}

	public String getCopyrightOpenStringProperties() throws Exception {
		if (copyrightOpenStringProperties.length() == 0) {
			copyrightOpenStringProperties = UtilPlugin.getCopyrightOpenStringProperties(-1);
		}
		return copyrightOpenStringProperties;
	}

	public String getCopyrightStringXml() throws Exception {
		if (copyrightStringXml.length() == 0) {
			copyrightStringXml = UtilPlugin.getCopyrightStringXml();
		}
		return copyrightStringXml;
	}

	/**
	 * Getter for the date field
	 * 
	 * @return the value of the date field
	 */
	public String getDate() {
		return date;
	}

	/**
	 * Get the name we give to a task. This is the default name gotten from the
	 * class name of the subclass. It strips off the Task. and changes the first
	 * word to be build. or util.
	 */
	public String getDefaultTaskName() {
		// Example: com.x.UtilFooTask becomes utilfoo and then util.foo, and BuildJarTask becomes
		// build.jar. The name is lowercased first, so the Task suffix matches in any case.
		String name = this.getClass().getName();
		int index = name.lastIndexOf('.');
		if (index > 0) {
			name = name.substring(index + 1);
		}
		name = name.toLowerCase();
		if (name.endsWith("task")) {
			name = name.substring(0, name.length() - 4);
		}
		if (name.startsWith("util")) {
			name = (new StringBuffer("util."))
					.append(name.substring(4)).toString();
		} else if (name.startsWith("build")) {
			name = (new StringBuffer("build."))
					.append(name.substring(5)).toString();
		}
		return name;
	}

	/**
	 * Getter for the destdir field
	 * 
	 * @return the value of the destdir field
	 */
	public File getDestdir() {
		// This falls back to the Ant project base dir, so project must be set whenever destdir is
		// not.
		if (destdir != null) {
			return destdir;
		}
		return project.getBaseDir();
	}

	public String getDestdirDefault() {
		return "";
	}

	/**
	 * Getter for the entities field
	 * 
	 * @return the value of the entities field
	 */
	public HashMap getEntities() {
		return entities;
	}

	/**
	 * Get an entity value
	 */
	public String getEntity(String name) {
		return (String) getEntities().get(name);
	}

	/**
	 * Getter for the featureVersion field
	 * 
	 * @return the value of the featureVersion field
	 */
	public String getFeatureVersion() {
		return featureVersion;
	}

	/*
	 * Get the source file name
	 */
	public String getFile() {
		// A null or empty file falls back to the subclass default.
		if (file != null && file.length() > 0) {
			return file;
		} else {
			return getFileDefault();
		}
	}

	/**
	 * Return the default file name
	 */
	public abstract String getFileDefault();

	/**
	 * Getter for the format field
	 * 
	 * @return the value of the format field
	 */
	public boolean getFormat() {
		return format;
	}

	/**
	 * Getter for the group field
	 * 
	 * @return the value of the group field
	 */
	public String getGroup() {
		return group;
	}

	/**
	 * Getter for the imports field
	 * 
	 * @return the value of the imports field
	 */
	public boolean getImports() {
		return imports;
	}

	/**
	 * Getter for the javaProject field
	 * 
	 * @return the value of the javaProject field
	 */
	public IJavaProject getJavaProject() {
		return javaProject;
	}

	/*
	 * Get the known package for the class
	 */
	public String getPackageFromClassName(String className) {
		String packageBase = getPrefix();
		return getPackageFromClassName(className, packageBase);
	}

	/*
	 * Get the known package for the class
	 */
	public String getProjectFromClassName(String className) {
		String packageBase = getPrefix();
		return getPackageFromClassName(changeKit(className), packageBase);
	}

	/*
	 * For some components we change the name.
	 */
	public String changeKit(String className) {
		// Only the exact name Rfid maps to Map. Elsewhere order matters: RobeRfid must become Map
		// before Robe is removed, or it would end up as Rfid. Example: DeviceKitFoo gives
		// DeviceFoo.
		if (className.equals("Rfid")) {
			return "Map";
		}
		String newName = change(className, "DeviceKit", "Device");
		newName = change(newName, "TransportKit", "Transport");
		newName = change(newName, "ConcreteKit", "Concrete");
		newName = change(newName, "devicekit", "device");
		newName = change(newName, "transportkit", "transport");
		newName = change(newName, "concretekit", "concrete");
		newName = change(newName, "RobeRfid", "Map");
		newName = change(newName, "roberfid", "map");
		newName = change(newName, "Kimono", "");
		newName = change(newName, "kimono", "");
		newName = change(newName, "Robe", "");
		newName = change(newName, "robe", "");
		newName = change(newName, "Toga", "");
		newName = change(newName, "toga", "");
		return newName;
	}

	/*
	 * Get the known package for the class
	 */
	public String getPackageFromSubComponet(String className) {
		String packageBase = getPrefix();
		packageBase = (new StringBuffer(String.valueOf(packageBase)))
				.append('.').append(getComponentDir()).toString();
		return getPackageFromClassName(className, packageBase);
	}

	/*
	 * Get the plugin name for the component
	 */
	public String getPluginName() {
		return UtilPlugin.getPluginName();
	}

	/*
	 * Get the plugin version for the component
	 */
	public String getPluginVersion() {
		return UtilPlugin.getPluginVersion();
	}

	/**
	 * Getter for the prefix field
	 * 
	 * @return the value of the prefix field
	 */
	public String getPrefix() {
		return prefix;
	}

	public PrintWriter getPrintWriter() {
		// The writer is created lazily with a 40 KB buffer. Saves set both writers to null, so the
		// next call starts an empty buffer, and a writer given through setPrintWriter is used
		// until then.
		if (printWriter == null) {
			stringWriter = createStringWriter();
			printWriter = new PrintWriter(stringWriter);
		}
		return printWriter;
	}

	/**
	 * Getter for the progressMonitor field
	 * 
	 * @return the value of the progressMonitor field
	 */
	public IProgressMonitor getProgressMonitor() {
		// Never null: a new NullProgressMonitor is returned on each call when none was set.
		if (progressMonitor != null) {
			return progressMonitor;
		}
		return new NullProgressMonitor();
	}

	protected Shell getShell() {
		return UtilPlugin.getActiveWorkbenchShell();
	}

	/**
	 * Getter for the siteBase field
	 * 
	 * @return the value of the siteBase field
	 */
	public String getSiteBase() {
		return siteBase;
	}

	/**
	 * Getter for the siteLocation field
	 * 
	 * @return the value of the siteLocation field
	 */
	public String getSiteLocation() {
		if (siteLocation == null) {
			StringBuffer buffer = new StringBuffer(1024);
			buffer.append(getSiteBase());
			buffer.append('/');
			buffer.append(getGroup().toLowerCase());
			buffer.append('/');
			buffer.append(getVersion().toLowerCase());
			buffer.append('/');
			buffer.append(getBuildType().toLowerCase());
			return buffer.toString();
		} else {
			return siteLocation;
		}
	}

	/**
	 * Getter for the srcdir field
	 * 
	 * @return the value of the srcdir field
	 */
	public Path getSrcdir() {
		// The default is a path named after the base dir itself, resolved against the project
		// base.
		if (srcdir != null) {
			return srcdir;
		}
		return new Path(project, project.getBaseDir().getName());
	}

	public StringWriter getStringWriter() {
		return stringWriter;
	}

	/**
	 * Getter for the subComponent field
	 * 
	 * @return the value of the subComponent field
	 */
	public String getSubComponent() {
		return subComponent;
	}

	/*
	 * Get the component name followed by the subcomponent name, if any.
	 */
	public String getSubComponentName() {
		// subComponent must not be null. An empty one yields just the component name.
		StringBuffer buffer = new StringBuffer(128);
		buffer.append(getComponent());
		String sub = getSubComponent();
		if (sub.length() > 0) {
			buffer.append(' ');
			buffer.append(sub);
		}
		return buffer.toString();
	}

	/*
	 * Get the current Template
	 */
	public com.ibm.esc.util.ant.bundle.Template getTemplate() {
		return com.ibm.esc.util.ant.bundle.Template.getCurrent();
	}

	/**
	 * Getter for the variables field
	 * 
	 * @return the value of the variables field
	 */
	public HashMap getVariables() {
		return variables;
	}

	/**
	 * Getter for the vendor field
	 * 
	 * @return the value of the vendor field
	 */
	public String getVendor() {
		return vendor;
	}

	/**
	 * Getter for the version field
	 * 
	 * @return the value of the version field
	 */
	public String getVersion() {
		return version;
	}

	/**
	 * See if the current operation has been canceled.
	 */
	public boolean isCanceled() {
		if (monitor != null) {
			return monitor.isCanceled();
		} else {
			return false;
		}
	}

	/**
	 * Getter for the save field
	 * 
	 * @return the value of the save field
	 */
	public boolean isSave() {
		return save;
	}

	/**
	 * Getter for the verbose field
	 * 
	 * @return the value of the verbose field
	 */
	public boolean isVerbose() {
		return verbose;
	}

	/*
	 * Log a message
	 */
	public void log(String message) {
		// project is null when the task is used without Ant, and messages then go to standard
		// output.
		if (project == null) {
			System.out.println(message);
		} else {
			super.log(message);
		}
	}

	/*
	 * Log a error message
	 */
	public void logError(String message) {
		if (project == null) {
			System.out.println(message);
		} else {
			super.log(message, Project.MSG_ERR);
		}
	}

	/*
	 * Print stack trace and log a exception message
	 */
	public void logException(Throwable e) {
		// The stack trace is printed in both cases. With a project, the text is also logged as an
		// error.
		if (project == null) {
			e.printStackTrace();
		} else {
			e.printStackTrace();
			super.log(e.toString(), Project.MSG_ERR);
		}
	}

	/*
	 * Log a verbose message
	 */
	public void logVerbose(String message) {
		if (isVerbose()) {
			if (project == null) {
				System.out.println(message);
			} else {
				super.log(message, Project.MSG_INFO);
			}
		}
	}

	/*
	 * Log a warning message
	 */
	public void logWarning(String message) {
		if (project == null) {
			System.out.println(message);
		} else {
			super.log(message, Project.MSG_WARN);
		}
	}

	public void outputTo(OutputStream fout, Manifest manifest) throws Exception {
		Attributes mainAttributes = manifest.getMainAttributes();
		Set set = mainAttributes.keySet();
		Object[] keys = new Object[set.size()];
		keys = set.toArray(keys);
		// Sorting with compare puts Manifest-Version and other Manifest- names first. Only the
		// main attributes are written; sections are not.
		Arrays.sort(keys, this);
		for (int i = 0; i < keys.length; i++) {
			Object key = keys[i];
			Object value = mainAttributes.get(key);
			outputTo(fout, String.valueOf(key), String.valueOf(value));
		}
	}

	public void outputPropertiesTo(OutputStream fout, Hashtable properties)
			throws Exception {
		Set set = properties.keySet();
		Object[] keys = new Object[set.size()];
		keys = set.toArray(keys);
		Arrays.sort(keys, this);
		for (int i = 0; i < keys.length; i++) {
			Object key = keys[i];
			Object value = properties.get(key);
			outputPropertiesTo(fout, String.valueOf(key), String.valueOf(value));
		}
	}

	public void outputTo(OutputStream fout, String key, String value)
			throws Exception {
		// Values are trimmed, and a value that trims to empty writes nothing, not even the key.
		// Lines always end in CRLF, whatever the platform.
		String s = value.trim();
		if (s.length() > 0) {
			fout.write(key.getBytes());
			fout.write(": ".getBytes());
			// If key, colon-space and value together pass 70 chars, the value starts on a
			// continuation line, which a manifest reader joins because it begins with one space.
			// Example: a 14-char key with a 60-char value gives 14 + 60 + 2 = 76, so the value
			// moves down.
			if ((key.length() + s.length() + 2) > 70) {
				fout.write('\r');
				fout.write('\n');
				fout.write(' ');
			}
			// Values of 69 chars or more are written one char at a time, with a break after every
			// comma and at each embedded newline so long lists stay short per line. CRs are
			// dropped, and each char goes out as its low byte only.
			if ((s.length() + 1) >= 70) {
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == '\n') {
						fout.write('\r');
						fout.write('\n');
						fout.write(' ');
					} else if (s.charAt(i) == '\r') {
						// skip
					} else {
						fout.write(s.charAt(i));
						if (s.charAt(i) == ',') {
							fout.write('\r');
							fout.write('\n');
							fout.write(' ');
						}
					}
				}
				fout.write('\r');
				fout.write('\n');
			} else {
				fout.write(s.getBytes());
				fout.write('\r');
				fout.write('\n');
			}
		}
	}

	public void outputPropertiesTo(OutputStream fout, String key, String value)
			throws Exception {
		String s = value.trim();
		if (s.length() > 0) {
			fout.write(key.getBytes());
			fout.write("=".getBytes());
			// This wraps like the manifest writer, but each break is preceded by a backslash so
			// Properties.load joins the lines and drops the leading space of the next one.
			if ((key.length() + s.length() + 2) > 70) {
				fout.write('\\');
				fout.write('\r');
				fout.write('\n');
				fout.write(' ');
			}
			if ((s.length() + 1) >= 70) {
				for (int i = 0; i < s.length(); i++) {
					if (s.charAt(i) == '\n') {
						fout.write('\\');
						fout.write('\r');
						fout.write('\n');
						fout.write(' ');
					} else if (s.charAt(i) == '\r') {
						// skip
					} else {
						fout.write(s.charAt(i));
						if (s.charAt(i) == ',') {
							fout.write('\\');
							fout.write('\r');
							fout.write('\n');
							fout.write(' ');
						}
					}
				}
				fout.write('\r');
				fout.write('\n');
			} else {
				fout.write(s.getBytes());
				fout.write('\r');
				fout.write('\n');
			}
		}
	}

	/*
	 * Print a thing to the print writer
	 */
	public void print(char s) {
		getPrintWriter().print(s);
	}

	/*
	 * Print a thing to the print writer
	 */
	public void print(String s) {
		getPrintWriter().print(s);
	}

	/*
	 * Print the version of Util plugin
	 */
	public void printUtilVersion() {
		printUtilVersion(getPrintWriter());
	}

	/*
	 * Print the version of Util plugin
	 */
	public void printUtilVersion(PrintWriter pw) {
		String version = UtilPlugin.getPluginVersion();
		pw.print("\t<property name=\"utilPluginVersion\" value=\"");
		pw.print(version);
		pw.println("\" description=\"util plugin version\"/>");
	}

	/*
	 * Print the XML header
	 */
	public void printXmlHeader() {
		printXmlHeader(getPrintWriter());
	}

	/*
	 * Print the XML header
	 */
	public void printXmlHeader(PrintWriter pw) {
		try {
			pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
			pw.print(getCopyrightStringXml());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/*
	 * Print a thing to the print writer with linefeed
	 */
	public void println(String s) {
		getPrintWriter().println(s);
	}

	/*
	 * Print a thing to the print writer with linefeed
	 */
	public void println(char s) {
		getPrintWriter().println(s);
	}

	/**
	 * Finish off the current line in the print writer.
	 */
	public void println() {
		getPrintWriter().println();
	}

	/*
	 * Read data from file
	 */
	public byte[] readData(InputStream fin) throws Exception {
		// The buffer is sized by available(), and the loop keeps reading until that many bytes
		// arrive. The stream is closed here, so callers must not reuse it.
		int size = fin.available();
		byte[] data = new byte[size];
		int index = 0;
		while (true) {
			int sizeleft = size - index;
			if (sizeleft == 0)
				break;
			index += fin.read(data, index, sizeleft);
		}
		fin.close();
		return data;
	}

	public void run(IProgressMonitor monitor)
			throws InvocationTargetException, InterruptedException {
		// run stores the Eclipse monitor for getProgressMonitor. execute then reads a separate
		// monitor from the Ant project, and that one is what isCanceled checks.
		setProgressMonitor(monitor);
		if (monitor != null) {
			monitor.setTaskName("Cleanup");
		}
		execute();
	}

	/**
	 * Save the data collected to a file. This is the data that was being saved
	 * to the string buffer.
	 */
	public void save(File srcDir, String name, byte[] data) {
		// This writes without comparing to existing content or creating folders, and failures are
		// logged, not thrown.
		if (isSave()) {
			try {
				FileOutputStream fout = new FileOutputStream(
						new File(srcDir, name));
				fout.write(data);
				fout.flush();
				fout.close();
				logVerbose((new StringBuffer("Saving: "))
						.append(name).toString());
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	public void save(File file, byte[] data) {
		if (isSave()) {
			try {
				FileOutputStream fout = new FileOutputStream(file);
				fout.write(data);
				fout.flush();
				fout.close();
				logVerbose((new StringBuffer("Saving: "))
						.append(file.toString()).toString());
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	public void save(String name, byte[] data) {
		save(getDestdir(), name, data);
	}

	/**
	 * Save the data collected to a file. This is the data that was being saved
	 * to the string buffer.
	 */
	public void save(String name, StringWriter writer) {
		if (isSave()) {
			try {
				String oldstring = writer.getBuffer().toString();
				save(name, oldstring);
				writer.close();
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/*
	 * Save the data to the file
	 */
	public void save(String name, String oldData) {
		if (isSave()) {
			try {
				if (oldData.length() > 0) {
					String data = oldData;
					File directory = getDestdir();
					// destdir must already exist. This method does not create the parent folders
					// of name, unlike saveBuffer.
					if (directory.isDirectory() == false) {
						logError((new StringBuffer(
								"destdir not a directory ")).append(directory)
										.toString());
						return;
					}
					File file = new File(directory, name);
					if (file.isDirectory()) {
						logError((new StringBuffer("Can not save to directoy "))
								.append(name).toString());
						return;
					}
					if (file.exists()) {
						// The existing file is decoded with the platform charset for the
						// comparison, the same charset used when writing.
						byte[] oldBytes = readData(new FileInputStream(file));
						String oldstring = new String(oldBytes);
						if (data.equals(oldstring)) {
							logVerbose((new StringBuffer("Same: "))
									.append(name).append(" in ")
									.append(directory).toString());
							// When the content is identical the file is not touched, so its
							// timestamp is kept. The writers are still dropped, so the next print
							// starts a fresh buffer.
							stringWriter = null;
							printWriter = null;
							return;
						}
						try {
							file.delete();
							file = new File(directory, name);
						} catch (Exception e) {
						}
						logVerbose((new StringBuffer("Replacing: "))
								.append(name).append(" in ").append(directory)
										.toString());
					} else {
						logVerbose((new StringBuffer("Saving: "))
								.append(name).append(" in ").append(directory)
										.toString());
					}
					FileOutputStream fout = new FileOutputStream(file);
					fout.write(data.getBytes());
					fout.flush();
					fout.close();
				}
				// Both writers are dropped after every save, even with empty data, so
				// getPrintWriter builds a new buffer. Until then getStringWriter returns null.
				stringWriter = null;
				printWriter = null;
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	public void save(IFile file, String data) {
		String name = file.getName();
		String projectName = file.getProject().getName();
		if (isSave()) {
			try {
				if (data.length() > 0) {
					if (file.exists()) {
						byte[] oldBytes = readData(file.getContents());
						String oldstring = new String(oldBytes);
						if (data.equals(oldstring)) {
							logVerbose((new StringBuffer("Same: "))
									.append(name).append(" in ")
									.append(projectName).toString());
							stringWriter = null;
							printWriter = null;
							return;
						}
						try {
							// The old file is removed first, since create fails on an existing
							// resource.
							file.delete(true, getProgressMonitor());
						} catch (Exception e) {
							e.printStackTrace();
						}
						logVerbose((new StringBuffer("Replacing: "))
								.append(name).append(" in ")
								.append(projectName).toString());
					} else {
						logVerbose((new StringBuffer("Saving: "))
								.append(name).append(" in ")
								.append(projectName).toString());
					}
					try {
						byte[] dataBytes = data.getBytes();
						InputStream stream = new ByteArrayInputStream(
								dataBytes);
						file.create(stream, true, null);
						stream.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				stringWriter = null;
				printWriter = null;
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/*
	 * Create the parent directories of the named file
	 */
	public void saveAllDirectory(String name) {
		if (isSave()) {
			try {
				File directory = getDestdir();
				StringTokenizer tokenizer = new StringTokenizer(name, "/");
				int count = tokenizer.countTokens();
				// All tokens but the last are folders. For example, "a/b/C.java" creates destdir/a
				// and then destdir/a/b. Only '/' separates names.
				for (int i = 0; i < (count - 1); i++) {
					String token = tokenizer.nextToken();
					File file = new File(directory, token);
					if (!file.exists()) {
						file.mkdirs();
					}
					directory = file;
				}
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/*
	 * Save the data to the file, creating its directories if needed
	 */
	public void saveBuffer(String name, String oldData) {
		// This works like save(String, String), except that missing parent folders are created and
		// the print writers are kept.
		if (isSave()) {
			try {
				if (oldData.length() > 0) {
					String data = oldData;
					File directory = getDestdir();
					if (directory.isDirectory() == false) {
						logError((new StringBuffer(
								"destdir not a directory ")).append(directory)
										.toString());
						return;
					}
					File file = new File(directory, name);
					if (file.isDirectory()) {
						logError((new StringBuffer("Can not save to directoy "))
								.append(name).toString());
						return;
					}
					if (file.exists()) {
						byte[] oldBytes = readData(new FileInputStream(file));
						String oldstring = new String(oldBytes);
						if (data.equals(oldstring)) {
							logVerbose((new StringBuffer("Same: "))
									.append(name).append(" in ")
									.append(directory).toString());
							return;
						}
						try {
							file.delete();
							file = new File(directory, name);
						} catch (Exception e) {
						}
						logVerbose((new StringBuffer("Replacing: "))
								.append(name).append(" in ").append(directory)
										.toString());
					} else {
						// Parent folders are only created for a new file; an existing file already
						// has them.
						saveAllDirectory(name);
						logVerbose((new StringBuffer("Saving: "))
								.append(name).append(" in ").append(directory)
										.toString());
					}
					FileOutputStream fout = new FileOutputStream(file);
					fout.write(data.getBytes());
					fout.flush();
					fout.close();
				}
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/*
	 * Create the named directory
	 */
	public void saveDirectory(String name) {
		String tname = name;
		if (isSave()) {
			try {
				File directory = getDestdir();
				// With no destdir the folder is made under doc/xml/, relative to the working
				// directory.
				if (directory == null) {
					tname = (new StringBuffer("doc/xml/")).append(name)
							.toString();
				}
				File file = new File(directory, tname);
				if (!file.exists()) {
					file.mkdirs();
				}
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/**
	 * Save the data collected to a file. This is the data that was being saved
	 * to the string buffer.
	 */
	public void saveFormatXml(String name, StringWriter writer) {
		if (isSave()) {
			try {
				String oldString = writer.getBuffer().toString();
				try {
					save(name, oldString);
				} catch (Exception e) {
					log((new StringBuffer("Could not format ")).append(name)
							.append(" ").append(String.valueOf(e)).toString());
					logException(e);
					save(name, oldString);
				}
				writer.close();
			} catch (Exception e) {
				logException(e);
			}
		}
	}

	/**
	 * Setter for the buildType field
	 * 
	 * @param the
	 *            new value of the buildType field
	 */
	public void setBuildType(String string) {
		buildType = string;
	}

	/**
	 * Setter for the comment field
	 * 
	 * @param the
	 *            new value of the comment field
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * Setter for the component field
	 * 
	 * @param the
	 *            new value of the component field
	 */
	public void setComponent(String component) {
		this.component = component;
	}

	/**
	 * Setter for the componentDir field
	 * 
	 * @param the
	 *            new value of the componentDir field
	 */
	public void setComponentDir(String componentDir) {
		this.componentDir = componentDir;
	}

	/**
	 * Setter for the copyright field
	 * 
	 * @param the
	 *            new value of the copyright field
	 */
	public void setCopyright(boolean copyright) {
		this.copyright = copyright;
	}

	/**
	 * Setter for the date field
	 * 
	 * @param the
	 *            new value of the date field
	 */
	public void setDate(String date) {
		this.date = date;
	}

	/**
	 * Setter for the destdir field
	 * 
	 * @param the
	 *            new value of the destdir field
	 */
	public void setDestdir(File destdir) {
		this.destdir = destdir;
	}

	/**
	 * Setter for the entities field
	 * 
	 * @param the
	 *            new value of the entities field
	 */
	public void setEntities(HashMap entities) {
		this.entities = entities;
	}

	/**
	 * Setter for the featureVersion field
	 * 
	 * @param the
	 *            new value of the featureVersion field
	 */
	public void setFeatureVersion(String string) {
		featureVersion = string;
	}

	/**
	 * Setter for the file field
	 * 
	 * @param the
	 *            new value of the file field
	 */
	public void setFile(String file) {
		this.file = file;
	}

	/**
	 * Setter for the format field
	 * 
	 * @param the
	 *            new value of the format field
	 */
	public void setFormat(boolean format) {
		this.format = format;
	}

	/**
	 * Setter for the group field
	 * 
	 * @param the
	 *            new value of the group field
	 */
	public void setGroup(String string) {
		group = string;
	}

	/**
	 * Setter for the imports field
	 * 
	 * @param the
	 *            new value of the imports field
	 */
	public void setImports(boolean imports) {
		this.imports = imports;
	}

	/**
	 * Setter for the javaProject field
	 * 
	 * @param the
	 *            new value of the javaProject field
	 */
	public void setJavaProject(IJavaProject javaProject) {
		this.javaProject = javaProject;
	}

	/**
	 * Setter for the prefix field
	 * 
	 * @param the
	 *            new value of the prefix field
	 */
	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setPrintWriter(PrintWriter p) {
		printWriter = p;
	}

	/**
	 * Setter for the progressMonitor field
	 * 
	 * @param the
	 *            new value of the progressMonitor field
	 */
	public void setProgressMonitor(IProgressMonitor progressMonitor) {
		this.progressMonitor = progressMonitor;
	}

	/**
	 * Setter for the save field
	 * 
	 * @param the
	 *            new value of the save field
	 */
	public void setSave(boolean b) {
		save = b;
	}

	/**
	 * Setter for the siteBase field
	 * 
	 * @param the
	 *            new value of the siteBase field
	 */
	public void setSiteBase(String string) {
		siteBase = string;
	}

	/**
	 * Setter for the siteLocation field
	 * 
	 * @param the
	 *            new value of the siteLocation field
	 */
	public final void setSiteLocation(String siteLocation) {
		this.siteLocation = siteLocation;
	}

	/**
	 * Setter for the srcdir field
	 * 
	 * @param the
	 *            new value of the srcdir field
	 */
	public void setSrcdir(Path srcdir) {
		this.srcdir = srcdir;
	}

	public void setStringWriter(StringWriter s) {
		stringWriter = s;
	}

	/**
	 * Setter for the subComponent field
	 * 
	 * @param the
	 *            new value of the subComponent field
	 */
	public void setSubComponent(String subComponent) {
		this.subComponent = subComponent;
	}

	/**
	 * Setter for the variables field
	 * 
	 * @param the
	 *            new value of the variables field
	 */
	public void setVariables(HashMap variables) {
		this.variables = variables;
	}

	/**
	 * Setter for the vendor field
	 * 
	 * @param the
	 *            new value of the vendor field
	 */
	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	/**
	 * Setter for the verbose field
	 * 
	 * @param the
	 *            new value of the verbose field
	 */
	public void setVerbose(boolean b) {
		verbose = b;
	}

	/**
	 * Setter for the version field
	 * 
	 * @param the
	 *            new value of the version field
	 */
	public void setVersion(String version) {
		this.version = version;
	}

	/*
	 * Get the current class template
	 */
	public String templateClass(String resourceName) {
		// The resource is resolved against the subclass, so a relative name is looked up in its
		// package. Null is returned only when the resource is missing; an error while reading is
		// printed, and the text read so far is returned.
		StringBuffer buffer = new StringBuffer(1024);
		try {
			Class clazz = getClass();
			InputStream in = clazz.getResourceAsStream(resourceName);
			if (in == null) {
				System.out.println((new StringBuffer(
						"Can not open class template: "))
								.append(resourceName).toString());
				return null;
			}
			in = new BufferedInputStream(in);
			TemplateInputStream ssiStream = new TemplateInputStream(in);
			ssiStream.setVariables(getVariables());
			ssiStream.setEntities(getEntities());
			// second pass resolves what the first pass produced
			TemplateInputStream ssiStream2 = new TemplateInputStream(ssiStream);
			ssiStream2.setVariables(getVariables());
			ssiStream2.setEntities(getEntities());
			while (true) {
				int data = ssiStream2.read();
				if (data == -1) {
					break;
				}
				buffer.append((char) data);
			}
			ssiStream2.close();
			ssiStream.close();
			in.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return buffer.toString();
	}

	/**
	 * validate the attributes
	 * 
	 * @exception BuildException
	 *                on error.
	 */
	protected void validateAttributes() throws BuildException {
		return;
	}

	/**
	 * Create new string with place replaced by with.
	 */
	public String change(String string, String place, String with) {
		return change(string, place, with, 0);
	}

	/**
	 * Create new string. Called this way so we can do recursion
	 */
	public String change(String string, String place, String with, int start) {
		int index = string.indexOf(place, start);
		if (index >= 0) {
			StringBuffer buffer = new StringBuffer(256);
			buffer.append(string.substring(0, index));
			buffer.append(with);
			buffer.append(string.substring((index + place.length())));
			return change(buffer.toString(), place, with, index + with.length());
		} else {
			return string;
		}
	}

	/**
	 * @return the cvs
	 */
	public String getCvs() {
		return cvs;
	}

	/**
	 * @param string
	 *            the cvs to set
	 */
	public void setCvs(String string) {
		cvs = string;
	}

	/*
	 * See if we can find a Copyright in the file
	 */
	public int containsCopyright(String data) {
		int createYear = -1;
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);
		String oldString = new String(data);
		StringTokenizer tokenizer = new StringTokenizer(oldString,
				" ,", true);
		String previousToken = "";
		while (tokenizer.hasMoreTokens()) {
			String token = tokenizer.nextToken();
			String lcToken = token.toLowerCase();
			if ("copyright".equals(lcToken)) {
				createYear = 0;
			} else if (",".equals(token)) {
				try {
					String createYearMaybe = previousToken;
					int temp = Integer.parseInt(createYearMaybe);
					if (temp <= currentYear && temp > 1980) {
						createYear = temp;
					}
				} catch (NumberFormatException e) {
				}
			} else if ("All".equals(token) || "IBM".equals(token)) {
				if (createYear < 1980) {
					try {
						String createYearMaybe = previousToken;
						int temp = Integer.parseInt(createYearMaybe);
						if (temp <= currentYear && temp > 1980) {
							createYear = temp;
						}
					} catch (NumberFormatException e) {
					}
				}
			} else if ("(c)".equals(token)) {
				if (createYear < 1980) {
					try {
						/* ignore */tokenizer.nextToken();
						String createYearMaybe = tokenizer.nextToken();
						int temp = Integer.parseInt(createYearMaybe);
						if (temp <= currentYear && temp > 1980) {
							createYear = temp;
						}
					} catch (Exception e) {
					}
				}
			}
			if (lcToken.endsWith("*/")) {
				break;
			}
			// Delimiters are not remembered, so previousToken is always the last word before a
			// comma or space.
			if (!" ".equals(token) && !",".equals(token)) {
				previousToken = token;
			}
		}
		return createYear;
	}

	/**
	 * Splits a manifest header into its clauses at each comma outside quotes, so a quoted
	 * version range or uses list stays in its clause; blank clauses are dropped.
	 */
	protected static String[] splitClauses(String value) {
		ArrayList clauses = new ArrayList();
		boolean quoted = false;
		int start = 0;
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			if (c == '"') {
				quoted = !quoted;
			} else if (c == ',' && !quoted) {
				String clause = value.substring(start, i);
				if (clause.trim().length() > 0) {
					clauses.add(clause);
				}
				start = i + 1;
			}
		}
		String clause = value.substring(start);
		if (clause.trim().length() > 0) {
			clauses.add(clause);
		}
		return (String[]) clauses.toArray(new String[clauses.size()]);
	}

	/**
	 * Whether the text after a clause's first ';' is one version or specification-version
	 * attribute, e.g. version="1.0", and no directive or other attribute.
	 */
	protected static boolean isVersionAttribute(String text) {
		int eqindex = text.indexOf('=');
		String attr = eqindex > 0 ? text.substring(0, eqindex).trim() : "";
		return text.indexOf(';') < 0 && (attr.equals("version") || attr.equals("specification-version"));
	}

	/*
	 * Create a non-validating parser that ignores comments and does not load
	 * external entities
	 */
	public static final DocumentBuilder getParser()
			throws Exception {
		// The external entity and DTD features are set explicitly, so building the factory throws
		// if the JAXP implementation does not recognize one of them.
		DocumentBuilderFactory factory = DocumentBuilderFactory
				.newInstance();
		factory.setIgnoringComments(true);
		factory.setIgnoringElementContentWhitespace(true);
		factory.setValidating(false);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return factory.newDocumentBuilder();
	}

	/*
	 * Test me
	 */
	public static void main(String args[]) {
		// Prints the parser to show that getParser can build one in this runtime.
		try {
			System.out.println(
					(new StringBuffer(" parser ")).append(getParser())
							.toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
