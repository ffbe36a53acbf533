/*
 * Per-request context that adds metatype lookup, configuration sorting and package-local templates
 * to the base device servlet context. saveMetaData fills the inherited factory and PID metadata
 * maps, plus a connection map, with object class definitions in the best locale for the request
 * language. The servlet reads these maps to validate and render configurations. sort uses the
 * shared ConfigurationComparator, and templates are looked up next to this class first.
 */
package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.osg.service.metatype.MetaTypeService;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.cm.Configuration;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceConfigurationServletContext
  extends DeviceServletContext
{
  public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory";
  /**
   * Length of the "ConnectionFactory" suffix (17), used to cut it off factory PIDs.
   */
  public static final int CONNECTION_FACTORY_NAME_LENGTH = CONNECTION_FACTORY_NAME.length();

  /**
   * Definitions of factory PIDs ending in "ConnectionFactory", keyed by the lowercased part
   * between the last dot and that suffix.
   */
  private Hashtable connectionMetadata = new Hashtable();

  public DeviceConfigurationServletContext(HttpServletRequest request, 
                                           HttpServletResponse response,
                                           String alias)
  {
    super(request,response,alias);
  }

  public Hashtable getConnectionMetadata()
  {
    return connectionMetadata;
  }

  /**
   * Walks bundles from last to first, so when two bundles define the same PID the lower-indexed
   * bundle's definition is put last and kept. An exception in one bundle is swallowed, and the
   * remaining bundles are still processed.
   */
  public void saveMetaData(Bundle[] bundles, MetaTypeService metaTypeService)
  {
    if (metaTypeService != null) {
      for (int size = bundles.length,index = size - 1;index >= 0;index--) {
        Bundle bundle = bundles[index];
        try {
          String[] factoryPids = metaTypeService.getFactoryPids(bundle);
          for (int size2 = factoryPids.length,index2 = 0;index2 < size2;index2++) {
             MetaTypeProvider metaTypeProvider = metaTypeService.getMetaTypeProvider(bundle);
             String[] locales = metaTypeProvider.getLocales();
             int lindex = findBestLanguage(getLanguage(),locales);
             if (locales.length > 0) {
               String factoryPid = factoryPids[index2];
               ObjectClassDefinition objectClassDefinition = 
                                      metaTypeProvider.getObjectClassDefinition(factoryPid,
                                                                                locales[lindex]);
               if (objectClassDefinition != null) {
                 getFactoryMetadata().put(factoryPid,objectClassDefinition);
                 // For example, "a.b.SerialConnectionFactory" takes the text after the last dot up
                 // to the suffix, "Serial", and stores it as "serial".
                 if (factoryPid.endsWith(CONNECTION_FACTORY_NAME) == true) {
                   int lastindex = factoryPid.lastIndexOf('.');
                   String connectionId = 
                   factoryPid.substring(lastindex + 1,
                   factoryPid.length() - CONNECTION_FACTORY_NAME_LENGTH).toLowerCase();
                   getConnectionMetadata().put(connectionId,objectClassDefinition);
                 }
               }
             }
          }
          String[] pids = metaTypeService.getPids(bundle);
          for (int size2 = pids.length,index2 = 0;index2 < size2;index2++) {
             MetaTypeProvider metaTypeProvider = metaTypeService.getMetaTypeProvider(bundle);
             String[] locales = metaTypeProvider.getLocales();
             int lindex = findBestLanguage(getLanguage(),locales);
             if (locales.length > 0) {
               String pid = pids[index2];
               ObjectClassDefinition objectClassDefinition = 
                                      metaTypeProvider.getObjectClassDefinition(pid,
                                                                                locales[lindex]);
               if (objectClassDefinition != null) {
                 getPidMetadata().put(pid,objectClassDefinition);
               }
             }
          } 
        }
        catch(Exception e) { }
      }
    }
  }

  public void setConnectionMetadata(Hashtable connectionMetadata)
  {
    this.connectionMetadata = connectionMetadata;
  }

  public void sort(Configuration[] configurations)
  {
    Arrays.sort(configurations,ConfigurationComparator.getInstance());
  }

  /**
   * Resources beside this class take precedence, and the base context's lookup is used only when
   * none is found here.
   */
  public InputStream templateInputStream(String templateResource)
  {
    InputStream inputStream = 
                  getClass().getResourceAsStream(templateResource);
    if (inputStream == null) {
      inputStream = super.templateInputStream(templateResource);
    }
    return inputStream;
  }
}
