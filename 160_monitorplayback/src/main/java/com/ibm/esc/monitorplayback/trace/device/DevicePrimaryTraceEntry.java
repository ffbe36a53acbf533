/*
 * Device trace entry for signal, command and finalstate occurrences, holding one data class name
 * and its text value under the type code chosen by the parser.
 */
package com.ibm.esc.monitorplayback.trace.device;

public class DevicePrimaryTraceEntry
      extends DeviceTraceEntry
{
   private String dataClass;
   /**
    * Null when the data element had no leading text child.
    */
   private String dataValue;

   public DevicePrimaryTraceEntry(long timestamp, short occurenceType, String occurenceClass, String occurenceName, String dataClass, String dataValue)
   {
      super(timestamp, occurenceType, occurenceClass, occurenceName);
      this.dataClass = dataClass;
      this.dataValue = dataValue;
   }

   public String getDataClass()
   {
      return dataClass;
   }

   public String getDataValue()
   {
      return dataValue;
   }

   public void setDataClass(String dataClass)
   {
      this.dataClass = dataClass;
   }

   public void setDataValue(String dataValue)
   {
      this.dataValue = dataValue;
   }
}
