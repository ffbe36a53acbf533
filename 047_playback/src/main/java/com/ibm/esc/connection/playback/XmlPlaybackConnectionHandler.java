/*
 * Turns a parsed XML connection trace into playback data, keeping only the entries flagged as
 * incoming, in their original order, since only received data is replayed through reads.
 */
package com.ibm.esc.connection.playback;

import com.ibm.esc.connection.playback.service.PlaybackConnectionDataHandlerService;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.XmlConnectionTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;

public
class XmlPlaybackConnectionHandler extends XmlConnectionTraceParser
	implements PlaybackConnectionDataHandlerService {
	
	public
	XmlPlaybackConnectionHandler(String inputFileName) throws FileNotFoundException {
		super(inputFileName);
	}
	
	public
	XmlPlaybackConnectionHandler(InputStream xmlDataStream) {
		super(xmlDataStream);
	}
	
	public
	TraceEntry[] getPlaybackData() {
		TraceEntry[] entries = parseConnectionTraceData();
		// Two passes: count the incoming entries first to size the result array exactly, then copy
		// them.
		int numberIncoming = 0;
		for (int i = 0; i < entries.length; i++)
			if (entries[i].isIncoming())
				numberIncoming++;
		TraceEntry[] incomingEntries = new TraceEntry[numberIncoming];
		int pos = 0;
		for (int i = 0; i < entries.length; i++)
			if (entries[i].isIncoming())
				incomingEntries[pos++] = entries[i];
		return incomingEntries;
	}
}
