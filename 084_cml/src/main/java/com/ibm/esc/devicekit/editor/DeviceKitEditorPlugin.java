package com.ibm.esc.devicekit.editor;

import com.ibm.esc.devicekit.editor.cml.DeviceKitMultiPageEditor;

import java.io.IOException;
import java.net.URL;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The plug-in of the description editor: its strings, install location, and the active
 * description editor.
 */
public class DeviceKitEditorPlugin extends AbstractUIPlugin {
	private static final String BUNDLE_NAME = "com.ibm.esc.devicekit.editor.editorplugin"; //$NON-NLS-1$
	private static DeviceKitEditorPlugin plugin;
	private static ResourceBundle resourceBundle;

	public DeviceKitEditorPlugin() {
		plugin = this;
	}

	public static DeviceKitEditorPlugin getDefault() {
		return plugin;
	}

	/**
	 * The string of the key from the plug-in's strings, or the key when it is missing.
	 */
	public static String getResourceString(String key) {
		try {
			if (resourceBundle == null) {
				resourceBundle = ResourceBundle.getBundle(BUNDLE_NAME);
			}
			return resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			return key;
		}
	}

	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		return window == null ? null : window.getShell();
	}

	/**
	 * The active editor when it is a description editor, else null (also where no workbench runs).
	 */
	public static DeviceKitMultiPageEditor getActiveEditor() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = window == null ? null : window.getActivePage();
		IEditorPart part = page == null ? null : page.getActiveEditor();
		return part instanceof DeviceKitMultiPageEditor ? (DeviceKitMultiPageEditor) part : null;
	}

	/**
	 * The plug-in's folder with a trailing separator, or "" when unknown.
	 */
	public String getInstallLocation() {
		try {
			URL url = FileLocator.toFileURL(getBundle().getEntry("/")); //$NON-NLS-1$
			return url.getFile();
		} catch (IOException e) {
			return ""; //$NON-NLS-1$
		}
	}
}
