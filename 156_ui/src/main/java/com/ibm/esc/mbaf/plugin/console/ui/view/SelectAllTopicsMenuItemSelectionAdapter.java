/*
 * Selects every row of the topics table when the select-all item of its popup menu is chosen.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * SelectAllTopicsMenuItemSelectionAdapter
 */
final class SelectAllTopicsMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct SelectAllTopicsMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    SelectAllTopicsMenuItemSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // This item is offered only when the table holds more than one row.
        viewBuilder.handleSelectAllTopics();
    }
}
