package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import org.osgi.framework.BundleContext;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.util.tracker.ServiceTracker;
import org.osgi.util.tracker.ServiceTrackerCustomizer;

/**
 * A <code>BundleActivationManager</code> tracks the services named as imported with a
 * <code>ServiceTracker</code> each, activates its owner when they are all available (or at
 * once when not all are required) and deactivates it when one goes; the services exported
 * through it are unregistered on deactivation.
 */
abstract class BundleActivationManager implements IBundleActivationManager {
	private BundleContext context;
	private String[] importedServiceNames;
	private boolean requiresAll;
	private boolean active;
	/** The LDAP filter of each imported service name. */
	private Hashtable filters = new Hashtable(11);
	/** The ServiceTracker of each imported service name. */
	private Hashtable trackers = new Hashtable(11);
	/** The service object held for each imported service name. */
	private Hashtable importedServices = new Hashtable(11);
	/** The exported services: an Object[] {names, service, registration} each. */
	private Vector exportedServices = new Vector(11);

	/**
	 * Create a manager of the given imported services.
	 * @param context the context of the bundle.
	 * @param importedServiceNames the names of the imported services.
	 */
	BundleActivationManager(BundleContext context, String[] importedServiceNames) {
		super();
		this.context = context;
		this.importedServiceNames = importedServiceNames;
	}

	/**
	 * The owner's activation: all required imported services are available.
	 */
	protected abstract void activated();

	/**
	 * The owner's deactivation; the exported services are unregistered afterwards.
	 */
	protected abstract void deactivated();

	/**
	 * An imported service was acquired while active (not all imports required).
	 * @param service the imported service.
	 */
	protected abstract void acquired(Object service);

	/**
	 * An imported service is being released while active (not all imports required).
	 * @param service the imported service.
	 */
	protected abstract void released(Object service);

	/**
	 * Answer whether all imported services are required for activation.
	 * @return boolean
	 */
	protected abstract boolean requiresAllImportedServices();

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager#addExportedServices(java.lang.String[], java.lang.Object, java.util.Dictionary)
	 */
	public void addExportedServices(String[] names, Object service, Dictionary properties) {
		ServiceRegistration registration = context.registerService(names, service, properties);
		exportedServices.addElement(new Object[] {names, service, registration});
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager#addImportedServiceFilter(java.lang.String, java.lang.String)
	 */
	public void addImportedServiceFilter(String name, String filter) {
		filters.put(name, filter);
	}

	/**
	 * Start tracking the imported services; the owner is activated now if it does not require
	 * them all or they are all available, else when they are.
	 * @exception InvalidSyntaxException if an imported service filter is not valid.
	 */
	void open() throws InvalidSyntaxException {
		requiresAll = requiresAllImportedServices();
		for (int i = 0; i < importedServiceNames.length; i++) {
			String name = importedServiceNames[i];
			String filter = "(objectClass=" + name + ')'; //$NON-NLS-1$
			if (filters.get(name) != null)
				filter = "(&" + filter + filters.get(name) + ')'; //$NON-NLS-1$
			trackers.put(name, new ServiceTracker(context, context.createFilter(filter), new Customizer(name)));
		}
		if (!requiresAll)
			activate();
		for (Enumeration e = trackers.elements(); e.hasMoreElements();)
			((ServiceTracker) e.nextElement()).open();
		synchronized (this) {
			if (!active && importedServices.size() == importedServiceNames.length)
				activate();
		}
	}

	/**
	 * Deactivate the owner and stop tracking the imported services.
	 */
	void close() {
		synchronized (this) {
			if (active)
				deactivate();
		}
		for (int i = 0; i < importedServiceNames.length; i++) {
			ServiceTracker tracker = (ServiceTracker) trackers.remove(importedServiceNames[i]);
			if (tracker != null)
				tracker.close();
		}
	}

	private void activate() {
		active = true;
		activated();
	}

	private void deactivate() {
		active = false;
		deactivated();
		while (!exportedServices.isEmpty())
			unregister((Object[]) exportedServices.elementAt(0));
	}

	/**
	 * Answer the service object exported under the given name.
	 * @param name the name.
	 * @return the service object, or null if none is exported under the name.
	 */
	Object getExportedService(String name) {
		Object[] exported = findExportedService(name, null);
		return exported == null ? null : exported[1];
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager#getImportedService(java.lang.String)
	 */
	public Object getImportedService(String name) {
		return importedServices.get(name);
	}

	/**
	 * Answer whether the owner is active.
	 * @return boolean
	 */
	boolean isActive() {
		return active;
	}

	/**
	 * Unregister the services exported under the given name.
	 * @param name the name.
	 */
	void removeExportedService(String name) {
		removeExportedService(name, null);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager#removeExportedService(java.lang.String, java.lang.Object)
	 */
	public void removeExportedService(String name, Object service) {
		Object[] exported;
		while ((exported = findExportedService(name, service)) != null)
			unregister(exported);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.interfaces.IBundleActivationManager#setExportedServiceProperties(java.lang.String, java.util.Dictionary)
	 */
	public void setExportedServiceProperties(String name, Dictionary properties) {
		Object[] exported = findExportedService(name, null);
		if (exported != null)
			((ServiceRegistration) exported[2]).setProperties(properties);
	}

	/**
	 * Answer the exported service registered under the name, and as the service if not null.
	 */
	private Object[] findExportedService(String name, Object service) {
		for (Enumeration e = exportedServices.elements(); e.hasMoreElements();) {
			Object[] exported = (Object[]) e.nextElement();
			String[] names = (String[]) exported[0];
			for (int i = 0; i < names.length; i++) {
				if (names[i].equals(name) && (service == null || exported[1] == service))
					return exported;
			}
		}
		return null;
	}

	private void unregister(Object[] exported) {
		exportedServices.removeElement(exported);
		((ServiceRegistration) exported[2]).unregister();
	}

	/**
	 * Tracks the services of one imported service name.
	 */
	private class Customizer implements ServiceTrackerCustomizer {
		private String name;

		Customizer(String name) {
			super();
			this.name = name;
		}

		public Object addingService(ServiceReference reference) {
			Object service = context.getService(reference);
			synchronized (BundleActivationManager.this) {
				if (importedServices.get(name) == null) {
					importedServices.put(name, service);
					if (!requiresAll) {
						if (active)
							acquired(service);
					} else if (!active && importedServices.size() == importedServiceNames.length) {
						activate();
					}
				}
			}
			return service;
		}

		public void modifiedService(ServiceReference reference, Object service) {
			// The service object stays the same.
		}

		public void removedService(ServiceReference reference, Object service) {
			synchronized (BundleActivationManager.this) {
				if (importedServices.get(name) == service) {
					if (active) {
						if (requiresAll)
							deactivate();
						else
							released(service);
					}
					// Fall back to another service of the name, if one is still tracked.
					importedServices.remove(name);
					ServiceTracker tracker = (ServiceTracker) trackers.get(name);
					Object other = tracker == null ? null : tracker.getService();
					if (other != null) {
						importedServices.put(name, other);
						if (!requiresAll) {
							if (active)
								acquired(other);
						} else if (importedServices.size() == importedServiceNames.length) {
							activate();
						}
					}
				}
			}
			context.ungetService(reference);
		}
	}
}
