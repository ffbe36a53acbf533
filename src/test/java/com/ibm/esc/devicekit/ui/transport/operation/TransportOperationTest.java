package com.ibm.esc.devicekit.ui.transport.operation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.devicekit.ui.operation.DeviceKitGenerateOperation;
import com.ibm.esc.gen.xml.model.XmlModel;

import java.util.Hashtable;

import org.junit.Test;

/** Job 1 (headless part): the new transport wizard's variables become the description handed to the generator. */
public class TransportOperationTest {
	@Test
	public void wizardVariablesBecomeTheTransportDescription() {
		Hashtable variables = new Hashtable();
		variables.put("name", "Lcd");
		variables.put("packagebase", "com.mycompany");
		variables.put("vendor", "My Company");
		variables.put("version", "3.3.0");
		variables.put("connection", "TCP/IP");
		variables.put("connection.remotehost", "localhost");
		variables.put("connection.remoteport", "8900");
		variables.put("bundle", "true");
		variables.put("managed.bundle", "false");
		XmlModel model = new TransportOperation(variables).createCmlModel(DeviceKitGenerateOperation.BASE_TYPE);
		assertEquals("LcdTransport.cml", model.getFileName());
		String cml = model.getContents().replaceAll("\\s+", " ");
		assertTrue(cml, cml.contains("<cml packagebase=\"com.mycompany\" format=\"hex\">"));
		assertTrue(cml, cml.contains("<transport id=\"Lcd\">"));
		assertTrue(cml, cml.matches(".*<tcpip [^>]*remoteport=\"8900\"[^>]*/>.*"));
		assertTrue(cml, cml.contains("<bundle/>"));
		assertTrue(cml, !cml.contains("managedbundle"));
	}
}
