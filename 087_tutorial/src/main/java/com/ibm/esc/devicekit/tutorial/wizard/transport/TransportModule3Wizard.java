/*
 * Names the two archives for transport module 003: its main projects and their tests. The base
 * transport wizard lists them after the shared simulator archive and keys its page text by the
 * number returned here.
 */
package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 3 wizard for importing the projects related with transport module 3. 
 * 
 */
public class TransportModule3Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module003.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdTransportTutorialTest-Module003.zip";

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
	 * Gives the page name transport.module003, which also serves as the message key for the page
	 * description.
	 */
	protected String getModuleNumber() {
		return "003";
	}
	
}
