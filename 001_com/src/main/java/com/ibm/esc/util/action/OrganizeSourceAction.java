package com.ibm.esc.util.action;

import com.ibm.esc.util.operation.OrganizeSourceOperation;
import com.ibm.esc.util.operation.SourceOperation;

/**
 * Runs an OrganizeSourceOperation on the selected elements.
 */
public class OrganizeSourceAction extends SourceAction {

	/**
	 * Returns a new operation on each call because SourceAction configures one per element.
	 */
	public SourceOperation getSourceOperation() {
		return new OrganizeSourceOperation();
	}
}
