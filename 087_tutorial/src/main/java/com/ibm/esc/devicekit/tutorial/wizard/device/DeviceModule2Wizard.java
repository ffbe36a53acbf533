package com.ibm.esc.devicekit.tutorial.wizard.device;

import java.io.File;

/**
 * Device module 2 wizard for importing the projects related with device module 2.
 * 
 */
public class DeviceModule2Wizard extends DeviceModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdDeviceTutorial-Module002.zip";

	/**
	 * @see com.ibm.esc.devicekit.tutorial.wizard.device.DeviceModuleWizard#getSpecificZippedProjects()
	 */
	protected File[] getSpecificZippedProjects() {
		// The base class puts the shared simulator archive ahead of this one.
		return new File[] {
				new File(getArchivePath() + MODULE_ZIP)
		};
	}
	
	protected String getModuleNumber() {
		// Gives the message keys device.module002 and device.module002.pagetitle.
		return "002";
	}
	
}
