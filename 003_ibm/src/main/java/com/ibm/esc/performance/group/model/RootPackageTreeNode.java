package com.ibm.esc.performance.group.model;

/**
 * Root node of the tree structure to model packages in the Group/package model.
 * This node has no parent and an empty segment.
 */
public class RootPackageTreeNode extends PackageTreeNode {

	/**
	 * Create a newly initialized tree root node.
	 */
	public RootPackageTreeNode() {
		// Empty segment and not a leaf; every PackageTree lookup starts here.
		super("", false); //$NON-NLS-1$
	}
}
