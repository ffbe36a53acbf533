package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceMeasureTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DevicePrimaryTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceTraceData;
import com.ibm.esc.monitorplayback.trace.device.DeviceTraceEntry;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Tests to see if two device playback runs are different.
 */
public abstract class DeviceComparisonTester extends ComparisonTester {

    /** trace data from original run */
    private DeviceTraceData originalData;

    /** trace data from new run */
    private DeviceTraceData comparisonData;

    /** did the number of occurences differ? */
    private boolean occurenceNumberFailure;

    /** was there a difference in the final state values? */
    private boolean finalStateFailures;

    /** keeps track of time entries that failed test */
    private ArrayList timeFailures;

    /** keeps track of class entries that failed test */
    private ArrayList occurenceClassFailures;

    /** keeps track of name entries that failed test */
    private ArrayList occurenceNameFailures;

    /** keeps track of type entries that failed test */
    private ArrayList occurenceTypeFailures;

    /** keeps track of data class entries that failed test */
    private ArrayList dataClassFailures;

    /** keeps track of data value entries that failed test */
    private ArrayList dataValueFailures;

    /** did the comparison test fail? */
    private boolean failure;

    /** keeps track of the original final state values */
    private Hashtable originalFinalstates;

    /** keeps track of the final state values */
    private Hashtable compFinalstates;

    /**
     * Compare the two measured data values for equality.
     * 
     * @param comparisonEvent the comparison measure event to compare
     * @param originalEvent the corresponding original measure event to compare
     */
    private void checkMeasureTraceData(DeviceTraceEntry comparisonEvent,
            DeviceTraceEntry originalEvent) {
        // Both entries must be measure entries. The caller guarantees this by dispatching only
        // type 7 here, so the casts hold.
        DeviceMeasureTraceEntry comparison = (DeviceMeasureTraceEntry) comparisonEvent;
        DeviceMeasureTraceEntry original = (DeviceMeasureTraceEntry) originalEvent;
        if (!comparison.getOldValueClass().equals(original.getOldValueClass())
                || !comparison.getNewValueClass().equals(original.getNewValueClass())) {
            getDataClassFailuresArray().add(comparison);
            failure = true;
        }

        // Two null old values count as equal. A failure is recorded only when exactly one side is
        // null or the values differ.
        if (comparison.getOldValueData() == null) {
            if (original.getOldValueData() != null) {
                getDataValueFailuresArray().add(comparison);
                failure = true;
            }
        }
        else if (!comparison.getOldValueData().equals(original.getOldValueData())) {
            getDataValueFailuresArray().add(comparison);
            failure = true;
        }

        // The new value is checked on its own. If both the old and new values differ, the same
        // entry is added to the data value failures twice.
        if (comparison.getNewValueData() == null) {
            if (original.getNewValueData() != null) {
                getDataValueFailuresArray().add(comparison);
                failure = true;
            }
        }
        else if (!comparison.getNewValueData().equals(original.getNewValueData())) {
            getDataValueFailuresArray().add(comparison);
            failure = true;
        }
    }

    /**
     * checks to see if trace data objects being compared are identical.
     * 
     * @param comparisonEvent the comparison event being checked
     * @param originalEvent the corresponding original event being compared
     * @return true if there was a failure
     */
    private boolean checkPrimaryTraceData(DeviceTraceEntry comparisonEvent,
            DeviceTraceEntry originalEvent) {
        DevicePrimaryTraceEntry comparison = (DevicePrimaryTraceEntry) comparisonEvent;
        DevicePrimaryTraceEntry original = (DevicePrimaryTraceEntry) originalEvent;

        // This reports only this call's result. The failure field stays true once any earlier
        // check has set it.
        boolean tempFailure = false;
        if (!comparison.getDataClass().equals(original.getDataClass())) {
            getDataClassFailuresArray().add(comparison);
            failure = true;
            tempFailure = true;
        }
        // A null data value matches only another null. Otherwise equals() on the comparison value
        // decides.
        if (comparison.getDataValue() == null) {
            if (original.getDataValue() != null) {
                getDataValueFailuresArray().add(comparison);
                failure = true;
                tempFailure = true;
            }
        }
        else if (!comparison.getDataValue().equals(original.getDataValue())) {
            getDataValueFailuresArray().add(comparison);
            failure = true;
            tempFailure = true;
        }
        return tempFailure;
    }

