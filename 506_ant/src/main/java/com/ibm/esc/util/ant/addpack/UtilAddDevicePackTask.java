package com.ibm.esc.util.ant.addpack;

import com.ibm.esc.util.ant.CoreUtility;
import com.ibm.esc.util.ant.UtilTask;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;

/**
 * Ant task that creates one Java project per entry in projectNames, named "<base>.<entry>", and
 * fills them from class-path templates. Every entity the templates use is registered in begin
 * before any project or file is created.
 */
public class UtilAddDevicePackTask extends UtilTask {
	/** The cvs filter ("*.java, *.gif, *.jar") */
	protected String filter = "";
	/** The cvsroot string */
	protected String cvsRoot = UtilPlugin.getCvsRoot();
	private String name = "";
	private String featureName = "";
	/** The source folders: src, etc */
	private String sourceFolders = "";
	/** The folders: bin, output */
	private String folders = "";
	/** Update files if they exist (default) */
	private boolean update = true;
	/** Output location to build: bin, output2 */
	private String outputLocation = "";
	/** The project names and the template project names */
	protected String[] projectNames = { "templates" };
	protected String[] projectFoldersNames = { "" };
	/** The managed java projects */
	protected IJavaProject[] javaProjects = new IJavaProject[projectNames.length];
	/** The template files to create in each project */
	protected String[][] templates = { { ".cvsignore" } };

	public UtilAddDevicePackTask() {

	}

	public UtilAddDevicePackTask(File target) {
		super(target);
	}

	protected static void addCvsIgnore(IProgressMonitor monitor,
			IProject project) throws org.eclipse.core.runtime
			.CoreException, IOException {
		IFile file = project.getFile(".cvsignore");
		if (!file.exists()){
			InputStream stream = new ByteArrayInputStream(
					new String("bin\r\noutput\r\nData\r\n").getBytes());
			file.create(stream, true, monitor);
			stream.close();
		}
	}

	/**
	 * Convert string with , and spaces do an array.
	 */
	public static String[] convert(String project) {
		// Comma and space each split on their own, and runs of them give no empty tokens: "src,
		// bin" gives {"src","bin"}, and an empty string gives an empty array.
		StringTokenizer tok = new StringTokenizer(project, ", ");
		int count = tok.countTokens();
		String[] results = new String[count];
		for (int i = 0; i < count; i++) {
			results[i] = tok.nextToken();
		}
		return results;
	}

	protected void addCopyright(IProgressMonitor monitor, IProject project)
			throws org.eclipse.core.runtime
			.CoreException, IOException {
		// first check that the copyright.txt file does not exist
		IFile file = project.getFile("copyright.txt");
		if (!file.exists()) {
			InputStream stream = new ByteArrayInputStream(
					getCopyrightString().getBytes());
			file.create(stream, true, monitor);
			stream.close();
		}
		// now add a copy to the source folder
		IFolder folder = project.getFolder(project.getName());
		if (folder.exists()) {
			file = folder.getFile("copyright.txt");
			if (!file.exists()) {
				InputStream stream = new ByteArrayInputStream(
						getCopyrightString().getBytes());
				file.create(stream, true, monitor);
				stream.close();
			}
		}
	}

	public void addEntity(String key, String value){
		getEntities().put(key, value);
		// Each key is stored three times so templates can refer to it in any case, e.g.
		// ("Name","Foo") also gives "name"->"foo" and "NAME"->"FOO". Registering the same key
		// again overwrites all three.
		getEntities().put(key.toLowerCase(), value.toLowerCase());
		getEntities().put(key.toUpperCase(), value.toUpperCase());
	}

