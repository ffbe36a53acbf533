package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * A UnitsLinkElement is a reference to a UnitElement
 *
 */
public class UnitsLinkElement extends UnitsElement {

   /**
    * Create a UnitsLinkElement with the given data
    *
    * @param node W3C Node that this element is based off of
    * @param parent TagElement that is the parent in the model of this element
    */
   public UnitsLinkElement (Node node, TagElement parent){
      super(node,parent);
   }

	/**
	 * Since the implementation of a <code>UnitsLink</code> refers to it real data, 
	 * obtains that data from global collection and returns it.
	 * 
	 * @return return	<code>TagElement</code> that represents the real data for the <code>UnitsLink</code>
	 */ 
	public TagElement getRealElement(){
		// Resolved on every call through idref; a missing idref is passed to getUnit as null.
		String refId = getAttribute("idref");
		return collection.getUnit(refId);
	}

	/**
	 * Return the tag code for the units link class.
	 */
	public int getTagCode(){
		// 1004 keeps links apart from the code 4 of UnitsElement, whose findType they inherit.
		return 1004;
	}
}
