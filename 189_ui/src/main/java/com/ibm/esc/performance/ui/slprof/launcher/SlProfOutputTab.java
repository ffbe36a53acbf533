/*
 * Builds a launch-dialog tab with a base file name field and a compress check box and copies both
 * to and from two launch configuration attributes. createControl must run first, storing the
 * widgets through setters that the other methods read back through getters. The file name is
 * trimmed both when loaded and when applied, and isValid only requires that it is not blank.
 * Besides the widgets, the class offers helpers that turn a project name into a workspace or
 * file-system path, and a save-as dialog that writes the chosen workspace path into the name
 * field.
 */
package com.ibm.esc.performance.ui.slprof.launcher;

import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.ui.AbstractLaunchConfigurationTab;
import org.eclipse.jface.window.Window;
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
import org.eclipse.ui.dialogs.SaveAsDialog;

/**
 * SlProfOutputTab
 */
public class SlProfOutputTab extends AbstractLaunchConfigurationTab
{
    /**
     * Holds the base file name; a blank value fails isValid.
     */
    private Text outputText;

    private Button compressButton;

    public void createControl(Composite parent)
    {
	Composite comp = new Composite(parent, SWT.NONE);

        setControl(comp);

	GridLayout topLayout = new GridLayout();
        comp.setLayout(topLayout);

        createVerticalSpacer(comp, 1);

	Composite outputComposite = new Composite(comp, SWT.NONE);
        GridLayout layout = new GridLayout();
        layout.numColumns = 2;
        layout.marginHeight = 0;
        layout.marginWidth = 0;
        outputComposite.setLayout(layout);
        GridData gd = new GridData(GridData.FILL_HORIZONTAL);
	outputComposite.setLayoutData(gd);

        // output label
	Label outputLabel = new Label(outputComposite, SWT.NONE);
        outputLabel.setText("Base file name:");
        gd = new GridData();
        gd.horizontalSpan = 2;
        outputLabel.setLayoutData(gd);

	// Shared by the check box; only a real selection refreshes the dialog, the default-selection
	// event is ignored.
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

        // output text entry
	final Text outputText = new Text(outputComposite, SWT.SINGLE | SWT.BORDER);

        gd = new GridData(GridData.FILL_HORIZONTAL);
        // Spanning both columns gives the field the whole row under its label.
        gd.horizontalSpan = 2;
	outputText.setLayoutData(gd);
        // Fires on every keystroke, so the dialog re-checks for a blank name while it is typed.
        outputText.addModifyListener(new ModifyListener()
        {
            public void modifyText(ModifyEvent event)
            {
                updateLaunchConfigurationDialog();
            }
        });
        // The local variable shadows the field, so storing it here is what lets the getter reach
        // it later.
        setOutputText(outputText);

        createVerticalSpacer(outputComposite, 1);



	//compress button
	Button compressButton = new Button(outputComposite, SWT.CHECK);
	compressButton.setText("Compress output");
	gd = new GridData();
	gd.horizontalSpan = 2;
	compressButton.setLayoutData(gd);
	compressButton.addSelectionListener(listener);
	setCompressButton(compressButton);
    }


    protected Button getCompressButton()
    {
	return compressButton;
    }

    public String getName()
    {
        return "Output";
    }

    protected Text getOutputText()
    {
	return outputText;
    }

    protected String getQualifiedProject(String project)
    {
	// Asks the workspace root for a project handle of that name and returns its full workspace
	// path, for example "/demo" for "demo"; the given name itself comes back only when no handle
	// is returned.
	IWorkspaceRoot root = SlprofUiPlugin.getWorkspace().getRoot();
	IProject eproject = root.getProject(project);
	if(eproject != null)
	{
	    return eproject.getFullPath().toString();
	}
	// couldn't help
	return project;
    }

    /*
    * Show a dialog that lets the user choose the location and name of the output file.
    */
    protected void handleOutputFileButtonSelected()
    {
	SaveAsDialog dialog = new SaveAsDialog(getShell());
	// create must come before getShell, since the shell only exists once the dialog is created;
	// open then shows it and blocks until it closes.
	dialog.create();
	dialog.getShell().setText("Select location and name for output file");
	dialog.setMessage("Output File");
	if (dialog.open() == Window.OK)
	{
	    // The result is a workspace path such as "/demo/run1", put into the name field, which
	    // fires its modify listener and revalidates the dialog.
	    IPath path = dialog.getResult();
	    Text text = getOutputText();
	    text.setText(path.toString());
	}
    }

    public void initializeFrom(ILaunchConfiguration configuration)
    {
        try
        {
	    Text outputText = getOutputText();

	    // A missing attribute falls back to "output"; compress falls back to true below.
	    String output = configuration.getAttribute("com.ibm.esc.performance.output.file.name",
		    "output");
	    output = output.trim();
                outputText.setText(output);


	    boolean value = configuration.getAttribute("com.ibm.esc.performance.output.compress", true);

	    Button compressButton = getCompressButton();
	    compressButton.setSelection(value);
        }
        catch (CoreException e)
        {
            System.out.println("error");
        }
    }

    public boolean isValid(ILaunchConfiguration launchConfig)
    {
	    setErrorMessage(null);

        Text outputText = getOutputText();
	    String output = outputText.getText();

	    // Only blankness is checked here: any non-blank text, a bare name or a path, passes on to
	    // the superclass check.
	    if (output == null || output.trim().length() == 0)
	    {
	        setErrorMessage("Must specify a valid output location");
	        return false;
	    }

        return super.isValid(launchConfig);
    }

    public void performApply(ILaunchConfigurationWorkingCopy configuration)
    {
	Text fileNameButton = getOutputText();

	String fileName = fileNameButton.getText();

	// Trimming before saving matches initializeFrom, so "  run1  " is stored as "run1".
	fileName = fileName.trim();

	configuration.setAttribute("com.ibm.esc.performance.output.file.name", fileName);

	Button compressButton = getCompressButton();
	boolean value = compressButton.getSelection();
	configuration.setAttribute("com.ibm.esc.performance.output.compress", value);
    }

    /**
     * Concatenates the root's file system location string and the project's absolute path string, with no
     * separator added between them.
     */
    protected String resolveAbsolutePath(String projectName)
    {
	IWorkspaceRoot root = SlprofUiPlugin.getWorkspace().getRoot();
	IProject project = root.getProject(projectName);
	// makeAbsolute gives the project path a leading slash, so a root location of "/ws" and project
	// "demo" yield "/ws/demo".
	String path = project.getFullPath().makeAbsolute().toString();
	String wsPath = SlprofUiPlugin.getWorkspace().getRoot().getLocation().toString();
	return new StringBuffer(wsPath).append(path).toString();
    }

    protected void setCompressButton(Button compressButton)
    {
	this.compressButton = compressButton;
    }

    public void setDefaults(ILaunchConfigurationWorkingCopy configuration)
    {
    }

    /**
     * Called from createControl; getOutputText returns null until then.
     */
    protected void setOutputText(Text outputText)
    {
	this.outputText = outputText;
    }
}
