package com.ibm.esc.util.ant.build;

import org.eclipse.core.resources.IProject;

/**
 * Writes a team project set (projectSet.psf by default) naming each workspace project the build
 * processes as "1.0,&lt;cvs&gt;,&lt;project&gt;,&lt;project&gt;", the form ProjectSet reads back.
 * Subclasses do their own work on each project before calling super.processProject.
 */
public class BuildProjectSetTask extends Build {

	public void endProcessing() {
		println("\t</provider>");
		println("</psf>");
	}

	public void end() {
		save(getFile(), getStringWriter());
	}

	public String getFileDefault() {
		return "projectSet.psf";
	}

	public void addProjectProcessing(String data) {
		print("\t\t<project reference=\"1.0,");
		print(getCvs());
		print(',');
		print(data);
		print(',');
		print(data);
		println("\"/>");
	}

	public void processProject(IProject project) {
		super.processProject(project);
	}

	public void startProcessing() {
		printXmlHeader();
		println("<psf version=\"2.0\">");
		println("\t<provider id=\"org.eclipse.team.cvs.core.cvsnature\">");
	}
}
