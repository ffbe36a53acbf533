package com.ibm.esc.connection.monitor.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.connection.monitor.MonitorConnection;
import com.ibm.esc.connection.service.ConnectionService;

import java.util.Hashtable;

/**
 * Starts a monitor connection on the imported connection service (Import-Service:
 * com.ibm.esc.connection.service.ConnectionService) and exports it as a connection service.
 * It records to the default output handler (connectionTrace.xml in the working directory),
 * passing data through while monitoring is off.
 */
public class MonitorConnectionBundle extends ServiceBundle {

	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		properties.put("service.description", "Monitor Connection"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService() {
		ConnectionService primary = (ConnectionService) getImportedService(ConnectionService.SERVICE_NAME);
		MonitorConnection connection = new MonitorConnection(primary, MonitorConnection.getDefaultOuputHandler(), false);
		connection.startMonitoring();
		return connection;
	}

	protected void deactivate() {
		// writes the end of the trace and closes its file
		((MonitorConnection) getService()).stopMonitoring();
		super.deactivate();
	}

	public String getServiceName() {
		return ConnectionService.SERVICE_NAME;
	}
}
