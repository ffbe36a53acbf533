package com.ibm.esc.oaf.plugin.activator.ui.operation;

/**
 * A utility class used to determine the best selection from an array of
 * strings, given a value to match.
 */
public class ImportBestSelection {
	/*
	 * Priority list
	 */
	public final static String[] FIRST_CHOICE_PACKAGES = new String[] {
			"java", //$NON-NLS-1$
	};

	/**
	 * Try to find the best selection from a given list of choices based on a
	 * current selection
	 *
	 * @param choices
	 *            a list of choices
	 * @param currentSelection
	 *            a key
	 * @return best selection
	 */
	public static int getBestSelection(final String[] choices,
			final String currentSelection) {

		// Any choice starting with "java" beats the user's key. The prefixes are tried in array
		// order, and the first matching choice is returned. currentSelection must be non-null for
		// the later startsWith call.
		for (int i = 0; i < ImportBestSelection.FIRST_CHOICE_PACKAGES.length; i++)
			for (int j = 0; j < choices.length; j++)
				if (choices[j].startsWith(ImportBestSelection.FIRST_CHOICE_PACKAGES[i]))
					return j;

		// no known package selections, try for user specified selection
		for (int i = 0; i < choices.length; i++)
			if (choices[i].startsWith(currentSelection)) return i;

		// Reached only when no choice starts with a priority prefix or with currentSelection. The
		// choice with the smallest absolute compareTo value wins, and ties keep the earlier index.
		// For "b" against ["a", "c"] both give 1, so 0 is returned. Empty choices return 0.
		int currSelection = 0;
		int minProx = Integer.MAX_VALUE;
		for (int i = 0; i < choices.length; i++) {
			final int proximity = currentSelection.compareTo(choices[i]); // Crude proximity
																// mechanism
			if (Math.abs(proximity) < minProx) {
				minProx = Math.abs(proximity);
				currSelection = i;
			}
		}
		return currSelection;
	}
}
