package com.ibm.esc.gen.utilty;

import java.util.Vector;

/**
 * A sorted implementation of Vector. Add elements
 * and duplicates are automatically filtered out, and 
 * the results are sorted in ascending order.
 */
public class SortedSet extends Vector {
 
 public SortedSet() {}
 
 public SortedSet(Object[] objects){
  for (int i =0; i < objects.length; i++)
   addElement(objects[i]);
 }

 public synchronized void addElement(Object object){
  if (object == null)         
   return;
  String string = String.valueOf(object);
  for (int i = 0; i < size(); i++)
   if (string.toLowerCase().equals(elementAt(i).toString().toLowerCase()))
    return;
  for (int i = 0; i < size(); i++) {
   // The element is inserted before the first larger entry, which keeps the vector ascending with
   // one insert per add.
   if (string.compareTo(elementAt(i).toString()) < 0) {
    insertElementAt(object, i);
    return;
   }
  } 
  super.addElement(object);
 }

 public synchronized boolean add(Object object){
  int oldSize = size();
  addElement(object);
  return size() != oldSize;
 }
}
