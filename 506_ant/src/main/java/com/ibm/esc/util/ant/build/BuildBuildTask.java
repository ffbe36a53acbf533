/*
 * Generates an Ant build script as text, one element at a time, through the inherited print and
 * println calls. startProcessing writes the project header and the property, mapper and filedir
 * definitions. addManifestSourceFolder is then called once per bundle: it writes that bundle's
 * target, records the target name, counts test bundles and remembers the project. endProcessing
 * optionally adds targets for referenced projects, then writes the shared helper targets and a
 * "build" target that antcalls every recorded target in order, and closes the project element. The
 * calls must come in that order, with end last, because each step appends to output the earlier
 * steps began.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.util.Collection;
import java.util.HashMap;
import java.util.Vector;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

public class BuildBuildTask extends Build {
	/**
	 * When true, endProcessing first adds a target for each project reached through a project-kind
	 * classpath entry of an already added project.
	 */
	protected boolean references = false;
	/**
	 * Maps each project name passed to addManifestSourceFolder to its IJavaProject, the last call
	 * for a name winning; processReferenceProjects both iterates it and uses it to skip projects
	 * that already have a target.
	 */
	protected HashMap projects = new HashMap();
	/**
	 * Referenced projects that already received a generated target, so a project referred to by
	 * several others gets only one target.
	 */
	protected HashMap referProjects = new HashMap();
	/**
	 * Target names in the order their targets were written; the build target antcalls them in this
	 * order, and a name added twice is called twice. The 100 is only an initial capacity.
	 */
	private Vector list = new Vector(100);
	/**
	 * The be and le flags default to on and jar to off; they decide which properties, filedirs,
	 * directories and submit steps are emitted.
	 */
	private boolean be = true;
	private boolean le = true;
	private boolean jar = false;

	/**
	 * Written once into the jxeoptions property by startProcessing, and bundle targets refer to
	 * ${jxeoptions}, so changing it after startProcessing has no effect on the script.
	 */
	private String jxeoptions = "-nofollow -nostartupclass -compressJar " +
	    "-excludeResource META-INF/IVEATTRS.XML";
	/**
	 * Both defaults below are replaced in the constructor from the component directory.
	 */
	private String runtimeProjectName = "com.ibm.esc.devicekit.runtime";
	private String bundlefilesPath = "${basedir}/Data/wsdd5.0/technologies/devicekit/bundlefiles";
	private String submitJarPath = null;
	private String submitTestJarPath = null;
	private String submitLePath = null;
	private String submitBePath = null;
	private String submitJarTestPath = null;
	private String submitTestLePath = null;
	private String submitTestBePath = null;
	/**
	 * Number of bundles classified as test; endProcessing emits the test-side copy, move and mkdir
	 * steps only when this is above zero.
	 */
	private int testCount = 0;
	private boolean source = false;
	private boolean compute = true;
	private boolean submit = true;
	private boolean pseudo = false;
	private boolean full = false;
	private boolean global = false;

	/**
	 * Builds both names from the component directory; for example, a directory "devicekit" gives
	 * exactly the field initializers' values.
	 */
	public BuildBuildTask() {
		String componentDir = UtilPlugin.getComponentDir();
		runtimeProjectName = new StringBuffer("com.ibm.esc.").append(componentDir).append(".runtime").toString();
		bundlefilesPath = new StringBuffer("${basedir}/Data/wsdd5.0/technologies/").append(componentDir).append("/bundlefiles").toString();
	}
	/**
	 * @see com.ibm.esc.util.ant.build.Build#addManifestSourceFolder(IJavaProject, String, String, boolean)
	 */
	public void addManifestSourceFolder(
	    IJavaProject javaProject,
	    String projectName,
	    String targetName,
	    boolean folder) {
		// A bundle is a test when its target ends with "Test" or its project ends with "Testcase";
		// "FooTest" qualifies, "Testcases" does not, because only the suffix is checked.
		boolean test = targetName.endsWith("Test") || projectName.endsWith("Testcase");
		if (test) {
			testCount++;
		}
		// A later call with the same project name replaces the earlier entry, so that project is
		// scanned only once for references.
		projects.put(projectName, javaProject);
		StringBuffer targetBuffer = new StringBuffer(256);
		// With folder set, the bundle path is project/target, e.g. project "a.b" and target "c"
		// give "a.b/c", printed as "/a.b/c"; otherwise it is just the target name.
		if (folder) {
			targetBuffer.append(projectName);
			targetBuffer.append('/');
			targetBuffer.append(targetName);
		} else {
			targetBuffer.append(targetName);
		}
		String bundlepath = targetBuffer.toString();
		// The target name doubles as the Ant target name that the build target antcalls later.
		print("\t<target name=\"");
		print(targetName);
		print("\" description=\"");
		print(targetName);
		println(" project build\">");

		// Emits an import computation step for the project only when the compute flag is set.
		if (isCompute()) {
			print("\t\t<smfbd.computeImports project=\"");
			print(projectName);
			println("\"/>");
		}
		// The refId chosen here, "submit.target.jar" or "submit.target.jartest", matches a filedir
		// that startProcessing defines unconditionally.
		if (isSubmit()) {
			print("\t\t<smfbd.submitJarBundle bundlepath=\"/");
			print(bundlepath);
			println("\" replace=\"true\">");
			print("\t\t\t<filedir refId=\"submit.target.jar");
			if (test)
				print("test");
			println("\"/>");
			println("\t\t</smfbd.submitJarBundle>");
			// Runs improvejar on the jar just submitted, picking the test or normal bundle
			// directory by the same test flag as the refId.
			if (test) {
				print("\t\t<util.improvejar featureVersion=\"");
				print("${feature.version}");
				println("\" destdir=\"${bundlefilestestpath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilestestpath}\">");
			} else {
				print("\t\t<util.improvejar featureVersion=\"");
				print("${feature.version}");
				println("\" destdir=\"${bundlefilespath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilespath}\">");
			}
			print("\t\t\t\t<include name=\"");
			print(targetName);
			println(".jar\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</util.improvejar>");

			// The be and le refIds resolve to filedirs that startProcessing writes only under the
			// same flag, so these steps never reference an undefined id.
			if (isBe()) {
				print("\t\t<smfbd.submitJxeBundle bundlepath=\"/");
				print(bundlepath);
				print("\" ");
				print("addresslength=\"32\" endian=\"be\" ");
				print("jxeoptions=\"");
				print("${jxeoptions}");
				println("\" replace=\"true\">");
				print("\t\t\t<filedir refId=\"submit.target.");

				if (test)
					print("test");
				println("be\"/>");
				println("\t\t</smfbd.submitJxeBundle>");
			}

			if (isLe()) {
				print("\t\t<smfbd.submitJxeBundle bundlepath=\"/");
				print(bundlepath);
				print("\" ");
				print("addresslength=\"32\" endian=\"le\" ");
				print("jxeoptions=\"");
				print("${jxeoptions}");
				println("\" replace=\"true\">");
				print("\t\t\t<filedir refId=\"submit.target.");

				if (test)
					print("test");
				println("le\"/>");
				println("\t\t</smfbd.submitJxeBundle>");
			}
		}
		// Picks one of the three source targets written by endProcessing. A project with the
		// confidential nature always gets the pseudo-source target, even when it is a test; a
		// CoreException is printed and the project is treated as not confidential.
		if (isSource()) {
			boolean confidential = false;
			try {
				confidential = javaProject.getProject().hasNature("com.ibm.esc.util.plugin.confidential");
			} catch (CoreException e) {
				e.printStackTrace();
			}
			if (confidential) {
				println("\t\t<antcall target=\"build-pseudo-source\">");
			} else {
				if (test) {
					println("\t\t<antcall target=\"build-source-test\">");
				} else {
					println("\t\t<antcall target=\"build-source\">");
				}
			}
			// These three params become ${projectparam}, ${bundlenameparam} and ${folderparam}
			// inside the called source target.
			print("\t\t\t<param name=\"projectparam\" value=\"");
			print(projectName);
			println("\"/>");
			print("\t\t\t<param name=\"bundlenameparam\" value=\"");
			print(targetName);
			println("\"/>");
			print("\t\t\t<param name=\"folderparam\" value=\"");
			print(bundlepath);
			println("\"/>");
			println("\t\t</antcall>");
		}
		println("\t</target>");
		// Recorded only after the whole target is written; endProcessing turns this list into the
		// antcalls of the build target.
		list.addElement(targetName);
	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#buildSource(IJavaProject, String, String)
	 */
	public void buildSource(
	    IJavaProject javaProject,
	    String projectName,
	    String targetName) {
		// none
	}

	/**
	 * Passes the target file and the string writer to save, so it belongs after endProcessing has
	 * closed the project element.
	 */
	public void end() {
		save(getFile(), getStringWriter());
	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#endProcessing()
	 */
	public void endProcessing() {
		// References are handled first, so their targets, list entries and testCount are in place
		// before the shared targets and the build target are written.
		if (isReferences()) {
			processReferenceProjects();
		}
		// Inserts the text of the javac.txt template ahead of the generated helper targets.
		println(templateClass("javac.txt"));
		println("\t<target name=\"copy-jar-version\" description=\"copy jar version\">");
		// The copy-jar-version target is always written, empty when jar is off, because the build
		// target antcalls it unconditionally; its mapper refid is defined in startProcessing only
		// under the same jar flag.
		if (isJar()) {
			println("\t\t<copy todir=\"${bundlefilesjarpath}\">");
			println("\t\t\t<fileset dir=\"${bundlefilespath}\">");
			println("\t\t\t\t<include name=\"*.jar\"/>");
			println("\t\t\t</fileset>");
			println("\t\t\t<mapper refid=\"mapper\"/>");
			println("\t\t</copy>");
			if (testCount > 0) {
				println("\t\t<copy todir=\"${bundlefilestestjarpath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilestestpath}\">");
				println("\t\t\t\t<include name=\"*.jar\"/>");
				println("\t\t\t</fileset>");
				println("\t\t\t<mapper refid=\"mapper\"/>");
				println("\t\t</copy>");
			}
		}
		println("\t</target>");
		// move-sym is likewise always written, moving .sym and .log files from each enabled output
		// directory into its sym subdirectory.
		println("\t<target name=\"move-sym\" description=\"move the sym resouces\">");
		if (isBe()) {
			println("\t\t<move todir=\"${bundlefilesbesympath}\">");
			println("\t\t\t<fileset dir=\"${bundlefilesbepath}\">");
			println("\t\t\t\t<include name=\"*.sym\"/>");
			println("\t\t\t\t<include name=\"*.log\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</move>");
			if (testCount > 0) {
				println("\t\t<move todir=\"${bundlefilestestbesympath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilestestbepath}\">");
				println("\t\t\t\t<include name=\"*.sym\"/>");
				println("\t\t\t\t<include name=\"*.log\"/>");
				println("\t\t\t</fileset>");
				println("\t\t</move>");
			}
		}
		if (isLe()) {
			println("\t\t<move todir=\"${bundlefileslesympath}\">");
			println("\t\t\t<fileset dir=\"${bundlefileslepath}\">");
			println("\t\t\t\t<include name=\"*.sym\"/>");
			println("\t\t\t\t<include name=\"*.log\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</move>");
			if (testCount > 0) {
				println("\t\t<move todir=\"${bundlefilestestlesympath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilestestlepath}\">");
				println("\t\t\t\t<include name=\"*.sym\"/>");
				println("\t\t\t\t<include name=\"*.log\"/>");
				println("\t\t\t</fileset>");
				println("\t\t</move>");
			}
		}
		println("\t</target>");
		println("\t<target name=\"build-source-test\" description=\"build source test project\">");
		// In global mode the pseudocode step runs only when full is off, so its full attribute
		// always comes out "false" here, and pseudo is fixed to "false" for tests. The html files,
		// plus java files when full is on, are then copied into the shared pseudocode directory.
		if (isGlobal()) {
			if (!isFull()) {
				print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
				print("false");
				print("\" full=\"");
				if (isFull()) {
					print("true");
				} else {
					print("false");
				}
				println("\">");
				println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
				println("\t\t</util.pseudocode>");
			}
			println("\t\t<copy todir=\"${pseudocodedir}\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"**/*.html\"/>");
			if (isFull()) {
				println("\t\t\t\t<include name=\"**/*.java\"/>");
			}
			println("\t\t\t</fileset>");
			println("\t\t</copy>");
		} else {
			println("\t\t<zip zipFile=\"${bundlefilestestpath}/source/src-${bundlenameparam}.jar\" update=\"false\" filesonly=\"true\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t\t<exclude name=\"**/*.class\"/>");
			println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}\" >");
			println("\t\t\t\t<include name=\"**/${projectparam}Development/*.dkml\"/>");
			println("\t\t\t\t<include name=\"copyright.txt\"/>");
			println("\t\t\t\t<include name=\"readme.txt\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</zip>");
			print("\t\t<util.improvejar featureVersion=\"");
			print("${feature.version}");
			println("\" destdir=\"${bundlefilestestpath}/source\">");
			println("\t\t\t<fileset dir=\"${bundlefilestestpath}/source\">");
			print("\t\t\t\t<include name=\"");
			println("src-${bundlenameparam}.jar\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</util.improvejar>");
		}
		println("\t</target>");
		println("\t<target name=\"build-source\" description=\"build normal source project\">");
		// Same layout as build-source-test, but the pseudo attribute follows isPseudo and the
		// outputs go under bundlefilespath instead of the test path.
		if (isGlobal()) {
			if (!isFull()) {
				print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
				if (isPseudo()) {
					print("true");
				} else {
					print("false");
				}
				print("\" full=\"");
				if (isFull()) {
					print("true");
				} else {
					print("false");
				}
				println("\">");
				println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
				println("\t\t</util.pseudocode>");
			}
			println("\t\t<copy todir=\"${pseudocodedir}\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"**/*.html\"/>");
			if (isFull()) {
				println("\t\t\t\t<include name=\"**/*.java\"/>");
			}
			println("\t\t\t</fileset>");
			println("\t\t</copy>");
		} else {
			println("\t\t<zip zipFile=\"${bundlefilespath}/source/src-${bundlenameparam}.jar\" update=\"false\" filesonly=\"true\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
			println("\t\t\t\t<exclude name=\"**/*.class\"/>");
			println("\t\t\t</fileset>");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}\" >");
			println("\t\t\t\t<include name=\"**/${projectparam}Development/*.dkml\"/>");
			println("\t\t\t\t<include name=\"copyright.txt\"/>");
			println("\t\t\t\t<include name=\"readme.txt\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</zip>");
			print("\t\t<util.improvejar featureVersion=\"");
			print("${feature.version}");
			println("\" destdir=\"${bundlefilespath}/source\">");
			println("\t\t\t<fileset dir=\"${bundlefilespath}/source\">");
			print("\t\t\t\t<include name=\"");
			println("src-${bundlenameparam}.jar\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</util.improvejar>");
		}
		println("\t</target>");

		// Used for confidential projects. Outside global mode pseudocodedir is emptied first and
		// deleted after zipping, so each bundle's jar holds only its own files; in global mode the
		// directory keeps growing across bundles and no jar is made.
		println("\t<target name=\"build-pseudo-source\" description=\"build normal source project\">");
		println("\t\t<mkdir dir=\"${pseudocodedir}\"/>");
		if (!isGlobal()) {
			println("\t\t<delete>");
			println("\t\t\t<fileset dir=\"${pseudocodedir}\">");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</delete>");
		}
		// pseudo is always "true" here and no full attribute is written, unlike the two other
		// source targets.
		print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
		print("true");
		println("\">");
		println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
		println("\t\t</util.pseudocode>");

		println("\t\t<copy todir=\"${pseudocodedir}\">");
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}\" >");
		println("\t\t\t\t<include name=\"**/${projectparam}Development/*.dkml\"/>");
		println("\t\t\t\t<include name=\"copyright.txt\"/>");
		println("\t\t\t\t<include name=\"readme.txt\"/>");
		println("\t\t\t</fileset>");
		// Copies manifest, html and properties files from a folder named after the project inside
		// the project, then from the bundle's own folder.
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${projectparam}\" >");
		println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
		println("\t\t\t\t<include name=\"**/*.html\"/>");
		println("\t\t\t\t<include name=\"**/*.properties\"/>");
		println("\t\t\t</fileset>");
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
		println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
		println("\t\t\t\t<include name=\"**/*.html\"/>");
		println("\t\t\t\t<include name=\"**/*.properties\"/>");
		println("\t\t\t</fileset>");
		println("\t\t</copy>");
		if (!isGlobal()) {
			// The source jar always goes under ${bundlefilespath}/source, also for test bundles,
			// and dot-files are excluded along with class files and bin.
			println("\t\t<zip zipFile=\"${bundlefilespath}/source/src-${bundlenameparam}.jar\" update=\"false\" filesonly=\"true\">");
			println("\t\t\t<fileset dir=\"${pseudocodedir}\">");
			println("\t\t\t\t<exclude name=\"**/*.class\"/>");
			println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
			println("\t\t\t\t<exclude name=\".*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</zip>");
			println("\t\t<delete dir=\"${pseudocodedir}\"/>");
		}
		println("\t</target>");
		// build antcalls create-directories only when submit is on. Making the source subdirectory
		// also creates the bundle directory above it, which is why only one of the two mkdirs is
		// emitted.
		println("\t<target name=\"create-directories\" description=\"create directories\">");
		if (isSource()) {
			println("\t\t<mkdir dir=\"${bundlefilespath}/source\"/>");
		} else {
			println("\t\t<mkdir dir=\"${bundlefilespath}\"/>");
		}
		if (testCount > 0) {
			if (isSource()) {
				println("\t\t<mkdir dir=\"${bundlefilestestpath}/source\"/>");
			} else {
				println("\t\t<mkdir dir=\"${bundlefilestestpath}\"/>");
			}
			if (isJar())
				println("\t\t<mkdir dir=\"${bundlefilestestjarpath}\"/>");
		}
		if (isJar())
			println("\t\t<mkdir dir=\"${bundlefilesjarpath}\"/>");
		if (isBe()) {
			println("\t\t<mkdir dir=\"${bundlefilesbepath}\"/>");
			println("\t\t<mkdir dir=\"${bundlefilesbesympath}\"/>");
			if (testCount > 0) {
				println("\t\t<mkdir dir=\"${bundlefilestestbepath}\"/>");
				println("\t\t<mkdir dir=\"${bundlefilestestbesympath}\"/>");
			}
		}
		if (isLe()) {
			println("\t\t<mkdir dir=\"${bundlefileslepath}\"/>");
			println("\t\t<mkdir dir=\"${bundlefileslesympath}\"/>");
			if (testCount > 0) {
				println("\t\t<mkdir dir=\"${bundlefilestestlepath}\"/>");
				println("\t\t<mkdir dir=\"${bundlefilestestlesympath}\"/>");
			}
		}
		// Every file under bundlefilespath is deleted before the bundles are rebuilt, then the
		// workspace resource is refreshed so the deletions are seen.
		println("\t\t<delete>");
		println("\t\t\t<fileset dir=\"${bundlefilespath}\">");
		println("\t\t\t\t<include name=\"**/*.*\"/>");
		println("\t\t\t</fileset>");
		println("\t\t</delete>");
		println("\t\t<eclipse.refreshLocal resource=\"${bundlefilespath}\" depth=\"infinite\"/>");
		println("\t</target>");
		println("\t<target name=\"build\" description=\"build all projects\">");
		if (isSubmit()) {
			print("\t\t<antcall target=\"");
			print("create-directories");
			println("\"/>");
		}
		// One antcall per recorded bundle target, in the order addManifestSourceFolder was called,
		// with referenced projects last.
		int count = list.size();
		for (int i = 0; i < count; i++) {
			print("\t\t<antcall target=\"");
			print(list.elementAt(i).toString());
			println("\"/>");
		}
		print("\t\t<antcall target=\"");
		print("copy-jar-version");
		println("\"/>");
		print("\t\t<antcall target=\"");
		print("move-sym");
		println("\"/>");
		println("\t\t<eclipse.refreshLocal resource=\"${bundlefilespath}\" depth=\"infinite\"/>");
		println("\t</target>");
		// Closes the project element opened in startProcessing.
		println("</project>");
	}
	/**
	 * Returns the bundlefilesPath.
	 *
	 * @return The bundlefilesPath.
	 */
	public String getBundlefilesPath() {
		return bundlefilesPath;
	}
	public String getFileDefault() {
		return "buildbundles.xml";
	}
	/**
	 * Returns the jxeoptions.
	 *
	 * @return The jxeoptions.
	 */
	public String getJxeoptions() {
		return jxeoptions;
	}
	/**
	 * Returns the runtimeProjectName.
	 *
	 * @return The runtimeProjectName.
	 */
	public String getRuntimeProjectName() {
		return runtimeProjectName;
	}
	/**
	 * Returns the submitBePath.
	 *
	 * @return The submitBePath.
	 */
	public String getSubmitBePath() {
		// A null path falls back to a property reference that Ant resolves when the script runs,
		// so the default follows whatever bundlefilespath turns out to be.
		if (submitBePath == null)
			return "${bundlefilespath}/jxe_be";
		return submitBePath;
	}
	/**
	 * @return Returns the submitJarPath.
	 */
	public String getSubmitJarPath() {
		if (submitJarPath == null)
			return "${bundlefilespath}/jar";
		return submitJarPath;
	}
	/**
	 * Returns the submitJarTestPath.
	 *
	 * @return The submitJarTestPath.
	 */
	public String getSubmitJarTestPath() {
		// The default test path is "${bundlefilespath}/test"; startProcessing writes it as
		// bundlefilestestpath, and the test be, le and jar defaults are built on that property.
		if (submitJarTestPath == null)
			return "${bundlefilespath}/test";
		return submitJarTestPath;
	}
	/**
	 * Returns the submitLePath.
	 *
	 * @return The submitLePath.
	 */
	public String getSubmitLePath() {
		if (submitLePath == null)
			return "${bundlefilespath}/jxe_le";
		return submitLePath;
	}
	/**
	 * Returns the submitTestBePath.
	 *
	 * @return The submitTestBePath.
	 */
	public String getSubmitTestBePath() {
		if (submitTestBePath == null)
			return "${bundlefilestestpath}/jxe_be";
		return submitTestBePath;
	}
	/**
	 * @return Returns the submitTestJarPath.
	 */
	public String getSubmitTestJarPath() {
		if (submitTestJarPath == null)
			return "${bundlefilestestpath}/jar";
		return submitTestJarPath;
	}
	/**
	 * Returns the submitTestLePath.
	 *
	 * @return The submitTestLePath.
	 */
	public String getSubmitTestLePath() {
		if (submitTestLePath == null)
			return "${bundlefilestestpath}/jxe_le";
		return submitTestLePath;
	}
	/**
	 * Returns the be.
	 *
	 * @return The be.
	 */
	public boolean isBe() {
		return be;
	}
	/**
	 * @return Returns the compute.
	 */
	public boolean isCompute() {
		return compute;
	}
	/**
	 * @return Returns the full.
	 */
	public boolean isFull() {
		return full;
	}
	/**
	 * @return Returns the global.
	 */
	public boolean isGlobal() {
		return global;
	}
	/**
	 * @return Returns the jar.
	 */
	public boolean isJar() {
		return jar;
	}
	/**
	 * Returns the le.
	 *
	 * @return The le.
	 */
	public boolean isLe() {
		return le;
	}
	/**
	 * @return Returns the pseudo.
	 */
	public boolean isPseudo() {
		return pseudo;
	}
	/**
	 * @return Returns the references.
	 */
	public boolean isReferences() {
		return references;
	}
	/**
	 * @return Returns the source.
	 */
	public boolean isSource() {
		return source;
	}
	/**
	 * @return Returns the submit.
	 */
	public boolean isSubmit() {
		return submit;
	}
	/**
	 * Process reference projects
	 */
	public void processReferenceProjects() {
		// The values are copied into an array first because addManifestSourceFolder puts into
		// projects during the loop. Projects added this way are not scanned themselves, so only
		// direct references of the original projects get targets.
		Collection values = projects.values();
		int length = values.size();
		IJavaProject[] list = new IJavaProject[length];
		values.toArray(list);
		for (int i = 0; i < length; i++) {
			IJavaProject javaProject = list[i];
			try {
				IClasspathEntry[] entries = javaProject.getRawClasspath();
				for (int j = 0; j < entries.length; j++) {
					IClasspathEntry entry = entries[j];
					// Only project entries count; the project name is the last path segment, e.g.
					// "/other.proj" gives "other.proj".
					if (entry.getEntryKind() == IClasspathEntry.CPE_PROJECT) {
						IPath path = entry.getPath();
						String projectName = path.lastSegment();
						if (projects.get(projectName) == null) {
							if (referProjects.get(projectName) == null) {
								IWorkspaceRoot root = UtilPlugin.getWorkspace().getRoot();
								// The referenced project gets a target named after itself with
								// folder set, giving a bundle path of "/name/name".
								IJavaProject rjavaProject = JavaCore.create(root).getJavaProject(projectName);
								referProjects.put(projectName, rjavaProject);
								addManifestSourceFolder(rjavaProject, projectName, projectName, true);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure while reading one project's classpath is printed, and the rest of
				// that project's entries are skipped before moving on to the next project.
				e.printStackTrace();
			}
		}
	}
	/**
	 * Sets the be.
	 *
	 * @param be
	 *            The be value.
	 */
	public void setBe(boolean be) {
		this.be = be;
	}
	/**
	 * Sets the bundlefilesPath.
	 *
	 * @param bundlefilesPath
	 *            The bundlefilesPath value.
	 */
	public void setBundlefilesPath(String bundlefilesPath) {
		// This value is written as the bundlefilespath property and also cut at its last '/' for
		// basefilepath, so it must contain a '/'.
		this.bundlefilesPath = bundlefilesPath;
	}
	/**
	 * @param compute
	 *            The compute to set.
	 */
	public void setCompute(boolean compute) {
		this.compute = compute;
	}
	/**
	 * Sets the full.
	 * @param full The full to set.
	 */
	public void setFull(boolean full) {
		this.full = full;
	}
	/**
	 * Sets the global.
	 * @param global The global to set.
	 */
	public void setGlobal(boolean global) {
		this.global = global;
	}
	/**
	 * Sets the jar.
	 *
	 * @param jar
	 *            The jar value.
	 */
	public void setJar(boolean jar) {
		this.jar = jar;
	}
	/**
	 * Sets the jxeoptions.
	 *
	 * @param jxeoptions
	 *            The jxeoptions value.
	 */
	public void setJxeoptions(String jxeoptions) {
		// Effective only when called before startProcessing, which writes the value into the
		// script once.
		this.jxeoptions = jxeoptions;
	}
	/**
	 * Sets the le.
	 *
	 * @param le
	 *            The le value.
	 */
	public void setLe(boolean le) {
		this.le = le;
	}
	/**
	 * Sets the pseudo.
	 * @param pseudo The pseudo to set.
	 */
	public void setPseudo(boolean pseudo) {
		this.pseudo = pseudo;
	}
	/**
	 * @param references
	 *            The references to set.
	 */
	public void setReferences(boolean references) {
		this.references = references;
	}
	/**
	 * Sets the runtimeProjectName.
	 *
	 * @param runtimeProjectName
	 *            The runtimeProjectName value.
	 */
	public void setRuntimeProjectName(String runtimeProjectName) {
		// Used only as the name attribute of the generated project element.
		this.runtimeProjectName = runtimeProjectName;
	}
	/**
	 * @param source
	 *            The source to set.
	 */
	public void setSource(boolean source) {
		// Controls both the source antcalls in each bundle target and whether create-directories
		// makes source subdirectories.
		this.source = source;
	}
	/**
	 * @param submit
	 *            The submit to set.
	 */
	public void setSubmit(boolean submit) {
		// When off, bundle targets contain no submit or improvejar steps, and the build target
		// skips create-directories.
		this.submit = submit;
	}
	/**
	 * Sets the submitBePath.
	 *
	 * @param submitBePath
	 *            The submitBePath value.
	 */
	public void setSubmitBePath(String submitBePath) {
		this.submitBePath = submitBePath;
	}
	/**
	 * @param submitJarPath
	 *            The submitJarPath to set.
	 */
	public void setSubmitJarPath(String submitJarPath) {
		this.submitJarPath = submitJarPath;
	}
	/**
	 * Sets the submitJarTestPath.
	 *
	 * @param submitJarTestPath
	 *            The submitJarTestPath value.
	 */
	public void setSubmitJarTestPath(String submitJarTestPath) {
		this.submitJarTestPath = submitJarTestPath;
	}
	/**
	 * Sets the submitLePath.
	 *
	 * @param submitLePath
	 *            The submitLePath value.
	 */
	public void setSubmitLePath(String submitLePath) {
		this.submitLePath = submitLePath;
	}
	/**
	 * Sets the submitTestBePath.
	 *
	 * @param submitTestBePath
	 *            The submitTestBePath value.
	 */
	public void setSubmitTestBePath(String submitTestBePath) {
		this.submitTestBePath = submitTestBePath;
	}
	/**
	 * Sets the submitTestJarPath.
	 *
	 * @param submitTestJarPath
	 *            The submitTestJarPath value.
	 */
	public void setSubmitTestJarPath(String submitTestJarPath) {
		this.submitTestJarPath = submitTestJarPath;
	}
	/**
	 * Sets the submitTestLePath.
	 *
	 * @param submitTestLePath
	 *            The submitTestLePath value.
	 */
	public void setSubmitTestLePath(String submitTestLePath) {
		this.submitTestLePath = submitTestLePath;
	}
	/**
	 * @see com.ibm.esc.util.ant.build.Build#startProcessing()
	 */
	public void startProcessing() {
		// Must run before any addManifestSourceFolder call, since it opens the project element
		// that every target is written into.
		printXmlHeader();
		print("<project name=\"");
		print(getRuntimeProjectName());
		println("\" default=\"build\" basedir=\".\">");
		printUtilVersion();
		// The Java escape yields the literal value "\_Pseudo", the directory every source target
		// uses for pseudocode.
		println("\t<property name=\"pseudocodedir\" value=\"\\_Pseudo\"/>");
		print("\t<property name=\"jxeoptions\" value=\"");
		print(getJxeoptions());
		println("\"/>");
		print("\t<property name=\"bundlefilespath\" value=\"");
		print(getBundlefilesPath());
		println("\"/>");
		print("\t<property name=\"bundlefilestestpath\" value=\"");
		print(getSubmitJarTestPath());
		println("\"/>");
		if (isJar()) {
			// The glob mapper renames jars by appending the version with dots replaced; for
			// example, version "1.2.0" maps "a.jar" to "a+1_2_0.jar".
			print("\t<mapper id=\"mapper\" type=\"glob\" from=\"*.jar\" to=\"*+");
			print(getVersion().replace('.', '_'));
			println(".jar\"/>");
			print("\t<property name=\"bundlefilesjarpath\" value=\"");
			print(getSubmitJarPath());
			println("\"/>");
			print("\t<property name=\"bundlefilestestjarpath\" value=\"");
			print(getSubmitTestJarPath());
			println("\"/>");
		}
		if (isBe()) {
			print("\t<property name=\"bundlefilesbepath\" value=\"");
			print(getSubmitBePath());
			println("\"/>");
			print("\t<property name=\"bundlefilesbesympath\" value=\"");
			// The sym directories are defined relative to their output directory properties, so
			// overriding a submit path also moves its sym folder.
			print("${bundlefilesbepath}/sym");
			println("\"/>");
			print("\t<property name=\"bundlefilestestbepath\" value=\"");
			print(getSubmitTestBePath());
			println("\"/>");
			print("\t<property name=\"bundlefilestestbesympath\" value=\"");
			print("${bundlefilestestbepath}/sym");
			println("\"/>");
		}
		if (isLe()) {
			print("\t<property name=\"bundlefileslepath\" value=\"");
			print(getSubmitLePath());
			println("\"/>");
			print("\t<property name=\"bundlefileslesympath\" value=\"");
			print("${bundlefileslepath}/sym");
			println("\"/>");
			print("\t<property name=\"bundlefilestestlepath\" value=\"");
			print(getSubmitTestLePath());
			println("\"/>");
			print("\t<property name=\"bundlefilestestlesympath\" value=\"");
			print("${bundlefilestestlepath}/sym");
			println("\"/>");
		}
		println("\t<bundleserver id=\"local.bundleserver\" host=\"localhost\" user=\"Admin\"");
		println("\t\tpassword=\"Admin\" port=\"8080\" webapp=\"/smf\"/>");
		// These filedir ids are the targets of the refIds written by addManifestSourceFolder; jar
		// and jartest are always defined, while be and le are defined only when their flags are
		// on.
		print("\t<filedir id=\"submit.target.jar\" path=\"");
		print("${bundlefilespath}");
		println("\"/>");
		if (isBe()) {
			print("\t<filedir id=\"submit.target.be\" path=\"");
			print("${bundlefilesbepath}");
			println("\"/>");
		}
		if (isLe()) {
			print("\t<filedir id=\"submit.target.le\" path=\"");
			print("${bundlefileslepath}");
			println("\"/>");
		}
		print("\t<filedir id=\"submit.target.jartest\" path=\"");
		print("${bundlefilestestpath}");
		println("\"/>");
		if (isBe()) {
			print("\t<filedir id=\"submit.target.testbe\" path=\"");
			print("${bundlefilestestbepath}");
			println("\"/>");
		}
		if (isLe()) {
			print("\t<filedir id=\"submit.target.testle\" path=\"");
			print("${bundlefilestestlepath}");
			println("\"/>");
		}
		println("\t<property name=\"build.compiler\" value=\"org.eclipse.jdt.core.JDTCompilerAdapter\"/>");
		println("\t<property name=\"binary\" value=\"\\_Binary\"/>");
		print("\t<property name=\"basefilepath\" value=\"");
		// basefilepath is everything before the last '/', e.g. "${basedir}/Data/x/bundlefiles"
		// gives "${basedir}/Data/x"; a path with no '/' makes lastIndexOf return -1 and substring
		// throw StringIndexOutOfBoundsException.
		String basefilepath = getBundlefilesPath();
		int index = basefilepath.lastIndexOf('/');
		print(basefilepath.substring(0, index));
		println("\"/>");
	}
}
