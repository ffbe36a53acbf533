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

public class UtilConvertProject32Task extends Build {

  /**
   * Names added by createProject right after each project is created and opened; endProcessing
   * iterates it twice to produce both output files.
   */
  protected SortedSet projects32 = new SortedSet();

  /**
   * Task attribute, read back only through getName; the locals named name in other methods shadow
   * it.
   */
  private String name = "";

  /**
   * Held for the baseline accessors only; the conversion methods take the baseline project as a
   * parameter instead.
   */
  protected String baseline = "";

  /**
   * Comma- or space-separated list parsed by convert in createProject; an empty value there means
   * a single "src" folder.
   */
  private String sourceFolders = "";

  /**
   * Folders created in each new project but kept off its classpath; an empty value means
   * "META-INF, .settings".
   */
  private String folders = "";

  /**
   * Names resolved by findJavaProject and added as project classpath entries; an empty value adds
   * none.
   */
  private String projects = "";

  /**
   * Only compared with "bin" in setupInitialClasspath; its text is never used as a path.
   */
  private String outputLocation = "bin";

  /**
   * Writes the ignore file only when it is missing, so an existing one survives a rerun; the
   * in-memory stream is closed after the create.
   */
  private static void addCvsIgnore(IProgressMonitor progressMonitor,
      IProject project) throws CoreException, IOException {
    IFile file = project.getFile(".cvsignore"); //$NON-NLS-1$
    if (!file.exists()) {
      InputStream stream = new ByteArrayInputStream(new String("bin\n\r").getBytes()); //$NON-NLS-1$
      file.create(stream, true, progressMonitor);
      stream.close();
    }
  }

  /**
   * Collects bundle names for additional.bundles: the two framework bundles, a serial bundle for
   * some name patterns, the root bundle for non-root projects, and one per project or variable
   * classpath entry. Nothing is written when build.properties already exists.
   */
  private void addBuildProperties(IProgressMonitor progressMonitor,
      IProject project, IJavaProject baselineProject, boolean rootSource,
      SortedSet sourceFolders) throws CoreException, IOException {
    Properties properties = new Properties();
    SortedSet list = new SortedSet();
    list.addElement("org.eclipse.osgi"); //$NON-NLS-1$
    list.addElement("org.eclipse.osgi.services"); //$NON-NLS-1$
    boolean serialNeeded = false;
    // Any of the three name tests (prefix Serial, suffix TransportTest, suffix DeviceTest) sets
    // the same flag, so their order does not change the result.
    if (baselineProject.getElementName().startsWith("Serial")) { //$NON-NLS-1$
      serialNeeded = true;
    } else if (baselineProject.getElementName().endsWith("TransportTest")) { //$NON-NLS-1$
      serialNeeded = true;
    } else if (baselineProject.getElementName().endsWith("DeviceTest")) { //$NON-NLS-1$
      serialNeeded = true;
    }
    if (serialNeeded) {
      list.addElement("com.ibm.comm"); //$NON-NLS-1$
    }
    // A non-root split project depends on the bundle named from the baseline project, which is the
    // name convertProject gives the root project when one folder matches the baseline name or none
    // is root.
    if (!rootSource) {
      list.addElement(getProjectFromClassName(baselineProject.getElementName()));
    }
    IFile file = project.getFile("build.properties"); //$NON-NLS-1$
    if (!file.exists()) {
      // Only project and variable entries contribute; source, library and container entries fall
      // to the default case.
      IClasspathEntry[] entries = baselineProject.getRawClasspath();
      for (int i = 0; i < entries.length; i++) {
        IClasspathEntry entry = entries[i];
        switch (entry.getEntryKind()) {
          case IClasspathEntry.CPE_PROJECT: {
            // A project reference keeps only the last path segment, passed through
            // getProjectFromClassName.
            String referencedProject = convertReferencedProject(entry.getPath());
            list.addElement(referencedProject);
            break;
          }
          case IClasspathEntry.CPE_VARIABLE: {
            IPath path = entry.getPath();
            String name = path.lastSegment();
            String referencedVariable = convertReferencedVariable(path);
            // An empty mapping, which convertReferencedVariable returns for osgi.jar, adds
            // nothing.
            if (referencedVariable.length() > 0) {
              list.addElement(referencedVariable);
            }
            if (name.toLowerCase().equals("junit_code_bundle.jar")) { //$NON-NLS-1$
            }
            if (name.toLowerCase().equals("junit.jar")) { //$NON-NLS-1$
            }
            // A variable whose last segment is serialconnection, in any case, also pulls in the
            // serial bundle.
            if (name.toLowerCase().toLowerCase().equals("serialconnection")) { //$NON-NLS-1$
              list.addElement("com.ibm.comm"); //$NON-NLS-1$
            }
            break;
          }
          default:
            break;
        }
      }
      // Baseline names ending in Testcase also depend on the junit bundle.
      if (baselineProject.getElementName().endsWith("Testcase")) { //$NON-NLS-1$
        list.addElement("org.junit"); //$NON-NLS-1$
      }
      // The new layout always maps the default library to src/ compiled into bin/.
      properties.put("source..", "src/"); //$NON-NLS-1$ //$NON-NLS-2$
      properties.put("output..", "bin/"); //$NON-NLS-1$ //$NON-NLS-2$
      properties.put("bin.includes", ".,META-INF/,plugin.properties,copyright.txt"); //$NON-NLS-1$ //$NON-NLS-2$
      // Joins the collected names with commas and no leading separator, e.g. org.eclipse.osgi and
      // org.eclipse.osgi.services give "org.eclipse.osgi,org.eclipse.osgi.services".
      StringBuffer buffer = new StringBuffer(4096);
      Enumeration enumeration = list.elements();
      boolean first = true;
      while (enumeration.hasMoreElements()) {
        if (!first) {
          buffer.append(',');
        }
        first = false;
        buffer.append(enumeration.nextElement());
      }
      properties.put("additional.bundles", buffer.toString()); //$NON-NLS-1$
      buffer = new StringBuffer(4096);
      buffer.append("copyright.txt"); //$NON-NLS-1$
      Iterator iterator = sourceFolders.iterator();
      while (iterator.hasNext()) {
        buffer.append(',');
        first = false;
        buffer.append(iterator.next());
        buffer.append('/');
      }
      properties.put("src.includes", buffer.toString()); //$NON-NLS-1$
      try {
        // output body
        ByteArrayOutputStream os = new ByteArrayOutputStream(4096);
        os.write(getCopyrightStringProperties().getBytes());
        outputPropertiesTo(os, properties);
        os.close();
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        file.create(is, true, getProgressMonitor());
      } catch (Exception e) {
        e.printStackTrace();
        throw new IOException(String.valueOf(e));
      }
    }
  }

