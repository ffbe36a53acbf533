/*
 * Keeps shared substitution maps and opens classpath templates as expanding streams. addVariable
 * and addEntity fill the maps under three key spellings. templateClass hands those same map
 * objects to a new TemplateInputStream, so the date entities it adds also land in this object's
 * maps. One eagerly created instance is shared through getCurrent.
 */
package com.ibm.esc.util.ant.testcase;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

public class Template {

   private static Template current = new Template();

   public static Template getCurrent() {
      return current;
   }

   private HashMap variables = new HashMap();
   private HashMap entities = new HashMap();

   /**
    * Stores three keys, so ("Name", "Foo") maps Name to Foo, name to foo and NAME to FOO. A key
    * that is already all lower or upper case is overwritten by its own cased variant.
    */
   public void addEntity(String key, String value) {
      getEntities().put(key, value);
      getEntities().put(key.toLowerCase(), value.toLowerCase());
      getEntities().put(key.toUpperCase(), value.toUpperCase());
   }

   public void addVariable(String key, String value) {
      getVariables().put(key, value);
      getVariables().put(key.toLowerCase(), value.toLowerCase());
      getVariables().put(key.toUpperCase(), value.toUpperCase());
   }

   public HashMap getEntities() {
      return entities;
   }

   public String getEntity(String key) {
      return (String) getEntities().get(key);
   }

   public String getVariable(String key) {
      return (String) getVariables().get(key);
   }

   public HashMap getVariables() {
      return variables;
   }

   public void setEntities(HashMap entities) {
      this.entities = entities;
   }

   public void setVariables(HashMap variables) {
      this.variables = variables;
   }

   public InputStream templateClass(String name) throws Exception {
      // A name without a leading slash is resolved relative to this class's package.
      InputStream in = getClass().getResourceAsStream(name);
      if (in == null) {
         // When nothing is found, everything up to the first backslash is dropped and the lookup
         // is retried: a\b\c.txt tries b\c.txt, then c.txt. With a leading backslash or none at
         // all, the method throws.
         int index = name.indexOf('\\');
         if (index > 0) {
            return templateClass(name.substring(index + 1));
         } else {
            throw new RuntimeException("Can not open template: " + name);
         }
      }
      in = new BufferedInputStream(in, 4 * 1024);
      TemplateInputStream ssiStream = new TemplateInputStream(in);
      ssiStream.setVariables(getVariables());
      ssiStream.setEntities(getEntities());
      String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
      ssiStream.addEntity("Year", year);

      // Calendar months count from zero, hence the +1. Single digits are padded, so March gives
      // 03.
      String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
      if (month.length() < 2) {
         month = "0" + month;
      }
      ssiStream.addEntity("Month", month);

      String day = Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
      if (day.length() < 2) {
         day = "0" + day;
      }
      ssiStream.addEntity("Day", day);

      ssiStream.addEntity("Date", year + "/" + month + "/" + day);
      return ssiStream;
   }

}
