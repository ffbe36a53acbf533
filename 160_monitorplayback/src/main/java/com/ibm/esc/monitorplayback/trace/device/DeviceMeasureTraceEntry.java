/*
 * Device trace entry of type MEASURE that records a value change as a pair of class names and text
 * values, one for the old value and one for the new. XmlDeviceTraceParser fills it from the class
 * attribute and the first text child of the oldvalue and newvalue elements.
 */
package com.ibm.esc.monitorplayback.trace.device;

import com.ibm.esc.monitorplayback.trace.TraceEntry;

public class DeviceMeasureTraceEntry
      extends DeviceTraceEntry
{
   private String oldValueClass;
   private String newValueClass;
   /**
    * Either data string may be null when the matching XML element has no leading text child; the
    * parser rejects the whole entry when a class is missing.
    */
   private String oldValueData;
   private String newValueData;

   public DeviceMeasureTraceEntry(long timestamp, String occurenceClass, String occurenceName, String oldValueClass, String newValueClass, String oldValueData, String newValueData)
   {
      super(timestamp, TraceEntry.MEASURE, occurenceClass, occurenceName);
      this.oldValueClass = oldValueClass;
      this.newValueClass = newValueClass;
      this.oldValueData = oldValueData;
      this.newValueData = newValueData;
   }

   public String getNewValueClass()
   {
      return newValueClass;
   }

   public String getNewValueData()
   {
      return newValueData;
   }

   public String getOldValueClass()
   {

      return oldValueClass;
   }

   public String getOldValueData()
   {

      return oldValueData;
   }

   public void setNewValueClass(String newValueClass)
   {

      this.newValueClass = newValueClass;
   }

   public void setNewValueData(String newValueData)
   {

      this.newValueData = newValueData;
   }

   public void setOldValueClass(String oldValueClass)
   {

      this.oldValueClass = oldValueClass;
   }

   public void setOldValueData(String oldValueData)
   {

      this.oldValueData = oldValueData;
   }
}
