package com.ibm.esc.devicekit.tutorial.wizard.transport;

import java.io.File;

/**
 * Transport module 1 wizard for importing the projects related with transport module 1. 
 * 
 */
public class TransportModule1Wizard extends TransportModuleWizard {
    private static final String MODULE_ZIP = "MatrixLcdTransportTutorial-Module001.zip";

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
		// Gives the message keys transport.module001 and transport.module001.pagetitle.
		return "001";
	}
	
}
