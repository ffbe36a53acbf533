package com.ibm.esc.devicekit.editor.cml;

import java.util.Arrays;

/**
 * Helpers for tag names.
 */
public class CmlTagUtil {
	/**
	 * Sorts the names in place, ignoring case.
	 */
	public static void sort(String[] names) {
		Arrays.sort(names, String.CASE_INSENSITIVE_ORDER);
	}
}
