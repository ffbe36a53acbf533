/*
 * Runs after an Eclipse update installs a feature: it takes the feature's single non-plugin
 * archive and unpacks it under a root folder two levels above the site's path, logging every
 * extracted file in a per-feature text file. completeInstall checks the entry and its content
 * reference, then calls getPayloadInstallFile, deleteExistingFiles, unzip and
 * writePayloadInstallFile in that order. The installedFiles list is shared state: unzipEntry
 * appends each extracted path, and getPayloadInstallFileContents turns it into the log. The next
 * install reads that log to delete the previous payload.
 */
package com.ibm.esc.dk.installhandler;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.update.core.BaseInstallHandler;
import org.eclipse.update.core.ContentReference;
import org.eclipse.update.core.IFeatureContentConsumer;
import org.eclipse.update.core.IFeatureContentProvider;
import org.eclipse.update.core.INonPluginEntry;

public class DeviceKitInstallHandler extends BaseInstallHandler {
  /**
   * Relative path under the root folder where the install log directory lives; on Unix it resolves
   * to wsdd5.0/technologies/devicekit.
   */
  private static String INSTALL_LOCATION = "wsdd5.0" + File.separator //$NON-NLS-1$
      + "technologies" + File.separator //$NON-NLS-1$
      + "devicekit"; //$NON-NLS-1$

  /**
   * 8192 bytes, used for the copy buffer and for the buffered zip and file streams.
   */
  private static int gBufferSize = 0x2000;
  
  /**
   * All the files installed in to this directory.
   */
  private List installedFiles = new ArrayList();

  public DeviceKitInstallHandler() {
  }

  /**
   * Returns a CoreException with the specified errorNum and errorString
   * 
   * @param errorNum
   * @param errorTitle An informative message for the occasion
   * @param errorMessage An informative message for the occasion
   * @return CoreException encapsulating the passed in data
   */
  protected CoreException error(int errorNum, String errorTitle,
      String errorMessage) {
    // errorNum becomes the status severity and errorTitle fills the Status plugin-identifier
    // argument; the status code is always 0 and no cause is attached.
    IStatus status = new Status(errorNum, errorTitle, 0, errorMessage, null);
    CoreException e = new CoreException(status);
    return e;
  }

  /**
   * Returns quietly when there are no non-plugin entries. It throws CoreException when there is
   * more than one entry, when the entry does not have exactly one content reference, when the
   * reference is not local, or on any IOException.
   */
  public void completeInstall(IFeatureContentConsumer consumer)
      throws CoreException {

    // If we have no feature non-plugin content
    // then we have nothing to do
    if (super.nonPluginEntries.length == 0) {
      return;
    }

    // Error constants
    String errorTitle = Messages.getString("DeviceKitInstallHandler.error.title.update"); //$NON-NLS-1$
    String errorMessage;

    // The system expects only one non-plugin entry
    // This is what is pointed to by the feature.xml
    // Therefore If there are more or less than one throw an exception
    // with error severity (4)

    if (super.nonPluginEntries.length != 1) {
      errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.one.non.plugin.entry"); //$NON-NLS-1$
      throw error(IStatus.ERROR, errorTitle, errorMessage);
    }

    // Get the only non-plugin entry
    INonPluginEntry entry = super.nonPluginEntries[0];

    // Get the feature content provider
    IFeatureContentProvider provider = super.feature.getFeatureContentProvider();

    // Get the content references for the entry
    ContentReference[] contentReferences = provider.getNonPluginEntryArchiveReferences(
        entry, super.monitor);

    // The system only expects one content reference
    if (contentReferences.length != 1) {
      errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.one.content.reference") //$NON-NLS-1$
          + entry.getIdentifier();
      throw error(IStatus.ERROR, errorTitle, errorMessage);
    }

    // The system expects this to be file based
    if (contentReferences[0].isLocalReference() == false) {
      errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.file.based.content.reference") //$NON-NLS-1$
          + entry.getIdentifier();
      throw error(IStatus.ERROR, errorTitle, errorMessage);
    }

    // Get the file location
    File payloadFile = null;
    try {
      // An IOException here is turned into a CoreException that carries the entry identifier.
      payloadFile = contentReferences[0].asFile();
    } catch (IOException e) {
      errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.io.exception") //$NON-NLS-1$
          + entry.getIdentifier();
      throw error(IStatus.ERROR, errorTitle, errorMessage);
    }
    /*
     * Unpack the payload into the eclipse directory, and keep track of the
     * installed files in a log so that they can be removed later.
     */
    File eclipseFeatureDir = new File(consumer.getFeature().getSite().getURL()
        .getPath());
    // The root is the grandparent of the site path. For example, a site path of /opt/ide/eclipse/
    // gives /opt/ide/eclipse, then /opt/ide, then /opt, so the log lands in
    // /opt/wsdd5.0/technologies/devicekit/install.
    File rootFolder = new File(eclipseFeatureDir.getParentFile()
        .getParentFile().getPath());
    String featureId = consumer.getFeature().getVersionedIdentifier().getIdentifier();
    // If the root folder is missing, nothing is unpacked and no error is reported.
    if (rootFolder.exists()) {
      try 
      {
        File buildInfoDir = new File(rootFolder + File.separator + INSTALL_LOCATION);
        File payloadInstalledFiles = getPayloadInstallFile(featureId, buildInfoDir);
        // The old log must be read and its files deleted before unzip refills installedFiles. That
        // way, files from the previous payload that are absent from the new one are removed, and
        // the log is then rewritten to list only the new files.
        deleteExistingFiles(payloadInstalledFiles);
        unzip(payloadFile, rootFolder);
        writePayloadInstallFile(payloadInstalledFiles);
      } 
      catch (IOException ioe)
      {
        errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.io.exception") //$NON-NLS-1$
            + entry.getIdentifier();
        throw error(IStatus.ERROR, errorTitle, errorMessage);
      }
    }
  }