    /**
     * Performs the entire test.
     * 
     * @return true if there was no failure, otherwise false.
     * @throws Exception if the trace data cannot be retrieved
     */
    public boolean compareResultsSuccesful() throws Exception {
        originalData = retrieveOriginalDeviceData();
        comparisonData = retrieveComparisonDeviceData();

        DeviceTraceEntry[] originalXEvents = originalData.getOccurences();
        DeviceTraceEntry[] comparisonXEvents = comparisonData.getOccurences();

        // This must run with true for the original data and false for the comparison data. Each
        // call also stores the type 8 final states that finalStateFailures() compares later.
        DeviceTraceEntry[] originalCSEvents = filterMessagesForCS(originalXEvents, true);
        DeviceTraceEntry[] comparisonCSEvents = filterMessagesForCS(comparisonXEvents, false);

        DeviceTraceEntry[] originalMEvents = filterMessagesForM(originalXEvents);
        DeviceTraceEntry[] comparisonMEvents = filterMessagesForM(comparisonXEvents);

        // Filtering does not touch the result flags, so resetting after it is safe. The failure
        // lists are emptied here too.
        resetResults();

        /*
         * Check for matching occurence numbers.
         */
        if (originalCSEvents.length != comparisonCSEvents.length
                || originalMEvents.length != comparisonMEvents.length) {
            occurenceNumberFailure = true;
            failure = true;
        }
        else {
            /*
             * Run the comparison
             */
            runCsmComparison(originalCSEvents, comparisonCSEvents);
            runCsmComparison(originalMEvents, comparisonMEvents);
        }
        // Final states are checked even after a count mismatch. This may add more entries to the
        // data class and value failures.
        if (finalStateFailures()) {
            failure = true;
        }
        /*
         * If no failure then success
         */
        return !failure;
    }

    /**
     * Converts an array list of device trace entries to a regular array.
     * 
     * @param list the list to convert
     * @return the array of device trace entries
     */
    private DeviceTraceEntry[] convertListToTraceArray(ArrayList list) {
        // A list that was never created means no failure of that kind. Callers get null, not an
        // empty array.
        if (list == null) {
            return null;
        }
        DeviceTraceEntry[] array = new DeviceTraceEntry[list.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = (DeviceTraceEntry) list.get(i);
        }
        return array;
    }

    /**
     * Given an array of entries, remove the entries of type 9 and 7 and collect the entries of
     * type 8 as final states.
     * 
     * @param events the entries to filter
     * @param original whether or not these instance variables are being set on the original device data
     * @return a new array with the removed entries
     */
    private DeviceTraceEntry[] filterMessagesForCS(DeviceTraceEntry[] events, boolean original) {
        ArrayList filteredList = new ArrayList(events.length);
        // The table is keyed by occurence name, so a later type 8 entry with the same name
        // replaces the earlier one. Only the last state per name is kept. A null name throws
        // NullPointerException, since Hashtable accepts no null keys.
        Hashtable curTable = new Hashtable();
        for (int i = 0; i < events.length; i++) {
            // Leave types 9 and 7 out of this comparison
            if (events[i].getOccurenceType() == TraceEntry.DEVICE_STATE
                    || events[i].getOccurenceType() == TraceEntry.MEASURE) {
                continue;
            }
            else if (events[i].getOccurenceType() == TraceEntry.FINALSTATE) {
                curTable.put(events[i].getOccurenceName(), events[i]);
            }
            else {
                filteredList.add(events[i]);
            }
        }

        if (original) {
            originalFinalstates = curTable;
        }
        else {
            compFinalstates = curTable;
        }
        DeviceTraceEntry[] filtered = new DeviceTraceEntry[filteredList.size()];
        for (int i = 0; i < filteredList.size(); i++) {
            filtered[i] = (DeviceTraceEntry) filteredList.get(i);
        }

        return filtered;
    }

