/*
 * Walks Eclipse workspace projects and hands each project, source folder, package, type and
 * resource to overridable hook methods, so that subclasses can write a generated file during the
 * walk. execute calls begin, startProcessing, the project walk, endProcessing and end, in that
 * order. The walk picks projects by the projectname pattern, by the includedProjects list, or by a
 * project set file. Java projects go through processJavaProject, which descends into source
 * folders, package roots, packages, compilation units and non-Java resources; plain projects go
 * through processProject. The lists keep the names reached so far, and packages and types reject
 * repeated names, so their hooks fire once per name.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.ant.SortedArrayList;
import com.ibm.esc.util.ant.UtilTask;
import com.ibm.esc.util.ant.projectset.ProjectSet;
import com.ibm.esc.util.ant.projectset.ProjectSetReference;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.types.selectors.SelectorUtils;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaModel;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaCore;

public abstract class Build extends UtilTask {

	/**
	 * Project set file. It is used only when projectname is null, and then only the Java projects
	 * it references are walked.
	 */
	protected File projectset = null;

	/**
	 * Ant-style name pattern matched with SelectorUtils.match; when it is set, projectset is
	 * ignored.
	 */
	protected String projectname = null;

	protected String buildProject;
	
	protected String buildProjectSimple;
	
	/**
	 * Names of plain projects recorded by addProject, with no duplicate check.
	 */
	protected ArrayList projects = new SortedArrayList();
	
	/**
	 * Names of Java projects recorded by addJavaProject after its hook runs, so a hook sees the
	 * list without the current project.
	 */
	protected ArrayList javaProjects = new SortedArrayList();
	
	/**
	 * Package names kept by addPackage; a name already here makes addPackage return false without
	 * calling the hook.
	 */
	protected ArrayList packages = new SortedArrayList();
	
	protected ArrayList types = new SortedArrayList();
	
	/**
	 * Starts as the date at construction time in year/month/day form; setDate replaces it.
	 */
	private String date = getDefaultDate();
	
	/**
	 * Comma-separated project names; when set, they replace the workspace's Java projects and
	 * plain projects are skipped.
	 */
	private String includedProjects;
	
	private String excludedProjects;
	
	boolean javaFound = false;

	/**
	 * Builds year/MM/DD with the month and day padded to two digits; Calendar.MONTH counts from
	 * zero, so a MONTH value of 2 becomes 3 and prints as "03".
	 */
	public static String getDefaultDate ()
	{
		StringBuffer buffer = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		buffer.append(calendar.get(Calendar.YEAR));
		buffer.append('/');
		int month = calendar.get(Calendar.MONTH) + 1;
		if (month < 10)
		{
			buffer.append(0);
		}
		buffer.append(month);
		buffer.append('/');
		int date = calendar.get(Calendar.DATE);
		if (date < 10)
		{
			buffer.append(0);
		}
		buffer.append(date);
		return buffer.toString();
	}

	public static String getDefaultVersion ()
	{
		StringBuffer buffer = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		buffer.append(calendar.get(Calendar.YEAR) - 2000);
		buffer.append('.');
		int month = calendar.get(Calendar.MONTH) + 1;
		month = 0;
		buffer.append(month);
		buffer.append('.');
		buffer.append(0);
		return buffer.toString();
	}

	public void addJavaProject (String data)
	{
		// The hook runs before the name is added, and nothing checks for duplicates, so a project
		// that is reached twice is recorded twice.
		addJavaProjectProcessing(data);
		javaProjects.add(data);
	}

	/**
	 * processJavaProject calls this overload, so a subclass can override it to inspect the project
	 * itself while still reaching the String overload.
	 */
	public void addJavaProject (IJavaProject javaProject)
	{
		addJavaProject(javaProject.getElementName());
	}

	public void addJavaProjectProcessing (String data)
	{
	}

	/**
	 * Scans the folder's children for an entry named exactly META-INF. Finding one calls
	 * addManifestSourceFolder once; otherwise, including when the path is not a directory,
	 * noManifestSourceFolder is called. Both receive only the folder's last name component.
	 */
	public void addJavaSourceFolder (IJavaProject javaProject, String fileFolder, File folderName, boolean folder)
	{
		boolean manifestFound = false;
		File filePackageFolder = folderName;
		if (filePackageFolder.isDirectory())
		{
			String[] rfiles = filePackageFolder.list();
			SortedArrayList sfiles = new SortedArrayList(rfiles);
			for (int i = 0; i < sfiles.size(); i++)
			{
				String name = sfiles.get(i).toString();
				if (name.equals("META-INF"))
				{
					if (!manifestFound)
					{
						addManifestSourceFolder(javaProject, fileFolder, folderName.getName(), folder);
						manifestFound = true;
					}
				}
			}
		}
		if (!manifestFound)
		{
			noManifestSourceFolder(javaProject, fileFolder, folderName.getName(), folder);
		}
	}

	public void addManifestSourceFolder (IJavaProject javaProject, String fileFolder, String folderName, boolean folder)
	{
	}

	/**
	 * Returns false for a name already recorded, so the hook runs once per package name even when
	 * several projects share the package.
	 */
	public boolean addPackage (String data)
	{
		if (packages.contains(data))
		{
			return false;
		}
		addPackageProcessing(data);
		packages.add(data);
		return true;
	}

	public void addPackageProcessing (String data)
	{
	}

	public void addPluginProject (String string)
	{
	}

	public void addProject (String data)
	{
		addProjectProcessing(data);
		projects.add(data);
	}

	public void addProjectProcessing (String data)
	{
	}

	/**
	 * Same duplicate rule as addPackage, but with no result to tell the caller whether the type
	 * was new.
	 */
	public void addType (String data)
	{
		if (!types.contains(data))
		{
			addTypeProcessing(data);
			types.add(data);
		}
	}

	public void addTypeProcessing (String data)
	{
	}

	public void endPackageProcessing (String data)
	{
	}

	public void endProcessing ()
	{
	}

	public void execute () throws BuildException
	{
		setTaskName(getDefaultTaskName());
		begin();
		startProcessing();
		// Any exception in the walk is logged and stops the walk, but endProcessing and end still
		// run, so the closing output is written.
		try 
		{
			IWorkspaceRoot root = UtilPlugin.getWorkspace().getRoot();
			IJavaModel model = JavaCore.create(root);
			IJavaProject[] javaProjects = null; 
			if (getIncludedProjects() != null) {
				// If included projects is set, use this list instead of the 
				// Workspace Java Projects
				javaProjects = getJavaProjectsFromIncluded(model);
			} else {
				javaProjects = JavaCore.create(root).getJavaProjects();
			}

			// A projectname pattern takes precedence over the project set file. With an included
			// list, only Java projects are considered, since plain projects come from the
			// workspace root.
			if (projectname != null)
			{
				for (int i = 0; i < javaProjects.length; i++)
				{
					String name = javaProjects[i].getElementName();
					if (SelectorUtils.match(projectname, name))
					{
						processJavaProject(javaProjects[i]);
					}
				}
				// root.getProjects also returns Java projects, so a matching Java project reaches
				// both processJavaProject and processProject.
				if (getIncludedProjects() == null) {
					IProject[] projects = root.getProjects();
					for (int i = 0; i < projects.length; i++)
					{
						String name = projects[i].getName();
						if (SelectorUtils.match(projectname, name))
						{
							processProject(projects[i]);
						}
					}
				}
			}
			else
			{
				File projectSetFile = getProjectset();
				// With no pattern and no project set, every Java project is walked, then every
				// workspace project unless an included list is set.
				if (projectSetFile == null)
				{
					for (int i = 0; i < javaProjects.length; i++)
					{
						processJavaProject(javaProjects[i]);
					}
					if (getIncludedProjects() == null) {
						IProject[] projects = root.getProjects();
						for (int i = 0; i < projects.length; i++)
						{
							processProject(projects[i]);
						}
					}
				}
				else
				{
					// Only Java projects whose name exactly equals a reference's project name are
					// walked; plain projects are not visited on this path.
					ProjectSet projectSet = new ProjectSet(projectSetFile);
					try 
					{
						projectSet.build();
						ProjectSetReference[] projects = projectSet.getReferences();
						for (int j = 0; j < javaProjects.length; j++)
						{
							String jname = javaProjects[j].getElementName();
							for (int i = 0; i < projects.length; i++)
							{
								String name = projects[i].getProjectName();
								if (name.equals(jname))
								{
									processJavaProject(javaProjects[j]);
								}
							}
						}
					}
					catch(Exception e)
					{
						// A failure while reading the project set is printed rather than logged,
						// and no project is walked.
						e.printStackTrace();
					}
				}
			}
		}
		catch(Exception exception)
		{
			logException(exception);
		}
		endProcessing();
		end();
	}

	public String getDate ()
	{
		return date;
	}

	/**
	 * Exclude list of project names
	 * 
	 * @return 
	 */
	public String getExcludedProjects ()
	{
		return excludedProjects;
	}


	/**
	 * Include list of project names, comma separated
	 * 
	 * @return 
	 */
	public String getIncludedProjects ()
	{
		return includedProjects;
	}

	/**
	 * Builds the Java Projects from the included projects list instead of deriving them from the workspace
	 * @param model Java Model
	 * @return array of Java Projects from the model given the included list
	 */
	private IJavaProject[] getJavaProjectsFromIncluded(IJavaModel model) {
		// Splits only on commas, so spaces stay in the names: "a, b" asks for " b".
		// StringTokenizer skips empty tokens between consecutive commas. getJavaProject returns a
		// handle whether or not such a project exists.
		StringTokenizer st = new StringTokenizer(getIncludedProjects(), ",");
		List list = new ArrayList();
		while (st.hasMoreTokens()) {
			String name = st.nextToken();
			list.add(model.getJavaProject(name));
		}
		IJavaProject[] result = new IJavaProject[list.size()];
		list.toArray(result);

		return result;
	}

	public String getProjectname ()
	{
		return projectname;
	}

	public File getProjectset ()
	{
		return projectset;
	}

	protected boolean isPluginProject (IJavaProject javaProject)
	{
		// Only files at the project root count; a plugin.xml or a feature.xml there marks the
		// project as a plugin project.
		if (javaProject.getProject().getFile("plugin.xml").exists() == true)
		{
			return true;
		}
		if (javaProject.getProject().getFile("feature.xml").exists() == true)
		{
			return true;
		}
		return false;
	}

	public void noManifestSourceFolder (IJavaProject javaProject, String fileFolder, String folderName, boolean folder)
	{
	}

	public void printXml (String data)
	{
		print(data);
	}

	public void printlnXml (String data)
	{
		print(data);
		// Ends each line with CRLF regardless of platform.
		print("\r\n");
	}

	public void processCompilationUnit (ICompilationUnit compilationUnit)
	{
	}

	public void processFolder (IResource resource)
	{
	}

	/**
	 * Packages without compilation units produce no calls. Otherwise the order is addPackage, then
	 * for each unit its top-level types through addType followed by processCompilationUnit, then
	 * endPackageProcessing. endPackageProcessing runs even when addPackage rejected a repeated
	 * name.
	 */
	public void processJavaPackage (IPackageFragment javaPackage)
	{
		try
		{
			ICompilationUnit[] compilationUnits = javaPackage.getCompilationUnits();
			if (compilationUnits.length > 0)
			{
				addPackage(javaPackage.getElementName());
				for (int i = 0; i < compilationUnits.length; i++)
				{
					IType[] types = compilationUnits[i].getTypes();
					for (int j = 0; j < types.length; j++)
					{
						addType(types[j].getFullyQualifiedName());
					}
					processCompilationUnit(compilationUnits[i]);
				}
				endPackageProcessing(javaPackage.getElementName());
			}
		}
		catch(Exception exception)
		{
			logException(exception);
		}
	}

	public void processJavaPackageRoot (IPackageFragmentRoot root)
	{
	}

	public void processJavaProject (IJavaProject javaProject)
	{
		try
		{
			File projectFile = javaProject.getProject().getLocation().toFile();
			DirectoryScanner directoryScanner = getDirectoryScanner(projectFile);
			// Projects where the task's directory scanner matches no file under the project
			// directory are skipped entirely.
			int size = directoryScanner.getIncludedFiles().length;
			if (size > 0)
			{
				// Plugin projects only reach addPluginProject. Others go through addJavaProject,
				// then the source-folder, package-root, package and non-Java resource hooks, in
				// that order.
				if (!isPluginProject(javaProject))
				{
					addJavaProject(javaProject);					
					IClasspathEntry[] entries = javaProject.getRawClasspath();
					for (int i = 0; i < entries.length; i++)
					{
						IClasspathEntry entry = entries[i];
						switch(entry.getEntryKind())
						{
							// Only source entries reach addJavaSourceFolder; other classpath entry
							// kinds are ignored here.
							case IClasspathEntry.CPE_SOURCE : 
							{
								File fileEntry = projectFile;
								boolean folder = false;
								// A path with more than one segment, e.g. /proj/src, means the
								// entry is a subfolder named by its last segment. Otherwise the
								// project root itself is the source folder.
								if (entry.getPath().segmentCount() > 1)
								{	
									fileEntry = new File(projectFile, entry.getPath().toFile().getName());
									folder = true;
								}
								addJavaSourceFolder(javaProject, javaProject.getElementName(), fileEntry, folder);
								fileEntry = null;
								break;
							}
						}
					}
					IPackageFragmentRoot[] roots = javaProject.getPackageFragmentRoots();
					for (int i = 0; i < roots.length; i++)
					{
						processJavaPackageRoot(roots[i]);
					}
					IPackageFragment[] packages = javaProject.getPackageFragments();
					for (int i = 0; i < packages.length; i++)
					{
						processJavaPackage(packages[i]);
					}
					Object[] resources = javaProject.getNonJavaResources();
					for (int i = 0; i < resources.length; i++)
					{
						processNonJavaResource(resources[i]);
					}
				}
				else
				{
					addPluginProject(javaProject.getElementName());
				}
			}
		}
		catch(Exception exception)
		{
			logException(exception);
		}
	}

	protected void processNonJavaResource (Object object)
	{
		// Non-Java resources that are neither files nor folders are ignored.
		if (object instanceof IFile)
		{
			processNonJavaFile((IFile) object);
		}
		else if (object instanceof IFolder)
		{
			processNonJavaFolder((IFolder) object);
		}
	}

	protected void processNonJavaFolder (IFolder folder)
	{
	}

	protected void processNonJavaFile (IFile file)
	{
	}

	public void processProject (IProject project)
	{
		try
		{
			DirectoryScanner directoryScanner = getDirectoryScanner(project.getLocation().toFile());
			int size = directoryScanner.getIncludedFiles().length;
			// Only top-level folders of the project reach processFolder; files and nested folders
			// are not visited here.
			if (size > 0)
			{
				addProject(project.getName());
				IResource[] resources = project.members();
				for (int i = 0; i < resources.length; i++)
				{
					if (resources[i].getType() == IResource.FOLDER)
					{
						processFolder(resources[i]);
					}
				}
			}
		}
		catch(Exception exception)
		{
			logException(exception);
		}
	}

	public void setDate (String date)
	{
		this.date = date;
	}

	public void setExcludedProjects (String excludedProjects)
	{
		this.excludedProjects = excludedProjects;
	}

	public void setIncludedProjects (String includedProjects)
	{
		this.includedProjects = includedProjects;
	}

	public void setProjectname (String projectname)
	{
		this.projectname = projectname;
	}

	public void setProjectset (File file)
	{
		projectset = file;
	}

	public void startProcessing ()
	{
	}

}
