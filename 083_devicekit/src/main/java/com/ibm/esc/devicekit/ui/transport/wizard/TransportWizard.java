package com.ibm.esc.devicekit.ui.transport.wizard;

import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;
import com.ibm.esc.devicekit.ui.transport.operation.TransportOperation;
import com.ibm.esc.devicekit.ui.wizard.DeviceKitPage;
import com.ibm.esc.devicekit.ui.wizard.DeviceKitWizard;

import java.util.Hashtable;

import org.eclipse.ui.INewWizard;

/**
 * Launches wizard to create a transport project in the device kit
 */
public class TransportWizard extends DeviceKitWizard implements INewWizard
{
	/**
	 * Set by addPages; getOperation relies on it being set first.
	 */
	private DeviceKitPage page;

	/**
	 * Creates a new wizard
	 */
	public TransportWizard()
	{
	
	}

	
	/**
	 * Returns the title of the generator
	 *
	 * @return <tt>String</tt>
	 */
	public String getWizardTitle()
	{
		return TransportMessages.getInstance().getString("wizard_title");
	}


	/**
	 * Returns operation that creates the project
	 *
	 * @return <tt>DeviceKitGenerateOperation</tt>
	 */
	public DeviceKitGenerateOperation getOperation()
	{
		// Includes the chosen connection page's values, because TransportPage merges them in
		// getVariables.
		Hashtable table = page.getVariables();
		DeviceKitGenerateOperation gen = new TransportOperation(table);
		return gen;
	}
		

	/**
	 * Adds pages to the wizard.
	 */
	public void addPages()
	{
		page = createPage();
		// Only the root page is added; connection pages are reached through
		// TransportPage.getNextPage.
		addPage(page);
	}


	/**
	 * Creates the root page for the wizard
	 *
	 * @return <tt>DeviceKitPage</tt>
	 */
	public DeviceKitPage createPage()
	{
		String  pageName  = TransportMessages.getInstance().getString("transport");	
		return new TransportPage(pageName);
	}
}
