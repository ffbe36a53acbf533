package com.ibm.esc.core.bundle;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

/**
 * Bundle activator that exports the configuration service under its interface name.
 */
public class CoreBundle extends BaseBundleActivator
{
   /**
    * The log manager service must already be imported; if it is null, getLog throws a
    * NullPointerException and nothing is exported.
    */
   protected void createExportedServices ()
   {
      // get the log service
      LogManagerService logManagerSvc = (LogManagerService) getImportedService
         (LogManagerService.SERVICE_NAME);

      // use its log as the default log service
      EscObject.setDefaultLogService (logManagerSvc.getLog ());

      // get the configuration
      ConfigurationService configSvc =
         EscConfiguration.getConfiguration ();

      // export the service
      addExportedService (ConfigurationService.class.getName (),
                          configSvc,
                          configSvc.getProperties ());
   }
}
