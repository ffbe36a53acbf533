package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;

import org.eclipse.swt.widgets.Composite;

/**
 * Defines a page for entering serial connection information
 */
public class SerialConnectionPage extends DeviceKitConnectionPage
{
	private IWizardMessages messages;
	private String defaultMessage;

	/**
	 * Creates new page
	 */
	public SerialConnectionPage(String pageName, IWizardMessages messages, String defaultMessage,
		DeviceKitPage previousPage)
	{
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
		createTextControl(composite, "connection.comport", messages).setText("1");
		createTextControl(composite, "connection.baudrate", messages).setText("19200");
	}

	/**
	 * Updates the page errors to be used to determine the page complete
	 *
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		if (!isNumberTextEntry("connection.comport", false, messages))
		{
			return false;
		}
		if (!isNumberTextEntry("connection.baudrate", false, messages))
		{
			return false;
		}
		update(true, false, null, defaultMessage);
		return true;
	}
}
