/*
 * Modal, resizable dialog that lists the given packages on the left and the model's groups in a
 * single-select list on the right. The OK button is disabled once the buttons exist. A group
 * selection enables it and records the chosen name, which getSelectedGroup returns afterwards.
 * Clearing the selection disables OK and resets the name to null.
 */
package com.ibm.esc.performance.ui.dialog;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;

public class AddToExistingGroupDialog extends Dialog
{
	private String[] packages;

	private String selection;

	private GroupPackageModel model;

	private List groupList;

	/**
	 * The model supplies the group names, and packages is shown read-only in the left list.
	 */
	public AddToExistingGroupDialog(Shell parentShell, GroupPackageModel model, String[] packages)
	{
		super(parentShell);
		this.model = model;
		this.packages = packages;
		setShellStyle(SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL | SWT.RESIZE);
	}

	private void addGroupsToList(List list)
	{
		String[] groups = getPackageModel().getGroups();
		for (int i = 0; i < groups.length; i++)
		{
			list.add(groups[i]);
		}
	}

	@Override
	protected Control createContents(Composite parent)
	{
		// The base class builds the dialog area and the button bar, so the OK button only exists
		// after this call. It starts disabled so the user must pick a group.
		Control result = super.createContents(parent);
		String title = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.dialog.add.to.group"); //$NON-NLS-1$
		getShell().setText(title);
		getOkButton().setEnabled(false);
		return result;
	}

	@Override
	protected Control createDialogArea(Composite parent)
	{
		// The two-column grid holds packages on the left and groups on the right, with a preferred
		// size of 300 by 200.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		composite.setLayout(layout);
		GridData gd = new GridData(GridData.FILL_BOTH);
		gd.widthHint = 300;
		gd.heightHint = 200;
		composite.setLayoutData(gd);

		Composite left = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		left.setLayout(layout);
		gd = new GridData(GridData.FILL_BOTH);
		left.setLayoutData(gd);

		Composite right = new Composite(composite, SWT.NONE);
		layout = new GridLayout();
		right.setLayout(layout);
		gd = new GridData(GridData.FILL_BOTH);
		right.setLayoutData(gd);

		Label label = new Label(left, SWT.NONE);
		label.setText("The following packages will be \nadded to the group selected");

		List packList = new List(left, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 1;
		packList.setLayoutData(gd);
		packList.setItems(packages);

		label = new Label(right, SWT.NONE);
		label.setText("Groups\n");

		// SINGLE style keeps at most one group selected, which is why listSelected reads only
		// index 0.
		List list = new List(right, SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		gd = new GridData(GridData.FILL_BOTH);
		gd.horizontalSpan = 1;

		list.addSelectionListener(new SelectionListener(){
			public void widgetDefaultSelected(SelectionEvent e)
			{
				// DO NOTHING
			}

			public void widgetSelected(SelectionEvent e)
			{
				listSelected();
			}
		});
		list.setLayoutData(gd);
		String tip = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.dialog.add.to.group.hint"); //$NON-NLS-1$
		list.setToolTipText(tip);
		setGroupList(list);

		// Groups are added in the order the model returns them.
		addGroupsToList(list);
		return composite;
	}

	private List getGroupList()
	{
		return groupList;
	}

	private Button getOkButton()
	{
		Button button = getButton(IDialogConstants.OK_ID);
		return button;
	}

	private GroupPackageModel getPackageModel()
	{
		return model;
	}

	/**
	 * Null until a group has been selected. The value stays in this field after the dialog closes,
	 * so callers read it once open returns.
	 */
	public String getSelectedGroup()
	{
		return selection;
	}

	/**
	 * For example, selecting "core" enables OK and stores "core"; a selection count of zero
	 * disables OK and stores null.
	 */
	private void listSelected()
	{
		int count = getGroupList().getSelectionCount();
		if (count > 0)
		{
			getOkButton().setEnabled(true);
			setGroupSelection(getGroupList().getSelection()[0]);
		}
		else
		{
			getOkButton().setEnabled(false);
			setGroupSelection(null);
		}
	}

	private void setGroupList(List groupList)
	{
		this.groupList = groupList;
	}

	private void setGroupSelection(String selection)
	{
		this.selection = selection;
	}

}
