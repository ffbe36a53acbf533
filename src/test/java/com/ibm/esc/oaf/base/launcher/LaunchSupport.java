package com.ibm.esc.oaf.base.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.io.FileWriter;

import org.osgi.framework.BundleContext;

import com.ibm.esc.device.service.DeviceService;

/**
 * What the tests that start drivers through the launcher share: writing a configuration file and
 * waiting for the services it makes.
 */
public final class LaunchSupport {
	private LaunchSupport() {
	}

	/**
	 * Writes a configuration file (key=value lines) into the launcher's configuration folder.
	 */
	public static void write(File config, String name, String text) throws Exception {
		FileWriter writer = new FileWriter(new File(config, name));
		writer.write(text);
		writer.close();
	}

	/**
	 * Waits up to 5 s for the count of services of the name, matching the filter, and asserts it.
	 */
	public static void await(BundleContext context, String name, String filter, int count) throws Exception {
		int found = 0;
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
			Object[] references = context.getServiceReferences(name, filter);
			if ((found = references == null ? 0 : references.length) == count)
				break;
		}
		assertEquals(name + filter, count, found);
	}

	/**
	 * Waits for the device of the id and asserts that it runs on the transport of the same id, as
	 * a device factory's configuration asks.
	 */
	public static void assertOnTransport(BundleContext context, String device, String transport, String id) throws Exception {
		String filter = "(id=" + id + ')'; //$NON-NLS-1$
		await(context, device, filter, 1);
		Object expected = context.getService(context.getServiceReferences(transport, filter)[0]);
		assertSame(expected, ((DeviceService) context.getService(context.getServiceReferences(device, filter)[0])).getTransport());
	}
}