  protected void writePayloadInstallFile(File file)
  {
    // Writes one absolute path per line, encoded with the platform default charset. Write failures
    // are only printed, so completeInstall still succeeds without a log.
    String contents = getPayloadInstallFileContents();
    try
    {
      OutputStream oStream = new BufferedOutputStream(new FileOutputStream(file));
      try
      {
        InputStream iStream = new ByteArrayInputStream(contents.getBytes());
        copyStream(iStream, oStream);
        iStream.close();
      }
      finally
      {
        oStream.close();
      }
    }
    catch (FileNotFoundException e)
    {
      e.printStackTrace();
    }
    catch (IOException e)
    {
      e.printStackTrace();
    }
  }
  
  protected String getPayloadInstallFileContents()
  {
    // Initial capacity assumes about 32 characters per path; for example, 10 files reserve 320.
    StringBuffer buffer = new StringBuffer(installedFiles.size() * 32);
    for (int i = 0; i < installedFiles.size(); i++)
    {
      String file = (String)installedFiles.get(i);
      buffer.append(file);
      buffer.append("\n"); //$NON-NLS-1$
    }
    return buffer.toString();
  }
  
  protected void deleteExistingFiles(File payloadInstall)
  {
    // Removes only regular files; directories, even ones left empty, stay in place. The result of
    // each delete is ignored.
    String files[] = getFilesToDelete(payloadInstall);
    for (int i = 0; i < files.length; i++)
    {
      File file = new File(files[i]);
      if (file.exists() == true)
      {
        if (file.isDirectory() == false)
        {
          file.delete();
        }
      }
    }
  }
  
  /**
   * mkdir creates one level only. If the parents of fileDir are missing, no directories are made
   * and createNewFile throws IOException, which completeInstall reports as a CoreException.
   */
  protected File getPayloadInstallFile(String featureId, File fileDir) throws IOException
  {
    if (fileDir.exists() == false)
    {
        fileDir.mkdir();
    }
    File logDir = new File(fileDir, "install"); //$NON-NLS-1$
    if (logDir.exists() == false)
    {
      logDir.mkdir();
    }
    File oldInstallFile = new File(fileDir, featureId + ".txt"); //$NON-NLS-1$
    File installFile = new File(logDir, featureId + ".txt"); //$NON-NLS-1$
    
   // A log at the older location directly in fileDir is moved into install/. Otherwise an empty
   // log is created so that the later write has a file to open.
   if (oldInstallFile.exists() == true)
   {
     oldInstallFile.renameTo(installFile);
   }
   else if (installFile.exists() == false)
   {
     installFile.createNewFile();
   }
   return installFile;
  }
  
