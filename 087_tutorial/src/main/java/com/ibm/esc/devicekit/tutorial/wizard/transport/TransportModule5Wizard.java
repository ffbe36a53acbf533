/*
 * Transport module 005 contributes a main archive and a test archive. The base transport wizard
 * imports them after the simulator archive and builds its page name from the number below.
 */
package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 5 wizard for importing the projects related with transport module 5. 
 * 
 */
public class TransportModule5Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module005.zip";
    private static final String MODULE_TEST_ZIP = "MatrixLcdTransportTutorialTest-Module005.zip";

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
	 * Yields the page name transport.module005, used for both the page description and the title
	 * lookups.
	 */
	protected String getModuleNumber() {
		return "005";
	}
	
}
