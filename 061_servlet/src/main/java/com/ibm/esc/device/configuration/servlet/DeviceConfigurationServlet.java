/*
 * Serves a web page for viewing and editing ConfigurationAdmin configurations, using metatype
 * definitions to label, render and validate each attribute. A request first builds a context that
 * loads factory and PID metadata from the installed bundles. A POST then validates the submitted
 * fields against that metadata, applies them to an existing or new factory configuration, and
 * lists every configuration. The listing groups configurations by their "ID" property under
 * alternating background colors, and shows properties outside the definition as ignored entries.
 * The injected ConfigurationAdmin and MetaTypeService, and the color counter, are instance fields
 * shared by all requests.
 */
package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;
import com.ibm.osg.service.metatype.MetaTypeService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.service.cm.Configuration;
import org.osgi.service.cm.ConfigurationAdmin;
import org.osgi.service.metatype.AttributeDefinition;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceConfigurationServlet
  extends DeviceServlet
  implements DeviceServletService, Servlet
{
  /**
   * Background color of the current ID group, as a 24-bit RGB value rendered in hex into the
   * "Color" entity.
   */
  private int colorValue = 0xFFFFFF;
  private ConfigurationAdmin configurationAdmin = null;
  private MetaTypeService metaTypeService = null;

  /**
   * Writes newTable into the configuration named by oldTable. A non-empty "service.pid" updates
   * that existing configuration; otherwise a "service.factoryPid" creates a new factory
   * configuration with a null location. Returns false only when an exception is thrown, so a
   * missing ConfigurationAdmin or missing identifiers still yield true.
   */
  public boolean changeConfiguration(Hashtable newTable, Hashtable oldTable)
  {
    boolean         status                 = true;
    ConfigurationAdmin configurationAdmin  = getConfigurationAdmin();
    if (configurationAdmin != null) {
      Object factoryPid = oldTable.get("service.factoryPid");
      Object pid        = oldTable.get("service.pid");
      if ((pid != null) && (pid.toString().length() > 0)) {
        try {
          Configuration configuration = 
                          configurationAdmin.getConfiguration(pid.toString());
          if (configuration != null) {
            configuration.update(newTable);
          }
        }
        catch(Exception e) {
          e.printStackTrace();
          status = false;
        }
      }
      else if (factoryPid != null) {
        try {
          // Strips the identity keys so the factory creates its own PID rather than storing the
          // submitted ones as plain properties.
          newTable.remove("service.pid");
          newTable.remove("service.factoryPid");
          Configuration configuration = 
                          configurationAdmin.createFactoryConfiguration(
                                               factoryPid.toString(),null);
          if (configuration != null) {
            configuration.update(newTable);
          }
        }
        catch(Exception e) {
          e.printStackTrace();
          status = false;
        }
      }
    }
    return status;
  }

  /**
   * Each request gets a fresh context whose factory and PID metadata maps are filled here, before
   * any validation or rendering looks them up.
   */
  public DeviceServletContext createContext(HttpServletRequest request,
                                            HttpServletResponse response)
  {
     DeviceConfigurationServletContext context = 
                     new DeviceConfigurationServletContext(request,response,
                                                          getServletAlias());
     context.saveMetaData(getBundles(),getMetaTypeService());
     return context;
  }

  protected void doPost(HttpServletRequest request, 
                        HttpServletResponse response) 
    throws ServletException, IOException 
  {
    DeviceServletContext context = createContext(request,response);
    setup(context);
    context.begin();
    // Parameters starting with "_" are kept apart from configuration properties; everything else,
    // including "service.pid" and "service.factoryPid", goes into table, which names the target
    // configuration and supplies the values to validate.
    Enumeration enumeration      = request.getParameterNames();
    Hashtable table          = new Hashtable();
    Hashtable serviceTable   = new Hashtable();
    while (enumeration.hasMoreElements()) {
      String key   = String.valueOf(enumeration.nextElement());
      Object value = request.getParameter(key);
      if (key.startsWith("_")) {
        serviceTable.put(key,value);
      }
      else {
        table.put(key,value);
      }
    }
    // A null result means some attribute failed validation and error templates were already
    // written, so the update and the listing are skipped and only "end" follows.
    Hashtable newTable = validateConfiguration(context,table);
    if (newTable != null) {
      // The "updatebegin" template is written only after a successful change, and the full listing
      // follows either way.
      if (changeConfiguration(newTable,table) == true) {
        context.template("updatebegin");
      }
      processRequest(context);
    }
    context.template("end");
  }

  public int getColorValue()
  {
    return colorValue;
  }

  public ConfigurationAdmin getConfigurationAdmin()
  {
    return configurationAdmin;
  }

  /**
   * Maps each attribute ID to its first default value, or to an empty string when there is no
   * default or the array is empty.
   */
  public Hashtable getConfigurationAttributes(AttributeDefinition[] attributes)
  {
    Hashtable table = new Hashtable();
    for (int size = attributes.length,index = 0;index < size;index++) {
      AttributeDefinition attribute = attributes[index];
      String key      = attribute.getID();
      Object value    = "";
      String[] array  = attribute.getDefaultValue();
      if (array != null) {
        if (array.length >  0) {
          value = array[0];
        }
      }
      table.put(key,value);
    }
    return table;
  }

  public MetaTypeService getMetaTypeService()
  {
    return metaTypeService;
  }

  /**
   * Renders every configuration in two passes over the sorted list. The first writes one "idref"
   * per distinct ID, and the second writes each configuration that has an ObjectClassDefinition,
   * wrapped in ID groups. Any exception is printed, and output written before it remains.
   */
  public void processConfigurationAdmin(
                           DeviceConfigurationServletContext context, 
                           Map metaData                               )
  {
    try {
      // The color restarts at white on each listing, because the field persists between requests.
      resetColorValue();
      ConfigurationAdmin configurationAdmin = getConfigurationAdmin();
      if (configurationAdmin != null) {
        Configuration[] configurations =            
                          configurationAdmin.listConfigurations(null);
        if (configurations != null) {
          // Sorting puts configurations with an ID first, grouped by ID, which both passes depend
          // on.
          context.sort(configurations);
          String lastId = "";
          for (int index = 0;index < configurations.length;index++) {
            Configuration configuration   = configurations[index];
            Dictionary properties         = configuration.getProperties();
            String id                     = (properties != null) ?
                                            (String)properties.get("ID") : null;
            // Once one configuration without an ID is reached, the sort guarantees none of the
            // rest has one, so the index pass can stop.
            if (id == null) {
              break;
            }
            else if (id.equals(lastId) == false) {
              context.addEntity("Id",context.formatData(id));
              context.template("idref");
              lastId = id;
            }
          }
          // null marks that no group has been opened yet, which differs from "" meaning the
          // previous configuration had no ID.
          lastId = null;
          for (int index = 0;index < configurations.length;index++) {
             Configuration configuration   = configurations[index];
             Dictionary properties         = configuration.getProperties();
             String name                   = "";
             String factoryPid             = configuration.getFactoryPid();
             String pid                    = configuration.getPid();
             AttributeDefinition[] attributes = new AttributeDefinition[]{};
             if (factoryPid != null) {
               name = factoryPid;
               context.addEntity("FactoryPid",context.formatData(factoryPid));
             }
             else {
               context.addEntity("FactoryPid","");
               name = pid;
             }
             // Factory configurations are looked up by factory PID in the metadata passed in;
             // plain configurations by PID in the context's PID map. Configurations with no
             // matching definition are not rendered at all.
             Object metaObject = (factoryPid != null) ? metaData.get(name) :
                                 context.getPidMetadata().get(name);
             if (metaObject instanceof ObjectClassDefinition == true) {
                // Starts as all property keys; keys defined by the metadata are removed below, and
                // the remainder are shown as ignored entries.
                ArrayList additionalAttributes = null;
                if (properties != null) {
                  additionalAttributes = 
                  new ArrayList(properties.size());
                  Enumeration enumeration = properties.keys();
                  while (enumeration.hasMoreElements() == true) {
                    additionalAttributes.add(enumeration.nextElement().toString());
                  }
                }
                else {
                  additionalAttributes = 
                  new ArrayList();
                }
                String id = (properties != null) ?
                            (String)properties.get("ID") : null;
                if (id == null) {
                  id = "";
                }
                context.addEntity("Id",context.formatData(id));
                context.addEntity("Color",Integer.toHexString(getColorValue()));
                // On an ID change the previous group is closed, and a new one opens with the next
                // darker color only if the new ID is non-empty. For example IDs "a","a","b",""
                // give idbegin, idend/idbegin, idend.
                if (lastId != null) {
                  if (lastId.equals(id) == false) {
                    context.template("idend");
                    if (id.length() > 0) {
                      updateColorValue();
                      context.addEntity("Color",
                                        Integer.toHexString(getColorValue()));         
                      context.template("idbegin");
                    }
                  }
                }
                else {
                  if (id.length() > 0) {
                    context.template("idbegin");
                  }
                }
                lastId = id;
                context.addEntity("Id",context.formatData(id));
                context.addEntity("Name",name);
                context.addEntity("Pid",context.formatData(pid));
                ObjectClassDefinition objectClassDefinition = 
                                     (ObjectClassDefinition)metaObject;
                String objectName = objectClassDefinition.getName();
                context.addEntity("ObjectName",context.formatData(objectName));
                String objectDescription = objectClassDefinition.getDescription();
                context.addEntity("ObjectDescription",
                                  context.formatData(objectDescription));
                context.template("configurationbegin");
                attributes = objectClassDefinition.getAttributeDefinitions(
                                                     ObjectClassDefinition.REQUIRED);
               // Removes by string equality, so a property key that matches an attribute ID is
               // shown in the attribute rows rather than as ignored.
               for (int index2 = 0; index2 < attributes.length; index2++) {
                 additionalAttributes.remove(attributes[index2].getID());
               }
               processConfigurationAttributes(context,properties,attributes,true);
               attributes = objectClassDefinition.getAttributeDefinitions(
                                                ObjectClassDefinition.OPTIONAL);
               for (int index2 = 0; index2 < attributes.length; index2++) {
                 additionalAttributes.remove(attributes[index2].getID());
               }
               processConfigurationAttributes(context,properties,attributes,false);
               for (int size = additionalAttributes.size(),index2 = 0;index2 < size;index2++) {
                 Object key   = additionalAttributes.get(index2);
                 Object value = properties.get(key);
                 context.addEntity("Key",context.formatData(key));
                 context.addEntity("Value",context.formatData(value));
                 context.template("configurationignoreentry");  
               }
               context.template("configurationend");
            }
          }
        }
      }
    }
    catch(Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Writes one entry per attribute. The value comes from properties when given (null if the key is
   * absent there), otherwise from the first default. Returns the last attribute whose key is
   * "connection" with value "factory", or null.
   */
  public AttributeDefinition processConfigurationAttributes(
                         DeviceServletContext context, 
                         Dictionary properties, AttributeDefinition[] attributes, 
                         boolean required                             )
  {
    AttributeDefinition handledAttribute = null;
    for (int size = attributes.length,index = 0; index < size; index++) {
      AttributeDefinition attribute = attributes[index];
      String key      = attribute.getID();
      Object value    = "";
      if (properties != null) {
        value    = properties.get(key);
      }
      else {
        String[] array  = attribute.getDefaultValue();
        if (array != null) {
          if (array.length > 0) {
            value = array[0];
          }
        }
      }
      if (("connection".equals(key) == true) &&
          ("factory".equals(value) == true)) {
        handledAttribute = attribute;
      }
      String name = context.formatData(attribute.getName());
      context.addEntity("Name",name);
      // Required attributes get their label wrapped in bold markup; optional ones show the plain
      // name.
      if (required == true) {
        StringBuffer buffer = new StringBuffer(64);
        buffer.append("<b>");
        buffer.append(name);
        buffer.append("</b>");
        context.addEntity("Label",buffer.toString());
      }
      else {
        context.addEntity("Label",name);
      }
      context.addEntity("Description",attribute.getDescription());
      context.addEntity("Key",context.formatData(key));
      context.addEntity("Value",context.formatData(value));
      String[] optionLabels = attribute.getOptionLabels();
      String[] optionValues = attribute.getOptionValues();
      // With both option arrays present, a select list replaces the plain field, preselecting the
      // option whose value equals the current value. The loop runs over optionValues, so
      // optionLabels must be at least as long.
      if ((optionLabels != null) && (optionValues != null)) {
        StringBuffer buffer = new StringBuffer(64);
        buffer.append("<select name=\"");
        buffer.append(context.formatData(key));
        buffer.append("\" title=\"");
        buffer.append(attribute.getDescription());
        buffer.append("\">");
        for (int sz = optionValues.length,index2 = 0;index2 < sz;index2++) {
          String label = optionLabels[index2];
          String svalue = optionValues[index2];
          if (svalue.equals(value) == true) {
            buffer.append("<option selected value=\"");
          }
          else {
            buffer.append("<option value=\"");
          }
          buffer.append(svalue);
          buffer.append("\">");
          buffer.append(label);
          buffer.append("</option>");
        }
        buffer.append("</select>");
        context.addEntity("ValueField",buffer.toString());
        context.template("configurationentry2");
      }
      else {
        context.template("configurationentry");
      }
    }
    return handledAttribute;
  }

  /**
   * Entry point used after an update; it reads factory metadata from the context that
   * createContext filled.
   */
  public void processRequest(DeviceServletContext context)
  {
    processConfigurationAdmin((DeviceConfigurationServletContext)context,
                              context.getFactoryMetadata());
  }

  public void resetColorValue()
  {
    colorValue = 0xFFFFFF;
  }

  public void setColorValue(int newValue)
  {
    colorValue = newValue;
  }

  public void setConfigurationAdmin(ConfigurationAdmin configurationAdmin)
  {
    this.configurationAdmin = configurationAdmin;
  }

  public void setMetaTypeService(MetaTypeService metaTypeService)
  {
    this.metaTypeService = metaTypeService;
  }

  // Darkens the background color step by step, starting over at white
  // once it reaches mid gray.
  public void updateColorValue()
  {
    // Each step subtracts 8 from every channel: 0xFFFFFF, 0xF7F7F7, ... 0x878787 after 15 steps;
    // the 16th gives 0x7F7F7F, which is not above 0x808080, so it resets.
    colorValue -= 0x080808;
    if (colorValue <= 0x808080) {
      colorValue = 0xFFFFFF;
    }
  }                                          

  /**
   * Checks each submitted value that matches an attribute of the target's definition and collects
   * the valid ones. Returns null if any fails, otherwise the valid values. Submitted fields with
   * no matching attribute, and all fields when no definition is found, are left out of the result.
   */
  public Hashtable validateConfiguration(DeviceServletContext context, 
                                         Hashtable table                    )
  {
    Hashtable validated = new Hashtable();
    boolean status    = true;
    Object factoryPid = table.get("service.factoryPid");
    Object pid        = table.get("service.pid");
    Object metaObject = null;
    // When no PID was submitted, String.valueOf turns it into the text "null", so the PID lookup
    // then uses that key.
    String id         = String.valueOf(pid);
    if ((factoryPid != null) && (factoryPid.toString().length() > 0)) {
      id = String.valueOf(factoryPid);
      metaObject = context.getFactoryMetadata().get(id);
    }
    else {
      metaObject = context.getPidMetadata().get(id);
    }
    if (metaObject instanceof ObjectClassDefinition == true) {
      ObjectClassDefinition objectClassDefinition = 
                                (ObjectClassDefinition)metaObject;
      AttributeDefinition[] attributes = 
                       objectClassDefinition.getAttributeDefinitions(ObjectClassDefinition.ALL);
      for (int size = attributes.length,index = 0;index < size;index++) {
         AttributeDefinition attribute = attributes[index];
         String attributeId            = attribute.getID();
         Object value                  = table.get(attributeId);
         if (value != null) {
           String message = attribute.validate(value.toString());
           if ((message != null) && (message.length() > 0)) {
             // Only the first failing attribute opens the error block; "errorend" closes it once
             // after the loop.
             if (status == true) {
               context.template("errorbegin");
             }
             context.addEntity("Name",
                               context.formatData(attribute.getName()));
             context.addEntity("Value",context.formatData(value));
             context.addEntity("Message",message);
             context.template("errorentry");
             status = false;
           }
           else {
             validated.put(attributeId,value);
           }
         }
      }
    }
    if (status == true) {
      return validated;
    }
    else {
      context.template("errorend");
      return null;
    }
  }
}
