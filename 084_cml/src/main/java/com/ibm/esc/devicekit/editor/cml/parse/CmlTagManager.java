package com.ibm.esc.devicekit.editor.cml.parse;

import java.util.Vector;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Aggregates the relavent parts of an XML document together in a tree for the
 * convenience of the XML Editor
 */
public class CmlTagManager {

	private Document document = null;
	/**
	 * Holds one holder per direct child of the document, in document order.
	 */
	private Vector top = new Vector();
	private StringBuffer buff = new StringBuffer();

	/**
	 * Main Method
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
	}// end main

	public CmlTagManager(Document document) {
		this.document = document;
		NodeList children = document.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node node = children.item(i);
			TagHolder holder = parse(node);
			if (holder != null)
				top.add(holder);
		}// end for loop
		parse(document);
	}// end constructor

	public void addChild(TagHolder parent, TagHolder newTag) {
		addChild(parent, newTag, -1);
	}// end addChild

	/**
	 * Searches depth first and stops at the first holder equal to parent. If none matches, nothing
	 * is added. The index is passed on only to matches below the top level; a top-level match
	 * appends.
	 */
	public void addChild(TagHolder parent, TagHolder newTag, int index) {
		for (int i = 0; i < top.size(); i++) {
			TagHolder curr = (TagHolder) top.elementAt(i);
			if (curr.equals(parent)) {
				curr.addChild(newTag);
				return;
			}// end if match found
			// main top tag
			Vector children = curr.getChildren();
			for (int j = 0; j < children.size(); j++) {
				if (addChild((TagHolder) children.elementAt(j), parent, newTag,
						index))
					return;
			}// end for loop
		}// end for loop
	}// end addChild

	/**
	 * Returns true once newTag has been inserted under the first match in this subtree, which ends
	 * the search.
	 */
	private boolean addChild(TagHolder current, TagHolder parent,
			TagHolder newTag, int index) {
		if (current.equals(parent)) {
			current.addChild(newTag, index);
			return true;
		}// end if match found
		Vector children = current.getChildren();
		for (int j = 0; j < children.size(); j++) {
			if (addChild((TagHolder) children.elementAt(j), parent, newTag,
					index))
				return true;
		}// end for loop
		return false;
	}// end addChild

	public TagHolder findFileHolder(String name, TagHolder holder) {
		if (name.equals(holder.getName()))
			return holder;
		Vector children = holder.getChildren();
		for (int i = 0; i < children.size(); i++) {
			TagHolder child = (TagHolder) children.elementAt(i);
			TagHolder cholder = findFileHolder(name, child);
			if (cholder != null)
				return cholder;
		}// end for loop
		return null;
	}// end findFileHolder

	public Document getDocument() {
		return document;
	}// end getDocument

	/**
	 * Returns the first non-null result across the top holders in order, or null.
	 */
	protected TagHolder getFileHolder(String name) {
		TagHolder holder = null;
		for (int i = 0; i < top.size(); i++) {
			holder = findFileHolder(name, (TagHolder) top.elementAt(i));
			if (holder != null)
				return holder;
		}// end for loop
		return null;
	}// end getFileHolder

	public String getFileContents(String name) {
		TagHolder holder = getFileHolder(name);
		if (holder == null)
			return null;
		return holder.toString();
	}// end getFileContents

	public Vector getTop() {
		return top;
	}// end getTop

	/**
	 * Takes in a <code>Node</code> from the DOM tree and creates an object
	 * representation of that element so that it is easily manipulatable.
	 * 
	 * @param node
	 *            <code>Node</code> to get data from.
	 */
	private TagHolder parse(Node node) {
		// Comments keep only their text and get no children or attributes.
		if (node.getNodeType() == Node.COMMENT_NODE) {
			CommentHolder holder = new CommentHolder(node.getNodeValue());
			return holder;
		}// end if comment
		String data = node.getNodeValue();
		String name = node.getNodeName();
		Vector tagChildren = new Vector();
		Vector attributes = new Vector();
		NodeList children = node.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node cNode = children.item(i);
			// Text nodes never become children. Elements have a null node value, so their first
			// text child becomes data and later text is dropped: <a>x<b/>y</a> gives data x and
			// one child b.
			if (cNode.getNodeType() != Node.TEXT_NODE) {
				TagHolder cHolder = parse(cNode);
				if (cHolder != null)
					tagChildren.add(cHolder);
			} else if (data == null)
				data = cNode.getNodeValue();
		}// end for loop