    /**
     * Given an array of entries, remove all but the entries of type 7 from the array.
     * 
     * @param events the entries to filter
     * @return a new array with the removed entries
     */
    private DeviceTraceEntry[] filterMessagesForM(DeviceTraceEntry[] events) {
        ArrayList filteredList = new ArrayList(events.length);
        for (int i = 0; i < events.length; i++) {
            // Type 7 entries are the ones filterMessagesForCS leaves out, so the two filters split
            // the remaining traffic into separate groups.
            if (events[i].getOccurenceType() == TraceEntry.MEASURE) {
                filteredList.add(events[i]);
            }
        }

        DeviceTraceEntry[] filtered = new DeviceTraceEntry[filteredList.size()];
        for (int i = 0; i < filteredList.size(); i++) {
            filtered[i] = (DeviceTraceEntry) filteredList.get(i);
        }

        return filtered;
    }

    /**
     * @return if there was a final state failure
     */
    private boolean finalStateFailures() {
        // Exactly one table is null. This counts as both a final state failure and an occurence
        // number failure.
        if(originalFinalstates == null ^ compFinalstates == null ) {
            finalStateFailures = true;
            occurenceNumberFailure = true;
            return true;
        }
        else if (originalFinalstates == null && compFinalstates == null) {
            return false;
        }
        else if (originalFinalstates.size() != compFinalstates.size()) {
            finalStateFailures = true;
            occurenceNumberFailure = true;
            return true;
        }

        // The sizes are equal, so iterating the comparison states and looking each up by name
        // finds every mismatch. A name missing from the original gives null.
        Object[] values = compFinalstates.values().toArray();

        DevicePrimaryTraceEntry curValue;
        for (int i = 0; i < values.length; i++) {
            curValue = (DevicePrimaryTraceEntry) values[i];
            DevicePrimaryTraceEntry origValue = (DevicePrimaryTraceEntry) originalFinalstates
                    .get(curValue.getOccurenceName());
            // checkPrimaryTraceData also records the entry in the data class or data value
            // failures and sets the overall failure flag.
            if (origValue == null || checkPrimaryTraceData(curValue, origValue)) {
                finalStateFailures = true;
            }
        }
        return finalStateFailures;
    }

    /**
     * @return any data class failures that were found
     */
    public DeviceTraceEntry[] getDataClassFailures() {
        return convertListToTraceArray(dataClassFailures);
    }

    /**
     * @return any data class failures that were found
     */
    private ArrayList getDataClassFailuresArray() {
        // The list is created on first use, so the public getter can tell "never failed" (null)
        // from a recorded failure.
        if (dataClassFailures == null) {
            dataClassFailures = new ArrayList();
        }
        return dataClassFailures;
    }

    /**
     * @return any data value failures that were found
     */
    public DeviceTraceEntry[] getDataValueFailures() {
        return convertListToTraceArray(dataValueFailures);
    }

    /**
     * @return any data value failures that were found
     */
    private ArrayList getDataValueFailuresArray() {
        if (dataValueFailures == null) {
            dataValueFailures = new ArrayList();
        }
        return dataValueFailures;
    }

    /**
     * @return if there was a final state failure
     */
    public boolean getFinalStateFailures() {
        return finalStateFailures;
    }

    /**
     * @return any occurence class failures that were found
     */
    public DeviceTraceEntry[] getOccurenceClassFailures() {
        return convertListToTraceArray(occurenceClassFailures);
    }

    /**
     * @return any occurence class failures that were found
     */
    private ArrayList getOccurenceClassFailuresArray() {
        if (occurenceClassFailures == null) {
            occurenceClassFailures = new ArrayList();
        }
        return occurenceClassFailures;
    }

    /**
     * @return any occurence name failures that were found
     */
    public DeviceTraceEntry[] getOccurenceNameFailures() {
        return convertListToTraceArray(occurenceNameFailures);
    }

    /**
     * @return any occurence name failures that were found
     */
    private ArrayList getOccurenceNameFailuresArray() {
        if (occurenceNameFailures == null) {
            occurenceNameFailures = new ArrayList();
        }
        return occurenceNameFailures;
    }

    /**
     * @return any occurence number failures that were found
     */
    public boolean getOccurenceNumberFailure() {
        return occurenceNumberFailure;
    }

    /**
     * @return any occurence type failures that were found
     */
    public DeviceTraceEntry[] getOccurenceTypeFailures() {
        return convertListToTraceArray(occurenceTypeFailures);
    }

