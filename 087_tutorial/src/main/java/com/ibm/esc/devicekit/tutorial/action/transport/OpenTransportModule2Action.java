/*
 * Opens the TransportModule2Wizard through the shared OpenModuleAction dialog flow.
 */
package com.ibm.esc.devicekit.tutorial.action.transport;

import com.ibm.esc.devicekit.tutorial.action.OpenModuleAction;
import com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard;
import com.ibm.esc.devicekit.tutorial.wizard.transport.TransportModule2Wizard;

public class OpenTransportModule2Action extends OpenModuleAction {

	/**
	 * Each run gets a new wizard instance.
	 */
	protected SampleCreationWizard getWizard() {
		return new TransportModule2Wizard();
	}
}
