/*
 * Creates, opens and configures a Java project in the Eclipse workspace from the task's
 * attributes, then writes its raw classpath. begin runs createProject with the task's name.
 * createProject makes the project, adds a .cvsignore and the Java nature, and passes the comma or
 * space separated attribute lists, split by convert, to setupInitialClasspath. That method builds
 * the classpath in a fixed order: the entries inherited from the baseline project or a JRE_LIB
 * variable entry, then one source entry per source folder, then one entry per referenced project.
 * Plain folders are created but not added to the classpath.
 */
package com.ibm.esc.util.ant;

import com.ibm.esc.util.plugin.UtilPlugin;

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
import org.eclipse.jdt.core.JavaCore;

/**
 * Creates an Eclipse workspace project
 */
public class UtilCreateProjectTask extends UtilTask {

  /**
   * Workspace name of the project to create; begin passes it to createProject.
   */
  private String name = "";

  /**
   * The project to use as the baseline for locating projects and jars.
   */
  protected String baseline = "";

  /**
   * Comma or space separated source folder names; when empty, createProject uses the project's own
   * name as the single source folder.
   */
  private String sourceFolders = "";

  /**
   * Comma or space separated folders that are created inside the project but never put on the
   * classpath.
   */
  private String folders = "";

  /**
   * Comma or space separated names of workspace projects, each resolved through findJavaProject
   * and added as a project classpath entry.
   */
  private String projects = "";

  /**
   * Only ever compared with "bin": with a single source folder and any other value, that source
   * folder becomes the output location.
   */
  private String outputLocation = "";

  public UtilCreateProjectTask() {
    // do nothing
  }

  public UtilCreateProjectTask(File logfile) {
    super(logfile);
  }

  /**
   * Writes a .cvsignore naming bin only when the project has none, so an existing file is left
   * untouched.
   */
  private static void addCvsIgnore(IProgressMonitor monitor, IProject project) throws CoreException, IOException {
    IFile file = project.getFile(".cvsignore");
    if (!file.exists()) {
      InputStream source = new ByteArrayInputStream(new String("bin\n\r").getBytes());
      file.create(source, true, monitor);
      source.close();
    }
  }

  /**
   * Splits a comma or space separated list into its entries.
   */
  public static String[] convert(String data) {
    // Comma and space are both delimiters and runs of them yield no empty tokens, so "a, b c"
    // gives {"a","b","c"} and an empty or all-delimiter string gives a zero-length array.
    StringTokenizer parser = new StringTokenizer(data, ", ");
    int tokens = parser.countTokens();
    String[] results = new String[tokens];
    for (int i = 0; i < tokens; i++)
      results[i] = parser.nextToken();
    return results;
  }

  /**
   * @see UtilTask#begin()
   */
  public void begin() {
    // A null monitor means no progress reporting; failures are logged, not rethrown, so the Ant
    // build carries on.
    try {
      createProject(null, getName(), "");
    } catch (CoreException e) {
      logException(e);
    }
    catch (IOException e) {
      logException(e);
    }
  }

  public IJavaProject createProject(IProgressMonitor monitor, String name, String packages) throws CoreException,
    IOException {
    // Creating and opening the project and writing the .cvsignore come before JavaCore.create and
    // the classpath setup, which work on folders inside an open project.
    IProject project = UtilPlugin.getWorkspace().getRoot().getProject(name);
    project.create(monitor);
    project.open(monitor);
    addCvsIgnore(monitor, project);
    IJavaProject jProject = JavaCore.create(project);
    try {
      // A failure to add the Java nature is only printed, and the classpath is still written.
      CoreUtility.addNatureToProject(project, JavaCore.NATURE_ID, monitor);
    } catch (Exception e) {
      e.printStackTrace();
    }

    String sourceFolders = getSourceFolders();
    // With no sourceFolders attribute, a project named "demo" gets a folder "demo" inside it as
    // its one source folder.
    if (sourceFolders.length() == 0) {
      sourceFolders = jProject.getElementName();
    }
    setupInitialClasspath(monitor, jProject, convert(sourceFolders), convert(getFolders()), convert(getProjects()));

    return jProject;
  }

  public String getFileDefault() {
    return null;
  }

  public String getFolders() {
    return this.folders;
  }

  public String getName() {
    return name;
  }

  public String getOutputLocation() {
    return this.outputLocation;
  }

