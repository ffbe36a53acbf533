/*
 * Selection listener bound to one tree item. A selection asks the builder to show message details
 * for that item, and the event is ignored.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TreeItem;

final class ShowMessageDetailsListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;
  private final TreeItem treeItem;

  ShowMessageDetailsListener(ExplorerViewBuilder builder, TreeItem treeItem) {
    this.builder = builder;
    this.treeItem = treeItem;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleShowMessageDetails(treeItem);
  }
}
