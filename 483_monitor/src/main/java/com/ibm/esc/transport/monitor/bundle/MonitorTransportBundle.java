package com.ibm.esc.transport.monitor.bundle;

import com.ibm.esc.connection.bundle.ServiceBundle;
import com.ibm.esc.transport.monitor.MonitorTransport;
import com.ibm.esc.transport.service.TransportService;

import java.util.Hashtable;

/**
 * Starts a monitor transport on the imported transport service (Import-Service:
 * com.ibm.esc.transport.service.TransportService) and exports it as a transport service. It
 * records to the default output handler (transport.xml in the working directory).
 */
public class MonitorTransportBundle extends ServiceBundle {

	public Hashtable createProperties() {
		Hashtable properties = super.createProperties();
		properties.put("service.description", "Monitor Transport"); //$NON-NLS-1$ //$NON-NLS-2$
		return properties;
	}

	public Object createService() {
		MonitorTransport transport = new MonitorTransport(getPrimaryTransport());
		// the primary is started by its own bundle: only this transport's controller is set up
		transport.setup();
		transport.startMonitoring();
		return transport;
	}

	protected void deactivate() {
		MonitorTransport transport = (MonitorTransport) getService();
		// writes the end of the trace and closes its file; the primary stays with its own bundle
		transport.stopMonitoring();
		getPrimaryTransport().removeTransportListener(transport);
		transport.getController().stop();
		transport.setController(null);
		super.deactivate();
	}

	/**
	 * @return the imported transport, which is monitored
	 */
	public TransportService getPrimaryTransport() {
		return (TransportService) getImportedService(TransportService.SERVICE_NAME);
	}

	public String getServiceName() {
		return TransportService.SERVICE_NAME;
	}
}
