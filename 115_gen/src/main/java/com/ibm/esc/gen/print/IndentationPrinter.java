/*
 * Adds a tab-based indent level to Printer: subclasses raise and lower the counter around nested
 * output, and the WithIndent methods prefix text with one tab per level.
 */
package com.ibm.esc.gen.print;

public abstract class IndentationPrinter extends Printer {
 
 private int indentation;
 
 public IndentationPrinter(){
  indentation = 0;
 }
 
 public IndentationPrinter(int indentation){
  this.indentation = indentation;
 }
 
 /**
  * There is no lower bound here; at zero or below, printIndentation prints no tabs.
  */
 protected void decrementIndent() {
  indentation--;
 }
 
 protected int getCurrentIndentenation(){
  return indentation;
 }

 protected void incrementIndent() {
  indentation++;
 }
 
 protected void printIndentation() {
  for (int i = 0; i < indentation; i++) {
   print(GenerationConstants.TAB_STRING);
  }
 }
 
 protected void printWithIndent(String string) {
  printIndentation();
  print(string);
 }
 
 protected void printlnWithIndent(String string) {
  printIndentation();
  println(string);
 }

}
