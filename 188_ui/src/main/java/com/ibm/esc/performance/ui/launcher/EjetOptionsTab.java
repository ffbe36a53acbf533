/*
 * Wraps four child launch tabs inside one tab page, each on its own SWT tab item: the standard
 * Java main tab, an output tab, the IDE options tab and the events tab. Calls to initializeFrom,
 * performApply and setDefaults go to every child in array order, and isValid goes to the children
 * in the same order until one of them fails. When the user switches inner tabs, the tab left
 * behind applies its edits to the stored working copy and the newly shown tab reloads from it,
 * which keeps the children in step. The index field records the current inner tab and relies on
 * the folder's item order matching the array.
 */
package com.ibm.esc.performance.ui.launcher;

import com.ibm.esc.performance.launcher.EjetConfigurationConstants;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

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
 * Launcher options tab.
 */
public class EjetOptionsTab
        extends AbstractLaunchConfigurationTab
{

    /**
     * Position in optionTabs of the inner tab shown last; handleTabSelected uses it to decide
     * which child to apply before switching.
     */
    private int index;

    /**
     * Fixed order of the child tabs; tab item i is created from element i, so a folder selection
     * index is also an index into this array.
     */
    private ILaunchConfigurationTab[] optionTabs = new ILaunchConfigurationTab[4];

    /**
     * Set by initializeFrom only when it is handed a working copy; while it is null, switching
     * inner tabs copies nothing.
     */
    private ILaunchConfigurationWorkingCopy workingCopy;

    private TabFolder folder;

    /**
     * Default constructor.
     */
    public EjetOptionsTab()
    {
        // create the option tabs
        optionTabs[0] = new JavaMainTab();
        optionTabs[1] = new EjetOutputTab();
        optionTabs[2] = new EjetOtherOptionsTab();
        optionTabs[3] = new EjetEventsTab();
    }

    /**
     * The child's createControl must run before getControl returns its page. The item also keeps
     * the child as its data, and the child is given this tab's dialog so its own refresh calls
     * reach the same dialog.
     */
    protected void addTab(String name, ILaunchConfigurationTab tab)
    {
        TabFolder tabFolder = getTabFolder();
        TabItem item = new TabItem(tabFolder, SWT.NONE);
        tab.createControl(tabFolder);
        item.setData(tab);
        item.setControl(tab.getControl());
        item.setText(name);
        tab.setLaunchConfigurationDialog(getLaunchConfigurationDialog());
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent)
    {
        Composite tabComposite = new Composite(parent, SWT.NONE);
        tabComposite.setLayout(new GridLayout());
        tabComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        setControl(tabComposite);
        // Empty label used as a spacer above the folder.
        new Label(tabComposite, SWT.NONE);
        TabFolder tabFolder;
        tabFolder = new TabFolder(tabComposite, SWT.NONE);
        tabFolder.setLayout(new GridLayout());
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        // Fixed height hint of 300 pixels for the folder, while its width fills the page.
        gd.heightHint = 300;
        tabFolder.setLayoutData(gd);
        tabFolder.addSelectionListener(new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                handleTabSelected();
            }
        });
        setTabFolder(tabFolder);

        // Items are added in array order, which keeps the folder index and the array index the
        // same.
        ILaunchConfigurationTab[] optionTabs = getOptionTabs();
        for (int i = 0; i < optionTabs.length; i++)
        {
            addTab(optionTabs[i].getName(), optionTabs[i]);
        }
        // init the index
        setIndex(tabFolder.getSelectionIndex());
    }

    /**
     * Returns the index.
     * 
     * @return Returns the index.
     */
    protected int getIndex()
    {
        return index;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
     */
    public String getName()
    {
        return "EJET Performance";
    }

    /**
     * Returns the optionTabs.
     * 
     * @return Returns the optionTabs.
     */
    protected ILaunchConfigurationTab[] getOptionTabs()
    {
        return optionTabs;
    }

    protected TabFolder getTabFolder()
    {
        return folder;
    }

    /**
     * Returns the workingCopy.
     * 
     * @return Returns the workingCopy.
     */
    protected ILaunchConfigurationWorkingCopy getWorkingCopy()
    {
        return workingCopy;
    }

    /**
     * Applies the previously selected tab to the working copy and
     * initializes the newly selected tab from it.
     */
    protected void handleTabSelected()
    {
        // For example, moving from the output tab (index 1) to the events tab (index 3) makes tab
        // 1 write its fields into the working copy, sets the index to 3, and then lets tab 3 read
        // the copy back before the dialog refreshes.
        ILaunchConfigurationWorkingCopy workingCopy = getWorkingCopy();
        TabFolder tabFolder = getTabFolder();
        // With no working copy there is nothing to sync, so only the new index is recorded.
        if (workingCopy == null)
        {
            setIndex(tabFolder.getSelectionIndex());
            return;
        }
        int index = getIndex();
        ILaunchConfigurationTab[] tabs = getOptionTabs();
        // Must use the old index before it is overwritten below; applying after setIndex would
        // save the newly shown tab instead of the one just left.
        tabs[index].performApply(workingCopy);
        setIndex(tabFolder.getSelectionIndex());
        tabs[getIndex()].initializeFrom(workingCopy);
        updateLaunchConfigurationDialog();
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
     */
    public void initializeFrom(ILaunchConfiguration configuration)
    {
        ILaunchConfigurationTab[] tabs;
        // Keeps the working copy for later tab switches; a plain saved configuration is read here
        // but not stored.
        if (configuration instanceof ILaunchConfigurationWorkingCopy)
        {
            setWorkingCopy((ILaunchConfigurationWorkingCopy) configuration);
        }
        tabs = getOptionTabs();
        for (int i = 0; i < tabs.length; i++)
        {
            tabs[i].initializeFrom(configuration);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#isValid(org.eclipse.debug.core.ILaunchConfiguration)
     */
    public boolean isValid(ILaunchConfiguration launchConfig)
    {
        ILaunchConfigurationTab[] tabs = getOptionTabs();
        // Clears any earlier message, then stops at the first child that fails and shows that
        // child's message; later children are not checked.
        setErrorMessage(null);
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

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
        ILaunchConfigurationTab[] tabs = getOptionTabs();
        for (int i = 0; i < tabs.length; i++)
        {
            tabs[i].performApply(configuration);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
        // The properties object is stored under the launch properties key and then filled with one
        // entry per name in ATTR_LIST, each value taken from the plugin's resource strings.
        Properties properties = new Properties();
        configuration.setAttribute("com.ibm.esc.performance.launch.properties", properties);
        String[] attributes = EjetConfigurationConstants.ATTR_LIST;
        for (int i = 0; i < attributes.length; i++)
        {
            String defValue = PerformanceUiPlugin.getResourceString(attributes[i]);
            properties.setProperty(attributes[i], defValue);
        }
        ILaunchConfigurationTab[] optionTabs = getOptionTabs();
        for (int i = 0; i < optionTabs.length; i++)
        {
            // Each child gets this tab's dialog before its defaults are set, because addTab, which
            // also sets it, runs only while the controls are being built.
            optionTabs[i].setLaunchConfigurationDialog(getLaunchConfigurationDialog());
            optionTabs[i].setDefaults(configuration);
        }
    }

    /**
     * Sets the index.
     * 
     * @param index
     *            The index to set.
     */
    protected void setIndex(int index)
    {
        this.index = index;
    }

    /**
     * Stores the folder built in createControl; getTabFolder returns null before that.
     */
    protected void setTabFolder(TabFolder tabFolder)
    {
        this.folder = tabFolder;
    }

    /**
     * Sets the workingCopy.
     * 
     * @param workingCopy
     *            The workingCopy to set.
     */
    protected void setWorkingCopy(ILaunchConfigurationWorkingCopy workingCopy)
    {
        this.workingCopy = workingCopy;
    }
}
