/*
 * Writes an Ant build file, build-divide.xml by default, that splits Java projects with several
 * source folders into one new project per folder. For each such project, addJavaProject emits one
 * antcall of zzz-create per source folder. endProcessing then closes the build target and writes
 * zzz-create itself. That target creates the new project, moves the folder's files into it, copies
 * two housekeeping files, deletes the old folder, removes it from the old project's classpath and
 * refreshes both projects.
 */
package com.ibm.esc.util.ant.build;

import java.util.ArrayList;

import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaModelException;

public class BuildDivideTask extends Build {

	private String runtimeProjectName = "com.ibm.esc.devicekit.runtime";
	
	/**
	 * processJavaProject calls this overload, so the parent String overload records the name and
	 * runs its hook before the classpath is read.
	 */
	public void addJavaProject (IJavaProject javaProject)
	{
		String projectName = javaProject.getElementName();
		super.addJavaProject(projectName);
		IClasspathEntry entry;
		int count;
		String name;
		ArrayList list = new ArrayList();
		try
		{
			IClasspathEntry[] entries = javaProject.getRawClasspath();
			for (int i = 0; i < entries.length; i++)
			{
				switch (entries[i].getEntryKind())
				{
				case IClasspathEntry.CPE_SOURCE :
					list.add(entries[i]);
				}
			}
			count = list.size();
			// A project with a single source entry is left whole. An entry whose last segment
			// equals the project name, meaning the project root used as a source folder, is never
			// split off. Example: entries /p, /p/src and /p/test on project p yield calls for src
			// and test only.
			if (count > 1)
			{
				for (int i = 0; i < count; i++)
				{
					entry = (IClasspathEntry) list.get(i);
					name = entry.getPath().lastSegment();
					if (!name.equals(projectName))
					{
						print("\t\t<antcall target=\"zzz-create\">");
						print("\t\t\t<param name=\"projectname\" value=\"");
						print(projectName);
						println("\"/>");
						print("\t\t\t<param name=\"foldername\" value=\"");
						print(name);
						println("\"/>");
						print("\t\t</antcall>");
					}
				}
			}
		}
		catch(JavaModelException e)
		{
			// A failure reading the classpath is printed, and any calls already emitted for this
			// project stay in the output.
			e.printStackTrace();
		}
	}
	
	public void end ()
	{
		saveFormatXml(getFile(), getStringWriter());
	}
	
	public void endProcessing ()
	{
		println("\t</target>");
		println("\t<target name=\"zzz-create\" description=\"create project\">");
		print("\t\t<util.createproject name=\"${foldername}\" baseline=\"${projectname}\" projects=\"${projectname}\" sourceFolders=\"${foldername}\" outputLocation=\"bin\" folders=\".binary");
		print(", .output\"");
		println("/>");
		println("\t\t<move todir=\"../${foldername}/${foldername}\" includeemptydirs=\"true\">");
		println("\t\t\t<fileset dir=\"../${projectname}/${foldername}\">");
		println("\t\t\t</fileset>");
		println("\t\t</move>");
		println("\t\t<copy todir=\"../${foldername}\" overwrite=\"true\">");
		println("\t\t\t<fileset dir=\"../${projectname}\" defaultexcludes=\"false\">");
		println("\t\t\t\t<include name=\"copyright.txt\"/>");
		println("\t\t\t\t<include name=\".cvsignore\"/>");
		println("\t\t\t</fileset>");
		println("\t\t</copy>");
		println("\t\t<delete dir=\"../${projectname}/${foldername}\"/>");
		print("\t\t<util.modifyclasspath name=\"${projectname}\" removeSourceFolders=\"${foldername}\"");
		println("/>");
		println("\t\t<eclipse.refreshLocal resource=\"../${foldername}\" depth=\"infinite\"/>");
		println("\t\t<eclipse.refreshLocal resource=\"../${projectname}\" depth=\"infinite\"/>");
		println("\t</target>");
		println("</project>");
	}
	
	public String getFileDefault ()
	{
		return "build-divide.xml"; 
	}
	
	public String getRuntimeProjectName ()
	{
		return runtimeProjectName;
	}
	
	public void setRuntimeProjectName (String runtimeProjectName)
	{
		this.runtimeProjectName = runtimeProjectName;
	}
	
	public void startProcessing ()
	{
		printXmlHeader();
		print("<project name=\"");
		print(getRuntimeProjectName());
		println("\" default=\"build\" basedir=\".\">");
		printUtilVersion();
		println("\t<target name=\"build\" description=\"build divide projects\">");
	}
	
}
