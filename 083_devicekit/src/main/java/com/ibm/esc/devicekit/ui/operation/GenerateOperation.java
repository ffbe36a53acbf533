package com.ibm.esc.devicekit.ui.operation;

import com.ibm.esc.devicekit.gen.model.DeviceKitGenerator;
import com.ibm.esc.devicekit.gen.util.DkJxeRuleGenerator;
import com.ibm.esc.devicekit.gen.util.PreGenElementHolder;
import com.ibm.esc.devicekit.ui.DeviceKitException;
import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.utility.CmlReferenceResolver;
import com.ibm.esc.devicekit.gen.util.DeviceKitEclipseUtilities;

import java.io.File;
import java.net.URL;
import java.util.Hashtable;

import org.eclipse.core.boot.BootLoader;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.ui.WorkbenchException;
import org.w3c.dom.Node;

/**
 * An Operation for generating code from a CML file.<br>
 * It invokes generation and the factory creator.
 * 
 * Options allow setting the test for generating an Ant file and a manifest
 * file.
 * 
 */
public class GenerateOperation implements IWorkspaceRunnable {

	/**
	 * Updated on every file in the loop, so after run it holds the projects of all files.
	 */
	private Object[] generatedProjects;

	private Hashtable properties;

	private IFile[] files;

	/**
	 * True after run if the jxe file was changed for any file processed.
	 */
	private boolean jxeFileChanged = false;

	private String[] requiredClasses;

	private PreGenElementHolder customElements;

	private boolean custom;

	private boolean testAntScript = false;

	// should we generate a manifest file?
	private boolean genManifest = false;

	private Hashtable variables;

	/**
	 * Constructor for GenerateOperation.
	 */
	public GenerateOperation(Hashtable variables, IFile[] files) {
		this(variables, files, false);
	}

	public GenerateOperation(Hashtable variables, IFile[] files, boolean custom) {
		this.variables = variables;
		this.files = files;
		this.custom = custom;
	}

	/**
	 * @see IWorkspaceRunnable#run(IProgressMonitor)
	 */
	public void run(IProgressMonitor progressMonitor) throws CoreException {

		try {

			// beginTask is called once on the monitor, with 5 + 5 units per
			// file.
			if (progressMonitor != null) {
				progressMonitor.beginTask("Generate", 10 * files.length);
			}
			java.util.Vector generatedFiles = new java.util.Vector();
			jxeFileChanged = false;
			for (int i = 0; i < files.length; i++) {

				// if the bundle is not custom, then generate the code
				// the DeviceKitGenerator creates one for you
				// if the code already exists, the generate only regenerates
				// the information into the source files.

				DeviceKitGenerator dkg = new DeviceKitGenerator(files[i],
						getReferencedFiles(files[i]), custom, genManifest);
				dkg.setMethodProperties(getMethodProperties());

				// there is apossible chance the
				// schema has been changed here
				String schema = DeviceKitUiPlugin.getSchema();
				dkg.setSchema(schema);
				dkg.generate();

				if (progressMonitor != null) {
					progressMonitor.worked(5);
				}

				customElements = dkg.getCustomHolder();
				generatedFiles.addAll(dkg.getGeneratedFiles());
				setGeneratedProjects(getProjectsFromFiles(generatedFiles));

				// now passing in any classes that might need to be included for
				// reflection

				jxeFileChanged = generateJxeRules(dkg.getXmlDocument(),
						files[i]) || jxeFileChanged;

				if (progressMonitor != null) {
					progressMonitor.worked(5);
				}

				// if junit is included, add jars...
				if (dkg.needsJunit()) {
					// JUnit and Xerces entries always go into the project of files[0], whichever
					// file requested them.
					addJunit();
				}

				if (dkg.needsXerces()) {
					addXerces();
				}

				// mark for test script
				if (dkg.generateTestScript() == true) {
					// Once any file asks for a test script the flag stays true; it is never reset
					// to false.
					testAntScript = true;
				}
			}

		} catch (Exception e) {
			// handleError never returns normally. It throws a DeviceKitException that keeps the
			// original exception as its cause.
			throw handleError(e);
		} finally {
			if (progressMonitor != null) {
				progressMonitor.done();
			}
		}
	}

