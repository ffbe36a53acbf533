package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import java.io.IOException;
import java.io.InputStream;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Select the manifest work to assist in bundle manifest search within the
 *        workspace
 */

public class ManifestFinder {

	/**
	 * A single named constant to represent the value of the path to the
	 * manifest file in a bundle
	 */
	public final static String META_INF = "META-INF";

	/**
	 * A single named constant to represent the path to the manifest file in a
	 * bundle
	 */
	public final static String MANIFEST_MF = "MANIFEST.MF";

	/**
	 * Returns a valid manifest for the package fragment root. <br>
	 * The package fragment root does NOT need to be existant within the
	 * workspace.
	 *
	 * @param root
	 * @return a valid manifest
	 */
	public Manifest findManifest(final IPackageFragmentRoot root) {
		// A null root and a JavaModelException both yield null, so callers must treat null as "no
		// manifest".
		if (root == null) return null;
		Manifest manifest = null;
		try {
			final IFolder meta = getMetaInf(root);
			if (meta != null) // found the meta-inf folder
				manifest = getManifest(meta);
		} catch (final JavaModelException e) {
			// we will ignore this as we have no way of handling
		}
		return manifest;
	}

	/**
	 * Return the meta-inf folder associated with the package fragment root
	 *
	 * @param root
	 * @return meta-inf folder
	 * @throws JavaModelException
	 */
	protected IFolder getMetaInf(final IPackageFragmentRoot root)
			throws JavaModelException {
		IFolder meta = null;
		// A folder resource is a source folder, and a project resource means the root is the
		// project itself. Any other resource, or none, leaves meta null.
		final IResource resource = root.getCorrespondingResource();
		if (resource instanceof IFolder) // the corresponding resource to
		// package fragment root should
		// be the content folder
		meta = ((IFolder) resource).getFolder(ManifestFinder.META_INF);
		else // the package fragment root is also the project
		if (resource instanceof IProject)
			meta = ((IProject) resource).getFolder(ManifestFinder.META_INF);
		// if the meta-inf folder does not exist, why... move on
		if ((meta != null) && meta.exists()) return meta;
		return null;
	}

	/**
	 * Return the bundle manifest
	 *
	 * @param metaInf
	 * @return the bundle manifest
	 * @throws JavaModelException
	 */
	protected Manifest getManifest(final IFolder metaInf)
			throws JavaModelException {

		Manifest manifest = null;
		final IResource res = metaInf
				.findMember(ManifestFinder.MANIFEST_MF);
		if (res != null) {
			// Assumes the MANIFEST.MF member is a file. Read or parse failures are printed and the
			// method returns null.
			final IFile manFile = (IFile) res;
			InputStream in = null;
			try {
				in = manFile.getContents();
				manifest = new Manifest(in);
			} catch (final IOException e) {
				e.printStackTrace(); // something really bad
			} catch (final CoreException e) {
				e.printStackTrace(); // can not load file
			} finally {
				if (in != null) try {
					in.close();
				} catch (final IOException e) {
					// nothing more can be done here
				}
			}
		}
		return manifest;
	}
}
