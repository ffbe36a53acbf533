/*
 * Common base for device trace entries, adding an occurrence name and class to TraceEntry and
 * always marking the entry as incoming.
 */
package com.ibm.esc.monitorplayback.trace.device;

import com.ibm.esc.monitorplayback.trace.TraceEntry;

public abstract class DeviceTraceEntry
      extends TraceEntry
{
   private String occurenceName;
   private String occurenceClass;


   public DeviceTraceEntry(long timestamp, short occurenceType, String occurenceClass, String occurenceName)
   {
      super(timestamp, true, occurenceType);
      this.occurenceName = occurenceName;
      this.occurenceClass = occurenceClass;
   }

   /**
    * Returns the stored timestamp unchanged; no difference against the trace start time is
    * computed here.
    */
   public long getDeltaTime()
   {
      return getTimestamp();
   }

   public String getOccurenceClass()
   {
      return occurenceClass;
   }

   public String getOccurenceName()
   {
      return occurenceName;
   }

   public void setOccurenceClass(String occurenceClass)
   {
      this.occurenceClass = occurenceClass;
   }

   public void setOccurenceName(String occurenceName)
   {
      this.occurenceName = occurenceName;
   }
}
