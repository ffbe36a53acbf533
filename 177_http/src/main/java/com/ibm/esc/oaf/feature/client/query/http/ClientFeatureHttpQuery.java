package com.ibm.esc.oaf.feature.client.query.http;

import com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Queries a http server for feature information.
 */
public class ClientFeatureHttpQuery implements ClientFeatureQueryService {

    /**
     * Each query type maps to one file read from the server root; getFilename chooses between
     * these two names.
     */
    private static final String AVAILABLE_FILENAME = "features.ini";
    private static final String LINEUP_FILENAME = "lineup.ini";

    /**
     * Logger to be used by this query.
     */
    private ILog log;

    /**
     * Bind before execute, because execute writes the query URL to this log before opening the
     * stream.
     */
    public void bind(ILog log) {
        setLog(log);
    }

    /**
     * Execute this query to the specified server and port.
     *
     * @param what
     *            what to query for
     * @param server
     *            server to connect to
     * @param port
     *            port on server to connect to
     * @return InputStream connected to the query result.
     * @throws IOException
     *             if the connection or query could not complete in any meaningful way.
     */
    public InputStream execute(short what, String server, int port) throws IOException {

        // get the filename to be used in the query
        String filename = getFilename(what);

        // create the URL to be streamed from
        URL url = new URL("http", server, port, new StringBuffer(String.valueOf('/')).append(filename).toString());

        // log the url of the query
        logQueryDetails(url);

        // get the input stream for this url
        InputStream queryStream = url.openStream();

        // return the input stream for the url
        return queryStream;
    }

    /**
     * Get the filename to be used for the http query.
     *
     * @param what
     *            what to query for
     * @return file name for http query, or null if the query type is unknown
     */
    private String getFilename(short what) {
        String filename = null;

        // Query type 1 selects the available-features file and 2 the lineup file; any other value
        // leaves the name null.
        switch (what) {
        case AVAILABLE_QUERY:
            filename = AVAILABLE_FILENAME;
            break;

        case LINEUP_QUERY:
            filename = LINEUP_FILENAME;
            break;
        }

        return filename;
    }

    /**
     * Get the log used for logging messages in this query.
     *
     * @return the log used for logging messages in this query
     */
    private ILog getLog() {
        return log;
    }

    /**
     * Log a message detailing which URL this query is connecting to.
     *
     * @param url
     *            URL this query is connecting to.
     */
    private void logQueryDetails(URL url) {
        // The capacity of 100 only sizes the buffer up front; longer URLs still append in full.
        StringBuffer message = new StringBuffer(100);

        message.append("ClientFeatureHttpQuery: ");
        message.append("Reading from URL ");
        message.append(url);

        getLog().write(message.toString());
    }

    /**
     * Set the log used for logging messages within this query.
     *
     * @param log
     *            the log used for logging within this query
     */
    private void setLog(ILog log) {
        this.log = log;
    }

    /**
     * Clears the log, so bind must be called again before the next execute can log its URL.
     */
    public void unbind() {
        setLog(null);
    }
}
