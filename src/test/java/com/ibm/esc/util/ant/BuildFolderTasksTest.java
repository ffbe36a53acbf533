/*
 * Runs the build.folder task, BuildFolderExample, over a small temporary workspace with a named
 * Build task class. It then checks the files that task writes: the output build, examples plugin,
 * bundles build, API topics, project set and rename build. Several tests load the generated Ant
 * file into a fresh Project and run its targets. The three nested subclasses change one step of
 * their parent task. CoreFolderBundles moves each source folder to "core", XmlProjectSet adds an
 * XML comment per project, and GroupTopics picks list entry 1.
 */
package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.esc.util.ant.build.BuildApiTopicsTask;
import com.ibm.esc.util.ant.build.BuildBundlesTask;
import com.ibm.esc.util.ant.build.BuildFolderExample;
import com.ibm.esc.util.ant.build.BuildProjectSetTask;

/** build.folder hands the folders as workspace projects to each Build task's own walk. */
public class BuildFolderTasksTest {
	/**
	 * Each test gets fresh folders, so the workspace and output names can repeat across tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void outputAndExamplesTasksGetTheJavaProjectsAndTheirSourceFolders() throws Exception {
		File ws = workspace();
		// Only gate.bundle shows up in these checks: its project name, its bin folder after the
		// jre8.jar entry, and a no-debug build call.
		File output = run("BuildOutputTask", ws);
		String build = read(new File(output, "build-output.xml"));
		assertTrue(build, build.contains("<property name=\"projectname\" value=\"gate.bundle\"/>"));
		assertTrue(build, build.contains("jre8.jar\"/>\n\t\t<pathelement location=\"${workspace}/gate.bundle/bin\"/>"));
		assertTrue(build, build.contains("<antcall target=\"zzz-build-nodebug\">\n\t\t\t<param name=\"bundlenameparam\" value=\"gate.bundle\"/>"));
		String plugin = read(new File(run("BuildExamplesTask", ws), "plugin.xml"));
		assertTrue(plugin, plugin.contains("id=\"demo.project.example.project\""));
		// The workspace folders still hold only their original files, so the tasks wrote nothing
		// into the sources.
		assertEquals(Arrays.asList("Counter.java"), Arrays.asList(new File(ws, "demo.project/com/example/demo").list()));
		assertEquals(Arrays.asList("readme.txt"), Arrays.asList(new File(ws, "plain.project").list()));
	}

	@Test
	public void bundlesFileHasTheManifestProjectsTargetAndReadsInAnt() throws Exception {
		File file = new File(run("BuildBundlesTask", workspace()), "buildbundles.xml");
		Project project = project(file.getParentFile());
		ProjectHelper.configureProject(project, file);
		// Only gate.bundle has a manifest, so it gets a target and demo.project does not.
		assertTrue(project.getTargets().containsKey("gate.bundle"));
		assertFalse(project.getTargets().containsKey("demo.project"));
		assertTrue(project.getTargets().containsKey("javac"));
	}

	@Test
	public void bundleInASourceSubfolderGetsItsTarget() throws Exception {
		// Here the Java source and manifest sit under the project's core subfolder rather than its
		// root.
		File ws = folder.newFolder("ws");
		write(new File(ws, "split.project/core/com/example/core/Core.java"), "package com.example.core;\npublic class Core {\n}\n");
		write(new File(ws, "split.project/core/META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\n");
		String bundles = read(new File(run(CoreFolderBundles.class.getName(), ws), "buildbundles.xml"));
		assertTrue(bundles, bundles.contains("<target name=\"core\" description=\"core project build\">"));
	}

	@Test
	public void sourceJarsLeaveOutTheClassFilesOfSubfolders() throws Exception {
		File ws = workspace();
		// A class file planted beside the source must stay out of the source jar.
		write(new File(ws, "gate.bundle/com/example/gate/Gate.class"), "class");
		for (String task : new String[] { "BuildBundlesTask", "BuildBuildTask" }) {
			File file = new File(run(task, ws), "buildbundles.xml");
			Project project = project(file.getParentFile());
			ProjectHelper.configureProject(project, file);
			// Loading the file only declares targets; build-source then runs with util.improvejar
			// defined and the project and bundle names given as user properties.
			project.addTaskDefinition("util.improvejar", UtilImproveJarTask.class);
			project.setUserProperty("projectparam", "ws");
			project.setUserProperty("bundlenameparam", "gate.bundle");
			project.executeTarget("build-source");
			// bundlefilespath is read back from the loaded project to find where build-source put
			// the jar.
			ZipFile jar = new ZipFile(new File(project.getProperty("bundlefilespath"), "source/src-gate.bundle.jar"));
			assertNotNull(task, jar.getEntry("com/example/gate/Gate.java"));
			assertNull(task, jar.getEntry("com/example/gate/Gate.class"));
			jar.close();
		}
	}

	@Test
	public void groupTopicsOfAListEntryAreWellFormed() throws Exception {
		File toc = new File(run(GroupTopics.class.getName(), workspace()), "toc_api.xml");
		// Parsing throws if toc_api.xml is not well-formed XML, which is the whole check.
		DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(toc);
	}

	@Test
	public void textPrintedThroughPrintXmlGoesIntoTheFile() throws Exception {
		String set = read(new File(run(XmlProjectSet.class.getName(), workspace()), "projectSet.psf"));
		// The note comes out tab-indented and ends in CRLF.
		assertTrue(set, set.contains("\t\t<!-- plain.project -->\r\n"));
	}

	@Test
	public void renameBuildReplacesEachOldPackageName() throws Exception {
		File ws = workspace();
		File file = new File(run("UtilEclipseMove", ws), "eclipse_rename.xml");
		Project project = project(file.getParentFile());
		ProjectHelper.configureProject(project, file);
		// Running the rename build rewrites the package lines of both Java sources in the
		// workspace itself.
		project.executeTarget("build");
		assertTrue(read(new File(ws, "demo.project/com/example/demo/Counter.java")).startsWith("package org.eclipse.soda.example.demo;"));
		assertTrue(read(new File(ws, "gate.bundle/com/example/gate/Gate.java")).startsWith("package org.eclipse.soda.example.gate;"));
	}

	/** BuildBundlesTask on Java projects whose source folder is their subfolder core. */
	public static class CoreFolderBundles extends BuildBundlesTask {
		/**
		 * Overwrites the first raw classpath entry of every Java project with a source entry for
		 * its core subfolder, then runs the normal walk. This assumes each project already has at
		 * least one classpath entry.
		 */
		public void execute() {
			try {
				for (IJavaProject javaProject : JavaCore.create(ResourcesPlugin.getWorkspace().getRoot()).getJavaProjects()) {
					IClasspathEntry[] entries = javaProject.getRawClasspath();
					entries[0] = JavaCore.newSourceEntry(javaProject.getPath().append("core"));
					javaProject.setRawClasspath(entries, null);
				}
			} catch (Exception e) {
				// Java model failures are wrapped so Ant reports them as build errors.
				throw new BuildException(e);
			}
			super.execute();
		}
	}

