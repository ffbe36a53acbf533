/*
 * Orders OSGi Configuration objects for display, as a stateless comparator shared through a single
 * static instance. Configurations whose properties carry an "ID" value sort first, ordered by that
 * value's string form, and those without one follow, ordered by PID.
 */
package com.ibm.esc.device.configuration.servlet;

import java.util.Comparator;
import java.util.Dictionary;

import org.osgi.service.cm.Configuration;

public class ConfigurationComparator
  implements Comparator
{
  public static final ConfigurationComparator INSTANCE = 
                                                new ConfigurationComparator();

  public static Comparator getInstance()
  {
    return INSTANCE;
  }

  public int compare(Object object1, Object object2)
  {
    Configuration configuration1 = (Configuration)object1;
    Configuration configuration2 = (Configuration)object2;
    Dictionary properties1 = configuration1.getProperties();
    Dictionary properties2 = configuration2.getProperties();
    Object id1            = properties1.get("ID");
    Object id2            = properties2.get("ID");
    // A missing ID ranks after any present one, so for IDs "a", none and "b" the order becomes
    // "a", "b", none, with all ID-less entries grouped at the end.
    if (id1 != null) {
      if (id2 != null) {
        return id1.toString().compareTo(id2.toString());
      }
      else {
        return -1;
      }
    }
    else {
      if (id2 != null) {
        return 1;
      }
      else {
        return configuration1.getPid().compareTo(configuration2.getPid());
      }
    }
  }
}
