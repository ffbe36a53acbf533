package com.ibm.esc.util.operation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

/**
 * An InputStream that expands include, echo, set and if/else/endif directives, <!ENTITY % ...>
 * declarations, and &name; or %name; references while it is read. Conditionals share the single
 * logic field; an if met in a skipped branch only counts depth up, and its endif counts it down.
 */
public class TemplateInputStream extends InputStream {

	private Vector stack;
	private ByteArrayOutputStream buffer;
	private Hashtable variables = new Hashtable();
	private Hashtable entities = new Hashtable(); 

	int depth = 0;

	boolean commentLine = false;
	boolean entityRef = false;

	// 1 while inside a taken branch, 2 while inside a skipped branch, 0 otherwise
	private int logic = 0;
	
public TemplateInputStream() {
	// default constructor
	stack = new Vector();
	buffer = new ByteArrayOutputStream();
	initializeVariables();
}
public TemplateInputStream(InputStream inputStream) {
	stack = new Vector();
	buffer = new ByteArrayOutputStream();
	push(inputStream);
	initializeVariables();
}

/**
 * Reads test.ssi from the working directory and prints each expanded byte as a char.
 */
public static void main(String[] args) {

	try {
		FileInputStream fileStream = new FileInputStream("test.ssi");

		TemplateInputStream inputStream = new TemplateInputStream(fileStream);
		int data;

		while((data = inputStream.read()) != -1) {
			// process the data here
			System.out.print((char)data);

		}
	} catch(Exception exception) {
		System.out.println(exception);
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
 * Only the literals true, 1, false and 0 are taken as they are. Any other string is a variable
 * name, and an unset variable counts as false.
 */
public boolean expr(String string) {
	/*
	 * For now we simply do a Hashtable lookup to see whether
	 * the string is set to true
	 */
	if ("true".equals(string) || "1".equals(string)) return true;
	if ("false".equals(string) || "0".equals(string)) return false;
	String value = getVariable(string);
	if ("true".equals(value) || "1".equals(value)) return true;
	return false;
}
public InputStream getBlankStream() {
	return new ByteArrayInputStream("".getBytes());
}
public InputStream getEchoVar(String string) {
	String stringValue = getVariable(string);
	
	// For an unset variable the echo directive is left in the output as text.
	if(stringValue != null) {
		return new ByteArrayInputStream(stringValue.getBytes());
	} else return null;
	
}
public Hashtable getEntities() {
	return(entities);
}
public String getEntity(String name) {
	return((String)getEntities().get(name));
}
public InputStream getIncludeFile(String string) {
	/*
	 * We would have to come up with some notion of a file system in order to make this
	 * implementation for includes work.  For now, we should allow a subclass of this
	 * to override this method
	 */
	return null;
}
public InputStream getIncludeVirtual(String string) {
	/*
	 * For now, this method will not do anything - it will be up to the subclass to 
	 * provide an implementation for this method
	 */
	return null;
}
public InputStream getInputStream() {
	return (InputStream) getStack().elementAt(getStack().size()-1);
}
public Vector getStack() {
	return stack;
}
public InputStream getStream(String string) {
	/*
	 * At this point we need to determine if this is a known method. The method depends on the same style,
	 * but it is up to a subclass of this one to take care of the particular implementation
	 */
	
	if (string.startsWith("<--#") & string.endsWith("-->")) {
		// Search for the first space to deterimine what the virtual/file is
		int i = string.indexOf(' ');
		if (i != -1) {
			int j = string.indexOf("=", i);
			if (j != -1) {
				string.indexOf('"', j + 1);
			}
			return null;
		}
	}
		return null;
}
public String getVariable(String name) {
	return((String)getVariables().get(name));
}
public Hashtable getVariables() {
	return(variables);
}
public void initializeVariables() {
	Date date = new Date();
	addVariable("DATE_LOCAL", date.toString());
	
	// DATE_GMT holds the day, the English month abbreviation, a four-digit year and 24-hour time,
	// always in GMT.
	SimpleDateFormat localDateFormat = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'",Locale.US);
	
	TimeZone timeZone = TimeZone.getTimeZone("GMT");
	localDateFormat.setTimeZone(timeZone);
	
	String dateGmt = localDateFormat.format(date);
	addVariable("DATE_GMT",dateGmt);
	
	// The Year entity uses the default calendar and time zone, unlike DATE_GMT.
	Calendar calendar = Calendar.getInstance();
	int year = calendar.get(Calendar.YEAR);
	String yearString = Integer.toString(year);
	addEntity("Year",yearString);
}
public InputStream pop() {
	// Needs at least two streams on the stack. Returns the new top.
	getStack().removeElementAt(getStack().size()-1);
	return(getInputStream());
}
public InputStream processComment(String comment) {
	/*
	 * Here we will process the comment into a command and an attribute if
	 * one exists.  If this is not a command but rather an entity then please
	 * return the Blank Stream
	 */
	String string = comment;
	if(string.startsWith("<!--#") & string.endsWith("-->")) {
	
		// Search for the first space to determine what the virtual/file is
		int i = string.indexOf(' ');
		if (i == -1) {
			// With no space the command ends at the first '-' after '#'. For example,
			// "<!--#endif-->" gives i = 10 and the command "endif".
			i = string.indexOf('-', 4);
		}
		if (i != -1) {
	
			// Parse out the command
			String command = string.substring(5,i); // Get the command
			int j = string.indexOf("=", i);
			if (j == -1) {
				return processSsiCommand(command,"","");
			} else {
				String attribute = string.substring(i,j).trim();
				int k = string.indexOf('"', j + 1);
				if (k != -1) {
					// The value runs from the first quote after '=' to the last quote in the
					// directive. For example, <!--#set var="A" value="x"--> gives the value A"
					// value="x.
					int l = string.lastIndexOf('"');
					if (l != -1) {
						String value = string.substring(k+1,l);
						return processSsiCommand(command,attribute,value);
					}
				}
			}
		}
	} else if(string.startsWith("<!ENTITY % ") & string.endsWith(">")) {
		// for processing entity statement, such as
		// <!ENTITY % notLoc.dj "Location to put the final master and output files for document jobs.">
		// Get the name and the value
		string = string.substring("<!ENTITY % ".length(),string.length() - 1).trim();
		// Once the prefix and '>' are cut off, the name ends at the first space. The value must be
		// quoted with ' or "; an unquoted value returns null, and the declaration stays in the
		// output as text.
		int i = string.indexOf(' ');
		if(i > 0) {
			String value = string.substring(i).trim();
			string = string.substring(0,i).trim();
			// It is possible that the value of the entity is empty
			if(value.startsWith("'")) {
				i = value.lastIndexOf('\'');
				value = value.substring(1,i);
			} else if(value.startsWith("\"")){
				i = value.lastIndexOf('\"');
				value = value.substring(1,i);
			} else {
				return null;
			}
			addEntity(string,value);
			return getBlankStream();
			
		}
	}
		return null;
}
/**
 * Reads the taken branch, expanding it as usual, until the else or endif directive the nested
 * read() calls reach changes logic from 1, and answers the text read.
 */
private InputStream collectBranch() {
	ByteArrayOutputStream innerBuffer = new ByteArrayOutputStream();
	while(logic == 1) {
		try {
			int data = read();
			if(data != -1) {
				 innerBuffer.write(data);
			} else {
				break;
			}
		} catch(Exception exception) {
			break;
		}
	}
	return new ByteArrayInputStream(innerBuffer.toByteArray());
}
/**
 * Reads and drops the skipped branch until an else or endif directive changes logic from 2. The
 * byte read once logic has changed belongs to the text after the directive and is answered as a
 * one-byte stream; at the end of the input a blank stream is answered.
 */
private InputStream skipBranch() {
	while(logic == 2) {
		try {
			int data = read();
			if(data != -1) {
				if(logic != 2) {
					return new ByteArrayInputStream(new byte[] {(byte) data});
				}
			} else {
				break;
			}
		} catch(Exception exception) {
			break;
		}
	}
	return(getBlankStream());
}
public InputStream processElse(String string) {
	buffer.reset();
	if (depth > 0) return getBlankStream();
	// Reached from the skip loop in processIf. The else text is collected until endif sets logic
	// to 0.
	if (logic == 2) {
		
		/*
		 * We are in an else statement in a false condition.  
		 * Display all of the text until the the endif
		 */
		logic = 1;
		return collectBranch();
	} else {
			
		/*
		 * The if branch was true, so ignore all of the input until the endif
		 */
		logic = 2;
		return skipBranch();
	}
}
public InputStream processEndif(String string) {
	/*
	 * Leave the conditional section
	 */
	if (depth > 0) {
		depth--;
	} else if (logic > 0) {
		logic = 0; 
	}
	// Return a blank stream
	return getBlankStream();
}
public InputStream processEntityReference(String comment) {
	/*
	 * Process an entity reference that is found only if this processing is not a comment
	 */

	// Search for the instance that this entity is defined
	String string = comment.substring(1,(comment).length() - 1);
	String entityString = getEntity(string);
	if(entityString != null) {
		return(new ByteArrayInputStream(entityString.getBytes()));
	}
	return null;
}
public InputStream processIf(String string) {
	/*
	 * An if means that the logic is positive or negative depending on
	 * the evaluation.  If it is negative, we ignore and
	 * if it is positive, we play
	 */
	if (logic == 2) {
		depth++;
		return getBlankStream();
	}
	boolean evaluation = expr(string);
	// The buffer still holds this if directive and must be emptied before the nested reads below,
	// or they would append to it.
	buffer.reset();
	if (evaluation) {
		logic = 1;
		
		/* 
		 * This logic level is true.  Spool on until
		 * a logic else statement then spool out to the 
		 * optiona else or to endif
		 */
		return collectBranch();
	} else {
		logic = 2;
		/*
		 * This logic is false.  Skip all the data until the 
		 * else statement or the endif statement
		 */
		return skipBranch();
	}
}
/**
 * A null result means the directive is not handled, and its text passes to the output unchanged.
 * Includes return null unless a subclass overrides getIncludeFile or getIncludeVirtual.
 */
public InputStream processSsiCommand(String command, String attribute, String value) {
	if ("include".equals(command)) {
		// process an include 
		if ("virtual".equals(attribute)) {
			return getIncludeVirtual(value);
		} else if ("file".equals(attribute)) {
			return getIncludeFile(value);
		}
	} else if ("echo".equals(command)) {
		// process an echo command
		if ("var".equals(attribute)) {
			return(getEchoVar(value));
		}	
	} else if ("set".equals(command)) {
		// process an set command
		if ("var".equals(attribute)) {
			return(setEchoVar(value));
		}	
	} else {
		return(processSsiLogicCommand(command,attribute,value));
	}
	return(null);	
}
public InputStream processSsiLogicCommand(String command, String attribute, String value) {
	if("if".equals(command)) {
		// process an expression for logic	
		if ("expr".equals(attribute)) {
			return processIf(value);
		}
	} else if("else".equals(command)) {
		return processElse(value);
		
	} else if("endif".equals(command)) {
		return processEndif(value);
	}
	return(null);	
}

public void push(InputStream inputStream) {
	/* Push the next stream in the stack */
	getStack().addElement(inputStream);
}
public void close() throws IOException {
	/* Close every stream in the stack, the initial one included */
	for(int i = getStack().size() - 1; i >= 0; i--) {
		((InputStream) getStack().elementAt(i)).close();
	}
}
/**
 * Reads from the top of the stream stack and expands markup as it goes. Text starting at '<' is
 * buffered up to '>', and text starting at '&' or '%' up to ';'. A recognised directive or entity
 * is replaced by pushing its output stream. That stream is read back through here, so markup
 * inside it is expanded too. Unrecognised text is pushed back unchanged. A stream must be pushed
 * before the first read, and the bottom stream is never popped, so -1 is returned only when that
 * stream ends.
 */
public int read() throws IOException {
	while(true) {
	int data = getInputStream().read();
	if(data == -1)
	{
		if(getStack().size() == 1)
		{
			if(buffer.size() > 0) {
				push(new ByteArrayInputStream(buffer.toByteArray()));
				buffer.reset();
				return(getInputStream().read());
			}
			return data;
		}
		else
		{
			pop();
		}
		return read();
	}
	else
	{
		/*
		 * Here we are going to determine if we are in a processing command based
		 * on the < and > character and we are going to push a series of input
		 * streams onto the stack of the object but we only do that if we are in
		 * a comment
		 */
		if(buffer.size() == 0)
		{
			if(data == '&')
			{
				/*
				 * This is the beginning of an entity
				 */
				entityRef = true;
				commentLine = false;	
			} else if (data == '<') {
				/*
				 * We have found a line that might be a comment in SGML/DTD/SSL or an XML Header
				 * The header is ignored by this program - it will appear at the top of the stream
				 */
				commentLine = true;
				entityRef = false;
			} else if(data =='%') {
				/*
				 * This might be an entity refernece
				 */
				entityRef = true;
				commentLine = false;	
			} else {
				return(data);
			}
			buffer.write(data);			
			return read();
		}
		else
		{
			buffer.write(data);
			if (data == '>' && commentLine) 
			{
				/*
				 * Here we need to process the comment and determine if we need
				 * to process the comment or skip it
				 */
				String comment = buffer.toString();
				
				InputStream inputStream = processComment(comment);
				if(inputStream != null) {
					/* Here we simply make the read the stream that we have processed instead */
					push(inputStream);
					buffer.reset();
					return read();
				} else {
					/*
					 * Here, we push into the stack the comment and return it for reprocessing
					 */
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					// The first byte comes straight from the pushed copy so the opening '<', '&'
					// or '%' does not start buffering again. The rest of the copy flows through
					// read() as usual.
					return(getInputStream().read());
				}
			} else if (data == ';' && entityRef) {
				/*
				 * Create an entity reference stream and push it onto the top of the stack and
				 * process the read 
				 */
				String comment = buffer.toString();

				InputStream inputStream = processEntityReference(comment);
				if (inputStream != null) {
					/* Here we simply make the read the stream that we have processed instead */
					push(inputStream);
					buffer.reset();
					return (read());
				} else {
					/*
					 * Here, we push into the stack the comment and return it for reprocessing
					 */
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					return (getInputStream().read());
				}
			}
			else
			{
				continue;
			}
		}
	}
	}
}
/**
 * Takes text such as A" value="x. The name ends at its closing quote, and the value starts two
 * characters after '=' to skip the opening quote. That gives the name A and the value x.
 */
public InputStream setEchoVar(String string) {
	/*
	 * A set command is found in the form
	 * <!--#set var="DocName" value="&SPPscribepagenumber;"-->
	 * We are to have put up to this point var=" so we need to find the "
	 */
	int offset = string.indexOf('\"',1);
	if(offset > -1) {
		String value = "";
		String stringname = string.substring(0,offset);
		// Look for the = sign
		int equalIndex = string.indexOf('=');
		if(equalIndex > -1) {
			value = string.substring(equalIndex + 2);
			addVariable(stringname, value);
		} else {
			return null;
		}
		return getBlankStream();
	} else {
		return null;
	}
}
public void setEntities(Hashtable entities) {
	this.entities = entities;
}
public void setVariables(Hashtable variables) {
	this.variables = variables;
}
}
