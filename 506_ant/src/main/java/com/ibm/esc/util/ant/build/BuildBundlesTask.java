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

public class BuildBundlesTask extends Build
{
	/** boolean to control whether projects referenced by projects are processed */
	protected boolean references = false;
	
    /** Map of all projects processed. The key is the project name. */ 
    protected HashMap projects = new HashMap();
    /** Map of all projects referenced by the projects being processed. The key is the project name. */
    protected HashMap referProjects = new HashMap();
    
    /** Names of the generated bundle targets, in the order they were added. */
    private java.util.Vector list = new Vector(100);
	/** boolean to decide if we build big endian files. */
	private boolean be = true;
	/** boolean to decide if we build little endian files. */
	private boolean le = true;
	/** boolean to decide if we build jars. */
	private boolean jar = false;
	/** The jxe options to use for the bundles. */
	private String jxeoptions = "-nofollow -nostartupclass -compressJar -excludeResource META-INF/IVEATTRS.XML";
	/** the name of the runtime project prefixed by "com.ibm.esc.". */
	private String runtimeProjectName = "com.ibm.esc.devicekit.runtime";

	/** the path of the bundlefiles. */
	private String bundlefilesPath = "${basedir}/Data/wsdd5.0/technologies/devicekit/bundlefiles";
	/** the path the build output of the projects is copied to. */
	private String outputfilesPath = "${basedir}/Data/wsdd5.0/technologies/devicekit";
	/** only used if we want to override default. */
	private String submitJarPath = null;
	/** only used if we want to override default. */
	private String submitTestJarPath = null;
	
	/** only used if we want to override default. */
	private String submitLePath = null;
	/** only used if we want to override default. */
	private String submitBePath = null;
	/** only used if we want to override default. */
	private String submitJarTestPath = null;
	
	/** only used if we want to override default. */
	private String submitTestLePath = null;
	/** only used if we want to override default. */
	private String submitTestBePath = null;
	
	/** count of the number of testcases. */
	private int    testCount = 0;
	/** boolean to decide if we build sources. */
	private boolean source = false;
	/** boolean to decide if we build bundles. */
	private boolean compute = true;
	/** boolean to decide if we submit bundles. */
	private boolean submit = true;
	/** boolean passed as the pseudo option when generating pseudo code for the source of normal projects. */
	private boolean pseudo = false;
	/** boolean used when processing jars for full or pseudo source jars.  If it is set to true it includes the .java files. */
	private boolean full = false;
	
	/** 
	* This boolean decides if the source of the bundles is collected in the pseudo code directory
	* instead of being zipped into a source jar per bundle. 
	*/
	private boolean global = false;

