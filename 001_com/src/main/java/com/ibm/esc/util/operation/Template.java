package com.ibm.esc.util.operation;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Hashtable;

public class Template {

	/**
	 * One shared instance. Callers install their own tables on it before each use.
	 */
	private static Template current = new Template();

	private Hashtable variables = new Hashtable();
	private Hashtable entities = new Hashtable();
	
	/**
	 * Default constructor
	 */
	public Template() {
		super();
	}
	
	/**
	 * Get the current template
	 */
	public static Template getCurrent() {
		return(current);
	}
	
	/**
	 * Adds an entity and its value
	 * Obviously may be overridden
	 */
	public void addEntity(String entity, String value) {
		// Stores three spellings, e.g. ("Name","Foo") also gives "name"="foo" and "NAME"="FOO". A
		// null value throws.
		getEntities().put(entity,value);
		getEntities().put(entity.toLowerCase(),value.toLowerCase());
		getEntities().put(entity.toUpperCase(),value.toUpperCase());
	}
	
	/**
	 * Adds a variable and its value
	 * Obviously may be overridden
	 */
	public void addVariable(String variable, String value) {
		getVariables().put(variable,value);
		getVariables().put(variable.toLowerCase(),value.toLowerCase());
		getVariables().put(variable.toUpperCase(),value.toUpperCase());
	}
	
	/**
	 * Get the entity hashtable
	 */
	public Hashtable getEntities() {
		return(entities);
	}
	
	/**
	 * Gets an entity value
	 */
	public String getEntity(String entity) {
		return((String)(getEntities().get(entity)));
	}
	
	/**
	 * Gets a variable value
	 */
	public String getVariable(String variable) {
		return((String)(getVariables().get(variable)));
	}
	
	/**
	 * Gets the variable hashtable
	 */
	public Hashtable getVariables() {
		return(variables);
	}
	
	/**
	 * Sets the entities hashtable
	 */
	public void setEntities(Hashtable entities) {
		this.entities = entities;
	}

	/**
	 * Sets the variables hashtable
	 */
	public void setVariables(Hashtable variables) {
		this.variables = variables;
	}
	
	/**
	 * Pre-processes and streams a template
	 */
	public InputStream template(String resource) throws Exception {
		InputStream fin = getClass().getResourceAsStream(resource);
		// When not found, retries with the part after the first backslash. So "a\\b\\c.txt" tries
		// "b\\c.txt", then "c.txt". A backslash at position 0 or none at all throws.
		if(fin == null) {
			int index = resource.indexOf('\\');
			if(index > 0) return(template(resource.substring(index+1)));
			else throw new RuntimeException("Can not open template: " + resource);
		}
		TemplateInputStream ssiStream = new TemplateInputStream(fin);
		ssiStream.setVariables(getVariables());
		ssiStream.setEntities(getEntities());
		
		// Each call adds fresh date entities.
		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		ssiStream.addEntity("Year",year);

		String month = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
		ssiStream.addEntity("Month",month);
		if(month.length() < 2) month = "0" + month;
		
		String day = Integer.toString(Calendar.getInstance().get(Calendar.DATE));
		// A single-digit value gets a leading zero, so 7 becomes "07" in Day and Date.
		if(day.length() < 2) day = "0" + day;
		ssiStream.addEntity("Day",day);
		
		ssiStream.addEntity("Date",String.valueOf(year) + "/" + month + "/" + day);
		
		return(ssiStream);
	}	
	
}
