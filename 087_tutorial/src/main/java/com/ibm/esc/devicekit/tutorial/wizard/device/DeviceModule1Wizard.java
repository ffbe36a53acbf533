package com.ibm.esc.devicekit.tutorial.wizard.device;

import java.io.File;

/**
 * Device module 1 wizard for importing the projects related with device module 1.
 * 
 */
public class DeviceModule1Wizard extends DeviceModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdDeviceTutorial-Module001.zip";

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
		// Gives the message keys device.module001 and device.module001.pagetitle.
		return "001";
	}
	
}
