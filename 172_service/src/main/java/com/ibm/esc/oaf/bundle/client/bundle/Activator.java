package com.ibm.esc.oaf.bundle.client.bundle;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleException;
import org.osgi.framework.wiring.BundleWire;
import org.osgi.framework.wiring.BundleWiring;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService;

/**
 * The client bundle admin bundle: an activator that exports a ClientBundleAdminService installing
 * bundles from their location in its own framework and uninstalling them; the system bundle, and a
 * bundle that another bundle outside those to ignore is wired to (imports a package of or
 * requires), are not uninstallable.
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
		BundleWiring wiring = bundle.adapt(BundleWiring.class);
		List wires = wiring == null ? Collections.EMPTY_LIST : wiring.getProvidedWires(null);
		for (Iterator iterator = wires.iterator(); iterator.hasNext();) {
			Bundle dependent = ((BundleWire) iterator.next()).getRequirerWiring().getBundle();
			if (dependent != bundle && !ignorableBundles.contains(dependent) && dependent.getState() != Bundle.UNINSTALLED)
				return false;
		}
		return isUninstallable(bundle);
	}

	public boolean uninstallAll(List bundles) throws BundleException {
		for (Iterator iterator = bundles.iterator(); iterator.hasNext();)
			uninstall((Bundle) iterator.next());
		return true;
	}
}
