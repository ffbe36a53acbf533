/*
 * Models a commands tag, code 19, which groups command, key and sleep children under one control
 * item. Commands that carry an id are also registered in the shared collection, so they can be
 * looked up by that id.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.w3c.dom.Node;

/**
 * Model of the commands tag.
 */
public class CommandsElement extends ControlItem 
{
   public CommandsElement(Node node, TagElement parent) 
   {
      super(node,parent);   
   }
	public int getTagCode(){
		return 19;
	}
   protected String findType() 
   {
      if(getAttribute("implementation")!=null){
      	return getAttribute("implementation");
      }
      return "com.ibm.esc.command.Commands";
   }
   protected void handleChild(Node childNode) 
   {	
      String childNodeName = childNode.getNodeName();
      // Key text is stored through setKey, which ControlItem.getId uses when there is no id
      // attribute.
      if ("command".equals(childNodeName)) 
      {
         handleCommand(childNode);
      } 
      else if ("key".equals(childNodeName)) 
      { 
         setKey(ParserUtilities.extractData(childNode));
      } 
      else if ("sleep".equals(childNodeName)) 
      {			
         handleSleep(childNode);
      }
      super.handleChild(childNode);
   }
   private void handleCommand(Node node) 
   {
      CommandElement ce	= new CommandElement(node, this);
   
      addChild(ce);
      // Only commands with an explicit id attribute are registered, under ControlItem.getId; a
      // failure from addCommand is passed to error.
      if(ParserUtilities.containsAttribute("id",node)){
         try{
            collection.addCommand(ce.getId(),ce);
         }
         catch(Exception e) {
            error(e.getMessage());
         }
      }
   }
   private void handleSleep(Node node) 
   {
      SleepElement element	= new SleepElement(node, this);   
      addChild(element);
   }
}
