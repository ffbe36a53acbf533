package com.ibm.esc.devicekit.ui.device.operation;

import com.ibm.esc.devicekit.ui.device.wizard.DeviceMessages;
import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;
import com.ibm.esc.devicekit.ui.transport.operation.TransportOperation;
import com.ibm.esc.gen.xml.model.IXmlElement;

import java.util.Hashtable;


/**
 * Creates the device project (and its test project) of the new device wizard: it writes the
 * device's description from the wizard's variables and generates from it.
 */
public class DeviceOperation extends DeviceKitGenerateOperation {
	public DeviceOperation(Hashtable variables) {
		super(variables);
	}

	/**
	 * The project is the entered name followed by "Device".
	 */
	protected String getName() {
		return (String) getVariables().get("name") + DeviceMessages.getInstance().getString("device"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	protected String[] getRequiredClasses() {
		return new String[0];
	}

	protected void addCmlBody(IXmlElement cmlElement, int type) {
		Hashtable variables = getVariables();
		String id = (String) variables.get("name"); //$NON-NLS-1$
		if (type == TEST_TYPE) {
			IXmlElement test = cmlElement.addElement("devicetest"); //$NON-NLS-1$
			test.addAttribute("id", id + "Test"); //$NON-NLS-1$ //$NON-NLS-2$
			test.addElement("device").addAttribute("idref", getName() + ".cml#" + id); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			return;
		}
		IXmlElement device = cmlElement.addElement("device"); //$NON-NLS-1$
		device.addAttribute("id", id); //$NON-NLS-1$
		TransportOperation.addIfSet(device, "superclass", (String) variables.get("device.superclass")); //$NON-NLS-1$ //$NON-NLS-2$
		device.addElement("description").setData((String) variables.get("description")); //$NON-NLS-1$ //$NON-NLS-2$
		String service = (String) variables.get("transport.service"); //$NON-NLS-1$
		if (service != null && service.length() > 0) {
			device.addElement("transportservice").addAttribute("service", service); //$NON-NLS-1$ //$NON-NLS-2$
		}
		String implementation = (String) variables.get("transport.implementation"); //$NON-NLS-1$
		if (implementation != null && implementation.length() > 0) {
			device.addElement("transport").addAttribute("implementation", implementation); //$NON-NLS-1$ //$NON-NLS-2$
		}
		TransportOperation.addBundles(device, variables);
	}
}