	/** A project set that also notes each project through printXml and printlnXml. */
	public static class XmlProjectSet extends BuildProjectSetTask {
		/**
		 * printXml leaves the line open and printlnXml ends it, so each project name becomes one
		 * comment line ahead of the project's normal entry.
		 */
		public void addProjectProcessing(String data) {
			printXml("\t\t<!-- ");
			printlnXml(data + " -->");
			super.addProjectProcessing(data);
		}
	}

	/** The API topics of the projects named like the list's entry 1. */
	public static class GroupTopics extends BuildApiTopicsTask {
		public GroupTopics() {
			setIndex(1);
		}
	}

	/**
	 * Three projects: demo.project has Java source and no manifest, gate.bundle has source and a
	 * manifest naming it, and plain.project has no Java at all.
	 */
	private File workspace() throws Exception {
		File ws = folder.newFolder("ws");
		write(new File(ws, "demo.project/com/example/demo/Counter.java"), "package com.example.demo;\npublic class Counter {\n}\n");
		write(new File(ws, "gate.bundle/com/example/gate/Gate.java"), "package com.example.gate;\npublic class Gate {\n}\n");
		write(new File(ws, "gate.bundle/META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\nBundle-SymbolicName: gate.bundle\n");
		write(new File(ws, "plain.project/readme.txt"), "plain");
		return ws;
	}

	private File run(String task, File ws) throws Exception {
		// The output folder is named after the task, so two runs in one test do not ask for the
		// same folder.
		File out = folder.newFolder("out-" + task);
		BuildFolderExample build = new BuildFolderExample();
		build.setProject(project(folder.getRoot()));
		// A name without a dot is a simple class name in the build package, so "BuildBundlesTask"
		// becomes "com.ibm.esc.util.ant.build.BuildBundlesTask". A nested class name from getName
		// contains dots and passes unchanged.
		build.setClassname(task.indexOf('.') < 0 ? "com.ibm.esc.util.ant.build." + task : task);
		build.setSrcdir(ws);
		build.setDestdir(out);
		build.execute();
		return out;
	}
}
