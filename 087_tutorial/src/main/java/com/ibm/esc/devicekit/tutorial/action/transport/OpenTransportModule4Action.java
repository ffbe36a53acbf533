/*
 * Opens the TransportModule4Wizard through the shared OpenModuleAction dialog flow.
 */
package com.ibm.esc.devicekit.tutorial.action.transport;

import com.ibm.esc.devicekit.tutorial.action.OpenModuleAction;
import com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard;
import com.ibm.esc.devicekit.tutorial.wizard.transport.TransportModule4Wizard;

public class OpenTransportModule4Action extends OpenModuleAction {

	/**
	 * Each run gets a new wizard instance.
	 */
	protected SampleCreationWizard getWizard() {
		return new TransportModule4Wizard();
	}
}
