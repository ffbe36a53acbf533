/*
 * Process-wide holder, reached through getCurrent, of the entity and variable maps applied when a
 * template is opened. templateClass loads a template resource relative to this class and wraps it
 * in a TemplateInputStream that is given these same maps. It then adds the current date as
 * entities. Since the maps are shared, not copied, those date entities also land in this object's
 * entity map and stay there for later templates.
 */
package com.ibm.esc.util.ant.info;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

public class Template {
    private static Template current = new Template();
    private HashMap variables = new HashMap();
    private HashMap entities = new HashMap();

    public static Template getCurrent() {
        return current;
    }

    /**
     * Adds the entity as given, in lower case and in upper case.
     */
    public void addEntity(String name, String value) {
        getEntities().put(name, value);
        // For addEntity("Name", "Foo") the map gets Name=Foo, name=foo and NAME=FOO. A name
        // already in lower case has its given value overwritten by the lower-cased one.
        getEntities().put(name.toLowerCase(), value.toLowerCase());
        getEntities().put(name.toUpperCase(), value.toUpperCase());
    }

    /**
     * Adds the variable as given, in lower case and in upper case.
     */
    public void addVariable(String name, String value) {
        getVariables().put(name, value);
        getVariables().put(name.toLowerCase(), value.toLowerCase());
        getVariables().put(name.toUpperCase(), value.toUpperCase());
    }

    public HashMap getEntities() {
        return entities;
    }

    public String getEntity(String name) {
        return (String) getEntities().get(name);
    }

    public String getVariable(String name) {
        return (String) getVariables().get(name);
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

    /**
     * Opens the named template resource with the current entities and
     * variables plus the Year, Month, Day and Date entities.
     */
    public InputStream templateClass(String name) throws Exception {
        InputStream fileStream = getClass().getResourceAsStream(name);

        if (fileStream == null) {
            // A missing resource is retried without the text up to the first backslash, so a\b\Foo
            // is tried, then b\Foo, then Foo. A name with no backslash, or one starting with a
            // backslash, throws.
            int index = name.indexOf('\\');

            if (index > 0) {
                return templateClass(name.substring(index + 1));
            } else {
                throw new RuntimeException("Can not open template: " + name);
            }
        }

        fileStream = new BufferedInputStream(fileStream, 4096);

        TemplateInputStream inputStream = new TemplateInputStream(fileStream);

        inputStream.setVariables(getVariables());
        inputStream.setEntities(getEntities());

        String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));

        inputStream.addEntity("Year", year);

        // Calendar.MONTH counts from zero, hence the + 1. Month and day are padded to two digits,
        // so month index 2 gives "03" and day 5 gives "05".
        String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);

        if (month.length() < 2) {
            month = "0" + month;
        }

        inputStream.addEntity("Month", month);

        String day = Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

        if (day.length() < 2) {
            day = "0" + day;
        }

        inputStream.addEntity("Day", day);
        inputStream.addEntity("Date", year + "/" + month + "/" + day);

        return inputStream;
    }
}
