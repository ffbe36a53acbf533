/*
 * Forwards a choice of the add item in the topics-table popup menu to the view builder. The
 * builder opens the add-topic dialog with an empty topic, adds the result to the model and
 * subscribes to it.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * AddTopicMenuItemSelectionAdapter
 */
final class AddTopicMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct AddTopicMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    AddTopicMenuItemSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // A cancelled dialog adds nothing. No subscription is made when the model is already
        // subscribed to all topics.
        viewBuilder.handleAddTopic();
    }
}
