package com.ibm.esc.util.ant;

import java.io.File;

/**
 * Creates a file listing the processed files.
 * Use the Ant FileSet Type in the Ant build file to specify which files to
 * process.
 */
public class UtilFileListTask extends UtilFileTask {

  public UtilFileListTask() {
    // do nothing
  }

  public UtilFileListTask(File logfile) {
    super(logfile);
  }

  /**
   * @see UtilTask#end()
   */
  public void end() {
    // The collected list is written once, after every fileset has been processed.
    this.save(getFile(), this.getStringWriter());
  }

  /**
   * @see UtilTask#getFileDefault()
   */
  public String getFileDefault() {
    return "filelist";
  }

  /**
   * Adds fileName to the list of files.
   *
   * @see UtilFileTask#process(File,String)
   */
  public void process(File srcDir, String fileName) throws Exception {
    logVerbose(new StringBuffer("processed file ").append(fileName).toString());
    // Backslashes become slashes so the list reads the same on every platform, e.g. "a\b.txt" is
    // written as "a/b.txt".
    println(fileName.replace('\\', '/'));
  }

}