	/**
	 * returns the files that refer to our generated files
	 * 
	 * 
	 * 
	 */
	private java.util.Vector getReferencedFiles(IFile file) throws CoreException {
		java.util.Vector retVal = null;

		try {
			CmlReferenceResolver resolver = new CmlReferenceResolver(file);
			retVal = resolver.getReferences();

		}catch(Exception e){
			// A failure while resolving references is rethrown with its message only.
			throw new WorkbenchException(e.getMessage());
		}

		return retVal;

	}

	/**
	 * returns the holder that contains the findings for any custom elements
	 * 
	 * @return the custom element holder
	 */
	public PreGenElementHolder getCustomElements() {
		return customElements;
	}

	/**
	 * Maps each generated compilation unit to its Java project, drops duplicates by equals and
	 * keeps first-seen order.
	 */
	private Object[] getProjectsFromFiles(java.util.Vector cus) {
		java.util.Vector result = new java.util.Vector();
		for (int i = 0; i < cus.size(); i++) {
			ICompilationUnit cu = (ICompilationUnit) cus.elementAt(i);
			if (!result.contains(cu.getParent().getJavaProject())) {
				result.addElement(cu.getParent().getJavaProject());
			}
		}
		return result.toArray();
	}

	/**
	 * sets the properties that are used to determine which methods are ok to
	 * create
	 * 
	 */
	public void setMethodProperties(Hashtable properties) {
		this.properties = properties;
	}

	/**
	 * returns the properties that are used to determine which methods are ok to
	 * create
	 * 
	 */
	public Hashtable getMethodProperties() {
		return properties;
	}

	protected void addJunit() {

		// add the proper entries to the project's classpath
		if (files != null && files.length > 0) {

			IJavaProject jp = DeviceKitEclipseUtilities
					.getJavaProjectFromProject(files[0].getProject());

			IPath path = getJunitPath();
			if (needsEntry(path, jp)) {
				addVariablePath(path, jp);
			}
		}

	}

	/**
	 * Matching is by last segment only, so any entry ending in the same jar name counts as
	 * present. A null path gives false, and then nothing is added; a JavaModelException is
	 * rethrown unchecked.
	 */
	protected boolean needsEntry(IPath path, IJavaProject project) {
		// check to see if any of the current classpath entries match the
		// lastsegment.
		if (path != null) {
			// we are checking the path entry for this project's
			// raw classpath to see if we need to add the entry
			try {
				IClasspathEntry[] cp = project.getRawClasspath();
				for (int i = 0; i < cp.length; i++) {
					if (cp[i].getPath().lastSegment().equals(path.lastSegment())) {
						return false;
					}
				}
				return true;
			} catch (JavaModelException jme) {
				// something is wrong
				throw new RuntimeException(jme);
			}
		}

		return false;
	}

	protected void addToClassPath(IPath path, IJavaProject project) {
		try {
			IClasspathEntry[] cp = project.getRawClasspath();
			IClasspathEntry[] newcp = new IClasspathEntry[cp.length + 1];
			System.arraycopy(cp, 0, newcp, 0, cp.length);
			// The new entry is appended last. A JavaModelException is swallowed, leaving the
			// classpath unchanged.
			newcp[newcp.length - 1] = JavaCore.newLibraryEntry(path, null, null);
			project.setRawClasspath(newcp, null);

		} catch (JavaModelException e) {
			// report that something is wrong with the project
		}
	}

	/**
	 * a variable path is of the form OAF_HOME/bundleFileName the OAF_HOME is the
	 * variable and the rest is the path
	 */
	protected void addVariablePath(IPath var, IJavaProject jp) {

		try {
			IClasspathEntry[] cp = jp.getRawClasspath();
			IClasspathEntry[] newcp = new IClasspathEntry[cp.length + 1];
			System.arraycopy(cp, 0, newcp, 0, cp.length);
			// The first segment of var is the classpath variable name (OAF_HOME or SMF_CLIENT);
			// the rest is the path below it.
			newcp[newcp.length - 1] = JavaCore.newVariableEntry(var, null, null);
			jp.setRawClasspath(newcp, null);

		} catch (JavaModelException e) {
			// report that something is wrong with the project
			throw new RuntimeException(e);
		}

	}

