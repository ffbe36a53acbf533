/*
 * Converts each baseline Java project into one or more new workspace projects set up as plugin
 * bundles. convertProject makes one project per source classpath entry through createProject,
 * marks one of them as the root, and puts the projects in a working set when there is more than
 * one. createProject copies the sources, builds build.properties, sets the natures and raw
 * classpath, and then normalizes the manifest through addManifest and processManifest, which also
 * write plugin.properties. Every created name is collected in projects32, and endProcessing turns
 * that set into a project set file and a plugin list. The configuration fields (dk, oaf,
 * sourceFolders, folders, projects, outputLocation) are read during conversion, so they must be
 * set before addJavaProject is called.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.ant.CoreUtility;
import com.ibm.esc.util.ant.SortedSet;
import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.internal.WorkbenchPlugin;

/**
 * Conversion task built on Build: addJavaProject converts one baseline project, and endProcessing
 * writes summary files for every project created before it runs.
 */
public class UtilConvertProjectEclipse32Task extends
		Build
{
	/**
	 * Prefix handed to getPackageFromClassName for variable entries whose variable name starts
	 * with "device", in any case.
	 */
	protected String dk = "org.eclipse.soda.dk";
	
	/**
	 * Bundle name that a variable entry ending in oaf_base.jar maps to in
	 * convertReferencedVariable.
	 */
	protected String oaf = "org.eclipse.soda.sat.core";
	
	/**
	 * Collects the name of every project that createProject creates; endProcessing reads it to
	 * write the .psf and feature files.
	 */
	protected SortedSet projects32 = new SortedSet();
	
	private String name = "";

	protected String baseline = "";

	/**
	 * Comma- or space-separated source folder names for new projects; createProject falls back to
	 * "src" when this is empty.
	 */
	private String sourceFolders = "";

	/**
	 * Comma- or space-separated extra folders to create; createProject uses "META-INF, .settings"
	 * when this is empty.
	 */
	private String folders = "";

	/**
	 * Comma- or space-separated project names added as project classpath entries; findJavaProject
	 * resolves each one.
	 */
	private String projects = "";

	/**
	 * Only compared with "bin": any other value, combined with exactly one source folder, makes
	 * that source folder the output location.
	 */
	private String outputLocation = "bin";

	/**
	 * Writes a .cvsignore that ignores bin, but only when the project has none yet, so an existing
	 * file is kept.
	 */
	private static void addCvsIgnore(IProgressMonitor progressMonitor,
			IProject project) throws CoreException, IOException
	{
		IFile file = project.getFile(".cvsignore");
		if (!file.exists())
		{
			InputStream stream = new ByteArrayInputStream(new String(
					"bin\n\r").getBytes());
			file.create(stream, true, progressMonitor);
			stream.close();
		}
	}

	/**
	 * Writes build.properties only if it is absent. additional.bundles always starts with
	 * org.eclipse.osgi and org.eclipse.osgi.services. It adds com.ibm.comm for baseline names that
	 * start with Serial or end with TransportTest or DeviceTest, the bundle for the baseline name
	 * when this is not the root project, one bundle for each variable or project classpath entry,
	 * and org.junit for names ending in Testcase.
	 */
	private void addBuildProperties(IProgressMonitor progressMonitor,
			IProject project, IJavaProject baselineProject,
			boolean rootSource, SortedSet sourceFolders) throws CoreException,
			IOException
	{
		Properties properties = new Properties();
		SortedSet list = new SortedSet();
		list.addElement("org.eclipse.osgi");
		list.addElement("org.eclipse.osgi.services");
		boolean serialNeeded = false;
        if(baselineProject.getElementName().startsWith("Serial")) {
            serialNeeded = true;
        } else if(baselineProject.getElementName().endsWith("TransportTest")) {
            serialNeeded = true;
        } else if(baselineProject.getElementName().endsWith("DeviceTest")) {
            serialNeeded = true;
        }
        if(serialNeeded) {
    		list.addElement("com.ibm.comm");
        }
		// A non-root project is split off the baseline, so it depends on the bundle named after
		// the baseline project, which is the name the root project gets when its source folder
		// matches the baseline name.
		if (!rootSource)
		{
			list.addElement(getProjectFromClassName(baselineProject
					.getElementName()));
		}
		IFile file = project.getFile("build.properties");
		if (!file.exists())
		{
			// Only variable and project entries add bundles; source, library and container entries
			// fall through the switch.
			IClasspathEntry[] entries = baselineProject
					.getRawClasspath();
			for (int i = 0; i < entries.length; i++)
			{
				IClasspathEntry entry = entries[i];
				switch (entry.getEntryKind())
				{
					case IClasspathEntry.CPE_VARIABLE:
					{
						IPath path = entry.getPath();
						String name = path.lastSegment();
						String referenced = convertReferencedVariable(path);
						// convertReferencedVariable returns "" for osgi.jar, which is already
						// covered by org.eclipse.osgi, so an empty name is not added.
						if (referenced.length() > 0)
						{
							list.addElement(referenced);
						}
						if (name.toLowerCase().equals("junit_code_bundle.jar"))
						{
						}
						if (name.toLowerCase().equals("junit.jar"))
						{
						}
						// A variable entry named serialconnection, in any case, needs the serial
						// bundle as well.
						if (name.toLowerCase().toLowerCase()
								.equals("serialconnection"))
						{
							list.addElement("com.ibm.comm");
						}
						break;
					}
					case IClasspathEntry.CPE_PROJECT:
					{
						String referenced = convertReferencedProject(entry
								.getPath());
						list.addElement(referenced);
						break;
					}
				}
			}
			if (baselineProject.getElementName().endsWith("Testcase"))
			{
				list.addElement("org.junit");
			}
			// Maps the default library "." to src/ for sources and bin/ for class output.
			properties.put("source..", "src/");
			properties.put("output..", "bin/");
			properties.put("bin.includes",
					".,META-INF/,plugin.properties,copyright.txt");
			// Joins the bundle names with commas and no spaces, for example
			// "com.ibm.comm,org.eclipse.osgi,org.eclipse.osgi.services".
			StringBuffer buffer = new StringBuffer(4096);
			Enumeration enumeration = list.elements();
			boolean first = true;
			while (enumeration.hasMoreElements())
			{
				if (!first)
				{
					buffer.append(',');
				}
				first = false;
				buffer.append(enumeration.nextElement());
			}
			properties.put("additional.bundles", buffer.toString());
			buffer = new StringBuffer(4096);
			buffer.append("copyright.txt");
			Iterator iterator = sourceFolders.iterator();
			while (iterator.hasNext())
			{
				buffer.append(',');
				first = false;
				buffer.append(iterator.next());
				buffer.append('/');
			}
			properties.put("src.includes", buffer.toString());
			try
			{
				ByteArrayOutputStream os = new ByteArrayOutputStream(
						4096);
				os.write(getCopyrightStringProperties().getBytes());
				outputPropertiesTo(os, properties);
				os.close();
				ByteArrayInputStream is = new ByteArrayInputStream(os
						.toByteArray());
				file.create(is, true, getProgressMonitor());
			}
			catch (Exception e)
			{
				e.printStackTrace();
				throw new IOException(String.valueOf(e));
			}
		}
	}

	/**
	 * Maps a variable classpath entry to a bundle name. The first path segment is the variable and
	 * the last is the jar. Known jar names are matched without case and map to fixed bundles.
	 * Otherwise the name loses ".jar" and gets a prefix chosen by the variable: for example
	 * DEVICE_HOME/Foo.jar gives getPackageFromClassName(changeKit("Foo"), getDk()).
	 */
	private String convertReferencedVariable(IPath path)
	{
		String group = path.segment(0);
		String name = path.lastSegment();

		if (name.toLowerCase().equals("servlet.jar"))
		{
			return "org.eclipse.equinox.servlet.api";
		}

		if (name.toLowerCase().equals("rfid.jar"))
		{
			return "com.ibm.rfid.map";
		}

		if (name.toLowerCase().equals("junit_code_bundle.jar"))
		{
			return "org.junit";
		}

		if (name.toLowerCase().equals("junit.jar"))
		{
			return "org.junit";
		}

		if (name.toLowerCase().equals("httpservice.jar"))
		{
			return "org.eclipse.equinox.http";
		}

		if (name.toLowerCase().equals("metatype.jar"))
		{
			return "org.eclipse.equinox.metatype";
		}

		if (name.toLowerCase().equals("oaf_base.jar"))
		{
			return getOaf();
		}
		if (name.toLowerCase().toLowerCase().equals("osgi.jar"))
		{
			return "";
		}
		if (name.endsWith(".jar"))
		{
			name = name.substring(0, name.length() - 4);
		}
		// MBAF_HOME is checked before changeKit, so those jar names are not renamed; this check
		// and MICRO_BROKER_HOME are case-sensitive, while the device check ignores case.
		if (group.equals("MBAF_HOME"))
		{
			return getPackageFromClassName(name, "com.ibm.witt");
		}
		name = changeKit(name);

		if (group.toLowerCase().startsWith("device"))
		{
			return getPackageFromClassName(name, getDk());
		}
		if (group.equals("MICRO_BROKER_HOME"))
		{
			return getPackageFromClassName(name, "com.ibm");
		}
		return getPackageFromClassName(name, "org.eclipse.soda");
	}

	/**
	 * A referenced project becomes the bundle name derived from the last segment of its path.
	 */
	private String convertReferencedProject(IPath path)
	{
		return getProjectFromClassName(path.lastSegment());
	}

	/**
	 * Creates the PDE preferences file only if it is absent; its .settings folder has to exist by
	 * then, which createProject ensures by calling setupInitialClasspath first.
	 */
	private static void addSettings(IProgressMonitor progressMonitor,
			IProject project) throws CoreException, IOException
	{
		IFile file = project.getFile(".settings/org.eclipse.pde.core.prefs");
		if (!file.exists())
		{
			InputStream stream = new ByteArrayInputStream(
					new String(
							"eclipse.preferences.version=1\r\n"
									+ "pluginProject.extensions=false\r\n"
									+ "resolve.requirebundle=false\r\n"
									+ "pluginProject.equinox=false\r\n")
							.getBytes());
			file.create(stream, true, progressMonitor);
			stream.close();
		}
	}

	/**
	 * Splits on commas and spaces, with either one acting as a delimiter and empty tokens dropped:
	 * "META-INF, .settings" gives ["META-INF", ".settings"], and "" gives a zero-length array.
	 */
	public static String[] convert(String data)
	{
		StringTokenizer tokenizer = new StringTokenizer(data, ", ");
		int count = tokenizer.countTokens();
		String[] results = new String[count];
		for (int i = 0; i < count; i++)
		{
			results[i] = tokenizer.nextToken();
		}
		return results;
	}

	/**
	 * Makes one new project per source entry of the baseline and returns null; the created
	 * projects are recorded in projects32 and in the working set. For example, baseline Foo with
	 * source folders Foo and FooTest gives two projects, with the Foo folder as root because its
	 * name matches the project name, grouped in a working set.
	 */
	public IJavaProject convertProject(
			IJavaProject baselineProject,
			IProgressMonitor progressMonitor) throws CoreException,
			IOException
	{
		ArrayList list = new ArrayList(100);
		String baselineProjectName = baselineProject.getElementName();
		IClasspathEntry[] entries = baselineProject.getRawClasspath();
		boolean rootFound = false;
		int sourceFolderCount = 0;
		// Counts the source entries first, because a single source folder is always the root, and
		// that decision is needed in the loop below.
		for (int i = 0; i < entries.length; i++)
		{
			IClasspathEntry entry = entries[i];
			if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE)
			{
				sourceFolderCount++;
			}
		}
		for (int i = 0; i < entries.length; i++)
		{
			IClasspathEntry entry = entries[i];

			switch (entry.getEntryKind())
			{
				case IClasspathEntry.CPE_SOURCE:
				{
					String sourceFolderName = entry.getPath().lastSegment();
					String sname = getProjectFromClassName(sourceFolderName);
					boolean root = (baselineProjectName.equals(sourceFolderName))
							|| (sourceFolderCount == 1);
					IJavaProject newProject = createProject(progressMonitor,
							sname, "", baselineProject, sourceFolderName, root);
					list.add(newProject.getResource());
					rootFound = rootFound || root;
					break;
				}
			}
		}
		// No source folder qualified as root, so an extra root project is made from the baseline
		// name with an empty src folder.
		if (!rootFound)
		{
			logWarning(new StringBuffer("Root Source Folder not found in ")
					.append(baselineProjectName).toString());
			String sname = getProjectFromClassName(baselineProjectName);
			IJavaProject newProject = createProject(progressMonitor,
					sname, "", baselineProject, "", true);
			list.add(newProject.getResource());
		}
		int length = list.size();
		// A working set is made only when the baseline produced more than one project.
		if (length > 1)
		{
			IResource[] resources = new IResource[length];
			resources = (IResource[]) list.toArray(resources);
			createWorkingSet(
					getProjectFromClassName(baselineProject.getElementName()),
					resources);
		}
		return null;

	}

	/**
	 * Builds one converted project. An empty sourceFolderName means no source folder is copied and
	 * src starts empty. The root project also gets the baseline's non-Java folders and its
	 * esc.properties. The later steps depend on their order: build.properties needs folderList,
	 * the classpath creates .settings, which addSettings needs, and the manifest step writes
	 * plugin.properties outside the workspace, which the final refresh picks up.
	 */
	public IJavaProject createProject(
			IProgressMonitor progressMonitor, String name,
			String typeName, IJavaProject baselineJavaProject,
			String sourceFolderName, boolean root) throws CoreException,
			IOException
	{
		SortedSet folderList = new SortedSet();

		boolean noSourceFolder = sourceFolderName.length() == 0;

		IProject project = UtilPlugin.getWorkspace().getRoot()
				.getProject(name);
		// project.create fails if a project with this name already exists, so two source folders
		// that map to the same name stop the conversion.
		project.create(progressMonitor);
		project.open(progressMonitor);
		projects32.addElement(name);

		addCvsIgnore(progressMonitor, project);

		// set the project comment string
		IProject baselineProject = baselineJavaProject.getProject();
		String baselineProjectName = baselineProject.getName();
		StringBuffer buffer = new StringBuffer(1024);
		buffer.append("Created from ");
		buffer.append(baselineProjectName);
		buffer.append(" on ");
		// The creation time in the project comment comes from Date.toString, in the default format
		// and time zone.
		buffer.append(new Date().toString());
		IProjectDescription description = project.getDescription();
		description.setComment(buffer.toString());
		project.setDescription(description, getProgressMonitor());

		boolean rootSource = noSourceFolder || root;
		if (rootSource)
		{
			log(new StringBuffer(String.valueOf(name)).append(" root project created from ")
					.append(baselineProjectName).toString());
		}
		else
		{
			log(new StringBuffer(String.valueOf(name))
					.append(" project created from ").append(baselineProjectName)
					.toString());
		}
		if (noSourceFolder)
		{
			IFolder destination = project.getFolder("src");
			destination.create(true, true, getProgressMonitor());
		}
		else
		{
			// Copies the baseline folder as src only if it exists; otherwise src is created empty
			// later by setupInitialClasspath.
			IFolder source = baselineProject.getFolder(sourceFolderName);
			if (source.exists())
			{
				IPath destination = project.getFolder("src").getFullPath();
				source.copy(destination, true, progressMonitor);
			}
			// A META-INF copied inside src is moved to the project root, where bin.includes in
			// build.properties expects it.
			IFolder msource = project.getFolder("src/META-INF");
			if (msource.exists())
			{
				IPath mdestination = project.getFolder("META-INF")
						.getFullPath();
				msource.move(mdestination, true, true, progressMonitor);
			}
			else
			{

				// Without a META-INF, a minimal manifest holding only Manifest-Version is created;
				// processManifest later fills in the Bundle headers.
				logWarning(new StringBuffer("No META-INF directory in ").append(
						name).toString());
				IFolder destination = project.getFolder("META-INF");
				destination.create(true, true, getProgressMonitor());
					IFile file = project.getFile("META-INF/MANIFEST.MF");
					ByteArrayInputStream is = new ByteArrayInputStream(
							"Manifest-Version: 1.0\r\n".getBytes());
					file.create(is, true, progressMonitor);
			}
			IFile csource = project.getFile("src/copyright.txt");
			if (csource.exists())
			{
				IPath cdestination = project.getFile("copyright.txt")
						.getFullPath();
				csource.move(cdestination, true, true, progressMonitor);
			}

		}
		if (rootSource)
		{
			Object[] objects = baselineJavaProject.getNonJavaResources();
			for (int i = 0; i < objects.length; i++)
			{
				if (objects[i] instanceof IFolder)
				{
					IFolder foldersource = (IFolder) objects[i];
					String foldername = foldersource.getName();
					// Folders that contain their own META-INF are not copied, and only a warning
					// is logged.
					if (foldersource.getFolder("META-INF").exists())
					{
						logWarning(new StringBuffer("Skipping folder ").append(
								foldername).toString());
					}
					else
					{
						// The new folder name is the last dot-separated token of
						// getProjectFromClassName, and "scripts" maps to "", which skips the
						// folder.
						String foldernamenew = getSourceFolderName(foldername);
						if (foldernamenew.length() > 0)
						{
							if (foldersource.exists())
							{
								IPath mdestination = project.getFolder(
										foldernamenew).getFullPath();
								foldersource.copy(mdestination, true,
										progressMonitor);
								// Only folders that were really copied are listed, so src.includes
								// names exactly those.
								folderList.addElement(foldernamenew);
							}
						}
						else
						{
							logWarning(new StringBuffer("Skipping folder ")
									.append(foldername).toString());
						}
					}
				}
			}
			IFile filesource = baselineProject.getFile("esc.properties");
			if (filesource.exists())
			{
				IPath filedestination = project
						.getFile("esc.properties").getFullPath();
				filesource.copy(filedestination, true, progressMonitor);
			}

		}

		addBuildProperties(progressMonitor, project, baselineJavaProject,
				rootSource, folderList);
		// This is only the Java model handle; failures to add the natures are printed and the
		// conversion continues without them.
		IJavaProject jProject = JavaCore.create(project);

        try {
		    CoreUtility.addNatureToProject(project, "org.eclipse.pde.PluginNature", progressMonitor);
		    CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID, progressMonitor);
        } catch (Exception e) {
            e.printStackTrace();
        }
		
		// Default to a single "src" source folder when none is configured.
		String sourceFolders = getSourceFolders();
		if (sourceFolders.length() == 0)
		{
			sourceFolders = "src";
		}
		// The default extra folders include .settings, which addSettings needs as the parent of
		// its file.
		String folders = getFolders();
		if (folders.length() == 0)
		{
			folders = "META-INF, .settings";
		}

		setupInitialClasspath(progressMonitor, jProject,
				convert(sourceFolders), convert(folders),
				convert(getProjects()));
		addCopyright(progressMonitor, project, baselineJavaProject);
		addSettings(progressMonitor, project);
		// sourceFolderName locates the baseline manifest when the new project has none yet.
		addManifest(progressMonitor, project, baselineJavaProject,
				sourceFolderName);
		checkJavaProject(jProject);
		// processManifest writes plugin.properties through java.io, so a deep refresh is needed
		// for the workspace to see it.
		jProject.getProject().refreshLocal(IResource.DEPTH_INFINITE,
				progressMonitor);
		return jProject;
	}

	/**
	 * Warns when no source root holds a package named like the project, or when that package has
	 * no compilation units; the search stops at the first source root containing the package, and
	 * a CoreException is printed and then reported as a missing package.
	 */
	public void checkJavaProject(IJavaProject jproject)
	{
		String packageName = jproject.getElementName();
		try
		{
			IPackageFragmentRoot[] roots = jproject
					.getPackageFragmentRoots();
			for (int j = 0; j < roots.length; j++)
			{
				if (roots[j].getKind() == IPackageFragmentRoot.K_SOURCE)
				{
					IPackageFragment result = roots[j]
							.getPackageFragment(packageName);
					if (result != null && result.exists())
					{
						if (result.getCompilationUnits().length > 0)
						{
							return;
						}
						logWarning(
								new StringBuffer(
										"  No java in package named ").append(
										packageName).toString());
						return;
					}
				}
			}
		}
		catch (CoreException exception)
		{
			exception.printStackTrace();
		}
		logWarning(new StringBuffer("  No package named ").append(packageName)
				.toString());
	}

	/**
	 * Returns the last dot token of getProjectFromClassName(foldername), for example "data" for
	 * "a.b.data", or "" for scripts or an empty name.
	 */
	private String getSourceFolderName(String foldername)
	{
		String simple = getProjectFromClassName(foldername);
		StringTokenizer tokenizer = new StringTokenizer(simple, ".");
		String token = "";
		while (tokenizer.hasMoreTokens())
		{
			token = tokenizer.nextToken();
		}
		if (token.equals("scripts"))
		{
			return "";
		}

		return token;
	}

	public String getFileDefault()
	{
		return null;
	}

	public String getFolders()
	{
		return folders;
	}

	public String getName()
	{
		return name;
	}

	public String getOutputLocation()
	{
		return outputLocation;
	}

	public String getSourceFolders()
	{
		return sourceFolders;
	}

	public void setFolders(String folders)
	{
		this.folders = folders;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOutputLocation(String outputLocation)
	{
		this.outputLocation = outputLocation;
	}

	public void setSourceFolders(String sourceFolders)
	{
		this.sourceFolders = sourceFolders;
	}

	/**
	 * Sets up the raw classpath of the project.
	 * 
	 * @param progressMonitor
	 * @param project
	 * @param sourceFolders
	 *            Source folder names, like "src"
	 * @param folders
	 *            Other folders to create
	 * @param projects
	 *            Names of referenced projects
	 * @throws CoreException
	 * @throws IOException
	 */
	protected void setupInitialClasspath(IProgressMonitor progressMonitor,
			IJavaProject project, String[] sourceFolders, String[] folders,
			String[] projects) throws CoreException, IOException
	{
		ArrayList classPath = new ArrayList();
		// With no source folder names, the project root itself becomes the single source entry.
		if (sourceFolders.length > 0)
		{
			for (int i = 0; i < sourceFolders.length; i++)
			{
				String codeFolderName = sourceFolders[i];
				IFolder code = project.getProject().getFolder(codeFolderName);
				try
				{
					// Failing to create a source folder stops the conversion with an IOException,
					// whereas failing to create the extra folders below is only printed.
					CoreUtility.createFolder(code, true, true, null);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					throw new IOException("Unable to create source folder " + codeFolderName + ": " + e);
				}
				code.setReadOnly(false);
				IClasspathEntry codeEntry = JavaCore
						.newSourceEntry(code.getFullPath());
				classPath.add(codeEntry);
				// The output location is set to the source folder only with exactly one source
				// folder and an outputLocation other than "bin"; otherwise it is left as is.
				if ((sourceFolders.length == 1)
						&& (!"bin".equals(getOutputLocation())))
				{
					project.setOutputLocation(code.getFullPath(),
							progressMonitor);
				}
			}
		}
		else
		{
			IClasspathEntry srcEntry = JavaCore.newSourceEntry(project
					.getProject().getFullPath());
			classPath.add(srcEntry);
		}
		// this adds the standard VM
		String pathName = "org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/OSGi%Minimum-1.1";
		// Projects whose own name ends in testcase, in any case, get the CDC Foundation profile
		// instead of the OSGi minimum one; note that addBuildProperties checks the baseline name,
		// case-sensitively.
		if (project.getElementName().toLowerCase().endsWith("testcase"))
		{
			pathName = "org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/CDC-1.0%Foundation-1.0";
		}
		IPath containerPath = new Path(pathName);
		IClasspathEntry entry = JavaCore.newContainerEntry(containerPath);
		classPath.add(entry);
		// The PDE required plugins container supplies the bundle dependencies declared in the
		// manifest.
		IPath containerPluginPath = new Path("org.eclipse.pde.core.requiredPlugins");
		IClasspathEntry entryPlugin = JavaCore.newContainerEntry(containerPluginPath);
		classPath.add(entryPlugin);
		for (int i = 0; i < folders.length; i++)
		{
			String folderName = folders[i];
			IFolder code = project.getProject().getFolder(folderName);
			try
			{
				CoreUtility.createFolder(code, true, true, null);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			code.setReadOnly(false);
		}
		if (projects.length > 0)
		{
			// Each name must resolve through findJavaProject, because the entry is built from the
			// path of the project it returns.
			for (int i = 0; i < projects.length; i++)
			{
				IJavaProject rproject = findJavaProject(projects[i]);
				IClasspathEntry pentry = JavaCore.newProjectEntry(rproject
						.getProject().getFullPath());
				classPath.add(pentry);
			}
		}
		IClasspathEntry[] entries = new IClasspathEntry[classPath.size()];
		classPath.toArray(entries);
		// Replaces the whole raw classpath in this order: source entries, JRE container, required
		// plugins, then project references.
		project.setRawClasspath(entries, null);
	}

	public String getBaseline()
	{
		return baseline;
	}

	public void setBaseline(String string)
	{
		baseline = string;
	}

	public String getProjects()
	{
		return projects;
	}

	public void setProjects(String string)
	{
		projects = string;
	}

	protected void addCopyright(IProgressMonitor progressMonitor,
			IProject project, IJavaProject baselineProject)
			throws CoreException, IOException
	{
		IFile file = project.getFile("copyright.txt");
		if (!file.exists())
		{
			if (baselineProject != null)
			{
				IFile copyrightFile = baselineProject.getProject().getFile(
						"copyright.txt");
				if (copyrightFile.exists())
				{
					InputStream stream = copyrightFile.getContents();
					file.create(stream, true, progressMonitor);
					stream.close();
					return;
				}
			}
			InputStream stream = new ByteArrayInputStream(getCopyrightString()
					.getBytes());
			file.create(stream, true, progressMonitor);
			stream.close();
		}
	}

	/**
	 * If the project has no manifest, copies <sourceFolder>/META-INF/MANIFEST.MF from the baseline
	 * and normalizes it; if the baseline has none either, nothing is written. An existing manifest
	 * is normalized in place. Errors from processManifest are printed and not rethrown.
	 */
	protected void addManifest(IProgressMonitor progressMonitor,
			IProject project, IJavaProject baselineProject,
			String sourceFolderName) throws CoreException, IOException
	{
		IFile file = project.getFile("META-INF/MANIFEST.MF");
		if (!file.exists())
		{
			if (baselineProject != null)
			{
				String sourceFolder = sourceFolderName;
				IFile copyrightFile = baselineProject.getProject().getFile(
						sourceFolder + "/META-INF/MANIFEST.MF");
				if (copyrightFile.exists())
				{
					InputStream stream = copyrightFile.getContents();
					file.create(stream, true, progressMonitor);
					try
					{
						// processManifest reads through java.io, so it needs the file system
						// location of META-INF rather than the workspace path.
						File srcDir = project.getFile("META-INF")
								.getLocation().toFile();
						processManifest(srcDir, "MANIFEST.MF", project);
					}
					catch (Exception e)
					{
						e.printStackTrace();
					}
					return;
				}

			}
		}
		else
		{
			try
			{
				File srcDir = project.getFile("META-INF").getLocation()
						.toFile();
				processManifest(srcDir, "MANIFEST.MF", project);
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
		}

	}

	public boolean processManifest(File srcDir, String filename, IProject project)
			throws Exception
	{

		FileInputStream fis = new FileInputStream(new File(srcDir, filename));
		BufferedInputStream is = new BufferedInputStream(fis, 4096);
		Manifest manifest;
		try
		{
			manifest = new Manifest(is);
		}
		finally
		{
			is.close();
		}
		Attributes attributes = manifest.getMainAttributes();
		Set keys = attributes.keySet();
		// A snapshot of the keys taken before any changes, so headers added below are not visited
		// by the loop at the end.
		Object[] objects = keys.toArray();
		boolean changed = false;
		is.close();
		if (objects == null)
		{
			return true;
		}
		String version = getVersion();
		String vendor = getVendor();
		String copyright = getCopyrightLine();
		String bestName = getBestName(attributes, srcDir);
		String key;
		String value;
		key = "Bundle-Version";
		value = attributes.getValue(key);
		// The version is compared without the qualifier: with version 1.0.0, a manifest value of
		// 0.9 becomes 1.0.0.qualifier, while a value of exactly 1.0.0 is kept as it is.
		if (!version.equals(value))
		{
			String newVersion = new StringBuffer(String.valueOf(version)).append(".qualifier")
					.toString();
			attributes.putValue(key, newVersion);
			changed = true;
		}
		key = "Bundle-Localization";
		value = attributes.getValue(key);
		// Defaults the localization base to plugin; the same value names the properties file
		// loaded next, for example <project>/plugin.properties.
		if (value == null || value.length() == 0)
		{
			value = "plugin";
			changed = true;
		}
		attributes.putValue(key, value);
		Properties properties = new Properties();
		// A missing or unreadable properties file is ignored and leaves the properties empty.
		try
		{
			FileInputStream fin = new FileInputStream(new File(srcDir
					.getParentFile(), new StringBuffer(value).append(
					".properties").toString()));
			BufferedInputStream propertyis = new BufferedInputStream(fin);
			try
			{
				properties.load(propertyis);
			}
			finally
			{
				propertyis.close();
			}
		}
		catch (Exception e)
		{
		}
		key = "Bundle-Vendor";
		value = attributes.getValue(key);
		if (!vendor.equals(value))
		{
			attributes.putValue(key, vendor);
			changed = true;
		}
		key = "Bundle-Copyright";
		value = attributes.getValue(key);
		if (value == null || value.length() == 0)
		{
			attributes.putValue(key, "%copyright");
			value = copyright;
			changed = true;
		}
		else
		{
			attributes.putValue(key, "%copyright");
		}
		if (!value.startsWith("%"))
		{
			properties.put("copyright", value);
		}
		key = "Bundle-Name";
		value = attributes.getValue(key);
		// Same pattern for the name, with bestName used when the header is missing.
		if (value == null || value.length() == 0)
		{
			attributes.putValue(key, "%name");
			value = bestName;
			changed = true;
		}
		else
		{
			attributes.putValue(key, "%name");
		}
		if (!value.startsWith("%"))
		{
			properties.put("name", value);
		}
		key = "Bundle-Description";
		value = attributes.getValue(key);
		// The description also defaults to bestName and moves into the description property.
		if (value == null || value.length() == 0)
		{
			attributes.putValue(key, "%description");
			value = bestName;
			changed = true;
		}
		else
		{
			attributes.putValue(key, "%description");
		}
		if (!value.startsWith("%"))
		{
			properties.put("description", value);
		}
		key = "Bundle-SymbolicName";
		value = attributes.getValue(key);
		// A symbolic name starting with an uppercase letter, whether missing and taken from
		// bestName or already present, is passed through getProjectFromClassName.
		if (value == null || value.length() == 0)
		{
			if (Character.isUpperCase(bestName.charAt(0)))
			{
				attributes.putValue(key, getProjectFromClassName(bestName));
			}
			else
			{
				attributes.putValue(key, bestName);
			}
			changed = true;
		}
		else
		{
			if (Character.isUpperCase(value.charAt(0)))
			{
				attributes.putValue(key, getProjectFromClassName(value));
				changed = true;
			}
		}
		key = "Bundle-ManifestVersion";
		value = attributes.getValue(key);
		// Defaults the manifest version to 2 when the header is absent or empty.
		if (value == null || value.length() == 0)
		{
			attributes.putValue(key, "2");
			changed = true;
		}
		for (int i = 0; i < objects.length; i++)
		{
			key = objects[i].toString();

			if ("Import-Package".equals(key))
			{
				value = attributes.getValue(key);
				boolean first = true;
				StringBuffer buffer = new StringBuffer();
				String[] clauses = splitClauses(value);
				for (int j = 0; j < clauses.length; j++)
				{
					String line = clauses[j].trim();
					if (!first)
					{
						buffer.append(",");
					}
					first = false;
					// Only the text after the first ';', and then after its first '=', is taken as
					// the version. For example, `org.foo;version="1.2"` becomes `org.foo;
					// version="1.2"`. An entry without one version attribute there keeps its text,
					// with specification-version renamed to version.
					int index = line.indexOf(';', 0);
					String name = line.trim();
					String iversion = "";
					if (index >= 0)
					{
						name = line.substring(0, index);
						String versionString = line.substring(index + 1);
						int eqindex = versionString.indexOf('=');
						if (eqindex > 0 && isVersionAttribute(versionString))
						{
							versionString = versionString.substring(eqindex + 1)
									.trim();
							if (versionString.startsWith("\""))
							{
								// Drops the first and last characters, so "1.2" loses its quotes
								// and keeps a range such as [1.0,2.0) whole.
								versionString = versionString.substring(1,
										versionString.length() - 1);
							}
							iversion = versionString;
						}
					}
					if (iversion != null && iversion.length() > 0)
					{
						buffer.append(name);
						buffer.append("; version=\"");
						buffer.append(iversion);
						buffer.append('"');
					}
					else
					{
						// Clauses without a usable version keep their text, but
						// specification-version is renamed to version.
						line = change(line, "specification-version", "version");
						buffer.append(line);
					}
				}
				String newValue = buffer.toString();
				if (!newValue.equals(value))
				{
					attributes.putValue(key, newValue);
					changed = true;
				}
			}
			// Every exported package drops whatever follows its first ';' and gets the task
			// version, for example a.b;uses:="c" with version 1.0.0 becomes a.b; version="1.0.0".
			if ("Export-Package".equals(key))
			{
				value = attributes.getValue(key);
				StringBuffer buffer = new StringBuffer();
				String[] clauses = splitClauses(value);
				boolean first = true;
				for (int j = 0; j < clauses.length; j++)
				{
					String line = clauses[j].trim();
					if (!first)
					{
						buffer.append(',');
					}
					first = false;
					int index = line.indexOf(';', 0);
					if (index >= 0)
					{
						buffer.append(line.substring(0, index));
					}
					else
					{
						buffer.append(line);
					}
					buffer.append("; version=\"");
					buffer.append(version);
					buffer.append('"');
				}
				String newValue = buffer.toString();
				if (!newValue.equals(value))
				{
					attributes.putValue(key, newValue);
					changed = true;
				}
			}
		}
		// changed is set true here, so the manifest and plugin.properties are rewritten on every
		// call, whatever the checks above found.
		changed = true;
		if (changed)
		{
			ByteArrayOutputStream os = new ByteArrayOutputStream(4096);
			outputTo(os, manifest);
			os.close();
			ByteArrayInputStream bis = new ByteArrayInputStream(os.toByteArray());
			IFile manifestFile = project.getFile("META-INF/MANIFEST.MF");
			// The manifest is written through the workspace, but plugin.properties is written with
			// java.io next to META-INF, which the caller's refresh picks up.
			manifestFile.setContents(bis, true, true, getProgressMonitor());
			output(properties, srcDir.getParentFile());
		}
		return true;
	}

	private void output(Hashtable properties, File directory)
	{
		try
		{
			FileOutputStream fout = new FileOutputStream(new File(directory,
					"plugin.properties"));
			BufferedOutputStream os = new BufferedOutputStream(fout);
			os.write(getCopyrightStringProperties().getBytes());
			outputPropertiesTo(os, properties);
			os.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Uses Bundle-Name unless it is missing or a %key. In that case it returns the second-to-last
	 * segment of the canonical directory path, so /ws/Foo/META-INF gives Foo. A Bundle-Name of
	 * literally "null" is treated as missing, and an IOException returns the unchanged value.
	 */
	public String getBestName(Attributes attributes, File directory)
	{
		String name = String.valueOf(attributes.getValue("Bundle-Name"));
		if (name.equals("null") || name.startsWith("%"))
		{
			try
			{
				String path = directory.getCanonicalPath();
				StringTokenizer tokenzier = new StringTokenizer(path, "/\\");
				int count = tokenzier.countTokens();
				for (int i = 0; i < count - 1; i++)
				{
					name = tokenzier.nextToken();
				}
				return name;
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return name;
	}

	/**
	 * Converts one baseline project and logs a CoreException or IOException, so one failing
	 * project is reported without stopping the task; other exceptions still propagate.
	 */
	public void addJavaProject(IJavaProject javaProject)
	{
		try
		{
			convertProject(javaProject, getProgressMonitor());
			return;
		}
		catch (CoreException e)
		{
			logException(e);
		}
		catch (IOException e)
		{
			logException(e);
		}
	}

	/**
	 * Creates the named working set or replaces the elements of an existing one; an empty name is
	 * skipped, and every exception is swallowed.
	 */
	protected void createWorkingSet(String name, IResource[] resources)
	{
		if (name.length() > 0)
		{
			IWorkingSetManager workingSetManager = WorkbenchPlugin
					.getDefault().getWorkingSetManager();
			try
			{
				IWorkingSet workingSet = workingSetManager
						.getWorkingSet(name);
				if (workingSet == null)
				{
					workingSet = workingSetManager.createWorkingSet(name,
							(IAdaptable[]) resources);
					workingSetManager.addWorkingSet(workingSet);
					log(new StringBuffer("Adding workingset ").append(name)
							.toString());
				}
				else
				{
					workingSet.setElements((IAdaptable[]) resources);
					log(new StringBuffer("Updating workingset ").append(name)
							.toString());
				}
			}
			catch (Exception e)
			{
			}
		}
	}

	/**
	 * Writes two files from projects32 through the shared string writer: a project set with one
	 * CVS reference "1.0,<cvs>,<name>,<name>" per project, and a list of plugin entries with
	 * version 0.0.0 and unpack false. Then it finishes with Build's own end processing.
	 */
	public void endProcessing()
	{
		printXmlHeader();
		println("<psf version=\"2.0\">");
		println("\t<provider id=\"org.eclipse.team.cvs.core.cvsnature\">");
		Iterator iterator = projects32.iterator();
		while (iterator.hasNext())
		{
			String data = String.valueOf(iterator.next());
			print("\t\t<project reference=\"1.0,");
			print(getCvs());
			print(',');
			print(data);
			print(',');
			print(data);
			println("\"/>");
		}
		println("\t</provider>");
		println("</psf>");
		save("projects32Converted.psf", getStringWriter());
		printXmlHeader();
		iterator = projects32.iterator();
		while (iterator.hasNext())
		{
			String data = String.valueOf(iterator.next());
			println("\t<plugin");
			print("\t\tid=\"");
			print(data);
			println("\"");
			println("\t\tversion=\"0.0.0\"");
			println("\t\tunpack=\"false\"/>");
		}
		save("feature32Converted.xml", getStringWriter());
		super.endProcessing();
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#changeKit(java.lang.String)
	 */
	public String changeKit(String name)
	{
		// Applies Build's renaming first, then replaces OAF with SAT in the result.
		String rename = super.changeKit(name);
		return change(rename, "OAF", "SAT");
	}

	/**
	 * Returns the dk.
	 * @return String
	 */
	public String getDk()
	{
		return dk;
	}

	/**
	 * Sets the dk.
	 * @param dk The dk to set
	 */
	public void setDk(String dk)
	{
		this.dk = dk;
	}

	/**
	 * Returns the oaf.
	 * @return String
	 */
	public String getOaf()
	{
		return oaf;
	}

	/**
	 * Sets the oaf.
	 * @param oaf The oaf to set
	 */
	public void setOaf(String oaf)
	{
		this.oaf = oaf;
	}

}
