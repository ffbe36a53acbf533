/*
 * Models a customparameter tag as a plain TagElement reporting tag code 46.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the customparameter tag.
 */
public class CustomParameter extends TagElement {
   public CustomParameter(Node node, TagElement parent) {
      super(node,parent);                        
   }
	public int getTagCode(){
		return 46;
	}
}
