package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceMeasureTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DevicePrimaryTraceEntry;
import com.ibm.esc.monitorplayback.trace.device.DeviceTraceData;
import com.ibm.esc.monitorplayback.trace.device.DeviceTraceEntry;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * Provide test to compare Device trace files for equivlance
 * 
 */

public abstract class DeviceComparisonTester
  extends ComparisonTester
{ 
  /** The original device trace data */
  private DeviceTraceData originalData;
  
  /** The comparison device trace data */
  private DeviceTraceData comparisonData;
  
  /** True if the trace data contained a different number of occurences */
  private boolean occurenceNumberFailure;
  
  /** True if the final states are not equivilant */
  private boolean finalStateFailures;
  
  /** An array of the occurences that do not fall within the required tolerances */
  private ArrayList timeFailures;
  
  /** An array of the occurences that do not have the same occurence class */
  private ArrayList occurenceClassFailures;
  
  /** An array of the occurences that do not have the same occurence name */
  private ArrayList occurenceNameFailures;
  
  /** An array of the occurences that do not have the same occurence type */
  private ArrayList occurenceTypeFailures;
  
  /** An array of the occurences that do not have the same data class */
  private ArrayList dataClassFailures;
  
  /** An array of the occurences that do not have the same data value */
  private ArrayList dataValueFailures;
  
  /** Overall pass/fail value */
  private boolean failure;
  
  /** Final states of the original parse data */
  private Hashtable originalFinalstates;
  
  /** comparison final states */
  private Hashtable compFinalstates;
  
  /**
   * Check the trace data for two events and add to failure arrays if required
   * 
   * @param comparisonEvent the comparison trace entry
   * @param originalEvent the original trace entry
   */
  
  private void checkMeasureTraceData( 
                                     DeviceTraceEntry comparisonEvent, 
                                     DeviceTraceEntry originalEvent )
  {
    // This is only called when both entries have type 7, so both casts hold.
    DeviceMeasureTraceEntry comparison = ( DeviceMeasureTraceEntry )comparisonEvent;
    DeviceMeasureTraceEntry original = ( DeviceMeasureTraceEntry )originalEvent;
    
    if( !comparison.getOldValueClass().equals( original.getOldValueClass() ) ||
        !comparison.getNewValueClass().equals( original.getNewValueClass() ) )
    {
      // Each check runs independently. If both the old and the new value differ, the entry is
      // added to the data value list twice.
      getDataClassFailuresArray().add( comparison );
      failure = true;
    }
    
    // Null data matches only null. Otherwise equals on the comparison side decides.
    if( comparison.getOldValueData() == null )
    {
      if( (original.getOldValueData() != null ))
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
      }
    }
    else
    {
      if( !comparison.getOldValueData().equals( original.getOldValueData() ) )
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
      }
    }
    
    if( comparison.getNewValueData() == null )
    {
      if( (original.getNewValueData() != null ))
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
      }
    }
    else
    {
      if( !comparison.getNewValueData().equals( original.getNewValueData() ) )
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
      }
    }
  }
  
  /**
   * Check thetrace data for two events and add to failure arrays if required
   * 
   * @param comparisonEvent the comparison trace entry
   * @param originalEvent the original trace entry 
   * @return true if the entries differ
   */
  
  private boolean checkPrimaryTraceData( 
                                        DeviceTraceEntry comparisonEvent, 
                                        DeviceTraceEntry originalEvent )
  {
    // Callers pass entries of type 5, 6 or 8, which are cast to primary entries here.
    DevicePrimaryTraceEntry comparison = ( DevicePrimaryTraceEntry )comparisonEvent;
    DevicePrimaryTraceEntry original = ( DevicePrimaryTraceEntry )originalEvent;
    
    // tempFailure reports only this pair, while failure accumulates over the whole run.
    // finalStateFailures relies on the return value.
    boolean tempFailure = false;
    
    if( !comparison.getDataClass().equals( original.getDataClass() ) )
    {
      
      getDataClassFailuresArray().add( comparison );
      failure = true;
      tempFailure = true;
    }
    
    if( comparison.getDataValue() == null )
    {
      if( (original.getDataValue() != null ) )
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
        tempFailure = true;
      }
    }
    else
    {
      if( !comparison.getDataValue().equals( original.getDataValue() ) )
      {
        getDataValueFailuresArray().add( comparison );
        failure = true;
        tempFailure = true;
      }
    }
    
    return tempFailure;
  }
  
  /**
   * Runs a test to see if the comparison device trace data files are equivilant
   * to the source.
   * 
   * @return true if all tests passed, false otherwise
   */
  
  public boolean compareResultsSuccesful() throws Exception
  {
    //get the trace data for both files
    originalData = retrieveOriginalDeviceData();
    // Exceptions from either retrieval propagate to the caller before any flag is reset.
    comparisonData = retrieveComparisonDeviceData();
    
    //get the occurences from the trace data
    DeviceTraceEntry[] originalXEvents = originalData.getOccurences();
    DeviceTraceEntry[] comparisonXEvents = comparisonData.getOccurences();
    
    //get the cs messages for both
    DeviceTraceEntry[] originalCSEvents = filterMessagesForCS( originalXEvents, true );
    // Besides filtering, this fills originalFinalstates or compFinalstates, depending on the flag.
    // Both calls must happen before finalStateFailures runs.
    DeviceTraceEntry[] comparisonCSEvents = filterMessagesForCS( comparisonXEvents, false );
    //get the m messages for both
    DeviceTraceEntry[] originalMEvents = filterMessagesForM( originalXEvents );
    // This keeps only type 7, which the CS filter drops, so the two sets never share an entry.
    DeviceTraceEntry[] comparisonMEvents = filterMessagesForM( comparisonXEvents );
    
    //reset all the comparison values
    resetResults();
    
    //compare the number of events
    if( originalCSEvents.length == comparisonCSEvents.length &&
        originalMEvents.length == comparisonMEvents.length )
    {
      //run the comparisons for the messages
      runCsmComparison( originalCSEvents, comparisonCSEvents );
      // This is only reached when both counts match, because runCsmComparison indexes both arrays
      // by the same position.
      runCsmComparison( originalMEvents, comparisonMEvents );
    }
    else
    {
      // With a count mismatch no per-entry check runs, but final states are still compared below.
      occurenceNumberFailure = true;
      failure = true;
    }
    
    //check the final states to see if they are varient
    if( finalStateFailures() )
    {
      failure = true;
    }
    
    return !failure;
  }
  
  /**
   * Converts an array list into a TraceEntry array so that the array can be returned
   * 
   * @param list the list to convert
   * @return the array
   */
  
  private DeviceTraceEntry[] convertListToTraceArray(
                                                     ArrayList list )
  {
    // Lists are created on the first failure. A kind that never failed returns null, not an empty
    // array.
    if( list == null )
    {
      return null;
    }
    else
    {
      DeviceTraceEntry[] array = new DeviceTraceEntry[list.size()];
      
      for( int i = 0; i < array.length; i++ )
      {
        array[i] = ( DeviceTraceEntry )list.get( i );
      }
      
      return array;
    }
  }
  
  /**
   * Removes all occurences from an array that are not important for cs comparisons and
   * builds a list of the final states to be compared at the end
   * 
   * @param events input array to be filtered
   * @param original true if the array contains the original data, false if comparison data
   * @return the filtered array
   */
  
  private DeviceTraceEntry[] filterMessagesForCS(
                                                 DeviceTraceEntry[] events,
                                                 boolean original )
  {
    //arraylist for the filtered data
    ArrayList filteredList = new ArrayList( events.length );
    //stores the current final state
    Hashtable curTable = new Hashtable();
    
    //go through the event array looking for matching occruences  
    for( int i = 0; i < events.length; i++ )
    {
      // Types 9 and 7 are left out of the CS set. Type 7 is compared separately through
      // filterMessagesForM.
      if( events[i].getOccurenceType() != TraceEntry.DEVICE_STATE && 
          events[i].getOccurenceType() != TraceEntry.MEASURE )
      {
        // Final states are keyed by occurrence name. A later type 8 entry with the same name
        // replaces the earlier one, so only the last state per name is compared.
        if( events[i].getOccurenceType() == TraceEntry.FINALSTATE )
        {
          //this is a final state
          curTable.put( events[i].getOccurenceName(), events[i] );
        }
        else
        {
          //not a final state, so just add the event
          filteredList.add( events[i] );
        }
      }
    }
    
    //store this tables main data
    if( original )
    {
      // Each call replaces the table for its side.
      originalFinalstates = curTable;
    }
    else
    {
      compFinalstates = curTable;
    }
    
    DeviceTraceEntry[] filtered = new DeviceTraceEntry[filteredList.size()];
    
    for( int i = 0; i < filteredList.size(); i++ )
    {
      filtered[i] = ( DeviceTraceEntry )filteredList.get( i );
    }
    
    //return the filtered array
    return filtered;
  }
  
  /**
   * Removes all occurences from an array that are not important for m comparisons
   * 
   * @param events input array to be filtered
   * @return the filtered array
   */
  
  private DeviceTraceEntry[] filterMessagesForM(
                                                 DeviceTraceEntry[] events )
  {
    //arraylist for the filtered data
    ArrayList filteredList = new ArrayList( events.length );
    
    //go through the event array looking for matching occruences  
    for( int i = 0; i < events.length; i++ )
    {
      if( events[i].getOccurenceType() == TraceEntry.MEASURE )
      {
        filteredList.add( events[i] );
      }
    }
    
    DeviceTraceEntry[] filtered = new DeviceTraceEntry[filteredList.size()];
    
    for( int i = 0; i < filteredList.size(); i++ )
    {
      filtered[i] = ( DeviceTraceEntry )filteredList.get( i );
    }
    
    //return the filtered array
    return filtered;
  }
  
  /**
   * Compares the final states of the original and comparison data
   * 
   * @return true if the final states differ
   */
  
  private boolean finalStateFailures()
  {
    //check to see if only one of them is null
    if( (originalFinalstates == null ) ^ (compFinalstates == null ) )
    {
      // A table present on only one side counts as both a final-state failure and a count failure.
      finalStateFailures = true;
      occurenceNumberFailure = true;
      return true;
    }
    else
    {
      if( (originalFinalstates == null ) && (compFinalstates == null ) )
      {
        return false;
      }
      
      // Different sizes return before any entry is checked, so nothing is added to the data lists.
      if( originalFinalstates.size() != compFinalstates.size() )
      {
        finalStateFailures = true;
        occurenceNumberFailure = true;
        return true;
      }
      
      //if the hashtables do have items in them
      Object[] values = compFinalstates.values().toArray();
      
      // The sizes are equal at this point. Any comparison name missing from the original therefore
      // implies an unmatched original name, so checking one direction is enough.
      for( int i = 0; i < values.length; i++ )
      {
        //get the current primary trace comparison entry
        DevicePrimaryTraceEntry curValue = ( DevicePrimaryTraceEntry )values[i];
        //try to find an applicable orig value
        DevicePrimaryTraceEntry origValue = 
          ( DevicePrimaryTraceEntry )originalFinalstates.get( curValue.getOccurenceName() );
        
        // A missing counterpart sets the flag but adds the entry to no list.
        if( origValue == null )
        {
          //not found
          finalStateFailures = true;
        }
        else
        {
          //run through the checking method
          if( checkPrimaryTraceData( curValue, origValue ) )
          {
            // checkPrimaryTraceData has already recorded the entry in the data lists and set
            // failure.
            finalStateFailures = true;
          }
        }
      }
      
      return finalStateFailures;
    }
  }
  
  /**
   * Returns the events that had failures relating to their data class value
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getDataClassFailures()
  {
    return convertListToTraceArray( dataClassFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their data class value
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getDataClassFailuresArray()
  {
    if( dataClassFailures == null )
    {
      dataClassFailures = new ArrayList();
    }
    
    return dataClassFailures;
  }
  
  /**
   * Returns the events that had failures relating to their data value
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getDataValueFailures()
  {
    return convertListToTraceArray( dataValueFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their data value
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getDataValueFailuresArray()
  {
    if( dataValueFailures == null )
    {
      dataValueFailures = new ArrayList();
    }
    
    return dataValueFailures;
  }
  
  /**
   * Returns true if there are failures in the final state values
   * 
   * @return true if there are failures
   */
  
  public boolean getFinalStateFailures()
  {
    return finalStateFailures;
  }
  
  /**
   * Returns the events that had failures relating to their occurence class value
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getOccurenceClassFailures()
  {
    return convertListToTraceArray( occurenceClassFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their occurence class value
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getOccurenceClassFailuresArray()
  {
    if( occurenceClassFailures == null )
    {
      occurenceClassFailures = new ArrayList();
    }
    
    return occurenceClassFailures;
  }
  
  /**
   * Returns the events that had failures relating to their occurence name value
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getOccurenceNameFailures()
  {
    return convertListToTraceArray( occurenceNameFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their occurence name value
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getOccurenceNameFailuresArray()
  {
    if( occurenceNameFailures == null )
    {
      occurenceNameFailures = new ArrayList();
    }
    
    return occurenceNameFailures;
  }
  
  /**
   * Returns true if the number of events in the comparison file is different to
   * the source file.
   * 
   * @return the occurenceNumberFailure
   */
  
  public boolean getOccurenceNumberFailure()
  {
    return occurenceNumberFailure;
  }
  
  /**
   * Returns the events that had failures relating to their occurence type value
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getOccurenceTypeFailures()
  {
    return convertListToTraceArray( occurenceTypeFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their occurence type value
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getOccurenceTypeFailuresArray()
  {
    if( occurenceTypeFailures == null )
    {
      occurenceTypeFailures = new ArrayList();
    }
    
    return occurenceTypeFailures;
  }
  
  /**
   * Returns the events that had failures relating to their time values
   * 
   * @return the array of trace entries
   */
  
  public DeviceTraceEntry[] getTimeFailures()
  {
    return convertListToTraceArray( timeFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their time values
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getTimeFailuresArray()
  {
    if( timeFailures == null )
    {
      timeFailures = new ArrayList();
    }
    
    return timeFailures;
  }
  
  /**
   * Clears all comparison result values before running a new comparison
   */
  
  private void resetResults()
  {
    // The flags are reset and the failure lists are dropped, so no entries from an earlier call
    // remain.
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
   * Retrieves the comparison device trace file to be used
   * 
   * @return the trace data
   */
  
  protected abstract DeviceTraceData retrieveComparisonDeviceData() throws Exception;
  
  /**
   * Retrieves the original device trace file to be used
   * 
   * @return the trace data
   */
  
  protected abstract DeviceTraceData retrieveOriginalDeviceData() throws Exception;
  
  /**
   * Compares the given TraceEntry arrays and adds the test results to
   * the cs arrays
   * 
   * @param originalEvents original Trace data
   * @param comparisonEvents comparison trace data
   */
  
  private void runCsmComparison( 
                                DeviceTraceEntry[] originalEvents, 
                                DeviceTraceEntry[] comparisonEvents )
  {
    //used for detecting constant time offsets
    long timeOffset = 0;
    
    //work out the offset
    if( originalEvents.length >= 1 )
    {
      // The first pair sets the expected constant shift. For example, original 100 and comparison
      // 130 give an offset of 30. The lengths are equal, so a non-empty original means a non-empty
      // comparison.
      timeOffset = comparisonEvents[0].getDeltaTime() - originalEvents[0].getDeltaTime();
    }
    
    //go through each comparison
    for( int i = 0; i < comparisonEvents.length; i++ )
    {
      //compare the time values
      if( !timeWithinTolerances( originalEvents[i].getDeltaTime(), comparisonEvents[i].getDeltaTime(), timeOffset ) )
      {
        //not withing toleurance so reset the time offset
        timeOffset = comparisonEvents[i].getDeltaTime() - originalEvents[i].getDeltaTime();
        
        // The offset has just been re-based on this pair, for example 150 against 100 gives 50. A
        // single shift is reported once and later entries are measured from it.
        getTimeFailuresArray().add( comparisonEvents[i] );
        failure = true;
      }
      
      //compare the occurece class
      if( !comparisonEvents[i].getOccurenceClass().equals( originalEvents[i].getOccurenceClass() ) )
      {
        // One entry can end up in several failure lists.
        getOccurenceClassFailuresArray().add( comparisonEvents[i] );
        failure = true;
      }
      
      //compare the occurecne names
      if( !comparisonEvents[i].getOccurenceName().equals( originalEvents[i].getOccurenceName() ) )
      {
        getOccurenceNameFailuresArray().add( comparisonEvents[i] );
        failure = true;
      }
      
      //compare the occurece types
      if( comparisonEvents[i].getOccurenceType() != originalEvents[i].getOccurenceType() )
      {
        // Type-specific data checks run only when both types match.
        getOccurenceTypeFailuresArray().add( comparisonEvents[i] );
        failure = true;
      }
      else
      {
        //now process all the event types
        switch( originalEvents[i].getOccurenceType() )
        {
          // Types 5, 6 and 8 carry primary entries, and 7 carries measure entries. Other types are
          // compared only on time, class, name and type. The return value is not needed here
          // because failure is set inside.
          case TraceEntry.COMMAND:
          case TraceEntry.SIGNAL:
          case TraceEntry.FINALSTATE:
          {
            //a primary type trace class
            checkPrimaryTraceData( comparisonEvents[i], originalEvents[i] );
            
            break;
          }
          case TraceEntry.MEASURE:
          {
            //a measure trace class
            checkMeasureTraceData( comparisonEvents[i], originalEvents[i] );
            
            break;
          }
          
          default:
          {
            //nothing
          }
        }
      }
    }
  }
}
