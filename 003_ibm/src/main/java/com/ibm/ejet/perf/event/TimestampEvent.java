/*
 * Decodes an event that carries only a timestamp, from a 4-byte big-endian binary record, a
 * single-field verbose line, or a setParm call with index 0.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class TimestampEvent extends AbstractPerfEvent {
	
	protected long timestamp;

	/**
	 * The top byte is masked with a long constant, so the result spans 0 to 0xFFFFFFFF; bytes 0x00
	 * 0x00 0x01 0x00 give 256.
	 */
	protected boolean decodeBinary(byte[] buffer, int startIndex, int length) {
		int pos = startIndex;
		setTimestamp(
			(buffer[pos++] << 24 & 0xff000000L) +
			(buffer[pos++] << 16 & 0x00ff0000) +
			(buffer[pos++] << 8 & 0x0000ff00) +
			(buffer[pos++] << 0 & 0x000000ff)
		);		
		return true;
	}

	protected boolean decodeVerbose(String buffer) {
		StringTokenizer tokenizer = new StringTokenizer(buffer, ",\r\n");
		// Exactly one field is accepted; the text after its '=' and two further characters is
		// parsed as hex.
		if (tokenizer.countTokens() != 1) {
			Logger.logError("TimestampEvent: got partial message: " + buffer);
			return false;
		}
		String token = tokenizer.nextToken();
		token = token.substring(token.indexOf('=') + 1 + 2);
		setTimestamp(Long.parseLong(token, 16));
		return true;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	protected boolean setParm(int parmNum, String buffer, int startPos, int endPos) {
		switch (parmNum) {
		case 0:
			setTimestamp(parseHexLong(buffer, startPos, endPos));
			break;
		default:
			Logger.logError("got too many parms!: " + buffer);
			return false;
		}
		return true;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String toString() {
		return "TimestampEvent [" + 
			Long.toHexString(getTimestamp()) + 
			"]";
	}

}
