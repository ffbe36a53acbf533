package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * A UnitsElement is a representation of the units attribute in a message element
 *
 */
public class UnitsElement extends TagElement {

   /**
    * Create a UnitsElement with the given data
    *
    * @param node W3C Node that this element is based off of
    * @param parent TagElement that is the parent in the model of this element
    */
   public UnitsElement (Node node, TagElement parent){
      super(node,parent);
   }

   /** 
	 * Implement the abstract method in <code>TagElement</code> 
	 * that finds the name of the <code>Units</code>. 
	 * The name can be defined in several ways:<br>
	 * <code>implementation</code> attribute under the <code>Units</code> element.
	 * If this attribute is not present an harcoded default is used.
	 * 
	 * @return return	<code>String</code> name of the class type, else an harcoded default name is returned
	 */ 
	protected String findType(){
		// The implementation attribute wins; otherwise the generic Units class is used.
		if (getAttribute("implementation")!=null)
			return getAttribute("implementation");
		else
			return "com.ibm.esc.units.Units";
	}

	/**
	 * Return the tag code for the units class.
	 */
	public int getTagCode(){
		// UnitsLinkElement returns 1004, so a test for code 4 does not match links.
		return 4;
	}

	/**
	 * Find if this element is a child of a message class element.
	 */ 
	public boolean isMessageClassElement(){
		// Delegates to isChildOfCode with tag code 7.
		if (isChildOfCode(7))
			return true;
		else
			return false;
	}

}
