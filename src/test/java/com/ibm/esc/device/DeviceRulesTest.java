package com.ibm.esc.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;
import org.osgi.framework.ServiceReference;
import org.osgi.service.log.LogService;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.DeviceTransportTest.IoDevice;
import com.ibm.esc.device.DeviceTransportTest.Recorder;
import com.ibm.esc.local.transport.LocalTransport;

public class DeviceRulesTest {

	/**
	 * A device is never above its transport's state: before the transport runs it rises no higher
	 * than ALIVE; started, it starts its transport and climbs with it, state by state, to STARTED.
	 */
	@Test
	public void deviceStateFollowsItsTransport() throws Exception {
		LocalTransport transport = new LocalTransport();
		IoDevice device = new IoDevice();
		device.setTransport(transport);
		Recorder recorder = new Recorder();
		device.addDeviceListener(recorder);
		try {
			assertEquals(1, device.getState());
			device.setState(5);
			assertEquals(2, device.getState());
			device.setState(1);
			device.start();
			recorder.await("state 5");
			assertEquals(5, transport.getState());
			assertEquals(Arrays.asList(new Object[] {"state 2", "state 1", "state 2", "state 3", "state 4", "state 5"}),
					recorder.events);
		} finally {
			device.exit();
			transport.exit();
		}
	}

	/**
	 * With no transport a send fails with Device3017; a command sent so logs that error and tells
	 * its listeners nothing.
	 */
	@Test
	public void commandWithoutTransportMeetsNoTransportError() {
		IoDevice device = new IoDevice();
		try {
			device.send(device.setOutputs.getMessage());
			fail();
		} catch (RuntimeException expected) {
			assertEquals(device.getResource(3017), expected.getMessage());
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("Device3017"));
		}
		final Throwable[] logged = new Throwable[1];
		LogService previous = EscObject.getDefaultLogService();
		EscObject.setDefaultLogService(new LogService() {
			public void log(int level, String message) {
			}
			public void log(int level, String message, Throwable exception) {
				logged[0] = exception;
			}
			public void log(ServiceReference reference, int level, String message) {
			}
			public void log(ServiceReference reference, int level, String message, Throwable exception) {
			}
		});
		Recorder recorder = new Recorder();
		device.setOutputs.addCommandListener(recorder);
		try {
			device.getCommand("SetOutputs").execute();
		} finally {
			EscObject.setDefaultLogService(previous);
		}
		assertNotNull(logged[0]);
		assertEquals(device.getResource(3017), logged[0].getMessage());
		assertTrue(recorder.events.toString(), recorder.events.isEmpty());
	}
}