	protected void addXerces() {

		// add the proper entries to the project's classpath
		if (files != null && files.length > 0) {

			IJavaProject jp = DeviceKitEclipseUtilities
					.getJavaProjectFromProject(files[0].getProject());

			// since using variables
			IPath path = getXercesImplPath();
			if (needsEntry(path, jp)) {
				addVariablePath(path, jp);
			}

			// The two jars are checked and added independently, so either one can be added alone.
			path = getXercesApisPath();
			if (needsEntry(path, jp)) {
				addVariablePath(path, jp);
			}
		}
	}

	protected IPath getXercesImplPath() {
		// Segments are joined with the platform file separator. The first segment, SMF_CLIENT, is
		// the classpath variable.
		return new Path(new StringBuffer("SMF_CLIENT").append(File.separator)
				.append("bundlefiles").append(File.separator)
				.append("xercesImpl.jar").toString());
	}

	protected IPath getXercesApisPath() {
		return new Path(new StringBuffer("SMF_CLIENT").append(File.separator)
				.append("bundlefiles").append(File.separator)
				.append("xmlParserAPIs.jar").toString());
	}

	/**
	 * the way we generate things only requires junit
	 * 
	 */
	protected IPath getJunitPath() {
		return new Path("OAF_HOME/bundlefiles/JUnit_Code_Bundle.jar");
	}

	protected String getEclipsePluginsPath() {

		URL installURL = BootLoader.getInstallURL();

		String file = new StringBuffer(String.valueOf(installURL.getFile()))
				.append("plugins").toString();

		// At most one leading slash or backslash is stripped, so "/C:/eclipse/plugins" becomes
		// "C:/eclipse/plugins".
		if (file.startsWith("/")) {
			file = file.substring(1);
		}
		if (file.startsWith("\\")) {
			file = file.substring(1);
		}

		return file;

	}

	/**
	 * returns whether the generate operation should generate a test script
	 * 
	 * @return returns true if a test script should be generated
	 */
	public boolean generateTestScript() {
		return testAntScript;
	}

	/**
	 * sets whether a manifest file should be generated
	 * 
	 */
	public void setGenerateManifest(boolean genManifest) {
		this.genManifest = genManifest;
	}

	protected void setGeneratedProjects(Object[] generatedProjects) {
		this.generatedProjects = generatedProjects;
	}

	public Object[] getGeneratedProjects() {
		return generatedProjects;
	}

	/**
	 * Generates the jxe rules for each cml file.
	 */
	protected boolean generateJxeRules(Node node, IFile cmlFile,
			String[] required) throws Exception {

		// this won't change between the files
		DkJxeRuleGenerator gen = new DkJxeRuleGenerator(node, cmlFile);

		// use the required inclusion stuff
		if (required != null) {
			// A null array adds no required entries.
			for (int i = 0; i < required.length; i++) {
				gen.addRequiredEntry(required[i]);
			}
		}

		return gen.generate();
	}

	/**
	 * Generates the jxe rules for each cml file.
	 */
	protected boolean generateJxeRules(Node node, IFile cmlFile)
			throws Exception {
		// use the required inclusion stuff and the cml file
		return generateJxeRules(node, cmlFile, getRequiredClasses());
	}

	public void setRequiredClasses(String[] requiredClasses) {
		this.requiredClasses = requiredClasses;
	}

	protected String[] getRequiredClasses() {
		return requiredClasses;
	}

	protected CoreException handleError(Exception e) throws CoreException {
		// This method always throws. Callers write "throw handleError(e)" only so the compiler
		// sees that the path ends.
		throw new DeviceKitException(e.getLocalizedMessage(), e);
	}

	/**
	 * returns whether or not the jxe file was changed as a result of generation
	 */
	public boolean jxeFileChanged() {
		return jxeFileChanged;
	}

}
