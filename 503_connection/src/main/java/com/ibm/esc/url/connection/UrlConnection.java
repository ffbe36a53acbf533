/*
 * Reads a URL as a stream connection. open() parses the stored name as a java.net.URL, opens it
 * and hands its input stream to the inherited StreamConnection before the superclass open runs;
 * close() lets the superclass close first, then drops the URL connection.
 */
package com.ibm.esc.url.connection;

import com.ibm.esc.connection.StreamConnection;
import com.ibm.esc.connection.service.ConnectionService;
import com.ibm.esc.core.EscConfiguration;
import com.ibm.esc.core.service.ConfigurationService;
import com.ibm.esc.url.connection.service.UrlConnectionService;

import java.io.IOException;
import java.util.Dictionary;

public class UrlConnection extends StreamConnection implements UrlConnectionService, ConnectionService {

    protected static final char[] TOSTRING_NAME = "UrlConnection[".toCharArray();

    private java.net.URLConnection urlConnection;

    private String name;

    public UrlConnection(String name) {
        this.name = name;
    }

    public UrlConnection(Dictionary properties) {
        this(new EscConfiguration(properties));
    }

    public UrlConnection(ConfigurationService configuration) {
        // The "url" configuration entry supplies the name, with "localhost" when absent.
        this(configuration.getString("url", "localhost"));
    }

    @Override
    public synchronized void close() throws IOException {
        super.close();
        // Only an opened connection reports CLOSE_RESOURCE, so a repeated close stays silent.
        if (urlConnection != null) {
            urlConnection = null;
            handleError(null, CLOSE_RESOURCE, this.toString());
        }
    }

    @Override
    public synchronized void open() throws IOException {
        // A malformed name fails here with an IOException before any field changes.
        java.net.URL theUrl = new java.net.URL(name);
        urlConnection = theUrl.openConnection();
        setInputStream(urlConnection.getInputStream());
        super.open();
    }

    @Override
    public String toString() {
        StringBuffer buffer = new StringBuffer(256);
        buffer.append(TOSTRING_NAME);
        // Before open() this appends "null".
        buffer.append(urlConnection);
        buffer.append(']');
        return buffer.toString();
    }
}
