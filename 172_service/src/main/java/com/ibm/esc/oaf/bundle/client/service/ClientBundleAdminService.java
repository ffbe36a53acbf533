package com.ibm.esc.oaf.bundle.client.service;

import java.util.Collection;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

/**
 * Contract for a service that supports client-driven bundle installation and uninstallation.
 * <ul>
 *   <li> {@link ClientBundleAdminService#install(String)} </li>
 *   <li> {@link ClientBundleAdminService#uninstall(Bundle)} </li>
 *   <li> {@link ClientBundleAdminService#isUninstallable(Bundle)} </li>
 *   <li> {@link ClientBundleAdminService#isUninstallable(Bundle, Collection)} </li>
 *   <li> {@link ClientBundleAdminService#uninstallAll(List)} </li>
 * </ul>
 */
public interface ClientBundleAdminService {

	/**
	 * Install a bundle from the specified string.
	 * 
	 * @param contents The string describing the bundle to install.
	 * 
	 * @return The installed <code>Bundle</code> instance.
	 * 
	 * @exception org.osgi.framework.BundleException If there is a problem 
	 *                          installing the bundle.
	 */
	public Bundle install(String contents) throws BundleException;

	/**
	 * Uninstall the specified bundle.
	 * 
	 * @param bundle The bundle to uninstall.
	 * 
	 * @return <code>true</code> if the bundle was uninstalled; <code>false</code> otherwise.
	 * 
	 * @exception org.osgi.framework.BundleException If there is a problem 
	 *                          uninstalling the bundle.
	 */
	public boolean uninstall(Bundle bundle) throws BundleException;

	/**
	 * Determine if the specified bundle is uninstallable.
	 *
	 * @param bundle The bundle to be queried
	 * @return <code>true</code> if the bundle is uninstallable;
	 * <code>false</code> otherwise.
	 */
	public boolean isUninstallable(Bundle bundle);

  /**
   * Determine if the specified bundle is uninstallable, ignoring the
   * specified ignorableBundles collection.
   *
   * @param bundle The bundle to be queried
   * @param ignorableBundles A collection of other bundles to ignore.
   * 
   * @return <code>true</code> if the bundle is uninstallable;
   * <code>false</code> otherwise.
   */
	public boolean isUninstallable(Bundle bundle, Collection ignorableBundles);

	/**
	 * Uninstall the specified bundles. 
	 * 
	 * @param bundles A <code>org.osgi.framework.Bundle</code> <code>List</code> containing the bundles to uninstall.
	 * 
	 * @return <code>true</code> if all the specified bundles were uninstalled; <code>false</code> otherwise.
	 * 
	 * @exception org.osgi.framework.BundleException If there is a problem 
	 *                          uninstalling the bundle.
	 */
	public boolean uninstallAll(List bundles) throws BundleException;

  /**
   * The name of the client bundle admin service, as a <code>String</code>.
   */
  public static final String SERVICE_NAME = initServiceName();

  /*
   * Get the name of the client bundle admin service.
   */
  static String initServiceName() {
		Class clazz;

		try {
			// Because SERVICE_NAME is set by a method call, it is not a compile-time constant, so
			// classes that use it read it at run time instead of copying the string into
			// themselves. The value is the fully qualified name of this interface.
			clazz = Class.forName("com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService");
		} catch (ClassNotFoundException e) {
			// A field initializer cannot throw a checked exception, so ClassNotFoundException is
			// rethrown as an Error. It then surfaces as a failure to initialize this interface.
			throw new NoClassDefFoundError(e.getMessage());
		}
		// The result is the same string as the literal passed to forName.
		return clazz.getName();
  }

}
