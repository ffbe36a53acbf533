/*
 * Removes a fixed set of topics from the model when the remove item of the topics-table popup menu
 * is chosen.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import java.util.Collection;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

/**
 * RemoveTopicsMenuItemSelectionAdapter
 */
final class RemoveTopicsMenuItemSelectionAdapter extends SelectionAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Holds only the selected topics that the model reported as removable when the menu was shown.
     * It is never empty, because the item is not added otherwise.
     */
    private final Collection topics;

    /**
     * Construct RemoveTopicsMenuItemSelectionAdapter
     * 
     * @param builder ConsoleViewBuilder
     * @param topics Collection
     */
    RemoveTopicsMenuItemSelectionAdapter(ConsoleViewBuilder builder, Collection topics) {
        viewBuilder = builder;
        this.topics = topics;
    }

    /**
     * @see org.eclipse.swt.events.SelectionListener#widgetSelected(org.eclipse.swt.events.SelectionEvent)
     */
    public void widgetSelected(SelectionEvent event) {
        // Each topic is removed from the model in the collection's iteration order.
        viewBuilder.handleRemoveTopics(topics);
    }
}
