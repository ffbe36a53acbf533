package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.IOnDemandServiceCreator;

import java.io.File;
import java.util.Dictionary;
import java.util.StringTokenizer;

import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

/**
 * <code>BaseBundleActivator</code> is the activator every bundle of the runtime extends.
 * It tracks the services the bundle imports (by default those named by the bundle's
 * <code>Import-Service</code> manifest header) and, once they are all available, calls
 * <code>createExportedServices</code> and <code>activate</code>; when one of them goes it
 * calls <code>deactivate</code> and <code>destroyExportedServices</code> and unregisters the
 * services exported through <code>addExportedService(s)</code>.  A subclass that does not
 * require all of its imports is activated at once and told of each import as it comes and
 * goes instead.
 */
public class BaseBundleActivator implements BundleActivator {
	/** The manifest header naming the imported services. */
	private static final String IMPORT_SERVICE = "Import-Service"; //$NON-NLS-1$

	private BundleContext bundleContext;
	private BundleActivationManager manager;

	/**
	 * Create an activator.
	 */
	public BaseBundleActivator() {
		super();
	}

	/**
	 * The bundle is activated, after <code>createExportedServices</code>.
	 */
	protected void activate() {
		// Subclasses override.
	}

	/**
	 * Register a service under the given name, without properties; it is unregistered on
	 * deactivation.
	 * @param name the name of the service.
	 * @param service the service object.
	 */
	protected void addExportedService(String name, Object service) {
		addExportedService(name, service, null);
	}

	/**
	 * Register a service under the given name; it is unregistered on deactivation.
	 * @param name the name of the service.
	 * @param service the service object.
	 * @param properties the service properties, or null.
	 */
	protected void addExportedService(String name, Object service, Dictionary properties) {
		addExportedServices(new String[] {name}, service, properties);
	}

	/**
	 * Register a service under the given names; it is unregistered on deactivation.
	 * @param names the names of the service.
	 * @param service the service object.
	 * @param properties the service properties, or null.
	 */
	protected void addExportedServices(String[] names, Object service, Dictionary properties) {
		manager.addExportedServices(names, service, properties);
	}

	/**
	 * Register a service under the name of the class that the creator creates when a bundle first
	 * gets the service; it is unregistered on deactivation.
	 * @param clazz the class the service is exported as.
	 * @param creator the creator of the service.
	 */
	protected void addOnDemandExportedService(Class clazz, IOnDemandServiceCreator creator) {
		addExportedService(clazz.getName(), new OnDemandServiceFactory(creator));
	}

	/**
	 * Create and export the services of the bundle, when the imported services are available.
	 */
	protected void createExportedServices() {
		// Subclasses override.
	}

	/**
	 * The bundle is deactivated, before <code>destroyExportedServices</code>.
	 */
	protected void deactivate() {
		// Subclasses override.
	}

	/**
	 * Destroy the services of the bundle; they are unregistered afterwards.
	 */
	protected void destroyExportedServices() {
		// Subclasses override.
	}

	/**
	 * Answer the context of the bundle while it is started.
	 * @return org.osgi.framework.BundleContext
	 */
	public BundleContext getBundleContext() {
		return bundleContext;
	}

	/**
	 * Answer the file of the given name in the bundle's persistent storage area.
	 * @param name the name of the file.
	 * @return java.io.File, or null if the framework has no file system support.
	 */
	protected File getDataFile(String name) {
		return getBundleContext().getDataFile(name);
	}

	/**
	 * Answer the service exported under the given name; a service exported on demand is
	 * answered once a bundle has got it.
	 * @param name the name of the service.
	 * @return the service object, or null if none is exported (or created) under the name.
	 */
	protected Object getExportedService(String name) {
		Object service = manager.getExportedService(name);
		if (service instanceof OnDemandServiceFactory)
			service = ((OnDemandServiceFactory) service).getService();
		return service;
	}

	/**
	 * Answer the imported service of the given name.
	 * @param name the name of an imported service.
	 * @return the service object, or null if it is not available.
	 */
	protected Object getImportedService(String name) {
		return manager.getImportedService(name);
	}

	/**
	 * Answer the names of the services the bundle imports: by default those listed in the
	 * bundle's <code>Import-Service</code> manifest header.
	 * @return String[]
	 */
	protected String[] getImportedServiceNames() {
		String header = getBundleContext().getBundle().getHeaders().get(BaseBundleActivator.IMPORT_SERVICE);
		if (header == null)
			return new String[0];
		StringTokenizer tokenizer = new StringTokenizer(header, ","); //$NON-NLS-1$
		String[] names = new String[tokenizer.countTokens()];
		for (int i = 0; i < names.length; i++) {
			String name = tokenizer.nextToken();
			int index = name.indexOf(';');
			names[i] = (index == -1 ? name : name.substring(0, index)).trim();
		}
		return names;
	}

	/**
	 * An imported service was acquired while the bundle is active; called only when
	 * <code>requiresAllImportedServices</code> answers false.
	 * @param service the imported service.
	 */
	protected void handleAcquiredImportedService(Object service) {
		// Subclasses override.
	}

	/**
	 * An imported service is being released while the bundle is active; called only when
	 * <code>requiresAllImportedServices</code> answers false.
	 * @param service the imported service.
	 */
	protected void handleReleasedImportedService(Object service) {
		// Subclasses override.
	}

	/**
	 * Answer whether the bundle may be uninstalled by a client; bundles that may override.
	 * @return boolean
	 */
	protected boolean isUninstallable() {
		return false;
	}

	/**
	 * Unregister the services exported under the given name.
	 * @param name the name.
	 */
	protected void removeExportedService(String name) {
		manager.removeExportedService(name);
	}

	/**
	 * Answer whether the bundle is activated only while all its imported services are available.
	 * @return boolean
	 */
	protected boolean requiresAllImportedServices() {
		return true;
	}

	/**
	 * Replace the properties of the service exported under the given name.
	 * @param name the name.
	 * @param properties the new service properties.
	 */
	protected void setExportedServiceProperties(String name, Dictionary properties) {
		manager.setExportedServiceProperties(name, properties);
	}

	/**
	 * The bundle is starting, before its imported services are tracked.
	 * @exception Exception if the bundle cannot start.
	 */
	protected void start() throws Exception {
		// Subclasses override.
	}

	/**
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		bundleContext = context;
		start();
		manager = new BundleActivationManager(context, getImportedServiceNames()) {
			protected void activated() {
				createExportedServices();
				activate();
			}

			protected void deactivated() {
				deactivate();
				destroyExportedServices();
			}

			protected void acquired(Object service) {
				handleAcquiredImportedService(service);
			}

			protected void released(Object service) {
				handleReleasedImportedService(service);
			}

			protected boolean requiresAllImportedServices() {
				return BaseBundleActivator.this.requiresAllImportedServices();
			}
		};
		manager.open();
	}

	/**
	 * The bundle is stopping, after it was deactivated.
	 * @exception Exception if the bundle cannot stop.
	 */
	protected void stop() throws Exception {
		// Subclasses override.
	}

	/**
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		manager.close();
		stop();
		manager = null;
		bundleContext = null;
	}
}
