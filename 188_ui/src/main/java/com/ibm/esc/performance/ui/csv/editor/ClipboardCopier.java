package com.ibm.esc.performance.ui.csv.editor;

import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * Puts text on the system clipboard.
 */
public class ClipboardCopier {

	/**
	 * Puts the text on the clipboard of the current display; empty text is not
	 * copied, as SWT refuses it.
	 */
	public void copyToClipboard(String text) {
		if (text == null || text.length() == 0) {
			return;
		}
		Clipboard clipboard = new Clipboard(Display.getCurrent());
		try {
			clipboard.setContents(new Object[] {text}, new Transfer[] {TextTransfer.getInstance()});
		} finally {
			clipboard.dispose();
		}
	}
}
