package com.ibm.esc.oaf.plugin.dependency;

import java.util.List;

/**
 * Bundle dependency model.
 */
public interface IBundleDependencyModel {

	//
	// Adds listener to model.
	//
	void addBundleDependencyModelListener(BundleDependencyModelListener listener);

	//
	// Returns list of installed bundles.
	//
	List getBundles();

	//
	// Returns dependents of specified bundle.
	//
	List getDependentsOf(String bundle);

	//
	// Returns host upon whom the runtime servlet resides.
	//
	String getHost();

	//
	// Returns poll frequency.
	//
	String getPollFrequency();

	//
	// Returns port upon whom the runtime servlet resides.
	//
	String getPort();

	//
	// Returns prerequisites of specified bundle.
	//
	List getPrerequisitesOf(String bundle);

	//
	// Returns state of show all bundles.
	//
	boolean getShowAllBundles();

	//
	// Is specified bundle installed?
	//
	boolean isBundle(String bundle);

	//
	// Is bundle "active"?
	//
	boolean isBundleActive(String bundle);

	//
	// Is bundle exporting OSGi services?
	//
	boolean isBundleExportingServices(String bundle);

	//
	// Is bundle importing OSGi services?
	//
	boolean isBundleImportingServices(String bundle);

	//
	// Is model polling?
	//
	boolean isPolling();

	//
	// Removes model listener.
	//
	void removeBundleDependencyModelListener(BundleDependencyModelListener listener);

	//
	// Sets host upon which the runtime servlet resides.
	//
	void setHost(String host);

	//
	// Sets poll frequency.
	//
	void setPollFrequency(String rate);

	//
	// Sets port upon which the runtime servlet resides.
	//
	void setPort(String port);

	//
	// Sets state of show all bundles.
	//
	void setShowAllBundles(boolean showAll);

	//
	// Starts polling.
	//
	void startPolling();

	//
	// Stops polling.
	//
	void stopPolling();

	//
	// Toggles state of show all bundles.
	//
	void toggleAllBundles();

	//
	// Toggles state of polling.
	//
	void togglePolling();

}
