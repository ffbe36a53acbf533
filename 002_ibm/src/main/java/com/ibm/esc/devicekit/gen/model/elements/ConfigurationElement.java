/*
 * Models a configuration tag, code 70, which describes one setting of its parent control item.
 * Attributes give cardinality, size, type and default value, with fallbacks when they are absent.
 * Id and description come from the parent, and the tag's text decides through isOn whether
 * ControlItem keeps the element at all.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

/**
 * Model of the configuration tag.
 */
public class ConfigurationElement extends TagElement
{

   public ConfigurationElement(Node node, TagElement parent) 
   {
      super(node, parent);
   }

	public int getTagCode(){
		return 70;
	}
   // should be an enum
   public String getCardinality() {
      // The value is upper-cased before it is checked, so "array" is accepted and returned as
      // "ARRAY"; a missing attribute returns null without any check.
      String cardinality = getAttribute("cardinality");
      
   	if(cardinality!=null){
   		cardinality = cardinality.toUpperCase();
        validateCardinality(cardinality);
   	}
      return cardinality;
   }

   private void validateCardinality(String cardinality) {
      if (!"SCALAR".equals(cardinality) &&
          !"ARRAY".equals(cardinality) &&
      	  !"VECTOR".equals(cardinality)){
            // Any value other than SCALAR, ARRAY or VECTOR aborts with this error.
            throw error("Invalid cardinality type - Cardinality must be set to SCALAR, ARRAY, or VECTOR.");
      }
   }
   
   public String getSize() {
      String size = getAttribute("size");
      return size;
   }
   
   public String getType() {
      String type = getAttribute("type");
      // A missing type defaults to String.
      if (type == null) {
        return "String";
      }
      return type;
   }
	    	
   public String getDefaultValue() {
      String defaultValue = getAttribute("defaultvalue");
      // Without a defaultvalue attribute, Integer gives "0", Boolean gives "false", and any other
      // type gives an empty string.
      if (defaultValue == null) {
          String type = getType();
          if("Integer".equals(type)){
            return "0";
          } else if("Boolean".equals(type)) {
   			  return "false";
   		  }
          return "";
      }
      return defaultValue;
   }

   public String getId() {        
      // Uses the parent's id, since configuration elements are built as children of a control
      // item.
      return getParent().getId();
   }
   public String getDescription() {        
      return getParent().getDescription();
   }   
   public boolean isOn() {
      // Only "1" or any-case "true" count as on; missing text, "0", "yes" and everything else
      // count as off.
      String textData = getTextData();
      if (textData == null) {
         return false;
      } else if (textData.equals("1") || textData.toLowerCase().equals("true")) {
         return true;
      } else {
         return false;
      }
   }
}
