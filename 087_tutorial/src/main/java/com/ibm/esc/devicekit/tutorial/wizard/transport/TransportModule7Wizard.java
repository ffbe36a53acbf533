/*
 * Provides the two archives for transport module 007, main then test. The base wizard combines
 * them with the simulator archive and derives its page name and title keys from the returned
 * number.
 */
package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 7 wizard for importing the projects related with transport module 7. 
 * 
 */
public class TransportModule7Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module007.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdTransportTutorialTest-Module007.zip";

	/**
	 * @see com.ibm.esc.devicekit.tutorial.wizard.transport.TransportModuleWizard#getSpecificZippedProjects()
	 */
	protected File[] getSpecificZippedProjects() {
		return new File[] {
				new File(getArchivePath() + MODULE_ZIP),
				new File(getArchivePath() + MODULE_TEST_ZIP)
		};
	}
	
	/**
	 * Produces the page name transport.module007 and the title key transport.module007.pagetitle.
	 */
	protected String getModuleNumber() {
		return "007";
	}
	
}
