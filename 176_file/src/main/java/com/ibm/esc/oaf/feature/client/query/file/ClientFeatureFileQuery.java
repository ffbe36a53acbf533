/*
 * Answers feature queries by opening a local file chosen from the query type, ignoring the host
 * and port arguments. execute maps the type to a filename, then getFile resolves it first in the
 * directory named by a system property and then in the current directory. The stream, or null,
 * goes back to the caller. Every step logs through the ILog passed to bind, so bind must come
 * before execute, and unbind clears it.
 */
package com.ibm.esc.oaf.feature.client.query.file;

import com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class implements the <code>ClientFeatureQueryService</code>. When 
 * executed, it will look for the appropriate file and return the stream.
 */
public class ClientFeatureFileQuery
    implements ClientFeatureQueryService {
  
  private static final String AVAILABLE_FILENAME = "features.ini";  
  
  private static final String LINEUP_FILENAME = "lineup.ini";
  
  private static final String DEFAULT_DIR_PROPERTY = 
      "com.ibm.esc.oaf.feature.client.query.file.dir";
  
  private ILog log; 
 
  public void bind(final ILog log){
    setLog(log);
  }
  
  /**
   * Returns null without logging for an unknown type, and null after a log message when no file is
   * found; a returned stream stays open for the caller to close.
   */
  public InputStream execute(final short type, final String host, final int port)
      throws IOException {
    String filename = getFilename(type);
    
    InputStream stream = null;

    if (null != filename){     
      final File file = getFile(filename);
      final StringBuffer buffer = new StringBuffer(100);
     
      if (null!=file){
        stream = new FileInputStream(file);
      
        buffer.append("Reading from file ");
        String path = file.getAbsolutePath();
        buffer.append(path);
      }else{
        buffer.append("Failed to find file ");
        buffer.append(filename);
      }
      String message = buffer.toString();
      log(message);
    } 
    return stream;
  }

  /**
   * Looks for the file first in the directory named by the system property
   * and then in the current directory. Returns null if it is not found.
   */
  private File getFile(final String filename) {
    File file = null;
    boolean isAvailable = false;    
    String dir = System.getProperty(DEFAULT_DIR_PROPERTY);

    if (null == dir){
      log("Warning - The property com.ibm.esc.oaf.feature.client.query.file.dir is not set.");
    }else{
      // With dir "/opt/cfg" and features.ini, the candidate is /opt/cfg/features.ini; setting file
      // back to null when it is missing lets the current-directory search below run.
      file = new File(dir, filename);
      
      log(new StringBuffer("Searching for ").append(filename).append(" in ").append(dir).toString());
      isAvailable = file.exists();
      if (!isAvailable){
        file = null;
      }
    }
    
    if (null == file){ 
      // A relative File resolves against the process working directory.
      file = new File(filename);
   
      log(new StringBuffer("Searching for ").append(filename).append(" in the current directory.").toString());     
      isAvailable = file.exists();
   
      if (!isAvailable){
        file = null;
      }
    }
  
    return file;
  }
  
  private String getFilename(final short type){
    String filename = null;
    
    // Any type other than the two handled cases leaves filename null.
    switch (type){
      case AVAILABLE_QUERY: // available features
        filename = AVAILABLE_FILENAME;
        break;
      case LINEUP_QUERY: // lineup
        filename = LINEUP_FILENAME;
        break;
      default:
        break;
    }
    return filename;
  }

  private ILog getLog(){
    return log;
  } 

  private void setLog(final ILog log) {
    this.log = log;
  }

  private void log(final String message){
    ILog log = getLog();
    
    // Requires a bound log, so calls before bind or after unbind fail here.
    log.write(new StringBuffer("ClientFeatureFileQuery: ").append(message).toString());
  }
  
  public void unbind(){
    setLog(null);
  }
}
