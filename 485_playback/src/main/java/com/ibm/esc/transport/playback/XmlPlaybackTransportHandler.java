/*
 * Reads a transport trace from a file name or a stream through the inherited parser. It hands the
 * playback transport only the incoming entries, in parsed order.
 */
package com.ibm.esc.transport.playback;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.transport.playback.service.PlaybackTransportDataHandlerService;

import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * Class which parses the trace file and provides the data back to the playback
 * transport
 */
public class XmlPlaybackTransportHandler extends XmlTransportTraceParser implements PlaybackTransportDataHandlerService {

	public XmlPlaybackTransportHandler(String fileName) throws FileNotFoundException {
		super(fileName);
	}

	public XmlPlaybackTransportHandler(InputStream inputStream) {
		super(inputStream);
	}

	public TransportTraceEntry[] getPlaybackData() {

		TransportTraceEntry[] entries = parseTransportTraceData().getOccurences();

		// filter out only those entries appropriate for replay
		int count = 0;
		// Two passes are used: the first counts incoming entries to size the array exactly, and
		// the second copies them, so 5 entries with 2 incoming give a 2-element array.
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].isIncoming()) {
				count++;
			}
		}

		TransportTraceEntry[] allPlaybackEntries = new TransportTraceEntry[count];

		int pos = 0;
		for (int i = 0; i < entries.length; i++) {
			if (entries[i].isIncoming()) {
				allPlaybackEntries[pos++] = entries[i];
			}
		}
		return allPlaybackEntries;
	}
}
