/*
 * Lists device module 006's main and test archives in that order. The base device wizard puts them
 * after the shared simulator archive, reads their project names and keys its text by this module
 * number.
 */
package com.ibm.esc.devicekit.tutorial.wizard.device;

import java.io.File;

/**
 * Device module 6 wizard for importing the projects related with device module 6.
 * 
 */
public class DeviceModule6Wizard extends DeviceModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdDeviceTutorial-Module006.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdDeviceTutorialTest-Module006.zip";

	/**
	 * @see com.ibm.esc.devicekit.tutorial.wizard.device.DeviceModuleWizard#getSpecificZippedProjects()
	 */
	protected File[] getSpecificZippedProjects() {
		return new File[] {
				new File(getArchivePath() + MODULE_ZIP),
				new File(getArchivePath() + MODULE_TEST_ZIP)
		};
	}
	
	/**
	 * Three-digit text, so the page name becomes device.module006.
	 */
	protected String getModuleNumber() {
		return "006";
	}
	
}
