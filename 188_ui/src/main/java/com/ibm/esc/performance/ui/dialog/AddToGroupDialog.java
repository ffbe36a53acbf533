/*
 * Status dialog that creates a new group entry from a typed name and a chosen color. Each key
 * release revalidates the name: a non-empty name not already in the model creates or renames a
 * pending entry and enables the color editor. An invalid name drops the entry and disables the
 * editor. A color pick copies the RGB into the pending entry. Every change reruns updateValues,
 * which sets the dialog status. On OK the pending entry is added to the model, and getResult
 * returns it.
 */
package com.ibm.esc.performance.ui.dialog;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.group.model.GroupPackageModelEntry;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.object.ColorEditor;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.StatusDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class AddToGroupDialog extends StatusDialog
{

	/**
	 * Column count of the grid: one label and one input per row.
	 */
	private static final int FULL_SPAN = 2;

	private GroupPackageModelEntry entry;

	private Text nameText;

	private ColorEditor colorEditor;

	private GroupPackageModel model;

	public AddToGroupDialog(Shell parentShell, GroupPackageModel model)
	{
		super(parentShell);
		this.model = model;
	}

	/**
	 * A color picked before a valid name exists is not stored here. textChanged applies the
	 * editor's current color when it creates the entry.
	 */
	protected void colorChanged()
	{
		GroupPackageModelEntry entry = getEntry();
		if (entry != null)
		{
			RGB rgb = getColorEditor().getColorValue();
			entry.setColor(rgb.red, rgb.green, rgb.blue);
		}
		updateValues();
	}

	@Override
	protected Control createContents(Composite parent)
	{
		// The status is set only after the base class has built the buttons, so the initial
		// empty-name error disables OK from the start.
		Control result = super.createContents(parent);
		String title = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.dialog.create.new.group"); //$NON-NLS-1$
		getShell().setText(title);
		updateValues();
		return result;
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = FULL_SPAN;
		layout.marginHeight = 5;
		layout.marginWidth = 5;

		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.widthHint = 300;
		gd.heightHint = 150;
		composite.setLayoutData(gd);

		Label label = new Label(composite, SWT.NONE);
		String text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.name.label"); //$NON-NLS-1$
		label.setText(text);

		Text nameText = new Text(composite, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL);
		nameText.setLayoutData(gd);
		nameText.addKeyListener(new KeyListener(){

			public void keyPressed(KeyEvent e)
			{
				// DO NOTHING
			}

			// Key release fires after the key's edit is applied, so getText already includes the
			// typed character.
			public void keyReleased(KeyEvent e)
			{
				textChanged();
			}
		});
		setNameText(nameText);

		label = new Label(composite, SWT.NONE);
		text = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.pefromance.group.color.label"); //$NON-NLS-1$
		label.setText(text);

		ColorEditor editor = new ColorEditor(composite);
		editor.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e)
			{
				// NO OP
			}

			public void widgetSelected(SelectionEvent e)
			{
				colorChanged();
			}
		});
		// Stays disabled until textChanged sees a non-empty name that the model does not already
		// hold.
		editor.setEnabled(false);
		setColorEditor(editor);
		return composite;
	}

	public ColorEditor getColorEditor()
	{
		return colorEditor;
	}

	protected GroupPackageModelEntry getEntry()
	{
		return entry;
	}

	public Text getNameText()
	{
		return nameText;
	}

	private GroupPackageModel getPackageModel()
	{
		return model;
	}

	protected String getPluginId()
	{
		return PerformanceUiPlugin.getDefault().getDescriptor().getUniqueIdentifier();
	}

	public GroupPackageModelEntry getResult()
	{
		return getEntry();
	}

	@Override
	protected void okPressed()
	{
		// The base class records OK and closes first; then the pending entry is added to the
		// model.
		super.okPressed();
		getPackageModel().addEntry(getEntry());
	}

	public void setColorEditor(ColorEditor colorEditor)
	{
		this.colorEditor = colorEditor;
	}

	protected void setEntry(GroupPackageModelEntry entry)
	{
		this.entry = entry;
	}

	public void setNameText(Text nameText)
	{
		this.nameText = nameText;
	}

	/**
	 * The entry is created once and renamed afterwards, keeping its color. For example, typing
	 * "io" creates entry "io", and "io2" renames it. Clearing the text sets the entry to null, so
	 * getResult would give null. Typing again creates a fresh entry with the editor's current
	 * color.
	 */
	protected void textChanged()
	{
		boolean enableState;
		Text nameText = getNameText();
		String text = nameText.getText();
		enableState = text.length() > 0 && (getPackageModel().getEntry(text) == null);
		if (enableState)
		{
			if (getEntry() == null)
			{
				GroupPackageModelEntry entry = new GroupPackageModelEntry(text);
				RGB rgb = getColorEditor().getColorValue();
				if (rgb != null)
				{
					entry.setColor(rgb.red, rgb.green, rgb.blue);
				}
				setEntry(entry);
			}
			else
			{
				getEntry().setName(text);
			}
		}
		else
		{
			setEntry(null);
		}

		// set color state
		getColorEditor().setEnabled(enableState);
		updateValues();
	}

	/**
	 * The checks run in order, and once okayState is false the later checks are skipped, so only
	 * the first error is reported. For example, an existing name "core" reports the name-exists
	 * error and the color is never checked. A unique name whose color clashes with another group
	 * reports only a warning.
	 */
	protected void updateValues()
	{
		IStatus status = null;
		String message = ""; //$NON-NLS-1$
		int severity = IStatus.OK;
		String pluginId = getPluginId();
		boolean okayState = true;

		// if name has not been set
		if (getNameText().getText().length() == 0)
		{
			severity = IStatus.ERROR;
			message = PerformanceUiPlugin
					.getResourceString("com.ibm.esc.performance.info.enter.name"); //$NON-NLS-1$
			okayState = false;
		}

		if (okayState)
		{
			GroupPackageModelEntry entry = getPackageModel().getEntry(getNameText().getText());
			if (entry != null)
			{
				severity = IStatus.ERROR;
				message = PerformanceUiPlugin
						.getResourceString("com.ibm.esc.performance.error.group.name.exists"); //$NON-NLS-1$
				okayState = false;
			}
		}

		// check color
		if (okayState)
		{
			RGB rgb = getColorEditor().getColorValue();
			if (rgb == null)
			{
				severity = IStatus.ERROR;
				message = PerformanceUiPlugin
						.getResourceString("com.ibm.esc.performance.error.select.color"); //$NON-NLS-1$
			}
			else
			{
				// check for conflicting colors
				if (getPackageModel().colorConflicts(rgb.red, rgb.green, rgb.blue))
				{
					severity = IStatus.WARNING;
					message = PerformanceUiPlugin
							.getResourceString("com.ibm.esc.performance.warning.duplicate.color"); //$NON-NLS-1$
					okayState = true;
				}
			}
		}

		// The status code is IStatus.OK with no exception. updateStatus shows the message and, for
		// an error severity, the JFace status dialog disables OK.
		status = new Status(severity, pluginId, IStatus.OK, message, null);
		updateStatus(status);
	}

}
