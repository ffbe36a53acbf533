/*
 * Exercises the feature update, master feature update, project set and component-ids utilities on
 * small files in a temporary folder. Each test builds its input files and then reads back what the
 * code produced.
 */
package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.fileSet;
import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.esc.util.ant.addpack.MasterFeatureUpdate;
import com.ibm.esc.util.ant.build.BuildFolderExample;
import com.ibm.esc.util.ant.projectset.ProjectSet;
import com.ibm.esc.util.ant.projectset.ProjectSetReference;
import com.ibm.esc.util.ant.projectset.SiteUtility;

/** The feature update and project set tasks produce their files from the inputs given. */
public class FeatureProjectSetTasksTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void featureUpdateTakesIncludedVersionsFromTheSite() throws Exception {
		File site = folder.newFolder("site");
		// The site offers only feature a, at 1.2.3; the feature includes a at 0.0.0 and b at
		// 0.0.1.
		File siteXml = write(new File(site, "site.xml"), "<site><feature url=\"features/a_1.2.3.jar\" id=\"a\" version=\"1.2.3\"/></site>");
		File feature = write(new File(site, "feature.xml"),
				"<feature id=\"m\" version=\"1.0.0\"><includes id=\"a\" version=\"0.0.0\"/><includes id=\"b\" version=\"0.0.1\"/></feature>");
		UtilFeatureUpdateTask task = new UtilFeatureUpdateTask();
		task.setProject(project(folder.getRoot()));
		task.setSitexml(siteXml.getPath());
		task.addFileSet(fileSet(site, "feature.xml"));
		task.execute();
		String updated = read(feature);
		// a takes the site version, while b keeps its own because the site has no b.
		assertTrue(updated, updated.contains("<includes id=\"a\" version=\"1.2.3\"/>"));
		assertTrue(updated, updated.contains("<includes id=\"b\" version=\"0.0.1\"/>"));
	}

	@Test
	public void masterFeatureUpdateGoesOnPastAnIncludesWithoutVersion() throws Exception {
		// The first includes has no version attribute, and the map holds versions for both ids.
		File feature = write(new File(folder.getRoot(), "feature.xml"), "<feature id=\"m\"><includes id=\"a\"/><includes id=\"b\" version=\"0.0.1\"/></feature>");
		HashMap map = new HashMap();
		map.put("a", "1.2.3");
		map.put("b", "1.2.3");
		MasterFeatureUpdate update = new MasterFeatureUpdate();
		update.setHashMap(map);
		String updated = update.processFile(feature.getPath());
		// b getting 1.2.3 shows processing went on past the versionless a.
		assertTrue(updated, updated.contains("<includes id=\"b\" version=\"1.2.3\"/>"));
	}

	@Test
	public void projectSetListsTheProjectsAndReadsBack() throws Exception {
		File ws = folder.newFolder("ws");
		// One Java project and one plain project in the workspace.
		write(new File(ws, "demo.project/com/example/A.java"), "package com.example;\nclass A {}\n");
		write(new File(ws, "plain.project/readme.txt"), "plain");
		File out = folder.newFolder("out");
		BuildFolderExample task = new BuildFolderExample();
		task.setProject(project(folder.getRoot()));
		task.setClassname("com.ibm.esc.util.ant.build.BuildProjectSetTask");
		task.setSrcdir(ws);
		task.setDestdir(out);
		task.execute();
		ProjectSet set = new ProjectSet(new File(out, "projectSet.psf"));
		set.build();
		ProjectSetReference[] references = set.getReferences();
		// Read back from projectSet.psf, there is one reference per project, demo.project first.
		assertEquals(2, references.length);
		assertEquals("demo.project", references[0].getProjectName());
		assertEquals("plain.project", references[1].getModuleName());
	}

	/** A component entry added to the ids file is read back, and the entry before it stays as it was. */
	@Test
	public void componentEntryKeepsThePreviousOne() throws Exception {
		File components = folder.newFolder("components");
		// The ids file starts with one entry, and the second is added through SiteUtility.
		write(new File(components, "componentids.txt"), "one=First\n");
		SiteUtility.addNewComponentEntry(components.getPath(), "two", "Second");
		assertEquals("First", SiteUtility.getComponentFolderName(components.getPath(), "one"));
		assertEquals("Second", SiteUtility.getComponentFolderName(components.getPath(), "two"));
	}
}
