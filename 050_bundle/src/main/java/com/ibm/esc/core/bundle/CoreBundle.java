/*
 * Routes the shared EscObject default log to the imported log manager's log, then publishes the
 * global configuration as a ConfigurationService.
 */
package com.ibm.esc.core.bundle;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

/**
 * Core Bundle Activator.
 */
public class CoreBundle extends BaseBundleActivator {
  @Override
  protected void createExportedServices() {
    // Set the default logger.
    LogManagerService lm = (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
    // The setter is static on EscObject, so this log becomes the class-wide default rather than
    // one tied to this bundle.
    EscObject.setDefaultLogService(lm.getLog());

    // Export the configuration service
    final ConfigurationService configurationService = EscConfiguration.getConfiguration();
    // Registered under the interface's class name, with registration properties taken from the
    // configuration itself.
    addExportedService(ConfigurationService.class.getName(), configurationService,
        configurationService.getProperties());
  }
}
