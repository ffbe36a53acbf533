package com.ibm.esc.oaf.feature.client.map.interfaces;

/**
 * This interface defines the contract for receiving notifications about
 * features installed or uninstalled through the feature map.
 * 
 */
public interface IFeatureMapOwner {

	/**
	 * Notifies the caller that the specified feature was successfully installed
	 * on the OSGi device based on a request from the feature map handler.
	 * 
	 * @param feature
	 *            The feature identifier associated with installation.
	 */
	public void featureInstalled(String feature);

	/**
	 * Notifies the caller that the specified feature was successfully
	 * uninstalled from the OSGi device based on a request from the feature map
	 * handler.
	 * 
	 * @param feature
	 *            The feature identifier associated with uninstallation.
	 */
	public void featureUninstalled(String feature);
}
