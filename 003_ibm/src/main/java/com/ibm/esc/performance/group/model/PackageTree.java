package com.ibm.esc.performance.group.model;

import java.util.Vector;

/**
 * Tree structure to store packages and how they are grouped in the model.
 */
public class PackageTree {
	/**
	 * The root has an empty segment; each dotted segment is one level, e.g. "com.ibm.esc" is root,
	 * com, ibm, esc.
	 */
	private PackageTreeNode rootNode;

	/**
	 * Test Tree class for debuging.
	 */
	public static void main(String[] args) {
		PackageTree tree = new PackageTree();
		tree.addPackage("com.ibm.esc.foo");
		tree.addPackage("com.ibm.esc.foo.dialog");
		tree.addPackage("com.ibm.esc.bar");
		tree.addPackage("com.ibm.esc.bar.test");
		tree.addPackage("com.ibm.esc.bar.model");
		tree.addPackage("com.ibm.esc.bar.model.test");
		tree.addPackage("org.eclipse.ui.a");
		tree.addPackage("org.eclipse.ui.b");
		tree.addPackage("org.eclipse.ui.c");
		tree.print();
	}

	/**
	 * Create a newly initialized tree model.
	 */
	public PackageTree() {
		super();
		rootNode = new RootPackageTreeNode();
	}

	/**
	 * Add a package name to the tree structure.
	 * 
	 * @param pack
	 *            <code>String</code> The name of the package to add.
	 */
	public void addPackage(String pack) {
		addPackage(pack, null);
	}

	/**
	 * Add a package name to the tree structure.
	 * 
	 * @param pack
	 *            <code>String</code> The name of the package to add.
	 */
	public void addPackage(String pack, Object data) {
		// The empty package is stored under the single segment "(default package)"; getTreeNode
		// maps "" the same way, so both must agree.
		if ("".equals(pack)) {
			addPackage(new String[] { getDefaultPackage() }, data);
		}
		else {
			String[] segments = getPackageSegments(pack);
			addPackage(segments, data);
		}
	}

	/**
	 * Add a package name to the tree structure given segments.
	 * 
	 * @param segments
	 *            <code>String[]</code>
	 */
	protected void addPackage(String[] segments, Object data) {
		// Only the node for the last segment gets the data, also when it already exists; intermediate
		// nodes created here carry null.
		PackageTreeNode curr = getRootNode();
		for (int i = 0; i < segments.length; i++) {
			if (curr.hasChild(segments[i])) {
				curr = curr.getNode(segments[i]);
				if (i == segments.length - 1) {
					curr.setData(data);
				}
			}
			else {
				if (i == segments.length - 1) {
					curr = curr.addSegment(segments[i], true, data);
				}
				else {
					curr = curr.addSegment(segments[i], false);
				}
			}
		}
	}

	/** Returns the name of the default package. */
	protected String getDefaultPackage() {
		return "(default package)"; //$NON-NLS-1$
	}

	/**
	 * Return the segments that make up a package name by going from left to
	 * right.
	 * 
	 * @param pack
	 *            Package name.
	 * @return Dot delimited segments.
	 */
	protected String[] getPackageSegments(String pack) {
		Vector segments = new Vector();
		String subString;
		boolean running;
		int index, start, end;
		// Splits on every dot, so empty segments survive, e.g. "a..b" gives {"a","","b"}; a name
		// without dots is one segment.
		index = pack.indexOf('.');
		if (index == -1) {
			return new String[] { pack };
		}
		start = 0;
		running = true;
		while (running) {
			subString = pack.substring(start, index);
			segments.addElement(subString);
			start = index + 1;
			index = pack.indexOf('.', start);
			if (index == -1) {
				end = pack.length();
				subString = pack.substring(start, end);
				segments.addElement(subString);
				running = false;
				break;
			}
		}
		String[] result = new String[segments.size()];
		segments.copyInto(result);
		return result;
	}

	/** Returns the root node. */
	public PackageTreeNode getRootNode() {
		return rootNode;
	}

	/**
	 * Returns the appropriate tree node if found.
	 */
	public PackageTreeNode getTreeNode(String packageName) {
		String tpackageName = packageName;
		if ("".equals(tpackageName)) {
			tpackageName = getDefaultPackage();
		}
		String[] segments = getPackageSegments(tpackageName);
		PackageTreeNode node = getRootNode();
		PackageTreeNode[] children = node.getChildren();
		int currIndex = 0;
		for (int i = 0; i < children.length; i++) {
			// Only an exact match is tried for the first segment; a "*" stored at the top level is
			// never matched.
			String currSegment = segments[currIndex];
			String childSegment = children[i].getSegment();
			if (currSegment.equals(childSegment)) {
				currIndex++;
				return getTreeNode(segments, children[i], currIndex);
			}
		}
		return null;
	}

	/**
	 * An exact segment descends; a node without children is returned even with segments left, so a
	 * package covers its subpackages; otherwise a "*" child is returned, else null.
	 */
	PackageTreeNode getTreeNode(String[] segments, PackageTreeNode curr, int segIndex) {
		if (segIndex == segments.length) { // At a node at the intended depth
			return curr;
		}
		PackageTreeNode[] children = curr.getChildren();
		if (children.length == 0) { // At a leaf.
			return curr;
		}
		PackageTreeNode starNode = null;
		for (int i = 0; i < children.length; i++) {
			String currSegment = segments[segIndex];
			String childSegment = children[i].getSegment();
			if (currSegment.equals(childSegment)) {
				return getTreeNode(segments, children[i], segIndex + 1);
			}
			else if ("*".equals(childSegment)) {
				starNode = children[i];
			}
		}
		// An exact match always wins over "*" because it returns from inside the loop.
		if (starNode != null) {
			return starNode;
		}
		return null;
	}

	/**
	 * Print the tree.
	 */
	public void print() {
		PackageTreeNode root = getRootNode();
		print(root, 0);
	}

	/**
	 * Depth-first with one tab per level; sibling order follows the Hashtable and is unspecified.
	 */
	void print(PackageTreeNode node, int indent) {
		for (int i = 0; i < indent; i++) {
			System.out.print('\t');
		}
		System.out.println(node.getSegment() + "   "
				+ node.isLeaf());
		PackageTreeNode[] children = node.getChildren();
		for (int i = 0; i < children.length; i++) {
			print(children[i], indent + 1);
		}
	}

	/**
	 * Remove a package pattern
	 * 
	 * @param pack
	 *            String to remove
	 */
	public void removePackage(String pack) {
		getRootNode();
	}
}
