/*
 * Selection listener that calls the builder's refresh handler on each selection, always with the
 * argument true.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class RefreshViewListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;

  RefreshViewListener(ExplorerViewBuilder builder) {
    this.builder = builder;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleRefreshView(true);
  }
}
