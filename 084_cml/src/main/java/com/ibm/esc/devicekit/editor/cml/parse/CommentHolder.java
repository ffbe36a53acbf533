package com.ibm.esc.devicekit.editor.cml.parse;

/**
 * A system for holding the comments of a document
 */
public class CommentHolder extends TagHolder {
	//************************************************************
	//METHODS
	//************************************************************
	/**
	 * Master Constructor
	 */
	public CommentHolder(String name) {
		// The comment text is stored as the name, and getComment reads it back from there.
		super(name);
	}//end constructor
	
	/**
	 * Returns the comment
	 */
	public String getComment() {
		return getName();
	}//end getComment
	
	/**
	 * Returns true if a comment
	 * @return true
	 */
	public boolean isComment() {
		return true;
	}//end isComment
}//end CommentHolder
