package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;

import org.eclipse.swt.widgets.Composite;

/**
 * Defines a page for entering usb connection information
 */
public class UsbConnectionPage extends DeviceKitConnectionPage
{
	private IWizardMessages messages;
	private String defaultMessage;
	
	/**
	 * Creates new page
	 */
	public UsbConnectionPage(String pageName, IWizardMessages messages, String defaultMessage,
		DeviceKitPage previousPage)
	{	
		// previousPage is the page that created this one.
		super(pageName, previousPage);
		this.messages = messages;
		this.defaultMessage = defaultMessage;
		setTitle(messages.getString("transport"));
		setMessage(defaultMessage);
	}

	
	/**
	 * Called to create the dialog contents that are unique to this
	 * template
	 *
	 * @param composite <tt>Composite</tt> parent composite
	 */
	public void createCustom(Composite composite)
	{
		// All four fields are checked as numbers in updatePageErrors; renaming a key here requires
		// the same change there.
		createTextControl(composite, "connection.vendor.id", messages);
		createTextControl(composite, "connection.product.id", messages);
		createTextControl(composite, "connection.usage.page", messages);
		createTextControl(composite, "connection.usage", messages);
	}
	
	
	/**
	 * Updates the page errors to be used to determine the page complete
	 * 
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		// Fields are checked in creation order and stop at the first failure, so only the first
		// bad field is reported.
		String id = "connection.vendor.id";
		if (!isNumberTextEntry(id, false, messages))
		{
			return false;
		}
		id = "connection.product.id";
		if (!isNumberTextEntry(id, false, messages))
		{
			return false;
		}
		id = "connection.usage.page";
		if (!isNumberTextEntry(id, false, messages))
		{
			return false;
		}
		id = "connection.usage";
		if (!isNumberTextEntry(id, false, messages))
		{
			return false;
		}
		// Reached only when all four fields pass; this marks the page complete and restores the
		// default message.
		update(true, false, null, defaultMessage);
		return true;
	}
}
