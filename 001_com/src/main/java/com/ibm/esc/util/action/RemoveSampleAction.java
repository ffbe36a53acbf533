package com.ibm.esc.util.action;

/**
 * Clear the selected features.
 * 
 */
public class RemoveSampleAction extends SetSampleAction {

	/**
	 * RemoveSampleAction constructor
	 */
	public RemoveSampleAction() {
		super();
		// Clearing set is the only difference from SetSampleAction.
		set = false;
	}

}
