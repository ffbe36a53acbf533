package com.ibm.esc.gen.model;

/**
 * A generated model that can render its full text, as handed to IFileSaver.save.
 */
public interface IGeneratorModel extends com.ibm.esc.gen.IGeneratorModel {

/**
 * Gets the contents of the model
 * 
 */
String getContents();
}
