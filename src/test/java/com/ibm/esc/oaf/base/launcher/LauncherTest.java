package com.ibm.esc.oaf.base.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleException;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.launch.Framework;
import org.osgi.service.log.LogEntry;
import org.osgi.service.log.LogReaderService;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.Device;
import com.ibm.esc.device.DeviceRegistry;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportService;

/**
 * The runtime's jobs started through the launcher, each on configurations in a temporary folder.
 */
public class LauncherTest {
	private static final String LOG_MANAGER = "com.ibm.esc.oaf.base.service.LogManagerService";
	private File config;
	private Framework framework;

	@Before
	public void createConfig() throws Exception {
		config = Files.createTempDirectory("esc-config").toFile();
	}

	@After
	public void stopFramework() throws Exception {
		if (framework != null)
			Launcher.stop(framework);
		// the bundles hand the framework's log to the static default log: take it back
		EscObject.setDefaultLogService(null);
		File[] files = config.listFiles();
		for (int i = 0; i < files.length; i++)
			files[i].delete();
		config.delete();
	}

	private BundleContext launch(String[] activators) throws Exception {
		List args = new ArrayList(Arrays.asList(new String[] {"-config", config.getPath()}));
		args.addAll(Arrays.asList(activators));
		framework = Launcher.launch((String[]) args.toArray(new String[args.size()]));
		return framework.getBundleContext();
	}

	/** Write (or rewrite) a configuration file, dated ahead so File Install sees each change. */
	private void write(String name, String text) throws Exception {
		File file = new File(config, name);
		long previous = file.lastModified();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		file.setLastModified(Math.max(System.currentTimeMillis(), previous + 1000));
	}

