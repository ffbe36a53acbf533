package com.ibm.esc.devicekit.ui.wizard;

import com.ibm.esc.devicekit.ui.DeviceKitUiPreferences;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jdt.core.JavaConventions;
import org.eclipse.jdt.core.JavaCore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Text;

/**
 * The first page of the device and transport wizards: besides the page's own fields it takes the
 * package base, vendor, version and description of the description file, the first three
 * preset from the preferences.
 */
public abstract class DeviceKitBasePage extends DeviceKitPage {
	private static IWizardMessages messages = WizardMessages.getInstance();

	public DeviceKitBasePage(String pageName) {
		super(pageName);
	}

	public DeviceKitBasePage(String pageName, String title, ImageDescriptor titleImage) {
		super(pageName, title, titleImage);
	}

	protected void createCommonControl(Composite parent) {
		createPreferenceText(parent, "packagebase"); //$NON-NLS-1$
		createPreferenceText(parent, "vendor"); //$NON-NLS-1$
		createPreferenceText(parent, "version"); //$NON-NLS-1$
		createTextControl(parent, "description", messages); //$NON-NLS-1$
	}

	private void createPreferenceText(Composite parent, String key) {
		Text text = createTextControl(parent, key, messages);
		String value = DeviceKitUiPreferences.getPreferenceString(key);
		if (value != null) {
			text.setText(value);
		}
	}

	/**
	 * The package base must be a valid package name (each of its segments an identifier), vendor and version not empty.
	 */
	protected boolean updatePageErrors() {
		Text text = (Text) getWidget("packagebase"); //$NON-NLS-1$
		if (text == null) {
			return false;
		}
		String[] segments = (text.getText().trim() + ' ').split("\\."); //$NON-NLS-1$
		for (int i = 0; i < segments.length; i++) {
			IStatus status = JavaConventions.validateIdentifier(segments[i].trim(), JavaCore.VERSION_1_4, JavaCore.VERSION_1_4);
			if (status.getSeverity() == IStatus.ERROR) {
				update(false, false, status.getMessage(), null);
				return false;
			}
		}
		String[] keys = {"vendor", "version"}; //$NON-NLS-1$ //$NON-NLS-2$
		for (int i = 0; i < keys.length; i++) {
			text = (Text) getWidget(keys[i]);
			if (text == null) {
				return false;
			}
			if (text.getText().trim().length() == 0) {
				update(false, false, null, messages.getString(keys[i] + ".empty")); //$NON-NLS-1$
				return false;
			}
		}
		update(true, false, null, getDefaultMessage());
		return true;
	}
}