  /**
   * Maps a classpath variable path to a bundle name. Known jar names are matched
   * case-insensitively. osgi.jar maps to an empty string, which callers skip. Any other name has
   * .jar removed and is given a prefix chosen by the variable (first segment).
   */
  private String convertReferencedVariable(IPath path) {
    String group = path.segment(0);
    String name = path.lastSegment();
    if (name.toLowerCase().equals("servlet.jar")) { //$NON-NLS-1$
      return "org.eclipse.equinox.servlet.api"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("rfid.jar")) { //$NON-NLS-1$
      return "com.ibm.rfid.map"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("junit_code_bundle.jar")) { //$NON-NLS-1$
      return "org.junit"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("junit.jar")) { //$NON-NLS-1$
      return "org.junit"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("httpservice.jar")) { //$NON-NLS-1$
      return "org.eclipse.equinox.http"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("metatype.jar")) { //$NON-NLS-1$
      return "org.eclipse.equinox.metatype"; //$NON-NLS-1$
    } else if (name.toLowerCase().equals("oaf_base.jar")) { //$NON-NLS-1$
      return "com.ibm.esc.oaf.base"; //$NON-NLS-1$
    } else if (name.toLowerCase().toLowerCase().equals("osgi.jar")) { //$NON-NLS-1$
      return ""; //$NON-NLS-1$
    } else {
      // This suffix test is case-sensitive, unlike the comparisons above, so "Foo.JAR" keeps its
      // suffix.
      if (name.endsWith(".jar")) { //$NON-NLS-1$
        name = name.substring(0, name.length() - 4);
      }
      // MBAF_HOME names skip changeKit; all other groups pass through changeKit before their
      // prefix is chosen.
      if (group.equals("MBAF_HOME")) { //$NON-NLS-1$
        return getPackageFromClassName(name, "com.ibm.witt"); //$NON-NLS-1$
      } else {
        name = changeKit(name);
        if (group.equals("MICRO_BROKER_HOME")) { //$NON-NLS-1$
          return getPackageFromClassName(name, "com.ibm"); //$NON-NLS-1$
        } else {
          return getPackageFromClassName(name, "com.ibm.esc"); //$NON-NLS-1$
        }
      }
    }
  }

  /**
   * Only the referenced project's last path segment matters.
   */
  private String convertReferencedProject(IPath path) {
    return getProjectFromClassName(path.lastSegment());
  }

  /**
   * Written only when missing; createProject calls this after setupInitialClasspath, which by
   * default creates the .settings folder the file needs as its parent.
   */
  private static void addSettings(IProgressMonitor progressMonitor,
      IProject project) throws CoreException, IOException {
    IFile file = project.getFile(".settings/org.eclipse.pde.core.prefs"); //$NON-NLS-1$
    if (!file.exists()) {
      InputStream stream = new ByteArrayInputStream(new String("eclipse.preferences.version=1\r\npluginProject.extensions=false\r\nresolve.requirebundle=false\r\npluginProject.equinox=false\r\n").getBytes()); //$NON-NLS-1$
      file.create(stream, true, progressMonitor);
      stream.close();
    }
  }

  /**
   * Converts a string of names, separated by commas or spaces, to an array of
   * names.
   * 
   * @param data
   *          string of names
   * @return array of names
   */
  public static String[] convert(String data) {
    // Both comma and space split names and empty tokens are dropped, so "src, test" gives
    // {"src","test"} and an empty string gives an empty array.
    StringTokenizer tokenizer = new StringTokenizer(data, ", "); //$NON-NLS-1$
    int count = tokenizer.countTokens();
    String[] results = new String[count];
    for (int i = 0; i < count; i++) {
      results[i] = tokenizer.nextToken();
    }
    return results;
  }

