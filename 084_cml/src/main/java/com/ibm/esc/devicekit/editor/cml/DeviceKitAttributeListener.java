/*
 * Handles button clicks on the overview page: a click on the button labelled "Remove Attribute"
 * collects the checked table rows and passes them, with the tree widget and the page's model, to
 * an AttributeRemoveHandler.
 */
package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.listener.AttributeRemoveHandler;

import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Button;

public class DeviceKitAttributeListener implements SelectionListener {

	private DeviceKitOverviewPage page;
	private DeviceKitTree tree;
	private DeviceKitTable table;


	public DeviceKitAttributeListener(DeviceKitOverviewPage page, DeviceKitTree tree, DeviceKitTable table) {
		this.page = page;
		this.tree = tree;
		this.table = table;
	}


	private void handleRemoveAttribute() {
		Object[] items = table.getCheckedItems();
		AttributeRemoveHandler handler = new
				AttributeRemoveHandler(tree.getTree(),page.getModel());
		handler.removeAttribute(items);
	}

	public void widgetDefaultSelected(SelectionEvent e) {
	}

	public void widgetSelected(SelectionEvent e) {
		// Buttons are told apart by label text, so renaming the button stops the action; clicks on
		// other buttons do nothing.
		Button b = (Button) e.widget;
		if (b.getText().equals("Remove Attribute")) {
			handleRemoveAttribute();
		}
	}
}
