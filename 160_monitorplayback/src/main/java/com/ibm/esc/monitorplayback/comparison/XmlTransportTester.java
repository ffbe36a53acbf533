package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.monitorplayback.xml.XmlTraceConstants;

import java.io.InputStream;

/**
 * Class XmlTransportTester gives functionality for determining if two different
 * Transport source trace files are equivilant.
 * 
 * @see XmlTraceConstants
 */

public class XmlTransportTester
  extends TransportComparisonTester
  implements XmlTraceConstants
{
  /** Containers the XML data, parsed */
  private XmlTransportTraceParser original;
  
  /** Containers the XML data, parsed */
  private XmlTransportTraceParser comparison;
  
  /** 
   * Creates the XmlTransportTraceParsers for both streams
   * 
   * @param originalXMLInputStream is the trace stream which is the
   *          original recording (device)
   * @param comparisonXMLInputStream is the trace stream to be compared for 
   *          equivalence
   */
  
  public XmlTransportTester(
                             InputStream originalXMLInputStream, 
                             InputStream comparisonXMLInputStream )
  {
    // The first stream is always the original recording. Parsers are only created here, and
    // parsing happens when the data is requested.
    original = 
      new XmlTransportTraceParser( originalXMLInputStream );

    comparison = 
      new XmlTransportTraceParser( comparisonXMLInputStream );  
  }
  
  /**
   * Retrieve the comparison transport trace data
   * 
   * @return the transport trace data
   */
  
  protected TransportTraceData retrieveComparisonTransportData()
  {
    // This parses on each call instead of returning a stored result.
    return comparison.parseTransportTraceData();
  }
  
  /**
   * Retrieve the original transport trace data
   * 
   * @return the transport trace data
   */
  
  protected TransportTraceData retrieveOriginalTransportData()
  {
    // compareResultsSuccesful requests the original before the comparison data.
    return original.parseTransportTraceData();
  }
}
