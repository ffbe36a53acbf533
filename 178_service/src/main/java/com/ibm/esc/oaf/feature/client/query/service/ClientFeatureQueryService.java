package com.ibm.esc.oaf.feature.client.query.service;

import java.io.IOException;
import java.io.InputStream;

/**
 * A service interface for querying client features.
 */
public interface ClientFeatureQueryService {

	/**
	 * The name of this service interface.
	 */
	public static final String SERVICE_NAME = ClientFeatureQueryService.class.getName();

	/**
	 * Specifies an <em>available</em> query.
	 */
	public static final short AVAILABLE_QUERY = 1;

	/**
	 * Specifies a <em>lineup</em> query.
	 */
	public static final short LINEUP_QUERY = 2;

	/**
	 * Executes a query and returns its result as an <code>InputStream</code>.
	 * 
	 * @param queryType
	 *            The type of query to execute.
	 * @param filterString
	 *            A filter string for the query.
	 * @param filterTimeoutInSeconds
	 *            The timeout for the filter, in seconds.
	 * @return An <code>InputStream</code> from which the query result may be
	 *         read.
	 * @throws IOException
	 *             If an error occurs while executing the query.
	 */
	public InputStream execute(short queryType, String filterString, int filterTimeoutInSeconds) throws IOException;

}
