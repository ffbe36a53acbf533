/*
 * Expands server-side-include directives and entity references in a byte stream as it is read.
 * Input sources sit on a stack: read() pulls bytes from the top one and holds any text that starts
 * with '<', '%' or '&' in a buffer until it can be judged. When that text is a known directive or
 * reference, its replacement stream is pushed, so its bytes come next and are expanded in turn.
 * Text that turns out not to be a directive is pushed back as raw bytes. When an upper stream runs
 * out it is popped and closed, and reading resumes in the stream below it.
 */
package com.ibm.esc.devicekit.utility;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class DkSsiInputStream extends InputStream {
	/**
	 * The top element is the stream now being read; the streams below it resume when it ends.
	 */
	private Vector stack;
	/**
	 * Holds the bytes of a possible directive or entity reference while it is scanned; when it is
	 * empty, no token is pending.
	 */
	private ByteArrayOutputStream buffer;
	private Hashtable variables = new Hashtable();
	private Hashtable entities = new Hashtable();

	int depth = 0;
	/**
	 * commentLine is true while the buffer holds text that began with '<', and entityRef while it
	 * holds text that began with '%' or '&'; at most one of them is set.
	 */
	boolean commentLine = false;
	boolean entityRef = false;

/**
 * With no source stream, read() returns -1 until a stream is pushed.
 */
public DkSsiInputStream() {
	super();
	stack = new Vector();
	buffer = new ByteArrayOutputStream();
	initializeVariables();
}

public DkSsiInputStream(InputStream in) {
	super();
	stack = new Vector();
	buffer = new ByteArrayOutputStream();
	push(in);
	initializeVariables();
}

public void addEntity(String type, String reference) {
	getEntities().put(type, reference);
}
public void addVariable(String variableName, String variableValue) {
	getVariables().put(variableName,variableValue);
}
/**
 * Returns an empty stream.
 * @return java.io.InputStream
 */
public InputStream getBlankStream() {
	return new ByteArrayInputStream("".getBytes());
}
/**
 * Returns null for an unset variable, so the directive text comes out unchanged.
 */
public InputStream getEchoVar(String varName) {
	String variableValue= getVariable(varName);
	if(variableValue!=null)
		return new ByteArrayInputStream(variableValue.getBytes());
	return null;
}
public Hashtable getEntities() {
	return entities;
}
public String getEntity(String entityRef) {
	return (String)getEntities().get(entityRef);
}
/**
 * Returns null here, so the directive is left as text; DkSsiProjectInputStream resolves it in the
 * workspace.
 */
public InputStream getIncludeVirtual(String include) {
	return null;
}
public InputStream getInputStream() {
	// The stack must not be empty, because Vector.elementAt(-1) throws.
	return (InputStream)getStack().elementAt(getStack().size()-1);
}
public Vector getStack() {
	return stack;
}
public InputStream getStream(String s)
{

	if (s.startsWith("<--#") & s.endsWith("-->")) {
		int cmd=s.indexOf(' ');
		if (cmd!=-1)
		{
			int equals=s.indexOf("=",cmd);
			if (equals!=-1)
			{
				int first=s.indexOf('"',equals+1);
				if (first!=-1)
				{
					s.indexOf('"',first+1);
				}
			}
		}
	}
	return null;
}
public Hashtable getVariables() {
	return variables;
}
public InputStream getIncludeFile(String include) {
	return null;
}
public String getVariable(String key)
{
	return (String)getVariables().get(key);
}
/**
 * Sets the DATE_LOCAL and DATE_GMT variables.
 */
public void initializeVariables() {
	Date now = new Date();
	// DATE_GMT uses a US-locale pattern in the GMT zone, so month names and hours do not depend on
	// the platform's locale or time zone.
	addVariable("DATE_LOCAL",now.toString());
	SimpleDateFormat dformat = new SimpleDateFormat("d MMM yyyy HH:mm:ss 'GMT'",Locale.US);
	dformat.setTimeZone(TimeZone.getTimeZone("GMT"));
	String gmtDate = dformat.format(now);
	addVariable("DATE_GMT",gmtDate);

}
/**
 * Expands test.ssi from the working directory and prints each byte as a char.
 */
static public void main(String args[])
{
	try {
		FileInputStream fs = new FileInputStream("test.ssi");
		DkSsiInputStream ss = new DkSsiInputStream(fs);
		int cur;
		while ((cur=ss.read())!=-1)
			System.out.print((char)cur);
	} catch (Exception f) {
		System.out.println(f);
	}
	System.exit(0);
}
public void close() throws IOException {
	while (!getStack().isEmpty())
		pop();
}
/**
 * Removes and closes the top stream, ignoring any error on close, and returns the new top or null.
 * The stack must be non-empty.
 */
public InputStream pop() {
	InputStream top = (InputStream)getStack().elementAt(getStack().size()-1);
	getStack().removeElementAt(getStack().size()-1);
	if (top != null) {
		try {
			top.close();
		} catch (IOException e) {
		}
	}
	if (getStack().isEmpty())
		return null;
	return getInputStream();
}
public InputStream processComment(String comment) {
	// For "<!--#include file=\"a.txt\" -->", the text between "<!--#" and the first space gives
	// the command "include". The text between that space and '=' gives the type "file". The text
	// between the first quote after '=' and the last quote gives the reference "a.txt".
	if (comment.startsWith("<!--#") & comment.endsWith("-->")) {
		int cmd=comment.indexOf(' ');
		if (cmd!=-1)
		{
			String command = comment.substring(5,cmd);
			int equals=comment.indexOf("=",cmd);
			if (equals!=-1)
			{
				String type = comment.substring(cmd,equals).trim();
				int first=comment.indexOf('"',equals+1);
				if (first!=-1)
				{
					int last=comment.lastIndexOf('"');
					if (last!=-1)
					{
						String reference = comment.substring(first+1,last);
						// A null result from the command is returned as it is, without trying the
						// entity branch.
						return processSsiCommand(command,type,reference);
					}
				}
			}
		}
	}
	// entity declarations: <!ENTITY % name 'value'>
	
	String entityRefText = "<!ENTITY % ";
	
	// For "<!ENTITY % nm 'val'>", the name runs up to the first space, and the value has its
	// matching single or double quotes stripped. An unquoted value yields null.
	if((comment.startsWith(entityRefText))&(comment.endsWith(">"))){
	    String entityRef = comment.substring(entityRefText.length(),comment.length()-1).trim();
	    int equals = entityRef.indexOf(' ');
	    if(equals > 0){
	        String entityValue = entityRef.substring(equals).trim();
	        entityRef = entityRef.substring(0,equals).trim();
	        if(entityValue.startsWith("'")){
	           int lastq = entityValue.lastIndexOf('\'');
	           entityValue = entityValue.substring(1,lastq);
	        }
	        else if(entityValue.startsWith("\"")){
	           int lastq = entityValue.lastIndexOf('"');
	           entityValue = entityValue.substring(1,lastq);
	        } else return null;
	    
	        addEntity(entityRef,entityValue);
	        // The blank stream makes the declaration produce no output.
	        return getBlankStream();
	    }
	    
	}
	return null;
}
public InputStream processEntityReference(String entity) {
	// Drops the leading '%' or '&' and the trailing terminator, so "&amp;" looks up "amp".
	entity = entity.substring(1,entity.length()-1);
	// An unknown name yields null, so read() emits the reference text unchanged.
	String reference = getEntity(entity);
	if(reference!=null)
		return new ByteArrayInputStream(reference.getBytes());
	return null;
}
/**
 * Any command and type pair not listed here yields null.
 */
public InputStream processSsiCommand(String command, String type, String reference) {
	if ("include".equals(command)) {
		if ("virtual".equals(type))
			return getIncludeVirtual(reference);
		if ("file".equals(type))
			return getIncludeFile(reference);
	} else if ("echo".equals(command)) {
		if("var".equals(type))
			return getEchoVar(reference);
	} else if ("set".equals(command)) {
		if("var".equals(type))
			return setEchoVar(reference);
	}
	
	return null;
}
public void push(InputStream stream) {
	getStack().addElement(stream);
}
public int read() throws IOException {
	if (getStack().size() < 1)
		return -1;
	while (true) {
	int cur = getInputStream().read();
	if (cur==-1)
	{   //End of Stream Basically
		// The stream ended in the middle of a token, so the token's raw bytes are pushed back and
		// the first of them is returned directly.
		if (commentLine | entityRef)
		{
			pop();
			commentLine=false;
			entityRef=false;
			push(new ByteArrayInputStream(buffer.toByteArray()));
			buffer.reset();
			return getInputStream().read();
		}
		// An included or replacement stream is finished, so reading resumes in the stream that
		// pushed it.
		if (getStack().size()>1)
		{
			pop();
			continue;
		}
		// The bottom stream is never popped here, so later reads keep returning -1.
		return cur;
	}
	if (buffer.size() == 0)
	{
		// '<' may start a directive or declaration, so nothing is returned until it has been
		// judged.
		if (cur=='<')
		{
			commentLine=true;
			entityRef=false;
			buffer.write(cur);
			continue;
		}
		if ((cur=='%') | (cur=='&'))
		{
			commentLine=false;
			entityRef=true;
			buffer.write(cur);
			continue;
		}
		return cur;
	} else {
		buffer.write(cur);
		if (commentLine) {
			// '>' ends the tag. A replacement stream is read in place of the tag; if there is
			// none, the buffered tag text is replayed.
			if (cur=='>') {
				commentLine=false;
				String comment = buffer.toString();
				InputStream replace = processComment(comment);
				if (replace != null) {
					push(replace);
					buffer.reset();
					continue;
				} else {
					push(new ByteArrayInputStream(buffer.toByteArray()));
					buffer.reset();
					return getInputStream().read();
				}
			}
			// Only "<!" can start a directive. For "<a", the 'a' is pushed back and '<' is
			// returned at once.
			if (buffer.size()==2) {
				if (cur == '!') {
					continue;
				}
				commentLine=false;
				push(new ByteArrayInputStream(new byte[]{(byte)cur}));
				buffer.reset();
				return '<';
			}
			continue;
		}
		// ';', a space or '<' ends a reference. For "&amp;" the replacement is read and the ';' is
		// dropped. Any other terminator is pushed beneath the replacement, so it follows it.
		if ((cur==';')|(cur==' ')|(cur=='<'))
		{
			if (entityRef)
			{
				entityRef=false;
				String entity = buffer.toString();
				InputStream replace = processEntityReference (entity);
				if (replace!=null)
				{
					if (cur!=';')
						push(new ByteArrayInputStream(new byte[]{(byte)cur}));
					push(replace);
					buffer.reset();
					continue;
				}
			} else 
				continue;

			// The reference is unknown, so its text, including the terminator, is replayed.
			push(new ByteArrayInputStream(buffer.toByteArray()));
			buffer.reset();
			return getInputStream().read();
		}
		continue;
	}
	}
}
public InputStream setEchoVar(String varValue) {
	// <!-- #set var="foo" value="bar" -->
	// By this point the argument is: foo" value="bar
	// we just need to extract the var and the value.
	int eqindex = varValue.indexOf('"',1);
	// For `foo" value="bar`, eqindex is 3, which gives the name "foo". The value starts two
	// characters after the first '=', skipping the quote, which gives "bar". The blank stream that
	// is returned removes the directive from the output.
	if(eqindex > -1){
		String varName="";
		String value="";
		varName = varValue.substring(0,eqindex);
		int vi = varValue.indexOf('=');
		if(vi > -1){
			value = varValue.substring(vi+2);  //skip the '=' and the opening quote
			addVariable(varName,value);
			return getBlankStream();
		}
	}
	return null;

}
public void setEntities(Hashtable entities) {
	this.entities = entities;
}
public void setVariables(Hashtable variables) {
	this.variables = variables;
}
}
