package com.ibm.esc.file.connection.service;

import com.ibm.esc.connection.service.ConnectionService;

/** 
 * Service interface for file connections.
 */
public interface FileConnectionService extends ConnectionService {
	
   /**
    * @see ConnectionService#SERVICE_NAME
    */
   public static final String SERVICE_NAME = 
      "com.ibm.esc.file.connection.service.FileConnectionService";
   
   /**
    * @see ConnectionService#FACTORY_SERVICE_NAME
    */
   public static final String FACTORY_SERVICE_NAME = 
      "com.ibm.esc.file.connection.factory.FileConnectionFactory";

   /**
    * @see ConnectionService#CONNECTION_TYPE
    */
   public static final String CONNECTION_TYPE = 
      "file";
   
   /**
    * Input file name property key.
    * The property value is a String.
    */
   public static final String INPUTNAME_KEY = "inputname";
   /**
    * Passed to getString as the fallback input name in FileConnection.open().
    */
   public static final String DEFAULT_INPUTNAME = "input";
   
   /**
    * Directory path property key for input files.
    * The property value is a String, and may be empty.
    */
   public static final String INPUTPATH_KEY = "inputpath";
   /**
    * An empty path leaves the name on its own, so the file is relative to the working directory.
    */
   public static final String DEFAULT_INPUTPATH = "";
      
   /**
    * Output file name property key.
    * The property value is a String.
    */
   public static final String OUTPUTNAME_KEY = "outputname";
   /**
    * Passed to getString as the fallback output name in FileConnection.open().
    */
   public static final String DEFAULT_OUTPUTNAME = "output";

   /**
    * Directory path property key for output files.
    * The property value is a String, and may be empty.
    */
   public static final String OUTPUTPATH_KEY = "outputpath";
   public static final String DEFAULT_OUTPUTPATH = "";
}
