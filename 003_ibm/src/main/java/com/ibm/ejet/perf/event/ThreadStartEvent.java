/*
 * Decodes a thread-start event carrying an environment id, thread id, thread name and timestamp,
 * from a binary record, a verbose comma-separated line, or indexed setParm calls. It differs from
 * the thread-end event by the name, which sits between the ids and the timestamp in every format.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class ThreadStartEvent extends AbstractPerfEvent {
	
	protected int threadEnvId;
	protected int threadId;
	protected String threadName;
	protected long timestamp;

	/**
	 * Layout from startIndex: a 4-byte big-endian environment id, a 4-byte thread id, a
	 * zero-terminated name, then a 4-byte timestamp. The timestamp's top byte is widened to long
	 * first, so a top byte of 0x80 yields the positive value 0x80000000 rather than a negative
	 * int.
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
		
		// pos is passed by value, so this call leaves it at the name's first byte; the loop below
		// then moves it to the timestamp.
		setThreadName(decodeStringFromBuffer(buffer, pos));
		// Advances past the name's bytes and the zero byte after it.
		while (buffer[pos++] != 0);
		
		setTimestamp(
			((long) buffer[pos++] << 24 & 0xff000000L) +
			(buffer[pos++] << 16 & 0x00ff0000) +
			(buffer[pos++] << 8 & 0x0000ff00) +
			(buffer[pos++] << 0 & 0x000000ff)
		);		
		
		return true;
	}

	protected boolean decodeVerbose(String buffer) {
		StringTokenizer tokenizer = new StringTokenizer(buffer, ",\r\n");
		// Four fields are required, so a thread name that contains a comma splits into extra
		// tokens and the line is rejected as partial.
		if (tokenizer.countTokens() != 4) {
			Logger.logError("ThreadStartEvent: got partial message: " + buffer);
			return false;
		}
		String token = tokenizer.nextToken();
		token = token.substring(token.indexOf('=') + 1 + 2);
		setThreadEnvId(Integer.parseInt(token, 16));
		token = tokenizer.nextToken();
		token = token.substring(token.indexOf('=') + 1 + 2);
		setThreadId(Integer.parseInt(token, 16));
		token = tokenizer.nextToken();
		// Unlike the hex fields, the name keeps everything after '=' with no two-character skip.
		token = token.substring(token.indexOf('=') + 1);
		setThreadName(token);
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
	 * @return the threadName
	 */
	public String getThreadName() {
		return threadName;
	}

	/**
	 * @return the timestamp
	 */
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Index 2 stores the raw substring as the name; any index other than 0 to 3 is logged and
	 * returns false.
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
			setThreadName(buffer.substring(startPos, endPos));
			break;
		case 3:
			setTimestamp(parseHexLong(buffer, startPos, endPos));
			break;
		default:
			Logger.logError("got too many parms!: " + buffer);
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
	 * @param threadName the threadName to set
	 */
	public void setThreadName(String threadName) {
		this.threadName = threadName;
	}

	/**
	 * @param timestamp the timestamp to set
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	public String toString() {
		return "ThreadStartEvent [\"" + 
			getThreadName() +
			"\", 0x" + Integer.toHexString(getThreadEnvId()) + ", " + 
			Long.toHexString(getTimestamp()) + 
			"]";
	}
}
