/*
 * Selection listener holding a filter string. Each selection passes that unchanged string to the
 * builder's open-type handler.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class OpenTypeListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;

  private final String filter;

  OpenTypeListener(ExplorerViewBuilder builder, String filter) {
    this.builder = builder;
    this.filter = filter;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleOpenType(filter);
  }
}
