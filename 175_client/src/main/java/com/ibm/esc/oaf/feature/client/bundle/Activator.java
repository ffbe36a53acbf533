package com.ibm.esc.oaf.feature.client.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.framework.interfaces.IOnDemandServiceCreator;
import com.ibm.esc.oaf.base.service.LogManagerService;
import com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService;
import com.ibm.esc.oaf.connection.service.NetworkConnectionService;
import com.ibm.esc.oaf.feature.client.ClientFeatureAdmin;
import com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService;
import com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminService;

import java.io.File;

import org.osgi.framework.BundleContext;
import org.osgi.service.log.LogService;

/**
 * Activates the client feature admin bundle, and creates and manages a client
 * feature admin as an exported service.
 */
public class Activator extends BaseBundleActivator {
	/**
	 * Specifies the name of the property that enables the creation of the
	 * exported service on-demand. When the property value is <code>true</code>, an on-demand
	 * service is created. By default, the property value is <code>false</code>.
	 */
	private static final String CREATE_SERVICE_ON_DEMAND_PROPERTY = "com.ibm.esc.oaf.feature.client.bundle.on.demand";

	/**
	 * Specifies the default property value for creating the on-demand exported
	 * service.
	 */
	private static final String DEFAULT_CREATE_SERVICE_ON_DEMAND = "false";

	/**
	 * Specifies whether the exported services are to be created on-demand.
	 */
	private static final boolean CREATE_SERVICE_ON_DEMAND = Boolean.valueOf(
			System.getProperty(
				CREATE_SERVICE_ON_DEMAND_PROPERTY,
				DEFAULT_CREATE_SERVICE_ON_DEMAND))
			.booleanValue();

	/**
	 * Initializes the class pointer for lazy-loading of class when the on-demand
	 * service creator is created.
	 */
	static Class clientFeatureAdminServiceClass;

	/**
	 * Constructs an activator.
	 */
	public Activator() {
	}

	/**
	 * Activates the bundle.
	 */
	protected void activate() {
		// Activation only logs the notice; the admin service itself is built in
		// createExportedServices.
		displayCopyrightNotice();
	}

	/**
	 * Creates a client feature admin service.
	 * 
	 * @return The newly created client feature admin service.
	 */
	private ClientFeatureAdmin createClientFeatureAdmin() {
		BundleContext context = getBundleContext();
		ClientBundleAdminService service = getClientBundleAdminService();
		ClientFeatureAdmin manager = new ClientFeatureAdmin();
		// The admin keeps its state in features.ini inside this bundle's data area.
		File file = getDataFile("features.ini"); //$NON-NLS-1$
		NetworkConnectionService connectionManager = getNetworkConnectionService();
		ClientFeatureQueryService queryService = getClientFeatureQueryService();
		// Each imported service may be null when unavailable, and is passed to bind exactly as it
		// was found.
		manager.bind(context, service, file, connectionManager, queryService);
		return manager;
	}

	/**
	 * Creates the client feature admin service, and exports it on-demand.
	 */
	private void createOnDemandExportedService() {
		IOnDemandServiceCreator creator = new IOnDemandServiceCreator() {
			public Object create() {
				// The admin is built only when the service is first requested, so the imported
				// services are looked up then, not during activation.
				return createClientFeatureAdmin();
			}
		};
		// The class is resolved by name once and cached in the static field, so it is loaded only
		// on the on-demand path and reused by later calls.
		Class clazz = clientFeatureAdminServiceClass;
		if (clazz == null) {
			try {
				clazz = Class
						.forName("com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminService"); //$NON-NLS-1$
			} catch (ClassNotFoundException e) {
				// Rethrowing as an Error keeps the checked exception out of this method's
				// signature.
				throw new NoClassDefFoundError(e.getMessage());
			}
			clientFeatureAdminServiceClass = clazz;
		}
		addOnDemandExportedService(
			clazz,
			creator);
	}

