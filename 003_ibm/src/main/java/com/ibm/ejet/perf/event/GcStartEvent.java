/*
 * Holds the single timestamp of a garbage-collection start event. decodeBinary reads it as 4
 * big-endian bytes, decodeVerbose as one name=value token, and setParm as the only CSV field.
 * toString prints it in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class GcStartEvent extends AbstractPerfEvent
{

	protected long timestamp;

	// -----------------------------------------------------------------------------------------
	public GcStartEvent()
	{
		super();
	}

	@Override
	protected boolean decodeBinary(
			byte[] buf,
			int offset,
			int len)
	{
		int i = offset;
		// The long mask on the high byte keeps the value unsigned: bytes 80 00 00 01 give
		// 0x80000001 rather than a negative number.
		setTimestamp( (buf[i++] << 24 & 0xFF000000L) + (buf[i++] << 16 & 0x00FF0000) + (buf[i++] << 8 & 0x0000FF00)
				+ (buf[i++] << 0 & 0x000000FF) );
		return true;
	}

	// -----------------------------------------------------------------------------------------
	protected boolean decodeVerbose(String msg)
	{
		StringTokenizer tokenizer = new StringTokenizer( msg,
														 ",\r\n" );
		// Any message that doesn't split into exactly one token is logged and rejected, leaving
		// the timestamp unchanged.
		if (tokenizer.countTokens() != 1)
		{
			Logger.logError( "GcStartEvent: got partial message: " + msg );
			return false;
		}
		String parm;
		parm = tokenizer.nextToken();
		// Skips '=' and two more characters; Long.parseLong throws if what remains isn't valid
		// hex.
		parm = parm.substring( parm.indexOf( '=' ) + 1 + 2 );
		setTimestamp( Long.parseLong( parm,
									  16 ) );
		return true;
	}

	// -----------------------------------------------------------------------------------------
	public long getTimestamp()
	{
		return (timestamp);
	}

	// -----------------------------------------------------------------------------------------
	public void setTimestamp(long ts)
	{
		timestamp = ts;
	}

	@Override
	protected boolean setParm(
			int parmNum,
			String parmSubstring,
			int startPos,
			int endPos)
	{
		// Only field 0 exists, so a comma in the CSV line creates a second field, which is logged
		// and returns false.
		switch (parmNum)
		{
			case 0:
				setTimestamp( parseHexLong( parmSubstring,
											startPos,
											endPos ) );
				break;
			default:
				Logger.logError( "Event has too many parms!: " + parmSubstring );
				return false;
		}
		return true;
	}

	// -----------------------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer sb = new StringBuffer( "GcStartEvent [" );
		sb.append( Long.toHexString( getTimestamp() ) );
		sb.append( "]" );
		return (sb.toString());
	}
}
