/*
 * Decodes one performance event from one of three encodings and hands each decoded field to a
 * subclass. decode chooses a path from the encoding constant. Binary input goes to decodeBinary.
 * CSV text is split on commas by decodeCsv, and each piece is passed to setParm by position.
 * Verbose text goes to decodeVerbose. The base versions of decodeBinary, decodeVerbose and setParm
 * return false, so a subclass overrides the ones it supports. The hex parsers and the
 * zero-terminated string reader are shared helpers for those overrides.
 */
package com.ibm.ejet.perf.event;

import com.ibm.ejet.perf.PerfConstants;

//-----------------------------------------------------------------------------------------
/**
 * Handles event decoding.
 */
public abstract class AbstractPerfEvent
    implements PerfConstants
{
    //-----------------------------------------------------------------------------------------
    public static int parseHexInt( String value, int beginPos, int endPos ) throws NumberFormatException {
        // Parses the hex digits from beginPos up to endPos-1, with an optional leading minus and
        // no prefix, so parseHexInt("x=1a", 2, 4) gives 26. A null string or an empty range
        // throws.
        if( value == null)
            throw new NumberFormatException();

        int i = 0;
        int length = endPos - beginPos;
        if( length == 0 )
              throw new NumberFormatException();

        int radix = 16;
        // A lone '-' with no digits after it throws rather than returning zero.
        boolean negative = value.charAt(beginPos) == '-';
        if (negative) {
            if (++i == length)
                throw new NumberFormatException();
        }
        int result = 0;
        while (i < length) {
            // Accumulating negatively; a value that grows instead of shrinking has overflowed
            int digit = Character.digit(value.charAt(beginPos+ i++),radix);
            if (digit == -1)
                throw new NumberFormatException(value.substring(beginPos,endPos));
            // Rejects a digit step whose multiply by 16 would fall below Integer.MIN_VALUE.
            if (result < Integer.MIN_VALUE / radix) {
                throw new NumberFormatException(value.substring(beginPos,endPos));
            }
            int next = result * radix - digit;
            if (next > result) {
                throw new NumberFormatException(value.substring(beginPos,endPos));
            }
            result = next;
        }
        if (negative) {
            return result;
        }
        else {
            // The digits were gathered as a negative number, so negating gives the positive value.
            // Only Integer.MIN_VALUE stays negative after negation, so "80000000" throws,
            // "-80000000" returns MIN_VALUE and "7fffffff" returns 2147483647.
            result = -result;
            if (result < 0) {
                throw new NumberFormatException();
            }
            return result;
        }
    }
    //-----------------------------------------------------------------------------------------
    public static long parseHexLong( String value, int beginPos, int endPos ) throws NumberFormatException {
          // Uses the same negative accumulation as parseHexInt, but over a long, so up to 16 hex
          // digits fit. Here every failure throws with no message text.
          if( value == null ) {
                throw new NumberFormatException();
          }

          int i = 0;
          int length = endPos - beginPos;

          if( length == 0 ) {
                throw new NumberFormatException();
          }

          int radix = 16;

          boolean negative = value.charAt(beginPos) == '-';
          if (negative) {
              if (++i == length) {
                  throw new NumberFormatException();
              }
          }

          long result = 0;
          while (i < length) {
              // Accumulating negatively avoids surprises near MAX_VALUE
              int digit = Character.digit(value.charAt(beginPos + i++),radix);
              if (digit == -1) {
                  throw new NumberFormatException();
              }
              if (result < Long.MIN_VALUE / radix) {
                  throw new NumberFormatException();
              }
              long next = result * radix - digit;
              if (next > result) {
                  throw new NumberFormatException();
              }
              result = next;
          }

          if (negative) {
                return result;
          }
          else {
              result = -result;
              if( result < 0 ) {
                  throw new NumberFormatException();
              }
          }
          return result;
    }
    //-----------------------------------------------------------------------------------------
    public boolean decode( int encoding, byte[] buf, int offset, int len )
    {
        // Binary input goes straight to the subclass. Any other encoding is turned into a String
        // with the platform default charset and decoded as text.
        switch( encoding ) {
        case LOG_FORMAT_BINARY:                 return decodeBinary( buf, offset, len );
        default:
            String s = new String( buf, offset, len );
            return decode( encoding, s );
        }
    }
    //-----------------------------------------------------------------------------------------
    public boolean decode( int encoding, String s )
    {
        switch( encoding ) {
        // Binary text is turned back into bytes for the byte overload, which then calls
        // decodeBinary directly, so the two overloads call each other at most once.
        case LOG_FORMAT_BINARY:                 { byte[] b = s.getBytes(); return decode( encoding, b, 0, b.length ); }
        case LOG_FORMAT_CSV:                    return decodeCsv( s );
        case LOG_FORMAT_VERBOSE:                return decodeVerbose( s );
        default:
        }
        // Encodings other than the three handled ones decode nothing and return false.
        return false;
    }
    //-----------------------------------------------------------------------------------------
    protected boolean decodeBinary( byte[] buf, int offset, int len ) {
        // Default for event types without a binary form; it reports that nothing was decoded.
        return false;
    }
    //-----------------------------------------------------------------------------------------
    protected boolean decodeCsv( String msg )
    {
        // Walks the characters once and calls setParm with the half-open range of each parm,
        // numbering parms from zero. setParm's boolean is ignored, and a NumberFormatException
        // from the hex parsers propagates to the caller. The method therefore returns true
        // whenever it finishes, including for an empty message.
        int parmNum = 0;
        int startPos = 0;
        char[] bytes = msg.toCharArray();
        for( int i=0; i<bytes.length; ++i ) {
            // A comma or the last character closes the current parm, and the last character itself
            // stays outside the range. So "3,4\n" yields "3" and "4".
            if( bytes[i] == ',' ||
                i == bytes.length-1 )
            {
                // Example "3,4": the comma closes "3" and sets startPos to 2. At the last index 2,
                // startPos equals i, so i becomes 3 and the range 2..3 gives "4". The loop then
                // ends.
                if( i == bytes.length-1 &&
                    startPos == i ) ++i; // a one-character last parm must include the final character
                setParm( parmNum, msg, startPos, i );
                ++parmNum;
                startPos = i+1;
            }
        }
        return true;
    }
    //-----------------------------------------------------------------------------------------
    protected String decodeStringFromBuffer( byte[] buf, int startOffset )
    {
        // Scans from startOffset to the first zero byte and returns the bytes before it, decoded
        // with the default charset. If no zero byte follows, the scan runs off the array and
        // throws ArrayIndexOutOfBoundsException.
        int nullTerminationIndex = startOffset;
        while( buf[ nullTerminationIndex ] != 0 ) ++nullTerminationIndex;
        return new String( buf, startOffset, nullTerminationIndex-startOffset );
    }
    //-----------------------------------------------------------------------------------------
    protected boolean decodeVerbose( String msg ) {
        return false;
    }
    //-----------------------------------------------------------------------------------------
    protected boolean setParm( int parmNum, String parmSubstring, int startPos, int endPos ) {
                return( false );
    }
}
