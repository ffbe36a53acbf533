package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.DeviceKitUiPreferences;
import com.ibm.esc.devicekit.ui.wizard.DeviceKitBasePage;
import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.IWizardMessages;
import com.ibm.esc.devicekit.utility.Nls;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Defines page for creating a transport project in the device kit
 */
public class TransportPage extends DeviceKitBasePage
{
	/**
	 * Shared by every TransportPage, and handed to each connection page it creates, so all of them
	 * read the same keys.
	 */
	private static IWizardMessages messages = TransportMessages.getInstance();
	private WizardPage nextPage;
	// Combo entries are kept as their localized texts, so updateConnection and connectionOk
	// compare the selected item against these fields rather than against an index.
	private String custom = messages.getString("custom");
	private String file = messages.getString("file");
	private String none = messages.getString("none");
	private String serial = messages.getString("serial");
	private String tcpip = messages.getString("tcpip");
	private String url = messages.getString("url");
	private DeviceKitConnectionPage filePage;
	private DeviceKitConnectionPage serialPage;
	private DeviceKitConnectionPage tcpipPage;
	private DeviceKitConnectionPage urlPage;	
	
	/**
	 * Creates new page
	 *
	 * @param pageName <tt>String</tt> name of page
	 */
	public TransportPage(String pageName)
	{
		// The pageName argument is not used; the page is named from the "new.transport" message
		// instead.
		super(messages.getString("new.transport"));
		setTitle(messages.getString("transport"));
	}

	
	/**
	 * Creates new page
	 *
	 * @param pageName <tt>String</tt> description of page
	 * @param title <tt>String</tt> title of page
	 * @param titleImage <tt>ImageDescriptor</tt> image of page
	 */
	public TransportPage(String pageName, String title, ImageDescriptor titleImage)
	{
		super(pageName, title, titleImage);
	}


