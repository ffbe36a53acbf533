package com.ibm.esc.devicekit.ui.operation;

import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.ui.wizard.WizardMessages;
import com.ibm.esc.devicekit.utility.CoreUtility;
import com.ibm.esc.devicekit.utility.Nls;
import com.ibm.esc.gen.xml.model.IXmlElement;
import com.ibm.esc.gen.xml.model.XmlModel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ui.WorkbenchException;

/**
 * An operation that generates a project as a result of a CML. This operation
 * will be invoked from a wiazard in a workspace modify operation.
 */
public abstract class DeviceKitGenerateOperation implements IWorkspaceRunnable {

	/**
	 * A type for running the operation.
	 */

	public static final int BASE_TYPE = 0;
	/**
	 * Selects which CML createCmlFile and addCmlBody build: BASE_TYPE for the core project,
	 * TEST_TYPE for the test project.
	 */
	public static final int TEST_TYPE = 1;

	/**
	 * The caller's table is shared, not copied, and initialize() may write a "description" entry
	 * into it. Keys read here: create.test, description, bundle, managed.bundle,
	 * managed.factory.bundle, packagebase, vendor and version.
	 */
	private Hashtable variables;

	private IProgressMonitor monitor;

	/**
	 * Each createJavaProject call overwrites this with the new project's folder. The CML for a
	 * project must therefore be created before the next project is.
	 */
	private IFolder developmentFolder;

	private List generatedProjects;

	/**
	 * Constructor for DeviceKitGenerateOperation.
	 */
	public DeviceKitGenerateOperation(Hashtable variables) {
		this.variables = variables;
	}

	/**
	 * Runs the operation for creating the project for the CVM widget and invokes
	 * generation
	 */
	public void run(IProgressMonitor monitor) throws CoreException {

		// Kept in a field so initialize() and generate() report against the same monitor that run
		// was given.
		this.monitor = monitor;

		// keep a list of the projects that are created so we can return them
		// later

		List projs = new ArrayList();

		try {

			// do some initialization
			initialize();

			// On cancellation run returns early and skips setGeneratedProjects, so
			// getGeneratedProjects keeps its previous value.
			if (monitor != null && monitor.isCanceled()) {
				return;
			}

			// generate strings for the new project names
			String coreName = getName();
			// For example "Foo" becomes "FooTest". createJavaProject relies on this suffix to find
			// the core project again.
			String testName = new StringBuffer(String.valueOf(coreName))
					.append("Test").toString();

			// create the core project
			IJavaProject coreProject = createJavaProject(coreName,
					new SubProgressMonitor(monitor, 3), false);
			projs.add(coreProject);

			// create the cml
			if (developmentFolder != null && developmentFolder.exists()) {

				// Must follow createJavaProject, because that call is what points
				// developmentFolder at this project.
				IFile file = createCmlFile(BASE_TYPE, developmentFolder,
						monitor);

				// invoke the generation
				generate(file);

				CoreUtility.createCopyrightFile(developmentFolder, monitor);
			}

			if (monitor != null && monitor.isCanceled()) {
				return;
			}

			// The test project is created after the core project is generated, and its classpath
			// gets a project entry for the core project.
			if (doGenerateTest()) {

				// the core project has now been created, create the project
				// and link the core project
				IJavaProject testProject = createJavaProject(testName,
						new SubProgressMonitor(monitor, 3), true);
				projs.add(testProject);
				if (monitor != null && monitor.isCanceled()) {
					return;
				}
				// create the cml
				if (developmentFolder != null && developmentFolder.exists()) {

					IFile file = createCmlFile(TEST_TYPE, developmentFolder,
							monitor);

					// invoke the generation
					generate(file);

					CoreUtility.createCopyrightFile(developmentFolder, monitor);
				}
			}

			// set the list of created projects
			setGeneratedProjects(projs);

		} catch (CoreException ce) {
			// Both exception kinds are rethrown as WorkbenchException, a CoreException, carrying
			// only the message; the original exception is not attached.
			throw new WorkbenchException(ce.getMessage());
		} catch (IOException e) {
			throw new WorkbenchException(e.getMessage());
		}
	}

	protected Hashtable getVariables() {
		return variables;
	}

	/**
	 * A missing "create.test" counts as true. Any other value except exactly "true" (for example
	 * "TRUE") turns the test project off.
	 */
	public boolean doGenerateTest() {
		String test = (String) variables.get("create.test");
		boolean result = test == null || test.equals("true");
		return result;
	}

	/**
	 * subclasses may override to perform initialization
	 */
	protected void initialize() {
		// A missing or whitespace-only description is replaced by the project name split at
		// capitals.
		if (variables.get("description") == null
				|| ((String) variables.get("description")).trim().length() == 0) {
			String desc = getDefaultDescription();
			variables.put("description", desc);
		}

		if (monitor != null) {
			String taskName = WizardMessages.getInstance().getString(
					"DeviceKitGenerateOperation.task.name");
			// The total is 100 units. Each subtask below takes a 3-unit share.
			monitor.beginTask(taskName, 100);
		}
	}

