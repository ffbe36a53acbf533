package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.eclipse.core.resources.IFile;
import org.junit.Test;

import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.devicekit.utility.CmlReferenceResolver;

/**
 * The example hands the generator the sample description (a transport over a file connection, a
 * device on it and the transport's tests) and an output folder.
 */
public class DeviceKitGenerateExampleTest {

	static File generate(String resource) throws Exception {
		File folder = Files.createTempDirectory("dkgen").toFile();
		File description = new File(folder.getParentFile(), folder.getName() + ".cml");
		InputStream in = DeviceKitGenerateExampleTest.class.getResourceAsStream(resource);
		FileOutputStream out = new FileOutputStream(description);
		in.transferTo(out);
		out.close();
		in.close();
		DeviceKitGenerateExample.main(new String[] {description.getPath(), folder.getPath()});
		return folder;
	}

	/**
	 * Compiles the generated Java against the build's classes; a loader of the classes.
	 */
	static ClassLoader compile(File out) throws Exception {
		List sources = new ArrayList();
		collect(out, sources);
		File classes = new File(out, "classes");
		classes.mkdirs();
		String classpath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
		List arguments = new ArrayList();
		arguments.add("-nowarn");
		arguments.add("-d");
		arguments.add(classes.getPath());
		arguments.add("-cp");
		arguments.add(classpath);
		arguments.addAll(sources);
		JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
		assertEquals(0, javac.run(null, null, null, (String[]) arguments.toArray(new String[0])));
		return new URLClassLoader(new URL[] {classes.toURI().toURL()}, DeviceKitGenerateExampleTest.class.getClassLoader());
	}

	private static String read(File folder, String path) throws Exception {
		return new String(Files.readAllBytes(new File(folder, path).toPath()));
	}

	@Test
	public void generatesTransportDeviceBundlesTestsManifestsAndScript() throws Exception {
		File out = generate("/com/ibm/esc/devicekit/gen/sample.cml");
		String[] files = {"SampleTransport/com/example/sample/transport/SampleTransport.java",
				"SampleTransport/com/example/sample/transport/service/SampleTransportService.java",
				"SampleTransportBundle/com/example/sample/transport/bundle/SampleTransportBundle.java",
				"SampleTransportManaged/com/example/sample/transport/managed/SampleTransportManaged.java",
				"SampleTransportFactory/com/example/sample/transport/factory/SampleTransportFactory.java",
				"SampleDevice/com/example/sample/device/SampleDevice.java",
				"SampleDeviceBundle/com/example/sample/device/bundle/SampleDeviceBundle.java",
				"SampleTransportTest/com/example/sample/transport/test/SampleTransportTest.java",
				"SampleTransportTestcase/com/example/sample/transport/testcase/SampleTransportTestcase.java",
				"SampleTransportJunitTest/com/example/sample/transport/junit/test/SampleTransportJunitTest.java",
				"SampleTransportFactory/META-INF/METADATA.XML", "SampleTransportJunitTest.xml", "esc.properties"};
		for (int i = 0; i < files.length; i++) {
			assertTrue(files[i], new File(out, files[i]).isFile());
		}
		String manifest = read(out, "SampleTransportBundle/META-INF/MANIFEST.MF").replace("\n ", "");
		assertTrue(manifest, manifest.contains("Bundle-Activator: com.example.sample.transport.bundle.SampleTransportBundle"));
		String metadata = read(out, "SampleTransportManaged/META-INF/METADATA.XML");
		assertTrue(metadata, metadata.contains("<OBJECTCLASS ID=\"com.example.sample.transport.managed.SampleTransportManaged\" PID="));
		assertTrue(read(out, "SampleDevice/com/example/sample/device/SampleDevice.java").contains("return new SampleTransport();"));
	}

	/**
	 * The generated Java compiles against the build's classes, and the generated test program of
	 * the transport sends the description's messages over the file connection.
	 */
	@Test
	public void generatedTransportTestProgramRunsOverTheFileConnection() throws Exception {
		File out = generate("/com/ibm/esc/devicekit/gen/sample.cml");
		ClassLoader loader = compile(out);

		new File(out, "sample.in").createNewFile();
		Hashtable settings = new Hashtable();
		settings.put("sampletransport.inputpath", out.getPath());
		settings.put("sampletransport.outputpath", out.getPath());
		settings.put("sampletransporttest.totaltesttime", "1000");
		ConfigurationService previous = EscConfiguration.getConfiguration();
		EscConfiguration.setConfiguration(new EscConfiguration(settings));
		try {
			Object program = loader.loadClass("com.example.sample.transport.test.SampleTransportTest").getDeclaredConstructor().newInstance();
			Method run = program.getClass().getMethod("run", new Class[] {String[].class});
			run.invoke(program, new Object[] {new String[0]});
		} finally {
			EscConfiguration.setConfiguration(previous);
		}
		byte[] sent = Files.readAllBytes(new File(out, "sample.out").toPath());
		assertEquals("PING\u0001\u0002\u0003", new String(sent, "ISO-8859-1"));
	}

	/**
	 * A concrete device's sources go to its source folder, beside its manifest.
	 */
	@Test
	public void concreteDeviceGoesToItsSourceFolder() throws Exception {
		File folder = Files.createTempDirectory("dkgen").toFile();
		File description = new File(folder.getParentFile(), folder.getName() + ".cml");
		Files.write(description.toPath(), ("<?xml version=\"1.0\"?><cml packagebase=\"com.example\"><concrete id=\"pumpConcrete\">"
				+ "<signal id=\"on\"><message><ascii>ON</ascii></message></signal></concrete></cml>").getBytes("UTF-8"));
		DeviceKitGenerateExample.main(new String[] {description.getPath(), folder.getPath()});
		assertTrue(new File(folder, "PumpConcreteDevice/com/example/pump/concrete/device/PumpConcreteDevice.java").isFile());
	}

	/**
	 * Two descriptions that name each other's ids: the references of each are found once.
	 */
	@Test
	public void descriptionsNamingEachOtherAreResolved() throws Exception {
		File folder = Files.createTempDirectory("dkgen").toFile();
		File device = new File(folder, "device.cml");
		File transport = new File(folder, "transport.cml");
		Files.write(device.toPath(), "<?xml version=\"1.0\"?><cml><device id=\"pump\"><transport idref=\"transport.cml#pumpTransport\"/></device></cml>".getBytes("UTF-8"));
		Files.write(transport.toPath(), "<?xml version=\"1.0\"?><cml><transport id=\"pumpTransport\"><device idref=\"device.cml#pump\"/></transport></cml>".getBytes("UTF-8"));
		Vector references = new CmlReferenceResolver((IFile) DeviceKitGenerateExample.resource(IFile.class, folder, device)).getReferences();
		assertTrue(references.toString(), references.contains(transport) && references.contains(device));
	}

	private static void collect(File folder, List sources) {
		File[] files = folder.listFiles();
		for (int i = 0; i < files.length; i++) {
			if (files[i].isDirectory()) {
				collect(files[i], sources);
			} else if (files[i].getName().endsWith(".java")) {
				sources.add(files[i].getPath());
			}
		}
	}
}
