package com.ibm.esc.oaf.base.framework;

import com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor;

import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;

import org.osgi.framework.Constants;
import org.osgi.framework.InvalidSyntaxException;
import org.osgi.service.cm.ConfigurationException;
import org.osgi.service.cm.ManagedServiceFactory;

/**
 * <code>ManagedServiceFactoryBundleActivator</code> exports the bundle as a
 * <code>ManagedServiceFactory</code> (its pid is the class name) and hands each configuration
 * to the advisor from <code>createAdvisor</code>: for each pid the advisor creates an object
 * once the pid's imported services are available, updates it when the configuration changes
 * and destroys it when they go, the configuration is deleted or the bundle is deactivated.
 */
public abstract class ManagedServiceFactoryBundleActivator extends BaseBundleActivator implements ManagedServiceFactory {
	private IManagedServiceFactoryAdvisor advisor;
	/** The activation manager of each pid. */
	private Hashtable managers = new Hashtable(11);

	/**
	 * Create an activator.
	 */
	public ManagedServiceFactoryBundleActivator() {
		super();
	}

	/**
	 * Answer the advisor that creates, updates and destroys the object of each pid.
	 * @return com.ibm.esc.oaf.base.framework.interfaces.IManagedServiceFactoryAdvisor
	 */
	protected abstract IManagedServiceFactoryAdvisor createAdvisor();

	/**
	 * Export the managed service factory.
	 */
	protected void createExportedServices() {
		advisor = createAdvisor();
		Hashtable properties = new Hashtable(11);
		properties.put(Constants.SERVICE_PID, getClass().getName());
		addExportedService(ManagedServiceFactory.class.getName(), this, properties);
	}

	/**
	 * @see org.osgi.service.cm.ManagedServiceFactory#deleted(java.lang.String)
	 */
	public void deleted(String pid) {
		synchronized (managers) {
			PidManager manager = (PidManager) managers.remove(pid);
			if (manager != null) {
				Object service = manager.service;
				manager.close();
				advisor.delete(pid, service, manager.configuration);
			}
		}
	}

	/**
	 * Destroy the object of every pid.
	 */
	protected void destroyExportedServices() {
		synchronized (managers) {
			for (Enumeration e = managers.elements(); e.hasMoreElements();)
				((PidManager) e.nextElement()).close();
			managers.clear();
		}
	}

	/**
	 * @see org.osgi.service.cm.ManagedServiceFactory#getName()
	 */
	public String getName() {
		return getClass().getName();
	}

	/**
	 * @see org.osgi.service.cm.ManagedServiceFactory#updated(java.lang.String, java.util.Dictionary)
	 */
	public void updated(String pid, Dictionary configuration) throws ConfigurationException {
		synchronized (managers) {
			PidManager manager = (PidManager) managers.get(pid);
			if (manager == null) {
				manager = new PidManager(pid, configuration);
				advisor.createImportedServiceFilters(pid, null, configuration, manager);
				managers.put(pid, manager);
				try {
					manager.open();
				} catch (InvalidSyntaxException e) {
					managers.remove(pid);
					throw new ConfigurationException(null, e.getMessage());
				}
				return;
			}
			synchronized (manager) {
				Dictionary oldConfiguration = manager.configuration;
				manager.configuration = configuration;
				if (manager.isActive())
					manager.service = advisor.update(pid, manager.service, oldConfiguration, configuration, manager);
			}
		}
	}

	/**
	 * The activation manager of one pid.
	 */
	private class PidManager extends BundleActivationManager {
		private String pid;
		Dictionary configuration;
		Object service;

		PidManager(String pid, Dictionary configuration) {
			super(getBundleContext(), getImportedServiceNames());
			this.pid = pid;
			this.configuration = configuration;
		}

		protected void activated() {
			service = advisor.create(pid, configuration, this);
		}

		protected void deactivated() {
			advisor.destroy(pid, service, configuration, this);
			service = null;
		}

		protected void acquired(Object importedService) {
			advisor.handleAcquiredImportedService(pid, service, importedService, this);
		}

		protected void released(Object importedService) {
			advisor.handleReleasedImportedService(pid, service, importedService, this);
		}

		protected boolean requiresAllImportedServices() {
			return advisor.requiresAllImportedServices(pid, null, configuration);
		}
	}
}
