/*
 * Re-reads topics when the refresh item of the topics-table popup menu is chosen.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * RefreshMenuItemSelectionAdapter
 */
final class RefreshMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct RefreshMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    RefreshMenuItemSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // The no-argument form passes true, so the model refreshes itself before the table is
        // rebuilt. Model events pass false instead. Nothing happens while the topics pane is
        // hidden.
        viewBuilder.refreshTopics();
    }
}
