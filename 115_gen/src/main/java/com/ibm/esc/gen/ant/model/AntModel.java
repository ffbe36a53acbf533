package com.ibm.esc.gen.ant.model;

import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.internal.ant.AntProperty;
import com.ibm.esc.gen.internal.ant.AntTarget;
import com.ibm.esc.gen.internal.ant.AntTask;
import com.ibm.esc.gen.internal.ant.print.AntFilePrinter;
import com.ibm.esc.gen.save.IFileSaver;

import java.util.Vector;

/**
 * Represents a build.xml file for doing Ant building.
 */
public class AntModel
	implements IGeneratorModel {


	// Member variables
	private String fileName;           // name of build.xml file, relative to project directory
	/**
	 * May be null; the project tag then has no name attribute.
	 */
	private String projectName;        // name of the Ant project
	private String defaultTarget;      // name of the default target for the file
	/**
	 * May be null; the basedir attribute is then left out of the project tag.
	 */
	private String baseDir;            // gives relative paths referenced in the build file a root

	private Vector antElements;        // Vector of IAntElement instances.  These make up the body of the
									   // build.xml file.

	// Tools
	private IFileSaver fSaver;				// handles saving of build.xml file to disk
	


	/**
	 * Creates a new instance of AntModel without a project name or base directory.
	 *
	 * @param fileName the name of the build file
	 * @param defTarget the name of the default target
	 */
	public AntModel(String fileName, String defTarget) {
		// Project name and base directory stay null until set, so neither attribute is printed.
		this(fileName, defTarget, null, null);
	}

	/**
	 * Creates a new instance of AntModel with an empty body.
	 *
	 * @param fileName the name of the build file
	 * @param defTarget the name of the default target
	 * @param projName the name of the project
	 * @param basedir the base directory of the project
	 */
	public AntModel(String fileName, String defTarget, String projName, String basedir) {
		
		this.fileName = fileName;
		projectName = projName;
		defaultTarget = defTarget;
		baseDir = basedir;
		setElements(new Vector());
	}

	/**
	 * Creates an AntProperty (ant property in build file).  The property is returned to the
	 * calling object so that other things can done, such as printing it.  
	 *
	 * @param name the property name 
	 * @param value the property value
	 * @return an IAntProperty instance.
	 */
	public IAntProperty createAntProperty(String name, String value) {
		AntProperty p = new AntProperty(name, value);
		// Added to the top-level body; body elements print in the order they were created.
		getElements().addElement(p);
		return p;
	}

	/**
	 * Creates an AntTask (ant task in build file).  The task is returned to the
	 * calling object so that other things can done, such as printing it.
	 *
	 * @param name the task name 
	 * @return an IAntTask instance.
	 */
	public IAntTask createAntTask(String name) {
		AntTask t = new AntTask(name);
		getElements().addElement(t);
		return t;
	}

	/**
	 * Creates an AntTarget (ant target in build file).  The target is returned to the
	 * calling object so that other things can done, such as printing it.  
	 *
	 * @param name the target name 
	 * @return an IAntTarget instance.
	 */
	public IAntTarget createAntTarget(String name) {
	
		AntTarget target = new AntTarget(name);
		// Targets share the top-level body with properties and tasks, in creation order.
		getElements().addElement(target);
		return target;
	}
	

	//	accessors
	public String getBaseDir() {
		return baseDir;
	}
	public String getDefaultTarget() {
		return defaultTarget;
	}
	public String getProjectName() {
		return projectName;
	}
	public void setBaseDir(String base) {
		baseDir = base;
	}
	public void setDefaultTarget(String defaultTarget) {
		this.defaultTarget = defaultTarget;
	}
	public void setProjectName(String projectName) {
		this.projectName = projectName;
	}


	// 	Ant-specific objects
	//The elements that make up the build.xml file
	private void setElements(Vector v) {
		antElements = v;
	}
	/**
	 * Returns the live vector, so changes made through it show up in later output.
	 */
	public Vector getElements() {
		return antElements;
	}
	public void print() {
		// Output stays in the local printer; use getContents to obtain the text.
		AntFilePrinter printer = new AntFilePrinter(this);
		printer.print();
	}
	
	/**
	 * Should only be used if this model is going to be associated with a file
	 * and intended to be saved to that file.  
	*/
	public Object save() throws Exception{
		// Returns whatever the saver returns.
		if (fSaver != null)
			 return fSaver.save(this);
		// if we get here, somebody forgot to give the model a saver
		return null;
}
	/**
	 * Assign a file saver to this model.
	 *
	 * @param saver the saver object that writes out this file.
	 */
	public void setSaver(IFileSaver saver) {
		fSaver = saver;
	}

	/**
	 * Gets the name of this file.
	 *
	 * @return a String
	 */
	public String getFileName() {
		return fileName;
	}
	/**
	 * @see IGeneratorModel#getContents()
	 */
	public String getContents() {
		// A new printer is built on every call, so the text reflects the model's current state.
		AntFilePrinter printer = new AntFilePrinter(this);
		printer.print();
		return printer.getContents();
	}
}
