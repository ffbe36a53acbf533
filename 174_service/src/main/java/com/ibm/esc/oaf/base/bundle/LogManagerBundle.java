package com.ibm.esc.oaf.base.bundle;

import org.osgi.service.log.LogService;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

/**
 * <code>LogManagerBundle</code> exports the <code>LogManagerService</code> that the bundles of
 * the runtime import: its log is the framework's <code>LogService</code>, which it imports.
 */
public class LogManagerBundle extends BaseBundleActivator implements LogManagerService {
	/**
	 * @see com.ibm.esc.oaf.base.framework.BaseBundleActivator#createExportedServices()
	 */
	protected void createExportedServices() {
		addExportedService(LogManagerService.SERVICE_NAME, this, null);
	}

	/**
	 * @see com.ibm.esc.oaf.base.framework.BaseBundleActivator#getImportedServiceNames()
	 */
	protected String[] getImportedServiceNames() {
		return new String[] {LogService.class.getName()};
	}

	/**
	 * @see com.ibm.esc.oaf.base.service.LogManagerService#getLog()
	 */
	public LogService getLog() {
		return (LogService) getImportedService(LogService.class.getName());
	}
}
