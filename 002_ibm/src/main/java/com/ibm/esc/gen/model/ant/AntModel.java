/*
 * Holds the settings of one Ant build file (file name, default target, project name, base
 * directory) and an ordered list of its top-level properties, tasks and targets. Each create
 * method builds an element, appends it to that list and returns it so the caller can fill it in.
 * Both print and getContents pass the whole model to a new AntFilePrinter, and saving is handed to
 * an optional IFileSaver.
 */
package com.ibm.esc.gen.model.ant;

import com.ibm.esc.gen.internal.model.ant.AntProperty;
import com.ibm.esc.gen.internal.model.ant.AntTarget;
import com.ibm.esc.gen.internal.model.ant.AntTask;
import com.ibm.esc.gen.internal.print.ant.AntFilePrinter;
import com.ibm.esc.gen.model.IGeneratorModel;
import com.ibm.esc.gen.save.IFileSaver;

import java.util.Vector;

public class AntModel implements IGeneratorModel{
	private String fileName;	  
	private String defaultTarget;
	private String projectName;	 
	private String baseDir;	
	/**
	 * Keeps elements in creation order; getElements returns this same Vector, so changes made
	 * through it change the model.
	 */
	private Vector antElements;	
	private IFileSaver fSaver;
		
public AntModel(String fileName, String defaultTarget) {
	// The short form leaves project name and base directory null.
	this(fileName, defaultTarget, null, null);
}
public AntModel(String fileName, String defaultTarget, String projectName, String baseDir) {
	this.fileName = fileName;
	this.projectName = projectName;
	this.defaultTarget = defaultTarget;
	this.baseDir = baseDir;
	setElements(new Vector());
}
public IAntProperty createAntProperty(String name, String value) {
	IAntProperty property = new AntProperty(name, value);
	getElements().addElement(property);
	return property;
}
public IAntTask createAntTask(String name) {
	IAntTask task = new AntTask(name);
	getElements().addElement(task);
	return task;
}
public IAntTarget createAntTarget(String name) {
	IAntTarget target = new AntTarget(name);
	getElements().addElement(target);
	return target;
}
public String getBaseDir() {
	return baseDir;
}
public String getDefaultTarget() {
	return defaultTarget;
}
public String getProjectName() {
	return projectName;
}
public void setBaseDir(String s) {
	baseDir = s;
}
public void setDefaultTarget(String s) {
	defaultTarget = s;
}
public void setProjectName(String s) {
	projectName = s;
}
private void setElements(Vector elements) {
	antElements = elements;	
}
public Vector getElements() {
	return antElements;
}
public void print() {
	AntFilePrinter printer = new AntFilePrinter(this);
	printer.print();
}

/**
 * saves the model with the configured IFileSaver, if any
 */
public Object save() throws Exception {
	// With no saver set, nothing is written and null is returned instead of an exception.
	if (fSaver != null) 
		return fSaver.save(this);
	return null;
}
/**
 * sets the IFileSaver to use to save the model
 * @param fileSaver
 */
public void setSaver(IFileSaver fileSaver){
	fSaver = fileSaver;
}
/**
 * gets the file name of the ant file
 * @return String
 */
public String getFileName() {
	return fileName;
}
/**
 * @see IGeneratorModel#getContents()
 */
public String getContents() {
	// A fresh printer on each call, so the text always reflects the model as it is now.
	AntFilePrinter printer = new AntFilePrinter(this);
	printer.print();
	
	return printer.getContents();
}

}