  /**
   * Returns the log's lines as paths, or an empty array if the log is missing or cannot be read.
   */
  protected String[] getFilesToDelete(File payloadInstall)
  {
    if (payloadInstall.exists() == false)
    {
        return new String[0];
    }
    try
    {
      List list = new ArrayList();
      LineNumberReader reader = new LineNumberReader(new BufferedReader(new FileReader(payloadInstall)));
      try
      {
        String line = null;
        while ((line = reader.readLine()) != null)
        {
          list.add(line);
        }
        String[] result = new String[list.size()];
        list.toArray(result);

        return result;
      }
      finally
      {
        reader.close();
      }
    }
    catch (FileNotFoundException e)
    {
    }
    catch (IOException e)
    {
      
    }

    // Reached only when opening or reading the log failed.
    return new String[0];
  }
  /**
   * Extracts every non-directory entry except the jar manifest into dstDir through unzipEntry. The
   * ZipFile is closed in finally even if an entry fails.
   */
  public void unzip(File zipFileName, File dstDir) throws IOException
  {
    ZipFile zipFile = null;

    String msgTitle = Messages.getString("DeviceKitInstallHandler.error.title.uzip"); //$NON-NLS-1$
    String msgText;

    if (zipFileName == null)
    {
      msgText = Messages.getString("DeviceKitInstallHandler.error.message.file.name.null"); //$NON-NLS-1$
      error(IStatus.ERROR,msgTitle,msgText);
      return;
    }

    if (zipFileName.exists() == true)
    {
      zipFile = new ZipFile(zipFileName);
    }

    try
    {
    for(Enumeration e = zipFile.entries(); e.hasMoreElements();)
    {
      ZipEntry ze = (ZipEntry)e.nextElement();

      if (ze.isDirectory() == true)
      {
        continue;
      }
      // The archive's manifest is neither installed nor logged.
      if (ze.getName().equals("META-INF/MANIFEST.MF")) { //$NON-NLS-1$
        continue;
      }

      unzipEntry(zipFile,ze,dstDir.getPath());
    }
    }
    finally
    {
      if (zipFile != null)
      {
        zipFile.close();
      }
    }
  }
  /**
   * The base path's separators are normalised and the entry is resolved under it. Any entry whose
   * canonical path falls outside the canonical base is rejected. For example, "../x" under /opt
   * resolves to /x, which does not start with "/opt/", so an IOException stops all remaining
   * extraction. Existing files are overwritten.
   */
  public void unzipEntry(ZipFile zipFile, ZipEntry zipEntry, String fileNameWithPath) throws IOException
  {

    fileNameWithPath = fileNameWithPath.replace('\\', File.separatorChar);
    fileNameWithPath = fileNameWithPath.replace('/', File.separatorChar);

    File zipEntryFile = new File(fileNameWithPath + File.separatorChar + zipEntry.getName());

    // Refuse entries whose names would place them outside the target directory
    String targetDirPath = new File(fileNameWithPath).getCanonicalPath() + File.separator;
    // The trailing separator on the base keeps a sibling such as /optx from matching the prefix
    // /opt.
    if (!zipEntryFile.getCanonicalPath().startsWith(targetDirPath))
    {
      throw new IOException("Zip entry outside target directory: " + zipEntry.getName()); //$NON-NLS-1$
    }

    File zipEntryParentFile = zipEntryFile.getParentFile();
    // Creates all missing parent directories of the entry; the result is ignored.
    zipEntryParentFile.mkdirs();

    InputStream zipEntryIS = new BufferedInputStream(zipFile.getInputStream(zipEntry),gBufferSize);
    try
    {
      OutputStream fileOS = new BufferedOutputStream(new FileOutputStream(zipEntryFile),gBufferSize);
      try
      {
        copyStream(zipEntryIS,fileOS);
      }
      finally
      {
        fileOS.close();
      }
    }
    finally
    {
      zipEntryIS.close();
    }
    
    // The path is recorded only after the copy and both closes succeed, so the log lists only
    // fully written files.
    installedFiles.add(zipEntryFile.getAbsolutePath());
  }

  /**
   * Copies until read returns zero or -1. Neither stream is closed here, because the callers own
   * them.
   */
  public void copyStream(InputStream iStream, OutputStream oStream) throws IOException
  {
    byte buffer[] = new byte[gBufferSize];
    int count = iStream.read(buffer);
    while (count > 0)
    {
      oStream.write(buffer, 0, count);
      count = iStream.read(buffer);
    }
  }

}
