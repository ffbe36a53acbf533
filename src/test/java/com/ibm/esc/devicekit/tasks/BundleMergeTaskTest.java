/*
 * Builds two small bundles and merges them with the Ant task, then checks the merged jar's entries
 * and manifest. bundle writes a jar with one entry and a manifest carrying the given
 * Export-Package and Import-Package values. The task gets a project, an output directory, a name
 * and a version, and reads its inputs from a BundleIncludes fileset over the folder. The expected
 * imports show that a package exported by either bundle is dropped from the imports and that
 * org.osgi.framework appears once, without its specification-version.
 */
package com.ibm.esc.devicekit.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.io.FileOutputStream;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The bundle merger merges two bundles' entries and manifests. */
public class BundleMergeTaskTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void mergesEntriesAndManifestsDroppingImportsOfExports() throws Exception {
		File in = folder.newFolder("in");
		// Bundle one imports com.example.two, which bundle two exports, so that import must
		// disappear after the merge.
		bundle(new File(in, "one.jar"), "com/example/one/One.txt", "com.example.one", "com.example.two,org.osgi.framework");
		bundle(new File(in, "two.jar"), "com/example/two/Two.txt", "com.example.two", "org.osgi.framework;specification-version=1.3");
		Project project = new Project();
		project.init();
		BundleIncludes includes = new BundleIncludes();
		FileSet fileSet = new FileSet();
		fileSet.setDir(in);
		fileSet.setIncludes("*.jar");
		includes.addFileSet(fileSet);
		BundleMergeTask task = new BundleMergeTask();
		// The fileset is resolved through the task's project, so the project must be set before
		// execute.
		task.setProject(project);
		task.setDir(folder.getRoot());
		task.setName("merged");
		task.setVersion("1.0.0");
		task.addBundleIncludes(includes);
		task.execute();
		// The merged jar is named after setName with .jar added, inside the directory given to
		// setDir.
		JarFile merged = new JarFile(new File(folder.getRoot(), "merged.jar"));
		assertNotNull(merged.getEntry("com/example/one/One.txt"));
		assertNotNull(merged.getEntry("com/example/two/Two.txt"));
		Attributes attributes = merged.getManifest().getMainAttributes();
		// Whitespace is removed because the merged manifest may space or wrap the package list.
		assertEquals("com.example.one,com.example.two", attributes.getValue("Export-Package").replaceAll("\\s", ""));
		assertEquals("org.osgi.framework", attributes.getValue("Import-Package"));
		assertEquals("1.0.0", attributes.getValue("Bundle-Version"));
		merged.close();
	}

	private void bundle(File file, String entry, String exports, String imports) throws Exception {
		Manifest manifest = new Manifest();
		manifest.getMainAttributes().putValue("Manifest-Version", "1.0");
		manifest.getMainAttributes().putValue("Export-Package", exports);
		manifest.getMainAttributes().putValue("Import-Package", imports);
		JarOutputStream out = new JarOutputStream(new FileOutputStream(file), manifest);
		out.putNextEntry(new ZipEntry(entry));
		// The entry's content is its own path, which is enough for the presence checks.
		out.write(entry.getBytes());
		out.close();
	}
}
