package com.ibm.esc.util.action;

import com.ibm.esc.util.operation.FixPackageSource;
import com.ibm.esc.util.operation.SourceOperation;

/**
 * Runs a FixPackageSource operation on the selected elements.
 */
public class FixPackageAction extends SourceAction {

	/**
	 * Returns a new operation on each call because SourceAction configures one per element.
	 */
	public SourceOperation getSourceOperation() {
		return new FixPackageSource();
	}
}
