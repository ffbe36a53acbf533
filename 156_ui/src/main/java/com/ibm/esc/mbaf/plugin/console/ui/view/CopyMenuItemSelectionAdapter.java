/*
 * Copies topic names onto the clipboard when the copy item of the topics-table popup menu is
 * chosen. The names are those selected when the menu was built.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * CopyMenuItemSelectionAdapter
 */
final class CopyMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * A fresh array is built each time the menu is shown, so selection changes after that do not
     * alter what is copied.
     */
    private final String[] topics;

    /**
     * Construct CopyMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     * @param topics String[]
     */
    CopyMenuItemSelectionAdapter(ConsoleViewBuilder builder, String[] topics) {
        viewBuilder = builder;
        this.topics = topics;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        UiUtility utility = UiUtility.getInstance();
        utility.copyToClipboard(topics);
    }
}
