/*
 * Builds a launch-dialog tab with cpu and calls radio buttons for the profiling mode and a sample
 * period field, and copies them to and from launch configuration attributes. createControl must
 * run first, storing the widgets through setters that the other methods read back through getters.
 * Loading reads only the calls flag and derives cpu as its negation, while applying writes
 * separate calls and cpu flags. The period is kept as trimmed text and must parse as an int for
 * isValid to pass.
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
 * SlProfSampleTab
 */
public class SlProfSampleTab extends AbstractLaunchConfigurationTab
{
    /**
     * Period entry; isValid requires text that parses as an int.
     */
    private Text periodText;
    private Button cpuButton;
    private Button callsButton;

    public void createControl(Composite parent)
    {
	Composite comp = new Composite(parent, SWT.NONE);

        setControl(comp);

	GridLayout topLayout = new GridLayout();
        comp.setLayout(topLayout);

        createVerticalSpacer(comp, 1);

	Composite sampleComposite = new Composite(comp, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        sampleComposite.setLayout(layout);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	sampleComposite.setLayoutData(gd);

	// sample mode label
	Label profilingLabel = new Label(sampleComposite, SWT.NONE);
	profilingLabel.setText("Profiling Mode:");
        gd = new GridData();
        gd.horizontalSpan = 2;
	profilingLabel.setLayoutData(gd);


	// Shared by both radio buttons; only a real selection refreshes the dialog, the
	// default-selection event is ignored.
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

	// cpu button
	Button cpuButton = createRadioButton(sampleComposite, "cpu");
	gd = new GridData();
	gd.horizontalSpan = 2;
	cpuButton.setLayoutData(gd);
	cpuButton.addSelectionListener(listener);
	setCpuButton(cpuButton);

	// calls button
	Button callsButton = createRadioButton(sampleComposite, "calls");
	gd = new GridData();
	gd.horizontalSpan = 2;
	callsButton.setLayoutData(gd);
	callsButton.addSelectionListener(listener);
	setCallsButton(callsButton);

	createVerticalSpacer(sampleComposite, 1);

	// sample period label
	Label periodLabel = new Label(sampleComposite, SWT.NONE);
	periodLabel.setText("Sample Period:");
	gd = new GridData();
	gd.horizontalSpan = 2;
	periodLabel.setLayoutData(gd);

	// sample period text entry
	final Text periodText = new Text(sampleComposite, SWT.SINGLE | SWT.BORDER);

	gd = new GridData(GridData.FILL_HORIZONTAL);
	periodText.setLayoutData(gd);

	// Fires on every keystroke, so the dialog revalidates the period while it is typed.
	periodText.addModifyListener(new ModifyListener()
	{
	    public void modifyText(ModifyEvent event)
	    {
		updateLaunchConfigurationDialog();
	    }
	});

	setPeriodText(periodText);
    }


    protected Button getCallsButton()
    {
	return callsButton;
    }

    protected Button getCpuButton()
    {
	return cpuButton;
    }


    public String getName()
    {
	return "Sample";
    }


    protected Text getPeriodText()
    {
	return periodText;
    }

    public void initializeFrom(ILaunchConfiguration configuration)
    {
	try
       {
	    // A missing flag defaults to true, so a new configuration starts in calls mode, and the
	    // period below falls back to "1".
	    boolean value = configuration.getAttribute(
		    "com.ibm.esc.performance.sample.mode.calls", true);

	    Button callsbutton = getCallsButton();
	    Button cpuButton = getCpuButton();

	    callsbutton.setSelection(value);
	    // cpu gets the negation of calls, so exactly one radio is selected after loading.
	    cpuButton.setSelection(!value);

	    // sample period
	    String period = configuration.getAttribute("com.ibm.esc.performance.sample.period",
		    "1");

		// Trimmed on load so stray spaces in a stored value do not reach the field.
		period = period.trim();
		Text periodText = getPeriodText();
		periodText.setText(period);
       }
       catch (CoreException e)
        {
        }
    }

    public boolean isValid(ILaunchConfiguration launchConfig)
    {
	setErrorMessage(null);

	Text periodText = getPeriodText();
	String period = periodText.getText();
        // A blank field fails before parsing, giving a more specific message than the parse error.
        if (period == null || period.trim().length() == 0)
        {
	    setErrorMessage("Sample period must be entered");
	    return false;
        }

        try
	{
	    // "10" passes while "1.5" or "ten" fail; the text is parsed untrimmed, so " 10" also fails
	    // here, though performApply would store it trimmed.
	    Integer.parseInt(period);
        }
        catch (NumberFormatException e)
        {
	    setErrorMessage("Sample period value must be an integer");
            return false;
        }

	return super.isValid(launchConfig);
    }

    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
	Button callsButton = getCallsButton();
	boolean value = callsButton.getSelection();
	configuration.setAttribute("com.ibm.esc.performance.sample.mode.calls", value);

	Button cpuButton = getCpuButton();
	value = cpuButton.getSelection();
	// Both flags are written although initializeFrom reads only calls; they hold opposite values
	// whenever one radio is selected.
	configuration.setAttribute("com.ibm.esc.performance.sample.mode.cpu", value);

	Text periodText = getPeriodText();
	String period = periodText.getText();
	// Trimmed before storing, so " 5 " is saved as "5".
	period = period.trim();
	configuration.setAttribute("com.ibm.esc.performance.sample.period", period);


    }

    protected void setCallsButton(Button callsButton)
    {
	this.callsButton = callsButton;
    }

    protected void setCpuButton(Button cpuButton)
    {
	this.cpuButton = cpuButton;
    }

    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
    }

    /**
     * Called from createControl; getPeriodText returns null until then.
     */
    protected void setPeriodText(Text periodText)
    {
	this.periodText = periodText;
    }
}
