package com.ibm.esc.gen.model.java;

/**
 * The base element interface that implemented by type and methods
 */
public interface IJavaElement {
	public String[] getComment();
	public String getIdentifiers();
	public String getName();
	public boolean isClass();
	public boolean isInterface();
	/**
	 * This takes a single IdentifierConstants flag, while setIdentifiers takes the combined bits
	 * as a long.
	 */
	public boolean hasIdentifier(short identifier);
	public void setComment(String comment);
	public void setComment(String[] comment);
	public void setFileType(int fileType);
	public void setIdentifiers(long identifiers);
	public String print(int indent);
	
}
