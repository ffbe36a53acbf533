/*
 * Launches an OSGi framework through Launcher with a temporary config folder and, for each of the
 * four transport families, three class-name arguments: its bundle, its factory and its managed
 * service. One factory configuration and one managed configuration per family go into that folder
 * before launch. Each family's TransportService interface is then polled until exactly three
 * registrations appear. The framework is stopped and the config folder emptied and deleted even
 * when an assertion fails.
 */
package com.ibm.esc.udp.transport;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.launcher.Launcher;

/**
 * The bundle, the factory (from a configuration) and the managed service of the GPS NMEA, LCD
 * matrix, multicast and UDP transports start in the framework and each registers its transport.
 */
public class TransportBundlesLaunchTest {
	private static final String[] FAMILIES = {"gps.nmea.transport.GpsNmea", "lcd.matrix.corp.transport.LcdMatrixCorp",
			"multicast.transport.Multicast", "udp.transport.Udp"};

	@Test
	public void eachBundleFactoryAndManagedServiceRegistersItsTransport() throws Exception {
		File config = Files.createTempDirectory("esc-config").toFile();
		// Two slots for "-config" and its folder, then three per family, so four families need 14
		// arguments.
		String[] args = new String[2 + 3 * FAMILIES.length];
		args[0] = "-config";
		args[1] = config.getPath();
		for (int i = 0; i < FAMILIES.length; i++) {
			// The last dot splits the family: "udp.transport.Udp" gives base
			// "com.ibm.esc.udp.transport." and name "UdpTransport".
			int dot = FAMILIES[i].lastIndexOf('.');
			String base = "com.ibm.esc." + FAMILIES[i].substring(0, dot + 1);
			String name = FAMILIES[i].substring(dot + 1) + "Transport";
			// The factory file name adds "-a" after the factory class name, while the managed file
			// name is the managed class name alone.
			write(new File(config, base + "factory." + name + "Factory-a.cfg"), "id=factory\n");
			write(new File(config, base + "managed." + name + "Managed.cfg"), "id=managed\n");
			args[2 + 3 * i] = base + "bundle." + name + "Bundle";
			args[3 + 3 * i] = base + "factory." + name + "Factory";
			args[4 + 3 * i] = base + "managed." + name + "Managed";
		}
		Framework framework = Launcher.launch(args);
		try {
			BundleContext context = framework.getBundleContext();
			for (int i = 0; i < FAMILIES.length; i++) {
				int dot = FAMILIES[i].lastIndexOf('.');
				String service = "com.ibm.esc." + FAMILIES[i].substring(0, dot + 1) + "service." + FAMILIES[i].substring(dot + 1) + "TransportService";
				ServiceReference[] references = null;
				// Polls every 50 ms for up to five seconds, because the registrations need not
				// exist yet when launch returns.
				for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
					references = context.getServiceReferences(service, null);
					if (references != null && references.length == 3)
						break;
				}
				// No reference array at all counts as zero, and the service name labels the
				// failure.
				assertEquals(service, 3, references == null ? 0 : references.length);
			}
		} finally {
			Launcher.stop(framework);
			EscObject.setDefaultLogService(null);
			// The folder holds only the files written above, so deleting them first leaves it
			// empty enough to delete.
			File[] files = config.listFiles();
			for (int i = 0; i < files.length; i++)
				files[i].delete();
			config.delete();
		}
	}

	private static void write(File file, String text) throws Exception {
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
	}
}
