/*
 * Builds XML text piece by piece on the indented buffer. Callers assemble a tag from startTag or
 * startTagWithIndentation, printAttribute calls and one of the endTag variants, so the calls
 * themselves must follow XML order. Values are not escaped: quote only wraps them in double
 * quotes.
 */
package com.ibm.esc.gen.print;

/**
 * Xml Printer, extends IndentationPrinter so that easy indentation can be utilized.
 */
public class XmlPrinter extends IndentationPrinter {
 
 public XmlPrinter() {
  this(0);
 }

 public XmlPrinter(int indentation) {
  super(indentation);
 }
  
 public void printXmlHeader(){
  printlnWithIndent("<?xml version=\"1.0\"?>"); //$NON-NLS-1$
 }
 
 public void printAttribute(String name, String value){
  print(GenerationConstants.SPACE_STRING);
  print(name);
  print(GenerationConstants.EQUALS_STRING);
  print(quote(value));
 }
 
 public void endComment(){
  print("--"); //$NON-NLS-1$
  endTag(true);
 }
 
 public void endEmpyTag(){
  endEmptyTag(true);
 }
 
 public void endEmptyTag(boolean newLine) {
  print("/"); //$NON-NLS-1$
  endTag(newLine);
 }
 
 public void endTag(String tagName, boolean newLine) {
  startTag();
  print(GenerationConstants.FORWARD_SLASH);
  print(tagName);
  endTag(newLine);
 }
 
 public void endTag(String tagName) {
  startTag();
  print(GenerationConstants.FORWARD_SLASH);
  print(tagName);
  endTag(false);
 }
 
 /**
  * endTag() and endTag(boolean) only close an open bracket, while the tagName variants write a
  * whole closing tag such as </item>.
  */
 public void endTag(){
  endTag(true);
 }
 
 public void endTag(boolean newLine) {
  print(">");
  if(newLine)
   printNewLine();
 }

 public void startComment(){
  startTagWithIndentation();
  print("!--");
 }
 
 public void startTagWithIndentation(){
  printIndentation();
  startTag();
 }
 
 public void startTag(String tagName) {
  startTag();
  print(tagName);
 }
  
 public void startTag() {
  print("<");
 }
 
 protected String quote(String string){
  StringBuffer buffer = new StringBuffer();
  buffer.append('"');
  buffer.append(string);
  buffer.append('"');
  return buffer.toString();
 }
 
 /**
  * A blank or whitespace-only comment becomes a bare newline instead of an empty <!---->, and a
  * null comment throws at trim.
  */
 public void printComment(String comment){
  if(comment.trim().length() > 0){
   startComment();
   print(comment);
   endComment();
  } else {
   print(GenerationConstants.NEWLINE_STRING);
  }
 }
}
