/*
 * Runs a TransportComparer on one compilation unit, first passing it the field and method lists
 * given at construction as originals; the progress monitor is not used.
 */
package com.ibm.esc.devicekit.ui.operation;

import com.ibm.esc.devicekit.gen.util.TransportComparer;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class ReplaceTransportItemsOperation implements IRunnableWithProgress {

	private ICompilationUnit cu;
	private List methods;
	private List fields;

	public ReplaceTransportItemsOperation(ICompilationUnit cu, List fields, List methods) {
		this.cu = cu;
		this.fields = fields;
		this.methods = methods;
	}
	public void run(IProgressMonitor monitor) {
		TransportComparer tc = new TransportComparer();
		// Arguments go as fields then methods, the same order the constructor takes them.
		tc.setOriginals(fields, methods);
		tc.handleNewTransport(cu);
	}

}
