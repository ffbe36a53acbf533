package com.ibm.esc.util.action;

import com.ibm.esc.util.operation.FixSourceOperation;
import com.ibm.esc.util.operation.SourceOperation;

/**
 * Runs a FixSourceOperation on the selected elements.
 */
public class FixSourceAction extends SourceAction {

	/**
	 * Returns a new operation on each call because SourceAction configures one per element.
	 */
	public SourceOperation getSourceOperation() {
		return new FixSourceOperation();
	}
}
