package com.ibm.esc.util.operation;

/**
 * Picks one of several fully qualified names. It tries a "java" prefix first, then the current
 * package as a prefix, then the smallest compareTo distance.
 */
public class ImportBestSelection
{
  // set up the packages to be given top priority for import selections
  public static final String[] FIRST_CHOICE_PACKAGES = { "java" };

  /**
   * Produces a "best estimate" for which import to select.
   * Checks against a hard coded list, then checks for the same package (incorrectly namecased import)
   * then lastly, uses a "proximity" estimation routine to guess the best selection. 
   * 
   * @param matchList The list of matching classes
   * @param currentPackage The (incorrectly namecased) package that is being imported. 
   * 
   * @return The index of the match in matchList that has been determined to be the best selection.
   */
   
  public static int getBestSelection (String[ ] matchList, 
                                                  String currentPackage)
  {
    // check against whole packages of the hard-coded packages above.
    for (int i= 0; i < FIRST_CHOICE_PACKAGES.length; i ++)
    {
      for (int j = 0; j < matchList.length; j ++)
      {
        // This is a plain prefix test, so names starting with "javax" also count as a first
        // choice.
        if (matchList[ j ].startsWith (FIRST_CHOICE_PACKAGES[ i ]))
          return j;
      }
    }
    
    // if the package doesn't match, check to see if any matches the same package name.
    for (int i = 0; i < matchList.length; i ++)
    {
      if (matchList[ i ].startsWith (currentPackage))
        return i;
    }
    
    // lastly, check to see which matches using a "proximity calculation" of the starting letters
    int prox = Integer.MAX_VALUE;
    int currSelection = 0;
    int tempProx;
    for (int i = 0; i < matchList.length; i++)
    {
      tempProx = currentPackage.compareTo (matchList[i]);
      if(Math.abs (tempProx) < prox) 
      {
        prox = Math.abs (tempProx);
        currSelection = i;
      }
    }
    return currSelection;
  }
}
