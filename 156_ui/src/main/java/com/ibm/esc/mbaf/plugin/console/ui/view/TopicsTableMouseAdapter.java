/*
 * Puts a double-clicked topic into the publishing pane.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

/**
 * TopicsTableMouseAdapter
 */
final class TopicsTableMouseAdapter extends MouseAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct TopicsTableMouseAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    TopicsTableMouseAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.MouseListener#mouseDoubleClick(org.eclipse.swt.events.MouseEvent)
     */
    public void mouseDoubleClick(MouseEvent event) {
        // This acts only when exactly one row is selected. The "#" wildcard row is ignored, so it
        // never reaches the publishing topic.
        viewBuilder.handleTopicsTableMouseDoubleClickEvent(event);
    }
}
