package com.ibm.esc.mbaf.installhandler;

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

public class MbafInstallHandler extends BaseInstallHandler {

	/**
	 * The location where the files will be installed to. This location will be
	 * appended to the basedirectory of the application install.
	 */
	private static final String INSTALL_LOCATION = (new StringBuffer(
			"wsdd5.0")).append(File.separator).append("technologies").append(
			File.separator).append("mbaf").toString();

	/**
	 * The size of the buffers
	 */
	private static final int gBufferSize = 8192;

	/**
	 * Keep a list of files that we are installing
	 */
	private List installedFiles = new ArrayList(50);

	/**
	 * The code argument becomes the status severity (4 is IStatus.ERROR) and the title becomes the
	 * plugin id. The status code itself is always 0.
	 */
	protected CoreException error(int code, String title, String message) {
		IStatus status = new Status(code, title, 0, message, null);
		return new CoreException(status);
	}

	/**
	 * @see BaseInstallHandler#completeInstall
	 */
	public void completeInstall(IFeatureContentConsumer consumer)
			throws CoreException {

		// A feature with no non-plugin entries has nothing to unpack. Any other count except one
		// is rejected.
		if (super.nonPluginEntries.length == 0)
			return;
		if (super.nonPluginEntries.length != 1) {
			throw error(IStatus.ERROR, "update",
					"Expecting exactly one non-plugin entry");
		}
		INonPluginEntry entry = super.nonPluginEntries[0];

		IFeatureContentProvider provider = super.feature
				.getFeatureContentProvider();

		ContentReference[] contentReferences = provider
				.getNonPluginEntryArchiveReferences(entry, super.monitor);
		if (contentReferences.length != 1) {
			throw error(
					IStatus.ERROR,
					"update",
					(new StringBuffer(
							"Expecting exactly one content reference for non-plugin entry: ")).append(
							entry.getIdentifier()).toString());
		}
		if (!contentReferences[0].isLocalReference()) {
			throw error(
					IStatus.ERROR,
					"update",
					(new StringBuffer(
							"Expecting file based content reference for non-plugin entry: ")).append(
							entry.getIdentifier()).toString());
		}
		File payloadFile = null;
		try {
			payloadFile = contentReferences[0].asFile();
		} catch (IOException e) {
			throw error(IStatus.ERROR, "update",
					(new StringBuffer(
							"IOException opening contentReference for non-plugin entry: ")).append(
							entry.getIdentifier()).toString());
		}

		// Install the files
		File eclipseFeatureDir = new File(consumer.getFeature().getSite()
				.getURL().getPath());
		// The install root is two levels above the site directory. For example, a site path
		// "/a/b/c/" gives "/a".
		File rootFolder = new File(eclipseFeatureDir.getParentFile()
				.getParentFile().getPath());

		String featureId = consumer.getFeature().getVersionedIdentifier()
				.getIdentifier();

		// If the root folder is missing, nothing is deleted or unpacked. I/O failures are printed
		// and reported as an install error.
		if (rootFolder.exists()) {
			try {
				File buildInfoDir = new File(new StringBuffer().append(
						rootFolder).append(File.separator).append(
						INSTALL_LOCATION).toString());
				File payloadInstalledFiles = getPayloadInstallFile(featureId,
						buildInfoDir);

				// The order matters: files from the previous record are deleted first, then unzip
				// fills installedFiles, and the record is rewritten last so it lists only the
				// files this run unpacked.
				deleteExistingFiles(payloadInstalledFiles);
				unzip(payloadFile, rootFolder);
				writePayloadInstallFile(payloadInstalledFiles);
			} catch (IOException ioe) {
				ioe.printStackTrace();
				throw error(IStatus.ERROR, "update",
						(new StringBuffer(
								"IOException installing non-plugin entry: ")).append(
								entry.getIdentifier()).toString());
			}
		}
	}

	/**
	 * Write the list of installed files to the payload install file
	 */
	protected void writePayloadInstallFile(File file) {
		String contents = getPayloadInstallFileContents();

		// Make sure the directory of the record exists
		file.getParentFile().mkdirs();
		try {
			OutputStream oStream = new BufferedOutputStream(
					new FileOutputStream(file));
			try {
				// getBytes uses the platform default charset, the same one FileReader uses when
				// getFilesToDelete reads this file back.
				InputStream iStream = new ByteArrayInputStream(contents.getBytes());
				copyStream(iStream, oStream);
				iStream.close();
			} finally {
				oStream.close();
			}
		} catch (FileNotFoundException fre) {
			fre.printStackTrace();
		} catch (IOException ie) {
			ie.printStackTrace();
		}
	}

	/**
	 * Get the list of files that have been installed in a String format so
	 * that they can be saved to the payload install file.
	 */
	protected String getPayloadInstallFileContents() {

		// The capacity assumes about 32 characters per path, so 10 files reserve 320. The buffer
		// grows if the paths are longer.
		StringBuffer buffer = new StringBuffer(installedFiles.size() * 32);

		for (int i = 0; i < installedFiles.size(); i++) {
			String file = (String) installedFiles.get(i);
			buffer.append(file);
			// Each absolute path goes on its own line, because getFilesToDelete reads the file
			// back one line at a time.
			buffer.append('\n');
		}

		return buffer.toString();
	}