  /**
   * Makes two passes over the raw classpath: the first counts source entries so a lone source
   * folder can be treated as root, and the second creates one project per source entry. It always
   * returns null; addJavaProject ignores the result.
   */
  public IJavaProject convertProject(IJavaProject baselineProject,
      IProgressMonitor progressMonitor) throws CoreException, IOException {
    ArrayList list = new ArrayList(100);
    String baselineProjectName = baselineProject.getElementName();
    IClasspathEntry[] entries = baselineProject.getRawClasspath();
    boolean rootFound = false;
    int sourceFolderCount = 0;
    for (int i = 0; i < entries.length; i++) {
      IClasspathEntry entry = entries[i];
      if (entry.getEntryKind() == IClasspathEntry.CPE_SOURCE) {
        sourceFolderCount++;
      }
    }
    for (int i = 0; i < entries.length; i++) {
      IClasspathEntry entry = entries[i];
      switch (entry.getEntryKind()) {
        case IClasspathEntry.CPE_SOURCE: {
          String sourceFolderName = entry.getPath().lastSegment();
          IJavaProject newProject;
          String sname = getProjectFromClassName(sourceFolderName);
          // For baseline "Foo" with source folders "Foo" and "FooTest", "Foo" is root and
          // "FooTest" is not; with only "src", "src" is root.
          boolean root = baselineProjectName.equals(sourceFolderName)
              || (sourceFolderCount == 1);
          newProject = createProject(progressMonitor, sname, "",
              baselineProject, sourceFolderName, root); //$NON-NLS-1$
          // The project resources are kept for the working set built below.
          list.add(newProject.getResource());
          rootFound = rootFound || root;
          break;
        }
        default:
          break;
      }
    }
    // With no root folder, an extra root project named from the baseline is made from an empty
    // source folder name, which createProject turns into an empty src folder.
    if (!rootFound) {
      logWarning(new StringBuffer("Root Source Folder not found in ").append(baselineProjectName).toString()); //$NON-NLS-1$
      String sname = getProjectFromClassName(baselineProjectName);
      IJavaProject newProject = createProject(progressMonitor, sname, "", baselineProject, "", true); //$NON-NLS-1$ //$NON-NLS-2$
      list.add(newProject.getResource());
    }
    int length = list.size();
    // A working set is only worth making when the baseline split into more than one project; it is
    // named from the baseline project.
    if (length > 1) {
      IResource[] resources = new IResource[length];
      resources = (IResource[]) list.toArray(resources);
      createWorkingSet(getProjectFromClassName(baselineProject.getElementName()),
          resources);
    }
    return null;
  }

