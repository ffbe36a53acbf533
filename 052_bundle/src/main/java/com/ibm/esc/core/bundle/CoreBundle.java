/*
 * Sets the imported log manager's log as EscObject's default log, then exports the shared
 * EscConfiguration under the ConfigurationService interface name, using the configuration's own
 * properties as the service properties.
 */
package com.ibm.esc.core.bundle;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

public class CoreBundle extends BaseBundleActivator {
	/**
	 * Static cache that stays null until the first export, so the class lookup is shared by every
	 * instance.
	 */
	static Class configurationServiceClass;

	protected void createExportedServices() {
		LogManagerService lm = (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
		EscObject.setDefaultLogService(lm.getLog());
		ConfigurationService cs = EscConfiguration.getConfiguration();
		// Resolve the service interface class once and cache it
		Class configSvcClass = configurationServiceClass;
		if (configSvcClass == null) {
			try {
				configurationServiceClass = configSvcClass = Class.forName("com.ibm.esc.core.service.ConfigurationService");
			} catch (ClassNotFoundException e) {
				// Rethrown as an Error so the method needs no checked throws clause.
				throw new NoClassDefFoundError(e.getMessage());
			}
		}
		addExportedService(configSvcClass.getName(), cs, cs.getProperties());
	}
}
