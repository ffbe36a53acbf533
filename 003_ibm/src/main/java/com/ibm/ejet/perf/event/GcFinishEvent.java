/*
 * Holds the heap figures reported when a garbage collection finishes: used object count, used
 * object space, total object space and a timestamp. decodeBinary reads four 4-byte big-endian
 * values in that order. decodeVerbose expects four name=value tokens in the same order, and
 * setParm maps CSV fields 0 to 3 the same way. toString shows only the timestamp.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

//-----------------------------------------------------------------------------------------
public class GcFinishEvent extends AbstractPerfEvent
{
    protected long timestamp;
    protected long usedObjects;
    protected long usedObjectSpace;
    protected long totalObjectSpace;

    //-----------------------------------------------------------------------------------------
    public GcFinishEvent()
    {
        super();
    }
	
   @Override
    protected boolean decodeBinary( byte[] buf, int offset, int len )
    {
        int i = offset;
        // This sum is an int built with int masks, then widened to long when passed to the setter;
        // bytes 00 01 00 00 give 65536.
        setUsedObjects( (buf[i++]<<24&0xFF000000) +
                        (buf[i++]<<16&0x00FF0000) +
                        (buf[i++]<< 8&0x0000FF00) +
                        (buf[i++]<< 0&0x000000FF) );
        setUsedObjectSpace( (buf[i++]<<24&0xFF000000) +
                            (buf[i++]<<16&0x00FF0000) +
                            (buf[i++]<< 8&0x0000FF00) +
                            (buf[i++]<< 0&0x000000FF) );
        setTotalObjectSpace( (buf[i++]<<24&0xFF000000) +
                             (buf[i++]<<16&0x00FF0000) +
                             (buf[i++]<< 8&0x0000FF00) +
                             (buf[i++]<< 0&0x000000FF) );
        // Only the timestamp's first mask is a long, so the timestamp alone is read as an unsigned
        // 32-bit value.
        setTimestamp( (buf[i++]<<24&0xFF000000L) +
                      (buf[i++]<<16&0x00FF0000) +
                      (buf[i++]<< 8&0x0000FF00) +
                      (buf[i++]<< 0&0x000000FF) );
        return true;
    }

    //-----------------------------------------------------------------------------------------
    protected boolean decodeVerbose( String msg ) 
    {
        StringTokenizer tokenizer = new StringTokenizer( msg, ",\r\n" );
        // Four tokens are required; a message that is cut short is logged and rejected without
        // touching the fields.
        if( tokenizer.countTokens() != 4 ) {
            Logger.logError( "GcFinishEvent: got partial message: " + msg );
            return false;
        }
        String parm;
        parm = tokenizer.nextToken();
        // Each value skips the '=' and two more characters and is parsed with Long.parseLong, so
        // counts beyond the int range are accepted on this path.
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setUsedObjects( Long.parseLong( parm,
                                        16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setUsedObjectSpace( Long.parseLong( parm,
                                            16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setTotalObjectSpace( Long.parseLong( parm,
                                             16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setTimestamp( Long.parseLong( parm,
                                      16 ) );
        return true;
    }
    //-----------------------------------------------------------------------------------------
    public long getTimestamp()				{ return( timestamp ); }
    public long getTotalObjectSpace()		{ return( totalObjectSpace ); }
    public long getUsedObjectSpace()		{ return( usedObjectSpace ); }
    public long getUsedObjects()			{ return( usedObjects ); }
    //-----------------------------------------------------------------------------------------
    public void setTimestamp( long ts )				{ timestamp = ts; }
    public void setTotalObjectSpace( long space )	{ totalObjectSpace = space; }
    public void setUsedObjectSpace( long space )	{ usedObjectSpace = space; }
    public void setUsedObjects( long object )		{ usedObjects = object; }

    @Override
   protected boolean setParm( int parmNum, String parmSubstring, int startPos, int endPos ) {
        switch( parmNum ) {
        // CSV fields go through parseHexLong, which accepts a leading minus and throws once a
        // value passes the long range.
        case 0: setUsedObjects( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        case 1: setUsedObjectSpace( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        case 2: setTotalObjectSpace( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        case 3: setTimestamp( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        default: Logger.logError( "Event has too many parms!: " + parmSubstring ); return false;
        }
        return( true );
    }
    //-----------------------------------------------------------------------------------------
    public String toString() {
        // Only the timestamp is printed, in bare hex; the three heap figures are left out.
        StringBuffer sb = new StringBuffer( "GcFinishEvent [" );
        sb.append( Long.toHexString( getTimestamp() ) );
        sb.append( "]" );
        return( sb.toString() );
    }
}
