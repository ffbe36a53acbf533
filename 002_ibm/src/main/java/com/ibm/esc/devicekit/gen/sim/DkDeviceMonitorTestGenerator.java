package com.ibm.esc.devicekit.gen.sim;

import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;

/**
 * Generator of a device's monitor test (e.g. "SampleDeviceMonitor"): the device test run over a
 * monitor transport and connection that record to the TRANSPORT_REC_FILENAME and
 * CONNECTION_REC_FILENAME files.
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
		fTestModel.addImport("com.ibm.esc.transport.monitor.MonitorTransport"); //$NON-NLS-1$
		fTestModel.addImport("com.ibm.esc.transport.monitor.impl.TransportFileOutputHandler"); //$NON-NLS-1$
		fTestModel.addImport("java.io.IOException"); //$NON-NLS-1$
		StringBuffer contents = new StringBuffer(256);
		contents.append("super();\n"); //$NON-NLS-1$
		contents.append("try {\n"); //$NON-NLS-1$
		contents.append("\tsetTransport(new MonitorTransport(getTransport(), new TransportFileOutputHandler(TRANSPORT_REC_FILENAME)));\n"); //$NON-NLS-1$
		contents.append("} catch (IOException ioe) {\n\tioe.printStackTrace();\n}\n"); //$NON-NLS-1$
		return contents.toString();
	}
}
