/*
 * Models a command tag, code 1, and chooses which command class the generator should use. findType
 * checks the child tags in a fixed priority order, and each choice has a plain form and a fuller
 * form. The fuller form is picked when the nearest DeviceElement ancestor's includeCommandRecevied
 * is true. Measurement children are parsed here, and all other children go to ControlItem.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * Model of the command tag.
 */
public class CommandElement extends ControlItem 
{
   public CommandElement(Node node, TagElement parent) 
   {        
      super(node,parent);     
   }
	public int getTagCode(){
		return 1;
	}
   protected String findType() 
   {
      // An implementation attribute wins outright; otherwise the order of checks matters, because
      // a command with both a code 2 and a code 5 child resolves by code 2 alone.
      String implementation = getAttribute("implementation");
      boolean isCommandReceived = isCommandReceviced(this);
      if (implementation != null) {
         return implementation;
      }	

      if (hasChildWithTagCode(2)) 
      {
         if (isCommandReceived) {
            return "com.ibm.esc.command.MeasurementCommand";
         }
         return "com.ibm.esc.command.SimpleMeasurementCommand";
   	
      } 
      else if (hasChildWithTagCode(5) || hasChildWithTagCode(23) ) {
         if (isCommandReceived) {
            return "com.ibm.esc.command.ParameterCommand";
         }
         return "com.ibm.esc.command.SimpleParameterCommand";
      } 
      else if(hasTransformChild()){
         if (isCommandReceived) {
            return "com.ibm.esc.command.TransformCommand";
         }
         return "com.ibm.esc.command.SimpleTransformCommand";

        }
      else if (hasChildWithTagCode(7)) {
         Vector messages = getAllChildrenWithTagCode(7);
         // Only the first code 7 child decides; later message children are not inspected.
         TagElement me   = (TagElement) messages.elementAt(0);   
      	
         // A message with no code 5 or 23 child maps to a message command; otherwise it maps to a
         // data command.
         if ( !me.hasChildWithTagCode(5) && !me.hasChildWithTagCode(23)) {
            if (isCommandReceived) {
               return "com.ibm.esc.command.MessageCommand";
            }
            return "com.ibm.esc.command.SimpleMessageCommand";
         }
	      if (isCommandReceived) {
	         return "com.ibm.esc.command.DataCommand";
	      }
	      return "com.ibm.esc.command.SimpleDataCommand";
      }
      // Falls back to the generic Command class when no checked child is present.
      return "com.ibm.esc.command.Command";
   }
   private boolean isCommandReceviced(TagElement element)
   {
   	// Reaching the root without meeting a DeviceElement yields true, so the fuller command classes
   	// are chosen by default.
   	if(element==null) 
   		return true;
	   TagElement parent = element.getParent();
	   if(parent instanceof DeviceElement){
	   	DeviceElement de = (DeviceElement) parent;
	   	return de.includeCommandRecevied();
	   }
	   // Recurses one level up; the first DeviceElement ancestor ends the search.
	   return isCommandReceviced(parent);
	 }
   protected void handleChild(Node childNode) 
   {	
      String childNodeName = childNode.getNodeName();
		
      if ("measurement".equals(childNodeName)) {
         handleMeasurement(childNode);
      } else {
         super.handleChild(childNode);
      }
   }
   private void handleMeasurement(Node node) 
   {
      addChild(new MeasurementElement(node, this));
   }
}
