/*
 * Runs the util file, jar, properties and manifest tasks through Ant's API on files built in a
 * temporary folder. Each test then reads back the result. The entry helper writes zip entries with
 * their size and CRC set ahead, so stored entries can be written.
 */
package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.fileSet;
import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The file tasks run through Ant's API on a folder of files. */
public class UtilFileTasksTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void fileListWritesEachFileOfTheFileset() throws Exception {
		File files = folder.newFolder("files");
		write(new File(files, "a/one.txt"), "1");
		write(new File(files, "b/two.txt"), "2");
		write(new File(files, "b/skip.log"), "3");
		File out = folder.newFolder("out");
		UtilFileListTask task = new UtilFileListTask();
		task.setProject(project(folder.getRoot()));
		task.setDestdir(out);
		task.addFileSet(fileSet(files, "**/*.txt"));
		task.execute();
		String list = read(new File(out, "filelist"));
		// trim drops the final line break, and \R splits on LF or CRLF alike.
		assertEquals(2, list.trim().split("\\R").length);
		assertEquals(true, list.contains("a/one.txt") && list.contains("b/two.txt"));
	}

	@Test
	public void globalSyncCopiesTheNewestCopyOverOlderOnes() throws Exception {
		File files = folder.newFolder("files");
		File newest = write(new File(files, "a/note.txt"), "newest");
		File older = write(new File(files, "b/note.txt"), "older");
		// The older copy is set a full minute back, so timestamp resolution cannot make the two
		// copies tie.
		older.setLastModified(newest.lastModified() - 60000);
		Project project = project(folder.getRoot());
		UtilFileGlobalSyncTask task = new UtilFileGlobalSyncTask();
		task.setProject(project);
		task.addFileSet(fileSet(files, "**/*.txt"));
		task.execute();
		assertEquals("newest", read(older));
	}

	@Test(expected = BuildException.class)
	public void syncIntoAMissingFolderFailsWithABuildError() throws Exception {
		UtilFileSyncTask task = new UtilFileSyncTask();
		task.setProject(project(folder.getRoot()));
		task.setSrcdir(new Path(task.getProject(), folder.newFolder("a").getPath()));
		// The destination folder does not exist, and the task must fail with a BuildException.
		task.setDestdir(new File(folder.getRoot(), "missing"));
		task.execute();
	}

	@Test
	public void jarCopiesAStoredManifestAndTheEntriesAfterIt() throws Exception {
		File jars = folder.newFolder("jars");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(jars, "demo.jar")));
		// The manifest is stored, not deflated, and another entry follows it.
		entry(zip, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\n\r\n", ZipEntry.STORED);
		entry(zip, "a.txt", "a", ZipEntry.STORED);
		zip.close();
		File out = folder.newFolder("out");
		UtilJarTask task = new UtilJarTask();
		task.setProject(project(folder.getRoot()));
		task.setDestdir(out);
		task.addFileSet(fileSet(jars, "*.jar"));
		task.execute();
		JarFile jar = new JarFile(new File(out, "demo.jar"));
		// Bundle-Name comes out as "demo", the jar file name without ".jar".
		assertEquals("demo", jar.getManifest().getMainAttributes().getValue("Bundle-Name"));
		assertEquals(true, jar.getEntry("a.txt") != null);
		jar.close();
	}

	@Test
	public void jarIntoDestdirGivesEachManifestOnlyItsOwnServices() throws Exception {
		File jars = folder.newFolder("jars");
		for (String name : new String[] {"a", "b"}) {
			ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(jars, name + ".jar")));
			// Each jar exports only its own service, so any leak shows as a combined value.
			entry(zip, "META-INF/MANIFEST.MF", "Manifest-Version: 1.0\r\nExport-Service: com.example." + name + "\r\n\r\n", ZipEntry.STORED);
			zip.close();
		}
		File out = folder.newFolder("out");
		UtilJarTask task = new UtilJarTask();
		task.setProject(project(folder.getRoot()));
		task.setDestdir(out);
		task.addFileSet(fileSet(jars, "*.jar"));
		task.execute();
		for (String name : new String[] {"a", "b"}) {
			JarFile jar = new JarFile(new File(out, name + ".jar"));
			assertEquals("com.example." + name, jar.getManifest().getMainAttributes().getValue("Export-Service"));
			jar.close();
		}
	}

	@Test
	public void improveJarStoresFontEntries() throws Exception {
		File dir = folder.newFolder("improve");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(dir, "fonts.jar")));
		// The font entry starts deflated and must come back stored in the same jar.
		entry(zip, "a.efnt", "font font font font", ZipEntry.DEFLATED);
		zip.close();
		UtilImproveJarTask task = new UtilImproveJarTask();
		task.setProject(project(folder.getRoot()));
		task.addFileSet(fileSet(dir, "*.jar"));
		task.execute();
		ZipFile jar = new ZipFile(new File(dir, "fonts.jar"));
		assertEquals(ZipEntry.STORED, jar.getEntry("a.efnt").getMethod());
		jar.close();
	}

	@Test
	public void improvePropertiesKeepsEscapedValues() throws Exception {
		File file = write(new File(folder.getRoot(), "props/a.properties"), "path=C\\:\\\\dir\nname=caf\\u00e9\n");
		UtilImproveJarTask task = new UtilImproveJarTask();
		task.setProject(project(folder.getRoot()));
		task.addFileSet(fileSet(file.getParentFile(), "*.properties"));
		task.execute();
		Properties properties = new Properties();
		FileInputStream in = new FileInputStream(file);
		properties.load(in);
		in.close();
		assertEquals("C:\\dir", properties.getProperty("path"));
		assertEquals("caf\u00e9", properties.getProperty("name"));
	}

	@Test
	public void changeReplacesEachOccurrenceOnce() {
		// Inserted text is not scanned again: "a.b.c" gives "a..b..c" and does not loop on the new
		// dots.
		assertEquals("a..b..c", new UtilFileTask().change("a.b.c", ".", ".."));
	}

	@Test
	public void createProjectManifestKeepsQuotedCommasAndDirectives() throws Exception {
		File meta = folder.newFolder("bundle", "META-INF");
		File file = write(new File(meta, "MANIFEST.MF"), "Manifest-Version: 1.0\nBundle-Name: Demo\n"
				+ "Import-Package: a.b;version=\"[1.0,2.0)\",c.d;resolution:=optional\n"
				+ "Export-Package: x.y;uses:=\"a.b,c.d\";version=\"1.0\"\n");
		UtilCreateProject32Task task = new UtilCreateProject32Task();
		task.setVersion("2.1.0");
		task.setVendor("Example");
		// processManifest rewrites the file in the given META-INF folder.
		task.processManifest(meta, "MANIFEST.MF");
		Attributes attributes = new Manifest(new ByteArrayInputStream(read(file).getBytes("UTF-8"))).getMainAttributes();
		// The quoted range's comma does not split the clause, and the directive stays.
		// Export-Package drops its uses directive and takes the task's version 2.1.0.
		assertEquals("a.b; version=\"[1.0,2.0)\",c.d;resolution:=optional", attributes.getValue("Import-Package"));
		assertEquals("x.y; version=\"2.1.0\"", attributes.getValue("Export-Package"));
	}

	@Test
	public void manifestTaskKeepsQuotedCommasAndDirectives() throws Exception {
		File meta = folder.newFolder("bundle", "META-INF");
		File file = write(new File(meta, "MANIFEST.MF"), "Manifest-Version: 1.0\nBundle-Name: Demo\n"
				+ "Import-Package: a.b;version=\"[1.0,2.0)\",c.d;resolution:=optional\n"
				+ "Export-Package: x.y;uses:=\"a.b,c.d\"\n");
		UtilManifest32Task task = new UtilManifest32Task();
		task.setProject(project(folder.getRoot()));
		task.setVersion("2.1.0");
		task.setVendor("Example");
		task.addFileSet(fileSet(meta, "MANIFEST.MF"));
		task.execute();
		String text = read(file);
		// The task also writes its lines ending in CRLF.
		assertEquals(true, text.contains("Import-Package: a.b; version=\"[1.0,2.0)\",c.d;resolution:=optional\r\n"));
		assertEquals(true, text.contains("Export-Package: x.y; version=\"2.1.0\"\r\n"));
	}

	private static void entry(ZipOutputStream zip, String name, String text, int method) throws IOException {
		// Stored entries need size and CRC before putNextEntry, so both are set whatever the
		// method. The entry is closed by the next putNextEntry or by closing the stream.
		byte[] bytes = text.getBytes("UTF-8");
		CRC32 crc = new CRC32();
		crc.update(bytes);
		ZipEntry entry = new ZipEntry(name);
		entry.setMethod(method);
		entry.setSize(bytes.length);
		entry.setCrc(crc.getValue());
		zip.putNextEntry(entry);
		zip.write(bytes);
	}
}
