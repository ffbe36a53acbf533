/*
 * Models a concretetest tag as a DeviceTestElement with no behaviour of its own.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the concretetest tag.
 */
public class ConcreteTestElement extends DeviceTestElement
{
   public ConcreteTestElement(Node node, TagElement parent) 
   {
      super(node, parent);
   }
}
