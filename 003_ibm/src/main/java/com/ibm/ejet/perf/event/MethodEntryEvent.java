/*
 * Holds a method-entry event: a method id, an object id, a thread environment id and a timestamp.
 * decodeBinary reads four 4-byte big-endian values in that order, decodeVerbose four name=value
 * tokens in the same order, and setParm the same four CSV fields by position. The three ids are
 * ints and only the timestamp is a long. toString prints all four in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

//-----------------------------------------------------------------------------------------
public class MethodEntryEvent extends AbstractPerfEvent
{
    protected int methodId;
    protected int objectId;
    protected int threadEnvId;
    protected long timestamp;

    //-----------------------------------------------------------------------------------------
    public MethodEntryEvent()
    {
        super();
    }
	
    @Override
    protected boolean decodeBinary( byte[] buf, int offset, int len )
    {
        int i = offset;
        // Masking each shifted byte removes the sign bits of negative bytes, so FF FF FF FF gives
        // -1 and 00 00 10 00 gives 4096.
        setMethodId( (buf[i++]<<24&0xFF000000) +
                     (buf[i++]<<16&0x00FF0000) +
                     (buf[i++]<< 8&0x0000FF00) +
                     (buf[i++]<< 0&0x000000FF) );
        setObjectId( (buf[i++]<<24&0xFF000000) +
                     (buf[i++]<<16&0x00FF0000) +
                     (buf[i++]<< 8&0x0000FF00) +
                     (buf[i++]<< 0&0x000000FF) );
        setThreadEnvId( (buf[i++]<<24&0xFF000000) +
                        (buf[i++]<<16&0x00FF0000) +
                        (buf[i++]<< 8&0x0000FF00) +
                        (buf[i++]<< 0&0x000000FF) );
        // The timestamp's first mask is a long, which makes the 32-bit value unsigned; the same
        // bytes FF FF FF FF give 4294967295 here.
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
        // Four non-empty tokens are needed because StringTokenizer merges repeated delimiters;
        // otherwise the message is logged and decoding stops before any field changes.
        if( tokenizer.countTokens() != 4 ) {
            Logger.logError( "MethodEntryEvent: got partial message: " + msg );
            return false;
        }
        String parm;
        parm = tokenizer.nextToken();
        // Each token loses the text through '=' plus two characters before hex parsing;
        // Integer.parseInt throws for hex values above 7fffffff.
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setMethodId( Integer.parseInt( parm, 16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setObjectId( Integer.parseInt( parm, 16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setThreadEnvId( Integer.parseInt( parm, 16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setTimestamp( Long.parseLong( parm, 16 ) );
        return true;
    }
    //-----------------------------------------------------------------------------------------
    public int getMethodId()                     { return( methodId ); }
    public int getObjectId()                     { return( objectId ); }
    public int getThreadEnvId()                  { return( threadEnvId ); }
    public long getTimestamp()                   { return( timestamp ); }
    //-----------------------------------------------------------------------------------------
    public void setMethodId( int id )            { methodId = id; }
    public void setObjectId( int id )            { objectId = id; }
    public void setThreadEnvId( int id )         { threadEnvId = id; }
    public void setTimestamp( long ts )      	 { timestamp = ts; }
    
    @Override
    protected boolean setParm( int parmNum, String parmSubstring, int startPos, int endPos ) {
        switch( parmNum ) {
        // CSV order matches the binary layout. The ids go through parseHexInt, which also rejects
        // 80000000 and above unless a minus sign is given.
        case 0: setMethodId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 1: setObjectId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 2: setThreadEnvId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 3: setTimestamp( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        default: Logger.logError( "Event has too many parms!: " + parmSubstring ); return false;
        }
        return( true );
    }
 
    //-----------------------------------------------------------------------------------------
    public String toString()
    {
        // Prints the ids with a 0x prefix and the timestamp as bare hex, for example
        // methodId=0x1a.
        StringBuffer sb = new StringBuffer( "MethodEntryEvent [" );
        sb.append( "methodId=0x" );
        sb.append( Integer.toHexString( getMethodId() ) );
        sb.append( ", objectId=0x" );
        sb.append( Integer.toHexString( getObjectId() ) );
        sb.append( ", envId=0x" );
        sb.append( Integer.toHexString( getThreadEnvId() ) );
        sb.append( ", " );
        sb.append( Long.toHexString( getTimestamp() ) );
        sb.append( "]" );
        return( sb.toString() );
    }
}