	/**
	 * Creates the client feature admin service, and exports it.
	 */
	protected void createExportedServices() {
		// The flag is read from the system property once, when the class loads; only "true" in any
		// case enables on-demand creation, and changing the property later has no effect.
		if (CREATE_SERVICE_ON_DEMAND) {
			createOnDemandExportedService();
		} else {
			// creates and register an exported Client Feature Admin Service
			ClientFeatureAdmin service = createClientFeatureAdmin();
			addExportedService(
				ClientFeatureAdminService.SERVICE_NAME,
				service);
		}
	}

	/**
	 * Cleans up by unbinding the client feature admin service.
	 */
	protected void destroyExportedServices() {
		// When no admin is registered under this name, there is nothing to unbind.
		ClientFeatureAdmin manager = (ClientFeatureAdmin) getExportedService(ClientFeatureAdminService.SERVICE_NAME);
		if (manager == null){
			return;			
		}
		manager.unbind();
	}

	/**
	 * Displays any applicable copyright notice.
	 */
	private void displayCopyrightNotice() {
		String operatingSystem = getBundleContext().getProperty("org.osgi.framework.os.name"); //$NON-NLS-1$
		operatingSystem = operatingSystem.toLowerCase();
		// The notice is logged only when the framework's OS name starts with "win" in any case.
		if (!operatingSystem.startsWith("win")) { //$NON-NLS-1$
			return;
		}
		// 275 is only the initial capacity; the buffer grows if the text is longer.
		StringBuffer notice = new StringBuffer(275);
		String newline = System.getProperty("line.separator"); //$NON-NLS-1$
		notice.append("Client Feature Admin 3.3.0"); //$NON-NLS-1$
		notice.append(newline);
		notice.append("Licensed Materials - Property of Example Corp."); //$NON-NLS-1$
		notice.append(newline);
		notice.append("(C) Copyright Example Corp. 2001, 2006 All Rights Reserved"); //$NON-NLS-1$
		notice.append(newline);
		notice
				.append("US Government Users Restricted Rights - Use, duplication or disclosure"); //$NON-NLS-1$
		notice.append(newline);
		notice
				.append("restricted by GSA ADP Schedule Contract with Example Corp."); //$NON-NLS-1$
		notice.append(newline);
		String noticeText = notice.toString();
		log(noticeText);
	}

	/**
	 * Retrieves the client bundle admin service, which is a service imported by
	 * this service.
	 * 
	 * @return The client bundle admin service if available; <code>null</code>
	 *         otherwise.
	 */
	private ClientBundleAdminService getClientBundleAdminService() {
		return (ClientBundleAdminService) getImportedService(ClientBundleAdminService.SERVICE_NAME);
	}

	/**
	 * Retrieves the client feature query service, which is a service imported
	 * by this service.
	 * 
	 * @return The client feature query service, if available; <code>null</code>
	 *         otherwise.
	 */
	private ClientFeatureQueryService getClientFeatureQueryService() {
		return (ClientFeatureQueryService) getImportedService(ClientFeatureQueryService.SERVICE_NAME);
	}

	/**
	 * Retrieves the log manager service, which is a service imported by this
	 * service.
	 * 
	 * @return The log manager service if available; <code>null</code>
	 *         otherwise.
	 */
	private LogManagerService getLogManagerService() {
		return (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
	}

	/**
	 * Retrieves the network connection service, which is a service imported by
	 * this service.
	 * 
	 * @return The network connection service, if available; <code>null</code>
	 *         otherwise.
	 */
	private NetworkConnectionService getNetworkConnectionService() {
		return (NetworkConnectionService) getImportedService(NetworkConnectionService.SERVICE_NAME);
	}

	/**
	 * Logs a message.
	 * 
	 * @param message
	 *            Message to log.
	 */
	private void log(String message) {
		LogManagerService service = getLogManagerService();
		LogService log = service.getLog();
		log.log(
			LogService.LOG_INFO,
			message);
	}
}
