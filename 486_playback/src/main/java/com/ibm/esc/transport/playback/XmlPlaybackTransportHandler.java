package com.ibm.esc.transport.playback;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.transport.playback.service.PlaybackTransportDataHandlerService;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * <code>XmlPlaybackTransportHandler</code> provides a parser to parse and return data from an Xml.
 **/

public class XmlPlaybackTransportHandler
	extends XmlTransportTraceParser implements PlaybackTransportDataHandlerService {
    
	/**
	 * Create a <code>XmlPlaybackTransportHandler</code> to parse the specified XML data file.
	 * @param inputFileName Input xml data file name.
	 */
	
	public XmlPlaybackTransportHandler(
	        String inputFileName)
		throws FileNotFoundException {		
		// Throws FileNotFoundException for a missing file; getDefaultDataHandler turns that into
		// null.
		super(inputFileName);
	}
	
    /**
     * Create a <code>XmlPlaybackTransportHandler</code> to parse the specified Input stream.
     * @param xmlDataStream The InputStream used to parse and return data from.
     */
	
    public XmlPlaybackTransportHandler(
            InputStream xmlDataStream) {
		super(xmlDataStream);
	}	
    
	/**
	 * Get the incoming playback data from the input source.
	 * @return playbackEntries Array of TransportTraceEntry[].
	 */
	
	public TransportTraceEntry[] getPlaybackData() {
		// The source is parsed again on every call.
		TransportTraceData data = parseTransportTraceData();
		
		TransportTraceEntry[] entries = data.getOccurences();
		int numberIncoming = 0;				
		// The first pass counts incoming entries so the result array is sized exactly. For
		// example, 5 entries with 2 incoming give length 2.
		for(int i = 0; i < entries.length; i++) {
			if(entries[i].isIncoming()) {
				numberIncoming++;
			}
		}		
				
		TransportTraceEntry[] incomingEntries = new TransportTraceEntry[numberIncoming];
		int pos = 0;
		// The second pass copies incoming entries in their original order. Outgoing entries are
		// dropped and are never played back.
		for(int i = 0; i < entries.length; i++) {						
			if(entries[i].isIncoming()) {				
				incomingEntries[pos] = entries[i];
				pos++;
			}			
		}					
		
		return incomingEntries;
	}
		
}
