package com.ibm.esc.util.ant.build;

/**
 * Generates a javadoc input file with one group per Java project,
 * and a package-list file.
 */
public class BuildJavadocInputTask extends Build {

	protected int groupCount = 0;
	private String projectName = "";
	private boolean first = true;

public BuildJavadocInputTask() {
 }

	/**
	 * Add Java Project processing.
	 * Add Java Project requiring a new group
	 * @param projectName String
	 */
	public void addJavaProjectProcessing(String projectName) {
		this.projectName = projectName;
		// Resetting the count makes this project's first package open its -group. A project with
		// no packages writes no group.
		groupCount = 0;
	}

	/**
	 * Add package processing.
	 * Add package name
	 * @param packageName String
	 */
	public void addPackageProcessing(String packageName) {
		// The first package follows the group name after a space and later ones are joined by ':',
		// e.g. -group "P" a.b:a.c.
		if (groupCount == 0) {
			generateJavaProject(projectName);
			print(' ');
		} else {
			print(':');
		}
		groupCount++;
		print(packageName);
	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#end()
	 */
	public void end() {
		save(getFile(), getStringWriter());
		
		//Generate package-list
		//Write to StringWriter
		setPrintWriter(null);
		// package-list receives one package per line.
		int length = packages.size();
		for(int i = 0; i < length; i++) {
			Object value = packages.get(i);
			println(value.toString());
		}
		//Save package-list
		save("package-list", getStringWriter());
		
	}

	public void endProcessing() {
		println();
		generateJavadocClasspath();
		generateJavadocPackages();
	}

	public void generateJavaProject(String projectName) {
		// Only the first group starts without a line break and a leading space.
		if (first) {
			print("-group ");
			first = false;
		} else {
			println();
			print(" -group ");
		}
		print('"');
		print(projectName);
		print('"');
	}

 public void generateJavadocClasspath() {
 }

 public void generateJavadocPackages() {
	 int length = packages.size();
	 for(int i = 0; i < length; i++) {
		 if (i != 0) {
			 println();
			 print(' ');
		 } else {
			 println();
		 }
		 Object value = packages.get(i);
		 print(value.toString());
	 }
	println();
 }

	/**
	 * Return the default file name "input"
	 * @return String
	 */
	public String getFileDefault() {
		return "input";
	}

}
