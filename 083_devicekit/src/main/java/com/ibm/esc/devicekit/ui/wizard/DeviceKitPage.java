package com.ibm.esc.devicekit.ui.wizard;

import com.ibm.esc.devicekit.utility.Nls;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Widget;

/**
 * A page of a device kit wizard. Its controls sit on a three-column grid (label, field over two
 * columns) and are kept by their message key; getVariables hands their values on by the same key.
 * Every change runs updatePageErrors, which sets the page's messages through update.
 */
public abstract class DeviceKitPage extends WizardPage {
	private Hashtable widgets = new Hashtable();
	/**
	 * Set by update: this page, even when not complete, hands on to its next page.
	 */
	private boolean flip;

	public DeviceKitPage(String pageName) {
		super(pageName);
	}

	public DeviceKitPage(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	public void createControl(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.numColumns = 3;
		composite.setLayout(layout);
		composite.setLayoutData(new GridData(GridData.FILL_BOTH));
		createCommonControl(composite);
		createCustomControl(composite);
		setControl(composite);
		updatePageErrors();
	}

	/**
	 * Creates the controls every page of the kind has; subclasses add theirs.
	 */
	protected void createCommonControl(Composite parent) {
	}

	/**
	 * Creates the controls of this page.
	 */
	protected abstract void createCustomControl(Composite parent);

	/**
	 * Checks the entries, shows the first problem and tells whether the page is complete.
	 */
	protected abstract boolean updatePageErrors();

	/**
	 * The message shown while the entries are fine.
	 */
	protected String getDefaultMessage() {
		return null;
	}

	/**
	 * Sets whether the page is complete, whether it hands on to its next page, and its error and
	 * plain messages (null clears one).
	 */
	protected void update(boolean complete, boolean flip, String errorMessage, String message) {
		this.flip = flip;
		setErrorMessage(errorMessage);
		setMessage(message);
		setPageComplete(complete);
	}

	/**
	 * Whether the page, complete or not, hands on to its next page.
	 */
	public boolean isFlip() {
		return flip;
	}

	public boolean canFlipToNextPage() {
		return (isPageComplete() || flip) && getNextPage() != null;
	}

	/**
	 * Returns the control made for the key, or null before the controls are made.
	 */
	protected Widget getWidget(String key) {
		return (Widget) widgets.get(key);
	}

	protected Label createLabel(Composite parent, String key, IWizardMessages messages) {
		Label label = new Label(parent, SWT.NONE);
		label.setText(messages.getString(key));
		return label;
	}

	protected Text createTextControl(Composite parent, String key, IWizardMessages messages) {
		createLabel(parent, key, messages);
		Text text = new Text(parent, SWT.SINGLE | SWT.BORDER);
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		text.setLayoutData(gd);
		text.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updatePageErrors();
			}
		});
		widgets.put(key, text);
		return text;
	}

	protected Combo createComboControl(Composite parent, String key, String[] items, IWizardMessages messages, int style) {
		createLabel(parent, key, messages);
		Combo combo = new Combo(parent, style);
		combo.setItems(items);
		if (items.length > 0) {
			combo.select(0);
		}
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 2;
		combo.setLayoutData(gd);
		combo.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				updatePageErrors();
			}
		});
		widgets.put(key, combo);
		return combo;
	}

	protected Button createCheckBoxControl(Composite parent, String key, IWizardMessages messages) {
		Button button = new Button(parent, SWT.CHECK);
		button.setText(messages.getString(key));
		GridData gd = new GridData(GridData.FILL_HORIZONTAL);
		gd.horizontalSpan = 3;
		button.setLayoutData(gd);
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				updatePageErrors();
			}
		});
		widgets.put(key, button);
		return button;
	}

	/**
	 * Tells whether the text of the key holds a whole number (decimal, or hex after 0x); an empty
	 * entry passes only when allowed. Shows the error otherwise.
	 */
	protected boolean isNumberTextEntry(String key, boolean emptyOk, IWizardMessages messages) {
		Text text = (Text) getWidget(key);
		if (text == null) {
			return false;
		}
		String value = text.getText().trim();
		if (value.length() == 0) {
			if (emptyOk) {
				return true;
			}
			update(false, false, null, Nls.format(messages.getString("entry.empty"), messages.getString(key))); //$NON-NLS-1$
			return false;
		}
		try {
			if (value.startsWith("0x") || value.startsWith("0X")) { //$NON-NLS-1$ //$NON-NLS-2$
				Long.parseLong(value.substring(2), 16);
			} else {
				Long.parseLong(value);
			}
		} catch (NumberFormatException e) {
			update(false, false, Nls.format(messages.getString("entry.number"), messages.getString(key)), null); //$NON-NLS-1$
			return false;
		}
		return true;
	}

	/**
	 * Tells whether the name (a simple name) is a valid Java identifier; shows the error otherwise.
	 */
	protected boolean validName(String name) {
		IStatus status = JavaConventions.validateIdentifier(name, JavaCore.VERSION_1_4, JavaCore.VERSION_1_4);
		if (status.getSeverity() == IStatus.ERROR) {
			update(false, false, status.getMessage(), null);
			return false;
		}
		return true;
	}

	/**
	 * Tells whether the workspace holds a project of the name; false where no workspace runs.
	 */
	protected boolean projectExists(String name) {
		try {
			return ResourcesPlugin.getWorkspace().getRoot().getProject(name).exists();
		} catch (IllegalStateException e) {
			return false;
		}
	}

	/**
	 * The page's entries by key: the trimmed text of texts and combos, "true" or "false" for
	 * check boxes.
	 */
	public Hashtable getVariables() {
		Hashtable variables = new Hashtable();
		Enumeration keys = widgets.keys();
		while (keys.hasMoreElements()) {
			String key = (String) keys.nextElement();
			Widget widget = (Widget) widgets.get(key);
			if (widget instanceof Text) {
				variables.put(key, ((Text) widget).getText().trim());
			} else if (widget instanceof Combo) {
				variables.put(key, ((Combo) widget).getText().trim());
			} else if (widget instanceof Button) {
				variables.put(key, String.valueOf(((Button) widget).getSelection()));
			}
		}
		return variables;
	}
}
