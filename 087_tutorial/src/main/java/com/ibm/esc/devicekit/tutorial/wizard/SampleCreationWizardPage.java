/*
 * Wizard page that shows a fixed block of text and takes no input. createControl builds a filling
 * grid composite, adds the text to it and registers it with setControl.
 */
package com.ibm.esc.devicekit.tutorial.wizard;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

public class SampleCreationWizardPage extends WizardPage {
	private String content;
	
	public SampleCreationWizardPage(String pageName, String title, String text, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
		content = text;
	}
	
	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		GridData data = new GridData(GridData.FILL_BOTH);
		composite.setLayout(layout);
		composite.setLayoutData(data);
		this.createInfoLabel(composite);
		Dialog.applyDialogFont(parent);
		this.setControl(composite);
	}
	
	private void createInfoLabel(Composite composite) {
		// A read-only multi-line StyledText with the parent's background acts as the label and
		// stretches across the page width.
		StyledText text = new StyledText(composite, SWT.MULTI);
		text.setText(this.getLabelText());
		text.setLayout(new GridLayout());
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(gd);
		text.setEditable(false);
		text.setBackground(composite.getBackground());
	}
	
	private String getLabelText() {
		return content;
	}
	
}