	/** The services of the name matching the filter, once there are as many as expected. */
	private ServiceReference[] await(BundleContext context, String name, String filter, int count) throws Exception {
		ServiceReference[] references = null;
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			references = context.getServiceReferences(name, filter);
			if ((references == null ? 0 : references.length) == count)
				return references;
		}
		assertEquals(name + filter, count, references == null ? 0 : references.length);
		return references;
	}

	private String log(BundleContext context) {
		LogReaderService reader = (LogReaderService) context.getService(context.getServiceReference(LogReaderService.class.getName()));
		StringBuffer buffer = new StringBuffer();
		for (Enumeration entries = reader.getLog(); entries.hasMoreElements();)
			buffer.append(((LogEntry) entries.nextElement()).getMessage()).append('\n');
		return buffer.toString();
	}

	/**
	 * The core bundles start once the log manager is there and export the configuration service;
	 * the core managed service takes its configuration; devices that start are listed in the
	 * device registry.
	 */
	@Test
	public void coreBundlesAndDeviceRegistry() throws Exception {
		write("com.ibm.esc.core.managed.CoreManaged.cfg", "example=configured\n");
		BundleContext context = launch(new String[] {"com.ibm.esc.oaf.base.bundle.LogManagerBundle",
				"com.ibm.esc.core.bundle.CoreBundle:" + LOG_MANAGER, "com.ibm.esc.core.managed.CoreManaged:" + LOG_MANAGER,
				"com.ibm.esc.device.registry.bundle.DeviceRegistryBundle"});
		await(context, "com.ibm.esc.core.service.ConfigurationService", null, 2);
		await(context, "com.ibm.esc.core.service.ConfigurationService", "(example=configured)", 1);
		ServiceReference registry = await(context, "com.ibm.esc.device.service.DeviceRegistryService", null, 1)[0];

		Device device = new Device();
		device.start();
		context.registerService(DeviceService.SERVICE_NAME, device, null);
		assertSame(device, ((DeviceRegistry) context.getService(registry)).getDevice("Device"));
	}

	/**
	 * The echo transport test runs on the echo transport in the framework and reports to the
	 * framework's log; stopping the framework stops the test and the transport.
	 */
	@Test
	public void echoTransportTestRunsAndStops() throws Exception {
		BundleContext context = launch(new String[] {"com.ibm.esc.oaf.base.bundle.LogManagerBundle",
				"com.ibm.esc.transport.kit.bundle.TransportKitBundle:" + LOG_MANAGER,
				"com.ibm.esc.echo.transport.bundle.EchoTransportBundle",
				"com.ibm.esc.echo.transport.test.bundle.EchoTransportTestBundle:com.ibm.esc.echo.transport.service.EchoTransportService"});
		await(context, "com.ibm.esc.echo.transport.test.service.EchoTransportTestService", null, 1);
		TransportService transport = (TransportService) context.getService(await(context, TransportService.SERVICE_NAME, null, 1)[0]);
		for (long end = System.currentTimeMillis() + 5000; log(context).indexOf("TransportTest4013") < 0 && System.currentTimeMillis() < end;)
			Thread.sleep(50);
		String log = log(context);
		assertTrue(log, log.indexOf("TransportTest4012") >= 0 && log.indexOf("TransportTest4013") >= 0);

		Bundle[] bundles = context.getBundles();
		Launcher.stop(framework);
		framework = null;
		assertEquals(0, transport.getState());
		for (int i = 0; i < bundles.length; i++)
			assertEquals(bundles[i].getSymbolicName(), Bundle.RESOLVED, bundles[i].getState());
	}

	/**
	 * Configuration files create, update and remove the services of the managed service factories
	 * and managed services: echo and local transports, file connections.
	 */
	@Test
	public void configurationsDriveFactoriesAndManagedServices() throws Exception {
		String echo = "com.ibm.esc.echo.transport.factory.EchoTransportFactory";
		String local = "com.ibm.esc.local.transport.factory.LocalTransportFactory";
		String file = "com.ibm.esc.file.connection.factory.FileConnectionFactory";
		String connection = "com.ibm.esc.connection.service.ConnectionService";
		write(echo + "-one.cfg", "id=echo1\n");
		write(local + "-one.cfg", "id=local1\n");
		write(file + "-one.cfg", "id=file1\ninputpath=" + config.getPath() + "\n");
		write("com.ibm.esc.echo.transport.managed.EchoTransportManaged.cfg", "id=echo0\nechotransport.retrytime=1234\n");
		write("com.ibm.esc.local.transport.managed.LocalTransportManaged.cfg", "id=local0\nlocaltransport.retrytime=1234\n");
		BundleContext context = launch(new String[] {echo, local, file, "com.ibm.esc.echo.transport.managed.EchoTransportManaged",
				"com.ibm.esc.local.transport.managed.LocalTransportManaged"});
		await(context, TransportService.SERVICE_NAME, "(|(id=echo1)(id=local1))", 2);
		await(context, connection, "(id=file1)", 1);
		ServiceReference echo0 = await(context, TransportService.SERVICE_NAME, "(id=echo0)", 1)[0];
		assertEquals(1234, ((Transport) context.getService(echo0)).getRetryTime());

		write(echo + "-two.cfg", "id=echo2\n");
		write(local + "-two.cfg", "id=local2\n");
		write(file + "-two.cfg", "id=file2\n");
		new File(config, echo + "-one.cfg").delete();
		new File(config, local + "-one.cfg").delete();
		new File(config, file + "-one.cfg").delete();
		write("com.ibm.esc.echo.transport.managed.EchoTransportManaged.cfg", "id=echo0\nechotransport.retrytime=4321\n");
		write("com.ibm.esc.local.transport.managed.LocalTransportManaged.cfg", "id=local0\nlocaltransport.retrytime=4321\n");
		await(context, TransportService.SERVICE_NAME, "(|(id=echo1)(id=local1))", 0);
		await(context, TransportService.SERVICE_NAME, "(|(id=echo2)(id=local2))", 2);
		await(context, connection, null, 1);
		await(context, connection, "(id=file2)", 1);
		await(context, TransportService.SERVICE_NAME, "(&(id=*0)(|(echotransport.retrytime=4321)(localtransport.retrytime=4321)))", 2);
		ServiceReference updated = await(context, TransportService.SERVICE_NAME, "(id=echo0)", 1)[0];
		assertEquals(4321, ((Transport) context.getService(updated)).getRetryTime());
		assertNotSame(context.getService(echo0), context.getService(updated));
	}

	/**
	 * The testcase bundles of the echo and local transports run their suites in the framework.
	 */
	@Test
	public void testcaseBundlesRunTheirSuites() throws Exception {
		PrintStream out = System.out;
		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			public synchronized void write(int b) {
				bytes.write(b);
			}
		}, true));
		try {
			launch(new String[] {"com.ibm.esc.echo.transport.testcase.bundle.EchoTransportTestcaseBundle",
					"com.ibm.esc.local.transport.testcase.bundle.LocalTransportTestcaseBundle"});
			String text = "";
			for (long end = System.currentTimeMillis() + 10000; text.split("OK").length < 3 && System.currentTimeMillis() < end; Thread.sleep(50))
				text = bytes.toString();
			assertEquals(text, 3, text.split("OK").length);
			assertTrue(text, text.indexOf("FAILURES") < 0);
		} finally {
			System.setOut(out);
		}
	}

	/**
	 * A bundle that can't be installed (the same activator named twice with different service
	 * lists) ends the launch as one that can't start does: no framework storage is left behind.
	 */
	@Test
	public void bundleThatCannotInstallEndsTheLaunch() throws Exception {
		String tmpdir = System.getProperty("java.io.tmpdir");
		File storages = Files.createTempDirectory("esc-storages").toFile();
		System.setProperty("java.io.tmpdir", storages.getPath());
		try {
			launch(new String[] {"com.ibm.esc.oaf.base.bundle.LogManagerBundle", "com.ibm.esc.oaf.base.bundle.LogManagerBundle:" + LOG_MANAGER});
			fail("launched");
		} catch (BundleException expected) {
		} finally {
			System.setProperty("java.io.tmpdir", tmpdir);
		}
		assertEquals(Arrays.asList(storages.list()).toString(), 0, storages.list().length);
		storages.delete();
	}

	/** A framework stopped from inside still has its storage deleted by the launcher's stop. */
	@Test
	public void stopAfterFrameworkStoppedDeletesStorage() throws Exception {
		BundleContext context = launch(new String[] {"com.ibm.esc.oaf.base.bundle.LogManagerBundle"});
		File storage = new File(context.getProperty(Constants.FRAMEWORK_STORAGE));
		assertTrue(storage.isDirectory());
		// let the HTTP service finish starting before the framework stops
		for (long end = System.currentTimeMillis() + 5000; context.getAllServiceReferences("org.osgi.service.http.HttpService", null) == null
				&& System.currentTimeMillis() < end;)
			Thread.sleep(50);
		context.getBundle(0).stop();
		framework.waitForStop(10000);
		Launcher.stop(framework);
		framework = null;
		assertFalse(storage.exists());
	}
}
