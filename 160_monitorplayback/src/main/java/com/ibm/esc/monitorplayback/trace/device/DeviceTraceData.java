/*
 * Result of a device trace parse: the trace start time, which defaults to 0 when the root has no
 * time attribute, plus the recognised occurrences in document order.
 */
package com.ibm.esc.monitorplayback.trace.device;

public class DeviceTraceData
{
   private long startTime;
   private DeviceTraceEntry[] occurences;

   public DeviceTraceData(long startTime, DeviceTraceEntry[] occurences)
   {
      this.startTime = startTime;
      this.occurences = occurences;
   }

   public DeviceTraceEntry[] getOccurences()
   {
      return occurences;
   }

   public long getStartTime()
   {
      return startTime;
   }

   public void setOccurences(DeviceTraceEntry[] occurences)
   {
      this.occurences = occurences;
   }

   public void setStartTime(long startTime)
   {
      this.startTime = startTime;
   }
}
