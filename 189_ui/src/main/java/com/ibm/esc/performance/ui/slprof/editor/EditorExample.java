package com.ibm.esc.performance.ui.slprof.editor;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.DefaultCsvEditorProvider;
import com.ibm.esc.performance.ui.dialog.CreateGroupDialog;
import com.ibm.esc.performance.ui.memory.editor.MemoryEditorProvider;
import com.ibm.esc.performance.ui.psi.editor.PsiEditorProvider;
import com.ibm.esc.performance.ui.slprof.SlprofPerformancePreferences;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.jface.dialogs.DialogSettings;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;

/**
 * Shows an editor's table on a plain SWT shell, or the create group dialog,
 * outside the workbench, and prints what they show. It does the workbench's
 * part only: the two plug-ins with their default preferences, and the file the
 * editor is opened on. Usage: EditorExample csv|psi|memory|slprof FILE, or
 * EditorExample group NAME.
 */
public class EditorExample {

	public static void main(String[] args) throws Exception {
		final IPreferenceStore uiStore = new PreferenceStore();
		final IDialogSettings settings = new DialogSettings("Workbench"); //$NON-NLS-1$
		new PerformanceUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return uiStore;
			}

			public IDialogSettings getDialogSettings() {
				return settings;
			}

			public ImageDescriptor getImageDescriptor(String key) {
				return ImageDescriptor.getMissingImageDescriptor();
			}
		};
		// The default scope of the preference initializer, as the platform passes it.
		PerformancePreferences.initializeDefaultPreferences((IEclipsePreferences) Proxy.newProxyInstance(
				EditorExample.class.getClassLoader(), new Class[] {IEclipsePreferences.class}, new InvocationHandler() {

					public Object invoke(Object proxy, Method method, Object[] values) {
						if ("put".equals(method.getName())) { //$NON-NLS-1$
							uiStore.setDefault((String) values[0], (String) values[1]);
						}
						return null;
					}
				}));
		final IPreferenceStore slprofStore = new PreferenceStore();
		SlprofPerformancePreferences.initializeDefaultPreferences(slprofStore);
		// Packages without a group are not asked about: that wizard waits for the user.
		slprofStore.setValue("com.ibm.esc.performance.prompt", false); //$NON-NLS-1$
		uiStore.setValue("com.ibm.esc.performance.prompt", false); //$NON-NLS-1$
		new SlprofUiPlugin() {

			public IPreferenceStore getPreferenceStore() {
				return slprofStore;
			}
		};

		Display display = new Display();
		Shell shell = new Shell(display);
		if ("group".equals(args[0])) { //$NON-NLS-1$
			CreateGroupDialog dialog = new CreateGroupDialog(shell, new GroupPackageModel()) {

				// The plug-in descriptor comes from the platform's compatibility layer.
				protected String getPluginId() {
					return PerformanceUiPlugin.PLUGIN_ID;
				}
			};
			dialog.setBlockOnOpen(false);
			dialog.open();
			Shell dialogShell = dialog.getShell();
			System.out.println("empty name: OK enabled " + find(dialogShell, Button.class, "OK").isEnabled() //$NON-NLS-1$ //$NON-NLS-2$
					+ ", status: " + ((CLabel) find(dialogShell, CLabel.class, null)).getText()); //$NON-NLS-1$
			Text name = (Text) find(dialogShell, Text.class, null);
			name.setText(args[1]);
			name.notifyListeners(SWT.KeyUp, new org.eclipse.swt.widgets.Event());
			System.out.println("name '" + args[1] + "': OK enabled " + find(dialogShell, Button.class, "OK").isEnabled() //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					+ ", status: " + ((CLabel) find(dialogShell, CLabel.class, null)).getText()); //$NON-NLS-1$
			name.setText(""); //$NON-NLS-1$
			name.notifyListeners(SWT.KeyUp, new org.eclipse.swt.widgets.Event());
			System.out.println("name cleared: OK enabled " + find(dialogShell, Button.class, "OK").isEnabled() //$NON-NLS-1$ //$NON-NLS-2$
					+ ", status: " + ((CLabel) find(dialogShell, CLabel.class, null)).getText()); //$NON-NLS-1$
			dialog.close();
		} else {
			DefaultCsvEditorProvider provider;
			if ("psi".equals(args[0])) { //$NON-NLS-1$
				provider = new PsiEditorProvider();
			} else if ("memory".equals(args[0])) { //$NON-NLS-1$
				provider = new MemoryEditorProvider();
			} else if ("slprof".equals(args[0])) { //$NON-NLS-1$
				provider = new SlProfEditorProvider();
			} else {
				provider = new DefaultCsvEditorProvider();
			}
			Composite composite = provider.createContents(shell, file(new File(args[1])), null);
			Table table = ((TableTree) composite).getTable();
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < table.getColumnCount(); i++) {
				buffer.append(i == 0 ? "" : " | ").append(table.getColumn(i).getText()); //$NON-NLS-1$ //$NON-NLS-2$
			}
			System.out.println(buffer);
			TableItem[] items = table.getItems();
			for (int i = 0; i < items.length; i++) {
				buffer.setLength(0);
				for (int j = 0; j < table.getColumnCount(); j++) {
					buffer.append(j == 0 ? "" : " | ").append(items[i].getText(j)); //$NON-NLS-1$ //$NON-NLS-2$
				}
				System.out.println(buffer);
			}
		}
		shell.dispose();
		display.dispose();
	}

	/** The first control of the class (with the text, where given) under the parent. */
	private static Control find(Composite parent, Class type, String text) {
		Control[] children = parent.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (type.isInstance(children[i])
					&& (text == null || text.equals(((Button) children[i]).getText()))) {
				return children[i];
			}
			if (children[i] instanceof Composite) {
				Control control = find((Composite) children[i], type, text);
				if (control != null) {
					return control;
				}
			}
		}
		return null;
	}

	/** The workspace file the editor is opened on, answered from the local file. */
	private static IFile file(final File file) {
		return (IFile) Proxy.newProxyInstance(EditorExample.class.getClassLoader(), new Class[] {IFile.class},
				new InvocationHandler() {

					public Object invoke(Object proxy, Method method, Object[] values) throws Exception {
						String name = method.getName();
						if ("getName".equals(name)) { //$NON-NLS-1$
							return file.getName();
						} else if ("getFileExtension".equals(name)) { //$NON-NLS-1$
							return new Path(file.getName()).getFileExtension();
						} else if ("getLocation".equals(name) || "getFullPath".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
							return new Path(file.getAbsolutePath());
						} else if ("getContents".equals(name)) { //$NON-NLS-1$
							return new FileInputStream(file);
						} else if ("exists".equals(name)) { //$NON-NLS-1$
							return Boolean.TRUE;
						} else if ("hashCode".equals(name)) { //$NON-NLS-1$
							return Integer.valueOf(file.hashCode());
						} else if ("equals".equals(name)) { //$NON-NLS-1$
							return Boolean.valueOf(proxy == values[0]);
						} else if ("toString".equals(name)) { //$NON-NLS-1$
							return file.toString();
						}
						return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
	}
}
