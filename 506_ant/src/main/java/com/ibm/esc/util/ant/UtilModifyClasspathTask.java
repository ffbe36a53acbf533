/*
 * Rebuilds the raw classpath of the Eclipse Java project named by the name attribute when begin
 * runs. The starting entries are the non-source entries of the baseline project if one is named
 * and found. Otherwise they are the project's own entries minus the source folders named for
 * removal. Listed source folders are then created and added, plain folders created, and listed
 * projects added as project entries. The result replaces the whole classpath. Every list attribute
 * is a comma- or space-separated string split by convert.
 */
package com.ibm.esc.util.ant;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Task to modify the .classpath file
 */
public class UtilModifyClasspathTask extends UtilTask
{
	private String name = "";
	/**
	 * Name of the project whose classpath is copied. An empty value means the project's own
	 * classpath is used.
	 */
	protected String baseline = "";
	private String sourceFolders = "";
	private String removeSourceFolders = "";
	private String folders = "";
	private String projects = "";
	/**
	 * Only compared with "bin" when exactly one source folder is given.
	 */
	private String outputLocation = "";
    




	/**
	 * UtilModifyClasspathTask constructor.
	 */
	public UtilModifyClasspathTask() 
	{
	}





	/**
	 * UtilModifyClasspathTask constructor.
	 */
	public UtilModifyClasspathTask(File file) 
	{
		super(file);
	}





	/**
	 * Treats commas and spaces as delimiters, and runs of them collapse, e.g. "src, test" →
	 * ["src","test"]. An empty string yields an empty array.
	 */
	public static String[] convert(String data)
	{
		StringTokenizer tokenizer = new StringTokenizer(data,", ");
		int count = tokenizer.countTokens();
		String[] results = new String[count];
		for (int i = 0; i < count; i++)
		{
			results[i] = tokenizer.nextToken();
		}
		return results;
	}

	
	
	
	/**
	 * Core and I/O failures are logged and not rethrown.
	 */
	public void begin()
	{
		try
		{
			createProject(null,getName(),"");
		} catch (CoreException e)
		{
			logException(e);
		} catch (IOException e)
		{
			logException(e);
		}
	}


	






   	

	/**
	 * return the folder default file name.
	 * @return String
	 */
	public String getFileDefault() 
	{
		return null;
	}

	public String getFolders()
	{
		return folders;
	}





	/**
	 * Gets the name.
	 * @return Returns a String
	 */
	public String getName() 
	{
		return name;
	}





	/**
	 * Gets the outputLocation.
	 * @return Returns a String
	 */
	public String getOutputLocation()
	{
		return outputLocation;
	}





	/**
	 * Gets the sourceFolders.
	 * @return Returns a String
	 */
	public String getSourceFolders()
	{
		return sourceFolders;
	}





	public IJavaProject createProject(
		IProgressMonitor progressMonitor,
		String name,
		String typeName)
		throws CoreException, IOException
	{
    	IJavaProject jProject = findJavaProject(name);

		setupInitialClasspath(
		    progressMonitor,
		    jProject,
		    convert(sourceFolders),
		    convert(getFolders()),
		    convert(getProjects()));

		return jProject;
	}		

	

   
	
	/**
	 * Sets the folders.
	 * @param folders The folders to set
	 */
	public void setFolders(String folders)
	{
		this.folders = folders;
	}





	/**
	 * Sets the name.
	 * @param name The name to set
	 */
	public void setName(String name)
	{
		this.name = name;
	}





	/**
	 * Sets the outputLocation.
	 * @param outputLocation The outputLocation to set
	 */
	public void setOutputLocation(String outputLocation)
	{
		this.outputLocation = outputLocation;
	}





	/**
	 * Sets the sourceFolders.
	 * @param sourceFolders The sourceFolders to set
	 */
	public void setSourceFolders(String sourceFolders)
	{
		this.sourceFolders = sourceFolders;
	}







