package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

/**
 * Generator of a device's monitor test (e.g. "SampleDeviceMonitor"): the device test run with
 * its device over a monitor connection and a monitor transport that record to the
 * CONNECTION_REC_FILENAME and TRANSPORT_REC_FILENAME files.
 */
public class DkDeviceMonitorTestGenerator extends DkDeviceSimGenerator {
	public DkDeviceMonitorTestGenerator(DeviceKitTagModel model, GeneratedInfo info) {
		super(model, info);
	}

	protected String getSimTestName(String name) {
		return DeviceKitUtilities.removeLastOccurence(name, "Test") + "Monitor"; //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String getBaseName() {
		return DeviceKitUtilities.removeLastOccurence(getMainClassName(), "Monitor"); //$NON-NLS-1$
	}

	protected String getConstructorContents() {
		return "super();\n"; //$NON-NLS-1$
	}

	/**
	 * getDefaultDevice: the device test's device, its transport's connection wrapped in the monitor
	 * connection (CONNECTION_REC_FILENAME) and its transport in the monitor transport.
	 */
	protected void codeMethods(IType type) {
		super.codeMethods(type);
		fTestModel.addImport("com.ibm.esc.device.Device"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.device.service.DeviceService"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.connection.monitor.MonitorConnection"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.connection.monitor.impl.ConnectionFileOutputHandler"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.transport.ConnectionTransport"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.transport.monitor.MonitorTransport"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler"); //$NON-NLS-1$
		fTestModel.addImport("java.io.IOException"); //$NON-NLS-1$
		StringBuffer contents = new StringBuffer(256);
		contents.append("Device device = (Device) super.getDefaultDevice();\n"); //$NON-NLS-1$
		contents.append("device.setup();\n"); //$NON-NLS-1$
		contents.append("if (device.getTransport() instanceof ConnectionTransport) {\n"); //$NON-NLS-1$
		contents.append("\tConnectionTransport transport = (ConnectionTransport) device.getTransport();\n"); //$NON-NLS-1$
		contents.append("\ttransport.setup();\n"); //$NON-NLS-1$
		contents.append("\ttry {\n"); //$NON-NLS-1$
		contents.append("\t\tMonitorConnection connection = new MonitorConnection(transport.getConnection(), new ConnectionFileOutputHandler(CONNECTION_REC_FILENAME));\n"); //$NON-NLS-1$
		contents.append("\t\tconnection.startMonitoring();\n"); //$NON-NLS-1$
		contents.append("\t\ttransport.setConnection(connection);\n"); //$NON-NLS-1$
		contents.append("\t} catch (IOException ioe) {\n\t\tioe.printStackTrace();\n\t}\n}\n"); //$NON-NLS-1$
		contents.append("try {\n"); //$NON-NLS-1$
		contents.append("\tMonitorTransport monitor = new MonitorTransport(device.getTransport(), new TransportFileOutputHandler(TRANSPORT_REC_FILENAME));\n"); //$NON-NLS-1$
		contents.append("\tmonitor.startMonitoring();\n"); //$NON-NLS-1$
		contents.append("\tdevice.setTransport(monitor);\n"); //$NON-NLS-1$
		contents.append("} catch (IOException ioe) {\n\tioe.printStackTrace();\n}\n"); //$NON-NLS-1$
		contents.append("return device;\n"); //$NON-NLS-1$
		codeMethod(type, "getDefaultDevice", "Get the device to test over a monitor transport.", "DeviceService", IdentifierConstants.PUBLIC, contents.toString()); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
