/*
 * Merges attribute values into the main section of META-INF/MANIFEST.MF under a source folder.
 * Callers collect values with addAttribute first and then call run. run finds the manifest, parses
 * it with java.util.jar.Manifest and merges the collected entries. It writes the result back
 * through ManifestContentsGenerator only if something changed. Each key's values keep insertion
 * order without duplicates and are joined with commas. The override flag decides whether keys
 * already in the manifest are replaced or left alone.
 */
package com.ibm.esc.oaf.plugin.activator.operation;

import com.ibm.esc.oaf.plugin.activator.manifest.generator.ManifestContentsGenerator;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;

public class ManifestUpdater {
	/**
	 * Estimated characters per value, used only to size the join buffer; for example, two values
	 * give a capacity of 120.
	 */
	public static final int DEFAULT_SIZE = 60;
	/**
	 * Maps each attribute name (String) to a Vector of its String values.
	 */
	private Hashtable fAttributes;
	private boolean fOverride = false;
	private IPackageFragmentRoot fSourceFolder;
public ManifestUpdater(
	IPackageFragmentRoot sourceFolder,
	boolean override) {
	fSourceFolder = sourceFolder;
	fOverride = override;
	fAttributes = new Hashtable();
}
public void addAttribute(String key, String value) {
	Vector currentEntries = (Vector) fAttributes.get(key);
	if (currentEntries == null) {
		currentEntries = new Vector();
		currentEntries.addElement(value);
		fAttributes.put(key, currentEntries);
	} else {
		// Duplicate values are dropped, so adding "a", "b", "a" under one key later writes "a,b".
		if (!currentEntries.contains(value)) {
			currentEntries.addElement(value);
			fAttributes.put(key, currentEntries);
		}
	}
}
public void run() throws CoreException, IOException {
	IFile manifestFile = findManifest();
	// A missing META-INF folder or manifest makes run return without doing anything.
	if (manifestFile != null && manifestFile.exists()) {
		// Get and read the manifest.mf
		Manifest manifest = getJavaManifest(manifestFile);
		// Edit the fields in the manifest
		boolean changed = addEntries(manifest);
		// Output the new stream as the source folder's manifest
		if (changed) {
			saveManifest(manifestFile, manifest);
		}
	}
}
protected IFile findManifest() throws JavaModelException {
	// Look for the manifest.mf file in
	// the source folder's META-INF folder.
	IContainer resource = (IContainer) fSourceFolder.getCorrespondingResource();
	IFolder metaInf = resource.getFolder(new Path("META-INF"));
	if (metaInf != null && metaInf.exists()) {
		// This returns a handle that may not exist, which is why run checks exists() before
		// reading.
		return metaInf.getFile("MANIFEST.MF");
	}
	return null;
}
protected Manifest getJavaManifest(IFile file)
	throws IOException, CoreException {
	InputStream contents = file.getContents();
	try {
		// The finally block closes the stream even when parsing throws.
		return new Manifest(contents);
	} finally {
		contents.close();
	}
}
protected boolean addEntries(Manifest manifest) {
	Attributes manifestAttributes = manifest.getMainAttributes();
	Enumeration keys = fAttributes.keys();
	boolean changed = false;
	while (keys.hasMoreElements()) {
		String key = (String) keys.nextElement();
		Vector entries = (Vector) fAttributes.get(key);
		// Without override, a key that already has a value is skipped even if the new values
		// differ. With override, the old value is replaced, not merged.
		if (!fOverride && keyExists(new Attributes.Name(key), manifestAttributes)) {
			continue;
		}
		StringBuffer buffer = new StringBuffer(entries.size() * DEFAULT_SIZE);
		for (int i = 0; i < entries.size(); i++) {
			if (i != 0) {
				buffer.append(',');
			}
			buffer.append((String) entries.elementAt(i));
		}
		manifestAttributes.put(new Attributes.Name(key), buffer.toString());
		// Any key that gets written counts as a change, even when the value matches, so override
		// forces a save whenever attributes were added.
		changed = true;
	}
	return changed;
}
protected boolean keyExists(
	Attributes.Name key,
	Attributes attributes) {
	if (attributes.getValue(key) != null) {
		return true;
	}
	return false;
}
protected void saveManifest(IFile file, Manifest manifest)
	throws FileNotFoundException, IOException, CoreException {
	ManifestContentsGenerator gen = new ManifestContentsGenerator(manifest);
	String contents = gen.getContents();
	ByteArrayInputStream stream = new ByteArrayInputStream(contents.getBytes());
	// The write is forced and keeps local history; the bytes use the default charset.
	file.setContents(stream, true, true, null);
	stream.close();
}
}
