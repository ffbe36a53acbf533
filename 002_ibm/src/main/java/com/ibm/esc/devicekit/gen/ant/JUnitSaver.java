package com.ibm.esc.devicekit.gen.ant;

import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.model.ant.AntModel;
import com.ibm.esc.gen.save.IFileSaver;

import java.io.ByteArrayInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Saves a generated JUnit Ant script into the root of the Java project, under the script's file
 * name.
 */
public class JUnitSaver implements IFileSaver {
	private IJavaProject project;

	public JUnitSaver(IJavaProject project) {
		this.project = project;
	}

	public Object save(IGeneratorModel model) throws Exception {
		IFile file = project.getProject().getFile(((AntModel) model).getFileName());
		ByteArrayInputStream contents = new ByteArrayInputStream(model.getContents().getBytes());
		if (file.exists()) {
			file.setContents(contents, true, true, null);
		} else {
			file.create(contents, true, null);
		}
		return file;
	}
}
