package com.ibm.esc.oaf.feature.client.query.file.bundle;

import com.ibm.esc.oaf.base.framework.BaseBundleActivator;
import com.ibm.esc.oaf.base.service.LogManagerService;
import com.ibm.esc.oaf.feature.client.query.file.ClientFeatureFileQuery;
import com.ibm.esc.oaf.feature.client.query.file.ILog;
import com.ibm.esc.oaf.feature.client.query.service.ClientFeatureQueryService;

import org.osgi.service.log.LogService;

/**
 * This is the <code>BundleActivator</code> for the feature bundle. It will
 * create and unbind the <code>ClientFeatureFileQuery</code> and export it
 * using the <code>ClientFeatureQueryService.SERVICE_NAME</code>.
 */
public class Activator
    extends BaseBundleActivator {

  /**
   * Creates an instance of <code>ClientFeatureFileQuery</code> and exports it 
   * using the <code>ClientFeatureQueryService.SERVICE_NAME</code>.
   */
  protected void createExportedServices() {
    ClientFeatureFileQuery query = new ClientFeatureFileQuery();
    
    ILog pilog = createLog();

    // Binding before export makes sure the log is set before any client can call execute.
    query.bind(pilog);

    addExportedService(ClientFeatureQueryService.SERVICE_NAME, query);
  }

  /**
   * Creates an <code>ILog</code> that writes to the imported log service.
   */
  private ILog createLog() {
    LogManagerService lms = getLogManagerService();
    // The log service is fetched once here; the returned ILog keeps using this instance.
    LogService log = lms.getLog();
    return new ILog() {

      public void write(String msg) {
        // Plain messages go out at info level, messages with a throwable at error level.
        log.log(LogService.LOG_INFO, msg);
      }

      public void write(String msg, Throwable t){
        log.log(LogService.LOG_ERROR, msg, t);
      }
    };
  } 
  
  /**
   * Unbinds the previously exported <code>ClientFeatureFileQuery</code>.
   */
  protected void destroyExportedServices() {
    ClientFeatureFileQuery q =
      (ClientFeatureFileQuery) getExportedService(ClientFeatureQueryService.SERVICE_NAME);    
    // After this the query has no log, so later calls to execute would fail.
    q.unbind();
  }

  private LogManagerService getLogManagerService(){
    return (LogManagerService) getImportedService(LogManagerService.SERVICE_NAME);
  }
  
  protected boolean isUninstallable()
  {
    return true;
  }
}
