package com.ibm.esc.monitorplayback.comparison;

import com.ibm.esc.monitorplayback.trace.device.DeviceTraceData;
import com.ibm.esc.monitorplayback.trace.device.XmlDeviceTraceParser;
import com.ibm.esc.monitorplayback.xml.XmlTraceConstants;

import java.io.InputStream;

/**
 * This class receives two XML monitor input streams containing device trace
 * data. It then compares these two records for equivalence.
 */

public class 
  XmlDeviceTester
  extends DeviceComparisonTester
  implements XmlTraceConstants
{
  /** Containers the XML data, parsed */
  private XmlDeviceTraceParser orig;
  
  /** Containers the XML data, parsed */
  private XmlDeviceTraceParser comparison;
  
  /** 
   * Creates the XmlDeviceTraceParsers for both streams
   *
   *@param          recordedXMLInputStream is the trace stream which is the
   *                                       original recording
   *@param          testXMLInputStream is the trace stream to be compared for 
   *                                   equivalence
   */
  
  public XmlDeviceTester(
                          InputStream recordedXMLInputStream, 
                          InputStream testXMLInputStream )
  {
    // The first stream is always the recorded original. Parsers are only created here, and parsing
    // happens when the data is requested.
    orig = new XmlDeviceTraceParser( 
                                    recordedXMLInputStream );

    comparison = new XmlDeviceTraceParser( 
                                     testXMLInputStream );    
  }

  /**
   * Retrieves the comparison device trace file to be used
   * 
   * @return the trace data
   */
  
  protected DeviceTraceData retrieveComparisonDeviceData()
  {
    // This parses on each call instead of returning a stored result.
    return comparison.parseDeviceTraceData();
  }
  
  /**
   * Retrieves the original device trace file to be used
   * 
   * @return the trace data
   */
  
  protected DeviceTraceData retrieveOriginalDeviceData()
  {
    // compareResultsSuccesful requests the original before the comparison data.
    return orig.parseDeviceTraceData();
  }
}
