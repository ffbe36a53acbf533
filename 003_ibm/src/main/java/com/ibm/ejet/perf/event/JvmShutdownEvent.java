/*
 * Holds the timestamp carried by a JVM shutdown event and nothing else. decodeBinary reads it from
 * four big-endian bytes, decodeVerbose from a single name=value token, and setParm from CSV field
 * 0. toString prints that value in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class JvmShutdownEvent extends AbstractPerfEvent
{

	protected long timestamp;

	// -----------------------------------------------------------------------------------------
	public JvmShutdownEvent()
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
		// With the long mask on the top byte the 32-bit value stays unsigned; bytes FF FF FF FF
		// give 4294967295, not -1.
		setTimestamp( (buf[i++] << 24 & 0xFF000000L) + (buf[i++] << 16 & 0x00FF0000) + (buf[i++] << 8 & 0x0000FF00)
				+ (buf[i++] << 0 & 0x000000FF) );
		return true;
	}

	// -----------------------------------------------------------------------------------------
	protected boolean decodeVerbose(String msg)
	{
		StringTokenizer tokenizer = new StringTokenizer( msg,
														 ",\r\n" );
		// Exactly one token must remain after splitting on commas and line breaks; otherwise the
		// message is logged and rejected.
		if (tokenizer.countTokens() != 1)
		{
			Logger.logError( "JvmShutdownEvent: got partial message: " + msg );
			return false;
		}
		String parm;
		parm = tokenizer.nextToken();
		// Cuts the token two characters past '=' before hex parsing; a token with too few
		// characters after '=' makes substring throw.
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
		// Only CSV field 0 is defined; an extra field is logged and reported as a failure.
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
		StringBuffer sb = new StringBuffer( "JvmShutdownEvent [" );
		sb.append( Long.toHexString( getTimestamp() ) );
		sb.append( "]" );
		return (sb.toString());
	}
}
