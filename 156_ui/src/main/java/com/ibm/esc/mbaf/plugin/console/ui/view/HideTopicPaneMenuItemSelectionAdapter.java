/*
 * Hides the topics pane when the hide item of the topics-table popup menu is chosen.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * HideTopicPaneMenuItemSelectionAdapter
 */
final class HideTopicPaneMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct HideTopicPaneMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    HideTopicPaneMenuItemSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // False maximizes the publishing sash form, which hides the topics pane. The owner is then
        // told through handleTopicsPaneHidden.
        viewBuilder.setTopicsPaneVisible(false);
    }
}
