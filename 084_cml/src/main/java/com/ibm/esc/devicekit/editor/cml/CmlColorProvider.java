package com.ibm.esc.devicekit.editor.cml;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;

/**
 * The colors of the description's source: one Color per RGB, made on first use and freed by
 * dispose.
 */
public class CmlColorProvider {
	public static final RGB XML_COMMENT = new RGB(128, 0, 0);
	public static final RGB PROC_INSTR = new RGB(128, 128, 128);
	public static final RGB STRING = new RGB(0, 128, 0);
	public static final RGB DEFAULT = new RGB(0, 0, 0);
	public static final RGB TAG = new RGB(0, 0, 128);
	public static final RGB INCLUDE = new RGB(128, 0, 128);
	/**
	 * The background of a tag the schema does not know.
	 */
	public static final RGB UNKNOWN_TAG = new RGB(255, 200, 200);

	private Map colors = new HashMap(10);

	public Color getColor(RGB rgb) {
		Color color = (Color) colors.get(rgb);
		if (color == null) {
			color = new Color(Display.getCurrent(), rgb);
			colors.put(rgb, color);
		}
		return color;
	}

	public void dispose() {
		Iterator e = colors.values().iterator();
		while (e.hasNext()) {
			((Color) e.next()).dispose();
		}
		colors.clear();
	}
}
