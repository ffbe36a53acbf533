/*
 * Selection listener with no captured control. A selection calls the builder's restore handler,
 * and the event itself is ignored.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class RestoreControlListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;

  RestoreControlListener(ExplorerViewBuilder builder) {
    this.builder = builder;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleRestoreControl();
  }
}
