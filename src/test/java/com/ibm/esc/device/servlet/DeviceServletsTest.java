package com.ibm.esc.device.servlet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Files;
import java.util.Dictionary;
import java.util.Hashtable;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.launch.Framework;
import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.cm.ManagedServiceFactory;
import org.osgi.service.metatype.AttributeDefinition;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

import com.ibm.esc.command.SimpleDataCommand;
import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.TransportDevice;
import com.ibm.esc.device.service.DeviceService;
import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.local.transport.LocalTransport;
import com.ibm.esc.measurement.SignalMeasurement;
import com.ibm.esc.message.Message;
import com.ibm.esc.message.ParameterMessage;
import com.ibm.esc.oaf.base.launcher.Launcher;
import com.ibm.esc.parameter.Parameter;
import com.ibm.esc.parameter.SimpleParameter;
import com.ibm.esc.signal.DataSignal;
import com.ibm.esc.transport.service.TransportService;

/**
 * The device servlets in the framework, on the HTTP service at a loopback port, fetched over HTTP.
 */
public class DeviceServletsTest {
	private static final String FACTORY_PID = "com.ibm.esc.test.LoopDeviceFactory";
	private static final String HTTP = "org.osgi.service.http.HttpService";
	private static final String ADMIN = "org.osgi.service.cm.ConfigurationAdmin";
	private static final String METATYPE = "org.osgi.service.metatype.MetaTypeService";
	private static Framework framework;
	private static File config;
	private static Properties systemProperties;
	private static String base;
	private static LoopTransport transport;
	private static LoopDevice device;
	private static LoopDeviceFactory factory = new LoopDeviceFactory();

	/** A one byte value at offset 1 of a two byte message keyed by its first byte. */
	static ParameterMessage message(int first) {
		return new ParameterMessage(new byte[] {(byte) first, 0}, new SimpleFilter(0, 1),
				new SimpleParameter("", null, 1, 1, Parameter.getDefaultStyle()));
	}

	/** A device with a command (0x01 value), and the report (0x81 value) as signal and measurement. */
	static class LoopDevice extends TransportDevice {
		LoopDevice() {
			DataSignal report = new DataSignal("InputReport", message(0x81));
			put(new SimpleDataCommand("SetOutputs", message(0x01)));
			put(report);
			put(new SignalMeasurement("Input", null, null, null, report));
		}

		public String getDefaultKey() {
			return "LoopDevice";
		}

		public TransportService getDefaultTransport() {
			return null;
		}
	}

	/** The local transport as a loopback device: each command is answered by a report of its value. */
	static class LoopTransport extends LocalTransport {
		public void write(byte[] bytes) {
			fireMessageReceived(EscObject.getCurrentTimestamp(), new Message(new byte[] {(byte) 0x81, bytes[1]}));
		}
	}

	/** Stands in for a device factory with metadata: one "port" attribute, digits only. */
	static class LoopDeviceFactory implements ManagedServiceFactory, MetaTypeProvider, ObjectClassDefinition, AttributeDefinition {
		volatile Dictionary updated;

		public String getName() {
			return "LoopDevice";
		}

		public void updated(String pid, Dictionary properties) {
			updated = properties;
		}

		public void deleted(String pid) {
		}

		public String[] getLocales() {
			return new String[] {"en"};
		}

		public ObjectClassDefinition getObjectClassDefinition(String id, String locale) {
			return FACTORY_PID.equals(id) ? this : null;
		}

		public String getID() {
			return "port";
		}

		public String getDescription() {
			return "The port";
		}

		public AttributeDefinition[] getAttributeDefinitions(int filter) {
			return filter == OPTIONAL ? new AttributeDefinition[0] : new AttributeDefinition[] {this};
		}

		public InputStream getIcon(int size) {
			return null;
		}

		public int getCardinality() {
			return 0;
		}

		public int getType() {
			return STRING;
		}

		public String[] getOptionValues() {
			return null;
		}

		public String[] getOptionLabels() {
			return null;
		}

		public String validate(String value) {
			return value.matches("\\d+") ? "" : "not a port";
		}

		public String[] getDefaultValue() {
			return new String[] {"9601"};
		}
	}

