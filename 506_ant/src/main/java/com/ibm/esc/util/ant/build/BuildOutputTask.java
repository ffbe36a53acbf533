/*
 * Writes one Ant build file for a Java project from its raw classpath. It contains properties for
 * the output folders and for each classpath variable the project uses, plus a classpath path built
 * from libraries, variables, required projects and containers. Its build target calls a debug and
 * a no-debug compile subroutine for every source folder, and defineSubtasks prints both
 * subroutines at the end. Projects whose names end in Test or Testcase put their jars in test
 * subfolders. The text is saved as formatted XML, and any exception only prints a stack trace.
 */
package com.ibm.esc.util.ant.build;

import org.eclipse.jdt.core.IClasspathContainer;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Generates an Ant build file that compiles and jars the source
 * folders of a Java project in debug and no-debug variants.
 */
public class BuildOutputTask extends Build {

	public BuildOutputTask() {
	}

	/**
	 * Add Java Project
	 * @param javaProject IJavaProject Java project
	 */
	public void addJavaProject(IJavaProject javaProject) {
		try {
			String javaProjectName = javaProject.getElementName();
			IClasspathEntry classpathEntries[] = javaProject.getRawClasspath();

			//<?xml version="1.0" encoding="UTF-8"?>
			printXmlHeader();
			print("<project name=\"");
			print(javaProjectName);
			println("\" default=\"build\" basedir=\".\">");

			print("\t<property name=\"projectname\" value=\"");
			print(javaProjectName);
			println("\"/>");
			print("\t<util.properties>");
			print(javaProjectName);
			println("</util.properties>");

			//Is this Test Project
			//----------------------------
			boolean testProject = javaProjectName.endsWith("Test") || javaProjectName.endsWith("Testcase");
			
			//	<property name="build.compiler" value="org.eclipse.jdt.core.JDTCompilerAdapter"/>
			println("\t<property name=\"build.compiler\" value=\"org.eclipse.jdt.core.JDTCompilerAdapter\"/>");
			//	<property name="workspace" value="${basedir}/../../"/>
			println("\t<property name=\"workspace\" value=\"${basedir}/../../\"/>");
			//	<property name="binary" value="../.binary"/>
			println("\t<property name=\"binary\" value=\"../.binary\"/>");
			// Jars go under output; debug and no-debug builds use separate subfolders, so the two
			// jars built from one source folder can share a name.
			println("\t<property name=\"output\" value=\"../.output\"/>");
			println("\t<property name=\"outputNodebug\" value=\"${output}/bundlefiles/nodebug\"/>");
			println("\t<property name=\"outputDebug\" value=\"${output}/bundlefiles/debug\"/>");
			// Test projects get extra …Test folders, which the mkdir steps and the target params
			// below must use as well.
			if (testProject) {
				println("\t<property name=\"outputNodebugTest\" value=\"${output}/bundlefiles/nodebug/test\"/>");
				println("\t<property name=\"outputDebugTest\" value=\"${output}/bundlefiles/debug/test\"/>");
			}

			// Get a list of the defined classpath variables
			String[] variableNames = JavaCore.getClasspathVariableNames();

			// One property per classpath variable used by the project
			for (int j = 0; j < variableNames.length; j++) {
				// For each defined variable, the first variable entry whose path starts with that
				// name yields one property with the variable's current value; for example, an
				// entry VAR/lib/a.jar matches VAR. The labelled break prints each variable once
				// even when several entries use it.
				String variableName = variableNames[j];
				entries:
				for (int i = 0; i < classpathEntries.length; i++) {
					switch (classpathEntries[i].getEntryKind()) {
						case IClasspathEntry.CPE_SOURCE :
							break;
						case IClasspathEntry.CPE_LIBRARY :
							break;
						case IClasspathEntry.CPE_VARIABLE :
							String name = String.valueOf(classpathEntries[i].getPath());
							// A path with no slash never matches a variable here.
							int pos = name.indexOf('/');
							if (pos >= 0) {
								String libraryName = name.substring(0, pos);
								if (libraryName.equals(variableName)) {
									String libraryPath = JavaCore.getClasspathVariable(variableName).toString();
									print("\t<property name=\"");
									print(variableName);
									print("\" value=\"");
									print(libraryPath);
									println("\"/>");
									break entries;
								}
							}
							break;
						case IClasspathEntry.CPE_PROJECT :
							break;
						case IClasspathEntry.CPE_CONTAINER :
							break;
					}
				}
			}

			//	<path id="classpath">
			println("\t<path id=\"classpath\">");
			for (int i = 0; i < classpathEntries.length; i++) {
				// The last path segment; the project name for project entries and the folder name
				// for source entries.
				String shortPath = classpathEntries[i].getPath().lastSegment();

				switch (classpathEntries[i].getEntryKind()) {
					case IClasspathEntry.CPE_SOURCE :
						break;
					// Library entries are written with their path as stored in the classpath.
					case IClasspathEntry.CPE_LIBRARY : {
						print("\t\t<pathelement location=\"");
						print(String.valueOf(classpathEntries[i].getPath()));
						println("\"/>");
						break;
					}

					// VAR/lib/a.jar becomes ${VAR}/lib/a.jar, resolved through the property
					// printed above; a path without a slash is written as is.
					case IClasspathEntry.CPE_VARIABLE :
						print("\t\t<pathelement location=\"");
						String extendedPath = String.valueOf(classpathEntries[i].getPath());
						int pos = extendedPath.indexOf('/');
						if (pos >= 0) {
							String libraryName = extendedPath.substring(0, pos);
							print("${");
							print(libraryName);
							print("}");
							extendedPath = extendedPath.substring(pos);
							print(extendedPath);
						} else
							print(extendedPath);
						println("\"/>");
						break;
					case IClasspathEntry.CPE_PROJECT :
						// A required project adds its output folder under ${workspace}; if
						// findJavaProject returns null, the entry is skipped.
						IJavaProject anotherProject = super.findJavaProject(shortPath);
						if (anotherProject != null) {
							print("\t\t<pathelement location=\"${workspace}");
							print(String.valueOf(anotherProject.getOutputLocation()));
							println("\"/>");
						}
						break;
					case IClasspathEntry.CPE_CONTAINER : {
						// A container is expanded into the absolute paths of its own entries.
						IClasspathContainer container = JavaCore.getClasspathContainer(classpathEntries[i].getPath(), javaProject);
						IClasspathEntry cpes[] = container.getClasspathEntries();
						for (int j = 0; j < cpes.length; j++) {
							print("\t\t<pathelement location=\"");
							print(String.valueOf(cpes[j].getPath().makeAbsolute()));
							println("\"/>");
						}
						break;
					}
				}
			}
			
			//<pathelement location="${workspace}/<project>/bin"/>
			print("\t\t<pathelement location=\"${workspace}");
			// The project's own output folder is also on the classpath.
			print(String.valueOf(javaProject.getOutputLocation()));
			println("\"/>");

			println("\t</path>");

			//	<target name="build">
			println("\t<target name=\"build\">");
			//	<mkdir dir="${output}"/>
			println("\t\t<mkdir dir=\"${output}\"/>");
			if (testProject) {
				println("\t\t<mkdir dir=\"${outputDebugTest}\"/>");
				println("\t\t<mkdir dir=\"${outputNodebugTest}\"/>");
			} else {
				println("\t\t<mkdir dir=\"${outputDebug}\"/>");
				println("\t\t<mkdir dir=\"${outputNodebug}\"/>");
			}

			//	<delete>
			println("\t\t<delete>");
			// Everything under output is cleared before compiling so jars of source folders that
			// no longer exist do not remain.
			println("\t\t\t<fileset dir=\"${output}\">");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</delete>");
			
			//<smfbd.computeImports project="<project>"/>
			print("\t\t<smfbd.computeImports project=\"");
			print(javaProjectName);
			println("\"/>");
			
			println("\t\t<eclipse.refreshLocal resource=\"..\" depth=\"infinite\"/>");
			
			// Only source entries produce build steps, each as a debug build (debug on, optimize
			// off) and a no-debug build (debug off, optimize on); for example, source /P/src gives
			// bundlenameparam src and folderparam P/src.
			for (int i = 0; i < classpathEntries.length; i++) {
				String shortPath = classpathEntries[i].getPath().lastSegment();

				switch (classpathEntries[i].getEntryKind()) {
					case IClasspathEntry.CPE_SOURCE :
						String name = String.valueOf(classpathEntries[i].getPath());
						// The leading slash is dropped because folderparam is appended to
						// ${workspace}, which already ends in a slash.
						if (name.startsWith("/")) {
							name = name.substring(1);
						}
						// The Test suffix depends on the project name, as do the ...Test
						// properties and the output directories created above.
						//	<antcall target="zzz-build-normal">
						println("\t\t<antcall target=\"zzz-build-normal\">");
						print("\t\t\t<param name=\"bundlenameparam\" value=\"");
						print(shortPath);
						println("\"/>");
						print("\t\t\t<param name=\"folderparam\" value=\"");
						print(name);
						println("\"/>");
						
						//debug param
						print("\t\t\t<param name=\"debug\" value=\"");
						print("true");
						println("\"/>");
						
						//optimize param
						print("\t\t\t<param name=\"optimize\" value=\"");
						print("false");
						println("\"/>");
						
						//target param
						print("\t\t\t<param name=\"target\" value=\"${");
						print("outputDebug");
						if (testProject) {
							print("Test");
						}
						println("}\"/>");
	
						//	</antcall>
						println("\t\t</antcall>");

						//	<antcall target="zzz-build-nodebug">
						println("\t\t<antcall target=\"zzz-build-nodebug\">");
						print("\t\t\t<param name=\"bundlenameparam\" value=\"");
						print(shortPath);
						println("\"/>");
						print("\t\t\t<param name=\"folderparam\" value=\"");
						print(name);
						println("\"/>");
						
						//debug param
						print("\t\t\t<param name=\"debug\" value=\"");
						print("false");
						println("\"/>");
						
						//optimize param
						print("\t\t\t<param name=\"optimize\" value=\"");
						print("true");
						println("\"/>");
						
						//target param
						print("\t\t\t<param name=\"target\" value=\"${");
						print("outputNodebug");
						if (testProject) {
							print("Test");
						}
						println("}\"/>");
	
						//	</antcall>
						println("\t\t</antcall>");
						
						break;
					case IClasspathEntry.CPE_LIBRARY :
						break;
					case IClasspathEntry.CPE_VARIABLE :
						break;
					case IClasspathEntry.CPE_PROJECT :
						break;
					case IClasspathEntry.CPE_CONTAINER :
						break;
				}
			}
			//<util.improvejar featureVersion="${feature.version}" destdir="${output}">
			println("\t\t<util.improvejar featureVersion=\"${feature.version}\" destdir=\"${output}\">");
			//	<fileset dir="${output}">
			println("\t\t\t<fileset dir=\"${output}\">");
			//	<include name="**/*.jar"/>
			println("\t\t\t\t<include name=\"**/*.jar\"/>");
			//	</fileset>
			println("\t\t\t</fileset>");
			//</util.improvejar>
			println("\t\t</util.improvejar>");
			println("\t\t<eclipse.refreshLocal resource=\"..\" depth=\"infinite\"/>");
			
			//	</target>
			println("\t</target>");

			//Define subtasks
			defineSubtasks(false);
			// The target names printed here must match the antcalls above: false gives
			// zzz-build-normal and true gives zzz-build-nodebug.
			defineSubtasks(true);

			//	</project>
			println("</project>");

			//Save formatted XML document
			saveFormatXml(getFile(), getStringWriter());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * defineSubtask
	 * @param debug boolean true defines the "zzz-build-nodebug" target,
	 * false defines the "zzz-build-normal" target
	 */
	public void defineSubtasks(boolean debug) {
		// The flag only picks the target name; both bodies are the same and differ at run time
		// through the debug, optimize and target params each antcall passes.
		if (debug) {
			println("\t<target name=\"zzz-build-nodebug\" description=\"build no debug output\">");
		} else {
			println("\t<target name=\"zzz-build-normal\" description=\"build normal output\">");
		}
		
		
		//	<mkdir dir="${binary}"/>
		println("\t\t<mkdir dir=\"${binary}\"/>");

		//	<delete>
		println("\t\t<delete>");
		// binary is emptied so files from the previous source folder are not packed into this jar.
		println("\t\t\t<fileset dir=\"${binary}\">");
		println("\t\t\t\t<include name=\"**/*.*\"/>");
		println("\t\t\t</fileset>");
		println("\t\t</delete>");

		//	<copy todir="${binary}">
		println("\t\t<copy todir=\"${binary}\">");
		// Resources are copied next to the classes, leaving out sources, class files,
		// package.html, jxeLink.rules and launch files.
		println("\t\t\t<fileset dir=\"${workspace}/${folderparam}\">");
		println("\t\t\t\t<include name=\"**/*.*\"/>");
		println("\t\t\t\t<exclude name=\"**/*.java\"/>");
		println("\t\t\t\t<exclude name=\"**/*.class\"/>");
		println("\t\t\t\t<exclude name=\"**/package.html\"/>");
		println("\t\t\t\t<exclude name=\"**/jxeLink.rules\"/>");
		println("\t\t\t\t<exclude name=\"**/*.launch\"/>");
		println("\t\t\t</fileset>");
		//	</copy>
		println("\t\t</copy>");

		// Compiles into the same binary folder as the copied resources, so the jar zipped
		// afterwards holds both; debug and optimize come from the antcall params.
		println("\t\t<javac target=\"1.3\" debug=\"${debug}\" proceed=\"true\" verbose=\"true\" optimize=\"${optimize}\" destdir=\"${binary}\" srcdir=\"${workspace}/${folderparam}\">");
		println("\t\t\t<classpath refid=\"classpath\"/>");
		println("\t\t</javac>");

		//		<move file="../.binary.log" tofile="${workspace}/${folderparam}.log" failonerror="false"/>
		println("\t\t<move file=\"../.binary.log\" tofile=\"${workspace}/${folderparam}.log\" failonerror=\"false\"/>");

		//	<zip zipfile="${target}/${bundlenameparam}.jar" filesonly="true" update="false">
		println("\t\t<zip zipfile=\"${target}/${bundlenameparam}.jar\" filesonly=\"true\" update=\"false\">");
		//		<fileset dir="${binary}">
		println("\t\t\t<fileset dir=\"${binary}\">");
		//			<include name="**/*.*"/>
		println("\t\t\t\t<include name=\"**/*.*\"/>");
		//		</fileset>
		println("\t\t\t</fileset>");
		//	</zip>
		println("\t\t</zip>");
		//</target>
		println("\t</target>");
	}

	/**
	 * Return the default file name "build-output.xml"
	 * @return String
	 */
	public String getFileDefault() {
		return "build-output.xml";
	}
}
