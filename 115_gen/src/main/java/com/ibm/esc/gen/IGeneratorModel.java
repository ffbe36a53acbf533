package com.ibm.esc.gen;

/**
 * Interface provided for models.  Retains the contents of a file on disk.
 * Does not have any UI-display capability.  It is simply a model for
 * data contained in an xml file, a property file, or any other type of
 * resource.  It exists for the purpose of representing data in a 
 * structured manner that can be read and written easily.
 */
public interface IGeneratorModel {

	/**
	 * Returns a String representing the contents of the model.
	 *
	 * @return a String.
	 */
	public String getContents();
	
}