	protected void addScript(IProgressMonitor monitor,
			IProject project) throws org.eclipse.core.runtime.CoreException,
			IOException {
		IFolder folder = project.getFolder("scripts");
		if (!folder.exists()){
			folder.create(true, true, monitor);

		}

	}
	public void begin() {
		try {
			setOutputLocation("bin");
			String p = getSubComponent();
			addEntity("Vendor", getVendor());
			addEntity("Version", getVersion());
			addEntity("Component", getComponent());
			addEntity("SubComponent", getSubComponent());
			addEntity("ComponentDir", getComponentDir());
			addEntity("Name", getName());
			addEntity("SiteLocation", getSiteLocation());
			addEntity("CvsRoot", getCvsRoot());
			addEntity("FeatureName",getFeatureName());

			String baseProjectName = getPackageFromSubComponet(p);
			addEntity("ProjectNameBase",baseProjectName);
			int l = projectNames.length;
			for (int i = 0; i < l; i++) {
				String tempate = projectNames[i];
				String projectName = new StringBuffer(String.valueOf(baseProjectName))
						.append('.').append(tempate).toString();
				// Overwritten on each pass. Templates expanded in createCU see the current
				// project, but createFiles runs after the loop and sees only the last name.
				addEntity("FullProjectName",projectName);
				// The task name is passed as the folder list, so each comma- or space-separated
				// token of it becomes a project folder.
				javaProjects[i] = createProject(null, projectName, getName());
				createCU(javaProjects[i]);
			}
			// do the include section
			StringBuffer buf = new StringBuffer(1024);
			String includes = getFilter();
			if (includes.length() == 0){
				// With no filter, the includes default to the task name followed by '*'.
				includes = new StringBuffer(String.valueOf(getName())).append('*').toString();
			}
			StringTokenizer includesks = new StringTokenizer(includes, ", ");
			while (includesks.hasMoreElements()) {
				String includesk = includesks.nextToken();
				buf.append("\t\t\t<include name=\"");
				buf.append(includesk);
				buf.append("/**\"/>");
				buf.append("\r\n");
			}
			addEntity("Includes",buf.toString());
			// Runs only once every project above was created.
			createFiles();
		} catch (CoreException e) {
			logException(e);
		} catch (IOException e) {
			logException(e);
		}
	}
    public void createCU(IJavaProject javaProject) {
		String folderName = javaProject.getElementName();
		IFolder code = javaProject.getProject().getFolder(folderName);
	      IPackageFragmentRoot root;
	        try {
	        // The folder named after the project is the default source folder from createProject.
	        // If it is not a source root, root is null and the rest of this method is skipped
	        // through the catch.
	        root = javaProject.findPackageFragmentRoot(code
	  				.getFullPath());
	        // The package name drops the last 10 characters, the length of ".templates", so
	        // "a.b.templates" gives "a.b". A folder name shorter than 10 characters throws, and
	        // the catch below swallows it.
	        String packageName =folderName;
	        	  // strip the ".templates" suffix
	        	  packageName = packageName.substring(0, packageName.length() - 10);
        IPackageFragment pk = root.createPackageFragment(packageName, true, null);


			String typeName = getName() + "XmlCreate" ;
			String templateName = "Create";
			String source = getSource(name, templateName);
			pk.createCompilationUnit(typeName + ".java", source, true, null);
			 // The second unit goes into the unstripped package, e.g. "a.b.templates", not the one
			 // used for the XmlCreate class.
			 packageName =folderName;
    	      pk = root.createPackageFragment(packageName, true, null);
  			 	typeName = getName() + "Files";
    			templateName = "Files";
    			source = getSource(name, templateName);
    			pk.createCompilationUnit(typeName + ".java", source, true, null);
			 	IFolder pFolder = (IFolder) pk.getCorrespondingResource();
			 	createSourceFile(pFolder);
			 	IFolder sourceFolder =pFolder.getFolder("testcase");
			 	createSourceFile(sourceFolder);
        } catch (Exception e1) {
			e1.printStackTrace();
		}
    }

