/*
 * Handles the paste item of the topics-table popup menu by starting an add-topic from the
 * clipboard text.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * PasteMenuItemSelectionAdapter
 */
final class PasteMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct PasteMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    PasteMenuItemSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // The clipboard text only seeds the add-topic dialog. A topic is added only if the user
        // confirms and the validator accepts it as a topic other than "#".
        viewBuilder.handleAddTopicFromClipboard();
    }
}
