/*
 * Holds a class-unload event: a class id and a timestamp. decodeBinary reads them as two 4-byte
 * big-endian values. decodeVerbose logs the raw message at debug level, then expects exactly two
 * name=value tokens. setParm takes the two values as CSV fields 0 and 1.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

//-----------------------------------------------------------------------------------------
public class ClassUnloadEvent extends AbstractPerfEvent
{
    protected int classId;
    protected long timestamp;

    //-----------------------------------------------------------------------------------------
    public ClassUnloadEvent()
    {
        super();
    }
	
    @Override
    protected boolean decodeBinary( byte[] buf, int offset, int len )
    {
        int i = offset;
        // Bytes 00 00 00 2A give class id 42; the masks strip the sign extension each byte gets
        // when widened.
        setClassId( (buf[i++]<<24&0xFF000000) +
                    (buf[i++]<<16&0x00FF0000) +
                    (buf[i++]<< 8&0x0000FF00) +
                    (buf[i++]<< 0&0x000000FF) );

        // The long mask on the first byte keeps the 32-bit timestamp unsigned, so a high byte of
        // 0xFF still yields a positive value.
        setTimestamp( (buf[i++]<<24&0xFF000000L) +
                      (buf[i++]<<16&0x00FF0000) +
                      (buf[i++]<< 8&0x0000FF00) +
                      (buf[i++]<< 0&0x000000FF) );
        return true;
    }

    //-----------------------------------------------------------------------------------------
    protected boolean decodeVerbose( String msg ) 
    {
    	Logger.logDebug( "ClassUnloadEvent: " + msg );
    	
        StringTokenizer tokenizer = new StringTokenizer( msg, ",\r\n" );
        // Exactly two tokens are accepted; any other count is logged and leaves both fields
        // unchanged.
        if( tokenizer.countTokens() != 2 ) {
            Logger.logError( "ClassUnloadEvent: got partial message: " + msg );
            return false;
        }
        String parm;
        parm = tokenizer.nextToken();
        // Drops the text through '=' and two more characters before hex parsing, the same cut
        // applied to the timestamp token below.
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setClassId( Integer.parseInt( parm,
                                      16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setTimestamp( Long.parseLong( parm,
                                      16 ) );
        return true;
    }
    //-----------------------------------------------------------------------------------------
    public int getClassId()                         { return( classId ); }
    public long getTimestamp()						{ return( timestamp ); }
    //-----------------------------------------------------------------------------------------
    public void setClassId( int i )                 { classId = i; }
    public void setTimestamp( long ts )				{ timestamp = ts; }

    @Override
    protected boolean setParm( int parmNum, String parmSubstring, int startPos, int endPos ) {
        switch( parmNum ) {
        case 0: setClassId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 1: setTimestamp( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        default: Logger.logError( "Event has too many parms!: " + parmSubstring ); return false;
        }
        return( true );
     }
}