	/**
	 * Called to create the dialog contents that are common to all templates
	 *
	 * @param composite <tt>Composite</tt> parent composite
	 */
	protected void createCommonControl(Composite composite)
	{
		createTextControl(composite, "name", messages);
		super.createCommonControl(composite);
	}

	
	/**
	 * Called to create the dialog contents that are unique to this
	 * template
	 *
	 * @param composite <tt>Composite</tt> parent composite
	 */
	protected void createCustomControl(Composite composite)
	{
		createTextControl(composite, "response.timeout", messages);
		Combo combo = createComboControl(composite, "connection", getConnections(), messages,
			SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		// Index 0 is "none" (see getConnections), which is why the custom implementation field
		// starts disabled.
		combo.select(0);
		Text text = createTextControl(composite, "custom.connection.implementation", messages);
		// Enabled only while "custom" is selected; updateConnection toggles it.
		text.setEnabled(false);		
		createComboControl(composite, "superclass", getSuperclass(), messages,
			SWT.BORDER | SWT.DROP_DOWN | SWT.READ_ONLY);
		Label label = new Label(composite, SWT.NONE);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 3;
		label.setLayoutData(gd);
		createOptions(composite);		
	}

	
	/**
	 * Creates the options list
	 * 
	 * @param composite <tt>Composite</tt> parent composite
	 */
	protected void createOptions(Composite composite)
	{
		Label label = new Label(composite, SWT.NONE);
		label.setText(messages.getString("options"));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 3;
		label.setLayoutData(gd);
		SelectionListener listener = new SelectionListener()
		{
			public void widgetDefaultSelected(SelectionEvent e)
			{
			}


			public void widgetSelected(SelectionEvent e)
			{
				handleButtonSelection();
			}
		};
		// create.test starts selected and abstract.transport starts disabled;
		// handleButtonSelection keeps the two mutually exclusive.
		Button button = createCheckBoxControl(composite, "create.test", messages);
		button.setSelection(true);
      button.addSelectionListener(listener);
		button = createCheckBoxControl(composite, "abstract.transport", messages);
		button.setEnabled(false);      
		button.addSelectionListener(listener);
		// The remaining check boxes have no listener and do not affect each other.
		button = createCheckBoxControl(composite, "processInput", messages);
		button.setSelection(true);
		button = createCheckBoxControl(composite, "write", messages);
		button.setSelection(true);
		button = createCheckBoxControl(composite, "bundle", messages);
		button.setSelection(true);
		createCheckBoxControl(composite, "managed.bundle", messages);
		createCheckBoxControl(composite, "managed.factory.bundle", messages);
	}


	/** 
	 * Returns connections list
	 * 
	 * @return <tt>String []</tt>
	 */
	protected String [] getConnections()
	{
		// The order sets the combo indexes: "none" must stay first for the default selection in
		// createCustomControl.
		return new String [] {none, custom, file, serial, tcpip, url};
	}


	/**
	 * Returns the default message for this page
	 * 
	 * @return <tt>String</tt>
	 */
	protected String getDefaultMessage()
	{
		String text = messages.getString("default.message");
		Text temp = (Text) getWidget("name");
		// Stays empty when the name widget has not been created yet.
		String output = "";
		if (temp != null)
		{
			output = temp.getText().trim();
			output = Nls.format(text, new String [] {messages.getString("transport"), output});
		}
		return output;
	}


	/**
	 * Returns page for collecting file connection info
	 *
	 * @return <tt>DeviceKitPage</tt>
	 */
	protected DeviceKitConnectionPage getFileConnectionPage()
	{
		if (filePage == null)
		{
			// Created once and reused, so its entries survive switching the connection back and
			// forth. The default message is captured now, so later name edits do not reach this
			// page's message.
			filePage = new FileConnectionPage("", messages, getDefaultMessage(), this);
			filePage.setWizard(getWizard());
		}
		return filePage;
	}

	
	/**
	 * Returns the next page
	 * 
	 * @return <tt>IWizardPage</tt>
	 */
	public IWizardPage getNextPage()
	{
		return nextPage;
	}

	
	/**
	 * Returns serial page
	 * 
	 * @return <tt>DeviceKitConnectionPage</tt>
	 */
	protected DeviceKitConnectionPage getSerialConnectionPage()
	{
		if (serialPage == null)
		{
			serialPage = new SerialConnectionPage("", messages, getDefaultMessage(), this);
			serialPage.setWizard(getWizard());
		}
		return serialPage;
	}


	/**
	 * Returns array of valid superclasses
	 * 
	 * @return <tt>String []</tt>
	 */
	protected String [] getSuperclass()
	{
		String value = DeviceKitUiPreferences.getPreferenceString("transport.superclass");
		if (value != null)
		{
			return DeviceKitUiPreferences.parsePrefArray(value);
		}
		return new String [0];
	}


	/**
	 * Returns page for collecting tcpip connection info
	 *
	 * @return <tt>DeviceKitPage</tt>
	 */
	protected DeviceKitConnectionPage getTcpipConnectionPage()
	{
		if (tcpipPage == null)
		{
			tcpipPage = new TcpipConnectionPage("", messages, getDefaultMessage(), this);
			tcpipPage.setWizard(getWizard());
		}
		return tcpipPage;
	}

	
	/**
	 * Returns page for collecting url connection info
	 *
	 * @return <tt>DeviceKitPage</tt>
	 */
	protected DeviceKitConnectionPage getUrlConnectionPage()
	{
		if (urlPage == null)
		{
			urlPage = new UrlConnectionPage("", messages, getDefaultMessage(), this);
			urlPage.setWizard(getWizard());
		}
		return urlPage;
	}


	/**
	 * Sets next page for the wizard
	 * 
	 * @param page <tt>DeviceKitConnectionPage</tt>
	 */
	protected void setNextPage(DeviceKitConnectionPage page)
	{
		if (page == null)
		{
			// Null clears the next page, which makes canFlipToNextPage false.
			nextPage = page;
		}
		else if (!page.equals(nextPage))
		{
			nextPage = page;
		}
	}


	/**
	 * Updates the page errors to be used to determine the page complete
	 * 
	 * @return <tt>boolean</tt>
	 */
	protected boolean updatePageErrors()
	{
		if (!nameOk())
		{	
			// Checks stop at the first failure so only one message shows. Because connectionOk
			// fails for file, serial, tcpip and url, the inherited checks run only for "none" or
			// "custom".
			return false;
		}
		if (!responseTimeOutOk())
		{
			return false;
		}
		if (!connectionOk())
		{
			return false;
		}
		return super.updatePageErrors();				
	}

	
	/**
	 * Returns whether the entered name is valid and updates messages
	 *
	 * @return <tt>boolean</tt>
	 */
	protected boolean nameOk()
	{
		Text text = (Text) getWidget("name");
		if (text == null)
		{
			return false;
		}
		String name = text.getText().trim();
		String transport = messages.getString("transport");
		// verify the length of the name string
		if (name.length() == 0)
		{
			String errorMessage = messages.getString("name.empty");
			update(false, false, null, errorMessage);
			return false;
		}
		// verify that the name does not include the extension
		else if (name.indexOf('.') > 0)
		{
			String errorMessage = messages.getString("name.error");
			update(false, false, errorMessage, null);
			return false;
		}
		// verify that the name does not end with 'Transport'
		else if (name.endsWith(transport))
		{
			String errorMessage = messages.getString("name.transportend");
			update(false, false, errorMessage, null);
			return false;
		}
		else if (!validName(name))
		{
			return false;
		}
		// verify that a project of the same name does not already exist
		else if (projectExists(new StringBuffer(name).append(transport).toString()))
		{
			String text2 = messages.getString("project.already.exists");
			String errorMessage =
				Nls.format(text2, new String []{new StringBuffer(name).append(transport).toString()});
			update(false, false, errorMessage, null);
			return false;
		}
		return true;
	}


	/**
	 * Handles button press
	 */
	protected void handleButtonSelection()
	{
		Button button1 = (Button) getWidget("create.test");
		Button button2 = (Button) getWidget("abstract.transport");
		if (button1 != null && button2 != null)
		{
			boolean aSelected = button1.getSelection();
			boolean bSelected = button2.getSelection();
			// Selecting create.test clears and disables abstract.transport. Selecting
			// abstract.transport disables create.test. Enabling both happens only when neither is
			// selected.
			if (aSelected)
			{
				button2.setSelection(false);
				button2.setEnabled(false);
			}
			else if (bSelected)
			{
				button1.setSelection(false);
				button1.setEnabled(false);
			}
			else
			{
				button2.setEnabled(true);
				button1.setEnabled(true);
			}
			return;
		}
	}

	
	/**
	 * Returns whether the page can flip to the next page
	 * 
	 * @return <tt>boolean</tt>
	 */
	public boolean canFlipToNextPage()
	{
		// True only when a file, serial, tcpip or url page is chosen; "none" and "custom" finish
		// on this page.
		if (nextPage != null)
		{
			return true;
		}
		return false;
	}


	/**
	 * Returns variables for page
	 * 
	 * @return <tt>Hashtable</tt>
	 */
	public Hashtable getVariables()
	{
		// Connection values are included only for the currently chosen connection page.
		if (getNextPage() != null)
		{
			return mergeVariableTables();
		}
		return super.getVariables();
	}


	/**
	 * Merges the transport variables with the connection variables in the next
	 * page
	 *
	 * @return <tt>Hashtable</tt>
	 */
	private Hashtable mergeVariableTables()
	{
		DeviceKitPage page = (DeviceKitPage) getNextPage();
		Hashtable table = super.getVariables();
		Hashtable table2 = page.getVariables();
		Enumeration enumeration = table2.keys();
		while (enumeration.hasMoreElements())
		{
			Object key = enumeration.nextElement();
			Object value = table2.get(key);
			// On a shared key the connection page value replaces the transport value.
			table.put(key, value);
		}
		return table;
	}


	/**
	 * Updates the connection to use the proper design page
	 */
	private void updateConnection()
	{
		Combo combo = (Combo) getWidget("connection");
		// The combo is read-only and given a selection at creation, so the index is never -1 here.
		String value = combo.getItem(combo.getSelectionIndex());
		Text text = (Text) getWidget("custom.connection.implementation");
		if (custom.equals(value))
		{
			text.setEnabled(true);
			setNextPage(null);
		}
		else if (none.equals(value))
		{
			text.setEnabled(false);
			setNextPage(null);
		}
		else
		{
			text.setEnabled(false);
			if (file.equals(value))
			{
				setNextPage(getFileConnectionPage());
			}
			else if (serial.equals(value))
			{
				setNextPage(getSerialConnectionPage());
			}
			else if (tcpip.equals(value))
			{
				setNextPage(getTcpipConnectionPage());
			}
			else if (url.equals(value))
			{
				setNextPage(getUrlConnectionPage());
			}			
		}
	}

	
	/**
	 * Returns whether the connection is set correctly and updates messages
	 */
	private boolean connectionOk()
	{
		// Runs first so the next page matches the current combo item before the result is decided.
		updateConnection();
		Combo combo = (Combo) getWidget("connection");
		String value = combo.getItem(combo.getSelectionIndex());
		if (none.equals(value))
		{
			return true;
		}
		else if (custom.equals(value))
		{
			Text customText = (Text) getWidget("custom.connection.implementation");
			String text = customText.getText();
			if (text.trim().length() == 0)
			{
				String errorMessage = messages.getString("custom.connection.implementation.empty");
				update(false, false, null, errorMessage);
				return false;
			}
			else
			{
				update(true, false, null, getDefaultMessage());
			}
			return true;
		}
		// A connection with its own page leaves this page incomplete; its settings are finished on
		// that page.
		update(false, true, null, getDefaultMessage());		
		return false;
	}


	/**
	 * Returns whether the response timeout entry is a valid number
	 */
	private boolean responseTimeOutOk()
	{
		String value = "response.timeout";
		if (!isNumberTextEntry(value, true, messages))
		{
			return false;
		}
		return true;
	}
}
