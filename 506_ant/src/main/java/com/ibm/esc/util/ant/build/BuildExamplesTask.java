/*
 * Builds three outputs for a set of example projects: a plugin.xml that registers each project as
 * a new-project wizard under one category, a plugin.properties holding the strings those wizards
 * reference through % keys, and an Ant script whose build target zips each project into
 * examples/<name>.zip. startProcessing writes the headers and opening elements of both XML texts.
 * addJavaSourceFolder appends one wizard and one antcall per project, endProcessing closes the
 * open elements and adds the zip subroutine, and end writes all three files. The plugin text goes
 * through the inherited print methods and the Ant text through antPrinter, so both documents are
 * well formed only when the calls come in that order.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.plugin.UtilPlugin;
import com.ibm.util.format.NameFormat;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import org.eclipse.jdt.core.IJavaProject;

/**
 * Generates an examples plugin.xml, its plugin.properties and an Ant
 * build file that zips each example project.
 */
public class BuildExamplesTask extends Build {

	

	/**
	 * Collects the values for plugin.properties; each wizard refers to them as %key, so every key
	 * put here must match an id printed into the XML.
	 */
	private Properties properties = new Properties();
	
	/**
	 * The Ant script is buffered apart from the plugin.xml text so both documents can grow side by
	 * side and be saved to different files in end.
	 */
	protected StringWriter antStringWriter = new StringWriter();
	protected PrintWriter antPrinter = new PrintWriter(antStringWriter);

	/**
	 * Fallback for getCategoryId when categoryId is unset; startProcessing overwrites it with the
	 * current project's name, so this literal holds only before that call.
	 */
	private String runtimeProjectName = "com.ibm.esc.devicekit.runtime";
	/**
	 * Consecutive calls for the same project add it once; a project repeated after a different one
	 * would be added again.
	 */
	private String lastProject = "";
	/**
	 * When empty, endProcessing leaves the propertyfile attribute off the util.classpath element.
	 */
	private String propertyfile = "";
	/**
	 * Appended after a blank line to every project description stored in plugin.properties.
	 */
	private String warning = UtilPlugin.getWarning();
	/**
	 * Null makes getWizardcategory derive the name from the component name.
	 */
	private String wizardcategory = null;
	private String parentCategory = "org.eclipse.ui.Examples";
	/**
	 * Null makes getCategoryId fall back to runtimeProjectName.
	 */
	private String categoryId = null;

	/**
	 * Constructor for BuildExamplesTask
	 */
	public BuildExamplesTask() {
		UtilPlugin.getComponentDir();
	}

