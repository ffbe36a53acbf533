package com.ibm.esc.devicekit.gen.ant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.jar.Manifest;

import org.junit.Test;

import com.ibm.esc.devicekit.gen.manifest.ManifestModel;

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

	/**
	 * A manifest line holds at most 72 bytes, so a long accented vendor name is wrapped by bytes.
	 */
	@Test
	public void accentedVendorLinesFitInBytes() throws Exception {
		ManifestModel model = new ManifestModel();
		String vendor = "Soci\u00e9t\u00e9 G\u00e9n\u00e9rale d'\u00c9quipements \u00c9lectriques et \u00c9lectroniques de Pr\u00e9cision";
		model.setVendor(vendor);
		String[] lines = model.getContents().split("\n");
		for (int i = 0; i < lines.length; i++) {
			assertTrue(lines[i], lines[i].getBytes("UTF-8").length <= 72);
		}
		assertEquals(vendor, new Manifest(new ByteArrayInputStream(model.getContents().getBytes("UTF-8"))).getMainAttributes().getValue("Bundle-Vendor"));
	}
}
