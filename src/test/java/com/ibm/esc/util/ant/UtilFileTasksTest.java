package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.fileSet;
import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.tools.ant.Project;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 1: the file tasks run through Ant's API on a folder of files. */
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
		assertEquals(2, list.trim().split("\\R").length);
		assertEquals(true, list.contains("a/one.txt") && list.contains("b/two.txt"));
	}

	@Test
	public void globalSyncCopiesTheNewestCopyOverOlderOnes() throws Exception {
		File files = folder.newFolder("files");
		File newest = write(new File(files, "a/note.txt"), "newest");
		File older = write(new File(files, "b/note.txt"), "older");
		older.setLastModified(newest.lastModified() - 60000);
		Project project = project(folder.getRoot());
		UtilFileGlobalSyncTask task = new UtilFileGlobalSyncTask();
		task.setProject(project);
		task.addFileSet(fileSet(files, "**/*.txt"));
		task.execute();
		assertEquals("newest", read(older));
	}
}
