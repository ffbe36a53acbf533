/*
 * Records each processed Java project and package against a renamed form built by change from the
 * current prefix and newprefix, then writes several output files from those maps at the end.
 * processJavaProject stores the renamed project in projectName before delegating to the base
 * class, so each later addPackage call is tied in packagesProject to that project. endProcessing
 * writes an Eclipse refactoring session, then an Ant replace build file, and outputProjectSet adds
 * a team project set and a plugin list. startProcessing must run first, because it opens the
 * session element that endProcessing closes.
 */
package com.ibm.esc.util.ant.build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import org.eclipse.jdt.core.IJavaProject;

public class UtilEclipseMove extends Build {
	/**
	 * Keyed by original project name, valued by renamed name; a project seen twice just overwrites
	 * its entry.
	 */
	protected HashMap projects = new HashMap(1023);
	protected HashMap packages = new HashMap(1023);
	/**
	 * Keyed by renamed package and valued by renamed project, so if two projects produce the same
	 * renamed package, the later project wins.
	 */
	protected HashMap packagesProject = new HashMap(1023);
	/**
	 * Renamed name of the project most recently given to processJavaProject; empty until the first
	 * call.
	 */
	protected String projectName = "";
	protected String projectNameCurrent = "";
	protected String newprefix = "org.eclipse.soda";

	public String getFileDefault() {
		return "eclipse_refactor.xml";
	}

	public boolean addPackage(String p) {
		String po = change(p, getPrefix(), getNewprefix());
		log("Processing package " + p + " to " + po);
		packages.put(p, po);
		// Relies on projectName, so a package is attributed to whichever project
		// processJavaProject handled last.
		packagesProject.put(po, projectName);
		return super.addPackage(p);
	}

	/**
	 * Writes one rename-package refactoring element: details is the original package,
	 * packageOperate the new name and project the renamed project that addPackage recorded for it.
	 */
	public void createPackageRefactoring(String details,
			String packageOperate, String project) {
		// 	<refactoring
		println("\t<refactoring");
		// 		id="org.eclipse.jdt.ui.rename.package"
		println("\t\tid=\"org.eclipse.jdt.ui.rename.package\"");
		// 		flags="589830"
		println("\t\tflags=\"589830\"");
		// 		description="Rename package '...'"
		print("\t\tdescription=\"Rename package '");
		print(details);
		println("'\"");
		// 		comment="Rename package '...' to '...'..."
		print("\t\tcomment=\"Rename package '");
		print(details);
		print("' to '");
		print(packageOperate);
		// &#10; is an XML-escaped newline, so the comment attribute holds several lines while the
		// element stays valid XML.
		println("'&#10;- Original element: 'org.eclipse.soda.rfid.core/src/com.ibm.witt.robe.core'&#10;- Renamed element: 'org.eclipse.soda.rfid.core/src/org.eclipse.witt.robe.core'&#10;- Update references to refactored element&#10;- Update fully qualified names in non-Java resouces&#10;- Update textual occurrences in comments and strings\"");
		// 		project="org.eclipse.soda.rfid.api"
		print("\t\tproject=\"");
		print(project);
		println("\"");
		// 		input="/src&lt;com.ibm.esc.cursor.rc"
		print("\t\tinput=\"/src&lt;");
		print(details);
		println("\"");
		// 		qualified="true"
		println("\t\tqualified=\"true\"");
		// 		name="org.eclipse.witt.robe.core"
		print("\t\tname=\"");
		print(packageOperate);
		println("\"");
		// 		references="true"
		println("\t\treferences=\"true\"");
		// 		textual="true"
		println("\t\ttextual=\"true\"");
		// 		version="1.0"
		println("\t\tversion=\"1.0\"");
		// 		hierarchical="true"/>
		println("\t\thierarchical=\"true\"/>");
	}

	public void processJavaProject(IJavaProject javaProject) {
		// 		the short project name
		String pn = javaProject.getElementName();
		// 		the current project being processed
		projectNameCurrent = pn;
		String po = change(pn, getPrefix(), getNewprefix());
		projectName = po;
		projects.put(pn, po);
		log("Processing Project " + pn + " to " + po);
		super.processJavaProject(javaProject);
	}

