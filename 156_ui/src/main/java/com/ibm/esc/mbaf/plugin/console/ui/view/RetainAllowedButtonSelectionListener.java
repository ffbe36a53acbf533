package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * <code>SelectionListener</code> for the check box button that indicates
 * whether or not publications sent without the retain flag are allowed. 
 */
final class RetainAllowedButtonSelectionListener extends SelectionAdapter {

    /**
     * The page whose handler is called back; set once at construction.
     */
    final ConsolePreferencePage preferencePage;

    /**
     * Creates a <code>SelectionListener</code> for the check box button that indicates
     * whether or not publications sent without the retain flag are allowed. 
     *
     * @param preferencePage the <code>ConsolePreferencePage</code>.
     */
    RetainAllowedButtonSelectionListener(ConsolePreferencePage preferencePage) {
        this.preferencePage = preferencePage;
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // Fires on checking and unchecking alike. The page's handler ignores unchecking.
        preferencePage.handleRetainAllowedButtonChecked();
    }
}
