/*
 * Selection listener holding the tree given as the other tree. A selection asks the builder to
 * maximize that tree rather than any tree tied to the menu.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Tree;

final class MaximizeOtherTreeListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;
  private final Tree otherTree;

  MaximizeOtherTreeListener(ExplorerViewBuilder builder, Tree otherTree) {
    this.builder = builder;
    this.otherTree = otherTree;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleMaximizeControl(otherTree);
  }
}
