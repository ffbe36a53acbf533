package com.ibm.esc.devicekit.editor.cml.listener;

import com.ibm.esc.devicekit.editor.DeviceKitEditorPlugin;

import java.util.Vector;

import org.eclipse.core.resources.IFile;

/**
 * Messaging center for listeners of the cml resources.
 * 
 */
public class CmlResourceChangedCenter {

	/**
	 * Eagerly created singleton, shared by every handler that reports changes.
	 */
	private static CmlResourceChangedCenter center = new CmlResourceChangedCenter();

	private Vector resourceListeners = new Vector();
	
	/*
	 * Constructor
	 */
	private CmlResourceChangedCenter() {

	}
	
	/**
	 * Add the given listener, unless it is already registered.
	 * 
	 * @param listener the listener to add
	 */
	public synchronized void addResouceChangeListener(CmlResourceChangedListener listener){
		// A listener is registered at most once. Adding it again does nothing.
		if(resourceListeners.contains(listener)) return;
		resourceListeners.add(listener);
	}

	/**
	 * Obtain a singleton of this class.
	 * 
	 * @return the singleton.
	 */
	public static CmlResourceChangedCenter getInstance() {
		return center;
	}

	/**
	 * Get the new contents of a file from the active editor.
	 * 
	 * @param file
	 * @return
	 */
	public String getNewFileContents(String file) {
		// Reads through the active editor, so an editor must be active when this is called.
		return DeviceKitEditorPlugin.getActiveEditor().getModel().getManager().getFileContents(file);
	}

	/**
	 * Remove the given listener.
	 * 
	 * @param listener the listener to remove.
	 */
	public synchronized void removeResourceChangeListener(CmlResourceChangedListener listener){
		resourceListeners.remove(listener);
	}

	/**
	 * Fire a resources changed event to all registered listeners.
	 * 
	 * @param file
	 * @param event
	 */
	public void resourceChanged(IFile file, int event) {
		Vector list;
		synchronized(this){
			// Listeners are called on a copy made under the lock. They can then add or remove
			// listeners during dispatch, and the lock is not held while they run.
			list = (Vector)resourceListeners.clone();
		}
		CmlResourceChangedEvent e = new CmlResourceChangedEvent(file, event);
		for(int i=0;i<list.size();i++){
			CmlResourceChangedListener l = (CmlResourceChangedListener)list.elementAt(i);
			l.resourceChanged(e);
		}
	}
}
