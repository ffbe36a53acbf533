/*
 * Holds the top-level content of one XML file as a mixed list: addElement appends new XmlElement
 * nodes and addComment appends plain strings, so readers of getElements must handle both.
 * getContents renders the model through XmlModelPrinter. save hands the model to the saver set
 * beforehand and returns null when none is set.
 */
package com.ibm.esc.gen.xml.model;

import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.internal.XmlModelPrinter.XmlModelPrinter;
import com.ibm.esc.gen.internal.model.xml.XmlElement;
import com.ibm.esc.gen.save.IFileSaver;

import java.util.ArrayList;
import java.util.List;

public class XmlModel implements IGeneratorModel {
 
 private List elements;
 private String fileName;
 private IFileSaver saver;
 
 public XmlModel(String filename) {
  this.fileName = filename;
  this.elements = new ArrayList();
 }
 
 
 public IXmlElement addElement(String tag){
  IXmlElement element = new XmlElement(tag);
  getElements().add(element);
  return element;
 }
 
 public List getElements(){
  return elements;
 }
 
 public void addComment(String comment){
  List elements = getElements();
  elements.add(comment);
 }
 
 public void addComments(String[] comments){
  for(int i=0;i<comments.length;i++)
   addComment(comments[i]);
 }
 
  
 public String getFileName() {
  return fileName;
 }
 
 public void setSaver(IFileSaver saver){
  this.saver = saver;
 }
 
 public IFileSaver getSaver() {
  return saver;
 }

 public Object save() throws Exception{
  IFileSaver saver = getSaver();
  if(saver != null)
   return saver.save(this);
  return null;
 }
 
 
 public String getContents() {
  return new XmlModelPrinter(this).getContents();
 }
}
