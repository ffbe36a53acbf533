package com.ibm.esc.mbaf.plugin.console.ui.action;

import com.ibm.esc.mbaf.plugin.ui.util.ShowViewAction;

/**
 * This is the public action used to display the MicroBrokerConsoleView.
 * 
 */
public class ShowMicroBrokerConsoleViewAction extends ShowViewAction {

	/**
	 * Constructs an instance of this class.
	 */
	public ShowMicroBrokerConsoleViewAction() {

		// This id must match the id the console view is registered under, or the view cannot be
		// found.
		super("com.ibm.esc.mbaf.plugin.console.ui.microBrokerConsoleView");
	}
}
