/*
 * Turns checkbox toggles in the topics table into subscribe or unsubscribe calls on the model.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * TopicsTableSelectionAdapter
 */
final class TopicsTableSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct TopicsTableSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    TopicsTableSelectionAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // Only events whose detail is SWT.CHECK act. A checked box subscribes and an unchecked one
        // unsubscribes, and an MqttException is logged through the plugin.
        viewBuilder.handleTopicTableSelected(event);
    }
}
