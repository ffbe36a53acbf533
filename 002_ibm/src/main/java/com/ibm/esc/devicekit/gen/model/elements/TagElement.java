package com.ibm.esc.devicekit.gen.model.elements;

import com.ibm.esc.devicekit.gen.model.TagException;
import com.ibm.esc.devicekit.utility.ParserUtilities;

import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.DOMException;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Model of one tag of a device description. The element keeps the tag's attributes and text and
 * builds its children while it is constructed: each child tag is handed to handleChild, which
 * subclasses override for the tags they hold. All elements of one description share the root's
 * TagCollection, so ids and idrefs can be checked.
 */
public abstract class TagElement {
	protected TagCollection collection;
	private Node fNode;
	private TagElement fParent;
	private Hashtable fAttributes = new Hashtable();
	private Vector fChildren = new Vector();
	private String fText;
	private String fDescription;
	private String fKey;
	private String fType;

	public TagElement(Node node, TagElement parent) {
		fNode = node;
		fParent = parent;
		collection = parent == null ? new TagCollection() : parent.collection;
		NamedNodeMap attributes = node.getAttributes();
		if (attributes != null) {
			for (int i = 0; i < attributes.getLength(); i++) {
				Node attribute = attributes.item(i);
				fAttributes.put(attribute.getNodeName(), attribute.getNodeValue());
			}
		}
		fText = ParserUtilities.extractData(node);
		buildChildren();
	}

