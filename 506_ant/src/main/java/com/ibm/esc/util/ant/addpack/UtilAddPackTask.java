package com.ibm.esc.util.ant.addpack;

import com.ibm.esc.util.ant.CoreUtility;
import com.ibm.esc.util.ant.UtilTask;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class UtilAddPackTask extends UtilTask {

	/**
	 * Writes a .cvsignore listing bin, output and Data with CRLF line ends, but only when the
	 * project has none, so an existing file is never overwritten here.
	 */
	protected static void addCvsIgnore(IProgressMonitor monitor, IProject project)
			throws CoreException, IOException {
		IFile ssiFile = project.getFile(".cvsignore");
		if (!ssiFile.exists()) {
			InputStream contents;
			contents = new ByteArrayInputStream((new String(
					"bin\r\noutput\r\nData\r\n")).getBytes());
			ssiFile.create(contents, true, monitor);
			contents.close();
		}
	}

	private String protocol = "";

	protected String filter = "";

	/**
	 * Taken from UtilPlugin when the task is constructed and replaceable through setCvsRoot before
	 * begin() runs.
	 */
	protected String cvsRoot = UtilPlugin.getCvsRoot();

	private String name = "";

	private String featureName = "";

	private String sourceFolders = "";

	private String folders = "";

	private boolean update = true;

	private String outputLocation = "";

	/**
	 * The first entry in this array is the "feature".
	 */
	protected String projectNames[] = {"feature", "runtime", "doc.reference",
			"examples", "source", "master"};

	/** Lists the extra folders of each project. */
	protected String projectFoldersNames[] = {"", "", "doc, toc", "icons", "",
			""};

	/**
	 * Filled by begin(); if createProject throws at index i the loop stops, so that entry and all
	 * later ones stay null and createFiles skips them.
	 */
	protected IJavaProject[] javaProjects = new IJavaProject[projectNames.length];

	/** Lists the inherent templates to each project. */
	protected String[][] templates = {{"feature.xml", "build.properties",
			"feature.properties", "license.txt",
			"scripts/build.feature.properties", "scripts/build.xml",
			"scripts/custom.build.feature.xml", "scripts/feature.psf",
			"scripts/all-build.xml"},
			{"scripts/build-all.xml", "scripts/buildprojectset.xml",
					"scripts/buildruntime.xml"},
			{".cvsignore", "build.properties", "license.txt",
					"plugin.properties", "plugin.xml",
					"scripts/build.plugin.properties", "scripts/builddoc.xml",
					"scripts/custom.build.plugin.xml",
					"toc/toc_reference.xml", "toc/toc_changes.xml",
					"doc/index.html"},
			{".cvsignore", "build.properties", "license.txt",
					"scripts/build.plugin.properties",
					"scripts/buildexamplesfile.xml",
					"scripts/custom.build.plugin.xml", "icons/newjprjex_wiz.gif"},
			{"feature.xml", "build.properties", "feature.properties",
					"license.txt", "scripts/build.feature.properties",
					"scripts/build.xml", "scripts/buildsrc.xml",
					"scripts/custom.build.feature.xml", "scripts/source.psf"},
			{"feature.xml", "build.properties", "feature.properties",
					"license.txt", "scripts/build.feature.properties",
					"scripts/build.xml", "scripts/custom.build.feature.xml",
					"scripts/master.psf", "scripts/all-build.xml"},};

	/**
	 * Constructor
	 */
	public UtilAddPackTask() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param buildFile --
	 *            filename of build file
	 */
	public UtilAddPackTask(File buildFile) {
		super(buildFile);
	}

	/**
	 * StringTokenizer treats every comma and space as a separator and drops empty tokens, so "doc,
	 * toc" gives {"doc", "toc"} and "" gives an empty array.
	 */
	public static String[] convert(String inString) {
		StringTokenizer tokenizer = new StringTokenizer(inString, ", ");
		int numTokens = tokenizer.countTokens();
		String outString[] = new String[numTokens];
		for (int i = 0; i < numTokens; i++) {
			String next = tokenizer.nextToken();
			outString[i] = next;
		}
		return outString;
	}

	/**
	 * @param monitor
	 * @param project
	 * @throws CoreException
	 * @throws IOException
	 */
	protected void addCopyright(IProgressMonitor monitor, IProject project)
			throws CoreException, IOException {
		InputStream contents;

		// copyright in the project root
		IFile ssiFile = project.getFile("copyright.txt");
		if (!ssiFile.exists()) {
			contents = new ByteArrayInputStream(getCopyrightString().getBytes());
			ssiFile.create(contents, true, monitor);
			contents.close();
		}

		// copyright in the folder named like the project, if present
		IFolder projectFolder = project.getFolder(project.getName());
		// The second copy goes into a folder named exactly like the project, which is the default
		// source folder createProject makes when no source folders are set.
		if (projectFolder.exists()) {
			ssiFile = projectFolder.getFile("copyright.txt");
			if (!ssiFile.exists()) {
				contents = new ByteArrayInputStream(getCopyrightString().getBytes());
				ssiFile.create(contents, true, monitor);
				contents.close();
			}
		}
	}

	/**
	 * Stores the value under three keys, so addEntity("Vendor", "Abc") maps Vendor to Abc, vendor
	 * to abc and VENDOR to ABC; if name is already lower case, the second put replaces the first
	 * with the lower-cased value.
	 */
	public void addEntity(String name, String value) {
		getEntities().put(name, value);
		getEntities().put(name.toLowerCase(), value.toLowerCase());
		getEntities().put(name.toUpperCase(), value.toUpperCase());
	}

	/**
	 * @param monitor
	 * @param project
	 * @throws CoreException
	 * @throws IOException
	 */
	protected void addScript(IProgressMonitor monitor, IProject project)
			throws CoreException, IOException {
		IFolder scriptsFolder = project.getFolder("scripts");
		if (!scriptsFolder.exists()) {
			scriptsFolder.create(true, true, monitor);
		}
	}

	public void begin() {
		try {
			// Setting "bin" before any project is created keeps setupInitialClasspath from moving
			// the output location into a lone source folder.
			setOutputLocation("bin");
			String subComponent = getSubComponent();

			addEntity("Vendor", getVendor());
			addEntity("vendor", getVendor().toLowerCase());
			addEntity("Version", getVersion());
			addEntity("Component", getComponent());
			addEntity("SubComponent", getSubComponent());
			addEntity("ComponentDir", getComponentDir());
			addEntity("Name", getName());
			addEntity("SiteLocation", getSiteLocation());
			addEntity("CvsRoot", getCvsRoot());
			addEntity("FeatureName", getFeatureName());
			// Each project name is this base plus '.' plus a projectNames entry, for example
			// "<base>.runtime".
			String projectNameBase = getPackageFromSubComponet(subComponent);
			addEntity("ProjectNameBase", projectNameBase);

			String protocol = getProtocol();
			// Without a protocol, ProjectNameProtocolBase falls back to the same value as
			// ProjectNameBase.
			if (protocol.length() == 0)
				addEntity("ProjectNameProtocolBase", projectNameBase);
			else {
				String protocolBase = getPackageFromSubComponet(protocol);
				addEntity("ProjectNameProtocolBase", protocolBase);
			}

			int numProjects = projectNames.length;
			for (int i = 0; i < numProjects; i++) {
				String packageType = projectNames[i];
				String projectName = new StringBuffer(String.valueOf(projectNameBase)).append(
						'.').append(packageType).toString();
				// Overwritten on every pass, so when createFiles expands templates afterwards
				// FullProjectName holds the last project's name, "<base>.master", for all
				// projects.
				addEntity("FullProjectName", projectName);
				javaProjects[i] = createProject(null, projectName,
						projectFoldersNames[i]);

			}

			StringBuffer includeBuffer = new StringBuffer(1024);
			String filter = getFilter();
			if (filter.length() == 0)
				filter = new StringBuffer(String.valueOf(getName())).append('*').toString();
			addEntity("Filter", filter);
			StringTokenizer filterTokenizer = new StringTokenizer(filter, ", ");

			while (filterTokenizer.hasMoreElements()) {
				String next = filterTokenizer.nextToken();
				includeBuffer.append("\t\t\t<include name=\"");
				includeBuffer.append(next);
				includeBuffer.append("/**\"/>\r\n");
			}
			addEntity("Includes", includeBuffer.toString());

		} catch (CoreException e) {
			logException(e);
		} catch (IOException e) {
			logException(e);
		}
		createFiles();

	}

	/**
	 * A file is written when it is missing or when update is true, which is the default, so
	 * existing files are overwritten unless update is turned off. Resources are read from
	 * projectNames[i] + "/" + file path, relative to this class's package; for example index 2
	 * with "toc/toc_reference.xml" reads "doc.reference/toc/toc_reference.xml".
	 */
	public void createFiles() {
		int numProjects = javaProjects.length;
		for (int i = 0; i < numProjects; i++) {
			IJavaProject project = javaProjects[i];
			if (project == null)
				continue;
			String[] inherentTemplates = templates[i];

			for (int j = 0; j < inherentTemplates.length; j++) {
				String filePath = inherentTemplates[j];
				IFile ssiFile = project.getProject().getFile(filePath);

				boolean result = ssiFile.exists();
				if (!result || isUpdate()) {
					String templateName = "";
					// The .cvsignore template is stored under the name template.cvsignore.
					if (filePath.equals(".cvsignore"))
						templateName = "template.cvsignore";
					else
						templateName = filePath;
					String templateFilePath = new StringBuffer(
							projectNames[i]).append('/').append(
							templateName).toString();

					// GIF files are copied byte for byte without entity expansion and are written
					// to the file's local file-system location rather than through the workspace
					// IFile.
					if (filePath.endsWith(".gif")) {
						byte file[] = getFile(templateFilePath);
						save(ssiFile.getLocation().toFile(), "", file);
					} else {
						// templateClass returns null when the resource is missing or unreadable.
						String fileContents = templateClass(templateFilePath);
						save(ssiFile, fileContents);
					}

				}
			}
		}
	}
	/**
	 * @param monitor
	 * @param projectName
	 * @param folders
	 * @throws CoreException
	 * @throws IOException
	 */
	public IJavaProject createProject(IProgressMonitor monitor,
			String projectName, String folders) throws CoreException,
			IOException {
		// For an existing project, only the extra folders are made sure to exist and the project
		// is returned without changing its nature, classpath or files. A new project is created
		// and opened first, because the later file and folder creation needs an open project.
		IWorkspace workspace = UtilPlugin.getWorkspace();
		IWorkspaceRoot rootFolder = workspace.getRoot();
		IProject project = rootFolder.getProject(projectName);
		if (project.exists()) {
			String folder[] = convert(folders);
			for (int i = 0; i < folder.length; i++) {
				IFolder projectFolder = project
						.getFolder(folder[i]);
				if (!projectFolder.exists())
					projectFolder.create(true, true, monitor);
			}
			return JavaCore.create(project);
		}
		project.create(monitor);
		project.open(monitor);

		addCvsIgnore(monitor, project);
		addScript(monitor, project);
		IJavaProject jProject = JavaCore.create(project);
		// A failure to add the Java nature is printed and creation continues.
		try {
			CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID,
					monitor);
		} catch (Exception e) {
			e.printStackTrace();
		}

		String sourceFolder = getSourceFolders();
		// With no source folders set, a single source folder named after the project is used, so
		// project "x.runtime" gets the folder "x.runtime".
		if (sourceFolder.length() == 0) {
			sourceFolder = jProject.getElementName();
		}
		setupInitialClasspath(monitor, jProject, convert(sourceFolder),
				convert(folders));
		addCopyright(monitor, project);
		return jProject;
	}

	public String getCvsRoot() {
		return cvsRoot;
	}
	public String getFeatureName() {
		return featureName;
	}
	/**
	 * Reads the whole class-path resource in 4096-byte chunks. It returns null when the resource
	 * is missing, and on a read error it returns whatever bytes were read before the error.
	 */
	public byte[] getFile(String requestName) {
		ByteArrayOutputStream outString = new ByteArrayOutputStream(4096);
		try {
			InputStream inStream = getClass().getResourceAsStream(requestName);
			if (inStream == null) {
				System.out.println("Can not open class template: "
						+ requestName);
				return null;
			}

			inStream = new BufferedInputStream(inStream);

			byte[] buf = new byte[4096];
			int nRead;
			do {
				nRead = inStream.read(buf);

				// Note: javadoc for InputStream.read( buf ) doesn't say
				// if it can return 0, so I cover that case as well
				if (nRead > 0) {
					outString.write(buf, 0, nRead);
				}
			} while (nRead != -1);
			inStream.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return outString.toByteArray();
	}

	/*
	 * @see com.ibm.esc.util.ant.UtilTask#getFileDefault()
	 */
	public String getFileDefault() {
		return null;
	}

	public String getFilter() {
		return filter;
	}

	public String getFolders() {
		return folders;
	}

	public String getName() {
		return name;
	}
	
	public String getOutputLocation() {
		return outputLocation;
	}

	public String getProtocol() {
		return protocol;
	}
	
	public String getSourceFolders() {
		return sourceFolders;
	}

	public boolean isUpdate() {
		return update;
	}

	public void setCvsRoot(String cvsRoot) {
		this.cvsRoot = cvsRoot;
	}

	public void setFeatureName(String userName) {
		this.featureName = userName;
	}
	
	public void setFilter(String filter) {
		this.filter = filter;
	}

	public void setFolders(String folders) {
		this.folders = folders;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOutputLocation(String outputLocation) {
		this.outputLocation = outputLocation;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public void setSourceFolders(String sourceFolders) {
		this.sourceFolders = sourceFolders;
	}

	public void setUpdate(boolean update) {
		this.update = update;
	}

	/**
	 * @param monitor
	 * @param newProject
	 * @param sourceFolders
	 * @param folders
	 * @throws CoreException
	 * @throws IOException
	 */
	private void setupInitialClasspath(
			IProgressMonitor monitor,
			IJavaProject newProject,
			String sourceFolders[],
			String folders[])
			throws CoreException, IOException {

		// The classpath built here is the JRE_LIB variable entry plus one source entry per source
		// folder, or the project root if there are none; the extra folders are created but not put
		// on the classpath. The result replaces the project's raw classpath.
		ArrayList classpathEntries = new ArrayList();
		
		IPath libPath = new Path("JRE_LIB");
		IPath attachPath = JavaCore.getClasspathVariable("JRE_SRC");
		IPath attachRoot = JavaCore.getClasspathVariable("JRE_SRCROOT");

		IClasspathEntry jreLib = JavaCore.newVariableEntry(
				libPath,
				attachPath,
				attachRoot);
		classpathEntries.add(jreLib);
		
		if (sourceFolders.length > 0) {
			for (int i = 0; i < sourceFolders.length; i++) {
				String name = sourceFolders[i];
				IFolder sources = newProject.getProject().getFolder(name);
				try {
					CoreUtility.createFolder(sources, true, true, null);
				} catch (Exception e) {
					e.printStackTrace();
					// Failing to create a source folder aborts createProject through an
					// IOException, which begin() logs.
					throw new IOException("Unable to create source folder " + name + ": " + e);
				}
				sources.setReadOnly(false);
				IClasspathEntry classpathEntry = JavaCore
						.newSourceEntry(sources.getFullPath());
				classpathEntries.add(classpathEntry);
				// Only with exactly one source folder, and only when outputLocation is not "bin",
				// is the output location set to that folder.
				if (sourceFolders.length == 1) {
					if (!"bin".equals(getOutputLocation()))
						newProject.setOutputLocation(sources.getFullPath(), monitor);
				}

			}
		} else {
			IClasspathEntry classpathEntry = JavaCore
					.newSourceEntry(newProject.getProject().getFullPath());
			classpathEntries.add(classpathEntry);
		}

		for (int i = 0; i < folders.length; i++) {
			String name = folders[i];
			IFolder sources = newProject.getProject().getFolder(name);
			try {
				CoreUtility.createFolder(sources, true, true, null);
			} catch (Exception e) {
				// Failures on extra folders are only printed, and setup continues.
				e.printStackTrace();
			}
			sources.setReadOnly(false);
		}

		IClasspathEntry newClasspath[] = new IClasspathEntry[classpathEntries.size()];
		classpathEntries.toArray(newClasspath);
		newProject.setRawClasspath(newClasspath, null);
	}

	
	/**
	 * Reads the template from a file relative to the working directory (user.dir), expands it like
	 * templateClass does and prints it character by character, followed by an empty line. Errors
	 * are printed with their stack trace to the task's print writer.
	 */
	public void template (String requestName) {
		TemplateInputStream templateInputStream = null;
		try {
			String buildFileDir = System.getProperty("user.dir");
			InputStream inStream = new FileInputStream(new File(buildFileDir,
					requestName));

			if (inStream == null) {
				getPrintWriter().println(
						"Can not open template: " + requestName);

				return;
			}
			inStream = new BufferedInputStream(inStream);

			TemplateInputStream in = new TemplateInputStream(inStream);
			in.setVariables(getVariables());
			in.setEntities(getEntities());

			templateInputStream = new TemplateInputStream(in);
			templateInputStream.setVariables(getVariables());
			templateInputStream.setEntities(getEntities());
			int character;

			while ((character = templateInputStream.read()) != -1)
				print((char) character);
			println("");
			templateInputStream.close();
			in.close();
			inStream.close();

			return ;
		} catch (Exception e) {
			getPrintWriter().print(">>");
			getPrintWriter().println(e);
			e.printStackTrace(getPrintWriter());
			return;
		} finally {
			try {
				if (templateInputStream != null)
					templateInputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Resource path is relative to this class's package. Returns null when missing or on a read
	 * error.
	 */
	public String templateClass(String requestName) {
		StringBuffer response = new StringBuffer(1024);
		try {
			InputStream inStream = getClass().getResourceAsStream(requestName);
			if (inStream == null) {
				System.out.println("Can not open class template: "
						+ requestName);
				return null;
			}

			inStream = new BufferedInputStream(inStream);

			// The outer stream reads from the inner one, so every character passes through both
			// streams with the same variables and entities.
			TemplateInputStream in = new TemplateInputStream(inStream);
			in.setVariables(getVariables());
			in.setEntities(getEntities());

			TemplateInputStream templateInputStream = new TemplateInputStream(
					in);
			templateInputStream.setVariables(getVariables());
			templateInputStream.setEntities(getEntities());
			int character;

			while ((character = templateInputStream.read()) != -1)
				response.append((char) character);
			templateInputStream.close();
			in.close();
			inStream.close();

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return response.toString();
	}
}
