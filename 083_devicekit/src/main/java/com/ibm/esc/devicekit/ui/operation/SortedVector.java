package com.ibm.esc.devicekit.ui.operation;

import java.util.Vector;

import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.JavaCore;

public class SortedVector extends Vector {


    public SortedVector() {
	super();
    }
    
    
    /**
     * Each element goes through addElement, so the same duplicate filtering applies.
     */
    public SortedVector(Object[] objects) {
	for (int i = 0; i < objects.length; i++) {
	    addElement(objects[i]);
	}
    }
    

    
    /**
     * Despite the name, nothing is sorted. Only IClasspathEntry objects that resolve are added;
     * other objects and unresolvable entries are dropped silently.
     */
    public synchronized void addElement(Object object) {
	// if the object is a classpath entry, sort to make sure there
	// isn't a duplicate of a classpath passed in in the vector

	if(object instanceof IClasspathEntry){
	    IClasspathEntry entry = (IClasspathEntry)object;
	    IClasspathEntry rentry = JavaCore.getResolvedClasspathEntry(entry);
	    
	    if(rentry != null){
		// resolved will have the canonical path
		String rentryName = rentry.getPath().toString();
		
		
		int size = size();
		IClasspathEntry[] elements = new IClasspathEntry[size];
		copyInto(elements);
		
		
		String key = object.toString();
		for (int i = 0; i < size(); i++) {
		    if(object.equals(elements[i])){
			        // discard it
			        return;
			    }
		    
		    // Entries whose toString matches an existing element count as duplicates, even when
		    // equals is false.
		    if(key.equals(elements[i].toString())){
			// discard it
			return;
		    }
		    
		    // if the jar entries resolve (if they are variables) to the same
		    IClasspathEntry relement = JavaCore.getResolvedClasspathEntry(elements[i]);
		    // An existing element that does not resolve is compared only by equals and toString.
		    if(relement != null){
			String relementName = relement.getPath().toString();
			if(rentryName.equals(relementName)){
			    return;
			}
		    }
		 
		}
		
	    
		super.addElement(object);
	    }
	    
	}
    }
    

}
