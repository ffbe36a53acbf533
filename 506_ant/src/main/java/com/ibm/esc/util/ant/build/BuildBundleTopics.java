/*
 * Reuses the API topics walk to write a bundle table of contents instead: each accepted Java
 * project becomes a topic linking to doc/bundles/<name>.html, and the package and type output is
 * switched off.
 */
package com.ibm.esc.util.ant.build;

public class BuildBundleTopics extends BuildApiTopicsTask
{
	
	public void addJavaProjectProcessing (String data)
	{
		// javaProjects gains a name only after this hook, so a non-empty list means an earlier
		// project's topic may still be open.
		if ((getProcess()) && (this.javaProjects.size() > 0))
		{
			println("\t\t\t</topic>");
		}
		setProcess(true);
		if (getIndex() > 0)
		{
			if (!data.endsWith(getList()[getIndex()]))
			{
				setProcess(false);
				return;
			}
		}
		print("\t\t\t<topic label=\"");
		print(data);
		print("\" href=\"doc/bundles/");
		print(data);
		println(".html\">");
	}
	
	public void addPackageProcessing (String data)
	{
	}
	
	public void addTypeProcessing (String data)
	{
	}

	public void endPackageProcessing (String data)
	{
	}

	public String getName ()
	{
		return "Bundle";
	}
	
	public void startProcessing ()
	{
		int index = getIndex();
		if (index == 0)
		{
			printXmlHeader();
			print("<toc label=\"");
			print(getName());
			print(" Reference");
			println("\" href=\"doc/bundles/index.html\">");
		}
		print("\t\t<topic label=\"");
		print(getList()[index]);
		print(" Reference");
		println("\" href=\"doc/bundles/index.html\">");
	}
	
}
