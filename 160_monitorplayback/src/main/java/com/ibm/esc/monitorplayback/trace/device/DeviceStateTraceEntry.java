/*
 * Device trace entry of type DEVICE_STATE that records an integer state transition from oldState
 * to newState; its occurrence class and name are left null.
 */
package com.ibm.esc.monitorplayback.trace.device;

import com.ibm.esc.monitorplayback.trace.TraceEntry;

public class DeviceStateTraceEntry
      extends DeviceTraceEntry
{
   /**
    * Parsed with Integer.parseInt from the oldvalue and newvalue attributes of the data element.
    */
   private int oldState;
   private int newState;

   public DeviceStateTraceEntry(long timestamp, int oldState, int newState)
   {
      super(timestamp, TraceEntry.DEVICE_STATE, null, null);
      this.oldState = oldState;
      this.newState = newState;
   }

   public int getNewState()
   {

      return newState;
   }

   public int getOldState()
   {

      return oldState;
   }

   public void setNewState(int newState)
   {

      this.newState = newState;
   }

   public void setOldState(int oldState)
   {

      this.oldState = oldState;
   }
}
