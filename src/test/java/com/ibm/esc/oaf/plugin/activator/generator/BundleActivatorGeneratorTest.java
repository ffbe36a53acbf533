/*
 * Checks the activator generator in two ways. It generates an activator from a model with one
 * imported and one exported service, then compiles that source with the system Java compiler. It
 * also checks how the service argument name and the service name reference are derived.
 */
package com.ibm.esc.oaf.plugin.activator.generator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModel;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import javax.tools.JavaCompiler;
import javax.tools.ToolProvider;

import org.junit.Test;

public class BundleActivatorGeneratorTest {

	@Test
	public void generatedActivatorCompiles() throws Exception {
		BundleActivatorModel model = BundleActivatorGeneratorExample.createModel("LogActivator", "com.example.bundle",
				"org.osgi.service.log.LogService", "org.osgi.service.event.EventAdmin");
		String source = BundleActivatorGeneratorExample.generate(model);
		// The source is passed as the assertion message, so a failure prints the whole generated
		// class.
		assertTrue(source, source.indexOf("public class LogActivator extends BaseBundleActivator") != -1);
		assertTrue(source, source.indexOf("return (LogService)getImportedService(LogService.class.getName());") != -1);
		assertTrue(source, source.indexOf("// TODO addExportedService(EventAdmin.class.getName(), eventAdmin);") != -1);

		File folder = Files.createTempDirectory("activator").toFile();
		File file = new File(folder, "com/example/bundle/LogActivator.java");
		file.getParentFile().mkdirs();
		FileWriter writer = new FileWriter(file);
		writer.write(source);
		writer.close();
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		// Null streams make the compiler use the standard console streams, and a result of 0 means
		// it compiled. The test's own class path lets the base activator and the OSGi types
		// resolve.
		int result = compiler.run(null, null, null, "-d", folder.getPath(), "-cp",
				System.getProperty("java.class.path"), file.getPath());
		assertEquals(0, result);
		assertTrue(new File(folder, "com/example/bundle/LogActivator.class").exists());
	}

	@Test
	public void serviceArgumentDropsPackageAndServiceSuffix() {
		BundleActivatorGenerator generator = new BundleActivatorGenerator(null, null);
		// The package and the Service suffix are removed, and any underscores left at the end go
		// with them: com.x.Log__Service gives Log__, then Log, then log with its first letter
		// lowered.
		assertEquals("log", generator.getServiceArgument("com.x.Log__Service"));
		assertEquals("eventAdmin", generator.getServiceArgument("org.osgi.service.event.EventAdmin"));
		assertEquals("service", generator.getServiceArgument(null));
	}

	@Test
	public void serviceArgumentOfTypeNamedService() {
		BundleActivatorGenerator generator = new BundleActivatorGenerator(null, null);
		// When stripping the suffix leaves nothing, the argument falls back to service, the same
		// as for null.
		assertEquals("service", generator.getServiceArgument("com.x.Service"));
		assertEquals("service", generator.getServiceArgument("com.x._Service"));
	}

	@Test
	public void serviceNameReferenceFallsBackWhenFieldIsNotAdded() {
		// The overrides model a project-local type with no SERVICE_NAME field, and make adding
		// that field do nothing. The reference therefore has to fall back to Class.getName() on
		// the simple type name.
		BundleActivatorGenerator generator = new BundleActivatorGenerator(null, null) {
			// A project-local type to which the SERVICE_NAME field could not be added.
			protected boolean hasServiceName(String fqn) {
				return false;
			}

			protected boolean isProjectLocal(String name) {
				return true;
			}

			protected void addServiceNameField(String fqn) {
			}
		};
		assertEquals("LocalService.class.getName()", generator.getServiceNameReference("com.example.LocalService"));
	}
}
