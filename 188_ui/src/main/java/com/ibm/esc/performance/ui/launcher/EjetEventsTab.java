/*
 * Builds the Events page of the performance launch configuration: six check boxes, one per event
 * kind to log (thread, alloc, dealloc, gc, class and method), each tied to a boolean launch
 * attribute under com.ibm.esc.performance.event. createControl must run first, because
 * initializeFrom and performApply reach the buttons through the fields that createButtons fills.
 * initializeFrom copies the stored values into the boxes and treats a missing attribute as
 * checked. performApply writes each box's state back under the same key. Toggling any box asks the
 * launch dialog to refresh so the change can be applied.
 */
package com.ibm.esc.performance.ui.launcher;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * EjetEventsTab
 */
public class EjetEventsTab
        extends AbstractLaunchConfigurationTab
{

    /**
     * Check box for thread start/stop events; this field and the five below stay null until
     * createButtons assigns them.
     */
    private Button threadButton;

    private Button allocButton;

    private Button deAllocButton;

    private Button gcButton;

    private Button classButton;

    private Button methodButton;

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#createControl(org.eclipse.swt.widgets.Composite)
     */
    public void createControl(Composite parent)
    {
        // Root control of the tab; setControl registers it so the launch dialog can show it.
        Composite comp = new Composite(parent, SWT.NONE);
        setControl(comp);
        // A default GridLayout has one column, so the spacer, the label and every check box stack
        // in a single vertical list.
        GridLayout topLayout = new GridLayout();
        comp.setLayout(topLayout);
        createVerticalSpacer(comp, 1);
        createButtons(comp);
    }

    private void createButtons(Composite comp)
    {
        // One listener shared by all six boxes; only a completed selection matters here, so
        // default selection does nothing.
        SelectionListener listener = new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent arg0)
            {
                // do nothing
            }

            public void widgetSelected(SelectionEvent arg0)
            {
                // Lets the launch dialog check this tab again and enable its apply action after a
                // box changes.
                updateLaunchConfigurationDialog();
            }
        };

        Label eventsLabel = new Label(comp, SWT.NONE);
        eventsLabel.setText("Events:");

        // Spans the single column of the parent layout, so the label sits alone on its row above
        // the boxes.
        GridData gd = new GridData();
        gd.horizontalSpan = 1;
        eventsLabel.setLayoutData(gd);

        // Each box is built the same way: created as a check box, given text and a tool tip, wired
        // to the shared listener, then stored so the load and apply methods can reach it.
        Button thread = new Button(comp, SWT.CHECK);
        thread.setText("thread");
        thread.setToolTipText("Logs thread start/stop events");
        thread.addSelectionListener(listener);
        setThreadButton(thread);

        Button alloc = new Button(comp, SWT.CHECK);
        alloc.setText("alloc");
        alloc.setToolTipText("Logs object alloc events");
        alloc.addSelectionListener(listener);
        setAllocButton(alloc);

        Button deAlloc = new Button(comp, SWT.CHECK);
        deAlloc.setText("dealloc");
        deAlloc.setToolTipText("Logs object move/free events");
        deAlloc.addSelectionListener(listener);
        // Stored in deAllocButton, which getDeAllocButton returns for the dealloc attribute.
        setDealLocButton(deAlloc);

        Button gc = new Button(comp, SWT.CHECK);
        gc.setText("gc");
        gc.setToolTipText("Logs GC start/stop events");
        gc.addSelectionListener(listener);
        setGcButton(gc);

        Button clazz = new Button(comp, SWT.CHECK);
        clazz.setText("class");
        clazz.setToolTipText("Logs class load/unload events");
        clazz.addSelectionListener(listener);
        setClassButton(clazz);

        Button method = new Button(comp, SWT.CHECK);
        method.setText("method");
        method.setToolTipText("Logs method load/entry/exit events");
        method.addSelectionListener(listener);
        setMethodButton(method);
    }

    /**
     * Package-visible accessors return the stored buttons; each returns null before createControl
     * has run.
     */
    Button getAllocButton()
    {
        return allocButton;
    }

    Button getClassButton()
    {
        return classButton;
    }

    Button getDeAllocButton()
    {
        return deAllocButton;
    }

    Button getGcButton()
    {
        return gcButton;
    }

    Button getMethodButton()
    {
        return methodButton;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#getName()
     */
    public String getName()
    {
        return "Events";
    }

    Button getThreadButton()
    {
        return threadButton;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#initializeFrom(org.eclipse.debug.core.ILaunchConfiguration)
     */
    public void initializeFrom(ILaunchConfiguration configuration)
    {
        // Every attribute defaults to true, so a configuration that never stored event settings
        // opens with all six boxes checked.
        try
        {
            // A CoreException from any read skips the remaining reads, and those boxes keep
            // whatever selection they already had.
            boolean value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.thread", true);
            Button threadButton = getThreadButton();
            threadButton.setSelection(value);
            value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.alloc", true);
            Button allocButton = getAllocButton();
            allocButton.setSelection(value);
            value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.dealloc", true);
            Button deAllocButton = getDeAllocButton();
            deAllocButton.setSelection(value);
            value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.gc", true);
            Button gcButton = getGcButton();
            gcButton.setSelection(value);
            value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.class", true);
            Button clazzButton = getClassButton();
            clazzButton.setSelection(value);
            value = configuration.getAttribute(
                    "com.ibm.esc.performance.event.method", true);
            Button methodButton = getMethodButton();
            methodButton.setSelection(value);
        }
        catch (CoreException e)
        {
            // ignore
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#performApply(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
        // Writes every box's current selection, checked or not, under the same keys that
        // initializeFrom reads, so a save followed by a load keeps each value.
        Button thread = getThreadButton();
        boolean value = thread.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.event.thread",
                value);
        Button alloc = getAllocButton();
        value = alloc.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.event.alloc",
                value);
        Button deAlloc = getDeAllocButton();
        value = deAlloc.getSelection();
        configuration.setAttribute(
                "com.ibm.esc.performance.event.dealloc", value);
        Button gc = getGcButton();
        value = gc.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.event.gc",
                value);
        Button clazz = getClassButton();
        value = clazz.getSelection();
        configuration.setAttribute("com.ibm.esc.performance.event.class",
                value);
        Button method = getMethodButton();
        value = method.getSelection();
        configuration.setAttribute(
                "com.ibm.esc.performance.event.method", value);
    }

    /**
     * Setters only store the reference; createButtons is their only caller in this class.
     */
    void setAllocButton(Button allocButton)
    {
        this.allocButton = allocButton;
    }

    void setClassButton(Button classButton)
    {
        this.classButton = classButton;
    }

    void setDealLocButton(Button deAllocButton)
    {
        this.deAllocButton = deAllocButton;
    }

    /*
     * (non-Javadoc)
     * 
     * @see org.eclipse.debug.ui.ILaunchConfigurationTab#setDefaults(org.eclipse.debug.core.ILaunchConfigurationWorkingCopy)
     */
    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
    }

    void setGcButton(Button gcButton)
    {
        this.gcButton = gcButton;
    }

    void setMethodButton(Button methodButton)
    {
        this.methodButton = methodButton;
    }

    void setThreadButton(Button threadButton)
    {
        this.threadButton = threadButton;
    }
}
