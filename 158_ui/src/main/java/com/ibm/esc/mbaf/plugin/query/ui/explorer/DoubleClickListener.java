/*
 * Mouse listener that passes the full double-click event to the builder, so the builder works out
 * the target from the event itself.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;

final class DoubleClickListener extends MouseAdapter {

  final ExplorerViewBuilder builder;

  DoubleClickListener(ExplorerViewBuilder builder) {
    this.builder = builder;
  }

  public void mouseDoubleClick(MouseEvent event) {
    builder.handleMouseDoubleClickEvent(event);
  }
}
