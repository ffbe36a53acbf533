package com.ibm.esc.oaf.feature.client.query.http.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.framework.interfaces.IOnDemandServiceCreator;
import com.ibm.esc.oaf.base.service.LogManagerService;
import com.ibm.esc.oaf.feature.client.query.http.ClientFeatureHttpQuery;
import com.ibm.esc.oaf.feature.client.query.http.ILog;
import com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService;

import org.osgi.service.log.LogService;

/**
 * A BundleActivator that creates / destroys the ClientFeatureHttpQuery service and the Log used by
 * the ClientFeatureHttpQuery implementation.
 */
public class Activator extends BaseBundleActivator {

    /**
     * Read once when the class loads. Only the value "true", in any case, turns on demand creation
     * on; anything else creates the service eagerly.
     */
    private static final boolean CREATE_SERVICE_ON_DEMAND;
    private static final String CREATE_SERVICE_ON_DEMAND_PROPERTY = "com.ibm.esc.oaf.feature.client.query.http.bundle.on.demand";
    private static final String DEFAULT_CREATE_SERVICE_ON_DEMAND = "false";
    /**
     * Filled on first use by createOnDemandExportedService, so the interface is looked up by name
     * only once.
     */
    static Class queryServiceClass;
    static {
        CREATE_SERVICE_ON_DEMAND = Boolean.valueOf(System.getProperty(CREATE_SERVICE_ON_DEMAND_PROPERTY, DEFAULT_CREATE_SERVICE_ON_DEMAND)).booleanValue();
    }

    /**
     * Create a new ClientFeatureHttpQuery.
     *
     * @return a new ClientFeatureHttpQuery.
     */
    private ClientFeatureHttpQuery createClientFeatureHttpQuery() {
        ClientFeatureHttpQuery httpQuery = new ClientFeatureHttpQuery();

        // Each query gets its own log wrapper. The log manager is resolved when the query is
        // built, so with on demand creation it must be imported by the time the service is first
        // requested.
        httpQuery.bind(createLog());
        return httpQuery;
    }

    /**
     * Create the exported query service.
     */
    protected void createExportedServices() {
        // In on demand mode no query is built here; the creator builds one whenever the framework
        // asks for it.
        if (CREATE_SERVICE_ON_DEMAND) {
            createOnDemandExportedService();
        } else {
            ClientFeatureHttpQuery httpQuery = createClientFeatureHttpQuery();

            addExportedService(ClientFeatureQueryService.SERVICE_NAME, httpQuery);
        }
    }

    /**
     * Create the on demand exported query service.
     */
    private void createOnDemandExportedService() {
        IOnDemandServiceCreator serviceCreator = new IOnDemandServiceCreator() {

            /**
             * @see IOnDemandServiceCreator#create()
             */
            public Object create() {
                return  createClientFeatureHttpQuery();
            }
        };

        Class clazz = queryServiceClass;
        if (clazz == null) {
            try {
                clazz = Class.forName("com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService");
            } catch (ClassNotFoundException exception) {
                // The method declares no checked exceptions, so a missing interface class surfaces
                // as an Error.
                throw new NoClassDefFoundError(exception.getMessage());
            }

            queryServiceClass = clazz;
        }

        addOnDemandExportedService(clazz, serviceCreator);
    }

    /**
     * Create the log instance to be used for logging.
     *
     * @return created log instance to be used for logging.
     */
    private ILog createLog() {
        LogManagerService logManagerService = getLogManagerService();
        // The wrapper keeps this LogService instance for the life of the query.
        final LogService log = logManagerService.getLog();

        return new ILog() {

            public void write(String message) {
                // Plain messages are logged at info level; messages with a throwable are logged at
                // error level.
                log.log(LogService.LOG_INFO, message);
            }

            public void write(String message, Throwable throwable) {
                log.log(LogService.LOG_ERROR, message, throwable);
            }
        };
    }

    /**
     * Destroy the exported query service.
     */
    protected void destroyExportedServices() {
        ClientFeatureHttpQuery httpQuery = (ClientFeatureHttpQuery) getExportedService(ClientFeatureQueryService.SERVICE_NAME);

        // A null result means nothing is exported under this name, so there is no log to clear.
        if (httpQuery == null) {
            return;
        }

        httpQuery.unbind();
    }

    /**
     * Get the log manager service available from the framework.
     *
     * @return log manager service available from the framework.
     */
    private LogManagerService getLogManagerService() {

        return (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
    }

    /**
     * Get whether or not this bundle is uninstallable.
     *
     * @return true
     */
    protected boolean isUninstallable() {
        return true;
    }
}
