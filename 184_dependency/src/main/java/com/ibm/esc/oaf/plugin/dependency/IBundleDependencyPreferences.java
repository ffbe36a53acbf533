package com.ibm.esc.oaf.plugin.dependency;

/**
 * Preferences used by the Bundle Dependency plugin.
 */
public interface IBundleDependencyPreferences {

	/**
	 * Returns default for whether the install dependency servlet reminder dialog is displayed.
	 */
	boolean getDefaultDisplayInstallDependencyServletReminder();

	//
	// Returns default host upon which servlet resides.
	//
	String getDefaultHost();

	//
	// Returns default poll frequency.
	//
	String getDefaultPollFrequency();

	//
	// Returns default port upon which servlet resides.
	//
	String getDefaultPort();

	//
	// Returns default show all bundles state.
	//
	boolean getDefaultShowAllBundles();

	//
	// Returns if preference is set to display install dependency servlet
	// reminder dialog.
	//
	boolean getDisplayInstallDependencyServletReminder();

	//
	// Returns host upon which servlet resides.
	//
	String getHost();

	//
	// Returns poll frequency.
	//
	String getPollFrequency();

	//
	// Returns port upon which servlet resides.
	//
	String getPort();

	//
	// Returns preference for "show all bundles" state.
	//
	boolean getShowAllBundles();

	/**
	 * Is specified host valid?
	 */
	boolean isValidHost(String host);

	//
	// Is specified poll frequency valid?
	//
	boolean isValidPollFrequency(String frequency);

	//
	// Is specified port valid?
	//
	boolean isValidPort(String port);

	//
	// Saves preferences for later use.
	//
	void save();

	/**
	 * Sets whether the install dependency servlet reminder dialog is displayed.
	 */
	void setDisplayInstallDependencyServletReminder(boolean reminder);

	//
	// Sets host upon which servlet resides.
	//
	void setHost(String host);

	//
	// Sets poll frequency.
	//
	void setPollFrequency(String frequency);

	//
	// Sets port upon which servlet resides.
	//
	void setPort(String port);

	//
	// Sets state of "show all bundles".
	//
	void setShowAllBundles(boolean showAll);

}
