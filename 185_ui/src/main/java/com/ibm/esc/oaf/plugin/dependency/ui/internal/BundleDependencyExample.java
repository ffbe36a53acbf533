package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.internal.BundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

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
 * platform and of the runtime: it creates the plug-in with its preferences, and it answers the
 * model's queries to the runtime's dependency servlet (/bds on the loopback host) from the
 * bundles' manifests, as if the bundles were installed and active.
 * <p>
 * Usage: BundleDependencyExample FOLDER [view] (FOLDER holds *.MF files or BUNDLE/META-INF/MANIFEST.MF;
 * with "view", under a display such as xvfb-run, the view's tables are printed)
 */
public class BundleDependencyExample implements HttpHandler {

	/**
	 * The bundles' names and the packages and services each imports and exports.
	 */
	private Map imports = new LinkedHashMap();

	private Map exports = new LinkedHashMap();

	private Set exportsServices = new HashSet();

	private Set importsServices = new HashSet();

	public BundleDependencyExample(File folder) throws IOException {
		File[] files = folder.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isDirectory()) {
				file = new File(file, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
			}
			if (file.isFile() && file.getName().endsWith(".MF")) { //$NON-NLS-1$
				read(file);
			}
		}
	}

	private void read(File file) throws IOException {
		InputStream stream = new FileInputStream(file);
		Manifest manifest = new Manifest(stream);
		stream.close();
		Attributes attributes = manifest.getMainAttributes();
		String name = attributes.getValue("Bundle-SymbolicName"); //$NON-NLS-1$
		if (name == null) {
			name = attributes.getValue("Bundle-Name"); //$NON-NLS-1$
		}
		name = name.trim();
		int index = name.indexOf(';');
		if (index != -1) {
			name = name.substring(0, index);
		}
		Set imported = names(attributes, "Import-Package"); //$NON-NLS-1$
		Set importedServices = names(attributes, "Import-Service"); //$NON-NLS-1$
		imported.addAll(importedServices);
		Set exported = names(attributes, "Export-Package"); //$NON-NLS-1$
		Set exportedServices = names(attributes, "Export-Service"); //$NON-NLS-1$
		exported.addAll(exportedServices);
		imports.put(name, imported);
		exports.put(name, exported);
		if (!importedServices.isEmpty()) {
			importsServices.add(name);
		}
		if (!exportedServices.isEmpty()) {
			exportsServices.add(name);
		}
	}

	/**
	 * The names of a header's clauses, without their attributes.
	 */
	private static Set names(Attributes attributes, String header) {
		Set names = new HashSet();
		String value = attributes.getValue(header);
		if (value == null) {
			return names;
		}
		StringTokenizer tokenizer = new StringTokenizer(value, ","); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String clause = tokenizer.nextToken();
			int index = clause.indexOf(';');
			names.add((index == -1 ? clause : clause.substring(0, index)).trim());
		}
		return names;
	}

	/**
	 * The bundles that export what the bundle imports, or all of their prerequisites too.
	 */
	private List prerequisitesOf(String bundle, boolean all) {
		List result = new ArrayList();
		collect(bundle, all, true, result);
		return result;
	}

	private List dependentsOf(String bundle, boolean all) {
		List result = new ArrayList();
		collect(bundle, all, false, result);
		return result;
	}

	private void collect(String bundle, boolean all, boolean prerequisites, List result) {
		for (Iterator i = imports.keySet().iterator(); i.hasNext();) {
			String other = (String) i.next();
			if (other.equals(bundle) || result.contains(other)) {
				continue;
			}
			Set needed = new HashSet((Set) imports.get(prerequisites ? bundle : other));
			needed.retainAll((Set) exports.get(prerequisites ? other : bundle));
			if (!needed.isEmpty()) {
				result.add(other);
				if (all) {
					collect(other, all, prerequisites, result);
				}
			}
		}
	}

	/**
	 * Answers a query of the dependency servlet: /bds?action=ACTION[&bundle=BUNDLE].
	 */
	public void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		String action = null;
		String bundle = null;
		StringTokenizer tokenizer = new StringTokenizer(query, "&"); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String pair = tokenizer.nextToken();
			int index = pair.indexOf('=');
			if (pair.startsWith("action=")) { //$NON-NLS-1$
				action = pair.substring(index + 1);
			} else if (pair.startsWith("bundle=")) { //$NON-NLS-1$
				bundle = pair.substring(index + 1);
			}
		}
		Object answer;
		if ("getBundles".equals(action)) { //$NON-NLS-1$
			answer = new ArrayList(imports.keySet());
		} else if ("getPrerequisitesOf".equals(action) || "getAllPrerequisitesOf".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = prerequisitesOf(bundle, action.startsWith("getAll")); //$NON-NLS-1$
		} else if ("getDependentsOf".equals(action) || "getAllDependentsOf".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = dependentsOf(bundle, action.startsWith("getAll")); //$NON-NLS-1$
		} else if ("isBundle".equals(action) || "isBundleActive".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = Boolean.valueOf(imports.containsKey(bundle));
		} else if ("isBundleExportingServices".equals(action)) { //$NON-NLS-1$
			answer = Boolean.valueOf(exportsServices.contains(bundle));
		} else {
			answer = Boolean.valueOf(importsServices.contains(bundle));
		}
		String text = answer.toString();
		if (answer instanceof List) {
			text = text.substring(1, text.length() - 1);
		}
		byte[] bytes = text.getBytes();
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream stream = exchange.getResponseBody();
		stream.write(bytes);
		stream.close();
	}

	/**
	 * Starts the stand-in of the dependency servlet on a free loopback port and answers the port.
	 */
	public int start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0); //$NON-NLS-1$
		server.createContext("/bds", this); //$NON-NLS-1$
		server.start();
		return server.getAddress().getPort();
	}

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
		BundleDependencyExample servlet = new BundleDependencyExample(folder);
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
