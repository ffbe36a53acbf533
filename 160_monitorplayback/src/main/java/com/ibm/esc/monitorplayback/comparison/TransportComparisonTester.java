package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;

import java.util.ArrayList;

/**
 * Provide test to compare Transport trace files for equivlance
 * 
 */

public abstract class TransportComparisonTester
  extends ComparisonTester
{
  /** The original trace data */
  private TransportTraceData originalData;
  
  /** The comparison trace data */
  private TransportTraceData comparisonData;
  
 /** True if the trace data contained a different number of occurences */
  private boolean occurenceNumberFailure;
  
  /** An array of the occurences that do not fall within the required tolerances */
  private ArrayList timeFailures;
  
  /** An array of the occurences that do not have the same class type */
  private ArrayList classFailures;
  
  /** An array of the occurences that do not have the same bytes */
  private ArrayList bytesFailures;
  
  /**
   * Returns true if all comparisons were successfull, false if errors were
   * detected
   * 
   * @return true if tests passed, false otherwise
   */
  
  public boolean compareResultsSuccesful() throws Exception
  {
    //retrieve the data
    originalData = retrieveOriginalTransportData();
    // Exceptions from either retrieval propagate before any result is reset.
    comparisonData = retrieveComparisonTransportData();
    
    //retrieve the trace entries
    TransportTraceEntry[] originalOccurences = originalData.getOccurences();
    TransportTraceEntry[] comparisonOccurences = comparisonData.getOccurences();
    
    //filter out the occurences that are not compared
    originalOccurences = filterTransportMessages( originalOccurences );
    // Type 4 entries are removed from both sides before the counts are compared.
    comparisonOccurences = filterTransportMessages( comparisonOccurences );
    
    //used to reset the comparison values
    resetResults();
    
    //check the occurence number
    if( originalOccurences.length == comparisonOccurences.length )
    {
      //the offset for time variations
      long timeOffset = 0;    
      
      // The result comes only from this local flag. The offset computed from the first pair is
      // never re-based, unlike in DeviceComparisonTester.
      boolean failure = false;
      
      //work out the original offset
      if( originalOccurences.length >= 1 )
      {
        //the difference between the first times = offset
        timeOffset = comparisonOccurences[0].getDeltaTime() - originalOccurences[0].getDeltaTime();
      }
      
      //loop through and compare the entries
      for( int i = 0; i < comparisonOccurences.length; i++ )
      {
        //check the times
        if( !timeWithinTolerances( originalOccurences[i].getDeltaTime(), comparisonOccurences[i].getDeltaTime(), timeOffset ) )
        {
          // Each check is independent, so one entry can appear in several failure lists.
          getTimeFailuresArray().add( comparisonOccurences[i] );
          failure = true;
        }
        
        //check the class name
        if( !comparisonOccurences[i].getMessageClassName().equals( originalOccurences[i].getMessageClassName() ) )
        {
          getClassFailuresArray().add( comparisonOccurences[i] );
          failure = true;
        }
        
        //check the byte values
        if( !bytesEqual( comparisonOccurences[i].getData(), originalOccurences[i].getData() ) )
        {
          // Byte comparison uses the inherited bytesEqual.
          getBytesFailuresArray().add( comparisonOccurences[i] );
          failure = true;
        }
      }
      
      return !failure;
    }
    else
    {
      //transport does not have the same number so it fails without comparing anything else
      occurenceNumberFailure = true;
      
      // A count mismatch returns before any entry comparison, so no failure list is touched.
      return false;
    }
  }
  
  /**
   * Converts an array list into a TraceEntry array so that the array can be returned
   * 
   * @param list the list to convert
   * @return the array
   */
  
  private TransportTraceEntry[] convertListToArray(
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
      TransportTraceEntry[] array = new TransportTraceEntry[list.size()];
      
      for( int i = 0; i < array.length; i++ )
      {
        array[i] = ( TransportTraceEntry )list.get( i );
      }
      
      return array;
    }
  }
  
  /**
   * Removes all occurences of type 4 from the given transport entry array
   * 
   * @param events the incomming transport table
   * @return the filtered transport table
   */
  
  private TransportTraceEntry[] filterTransportMessages(
                                                 TransportTraceEntry[] events )
  {
    //arraylist for the filtered data
    ArrayList filteredList = new ArrayList( events.length );
    
    for( int i = 0; i < events.length; i++ )
    {
      // Only type 4 is dropped. Every other type takes part in the count and comparison.
      if( events[i].getOccurenceType() != TraceEntry.TRANSPORT_STATE )
      {
        filteredList.add( events[i] );
      }
    }
    
    //now copy into the array to be returned
    TransportTraceEntry[] filtered = new TransportTraceEntry[filteredList.size()];
    
    for( int i = 0; i < filteredList.size(); i++ )
    {
      filtered[i] = ( TransportTraceEntry )filteredList.get( i );
    }
    
    //return the filtered array
    return filtered;
  }
  
  /**
   * Returns the events that had failures relating to their byte values
   * 
   * @return the array of trace entries
   */
  
  public TransportTraceEntry[] getBytesFailures()
  {
    return convertListToArray( bytesFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their byte values
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getBytesFailuresArray()
  {
    if( bytesFailures == null )
    {
      bytesFailures = new ArrayList();
    }
    
    return bytesFailures;
  }
  
  /**
   * Returns the events that had failures relating to their class values
   * 
   * @return the array of trace entries
   */
  
  public TransportTraceEntry[] getClassFailures()
  {
    return convertListToArray( classFailures );
  }
  
  /**
   * Returns the list that has the events that had failures relating to their class values
   * 
   * @return the list of trace entries
   */
  
  private ArrayList getClassFailuresArray()
  {
    if( classFailures == null )
    {
      classFailures = new ArrayList();
    }
    
    return classFailures;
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
   * Returns the events that had failures relating to their time values
   * 
   * @return the array of trace entries
   */
  
  public TransportTraceEntry[] getTimeFailures()
  {
    return convertListToArray( timeFailures );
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
    // The count flag and the failure lists are reset, so no entries from an earlier call remain.
    occurenceNumberFailure = false;
    timeFailures = null;
    classFailures = null;
    bytesFailures = null;
  }
  
  /**
   * Retrieve the comparison transport trace data.
   * 
   * @return Transoprt trace data
   */
  
  protected abstract TransportTraceData retrieveComparisonTransportData() throws Exception;
  
  /**
   * Retrieve the original transport trace data
   * 
   * @return Transport trace data
   */
  
  protected abstract TransportTraceData retrieveOriginalTransportData() throws Exception;
}