	public void createFiles() {
		// ok can create the files after we created the projects
		int pl = javaProjects.length;
		for (int p = 0; p < pl; p++) {
			IJavaProject javaProject = javaProjects[p];
			// for special files
			String[] fileNames = templates[p];
			for (int j = 0; j < fileNames.length; j++) {
				String fsname = fileNames[j];
				IFile file = javaProject.getProject().getFile(fsname);
				boolean exists = file.exists();
				// With update on (the default), existing files are overwritten with freshly
				// expanded templates.
				if (!exists || isUpdate()) {
					if (fsname.equals(".cvsignore")) {
						// we need to add a template to make sure the
						// folder does not get ignored
						fsname = "template" + fsname;
					}
					String templateName = new StringBuffer(String.valueOf(projectNames[p]))
							.append('/').append(fsname).toString();
					String value = templateClass(templateName);
					save(file, value);
				}
			}
		}
	}

	public IJavaProject createProject(IProgressMonitor monitor, String name,
			String folders) throws org.eclipse.core.runtime.CoreException,
			IOException {
		IProject project = UtilPlugin.getWorkspace().getRoot().getProject(name);
		if (project.exists()) {
			// just need to make sure we have all of the folders
			String[] projectFolders = convert(folders);
			for (int i = 0; i < projectFolders.length; i++) {
				String folderName = projectFolders[i];
				IFolder folder = project.getFolder(folderName);
				if (!folder.exists()) {
					folder.create(true, true, monitor);

				}
			}
			return JavaCore.create(project);
		}
		project.create(monitor);
		project.open(monitor);
		// add cvs ignore file
		addCvsIgnore(monitor, project);
		addScript(monitor, project);
		IJavaProject jproject = JavaCore.create(project);
		try {
			// Failure to add the Java nature is only printed. Classpath setup still follows.
			CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID,
					monitor);
		} catch (Exception e) {
			e.printStackTrace();
		}
		String sourceFolders = getSourceFolders();
		// With no source folders given, the project name becomes the single source folder, which
		// createCU and addCopyright expect.
		if (sourceFolders.length() == 0){
			sourceFolders = jproject.getElementName();

		}//if no source folder, use the project name
		setupInitialClasspath(monitor , jproject, convert(sourceFolders),
				convert(folders));
		// add copyright to project
		addCopyright(monitor, project);
		return jproject;
	}

	 public void createSourceFile(IFolder sourceFolder){
       // creates the devices and functions files if they do not exist
        try {
        	if (!sourceFolder.exists()){
        		sourceFolder.create(true,true,null);
        	}
        	String name = getName();
        	IFile file = sourceFolder.getFile(name + "Devices.txt");
        	if (!file.exists()){
        		file.create(templateInputStream("templates/Devices.txt"), true, null);
        	}
        	file = sourceFolder.getFile(name + "Functions.txt");
        	if (!file.exists()){
        		file.create(templateInputStream("templates/Functions.txt"), true, null);
        	}
		} catch (CoreException e) {
			e.printStackTrace();
		}
    }

	/**
	 * @return Returns the cvsRoot.
	 */
	public String getCvsRoot() {
		return cvsRoot;
	}
	/**
	 * @return Returns the feature name.
	 */
	public String getFeatureName() {
		return featureName;
	}
	/**
	 * Should return null if the user is expected to provide the file name
	 * 
	 * @return Returns the fileDefault.
	 */
	public String getFileDefault() {
		return null;
	}
	/**
	 * @return Returns the filter.
	 */
	public String getFilter() {
		return filter;
	}
	/**
	 * @return Returns the folders.
	 */
	public String getFolders() {
		return folders;
	}

	/**
	 * Name of the object to create (required)
	 * 
	 * @return Returns the name.
	 */
	public String getName() {
		return name;
	}

	public String getOutputLocation() {
		return outputLocation;
	}
	
	 public String getSource(String name, String tempate){
	        StringBuffer source =   new StringBuffer(10240);
	        // Overwrites the Name entity set in begin and adds PackageName, so later expansions
	        // see these values.
	        addEntity("Name",name);
		  String packageName = getPackageFromClassName(name, "com.ibm.esc.devicekit");	
		  addEntity("PackageName",packageName);
	        String teamplateBegin = templateClass("templates/" + tempate + "Begin.txt");
	        source.append(teamplateBegin);
	        String teamplateEnd = templateClass("templates/" + tempate + "End.txt");
	        source.append(teamplateEnd);
	        return source.toString();
	    }


	/**
	 * @return Returns the sourceFolders.
	 */
	public String getSourceFolders() {
		return sourceFolders;
	}

	/**
	 * @return Returns the update.
	 */
	public boolean isUpdate() {
		return update;
	}

	/**
	 * @param cvsRoot
	 *            The cvsRoot to set.
	 */
	public void setCvsRoot(String cvsRoot) {
		this.cvsRoot = cvsRoot;
	}

	/**
	 * @param featureName
	 *            The feature name to set.
	 */
	public void setFeatureName(String featureName) {
		this.featureName = featureName;
	}

	/**
	 * @param filter
	 *            The filter to set.
	 */
	public void setFilter(String filter) {
		this.filter = filter;
	}

	/**
	 * @param folders
	 *            The folders to set.
	 */
	public void setFolders(String folders) {
		this.folders = folders;
	}
	/**
	 * @param name
	 *            The name to set.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public void setOutputLocation(String outputLocation) {
		this.outputLocation = outputLocation;
	}

	/**
	 * @param sourceFolders
	 *            The sourceFolders to set.
	 */
	public void setSourceFolders(String sourceFolders) {
		this.sourceFolders = sourceFolders;
	}

	/**
	 * @param update
	 *            The update to set.
	 */
	public void setUpdate(boolean update) {
		this.update = update;
	}

	/**
	 * Create a simple classpath that points to the default jre for this
	 * environment
	 * 
	 * @param monitor
	 * @param javaProject
	 * @throws CoreException
	 * @throws IOException
	 */
	
	private void setupInitialClasspath(IProgressMonitor monitor,
			IJavaProject javaProject, String[] sourceFolders, String[] folders)
	throws org.eclipse.core.runtime.CoreException, IOException{
		ArrayList classPath = new ArrayList();

		IPath path =new Path("org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/eclipse");
		IClasspathEntry con = JavaCore.newContainerEntry(path);
		System.out.println(new StringBuffer("con").append(con).toString()); //$NON-NLS-1$

		if (con != null)
			classPath.add(con);
		// add the container to the path list
		// process the source that was entered
		if (sourceFolders.length > 0) {
			for (int j = 0; j < sourceFolders.length; j++) {
				String codeFolderName = sourceFolders[j];
				IFolder code = javaProject.getProject().getFolder(
						codeFolderName);
				try {
					CoreUtility.createFolder(code, true, true, null);
				} catch (Exception e1) {
					e1.printStackTrace();
					throw new IOException("Unable to create source folder " + codeFolderName + ": " + e1);
				}
				code.setReadOnly(false);
				IClasspathEntry codeEntry = JavaCore
						.newSourceEntry(code.getFullPath());
				classPath.add(codeEntry);
				// Only a single source folder takes the output location. Since begin sets "bin"
				// first, that path keeps the project default.
				if (sourceFolders.length == 1
						&& !"bin".equals(getOutputLocation())) {
					// if only one source folder set the
					// outputlocation to that folder if not bin
					javaProject.setOutputLocation(code.getFullPath(), monitor);
				}
			}
		} else {
			// just take the whole project 
			IClasspathEntry allEntry = JavaCore
					.newSourceEntry(javaProject.getProject().getFullPath());
			classPath.add(allEntry);
		}

		for (int j = 0; j < folders.length; j++) {
			String folderName = folders[j];
			IFolder code = javaProject.getProject().getFolder(folderName);
			try {
				CoreUtility.createFolder(code, true, true, null);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			code.setReadOnly(false);
		}
		// create a project reference to the generator project
		IPath projectPath = new Path("/com.ibm.esc.devicekit.templates");
		IClasspathEntry projectEntry = JavaCore.newProjectEntry(
				projectPath);
		System.out.println(new StringBuffer("pentry ").append(
				projectEntry).toString()); //$NON-NLS-1$
		if (projectEntry != null)
			classPath.add(projectEntry);
		String base = "ECLIPSE_HOME";
		// The first segment is the ECLIPSE_HOME classpath variable, which JDT resolves when the
		// classpath is used.
		path = new Path(base + "/plugins/org.apache.xerces_4.0.13/xercesImpl.jar");
		IClasspathEntry libraryEntry = JavaCore.newVariableEntry(path, null,
				null);
		System.out.println(new StringBuffer("eentry ").append(libraryEntry)
				.toString());
		if (libraryEntry != null)
			classPath.add(libraryEntry);
		path = new Path(base + "/plugins/org.apache.xerces_4.0.13/xmlParserAPIs.jar");
		libraryEntry = JavaCore.newVariableEntry(path, null,
				null);
		System.out.println(new StringBuffer("eentry ").append(libraryEntry)
				.toString());
		if (libraryEntry != null)
			classPath.add(libraryEntry);		
		// save the class path before we compile
		IClasspathEntry[] libs = new IClasspathEntry[classPath.size()];
		classPath.toArray(libs);
		// Replaces the whole raw classpath, so this must run after every entry has been collected.
		javaProject.setRawClasspath(libs, null);

	}

	public String templateClass(String fullTemplateName) {
		StringBuffer source =   new StringBuffer(1024);
		try {
			InputStream in = getClass().getResourceAsStream(fullTemplateName);
			if (in == null) {
				System.out.println(new StringBuffer(
						"Can not open class template: ").append(fullTemplateName)
						.toString());
				// Null when the resource is missing or when reading it fails.
				return null;
			}
			in = new BufferedInputStream(in);

			// The stream is wrapped twice with the same variables and entities, so substitution
			// also runs over the output of the first pass.
			TemplateInputStream ssi = new TemplateInputStream(in);
			ssi.setVariables(getVariables());
			ssi.setEntities(getEntities());
			TemplateInputStream ssi2 = new TemplateInputStream(
					ssi);
			ssi2.setVariables(getVariables());
			ssi2.setEntities(getEntities());
			while (true) {
				int ch = ssi2.read();
				if (ch == -1){
					break;
				}
				// Each byte read becomes one char, so multi-byte characters in a template are not
				// decoded.
				source.append((char) ch);

			}
			ssi2.close();
			ssi.close();
			in.close();

		} catch (Exception e10) {
			e10.printStackTrace();
			return null;
		}
		return  source.toString();
	}

	public InputStream templateInputStream(String fullTemplateName) {

		try {
			InputStream in = getClass().getResourceAsStream(fullTemplateName);
			if (in == null) {
				System.out.println(new StringBuffer(
						"Can not open class template: ").append(fullTemplateName)
						.toString());
				return null;
			}
			in = new BufferedInputStream(in);

			TemplateInputStream ssi = new TemplateInputStream(in);
			ssi.setVariables(getVariables());
			ssi.setEntities(getEntities());
			TemplateInputStream ssi2 = new TemplateInputStream(
					ssi);
			ssi2.setVariables(getVariables());
			ssi2.setEntities(getEntities());
			// The caller owns and must close the returned stream. A null return makes IFile.create
			// produce an empty file.
			return ssi2;
		} catch (Exception e10) {
			getPrintWriter().print(">>")	; 
			getPrintWriter().println(e10); 
			e10.printStackTrace(getPrintWriter()); 
		}
		return null;
	}
	
	


}
