/*
 * Keeps name-to-value maps of variables and entities and opens class-path templates as
 * TemplateInputStreams that expand those entities, with Year, Month, Day and Date added on each
 * open; getCurrent gives one shared instance.
 */
package com.ibm.esc.util.ant.doc;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;

public class Template
	{
	private static Template current = new Template();
	private HashMap variables = new HashMap();
	private HashMap entities = new HashMap();

	/**
	 * Template --- constructor
	 */
	public Template()
		{
		super();
		}

	public static Template getCurrent() { return current; }
	/**
	 * Stores three keys per call, so addEntity("Name", "Value") maps Name to Value, name to value
	 * and NAME to VALUE.
	 */
	public void addEntity(String name, String value)
		{
		this.getEntities().put(name, value);
		this.getEntities().put(name.toLowerCase(), value.toLowerCase());
		this.getEntities().put(name.toUpperCase(), value.toUpperCase());
		}

	public void addVariable(String name, String value)
		{
		this.getVariables().put(name, value);
		this.getVariables().put(name.toLowerCase(), value.toLowerCase());
		this.getVariables().put(name.toUpperCase(), value.toUpperCase());
		}

	public HashMap getEntities() { return this.entities; }
	public String getEntity(String name) { return (String) this.getEntities().get(name); }
	public String getVariable(String name) { return (String) this.getVariables().get(name); }
	public HashMap getVariables() { return this.variables; }
	public void setEntities(HashMap newEntities) { this.entities = newEntities; }
	public void setVariables(HashMap newVariables) { this.variables = newVariables; }
	public InputStream template(String token) throws Exception
		{
		// Resolved through this class, so a token without a leading slash is looked up relative to
		// this class's package.
		InputStream stream = this.getClass().getResourceAsStream(token);
		
		if (stream == null)
			{
			int i = token.indexOf('\\');
			// When the lookup fails, the text up to the first backslash is cut off and the lookup
			// retried, so "a\b\c.html" tries "b\c.html" and then "c.html"; a backslash at index 0
			// is not stripped and the error is thrown.
			if (i > 0)
				{
				return this.template(token.substring(i + 1));
				}

			throw new RuntimeException(
				"Can not open template: " + token
				);
			}	

		stream = new BufferedInputStream(stream, 4096);

		TemplateInputStream ssis = new TemplateInputStream(stream);
		// The stream receives these same map objects, so the date entities added below also land
		// in this template's entity map, and the values the stream's constructor stored in its own
		// maps are no longer used.
		ssis.setVariables(this.getVariables());
		ssis.setEntities(this.getEntities());

		String year = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		ssis.addEntity("Year", year);

		String s = Integer.toString(Calendar.getInstance().get(Calendar.MONTH) + 1);
		// Month is stored before the padding below, so March gives "3" here while Date uses "03".
		ssis.addEntity("Month", s);

		if (s.length() < 2) {s = "0" + s;}

		String d = Integer.toString(Calendar.getInstance().get(Calendar.DATE));
		if (d.length() < 2) {d = "0" + d;}

		ssis.addEntity("Day", d);			
		
		ssis.addEntity("Date",
			year + "/" + s + "/" + d
			);

		return ssis;
		}
	}
