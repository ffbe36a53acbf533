/*
 * Rebuilds the topics-table popup menu each time it is about to be shown.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;

/**
 * TopicsTableMenuAdapter
 */
final class TopicsTableMenuAdapter extends MenuAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct TopicsTableMenuAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    TopicsTableMenuAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.MenuListener#menuShown(org.eclipse.swt.events.MenuEvent)
     */
    public void menuShown(MenuEvent event) {
        // Old items are disposed, then the menu is refilled in a fixed order. Remove, copy and
        // select all are skipped when the selection or row count makes them inapplicable.
        viewBuilder.handleTopicsTableMenuShownEvent();
    }
}
