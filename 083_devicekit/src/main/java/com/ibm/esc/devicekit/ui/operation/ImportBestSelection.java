package com.ibm.esc.devicekit.ui.operation;

public class ImportBestSelection {

	// in order of preference
	public static final String[] FIRST_CHOICE_PACKAGES = new String[] {
			"com.ibm.esc", "com.ibm.ejet", "java" };

	/**
	 * find the best selection in the list given the currentPackage as parent
	 * first choice is the base package try to find the first package that is a
	 * first choice
	 * 
	 * 
	 */
	public static int getBestSelection(String[] choices, String currentPackage) {
		// The order of preference is: a FIRST_CHOICE_PACKAGES prefix, then a currentPackage
		// prefix, then the smallest absolute compareTo value. An empty choices array returns 0.
		int currSelection = 0;
		// first try to find a first choice from the set
		for (int i = 0; i < FIRST_CHOICE_PACKAGES.length; i++) {
			for (int j = 0; j < choices.length; j++) {
				// The outer loop runs over the preferences, so an earlier preference beats an
				// earlier choice. Note that "java" also matches "javax".
				if (choices[j].startsWith(FIRST_CHOICE_PACKAGES[i])) {
					return j;
				}
			}
		}
		;
		// if there are no first choices to pick, then chose the one that
		// is a best match for this current widgets package
		// e.g. widget = "com.ibm.esc.SomeDk"
		// package = "com.ibm.esc.devicekit.io.socket"

		// first try to find the "matching" package
		for (int i = 0; i < choices.length; i++) {
			if (choices[i].startsWith(currentPackage)) {
				return i;
			}
		}

		;
		// there is no set of first choices and nothing in the package matches
		// up to the current package in the list, so just being some sort of
		// proximity measure
		int prox = Integer.MAX_VALUE;
		// first find the entry with the closest package id to current package
		for (int i = 0; i < choices.length; i++) {
			// compareTo is lexical: it gives the difference at the first differing char, or the
			// length difference. On a tie the lowest index is kept.
			int tempProx = currentPackage.compareTo(choices[i]);
			if (Math.abs(tempProx) < prox) {
				prox = Math.abs(tempProx);
				currSelection = i;
			}
		}
		return currSelection;
	}

}
