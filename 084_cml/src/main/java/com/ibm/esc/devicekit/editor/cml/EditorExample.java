package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedEvent;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedListener;
import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedCenter;
import com.ibm.esc.devicekit.editor.cml.parse.TagHolder;
import com.ibm.esc.devicekit.ui.DeviceKitUiPlugin;
import com.ibm.esc.devicekit.ui.DeviceKitUiPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.preference.PreferenceStore;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Example: does the workbench's part for the description editor. The description file is opened
 * as the editor would (its document, the model parsed and checked against the schema, problems
 * marked on the file), and the overview page (tree, data and attribute table) and the source (a
 * source viewer with the editor's configuration, refreshed from the model on each change as the
 * source page does) are shown side by side on a plain shell.
 * <p>
 * java com.ibm.esc.devicekit.editor.cml.EditorExample FILE.cml [TAG ATTRIBUTE=VALUE] (under Xvfb;
 * with TAG the example selects the tag in the tree, prints the table, changes the attribute in
 * the table, saves as the editor's Save does and prints the source; a description with errors
 * shows its markers and no tree)
 */
public class EditorExample {
	public static void main(final String[] args) throws Exception {
		File file = new File(args[0]).getAbsoluteFile();
		URL schema = EditorExample.class.getResource("/devicekitml.xsd"); //$NON-NLS-1$
		startPlugins(new File(schema.getFile()).getParent() + File.separator);
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(900, 600);
		SashForm sash = new SashForm(shell, SWT.HORIZONTAL);

		final Document document = new Document(read(file));
		IDocumentPartitioner partitioner = new FastPartitioner(new CmlPartitionScanner(), CmlDocumentProvider.PARTITIONS);
		partitioner.connect(document);
		document.setDocumentPartitioner(partitioner);
		final IFile input = (IFile) resource(IFile.class, file);
		final CmlModel model = new CmlModel(input, (org.eclipse.ui.texteditor.IDocumentProvider) proxy(
			org.eclipse.ui.texteditor.IDocumentProvider.class, new Object[] {"getDocument", document}), file); //$NON-NLS-1$
		System.out.println("errors: " + model.hasErrors()); //$NON-NLS-1$
		final DeviceKitMultiPageEditor editor = new DeviceKitMultiPageEditor() {
			public CmlModel getModel() {
				return model;
			}

			public IFile getFile() {
				return input;
			}
		};
		final DeviceKitOverviewPage overview = new DeviceKitOverviewPage(sash, editor);
		DeviceKitEditorEnvironment.connect(document);
		SourceViewer viewer = new SourceViewer(sash, null, SWT.V_SCROLL | SWT.H_SCROLL | SWT.BORDER);
		viewer.configure(new CmlConfiguration());
		viewer.setDocument(document);
		CmlResourceChangedCenter.getInstance().addResouceChangeListener(new CmlResourceChangedListener() {
			public void resourceChanged(CmlResourceChangedEvent event) {
				document.set(model.getTagContents());
				model.updateFile(input, document.get()); // as the source page's document listener does
			}
		});
		shell.open();
		if (args.length > 2) {
			display.asyncExec(new Runnable() {
				public void run() {
					if (!model.hasErrors()) {
						change(overview, args[1], args[2]);
						editor.doSave(null);
					}
					System.out.println("source:\n" + document.get()); //$NON-NLS-1$
					overview.getControl().getShell().close();
				}
			});
		}
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		display.dispose();
	}

	/**
	 * Selects the tag in the tree, prints the tree and the table, and changes the attribute in the
	 * table as a user would.
	 */
	static void change(DeviceKitOverviewPage overview, String tag, String assignment) {
		Tree tree = ((DeviceKitTree) overview.getObject("tree")).getTree(); //$NON-NLS-1$
		print(tree.getItems(), ""); //$NON-NLS-1$
		TreeItem item = find(tree.getItems(), tag);
		tree.setSelection(new TreeItem[] {item});
		tree.notifyListeners(SWT.Selection, new Event());
		DeviceKitTable attributes = (DeviceKitTable) overview.getObject("table"); //$NON-NLS-1$
		Table table = attributes.getTable();
		String name = assignment.substring(0, assignment.indexOf('='));
		for (int i = 0; i < table.getItemCount(); i++) {
			System.out.println("table: " + table.getItem(i).getText(0) + " = " + table.getItem(i).getText(1)); //$NON-NLS-1$ //$NON-NLS-2$
			if (name.equals(table.getItem(i).getText(0))) {
				table.setSelection(i);
				attributes.selectTable(new Event());
			}
		}
		Control[] children = table.getChildren();
		for (int i = 0; i < children.length; i++) {
			if (children[i] instanceof Text) {
				((Text) children[i]).setText(assignment.substring(assignment.indexOf('=') + 1));
			}
		}
	}

	static void print(TreeItem[] items, String indent) {
		for (int i = 0; i < items.length; i++) {
			System.out.println("tree: " + indent + items[i].getText()); //$NON-NLS-1$
			print(items[i].getItems(), indent + "  "); //$NON-NLS-1$
		}
	}

