package com.ibm.esc.connection.playback;

import com.ibm.esc.connection.playback.service.PlaybackConnectionDataHandlerService;
import com.ibm.esc.monitorplayback.trace.TraceEntry;
import com.ibm.esc.monitorplayback.trace.XmlConnectionTraceParser;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Supplies playback data from a connection trace and keeps only incoming entries, since playback
 * only serves reads.
 */
public class XmlPlaybackConnectionHandler extends XmlConnectionTraceParser implements
		PlaybackConnectionDataHandlerService {
	/**
	 * Creates a handler reading the given trace file.
	 */
	public XmlPlaybackConnectionHandler(String traceFile) throws FileNotFoundException {
		super(traceFile);
	}

	/**
	 * Creates a handler reading the given trace stream.
	 */
	public XmlPlaybackConnectionHandler(InputStream traceFileStream) {
		super(traceFileStream);
	}

	/**
	 * This method parses the trace and returns only the incoming TraceEntry objects.
	 */
	public TraceEntry[] getPlaybackData() {
		TraceEntry[] traceEntries = parseConnectionTraceData();

		// The entries are counted first so the result array is sized exactly, and the second pass
		// copies them in trace order. A trace with no incoming entries gives an empty array.
		int incomingCount = 0;
		for (int i = 0; i < traceEntries.length; i++) {
			if (traceEntries[i].isIncoming())
				incomingCount++;
		}
		TraceEntry[] incomingOnlyArray = new TraceEntry[incomingCount];
		int j = 0;
		for (int i = 0; i < traceEntries.length; i++) {
			if (traceEntries[i].isIncoming()) {
				incomingOnlyArray[j] = traceEntries[i];
				j++;
			}
		}
		return incomingOnlyArray;
	}
}
