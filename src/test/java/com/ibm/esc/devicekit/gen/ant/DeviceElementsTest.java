package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import junit.framework.TestSuite;

import org.junit.Test;

import com.ibm.esc.command.Commands;
import com.ibm.esc.device.MessageHandler;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.measurement.CommandMeasurement;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.Messages;

/**
 * A device holds what its description's elements model (elements.cml): a measurement with its own
 * signal, a signal with a messages group, a command group, a measurement with read and write
 * commands and a measurement with a minimum; it compiles and its testcase passes.
 */
public class DeviceElementsTest {

	@Test
	public void deviceHoldsItsElements() throws Exception {
		ClassLoader loader = DeviceKitGenerateExampleTest.compile(DeviceKitGenerateExampleTest.generate("/com/ibm/esc/devicekit/gen/elements.cml"));
		assertTrue(junit.textui.TestRunner.run(new TestSuite(loader.loadClass("com.example.pool.device.testcase.PoolDeviceTestcase"))).wasSuccessful());
		TransportDevice device = (TransportDevice) loader.loadClass("com.example.pool.device.PoolDevice").getDeclaredConstructor().newInstance();
		assertSame(device.getSignal("levelSignal"), ((SignalMeasurement) device.getMeasurement("level")).getSignal());
		Messages alarm = (Messages) ((MessageHandler) device.getSignal("alarm")).getMessage();
		assertEquals("AX", new String(alarm.getMessages()[1].getBytes(), "US-ASCII"));
		assertTrue(device.getInterest().isInterested(new Message("AX".getBytes("US-ASCII"))));
		assertArrayEquals(new Object[] {device.getCommand("readTemp"), device.getCommand("writeTemp")}, ((Commands) device.getCommand("both")).getCommands());
		CommandMeasurement temp = (CommandMeasurement) device.getMeasurement("temp");
		assertSame(device.getCommand("readTemp"), temp.getReadCommand());
		assertSame(device.getCommand("writeTemp"), temp.getWriteCommand());
		assertEquals(Integer.valueOf(5), device.getMeasurement("depth").getValue());
	}
}