	protected String getDefaultDescription() {
		String name = getName();
		return spaceAtCaps(name);
	}

	/**
	 * "MyDeviceKit" becomes "My Device Kit". The first character never gets a space, each later
	 * capital does ("ABC" becomes "A B C"), and an empty string stays empty.
	 */
	protected String spaceAtCaps(String string) {

		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < string.length(); i++) {
			if (i > 0) {
				if (Character.isUpperCase(string.charAt(i))) {
					buffer.append(' ');
				}
			}
			buffer.append(string.charAt(i));
		}
		return buffer.toString();
	}

	/**
	 * returns the name of the bundle that is being generated
	 * 
	 * @return the bundle name
	 */
	protected abstract String getName();

	/**
	 * Creates a project that is a dependent liblet on the link project.
	 */
	protected IJavaProject createJavaProject(String name,
			IProgressMonitor monitor, boolean testProject)
			throws CoreException, IOException {

		IWorkspace workspace = DeviceKitUiPlugin.getWorkspace();
		IWorkspaceRoot root = workspace.getRoot();
		IProject project = root.getProject(name);

		// IProject.create fails with a CoreException if a project with this name already exists in
		// the workspace.
		project.create(new SubProgressMonitor(monitor, 3));
		project.open(new SubProgressMonitor(monitor, 3));

		IJavaProject jProject = JavaCore.create(project);

		// add the java nature
		CoreUtility.addNatureToProject(project,
				"org.eclipse.jdt.core.javanature", monitor);

		List list = new ArrayList();

		// add vm entry
		IClasspathEntry entry = null;

		// Core projects get the OSGIMin container and test projects the Max container.
		if (testProject == false) {
			entry = JavaCore
					.newContainerEntry(new Path(
							"org.eclipse.jdt.launching.JRE_CONTAINER/com.ibm.ive.internal.j9.launcher.J9VMType/OSGIMin"));
		} else {
			entry = JavaCore
					.newContainerEntry(new Path(
							"org.eclipse.jdt.launching.JRE_CONTAINER/com.ibm.ive.internal.j9.launcher.J9VMType/Max"));
		}

		list.add(entry);

		// add a development folder
		String develUnformatted = WizardMessages.getInstance().getString(
				"DeviceKitGenerateOperation.development.folder");
		String devel = Nls.format(develUnformatted, name);
		// This replaces the field value set by any earlier project.
		developmentFolder = project.getFolder(new Path(devel));
		CoreUtility.createFolder(developmentFolder, true, true, null);

		// add a bundle folder for file resources

		IFolder bundleFolder = project.getFolder(new Path(project.getName()));
		// The folder named after the project is always created. The "Bundle", "Managed" and
		// "Factory" folders below are added only for non-test projects.
		CoreUtility.createFolder(bundleFolder, true, true, null);
		CoreUtility.createCopyrightFile(bundleFolder, monitor);

		// A folder is added only when the variable is exactly the string "true".
		boolean isBundle = !testProject && getVariables().get("bundle") != null
				&& getVariables().get("bundle").equals("true");

		if (isBundle) {
			bundleFolder = project.getFolder(new Path(new StringBuffer(String
					.valueOf(project.getName())).append("Bundle").toString()));
			CoreUtility.createFolder(bundleFolder, true, true, null);
			CoreUtility.createCopyrightFile(bundleFolder, monitor);
		}

		boolean isManagedBundle = !testProject
				&& getVariables().get("managed.bundle") != null
				&& getVariables().get("managed.bundle").equals("true");
		if (isManagedBundle) {
			bundleFolder = project.getFolder(new Path(new StringBuffer(String
					.valueOf(project.getName())).append("Managed").toString()));
			CoreUtility.createFolder(bundleFolder, true, true, null);
			CoreUtility.createCopyrightFile(bundleFolder, monitor);
		}

		boolean isManagedFactory = !testProject
				&& getVariables().get("managed.factory.bundle") != null
				&& getVariables().get("managed.factory.bundle").equals("true");

		if (isManagedFactory) {
			bundleFolder = project.getFolder(new Path(new StringBuffer(String
					.valueOf(project.getName())).append("Factory").toString()));
			CoreUtility.createFolder(bundleFolder, true, true, null);
			CoreUtility.createCopyrightFile(bundleFolder, monitor);
		}

		if (testProject) {
			// For example "FooTest" gives "Foo". The name must contain "Test": otherwise the index
			// is -1 and substring throws StringIndexOutOfBoundsException.
			int index = name.lastIndexOf("Test");
			String baseProjectName = name.substring(0, index);
			IProject baseProject = root.getProject(baseProjectName);
			IClasspathEntry baseProjectEntry = JavaCore
					.newProjectEntry(baseProject.getFullPath());
			list.add(baseProjectEntry);
			IClasspathEntry[] entries = new IClasspathEntry[list.size()];
			list.toArray(entries);
			// This replaces the whole raw classpath with just the JRE container, plus the core
			// project for a test project.
			jProject.setRawClasspath(entries, monitor);
		} else {
			IClasspathEntry[] entries = new IClasspathEntry[list.size()];
			list.toArray(entries);
			jProject.setRawClasspath(entries, monitor);
		}

		// add a copyright file to the ROOT of the project
		CoreUtility.createCopyrightFile(jProject.getProject(), monitor);

		CoreUtility.createCvsIgnoreFile(jProject.getProject(), monitor);

		CoreUtility.createEscPropertiesFile(jProject.getProject(), monitor);

		monitor.worked(3);

		return jProject;
	}

	/**
	 * the extending operation does little more than call this method
	 * 
	 * @param type
	 *            the type of cml
	 * @param folder
	 *            the folder to create the cml in
	 * @param monitor
	 * @return the created file
	 * @throws CoreException
	 */
	protected IFile createCmlFile(int type, IFolder folder,
			IProgressMonitor monitor) throws CoreException {
		XmlModel model = createCmlModel(type);
		IFile file = folder.getFile(model.getFileName());
		try {
			ByteArrayInputStream stream = new ByteArrayInputStream(model.getContents().getBytes("UTF-8")); //$NON-NLS-1$
			if (file.exists()) {
				file.setContents(stream, true, false, monitor);
			} else {
				file.create(stream, true, monitor);
			}
		} catch (UnsupportedEncodingException e) {
			handleError(e);
		}
		return file;
	}

	/**
	 * Builds the description of the core project (BASE_TYPE) or of its test (TEST_TYPE); its file
	 * name is the project's name with ".cml".
	 */
	public XmlModel createCmlModel(int type) {
		String name = type == BASE_TYPE ? getName() : getName() + "Test"; //$NON-NLS-1$
		XmlModel model = new XmlModel(name + ".cml"); //$NON-NLS-1$
		populateTemplateModel(model, type);
		return model;
	}

	/**
	 * returns a list of the required classes for use in the jxe
	 * 
	 * @return the list of required classes
	 */
	protected abstract String[] getRequiredClasses();

	/**
	 * populates the model with the template cml
	 */
	protected void populateTemplateModel(XmlModel model, int type) {

		// add the cml header
		addCmlHeader(model);

		// add the root element
		IXmlElement cmlElement = model.addElement("cml");

		// add the package attribute
		String packageBase = (String) variables.get("packagebase");
		// packagebase, vendor and version come straight from the variables table without any
		// defaults applied.
		cmlElement.addAttribute("packagebase", packageBase);
		cmlElement.addAttribute("format", "hex");

		// add the vendor and version elements
		String vendor = (String) variables.get("vendor");
		String version = (String) variables.get("version");

		// The version element is added before vendor, so it comes first in the CML.
		IXmlElement versionElement = cmlElement.addElement("version");
		versionElement.setData(version);

		IXmlElement vendorElement = cmlElement.addElement("vendor");
		vendorElement.setData(vendor);

		// let the subclass handle the rest of the cml
		addCmlBody(cmlElement, type);

	}

	/**
	 * adds the cml header
	 * 
	 */
	protected void addCmlHeader(XmlModel model) {

		String vendor = (String) variables.get("vendor");

		// The year is taken from the clock at generation time and fills the second license line.
		String year = Integer.toString(Calendar.getInstance().get(
				Calendar.YEAR));

		// Four license comments are added in order. Lines 1 and 4 are formatted with the vendor,
		// line 2 with the vendor and year, and line 3 is used as is.
		String header1 = WizardMessages.getInstance().getString(
				"cml.license.1");
		header1 = Nls.format(header1, vendor);

		model.addComment(header1);

		String header2 = WizardMessages.getInstance().getString(
				"cml.license.2");
		header2 = Nls.format(header2, new String[] { vendor, year });

		model.addComment(header2);

		String header3 = WizardMessages.getInstance().getString(
				"cml.license.3");

		model.addComment(header3);

		String header4 = WizardMessages.getInstance().getString(
				"cml.license.4");
		header4 = Nls.format(header4, vendor);

		model.addComment(header4);

	}

	/**
	 * adds the body of the CML file, the root 'cml' element is passed in
	 * 
	 * @param cmlElement
	 */
	protected abstract void addCmlBody(IXmlElement cmlElement, int type);

	/**
	 * generates the running code using the CML file, subclasses can change the
	 * generators that are used to reflect the right type of run
	 * 
	 * @param file
	 *            the file to generate from
	 */
	protected void generate(IFile file) throws CoreException {

		// Each call generates from a single CML file. The same variables table serves both as
		// generator variables and as method properties.
		GenerateOperation op = new GenerateOperation(getVariables(),
				new IFile[] { file });
		op.setGenerateManifest(true);
		op.setMethodProperties(getVariables());

		op.setRequiredClasses(getRequiredClasses());
		// Takes 3 units of the parent monitor for the sub-operation and then reports another 3.
		op.run(new SubProgressMonitor(monitor, 3));
		monitor.worked(3);
	}

	protected void setGeneratedProjects(List generatedProjects) {
		this.generatedProjects = generatedProjects;
	}

	public List getGeneratedProjects() {
		return generatedProjects;
	}

	protected void handleError(Exception e) throws CoreException {
		throw new WorkbenchException(e.getMessage());
	}

}
