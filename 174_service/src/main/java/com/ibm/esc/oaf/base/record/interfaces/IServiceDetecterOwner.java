package com.ibm.esc.oaf.base.record.interfaces;

import org.osgi.framework.ServiceReference;

/**
 * The owner of an <code>IServiceDetecter</code>.
 */
public interface IServiceDetecterOwner {
	/**
	 * A service was detected.
	 * @param detecter the detecter.
	 * @param reference the reference of the service.
	 * @param service the service object.
	 */
	public void serviceAdded(IServiceDetecter detecter, ServiceReference reference, Object service);

	/**
	 * A detected service is going away.
	 * @param detecter the detecter.
	 * @param reference the reference of the service.
	 * @param service the service object.
	 */
	public void serviceRemoved(IServiceDetecter detecter, ServiceReference reference, Object service);
}