	/**
	 * Add Java source folder example
	 * @param javaProject IJavaProject Java project
	 * @param projectName String project name
	 * @param sourceFolder File source folder
	 * @param defaultSourceFolder boolean default source folder
	 */
	public void addJavaSourceFolder(IJavaProject javaProject, String projectName, File sourceFolder,
			boolean defaultSourceFolder) {

		// A project reported with several source folders in a row, such as src and test, still
		// gets one wizard, one set of properties and one antcall.
		if (lastProject.equals(projectName)) return;
				
		// The lower-cased name prefixes every id and key of this wizard; for example, MyDevice
		// gives mydevice.example.name, mydevice.example.description and so on.
		String exampleId = projectName.toLowerCase();
		lastProject = projectName;
		
		// The category is a parent/child path, such as
		// org.eclipse.ui.Examples/<categoryId>.category, matching the category that
		// startProcessing declares with the same getCategoryId value.
		print("\t\t<wizard category=\"");
		print(getParentCategory());
		print("/");
		print(getCategoryId());
		println(".category\"");
		println("\t\t\t class=\"com.ibm.ive.exampleframework.IveExampleCreationWizard\"");
		println("\t\t\t finalperspective=\"org.eclipse.jdt.ui.JavaPerspective\"");
		println("\t\t\t icon=\"icons/newjprjex_wiz.gif\"");
		print("\t\t\t id=\"");
		print(exampleId);
		println(".example.project\"");
		print("\t\t\tname=\"%");
		print(exampleId);
		println(".example.name\" project=\"true\">");
		// The name, description and pagetitle keys hold the raw project name; only pagedescription
		// and projectdescription use the formatted name.
		properties.put(exampleId + ".example.name", projectName);

		//<description>
		//	%al2.example.description
		//</description>

		println("\t\t\t<description>");
		print("\t\t\t\t%");
		print(exampleId);
		println(".example.description");
		properties.put(exampleId + ".example.description", projectName);
		println("\t\t\t</description>");

		//<pagetitle>
		//	%al2.example.pagetitle
		//</pagetitle>

		println("\t\t\t<pagetitle>");
		print("\t\t\t\t%");
		print(exampleId);
		println(".example.pagetitle");
		properties.put(exampleId + ".example.pagetitle", projectName);
		println("\t\t\t</pagetitle>");

		//<pagedescription>
		//	%al2.example.pagedescription
		//</pagedescription>

		println("\t\t\t<pagedescription>");
		print("\t\t\t\t%");
		print(exampleId);
		println(".example.pagedescription");
		properties.put(exampleId + ".example.pagedescription", NameFormat.formatName(projectName));
		println("\t\t\t</pagedescription>");

		// The import path must match where the Ant subroutine writes the zip,
		// examples/<projectName>.zip, inside the plugin whose id is getCategoryId.
		print("\t\t\t<examplesetup import=\"");
		print(getCategoryId());
		print("/examples/");
		print(projectName);
		println(".zip\"");
		println("\t\t\t\t ivejar=\"false\" natures=\"org.eclipse.jdt.core.javanature\"");
		println("\t\t\t\t output=\"bin\"");
		print("\t\t\t\t projectdescription=\"%");
		print(exampleId);
		println(".example.projectdescription\"");
		
		// The formatted name, two CRLF line breaks and the warning text form the multi-line
		// project description.
		String projectDesc = NameFormat.formatName(projectName) + "\r\n\r\n" + getWarning();
		properties.put(exampleId + ".example.projectdescription", projectDesc);

		print("\t\t\t\t projectname=\"");
		print(projectName);
		println("\">");

		println("\t\t\t\t<src path=\"src\"/>");
		println("\t\t\t</examplesetup>");

		println("\t\t</wizard>");
		
		// Each project adds one call to the z-build-example target defined in endProcessing; both
		// params carry the project name, which the target uses once as the source folder ../<name>
		// and once as the zip name.
		antPrinter.println("\t\t<antcall target=\"z-build-example\">");
		antPrinter.print("\t\t\t<param name=\"projectparam\" value=\"");
		antPrinter.print(projectName);
		antPrinter.println("\"/>");
		antPrinter.print("\t\t\t<param name=\"bundlenameparam\" value=\"");
		antPrinter.print(projectName);
		antPrinter.println("\"/>");
		antPrinter.println("\t\t</antcall>");

	}

	/**
	 * Convert name to a better string
	 * @param name String name in mixed case
	 * @param beginningNewWord boolean capitalize the first character
	 * @return String lower case name with a space before each former upper case word
	 */
	public String betterName(String name, boolean beginningNewWord) {
		// Walks the name once and starts a new word wherever an upper-case letter follows a
		// non-upper-case one; for example, ("MyDeviceX", true) gives "My device x", while a run of
		// capitals stays one word, so ("URLPath", false) gives "urlpath".
		StringBuffer result = new StringBuffer();
		// Starting as true keeps a space from being added before the first character.
		boolean previousUpper = true;
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			boolean upper = Character.isUpperCase(c);
			if (!previousUpper && upper) {
				result.append(' ');
			}
			// Only the first character can stay upper case; every other character is lowered.
			if (i <= 0 && beginningNewWord) {
				result.append(Character.toUpperCase(c));
			} else {
				result.append(Character.toLowerCase(c));
			}
			previousUpper = upper;
		}

