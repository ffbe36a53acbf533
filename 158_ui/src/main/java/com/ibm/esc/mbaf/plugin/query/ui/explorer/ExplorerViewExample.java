package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerServletQueryModel;
import com.ibm.esc.mbaf.plugin.query.internal.MicroBrokerXmlQueryModel;
import com.ibm.esc.mbaf.plugin.query.util.MicroBrokerQueryFactoryUtility;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Opens the micro broker explorer's trees on a plain SWT shell, outside the workbench (where
 * ExplorerView builds them in its view). The model is the XML query model the view makes, over
 * the broker's "mbdep" servlet at HOST:PORT, or over the XML document in FILE. The trees are
 * also printed; the shell closes after SECONDS, or when closed. The query plug-in is made without
 * the platform and holds its preferences in memory.
 * Usage: ExplorerViewExample HOST PORT [SECONDS] | ExplorerViewExample FILE.xml [SECONDS]
 */
public class ExplorerViewExample {

	/**
	 * The query plug-in as the workbench would make it, with in-memory preferences.
	 */
	private static class HostedPlugin extends MicroBrokerQueryPlugin {

		static IMicroBrokerQueryPreferences preferences;

		HostedPlugin() {
			super(null);
		}

		public IMicroBrokerQueryPreferences getPreferences() {
			return preferences;
		}

		public void logError(String message, Throwable exception) {
			System.err.println(message);
			if (exception != null) {
				exception.printStackTrace();
			}
		}
	}

	/**
	 * Makes the query plug-in without the platform: Plugin(IPluginDescriptor) needs a running
	 * platform, so the instance is made without running constructors.
	 */
	private static void hostPlugin() throws Exception {
		HostedPlugin.preferences = new MicroBrokerQueryPreferences(new Preferences());
		Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(HostedPlugin.class, Object.class.getDeclaredConstructor());
		Field field = MicroBrokerQueryPlugin.class.getDeclaredField("INSTANCE"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, constructor.newInstance());
	}

	public static void main(String[] args) throws Exception {
		hostPlugin();
		IMicroBrokerQueryModel model;
		int next;
		if (new File(args[0]).isFile()) {
			final String xml = new String(Files.readAllBytes(new File(args[0]).toPath()), "UTF-8"); //$NON-NLS-1$
			// The document stands in for the servlet's toXml reply; with it in hand, the ping answers true.
			model = new MicroBrokerXmlQueryModel(new MicroBrokerServletQueryModel("localhost", "0") { //$NON-NLS-1$ //$NON-NLS-2$

				public String toXml() {
					return xml;
				}

				public boolean ping() {
					return true;
				}
			});
			next = 1;
		} else {
			model = MicroBrokerQueryFactoryUtility.getInstance().createMicroBrokerXmlQueryModel(args[0], args[1]);
			next = 2;
		}
		int seconds = args.length > next ? Integer.parseInt(args[next]) : -1;
		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setText("Micro Broker Explorer"); //$NON-NLS-1$
		shell.setLayout(new FillLayout());
		shell.setSize(900, 600);
		new ExplorerViewBuilder(shell, model);
		shell.open();
		print(shell, ""); //$NON-NLS-1$
		long end = System.currentTimeMillis() + seconds * 1000L;
		// A modal dialog (the warning when no dependency servlet answers) runs its own loop, so the shells close
		// on a timer (none without SECONDS: a negative time sets none).
		display.timerExec(seconds * 1000, () -> { for (Shell open : display.getShells()) open.dispose(); });
		while (!shell.isDisposed() && (seconds < 0 || System.currentTimeMillis() < end)) {
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
		display.dispose();
	}

	private static void print(Control control, String indent) {
		if (control instanceof Tree) {
			TreeItem[] items = ((Tree) control).getItems();
			for (int i = 0; i < items.length; i++) {
				print(items[i], indent);
			}
		} else if (control instanceof org.eclipse.swt.widgets.Composite) {
			Control[] children = ((org.eclipse.swt.widgets.Composite) control).getChildren();
			for (int i = 0; i < children.length; i++) {
				print(children[i], indent);
			}
		}
	}

	private static void print(TreeItem item, String indent) {
		System.out.println(indent + item.getText());
		TreeItem[] items = item.getItems();
		for (int i = 0; i < items.length; i++) {
			print(items[i], indent + "  "); //$NON-NLS-1$
		}
	}
}
