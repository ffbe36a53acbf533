package com.ibm.esc.oaf.feature.client.map;

import org.osgi.framework.Bundle;

/**
 * Represents the information required for a bundle, namely its location and
 * the bundle associated with it.
 */
class BundleInfo {
	
	// model

	/**
	 * Specifies the bundle that is associated with this bundle info.
	 */
	private Bundle bundle;

	/**
	 * Specifies the location of the bundle associated with this bundle info.
	 */
	private String location;

	/**
	 * Constructs a bundle info with the given location.
	 * 
	 * @param location
	 *            The location of the bundle associated with this bundle info.
	 */
	BundleInfo(String location) {
		// The location is set only here, while the bundle can be changed later through setBundle.
		setLocation(location);
	}

	/**
	 * Returns the bundle associated with this bundle info.
	 * 
	 * @return The bundle associated with this bundle info; <code>null</code>
	 *         if none.
	 */
	Bundle getBundle() {
		return bundle;
	}

	/**
	 * Returns the location of the bundle associated with this bundle info.
	 * 
	 * @return The location of this bundle info's associated bundle.
	 */
	String getLocation() {
		return location;
	}

	/**
	 * Returns whether this bundle info is associated to a bundle.
	 * 
	 * @return <code>true</code> if this bundle info has an associated
	 *         bundle; <code>false</code> otherwise.
	 */
	boolean hasBundle() {
		Bundle assigned = getBundle();
		// True exactly when a bundle has been set and not cleared with null.
		boolean condition = (assigned != null);
		return condition;
	}

	/**
	 * Sets the bundle associated with this bundle info.
	 * 
	 * @param inbundle
	 *            The new bundle to be set for this bundle info, or <code>null</code>
	 *            if none.
	 */
	void setBundle(Bundle inbundle) {
		// Passing null detaches the bundle, after which hasBundle returns false.
		bundle = inbundle;
	}

	/**
	 * Sets the location of this bundle info's associated bundle.
	 * 
	 * @param inlocation
	 *            The new location for this bundle info's associated bundle.
	 */
	private void setLocation(String inlocation) {
		location = inlocation;
	}
}
