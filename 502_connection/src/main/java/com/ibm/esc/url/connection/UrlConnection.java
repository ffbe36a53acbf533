package com.ibm.esc.url.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.url.connection.service.UrlConnectionService;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.Dictionary;

/**
 * A UrlConnection is a Connection that encapsulates all
 * communication with a server via a java.net.URLConnection. 
 *
 * @see java.net.URLConnection
 */
public class UrlConnection
    extends StreamConnection
    implements UrlConnectionService, ConnectionService {

    /**
     * Constructs a UrlConnection from the given name.
     *
     * @param name the URL of the connection
     */
    public UrlConnection( String name ) {
        this.name = name;
    }

    /**
     * Constructs a UrlConnection from the given <code>Dictionary</code>
     * configuration properties.
     *
     * @param properties for the event connection
     */
    public UrlConnection( Dictionary properties ) {
        this( new EscConfiguration( properties ) );
    }

    /**
     * Constructs a UrlConnection from a <code>ConfigurationService</code>
     * configuration properties.
     *
     * @param properties for event connection
     */
    public UrlConnection( ConfigurationService properties ) {
        this( properties.getString( "url", "localhost" ) );
    }

    /**
     * Closes the UrlConnection and reports the closing as an error
     * if the connection was open.
     *
     * @exception IOException On input or output error.
     * @see com.ibm.esc.url.connection.UrlConnection#open()
     */
    public synchronized void close() throws IOException {
        // The superclass closes first; the handle is then cleared, so a repeated close reports
        // error 1002 only once.
        super.close();
        if ( urlConnection != null ) {
            // Cleared before handleError, so the reported text always reads "UrlConnection[null]".
            urlConnection = null;
            // 1002 is the connection-closed error code
            handleError( null, CLOSE_RESOURCE, toString() );
        }
    }

    /**
     * Opens the UrlConnection and uses its input stream.
     *
     * @exception IOException On input or output error.
     * @see com.ibm.esc.url.connection.UrlConnection#close()
     */
    public synchronized void open() throws IOException {
        // The name is parsed only here, so a malformed name, including the "localhost" default,
        // fails now as an IOException.
        urlConnection = new URL( name ).openConnection();
        // If getInputStream throws, the handle stays set, so a later close still reports 1002.
        setInputStream( urlConnection.getInputStream() );
        // The stream is set before the superclass opens, so it is in place when that runs.
        super.open();
    }

    /**
     * Returns a Java string representation of this UrlConnection.
     *
     * @return a Java string representation of this UrlConnection.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer( 256 );
        buffer.append( TOSTRING_NAME );
        // Appends the URLConnection's own text, or "null" when closed.
        buffer.append( urlConnection );
        buffer.append( ']' );
        return buffer.toString();
    }

    /**
     * The String representation of this <code>UrlConnection</code>.
     */
    protected static final char[] TOSTRING_NAME = "UrlConnection[".toCharArray();

    /**
     * The Java Connection handle for this <code>UrlConnection</code>.
     */
    private URLConnection urlConnection;

    /**
     * The name used to create this <code>UrlConnection</code>.
     */
    private String name;
}
