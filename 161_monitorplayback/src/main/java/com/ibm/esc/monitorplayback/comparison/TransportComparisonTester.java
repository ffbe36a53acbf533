package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;

import java.util.ArrayList;

/**
 * Tests to see if two transport playback runs are different.
 */
public abstract class TransportComparisonTester extends ComparisonTester {
    
    /** trace data from original run */
    private TransportTraceData originalData;

    /** trace data from new run */
    private TransportTraceData comparisonData;
    
    /** did the number of occurences differ? */
    private boolean occurenceNumberFailure;
    
    /** keeps track of time entries that failed test */
    private ArrayList timeFailures;
    
    /** keeps track of class entries that failed test */
    private ArrayList classFailures;
    
    /** keeps track of bytes entries that failed test */
    private ArrayList bytesFailures;
    /**
     * Performs the entire test.
     * 
     * @return true if there was no failure, otherwise false.
     * @throws Exception if the trace data cannot be retrieved
     */
    public boolean compareResultsSuccesful() throws Exception {
        originalData = retrieveOriginalTransportData();
        comparisonData = retrieveComparisonTransportData();
        
        TransportTraceEntry[] originalOccurences = originalData.getOccurences();
        TransportTraceEntry[] comparisonOccurences = comparisonData.getOccurences();
        
        // Type 4 entries are removed from both runs before the counts are compared, so they never
        // cause a failure.
        originalOccurences = filterTransportMessages(originalOccurences);
        comparisonOccurences = filterTransportMessages(comparisonOccurences);
        
        resetResults();
        /*
         * Check for matching occurence numbers.
         */
        if (originalOccurences.length != comparisonOccurences.length) {
            occurenceNumberFailure = true;
            return false;
        }
        // Unlike the device tester, the failure flag here is local. Each call starts from false.
        boolean failure = false;
        /*
         * If there are messages then take the time offset of the first ones.
         */
        long timeOffset = 0;
        // The offset is taken once from the first pair and never adjusted. After one delay, every
        // later entry is measured against this same offset.
        if (originalOccurences.length >= 1) {
            timeOffset = comparisonOccurences[0].getDeltaTime() - originalOccurences[0].getDeltaTime();
        }
        
        for (int i = 0; i < comparisonOccurences.length; i++ ) {
            /*
             * Check delay first. If the delay is bigger than the tolerated variance, fail.
             */
            if (!timeWithinTolerances(originalOccurences[i].getDeltaTime(), comparisonOccurences[i]
                    .getDeltaTime(), timeOffset)) {
                getTimeFailuresArray().add(comparisonOccurences[i]);
                failure = true;
            }
            if (!comparisonOccurences[i].getMessageClassName().equals(
                    originalOccurences[i].getMessageClassName())) {
                getClassFailuresArray().add(comparisonOccurences[i]);
                failure = true;
            }
            if (!bytesEqual( comparisonOccurences[i].getData(),
                    originalOccurences[i].getData())) {
                getBytesFailuresArray().add(comparisonOccurences[i]);
                failure = true;
            }
        }
        /*
         * If no failure then success
         */
        return !failure;
    }
    
    /**
     * Converts an array list of transport trace entries to a regular array.
     * 
     * @param list the list to convert
     * @return the array of transport trace entries
     */
    private TransportTraceEntry[] convertListToArray(ArrayList list) {
        // Null means no failure of this kind has ever been recorded, not an empty result.
        if (list == null) {
            return null;
        }
        TransportTraceEntry[] array = new TransportTraceEntry[list.size()];
        for(int i = 0; i < array.length; i++) {
            array[i] = (TransportTraceEntry) list.get(i);
        }
        return array;
    }
    
    /**
     * Given an array of entries, remove the entries of type 4.
     * 
     * @param events the entries to filter
     * @return a new array with the removed entries
     */
    private TransportTraceEntry[] filterTransportMessages(TransportTraceEntry[] events) {
        // A type 4 entry is left out and everything else is kept in its original order. Position i
        // must match between the two runs.
        ArrayList filteredList = new ArrayList(events.length);
        for (int i = 0; i < events.length; i++) {
            // leave out entries of type 4
            if (events[i].getOccurenceType() != TraceEntry.TRANSPORT_STATE) {
                filteredList.add(events[i]);
            }
        }

        TransportTraceEntry[] filtered = new TransportTraceEntry[filteredList.size()];
        for (int i = 0; i < filteredList.size(); i++) {
            filtered[i] = (TransportTraceEntry) filteredList.get(i);
        }

        return filtered;
    }
    
    /**
     * @return any bytes failures that were found
     */
    public TransportTraceEntry[] getBytesFailures() {
        return convertListToArray(bytesFailures);
    }
    
    /**
     * @return any bytes failures that were found
     */
    private ArrayList getBytesFailuresArray() {
        if(bytesFailures == null) {
            bytesFailures = new ArrayList();
        }
        return bytesFailures;
    }
    
    /**
     * @return any class failures that were found
     */
    public TransportTraceEntry[] getClassFailures() {
        return convertListToArray(classFailures);
    }
    
    /**
     * @return any class failures that were found
     */
    private ArrayList getClassFailuresArray() {
        if(classFailures == null) {
            classFailures = new ArrayList();
        }
        return classFailures;
    }
    
    /**
     * @return any occurence number failures that were found
     */
    public boolean getOccurenceNumberFailure() {
        return occurenceNumberFailure;
    }
    
    /**
     * @return any time failures that were found
     */
    public TransportTraceEntry[] getTimeFailures() {
        return convertListToArray(timeFailures);
    }
    
    /**
     * @return any time failures that were found
     */
    private ArrayList getTimeFailuresArray() {
        if(timeFailures == null) {
            timeFailures = new ArrayList();
        }
        return timeFailures;
    }
    
    /**
     * Reset the results of a test.
     */
    private void resetResults() {
        occurenceNumberFailure = false;
        timeFailures = null;
        classFailures = null;
        bytesFailures = null;
    }
    
    /**
     * @return a TransportTraceData that contains the currently saved transport trace data.
     */
    protected abstract TransportTraceData retrieveComparisonTransportData() throws Exception;
    
    /**
     * @return a TransportTraceData that contains the original transport trace data.
     */
    protected abstract TransportTraceData retrieveOriginalTransportData() throws Exception;

}
