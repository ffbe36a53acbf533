package com.ibm.esc.devicekit.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;

/**
 * I am simply a utility class to manipulate resources.
 *
 */
public class CoreUtility
{
  /**
   * I am a utility method for adding the natures associated with an Eclipse
   * project.
   *
   * @param project - the Eclipse project
   * @param natureId - the natureId as a String
   */
  public static void addNatureToProject(
      IProject project,
      String natureId,
      IProgressMonitor monitor) throws CoreException
  {
    // The new nature id is appended at the end, and the existing natures keep their order.
    IProjectDescription description = project.getDescription();
    String[] prevNatures = description.getNatureIds();
    String[] newNatures = new String[prevNatures.length + 1];
    System.arraycopy(prevNatures, 0, newNatures, 0, prevNatures.length);
    newNatures[prevNatures.length] = natureId;
    description.setNatureIds(newNatures);
    project.setDescription(description, monitor);
  }

  /**
   * I am simply a utility method to recursively create folders.
   *
   * @param folder - the folder to create
   * @param force - true to specify that resource changes should be forced
   * @param local - true if this resource should be marked as local
   * @param monitor - an IProgressMonitor to aid in working with the
   * generation of the folder
   * @exception CoreException an exception in case of problems
   */
  public static void createFolder(
      IFolder folder,
      boolean force,
      boolean local,
      IProgressMonitor monitor) throws CoreException
  {
    // Missing parent folders are created first, because a folder cannot be created under a parent
    // that does not exist. The recursion stops at the project or workspace root.
    if (! folder.exists())
    {
      IContainer parent = folder.getParent();
      if (parent instanceof IFolder)
      {
        createFolder((IFolder)parent, force, local, monitor);
      }
      folder.create(force, local, monitor);
    }
  }

  /**
   * I am simply a utility method to create the project and workspace.
   *
   * @param project - the project to create.
   * @param location - the location to hold the project and workspace.
   * @param monitor - the progress monitor.
   * @exception CoreException an exception in case of problems.
   */
  public static void createProject(
    IProject project,
    IPath location,
    IProgressMonitor monitor)
    throws CoreException
  {
    // Check location.
    IPath defaultPlace = Platform.getLocation();
    if (!defaultPlace.equals(location))
    {
      //If user wants to change location, do it on description.
      IWorkspace workspace = project.getWorkspace();
      IProjectDescription desc = workspace.newProjectDescription(project.getName());
      
      // The project's full path is appended to the chosen location. For example, "/data" with
      // project "P" gives "/data/P".
      desc.setLocation(location.append(project.getFullPath()));
      project.create(desc, monitor);
    }
    else
    {
      // The default location needs no description.
      project.create(monitor);
    }
  }

  /**
   * I am simply a utility method to create an Eclipse format copyright file
   * with the container.
   *
   * @param folder - the folder within which to put this copyright file
   */
  public final static void createCopyrightFile(IContainer folder, IProgressMonitor monitor)
      throws CoreException, IOException
  {
    IFile copyrightFile = folder.getFile(new Path("copyright.txt")); //$NON-NLS-1$
    // If the file exists, don't overwrite
    if (! copyrightFile.exists())
    {
      InputStream copyrightStream = getCopyrightStream();
      try
      {
        // The close in the finally block runs even if create throws.
        copyrightFile.create(copyrightStream, true, monitor);
      }
      finally
      {
        copyrightStream.close();
      }
    }
  }

  /**
   * Returns parseable InputStream for the copyright text
   */
  public final static InputStream getCopyrightStream()
  {
    StringBuffer sb = new StringBuffer(128);
    sb.append("Licensed Materials - Property of IBM\n"); //$NON-NLS-1$
    sb.append("\u00a9 Copyright IBM Corp. "); //$NON-NLS-1$
    sb.append(getYear());
    sb.append(" All Rights Reserved"); //$NON-NLS-1$
    ByteArrayInputStream bais = new ByteArrayInputStream(sb.toString().getBytes());
    return bais;
  }

  /**
   * Returns the current year
   */
  public final static int getYear()
  {
    // This is evaluated at call time, so every file created gets the current year.
    return Calendar.getInstance().get(Calendar.YEAR);
  }

  /**
   * I am simply a utility method to create an Eclipse format CVS ignore file
   * with the container.
   *
   * @param folder - the folder within which to put this cvs ignore file
   */
  public final static void createCvsIgnoreFile(IContainer folder, IProgressMonitor monitor)
      throws CoreException, IOException
  {
    // An existing file is left as it is. The entries are separated by newlines, with no newline
    // after the last one.
    IFile cvsIgnoreFile = folder.getFile(new Path(".cvsignore")); //$NON-NLS-1$
    // If the file exists, don't overwrite
    if (! cvsIgnoreFile.exists())
    {
      InputStream cvsIgnoreStream = new ByteArrayInputStream("bin\nbinary\noutput\n.binary\n.output".getBytes());  //$NON-NLS-1$
      try
      {
        cvsIgnoreFile.create(cvsIgnoreStream, true, monitor);
      }
      finally
      {
        cvsIgnoreStream.close();
      }
    }
  }

  /**
   * I am simply a utility method to create an esc.properties file
   * with the container.
   *
   * @param folder - the folder within which to put this esc.properties file
   */
  public final static void createEscPropertiesFile(IContainer folder, IProgressMonitor monitor)
      throws CoreException, IOException
  {
    IFile escPropertiesFile = folder.getFile(new Path("esc.properties")); //$NON-NLS-1$
    // If the file exists, don't overwrite
    if (! escPropertiesFile.exists())
    {
      String property = "#Licensed Materials - Property of IBM\n" //$NON-NLS-1$
    		  +"#(C) Copyright IBM Corp. 2005, 2006 All Rights Reserved\n#"; //$NON-NLS-1$
      
      InputStream escPropertiesStream = new ByteArrayInputStream(property.getBytes()); 
      try
      {
    	  escPropertiesFile.create(escPropertiesStream, true, monitor);
      }
      finally
      {
    	  escPropertiesStream.close();
      }
    }
  }

  /**
   * I am a utility method for quickly extracting the String equivalent
   * of the contents of a stream.
   *
   * @param stream - the stream to be placed into a String
   * @return the String equivalent of the stream
   */
  public final static String getStringFromStream(InputStream stream)
      throws Exception
  {
    StringBuffer sb = new StringBuffer();

    try
    {
      // Reads in chunks of up to 1024 bytes until read returns -1. The stream is always closed,
      // even when a read throws.
      byte[] byteBuffer = new byte[1024];
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      int bytesRead = stream.read(byteBuffer);
      while (bytesRead > 0)
      {
        bytes.write(byteBuffer, 0, bytesRead);
        bytesRead = stream.read(byteBuffer);
      }
      // All bytes are decoded together with the platform default charset.
      sb.append(bytes.toString());
    }
    finally
    {
      stream.close();
    }

    return sb.toString();
  }
}
