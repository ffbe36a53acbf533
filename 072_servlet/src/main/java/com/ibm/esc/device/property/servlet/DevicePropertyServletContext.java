/*
 * Request context for the property servlet that sorts configuration arrays with PropertyComparator
 * and looks up page templates as resources beside this class before falling back to the parent's
 * lookup.
 */
package com.ibm.esc.device.property.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;

import java.io.InputStream;
import java.util.Arrays;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.cm.Configuration;

public class DevicePropertyServletContext
extends DeviceServletContext
{
 
  public DevicePropertyServletContext(HttpServletRequest request, HttpServletResponse response, String servletAlias){
    super(request, response, servletAlias);
  }

  public void sort(Configuration[] configurations){
    Arrays.sort(configurations, com.ibm.esc.device.property.servlet.PropertyComparator.getInstance());
  }

  public InputStream templateInputStream(String name){
    InputStream inputStream = getClass().getResourceAsStream(name);
    // A null resource means no local template exists, so the inherited lookup applies.
    if (inputStream == null) return super.templateInputStream(name);
    return inputStream;
  }

}
