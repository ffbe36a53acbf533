/*
 * Orders configuration objects by the string form of their "ID" property when both have one. When
 * only one has an ID, that one sorts first, and when neither does, their PIDs decide. It keeps no
 * state, so the one shared instance serves every sort.
 */
package com.ibm.esc.device.property.servlet;

import java.util.Comparator;
import java.util.Dictionary;

import org.osgi.service.cm.Configuration;

public class PropertyComparator
  implements Comparator
{

  public static final PropertyComparator INSTANCE = new PropertyComparator();

  public static Comparator getInstance(){
    return INSTANCE;
  }

  public int compare(Object o1, Object o2){
    Configuration config1 = (Configuration) o1;
    Configuration config2 = (Configuration) o2;
    Dictionary dict1 = config1.getProperties();
    Dictionary dict2 = config2.getProperties();
    Object  idProp1 = dict1.get("ID");
    Object  idProp2 = dict2.get("ID");
    if ((idProp1 != null) && (idProp2 != null)){
      return idProp1.toString().compareTo(idProp2.toString());
    } else 
      if ((idProp1 == null) && (idProp2 == null)){
        return config1.getPid().compareTo(config2.getPid());
      } else 
        if (idProp1 != null){
          return -1;
        } else 
          return 1;
  }
}
