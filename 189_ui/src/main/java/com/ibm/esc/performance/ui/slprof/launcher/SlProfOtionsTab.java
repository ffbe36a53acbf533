/*
 * Embeds four launch configuration tabs, the JDT Java main tab plus the Output, Sample and Other
 * tabs, as pages of a nested tab folder and forwards initialization, validation, apply and
 * defaults to them in array order. createControl builds one folder page per child and passes each
 * the outer dialog. The field index remembers which page was shown, so that on a page switch the
 * old page's values are applied to the stored working copy and the new page is reloaded from it.
 * Validation stops at the first child that fails and reports that child's message as this tab's
 * own.
 */
package com.ibm.esc.performance.ui.slprof.launcher;

import com.ibm.esc.performance.launcher.slprof.SlProfConfigurationConstants;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import java.util.Properties;

import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.debug.ui.ILaunchConfigurationTab;
import org.eclipse.jdt.debug.ui.launchConfigurations.JavaMainTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;

/**
 * SlProfOtionsTab
 */
public class SlProfOtionsTab extends AbstractLaunchConfigurationTab
{
    /**
     * Position in optionTabs of the page shown before the latest switch; handleTabSelected reads
     * it before moving it to the new page.
     */
    private int index;
    /**
     * Filled in the constructor; the array order sets both the page order and the order of apply
     * and validation.
     */
    private ILaunchConfigurationTab[] optionTabs = new ILaunchConfigurationTab[4];
    /**
     * Set only when initializeFrom receives a working copy; while it is null, page switches apply
     * nothing.
     */
    private ILaunchConfigurationWorkingCopy workingCopy;
    private TabFolder folder;

    /**
     * Constructor
     */
    public SlProfOtionsTab()
    {
        super();

        optionTabs[0] = new JavaMainTab();
        optionTabs[1] = new SlProfOutputTab();
        optionTabs[2] = new SlProfSampleTab();
        optionTabs[3] = new SlProfOtherTab();
    }

    protected void addTab(String name, ILaunchConfigurationTab tab)
    {

	TabFolder tabFolder = getTabFolder();
	TabItem item = new TabItem(tabFolder, SWT.NONE);

	// The control must be created with the folder as its parent before item.setControl, since a
	// TabItem can only show a control whose parent is its own folder.
	tab.createControl(tabFolder);
	item.setData(tab);
	item.setControl(tab.getControl());
	item.setText(name);
	// Children need the dialog to answer the updateLaunchConfigurationDialog calls from their
	// listeners, so they get whatever dialog this tab holds when createControl runs.
	tab.setLaunchConfigurationDialog(getLaunchConfigurationDialog());


    }

    public void createControl(Composite parent)
    {
	Composite tabComposite = new Composite(parent, SWT.NONE);
	GridLayout layout = new GridLayout();
	tabComposite.setLayout(layout);
	tabComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
	setControl(tabComposite);

	// spacer
	new Label(tabComposite, SWT.NONE);

	TabFolder tabFolder = new TabFolder(tabComposite, SWT.NONE);

	GridLayout gl = new GridLayout();

	tabFolder.setLayout(gl);

	GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	// The folder fills the width and is given a fixed height hint of 300 pixels.
	gd.heightHint = 300;
	tabFolder.setLayoutData(gd);
	setTabFolder(tabFolder);

	tabFolder.addSelectionListener(new SelectionAdapter()
	{
	    public void widgetSelected(SelectionEvent e)
	    {
		handleTabSelected();
	    }
	});

	ILaunchConfigurationTab[] optionTabs = getOptionTabs();

	for (int i = 0; i < optionTabs.length; i++)
	{
	    ILaunchConfigurationTab tab;
	    tab = optionTabs[i];
	    addTab(tab.getName(), tab);
	}

	// Records the page shown once all four are added, so the first switch knows which page to
	// apply from.
	setIndex(tabFolder.getSelectionIndex());

    }

