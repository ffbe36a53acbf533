package com.ibm.esc.oaf.plugin.activator.model;

import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * An object used to query manifest objects.
 */
public class ManifestUtility {

  /**
   * Get the specified attribute from the given manifest.
   * 
   * @param manifest The manifest from which the attribute should be returned.
   * @param attribute The attribute identifier.
   * 
   * @return A string representing the desired manifest attribute, or <code>null</code> if the
   *   attribute does not exist.  If the manifest is <code>null</code>, then an empty string
   *   will be returned.
   * 
   * @see ManifestConstants
   */
  public static String getAttribute(Manifest manifest, String attribute) { 
    // A null manifest yields "", but a missing attribute yields null, so callers can tell the two
    // cases apart.
    String  result = null;
    
    if(manifest != null) {
      Attributes  atts = manifest.getMainAttributes();
      // Attributes.Name rejects invalid header names with an IllegalArgumentException, so only
      // well-formed names may be passed.
      Attributes.Name name = new Attributes.Name(attribute);
      
      result = (String)atts.get(name);
      
      if(result != null) { 
        // Trimming turns a whitespace-only value into "", which callers then treat as an empty
        // value.
        result = result.trim();
      }
    } else { 
      result = new String();
    }
    
    return result;
  }
}
