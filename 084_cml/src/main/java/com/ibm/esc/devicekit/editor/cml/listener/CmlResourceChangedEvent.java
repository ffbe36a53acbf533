package com.ibm.esc.devicekit.editor.cml.listener;

import java.util.EventObject;

import org.eclipse.core.resources.IFile;

/**
 * Event fired when a resource is changed.
 * 
 */
public class CmlResourceChangedEvent extends EventObject {
	/**
	 * Event Type: when the open file changes
	 */
	public static final int OPEN_FILE_CHANGE = -1;

	/**
	 * Event Type: when a file has been saved
	 */
	public static final int SAVED = 0;

	/**
	 * Event Type: when the data string of the file
	 * is changed.
	 */
	public static final int DATA_CHANGED = 1;

	/**
	 * Event Type for a new attribute
	 */
	public static final int NEW_ATTRIBUTE = 2;
	
	/**
	 * Event Type for a new tag
	 */
	public static final int NEW_TAG = 3;
	
	/**
	 * Event Type for a removed attribute
	 */
	public static final int REMOVED_ATTRIBUTE = 4;
	
	/**
	 * Event Type for a changed attribute
	 */
	public static final int CHANGED_ATTRIBUTE = 5;

	/**
	 * Event Type for removing a tag.
	 */
	public static final int REMOVED_TAG = 6;

	/**
	 * The file where the event took place.
	 */
	public IFile file;
	
	/**
	 * The type of event that happened.
	 */
	public int type;
	
	/**
	 * Constructor.
	 * 
	 * @param file
	 * @param type
	 */
	public CmlResourceChangedEvent(IFile file, int type){
		// EventObject rejects a null source, so file must not be null. The type is one of the
		// constants above, from -1 to 6.
		super(file);
		this.file = file;
		this.type = type;
	}
}
