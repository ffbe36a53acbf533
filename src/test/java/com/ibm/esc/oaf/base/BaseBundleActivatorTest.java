/*
 * Runs the project's bundle activators in an embedded Felix framework, started fresh before each
 * test and stopped after it. Each test installs a bundle whose jar holds only a manifest. Its
 * activator class loads from the test class path through DynamicImport-Package and the system
 * bundle's extra packages. The tests check that a service is exported only while its imported
 * service is registered. They also check that a managed service factory keeps one transport
 * service for each configuration pid.
 */
package com.ibm.esc.oaf.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.apache.felix.framework.FrameworkFactory;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;
import org.osgi.service.cm.ManagedServiceFactory;
import org.osgi.service.log.LogService;

import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.oaf.base.service.LogManagerService;
import com.ibm.esc.oaf.base.util.LogUtility;
import com.ibm.esc.transport.service.TransportService;

/**
 * The project's activators in an embedded Felix: each runs in a bundle that holds only a
 * manifest naming it (and its imported services), its classes coming from the class path.
 */
public class BaseBundleActivatorTest {
	private Framework framework;
	private BundleContext context;

	@Before
	public void startFramework() throws Exception {
		Map properties = new HashMap();
		// A fixed storage folder under the temp directory. Cleaning on first init drops bundles
		// cached by an earlier run, so installing the same locations again does not clash.
		properties.put(Constants.FRAMEWORK_STORAGE, new File(System.getProperty("java.io.tmpdir"), "esc-felix-test").getPath());
		properties.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// Packages the system bundle exports from the class path, so that the bundles' service
		// interfaces resolve to the same classes the test uses.
		properties.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "org.osgi.service.cm,org.osgi.service.log,"
				+ "com.ibm.esc.core.bundle,com.ibm.esc.core.service,com.ibm.esc.oaf.base.service,"
				+ "com.ibm.esc.echo.transport.factory,com.ibm.esc.transport.service");
		framework = new FrameworkFactory().newFramework(properties);
		framework.start();
		context = framework.getBundleContext();
	}

	@After
	public void stopFramework() throws Exception {
		framework.stop();
		// Waits up to 10 s for the framework to stop, so that the next test does not start a
		// framework on the same storage while this one is still shutting down.
		framework.waitForStop(10000);
	}

	/**
	 * Builds a jar in memory holding only a manifest. Both its symbolic name and its activator are
	 * the activator class name, and its location is "test:" plus that name. The Import-Service
	 * header is written only when a service list is given.
	 */
	private Bundle install(String activator, String importedServices) throws Exception {
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, activator);
		attributes.putValue(Constants.BUNDLE_ACTIVATOR, activator);
		attributes.putValue(Constants.DYNAMICIMPORT_PACKAGE, "*");
		if (importedServices != null)
			attributes.putValue("Import-Service", importedServices);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// JarOutputStream writes the manifest as soon as it is built, so closing it at once leaves
		// a jar holding the manifest and nothing else.
		new JarOutputStream(bytes, manifest).close();
		return context.installBundle("test:" + activator, new ByteArrayInputStream(bytes.toByteArray()));
	}

	/**
	 * CoreBundle exports the configuration service only while its imported log manager is there.
	 */
	@Test
	public void exportsWhileImportsPresent() throws Exception {
		Bundle bundle = install("com.ibm.esc.core.bundle.CoreBundle", LogManagerService.SERVICE_NAME);
		bundle.start();
		// With no log manager registered yet, CoreBundle has started but exports no configuration
		// service.
		assertNull(context.getServiceReference(ConfigurationService.class.getName()));

		// Registering a log manager under the imported name makes the configuration service
		// appear. Its reference's bundle is the installed one, which shows that CoreBundle exports
		// it.
		ServiceRegistration log = context.registerService(LogManagerService.SERVICE_NAME, new LogManagerService() {
			public LogService getLog() {
				return LogUtility.getInstance().getLog();
			}
		}, null);
		ServiceReference reference = context.getServiceReference(ConfigurationService.class.getName());
		assertNotNull(reference);
		assertEquals(bundle, reference.getBundle());

		// Withdrawing the imported service withdraws the export again.
		log.unregister();
		assertNull(context.getServiceReference(ConfigurationService.class.getName()));
	}

	/**
	 * The echo transport factory creates, updates and destroys one transport per configuration.
	 */
	@Test
	public void factoryManagesOneServicePerPid() throws Exception {
		install("com.ibm.esc.echo.transport.factory.EchoTransportFactory", null).start();
		// The factory is registered as a ManagedServiceFactory whose service.pid is its class
		// name, and the filter picks it by that pid.
		ServiceReference[] factories = context.getServiceReferences(ManagedServiceFactory.class.getName(),
				"(service.pid=com.ibm.esc.echo.transport.factory.EchoTransportFactory)");
		ManagedServiceFactory factory = (ManagedServiceFactory) context.getService(factories[0]);

		Hashtable configuration = new Hashtable();
		configuration.put("id", "echo1");
		// A first update for pid1 creates a transport service carrying the configuration's id as a
		// property.
		factory.updated("pid1", configuration);
		ServiceReference reference = context.getServiceReference(TransportService.SERVICE_NAME);
		assertEquals("echo1", reference.getProperty("id"));

		configuration.put("id", "echo2");
		// A second update for the same pid still leaves exactly one transport service, now with
		// the new id.
		factory.updated("pid1", configuration);
		assertEquals(1, context.getServiceReferences(TransportService.SERVICE_NAME, null).length);
		assertEquals("echo2", context.getServiceReference(TransportService.SERVICE_NAME).getProperty("id"));

		// Deleting the pid removes its transport service.
		factory.deleted("pid1");
		assertNull(context.getServiceReference(TransportService.SERVICE_NAME));
	}
}
