package com.ibm.esc.oaf.plugin.ui.util;

import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

/**
 * The UiUtility class holds the UI helpers shared by the plug-ins' views, dialogs, wizards and
 * actions: the shell to parent dialogs on, the clipboard, the focused control, the browser and
 * the views of the active page.
 */
public class UiUtility {

	/**
	 * The line separator used when several strings are copied to the clipboard.
	 */
	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	/**
	 * The sole instance.
	 */
	private static final UiUtility INSTANCE = new UiUtility();

	/**
	 * @return the sole instance.
	 */
	public static UiUtility getInstance() {
		return UiUtility.INSTANCE;
	}

	/**
	 * Private constructor: use getInstance.
	 */
	private UiUtility() {
		super();
	}

	/**
	 * Copy each of the strings to the clipboard, one a line.
	 * 
	 * @param values String[]
	 */
	public void copyToClipboard(String[] values) {
		StringBuffer buffer = new StringBuffer(100);
		for (int i = 0; i < values.length; i++) {
			if (i > 0) {
				buffer.append(UiUtility.LINE_SEPARATOR);
			}
			buffer.append(values[i]);
		}
		String text = buffer.toString();
		copyToClipboard(text);
	}

	/**
	 * Copy the text to the clipboard. An empty text leaves the clipboard as it was, since SWT
	 * refuses to set empty data.
	 * 
	 * @param text String
	 */
	public void copyToClipboard(String text) {
		if (text == null || text.length() == 0) {
			return;
		}
		Display display = getDisplay();
		Clipboard clipboard = new Clipboard(display);
		try {
			Object[] data = new Object[] { text };
			Transfer[] transfers = new Transfer[] { TextTransfer.getInstance() };
			clipboard.setContents(data, transfers);
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Find the view with the id on the active page.
	 * 
	 * @param id String
	 * @return IViewPart, null when the view is not open or there is no active page.
	 */
	public IViewPart findView(String id) {
		IWorkbenchPage page = getActivePage();
		if (page == null) {
			return null;
		}
		IViewPart view = page.findView(id);
		return view;
	}

	/**
	 * @return the active workbench page, or null.
	 */
	private IWorkbenchPage getActivePage() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window == null) {
			return null;
		}
		IWorkbenchPage page = window.getActivePage();
		return page;
	}

	/**
	 * @return the active workbench window, or null when there is none (or no workbench runs).
	 */
	private IWorkbenchWindow getActiveWorkbenchWindow() {
		if (!PlatformUI.isWorkbenchRunning()) {
			return null;
		}
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		return window;
	}

	/**
	 * The background color of read-only text controls, which would otherwise be shown greyed.
	 * The color is a system color: it must not be disposed.
	 * 
	 * @return Color
	 */
	public Color getBackgroundColor() {
		Display display = getDisplay();
		Color color = display.getSystemColor(SWT.COLOR_LIST_BACKGROUND);
		return color;
	}

	/**
	 * Answer the control that has the focus, if it is the parent or lies within it.
	 * 
	 * @param parent Control
	 * @return Control, null when the focus is elsewhere or the parent is null.
	 */
	public Control getControlWithFocus(Control parent) {
		if (parent == null || parent.isDisposed()) {
			return null;
		}
		if (parent.isFocusControl()) {
			return parent;
		}
		if (!(parent instanceof Composite)) {
			return null;
		}
		Composite composite = (Composite) parent;
		Control[] children = composite.getChildren();
		for (int i = 0; i < children.length; i++) {
			Control result = getControlWithFocus(children[i]);
			if (result != null) {
				return result;
			}
		}
		return null;
	}

	/**
	 * @return the current display, else the default one.
	 */
	private Display getDisplay() {
		Display display = Display.getCurrent();
		if (display == null) {
			display = Display.getDefault();
		}
		return display;
	}

	/**
	 * The shell to parent dialogs on: the active workbench window's shell, else the display's
	 * active shell.
	 * 
	 * @return Shell
	 */
	public Shell getShell() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window != null) {
			Shell shell = window.getShell();
			return shell;
		}
		Display display = getDisplay();
		Shell shell = display.getActiveShell();
		return shell;
	}

	/**
	 * @return the text held by the clipboard, or null when it holds none.
	 */
	public String getTextFromClipboard() {
		Display display = getDisplay();
		Clipboard clipboard = new Clipboard(display);
		try {
			Transfer transfer = TextTransfer.getInstance();
			String text = (String) clipboard.getContents(transfer);
			return text;
		} finally {
			clipboard.dispose();
		}
	}

	/**
	 * Open the url in the system's browser.
	 * 
	 * @param url String
	 */
	public void openBrowser(String url) {
		Program.launch(url);
	}
}
