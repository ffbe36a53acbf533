/*
 * Reads a stream of bytes and replaces each entity reference of the form ampersand, name,
 * semicolon with that entity's text. A stack holds the source at the bottom and, above it,
 * replacement texts or replayed bytes; read always takes from the top and pops exhausted streams.
 * A pending reference is collected in the buffer until its semicolon, then looked up; replacement
 * text goes through the same loop, so entities inside it expand too. Variables are kept separately
 * and are read by expr and getEchoVar.
 */
package com.ibm.esc.util.ant.addpack;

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

public class TemplateInputStream extends InputStream {
	// stack
	private ArrayList stack;

	// working byte buffer
	private ByteArrayOutputStream buffer;

	// variables
	private HashMap variables = new HashMap();

	// entities
	private HashMap entities = new HashMap();

	int depth = 0;

	boolean commentLine = false;

	boolean entityRef = false;

public TemplateInputStream() {
	// The last element is the stream being read; this constructor leaves the stack empty, so push
	// must come before read.
	this.stack = new ArrayList();
	// Holds the bytes of a reference still being collected, starting with the ampersand.
	this.buffer = new ByteArrayOutputStream();
	initializeVariables();
}

public TemplateInputStream(InputStream input) {
	this.stack = new ArrayList();
	this.buffer = new ByteArrayOutputStream();

	push(input);

	initializeVariables();
}

public static void main(String[] argv) {
	try {
		FileInputStream fis = new FileInputStream("test.ssi");
		TemplateInputStream tis = new TemplateInputStream(fis);
		int x;
		// Copies test.ssi to standard output one byte at a time, each shown as a char.
		while ((x = tis.read()) != -1)
			System.out.print((char) x);
	} catch (Exception e) {
		System.out.println(e);
	}
	System.exit(0);
}

public void addEntity(String name, String value) {
	getEntities().put(name, value);
}

public void addVariable(String name, String value) {
	getVariables().put(name, value);
}

/**
 * Literal "true"/"1" and "false"/"0" decide directly; any other text is taken as a variable name
 * whose value must be "true" or "1", so an unknown name yields false.
 */
public boolean expr(String expression) {
	// boolean expression
	if ("true".equals(expression) || "1".equals(expression)) {
		return true;
	}
	if ("false".equals(expression) || "0".equals(expression)) {
		return false;
	}
	// variable expression
	String value = getVariable(expression);
	if ("true".equals(value) || "1".equals(value)) {
		return true;
	}
	return false;
}

public InputStream getBlankStream() {
	return new ByteArrayInputStream("".getBytes());
}

public InputStream getEchoVar(String commentLine) {
	String text = null;
	text = getVariable(commentLine);
	if (text != null) {
		return new ByteArrayInputStream(text.getBytes());
	}

	// not found
	return null;
}

public HashMap getEntities() {
	return entities;
}

public String getEntity(String name) {
	return (String) getEntities().get(name);
}

public InputStream getIncludeFile(String fileURL) {
return null; }

public InputStream getIncludeVirtual(String uri) {
return null; }

public InputStream getInputStream() {
	// Throws IndexOutOfBoundsException when the stack is empty.
	return (InputStream) getStack().get(getStack().size() - 1);
}

public ArrayList getStack() {
	return stack;
}

public InputStream getStream(String commentLine) {
	InputStream result = null;
	if (commentLine.startsWith("<--#") & commentLine.endsWith("-->")) {
		int pos1 = commentLine.indexOf(' ');
		if (pos1 != -1) {
			int pos2 = commentLine.indexOf("=", pos1);
			if (pos2 != -1) {
				int pos3 = commentLine.indexOf('"', pos2 + 1);
				if (pos3 != -1) {
					commentLine.indexOf('"', pos3 + 1);
				}
			}
		}
	}
	return result;
}

public String getVariable(String name) {
	return (String) getVariables().get(name);
}

public HashMap getVariables() {
	return variables;
}

/**
 * Entries made here go into the constructor's maps; a later setVariables or setEntities drops
 * them.
 */
public void initializeVariables() {
	// date local
	Date date = new Date();
	// Date.toString uses the default time zone and locale.
	addVariable("DATE_LOCAL", date.toString());

	// date gmt
	SimpleDateFormat formatter 
	    = new SimpleDateFormat ("d MMM yyyy HH:mm:ss 'GMT'", 
				   Locale.US);
	formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
	String tmp = formatter.format(date);
	addVariable("DATE_GMT", tmp);

	// year
	String y = Integer.toString(Calendar.getInstance().get(Calendar.YEAR));
	addEntity("Year", y);
}

/**
 * Returns the stream now on top.
 */
public InputStream pop() {
	getStack().remove(getStack().size() - 1);
	return getInputStream();
}

public InputStream processEntityReference(String commentLine) {
	// Strips the first and last characters, so "&Year;" looks up "Year".
	String name = commentLine.substring(1, commentLine.length() - 1);
	String text = getEntity(name);
	if (text != null) {
		return new ByteArrayInputStream(text.getBytes());
	}

	// not found
	return null;
}

public void push(InputStream input) {
	getStack().add(input);
}

public void close() throws IOException {
	// Closes from top to bottom, including any pushed replacement streams.
	for (int i = getStack().size() - 1; i >= 0; i--) {
		((InputStream) getStack().get(i)).close();
	}
}

public int read() throws java.io.IOException {
	while (true) {
	int input = getInputStream().read();

	if (input == -1) {
		// At the end of the source, bytes still buffered, such as "&ab" with no closing semicolon,
		// are replayed as literal text before -1 is returned.
		if (getStack().size() == 1) {
			if (buffer.size() > 0) {
				push(new ByteArrayInputStream(buffer.toByteArray()));
				buffer.reset();
				// The first replayed byte is read directly, so the leading ampersand is returned
				// instead of starting a new reference.
				return getInputStream().read();
			}
			return input;
		} else {
			// A finished nested stream is popped and reading resumes in the stream beneath it.
			pop();
			return read();
		}
	}

	// Outside a reference, bytes pass straight through; an ampersand begins buffering instead.
	if (buffer.size() == 0) {
		if (input == '&') {
			commentLine = false;
			entityRef = true;

			buffer.write(input);
			return read();
		}		
		return input;
	}

	buffer.write(input);

	// Until the closing semicolon arrives, buffered bytes are not returned and the loop reads the
	// next one.
	if (input == ';' && entityRef) {
		String commentLine = buffer.toString();
		InputStream stream = null;

		stream = processEntityReference(commentLine);

		if (stream != null) {
			// Replacement text is pushed rather than returned so that it is scanned for further
			// references.
			push(stream);

			buffer.reset();
			return read();
		} else if (stream == null) {
			// Unknown names are replayed as literal text, so "&nope;" is read back unchanged.
			push(new ByteArrayInputStream(buffer.toByteArray()));
			buffer.reset();
			return getInputStream().read();
		}
	}

	}
}

/**
 * 
 * Process a set echo var.
 */
public InputStream setEchoVar(String commentLine) {
    // echovar="varName"
    int start = 1;
    // The name is the text before the first double quote found from position one; the value is
    // whatever follows the character after the first equals sign.
    int end = commentLine.indexOf('"', start);
    if (end > -1)
    {				
    	// get variable name
		String val = "";
		String name = commentLine.substring(0, end);
		int index = commentLine.indexOf('=');
		if(index > -1)
			// get value for variable
		{
			val = commentLine.substring(index + 2);
			addVariable(name, val);
			// A successful set yields an empty stream, so nothing is emitted in its place; without
			// a quote or an equals sign, null is returned.
			return getBlankStream();
					 
		} 
    }        
	    		

	// not found
	return null;
}

/**
 * These assign rather than copy, so the stream and the caller share the maps.
 */
public void setEntities(HashMap entities) {
	this.entities = entities;
}

public void setVariables(HashMap variables) {
	this.variables = variables;
}
}