  public String getSourceFolders() {
    return this.sourceFolders;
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

  public void setSourceFolders(String sourceFolders) {
    this.sourceFolders = sourceFolders;
  }

  /**
   * Collects the whole raw classpath in a list and sets it once at the end, replacing what the
   * project had; a failing source folder throws before anything is set.
   */
  protected void setupInitialClasspath(
    IProgressMonitor monitor, IJavaProject jProject, String[] sourceFolders, String[] folders,
    String[] projects) throws CoreException, IOException {
    ArrayList classPath = new ArrayList();
    IJavaProject baseline = null;

    // An empty baseline attribute skips the lookup, so the JRE variable entry is used instead.
    if (getBaseline().length() > 0)
      baseline = findJavaProject(getBaseline());

    if (baseline != null) {
      IClasspathEntry[] entries;
      entries = baseline.getRawClasspath();
      for (int i = 0; i < entries.length; i++) {
        IClasspathEntry entry = entries[i];
        // Only library, project, variable and container entries are copied from the baseline; its
        // source entries are dropped because the new project supplies its own.
        switch (entry.getEntryKind()) {
        case IClasspathEntry.CPE_LIBRARY:
          classPath.add(entry);
          break;
        case IClasspathEntry.CPE_PROJECT:
          classPath.add(entry);
          break;
        case IClasspathEntry.CPE_VARIABLE:
          classPath.add(entry);
          break;
        case IClasspathEntry.CPE_CONTAINER:
          classPath.add(entry);
          break;
        }
      }
    }
    else {
      // Add all the jar files that come from the Java
      // installation
      IPath libPath = new Path("JRE_LIB");
      IPath attachPath = JavaCore.getClasspathVariable("JRE_SRC");
      IPath attachRoot = JavaCore.getClasspathVariable("JRE_SRCROOT");

      // The JRE_SRC and JRE_SRCROOT variables give the source attachment for the JRE_LIB variable
      // entry.
      IClasspathEntry entry = JavaCore.newVariableEntry(libPath, attachPath, attachRoot);

      classPath.add(entry);
    }
    if (sourceFolders.length > 0) {
      for (int i = 0; i < sourceFolders.length; i++) {
        String codeFolderName = sourceFolders[i];

        IFolder code = jProject.getProject().getFolder(codeFolderName);
        try {
          CoreUtility.createFolder(code, true, true, null);
        } catch (Exception e) {
          e.printStackTrace();
          // Turning the failure into an IOException aborts the setup, so the project gets no new
          // classpath.
          throw new IOException("Unable to create source folder " + codeFolderName + ": " + e);
        }
        code.setReadOnly(false);
        IClasspathEntry codeEntry = JavaCore.newSourceEntry(code.getFullPath());
        // With a lone source folder "src" and an outputLocation other than "bin", the output
        // location becomes the full path of that src folder; with two folders, or with "bin", the
        // default output location stays.
        classPath.add(codeEntry);

        // Set the default output location
        // for single source directories
        if (sourceFolders.length == 1 && !"bin".equals(getOutputLocation()))
          jProject.setOutputLocation(code.getFullPath(), monitor);

      }
    }
    else {
      // Reached only with zero source folder names; the project root itself then becomes the
      // source entry.
      IClasspathEntry srcEntry = JavaCore.newSourceEntry(jProject.getProject().getFullPath());
      classPath.add(srcEntry);
    }

    for (int i = 0; i < folders.length; i++) {
      String folderName = folders[i];
      IFolder code = jProject.getProject().getFolder(folderName);
      try {
        // Creation failures for plain folders are printed and ignored, unlike those for source
        // folders.
        CoreUtility.createFolder(code, true, true, null);
      } catch (Exception e) {
        e.printStackTrace();
      }
      code.setReadOnly(false);
    }

    if (projects.length > 0) {
      for (int i = 0; i < projects.length; i++) {
        IJavaProject rproject = findJavaProject(projects[i]);
        // Project entries are added after the JRE or baseline entries and the source entries, so
        // they come last in classpath order.
        IClasspathEntry pentry = JavaCore.newProjectEntry(rproject.getProject().getFullPath());
        classPath.add(pentry);
      }
    }

    IClasspathEntry[] entries = new IClasspathEntry[classPath.size()];
    classPath.toArray(entries);
    jProject.setRawClasspath(entries, null);
  }

  public String getBaseline() {
    return this.baseline;
  }

  public void setBaseline(String baseline) {
    this.baseline = baseline;
  }

  public String getProjects() {
    return projects;
  }

  public void setProjects(String string) {
    projects = string;
  }

}
