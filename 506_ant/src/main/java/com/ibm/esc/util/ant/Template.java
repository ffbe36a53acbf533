package com.ibm.esc.util.ant;

import com.ibm.esc.util.ant.xml.TemplateInputStream;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

/**
 * Template is a static object that manages the handling of
 * template files throughout the ant framework.
 */

public class Template {

  /**
   * current represents the current template object.
   */
  private static Template current = new Template();

  /**
   * getCurrent returns the current template object
   * @return returns the current template object
   */
  public static Template getCurrent () {
    // One shared instance whose maps are handed to every stream that template creates.
    return current;
  }
  
  /**
   * variable hash table of variables
   */
  private HashMap variables = new HashMap();
  /**
   * entity hash table of entities
   */
  private HashMap entities = new HashMap();
  
  /**
   * addEntity
   * @param key
   * @param value
   */
  public void addEntity (String key, String value) {
  	// Stores three keys: as given, lower case and upper case, each with its value cased to match.
  	// "Name"->"Foo" also adds "name"->"foo" and "NAME"->"FOO". A key already in lower case ends up
  	// with the lowercased value. A null key or value throws NullPointerException.
  	getEntities().put(key, value);
  	getEntities().put(key.toLowerCase(), value.toLowerCase());
  	getEntities().put(key.toUpperCase(), value.toUpperCase());
  }
  
  /**
   * addVariable
   * @param key
   * @param value
   */
  public void addVariable (String key, String value) {
  	// Same three-way casing as addEntity.
  	getVariables().put(key, value);
  	getVariables().put(key.toLowerCase(), value.toLowerCase());
  	getVariables().put(key.toUpperCase(), value.toUpperCase());
  }
  
  /**
   * getEntities
   * @return
   */
  public HashMap getEntities () {
  	return entities;
  }
  
  /**
   * getEntity
   * @param key
   * @return
   */
  public String getEntity (String key) {
  	return (String) getEntities().get(key);
  }
  
  /**
   * getVariable
   * @param key
   * @return
   */
  public String getVariable (String key) {
  	return (String)getVariables().get(key);
  }
  
  /**
   * getVariables
   * @return
   */
  public HashMap getVariables () {
  	return variables;
  }
  
  /**
   * setEntities
   * @param entities
   */
  public void setEntities (HashMap entities) {
  	this.entities = entities;
  }

  /**
   * setVariables
   * @param variables
   */
  public void setVariables (HashMap variables) {
  	this.variables = variables;
  }

  /**
   * template returns a template stream for the given resource name
   * @param name returns the stream of the given template
   * @return stream for the given template
   * @throws Exception throws an exception when the stream can not be
   * opened or performed
   */
  public InputStream template(String name) throws Exception {
    // Resource names resolve relative to this class's package unless they start with "/".
    InputStream in = getClass().getResourceAsStream(name);

    if (null == in) {
      // try the other resource
      int index;

      // On failure, text up to and including the first backslash is dropped and the lookup
      // retried, so "a\b\t.txt" tries "b\t.txt" and then "t.txt". A name with no backslash after
      // its first character ends in RuntimeException.
      index = name.indexOf('\\');
      if (index > 0) {
        return template(name.substring(index + 1));
      }

      throw new RuntimeException(new StringBuffer("Can not open template: ")
                                 .append(name).toString());
    }

    in = new BufferedInputStream(in, 4096);

    TemplateInputStream ssiStream = new TemplateInputStream(in);
    ssiStream.setVariables(this.getVariables());
    ssiStream.setEntities(this.getEntities());

    // The date entities reflect the time the stream is opened.
    String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    ssiStream.addEntity("Year", year); //$NON-NLS-1$
    
    // Calendar.MONTH counts from zero, hence the +1.
    String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
    ssiStream.addEntity("Month", month); //$NON-NLS-1$
    if (month.length() < 2) {
    	month = new StringBuffer("0").append(month).toString();
   	};

    String day = Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    // Pads to two digits, so day 7 becomes "07".
    if (day.length() < 2) {
    	day = new StringBuffer("0").append(day).toString();
   	};
    ssiStream.addEntity("Day", day); //$NON-NLS-1$
    
    // Year, month and day joined by slashes.
    ssiStream.addEntity("Date", new StringBuffer(String.valueOf(year)).append("/").append(month).append("/").append(day).toString()); //$NON-NLS-1$ //$NON-NLS-2$
    
    return ssiStream;
  }
}
