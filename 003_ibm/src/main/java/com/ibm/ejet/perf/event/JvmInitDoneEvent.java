/*
 * Holds the timestamp carried by a JVM-initialisation-done event and nothing else. decodeBinary
 * reads it from four big-endian bytes, decodeVerbose from a single name=value token, and setParm
 * from CSV field 0. toString reports the stored value in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

public class JvmInitDoneEvent extends AbstractPerfEvent
{

	protected long timestamp;

	// -----------------------------------------------------------------------------------------
	public JvmInitDoneEvent()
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
		// Masking the high byte with a long prevents sign extension, so bytes FF 00 00 00 give
		// 0xFF000000 as a positive long.
		setTimestamp( (buf[i++] << 24 & 0xFF000000L) + (buf[i++] << 16 & 0x00FF0000) + (buf[i++] << 8 & 0x0000FF00)
				+ (buf[i++] << 0 & 0x000000FF) );
		return true;
	}

	// -----------------------------------------------------------------------------------------
	protected boolean decodeVerbose(String msg)
	{
		StringTokenizer tokenizer = new StringTokenizer( msg,
														 ",\r\n" );
		// A verbose message must tokenize to exactly one piece; anything else is logged and
		// decoding returns false.
		if (tokenizer.countTokens() != 1)
		{
			Logger.logError( "JvmInitDoneEvent: got partial message: " + msg );
			return false;
		}
		String parm;
		parm = tokenizer.nextToken();
		// The value starts two characters after '=', so a token like t=0x3e8 parses as 3e8, which
		// is 1000.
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
		// CSV field 0 is the timestamp; any later field means extra commas and is logged as an
		// error.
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
		StringBuffer sb = new StringBuffer( "JvmInitDoneEvent [" );
		sb.append( Long.toHexString( getTimestamp() ) );
		sb.append( "]" );
		return (sb.toString());
	}
}
