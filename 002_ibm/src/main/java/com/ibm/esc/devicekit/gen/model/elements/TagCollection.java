/*
 * Keeps a registry of parsed tags so that duplicate ids can be rejected and references resolved by
 * id, using one list per tag kind plus a single list of every tag. Each add method first appends
 * the object to its kind list unless an equal object is already there, then passes it to
 * addElement. addElement scans the combined list and throws a RuntimeException if an earlier tag
 * has the same id attribute. The get-by-id methods scan one kind list in insertion order and
 * return the first TagElement whose getId() matches, or null. The root element is stored
 * separately and stays null until setRootElement is called.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.util.Vector;

/*
 * Class: TagCollection
 * Package: com.ibm.esc.devicekit.gen.model.elements
 * 
 * Description: Contains all tags so that validation can be done to
 * see if the tags referenced exist.
 * 
 */

public class TagCollection {
	
	/**
	 * One list per tag kind, each holding the objects passed to the matching add method; lookups
	 * cast every element to TagElement, so any other type stored here causes a ClassCastException
	 * on lookup.
	 */
	private Vector fCommands;
	private Vector fFilters;
	private Vector fMeasurements;
	private Vector fMessages;
	private Vector fParameters;
	private Vector fPids;
	private RootElement fRoot;
	private Vector fSends;
	private Vector fSignals;
	private Vector fTransforms;
	private Vector fUnits;
	private Vector specs;
	private Vector specReferences;
	
	/**
	 * Every tag added through any add method, across all kinds; it is the only list
	 * idAlreadyExists checks, so ids must be unique over the whole collection, not just within one
	 * kind.
	 */
	private Vector fIds = new Vector(256);
	
	/**
	 * Capacities such as 32 or 256 are only starting sizes: a Vector with no capacity increment
	 * doubles when full, so the 33rd command grows fCommands to 64 rather than failing.
	 */
	public TagCollection() {
		fCommands = new Vector(32);
		fFilters = new Vector(32);
		fMeasurements = new Vector(32);
		fMessages = new Vector(32);
		fParameters = new Vector(32);
		fPids = new Vector(256);
		fSignals = new Vector(32);
		fTransforms =  new Vector();
		fUnits = new Vector();
		fSends = new Vector();	
		specs = new Vector();
		specReferences = new Vector();
	}
	
	/**
	 * Same pattern for every add method: the contains check uses equals, so re-adding the same
	 * object does not duplicate it in the kind list, but addElement still runs and throws if that
	 * object's id attribute equals id.
	 */
	public void addCommand(String id, Object obj) throws Exception {
		if(!fCommands.contains(obj)) {
			fCommands.addElement(obj);
		}
		this.addElement(id, obj);
	}
		
	/**
	 * Registers obj in the all-tags list only when no registered tag has this id; on a duplicate
	 * it raises a RuntimeException naming the id and leaves fIds unchanged.
	 */
	public void addElement(String id, Object obj) throws Exception {
		if (!idAlreadyExists(id)) {
			fIds.addElement(obj);
		} else {
			throw new RuntimeException("Tag with id " + id + " is declared mulitiple times in the cml file" );
		}
	}
	