  public IJavaProject createProject(IProgressMonitor progressMonitor,
      String name, String typeName, IJavaProject baselineJavaProject,
      String sourceFolderName, boolean root) throws CoreException, IOException {
    SortedSet folderList = new SortedSet();
    boolean noSourceFolder = sourceFolderName.length() == 0;
    IProject project = UtilPlugin.getWorkspace().getRoot().getProject(name);
    project.create(progressMonitor);
    project.open(progressMonitor);
    // Recorded before any later step can throw, so endProcessing lists the project even if its
    // conversion fails partway.
    projects32.addElement(name);
    addCvsIgnore(progressMonitor, project);
    IProject baselineProject = baselineJavaProject.getProject();
    String baselineProjectName = baselineProject.getName();
    // add description as the baseline project and when it was created
    StringBuffer buffer = new StringBuffer(1024);
    buffer.append("Created from "); //$NON-NLS-1$
    buffer.append(baselineProjectName);
    buffer.append(" on "); //$NON-NLS-1$
    // The description comment names the baseline and the current date and time.
    buffer.append(new Date().toString());
    IProjectDescription projectDescription = project.getDescription();
    projectDescription.setComment(buffer.toString());
    project.setDescription(projectDescription, getProgressMonitor());
    // A project counts as root when it came from an empty source folder name or was marked root by
    // convertProject.
    boolean rootSource = noSourceFolder || root;
    if (rootSource) {
      log(new StringBuffer(name).append(" root project created from " //$NON-NLS-1$
          +baselineProjectName).toString());
    } else {
      log(new StringBuffer(name).append(" project created from " //$NON-NLS-1$
          +baselineProjectName).toString());
    }
    if (noSourceFolder) {
      IFolder destination = project.getFolder("src"); //$NON-NLS-1$
      destination.create(true, true, getProgressMonitor());
    } else {
      // The whole baseline source folder becomes src; when the folder is missing, nothing is
      // copied and the META-INF check below falls to the minimal manifest.
      IFolder source = baselineProject.getFolder(sourceFolderName);
      if (source.exists()) {
        IPath destination = project.getFolder("src").getFullPath(); //$NON-NLS-1$
        source.copy(destination, true, progressMonitor);
      }
      // A manifest shipped inside the source folder is moved to META-INF at the project root,
      // where addManifest and processManifest look for it.
      IFolder msource = project.getFolder("src/META-INF"); //$NON-NLS-1$
      if (msource.exists()) {
        IPath mdestination = project.getFolder("META-INF").getFullPath(); //$NON-NLS-1$
        msource.move(mdestination, true, true, progressMonitor);
      } else {
        // Without one, a manifest holding only Manifest-Version is created, and processManifest
        // later fills in the bundle headers.
        logWarning(new StringBuffer("No META-INF directory in ").append(name).toString()); //$NON-NLS-1$
        IFolder destination = project.getFolder("META-INF"); //$NON-NLS-1$
        destination.create(true, true, getProgressMonitor());
        IFile file = project.getFile("META-INF/MANIFEST.MF"); //$NON-NLS-1$
        ByteArrayInputStream is = new ByteArrayInputStream("Manifest-Version: 1.0\r\n".getBytes()); //$NON-NLS-1$
        file.create(is, true, progressMonitor);
      }
      IFile csource = project.getFile("src/copyright.txt"); //$NON-NLS-1$
      if (csource.exists()) {
        IPath cdestination = project.getFile("copyright.txt").getFullPath(); //$NON-NLS-1$
        csource.move(cdestination, true, true, progressMonitor);
      }
    }
    // Only root projects receive the baseline's non-Java folders and its esc.properties.
    if (rootSource) {
      Object[] objects = baselineJavaProject.getNonJavaResources();
      for (int i = 0; i < objects.length; i++) {
        if (objects[i] instanceof IFolder) {
          IFolder foldersource = (IFolder) objects[i];
          String foldername = foldersource.getName();
          // A folder holding its own META-INF is logged and skipped.
          if (foldersource.getFolder("META-INF").exists()) { //$NON-NLS-1$
            logWarning(new StringBuffer("Skipping folder ").append(foldername).toString()); //$NON-NLS-1$
          } else {
            // The copy is renamed to the last dot segment from getSourceFolderName; an empty
            // result, as for scripts, skips the folder. Only copied folders enter folderList,
            // which feeds src.includes.
            String foldernamenew = getSourceFolderName(foldername);
            if (foldernamenew.length() > 0) {
              if (foldersource.exists()) {
                IPath mdestination = project.getFolder(foldernamenew).getFullPath();
                foldersource.copy(mdestination, true, progressMonitor);
                folderList.addElement(foldernamenew);
              }
            } else {
              logWarning(new StringBuffer("Skipping folder ").append(foldername).toString()); //$NON-NLS-1$
            }
          }
        }
      }
      IFile filesource = baselineProject.getFile("esc.properties"); //$NON-NLS-1$
      if (filesource.exists()) {
        IPath filedestination = project.getFile("esc.properties").getFullPath(); //$NON-NLS-1$
        filesource.copy(filedestination, true, progressMonitor);
      }
    }
    addBuildProperties(progressMonitor, project, baselineJavaProject,
        rootSource, folderList);
    IJavaProject jProject = JavaCore.create(project);
    // A failure to add a nature is printed and the conversion carries on.
    try {
      CoreUtility.addNatureToProject(project, "org.eclipse.pde.PluginNature", progressMonitor);
      CoreUtility.addNatureToProject(project,
          "org.eclipse.jdt.core.javanature", progressMonitor);
    } catch (Exception e) {
      e.printStackTrace();
    }
    String sourceFolders = getSourceFolders();
    if (sourceFolders.length() == 0) {
      sourceFolders = "src"; //$NON-NLS-1$
    }
    String folders = getFolders();
    if (folders.length() == 0) {
      folders = "META-INF, .settings"; //$NON-NLS-1$
    }
    // The same task-level source folders, folders and project references are applied to every
    // project this task creates.
    setupInitialClasspath(progressMonitor, jProject, convert(sourceFolders),
        convert(folders), convert(getProjects()));
    addCopyright(progressMonitor, project, baselineJavaProject);
    addSettings(progressMonitor, project);
    // META-INF was already moved to the project root above, so addManifest normally finds the
    // project's own manifest and processes it.
    addManifest(progressMonitor, project, baselineJavaProject, sourceFolderName);
    // Only logs warnings; it never stops the conversion.
    checkJavaProject(jProject);
    // The refresh lets the workspace see plugin.properties, which processManifest writes directly
    // to disk outside the workspace.
    jProject.getProject().refreshLocal(IResource.DEPTH_INFINITE, progressMonitor);
    return jProject;
  }

  /**
   * Looks in each source root for a package named exactly like the project. The first root that
   * holds it ends the check, with a warning if it has no compilation units. With no match, or
   * after a CoreException (which is printed), the "No package named" warning is logged.
   */
  public void checkJavaProject(IJavaProject jproject) {
    String packageName = jproject.getElementName();
    try {
      IPackageFragmentRoot[] roots = jproject.getPackageFragmentRoots();
      for (int j = 0; j < roots.length; j++) {
        if (roots[j].getKind() == IPackageFragmentRoot.K_SOURCE) {
          IPackageFragment result = roots[j].getPackageFragment(packageName);
          if (result != null && result.exists()) {
            if (result.getCompilationUnits().length > 0) {
              return;
            } else {
              logWarning(new StringBuffer("  No java in package named ").append(packageName).toString()); //$NON-NLS-1$
              return;
            }
          }
        }
      }
    } catch (CoreException exception) {
      exception.printStackTrace();
    }
    logWarning(new StringBuffer("  No package named ").append(packageName).toString()); //$NON-NLS-1$
  }

  /**
   * Returns the last dot-separated token of the derived name, e.g. a derived "a.b.doc" gives
   * "doc". A derived name without dots is returned whole, and "scripts" gives an empty string,
   * which the caller treats as skip.
   */
  private String getSourceFolderName(String foldername) {
    String simple = getProjectFromClassName(foldername);
    StringTokenizer tokenizer = new StringTokenizer(simple, "."); //$NON-NLS-1$
    String token = ""; //$NON-NLS-1$
    while (tokenizer.hasMoreTokens()) {
      token = tokenizer.nextToken();
    }
    if (token.equals("scripts")) { //$NON-NLS-1$
      return ""; //$NON-NLS-1$
    }
    return token;
  }

  /**
   * Returns the default filename; this task has none.
   */
  public String getFileDefault() {
    return null;
  }

  /**
   * Returns a comma delimited list of folders to create in the new projects.
   * 
   * @return folders folder list
   */
  public String getFolders() {
    return folders;
  }

