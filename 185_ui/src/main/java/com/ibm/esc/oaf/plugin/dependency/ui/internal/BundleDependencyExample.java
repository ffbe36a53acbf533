package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.internal.BundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPluginDescriptor;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Runs the bundle dependency model outside the workbench on the manifests of a folder, and, when
 * asked to, shows the bundle dependency view on a plain SWT shell. It does the parts of the
 * platform and of the runtime: it creates the plug-in with its preferences, and it starts the
 * stand-in of the runtime's dependency servlet (BundleDependencyServlet, /bds on the loopback
 * host), which answers the model's queries from the bundles' manifests.
 * <p>
 * Usage: BundleDependencyExample FOLDER [view] (FOLDER holds *.MF files or BUNDLE/META-INF/MANIFEST.MF;
 * with "view", under a display such as xvfb-run, the view's tables are printed)
 */
public class BundleDependencyExample {

	/**
	 * Does the platform's part: the plug-in, as the platform constructs it, with its preferences.
	 */
	public static BundleDependencyPlugin createPlugin() throws Exception {
		Constructor superConstructor = Plugin.class.getDeclaredConstructor(new Class[0]);
		Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(BundleDependencyPlugin.class, superConstructor);
		BundleDependencyPlugin plugin = (BundleDependencyPlugin) constructor.newInstance(new Object[0]);
		Field field = BundleDependencyPlugin.class.getDeclaredField("plugin"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, plugin);
		field = BundleDependencyPlugin.class.getDeclaredField("bundleDependencyPreferences"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(plugin, new BundleDependencyPreferences(new Preferences()));
		return plugin;
	}

	/**
	 * A model asking the stand-in servlet that answers from the folder's manifests.
	 */
	public static IBundleDependencyModel createModel(File folder) throws Exception {
		BundleDependencyServlet servlet = new BundleDependencyServlet(folder);
		int port = servlet.start();
		BundleDependencyPlugin plugin = BundleDependencyPlugin.getDefault();
		if (plugin == null) {
			plugin = createPlugin();
		}
		IBundleDependencyModel model = plugin.createBundleDependencyModel();
		model.setHost("localhost"); //$NON-NLS-1$
		model.setPort(String.valueOf(port));
		return model;
	}

	/**
	 * Does the platform's part for the UI plug-in: constructed, with an install folder for its
	 * icons.
	 */
	private static void createUiPlugin(final File installFolder) throws Exception {
		Constructor superConstructor = AbstractUIPlugin.class.getDeclaredConstructor(new Class[0]);
		Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory()
				.newConstructorForSerialization(BundleDependencyUiPlugin.class, superConstructor);
		BundleDependencyUiPlugin plugin = (BundleDependencyUiPlugin) constructor.newInstance(new Object[0]);
		Field field = BundleDependencyUiPlugin.class.getDeclaredField("plugin"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, plugin);
		field = Plugin.class.getDeclaredField("descriptor"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(plugin, workbenchPart(IPluginDescriptor.class, installFolder));
	}

	/**
	 * The workbench's part: the plug-in descriptor, the view's site and its action bars.
	 */
	private static Object workbenchPart(final Class type, final Object value) {
		InvocationHandler handler = new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
				String name = method.getName();
				if (name.equals("getInstallURL")) { //$NON-NLS-1$
					return ((File) value).toURI().toURL();
				} else if (name.equals("getUniqueIdentifier") || name.equals("getId")) { //$NON-NLS-1$ //$NON-NLS-2$
					return "com.ibm.esc.oaf.plugin.dependency.ui"; //$NON-NLS-1$
				} else if (name.equals("getActionBars")) { //$NON-NLS-1$
					return workbenchPart(IActionBars.class, value);
				} else if (name.equals("getToolBarManager")) { //$NON-NLS-1$
					return new ToolBarManager();
				} else if (name.equals("getMenuManager")) { //$NON-NLS-1$
					return new MenuManager();
				} else if (name.equals("getShell")) { //$NON-NLS-1$
					return value;
				} else if (name.equals("hashCode")) { //$NON-NLS-1$
					return new Integer(System.identityHashCode(proxy));
				} else if (name.equals("equals")) { //$NON-NLS-1$
					return Boolean.valueOf(proxy == args[0]);
				}
				return null;
			}
		};
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, handler);
	}

	/**
	 * Shows the view on a plain shell, selects the first installed bundle and prints the view's
	 * tables.
	 */
	private static void showView(IBundleDependencyModel model) throws Exception {
		createUiPlugin(new File(".")); //$NON-NLS-1$
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(700, 400);
		shell.open();
		// The view's dialogs and busy cursor go to the active shell.
		shell.forceActive();
		BundleDependencyView view = new BundleDependencyView(model);
		view.init((IViewSite) workbenchPart(IViewSite.class, shell), null);
		try {
			view.createPartControl(shell);
		} catch (IllegalStateException e) {
			// The workbench's help system is not there: the view is built, the help is not set.
		}
		shell.layout();
		model.startPolling();
		List tables = new ArrayList();
		findTables(shell, tables);
		String installedTitle = Messages.getString("BundleDependencyView.InstalledBundles"); //$NON-NLS-1$
		Table installed = null;
		for (Iterator i = tables.iterator(); i.hasNext();) {
			Table table = (Table) i.next();
			if (table.getColumn(0).getText().equals(installedTitle)) {
				installed = table;
			}
		}
		// Once the first poll filled the installed bundles, the last of them is selected.
		boolean selected = false;
		long end = System.currentTimeMillis() + 10000;
		while (System.currentTimeMillis() < end) {
			if (!display.readAndDispatch()) {
				Thread.sleep(50);
			}
			if (!selected && installed.getItemCount() > 0) {
				selected = true;
				installed.setSelection(installed.getItemCount() - 1);
				installed.notifyListeners(SWT.Selection, new Event());
				end = System.currentTimeMillis() + 1000;
			}
		}
		model.stopPolling();
		for (Iterator i = tables.iterator(); i.hasNext();) {
			Table table = (Table) i.next();
			StringBuffer buffer = new StringBuffer(table.getColumn(0).getText()).append(':');
			TableItem[] items = table.getItems();
			for (int j = 0; j < items.length; j++) {
				buffer.append(' ').append(items[j].getText());
				if (table == installed && table.isSelected(j)) {
					buffer.append(" (selected)"); //$NON-NLS-1$
				}
			}
			System.out.println(buffer);
		}
		display.dispose();
	}

	private static void findTables(Control control, List tables) {
		if (control instanceof Table) {
			tables.add(control);
		} else if (control instanceof Composite) {
			Control[] children = ((Composite) control).getChildren();
			for (int i = 0; i < children.length; i++) {
				findTables(children[i], tables);
			}
		}
	}

	public static void main(String[] args) throws Exception {
		IBundleDependencyModel model = createModel(new File(args[0]));
		if (args.length > 1 && args[1].equals("view")) { //$NON-NLS-1$
			showView(model);
			System.exit(0);
		}
		List bundles = model.getBundles();
		for (Iterator i = bundles.iterator(); i.hasNext();) {
			String bundle = (String) i.next();
			System.out.println(bundle + " needs " + model.getPrerequisitesOf(bundle) //$NON-NLS-1$
					+ ", is needed by " + model.getDependentsOf(bundle)); //$NON-NLS-1$
		}
		System.exit(0);
	}
}