	/**
	 * Writes one rename-Java-project refactoring element from original name pn to new name po;
	 * input is pn prefixed with '='.
	 */
	public void createProjectRefactor(String pn, String po) {
		// 	<refactoring
		println("\t<refactoring");
		// 		id="org.eclipse.jdt.ui.rename.java.project"
		println("\t\tid=\"org.eclipse.jdt.ui.rename.java.project\"");
		// 		flags="7"
		println("\t\tflags=\"7\"");
		// 		description="Rename Java project 'com.ibm.rfid.core'"
		print("\t\tdescription=\"Rename Java project '");
		print(pn);
		println("'\"");
		// 		comment="Rename Java project 'com.ibm.rfid.core' to
		// 'org.eclipse.soda.rfid.core'&#10;- Original element:
		// 'com.ibm.rfid.core'&#10;- Update references to refactored
		// element"
		print("\t\tcomment=\"Rename Java project '");
		print(pn);
		print("' to '");
		print(po);
		println("'&#10;- Original element: 'com.ibm.rfid.core'&#10;- Update references to refactored element\"");
		// 		input="=com.ibm.rfid.core"
		print("\t\tinput=\"=");
		print(pn);
		println("\"");
		// 		name="org.eclipse.soda.rfid.core"
		print("\t\tname=\"");
		print(po);
		println("\"");
		// 		references="true"
		println("\t\treferences=\"true\"");
		// 		version="1.0"/>
		println("\t\tversion=\"1.0\"/>");
	}

