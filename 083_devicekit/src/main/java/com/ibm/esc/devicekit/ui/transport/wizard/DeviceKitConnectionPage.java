package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Composite;

/**
 * A page for the settings of one connection kind, reached from the transport page; its
 * variables join the transport page's.
 */
public abstract class DeviceKitConnectionPage extends DeviceKitPage {
	public DeviceKitConnectionPage(String pageName, DeviceKitPage previousPage) {
		super(pageName);
		setPreviousPage(previousPage);
		// its entries are checked once its controls exist, so the wizard cannot finish before
		// the page was shown
		setPageComplete(false);
	}

	protected void createCustomControl(Composite composite) {
		createCustom(composite);
	}

	/**
	 * Creates the fields of the connection.
	 */
	public abstract void createCustom(Composite composite);

	public IWizardPage getNextPage() {
		return null;
	}
}
