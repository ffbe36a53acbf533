/*
 * Action that opens the query UI explorer view by handing that view id to ShowViewAction.
 */
package com.ibm.esc.mbaf.plugin.query.ui.action;

import com.ibm.esc.mbaf.plugin.ui.util.ShowViewAction;

public class ShowMicroBrokerExplorerViewAction extends ShowViewAction {

  public ShowMicroBrokerExplorerViewAction() {
    super("com.ibm.esc.mbaf.plugin.query.ui.microBrokerExplorerView"); //$NON-NLS-1$
  }
}
