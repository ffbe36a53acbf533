/*
 * Re-lays out the main sash form each time it is resized.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;

/**
 * SashFormControlAdapter
 */
final class SashFormControlAdapter extends ControlAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct SashFormControlAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    SashFormControlAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see org.eclipse.swt.events.ControlListener#controlResized(org.eclipse.swt.events.ControlEvent)
     */
    public void controlResized(ControlEvent event) {
        // Unless orientation is locked, this picks horizontal when width exceeds height and
        // vertical otherwise. For example, 800x600 gives horizontal and 600x600 gives vertical.
        // The owner is told only on an actual change.
        viewBuilder.layout();
    }
}