	/**
	 * Deletes any files that are currently installed for this payload
	 */
	protected void deleteExistingFiles(File payloadInstall) {
		String[] files = getFilesToDelete(payloadInstall);
		for (int i = 0; i < files.length; i++) {
			File file = new File(files[i]);

			// Only plain files are removed. Directories left empty by earlier installs stay in
			// place.
			if (file.exists() && (!file.isDirectory()))
				file.delete();

		}
	}

	/**
	 * Returns the Payload Install file that this install package creates. This
	 * will be the featureid.txt in the given folder.
	 */
	protected File getPayloadInstallFile(String featureId, File fileDir) {
		// String.valueOf turns a null featureId into "null.txt".
		return new File(fileDir, new StringBuffer(String.valueOf(featureId))
				.append(".txt").toString());
	}

	/**
	 * Read the payload install file and construct a String array of all of the
	 * files that need to be removed or re-written as part of this install.
	 */
	protected String[] getFilesToDelete(File payloadInstall) {
		if (payloadInstall.exists()) {
			try {
				List list = new ArrayList(50);
				LineNumberReader reader = new LineNumberReader(
						new BufferedReader(new FileReader(payloadInstall)));
				try {
					String line = null;
					while ((line = (reader.readLine())) != null)
						list.add(line);

					String result[] = new String[list.size()];
					list.toArray(result);
					return result;
				} finally {
					reader.close();
				}
			} catch (FileNotFoundException fnfe) {
				// ignore
			} catch (IOException ioe) {
				// ignore
			}
		}

		// A missing or unreadable record yields no paths, so a first install deletes nothing.
		return new String[] {};
	}

	/**
	 * Unzip the contents of the zip file into the destination directory,
	 * skipping directory entries and the manifest
	 * 
	 * @param zipFileName
	 *            the absolute file name of the zip file
	 * @param dstDir
	 *            the absolute name of the directory to unzip to
	 * @exception IOException
	 *                an error occured during the unzip
	 */
	@SuppressWarnings("unchecked")
	public void unzip(File zipFileName, File dstDir) throws IOException {
		java.util.zip.ZipFile zipFile = null;

		// A null or missing archive adds nothing to installedFiles, so the record written
		// afterwards is empty.
		if (zipFileName == null) {
			System.out.println("unzip: The file name is null");
			return;
		}

		// if the file to unzip does not exist, for this zipfile
		// then just leave quietly
		if (zipFileName.exists()) {
			zipFile = new java.util.zip.ZipFile(zipFileName);
		} else {
			return;
		}

		try {
			Enumeration enumeration = zipFile.entries();
			while (enumeration.hasMoreElements()) {
				ZipEntry zipEntry = (ZipEntry) enumeration.nextElement();

				// Directories are created on demand by mkdirs on each file's parent.
				if (zipEntry.isDirectory()) {
					// ignore any directories
					continue;
				} else if (zipEntry.getName().equals("META-INF/MANIFEST.MF")) {
					// ignore the manifest file
					continue;
				}

				// Unzip the entry
				unzipEntry(zipFile, zipEntry, dstDir.getPath());
			}
		} finally {
			zipFile.close();
		}
	}

	/**
	 * Unzip the specified zip entry
	 * 
	 * @param zipFile
	 *            the zip file containing the entry
	 * @param zipEntry
	 *            the entry to unzip
	 * @param fileNameWithPath
	 *            the absolute name of the directory to unzip to
	 * @exception IOException
	 *                an error occured during the unzip
	 */
	public void unzipEntry(java.util.zip.ZipFile zipFile, ZipEntry zipEntry,
			String fileNameWithPath) throws IOException {
		// change path to use java File.separatorChar
		fileNameWithPath = fileNameWithPath.replace('\\', File.separatorChar);
		fileNameWithPath = fileNameWithPath.replace('/', File.separatorChar);

		// Create the file to unzip to
		File file = new File((new StringBuffer(String
				.valueOf(fileNameWithPath))).append(File.separatorChar).append(
				zipEntry.getName()).toString());

		// skip entries that would be written outside the target directory
		String targetDir = new File(fileNameWithPath).getCanonicalPath()
				+ File.separator;
		// The canonical target ends with a separator so that a sibling folder does not pass the
		// prefix test. For example, with target "/r/app/", an entry "../app2/x" resolves to
		// "/r/app2/x" and is skipped without being recorded.
		if (!file.getCanonicalPath().startsWith(targetDir)) {
			return;
		}

		// Make sure all the directories exist
		file.getParentFile().mkdirs();

		InputStream inputStream = new BufferedInputStream(zipFile
				.getInputStream(zipEntry), gBufferSize);
		try {
			OutputStream outputStream = new BufferedOutputStream(
					new FileOutputStream(file), gBufferSize);
			try {
				copyStream(inputStream, outputStream);
			} finally {
				outputStream.close();
			}
		} finally {
			inputStream.close();
		}

		// record that we installed this file
		installedFiles.add(file.getAbsolutePath());
	}

	/**
	 * Copy all of the content from the input stream to the output stream.
	 */
	public void copyStream(InputStream iStream, OutputStream oStream)
			throws IOException {
		byte b[] = new byte[gBufferSize];
		// read returns -1 at end of stream, and with a non-empty buffer it never returns 0.
		for (int r = iStream.read(b); r > 0; r = iStream.read(b))
			oStream.write(b, 0, r);

	}
}
