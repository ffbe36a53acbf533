/*
 * Rewrites a site XML file through SiteFeatureUpdateXml, configured with the sitexml name, and
 * saves it only when the formatted text differs from what was read.
 */
package com.ibm.esc.util.ant;

import com.ibm.esc.util.ant.xml.SiteFeatureUpdateXml;

import java.io.File;
import java.io.FileInputStream;

/**
 * Add a feature entry to the site update XML file
 */
public class UtilFeatureUpdateTask extends UtilFileTask {

  protected String sitexml = "site.xml";

  public UtilFeatureUpdateTask() {
    // Default excludes are turned off so files Ant would normally skip are scanned too; the
    // logfile constructor does not do this.
    this.setDefaultexcludes(false);
  }

  public UtilFeatureUpdateTask(File logfile) {
    super(logfile);
  }

  public String formatXml(String oldString, int lineMax) {
    SiteFeatureUpdateXml xmlFormat = new SiteFeatureUpdateXml();
    xmlFormat.setSitexml(getSitexml());
    return xmlFormat.format(oldString, lineMax);
  }

  public String getSitexml() {
    return this.sitexml;
  }

  public boolean processXml(File srcDir, String fileName) throws Exception {
    log(fileName);
    FileInputStream fin = new FileInputStream(new File(srcDir, fileName));
    byte[] data = readData(fin);
    String oldString = new String(data);
    String newString = oldString;
    newString = formatXml(newString, 0);
    if (!oldString.equals(newString))
      save(srcDir, fileName, newString.toString().getBytes());
    return true;
  }

  public void setSitexml(String sitexml) {
    this.sitexml = sitexml;
  }

}
