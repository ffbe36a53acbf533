/*
 * Names the two archives for device module 003: its main projects and their tests. The base device
 * wizard lists them after the shared simulator archive and keys its page text by the number
 * returned here.
 */
package com.ibm.esc.devicekit.tutorial.wizard.device;

import java.io.File;

/**
 * Device module 3 wizard for importing the projects related with device module 3.
 * 
 */
public class DeviceModule3Wizard extends DeviceModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdDeviceTutorial-Module003.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdDeviceTutorialTest-Module003.zip";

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
	 * Gives the page name device.module003, which is also the message key for the page
	 * description.
	 */
	protected String getModuleNumber() {
		return "003";
	}
	
}
