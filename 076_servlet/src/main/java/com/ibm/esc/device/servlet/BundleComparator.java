/*
 * Orders OSGi bundles for sorting. Bundles whose manifest headers carry a Bundle-Name come first,
 * ordered by that name; bundles with no name follow, ordered by their location string. One shared
 * instance is exposed through INSTANCE and getInstance.
 */
package com.ibm.esc.device.servlet;

import java.util.Comparator;
import java.util.Dictionary;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;

/**
 * BundleComparator
 */
public class BundleComparator implements Comparator {

    public final static BundleComparator INSTANCE = new BundleComparator();

    /**
     * getInstance method.
     */
    public static Comparator getInstance() {
        return INSTANCE;
    }

    /**
     * compare method.
     * @param x Object
     * @param y Object
     * @return int
     */
    public int compare(Object x, Object y) {
        Bundle bundleX = (Bundle)x;
        Bundle bundleY = (Bundle)y;
        Dictionary headersX = bundleX.getHeaders();
        Dictionary headersY = bundleY.getHeaders();
        Object nameX = headersX.get(Constants.BUNDLE_NAME);
        Object nameY = headersY.get(Constants.BUNDLE_NAME);
        if (nameX != null) {
            if (nameY != null) {
                return ((Comparable)nameX.toString()).compareTo(nameY);
            }
            else {
                // A named bundle always sorts before an unnamed one, so x named and y unnamed
                // gives -1.
                return -1;
            }
        }
        else if (nameY != null) {
            return 1;
        }
        else {
            // Location decides only when neither bundle has a name.
            String locationX = bundleX.getLocation();
            return locationX.compareTo(bundleY.getLocation());
        }
    }
}
