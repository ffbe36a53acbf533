package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * Defines a page for entering url connection information
 */
public class UrlConnectionPage extends DeviceKitConnectionPage
{
	private IWizardMessages messages;
	private String defaultMessage;
	
	/**
	 * Creates new page
	 */
	public UrlConnectionPage(String pageName, IWizardMessages messages, String defaultMessage,
		DeviceKitPage previousPage)
	{	
		// previousPage is the TransportPage that created this one.
		super(pageName, previousPage);
		this.messages = messages;
		// Kept so a valid entry can restore the message after an error was shown.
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
		createTextControl(composite, "connection.url", messages);
	}
	
	
	/**
	 * Updates the page errors to be used to determine the page complete
	 * 
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		Text text = (Text) getWidget("connection.url");
		if (text == null)
		{
			return false;
		}
		String value = text.getText();
		// Only blank or whitespace input is rejected; any other text is accepted, and the field
		// itself is not trimmed.
		if (value.trim().length() == 0)
		{
			String errorMessage = messages.getString("connection.url.empty");
			update(false, false, null, errorMessage);
			return false;
		}
		else
		{
			// Marks the page complete and clears any earlier error.
			update(true, false, null, defaultMessage);
		}
		return true;
	}
}
