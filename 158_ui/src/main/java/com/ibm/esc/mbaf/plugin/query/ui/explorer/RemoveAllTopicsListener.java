/*
 * Selection listener with no captured item. A selection asks the builder to remove all published
 * and received topics.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;

final class RemoveAllTopicsListener extends SelectionAdapter {

  final ExplorerViewBuilder builder;
  
  RemoveAllTopicsListener(ExplorerViewBuilder builder) {
    this.builder = builder;
  }

  public void widgetSelected(SelectionEvent event) {
    builder.handleRemoveAllPublishedAndReceivedTopics();
  }
}
