/*
 * Contract for a node in an XML tree: a tag with attributes, child elements, text data and
 * comments, able to render itself as text at a chosen indent level.
 */
package com.ibm.esc.gen.xml.model;

import java.util.List;

public interface IXmlElement {
 
 public void addAttribute(String name, String value);
 public IXmlElement addElement(String tag);
 
 public String getTag();
 public boolean hasAttribute(String name);
 public String getAttributeValue(String name);
 
 public List getElements();
 public List getAttributes();
  
 public void setData(String string);
 public String getData();
 
 public void addComment(String comment);
 public void addComments(String[] comments);
  
 public String print();
 public String print(int indentLevel);
 
}
