package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Hashtable;

import junit.framework.TestSuite;

import org.junit.Test;

import com.ibm.esc.connection.service.ConnectionService;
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
	 * The monitors record the transport and its connection (the device's monitor as its program
	 * runs it); the playbacks play their monitor's connection record back and, done, stop and exit
	 * the transport or device they run.
	 */
	@Test
	public void generatedMonitorsAndPlaybacksStart() throws Exception {
		devices();
		new File(out, "sample.in").createNewFile();
		Hashtable settings = new Hashtable();
		settings.put("sampletransport.inputpath", out.getPath());
		settings.put("sampletransport.outputpath", out.getPath());
		settings.put("sampletransport.connectionrec", new File(out, "connection.xml").getPath());
		settings.put("fandevice.connectionrec", new File(out, "device-connection.xml").getPath());
		settings.put("sampletransport.transportrec", new File(out, "transport.xml").getPath());
		settings.put("fandevice.transportrec", new File(out, "device.xml").getPath());
		settings.put("fandevicetest.totaltesttime", "500");
		ConfigurationService previous = EscConfiguration.getConfiguration();
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		try {
			Object monitor = loader.loadClass("com.example.sample.transport.monitor.SampleTransportMonitor").getDeclaredConstructor().newInstance();
			call(monitor, "start");
			call(monitor, "stop");
			Object deviceMonitor = loader.loadClass("com.example.fan.device.monitor.FanDeviceMonitor").getDeclaredConstructor().newInstance();
			deviceMonitor.getClass().getMethod("run", new Class[] {String[].class}).invoke(deviceMonitor, new Object[] {new String[0]});
			assertTrue(new File(out, "device-connection.xml").isFile());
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

	/**
	 * A serial transport compiles; esc.properties' keys as listed pick the random access file and
	 * the connection of a transport with two; the response timeout is applied.
	 */
	@Test
	public void generatedTransportsTakeTheirSettings() throws Exception {
		File transports = DeviceKitGenerateExampleTest.generate("/com/ibm/esc/devicekit/gen/transports.cml");
		ClassLoader classes = DeviceKitGenerateExampleTest.compile(transports);
		String listed = new String(Files.readAllBytes(new File(transports, "esc.properties").toPath()));
		assertTrue(listed, listed.contains("#drumtransport.filename=x.raf") && listed.contains("#twotransport.connection=file"));
		Hashtable settings = new Hashtable();
		settings.put("drumtransport.path", transports.getPath());
		settings.put("drumtransport.filename", "y.raf");
		settings.put("twotransport.connection", "tcpip");
		ConfigurationService previous = EscConfiguration.getConfiguration();
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		try {
			Object drum = classes.loadClass("com.example.drum.transport.DrumTransport").getDeclaredConstructor().newInstance();
			Object two = classes.loadClass("com.example.two.transport.TwoTransport").getDeclaredConstructor().newInstance();
			Object slow = classes.loadClass("com.example.slow.transport.SlowTransport").getDeclaredConstructor().newInstance();
			call(drum, "setup");
			call(two, "setup");
			call(slow, "setup");
			ConnectionService file = (ConnectionService) call(drum, "getConnection");
			file.open();
			file.close();
			assertTrue(new File(transports, "y.raf").isFile());
			assertEquals("com.ibm.esc.tcpip.connection.TcpipConnection", call(two, "getConnection").getClass().getName());
			assertEquals(Long.valueOf(500), call(slow, "getResponseTimeout"));
		} finally {
			EscConfiguration.setConfiguration(previous);
		}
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
