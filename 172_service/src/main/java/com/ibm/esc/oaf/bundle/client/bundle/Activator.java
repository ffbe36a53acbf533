package com.ibm.esc.oaf.bundle.client.bundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService;

/**
 * The client bundle admin bundle: an activator that exports a ClientBundleAdminService installing
 * bundles from their location in its own framework and uninstalling any bundle but the system
 * bundle.
 */
public class Activator extends BaseBundleActivator implements ClientBundleAdminService {
	protected void createExportedServices() {
		addExportedService(ClientBundleAdminService.SERVICE_NAME, this);
	}

	public Bundle install(String location) throws BundleException {
		return getBundleContext().installBundle(location);
	}

	public boolean uninstall(Bundle bundle) throws BundleException {
		bundle.uninstall();
		return true;
	}

	public boolean isUninstallable(Bundle bundle) {
		return bundle.getBundleId() != 0;
	}

	public boolean isUninstallable(Bundle bundle, Collection ignorableBundles) {
		return isUninstallable(bundle);
	}

	public boolean uninstallAll(List bundles) throws BundleException {
		for (Iterator iterator = bundles.iterator(); iterator.hasNext();)
			uninstall((Bundle) iterator.next());
		return true;
	}
}
