package com.ibm.esc.gen.model;

/**
 * A generated model that can render its full text, as handed to IFileSaver.save.
 */
public interface IGeneratorModel {

/**
 * Gets the contents of the model
 * 
 */
String getContents();
}
