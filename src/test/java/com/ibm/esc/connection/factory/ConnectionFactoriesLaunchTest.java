/*
 * Writes one configuration file per connection factory into a temporary conf folder, launches all
 * six factories with that folder, and polls the registered connection services until each
 * configured id appears or 15 seconds pass.
 */
package com.ibm.esc.connection.factory;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Test;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;

import com.ibm.esc.oaf.base.launcher.Launcher;

/**
 * Each connection factory, started through the launcher, makes its connection from a
 * configuration file.
 */
public class ConnectionFactoriesLaunchTest {
	/**
	 * Each row pairs a factory class name with its configuration text; DIR is replaced by the
	 * temporary folder's path before writing.
	 */
	private static final String[][] CONFIGURATIONS = {
		{"com.ibm.esc.file.connection.factory.FileConnectionFactory", "id=file1\ninputpath=DIR\ninputname=in.txt\n"},
		{"com.ibm.esc.random.access.file.connection.factory.RandomAccessFileConnectionFactory", "id=raf1\npath=DIR\nfilename=in.txt\nmode=r\n"},
		{"com.ibm.esc.url.connection.factory.UrlConnectionFactory", "id=url1\nurl=file:DIR/in.txt\n"},
		{"com.ibm.esc.tcpip.connection.factory.TcpipConnectionFactory", "id=tcp1\nhost=localhost\nremoteport=1\n"},
		{"com.ibm.esc.tcpip.server.connection.factory.TcpipServerConnectionFactory", "id=srv1\nport=0\n"},
		{"com.ibm.esc.serial.connection.factory.SerialConnectionFactory", "id=ser1\ncomport=1\n"}};

	@Test
	public void eachFactoryMakesItsConnection() throws Exception {
		File dir = Files.createTempDirectory("factories").toFile();
		File conf = new File(dir, "conf");
		conf.mkdir();
		// An empty in.txt, the file the first three configurations name.
		new FileWriter(new File(dir, "in.txt")).close();
		// Two slots for "-config" and its folder, then one per factory: 6 factories give 8
		// arguments.
		String[] args = new String[CONFIGURATIONS.length + 2];
		args[0] = "-config";
		args[1] = conf.getPath();
		for (int i = 0; i < CONFIGURATIONS.length; i++) {
			FileWriter writer = new FileWriter(new File(conf, CONFIGURATIONS[i][0] + "-a.cfg"));
			writer.write(CONFIGURATIONS[i][1].replace("DIR", dir.getPath()));
			writer.close();
			args[i + 2] = CONFIGURATIONS[i][0];
		}
		Framework framework = Launcher.launch(args);
		try {
			Set ids = new TreeSet();
			// The set is cleared on each pass, so it holds only the ids registered at the latest
			// look.
			for (long end = System.currentTimeMillis() + 15000; ids.size() < CONFIGURATIONS.length && System.currentTimeMillis() < end;) {
				Thread.sleep(100);
				ServiceReference[] references = framework.getBundleContext().getServiceReferences("com.ibm.esc.connection.service.ConnectionService", null);
				ids.clear();
				for (int i = 0; references != null && i < references.length; i++)
					ids.add(references[i].getProperty("id"));
			}
			// TreeSet sorts the ids, which fixes the order of the expected string.
			assertEquals("[file1, raf1, ser1, srv1, tcp1, url1]", ids.toString());
		} finally {
			// Stopped in finally so a failed assertion still shuts the framework down.
			Launcher.stop(framework);
		}
	}
}
