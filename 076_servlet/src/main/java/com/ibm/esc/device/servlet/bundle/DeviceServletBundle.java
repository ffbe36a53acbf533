package com.ibm.esc.device.servlet.bundle;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.esc.oaf.base.framework.BaseBundleActivator;

import java.util.Hashtable;

import javax.servlet.Servlet;

import org.osgi.framework.Constants;
import org.osgi.service.http.HttpService;

/**
 * the bundle for the device servlet
 */
public class DeviceServletBundle extends BaseBundleActivator {

  private DeviceServlet servlet = null;

  /**
   * Creates and exports all the services for this bundle.
   */
  protected void createExportedServices() {
    // The servlet must exist before createProperties, which reads its alias.
    setServlet(createServlet());
    // When no HttpService has been imported, the servlet is exported without a server.
    Object tmp = getImportedService(HttpService.class.getName());
    if (tmp instanceof HttpService) {
      getServlet().setServer((HttpService) tmp);
    }
    getServlet().setBundleContext(getBundleContext());
    addExportedServices(getExportServices(), getServlet(),
        createProperties());
  }

  /**
   * Build the property list for the exported servlet.
   * 
   * @return the service properties
   */
  public Hashtable createProperties() {
    Hashtable properties = new Hashtable(37);
    properties.put(Constants.SERVICE_VENDOR, "IBM");
    properties.put("servletalias", getServlet().getServletAlias());
    return properties;
  }

  /**
   * Creates the servlet for this bundle.
   * 
   * @return a new device servlet.
   */
  public DeviceServlet createServlet() {
    return new DeviceServlet();
  }

  protected void destroyExportedServices() {
    // The server is cleared before the base class tears down the exported services. The servlet
    // reference is dropped last.
    getServlet().setServer(null);
    super.destroyExportedServices();
    setServlet(null);
  }

  /**
   * The services to be exported from this bundle.
   * 
   * @return the class names for the services exported in this bundle
   */
  public String[] getExportServices() {
    // The one servlet instance is registered under both names.
    return new String[] {
        DeviceServletService.SERVICE_NAME,
        Servlet.class.getName()
    };
  }

  /**
   * This is the interface that the bundle will import.
   * 
   * @return the interface to search for as a service
   */
  public String getInterestServiceName() {
    return HttpService.class.getName();
  }

  public DeviceServlet getServlet() {
    return servlet;
  }

  public void setServlet(DeviceServlet servlet) {
    this.servlet = servlet;
  }
}
