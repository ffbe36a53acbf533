package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Hashtable;

import junit.framework.TestSuite;

import org.junit.Test;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;

/**
 * The generator makes every device and test of a description (devices.cml: two devices on a
 * transport, the transport's and a device's tests with monitor, playback and testcase), and what
 * it makes compiles and runs; so does a device as the new device wizard describes it.
 */
public class GeneratedDevicesTest {
	private static File out;
	private static ClassLoader loader;

	private static synchronized ClassLoader devices() throws Exception {
		if (loader == null) {
			out = DeviceKitGenerateExampleTest.generate("/com/ibm/esc/devicekit/gen/devices.cml");
			loader = DeviceKitGenerateExampleTest.compile(out);
		}
		return loader;
	}

	@Test
	public void everyDeviceAndTestOfTheDescriptionIsGenerated() throws Exception {
		String[] classes = {"com.example.lamp.device.LampDevice", "com.example.fan.device.FanDevice",
				"com.example.sample.transport.testcase.SampleTransportTestcase", "com.example.fan.device.testcase.FanDeviceTestcase"};
		for (int i = 0; i < classes.length; i++) {
			devices().loadClass(classes[i]);
		}
	}

	/**
	 * The testcase checks, among others, that the device's interest takes each of its messages.
	 */
	@Test
	public void generatedDeviceTestcasePasses() throws Exception {
		Class testcase = devices().loadClass("com.example.fan.device.testcase.FanDeviceTestcase");
		assertTrue(junit.textui.TestRunner.run(new TestSuite(testcase)).wasSuccessful());
	}

	/**
	 * The monitors record the transport and its connection; the playbacks play the connection's
	 * record back and, done, stop and exit the transport or device they run.
	 */
	@Test
	public void generatedMonitorsAndPlaybacksStart() throws Exception {
		devices();
		new File(out, "sample.in").createNewFile();
		Hashtable settings = new Hashtable();
		settings.put("sampletransport.inputpath", out.getPath());
		settings.put("sampletransport.outputpath", out.getPath());
		String connection = new File(out, "connection.xml").getPath();
		settings.put("sampletransport.connectionrec", connection);
		settings.put("fandevice.connectionrec", connection);
		settings.put("sampletransport.transportrec", new File(out, "transport.xml").getPath());
		settings.put("fandevice.transportrec", new File(out, "device.xml").getPath());
		ConfigurationService previous = EscConfiguration.getConfiguration();
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		try {
			String[] monitors = {"com.example.sample.transport.monitor.SampleTransportMonitor", "com.example.fan.device.monitor.FanDeviceMonitor"};
			for (int i = 0; i < monitors.length; i++) {
				Object monitor = loader.loadClass(monitors[i]).getDeclaredConstructor().newInstance();
				call(monitor, "start");
				call(monitor, "stop");
			}
			String[][] playbacks = {{"com.example.sample.transport.playback.SampleTransportPlayback", "getTransport"}, {"com.example.fan.device.playback.FanDevicePlayback", "getDevice"}};
			for (int i = 0; i < playbacks.length; i++) {
				Object playback = loader.loadClass(playbacks[i][0]).getDeclaredConstructor().newInstance();
				call(playback, "start");
				Object target = call(playback, playbacks[i][1]);
				long deadline = System.currentTimeMillis() + 20000;
				while (((Integer) call(target, "getState")).intValue() != 0 && System.currentTimeMillis() < deadline) {
					Thread.sleep(50);
				}
				assertEquals(playbacks[i][0], 0, ((Integer) call(target, "getState")).intValue());
			}
		} finally {
			EscConfiguration.setConfiguration(previous);
		}
	}

	/**
	 * The device's test program takes its description's settings (totaltesttime="4000").
	 */
	@Test
	public void generatedDeviceTestTakesItsDescriptionsSettings() throws Exception {
		Object test = devices().loadClass("com.example.fan.device.test.FanDeviceTest").getDeclaredConstructor().newInstance();
		call(test, "setup");
		assertEquals(Long.valueOf(4000), call(test, "getTotalTestTime"));
	}

	private static Object call(Object target, String method) throws Exception {
		return target.getClass().getMethod(method).invoke(target);
	}

	/**
	 * The wizard names the device's transport by its implementation class and its service.
	 */
	@Test
	public void wizardsDeviceRunsOnItsTransportImplementation() throws Exception {
		File wizard = DeviceKitGenerateExampleTest.generate("/com/ibm/esc/devicekit/gen/wizard.cml");
		ClassLoader classes = DeviceKitGenerateExampleTest.compile(wizard);
		Object device = classes.loadClass("com.example.lamp.device.LampDevice").getDeclaredConstructor().newInstance();
		assertEquals("com.ibm.esc.local.transport.LocalTransport", device.getClass().getMethod("getDefaultTransport").invoke(device).getClass().getName());
		Object bundle = classes.loadClass("com.example.lamp.device.bundle.LampDeviceBundle").getDeclaredConstructor().newInstance();
		assertEquals("com.ibm.esc.local.transport.service.LocalTransportService", bundle.getClass().getMethod("getInterestServiceName").invoke(bundle));
	}
}
