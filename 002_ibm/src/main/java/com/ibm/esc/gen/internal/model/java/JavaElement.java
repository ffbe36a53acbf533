package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.model.java.IJavaElement;
import com.ibm.esc.gen.utilty.BitField;
import com.ibm.esc.gen.utilty.DkUtilities;

/**
 * JavaElement is the abstract class contains common call functionality for all
 * JavaGen elements (types, methods, imports, etc).
 */
public abstract class JavaElement implements IJavaElement {

	/**
	 * Comment the element may have. May be null if no comment exists.
	 */
	private String[] fComment;

	/**
	 * Identifiers that pertain to this element, stored as bit flags.
	 */
	private long fIdentifiers;

	/**
	 * Name of the ellement.
	 */
	private String fName;

	/**
	 * Type of file this element is part of. Can be a class or interface file.
	 * The possible options are defined in JGFConstants.
	 */
	private int fFileType;

	/**
	 * Only the name is set here. The file type stays 0 (INTERFACE) and the identifiers stay 0
	 * until a subclass or caller sets them.
	 */
	public JavaElement(String name) {

		fName = name;
	}

	/**
	 * Returns the comment for the element, or null if none was set.
	 */
	public String[] getComment() {
		return fComment;
	}

	/**
	 * Returns the name of the element.
	 */
	public String getName() {
		return fName;
	}
	
	/**
	 * Returns the string representation of the elements identifiers.
	 */
	public String getIdentifiers() {
			// The text is rebuilt from the flag bits on each call; see JgfUtilities for the
			// keyword order and the trailing space.
			return JgfUtilities.getIdentifierString(fIdentifiers);
	}

	/**
	 * Sets the comment for the element.
	 */
	public void setComment(String comment) {
		// Converted with DkUtilities and stored through the array overload, so both setters keep
		// the comment in array form.
		setComment(DkUtilities.convertStringToArray(comment));
	}

	/**
	 * Sets the comment for the element.
	 */
	public void setComment(String[] comment) {
		// The array is kept as given, so later changes the caller makes to it show through.
		fComment = comment;
	}

	/**
	 * Sets the identifiers for the element.
	 */
	public void setIdentifiers(long Identifiers) {
		fIdentifiers	= Identifiers;
	}

	/**
	 * Returns the type of file the element is part of. Options are defined in
	 * JGFConstants.
	 */
	public int getFileType() {
		return fFileType;
	}

	/**
	 * Sets the type of file the element is part of. Options are defined in
	 * JGFConstants.
	 */
	public void setFileType(int fileType) {
		fFileType = fileType;
	}

	/**
	 * A file type other than CLASS or INTERFACE makes both isClass and isInterface return false.
	 */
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
	 * Tests one flag against the stored identifiers, using a fresh BitField on each call.
	 */
	public boolean hasIdentifier(short id) {
		BitField bf = new BitField(fIdentifiers);
		
		return bf.isSet(id);
	}
	
	public abstract String print(int depth);
}