  /**
   * Returns the name.
   * 
   * @return name
   */
  public String getName() {
    return name;
  }

  /**
   * Return the OutputLocation value. When it is not <code>bin</code> and there
   * is a single source folder, the source folder is used as output location.
   * 
   * @return OutputLocation value
   */
  public String getOutputLocation() {
    return outputLocation;
  }

  /**
   * @return sourceFolders returns the comma delimited list of source folders
   */
  public String getSourceFolders() {
    return sourceFolders;
  }

  /**
   * Sets the comma list of folders to create in the new projects.
   * 
   * @param folders
   */
  public void setFolders(String folders) {
    this.folders = folders;
  }

  /**
   * Sets the name.
   * 
   * @param name
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Set the OuputLocation value to use when creating the project's .classpath
   * file. Default is <code>bin</code>
   * 
   * @param outputLocation
   */
  public void setOutputLocation(String outputLocation) {
    this.outputLocation = outputLocation;
  }

  /**
   * Set the sourceFolders value.
   * 
   * @param sourceFolders
   */
  public void setSourceFolders(String sourceFolders) {
    this.sourceFolders = sourceFolders;
  }

  /**
   * Setup the Classpath
   * 
   * @param progressMonitor
   * @param project
   *          (java project)
   * @param sourceFolders
   * @param folders
   * @param projects
   * @throws CoreException
   * @throws IOException
   */

