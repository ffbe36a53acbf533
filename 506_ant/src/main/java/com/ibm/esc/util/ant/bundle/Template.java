package com.ibm.esc.util.ant.bundle;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

/**
 * This class provides easy access to the Server Side Include Input Stream
 */
public class Template {

    // current is a global template 

    private static Template current = new Template();

    // Store application variables, e.g. Title, Version etc
    private HashMap variables = new HashMap();

    // Store entities that are expanded by the template stream
    private HashMap entities = new HashMap();

    /**
     * Return the global current Template
     */
    public static Template getCurrent() {
        // One shared instance. Its maps are the ones handed to every stream that template()
        // creates.
        return current;
    }

    /**
     * Add the key & value pair to the Entity hashmap.</p> This entites are fixed and specified with a Template.setEntity(...) call and are processed by the Server Side Include
     * Pre-processor before the content enters mainstream application processing.
     */
    public void addEntity(String key, String value) {
        // Stores three entries: the pair as given, all-lowercase, and all-uppercase, with the
        // value case-converted to match. addEntity("Name","Foo") gives Name→Foo, name→foo and
        // NAME→FOO. A null key or value throws NullPointerException.
        getEntities().put(key, value);

        // provide alternate case key's
        getEntities().put(key.toLowerCase(), value.toLowerCase());
        getEntities().put(key.toUpperCase(), value.toUpperCase());
    }

    /**
     * Add the key & value pair to the variable hashmap.
     * 
     * @param key
     *            java.lang.String
     * @param value
     *            java.lang.String
     */
    public void addVariable(String key, String value) {
        // Same three-way case expansion as addEntity.
        getVariables().put(key, value);

        // provide alternate case key's
        getVariables().put(key.toLowerCase(), value.toLowerCase());
        getVariables().put(key.toUpperCase(), value.toUpperCase());
    }

    /**
     * Return the Entity HashMap.</p> This entites are fixed and specified with a Template.setEntity(...) call and are processed by the Server Side Include Pre-processor before the
     * content enters mainstream application processing.
     * 
     * @return java.util.HashMap
     */
    public HashMap getEntities() {
        return entities;
    }

    /**
     * Get the specified Entity.
     * 
     * @return java.lang.String
     * @param key
     *            java.lang.String
     */
    public String getEntity(String key) {
        return (String) getEntities().get(key);
    }

    /**
     * Get the requested variable.
     * 
     * @return java.lang.String
     * @param key
     *            java.lang.String
     */
    public String getVariable(String key) {
        return (String) getVariables().get(key);
    }

    /**
     * Return the Variable HashMap.
     * 
     * @return java.util.HashMap
     */
    public HashMap getVariables() {
        return variables;
    }

    /**
     * Set the Entity HashMap.
     * 
     * @param newEntities
     *            java.util.HashMap
     */
    public void setEntities(HashMap newEntities) {
        entities = newEntities;
    }

    /**
     * Set the Variable HashMap.
     * 
     * @param newVariables
     *            java.util.HashMap
     */
    public void setVariables(HashMap newVariables) {
        variables = newVariables;
    }

    /**
     * This is the main entry point for Templates.</p>
     * 
     *  Return a TemplateInputStream on the specified <code>path</code> in the current classpath.
     * 
     * @return java.io.InputStream
     * @param path
     *            java.lang.String
     */
    public InputStream template(String path)
            throws Exception {

        // A relative path resolves against this class's package, and a path starting with "/"
        // resolves from the classpath root. The stream is buffered in 4096-byte chunks.
        InputStream in = this.getClass().getResourceAsStream(path);
        in = new BufferedInputStream(in, 0x1000);

        TemplateInputStream tis = new TemplateInputStream(in);

        // The stream gets these maps themselves, not copies. The DATE_LOCAL, DATE_GMT and Year
        // values the stream's constructor put in its own maps are dropped here. The entities added
        // below go into this Template's map and remain there for later calls.
        tis.setVariables(getVariables());
        tis.setEntities(getEntities());

        String year = Integer.toString(Calendar.getInstance().get(
                Calendar.YEAR));
        tis.addEntity("Year", year);

        // Calendar.MONTH counts from zero, hence the +1: March gives "3".
        String month = Integer.toString(Calendar.getInstance().get(
                Calendar.MONTH) + 1);
        // Month keeps the unpadded value; the zero padding below only affects Date.
        tis.addEntity("Month", month);
        if (month.length() < 2) {
            month = "0" + month;
        }

        String day = Integer.toString(Calendar.getInstance().get(
                Calendar.DATE));
        if (day.length() < 2) {
            day = "0" + day;
        }
        tis.addEntity("Day", day);

        // For March 5 this gives year/03/05.
        String date = year + "/" + month + "/" + day;
        tis.addEntity("Date", date);

        return tis;
    }
}
