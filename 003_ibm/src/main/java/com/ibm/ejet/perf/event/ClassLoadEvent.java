/*
 * Holds a class-load event: a class id, the class name, a thread environment id and a timestamp,
 * filled by one of three decoders. The binary layout is a 4-byte big-endian id, a zero-terminated
 * name, a 4-byte env id and a 4-byte timestamp. The verbose form is four name=value tokens
 * separated by commas or line breaks, and the CSV form is the same four fields routed through
 * setParm by position. toString prints the fields back, with the numbers in hex.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.Logger;

import java.util.StringTokenizer;

//-----------------------------------------------------------------------------------------
public class ClassLoadEvent extends AbstractPerfEvent
{
    protected int classId;
    protected String className;
    protected int threadEnvId;
    protected long timestamp;

    //-----------------------------------------------------------------------------------------
    public ClassLoadEvent()
    {
        super();
    }
	
    @Override
    protected boolean decodeBinary( byte[] buf, int offset, int len )
    {
        int i = offset;
        // Each byte is shifted into place and masked, which drops the sign bits a negative byte
        // gets when it is widened to int. For example, bytes 00 00 01 2A give 0x12A.
        setClassId(  (buf[i++]<<24&0xFF000000) +
                     (buf[i++]<<16&0x00FF0000) +
                     (buf[i++]<< 8&0x0000FF00) +
                     (buf[i++]<< 0&0x000000FF) );
        // decodeStringFromBuffer doesn't report how many bytes it read, so the next loop advances
        // i past the name and its zero terminator; "Foo" plus its zero byte moves i by 4.
        setClassName( decodeStringFromBuffer( buf, i ) );
        while( buf[ i++ ] != 0 );
        setThreadEnvId( (buf[i++]<<24&0xFF000000) +
                        (buf[i++]<<16&0x00FF0000) +
                        (buf[i++]<< 8&0x0000FF00) +
                        (buf[i++]<< 0&0x000000FF) );
        // The first mask is a long, so a top byte of 0x80 or more gives a positive timestamp such
        // as 0x80000000 instead of a sign-extended negative one. Only 32 bits are read.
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
        // StringTokenizer merges adjacent delimiters and drops empty tokens, so exactly four
        // non-empty tokens are needed. Any other count is logged, and no field is set.
        if( tokenizer.countTokens() != 4 ) {
            Logger.logError( "ClassLoadEvent: got partial message: " + msg );
            return false;
        }
        String parm;
        parm = tokenizer.nextToken();
        // Skips the '=' and the two characters after it, so a token like id=0x1a parses as 1a.
        // Integer.parseInt throws if anything left isn't hex.
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setClassId( Integer.parseInt( parm,
                                      16 ) );
        parm = tokenizer.nextToken();
        // The name keeps everything after '=', with no two-character skip; a token without '=' is
        // kept whole.
        parm = parm.substring( parm.indexOf( '=' )+1 );
        setClassName( parm );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setThreadEnvId( Integer.parseInt( parm,
                                          16 ) );
        parm = tokenizer.nextToken();
        parm = parm.substring( parm.indexOf( '=' )+1+2 );
        setTimestamp( Long.parseLong( parm,
                                      16 ) );
        return true;
    }
    //-----------------------------------------------------------------------------------------
    public int getClassId()                         { return( classId ); }
    public String getClassName()                    { return( className ); }
    public int getThreadEnvId()						{ return( threadEnvId ); }
    public long getTimestamp()						{ return( timestamp ); }
    //-----------------------------------------------------------------------------------------
    public void setClassId( int i )                 { classId = i; }
    public void setClassName( String s )            { className = s; }
    public void setThreadEnvId( int i )				{ threadEnvId = i; }
    public void setTimestamp( long ts )				{ timestamp = ts; }

    @Override
    protected boolean setParm( int parmNum, String parmSubstring, int startPos, int endPos ) {
        switch( parmNum ) {
        // Field order matches the binary layout: id, name, env id, timestamp. A fifth field is
        // logged and returns false.
        case 0: setClassId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 1: setClassName( parmSubstring.substring( startPos, endPos ) ); break;
        case 2: setThreadEnvId( parseHexInt( parmSubstring, startPos, endPos ) ); break;
        case 3: setTimestamp( parseHexLong( parmSubstring, startPos, endPos ) ); break;
        default: Logger.logError( "Event has too many parms!: " + parmSubstring ); return false;
        }
        return( true );
     }
    //-----------------------------------------------------------------------------------------
    public String toString() {
        // Shows the name in quotes, the two ids with a 0x prefix and the timestamp as bare hex.
        StringBuffer sb = new StringBuffer( "ClassLoadEvent [" );
        sb.append( "\"" );
        sb.append( getClassName() );
        sb.append( "\", id=0x" );
        sb.append( Integer.toHexString( getClassId() ) );
        sb.append( ", envId=0x" );
        sb.append( Integer.toHexString( getThreadEnvId() ) );
        sb.append( ", " );
        sb.append( Long.toHexString( getTimestamp() ) );
        sb.append( "]" );
        return( sb.toString() );
    }
}
