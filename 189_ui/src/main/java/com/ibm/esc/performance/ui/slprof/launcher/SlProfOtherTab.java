/*
 * Builds a launch-dialog tab with a target port field, a tracing check box and a pair of File/TCP
 * radio buttons, and copies their values to and from three launch configuration attributes.
 * createControl must run first: it creates the widgets and stores them through the setters, and
 * initializeFrom, isValid and performApply then reach them through the getters. Each edit or
 * selection calls updateLaunchConfigurationDialog so the dialog re-runs validation. The transport
 * choice is stored as one boolean, true meaning File, so TCP is simply File not being selected.
 */
package com.ibm.esc.performance.ui.slprof.launcher;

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
 * SlProfOtherTab
 */
public class SlProfOtherTab extends AbstractLaunchConfigurationTab
{
    /**
     * Single-line port entry; isValid accepts it only when the text parses as an int.
     */
    private Text portText;
    private Button traceButton;
    private Button fileButton;
    private Button tcpButton;

    public void createControl(Composite parent)
    {
	Composite comp = new Composite(parent, SWT.NONE);

	setControl(comp);

	GridLayout topLayout = new GridLayout();
	topLayout.makeColumnsEqualWidth = true;
	comp.setLayout(topLayout);

	createVerticalSpacer(comp, 1);

	Composite otherComposite = new Composite(comp, SWT.NONE);
	GridLayout layout = new GridLayout();
	layout.numColumns = 2;
	layout.marginHeight = 0;
	layout.marginWidth = 0;
	otherComposite.setLayout(layout);
	GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	otherComposite.setLayoutData(gd);

	// One listener shared by the check box and both radio buttons; only a real selection refreshes
	// the dialog, while the default-selection event is ignored.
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
	// port label
	Label portLabel = new Label(otherComposite, SWT.NONE);
	portLabel.setText("Target Port:");

	// Spanning both columns puts the label on its own row, so the text field sits below it rather
	// than beside it.
	gd = new GridData();
	gd.horizontalSpan = 2;
	portLabel.setLayoutData(gd);
	// port text entry
	final Text portText = new Text(otherComposite, SWT.SINGLE | SWT.BORDER);

	gd = new GridData(GridData.FILL_HORIZONTAL);
	portText.setLayoutData(gd);

	// Fires on every keystroke, so the dialog revalidates the port while it is typed.
	portText.addModifyListener(new ModifyListener()
	{
	    public void modifyText(ModifyEvent event)
	    {
		updateLaunchConfigurationDialog();
	    }
	});

	// The local variable shadows the field, so it has to be stored here for the getters used by
	// initializeFrom, isValid and performApply.
	setPortText(portText);


	createVerticalSpacer(otherComposite, 2);

	// tracing button
	Button traceButton = new Button(otherComposite, SWT.CHECK);
	traceButton.setText("Startup Tracing Automatically:");

	gd = new GridData();
	gd.horizontalSpan = 2;
	traceButton.setLayoutData(gd);
	traceButton.addSelectionListener(listener);
	setTraceButton(traceButton);

	createVerticalSpacer(otherComposite, 2);
	Label transportLabel = new Label(otherComposite, SWT.NONE);
	transportLabel.setText("Transport Type:");
	gd = new GridData();
	gd.horizontalSpan = 2;
	transportLabel.setLayoutData(gd);

	// Both radio buttons share otherComposite as parent, so SWT treats them as one group where
	// selecting one clears the other.
	Button fileButton = new Button(otherComposite, SWT.RADIO);
	fileButton.setText("File");
	gd = new GridData();
	gd.horizontalSpan = 2;
	fileButton.setLayoutData(gd);
	fileButton.addSelectionListener(listener);
	setFileButton(fileButton);

	Button tcpButton = new Button(otherComposite, SWT.RADIO);
	tcpButton.setText("TCP");

	gd = new GridData();
	gd.horizontalSpan = 2;
	tcpButton.setLayoutData(gd);
	tcpButton.addSelectionListener(listener);
	setTcpButton(tcpButton);

    }


    protected Button getFileButton()
    {
	return fileButton;
    }


    public String getName()
    {
	return "Other";
    }

    protected Text getPortText()
    {
	return portText;
    }

    protected Button getTcpButton()
    {
	return tcpButton;
    }

    protected Button getTraceButton()
    {
	return traceButton;
    }

    public void initializeFrom(ILaunchConfiguration configuration)
    {
	try
	{
	    // Missing attributes fall back to port "6000", tracing on and File transport; if reading
	    // throws, the widgets keep whatever they held before.
	    String port = configuration.getAttribute("com.ibm.esc.performance.other.port",
		    "6000");

	    Text portText = getPortText();
	    portText.setText(port);

	    boolean trace = configuration.getAttribute("com.ibm.esc.performance.other.tracing",
		    true);
	    Button traceButton = getTraceButton();
	    traceButton.setSelection(trace);

	    boolean fileTransport = configuration.getAttribute(
		    "com.ibm.esc.performance.other.transport.file", true);

	    Button fileButton = getFileButton();
	    Button tcpButton = getTcpButton();

	    // One stored flag drives both radios, the TCP one getting its negation, so exactly one is
	    // selected after loading; for example false selects TCP and clears File.
	    fileButton.setSelection(fileTransport);

	    tcpButton.setSelection(!fileTransport);
	}
	catch (CoreException e)
	{
	    System.out.println("error");
	}
    }

    public boolean isValid(ILaunchConfiguration launchConfig)
    {
	// Clearing first keeps a message from an earlier failed check from lingering once the port
	// becomes valid.
	setErrorMessage(null);

	Text portText = getPortText();
	String value = portText.getText();
	if (value == null || value.trim().length() == 0)
	{
	    setErrorMessage("Must enter a value of target port");
	    return false;
	}

	try
	{
	    // Only whether parsing succeeds matters: "6000" passes, while "60a0" fails; the text is
	    // parsed untrimmed, so " 6000" passes the blank check above yet fails here.
	    Integer.parseInt(value);
	}
	catch (NumberFormatException e)
	{
	    setErrorMessage("Value of target port must be an integer");
	    return false;
	}

	return super.isValid(launchConfig);
    }

    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
	Text portText = getPortText();
	// The port is stored as the raw, untrimmed text, so the attribute is a String rather than an
	// int.
	configuration.setAttribute("com.ibm.esc.performance.other.port", portText
		.getText());

	Button traceButton = getTraceButton();
	boolean value = traceButton.getSelection();
	configuration.setAttribute("com.ibm.esc.performance.other.tracing", value);

	// Only the File radio's state is saved; TCP is implied by false, matching how initializeFrom
	// derives the TCP radio.
	Button fileButton = getFileButton();
	value = fileButton.getSelection();

	configuration
		.setAttribute("com.ibm.esc.performance.other.transport.file", value);
    }

    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
	// not used
    }

    /**
     * Called from createControl; getFileButton returns null until then.
     */
    protected void setFileButton(Button fileButton)
    {
	this.fileButton = fileButton;
    }

    protected void setPortText(Text portText)
    {
	this.portText = portText;
    }

    protected void setTcpButton(Button tcpButton)
    {
	this.tcpButton = tcpButton;
    }

    protected void setTraceButton(Button traceButton)
    {
	this.traceButton = traceButton;

    }
}
