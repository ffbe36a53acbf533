/*
 * Models a bundle tag as a plain TagElement reporting tag code 66.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the bundle tag.
 */
public class BundleElement extends TagElement 
{
   public BundleElement(Node node, TagElement parent) 
   {
      super(node,parent);
   }
	public int getTagCode(){
		return 66;
	}	
}
