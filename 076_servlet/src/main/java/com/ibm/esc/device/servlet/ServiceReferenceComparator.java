/*
 * Orders service references for display. The first key is the short name after the last dot of the
 * first objectClass entry, the next is that full name, and the last is the ID property compared as
 * text. A reference without an ID sorts after one that has it. getInstance returns one shared
 * instance.
 */
package com.ibm.esc.device.servlet;

import java.util.Comparator;

import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;

public class ServiceReferenceComparator implements Comparator {
  
  public static final ServiceReferenceComparator INSTANCE;

  static {
    INSTANCE = new ServiceReferenceComparator();
  }
  
  public static Comparator getInstance() {
    return INSTANCE;
  }
  
  public ServiceReferenceComparator() {
    super();
  }
  
  /**
   * A non-empty objectClass array sorts ahead of a reference without a usable one, and two
   * references that both lack the property compare by their text forms. IDs compare as strings, so
   * 10 sorts before 9.
   */
  public int compare(Object lfh, Object rfh) {
    ServiceReference left = (ServiceReference) lfh;
    ServiceReference right = (ServiceReference) rfh;
    // sort by various criteria
    Object lp = left.getProperty(Constants.OBJECTCLASS);
    Object rp = right.getProperty(Constants.OBJECTCLASS);
    if (lp instanceof Object[] && ((Object[]) lp).length > 0) {
      if (rp instanceof Object[] && ((Object[]) rp).length > 0) {
        String lv = ((Object[]) lp)[0].toString();
        String rv = ((Object[]) rp)[0].toString();
        int result;
        // first by short name
        result = getShort(lv).compareTo(getShort(rv));
        if (result == 0) {
          // next by full name
          result = lv.compareTo(rv);
          if (result == 0) {
            // next by id
            lp = left.getProperty("ID");
            rp = right.getProperty("ID");
            if (lp != null) {
              if (rp != null) {
                return ((Comparable) lp.toString()).compareTo(rp.toString());
              } else {
                return -1;
              }
            } else {
              if (rp != null) {
                return 1;
              }
            }
          }
        }
        return result;
      } else {
        return -1;
      }
    } else {
      if (rp != null) {
        return 1;
      } else {
        // finally text form
        return left.toString().compareTo(right.toString());
      }
    }
  }
  
  /**
   * Text after the last dot, or the whole text when the only dot is at index 0 or there is none;
   * the context's getShort follows the same rule.
   */
  public String getShort(Object object) {
    String data = String.valueOf(object);
    int idx = data.lastIndexOf('.');
    if (idx > 0) {
      return data.substring(idx + 1);
    }
    return data;
  }

}