  protected void setupInitialClasspath(IProgressMonitor progressMonitor,
      IJavaProject project, String[] sourceFolders, String[] folders,
      String[] projects) throws CoreException, IOException {
    // Builds the entries in this order: the source folders, the JRE container, the PDE
    // required-plugins container, then referenced projects. The extra folders are created but
    // never added.
    ArrayList classPath = new ArrayList();
    // Add all of the source folders to the classpath
    if (sourceFolders.length > 0) {
      for (int i = 0; i < sourceFolders.length; i++) {
        String codeFolderName = sourceFolders[i];
        // Failure to create any source folder aborts the whole classpath update with an
        // IOException naming the folder, so the raw classpath stays unchanged.
        IFolder code = project.getProject().getFolder(codeFolderName);
        // A creation failure is printed and stops the classpath update.
        try {
          CoreUtility.createFolder(code, true, true, null);
        } catch (Exception e) {
          e.printStackTrace();
          throw new IOException("Unable to create source folder " + codeFolderName + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        code.setReadOnly(false);
        IClasspathEntry codeEntry = JavaCore.newSourceEntry(code.getFullPath());
        classPath.add(codeEntry);
        // Only when there is exactly one source folder and the output location is not "bin" does
        // that folder become the output folder; otherwise the project's default output is kept.
        if (sourceFolders.length == 1) {
          if (!"bin".equals(getOutputLocation())) {
            project.setOutputLocation(code.getFullPath(), progressMonitor);
          }
        }
      }
    } else {
      // With no source folders, the project root itself becomes the single source entry.
      IClasspathEntry srcEntry = JavaCore.newSourceEntry(project.getProject().getFullPath());
      classPath.add(srcEntry);
    }
    // Minimum or Foundation JRE
    String pathName = "org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/OSGi%Minimum-1.1"; //$NON-NLS-1$
    // Projects whose name ends in testcase, in any case, get the Foundation container instead of
    // the Minimum one.
    if (project.getElementName().toLowerCase().endsWith("testcase")) { //$NON-NLS-1$
      // for Foundation 1.0
      pathName = "org.eclipse.jdt.launching.JRE_CONTAINER/org.eclipse.jdt.internal.debug.ui.launcher.StandardVMType/CDC-1.0%Foundation-1.0"; //$NON-NLS-1$ 
    }
    IPath containerPath = new Path(pathName);
    IClasspathEntry entry = JavaCore.newContainerEntry(containerPath);
    classPath.add(entry);
    // need to add the plugin dependency on the classpath
    IPath containerPluginPath = new Path(
        "org.eclipse.pde.core.requiredPlugins"); //$NON-NLS-1$
    IClasspathEntry entryPlugin = JavaCore.newContainerEntry(containerPluginPath);
    classPath.add(entryPlugin);
    // Add the other folders
    for (int i = 0; i < folders.length; i++) {
      String folderName = folders[i];
      IFolder code = project.getProject().getFolder(folderName);
      try {
        CoreUtility.createFolder(code, true, true, null);
      } catch (Exception e) {
        e.printStackTrace();
      }
      code.setReadOnly(false);
    }
    if (projects.length > 0) {
      for (int i = 0; i < projects.length; i++) {
        // Each listed name must resolve to a Java project, since its result is used directly.
        IJavaProject rproject = findJavaProject(projects[i]);
        IClasspathEntry pentry = JavaCore.newProjectEntry(rproject.getProject().getFullPath());
        classPath.add(pentry);
      }
    }
    IClasspathEntry[] entries = new IClasspathEntry[classPath.size()];
    classPath.toArray(entries);
    // This replaces the whole raw classpath rather than adding to it.
    project.setRawClasspath(entries, null);
  }

  /**
   * @return Returns the baseline.
   */
  public String getBaseline() {
    return baseline;
  }

  /**
   * @param string
   *          The baseline to set.
   */
  public void setBaseline(String string) {
    baseline = string;
  }

  /**
   * @return Returns the projects.
   */
  public String getProjects() {
    return projects;
  }

  /**
   * @param string
   *          The projects to set.
   */
  public void setProjects(String string) {
    projects = string;
  }

  /**
   * Add a license file to the project. If it already exists do nothing.
   * 
   * Get the current license file, if found use that, otherwise use the default
   * copyright.
   * 
   * @param progressMonitor
   * @param project
   * @param baselineProject
   *          (java project)
   * @throws CoreException
   * @throws IOException
   */
  protected void addCopyright(IProgressMonitor progressMonitor, IProject project,
      IJavaProject baselineProject) throws CoreException, IOException {
    IFile file = project.getFile("copyright.txt"); //$NON-NLS-1$
    if (!file.exists()) {
      if (baselineProject != null) {
        IFile copyrightFile = baselineProject.getProject().getFile("copyright.txt"); //$NON-NLS-1$
        if (copyrightFile.exists()) {
          InputStream stream = copyrightFile.getContents();
          file.create(stream, true, progressMonitor);
          stream.close();
          return;
        }
      }
      InputStream stream = new ByteArrayInputStream(getCopyrightString().getBytes());
      file.create(stream, true, progressMonitor);
      stream.close();
    }
  }

  /**
   * Add a manifest file to the project. If it already exists, process it.
   * 
   * Otherwise copy the manifest from the baseline source folder, if found, and
   * process it.
   * 
   * @param progressMonitor
   * @param project
   * @param baselineProject
   *          (java project)
   * @param sourceFolderName
   * @throws CoreException
   * @throws IOException
   */
  protected void addManifest(IProgressMonitor progressMonitor, IProject project,
      IJavaProject baselineProject, String sourceFolderName)
      throws CoreException, IOException {
    // When no root manifest exists, the baseline's sourceFolder/META-INF/MANIFEST.MF is copied and
    // processed; if that is missing too, no manifest is created. Processing failures are printed,
    // not rethrown.
    IFile file = project.getFile("META-INF/MANIFEST.MF"); //$NON-NLS-1$
    if (!file.exists()) {
      if (baselineProject != null) {
        String sourceFolder = sourceFolderName;
        IFile copyrightFile = baselineProject.getProject().getFile(
            new StringBuffer(sourceFolder).append("/META-INF/MANIFEST.MF").toString()); //$NON-NLS-1$
        if (copyrightFile.exists()) {
          InputStream stream = copyrightFile.getContents();
          file.create(stream, true, progressMonitor);
          try {
            // processManifest reads with java.io from this local META-INF directory and treats its
            // parent as the project directory.
            File srcDir = project.getFile("META-INF").getLocation().toFile(); //$NON-NLS-1$
            processManifest(srcDir, "MANIFEST.MF", project); //$NON-NLS-1$
          } catch (Exception e) {
            e.printStackTrace();
          }
          return;
        }
      }
    } else {
      try {
        File srcDir = project.getFile("META-INF").getLocation().toFile(); //$NON-NLS-1$
        processManifest(srcDir, "MANIFEST.MF", project); //$NON-NLS-1$
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  public boolean processManifest(File srcDir, String filename,
      IProject project) throws Exception {
    FileInputStream fis = new FileInputStream(new File(srcDir, filename));
    BufferedInputStream is = new BufferedInputStream(fis, 4096);
    Manifest manifest;
    try {
      manifest = new Manifest(is);
    } finally {
      is.close();
    }
    Attributes attributes = manifest.getMainAttributes();
    Set keys = attributes.keySet();
    // The key snapshot is taken before any attribute is added, so the package loop below sees only
    // the headers originally present.
    Object[] objects = keys.toArray();
    boolean changed = false;
    if (objects != null) {
      String version = getVersion();
      String vendor = getVendor();
      String copyright = getCopyrightLine();
      String bestName = getBestName(attributes, srcDir);
      // Fix the Bundle-Version
      String key = "Bundle-Version"; //$NON-NLS-1$
      String value = attributes.getValue(key);
      // Any value not exactly equal to getVersion() is replaced by that version plus ".qualifier";
      // e.g. with version 1.0.0, the header "1.0.0.qualifier" is rewritten to the same text.
      if (!version.equals(value)) {
        String newVersion = new StringBuffer(version).append(".qualifier").toString(); //$NON-NLS-1$
        attributes.putValue(key, newVersion);
        changed = true;
      }
      key = "Bundle-Localization"; //$NON-NLS-1$
      value = attributes.getValue(key);
      // Defaults to "plugin"; the value also names the properties file loaded next, e.g.
      // plugin.properties in the project directory.
      if (value == null || value.length() == 0) {
        value = "plugin"; //$NON-NLS-1$
        changed = true;
      }
      attributes.putValue(key, value);
      Properties properties = new Properties();
      // Existing entries are loaded so keys not touched below carry over; a missing or unreadable
      // file just leaves the properties empty.
      try {
        // Get any existing properties file
        FileInputStream fin = new FileInputStream(new File(srcDir.getParentFile(),
            new StringBuffer(value).append(".properties").toString())); //$NON-NLS-1$
        BufferedInputStream propertyis = new BufferedInputStream(fin);
        try {
          properties.load(propertyis);
        } finally {
          propertyis.close();
        }
      } catch (Exception e) {
      }
      // Fix the Vendor
      key = "Bundle-Vendor"; //$NON-NLS-1$
      value = attributes.getValue(key);
      // Vendor is overwritten whenever it differs from getVendor(), including when it is absent.
      if (!(vendor.equals(value))) {
        attributes.putValue(key, vendor);
        changed = true;
      }
      // Fix the Copyright
      key = "Bundle-Copyright"; //$NON-NLS-1$
      value = attributes.getValue(key);
      if (value == null || value.length() == 0) {
        attributes.putValue(key, "%copyright"); //$NON-NLS-1$
        value = copyright;
        changed = true;
      } else {
        attributes.putValue(key, "%copyright"); //$NON-NLS-1$
      }
      if (!value.startsWith("%")) { //$NON-NLS-1$
        properties.put("copyright", value); //$NON-NLS-1$
      }
      // Fix the Name
      key = "Bundle-Name"; //$NON-NLS-1$
      value = attributes.getValue(key);
      if (value == null || value.length() == 0) {
        attributes.putValue(key, "%name"); //$NON-NLS-1$
        value = bestName;
        changed = true;
      } else {
        attributes.putValue(key, "%name"); //$NON-NLS-1$
      }
      if (!value.startsWith("%")) { //$NON-NLS-1$
        properties.put("name", value); //$NON-NLS-1$
      }
      // Fix the Description
      key = "Bundle-Description"; //$NON-NLS-1$
      value = attributes.getValue(key);
      if (value == null || value.length() == 0) {
        attributes.putValue(key, "%description"); //$NON-NLS-1$
        value = bestName;
        changed = true;
      } else {
        attributes.putValue(key, "%description"); //$NON-NLS-1$
      }
      if (!value.startsWith("%")) { //$NON-NLS-1$
        properties.put("description", value); //$NON-NLS-1$
      }
      // Fix the SymbolicName
      key = "Bundle-SymbolicName"; //$NON-NLS-1$
      value = attributes.getValue(key);
      if (value == null || value.length() == 0) {
        // charAt(0) needs a non-empty bestName. A present symbolic name starting in upper case is
        // replaced by one derived from the old value.
        if (Character.isUpperCase(bestName.charAt(0))) {
          attributes.putValue(key, getProjectFromClassName(bestName));
        } else {
          attributes.putValue(key, bestName);
        }
        changed = true;
      } else if (Character.isUpperCase(value.charAt(0))) {
        attributes.putValue(key, getProjectFromClassName(value));
        changed = true;
      }
      // Fix the ManifestVersion
      key = "Bundle-ManifestVersion"; //$NON-NLS-1$
      value = attributes.getValue(key);
      // Bundle-ManifestVersion defaults to 2 only when it is absent or empty.
      if (value == null || value.length() == 0) {
        attributes.putValue(key, "2"); //$NON-NLS-1$
        changed = true;
      }
      for (int i = 0; i < objects.length; i++) {
        key = objects[i].toString();
        if ("Import-Package".equals(key)) { //$NON-NLS-1$
          // Fix the Version value
          value = attributes.getValue(key);
          boolean first = true;
          StringBuffer buffer = new StringBuffer();
          // Clauses are trimmed and rejoined with bare commas.
          String[] clauses = splitClauses(value);
          for (int c = 0; c < clauses.length; c++) {
            String line = clauses[c].trim();
            if (!first) {
              buffer.append(","); //$NON-NLS-1$
            }
            first = false;
            // Fix the version
            int index = line.indexOf(';', 0);
            String name = line.trim();
            String iversion = ""; //$NON-NLS-1$
            if (index >= 0) {
              name = line.substring(0, index);
              String versionString = line.substring(index + 1);
              int eqindex = versionString.indexOf('=');
              if (eqindex > 0 && isVersionAttribute(versionString)) {
                versionString = versionString.substring(eqindex + 1).trim();
                if (versionString.startsWith("\"")) { //$NON-NLS-1$
                  versionString = versionString.substring(1,
                      versionString.length() - 1);
                }
                iversion = versionString;
              }
            }
            if ((iversion != null) && (iversion.length() > 0)) {
              buffer.append(name);
              buffer.append("; version=\""); //$NON-NLS-1$
              buffer.append(iversion);
              buffer.append('"');
            } else {
              line = change(line, "specification-version", "version"); //$NON-NLS-1$ //$NON-NLS-2$
              buffer.append(line);
            }
          }
          String newValue = buffer.toString();
          if (!newValue.equals(value)) {
            attributes.putValue(key, newValue);
            changed = true;
          }
        }
        if ("Export-Package".equals(key)) { //$NON-NLS-1$
          // Fix the Version value
          value = attributes.getValue(key);
          StringBuffer buffer = new StringBuffer();
          String[] clauses = splitClauses(value);
          boolean first = true;
          for (int c = 0; c < clauses.length; c++) {
            String line = clauses[c].trim();
            if (!first) {
              buffer.append(',');
            }
            first = false;
            // Fix the version
            int index = line.indexOf(';', 0);
            // Every exported package gets the task version, and any attributes after the first
            // semicolon are dropped, e.g. "a.b;x=y" with version 1.0.0 gives a.b; version="1.0.0".
            if (index >= 0) {
              buffer.append(line.substring(0, index));
            } else {
              buffer.append(line);
            }
            buffer.append("; version=\""); //$NON-NLS-1$
            buffer.append(version);
            buffer.append('"');
          }
          String newValue = buffer.toString();
          if (!newValue.equals(value)) {
            attributes.putValue(key, newValue);
            changed = true;
          }
        }
      }
      // Forcing this flag means the manifest and plugin.properties are rewritten on every call,
      // whatever the checks above found.
      changed = true;
      if (changed) {
        // output body
        ByteArrayOutputStream os = new ByteArrayOutputStream(4096);
        outputTo(os, manifest);
        os.close();
        ByteArrayInputStream bis = new ByteArrayInputStream(os.toByteArray());
        IFile manifestFile = project.getFile("META-INF/MANIFEST.MF"); //$NON-NLS-1$
        manifestFile.setContents(bis, true, true, getProgressMonitor());
        // plugin.properties is written next to META-INF, replacing any existing file, always under
        // that name even when Bundle-Localization names another file.
        output(properties, srcDir.getParentFile());
      }
      return true;
    }
    return true;
  }

  private void output(Hashtable properties, File directory) {
    try {
      FileOutputStream fout = new FileOutputStream(new File(directory,
          "plugin.properties")); //$NON-NLS-1$
      BufferedOutputStream os = new BufferedOutputStream(fout);
      os.write(getCopyrightStringProperties().getBytes());
      outputPropertiesTo(os, properties);
      os.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Create a reasonable default name for the Bundle. Use the Bundle-Name from
   * the original Manifest if one was found and it is not a localization key,
   * otherwise use the name of the parent of the given directory.
   * 
   * @param attributes
   *          from the original manifest that can be used to figure out a
   *          default name to use
   * @param directory
   *          directory the manifest was found in
   * @return bundle name to use
   */
  public String getBestName(Attributes attributes, File directory) {
    // String.valueOf turns a missing header into the text "null", which the check below treats
    // like a %reference.
    String name = String.valueOf(attributes.getValue("Bundle-Name")); //$NON-NLS-1$
    if (name.equals("null") || name.startsWith("%")) { //$NON-NLS-1$ //$NON-NLS-2$
      try {
        String path = directory.getCanonicalPath();
        // Splits on both separator kinds and keeps the second-to-last token, the directory's
        // parent, e.g. /ws/Foo/META-INF gives Foo. A path with one token leaves the original text
        // unchanged.
        StringTokenizer tokenzier = new StringTokenizer(path, "/\\"); //$NON-NLS-1$
        int count = tokenzier.countTokens();
        for (int i = 0; i < count - 1; i++) {
          name = tokenzier.nextToken();
        }
        return name;
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return name;
  }

  /**
   * Entry point for each baseline project; CoreException and IOException are logged rather than
   * propagated to the caller.
   */
  public void addJavaProject(IJavaProject javaProject) {
    try {
      convertProject(javaProject, getProgressMonitor());
    } catch (CoreException e) {
      logException(e);
    } catch (IOException e) {
      logException(e);
    }
  }

  /**
   * Creates a working set in order to group converted projects logically
   * together for improved ease of use.
   * 
   * @param name
   *          name of the working set
   * @param resources
   *          list of all projects that were converted
   */
  protected void createWorkingSet(String name, IResource[] resources) {
    // An empty name creates nothing. An existing working set of that name has its contents
    // replaced. The array cast works because IResource extends IAdaptable and Java arrays are
    // covariant.
    if (name.length() > 0) {
      IWorkingSetManager workingSetManager = WorkbenchPlugin.getDefault().getWorkingSetManager();
      try {
        IWorkingSet workingSet = workingSetManager.getWorkingSet(name);
        if (workingSet == null) {
          workingSet = workingSetManager.createWorkingSet(name,
              (IAdaptable[]) resources);
          workingSetManager.addWorkingSet(workingSet);
          log(new StringBuffer("Adding workingset ").append(name).toString()); //$NON-NLS-1$
        } else {
          workingSet.setElements((IAdaptable[]) resources);
          log(new StringBuffer("Updating workingset ").append(name).toString()); //$NON-NLS-1$
        }
      } catch (Exception e) {
      }
    }
  }

  /**
   * Writes two files from projects32 through the shared string writer, each started by
   * printXmlHeader. The project set gives each project a reference "1.0,<getCvs()>,name,name",
   * e.g. a.b gives "1.0,<getCvs()>,a.b,a.b". The second file lists bare plugin elements with
   * version 0.0.0 and unpack false. The superclass finishes last.
   */
  public void endProcessing() {
    printXmlHeader();
    println("<psf version=\"2.0\">"); //$NON-NLS-1$
    println("\t<provider id=\"org.eclipse.team.cvs.core.cvsnature\">"); //$NON-NLS-1$
    Iterator iterator = projects32.iterator();
    while (iterator.hasNext()) {
      String data = String.valueOf(iterator.next());
      print("\t\t<project reference=\"1.0,"); //$NON-NLS-1$
      print(getCvs());
      print(',');
      print(data);
      print(',');
      print(data);
      println("\"/>"); //$NON-NLS-1$
    }
    println("\t</provider>"); //$NON-NLS-1$
    println("</psf>"); //$NON-NLS-1$
    save("projects32Converted.psf", getStringWriter()); //$NON-NLS-1$
    // Output Feature XML for the 32 files
    printXmlHeader();
    Iterator iter32 = projects32.iterator();
    while (iter32.hasNext()) {
      String data = String.valueOf(iter32.next());
      println("\t<plugin"); //$NON-NLS-1$
      print("\t\tid=\""); //$NON-NLS-1$
      print(data);
      println("\""); //$NON-NLS-1$
      println("\t\tversion=\"0.0.0\""); //$NON-NLS-1$
      println("\t\tunpack=\"false\"/>"); //$NON-NLS-1$
    }
    save("feature32Converted.xml", getStringWriter()); //$NON-NLS-1$
    super.endProcessing();
  }
}
