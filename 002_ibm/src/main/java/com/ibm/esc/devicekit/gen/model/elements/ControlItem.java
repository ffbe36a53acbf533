/*
 * Base for control tags such as command and commands. It parses rate, message, messages and
 * configuration children and hands any other child to TagElement. Messages are shared through the
 * collection: an idref reuses an already registered message, and new messages are registered under
 * an explicit or a derived id. Configuration children are kept only when their text switches them
 * on.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.utility.ParserUtilities;

import org.w3c.dom.Node;

/**
 * Model of the control item.
 */
public abstract class ControlItem 
	extends TagElement
{
		/**
		 * Set from a rate child during parsing and null until then.
		 */
		private String fRate=null;
     public ControlItem(Node node, TagElement parent) 
     {
        super(node,parent);         
     }
     public String getRate() 
     {
        return this.fRate;
     }
     /**
      * Resolves the id from the id attribute first, then getKey(true), else null.
      */
     public String getId() 
     {
        if(getAttribute("id")!=null){
           return getAttribute("id");
        }
      	if(getKey(true)!=null){
         	return getKey(true);
      	}
        return null;         
     }
     protected void handleChild(Node childNode) 
     {		
        String childNodeName = childNode.getNodeName();
        if ("rate".equals(childNodeName)) 
        {
           setRate(ParserUtilities.extractData(childNode));
        } 
        else if ("message".equals(childNodeName)) 
        {
           handleMessage(childNode);
        } 
        else if ("messages".equals(childNodeName)) 
        {
           handleMessages(childNode);
        } 
        else if ("configuration".equals(childNodeName)) 
        {
           handleConfiguration(childNode);
        } 
        else 
        {
           super.handleChild(childNode);
        }
     }
     protected void handleMessage(Node node) 
     {
        // An idref reuses the registered MessageElement object, so one message can hang under
        // several parents; it is looked up during parsing, so only messages registered earlier can
        // be found.
        String idref = ParserUtilities.getAttribute("idref", node);
        if (idref != null) 
        {
           MessageElement element;
           element	= (MessageElement) collection.getMessage(idref);
           addChild(element);
        } else {
           MessageElement me;
           me=new MessageElement(node, this);
           addChild(me);
            // An explicit id is registered as given, and a failure from addMessage is rethrown
            // through error, stopping the parse.
            if(ParserUtilities.containsAttribute("id",node)){
               try{
                  collection.addMessage(me.getId(),me);
               }
               catch(Exception e) {
                  throw error(e.getMessage());
               }
          }else{
           // Without its own id, a message gets an id derived from this item's id through
           // getIdForMessage, and is registered only if that id is not null.
           if(getId()!=null){
              String messageId=getIdForMessage(getId(),me);
              if(messageId!=null){
                 me.setAttribute("id",messageId);
                  try{
                     collection.addMessage(me.getId(),me);
                  }
                  catch(Exception e) {
                     throw error(e.getMessage());
                  }
              }
           }
          }
           
        }
     }
     protected void handleMessages(Node node) 
     {
        MessagesElement me=new MessagesElement(node, this);
        addChild(me);
        // A messages group is registered only when it has its own id attribute; no id is derived
        // for it.
        if(ParserUtilities.containsAttribute("id",node)){
            try{
               collection.addMessage(me.getId(),me);
            }
            catch(Exception e) {
               throw error(e.getMessage());
            }    		 }
     }
     protected void setRate(String rate) 
     {
        this.fRate = rate;
     }   
     protected void handleConfiguration(Node node) 
     {
        ConfigurationElement element = new ConfigurationElement(node, this);
        // The element is always built, but it is attached only when isOn is true, so a
        // configuration tag with text 0 or false leaves no trace in the model.
        if (element.isOn()) 
        {
           addChild(element);
        }
     }
}
