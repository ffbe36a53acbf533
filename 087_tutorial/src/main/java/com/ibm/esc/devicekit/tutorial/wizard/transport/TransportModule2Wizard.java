package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 2 wizard for importing the projects related with transport module 2. 
 * 
 */
public class TransportModule2Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module002.zip";

	/**
	 * @see com.ibm.esc.devicekit.tutorial.wizard.transport.TransportModuleWizard#getSpecificZippedProjects()
	 */
	protected File[] getSpecificZippedProjects() {
		// The base class puts the shared simulator archive ahead of this one.
		return new File[] {
				new File(getArchivePath() + MODULE_ZIP)
		};
	}
	
	protected String getModuleNumber() {
		// Gives the message keys transport.module002 and transport.module002.pagetitle.
		return "002";
	}
	
}
