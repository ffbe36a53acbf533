/*
 * Parses a recorded transport trace, given as a file name or an input stream, with the inherited
 * trace parser and hands back only its incoming entries as playback data, parsing again on each
 * call.
 */
package com.ibm.esc.transport.playback;

import com.ibm.esc.monitorplayback.trace.transport.TransportTraceData;
import com.ibm.esc.monitorplayback.trace.transport.TransportTraceEntry;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;
import com.ibm.esc.transport.playback.service.PlaybackTransportDataHandlerService;

import java.io.FileNotFoundException;
import java.io.InputStream;

public class XmlPlaybackTransportHandler extends XmlTransportTraceParser implements PlaybackTransportDataHandlerService {

    public XmlPlaybackTransportHandler(String inputFileName) throws FileNotFoundException {
        super(inputFileName);
    }

    public XmlPlaybackTransportHandler(InputStream inStream) {
        super(inStream);
    }

    public TransportTraceEntry[] getPlaybackData() {
        TransportTraceData data = null;
        data = this.parseTransportTraceData();
        TransportTraceEntry[] entries = data.getOccurences();
        // The first pass counts incoming entries so the result array is sized exactly. The second
        // pass copies them in recorded order. For example, entries out, in, out, in give an array
        // of two holding both incoming entries.
        int numberIncoming = 0;
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].isIncoming()) {
                numberIncoming++;
            }
        }
        TransportTraceEntry[] incomingEntries = new TransportTraceEntry[numberIncoming];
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
