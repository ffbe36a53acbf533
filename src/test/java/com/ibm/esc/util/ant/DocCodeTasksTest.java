/*
 * Drives the doc and code tasks on small inputs and checks what they write. DocChangesExample
 * compares a doc folder with a baseline zip. The two TemplateInputStream classes must pass text
 * through unchanged. The javadoc-input and pseudo-code tasks run through BuildFolderExample over a
 * one-project workspace.
 */
package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.tools.ant.types.Path;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.esc.util.ant.build.BuildFolderExample;
import com.ibm.esc.util.ant.doc.DocChangesExample;

/** The doc and code tasks read the sources they are given and write their documents. */
public class DocCodeTasksTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void docChangesReportsNewChangedAndDeletedFiles() throws Exception {
		// The doc folder and the baseline differ three ways: guide.html changed, added.html only
		// in the folder, gone.html only in the baseline.
		File doc = folder.newFolder("doc");
		write(new File(doc, "doc/guide.html"), "<html><body>\n<p>It reads two bytes &amp; a word.</p>\n</body></html>\n");
		write(new File(doc, "doc/added.html"), "<html><body><p>New.</p></body></html>\n");
		File baseline = folder.newFile("baseline.zip");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(baseline));
		zip.putNextEntry(new ZipEntry("doc/guide.html"));
		zip.write("<html><body>\n<p>It reads one byte.</p>\n</body></html>\n".getBytes());
		zip.putNextEntry(new ZipEntry("doc/gone.html"));
		zip.write("<html><body><p>Old.</p></body></html>\n".getBytes());
		zip.close();
		File out = folder.newFolder("out");
		DocChangesExample task = new DocChangesExample();
		task.setProject(project(folder.getRoot()));
		task.setSrcdir(new Path(task.getProject(), doc.getPath()));
		task.setDestdir(out);
		task.setBaseline(baseline);
		task.setBaselinerevision("1.0");
		task.execute();
		String changes = read(new File(out, "changes.html"));
		// The report marks added.html, links guide.html as a change, and lists gone.html as
		// deleted.
		assertTrue(changes, changes.contains("added.html</em>"));
		assertTrue(changes, changes.contains(">change</a></td><td><a href=\"../../doc/guide.html\">guide.html"));
		assertTrue(changes, changes.contains("<td>delete</td><td>gone.html"));
		String change = read(new File(out, "doc/guide.html"));
		// The per-file page holds the new text, and the source guide.html itself gains a note of
		// the old text.
		assertTrue(change, change.contains("two bytes &amp; a word.</em>"));
		assertTrue(read(new File(doc, "doc/guide.html")).contains("Change from: one byte."));
	}

	/** A stray ampersand with no semicolon after it: the doc and info templates keep all the text after it. */
	@Test
	public void templateTextAfterAStrayAmpersandIsKept() throws Exception {
		// "R & D " has an ampersand with no semicolon anywhere after it, followed by 100000 x
		// characters.
		StringBuffer text = new StringBuffer("R & D ");
		for (int i = 0; i < 100000; i++) {
			text.append('x');
		}
		byte[] bytes = text.toString().getBytes();
		InputStream[] streams = { new com.ibm.esc.util.ant.doc.TemplateInputStream(new ByteArrayInputStream(bytes)),
				new com.ibm.esc.util.ant.info.TemplateInputStream(new ByteArrayInputStream(bytes)) };
		for (int i = 0; i < streams.length; i++) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// Reads one byte at a time until -1, so all the text must come through the filter.
			for (int data = streams[i].read(); data != -1; data = streams[i].read()) {
				out.write(data);
			}
			// Both sides use the default charset, and the text is plain ASCII.
			assertEquals(text.toString(), out.toString());
		}
	}

	@Test
	public void javadocInputGroupsThePackagesOfEachProject() throws Exception {
		File ws = workspace();
		File out = folder.newFolder("out");
		run("com.ibm.esc.util.ant.build.BuildJavadocInputTask", ws, out);
		// The input file opens with a -group for demo.project and its one package, which also
		// opens package-list.
		assertTrue(read(new File(out, "input")).startsWith("-group \"demo.project\" com.example.demo"));
		assertTrue(read(new File(out, "package-list")).startsWith("com.example.demo"));
	}

	@Test
	public void pseudoCodeKeepsTheDeclarationsWithJavadoc() throws Exception {
		File ws = workspace();
		File out = folder.newFolder("out");
		run("com.ibm.esc.util.ant.code.UtilPseudoCodeTask", ws, out);
		String code = read(new File(out, "com/example/demo/Counter.java"));
		// The generated getter javadoc and the public declarations are kept, the private field is
		// dropped, and the class javadoc gains an @author line.
		assertTrue(code, code.contains("Gets the count (int) value."));
		assertTrue(code, code.contains("public int getCount()"));
		assertTrue(code, !code.contains("private int count"));
		assertTrue(code, code.contains("public Counter add(List steps, String name)"));
		assertTrue(code, code.contains("/**\n * Counts steps.\n * @author"));
	}

	private File workspace() throws Exception {
		File ws = folder.newFolder("ws");
		// One class with a class javadoc, a private field, a getter and a two-parameter method.
		write(new File(ws, "demo.project/com/example/demo/Counter.java"), "package com.example.demo;\nimport java.util.List;\n"
				+ "/** Counts steps. */\npublic class Counter {\n\tprivate int count;\n\tpublic int getCount() {\n\t\treturn count;\n\t}\n"
				+ "\tpublic Counter add(List steps, String name) {\n\t\treturn this;\n\t}\n}\n");
		return ws;
	}

	private void run(String classname, File ws, File out) {
		BuildFolderExample task = new BuildFolderExample();
		task.setProject(project(folder.getRoot()));
		task.setClassname(classname);
		task.setSrcdir(ws);
		task.setDestdir(out);
		task.execute();
	}
}
