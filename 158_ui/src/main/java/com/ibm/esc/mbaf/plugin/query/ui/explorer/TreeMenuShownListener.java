/*
 * Menu listener holding one tree. Each time the menu is shown, the builder's handler runs for that
 * tree, and the event is ignored.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.widgets.Tree;

final class TreeMenuShownListener extends MenuAdapter {

  final ExplorerViewBuilder builder;
  private final Tree tree;

  TreeMenuShownListener(ExplorerViewBuilder builder, Tree tree) {
    this.builder = builder;
    this.tree = tree;
  }

  public void menuShown(MenuEvent event) {
    builder.handleTreeMenuShownEvent(tree);
  }
}
