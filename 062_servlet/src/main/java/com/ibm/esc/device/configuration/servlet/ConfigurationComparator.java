package com.ibm.esc.device.configuration.servlet;

import java.util.Comparator;
import java.util.Dictionary;

import org.osgi.service.cm.Configuration;

/**
 * This class implements the Comparator used to sort a list of Configurations.
 * Note: This Comparator imposes orderings that are inconsistent with equals.
 * 
 */
public class ConfigurationComparator implements Comparator {

  /** The single instance of this Comparator. */
  public static final ConfigurationComparator INSTANCE =
      new ConfigurationComparator();

  /**
   * Returns the single instance of this Comparator.
   * 
   * @return the single instance of this Comparator
   */
  public static Comparator getInstance() {
    return ConfigurationComparator.INSTANCE;
  }

  /**
   * Compares its two configuration arguments for order.
   * 
   * @param a
   *          the first configuration to be compared
   * @param b
   *          the second configuration to be compared
   * @return a negative integer, zero, or a positive integer as the first
   *         argument is less than, equal to, or greater than the second
   */
  public int compare(Object a, Object b) {
    Configuration aConfig = (Configuration)a;
    Configuration bConfig = (Configuration)b;

    int result;
    Dictionary aProps = aConfig.getProperties();
    Dictionary bProps = bConfig.getProperties();
    Object aId = aProps.get("ID"); //$NON-NLS-1$
    Object bId = bProps.get("ID"); //$NON-NLS-1$
    if (aId != null) {
      if (bId != null) {
        result = aId.toString().compareTo(bId.toString());
      } else {
        result = -1;
      }
    } else {
      if (bId != null) {
        result = 1;
      } else {
        result = aConfig.getPid().compareTo(bConfig.getPid());
      }
    }
    return result;
  }

}
