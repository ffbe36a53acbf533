/*
 * Builds a launch-configuration tab where the user names an output file, picks binary or CSV
 * format and toggles compression, and moves those choices between the widgets and three
 * configuration attributes. createControl, through createWidgets, creates the widgets and stores
 * them in the fields via the setters. initializeFrom, isValid and performApply all read those
 * fields, so the control must be created before any of them runs. Every text edit or button click
 * calls updateLaunchConfigurationDialog so the dialog can refresh its buttons and messages.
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
 * Edit output settings
 */
public class EjetOutputTab extends AbstractLaunchConfigurationTab {

	/**
	 * Widget references filled in by createWidgets; they stay null until createControl has run.
	 */
	private Text outputText;
	private Button csvButton, compressButton, binaryButton;
	/**
	 * @see ILaunchConfigurationTab#createControl(Composite)
	 */
	public void createControl(Composite parent) {
		Composite comp = new Composite(parent, SWT.NONE);
		// Registers the top composite as this tab's control, which the launch dialog shows for the
		// tab.
		setControl(comp);
		GridLayout topLayout = new GridLayout();
		comp.setLayout(topLayout);
		createVerticalSpacer(comp, 1);
		Composite outputComposite = new Composite(comp, SWT.NONE);
		GridLayout layout = new GridLayout();
		// Two columns, yet every child below sets horizontalSpan 2, so each widget takes a full
		// row.
		layout.numColumns = 2;
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		outputComposite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		outputComposite.setLayoutData(gd);
		createWidgets(outputComposite);
	}
	private void createWidgets(Composite outputComposite) {
		// This local shadows the field; only setOutputText below makes the widget reachable from
		// the other methods.
		Text outputText = new Text(outputComposite, SWT.SINGLE|SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		outputText.setLayoutData(gd);
		outputText.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent event) {
				updateLaunchConfigurationDialog();
			}});
		setOutputText(outputText);
		
		createVerticalSpacer(outputComposite, 1);
		Label formatLabel = new Label(outputComposite, SWT.NONE);
		formatLabel.setText("Output Format:");
		gd = new GridData();
		gd.horizontalSpan = 2;
		formatLabel.setLayoutData(gd);
		// One listener shared by all three buttons; only a real selection triggers a refresh.
		SelectionListener listener = new SelectionListener() {
			public void widgetDefaultSelected(SelectionEvent arg0) {} // Do nothing
			public void widgetSelected(SelectionEvent arg0) {
				updateLaunchConfigurationDialog();
			}};
		// Binary and CSV radios share one parent, so SWT treats them as one group and a user click
		// selects only one.
		Button binary = new Button(outputComposite, SWT.RADIO);
		binary.setText("Binary");
		gd = new GridData();
		gd.horizontalSpan = 2;
		binary.setLayoutData(gd);
		binary.setToolTipText("Logs to a binary file");
		binary.addSelectionListener(listener);
		setBinaryButton(binary);
		Button csv = new Button(outputComposite, SWT.RADIO);
		csv.setText("CSV");
		gd = new GridData();
		gd.horizontalSpan = 2;
		csv.setLayoutData(gd);
		csv.setToolTipText("Logs to csv file format");
		csv.addSelectionListener(listener);
		setCsvButton(csv);
		// A check box, independent of the two format radios.
		Button compress = new Button(outputComposite, SWT.CHECK);
		compress.setText("Compress output");
		gd = new GridData();
		gd.horizontalSpan = 2;
		compress.setLayoutData(gd);
		compress.addSelectionListener(listener);
		setCompressButton(compress);
	}
	Button getBinaryButton() {
		return binaryButton;
	}
	Button getCompressButton() {
		return compressButton;
	}
	Button getCsvButton() {
		return csvButton;
	}
	public String getName() {
		return "Output";
	}
	Text getOutputText() {
		return outputText;
	}
	/**
	 * @see ILaunchConfigurationTab#initializeFrom(ILaunchConfiguration)
	 */
	public void initializeFrom(ILaunchConfiguration config) {
		try {
			// A missing attribute falls back to file name ejetperf, binary format on and
			// compression on.
			String text = config.getAttribute("com.ibm.esc.performance.output.file.name", "ejetperf"); //$NON-NLS-1$
			Text outputText = getOutputText();
			outputText.setText(text);
			// Only the binary flag is read back; the csv attribute that performApply writes is
			// always its negation.
			boolean value = config.getAttribute("com.ibm.esc.performance.output.format.binary", true);
			// The other radio is cleared explicitly, since setSelection on one radio does not
			// deselect its sibling.
			if (value) {
				Button binaryButton = getBinaryButton();
				binaryButton.setSelection(value);
				getCsvButton().setSelection(false);
			} else {
				Button csvButton = getCsvButton();
				csvButton.setSelection(!value);
				getBinaryButton().setSelection(false);
			}
			value = config.getAttribute("com.ibm.esc.performance.output.compress", true);
			getCompressButton().setSelection(value);
		} catch (CoreException e) {
			System.out.println("error");
		}
	}
	/**
	 * @see ILaunchConfigurationTab#isValid(ILaunchConfiguration)
	 */
	public boolean isValid(ILaunchConfiguration config) {
		// Clears any earlier message so a now-valid name leaves no stale error.
		setErrorMessage(null);
		Text outputText = getOutputText();
		String output = outputText.getText();
		// Empty or whitespace-only names such as "  " fail here.
		if (output == null || output.trim().length() == 0) {
			setErrorMessage("Must specify a valid output location");
			return false;
		}
		// Any period fails: "perf.csv" gives index 4 and is rejected, while "ejetperf" gives -1
		// and passes on to the base check.
		int period = output.indexOf('.');
		if (period != -1) {
			setErrorMessage("Do not include extension on output file name");
			return false;
		}
		return super.isValid(config);
	}
	/**
	 * @see ILaunchConfigurationTab#performApply(ILaunchConfigurationWorkingCopy)
	 */
	public void performApply(ILaunchConfigurationWorkingCopy config) {
		// The name is stored as typed, without trimming.
		Text fileNameButton = getOutputText();
		String fileName = fileNameButton.getText();
		config.setAttribute("com.ibm.esc.performance.output.file.name", fileName);
		
		Button binary = getBinaryButton();
		boolean value = binary.getSelection();
		config.setAttribute("com.ibm.esc.performance.output.format.binary", value);
		// csv is written as the inverse of binary, so exactly one format attribute is true.
		config.setAttribute("com.ibm.esc.performance.output.format.csv", !value);
		
		Button compress = getCompressButton();
		value = compress.getSelection();
		config.setAttribute("com.ibm.esc.performance.output.compress", value);
	}
	void setBinaryButton(Button binaryButton) {
		this.binaryButton = binaryButton;
	}
	void setCompressButton(Button compressButton) {
		this.compressButton = compressButton;
	}
	void setCsvButton(Button csvButton) {
		this.csvButton = csvButton;
	}
	/**
	 * @see ILaunchConfigurationTab#setDefaults(ILaunchConfigurationWorkingCopy)
	 */
	public void setDefaults(ILaunchConfigurationWorkingCopy config) {
	}
	void setOutputText(Text outputText) {
		this.outputText = outputText;
	}
}
