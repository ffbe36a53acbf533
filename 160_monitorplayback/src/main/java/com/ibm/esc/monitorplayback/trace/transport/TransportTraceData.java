package com.ibm.esc.monitorplayback.trace.transport;

/**
 * An instance of this class contains encapsulates the start time of the trace
 * and all trace entries (transport messages played over the transport).
 */
public class TransportTraceData {
    private long startTime;
    private TransportTraceEntry[] occurences;

    /**
     * Creates a new instance.
     *
     * @param startTime    trace start time
     * @param occurences   array of transport message occurrences
     */
    public TransportTraceData(long startTime, TransportTraceEntry[] occurences) {
        this.startTime = startTime;
        this.occurences = occurences;
    }

    /**
     * Returns an array of all trace entries.
     *
     * @return array of transport message occurrences
     */
    public TransportTraceEntry[] getOccurences() {
        return occurences;
    }

    /**
     * Returns the start time for the trace entry.
     *
     * @return trace start time
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * Set the array of all trace entries.
     *
     * @param occurences    array of transport message occurrences
     */
    public void setOccurences(TransportTraceEntry[] occurences) {
        this.occurences = occurences;
    }

    /**
     * Set the start time for the trace entry.
     *
     * @param startTime    trace start time
     */
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
