/*
 * Declares the service names, the connection type tag and the configuration keys with their
 * defaults that a random-access-file connection reads when it opens its file.
 */
package com.ibm.esc.random.access.file.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

public interface RandomAccessFileConnectionService
    extends ConnectionService
{

  public static final String FACTORY_SERVICE_NAME =
    "com.ibm.esc.random.access.file.connection.factory.RandomAccessFileConnectionFactory";

  public static final String SERVICE_NAME =
    "com.ibm.esc.random.access.file.connection.service.RandomAccessFileConnectionService";

  public static final String CONNECTION_TYPE = "randomaccessfile";

  public static final String PATH_KEY = "path";
  
  /**
   * An empty default path makes the connection resolve the filename on its own.
   */
  public static final String DEFAULT_PATH = "";
  
  public static final String NAME_KEY = "filename";
  
	public static final String DEFAULT_NAME = "";
  
  public static final String MODE_KEY = "mode";
  
	/**
	 * In java.io.RandomAccessFile, "rw" opens the file for reading and writing and creates it if
	 * it is absent.
	 */
	public static final String DEFAULT_MODE = "rw";
}
