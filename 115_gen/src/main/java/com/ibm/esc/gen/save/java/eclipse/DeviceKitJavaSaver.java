package com.ibm.esc.gen.save.java.eclipse;

import com.ibm.esc.gen.java.save.IJavaSaver;
import com.ibm.esc.gen.model.java.IJavaModel;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.StringTokenizer;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.JavaCore;

/**
 * Saves a generated Java file into a project: into the folder of its package under the
 * project's root (or, in the subclass, under a source folder). A file whose contents are the same
 * is left untouched. Returns the compilation unit of the file when the project is a Java project,
 * else the file.
 */
public class DeviceKitJavaSaver implements IJavaSaver {
	private IProject project;

	public DeviceKitJavaSaver(IProject project) {
		this.project = project;
	}

	protected IProject getProject() {
		return project;
	}

	/**
	 * The folder the packages start in.
	 */
	protected IContainer getRoot() throws Exception {
		return project;
	}

	public Object save(IJavaModel model) throws Exception {
		IContainer container = getRoot();
		String pack = model.getPackage();
		if (pack != null) {
			StringTokenizer tokenizer = new StringTokenizer(pack, "."); //$NON-NLS-1$
			while (tokenizer.hasMoreTokens()) {
				IFolder folder = container.getFolder(new org.eclipse.core.runtime.Path(tokenizer.nextToken()));
				if (!folder.exists()) {
					folder.create(true, true, null);
				}
				container = folder;
			}
		}
		IFile file = container.getFile(new org.eclipse.core.runtime.Path(model.getName() + ".java")); //$NON-NLS-1$
		byte[] contents = model.getContents().getBytes();
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(contents), true, null);
		} else if (!same(file.getContents(), contents)) {
			file.setContents(new ByteArrayInputStream(contents), true, true, null);
		}
		IJavaProject javaProject = JavaCore.create(project);
		if (javaProject != null && javaProject.exists()) {
			return JavaCore.createCompilationUnitFrom(file);
		}
		return file;
	}

	private static boolean same(InputStream stream, byte[] contents) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			int b;
			while ((b = stream.read()) != -1) {
				out.write(b);
			}
		} finally {
			stream.close();
		}
		return java.util.Arrays.equals(out.toByteArray(), contents);
	}
}
