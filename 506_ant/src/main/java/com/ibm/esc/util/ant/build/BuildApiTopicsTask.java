/*
 * Writes an Eclipse help table of contents in XML that lists Java projects as groups, with their
 * packages and types linked to Javadoc pages under doc/classes. index picks which entry of list a
 * run covers. Index 0 writes the whole toc, with its header topics and closing tag, while a higher
 * index writes only the group for projects whose name ends with that entry. level counts open
 * topic elements: startProcessing opens one, each accepted project opens a second, and the next
 * project or endProcessing closes it. process tells the package and type hooks whether the current
 * project was accepted.
 */
package com.ibm.esc.util.ant.build;

import com.ibm.esc.util.ant.SortedArrayList;

public class BuildApiTopicsTask extends Build 
{

	private int index = 0;
	
	private int level = 0;
	
	private String[] list = {"Device Kit", "Device", "Transport", "Connection", "Concrete", "Emulator", "Rfid" };
	
	private boolean process = false;
	
	public BuildApiTopicsTask()
	{
		super();
		this.process = false;
		this.packages = new SortedArrayList();
		this.types = new SortedArrayList();
		// Entry 0 takes the value of getComponent(), so index 0 is labelled with the component
		// rather than a fixed word.
		this.list[0] = getComponent();
	}
	
	public void addJavaProjectProcessing (String data)
	{
		// Closes the previous project's topic only when that project was accepted and its topic is
		// still open.
		if ((this.process == true) && (this.level == 2))
		{
			println("\t\t</topic>");
			this.level--;
		}
		this.process = true;
		// With index 2, a project named "x.Transport" is written and "x.Device" is skipped; the
		// suffix match is case-sensitive.
		if (this.index > 0)
		{
			if (!data.endsWith(list[this.index]))
			{
				this.process = false;
				return;
			}
		}
		print("\t\t<topic label=\"");
		print(data);
		println(" Group\" href=\"doc/classes/overview-summary.html\">");
		this.level++;
	}
	
	public void addPackageProcessing (String data)
	{
		if (this.process)
		{
			print("\t\t\t<topic label=\"");
			print(data);
			print("\" href=\"doc/classes/");
			print(data.replace('.', '/'));
			println("/package-summary.html\"/>");
		}
	}
	
	public void addTypeProcessing (String data)
	{
		if (this.process)
		{
			String shortName = data;
			// "a.b.Type" gives the label "Type" and the href doc/classes/a/b/Type.html; a name
			// without a dot keeps its full text.
			int index = data.lastIndexOf('.');
			if (index > 0)
			{
				shortName = data.substring(index + 1);
			}
			print("\t\t\t\t<topic label=\"");
			print(shortName);
			print("\" href=\"doc/classes/");
			print(data.replace('.', '/'));
			println(".html\"/>");
		}
	}
	
	public void end ()
	{
		save (getFile(), getStringWriter());
	}
	
	public void endProcessing ()
	{
		if (this.level == 2)
		{
			println("\t\t</topic>");
			this.level--;
		}
		println("\t</topic>");
		// Only the index 0 run closes the toc element, matching the header that only it writes.
		if (this.index == 0)
		{
			println("</toc>");
		}
		println("");
	}
	
	public String getFileDefault ()
	{
		return "toc_api.xml"; 
	}

	public int getIndex()
	{
		return this.index;
	}
	
	public String[] getList()
	{
		return this.list;
	}

	public String getName ()
	{
		return "API";
	}
	
	public boolean getProcess()
	{
		return this.process;
	}

	public void setIndex (int index)
	{
		this.index = index;
	}
	
	public void setList (String[] list)
	{
		this.list = list;
	}
	
	public void setProcess (boolean process)
	{
		this.process = process;
	}
	
	public void startProcessing ()
	{
		if (this.index == 0)
		{
			printXmlHeader();
			print("<toc label=\"");
			print(getName());
			print(" Reference");
			println("\" href=\"doc/classes/index.html\">");
			print("\t<topic label=\"");
			print("API Overview");
			println("\" href=\"doc/classes/overview-summary.html\"/>");
			print("\t<topic label=\"");
			print("API Packages");
			println("\" href=\"doc/classes/overview-summary.html\"/>");
			print("\t<topic label=\"");
			print("API Tree");
			println("\" href=\"doc/classes/overview-tree.html\"/>");
			print("\t<topic label=\"");
			print("API Deprecated");
			println("\" href=\"doc/classes/deprecated-list.html\"/>");
			print("\t<topic label=\"");
			print("API Index");
			println("\" href=\"doc/classes/index-all.html\"/>");
			print("\t<topic label=\"");
			print("API Help");
			println("\" href=\"doc/classes/help-doc.html\"/>");
		}
		print("\t<topic label=\"");
		print("Group Reference");
		println("\" href=\"doc/classes/overview-summary.html\">");
		this.level++;
	}

}
