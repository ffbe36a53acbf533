package com.ibm.esc.devicekit.action;

/*
 * additional descriptor for the compute class path action
 */
public class UpdateClassPathAction extends ComputeClassPathAction {
	/**
	 * Makes the inherited run pass true to ComputeClassPathOperation.
	 */
	public boolean isUpdate() {
		return true;
	}
}
