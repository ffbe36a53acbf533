package com.ibm.esc.transport.kit.bundle;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;

/**
 * Root class for a transport kit bundle.
 */

public class TransportKitBundle extends BaseBundleActivator {

    /**
     * TransportKitBundle constructor.
     */
    
    public TransportKitBundle() {
        super();
    }


    /**
     * Create the exported server object. The default implementation
     * simply sets the <code>EscObject</code> static log service to the
     * log of the imported log manager.
     */

    protected void createExportedServices() {
        // The LogManagerService import must be available here. The default log is static, so it is
        // shared by all EscObject code loaded with this class.
        EscObject.setDefaultLogService(((LogManagerService)getImportedService(LogManagerService.SERVICE_NAME)).getLog());
    }
}
