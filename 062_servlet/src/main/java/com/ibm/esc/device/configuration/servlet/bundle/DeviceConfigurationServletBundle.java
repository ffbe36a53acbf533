/*
 * Builds a DeviceConfigurationServlet, registers it as the bundle's servlet, then injects each
 * imported service it can find: HTTP, configuration admin and metatype. Each service is looked up
 * by the name of a class that is loaded once and cached in a static field. A service that is
 * missing or of another type is skipped rather than failing. Last, the servlet gets the bundle
 * context and is exported with the bundle's properties.
 */
package com.ibm.esc.device.configuration.servlet.bundle;

import com.ibm.esc.device.configuration.servlet.DeviceConfigurationServlet;
import com.ibm.esc.device.servlet.bundle.DeviceServletBundle;
import com.ibm.osg.service.metatype.MetaTypeService;

import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.http.HttpService;

public class DeviceConfigurationServletBundle extends DeviceServletBundle
{
   /**
    * Lazily filled caches of the class objects used to form lookup names; shared by all instances.
    */
   static Class httpServiceClass;
   static Class configurationAdminClass;
   static Class metaTypeServiceClass;

   protected void createExportedServices ()
   {
      final DeviceConfigurationServlet deviceConfigurationServlet = new DeviceConfigurationServlet();
      setServlet (deviceConfigurationServlet);
      Class c = httpServiceClass;
      // The class is loaded only on the first call; later calls reuse the cached class.
      if (c == null)
      {
         try
         {
            c = Class.forName ("org.osgi.service.http.HttpService");
         }
         catch (ClassNotFoundException e)
         {
            // The checked lookup failure is rethrown as an error, so this method needs no throws
            // clause.
            throw new NoClassDefFoundError (e.getMessage ());
         }
         httpServiceClass = c;
      }
      final Object httpObject = getImportedService (c.getName ());
      // A null result fails instanceof, so an absent service just leaves that setter uncalled.
      if (httpObject instanceof HttpService)
      {
         deviceConfigurationServlet.setServer ((HttpService) httpObject);
      }
      c = configurationAdminClass;
      if (c == null)
      {
         try
         {
            c = Class.forName ("org.osgi.service.cm.ConfigurationAdmin");
         }
         catch (ClassNotFoundException e)
         {
            throw new NoClassDefFoundError (e.getMessage ());
         }
         configurationAdminClass = c;
      }
      final Object configurationAdminObject = getImportedService (c.getName ());
      if (configurationAdminObject instanceof ConfigurationAdmin)
      {
         deviceConfigurationServlet.setConfigurationAdmin ((ConfigurationAdmin) configurationAdminObject);
      }
      c = metaTypeServiceClass;
      if (c == null)
      {
         try
         {
            c = Class.forName ("com.ibm.osg.service.metatype.MetaTypeService");
         }
         catch (final ClassNotFoundException e)
         {
            throw new NoClassDefFoundError (e.getMessage ());
         }
         metaTypeServiceClass = c;
      }
      final Object metaTypeServiceObject = getImportedService (c.getName ());
      if (metaTypeServiceObject instanceof MetaTypeService)
      {
         deviceConfigurationServlet.setMetaTypeService ((MetaTypeService) metaTypeServiceObject);
      }
      // The context and the services above are set before export, so the servlet is wired when it
      // is published.
      deviceConfigurationServlet.setBundleContext (getBundleContext ());
      addExportedServices (getExportServices (), deviceConfigurationServlet, createProperties ());
   }
}
