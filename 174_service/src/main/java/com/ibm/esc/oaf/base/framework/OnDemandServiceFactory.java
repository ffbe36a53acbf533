package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.IOnDemandServiceCreator;

import org.osgi.framework.Bundle;
import org.osgi.framework.ServiceFactory;
import org.osgi.framework.ServiceRegistration;

/**
 * An <code>OnDemandServiceFactory</code> is registered in place of an exported service: its
 * <code>IOnDemandServiceCreator</code> creates the service when a bundle first gets it, and
 * every bundle then gets that one service.
 */
class OnDemandServiceFactory implements ServiceFactory {
	private IOnDemandServiceCreator creator;
	/** The created service, or null until it is first requested. */
	private Object service;

	/**
	 * Create a factory of the service the creator creates.
	 * @param creator the creator of the service.
	 */
	OnDemandServiceFactory(IOnDemandServiceCreator creator) {
		super();
		this.creator = creator;
	}

	/**
	 * Answer the service, or null if it was not requested yet.
	 * @return Object
	 */
	synchronized Object getService() {
		return service;
	}

	/**
	 * @see org.osgi.framework.ServiceFactory#getService(org.osgi.framework.Bundle, org.osgi.framework.ServiceRegistration)
	 */
	public synchronized Object getService(Bundle bundle, ServiceRegistration registration) {
		if (service == null)
			service = creator.create();
		return service;
	}

	/**
	 * @see org.osgi.framework.ServiceFactory#ungetService(org.osgi.framework.Bundle, org.osgi.framework.ServiceRegistration, java.lang.Object)
	 */
	public void ungetService(Bundle bundle, ServiceRegistration registration, Object service) {
		// The service lives until it is unregistered.
	}
}