    protected int getIndex()
    {
	return index;
    }

    public String getName()
    {
	return "SLPROF";
    }

    protected ILaunchConfigurationTab[] getOptionTabs()
    {
	return optionTabs;
    }

    protected TabFolder getTabFolder()
    {
	return folder;
    }

    protected ILaunchConfigurationWorkingCopy getWorkingCopy()
    {
	return workingCopy;
    }

    protected void handleTabSelected()
    {
	// Runs after the folder already shows the new page, so getIndex still names the old page and
	// getSelectionIndex the new one; moving from Output (1) to Other (3) applies tab 1 into the
	// working copy, sets index to 3, then reloads tab 3 from that copy.
	ILaunchConfigurationWorkingCopy workingCopy = getWorkingCopy();

	TabFolder tabFolder = getTabFolder();
	// With no working copy there is nothing to write into, so only the index is tracked.
	if (workingCopy == null)
	{
	    setIndex(tabFolder.getSelectionIndex());
	    return;
	}

	int index = getIndex();
	ILaunchConfigurationTab tabs[] = getOptionTabs();

	tabs[index].performApply(workingCopy);

	setIndex(tabFolder.getSelectionIndex());
	// refresh the newly selected tab from the working copy
	tabs[getIndex()].initializeFrom(workingCopy);

	updateLaunchConfigurationDialog();
    }

    public void initializeFrom(ILaunchConfiguration configuration)
    {
	// A plain configuration still reaches every child below, but it is not kept, so later page
	// switches skip applying.
	if (configuration instanceof ILaunchConfigurationWorkingCopy)
	{
	    setWorkingCopy((ILaunchConfigurationWorkingCopy) configuration);
	}

	ILaunchConfigurationTab[] tabs = getOptionTabs();

	for (int i = 0; i < tabs.length; i++)
	{
	    tabs[i].initializeFrom(configuration);
	}
    }

    public boolean isValid(ILaunchConfiguration launchConfig)
    {
	ILaunchConfigurationTab[] tabs = getOptionTabs();
	setErrorMessage(null);
	// Children are checked in array order, so with two invalid pages the message shown is the
	// earlier one's; super.isValid is not consulted.
	for (int i = 0; i < tabs.length; i++)
	{
	    if (!tabs[i].isValid(launchConfig))
	    {
		String error = tabs[i].getErrorMessage();
		setErrorMessage(error);
		return false;
	    }

	}

	return true;
    }

    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
	ILaunchConfigurationTab tabs[] = getOptionTabs();

	for (int i = 0; i < tabs.length; i++)
	{
	    tabs[i].performApply(configuration);
	}

    }

    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
	// Creates a Properties object, stores it under the properties attribute, and sets one entry
	// per name in ATTR_LIST, each valued from SlprofUiPlugin.getResourceString.
	Properties properties = new Properties();
	configuration.setAttribute("com.ibm.esc.performance.launch.properties", properties);

	String[] attributes = SlProfConfigurationConstants.ATTR_LIST;
	for (int i = 0; i < attributes.length; i++)
	{
	    String defValue = SlprofUiPlugin.getResourceString(attributes[i]);
	    properties.setProperty(attributes[i], defValue);
	}

	ILaunchConfigurationTab tabs[] = getOptionTabs();

	for (int i = 0; i < tabs.length; i++)
	{
	    // Each child receives the dialog before its own setDefaults, since addTab, the other place
	    // that hands it over, runs only from createControl.
	    tabs[i].setLaunchConfigurationDialog(getLaunchConfigurationDialog());
	    tabs[i].setDefaults(configuration);
	}



    }

    protected void setIndex(int index)
    {
	this.index = index;
    }

    protected void setTabFolder(TabFolder folder)
    {
	this.folder = folder;
    }

    protected void setWorkingCopy(ILaunchConfigurationWorkingCopy workingCopy)
    {
	this.workingCopy = workingCopy;
    }
}
