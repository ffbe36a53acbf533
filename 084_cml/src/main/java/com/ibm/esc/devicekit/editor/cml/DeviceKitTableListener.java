package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;

/**
 * Table listener.
 */
public class DeviceKitTableListener extends MouseAdapter implements SelectionListener, MenuListener {

	/**
	 * Every callback in this class has an empty body, so events delivered to it change nothing in
	 * the page or the table.
	 */
	private DeviceKitOverviewPage page;
	private DeviceKitTable table;
/**
 * Constructor for DeviceKitTableListener.
 */
public DeviceKitTableListener(DeviceKitOverviewPage page, DeviceKitTable table) {
	super();
	this.page = page;
	this.table = table;
}
/**
 * Sent when the selection occurs.
 * @param e the selection event
 */
public void widgetSelected(SelectionEvent e) {

}
/**
 * Sent when default selection occurs.
 * @param e the selection event
 */
public void widgetDefaultSelected(SelectionEvent e) {
	
}

public void menuHidden(MenuEvent e) {
}

public void menuShown(MenuEvent e) {

}

}
