/*
 * Bundle activator that exports one EthernetConnection under the network connection service name
 * and, when the bundle deactivates, disconnects it if it is still connected.
 */
package com.ibm.esc.oaf.connection.ethernet.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.connection.ethernet.EthernetConnection;
import com.ibm.esc.oaf.connection.service.NetworkConnectionService;

public class Activator extends BaseBundleActivator {

	@Override
	protected void createExportedServices() {
		final NetworkConnectionService discoveryService = new EthernetConnection();
		this.addExportedService(NetworkConnectionService.SERVICE_NAME,
				discoveryService);
	}

	@Override
	protected void deactivate() {
		// Fetches the instance registered in createExportedServices, so that method must have run
		// before deactivation or the result is null.
		final NetworkConnectionService service = (NetworkConnectionService) getExportedService(NetworkConnectionService.SERVICE_NAME);
		if (!service.isConnected()) {
			return;
		}
		service.disconnect();
	}

	@Override
	protected boolean isUninstallable() {
		// This connection is uninstallable
		return true;
	}

}
