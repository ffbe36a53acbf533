package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Use preferences selection listener.
 * <p>
 * This class is for internal use only.  Users should not use this class.
 * </p>
 * 
 */
final class UsePreferencesSelectionListener
	extends SelectionAdapter {
	/** Console view configuration dialog. */
	final ConsoleViewConfigurationDialog dialog;
	
	/**
	 * Create an instance.
	 * 
	 * @param dialog Console view configuration dialog.
	 */
	UsePreferencesSelectionListener(ConsoleViewConfigurationDialog dialog) {
		this.dialog = dialog;
	}
	
	/** {@inheritDoc} */
	@Override
	public void widgetSelected(SelectionEvent event) {
		 // The dialog's handler is package-visible so this listener can forward the selection to
		 // it.
		 dialog.handleUsePreferencesButtonSelected();
	}
}
