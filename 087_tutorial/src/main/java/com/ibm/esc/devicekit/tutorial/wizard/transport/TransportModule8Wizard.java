/*
 * Names transport module 008's main and test archives. The base transport wizard imports them
 * after the simulator archive and lists their project names on its page.
 */
package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 8 wizard for importing the projects related with transport module 8. 
 * 
 */
public class TransportModule8Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module008.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdTransportTutorialTest-Module008.zip";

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
	 * Gives the page name transport.module008, the key for this module's description text.
	 */
	protected String getModuleNumber() {
		return "008";
	}
	
}
