package com.ibm.esc.util.ant.xml;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

public class Template {
  /**
   * The current Template.
   */
  private static Template current = new Template();
 
/**
 * The Variables active in this module.
 */
 
  private HashMap variables = new HashMap();
  
/**
 * The Entities active in this module.
 */

  private HashMap entities = new HashMap();

/**
 * Add the specified entity to the map of active entities.
 *
 * The entity can be specified in in various formats so also add 
 * lower case and upper case variants for the entity name.
 * 
 * @param name The name of the entity.
 * @param value The value of the entity.
 */
 
  public void addEntity(String name, String value) {
    // Each case variant stores a value in the same case. addEntity("Name", "Value") stores
    // Name=Value, name=value and NAME=VALUE. If the name is already lower case, the second put
    // overwrites the first with the lower-cased value.
    getEntities().put(name, value);
    getEntities().put(name.toLowerCase(), value.toLowerCase());
    getEntities().put(name.toUpperCase(), value.toUpperCase());

    return;
  }
  
/**
 * Add the specified variable to the map of active variables.
 *
 * The variable can be specified in in various formats so also add 
 * lower case and upper case variants for the variable name.
 * 
 * @param name The name of the variable.
 * @param value The value of the variable.
 */

  public void addVariable(String name, String value) {
    getVariables().put(name, value);
    getVariables().put(name.toLowerCase(), value.toLowerCase());
    getVariables().put(name.toUpperCase(), value.toUpperCase());

    return;
  }

/**
 * Get the current Template.
 *
 * @return The current Template.
 */

  public static Template getCurrent() {
    return current;
  }
  
/**
 * Get the active Entities.
 * 
 * @return The active Entities.
 */
 
  public HashMap getEntities() {
    return entities;
  }

/**
 * Get the value for the specified Entity name.
 * 
 * @param name The name of an Entity.
 * @return The Entity value.
 */
 
  public String getEntity(String name) {
    return (String) getEntities().get(name);
  }

/**
 * Get the value for the specified Variable name.
 *
 * @param name The name of a Variable.
 * @return The Variable value.
 */

  public String getVariable(String name) {
    return (String) getVariables().get(name);
  }

/**
 * Get the active Variables.
 * 
 * @return The active Variables.
 */

  public HashMap getVariables() {
    return variables;
  }

/**
 * Set the active Entities.
 *
 * @param entities The active Entities.
 */

  public void setEntities(HashMap entities) {
    this.entities = entities;

    return;
  }
  
/**
 * Set the active Variables.
 * 
 * @param variables The active Variables.
 */

  public void setVariables(HashMap variables) {
    this.variables = variables;

    return;
  }
  
/**
 * Get the template InputStream for the specified template file.
 *
 * @param fileName The name of the template file.
 * @return The template InputStream.
 */

  public InputStream template(String fileName) throws Exception {
    // The resource is resolved relative to the package of the runtime class.
    InputStream is = getClass().getResourceAsStream(fileName);
    if (is == null) {
      // If the file is not found, everything up to the first backslash is dropped and the lookup
      // is retried. "a\b\c.html" tries "b\c.html" and then "c.html". A leading backslash (k == 0)
      // stops the retries.
      int k = fileName.indexOf('\\');
      if (k > 0) {
        return template(fileName.substring(k + 1));
      }

      throw new RuntimeException("Can not open template: " + fileName);
    }
    is = new BufferedInputStream(is, 4 * 1024);
    TemplateInputStream ssiStream = new TemplateInputStream(is);
    // The stream now shares this template's maps, so the date entities added below also land in
    // this template's map. The DATE_LOCAL and DATE_GMT values set by the stream's constructor were
    // in the maps that these calls replace.
    ssiStream.setVariables(getVariables());
    ssiStream.setEntities(getEntities());
    
    String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    ssiStream.addEntity("Year", year);

    // Calendar.MONTH counts from 0, so 1 is added. Month 3 and day 7 are padded to "03" and "07".
    String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
    if (month.length() < 2) {
      month = "0" + month;
    }
    ssiStream.addEntity("Month", month);
    
    String day = Integer.toString(Calendar.getInstance().get(Calendar.DATE));
    if (day.length() < 2) {
      day = "0" + day;
    }
    ssiStream.addEntity("Day", day);

    ssiStream.addEntity("Date", year + "/" + month + "/" + day);

    return ssiStream;
  }
}
