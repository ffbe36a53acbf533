package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.gen.template.TemplateInputStream;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Hashtable;

/**
 * Opens a template resource as a stream that substitutes the stored variables and entities.
 */
public class GenTemplate
{
	private Hashtable entities = new Hashtable();
	private Hashtable variables = new Hashtable();

	/**
	 * Return an input stream with variable substitutions if specified
	 * @param filename - name of file to read into stream
	 * @param xentities - entity names and their new values (possibly null)
	 * @return null on error, stream on success
	 */
	public InputStream template(String filename, Hashtable xentities)
	{
		this.entities = (xentities != null) ? xentities : new Hashtable();
		InputStream in = null;
		try
		{
			in = this.getClass().getResourceAsStream(filename);
			if (in == null)
			{
				// search for first backslash
				int k = filename.indexOf('\\');
				// When the resource is not found, retry with the text after the first backslash,
				// dropping one segment per retry. A backslash at index 0 is not stripped, and the
				// recursion stops once none remains.
				if (k > 0)
					return template(filename.substring(k+1), xentities);

				return null;
			}
			TemplateInputStream ssiStream = new TemplateInputStream(in);
			ssiStream.setVariables(getVariables());
			ssiStream.setEntities(getEntities());
			// The year is offered under both capitalisations.
			String y = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
			ssiStream.addEntity("Year", y );
			ssiStream.addEntity("year", y );
			return ssiStream;
		}
		catch (Exception e)
		{
			// Errors are printed and give null, just as a missing resource does.
			System.out.print(">>");
			System.out.println(e);
			e.printStackTrace(System.out);
		}
		return null;
	}

	public Hashtable getVariables()
	{
		return variables;
	}

	public void setVariables(Hashtable hashtable)
	{
		variables = hashtable;
	}

	public void addVariable(String key, String value)
	{
		getVariables().put(key, value);
	}

	public String getVariable(String key)
	{
		return (String) getVariables().get(key);
	}

	public Hashtable getEntities()
	{
		return entities;
	}

	public void setEntities(Hashtable hashtable)
	{
		entities = hashtable;
	}

	public void addEntity(String key, String value)
	{
		getEntities().put(key, value);
	}

	public String getEntity(String key)
	{
		return (String) getEntities().get(key);
	}

}