		return result.toString();
	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#end()
	 */
	public void end() {
		save(getFile(), getStringWriter());
		save("buildexamples.xml", antStringWriter);
		try {
			File propertiesFile = new File(getDestdir(), "plugin.properties");
			FileOutputStream file = new FileOutputStream(propertiesFile);
			OutputStream out = new BufferedOutputStream(file);
			try {
				// Insert copyright message
				String copyright = UtilPlugin.getCopyrightStringProperties(-1);
				// Properties.save writes the comment as # lines, then each entry in ISO 8859-1
				// with special characters escaped.
				properties.save(out, copyright);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				try {
					// Closing the buffered stream flushes it; without this the properties file
					// could stay empty.
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * @see com.ibm.esc.util.ant.build.Build#endProcessing()
	 */
	public void endProcessing() {
		// Closes the newWizards extension and the plugin element that startProcessing left open.
		println("\t</extension>");
		println("</plugin>");

		// Refreshes the workspace after all antcalls, then closes the build target opened in
		// startProcessing.
		antPrinter.println("\t\t<eclipse.refreshLocal resource=\".\" depth=\"infinite\"/>");
		antPrinter.println("\t</target>");

		// The subroutine copies ../<projectparam> into temp without class files, *Rec.xml files or
		// bin, runs util.classpath on the copy, zips it to examples/<bundlenameparam>.zip and
		// removes temp. Deleting temp first keeps files of the previous project out of the next
		// zip.
		antPrinter.println("\t<target name=\"z-build-example\" description=\"build example subroutine\">");
		antPrinter.println("\t\t<delete dir=\"${basedir}/temp\"/>");
		antPrinter.println("\t\t<mkdir dir=\"${basedir}/temp\"/>");
		antPrinter.println("\t\t<copy todir=\"${basedir}/temp\">");
		antPrinter.println("\t\t\t<fileset dir=\"../${projectparam}\">");
		antPrinter.println("\t\t\t\t<exclude name=\"**/*.class\"/>");
		antPrinter.println("\t\t\t\t<exclude name=\"**/*Rec.xml\"/>");
		antPrinter.println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
		antPrinter.println("\t\t\t</fileset>");
		antPrinter.println("\t\t</copy>");
		antPrinter.print("\t\t<util.classpath defaultexcludes=\"false\" srcdir=\"${basedir}/temp\"");
		String nls = getPropertyfile();
		// An empty property file name leaves the attribute off entirely.
		if (nls.length() > 0) {
			antPrinter.print(" propertyfile=\"");
			antPrinter.print(nls);
			antPrinter.print("\"");
		}
		antPrinter.println(">");
		antPrinter.println("\t\t</util.classpath>");
		antPrinter.println("\t\t<zip zipFile=\"${basedir}/examples/${bundlenameparam}.zip\" update=\"false\" filesonly=\"true\">");
		antPrinter.println("\t\t\t<fileset dir=\"${basedir}/temp\">");
		antPrinter.println("\t\t\t\t<exclude name=\"**/*.class\"/>");
		antPrinter.println("\t\t\t\t<exclude name=\"bin/**/*.*\"/>");
		antPrinter.println("\t\t\t</fileset>");
		antPrinter.println("\t\t</zip>");
		antPrinter.println("\t\t<delete dir=\"${basedir}/temp\"/>");
		antPrinter.println("\t</target>");
		antPrinter.println("</project>");
	}

	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#getCategoryId()
	 */
	public String getCategoryId() {
		// One id serves as the plugin id, the wizard category prefix, the examples import path and
		// the Ant project name, so overriding it changes all four.
		if (categoryId == null) {
			return getRuntimeProjectName();
		} else {
			return categoryId;
		}
	}

	/**
	 * Return the default file name "plugin.xml"
	 * @return String
	 */
	public String getFileDefault() {
		return "plugin.xml";
	}

	/**
	 * Return the parent category
	 * @return String
	 */
	public String getParentCategory() {
		return parentCategory;
	}

		/**
		 * Return the propertyfile
		 * @return String
		 */
		public String getPropertyfile() {
			return propertyfile;
		}
		/**
		 * Return the runtime project name
		 * @return String
		 */
		public String getRuntimeProjectName() {
			return runtimeProjectName;
		}

	public String getWarning() {
		return warning;
	}

 /**
  * Return the wizard category, by default the component name followed by " Examples"
  * @return String
  */
 public String getWizardcategory() {
	 // The default is the same text startProcessing stores under pluginName.
	 if (wizardcategory == null) {
		 return UtilPlugin.getComponent() + " Examples";
	 } else {
		 return wizardcategory;
	 }
 }
	/* (non-Javadoc)
	 * @see com.ibm.esc.util.ant.build.Build#setCategoryId(java.lang.String)
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * Set the parent category
	 * @param value String
	 */
	public void setParentCategory(String value) {
		parentCategory = value;
	}

	/**
	 * Set the propertyfile
	 * @param value String
	 */
	public void setPropertyfile(String value) {
		propertyfile = value;
	}

	/**
	 * Set the runtime projectname
	 * @param value String
	 */
	public void setRuntimeProjectName(String value) {
		runtimeProjectName = value;
	}

	public void setWarning(String warning) {
		this.warning = warning;
	}

 /**
  * Set the wizard category
  * @param value String
  */
 public void setWizardcategory(String value) {
	 wizardcategory = value;
 }

	/**
	 * Start processing build
	 */
	public void startProcessing() {
		// Any runtimeProjectName set earlier is replaced here by the current project's name, but a
		// set categoryId still takes precedence in getCategoryId.
		runtimeProjectName = project.getName();
		// These three keys back the %pluginProvider, %pluginName and %wizardCategory references
		// printed below.
		properties.put("pluginProvider", UtilPlugin.getVendor());
		properties.put("pluginName", UtilPlugin.getComponent() + " Examples");
		properties.put("wizardCategory", getWizardcategory());

		//<?xml version="1.0" encoding="UTF-8"?>
		printXmlHeader();

		print("<plugin id=\"");
		print(getCategoryId());
		String version = getVersion();
		print("\" name=\"%pluginName\" provider-name=\"%pluginProvider\" version=\"");
		print(version);
		println("\">");

		//	<runtime/>
		println("\t<runtime/>");

		//	<requires>
		//		<import plugin="org.eclipse.ui"/>
		//		<import plugin="com.ibm.ive.exampleframework"/>
		//	</requires>
		println("\t<requires>");
		println("\t\t<import plugin=\"org.eclipse.ui\"/>");
		println("\t\t<import plugin=\"com.ibm.ive.exampleframework\"/>");
		println("\t</requires>");

		// The newWizards extension stays open here, because each addJavaSourceFolder adds a wizard
		// inside it.
		println("\t<extension point=\"org.eclipse.ui.newWizards\">");
		print("\t\t<category id=\"");
		print(getCategoryId());
		println(".category\"");
		print("\t\t\tname=\"%wizardCategory\" parentCategory=\"");
		print(getParentCategory());
		println("\"/>");

		//<?xml version="1.0" encoding="UTF-8"?>
		printXmlHeader(antPrinter);

		// The default build target is opened below and stays open to receive the antcall elements
		// until endProcessing closes it.
		antPrinter.print("<project name=\"");
		antPrinter.print(getCategoryId());
		antPrinter.println("\" default=\"build\" basedir=\".\">");
		printUtilVersion(antPrinter);

		antPrinter.println("\t<target name=\"build\" description=\"build examples\">");
		// Old zips are deleted before rebuilding so a project no longer listed leaves no stale
		// zip, and the folder is then refreshed in the workspace.
		antPrinter.println("\t\t<mkdir dir=\"${basedir}/examples\"/>");
		//<delete>
		//	<fileset dir="${basedir}/examples">
		//		<include name="*.zip"/>
		//	</fileset>
		//</delete>
		antPrinter.println("\t\t<delete>");
		antPrinter.println("\t\t\t<fileset dir=\"${basedir}/examples\">");
		antPrinter.println("\t\t\t\t<include name=\"*.zip\"/>");
		antPrinter.println("\t\t\t</fileset>");
		antPrinter.println("\t\t</delete>");
		antPrinter.println("\t\t<eclipse.refreshLocal resource=\"${basedir}/examples\" depth=\"infinite\"/>");
	}

}
