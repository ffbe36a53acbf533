/*
 * Trace entry for a run of zero-length connection reads, fixed as incoming with type
 * CONNECTION_ZERO and carrying the count of reads.
 */
package com.ibm.esc.monitorplayback.trace;

public class ZeroReadTraceEntry
      extends TraceEntry
{
   private int numZeroReads;

   public ZeroReadTraceEntry(long timestamp, int numZeroReads)
   {
      super(timestamp, true, TraceEntry.CONNECTION_ZERO);
      this.numZeroReads = numZeroReads;
   }

   public int getNumZeroReads()
   {
      return numZeroReads;
   }

   public void setNumZeroReads(int numZeroReads)
   {
      this.numZeroReads = numZeroReads;
   }
}
