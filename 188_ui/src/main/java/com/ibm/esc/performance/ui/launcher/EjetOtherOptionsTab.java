/*
 * Builds the IDE page of the performance launch configuration: a check box that enables a remote
 * IDE connection, a port field, and check boxes for blocking the VM until the IDE connects and for
 * logging to the IDE. createControl must run before the other methods, since they reach the
 * widgets through the fields it fills. initializeFrom loads each widget from its
 * com.ibm.esc.performance.options attribute, isValid checks that non-blank port text parses as an
 * integer, and performApply writes all four values back under the same keys. A change in any
 * widget asks the launch dialog to refresh, which runs validation again.
 */
package com.ibm.esc.performance.ui.launcher;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * EjetOtherOptionsTab
 */
public class EjetOtherOptionsTab
        extends AbstractLaunchConfigurationTab
{

    /**
     * Port field; the code keeps it enabled only while the remote IDE box is checked.
     */
    private Text ideText;

    private Button blockButton;

    private Button logToIdeButton;

    private Button ideButton;

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent)
    {
        // Outer one-column composite that holds a spacer row and the options composite.
        Composite comp = new Composite(parent, SWT.NONE);
        setControl(comp);
        GridLayout topLayout = new GridLayout();
        comp.setLayout(topLayout);
        createVerticalSpacer(comp, 1);
        Composite optionsComposite = new Composite(comp, SWT.NONE);
        // Two columns with no margins; every widget below spans both columns, so each one gets its
        // own full-width row.
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        optionsComposite.setLayout(layout);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
        optionsComposite.setLayoutData(gd);
        createButtons(optionsComposite);
    }

    private void createButtons(Composite optionsComposite)
    {
        // Shared listener that only asks the dialog to refresh after a box changes.
        SelectionListener listener = new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent arg0)
            {
                // do nothing
            }

            public void widgetSelected(SelectionEvent arg0)
            {
                updateLaunchConfigurationDialog();
            }
        };

        Button ide = new Button(optionsComposite, SWT.CHECK);
        ide.setText("Enable remote IDE connection");
        GridData gd = new GridData();
        gd.horizontalSpan = 2;
        ide.setLayoutData(gd);
        // Separate listener that greys out the port field whenever the box is unchecked; the
        // shared listener added next then refreshes the dialog.
        ide.addSelectionListener(new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent arg0)
            {
                // do nothing
            }

            public void widgetSelected(SelectionEvent arg0)
            {
                boolean enabled = getIdeButton().getSelection();
                getIdeText().setEnabled(enabled);
            }

        });
        ide.addSelectionListener(listener);
        setIdeButton(ide);
        Label ideLabel = new Label(optionsComposite, SWT.NONE);
        ideLabel.setText("Remote IDE port:");
        gd = new GridData();
        gd.horizontalSpan = 2;
        ideLabel.setLayoutData(gd);
        ideLabel.setToolTipText("Enable remote IDE connection (default=4200)");
        // Single-line bordered text field that fills its row; each edit triggers a dialog refresh
        // and, through it, isValid.
        Text ideText = new Text(optionsComposite, SWT.SINGLE | SWT.BORDER);
        gd = new GridData(GridData.FILL_HORIZONTAL);
        gd.horizontalSpan = 2;
        ideText.setLayoutData(gd);
        ideText.addModifyListener(new ModifyListener()
        {
            public void modifyText(ModifyEvent event)
            {
                updateLaunchConfigurationDialog();
            }
        });
        // Starts disabled to match the unchecked IDE box; initializeFrom later sets both from the
        // stored value.
        ideText.setEnabled(false);
        setIdeText(ideText);
        // Two-column spacer row that separates the port field from the remaining boxes.
        createVerticalSpacer(optionsComposite, 2);

        Button block = new Button(optionsComposite, SWT.CHECK);
        block.setText("Block VM until connection");
        gd = new GridData();
        gd.horizontalSpan = 2;
        block.setLayoutData(gd);
        block.setToolTipText("Block VM start until IDE connects (default=true)");
        block.addSelectionListener(listener);
        setBlockButton(block);

        Button logToIde = new Button(optionsComposite, SWT.CHECK);
        logToIde.setText("Log to IDE");
        gd = new GridData();
        gd.horizontalSpan = 2;
        logToIde.setLayoutData(gd);
        logToIde.setToolTipText("Log to IDE connection, if enabled (default=true)");
        logToIde.addSelectionListener(listener);
        setLogToIdeButton(logToIde);
    }

    /**
     * Package-visible accessors; each returns null until createButtons has stored its widget.
     */
    Button getBlockButton()
    {
        return blockButton;
    }

    Button getIdeButton()
    {
        return ideButton;
    }

    Text getIdeText()
    {
        return ideText;
    }

    Button getLogToIdeButton()
    {
        return logToIdeButton;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
     */
    public String getName()
    {
        return "IDE";
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
     */
    public void initializeFrom(ILaunchConfiguration configuration)
    {
        // A CoreException from any read leaves the widgets handled after it unchanged.
        try
        {
            // A missing ide attribute means unchecked, and the port field's enabled state follows
            // the same value.
            boolean value = configuration.getAttribute("com.ibm.esc.performance.options.ide",
                false);
            Button ideButton = getIdeButton();
            ideButton.setSelection(value);
            Text ideText = getIdeText();
            ideText.setEnabled(value);
            // The port is kept as text, and a missing attribute shows 4200.
            String port = configuration.getAttribute("com.ibm.esc.performance.options.ide.port",
                "4200");
            ideText.setText(port);

            // Block and log-to-IDE default to unchecked when their attributes are absent.
            value = configuration.getAttribute("com.ibm.esc.performance.options.block",
                false);
            Button blockButton = getBlockButton();
            blockButton.setSelection(value);

            value = configuration.getAttribute("com.ibm.esc.performance.options.log.to.ide",
                false);
            Button logButton = getLogToIdeButton();
            logButton.setSelection(value);
        }
        catch (CoreException e)
        {
            // ignore
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#isValid(org.eclipse.debug.core.ILaunchConfiguration)
     */
    public boolean isValid(ILaunchConfiguration launchConfig)
    {
        setErrorMessage(null);
        // Only non-blank text is parsed, so an empty port field passes this check.
        String port = getIdeText().getText();
        if ((port != null) && (port.trim().length() > 0))
        {
            try
            {
                // Parsing is the whole test: 4200 passes, while 42a, or 70000000000 (larger than
                // an int can hold), throws NumberFormatException and fails with the message below.
                new Integer(port);
            }
            catch (NumberFormatException e)
            {
                setErrorMessage("Remote IDE connection must be a valid port number");
                return false;
            }
        }
        // Once the port is accepted, the result comes from the superclass check.
        return super.isValid(launchConfig);
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
        // The port text is saved as typed, even while the IDE box is unchecked, so the value comes
        // back when the box is checked again.
        Text ideText = getIdeText();
        String port = ideText.getText();
        configuration.setAttribute("com.ibm.esc.performance.options.ide.port", port);

        Button ide = getIdeButton();
        boolean value = ide.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.options.ide", value);

        Button log = getLogToIdeButton();
        value = log.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.options.log.to.ide", value);

        Button block = getBlockButton();
        value = block.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.options.block", value);
    }

    /**
     * Setters only store the reference; createButtons is their only caller in this class.
     */
    void setBlockButton(Button blockButton)
    {
        this.blockButton = blockButton;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
    }

    void setIdeButton(Button ideButton)
    {
        this.ideButton = ideButton;
    }

    void setIdeText(Text ideText)
    {
        this.ideText = ideText;
    }

    void setLogToIdeButton(Button logToIdeButton)
    {
        this.logToIdeButton = logToIdeButton;
    }
}
