/*
 * Base Ant task that scans files and hands each one to a hook chosen by its type. execute takes
 * the nested filesets, or the srcdir path if there are none. For each base directory it sets the
 * Java project from the directory name, lists the included files and calls process on them, all
 * between one begin and one end. process(File, String[]) dispatches each file by its name suffix
 * to a processXxx hook, each of which does nothing and returns false here, and then calls
 * processEnd once for that directory. Subclasses override the hooks, or process itself, to act on
 * files.
 */
package com.ibm.esc.util.ant;

import java.io.File;
import java.util.ArrayList;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.Path;

/**
 * Process a series of text files
 * <p>
 * An Ant Task is run by calling its public void execute() method. A Task has
 * configuration attributes that are set by the Ant environment prior to
 * calling execute(). These attributes are of various types, but each
 * attribute has a setXxx() method in the Task.
 * </p>
 * <p>
 * Any Xxx subclass of this class implements a specific text file process in
 * a specified application XxxTask. The following is a typical Ant target for
 * this XxxTask.
 * </p>
 *
 * &lt;XxxTask file=&quot;<em>logfileName</em>&quot;&gt;
 * &lt;fileset dir=&quot;<em>builddir</em>&quot; includes=&quot;**&#047;<em>filenameExtension</em>&quot;/&gt;
 * &lt;/XxxTask&gt;
 *
 * <p>
 * Sub classes can be assigned to multiple file patterns by setting the
 * fileset.
 * </p>
 */
public class UtilFileTask extends UtilTask {

  /**
   * FileSets added by Ant for each nested fileset element, in order; a non-empty list makes
   * execute ignore srcdir.
   */
  protected ArrayList filesets = new ArrayList();

  public UtilFileTask() {
    // do nothing
  }

  public UtilFileTask(File logfile) {
    super(logfile);
  }

  public void addFileSet(FileSet fileset) {
    filesets.add(fileset);
  }

  /**
 * @see org.apache.tools.ant.Task#execute()
 */
  public void execute() throws BuildException {
    try {
      // The task name comes from getDefaultTaskName and replaces any name set earlier.
      setTaskName(getDefaultTaskName());

      int size = filesets.size();

      if (size > 0) {
        begin();
        for (int i = 0; i < size; i++) {
          FileSet fileset = ((FileSet) filesets.get(i));
          // The fileset needs the project before it can resolve its directory and build a scanner.
          fileset.setProject(getProject());
          DirectoryScanner directoryScanner = fileset.getDirectoryScanner(getProject());
          directoryScanner.scan();
          File srcDir = directoryScanner.getBasedir();
          // The name of each base directory is looked up as a Java project, so the hooks called
          // for its files see that project.
          setJavaProject(findJavaProject(srcDir.getName()));
          String[] files = directoryScanner.getIncludedFiles();
          process(srcDir, files);
        }
        end();
      }
      else {
        Path src = getSrcdir();
        String[] list = src.list();

        begin();
        for (int i = 0; i < list.length; i++) {
          File srcDir = getProject().resolveFile(list[i]);

          if (srcDir.isDirectory()) {
            setJavaProject(findJavaProject(srcDir.getName()));
            DirectoryScanner directoryScanner = getDirectoryScanner(srcDir);
            String[] files = directoryScanner.getIncludedFiles();
            process(srcDir, files);
          }
          else {
            // A srcdir entry that is a single file is processed alone, relative to its parent
            // directory.
            process(srcDir.getParentFile(), new String[] { srcDir.getName() });
          }
        }
        end();
      }
    } catch (Exception e) {
      // Any exception, including one from begin or end, is logged rather than thrown, so the Ant
      // build does not fail.
      logException(e);
    }
  }

  public String getFileDefault() {
    return "output.txt";
  }