	public void addFilter(String id, Object obj) throws Exception {
		if(!fFilters.contains(obj)) {
			fFilters.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addMeasurement(String id, Object obj) throws Exception {
		if(!fMeasurements.contains(obj)) {
			fMeasurements.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addMessage(String id, Object obj) throws Exception {
		if(!fMessages.contains(obj)) {
			fMessages.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addParameter(String id, Object obj) throws Exception {
		if(!fParameters.contains(obj)) {
			fParameters.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addPid(String id, Object obj) throws Exception {
		if(!fPids.contains(obj)) {
			fPids.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addSend(String id, Object obj) throws Exception {
		if(!fSends.contains(obj)) {
			fSends.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addSignal(String id, Object obj) throws Exception {
		if(!fSignals.contains(obj)) {
			fSignals.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addSpec(String id, Object obj) throws Exception {
		if(!specs.contains(obj)) {
			specs.addElement(obj);
		}
		this.addElement(id, obj);
	}
	public void addSpecReference(String id, Object obj) throws Exception {
		if(!specReferences.contains(obj)) {
			specReferences.addElement(obj);
		}
		this.addElement(id, obj);
	}
	public void addTransform(String id, Object obj) throws Exception {
		if(!fTransforms.contains(obj)) {
			fTransforms.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	public void addUnits(String id, Object obj) throws Exception {
		if(!fUnits.contains(obj)) {
			fUnits.addElement(obj);
		}
		this.addElement(id, obj);
	}
	
	/**
	 * Linear scan by getId() that returns the first match in insertion order, or null when nothing
	 * matches or the list is empty; every get-by-id method below works the same way on its own
	 * list.
	 */
	public TagElement getCommand(String id) {
		for(int i=0; i<fCommands.size(); i++) {
			TagElement element = (TagElement)fCommands.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fCommands.
	 */
	public Vector getCommands() {
		// Returns the live list rather than a copy, so changes a caller makes to it change this
		// collection; the same holds for every list getter here.
		return fCommands;
	}
	
	public TagElement getFilter(String id) {
		for(int i=0; i<fFilters.size(); i++) {
			TagElement element = (TagElement)fFilters.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fFilters.
	 */
	public Vector getFilters() {
		return fFilters;
	}
	
	public Vector getIds() {
		return fIds;
	}
	
	public TagElement getMeasurement(String id) {
		for(int i=0; i<fMeasurements.size(); i++) {
			TagElement element = (TagElement)fMeasurements.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fMeasurements.
	 */
	public Vector getMeasurements() {
		return fMeasurements;
	}
	
	public TagElement getMessage(String id) {
		for(int i=0; i<fMessages.size(); i++) {
			TagElement element = (TagElement)fMessages.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fMessages.
	 */
	public Vector getMessages() {
		return fMessages;
	}
	
	public TagElement getParameter(String id) {
		for(int i=0; i<fParameters.size(); i++) {
			TagElement element = (TagElement)fParameters.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fParameters.
	 */
	public Vector getParameters() {
		return fParameters;
	}
	
	public TagElement getPid(String id) {
		for(int i=0; i<fPids.size(); i++) {
			TagElement element = (TagElement)fPids.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fPids.
	 */
	public Vector getPids() {
		return fPids;
	}
	
	public Vector getSpecs() {
		return specs;
	}

	/**
	 * @return Returns the fRoot.
	 */
	public RootElement getRootElement() {
		return fRoot;
	}
	
	public TagElement getSend(String id) {
		for(int i=0; i<fSends.size(); i++) {
			TagElement element = (TagElement)fSends.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fSends.
	 */
	public Vector getSends() {
		return fSends;
	}
	
	public TagElement getSignal(String id) {
		for(int i=0; i<fSignals.size(); i++) {
			TagElement element = (TagElement)fSignals.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}
	
	/**
	 * @return Returns the fSignals.
	 */
	public Vector getSignals() {
		return fSignals;
	}

	public TagElement getSpec(String id) {
		for(int i=0; i<specs.size(); i++) {
			TagElement element = (TagElement)specs.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}
	
	public TagElement getSpecReference(String id) {
		for(int i=0; i<specReferences.size(); i++) {
			TagElement element = (TagElement)specReferences.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}
	
	public TagElement getTransform(String id) {
		for(int i=0; i<fTransforms.size(); i++) {
			TagElement element = (TagElement)fTransforms.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}
	
	/**
	 * @return Returns the fTransforms.
	 */
	public Vector getTransforms() {
		return fTransforms;
	}
	
	public TagElement getUnit(String id) {
		for(int i=0; i<fUnits.size(); i++) {
			TagElement element = (TagElement)fUnits.elementAt(i);
			if(element.getId().equals(id)) {
				return element;
			}
		}
		return null;
	}

	/**
	 * @return Returns the fUnits.
	 */
	public Vector getUnits() {
		return fUnits;
	}
	
	/**
	 * Compares against each tag's id attribute through getAttribute rather than getId. id must be
	 * non-null, otherwise id.equals throws a NullPointerException. Each call makes one pass over
	 * every registered tag, so adding 100 tags costs 0+1+...+99 = 4950 comparisons.
	 */
	public boolean idAlreadyExists(String id) {
		for(int i=0; i<getIds().size(); i++) {
			TagElement element = (TagElement)getIds().elementAt(i);
			if(id.equals(element.getAttribute("id"))) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only stores the root for later retrieval through getRootElement; nothing else in this class
	 * reads it.
	 */
	public void setRootElement(RootElement defs) {
		this.fRoot = defs;
	}
}
