/*
 * Static helpers shared by the Ant task tests: a ready Project on a base folder, a FileSet with
 * one include pattern, and UTF-8 file writing and reading.
 */
package com.ibm.esc.util.ant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.types.FileSet;

/** Ant project, fileset and file helpers for the Ant task tests. */
public class AntTestSupport {

	public static Project project(File baseDir) {
		Project project = new Project();
		// init loads Ant's default task and type definitions, which the tasks need before running.
		project.init();
		project.setBaseDir(baseDir);
		return project;
	}

	public static FileSet fileSet(File dir, String includes) {
		FileSet fileSet = new FileSet();
		fileSet.setDir(dir);
		fileSet.setIncludes(includes);
		return fileSet;
	}

	public static File write(File file, String text) throws IOException {
		// Missing parent folders are created, so nested paths such as "a/one.txt" can be written
		// directly.
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
		return file;
	}

	/**
	 * Decodes as UTF-8, the same charset write uses.
	 */
	public static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), "UTF-8");
	}
}
