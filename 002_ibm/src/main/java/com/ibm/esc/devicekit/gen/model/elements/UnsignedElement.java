package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/** 
 * A UnsignedElement is a representation of the unsigned attribute in a message element
 * 
 */
public class UnsignedElement extends TagElement
{
   /**
    * Create a UnsignedElement with the given data
    * 
    * @param node W3C Node that this element is based off of
    * @param parent TagElement that is the parent in the model of this element 
    */
   public UnsignedElement (Node node, TagElement parent)
   {
      super(node,parent);
   }
   
   /** 
    * Returns the tagcode for the UnsignedElement
    */
   public int getTagCode()
   {
      // Only the tag code differs; all other behaviour comes from TagElement.
      return 42;
   }
}
