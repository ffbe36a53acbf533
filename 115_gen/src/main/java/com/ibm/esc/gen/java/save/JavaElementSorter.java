/*
 * Reorders an array of Java model elements according to a bit mask fixed at construction. The
 * public sort stores the array in a field that the private steps read. When the statics bit is
 * set, elements are split into static and non-static groups, each group is alphabetised if that
 * bit is also set, and the groups are joined with statics first. Otherwise the result is
 * alphabetical order alone, or the input as given.
 */
package com.ibm.esc.gen.java.save;

import com.ibm.esc.gen.model.java.IJavaElement;
import com.ibm.esc.gen.utilty.BitField;
import com.ibm.esc.gen.utilty.SortedSet;

import java.util.Vector;

public class JavaElementSorter {
 
 private long fSortOrder;
 private IJavaElement[] fElements;
 
 /**
  * sortOrder is read as a bit mask of the Constants flags; for example 3 sets both, giving statics
  * first and each group alphabetical.
  */
 public JavaElementSorter(long sortOrder) {
  fSortOrder = sortOrder;
 }
 
    public IJavaElement[] sort(IJavaElement[] elements) {
  fElements = elements;
  return sort();
 }
 
 /**
  * The statics check comes first because sortStatics applies the alphabetical flag itself; with
  * neither flag set, the same array object is returned.
  */
 private IJavaElement[] sort() {
  if(doSort(Constants.SORT_STATICS_FIRST))
   return sortStatics();
  if(doSort(Constants.SORT_ALPHABETTICALLY))
   return sortAlpha(fElements);
  return fElements;
 }
 
 
 private IJavaElement[] sortAlpha(IJavaElement[] elements) {
  // SortedSet drops nulls and collapses names that differ only in case; collapsed elements are
  // placed back beside the one it kept, so only nulls are left out of the result.
  SortedSet set = new SortedSet(elements);
  IJavaElement[] unique = new IJavaElement[set.size()];
  set.copyInto(unique);
  Vector sorted = new Vector();
  // Example: names b, A, a give unique A, b (case-sensitive compareTo puts A before b), and these
  // loops emit A, a, b, so case variants keep their input order.
  for (int i = 0; i < unique.length; i++) {
   for (int j = 0; j < elements.length; j++) {
    // the same case-blind name test that SortedSet collapses on
    if (elements[j] != null && String.valueOf(elements[j]).toLowerCase().equals(String.valueOf(unique[i]).toLowerCase()))
     sorted.add(elements[j]);
   }
  }
  IJavaElement[] result = new IJavaElement[sorted.size()];
  sorted.copyInto(result);
  return result;
 }
 
 private IJavaElement[] sortStatics() {
  Vector nonStatics = new Vector();
  Vector statics = new Vector();
  for (int i = 0; i < fElements.length; i++) {
   // identifier flag 16 marks static elements
   if(fElements[i].hasIdentifier((short) 16))  
    statics.add(fElements[i]);
   else 
    nonStatics.add(fElements[i]);
  }
  IJavaElement[] sElements = new IJavaElement[statics.size()];
  IJavaElement[] nsElements = new IJavaElement[nonStatics.size()];
  statics.copyInto(sElements);
  nonStatics.copyInto(nsElements);
  if(doSort(Constants.SORT_ALPHABETTICALLY)){
   sElements = sortAlpha(sElements);
   nsElements = sortAlpha(nsElements);
  }
  return merge(sElements,nsElements);
 }
 
 
 private boolean doSort(short ordering){
  BitField bf = new BitField(fSortOrder);
  return bf.isSet(ordering);
 }
 
 private IJavaElement[] merge(IJavaElement[] f1, IJavaElement[] f2) {
  IJavaElement[] result = new IJavaElement[f1.length + f2.length];
  System.arraycopy(f1,0,result,0,f1.length);
  System.arraycopy(f2,0,result,f1.length,f2.length);
  return result;
 }
}
