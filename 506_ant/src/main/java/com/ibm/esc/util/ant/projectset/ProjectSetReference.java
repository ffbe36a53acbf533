/*
 * Holds one CVS project reference parsed from a project set: repository root, module path, project
 * name and tag, fixed at construction with no setters.
 */
package com.ibm.esc.util.ant.projectset;

public class ProjectSetReference {
	private String cvsRoot;
	private String moduleName;
	private String projectName;
	private String tag;
	/**
	 * Constructor for projectSetReference 
	 */
	public ProjectSetReference(String cvsRoot, String moduleName, String projectName, String tag){
		this.cvsRoot = cvsRoot;
		this.moduleName = moduleName;
		this.projectName = projectName;
		this.tag = tag;
	}		
	
	public String getCvsRoot() {
		return cvsRoot;
	}

	public String getModuleName() {
		return moduleName;
	}

	public String getProjectName() {
		return projectName;
	}

	/**
	 * Null when the reference had no fifth field.
	 */
	public String getTag() {
		return tag;
	}

}