	static TreeItem find(TreeItem[] items, String tag) {
		for (int i = 0; i < items.length; i++) {
			if (((TagHolder) items[i].getData()).getName().equals(tag)) {
				return items[i];
			}
			TreeItem found = find(items[i].getItems(), tag);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	static String read(File file) throws Exception {
		FileInputStream in = new FileInputStream(file);
		byte[] bytes = new byte[(int) file.length()];
		int read = in.read(bytes);
		in.close();
		return new String(bytes, 0, read, "UTF-8"); //$NON-NLS-1$
	}

	/**
	 * The workbench makes the plug-ins; outside it their objects are made without their
	 * constructors (which need a running platform), installed in the folder holding the schema,
	 * with in-memory preferences holding their defaults (validation against the schema on).
	 */
	static void startPlugins(final String folder) throws Exception {
		Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe"); //$NON-NLS-1$ //$NON-NLS-2$
		unsafeField.setAccessible(true);
		Object unsafe = unsafeField.get(null);
		Method allocate = unsafe.getClass().getMethod("allocateInstance", new Class[] {Class.class}); //$NON-NLS-1$
		UiPlugin ui = (UiPlugin) allocate.invoke(unsafe, new Object[] {UiPlugin.class});
		ui.folder = folder;
		ui.store = new PreferenceStore();
		set(DeviceKitUiPlugin.class, "plugin", ui); //$NON-NLS-1$
		DeviceKitUiPreferences.initDefaultPreferences();
		EditorPlugin editor = (EditorPlugin) allocate.invoke(unsafe, new Object[] {EditorPlugin.class});
		editor.folder = folder;
		set(DeviceKitEditorPlugin.class, "plugin", editor); //$NON-NLS-1$
	}

	private static void set(Class type, String name, Object value) throws Exception {
		Field field = type.getDeclaredField(name);
		field.setAccessible(true);
		field.set(null, value);
	}

	static class UiPlugin extends DeviceKitUiPlugin {
		private String folder;
		private IPreferenceStore store;

		UiPlugin() {
			super(null);
		}

		public IPreferenceStore getPreferenceStore() {
			return store;
		}

		public String getInstallLocation() {
			return folder;
		}
	}

	static class EditorPlugin extends DeviceKitEditorPlugin {
		private String folder;

		public String getInstallLocation() {
			return folder;
		}
	}

	/**
	 * The description file as a workspace file: its problem markers are printed, the contents set
	 * on it are written into it.
	 */
	static Object resource(final Class type, final File file) {
		return Proxy.newProxyInstance(EditorExample.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				String name = method.getName();
				if ("exists".equals(name)) { //$NON-NLS-1$
					return Boolean.valueOf(file.exists());
				}
				if ("getName".equals(name) || "toString".equals(name)) { //$NON-NLS-1$ //$NON-NLS-2$
					return file.getName();
				}
				if ("getProject".equals(name)) { //$NON-NLS-1$
					return resource(IProject.class, file.getParentFile());
				}
				if ("getWorkspace".equals(name)) { //$NON-NLS-1$
					return proxy(IWorkspace.class, new Object[0]);
				}
				if ("setContents".equals(name)) { //$NON-NLS-1$
					Files.copy((InputStream) args[0], file.toPath(), StandardCopyOption.REPLACE_EXISTING);
					return null;
				}
				if ("createMarker".equals(name)) { //$NON-NLS-1$
					return proxy(IMarker.class, new Object[0]);
				}
				if ("hashCode".equals(name)) { //$NON-NLS-1$
					return new Integer(file.hashCode());
				}
				if ("equals".equals(name)) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				}
				return answer(method);
			}
		});
	}

	/**
	 * An object of the interface answering the named methods with the values after their names;
	 * a workspace runs the runnables it is given, a marker prints its attributes.
	 */
	static Object proxy(final Class type, final Object[] answers) {
		return Proxy.newProxyInstance(EditorExample.class.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				for (int i = 0; i < answers.length; i += 2) {
					if (method.getName().equals(answers[i])) {
						return answers[i + 1];
					}
				}
				if (type == IWorkspace.class && "run".equals(method.getName())) { //$NON-NLS-1$
					((IWorkspaceRunnable) args[0]).run(null);
					return null;
				}
				if (type == IMarker.class && "setAttributes".equals(method.getName()) && args.length == 1) { //$NON-NLS-1$
					Map attributes = (Map) args[0];
					System.out.println("marker: line " + attributes.get(IMarker.LINE_NUMBER) + ": " + attributes.get(IMarker.MESSAGE)); //$NON-NLS-1$ //$NON-NLS-2$
					return null;
				}
				return answer(method);
			}
		});
	}

	static Object answer(Method method) {
		Class returned = method.getReturnType();
		return returned == boolean.class ? (Object) Boolean.FALSE : returned == int.class ? (Object) new Integer(0)
			: returned == long.class ? (Object) new Long(0) : null;
	}
}