  /**
   * Dispatches the file to the process method matching its name.
   */
  public void process(File srcDir, String fileName) throws Exception {

    boolean status = false;

    logVerbose(new StringBuffer("process file ").append(fileName).toString());

    // The checks run in order and the first match wins, so "device.xml" reaches the device kit
    // branch, not the generic ".xml" one.
    if (fileName.endsWith(".java")) {
      status = processJava(srcDir, fileName);
    }
    else if (fileName.endsWith(".properties")) {
      status = processProperties(srcDir, fileName);
    }
    else if (fileName.endsWith("MANIFEST.MF")) {
      status = processManifest(srcDir, fileName);
    }
    else if (fileName.endsWith(".xsd")) {
      status = processSchema(srcDir, fileName);
    }
    else if (fileName.endsWith(".jar")) {
      status = processJar(srcDir, fileName);
    }
    else if (fileName.endsWith(".jxe")) {
      status = processJxe(srcDir, fileName);
    }
    else if (fileName.endsWith(".zip")) {
      status = processZip(srcDir, fileName);
    }
    else if (fileName.endsWith("transport.xml") || fileName.endsWith("device.xml")
      || fileName.endsWith("concrete.xml") || fileName.endsWith("connection.xml")
      || fileName.endsWith("adapter.xml") || fileName.endsWith("agent.xml") || fileName.endsWith("profile.xml")
      || fileName.endsWith(".dkml") || fileName.endsWith("_test.xml")) {
      status = processDeviceKitML(srcDir, fileName);
      // Because of the short-circuit ||, processXml runs only when processDeviceKitML returned
      // false.
      status = status || processXml(srcDir, fileName);
    }
    else if (fileName.endsWith(".iml")) {
      status = processIml(srcDir, fileName);
      // Same fallback: processXml runs only if processIml did not handle the file.
      status = status || processXml(srcDir, fileName);
    }
    else if (fileName.endsWith(".xml") || fileName.endsWith(".p3ml") || fileName.endsWith(".p3ss")
      || fileName.endsWith(".xsd")) {
      status = processXml(srcDir, fileName);
    }
    else if (fileName.endsWith(".gram")) {
      status = processGrammar(srcDir, fileName);
    }
    else if (fileName.endsWith(".security")) {
      status = processSecurity(srcDir, fileName);
    }
    else if (fileName.endsWith(".classpath")) {
      status = processClasspath(srcDir, fileName);
    }
    else {
      // Any suffix not matched above goes to processUnknown.
      status = processUnknown(srcDir, fileName);
    }

    logVerbose(new StringBuffer("processed file ").append(fileName).toString());
  }

  public void process(File srcDir, String[] fileNames) {
    for (int j = 0; j < fileNames.length; j++)
      try {
        // A failure on one file is logged and the loop moves on to the remaining files.
        process(srcDir, fileNames[j]);
      } catch (Exception exception) {
        logException(exception);
      }
    // Runs once after all the files of the directory, even when some of them failed.
    processEnd(srcDir, fileNames);
  }

  /**
   * Each hook returns whether it handled the file; false here lets the caller try a fallback where
   * one exists.
   */
  protected boolean processClasspath(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processDeviceKitML(File srcDir, String fileName) throws Exception {
    return false;
  }

  public void processEnd(File srcDir, String[] fileNames) {
    // do nothing
  }

  public boolean processGrammar(File srcDir, String fileName) throws Exception {
    return false;
  }

  protected boolean processIml(File srcDir, String fileName) {
    return false;
  }

  public boolean processJar(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processJava(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processJxe(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processManifest(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processProperties(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processSchema(File srcDir, String fileName) throws Exception {
    return false;
  }

  private boolean processSecurity(File srcDir, String fileName) {
    return false;
  }

  private boolean processUnknown(File srcDir, String fileName) {
    return false;
  }

  public boolean processXml(File srcDir, String fileName) throws Exception {
    return false;
  }

  public boolean processZip(File srcDir, String fileName) throws Exception {
    return false;
  }

}
