package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.jar.Manifest;

import org.junit.Test;

/**
 * A generated testcase bundle imports the packages of the classes it uses and its target's
 * package (devices.cml: the fan device's and the transport's testcases).
 */
public class TestcaseManifestTest {

	private static String imports(File folder, String bundle) throws Exception {
		InputStream in = new FileInputStream(new File(folder, bundle + "/META-INF/MANIFEST.MF"));
		try {
			return new Manifest(in).getMainAttributes().getValue("Import-Package");
		} finally {
			in.close();
		}
	}

	@Test
	public void testcaseBundlesImportPackages() throws Exception {
		File out = DeviceKitGenerateExampleTest.generate("/com/ibm/esc/devicekit/gen/devices.cml");
		assertEquals("com.ibm.esc.device.service,com.ibm.esc.device.testcase,com.ibm.esc.device.testcase.bundle,"
				+ "com.example.fan.device,junit.textui,org.osgi.framework", imports(out, "FanDeviceTestcase"));
		assertEquals("com.ibm.esc.transport.service,com.ibm.esc.transport.testcase,com.ibm.esc.transport.testcase.bundle,"
				+ "com.example.sample.transport,junit.textui,org.osgi.framework", imports(out, "SampleTransportTestcase"));
	}
}