	/**
	 * Hands each child tag, in document order, to handleChild.
	 */
	protected void buildChildren() {
		NodeList children = fNode.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node child = children.item(i);
			if (child.getNodeType() == Node.ELEMENT_NODE) {
				handleChild(child);
			}
		}
	}

	/**
	 * Keeps the description and key tags every element may hold; other tags are left to the
	 * subclasses.
	 */
	protected void handleChild(Node childNode) {
		String name = childNode.getNodeName();
		if ("description".equals(name)) { //$NON-NLS-1$
			fDescription = ParserUtilities.extractData(childNode);
		} else if ("key".equals(name)) { //$NON-NLS-1$
			setKey(ParserUtilities.extractData(childNode));
		}
	}

	/**
	 * The fully qualified class the element stands for in the generated code.
	 */
	protected String findType() {
		return getAttribute("implementation"); //$NON-NLS-1$
	}

	public String getType() {
		if (fType == null) {
			fType = findType();
		}
		return fType;
	}

	public abstract int getTagCode();

	/**
	 * The elements of the description registered by their ids, shared by all its elements.
	 */
	public TagCollection getTagCollection() {
		return collection;
	}

	public String getTagName() {
		return fNode.getNodeName();
	}

	public Node getNode() {
		return fNode;
	}

	public String getAttribute(String name) {
		return (String) fAttributes.get(name);
	}

	public void setAttribute(String name, String value) {
		fAttributes.put(name, value);
	}

	public TagElement getParent() {
		return fParent;
	}

	protected void addChild(TagElement element) {
		if (element != null) {
			fChildren.addElement(element);
		}
	}

	public Vector getChildren() {
		return fChildren;
	}

	public boolean hasChildWithTagCode(int code) {
		return getAllChildrenWithTagCode(code).size() > 0;
	}

	/**
	 * The direct children with the tag code, in document order.
	 */
	public Vector getAllChildrenWithTagCode(int code) {
		Vector result = new Vector();
		for (int i = 0; i < fChildren.size(); i++) {
			TagElement child = (TagElement) fChildren.elementAt(i);
			if (child.getTagCode() == code) {
				result.addElement(child);
			}
		}
		return result;
	}

	public boolean isChildOfCode(int code) {
		return fParent != null && fParent.getTagCode() == code;
	}

	/**
	 * The error a tag gives; the message names the tag and its id.
	 */
	public TagException error(String message) {
		StringBuffer buffer = new StringBuffer();
		buffer.append(message);
		buffer.append(" [<").append(getTagName()); //$NON-NLS-1$
		if (getAttribute("id") != null) { //$NON-NLS-1$
			buffer.append(" id=\"").append(getAttribute("id")).append('"'); //$NON-NLS-1$ //$NON-NLS-2$
		}
		buffer.append(">]"); //$NON-NLS-1$
		return new TagException(DOMException.SYNTAX_ERR, buffer.toString());
	}

	/**
	 * The id attribute; a tag that refers to another by its idref has that id.
	 */
	public String getId() {
		String id = getAttribute("id"); //$NON-NLS-1$
		return id == null ? getAttribute("idref") : id; //$NON-NLS-1$
	}

	public String getName() {
		String name = getAttribute("name"); //$NON-NLS-1$
		return name == null ? getId() : name;
	}

	/**
	 * The text held in the tag, trimmed; null when it holds none.
	 */
	public String getTextData() {
		if (fText == null || fText.trim().length() == 0) {
			return null;
		}
		return fText.trim();
	}

	/**
	 * The text of the tag with its line breaks and runs of white space joined to single spaces.
	 */
	public String getTextDataFix() {
		String text = getTextData();
		if (text == null) {
			return null;
		}
		StringBuffer buffer = new StringBuffer(text.length());
		boolean space = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isWhitespace(c)) {
				space = true;
			} else {
				if (space) {
					buffer.append(' ');
				}
				space = false;
				buffer.append(c);
			}
		}
		return buffer.toString();
	}

	public String getDescription() {
		if (fDescription != null) {
			return fDescription.trim();
		}
		return getAttribute("description"); //$NON-NLS-1$
	}

	/**
	 * The key tag's text, else the key attribute.
	 */
	public String getKey(boolean inherit) {
		if (fKey != null) {
			return fKey.trim();
		}
		return getAttribute("key"); //$NON-NLS-1$
	}

	protected void setKey(String key) {
		fKey = key;
	}

	/**
	 * The id given to a message without one: the control's id followed by "Message", numbered
	 * from the second message on.
	 */
	protected String getIdForMessage(String id, MessageElement message) {
		int count = getMessageChildren().size();
		return count <= 1 ? id + "Message" : id + "Message" + count; //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String getServiceName() {
		String service = getAttribute("service"); //$NON-NLS-1$
		return service == null ? getTextData() : service;
	}

	/**
	 * The attributes of the tag; connections give their settings instead.
	 */
	public Hashtable getProperties() {
		return (Hashtable) fAttributes.clone();
	}

	public int getBase() {
		String base = getAttribute("base"); //$NON-NLS-1$
		return base == null ? 0 : Integer.parseInt(base.trim());
	}

	public String getFormat() {
		return getAttribute("format"); //$NON-NLS-1$
	}

	/**
	 * The length in bits: the bitlength attribute, else the length attribute in bytes, else the
	 * default.
	 */
	public int getBitLengthValue(int defaultValue) {
		String value = getAttribute("bitlength"); //$NON-NLS-1$
		if (value != null) {
			return Integer.parseInt(value.trim());
		}
		value = getAttribute("length"); //$NON-NLS-1$
		if (value != null) {
			return Integer.parseInt(value.trim()) * 8;
		}
		return defaultValue;
	}

	/**
	 * The offset in bits: the bitoffset attribute, else the offset attribute in bytes, else the
	 * default.
	 */
	public int getBitOffsetValue(int defaultValue) {
		String value = getAttribute("bitoffset"); //$NON-NLS-1$
		if (value != null) {
			return Integer.parseInt(value.trim());
		}
		value = getAttribute("offset"); //$NON-NLS-1$
		if (value != null) {
			return Integer.parseInt(value.trim()) * 8;
		}
		return defaultValue;
	}

	private Vector getChildrenOfCodes(int[] codes) {
		Vector result = new Vector();
		for (int i = 0; i < fChildren.size(); i++) {
			TagElement child = (TagElement) fChildren.elementAt(i);
			for (int j = 0; j < codes.length; j++) {
				if (child.getTagCode() == codes[j]) {
					result.addElement(child);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * The bytes, nibbles and ascii children.
	 */
	public Vector getByteChildren() {
		return getChildrenOfCodes(new int[] {12, 25, 63});
	}

	public Vector getParameterChildren() {
		return getChildrenOfCodes(new int[] {5, 23});
	}

	public Vector getMessageChildren() {
		return getChildrenOfCodes(new int[] {7, 50});
	}

	public Vector getTransportServiceChildren() {
		return getAllChildrenWithTagCode(15);
	}

	public boolean hasTransformChild() {
		for (int i = 0; i < fChildren.size(); i++) {
			if (fChildren.elementAt(i) instanceof TransformItem) {
				return true;
			}
		}
		return false;
	}

	public boolean isAbstract() {
		return "true".equals(getAttribute("abstract")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public String toString() {
		return "<" + getTagName() + (getId() == null ? "" : " id=\"" + getId() + '"') + '>'; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
