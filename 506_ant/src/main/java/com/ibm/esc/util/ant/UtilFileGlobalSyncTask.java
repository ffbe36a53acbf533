/*
 * Keeps files that share a short name in sync across directories. process records the absolute
 * path of each scanned file under its name in files. end then calls sync on each name seen in more
 * than one place, which copies the most recently modified copy over the older ones, and finally
 * logs how many files were updated.
 */
package com.ibm.esc.util.ant;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.tools.ant.util.FileUtils;

/**
 * Global update of identical files in a project set
 */
public class UtilFileGlobalSyncTask extends UtilFileTask {

  protected static FileUtils fileUtils = FileUtils.newFileUtils();

  /**
   * Maps a short file name to an ArrayList of absolute paths, so "a/x.txt" and "b/x.txt" share the
   * key "x.txt".
   */
  protected HashMap files = new HashMap();

  /**
   * Counts the copies made by sync across all names; end logs it.
   */
  protected long updates = 0;

  public UtilFileGlobalSyncTask() {
    // do nothing
  }

  public UtilFileGlobalSyncTask(File logfile) {
    super(logfile);
  }

  /**
 * Main program
 */
  public static void main(String[] args) {
    // Demo entry point: pairs test.txt in the working directory with older/test.txt and runs end
    // directly, without any file scan.
    UtilFileGlobalSyncTask utilFileGlobalSyncTask = new UtilFileGlobalSyncTask();
    HashMap map = new HashMap();
    ArrayList list = new ArrayList();

    String entry = new File("test.txt").getAbsolutePath();
    list.add(entry);
    entry = new File("older", "test.txt").getAbsolutePath();
    list.add(entry);
    map.put("test.txt", list);

    utilFileGlobalSyncTask.files = map;
    utilFileGlobalSyncTask.end();
  }

  /**
 * @see UtilTask#end()
 */
  public void end() {
    Iterator iterator = files.entrySet().iterator();
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      String name = (String) entry.getKey();
      ArrayList list = (ArrayList) entry.getValue();
      // A name found only once has nothing to sync with.
      if (list.size() > 1)
        sync(name, list);
    }
    logWarning(new StringBuffer("Updated ").append(updates).toString());
  }

  public String getFileDefault() {
    return "filelist";
  }

  /**
   * 
   * @see UtilFileTask#process(File,String)
   */
  public void process(File srcDir, String fileName) throws Exception {
    File file = new File(srcDir, fileName);

    String name = file.getName();
    String path = file.getAbsolutePath();

    ArrayList list = (ArrayList) files.get(name);
    if (list == null) {
      list = new ArrayList();
      files.put(name, list);
    }
    list.add(path);
  }

  protected void sync(String name, ArrayList list) {
    logVerbose(new StringBuffer("sync file ").append(name).toString());

    int size = list.size();

    // find latest
    long newest = 0;
    int newestIndex = -1;
    File newestFile = null;
    for (int i = 0; i < size; i++) {
      String directoryName = ((String) list.get(i));
      File file = new File(directoryName);
      long date = file.lastModified();
      // The strict comparison keeps the first of several equal newest times; if no file exists,
      // every lastModified is 0, newestIndex stays -1 and no copy is made below.
      if (date > newest) {
        newest = date;
        newestIndex = i;
        newestFile = file;
      }
    }

    // write older
    for (int i = 0; i < size; i++) {
      if (i != newestIndex) { // skip newest
        String directoryName = ((String) list.get(i));
        File file = new File(directoryName);
        long date = file.lastModified();

        // Files with the same time as the newest are left alone, so with times 100, 300, 300 only
        // the first file is overwritten.
        if (date < newest)
          try {
            // Preserving the last-modified time gives the copy the newest file's time, so a second
            // run finds nothing to update.
            fileUtils.copyFile(newestFile, file, null, false, true);
            logVerbose(new StringBuffer("Updating ").append(file).toString());
            updates++;
          } catch (Exception e) {
            logError(e.toString());
          }
        else
          logVerbose(new StringBuffer("File ok ").append(file).toString());
      }
    }
  }

}
