/*
 * Unpacks a feature's single non-plugin archive into the Eclipse install root and keeps a
 * per-feature record of the files it wrote. completeInstall requires exactly one non-plugin entry
 * with exactly one local archive reference, and finds the root folder two levels above the target
 * site path. It then deletes the files named in the previous record, unzips the archive and
 * rewrites the record. unzipEntry appends each written file's absolute path to the shared
 * installedFiles list, which getPayloadInstallFileContents turns into the record text, one path
 * per line.
 */
package com.ibm.esc.devicekit.installhandler;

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

public class DeviceKitInstallHandler extends BaseInstallHandler
{

	/**
	 * Folder under the root that holds the per-feature records, e.g.
	 * "wsdd5.0/technologies/devicekit" where the separator is '/'.
	 */
	private static String INSTALL_LOCATION = new StringBuffer("wsdd5.0").append(File.separator).append("technologies").append(File.separator).append("devicekit").toString();
	/**
	 * 8192 bytes, used both for the copy buffer and for the buffered zip streams.
	 */
	private static int gBufferSize = 1024 * 8;
	
	/**
	 * Absolute paths written by unzipEntry, in extraction order; getPayloadInstallFileContents
	 * reads this list to build the record.
	 */
	private List installedFiles = new ArrayList();

	public void completeInstall( IFeatureContentConsumer consumer ) throws CoreException
	{
		/*
		 * If there are no non-plugin entries then don't do anything
		 */
		if (super.nonPluginEntries.length == 0)
			return;
		
		/*
		 * If there is more than one non-plugin entry then raise an exception
		 */
		String errorTitle = Messages.getString("DeviceKitInstallHandler.error.title.update"); //$NON-NLS-1$
		// Any count other than one (zero returned above) is rejected, because the handler installs
		// a single payload archive.
		if (super.nonPluginEntries.length != 1)
		{
			String errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.one.non.plugin.entry"); //$NON-NLS-1$
			throw error(IStatus.ERROR, errorTitle, errorMessage);
		}
		
		/* 
		 * Get the archive content reference and check whether there is more 
		 * than one content reference. If more than one content reference raise 
		 * an exception.
		 */
		INonPluginEntry entry = super.nonPluginEntries[0];
		IFeatureContentProvider provider = super.feature.getFeatureContentProvider();
		ContentReference[] contentReferences = provider.getNonPluginEntryArchiveReferences( entry, super.monitor );
		// The archive must come as exactly one content reference, which is later opened as one zip
		// file.
		if (contentReferences.length != 1)
		{
			throw error(IStatus.ERROR, errorTitle, new StringBuffer(Messages.getString("DeviceKitInstallHandler.error.message.one.content.reference")).append(entry.getIdentifier()).toString()); //$NON-NLS-1$
		}
		
		/*
		 *  Check that the content reference is local
		 */
		if (contentReferences[0].isLocalReference() == false)
		{
			throw error(IStatus.ERROR, errorTitle, new StringBuffer(Messages.getString("DeviceKitInstallHandler.error.message.file.based.content.reference")).append(entry.getIdentifier()).toString()); //$NON-NLS-1$
		}
		
		/*
		 * switch to using a file handle for the content reference
		 */
		File payloadFile = null;
		try
		{
			// asFile turns the local reference into a file handle for ZipFile; an IOException
			// becomes a CoreException naming the entry.
			payloadFile = contentReferences[0].asFile();
		}
		catch (IOException e)
		{
			throw error(IStatus.ERROR, errorTitle, new StringBuffer(Messages.getString("DeviceKitInstallHandler.error.message.io.exception")).append(entry.getIdentifier()).toString()); //$NON-NLS-1$
		}
		
		/*
		 * Lets mangle...
		 * Using the consumer (i.e. the target) work backwards to the plugins 
		 * directory to extract the contents 
		 */ 
		File eclipseFeatureDir = new File(consumer.getFeature().getSite().getURL().getPath());
		// The site path's grandparent is taken as the root, e.g. a site path of /a/b/c gives the
		// root /a.
		File rootFolder = new File(eclipseFeatureDir.getParentFile().getParentFile().getPath());
		String featureId = consumer.getFeature().getVersionedIdentifier().getIdentifier();
		// When the root is missing nothing is extracted and no error is raised.
		if (rootFolder.exists())
		{
			try
			{
				// Record folder is root plus INSTALL_LOCATION, e.g.
				// /a/wsdd5.0/technologies/devicekit when the separator is '/'.
				File buildInfoDir = new File(new StringBuffer().append(rootFolder).append(File.separator).append(INSTALL_LOCATION).toString());
				File payloadInstalledFiles = getPayloadInstallFile(featureId, buildInfoDir);
				// Old files must be deleted before the record is overwritten; writing the new
				// record first would lose the list of files the previous install left behind.
				deleteExistingFiles(payloadInstalledFiles);
				unzip(payloadFile, rootFolder);
				writePayloadInstallFile(payloadInstalledFiles);
			} catch (IOException ioe)
			{
				// I/O failures are printed and reported as an install error.
				ioe.printStackTrace();
				// Any I/O failure during delete, unzip or record writing is reported with the same
				// io.exception message plus the entry id.
				throw error(IStatus.ERROR, errorTitle, new StringBuffer(Messages.getString("DeviceKitInstallHandler.error.message.io.exception")).append(entry.getIdentifier()).toString()); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Copies until read returns zero or less; neither stream is flushed or closed here, so callers
	 * close them.
	 */
	public void copyStream(InputStream iStream, OutputStream oStream) throws IOException
	{
		byte[] buffer = new byte[gBufferSize];
		int bytesRead = iStream.read(buffer);
		while (bytesRead > 0)
		{
			oStream.write(buffer, 0, bytesRead);
			bytesRead = iStream.read(buffer);
		}

	}

	/**
	 * Only existing regular files from the record are removed; directories and missing paths are
	 * skipped, and a failed delete is ignored.
	 */
	protected void deleteExistingFiles( File payloadInstall )
	{
		String[] files = getFilesToDelete(payloadInstall);
		
		for (int i = 0; i < files.length; i++)
		{
			File file = new File(files[i]);
			if (file.exists() && !file.isDirectory())
				file.delete();
		}
	}

	/**
	 * Only builds the exception; callers must throw it. The title fills the Status plug-in id
	 * field and the plug-in code is 0.
	 */
	protected CoreException error( int code, String title, String message )
	{
		IStatus status = new Status(code, title, 0, message, null);
		return new CoreException(status);

	}

	/**
	 * Returns one path per record line, or an empty array when the record is missing or reading
	 * fails.
	 */
	protected String[] getFilesToDelete( File payloadInstall )
	{
		if (payloadInstall.exists())
		{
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
				} finally
				{
					reader.close();
				}
			} catch (FileNotFoundException e)
			{
			} catch (IOException e)
			{
			}
		}
		return new String[0];
	}

	protected File getPayloadInstallFile( String featureId, File fileDir )
	{
		// String.valueOf makes a null id produce "null.txt" rather than throwing.
		return new File(fileDir, new StringBuffer(String.valueOf(featureId)).append(".txt").toString()); //$NON-NLS-1$
	}

	protected String getPayloadInstallFileContents()
	{
		// 32 characters per path is only an initial capacity guess; the buffer grows as needed.
		StringBuffer buffer = new StringBuffer(installedFiles.size() * 32);
		for (int i = 0; i < installedFiles.size(); i++)
		{
			String file = (String) installedFiles.get(i);
			buffer.append(file);
			// Every path, the last included, ends in a newline, matching the readLine parsing in
			// getFilesToDelete.
			buffer.append("\n");
		}
		return buffer.toString();
	}
	
	public void unzip(File zipFileName, File dstDir) throws IOException
	{
		ZipFile zipFile = null;
		if (zipFileName == null)
		{
			String errorTitle = Messages.getString("DeviceKitInstallHandler.error.title.uzip"); //$NON-NLS-1$ 
			String errorMessage = Messages.getString("DeviceKitInstallHandler.error.message.file.name.null"); //$NON-NLS-1$
			this.error(IStatus.ERROR, errorTitle, errorMessage);
			return;
		}
		
		if (zipFileName.exists())
		{
			zipFile = new ZipFile(zipFileName);
		}
		
		Enumeration enumeration = zipFile.entries();
		try
		{
		while (enumeration.hasMoreElements())
		{
			ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();

			// Directory entries are not written because unzipEntry creates parent folders with
			// mkdirs; the manifest entry is left out of the extracted payload.
			if (zipEntry.isDirectory() || zipEntry.getName().equals("META-INF/MANIFEST.MF"))
			{
				// do nothing
			} else
			{
				unzipEntry(zipFile, zipEntry, dstDir.getPath());
			}
		}
		} finally
		{
			// Closing in finally releases the zip file even when an entry fails to extract.
			zipFile.close();
		}
	}

	public void unzipEntry(ZipFile zipFile, ZipEntry zipEntry, String fileNameWithPath) throws IOException
	{
		//Replace all \ or / with File.separatorChar
		String tfileNameWithPath = fileNameWithPath.replace('\\', File.separatorChar);
		tfileNameWithPath = tfileNameWithPath.replace('/', File.separatorChar);
		// The entry name is appended to the destination, e.g. destination /opt with entry
		// lib/a.jar gives /opt/lib/a.jar.
		File file = new File(new StringBuffer(tfileNameWithPath).append(File.separatorChar).append(zipEntry.getName()).toString());
		// Skip entries that would resolve outside the destination directory
		String destinationPath = new File(tfileNameWithPath).getCanonicalPath() + File.separator;
		// The trailing separator keeps /optx from matching /opt; an entry like ../etc/x resolves
		// to /etc/x, so it is skipped and never recorded.
		if (!file.getCanonicalPath().startsWith(destinationPath))
			return;
		file.getParentFile().mkdirs();
		InputStream inputStream = new BufferedInputStream(zipFile.getInputStream(zipEntry), gBufferSize);
		try
		{
			OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(file), gBufferSize);
			try
			{
				copyStream(inputStream, outputStream);
			} finally
			{
				outputStream.close();
			}
		} finally
		{
			inputStream.close();
		}
		// A path is recorded only after its copy finished and both streams closed.
		installedFiles.add(file.getAbsolutePath());
	}

	/**
	 * Errors are printed rather than thrown, so completeInstall succeeds even when the record
	 * could not be written; the text is encoded with the platform default charset.
	 */
	protected void writePayloadInstallFile( File file )
	{
		String contents = getPayloadInstallFileContents();
		try
		{
			OutputStream oStream = new BufferedOutputStream(new FileOutputStream(file));
			InputStream iStream = new ByteArrayInputStream(contents.getBytes());
			try
			{
				copyStream(iStream, oStream);
			} finally
			{
				oStream.close();
			}
			iStream.close();
		} catch (FileNotFoundException e)
		{
			e.printStackTrace();
		} catch (IOException e)
		{
			e.printStackTrace();
		}
	}
}
