package com.ibm.esc.devicekit.editor.cml.parse;

import com.ibm.esc.devicekit.editor.cml.messages.Messages;

import java.util.StringTokenizer;
import java.util.Vector;

public class TagHolderString {
	//************************************************************
	//VARIABLES
	//************************************************************
	private TagHolder holder;
	private StringBuffer contents;
	/**
	 * Starts at -1 because each print step increments before indenting. A top holder therefore
	 * gets no tab, and each nested level gets one more.
	 */
	private int indent = -1;
	//************************************************************
	//METHODS
	//************************************************************
	/**
	 * Master Constructor
	 */
	public TagHolderString(TagHolder holder) {
		this.holder = holder;
		contents = new StringBuffer();
		createString();
	}//end constructor
	
	/**
	 * Turns the holder data into a string
	 */
	private void createString() {
		printTag(holder);
	}//end createString
	
	/**
	 * Prints a given <code>TagHolder</code> object to the current String
	 * @param current
	 */
	private void printTag(TagHolder current) {
		if (current instanceof CommentHolder)
			printComment((CommentHolder) current);
		else
			printElement(current);
	}//end printTag
	
	/**
	 * Returns the attributes of the given <code>TagHolder</code> as a String
	 * @param current
	 * @return Attributes
	 */
	private String getAttributes(TagHolder current) {
		StringBuffer buff = new StringBuffer();
		Vector atts = current.getAttributes();
		if(atts!=null) {
			for(int i=0;i<atts.size();i++) {
				AttributeHolder attribute = (AttributeHolder) atts.elementAt(i);
				buff.append(" ");
				buff.append(attribute.getName());
				buff.append("=\"");
				buff.append(attribute.getValue());
				buff.append("\"");
			}//end for loop
		}//end if attributes exist
		return buff.toString();
	}//end getAttributes
	
	/**
	 * Builds an entity declaration from the first three tokens of the comment
	 */
	private String getEntityEntry(String comment) {
		// Needs at least three whitespace-separated tokens, or nextToken throws
		// NoSuchElementException. Tokens A k v give A % k 'v', and later tokens are dropped.
		String entity = "";
		StringTokenizer st = new StringTokenizer(comment);
		String en = st.nextToken();
		String key = st.nextToken();
		String value = st.nextToken();
		entity = en+" % "+key+" '"+value+"'";
		return entity;
	}//end getEntityEntry
	
	/**
	 * Prints the given <code>CommentHolder</code> to the current String
	 * @param current
	 */
	private void printComment(CommentHolder current) {
		String comment = current.getComment();
		print("\n");
		indent++;
		print(indent());
		// Comments whose text begins with the ENTITY_TAG message are written as declarations
		// rather than as comments.
		if(comment.startsWith(Messages.getString("ENTITY_TAG"))) {
			print("<!");
			print(getEntityEntry(comment));
			print(">");
		}//end if is a entity tag
		else {
			print("<!--");
			print(comment);
			print("-->");
		}
		indent--;
	}//end printComment
	
	private void print(String s) {
		contents.append(s);
	}//end print
	
	/**
	 * Prints the given <code>TagHolder</code> to the current String
	 * @param current
	 */
	private void printElement(TagHolder current) {
		print("\n");
		indent++;
		print(indent());
		print("<"+current.getName()+getAttributes(current));
		Vector children = current.getChildren();
		String data = current.getData();
		// With children, data sits right after the opening tag, and the closing tag goes on its
		// own indented line. Without children the output is <a>x</a>, or <a/> when data is null.
		if(children.size()>0) {
			print(">");
			if(data!=null) print(data);
			for(int i=0;i<children.size();i++) {
				TagHolder child = (TagHolder)children.elementAt(i);
				printTag(child);
			}//end for loop
			print("\n"+indent()+"</"+current.getName()+">");
		}//end if children exist
		else {
			if(data!=null) {
				print(">"+data);
				print("</"+current.getName()+">");
			}//end if data exists
			else print("/>");
		}//end if children don't exist
		indent--;
	}//end printElement
	
	private String indent() {
		String indention = "";
		for(int i=0;i<indent;i++) {
			indention += "\t";
		}//end for loop
		return indention;
	}//end indent
	
	/**
	 * Overides default Object.toString().  Returns the data as a String.
	 * @return data in string format
	 */
	public String toString() {
		return contents.toString();
	}//end toString
}//end TagHolderString
