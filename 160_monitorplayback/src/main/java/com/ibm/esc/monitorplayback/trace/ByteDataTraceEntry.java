package com.ibm.esc.monitorplayback.trace;

/**
 * A trace entry that carries the bytes read from or written to a connection or transport.
 * Connection playback may replace the bytes with the part of an entry not yet read.
 */
public class ByteDataTraceEntry
      extends TraceEntry
{
   private byte[] data;

   public ByteDataTraceEntry(long timestamp, boolean incoming, short occurenceType, byte[] data)
   {
      super(timestamp, incoming, occurenceType);
      this.data = data;
   }

   public byte[] getData()
   {
      return data;
   }

   public void setData(byte[] data)
   {
      this.data = data;
   }
}
