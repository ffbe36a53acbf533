package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * <code>SelectionListener</code> for the 'show message topic details' check
 * box button. 
 */
final class ShowMessageTopicDetailsSelectionListener extends SelectionAdapter {

    /**
     * The page whose handler is called back; set once at construction.
     */
    final ConsolePreferencePage preferencePage;

    /**
     * Creates a <code>SelectionListener</code> for the 'show message topic details'
     * check box button. 
     *
     * @param preferencePage the <code>ConsolePreferencePage</code>.
     */
    ShowMessageTopicDetailsSelectionListener(ConsolePreferencePage preferencePage) {
        this.preferencePage = preferencePage;
    }

    /* (non-Javadoc)
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // The event is passed on because the handler reads the checkbox state from its source.
        preferencePage.handleShowMessageTopicDetailsSelected(event);
    }
}
