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
 * Stream connection that reads from a URL.
 */
public class UrlConnection extends StreamConnection implements
        UrlConnectionService,
        ConnectionService {
    protected static final char[] TOSTRING_NAME = "UrlConnection[".toCharArray(); //$NON-NLS-1$
    private URLConnection urlConnection;
    private String name;

    public UrlConnection(String name) {
        super();
        this.name = name;
    }

    /**
     * Create the UrlConnection from the configuration information.
     * 
     * @param configuration
     *            The configuration information used to initialize the
     *            connection.
     */
    public UrlConnection(Dictionary configuration) {
        this(new EscConfiguration(configuration));
    }

    public UrlConnection(ConfigurationService configuration) {
        this(configuration.getString(URL_KEY, DEFAULT_URL));
    }

    /**
     * Closes the connection.
     * <p>
     * This stops the communication and must be called on the appropriate
     * cleanup code. You can re-open the connection by invoking the open method.
     * </p>
     * 
     * @exception java.io.IOException
     *                Thrown if an error occur while closing the connection.
     */
    public synchronized void close() throws IOException {
        super.close();
        // Notify only when a connection was held, so a second close sends nothing.
        if (urlConnection != null) {
            urlConnection = null;
            // toString runs after the field is cleared, so the message reads
            // "UrlConnection[null]".
            handleError(null, CLOSE_RESOURCE, toString());
        }
    }

    /**
     * Opens the connection.
     * <p>
     * This starts the communication. You can close the connection by invoking
     * the close method.
     * </p>
     * 
     * @exception java.io.IOException
     *                Thrown if an error occur while opening the connection.
     */
    public synchronized void open() throws IOException {
        // The name is parsed on every open; a name with no protocol makes this throw
        // MalformedURLException, which is an IOException.
        URL theUrl = new URL(name);
        urlConnection = theUrl.openConnection();
        // The stream is installed before super.open() runs. If getInputStream fails, super.open()
        // is never reached and urlConnection stays set.
        setInputStream(urlConnection.getInputStream());
        super.open();
    }

    public String toString() {
        StringBuffer buffer = new StringBuffer(256);
        buffer.append(TOSTRING_NAME);
        // Appends "null" while no connection is open.
        buffer.append(urlConnection);
        buffer.append(']');
        return buffer.toString();
    }
}
