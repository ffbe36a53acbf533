package com.ibm.esc.devicekit.editor.cml.parse;

import java.util.Vector;

import org.w3c.dom.Node;

/**
 * An object representation of an XML tag
 */
public class TagHolder {
	//************************************************************
	//VARIABLES
	//************************************************************
	
	private long id;
	private String data;
	private String name;
	private Vector attributes;
	private Vector children;
	/**
	 * Stays null until setParentAttributes is called, so getParentAttribute needs that call first.
	 */
	private Vector parAttributes;
	private Node node;
	private TagHolder parent;
	
	//************************************************************
	//METHODS
	//************************************************************
	public TagHolder(String name) {
		// Starts with empty attribute and child lists, so a holder made this way can take children
		// at once.
		this(name, new Vector(), new Vector(), null, null);
	}//end constructor
	
	public TagHolder(String name, Vector attributes) {
		// Leaves children null, so setChildren must be called before children are added or read.
		this(name, attributes, null, null, null);
	}//end constructor
	
	public TagHolder(String name, Vector attributes, Vector children) {
		this(name, attributes, children, null, null);
	}//end constructor
	
	public TagHolder(String name, Vector attributes, Vector children, Node node) {
		this(name, attributes, children, node, null);
	}//end constructor
	
	public  TagHolder(String name, Vector attributes,
			 Vector children, Node node, String data) {
		this.name = name;
		this.attributes = attributes;
		this.children = children;
		this.node = node;
		this.data = data;
		id = createId();
	}//end constructor
	
	/**
	 * Returns false when an attribute of that name existed and only its value was replaced, and
	 * true when a new one was appended.
	 */
	public boolean addAttribute(String name, String value) {
		for(int i=0;i<attributes.size();i++) {
			AttributeHolder holder = (AttributeHolder)attributes.elementAt(i);
			if(holder.getName().equals(name)) {
				holder.setValue(value);
				return false;
			}//end if names are equal
		}//end for loop
		attributes.add(new AttributeHolder(name, value));
		return true;
	}//end addAttribute
	
	public void addChild(TagHolder child) {
		addChild(child, -1);
	}//end addChild
	
	/**
	 * An index of -1 appends. Any other index must lie in 0..size, and later children shift right.
	 */
	public void addChild(TagHolder child, int index) {
		if(index==-1) children.add(child);
		else children.insertElementAt(child, index);
	}//end addChild
	
	/**
	 * Creates an id for the object from the current time
	 * @return id
	 */
	private long createId() {
		// Holders created within the same millisecond get the same id.
		return System.currentTimeMillis();
	}//end createId
	
	public AttributeHolder getAttribute(String attribute) {
		for(int i=0;i<attributes.size();i++) {
			AttributeHolder ah = (AttributeHolder)attributes.elementAt(i);
			if(ah.getName().equals(attribute)) return ah;
		}//end for loop
		return null;
	}//end getAttribute
	
	public String getAttributeValue(String attribute) {
		for(int i=0;i<attributes.size();i++) {
			AttributeHolder ah = (AttributeHolder)attributes.elementAt(i);
			if(ah.getName().equals(attribute)) return ah.getValue();
		}//end for loop
		return null;
	}//end getAttributeValue
	
	/**
	 * Returns the attributes
	 * @return attributes
	 */
	public Vector getAttributes() {
		return attributes;
	}//end getAttributes
	
	/**
	 * Returns the children
	 * @return children
	 */
	public Vector getChildren() {
		return children;
	}//end getChildren
	
	/**
	 * Blank string b/c tag is not a comment
	 * @return ""
	 */
	public String getComment() {
		return "";
	}//end getComment
	
	/**
	 * Returns the data
	 * @return data
	 */
	public String getData() {
		return data;
	}//end getData
	
	/**
	 * Returns the name
	 * @return name
	 */
	public String getName() {
		return name;
	}//end getName
	
	/**
	 * Returns the node
	 * @return DOM node
	 */
	public Node getNode() {
		return node;
	}//end getNode
	
	/**
	 * Returns the parent
	 * @return parent
	 */
	public TagHolder getParent() {
		return parent;
	}//end getParent
	
	public AttributeHolder getParentAttribute(String key) {
		for(int i=0;i<parAttributes.size();i++) {
			AttributeHolder ah = (AttributeHolder)parAttributes.elementAt(i);
			if(ah.getName().equals(key)) return ah;
		}//end for loop
		return null;
	}//end getParentAttribute

	public Vector getParentAttributes() {
		return parAttributes;
	}//end getParentAttributes
	
	/**
	 * Determines if the object is a comment
	 * @return false
	 */
	public boolean isComment() {
		return false;
	}//end isComment
	
	public void removeChild(TagHolder child) {
		// Removes the first child equal to the given one. equals is not overridden in this class,
		// so that means the same instance.
		if(children.contains(child)) children.removeElement(child);
	}//end removeChild
	
	/**
	 * Sets the attributes
	 * @param attributes
	 */
	public void setAttributes(Vector attributes) {
		this.attributes = attributes;
	}//end setAttributes
	
	/**
	 * Sets the children
	 * @param children
	 */
	public void setChildren(Vector children) {
		this.children = children;
	}//end setChildren
	
	/**
	 * Sets the data
	 * @param data
	 */
	public void setData(String data) {
		this.data = data;
	}//end setData
	
	/**
	 * Sets the name of the tag
	 * @param name
	 */
	public void setName(String name) {
		this.name = name;
	}//end setName
	
	/**
	 * Sets the DOM Node
	 * @param node
	 */
	public void setNode(Node node) {
		this.node = node;
	}//end setNode
	
	/**
	 * Sets the parent of this tag
	 * @param parent
	 */
	public void setParent(TagHolder parent) {
		this.parent = parent;
	}//end setParent
	
	public void setParentAttributes(Vector parAttributes) {
		this.parAttributes = parAttributes;
	}//end setParentAttributes
	
	public String toString() {
		// Builds the text anew on each call. The result starts with a newline.
		return new TagHolderString(this).toString();
	}//end toString
	
	/**
	 * Returns the id of the object
	 * @return id
	 */
	public long getId() {
		return id;
	}//end getId
}//end TagHolder
