/*
 * Models a connection tag, code 36, as an IConnectionItem. It supplies the connection service
 * class as its default type, a constant name for generated code, and no configuration options or
 * extra imports.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Node;

/**
 * Model of the connection tag.
 */
public class ConnectionElement extends TagElement 
   implements IConnectionItem 
{
   public ConnectionElement(Node node, TagElement parent) 
   {        
      super(node,parent);
   }
   protected String findType() 
   {
      // An implementation attribute replaces the default connection service type.
      if(getAttribute("implementation")!=null){
         return getAttribute("implementation");
      }
      return "com.ibm.esc.connection.service.ConnectionService";	
   }
	public int getTagCode(){
		return 36;
	}
   public String getConnectionTag() {
      return "connection";
   }
   public String getConnectionConstant() {
   	// The constant is the class name passed through DkUtilities.stripPackage, followed by
   	// ".CONNECTION_TYPE".
   	StringBuffer sb = new StringBuffer(32);
   	String c = "com.ibm.esc.connection.service.ConnectionService";
      sb.append(DkUtilities.stripPackage(c));
   	sb.append('.');
   	sb.append("CONNECTION_TYPE");
      return sb.toString(); 
   }

   public ConfigurationField[] getConfigurationOptions() {
      // The list is never filled, so the result is always a zero-length array.
      List list = new ArrayList();	
      ConfigurationField[] pairs = new ConfigurationField[list.size()];
      list.toArray(pairs);
      return pairs;
   }
   public String[] getExtraImports() {
      return new String[0];
   }	
}
