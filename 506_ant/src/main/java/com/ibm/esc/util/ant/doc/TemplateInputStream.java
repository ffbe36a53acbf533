/*
 * Reads bytes from a stack of input streams and replaces entity references such as "&Year;" with
 * values looked up in an entity map, reading the replacement before the rest of the input. Text
 * from an "&" up to the next ";" is held in a buffer; on ";" the name between them is looked up
 * and its value pushed as a new stream on top of the stack, while an unknown reference is pushed
 * back unchanged. When a pushed stream ends it is popped and reading continues in the stream
 * below.
 */
package com.ibm.esc.util.ant.doc;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public class TemplateInputStream extends InputStream
	{
	/**
	 * Streams in reading order with the one being read last; the constructor taking a stream puts
	 * it at the bottom.
	 */
	private ArrayList stack;
	/**
	 * Holds the "&" and the bytes after it until a ";" or the end of input decides whether they
	 * are a reference.
	 */
	private ByteArrayOutputStream buffer;
	private HashMap variables = new HashMap();
	private HashMap entities = new HashMap();
	int depth = 0;
	boolean commentLine = false;
	boolean entityRef = false;

	/**
	 * TemplateInputStream --- constructor
	 */
	public TemplateInputStream()
		{
		super();
		this.stack = new ArrayList();
		this.buffer = new ByteArrayOutputStream();	
		// Adds DATE_LOCAL and DATE_GMT variables and a Year entity; setVariables or setEntities
		// replaces these maps wholesale.
		this.initializeVariables();
		}

	public TemplateInputStream(InputStream input)
		{
		super();
		this.stack = new ArrayList();
		this.buffer = new ByteArrayOutputStream();	
		this.push(input);
		this.initializeVariables();
		}

	public static void main(String[] args)
		{
		try
			{
			FileInputStream fis = new FileInputStream("test.ssi");
			TemplateInputStream ssis = new TemplateInputStream(fis);

			int i = 0;
			while ((i = ssis.read()) != -1)
				{
				System.out.print((char) i);
				}
			}
		catch (Exception x)
			{
			System.out.println(x);
			}

		System.exit(0);
		}

	public void addEntity(String name, String value)
		{
		this.getEntities().put(name, value);
		}

	public void addVariable(String name, String value)
		{
		this.getVariables().put(name, value);
		}

	/**
	 * Literal "true" or "1" gives true and "false" or "0" gives false; any other text is looked up
	 * as a variable name, which counts as true only when its value is "true" or "1", so an unknown
	 * name gives false.
	 */
	public boolean expr(String value)
		{
		if ("true".equals(value) | "1".equals(value))
			{
			return true;
			}

		if ("false".equals(value) | "0".equals(value))
			{
			return false;
			}

		String s = this.getVariable(value);
		if ("true".equals(s) | "1".equals(s))
			{
			return true;
			}

		return false;
		}
		
	public InputStream getBlankStream()
		{
		return new ByteArrayInputStream("".getBytes());
		}
		
	public InputStream getEchoVar(String token)
		{
		String value = this.getVariable(token);
		
		if (value != null)
			{
			// Bytes use the platform default charset.
			return new ByteArrayInputStream(value.getBytes());
			}
	
		return null;
		}

	public HashMap getEntities() { return this.entities; }
	public String getEntity(String name) { return (String) this.getEntities().get(name); }
	
	public InputStream getIncludeFile(String value)
		{
		return null;
		}
		
	public InputStream getIncludeVirtual(String value)
		{
		return null;
		}

	public InputStream getInputStream()
		{
		// Reads from the top of the stack, so an empty stack throws an index exception.
		return (InputStream) this.getStack().get(this.getStack().size() - 1);
		}

	public ArrayList getStack()
		{
		return this.stack;
		}

	public InputStream getStream(String token)
		{
		if (token.startsWith("<--#") & token.endsWith("-->"))
			{
			int i = token.indexOf(' ');
			if (i != - 1)
				{
				i = token.indexOf("=", i);
				
				if (i != - 1)
					{
					i = token.indexOf('"', i + 1);
					}
				}
			}
			
		return null;
		}

	public String getVariable(String name)
		{
		return (String) this.getVariables().get(name);
		}
		
	public HashMap getVariables()
		{
		return this.variables;
		}

	public void initializeVariables()
		{
		Date date = new Date();
		this.addVariable("DATE_LOCAL", date.toString());

		SimpleDateFormat format =
			new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));

		String s = format.format(date);
		this.addVariable("DATE_GMT", s);

		s = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
		this.addEntity("Year", s);
		}

	public InputStream pop()
		{
		// Drops the top stream and returns the one now on top without closing the dropped one.
		this.getStack().remove(this.getStack().size() - 1);
		return this.getInputStream();
		}

	public InputStream processEntityReference(String original)
		{
		// The first and last characters are cut off, so "&Year;" looks up "Year".
		String name = original.substring(1, original.length() - 1);
		String value = this.getEntity(name);
		
		if (value != null)
			{
			return new ByteArrayInputStream(value.getBytes());
			}
	
		return null;
		}

	public void push(InputStream input)
		{
		this.getStack().add(input);
		}

	public void close() throws IOException
		{
		// Every stream still on the stack is closed, from the top down.
		for (int i = this.getStack().size() - 1; i >= 0; i--)
			{
			((InputStream) this.getStack().get(i)).close();
			}
		}

	public int read() throws IOException
		{
		while (true)
		{
		// The loop runs again only when a byte has been added to a pending buffer without a ";"
		// ending it.
		int result = this.getInputStream().read();
		
		if (result == -1) // end of stream
			{
			if (this.getStack().size() == 1) // there is nothing to return to
				{
				// Text still held when the bottom stream ends is replayed as it stands before -1
				// is returned.
				if (this.buffer.size() > 0)
					{
					this.push(new ByteArrayInputStream(this.buffer.toByteArray()));
					this.buffer.reset();
					return this.getInputStream().read();
					}
				return result;
				}
			else
				{
				// An inner stream such as an expanded entity has ended, so reading resumes in the
				// stream below; a pending buffer carries over, so a reference may continue across
				// that boundary.
				this.pop();
				return this.read();
				}
			}

		// With nothing held, any byte except "&" passes straight through.
		if (this.buffer.size() == 0)
			{
			if (result == '&')
				{
				this.commentLine = false;
				this.entityRef = true;
				this.buffer.write(result);
				return this.read();
				}
			else
				{
				return result;
				}
			}

		this.buffer.write(result);

		if (result == ';')
			{
			if (this.entityRef)
				{
				String original = this.buffer.toString();
				InputStream expanded = this.processEntityReference(original);
				
				if (expanded != null)
					{
					this.push(expanded);
					this.buffer.reset();
					// The expansion is read through read, so an "&" inside an entity value starts
					// a new reference in turn.
					return this.read();
					}
				
				// unknown entity: replay the buffered text unchanged
				this.push(new ByteArrayInputStream(this.buffer.toByteArray()));			
				this.buffer.reset();
				// The first replayed byte is read directly so that the "&" is returned instead of
				// buffered again; later bytes go through read with an empty buffer.
				return this.getInputStream().read();				
				}
			}
		}
		}
		
	public InputStream setEchoVar(String token)
		{	
		// The name is the text before the first double quote found from index 1 onward, and the
		// value is the text starting two characters after the first "="; an empty stream is
		// returned once the pair is stored, and null when either mark is missing.
		int i = token.indexOf('"', 1);
		
		if (i > -1)
			{
			String name = "";
			String value = "";
			name = token.substring(0, i);

			i = token.indexOf('=');

			if (i > -1)
				{
				value = token.substring(i + 2);
				this.addVariable(name, value);
				return this.getBlankStream();
				}
			}
	
		return null;
		}
	
	public void setEntities(HashMap newEntities) { this.entities = newEntities; }

	public void setVariables(HashMap newVariables) { this.variables = newVariables; }
	}
