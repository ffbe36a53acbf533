package com.ibm.esc.connection.playback;

import com.ibm.esc.connection.playback.service.PlaybackConnectionDataHandlerService;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.XmlConnectionTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Supplies playback data parsed from an XML connection trace, either from a file name or from a
 * stream.
 */
public class XmlPlaybackConnectionHandler extends XmlConnectionTraceParser implements PlaybackConnectionDataHandlerService {

	/**
	 * Construct an XML playback connection with the specified file.
	 * 
	 * @param inputFileName name of the file to open.
	 * @throws FileNotFoundException If file could not be found.
	 */
	public XmlPlaybackConnectionHandler(final String inputFileName) throws FileNotFoundException {
		super(inputFileName);
	}

	/**
	 * Constructor for XmlPlaybackConnectionHandler.
	 * 
	 * @param xmlDataStream xml data as an <code>InputStream</code>.
	 */
	public XmlPlaybackConnectionHandler(final InputStream xmlDataStream) {
		super(xmlDataStream);
	}

	/**
	 * Returns all the incoming playback data entries from the trace.
	 * 
	 * @return Array of incoming <code>TraceEntry</code> objects.
	 */
	public TraceEntry[] getPlaybackData() {
		TraceEntry[] entries = parseConnectionTraceData();
		int numberIncoming = 0;
		// The first pass counts incoming entries so the result array gets its exact size. Outgoing
		// entries are dropped because playback ignores writes.
		for (int i = 0; i < entries.length; i++) {			
			if (entries[i].isIncoming()) {
				numberIncoming++;
			}
		}
		
		// If nothing is incoming, the array is empty and playback finishes at once.
		TraceEntry[] incomingEntries = new TraceEntry[numberIncoming];
		int pos = 0;
		for (int i = 0; i < entries.length; i++) {			
			if (entries[i].isIncoming()) {
				incomingEntries[pos] = entries[i];
				pos++;
			}
		}
		return incomingEntries;
	}
}
