/*
 * Writes an Ant properties file with the keys javadocgroups, javadoclasspath and javadocpackages.
 * addJavaSourceFolder collects project/folder pairs in sourceFolders, endProcessing prints the
 * classpath from them and the package list from the inherited packages list, and end saves the
 * text to antjavadoc.properties by default.
 */
package com.ibm.esc.util.ant.build;

import java.util.Vector;

/**
 * Generates an Ant properties file with the javadoc groups,
 * classpath and packages.
 */
public class BuildJavadocPropertiesTask extends Build {

	protected int groupCount = 0;
	protected Vector sourceFolders = new Vector();

public BuildJavadocPropertiesTask() {
 }

 public void addJavaProjectProcessing(String projectName) {
 	// Only a call made while the inherited javaProjects list is still empty prints the key.
 	if (javaProjects.size() == 0) {
		print("javadocgroups=");
 	}
 }

	/**
	* Add source folder
	 * @param projectName String
	 * @param sourceFolderName String
	 */
	public void addJavaSourceFolder(String projectName, String sourceFolderName) {
		// Each part is trimmed and quoted only if it contains a space; for example, ("My Proj",
		// "src") gives "My Proj"/src.
		StringBuffer sb = new StringBuffer();
		String projectNamex = projectName.trim();
		
		if (projectNamex.indexOf(' ')<0) {
			sb.append(projectNamex.toString());
		} else {
			sb.append('"');
			sb.append(projectNamex.toString());
			sb.append('"');
		}
		sb.append("/");
		String sourceFolderNamex = sourceFolderName.trim();
		if (sourceFolderNamex.indexOf(' ')<0) {
			sb.append(sourceFolderNamex.toString());
		} else {
			sb.append('"');
			sb.append(sourceFolderNamex.toString());
			sb.append('"');
		}
		sourceFolders.addElement(sb.toString());
	}

	public void addPackageProcessing(String packageName) {
		groupCount++;
	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#end()
	 */
	public void end() {
		save(getFile(), getStringWriter());
	}

	public void endProcessing() {
		println("");
		generateJavadocClasspath();
		generateJavadocPackages();

	}

 public void generateJavadocClasspath() {
	 int length = sourceFolders.size();
	 // Entries are joined with ;\ and a line break so the value spans lines, ending in a
	 // semicolon; for example, a/src and b/src give javadoclasspath=a/src;\ then b/src;. With no
	 // folders, only ; is printed and the key is omitted.
	 for(int i = 0; i < length; i++) {
		if (i != 0) {
			 println(";\\");
			 print(" ");
		} else {
			print("javadoclasspath=");
		}
 		String value = String.valueOf(sourceFolders.elementAt(i));
 		value = value.trim();
		 print(value.toString());
	 } 
	 println(";");
 }

 public void generateJavadocPackages() {
	 int length = packages.size();
	 // Packages are separated by a space, a backslash and a line break; an empty list prints only
	 // a blank line.
	 for(int i = 0; i < length; i++) {
		if (i != 0) {
			 println(" \\");
			 print(" ");
		} else {
			print("javadocpackages=");
		}
		Object value = packages.get(i);
		print(value.toString());
	 }
	println("");

 }

	/**
	 * Return the default file name "antjavadoc.properties"
	 * @return String
	 */
	public String getFileDefault() {
		return "antjavadoc.properties";
	}

}
