/*
 * Renders a manifest's main attributes as text: a fixed version line, then one "Name: value" entry
 * per attribute, with comma-separated values split onto continuation lines that begin with a
 * space.
 */
package com.ibm.esc.oaf.plugin.activator.manifest.generator;

import java.util.Iterator;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

public class ManifestContentsGenerator{
  private Manifest manifest = null;
  
  public ManifestContentsGenerator(Manifest manifest) {
    this.manifest = manifest;
  }

  public String getContents() {
    Attributes atts = manifest.getMainAttributes();
    String contents = getContents(atts);
    
    return contents;
  }
  
  protected String getContents(Attributes attributes) {
    StringBuffer buffer = new StringBuffer();
    
    // The version header is always written first with the fixed value 1.0, before any of the main
    // attributes; the manifest's own version header is not written again.
    buffer.append("Manifest-Version: 1.0\n");
    
    Set keys = attributes.keySet();
    Iterator iterator = keys.iterator();
    while(iterator.hasNext()) {
      Attributes.Name key = (Attributes.Name)iterator.next();
      if (key.equals(Attributes.Name.MANIFEST_VERSION)) {
        continue;
      }
      buffer.append(key.toString() + ": ");
      
      String value = attributes.getValue(key);
      buffer.append(getValue(value));
    }
    
    return buffer.toString();
  }
  
  /**
   * Splits on commas and rejoins with a comma, newline and space, then ends with a newline; for
   * "a,b,c" the result is "a,\n b,\n c\n". StringTokenizer drops empty tokens, so "a,,b" gives the
   * same text as "a,b".
   */
  protected String getValue(String origVal) {
    StringBuffer buffer = new StringBuffer();
    StringTokenizer tokens = new StringTokenizer(origVal, ",");
    
    // The separator goes only between tokens, never before the first one.
    int count = 0;
    while(tokens.hasMoreTokens()) {
      if(count > 0) {
        buffer.append(",\n ");
      }
      
      buffer.append(tokens.nextToken());
      ++ count;
    }
    
    buffer.append('\n');
    
    return buffer.toString();
  }
}
