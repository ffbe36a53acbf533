package com.ibm.esc.devicekit.gen.manifest;

import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.save.IFileSaver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Saves a generated bundle's manifest as META-INF/MANIFEST.MF of its source folder, together with
 * the other META-INF files given (e.g. METADATA.XML). When manifests are off nothing is written.
 */
public class SourceFolderManifestSaver implements IFileSaver {
	private IProject project;
	private String sourceFolder;
	private boolean generate;
	private Hashtable otherFiles;

	public SourceFolderManifestSaver(IJavaProject javaProject, String sourceFolder, boolean generate) {
		this(javaProject, sourceFolder, generate, new Hashtable());
	}

	public SourceFolderManifestSaver(IJavaProject javaProject, String sourceFolder, boolean generate, Hashtable otherFiles) {
		this.project = javaProject == null ? null : javaProject.getProject();
		this.sourceFolder = sourceFolder;
		this.generate = generate;
		this.otherFiles = otherFiles == null ? new Hashtable() : otherFiles;
	}

	/**
	 * Writes the manifest and the other files; returns the manifest file, or null when nothing
	 * was written.
	 */
	public Object save(IGeneratorModel model) throws Exception {
		if (!generate || project == null) {
			return null;
		}
		IFolder folder = project.getFolder(sourceFolder);
		if (!folder.exists()) {
			folder.create(true, true, null);
		}
		IFolder metaInf = folder.getFolder("META-INF"); //$NON-NLS-1$
		if (!metaInf.exists()) {
			metaInf.create(true, true, null);
		}
		IFile manifest = metaInf.getFile("MANIFEST.MF"); //$NON-NLS-1$
		write(manifest, new ByteArrayInputStream(model.getContents().getBytes()));
		Enumeration names = otherFiles.keys();
		while (names.hasMoreElements()) {
			String name = (String) names.nextElement();
			write(metaInf.getFile(name), (InputStream) otherFiles.get(name));
		}
		return manifest;
	}

	/**
	 * Creates the file, or replaces its contents when they differ.
	 */
	private void write(IFile file, InputStream contents) throws Exception {
		byte[] bytes = DeviceKitUtilities.getStringFromStream(contents).getBytes();
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(bytes), true, null);
		} else if (!DeviceKitUtilities.sameStream(file.getContents(), new ByteArrayInputStream(bytes))) {
			file.setContents(new ByteArrayInputStream(bytes), true, true, null);
		}
	}
}
