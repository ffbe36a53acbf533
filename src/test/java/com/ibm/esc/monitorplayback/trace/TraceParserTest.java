/*
 * Checks that trace input which cannot be used is refused with a given exception type and message.
 * A trace that is not well-formed XML fails while a playback connection is being built.
 * Well-formed traces with the wrong root, no type attribute, the wrong type or a time that is not
 * a number fail when they are parsed.
 */
package com.ibm.esc.monitorplayback.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;

import org.junit.Test;

import com.ibm.esc.connection.playback.PlaybackConnection;
import com.ibm.esc.connection.playback.XmlPlaybackConnectionHandler;
import com.ibm.esc.monitorplayback.trace.device.XmlDeviceTraceParser;
import com.ibm.esc.monitorplayback.trace.transport.XmlTransportTraceParser;

public class TraceParserTest {

	static ByteArrayInputStream stream(String text) {
		return new ByteArrayInputStream(text.getBytes());
	}

	/** A trace that is not well formed cannot be played back: the parse error is given. */
	@Test
	public void malformedTraceGivesParseError() {
		try {
			// The in element is never closed, so the XML is not well formed and the constructor
			// itself throws.
			new PlaybackConnection(new XmlPlaybackConnectionHandler(stream("<trace type=\"connection\"><in time=\"1\"><bytes>0A</bytes></trace>")));
			fail();
		} catch (IllegalArgumentException expected) {
			assertTrue(expected.getMessage(), expected.getMessage().startsWith("Cannot parse xml: "));
		}
	}

	/** A well formed trace of the wrong root or type is refused with the reason. */
	@Test
	public void wrongRootOrTypeRefused() {
		// Each traces[i] goes with messages[i]: a root other than trace, a trace without a type,
		// and a type other than transport.
		String[] traces = {"<log type=\"transport\"/>", "<trace time=\"1\"/>", "<trace type=\"connection\"/>"};
		String[] messages = {"XML data not of root tag: trace", "Trace must have a type attribute",
				"Transport comparisons must have trace type of transport"};
		for (int i = 0; i < traces.length; i++) {
			try {
				new XmlTransportTraceParser(stream(traces[i])).parseTransportTraceData();
				fail(traces[i]);
			} catch (IllegalArgumentException expected) {
				assertEquals(messages[i], expected.getMessage());
			}
		}
		try {
			// A time that is not a number gives a NumberFormatException carrying the parser's own
			// message, not an IllegalArgumentException with a message of its own.
			new XmlDeviceTraceParser(stream("<trace type=\"device\" time=\"x\"/>")).parseDeviceTraceData();
			fail();
		} catch (NumberFormatException expected) {
			assertEquals("Time attribute must be a valid long", expected.getMessage());
		}
	}
}
