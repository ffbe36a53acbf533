/*
 * Holds one shared set of variables and entities and opens classpath templates as
 * TemplateInputStreams that expand them. Each add stores the pair under the key as given, in lower
 * case and in upper case. templateClass hands the stream these same map objects, so the date
 * entities it adds also land in this instance's maps and persist between calls.
 */
package com.ibm.esc.util.ant.addpack;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

public class Template {

	/**
	 * Eagerly created instance returned by getCurrent; every caller shares its maps.
	 */
	private static Template _this = new Template();

/**
 	* This method is used to get the current instance of the Template class.
 	* 
 	* @return com.ibm.esc.util.ant.addpack.Template
 	*/
public static Template getCurrent() {
	return _this;
}

private HashMap variables = new HashMap();

private HashMap entities = new HashMap();

public void addEntity(String key, String val) {
    getEntities().put(key, val);
    // Adding ("Key","Val") also yields "key" to "val" and "KEY" to "VAL"; a later key differing
    // only in case can overwrite these entries.
    getEntities().put(key.toLowerCase(), val.toLowerCase());
    getEntities().put(key.toUpperCase(), val.toUpperCase());
}

public void addVariable(String key, String val) {
	getVariables().put(key, val);
	getVariables().put(key.toLowerCase(), val.toLowerCase());
	getVariables().put(key.toUpperCase(), val.toUpperCase());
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

/**
 * @return java.util.HashMap
 */
public HashMap getVariables() {
	return variables;
}

/**
 * @param newEntities java.util.HashMap
 */
public void setEntities(HashMap newEntities) {
	entities = newEntities;
}

/**
 * @param newVariables java.util.HashMap
 */
public void setVariables(HashMap newVariables) {
	variables = newVariables;
}

public InputStream templateClass(String name) throws Exception {
	// open template
	InputStream stream = getClass().getResourceAsStream(name);

	if (stream == null) {
		// When the resource is missing, everything up to the first backslash is dropped and the
		// lookup retried, so "dir\a.tpl" becomes "a.tpl"; a name with no backslash after position
		// zero ends in the exception.
		int index = name.indexOf('\\');
		if (index > 0)
			return templateClass(name.substring(index + 1));
		throw new RuntimeException("Can not open template: " + name);
	}

	stream = new BufferedInputStream(stream, 4096);

	TemplateInputStream tis = new TemplateInputStream(stream);
	// Passing these maps replaces the ones the stream's constructor filled, so its DATE_LOCAL,
	// DATE_GMT and Year entries are discarded.
	tis.setVariables(getVariables());
    tis.setEntities(getEntities());

    String y = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
    tis.addEntity("Year", y);
    // Calendar months count from zero, so one is added and single digits are padded: the third
    // month gives "03".
    String m = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
    if (m.length() < 2) {
    m = "0" + m; }
    tis.addEntity("Month", m);
    String d = Integer.toString(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
    if (d.length() < 2) {
    d = "0" + d; }
    tis.addEntity("Day", d);
    tis.addEntity("Date", y + "/" + m + "/" + d);

	return tis;
}
}
