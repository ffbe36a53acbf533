/*
 * Launches an OSGi framework through Launcher with the playback and monitor bundles. It waits
 * until their services are registered, reads replayed data through the monitor connection, and
 * drives a device that the device monitor watches. After stopping the framework, it checks the
 * trace files left behind. user.dir points at a temporary directory during the run, so the traces
 * are read and written there. The old value is restored in finally. write and read handle the
 * trace text, and await polls the service registry.
 */
package com.ibm.esc.monitorplayback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.connection.monitor.MonitorConnection;
import com.ibm.esc.connection.playback.PlaybackConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.device.Device;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.transport.monitor.MonitorTransport;
import com.ibm.esc.transport.playback.PlaybackTransport;
import com.ibm.esc.transport.service.TransportService;

public class MonitorPlaybackLauncherTest {

	static void write(File file, String text) throws Exception {
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()));
	}

	/** The service of the given name whose object is of the given class, waiting for it. */
	static Object await(BundleContext context, String name, Class type) throws Exception {
		// The registry is polled every 50 ms for up to 5 seconds. The sleep in the update clause
		// runs only after a pass with no match.
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			ServiceReference[] references = context.getServiceReferences(name, null);
			// getServiceReferences returns null while no service of that name is registered, hence
			// the null check.
			for (int i = 0; references != null && i < references.length; i++)
				if (type.isInstance(context.getService(references[i])))
					return context.getService(references[i]);
		}
		// The class name tells which service never appeared.
		throw new AssertionError(type.getName());
	}

	/**
	 * Started through the launcher, the playback connection and transport replay their traces
	 * (in the working directory), the monitors on them record what they replay, and the device
	 * monitor records a device's state; stopping the framework ends the traces.
	 */
	@Test
	public void monitorsAndPlaybacksStartInFelix() throws Exception {
		File dir = Files.createTempDirectory("monitorplayback").toFile();
		File config = new File(dir, "conf");
		config.mkdir();
		// One input record replays the bytes 0A 0B at time 0.
		write(new File(dir, "connectionTrace.xml"), "<trace type=\"connection\" time=\"1\">\r\n<in time=\"0\">\r\n\t<bytes format=\"hex\">0A 0B</bytes>\r\n</in>\r\n</trace>");
		// The transport input comes at time 200, which the sleep of 400 ms below waits past.
		write(new File(dir, "transportTrace.xml"), "<trace type=\"transport\" time=\"1\">\r\n<in time=\"200\">\r\n\t<message class=\"com.ibm.esc.message.Message\">\r\n"
				+ "\t\t<bytes format=\"hex\">81 06</bytes>\r\n\t</message>\r\n</in>\r\n</trace>");
		// This path is relative and is taken before user.dir changes. The test reads and deletes
		// it after the run.
		File deviceTrace = new File("deviceTrace.xml");
		String userDir = System.getProperty("user.dir");
		// The playback bundles read their traces from the working directory, so user.dir points at
		// dir until finally.
		System.setProperty("user.dir", dir.getPath());
		Framework framework = null;
		try {
			// Each argument after the config folder names a bundle class. The monitor bundles
			// carry, after a colon, the service name they are paired with.
			framework = Launcher.launch(new String[] {"-config", config.getPath(),
					"com.ibm.esc.connection.playback.bundle.PlaybackConnectionBundle",
					"com.ibm.esc.connection.monitor.bundle.MonitorConnectionBundle:" + ConnectionService.SERVICE_NAME,
					"com.ibm.esc.transport.playback.bundle.PlaybackTransportBundle",
					"com.ibm.esc.transport.monitor.bundle.MonitorTransportBundle:" + TransportService.SERVICE_NAME,
					"com.ibm.esc.device.monitor.bundle.DeviceMonitorBundle:" + DeviceService.SERVICE_NAME});
			BundleContext context = framework.getBundleContext();
			await(context, ConnectionService.SERVICE_NAME, PlaybackConnection.class);
			// The monitor connection is the one read from below, so its reads get recorded.
			MonitorConnection connection = (MonitorConnection) await(context, ConnectionService.SERVICE_NAME, MonitorConnection.class);
			await(context, TransportService.SERVICE_NAME, PlaybackTransport.class);
			await(context, TransportService.SERVICE_NAME, MonitorTransport.class);
			Device device = new Device();
			// The device is registered as a DeviceService so the device monitor bundle can find
			// it. The device starts only once the monitor's output handler service is present, so
			// its state gets recorded.
			ServiceRegistration registration = context.registerService(DeviceService.SERVICE_NAME, device, null);
			await(context, "com.ibm.esc.device.monitor.service.DeviceMonitorOutputHandlerService", Object.class);
			device.start();

			byte[] buffer = new byte[4];
			// The buffer has room for 4 bytes, but the trace holds only 2.
			assertEquals(2, connection.read(buffer, 0, 4));
			Thread.sleep(400);
			// The device is unregistered and exited before the framework stops.
			registration.unregister();
			device.exit();
		} finally {
			if (framework != null)
				Launcher.stop(framework);
			System.setProperty("user.dir", userDir);
		}
		String text = read(new File(dir, "connectionTrace.xml"));
		assertTrue(text, text.indexOf("0A 0B</bytes>\r\n</in>") > 0 && text.endsWith("</trace>"));
		// The transport monitor writes to transport.xml, separate from the replayed
		// transportTrace.xml.
		text = read(new File(dir, "transport.xml"));
		assertTrue(text, text.indexOf("81 06</bytes>") > 0 && text.endsWith("</trace>"));
		text = read(deviceTrace);
		// The device trace must have a device root and at least one device record.
		assertTrue(text, text.startsWith("<trace type=\"device\"") && text.indexOf("<device time=") > 0 && text.endsWith("</trace>"));
		deviceTrace.delete();
		// Files are deleted first because a directory can only be deleted when empty.
		File[] files = dir.listFiles();
		for (int i = 0; i < files.length; i++)
			files[i].delete();
		dir.delete();
	}
}
