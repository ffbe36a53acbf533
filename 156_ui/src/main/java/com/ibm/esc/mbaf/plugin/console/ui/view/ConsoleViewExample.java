package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.mbaf.plugin.console.util.MicroBrokerConsoleExample;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IViewSite;

/**
 * Opens the micro broker console view on a plain SWT shell, outside the workbench. It does the
 * workbench's part only: the console and UI plug-ins are made without the platform (preferences
 * in memory, the plug-in's icons replaced by the missing image, errors to standard error), the
 * view's site hands out a plain menu and tool bar, and the help context, which needs the
 * workbench, is left out, as is saving the preferences when the view is disposed. The view's Start action connects to the MQTT broker at HOST:PORT. With
 * TOPIC and MESSAGE, the publishing pane's topic and data fields are filled and Publish is
 * pressed, as a user would; the console pane's text is printed when the shell closes, after
 * SECONDS or when closed.
 * Usage: ConsoleViewExample HOST PORT [SECONDS [TOPIC MESSAGE]]
 */
public class ConsoleViewExample {

	/**
	 * The UI plug-in as the workbench would make it, without its icons.
	 */
	private static class HostedUiPlugin extends MicroBrokerConsoleUiPlugin {

		HostedUiPlugin() {
			super(null);
		}

		public Image getImage(String imageName) {
			return null;
		}

		public ImageDescriptor getImageDescriptor(String imageName) {
			return ImageDescriptor.getMissingImageDescriptor();
		}

		public void logError(String message, Throwable exception) {
			System.err.println(message);
			if (exception != null) {
				exception.printStackTrace();
			}
		}
	}

	private static Control find(Control control, Class type, String toolTip) {
		if (type.isInstance(control) && toolTip.equals(control.getToolTipText())) {
			return control;
		}
		if (control instanceof Composite) {
			Control[] children = ((Composite) control).getChildren();
			for (int i = 0; i < children.length; i++) {
				Control found = find(children[i], type, toolTip);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	private static void hostUiPlugin() throws Exception {
		Constructor constructor = sun.reflect.ReflectionFactory.getReflectionFactory().newConstructorForSerialization(HostedUiPlugin.class, Object.class.getDeclaredConstructor());
		Field field = MicroBrokerConsoleUiPlugin.class.getDeclaredField("INSTANCE"); //$NON-NLS-1$
		field.setAccessible(true);
		field.set(null, constructor.newInstance());
	}

	public static void main(String[] args) throws Exception {
		Preferences preferences = new Preferences();
		preferences.setValue("brokerAddress", args[0]); //$NON-NLS-1$
		preferences.setValue("brokerPort", args[1]); //$NON-NLS-1$
		preferences.setValue("showMessageTopicDetails", true); //$NON-NLS-1$
		MicroBrokerConsoleExample.hostPlugin(preferences);
		hostUiPlugin();
		int seconds = args.length > 2 ? Integer.parseInt(args[2]) : -1;

		Display display = new Display();
		Shell shell = new Shell(display);
		shell.setLayout(new FillLayout());
		shell.setSize(900, 600);
		final MenuManager menu = new MenuManager();
		final ToolBarManager toolBar = new ToolBarManager();
		final IActionBars bars = (IActionBars) Proxy.newProxyInstance(ConsoleViewExample.class.getClassLoader(), new Class[] { IActionBars.class }, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] arguments) {
				String name = method.getName();
				return name.equals("getMenuManager") ? menu : name.equals("getToolBarManager") ? toolBar : null; //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		IViewSite site = (IViewSite) Proxy.newProxyInstance(ConsoleViewExample.class.getClassLoader(), new Class[] { IViewSite.class }, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] arguments) {
				return method.getName().equals("getActionBars") ? bars : null; //$NON-NLS-1$
			}
		});
		ConsoleView view = new ConsoleView();
		view.init(site);
		try {
			view.createPartControl(shell);
		} catch (IllegalStateException e) {
			// the help context at its end needs the workbench
		}
		toolBar.createControl(shell).moveAbove(null);
		shell.layout();
		shell.setText(view.getPartName());
		shell.open();

		// The user presses Start.
		IContributionItem[] items = toolBar.getItems();
		String start = Messages.getString("ConsoleView.Start"); //$NON-NLS-1$
		IAction startAction = null;
		for (int i = 0; i < items.length; i++) {
			if (items[i] instanceof ActionContributionItem) {
				IAction action = ((ActionContributionItem) items[i]).getAction();
				if (start.equals(action.getText())) {
					startAction = action;
				}
			}
		}
		startAction.setChecked(true);
		startAction.run();
		if (args.length > 4) {
			// The user types a topic and a message and presses Publish.
			Combo topic = (Combo) find(shell, Combo.class, Messages.getString("PublishingCompositeBuilder.TopicToolTip")); //$NON-NLS-1$
			Text data = (Text) find(shell, Text.class, Messages.getString("PublishingCompositeBuilder.DataToolTip")); //$NON-NLS-1$
			Button publish = (Button) find(shell, Button.class, Messages.getString("PublishingCompositeBuilder.PublishToolTip")); //$NON-NLS-1$
			topic.setText(args[3]);
			data.setText(args[4]);
			long until = System.currentTimeMillis() + 2000;
			while (!publish.isEnabled() && System.currentTimeMillis() < until) {
				if (!display.readAndDispatch()) {
					Thread.sleep(20);
				}
			}
			publish.notifyListeners(SWT.Selection, null);
		}
		long end = System.currentTimeMillis() + seconds * 1000L;
		Text console = null;
		while (!shell.isDisposed() && (seconds < 0 || System.currentTimeMillis() < end)) {
			if (console == null) {
				console = (Text) find(shell, Text.class, Messages.getString("ConsoleViewBuilder.ConsoleToolTip")); //$NON-NLS-1$
			}
			if (console != null && !console.isDisposed()) {
				String text = console.getText();
				if (text.length() != 0) {
					System.out.print(text);
					console.setText(""); //$NON-NLS-1$
				}
			}
			if (!display.readAndDispatch()) {
				Thread.sleep(20);
			}
		}
		// The user presses Stop. (Disposing the view saves the preferences, which needs the
		// platform.)
		startAction.setChecked(false);
		startAction.run();
		while (display.readAndDispatch()) {
			// let the view show the stop
		}
		if (console != null && !console.isDisposed()) {
			System.out.print(console.getText());
		}
		display.dispose();
	}
}
