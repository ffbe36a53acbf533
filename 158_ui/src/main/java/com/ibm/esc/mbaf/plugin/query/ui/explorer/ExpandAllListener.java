/*
 * Selection listener bound to one tree item. Any selection calls the builder's expand-all handler
 * for that item, and the event itself is ignored.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.TreeItem;

final class ExpandAllListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;
  private final TreeItem treeItem;

  ExpandAllListener(ExplorerViewBuilder builder, TreeItem treeItem) {
    this.builder = builder;
    this.treeItem = treeItem;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleExpandAll(treeItem);
  }
}
