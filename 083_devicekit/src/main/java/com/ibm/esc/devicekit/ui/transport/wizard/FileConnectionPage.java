package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Defines a page for entering file connection information
 */
public class FileConnectionPage extends DeviceKitConnectionPage
{
	private IWizardMessages messages;
	private String defaultMessage;

	/**
	 * Creates new page
	 */
	public FileConnectionPage(String pageName, IWizardMessages messages, String defaultMessage,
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
		createTextControl(composite, "connection.inputname", messages).setText("input");
		createTextControl(composite, "connection.inputpath", messages);
		createTextControl(composite, "connection.outputname", messages).setText("output");
		createTextControl(composite, "connection.outputpath", messages);
	}

	/**
	 * Updates the page errors to be used to determine the page complete
	 *
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		Text text = (Text) getWidget("connection.inputname");
		if (text == null || text.getText().trim().length() == 0)
		{
			update(false, false, null, messages.getString("connection.inputname.empty"));
			return false;
		}
		text = (Text) getWidget("connection.outputname");
		if (text == null || text.getText().trim().length() == 0)
		{
			update(false, false, null, messages.getString("connection.outputname.empty"));
			return false;
		}
		update(true, false, null, defaultMessage);
		return true;
	}
}