    protected void setupInitialClasspath(
        IProgressMonitor progressMonitor,
        IJavaProject project,
        String[] sourceFolders,
        String[] folders,
        String[] projects)
        throws CoreException, IOException
    {
    	ArrayList classPath = new ArrayList();
    	IJavaProject baselineProject = null;
    	// A baseline name that finds no project falls back to modifying the project's own
    	// classpath.
    	if (getBaseline().length() > 0)
    	{
    	    baselineProject = findJavaProject(getBaseline());    		
    	}
    	if (baselineProject != null)
    	{
			IClasspathEntry[] entries = baselineProject.getRawClasspath();

			// source entries of the baseline are not copied
			for (int i = 0; i < entries.length; i++)
			{
			    IClasspathEntry entry = entries[i];
			    switch (entry.getEntryKind())
			    {
			       case IClasspathEntry.CPE_VARIABLE :
			          classPath.add(entry);
			          break;

			       case IClasspathEntry.CPE_LIBRARY :
			          classPath.add(entry);
			          break;

			       case IClasspathEntry.CPE_PROJECT:
			          classPath.add(entry);
			          break;

			       case IClasspathEntry.CPE_CONTAINER:
			          classPath.add(entry);
			          break;
			                              
			    }
			}    		
    	} else
    	{
    	    
    	    IClasspathEntry entries[] = project.getRawClasspath();
    	   	// Removal is matched against the last segment of each source entry's path.
    	   	String[] removeSourceFolders = convert(getRemoveSourceFolders());

            
    	    for (int i = 0; i < entries.length; i++)
    	    {
    	        IClasspathEntry entry = entries[i];
    	        switch (entry.getEntryKind())
    	        {
    	           // Only source entries can be removed. Every other kind of entry is kept.
    	           case IClasspathEntry.CPE_SOURCE :
    	              if (!check(entry,removeSourceFolders))
					  {
						classPath.add(entry);
					  }
    	              break;
    	              
    	           default:
    	              classPath.add(entry);
    	              break;
    	        }
    	    }
    	}
		
		if (sourceFolders.length > 0)
        {
            for (int i = 0; i < sourceFolders.length; i++)
		    {
				String codeFolderName= sourceFolders[i];
				IFolder code= project.getProject().getFolder(codeFolderName);
				try
				{
					// A creation failure is printed and stops the classpath update.
					CoreUtility.createFolder(code, true, true, null);
				} catch (Exception e)
				{
					e.printStackTrace();
					// Wrapping the failure as an IOException aborts before setRawClasspath,
					// leaving the classpath unchanged.
					throw new IOException("Unable to create source folder " + codeFolderName + ": " + e);
				}
				code.setReadOnly(false);
				IClasspathEntry codeEntry= JavaCore.newSourceEntry(code.getFullPath());
				classPath.add(codeEntry);
				// With exactly one source folder, build output goes into it unless outputLocation
				// is "bin". Example: sourceFolders="src" with the default empty outputLocation
				// sets output to the project's src folder.
				if (sourceFolders.length == 1)
				{
					if (!"bin".equals(getOutputLocation()))
					{
						project.setOutputLocation(code.getFullPath(), progressMonitor);												
					}
				}
		    }		    
        }
		// These folders are created but never added to the classpath. Creation failures are only
		// printed.
		for (int i = 0; i < folders.length; i++)
		{
			String folderName= folders[i];
			IFolder code= project.getProject().getFolder(folderName);
			try
			{
				CoreUtility.createFolder(code, true, true, null);
			} catch (Exception e)
			{
				e.printStackTrace();
			}
			code.setReadOnly(false);
		}
		if (projects.length > 0)
		{
		    for (int i = 0; i < projects.length; i++)
		    {
		        // Referenced projects are appended after the source entries, in the listed order.
		        IJavaProject rproject = findJavaProject(projects[i]);
			    IClasspathEntry pentry= JavaCore.newProjectEntry(rproject.getProject().getFullPath());
			    classPath.add(pentry);		        
		    }		    
		}

		IClasspathEntry[] entries= new IClasspathEntry[classPath.size()];
		classPath.toArray(entries);
		// Replaces the whole classpath without a progress monitor.
		project.setRawClasspath(entries, null);
    }





	/**
	 * Compares the entry's last path segment with each name exactly and case-sensitively.
	 */
	private boolean check(IClasspathEntry entry, String[] list)
	{
		String name = entry.getPath().lastSegment();
		for (int i = 0; i < list.length; i++)
		{
			if (name.equals(list[i]))
			{
				return true;
			}
		}
		return false;
	}





	/**
	 * @return String
	 */
	public String getBaseline()
	{
		return baseline;
	}




	/**
	 * Sets the baseline.
	 * @param string The baseline to set
	 */
	public void setBaseline(String string)
	{
		baseline = string;
	}





	/**
	 * @return String
	 */
	public String getProjects()
	{
		return projects;
	}





	/**
	 * Sets the projects.
	 * @param string The projects to set
	 */
	public void setProjects(String string)
	{
		projects = string;
	}					





	/**
	 * @return String
	 */
	public String getRemoveSourceFolders()
	{
		return removeSourceFolders;
	}




	/**
	 * Sets the removeSourceFolders.
	 * @param string The the removeSourceFolders to set
	 */
	public void setRemoveSourceFolders(String string)
	{
		removeSourceFolders = string;
	}

}