	public void startProcessing() {
		//	<?xml version="1.0" encoding="utf-8"?>
		println("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
		// 			<session version="1.0">
		println("<session version=\"1.0\">");
	}

	public void endProcessing() {
		Set s = projects.keySet();
		int count = s.size();
		String[] p = new String[count];
		p = (String[]) s.toArray(p);
		// Sorting gives a stable order. For keys {com.x, com.x.y}, the sorted array is [com.x,
		// com.x.y], and the reverse walk emits com.x.y before com.x.
		Arrays.sort(p);
		// walk in reverse sorted order so that anything with
		// more hierarchy appears before the top-level
		for (int i = count - 1; i >= 0; --i) {
			String pn = p[i];
			// String.valueOf turns a missing value into the text "null" instead of throwing.
			String po = String.valueOf(projects.get(pn));
			// Names that change leaves as they are, such as names without the old prefix, get no
			// refactoring entry.
			if (!pn.equals(po)) {
				createProjectRefactor(pn, po);
			}
		}
		s = packages.keySet();
		count = s.size();
		p = new String[count];
		p = (String[]) s.toArray(p);
		Arrays.sort(p);
		// walk in reverse sorted order so that anything with
		// more hierarchy appears before the top-level
		for (int i = count - 1; i >= 0; --i) {
			String pn = p[i];
			String po = String.valueOf(packages.get(pn));
			// The project is looked up by the renamed package, the key addPackage used.
			String pr = String.valueOf(packagesProject.get(po));
			if (!pn.equals(po)) {
				createPackageRefactoring(pn, po, pr);
			}
		}
		println("</session>"); // write out the file
		// Saves the session to getFile(), which defaults to eclipse_refactor.xml.
		save(getFile(), getStringWriter());
		printXmlHeader();
		println("<project name=\"AllProjects\" default=\"build\" basedir=\".\">");
		// 	<target name="build">
		println("\t<target name=\"build\">");
		// 		<replace dir="../">
		println("\t\t<replace dir=\"../\">");
		// 			<include name="**/*.*"/>
		println("\t\t\t<include name=\"**/*.*\"/>");
		// 			<exclude name="**/bin/**/*.*"/>
		println("\t\t\t<exclude name=\"**/bin/**/*.*\"/>");
		// 			<exclude name="**/*.class"/>
		println("\t\t\t<exclude name=\"**/*.class\"/>");
		// 			<replacetoken><![CDATA[com.ibm.
		// mm]]></replacetoken>
		// 			<replacevalue><![CDATA[org.eclipse.
		// soda.mm]]></replacevalue>
		s = packages.keySet();
		count = s.size();
		p = new String[count];
		p = (String[]) s.toArray(p);
		Arrays.sort(p);
		// Unlike the session, every package gets a filter, even an unchanged one. The reverse
		// order puts a longer name such as com.a.b before com.a, so the longer token is matched
		// whole before the shorter one can rewrite its start.
		for (int i = count - 1; i >= 0; --i) {
			String pn = p[i];
			String po = String.valueOf(packages.get(pn));
			println("\t\t\t<replacefilter>");
			//      	<replacetoken><![CDATA[com.ibm.mm]]></replacetoken>
			print("\t\t\t<replacetoken><![CDATA[");
			print(pn);
			println("]]></replacetoken>");
			//     	<replacevalue><![CDATA[org.eclipse.soda.mm]]></replacevalue>
			print("\t\t\t<replacevalue><![CDATA[");
			print(po);
			println("]]></replacevalue>");
			println("\t\t\t</replacefilter>");
		}
		// Project filters come after all package filters, in the same reverse-sorted order.
		s = projects.keySet();
		count = s.size();
		p = new String[count];
		p = (String[]) s.toArray(p);
		Arrays.sort(p);
		for (int i = count - 1; i >= 0; --i) {
			String pn = p[i];
			String po = String.valueOf(projects.get(pn));
			println("\t\t\t<replacefilter>");
			//     <replacetoken><![CDATA[com.ibm.mm]]></replacetoken>
			print("\t\t\t<replacetoken><![CDATA[");
			print(pn);
			println("]]></replacetoken>");
			//     <replacevalue><![CDATA[org.eclipse.soda.mm]]></replacevalue>
			print("\t\t\t<replacevalue><![CDATA[");
			print(po);
			println("]]></replacevalue>");
			println("\t\t\t</replacefilter>");
		}
		// 		</replace>
		println("\t\t</replace>");
		// 	</target>
		println("\t</target>");
		// </project>
		println("</project>"); // write out the file
		// The Ant replace script always goes to eclipse_rename.xml, whatever getFile() returns.
		save("eclipse_rename.xml", getStringWriter());
		outputProjectSet();
	}

	/**
	 * Writes a CVS team project set that uses each renamed project as both its repository path and
	 * its local name, then a list of plugin entries. HashMap.values() has no defined order, so
	 * entry order can vary between runs.
	 */
	public void outputProjectSet() {
		printXmlHeader();
		//      <psf version="2.0">
		println("<psf version=\"2.0\">");
		//	<provider id="org.eclipse.team.cvs.core.cvsnature">
		println("\t<provider id=\"org.eclipse.team.cvs.core.cvsnature\">");
		Iterator it = projects.values().iterator();
		while (it.hasNext() == true) {
			String pp = String.valueOf(it.next());
			//			<project reference="1.0,<cvs>,<project>,<project>"/>
			print("\t\t<project reference=\"1.0,");
			// Each reference reads "1.0,<getCvs()>,<name>,<name>".
			print(getCvs());
			print(',');
			print(pp);
			print(',');
			print(pp);
			println("\"/>");
		}
		//		</provider>
		println("\t</provider>");
		println("</psf>");
		save("projectsEclipse.psf", getStringWriter());
		printXmlHeader();
		it = projects.values().iterator();
		while (it.hasNext() == true) {
			String pp = String.valueOf(it.next());
			//	<plugin
			println("\t<plugin");
			//		id="<project>"
			print("\t\tid=\"");
			print(pp);
			println("\"");
			//		version="0.0.0"
			println("\t\tversion=\"0.0.0\"");
			//		unpack="false"/>
			println("\t\tunpack=\"false\"/>");
		}
		// The plugin list is saved before the base endProcessing runs.
		save("featureEclipse.xml", getStringWriter());
		super.endProcessing();
	}

	public String getNewprefix() {
		return newprefix;
	}

	/**
	 * Sets the prefix that change puts in place of getPrefix() for every later project and
	 * package.
	 */
	public void setNewprefix(String package1) {
		newprefix = package1;
	}
}