	@BeforeClass
	public static void launch() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		systemProperties = (Properties) System.getProperties().clone();
		System.setProperty("org.osgi.service.http.port", String.valueOf(port));
		base = "http://127.0.0.1:" + port + "/device";
		config = Files.createTempDirectory("esc-servlets").toFile();
		String d = "com.ibm.esc.device.";
		framework = Launcher.launch(new String[] {"-config", config.getPath(), d + "registry.bundle.DeviceRegistryBundle",
				d + "servlet.bundle.DeviceServletBundle:" + HTTP,
				d + "bundle.servlet.bundle.DeviceBundleServletBundle:" + HTTP,
				d + "service.servlet.bundle.DeviceServiceServletBundle:" + HTTP,
				d + "property.servlet.bundle.DevicePropertyServletBundle:" + HTTP,
				d + "device.servlet.bundle.DeviceDeviceServletBundle:" + HTTP + "," + d + "service.DeviceRegistryService",
				d + "configuration.servlet.bundle.DeviceConfigurationServletBundle:" + HTTP + "," + ADMIN + "," + METATYPE,
				d + "metadata.servlet.bundle.DeviceMetadataServletBundle:" + HTTP + "," + ADMIN + "," + METATYPE});
		BundleContext context = framework.getBundleContext();
		Hashtable properties = new Hashtable();
		properties.put("service.pid", FACTORY_PID);
		properties.put("metatype.factory.pid", FACTORY_PID);
		context.registerService(new String[] {ManagedServiceFactory.class.getName(), MetaTypeProvider.class.getName()}, factory, properties);
		// the HTTP service starts in the background, the servlets register once it is there
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(100)) {
			try {
				if (get("/metadata").startsWith("200 "))
					break;
			} catch (IOException exception) {
				// not listening yet
			}
		}
		transport = new LoopTransport();
		device = new LoopDevice();
		device.setTransport(transport);
		transport.start();
		device.start();
		context.registerService(DeviceService.SERVICE_NAME, device, null);
	}

	@AfterClass
	public static void stop() throws Exception {
		device.exit();
		transport.exit();
		Launcher.stop(framework);
		EscObject.setDefaultLogService(null);
		System.setProperties(systemProperties);
		File[] files = config.listFiles();
		for (int i = 0; i < files.length; i++)
			files[i].delete();
		config.delete();
	}

	private static String get(String path) throws Exception {
		return request(path, null);
	}

	/** The status and page at the path under the servlets' root, posting the form data if not null. */
	private static String request(String path, String form) throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		if (form != null) {
			connection.setDoOutput(true);
			OutputStream out = connection.getOutputStream();
			out.write(form.getBytes("UTF-8"));
			out.close();
		}
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; in != null && (b = in.read()) != -1;)
			bytes.write(b);
		return connection.getResponseCode() + " " + bytes.toString("UTF-8");
	}

	/**
	 * The device servlet lists the running device; its page shows its measurements (with the value
	 * the device last read), commands and signals.
	 */
	@Test
	public void deviceServletShowsTheDevice() throws Exception {
		device.getCommand("SetOutputs").execute(Integer.valueOf(6));
		for (long end = System.currentTimeMillis() + 5000; !Integer.valueOf(6).equals(device.getMeasurement("Input").getValue()) && System.currentTimeMillis() < end;)
			Thread.sleep(50);
		assertTrue(get("").indexOf("<a href=\"/device/device\">/device/device</a>") > 0);
		String page = get("/device/LoopDevice");
		assertTrue(page, page.startsWith("200 ") && page.indexOf("<h2><a href=\"/device/device/LoopDevice\">LoopDevice</a></h2>") > 0);
		assertTrue(page, page.indexOf("<tr><td>Input</td><td>6</td>") > 0);
		assertTrue(page, page.indexOf("<li>SetOutputs</li>") > 0 && page.indexOf("<li>InputReport</li>") > 0);
	}

	/**
	 * The configuration servlet shows a configuration of a factory with metadata; a posted update
	 * reaches the factory, a value its metadata refuses is shown as an error and changes nothing.
	 */
	@Test
	public void configurationServletShowsAndUpdates() throws Exception {
		BundleContext context = framework.getBundleContext();
		ConfigurationAdmin admin = (ConfigurationAdmin) context.getService(context.getServiceReference(ADMIN));
		Configuration configuration = admin.createFactoryConfiguration(FACTORY_PID, null);
		Hashtable properties = new Hashtable();
		properties.put("port", "9601");
		configuration.update(properties);
		String pid = configuration.getPid();
		String page = get("/configuration");
		assertTrue(page, page.indexOf("name=\"service.pid\" value=\"" + pid + "\"") > 0);
		assertTrue(page, page.indexOf("<input name=\"port\" value=\"9601\"") > 0);

		page = request("/configuration", "service.pid=" + pid + "&service.factoryPid=" + FACTORY_PID + "&port=9602");
		assertTrue(page, page.indexOf("<p>Updated.</p>") > 0 && page.indexOf("value=\"9602\"") > 0);
		assertEquals("9602", admin.getConfiguration(pid).getProperties().get("port"));
		for (long end = System.currentTimeMillis() + 5000; (factory.updated == null || !"9602".equals(factory.updated.get("port"))) && System.currentTimeMillis() < end;)
			Thread.sleep(50);
		assertEquals("9602", factory.updated.get("port"));

		page = request("/configuration", "service.pid=" + pid + "&service.factoryPid=" + FACTORY_PID + "&port=x");
		assertTrue(page, page.indexOf("<li>LoopDevice x: not a port</li>") > 0 && page.indexOf("Updated.") < 0);
		assertEquals("9602", admin.getConfiguration(pid).getProperties().get("port"));
	}

	/**
	 * A factory that a bundle's metatype XML describes (no localization, no optional attributes, no
	 * option values), as Felix's metatype serves it: the metadata page shows it and creates a
	 * configuration, the configuration page shows and updates that.
	 */
	@Test
	public void metatypeXmlFactory() throws Exception {
		String factoryPid = "com.ibm.esc.test.XmlDeviceFactory";
		installMetatypeBundle("xml", "XmlDevice", "9611", "factoryPid=\"" + factoryPid + "\"");
		BundleContext context = framework.getBundleContext();
		String page = get("/metadata");
		assertTrue(page, page.matches("(?s).*<h2>" + factoryPid + ": XmlDevice</h2>.*<input name=\"port\" value=\"9611\"[^<]*</td></tr>\\s*</table><input type=\"submit\" value=\"Create\">.*"));

		page = request("/metadata", "service.factoryPid=" + factoryPid + "&port=9700");
		assertTrue(page, page.indexOf("<p>Updated.</p>") > 0);
		ConfigurationAdmin admin = (ConfigurationAdmin) context.getService(context.getServiceReference(ADMIN));
		Configuration configuration = admin.listConfigurations("(service.factoryPid=" + factoryPid + ")")[0];
		assertEquals("9700", configuration.getProperties().get("port"));
		page = get("/configuration");
		assertTrue(page, page.matches("(?s).*name=\"service.pid\" value=\"" + configuration.getPid() + "\".*<input name=\"port\" value=\"9700\".*value=\"Update\">.*"));
		request("/configuration", "service.pid=" + configuration.getPid() + "&service.factoryPid=" + factoryPid + "&port=9701");
		assertEquals("9701", admin.getConfiguration(configuration.getPid()).getProperties().get("port"));
	}

	/**
	 * A plain (non-factory) configuration that a bundle's metatype XML describes is shown on the
	 * configuration page and updated from it.
	 */
	@Test
	public void metatypeXmlPid() throws Exception {
		String pid = "com.ibm.esc.test.XmlPid";
		installMetatypeBundle("xmlpid", "XmlPid", "9800", "pid=\"" + pid + "\"");
		BundleContext context = framework.getBundleContext();
		ConfigurationAdmin admin = (ConfigurationAdmin) context.getService(context.getServiceReference(ADMIN));
		Hashtable properties = new Hashtable();
		properties.put("port", "9800");
		admin.getConfiguration(pid, null).update(properties);
		String page = get("/configuration");
		assertTrue(page, page.matches("(?s).*name=\"service.pid\" value=\"" + pid + "\".*<input name=\"port\" value=\"9800\".*"));
		page = request("/configuration", "service.pid=" + pid + "&service.factoryPid=&port=9801");
		assertTrue(page, page.indexOf("<p>Updated.</p>") > 0);
		assertEquals("9801", admin.getConfiguration(pid, null).getProperties().get("port"));
	}

	/**
	 * A file that several bundles pass the filter for is answered once, by the first bundle that
	 * has it, as text; a file none of them has gives one "bad request" page.
	 */
	@Test
	public void bundleFileFromSeveralBundles() throws Exception {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + "/bundle/0-999/META-INF/MANIFEST.MF").openConnection();
		assertEquals(200, connection.getResponseCode());
		assertTrue(connection.getContentType(), connection.getContentType().startsWith("text/plain"));
		String page = get("/bundle/0-999/META-INF/MANIFEST.MF");
		assertEquals(page, page.indexOf("Manifest-Version"), page.lastIndexOf("Manifest-Version"));
		page = get("/bundle/0-999/no/such.txt");
		assertTrue(page, page.startsWith("400 ") && page.indexOf("problem getting file(s).") == page.lastIndexOf("problem getting file(s)."));
	}

	/** Text after a false if's endif, and an else branch, reach the output whole. */
	@Test
	public void templateIfElse() throws Exception {
		assertEquals("XYZ", expand("<!--#if expr=\"false\"-->a<!--#endif-->XYZ"));
		assertEquals("defXYZ", expand("<!--#if expr=\"false\"-->abc<!--#else-->def<!--#endif-->XYZ"));
	}

	/**
	 * Installs and starts a bundle whose metatype XML describes one "port" attribute (default port) under
	 * the object class name, designated as designate says (pid="..." or factoryPid="...").
	 */
	private void installMetatypeBundle(String name, String ocdName, String port, String designate) throws Exception {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().put(Attributes.Name.MANIFEST_VERSION, "1.0");
		manifest.getMainAttributes().putValue("Bundle-ManifestVersion", "2");
		manifest.getMainAttributes().putValue("Bundle-SymbolicName", "com.ibm.esc.test." + name);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		JarOutputStream jar = new JarOutputStream(bytes, manifest);
		jar.putNextEntry(new ZipEntry("OSGI-INF/metatype/" + name + ".xml"));
		jar.write(("<metatype:MetaData xmlns:metatype=\"http://www.osgi.org/xmlns/metatype/v1.0.0\"><OCD id=\"" + name + "\" name=\"" + ocdName + "\">"
				+ "<AD id=\"port\" name=\"Port\" type=\"Integer\" default=\"" + port + "\"/></OCD><Designate " + designate
				+ "><Object ocdref=\"" + name + "\"/></Designate></metatype:MetaData>").getBytes("UTF-8"));
		jar.close();
		framework.getBundleContext().installBundle("esc:metatype-" + name, new ByteArrayInputStream(bytes.toByteArray())).start();
	}

	private static String expand(String template) throws IOException {
		InputStream in = new TemplateInputStream(new ByteArrayInputStream(template.getBytes("UTF-8")));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int b; (b = in.read()) != -1;)
			bytes.write(b);
		return bytes.toString("UTF-8");
	}

	/**
	 * The bundle, metadata, property and service servlets list the bundles, the factories' metadata,
	 * the system properties (one of 100 KB) and the registered services (one service by its short name).
	 */
	@Test
	public void listingServlets() throws Exception {
		String page = get("/bundle");
		assertTrue(page, page.indexOf("org.apache.felix.http.jetty</a></td><td>active</td>") > 0);
		page = get("/metadata");
		assertTrue(page, page.indexOf("<h2>" + FACTORY_PID + ": LoopDevice</h2>") > 0 && page.indexOf("<input name=\"port\" value=\"9601\"") > 0);
		String value = "x".repeat(100000); // longer than a read call per character allows, as a long java.class.path
		System.setProperty("esc.test.long", value);
		page = get("/property");
		assertTrue(page, page.indexOf("<input name=\"java.version\" value=\"" + System.getProperty("java.version") + "\">") > 0);
		assertTrue(page.substring(0, 100), page.indexOf("<input name=\"esc.test.long\" value=\"" + value + "\">") > 0);
		page = get("/service");
		assertTrue(page, page.indexOf(HTTP) > 0 && page.indexOf(DeviceService.SERVICE_NAME) > 0);
		page = get("/service/HttpService");
		assertTrue(page, page.indexOf(HTTP) > 0 && page.indexOf(DeviceService.SERVICE_NAME) < 0);
	}

	/**
	 * A device or bundle that does not exist gives a page without entries; a file a bundle lacks
	 * gives the servlet's "bad request" page.
	 */
	@Test
	public void unknownDeviceAndBundle() throws Exception {
		String page = get("/device/NoSuchDevice");
		assertTrue(page, page.startsWith("200 ") && page.indexOf("<h2>") < 0 && page.indexOf("</html>") > 0);
		page = get("/bundle/999");
		assertTrue(page, page.startsWith("200 ") && page.indexOf("<td>") < 0 && page.indexOf("</html>") > 0);
		page = get("/bundle/0/no/such.txt");
		assertTrue(page, page.startsWith("400 ") && page.indexOf("problem getting file(s).") > 0);
	}
}
