/*
 * An Ant task subclassing UtilTask whose constructors only delegate to the superclass and whose
 * getFileDefault returns null; it declares a protected SiteXml field that this class never sets or
 * reads.
 */
package com.ibm.esc.util.ant.addpack;

import com.ibm.esc.util.ant.UtilTask;
import com.ibm.esc.util.site.SiteXml;

import java.io.File;

public class UtilMasterTask extends UtilTask {

	protected SiteXml siteHandler;
	/**
	 * Constructor
	 */
	public UtilMasterTask() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param buildFile --
	 *            filename of build file
	 */
	public UtilMasterTask(File buildFile) {
		super(buildFile);
	}
	/*
	 * @see com.ibm.esc.util.ant.UtilTask#getFileDefault()
	 */
	public String getFileDefault() {
		return null;
	}
}
