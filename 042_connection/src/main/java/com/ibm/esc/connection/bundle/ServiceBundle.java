package com.ibm.esc.connection.bundle;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;

import java.util.Hashtable;

/**
 * Service bundle.
 */
public abstract class ServiceBundle extends BaseBundleActivator {
  private Object service;

  /**
   * Default constructor.
   */
  public ServiceBundle() {
    super();
  }

  /**
   * Activate the service bundle.
   */
  protected void activate() {
    super.activate();
  }

  /**
   * Create the services exported by this bundle.
   */
  protected void createExportedServices() {
    // Properties are built before the service exists. The service is exported only when
    // createService returns non-null.
    Hashtable dictionary = createProperties();
    setService(createService());
    if (service != null) {
      String[] names = getServiceNames();
      // Uses the field stored by setService, so an override of setService changes what is
      // exported.
      addExportedServices(names, service, dictionary);
    }
  }

  /**
   * Create and set properties for the services exported by this bundle.
   */
  public Hashtable createProperties() {
    // Carries only the vendor property. Subclasses add more by overriding.
    Hashtable dictionary = new Hashtable(37);
    dictionary.put("service.vendor", "ExampleVendor");
    return dictionary;
  }

  /**
   * Create the service to be exported by this bundle.
   */
  public Object createService() {
    // Returns null by default, so nothing is exported unless a subclass overrides this.
    Object service = null;
    return service;
  }

  /**
   * Deactivate the bundle.
   */
  protected void deactivate() {
    super.deactivate();
  }

  /**
   * Destroy the services exported by this bundle.
   */
  protected void destroyExportedServices() {
    // Only drops the reference held by this bundle.
    setService(null);
  }

  /**
   * Get the service encapsulated by this bundle.
   */
  public Object getService() {
    return service;
  }

  /**
   * Get the name of the service exported by this bundle.
   */
  public String getServiceName() {
    // Null by default. A subclass that exports a service should override this or getServiceNames.
    return null;
  }

  /**
   * Get the names of the services exported by this bundle.
   */
  public String[] getServiceNames() {
    // Always a one-element array, which may contain null.
    String[] names = { getServiceName() };
    return names;
  }

  /**
   * Write the log message.
   * 
   * @param severity of the log message.
   * @param message to be logged by the LogService.
   */
  public void log(int severity, String message) {
    // Passes a null exception to the three-argument form.
    log(severity, message, null);
  }

  /**
   * Write the log message.
   * 
   * @param severity of the log message.
   * @param message to be logged by the LogService.
   * @param exception associated with this log message.
   */
  public void log(int severity, String message, Throwable exception) {
    EscObject.getDefaultLogService().log(severity, message, exception);
  }

  /**
   * Set the service encapsulated by this bundle.
   *  
   * @param object the object encapsulated by the service bundle.
   */
  public void setService(Object object) {
    service = object;
  }
}
