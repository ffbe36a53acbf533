/*
 * Creates a properties file beside a package when the model asks for properties to be loaded from
 * that package and no such file exists yet. run first asks needsPropertyFileCreation and then
 * calls createPropertyFile, which writes a one-line header comment naming the bundle. Both methods
 * find the target through getPropertyFile, which resolves the model's property filename inside the
 * package's folder or project. A CoreException is rethrown as a RuntimeException.
 */
package com.ibm.esc.oaf.plugin.activator.operation;

import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragment;

public class CreatePropertiesOperation {
	private IBundleActivatorModel model;
	private IPackageFragment pack;

public CreatePropertiesOperation(IBundleActivatorModel model, IPackageFragment pack) {
	this.model = model;
	this.pack = pack;
}

public void run() {
	if (needsPropertyFileCreation()) {
		createPropertyFile();
	}
}

public void createPropertyFile() {
	try {
		if (pack != null && pack.exists()) {
			String contents = getFileContents();
			// getBytes() encodes with the platform default charset.
			InputStream stream = new ByteArrayInputStream(contents.getBytes());
			IFile file = getPropertyFile();
			// An existing file is never overwritten, so calling createPropertyFile twice keeps the
			// first file unchanged.
			if (file != null && !file.exists()) {
				file.create(stream, true, null);
			}
		}
	} catch (CoreException e) {
		throw new RuntimeException(e);
	}
}

protected String getFileContents() {
	StringBuffer buffer = new StringBuffer(128);
	// For bundle name "Foo" the contents are "# Properties for the Foo bundle"; a null name gives
	// "# Properties for the  bundle" with two spaces.
	buffer.append("# Properties for the ");
	String bundleName = model.getBundleName();
	if (bundleName != null) {
		buffer.append(bundleName);
	}
	buffer.append(" bundle");
	return buffer.toString();
}


protected IFile getPropertyFile() {
	IResource resource = pack.getResource();
	if (resource instanceof IFolder) {
		IFolder folder = (IFolder) resource;
		String fileName = model.getPropertyFilename();
		return folder.getFile(fileName);
	} else if (resource instanceof IProject) {
		IProject project = (IProject) resource;
		String fileName = model.getPropertyFilename();
		return project.getFile(fileName);
	}
	// A resource that is neither a folder nor a project yields null, and callers then skip
	// creation.
	return null;
}

public boolean needsPropertyFileCreation() {
	boolean loadProperties = model.getLoadProperties();
	// This returns true only when properties are enabled, the load style is LOAD_FROM_PACKAGE and
	// the file is missing or could not be resolved.
	if (loadProperties) {
		// load style 1: properties are loaded as a resource of the package
		boolean loadPackResource = model.getLoadStyle() == IBundleActivatorModel.LOAD_FROM_PACKAGE;
		if (loadPackResource) {
			IFile file = getPropertyFile();
			if (file != null && file.exists()) {
				return false;
			}
			return true;
		}
	}
	return false;
}
}
