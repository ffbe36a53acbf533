package com.ibm.esc.oaf.plugin.dependency;

/**
 * Listener of changes to the bundle dependencies model.
 */
public interface BundleDependencyModelListener {

	//
	// The show all bundles state has changed.
	//
	void showAllBundlesChanged();

	//
	// The polling state has changed.
	//
	void pollingChanged();

	//
	// Bundle dependencies may have changed.
	//
	void bundleDependenciesChanged();

}
