/*
 * Accumulates generated text in one growing buffer: each print method appends to it, and
 * getContents returns the whole text so far, which is never cleared.
 */
package com.ibm.esc.gen.print;

public abstract class Printer {
 
 private StringBuffer fContents;
 
 public Printer() {
  fContents = new StringBuffer(4098);
 }
 
 
 public String getContents() {
  return fContents.toString();
 }
 
 public void printNewLine() {
  fContents.append(GenerationConstants.NEWLINE_STRING);
 }
 
 public void print(String string) {
  fContents.append(string);
 }
 
 public void println(String string) {
  fContents.append(string);
  printNewLine();
 }

 public void printSpace(){
  print(GenerationConstants.SPACE_STRING);
 }
}
