/*
 * Copies newer files from the srcdir trees over files of the same short name in a target set.
 * execute first records each source file by name in map. It then scans either the nested filesets
 * or, if there are none, each entry of destdir, and for each scanned file process copies the
 * recorded source over it when the source is newer. Matching is by name only, so the directory
 * layout is ignored.
 */
package com.ibm.esc.util.ant;

import java.io.File;
import java.util.HashMap;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.DirectoryScanner;
import org.apache.tools.ant.types.FileSet;
import org.apache.tools.ant.types.Path;
import org.apache.tools.ant.util.FileUtils;

/**
 * Update a set of files from another set of files.
 */
public class UtilFileSyncTask extends UtilFileTask {

  protected static FileUtils fileUtils = FileUtils.newFileUtils();

  /**
   * Maps a short file name to its source File; processSource fills it before any target is
   * processed.
   */
  protected HashMap map = new HashMap();

  public UtilFileSyncTask() {
    // do nothing
  }

  public UtilFileSyncTask(File logfile) {
    super(logfile);
  }

  /**
 * @see org.apache.tools.ant.Task#execute()
 */
  public void execute() throws BuildException {
    // This source pass only fills map and does not go through begin or process.
    Path src = getSrcdir();
    String[] list = src.list();

    for (int i = 0; i < list.length; i++) {
      File srcDir = getProject().resolveFile(list[i]);

      if (srcDir.isDirectory()) {
        setJavaProject(findJavaProject(srcDir.getName()));
        DirectoryScanner directoryScanner = getDirectoryScanner(srcDir);
        String[] files = directoryScanner.getIncludedFiles();
        processSource(srcDir, files);
      }
      else {
        processSource(srcDir.getParentFile(), new String[] { srcDir.getName() });
      }
    }
    end();

    int size = filesets.size();
    // Nested filesets, when present, replace destdir as the set of targets.
    if (size > 0) {
      begin();
      for (int i = 0; i < size; i++) {
        FileSet fileset = ((FileSet) filesets.get(i));
        fileset.setProject(getProject());
        DirectoryScanner directoryScanner = fileset.getDirectoryScanner(getProject());
        directoryScanner.scan();
        File srcDir = directoryScanner.getBasedir();
        setJavaProject(findJavaProject(srcDir.getName()));
        String[] files = directoryScanner.getIncludedFiles();
        process(srcDir, files);
      }
      end();
    }
    else {
      File destDir = getDestdir();
      list = destDir.list();
      // File.list returns null when destdir is not a directory or cannot be read, so the build
      // fails here with a clear message.
      if (list == null) {
        throw new BuildException(new StringBuffer("Cannot list destination directory ").append(destDir).toString());
      }

      begin();
      for (int i = 0; i < list.length; i++) {
        // Entries are names relative to the destination directory
        File srcDir = new File(destDir, list[i]);

        if (srcDir.isDirectory()) {
          setJavaProject(findJavaProject(srcDir.getName()));
          DirectoryScanner directoryScanner = getDirectoryScanner(srcDir);
          String[] files = directoryScanner.getIncludedFiles();
          process(srcDir, files);
        }
        else {
          process(srcDir.getParentFile(), new String[] { srcDir.getName() });
        }
      }
      end();
    }
  }

  public String getFileDefault() {
    return "filelist";
  }

  /**
   *
   * @see UtilFileTask#process(File,String)
   */
  public void process(File srcDir, String fileName) throws Exception {
    logVerbose(new StringBuffer("processed file ").append(fileName).toString());

    // Source can be a single directory tree or a directory fileset.
    // Since in a directory tree we can have the same file in different
    // directories, we will sync from short name to short name.

    File destFile = new File(srcDir, fileName);
    String name = destFile.getName();
    Object source = map.get(name);
    // A target name with no recorded source gives null here and is skipped.
    if (source instanceof File) {
      File sourceFile = (File) source;

      long sourceTime = sourceFile.lastModified();

      long destTime = destFile.lastModified();
      // Copies only when the source is strictly newer: a source at 200 over a target at 100
      // updates it, while a target at 200 or later is left alone.
      if (destTime < sourceTime) {
        fileUtils.copyFile(sourceFile, destFile);
        logVerbose(new StringBuffer("Updating ").append(destFile).toString());
      }
      else {
        logVerbose(new StringBuffer("No change to ").append(destFile).toString());
      }
    }
  }

  private void processSource(File srcDir, String[] files) {
    int length = files.length;

    for (int j = 0; j < length; j++) {
      File sourceFile = new File(srcDir, files[j]);
      String name = sourceFile.getName();
      // A later source file with the same name replaces the earlier one, so the last directory
      // listed wins.
      map.put(name, sourceFile);
    }
  }

}