	public BuildBundlesTask()
	{
		super();
		String componentDir = UtilPlugin.getComponentDir();
		// Every derived name follows the component directory. For example, component dir
		// "devicekit" reproduces the field defaults, "com.ibm.esc.devicekit.runtime" and
		// ".../technologies/devicekit/bundlefiles".
		runtimeProjectName = "com.ibm.esc."+componentDir+".runtime";
		bundlefilesPath    = "${basedir}/Data/wsdd5.0/technologies/"+componentDir+"/bundlefiles";
		outputfilesPath    = "${basedir}/Data/wsdd5.0/technologies/"+componentDir;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#addManifestSourceFolder(org.eclipse.jdt.core.IJavaProject, java.lang.String, java.lang.String, boolean)
	 */
	public void addManifestSourceFolder(IJavaProject javaProject, String projectName, String targetName, boolean folder)
	{
		// Computed only when source jars are requested, because only the choice of source target
		// depends on it.
		boolean confidential;
		// A bundle counts as a test when its target name ends in "Test" or its project name ends
		// in "Testcase". testCount only gates whether the test directories, copies and moves are
		// emitted in endProcessing.
		boolean test = targetName.endsWith("Test") || projectName.endsWith("Testcase");
		if (test) testCount++;
		// Registering the project here lets processReferenceProjects skip projects that already
		// have their own target.
		projects.put(projectName, javaProject);
		StringBuffer targetBuffer = new StringBuffer(256);
		// With folder the bundle lives in a subfolder of the project. For example, project "p" and
		// target "t" give bundle path "p/t", emitted as "/p/t". Without folder the path is just
		// "t".
		if (folder)
		{
			targetBuffer.append(projectName);
			targetBuffer.append('/');
			targetBuffer.append(targetName);
		} else
		{
			targetBuffer.append(targetName);
		}
		String bundlepath = targetBuffer.toString();
		print("\t<target name=\"");
		print(targetName);
		print("\" description=\"");
		print(targetName);
		println(" project build\">");
		/** the process the compute jars */
		if (isCompute())
		{
			/** compute the imports of the project and build its output */
			print("\t\t<smfbd.computeImports project=\"");
			print(projectName);
			println("\"/>");
			print("\t\t<mkdir dir=\"${basedir}/../");
			print(projectName);
			println("/scripts\"/>");
			print("\t\t<util.buildoutput projectname=\"");
			print(projectName);
			print("\" destDir=\"${basedir}/../");
			print(projectName);
			println("/scripts\"/>");
			print("\t\t<ant antfile=\"${basedir}/../");
			print(projectName);					
			print("/scripts/build-output.xml\" target=\"build\" dir=\"${basedir}/../");
			print(projectName);
			println("/scripts\" inheritall=\"false\">");
			println("\t\t\t<property name=\"cvs.version\" value=\"${cvs.version}\"/>");
			println("\t\t\t<property name=\"feature.version\" value=\"${feature.version}\"/>");
			println("\t\t\t<property name=\"component.name\" value=\"${component.name}\"/>");
			println("\t\t\t<property name=\"component.filename\" value=\"${component.filename}\"/>");
			println("\t\t\t<property name=\"build.text\" value=\"${build.text}\"/>");
			println("\t\t\t<property name=\"version.name\" value=\"${version.name}\"/>");
			println("\t\t\t<property name=\"build.date\" value=\"${build.date}\"/>");
			println("\t\t\t<property name=\"feature.update.site\" value=\"${feature.update.site}\"/>");
			println("\t\t\t<property name=\"feature.id\" value=\"${base.feature.id}.feature\"/>");
			println("\t\t\t<property name=\"project.set\" value=\"../scripts/feature.psf\"/>");
			println("\t\t\t<property name=\"group.name\" value=\"${group.name}\"/>");
			println("\t\t\t<property name=\"build.type\" value=\"${build.type}\"/>");
			println("\t\t\t<property name=\"site.location\" value=\"${site.location}\"/>");
			println("\t\t\t<property name=\"site.base\" value=\"${site.base}\"/>");
			print("\t\t</ant>");
			// ${outputfilespath} is defined as a property by startProcessing, so bundle targets
			// are only valid inside the project header written there.
			println("\t\t<copy todir=\"${outputfilespath}\">");
			print("\t\t\t<fileset ");
			print(" dir=\"${basedir}/../");
			print(projectName);
			println("/.output\"/>");
			println("\t\t</copy>");
		}
		/** the process that submits the jar to template jxe's to make the big and little endian files. */
		if (isSubmit())
		{
			print("\t\t<smfbd.submitJarBundle bundlepath=\"/");				
			print(bundlepath);
			println("\" replace=\"true\">");
			// The refId is built by concatenation. A normal bundle uses "submit.target.jar" and a
			// test bundle uses "submit.target.jartest", and both match the filedir ids declared in
			// startProcessing.
			print("\t\t\t<filedir refId=\"submit.target.jar");
			if (test)
				print("test");
			println("\"/>");
			println("\t\t</smfbd.submitJarBundle>");
			if (test)
			{
				print("\t\t<util.improvejar featureVersion=\"");
				print("${feature.version}");
				println("\" destdir=\"${bundlefilestestpath}\">");
				println("\t\t\t<fileset dir=\"${bundlefilestestpath}\">");
			} else
			{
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
			// The jar must be submitted and improved before the jxe steps, since big and little
			// endian files are built from the bundle submitted above.
			if (isBe())
			{
				print("\t\t<smfbd.submitJxeBundle bundlepath=\"/");				
				print(bundlepath);
				print("\" ");
				print("addresslength=\"32\" endian=\"be\" ");
				print("jxeoptions=\"");
				print("${jxeoptions}");
				println("\" replace=\"true\">");
				// This gives "submit.target.be" or "submit.target.testbe". Those filedirs are
				// declared only when be is set, which is the same condition that guards this
				// element.
				print("\t\t\t<filedir refId=\"submit.target.");
				if (test)
					print("test");
				println("be\"/>");
				println("\t\t</smfbd.submitJxeBundle>");
			}
			if (isLe())
			{
				print("\t\t<smfbd.submitJxeBundle bundlepath=\"/");				
				print(bundlepath);
				print("\" ");
				print("addresslength=\"32\" endian=\"le\" ");
				print("jxeoptions=\"");
				print("${jxeoptions}");
				println("\" replace=\"true\">");
				// This gives "submit.target.le" or "submit.target.testle". Those filedirs are
				// declared only when le is set, which is the same condition that guards this
				// element.
				print("\t\t\t<filedir refId=\"submit.target.");
				if (test)
					print("test");
				println("le\"/>");
				println("\t\t</smfbd.submitJxeBundle>");
			}
		}
		/** the process that zips up the source jars as required. */
		if (isSource())
		{
			confidential = false;
			try
			{
				// If the nature cannot be read, the stack trace is printed and the project is
				// treated as not confidential.
				confidential = javaProject.getProject().hasNature("com.ibm.esc.util.plugin.confidential");
			} catch (CoreException ce)
			{
				ce.printStackTrace();
			}
			// The confidential nature takes precedence over test. A confidential test project
			// therefore goes through build-pseudo-source, which writes to
			// ${bundlefilespath}/source, not to the test path.
			if (confidential)
				println("\t\t<antcall target=\"build-pseudo-source\">"); else if (test)
				println("\t\t<antcall target=\"build-source-test\">"); else
				println("\t\t<antcall target=\"build-source\">");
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
		// Recorded after the target is fully written. The build target in endProcessing calls the
		// targets in exactly this order.
		list.addElement(targetName);
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#buildSource(org.eclipse.jdt.core.IJavaProject, java.lang.String, java.lang.String)
	 */
	/**
	 * Does nothing; the source bundles are built by the targets generated in addManifestSourceFolder.
	 * @param javaProject
	 * @param projectName
	 * @param targetName
	 */
	public void buildSource(IJavaProject javaProject, String projectName, String targetName)
	{
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#end()
	 */
	public void end()
	{
		/** save the generated xml to the file. */
		saveFormatXml(getFile(), getStringWriter());
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#endProcessing()
	 */
	/** finish up the processing and output that data that surrounds the projects with all the targets and parameters. */
	public void endProcessing()
	{
		// Referenced projects must be added before any closing targets are written. This lets
		// their bundle targets appear in the file, join the list replayed by the build target, and
		// count toward testCount.
		if (isReferences())
			processReferenceProjects();		

		println(templateClass("javac.txt"));

		println("\t<target name=\"copy-jar-version\" description=\"copy jar version\">");
		// The target is always written so the build target can call it unconditionally. Without
		// jar it does nothing.
		if (isJar())
		{
			println("\t\t<copy todir=\"${bundlefilesjarpath}\">");	
			println("\t\t\t<fileset dir=\"${bundlefilespath}\">");	
			println("\t\t\t\t<include name=\"*.jar\"/>");
			println("\t\t\t</fileset>");
			println("\t\t\t<mapper refid=\"mapper\"/>");	
			println("\t\t</copy>");	
			if (testCount > 0)
			{
				println("\t\t<copy todir=\"${bundlefilestestjarpath}\">");	
				println("\t\t\t<fileset dir=\"${bundlefilestestpath}\">");	
				println("\t\t\t\t<include name=\"*.jar\"/>");
				println("\t\t\t</fileset>");	
				println("\t\t\t<mapper refid=\"mapper\"/>");		
				println("\t\t</copy>");
			}
		}
		println("\t</target>");
		// The .sym and .log files produced by jxe submission are moved into the sym subfolder of
		// each endian output directory.
		println("\t<target name=\"move-sym\" description=\"move the sym resouces\">");	
		if (isBe())
		{
			println("\t\t<move todir=\"${bundlefilesbesympath}\">");	
			println("\t\t\t<fileset dir=\"${bundlefilesbepath}\">");	
			println("\t\t\t\t<include name=\"*.sym\"/>");
			println("\t\t\t\t<include name=\"*.log\"/>");
			println("\t\t\t</fileset>");	
			println("\t\t</move>");	
			if (testCount > 0)
			{
				println("\t\t<move todir=\"${bundlefilestestbesympath}\">");	
				println("\t\t\t<fileset dir=\"${bundlefilestestbepath}\">");	
				println("\t\t\t\t<include name=\"*.sym\"/>");
				println("\t\t\t\t<include name=\"*.log\"/>");
				println("\t\t\t</fileset>");	
				println("\t\t</move>");
			}
		}
		if (isLe())
		{
			println("\t\t<move todir=\"${bundlefileslesympath}\">");	
			println("\t\t\t<fileset dir=\"${bundlefileslepath}\">");	
			println("\t\t\t\t<include name=\"*.sym\"/>");
			println("\t\t\t\t<include name=\"*.log\"/>");
			println("\t\t\t</fileset>");	
			println("\t\t</move>");
			if (testCount > 0)
			{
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
		if (isGlobal())
		{
			if (!isFull())
			{			
				print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
				print("false");
				print("\" full=\"");		
				if (isFull())
					print("true"); else
					print("false");
				println("\">");
				println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
				println("\t\t</util.pseudocode>");
			}
			println("\t\t<copy todir=\"${pseudocodedir}\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"**/*.html\"/>");
			if (isFull())
				println("\t\t\t\t<include name=\"**/*.java\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</copy>");
		} else
		{
			println("\t\t<zip zipFile=\"${bundlefilestestpath}/source/src-${bundlenameparam}.jar\" update=\"false\" filesonly=\"true\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t\t<exclude name=\"**/*.class\"/>");
			println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}\" >");
			// The test source jar also includes the project's scripts folder, which the normal
			// source jar does not.
			println("\t\t\t\t<include name=\"**/${projectparam}Development/*.dkml\"/>");
			println("\t\t\t\t<include name=\"**/scripts/*.*\"/>");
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
		if (isGlobal())
		{
			if (!isFull())
			{
				print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
				if (isPseudo())
					print("true"); else
					print("false");
				print("\" full=\"");		
				if (isFull())
					print("true"); else
					print("false");
				println("\">");
				println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
				println("\t\t</util.pseudocode>");
			}
			println("\t\t<copy todir=\"${pseudocodedir}\">");
			println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
			println("\t\t\t\t<include name=\"**/*.html\"/>");
			if (isFull())
				println("\t\t\t\t<include name=\"**/*.java\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</copy>");
		} else
		{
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
		
		println("\t<target name=\"build-pseudo-source\" description=\"build normal source project\">");
		println("\t\t<mkdir dir=\"${pseudocodedir}\"/>");
		// When not global, each call starts from an empty pseudo code directory, zips it, and then
		// deletes it, so one bundle's files never end up in another bundle's source jar. When
		// global, the directory is kept and accumulates the source of every bundle.
		if (!isGlobal())
		{		
			println("\t\t<delete>");
			println("\t\t\t<fileset dir=\"${pseudocodedir}\">");
			println("\t\t\t\t<include name=\"**/*.*\"/>");
			println("\t\t\t</fileset>");
			println("\t\t</delete>");
		}
		print("\t\t<util.pseudocode destDir=\"${pseudocodedir}\" projectname=\"${projectparam}\" pseudo=\"");
		print("true");
		println("\">");
		println("\t\t\t<include name=\"${bundlenameparam}/**/*.*\"/>");
		println("\t\t</util.pseudocode>");

		/** control files and dkml files. */
		println("\t\t<copy todir=\"${pseudocodedir}\">");
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}\" >");		
		println("\t\t\t\t<include name=\"**/${projectparam}Development/*.dkml\"/>");
		println("\t\t\t\t<include name=\"copyright.txt\"/>");
		println("\t\t\t\t<include name=\"readme.txt\"/>");	
		println("\t\t\t</fileset>");
		// This fileset reads the folder named after the project inside the project itself, while
		// the next one reads the bundle folder.
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${projectparam}\" >");
		println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
		println("\t\t\t\t<include name=\"**/*.html\"/>");
		println("\t\t\t\t<include name=\"**/*.properties\"/>");
		println("\t\t\t</fileset>");
		/** the bundle manifest, html and properties files. */
		println("\t\t\t<fileset dir=\"${basedir}/../${projectparam}/${bundlenameparam}\" >");
		println("\t\t\t\t<include name=\"META-INF/MANIFEST.MF\"/>");
		println("\t\t\t\t<include name=\"**/*.html\"/>");
		println("\t\t\t\t<include name=\"**/*.properties\"/>");

		println("\t\t\t</fileset>");
		println("\t\t</copy>");

		if (!isGlobal())
		{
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

		println("\t<target name=\"create-directories\" description=\"create directories\">");
		// Creating the source subfolder also creates ${bundlefilespath}, so only one mkdir is
		// needed per case.
		if (isSource())
			println("\t\t<mkdir dir=\"${bundlefilespath}/source\"/>"); else
			println("\t\t<mkdir dir=\"${bundlefilespath}\"/>");
		if (testCount > 0)
		{
			if (isSource())
				println("\t\t<mkdir dir=\"${bundlefilestestpath}/source\"/>"); else
				println("\t\t<mkdir dir=\"${bundlefilestestpath}\"/>");
			if (isJar())
				println("\t\t<mkdir dir=\"${bundlefilestestjarpath}\"/>");
		}
		if (isJar())
			println("\t\t<mkdir dir=\"${bundlefilesjarpath}\"/>");
		if (isBe())
		{
			println("\t\t<mkdir dir=\"${bundlefilesbepath}\"/>");
			println("\t\t<mkdir dir=\"${bundlefilesbesympath}\"/>");
			if (testCount > 0)
			{
				println("\t\t<mkdir dir=\"${bundlefilestestbepath}\"/>");
				println("\t\t<mkdir dir=\"${bundlefilestestbesympath}\"/>");
			}
		}
		if (isLe())
		{
			println("\t\t<mkdir dir=\"${bundlefileslepath}\"/>");
			println("\t\t<mkdir dir=\"${bundlefileslesympath}\"/>");
			if (testCount > 0)
			{
				println("\t\t<mkdir dir=\"${bundlefilestestlepath}\"/>");
				println("\t\t<mkdir dir=\"${bundlefilestestlesympath}\"/>");
			}
		}
		// The mkdir steps above create the directories before this delete, which removes files
		// only. The created directories stay, while every old jar, jxe, sym and source jar under
		// ${bundlefilespath} is cleared. That includes the test outputs at their default paths,
		// which lie below it.
		println("\t\t<delete>");
		println("\t\t\t<fileset dir=\"${bundlefilespath}\">");
		println("\t\t\t\t<include name=\"**/*.*\"/>");
		println("\t\t\t</fileset>");
		println("\t\t</delete>");		
		println("\t\t<eclipse.refreshLocal resource=\"${bundlefilespath}\" depth=\"infinite\"/>");
		println("\t</target>");
		println("\t<target name=\"build\" description=\"build all projects\">");
		if (isSubmit())
		{
			print("\t\t<antcall target=\"");
			print("create-directories");
			println("\"/>");		
		}
		// Bundle targets are called in the order addManifestSourceFolder added them.
		// create-directories runs first only when submitting, because it clears every file under
		// ${bundlefilespath}. copy-jar-version and move-sym are always called, even when their
		// bodies are empty.
		int count = list.size();
		for (int i = 0; i < count; i++)
		{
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
		println("</project>");
	}
	/**
	* Accessor for the bundlefiles directory path. 
	 * A String object
	 */
	public String getBundlefilesPath()
	{
		return bundlefilesPath;
	}
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#getFileDefault()
	 */
	public String getFileDefault()
	{
		// File name used when no other file is configured.
		return "buildbundles.xml";
	}
	/**
	 * Accessor for the jxe options to use for the bundles. 
	 * A String object
	 */
	public String getJxeoptions()
	{
		return jxeoptions;
	}
	/**
	 * Answers the outputfilesPath attribute. 
	 * A String object
	 */
	public String getOutputfilesPath()
	{
		return this.outputfilesPath;
	}
	/**
	* Accessor for the name of the runtime project prefixed by "com.ibm.esc.". 
	 * A String object
	 */
	public String getRuntimeProjectName()
	{
		return runtimeProjectName;
	}
	/**
	 * Accessor used to obtain the path to were the big endian jxe and sym files should be written.
	 * If no path has been set, the default <code>${bundlefilespath}/jxe_be</code> is answered.
	 * @see #getBundlefilesPath()
	 */
	public String getSubmitBePath()
	{
		// The default is an Ant property expression resolved when the generated file runs, not in
		// Java. Any override is written into the file as given.
		if (submitBePath == null)
			return "${bundlefilespath}/jxe_be"; else
			return submitBePath;
	}
	/**
	 * Accessor used to obtain the path to were the jar files should be copied.
	 * If no path has been set, the default <code>${bundlefilespath}/jar</code> is answered.
	 * @see #getBundlefilesPath()
	 */
	public String getSubmitJarPath()
	{
		if (submitJarPath == null)
			return "${bundlefilespath}/jar"; else
			return submitJarPath;
	}
	/**
	 * Accessor used to obtain the path to were the test jar files should be submitted.
	 * If no path has been set, the default <code>${bundlefilespath}/test</code> is answered.
	 * @see #getBundlefilesPath()
	 */
	public String getSubmitJarTestPath()
	{
		// The test jar path defaults to a folder below ${bundlefilespath}, and the other test
		// paths default to folders below this one.
		if (submitJarTestPath == null)
			return "${bundlefilespath}/test"; else
			return submitJarTestPath;
	}
	/**
	 * Accessor used to obtain the path to were the little endian jxe and sym files should be written.
	 * If no path has been set, the default <code>${bundlefilespath}/jxe_le</code> is answered.
	 * @see #getBundlefilesPath()
	 */
	public String getSubmitLePath()
	{
		if (submitLePath == null)
			return "${bundlefilespath}/jxe_le"; else
			return submitLePath;
	}
	/**
	 * Accessor used to obtain the path to were the test big endian jxe and sym files should be written.
	 * If no path has been set, the default <code>${bundlefilestestpath}/jxe_be</code> is answered.
	 * @see #getSubmitJarTestPath()
	 */
	public String getSubmitTestBePath()
	{
		// This default is relative to ${bundlefilestestpath}, so it moves with any override of the
		// test jar path.
		if (submitTestBePath == null)
			return "${bundlefilestestpath}/jxe_be"; else
			return submitTestBePath;
	}
	/**
	 * Accessor used to obtain the path to were the test jar files should be copied.
	 * If no path has been set, the default <code>${bundlefilestestpath}/jar</code> is answered.
	 * @see #getSubmitJarTestPath()
	 */
	public String getSubmitTestJarPath()
	{
		if (submitTestJarPath == null)
			return "${bundlefilestestpath}/jar"; else
			return submitTestJarPath;
	}
	/**
	 * Accessor used to obtain the path to were the test little endian jxe and sym files should be written.
	 * If no path has been set, the default <code>${bundlefilestestpath}/jxe_le</code> is answered.
	 * @see #getSubmitJarTestPath()
	 */
	public String getSubmitTestLePath()
	{
		if (submitTestLePath == null)
			return "${bundlefilestestpath}/jxe_le"; else
			return submitTestLePath;
	}
	/**
	 * Answers the be attribute. 
	 * A boolean object
	 */
	public boolean isBe()
	{
		return be;
	}
	/**
	 * Answers the compute attribute. 
	 * A boolean object
	 */
	public boolean isCompute()
	{
		return compute;
	}
	/**
	 * Answers the full attribute. 
	 * A boolean object
	 */
	public boolean isFull()
	{
		return full;
	}
	/**
	 * Answers the global attribute. 
	 * A boolean object
	 */
	public boolean isGlobal()
	{
		return global;
	}
	/**
	 * Answers the jar attribute. 
	 * A boolean object
	 */
	public boolean isJar()
	{
		return jar;
	}
	/**
	 * Answers the le attribute. 
	 * A boolean object
	 */
	public boolean isLe()
	{
		return le;
	}
	/**
	 * Answers the pseudo attribute. 
	 * A boolean object
	 */
	public boolean isPseudo()
	{
		return pseudo;
	}
	/**
	 * Accessor for the boolean to process referenced projects. 
	 * A boolean object
	 */
	public boolean isReferences()
	{
		return references;
	}
	/**
	 * Answers the source attribute. 
	 * A boolean object
	 */
	public boolean isSource()
	{
		return source;
	}
	/**
	 * Answers the submit attribute. 
	 * A boolean object
	 */
	public boolean isSubmit()
	{
		return submit;
	}
	/**
	* Process all the projects referenced by the projects currently being processed.
	 */
	public void processReferenceProjects()
	{
		// The local name list hides the field holding target names, and within this method it
		// refers only to the project snapshot.
		IJavaProject[] list;
        // Iterate over a snapshot array, not the live map view, because addManifestSourceFolder
        // puts new entries into projects during the loop. As a result, only the projects present
        // at entry are scanned, so references are followed one level deep. Projects added here are
        // not scanned for their own references.
        Collection collection = projects.values();
		int length = collection.size();
		list = new IJavaProject[length];
		collection.toArray(list);
		IJavaProject javaProject;
		IClasspathEntry[] entries;
		IClasspathEntry entry;
		IPath path;
		String projectName;
		for (int i = 0; i < length; i++)
		{
			javaProject = list[i];
			try
			{
				entries = javaProject.getRawClasspath();
				for (int j = 0; j < entries.length; j++)
				{
					entry = entries[j];
					if (entry.getEntryKind() == IClasspathEntry.CPE_PROJECT)
					{
						path = entry.getPath();
						projectName = path.lastSegment();
						// A name already generated as a bundle target or already queued as a
						// reference is skipped, so each project gets at most one target even when
						// several projects reference it.
						if (projects.get(projectName) == null && referProjects.get(projectName) == null)
						{
							IWorkspaceRoot root = UtilPlugin.getWorkspace().getRoot();
							javaProject = JavaCore.create(root).getJavaProject(projectName);
							referProjects.put(projectName, javaProject);
							// The referenced project name is used for both the project and target
							// name with folder true, so its bundle path becomes "/name/name".
							addManifestSourceFolder(javaProject, projectName, projectName, true);
						}
					}
				}
			} catch (Exception e)
			{
				e.printStackTrace();
			}
		}
	}
	/**
	 * Mutator for the be attribute. 
	 * A boolean object
	 */
	public void setBe(boolean be)
	{
		this.be = be;
	}
	/**
	* Specifies the definition of bundlefilesPath path to new value
	* A String object
	 */
	public void setBundlefilesPath(String bundlefilesPath)
	{
		this.bundlefilesPath = bundlefilesPath;
	}
	/**
	 * Mutator for the compute attribute. 
	 * A boolean object
	 */
	public void setCompute(boolean compute)
	{
		this.compute = compute;
	}
	/**
	 * Mutator for the full attribute. 
	 * A boolean object
	 */
	public void setFull(boolean full)
	{
		this.full = full;
	}
	/**
	 * Mutator for the global attribute. 
	 * A boolean object
	 */
	public void setGlobal(boolean global)
	{
		this.global = global;
	}
	/**
	 * Mutator for the jar attribute. 
	 * A boolean object
	 */
	public void setJar(boolean jar)
	{
		this.jar = jar;
	}
	/**
	* Specifies the definition of jxe options to use for the bundles to new value
	* A String object
	 */
	public void setJxeoptions(String jxeoptions)
	{
		this.jxeoptions = jxeoptions;
	}
	/**
	 * Mutator for the le attribute. 
	 * A boolean object
	 */
	public void setLe(boolean le)
	{
		this.le = le;
	}
	/**
	* Specifies the definition of outputfilesPath attribute to new value
	* A String object
	 */
	public void setOutputfilesPath(String outputfilesPath)
	{
		this.outputfilesPath = outputfilesPath;
	}
	/**
	 * Mutator for the pseudo attribute. 
	 * A boolean object
	 */
	public void setPseudo(boolean pseudo)
	{
		this.pseudo = pseudo;
	}
	/**
	 * Mutator for the boolean to process referenced projects. 
	 * A boolean object
	 */
	public void setReferences(boolean references)
	{
		this.references = references;
	}
	/**
	* Specifies the definition of name of the runtime project prefixed by "com.ibm.esc." to new value
	* A String object
	 */
	public void setRuntimeProjectName(String runtimeProjectName)
	{
		this.runtimeProjectName = runtimeProjectName;
	}
	/**
	 * Mutator for the source attribute. 
	 * A boolean object
	 */
	public void setSource(boolean source)
	{
		this.source = source;
	}
	/**
	 * Mutator for the submit attribute. 
	 * A boolean object
	 */
	public void setSubmit(boolean submit)
	{
		this.submit = submit;
	}
	/**
	 * Specifies the definition of path to were the big endian jxe and sym files should be written for this run to new value.
	 * @see #getSubmitBePath()
	 */
	public void setSubmitBePath(String submitBePath)
	{
		this.submitBePath = submitBePath;
	}
	/**
	 * Specifies the definition of path to were the jar files should be copied for this run to new value.
	 * @see #getSubmitJarPath()
	 */
	public void setSubmitJarPath(String submitJarPath)
	{
		this.submitJarPath = submitJarPath;
	}
	/**
	 * Specifies the definition of path to were the test jar files should be submitted for this run to new value.
	 * @see #getSubmitJarTestPath()
	 */
	public void setSubmitJarTestPath(String submitJarTestPath)
	{
		this.submitJarTestPath = submitJarTestPath;
	}
	/**
	 * Specifies the definition of path to were the little endian jxe and sym files should be written for this run to new value.
	 * @see #getSubmitLePath()
	 */
	public void setSubmitLePath(String submitLePath)
	{
		this.submitLePath = submitLePath;
	}
	/**
	 * Specifies the definition of path to were the test big endian jxe and sym files should be written for this run to new value.
	 * @see #getSubmitTestBePath()
	 */
	public void setSubmitTestBePath(String submitTestBePath)
	{
		this.submitTestBePath = submitTestBePath;
	}
	/**
	 * Specifies the definition of path to were the test jar files should be copied for this run to new value.
	 * @see #getSubmitTestJarPath()
	 */
	public void setSubmitTestJarPath(String submitJarTestPath)
	{
		this.submitTestJarPath = submitJarTestPath;
	}
	/**
	 * Specifies the definition of path to were the test little endian jxe and sym files should be written for this run to new value.
	 * @see #getSubmitTestLePath()
	 */
	public void setSubmitTestLePath(String submitTestLePath)
	{
		this.submitTestLePath = submitTestLePath;
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#startProcessing()
	 */
	/** create the data  before processing all the projects. */
	public void startProcessing()
	{
		// This must run before any bundle target is added, since it opens the project element and
		// defines every property and filedir that the targets use.
		printXmlHeader();
		print("<project name=\"");
		print(getRuntimeProjectName());
		println("\" default=\"build\" basedir=\".\">");
		
		printUtilVersion();		
		/** default for the pseudo directory if we pseudo or full source or confidential source. */
		println("\t<property name=\"pseudocodedir\" value=\"\\_Pseudo\"/>");
		print("\t<property name=\"jxeoptions\" value=\"");
		// Written as a property so that each jxe submit element can refer to it as ${jxeoptions}.
		print(getJxeoptions());
		println("\"/>");

		print("\t<property name=\"outputfilespath\" value=\"");
		print(getOutputfilesPath());
		println("\"/>");

		print("\t<property name=\"bundlefilespath\" value=\"");
		print(getBundlefilesPath());
		println("\"/>");
		
		// The test path is always declared because startProcessing runs before any bundle is
		// added, and testCount is not yet known.
		print("\t<property name=\"bundlefilestestpath\" value=\"");
		print(getSubmitJarTestPath());
		println("\"/>");
		
		if (isJar())
		{
			// The glob mapper appends the version with dots replaced by underscores. For example,
			// version "1.2.0" maps "foo.jar" to "foo+1_2_0.jar".
			print("\t<mapper id=\"mapper\" type=\"glob\" from=\"*.jar\" to=\"*+");
			print(getVersion().replace('.','_'));
			println(".jar\"/>");
		
			print("\t<property name=\"bundlefilesjarpath\" value=\"");
			print(getSubmitJarPath());
			println("\"/>");

			print("\t<property name=\"bundlefilestestjarpath\" value=\"");
			print(getSubmitTestJarPath());
			println("\"/>");
		}
		if (isBe())
		{	
			print("\t<property name=\"bundlefilesbepath\" value=\"");
			print(getSubmitBePath());
			println("\"/>");
			print("\t<property name=\"bundlefilesbesympath\" value=\"");
			print("${bundlefilesbepath}/sym");
			println("\"/>");
			
			// The test be and le paths are declared whenever the endian is enabled, for the same
			// reason: whether test bundles exist is only known later.
			print("\t<property name=\"bundlefilestestbepath\" value=\"");
			print(getSubmitTestBePath());
			println("\"/>");
			print("\t<property name=\"bundlefilestestbesympath\" value=\"");
			print("${bundlefilestestbepath}/sym");
			println("\"/>");

		}
		if (isLe())
		{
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

		// These filedir ids are the targets that the generated submit elements refer to by refId.
		// Renaming one here requires the same change in addManifestSourceFolder.
		print("\t<filedir id=\"submit.target.jar\" path=\"");
		print("${bundlefilespath}");
		println("\"/>");
		if (isBe())
		{
			print("\t<filedir id=\"submit.target.be\" path=\"");
			print("${bundlefilesbepath}");
			println("\"/>");
		}
		if (isLe())
		{
			print("\t<filedir id=\"submit.target.le\" path=\"");
			print("${bundlefileslepath}");
			println("\"/>");
		}
		
		print("\t<filedir id=\"submit.target.jartest\" path=\"");
		print("${bundlefilestestpath}");
		println("\"/>");
		if (isBe())
		{
			print("\t<filedir id=\"submit.target.testbe\" path=\"");
			print("${bundlefilestestbepath}");
			println("\"/>");
		}
		if (isLe())
		{
			print("\t<filedir id=\"submit.target.testle\" path=\"");
			print("${bundlefilestestlepath}");
			println("\"/>");
		}
		
		println("\t<property name=\"build.compiler\" value=\"org.eclipse.jdt.core.JDTCompilerAdapter\"/>");
		println("\t<property name=\"binary\" value=\"\\_Binary\"/>");
		print("\t<property name=\"basefilepath\" value=\"");
		// Precondition: the bundlefiles path must contain a '/'. Otherwise lastIndexOf returns -1
		// and substring throws. Example: the default ".../technologies/devicekit/bundlefiles"
		// yields ".../technologies/devicekit".
		String basefilepath = getBundlefilesPath();
		// Example of the value derived: the parent of the bundlefiles path is used as
		// basefilepath.
		int index = basefilepath.lastIndexOf('/');
		print(basefilepath.substring(0, index));
		println("\"/>");	
	}
}
