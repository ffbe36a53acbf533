package com.ibm.esc.gen.internal.java;

import com.ibm.esc.gen.model.java.IJavaElement;
import com.ibm.esc.gen.utilty.BitField;
import com.ibm.esc.gen.utilty.DkUtilities;

/**
 * An implementation for an element of a java file.
 */
public abstract class JavaElement implements IJavaElement {

	/**
	 * The javadoc.
	 */
	private String[] fComment;

	/**
	 * The identifers sych as public, private, native, etc.
	 */
	private long fIdentifiers;

	/**
	 * The name.
	 */
	private String fName;

	/**
	 * Type of file: interface or class
	 */
	private int fFileType;//JGFConstants.INTERFACE, JGFConstants.CLASS

	/**
	 * JavaElement constructor comment.
	 * 
	 * @param name
	 *            java.lang.String
	 */
	public JavaElement(String name) {
		// The file type is not set here, so it stays 0, which equals INTERFACE, until setFileType
		// is called.
		fName = name;
	}

	/**
	 * Method getComment.
	 * 
	 * @see com.ibm.esc.gen.model.java.IJavaElement#getComment()
	 * @return java.lang.String[]
	 */
	public java.lang.String[] getComment() {
		// Returns the stored array, not a copy. It is null until a comment is set.
		return fComment;
	}

	/**
	 * Get the name.
	 */
	public String getName() {
		return fName;
	}

	/**
	 * String containing the identifers sych as public, private, native, etc.
	 * 
	 * @return java.lang.String
	 */
	public String getIdentifiers() {
		// Gives the modifier keywords with a trailing space, or "" when no known bit is set.
		return JgfUtilities.getIdentifierString(fIdentifiers);
	}

	/**
	 * Set the commentary for this component.
	 * 
	 * @param comment
	 *            java.lang.String
	 */
	public void setComment(java.lang.String comment) {
		// Convert string to array format for storage.
		setComment(DkUtilities.convertStringToArray(comment));
	}

	/**
	 * Set the commentary for this component.
	 * 
	 * @param comment
	 *            java.lang.String[]
	 */
	public void setComment(java.lang.String[] comment) {
		fComment = comment;
	}

	public void setIdentifiers(long identifiers) {
		fIdentifiers = identifiers;
	}

	public int getFileType() {
		return fFileType;
	}

	public void setFileType(int fileType) {
		fFileType = fileType;
	}
	
	public boolean isClass() {
		if (fFileType == JGFConstants.CLASS)
			return true;
		else
			return false;
	}
	
	public boolean isInterface() {
		if (fFileType == JGFConstants.INTERFACE)
			return true;
		else
			return false;
	}
	
	/**
	 * Checks the identifers sych as public, private, native, etc. This method returns  
	 * true if the identifier can be found or false if the identifier can't be found.
	 * @param identifier
	 * @return boolean
	 */
	public boolean hasIdentifier(short identifier) {
		boolean result = false;
		// The identifier is tested with the same BitField.isSet that getIdentifierString calls
		// with 1, 2, 4, 16 and so on.
		BitField bf = new BitField(fIdentifiers);
		result = bf.isSet(identifier);
		return result;
	}	
}
