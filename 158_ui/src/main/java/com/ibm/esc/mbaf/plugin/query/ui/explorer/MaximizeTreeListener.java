/*
 * Selection listener holding one tree. A selection asks the builder to maximize that same tree,
 * and the event itself is ignored.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Tree;

final class MaximizeTreeListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;
  private final Tree tree;

  MaximizeTreeListener(ExplorerViewBuilder builder, Tree tree) {
    this.builder = builder;
    this.tree = tree;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleMaximizeControl(tree);
  }
}
