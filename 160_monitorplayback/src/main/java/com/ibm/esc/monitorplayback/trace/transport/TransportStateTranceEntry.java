package com.ibm.esc.monitorplayback.trace.transport;

import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.transport.Transport;
import com.ibm.esc.transport.service.TransportListener;

/**
 * Trace entry recording a change of the transport state.
 */
public class TransportStateTranceEntry extends TransportTraceEntry {

    private int oldState;
    private int newState;

    /**
     * Constructor for TransportStateTranceEntry.
     * @param timestamp
     * @param oldState
     * @param newState
     */
    public TransportStateTranceEntry(long timestamp, int oldState, int newState) {
        super(timestamp, true, TraceEntry.TRANSPORT_STATE, null, null);
        this.oldState = oldState;
        this.newState = newState;
    }

    /**
     * Returns the newState.
     * @return int
     */
    public int getNewState() {
        return newState;
    }

    /**
     * Returns the oldState.
     * @return int
     */
    public int getOldState() {
        return oldState;
    }

    /**
     * @see TransportTraceEntry#playEntry(Transport, TransportListener)
     */
    @Override
    public void playEntry(Transport transport, TransportListener listener) {
        if (this.newState > this.oldState) {
            // only forward state transitions are replayed
            transport.setState(this.newState);
        }
    }

    /**
     * Sets the newState.
     * @param newState The newState to set
     */
    public void setNewState(int newState) {
        this.newState = newState;
    }

    /**
     * Sets the oldState.
     * @param oldState The oldState to set
     */
    public void setOldState(int oldState) {
        this.oldState = oldState;
    }
}
