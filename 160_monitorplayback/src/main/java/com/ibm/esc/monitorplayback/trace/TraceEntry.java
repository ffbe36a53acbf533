/*
 * Abstract base record for one timestamped trace event. It holds the time, a direction flag and a
 * short type code that subclasses fix in their constructors and that the parsers compare against
 * the constants below. All three fields stay writable through setters after construction.
 */
package com.ibm.esc.monitorplayback.trace;

import com.ibm.esc.core.EscObject;

public abstract class TraceEntry
      extends EscObject
{
   /**
    * Type codes stored in occurenceType; the connection parser uses CONNECTION and
    * CONNECTION_ZERO, and the device parser maps XML tag names to SIGNAL through DEVICE_STATE.
    */
   public static final short CONNECTION = 1;
   public static final short CONNECTION_ZERO = 2;
   public static final short MESSAGE = 3;
   public static final short TRANSPORT_STATE = 4;
   public static final short SIGNAL = 5;
   public static final short COMMAND = 6;
   public static final short MEASURE = 7;
   public static final short FINALSTATE = 8;
   public static final short DEVICE_STATE = 9;

   private long timestamp;
   private boolean incoming;
   private short occurenceType;

   public TraceEntry(long timestamp, boolean incoming, short occurenceType)
   {
      this.timestamp = timestamp;
      this.incoming = incoming;
      this.occurenceType = occurenceType;
   }

   public short getOccurenceType()
   {
      return occurenceType;
   }

   public long getTimestamp()
   {
      return timestamp;
   }

   public boolean isIncoming()
   {
      return incoming;
   }

   public void setIncoming(boolean incoming)
   {
      this.incoming = incoming;
   }

   public void setOccurenceType(short occurenceType)
   {
      this.occurenceType = occurenceType;
   }

   public void setTimestamp(long timestamp)
   {
      this.timestamp = timestamp;
   }
}
