/*
 * Supplies its ShowViewAction superclass with one fixed view identifier, the bundle dependency
 * view's id.
 */
package com.ibm.esc.oaf.plugin.dependency.ui;

import com.ibm.esc.oaf.plugin.ui.util.ShowViewAction;

public class ShowBundleDependencyViewAction extends ShowViewAction
{
	public ShowBundleDependencyViewAction() {
		super("com.ibm.esc.oaf.plugin.dependency.ui.bundleDependencyView");
	}
}
