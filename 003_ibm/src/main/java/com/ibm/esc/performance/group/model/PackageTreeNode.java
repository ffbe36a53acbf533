package com.ibm.esc.performance.group.model;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Node of the tree structure to model packages in the Group/package model. Each
 * node is a package segment that is part of the package name.
 */
public class PackageTreeNode {
	/**
	 * Children keyed by segment, so adding a segment that already exists replaces that child and
	 * its whole subtree.
	 */
	private Hashtable items;

	private Object data;

	private String segment;

	private PackageTreeNode parent;

	/**
	 * Fixed at creation; a node first created as an intermediate stays non-leaf even if a package
	 * later ends there.
	 */
	private boolean leaf;

	/**
	 * Create a newly initialized tree node with no parent.
	 * 
	 * @param segment
	 *            The package name segment for this node.
	 */
	public PackageTreeNode(String segment, boolean leaf) {
		this(segment, leaf, null);
	}

	/**
	 * Create a newly initialized tree node.
	 * 
	 * @param segment
	 *            The package name segment for this node.
	 * @param parent
	 *            The parent node.
	 */
	public PackageTreeNode(String segment, boolean leaf, PackageTreeNode parent) {
		super();
		this.segment = segment;
		this.parent = parent;
		this.leaf = leaf;
		items = new Hashtable(101);
	}

	/**
	 * Add a package name segment as a child to this node.
	 */
	public PackageTreeNode addSegment(String segment, boolean leaf) {
		return addSegment(segment, leaf, null);
	}

	/**
	 * Add a package name segment as a child to this node.
	 */
	public PackageTreeNode addSegment(String segment, boolean leaf, Object data) {
		// The new node's parent is this node; data may be null.
		PackageTreeNode node = new PackageTreeNode(segment, leaf, this);
		node.setData(data);
		Hashtable items = getItems();
		items.put(segment, node);
		return node;
	}

	/**
	 * Return the children of this node
	 */
	public PackageTreeNode[] getChildren() {
		// A new array each call; order follows Hashtable enumeration and may change as children
		// are added.
		Hashtable items = getItems();
		PackageTreeNode[] children = new PackageTreeNode[items.size()];
		Object key;
		PackageTreeNode node;
		int count = 0;
		for (Enumeration keys = items.keys(); keys.hasMoreElements();) {
			key = keys.nextElement();
			node = (PackageTreeNode) items.get(key);
			children[count++] = node;
		}
		return children;
	}

	/** Return the stored object or <code>null</code>. */
	public Object getData() {
		return data;
	}

	/** Returns the matching children. */
	Hashtable getItems() {
		return items;
	}

	/**
	 * Return the node associated with a segment if there is one.
	 * 
	 * @param segment
	 *            <code>String</code>
	 */
	public PackageTreeNode getNode(String segment) {
		Hashtable items = getItems();
		return (PackageTreeNode) items.get(segment);
	}

	/** Return this nodes parent. */
	public PackageTreeNode getParent() {
		return parent;
	}

	/** Return the package name segment associated with this node. */
	public String getSegment() {
		return segment;
	}

	/**
	 * Return true if this package exists. Returns false if this package does
	 * not directly exist. Note, this method will not look into sub packages.
	 * 
	 * @param segment
	 *            Package segment.
	 */
	public boolean hasChild(String segment) {
		Hashtable items = getItems();
		// Only direct children are checked, not deeper descendants.
		PackageTreeNode node = (PackageTreeNode) items.get(segment);
		if (node != null) {
			return true;
		}
		return false;
	}

	/**
	 * Return true if this node was created as the last segment of a package
	 * name.
	 */
	public boolean isLeaf() {
		return leaf;
	}

	/**
	 * Set the data for this node. Data is accessable from the tree using the
	 * package name as the argument to <code>PackageTree.getTreeNode(String)</code>.
	 */
	public void setData(Object data) {
		this.data = data;
	}
}
