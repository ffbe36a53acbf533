package com.ibm.esc.util.ant;

import static com.ibm.esc.util.ant.AntTestSupport.project;
import static com.ibm.esc.util.ant.AntTestSupport.read;
import static com.ibm.esc.util.ant.AntTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ibm.esc.util.ant.build.BuildFolderExample;

/** build.folder hands the folders as workspace projects to each Build task's own walk. */
public class BuildFolderTasksTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void outputAndExamplesTasksGetTheJavaProjectsAndTheirSourceFolders() throws Exception {
		File ws = workspace();
		File output = run("BuildOutputTask", ws);
		String build = read(new File(output, "build-output.xml"));
		assertTrue(build, build.contains("<property name=\"projectname\" value=\"gate.bundle\"/>"));
		assertTrue(build, build.contains("jre8.jar\"/>\n\t\t<pathelement location=\"${workspace}/gate.bundle/bin\"/>"));
		assertTrue(build, build.contains("<antcall target=\"zzz-build-nodebug\">\n\t\t\t<param name=\"bundlenameparam\" value=\"gate.bundle\"/>"));
		String plugin = read(new File(run("BuildExamplesTask", ws), "plugin.xml"));
		assertTrue(plugin, plugin.contains("id=\"demo.project.example.project\""));
		assertEquals(Arrays.asList("Counter.java"), Arrays.asList(new File(ws, "demo.project/com/example/demo").list()));
		assertEquals(Arrays.asList("readme.txt"), Arrays.asList(new File(ws, "plain.project").list()));
	}

	@Test
	public void bundlesFileHasTheManifestProjectsTargetAndReadsInAnt() throws Exception {
		File file = new File(run("BuildBundlesTask", workspace()), "buildbundles.xml");
		Project project = project(file.getParentFile());
		ProjectHelper.configureProject(project, file);
		assertTrue(project.getTargets().containsKey("gate.bundle"));
		assertFalse(project.getTargets().containsKey("demo.project"));
		assertTrue(project.getTargets().containsKey("javac"));
	}

	private File workspace() throws Exception {
		File ws = folder.newFolder("ws");
		write(new File(ws, "demo.project/com/example/demo/Counter.java"), "package com.example.demo;\npublic class Counter {\n}\n");
		write(new File(ws, "gate.bundle/com/example/gate/Gate.java"), "package com.example.gate;\npublic class Gate {\n}\n");
		write(new File(ws, "gate.bundle/META-INF/MANIFEST.MF"), "Manifest-Version: 1.0\nBundle-SymbolicName: gate.bundle\n");
		write(new File(ws, "plain.project/readme.txt"), "plain");
		return ws;
	}

	private File run(String task, File ws) throws Exception {
		File out = folder.newFolder("out-" + task);
		BuildFolderExample build = new BuildFolderExample();
		build.setProject(project(folder.getRoot()));
		build.setClassname("com.ibm.esc.util.ant.build." + task);
		build.setSrcdir(ws);
		build.setDestdir(out);
		build.execute();
		return out;
	}
}