		// Non-element nodes return null here, so they end up with an empty attribute list.
		NamedNodeMap attributeNodes = node.getAttributes();
		if (attributeNodes != null) {
			for (int i = 0; i < attributeNodes.getLength(); i++) {
				Node aNode = attributeNodes.item(i);
				String aName = aNode.getNodeName();
				String aValue = aNode.getNodeValue();
				AttributeHolder aHolder = new AttributeHolder(aName, aValue,
						aNode);
				attributes.add(aHolder);
			}// end for loop
		}// end if attributes exist
		TagHolder holder = new TagHolder(name, attributes, tagChildren, node,
				data);

		// Children are built before their parent holder exists, so the back links can only be set
		// here.
		for (int i = 0; i < tagChildren.size(); i++) {
			((TagHolder) tagChildren.elementAt(i)).setParent(holder);
		}// end for loop

		return holder;
	}// end parse

	/**
	 * Recursive print method that prints the tree in the order structure.
	 */
	public void print() {
		// Output accumulates in buff, which is never cleared, so each call also prints everything
		// printed before.
		for (int i = 0; i < top.size(); i++) {
			TagHolder holder = (TagHolder) top.elementAt(i);
			print(holder, 0);
		}// end for top
		
		System.out.println(buff.toString());
	}// end print
	
	private void print(String s) {
		buff.append(s);
	}//end print(s)

	private void print(TagHolder holder, int level) {
		for (int i = 0; i < level; i++)
			print("\t");
		if(!holder.isComment()) {
			print("Tag: " + holder.getName() + " ");
			Vector atttributes = holder.getAttributes();
			if (atttributes.size() > 0) {
				print("  Atts: ");
				for (int i = 0; i < atttributes.size(); i++) {
					AttributeHolder aHolder = (AttributeHolder) atttributes
							.elementAt(i);
					print("(name=" + aHolder.getName() + " value="
							+ aHolder.getValue() + ") ");
				}// end for loop
			}// end if attributes exist
			print("Data=" + holder.getData());
			print("\n");
			Vector children = holder.getChildren();
			for (int i = 0; i < children.size(); i++) {
				TagHolder child = (TagHolder) children.elementAt(i);
				print(child, level + 1);
			}// end for loop
		}//end if not a comment
		else {
			// A comment line gets no trailing newline, so the next entry follows on the same line.
			print("Comment: " + holder.getComment());
		}//end if is a comment
	}// end print

	public String toString() {
		StringBuffer buffer = new StringBuffer();
		// Each holder's text begins with a newline, so every top entry starts on its own line
		// after the declaration.
		buffer.append("<?xml version=\"1.0\"?>\n");
		Vector v = getTop();
		for (int i = 0; i < v.size(); i++) {
			TagHolder h = (TagHolder) v.elementAt(i);
			buffer.append(h.toString());
		}// end for loop
		return buffer.toString();
	}// end toString

	/**
	 * Replaces the first top holder that is not a typpe of CommentHolder
	 * @param holder
	 */
	public void replaceTopHolder(TagHolder holder) {
		// If every top holder is a comment, top is left unchanged.
		for(int i=0;i<top.size();i++) {
			TagHolder current = (TagHolder)top.elementAt(i);
			if(!(current instanceof CommentHolder)) {
				top.set(i, holder);
				return;
			}//end if is not a comment holder
		}//end for loop
	}//end replaceTopHolder
}// end CmlTagManager
