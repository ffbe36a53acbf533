/*
 * Resize listener that reruns the builder's layout on every resize of the control it is attached
 * to.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;

final class ControlResizeListener extends ControlAdapter {

  final ExplorerViewBuilder builder;

  ControlResizeListener(ExplorerViewBuilder builder) {
    this.builder = builder;
  }

  public void controlResized(ControlEvent event) {
    builder.layout();
  }
}
