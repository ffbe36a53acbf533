/*
 * Decodes a thread-end event from a 12-byte binary record, a comma-separated verbose line, or
 * indexed setParm calls. It stores an environment id, a thread id and a timestamp through the
 * public setters, which the getters and toString read back.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class ThreadEndEvent extends AbstractPerfEvent {
	
	protected int threadEnvId;
	protected int threadId;
	protected long timestamp;

	/**
	 * Reads three big-endian 4-byte values from startIndex, in the order environment id, thread
	 * id, timestamp. Each shifted byte is masked to drop Java's sign extension, so byte 0x80
	 * (-128) shifted by 8 gives 0xFFFF8000 and the mask leaves 0x8000.
	 */
	protected boolean decodeBinary(byte[] buffer, int startIndex, int length) {
		int pos = startIndex;
		setThreadEnvId(
			(buffer[pos++] << 24 & 0xff000000) +
			(buffer[pos++] << 16 & 0x00ff0000) +
			(buffer[pos++] << 8 & 0x0000ff00) +
			(buffer[pos++] << 0 & 0x000000ff)
		);		
		setThreadId(
			(buffer[pos++] << 24 & 0xff000000) +
			(buffer[pos++] << 16 & 0x00ff0000) +
			(buffer[pos++] << 8 & 0x0000ff00) +
			(buffer[pos++] << 0 & 0x000000ff)
		);		
		// The timestamp is also only four bytes; the top byte is masked as a long, so it stays positive.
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
		// Exactly three comma- or newline-separated fields are required; any other count is logged
		// and rejected before any field is set.
		if (tokenizer.countTokens() != 3) {
			Logger.logError("ThreadEndEvent: got partial message: " + buffer);
			return false;
		}
		String token = tokenizer.nextToken();
		// Skips the '=' and the two characters after it, so a field such as id=0x1a leaves "1a",
		// parsed as hex 26; a non-hex remainder throws NumberFormatException.
		token = token.substring(token.indexOf('=') + 1 + 2);
		setThreadEnvId(Integer.parseInt(token, 16));
		token = tokenizer.nextToken();
		token = token.substring(token.indexOf('=') + 1 + 2);
		setThreadId(Integer.parseInt(token, 16));
		token = tokenizer.nextToken();
		token = token.substring(token.indexOf('=') + 1 + 2);
		setTimestamp(Long.parseLong(token, 16));
		return true;
	}

	/**
	 * @return the threadEnvId
	 */
	public int getThreadEnvId() {
		return threadEnvId;
	}

	/**
	 * @return the threadId
	 */
	public int getThreadId() {
		return threadId;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * parmNum 0, 1 and 2 map to environment id, thread id and timestamp; any other index is logged
	 * and returns false.
	 */
	protected boolean setParm(int parmNum, String buffer, int startPos, int endPos) {
		switch (parmNum) {
		case 0:
			setThreadEnvId(parseHexInt(buffer, startPos, endPos));
			break;
		case 1:
			setThreadId(parseHexInt(buffer, startPos, endPos));
			break;
		case 2:
			setTimestamp(parseHexLong(buffer, startPos, endPos));
			break;
		default:
			Logger.logError("ThreadEndEvent: got too many parms!: " + buffer);
			return false;
		}
		return true;
	}

	/**
	 * @param threadEnvId the threadEnvId to set
	 */
	public void setThreadEnvId(int threadEnvId) {
		this.threadEnvId = threadEnvId;
	}

	/**
	 * @param threadId the threadId to set
	 */
	public void setThreadId(int threadId) {
		this.threadId = threadId;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * The thread id is not printed.
	 */
	public String toString() {
		return "ThreadEndEvent [" + 
			"0x" + Integer.toHexString(getThreadEnvId()) + ", " + 
			Long.toHexString(getTimestamp()) + 
			"]";
	}

}
