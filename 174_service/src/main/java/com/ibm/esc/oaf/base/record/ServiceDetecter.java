package com.ibm.esc.oaf.base.record;

import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter;
import com.ibm.esc.oaf.base.record.interfaces.IServiceDetecterOwner;

import org.osgi.framework.BundleContext;
import org.osgi.framework.Filter;
import org.osgi.framework.ServiceReference;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * A <code>ServiceDetecter</code> tracks the services matching a filter and tells its owner of
 * each one added and removed.
 */
public class ServiceDetecter implements IServiceDetecter, ServiceTrackerCustomizer {
	private BundleContext context;
	private Filter filter;
	private ServiceTracker tracker;
	private IServiceDetecterOwner owner;

	/**
	 * Create a detecter of the services matching the given filter.
	 * @param context the context of the detecting bundle.
	 * @param filter the filter of the services.
	 */
	public ServiceDetecter(BundleContext context, Filter filter) {
		super();
		this.context = context;
		this.filter = filter;
	}

	/**
	 * @see com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter#acquire(com.ibm.esc.oaf.base.record.interfaces.IServiceDetecterOwner)
	 */
	public void acquire(IServiceDetecterOwner owner) {
		this.owner = owner;
		tracker = new ServiceTracker(context, filter, this);
		tracker.open();
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#addingService(org.osgi.framework.ServiceReference)
	 */
	public Object addingService(ServiceReference reference) {
		Object service = context.getService(reference);
		owner.serviceAdded(this, reference, service);
		return service;
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#modifiedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void modifiedService(ServiceReference reference, Object service) {
		// Only additions and removals are reported.
	}

	/**
	 * @see com.ibm.esc.oaf.base.record.interfaces.IServiceDetecter#release()
	 */
	public void release() {
		tracker.close();
		tracker = null;
	}

	/**
	 * @see org.osgi.util.tracker.ServiceTrackerCustomizer#removedService(org.osgi.framework.ServiceReference, java.lang.Object)
	 */
	public void removedService(ServiceReference reference, Object service) {
		owner.serviceRemoved(this, reference, service);
		context.ungetService(reference);
	}
}
