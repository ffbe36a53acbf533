package com.ibm.esc.util.ant;

/**
 * A class to help select the best import choice for a type.
 */
public class ImportBestSelection {

    /**
     * static list of packages that should be preferred over the 
     * default (should be used in order in which they appear)
     */
    public static final String [] FIRST_CHOICE_PACKAGES = { "java" }; //$NON-NLS-1$

    /**
     * get a recommended choice based on a list of types and the current package name
     * @param choices list of types to select from
     * @param currentPackage name of the current package
     * @return returns the index of the given choice
     */
    public static int getBestSelection (String[] choices, String currentPackage) {
        // Preference order: a choice starting with a FIRST_CHOICE_PACKAGES prefix, then one
        // starting with currentPackage, then the closest by string comparison. Prefixes are plain
        // string starts, so "java" also matches "javax.swing".
        for (int i = 0; i < FIRST_CHOICE_PACKAGES.length; i++) {
            for (int j = 0; j < choices.length; j++) {
                if (choices[j].startsWith(FIRST_CHOICE_PACKAGES[i])) {
                    return j;
                }
            }
        }

        for (int i = 0; i < choices.length; i++) {
            if (choices[i].startsWith(currentPackage)) {
                return i;
            }
        }

        // Closeness is |compareTo|. For "com.a" it is 1 against "com.b.X" and 12 against "org.X".
        // Strict < keeps the earlier index on ties, and an empty array yields 0.
        int prox = Integer.MAX_VALUE;

        int currSelection = 0;
        
        for (int i = 0; i < choices.length; i++) {
            int tempProx = currentPackage.compareTo(choices[i]);
            if (Math.abs(tempProx) < prox) {
                prox = Math.abs(tempProx);
                currSelection = i;
            }
        }

        return currSelection;
    }
}