    /**
     * @return any occurence type failures that were found
     */
    private ArrayList getOccurenceTypeFailuresArray() {
        if (occurenceTypeFailures == null) {
            occurenceTypeFailures = new ArrayList();
        }
        return occurenceTypeFailures;
    }

    /**
     * @return any occurence time failures that were found
     */
    public DeviceTraceEntry[] getTimeFailures() {
        return convertListToTraceArray(timeFailures);
    }

    /**
     * @return any occurence time failures that were found
     */
    private ArrayList getTimeFailuresArray() {
        if (timeFailures == null) {
            timeFailures = new ArrayList();
        }
        return timeFailures;
    }

    /**
     * Reset the results of a test.
     */
    private void resetResults() {
        timeFailures = null;
        occurenceClassFailures = null;
        occurenceNameFailures = null;
        occurenceTypeFailures = null;
        dataClassFailures = null;
        dataValueFailures = null;
        occurenceNumberFailure = false;
        finalStateFailures = false;
        failure = false;
    }

    /**
     * @return a DeviceTraceData that contains the currently saved device trace data.
     */
    protected abstract DeviceTraceData retrieveComparisonDeviceData() throws Exception;

    /**
     * @return a DeviceTraceData that contains the original device trace data.
     */
    protected abstract DeviceTraceData retrieveOriginalDeviceData() throws Exception;

    /**
     * Compares the original and comparison events entry by entry.
     * 
     * @param originalEvents the original device trace events
     * @param comparisonEvents the currently saved device trace events
     */
    private void runCsmComparison(DeviceTraceEntry[] originalEvents,
            DeviceTraceEntry[] comparisonEvents) {
        long timeOffset = 0;

        // The starting offset is the gap between the first pair. For example, deltas of 100 and
        // 150 give an offset of 50 for the first check.
        if (originalEvents.length >= 1) {
            timeOffset = comparisonEvents[0].getDeltaTime() - originalEvents[0].getDeltaTime();
        }

        // Both arrays have the same length, as checked by compareResultsSuccesful, so indexing
        // originalEvents by i stays in range.
        for (int i = 0; i < comparisonEvents.length; i++) {
            /*
             * Check delay first. If the delay is bigger than the tolerated variance, fail but
             * adjust the time offset.
             */
            if (!timeWithinTolerances(originalEvents[i].getDeltaTime(), comparisonEvents[i]
                    .getDeltaTime(), timeOffset)) {
                // The offset is re-based on this pair so that one late entry does not push every
                // later entry out of tolerance. For example, original 200 against comparison 300
                // moves the offset from 50 to 100.
                timeOffset = comparisonEvents[i].getDeltaTime()
                        - originalEvents[i].getDeltaTime();
                getTimeFailuresArray().add(comparisonEvents[i]);
                failure = true;
            }

            if (!comparisonEvents[i].getOccurenceClass().equals(originalEvents[i].getOccurenceClass())) {
                getOccurenceClassFailuresArray().add(comparisonEvents[i]);
                failure = true;
            }

            if (!comparisonEvents[i].getOccurenceName().equals(originalEvents[i].getOccurenceName())) {
                getOccurenceNameFailuresArray().add(comparisonEvents[i]);
                failure = true;
            }

            // Contents are compared only when the types match. An entry with a type mismatch is
            // reported only as a type failure.
            if (comparisonEvents[i].getOccurenceType() != originalEvents[i]
                    .getOccurenceType()) {
                getOccurenceTypeFailuresArray().add(comparisonEvents[i]);
                failure = true;
            }
            else {
                // We know that they are the same type so test the contents
                switch (originalEvents[i].getOccurenceType()) {
                    // Types 5, 6 and 8 hold primary entries and type 7 holds measure entries.
                    // Other types are checked only for time, class, name and type.
                    case TraceEntry.SIGNAL:
                        // fall through to next case
                    case TraceEntry.COMMAND:
                        // fall through to next case
                    case TraceEntry.FINALSTATE:
                        checkPrimaryTraceData(comparisonEvents[i], originalEvents[i]);
                        break;
                    case TraceEntry.MEASURE:
                        checkMeasureTraceData(comparisonEvents[i], originalEvents[i]);
                        break;
                }
            }
        }
    }
}
