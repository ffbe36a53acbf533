package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Defines a page for entering tcpip connection information
 */
public class TcpipConnectionPage extends DeviceKitConnectionPage
{
	private IWizardMessages messages;
	private String defaultMessage;

	/**
	 * Creates new page
	 */
	public TcpipConnectionPage(String pageName, IWizardMessages messages, String defaultMessage,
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
		createTextControl(composite, "connection.remotehost", messages).setText("localhost");
		createTextControl(composite, "connection.remoteport", messages);
		createTextControl(composite, "connection.localport", messages).setText("0");
	}

	/**
	 * Updates the page errors to be used to determine the page complete
	 *
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		Text text = (Text) getWidget("connection.remotehost");
		if (text == null || text.getText().trim().length() == 0)
		{
			update(false, false, null, messages.getString("connection.remotehost.empty"));
			return false;
		}
		if (!isNumberTextEntry("connection.remoteport", false, messages))
		{
			return false;
		}
		if (!isNumberTextEntry("connection.localport", false, messages))
		{
			return false;
		}
		update(true, false, null, defaultMessage);
		return true;
	}
}
