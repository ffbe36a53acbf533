/*
 * Opens the DeviceModule5Wizard through the shared OpenModuleAction dialog flow.
 */
package com.ibm.esc.devicekit.tutorial.action.device;

import com.ibm.esc.devicekit.tutorial.action.OpenModuleAction;
import com.ibm.esc.devicekit.tutorial.wizard.SampleCreationWizard;
import com.ibm.esc.devicekit.tutorial.wizard.device.DeviceModule5Wizard;

public class OpenDeviceModule5Action extends OpenModuleAction {

	/**
	 * Each run gets a new wizard instance.
	 */
	protected SampleCreationWizard getWizard() {
		return new DeviceModule5Wizard();
	}
}
