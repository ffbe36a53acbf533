/*
 * Creates the exported service from the imported interest service, used as the default transport,
 * starts it after activation and exits it before deactivation.
 */
package com.ibm.esc.transport.bundle;

import com.ibm.esc.transport.service.TransportService;

import org.osgi.framework.BundleActivator;

/**
 * Bundle Activator for tunnelled transports.
 * 
 */
public abstract class TunnelTransportBundle extends ServiceInterestBundle
		implements BundleActivator {

	protected void activate() {

		super.activate();

		TransportService transportService = getTransport();

		if (transportService != null) {

			transportService.start();
		}
	}

	public Object createService() {

		// The cast in getDefaultTransport throws ClassCastException if the import is not a
		// TransportService.
		return createService(getDefaultTransport());
	}

	public abstract Object createService(TransportService defaultTransport);

	protected void deactivate() {

		TransportService transportService = getTransport();

		if (transportService != null) {

			transportService.exit();

			// Runs only for a transport service, before super.deactivate.
			setService(null);
		}

		super.deactivate();
	}

	public TransportService getDefaultTransport() {

		return (TransportService) getImportedService(getInterestServiceName());
	}

	public String getServiceName() {

		return TransportService.SERVICE_NAME;
	}

	public TransportService getTransport() {

		// Null here makes activate and deactivate skip it.
		if (getService() instanceof TransportService)
			return (TransportService) getService();

		return null;
	}
}
