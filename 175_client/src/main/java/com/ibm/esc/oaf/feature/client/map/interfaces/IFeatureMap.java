package com.ibm.esc.oaf.feature.client.map.interfaces;

import java.util.Collection;

import org.osgi.framework.BundleException;

/**
 * This interface defines the contract for processing an OSGi device's feature
 * map data.
 * 
 */
public interface IFeatureMap {

	/**
	 * Add the specified feature identifier out of the collection of bundle
	 * identifiers. The feature is added if it doesn't already exist in the
	 * collection.
	 * 
	 * @param feature
	 *            Feature to add to the collection.
	 * @param bundles
	 *            Collection of bundle identifiers.
	 */
	public void addFeature(String feature, Collection bundles);

	/**
	 * Returns the collection of available features.
	 * 
	 * @return Collection of available feature identifiers.
	 */
	public Collection getAvailableFeatures();

	/**
	 * Returns the collection of bundle locations related to the specified
	 * feature identifier.
	 * 
	 * @param feature
	 *            The feature identifier that is used as the key to locate the
	 *            collection of bundle locations.
	 * @return Collection of bundle locations.
	 */
	public Collection getBundleLocations(String feature);

	/**
	 * Returns the collection of installed features.
	 * 
	 * @return Collection of installed feature identifiers.
	 */
	public Collection getInstalledFeatures();

	/**
	 * Returns the collection of superset features of the specified feature.
	 * 
	 * @param feature
	 *            Feature identifier.
	 * @return Collection of superset feature identifiers.
	 */
	public Collection getSupersetFeatures(String feature);

	/**
	 * Returns the collection of uninstalled features.
	 * 
	 * @return Collection of uninstalled feature identifiers.
	 */
	public Collection getUninstalledFeatures();

	/**
	 * Installs all of the bundles related to the specified feature.
	 * 
	 * @param feature
	 *            The feature identifier that is used as the key to locate the
	 *            collection of bundle locations.
	 * @exception BundleException
	 *                Thrown when a bundle cannot be installed.
	 */
	public void install(String feature) throws BundleException;

	/**
	 * Installs all of the bundles related to the specified collection of
	 * features.
	 * 
	 * @param features
	 *            Collection of feature identifiers.
	 * @exception BundleException
	 *                Thrown when a bundle cannot be installed.
	 */
	public void installAll(Collection features) throws BundleException;

	/**
	 * Indicates that the specified feature is available on the device.
	 * 
	 * @param feature
	 *            Feature identifier.
	 * @return <code>boolean</code> indicating the availability of the specified
	 *         feature.
	 */
	public boolean isAvailable(String feature);

	/**
	 * Indicates that the specified feature is installed on the device.
	 * 
	 * @param feature
	 *            Feature identifier.
	 * @return <code>boolean</code> indicating the installation of the specified
	 *         feature.
	 */
	public boolean isInstalled(String feature);

	/**
	 * Removes all features from the feature map.
	 */
	public void purge();

	/**
	 * Update the list of installed bundles with that which is known to be
	 * installed on the OSGi device.
	 */
	public void synchronizeWithInstalledBundles();

	/**
	 * Returns a <code>String</code> representation of the feature map in xml
	 * format.
	 * 
	 * @return Xml representation of the feature map.
	 */
	public String toXml();

	/**
	 * Uninstalls all of the resources related to the specified feature.
	 * 
	 * @param feature
	 *            The feature identifier that is used as the key to locate the
	 *            collection of bundle locations.
	 * @exception BundleException
	 *                Thrown when a bundle cannot be uninstalled.
	 */
	public void uninstall(String feature) throws BundleException;

	/**
	 * Uninstalls all of the bundles related to the specified collection of
	 * features.
	 * 
	 * @param features
	 *            Collection of feature identifiers.
	 * @exception BundleException
	 *                Thrown when bundles cannot be uninstalled.
	 */
	public void uninstallAll(Collection features) throws BundleException;

	/**
	 * Update all of the bundles related to the specified feature.
	 * 
	 * @param feature
	 *            The feature identifier that is used as the key to locate the
	 *            collection of bundle locations.
	 * @exception BundleException
	 *                Thrown when a bundle cannot be updated.
	 */
	public void update(String feature) throws BundleException;

	/**
	 * Updates all of the bundles related to the specified collection of
	 * features.
	 * 
	 * @param features
	 *            Collection of feature identifiers.
	 * @exception BundleException
	 *                Thrown when bundles cannot be updated.
	 */
	public void updateAll(Collection features) throws BundleException;	
}
