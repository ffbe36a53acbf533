/*
 * Writes an Ant build file, build-dkml.xml by default, whose build target runs
 * devicekit.dkmlgenerate once for each non-plugin Java project the walk reaches, naming the
 * project as a sibling directory.
 */
package com.ibm.esc.util.ant.build;

public class BuildCmlTask extends Build {

	private String runtimeProjectName = "com.ibm.esc.devicekit.runtime";
	
	public void addJavaProject (String data)
	{
		// Records the name through the parent first, then appends the generate element for that
		// project.
		super.addJavaProject(data);
		print("\t\t<devicekit.dkmlgenerate srcproject=\"../");
		print(data);
		println("\"/>");
	}
	
	public void end ()
	{
		saveFormatXml(getFile(), getStringWriter());
	}
	
	public void endProcessing ()
	{
		println("\t</target>");
		println("</project>");
	}
	
	public String getFileDefault ()
	{
		return "build-dkml.xml"; 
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
		println("\t<target name=\"build\" description=\"build (generate) dkml resouces\">");
	}
	
}
