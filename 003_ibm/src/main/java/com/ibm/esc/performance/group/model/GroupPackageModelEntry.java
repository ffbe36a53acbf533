package com.ibm.esc.performance.group.model;

import java.util.List;

/**
 * A package model is a group of package names to be used for grouped based
 * reporting. A package name can be a pattern and contain the '*' wildcard.
 */
public class GroupPackageModelEntry {
	private int blue;
	private int green;
	private int red;
	private String name;
	/**
	 * SortedSet keeps package names unique and in ascending string order.
	 */
	private SortedSet packages;
	private int foregroundRed;
	private int foregroundGreen;
	private int foregroundBlue;

	/**
	 * Create a new group package model. Package names are sorted as they are
	 * added.
	 * 
	 * @param name
	 *            Package model name
	 */
	public GroupPackageModelEntry(String name) {
		super();
		// Background defaults to white (255,255,255) and foreground to black (0,0,0).
		this.red = 255;
		this.green = 255;
		this.blue = 255;
		this.foregroundRed = 0;
		this.foregroundGreen = 0;
		this.foregroundBlue = 0;
		this.name = name;
		this.packages = new SortedSet();
	}

	/**
	 * Add new package to the package model.
	 */
	public void addPackage(String packageName) {
		SortedSet packages = getPackagesList();
		// Duplicates are ignored by exact string match, so names differing only in case are both
		// kept.
		if (!getPackagesList().contains(packageName)) {
			packages.addElement(packageName);
		}
	}

	public int getBlue() {
		return blue;
	}

	public int getForegroundBlue() {
		return foregroundBlue;
	}

	public int getForegroundGreen() {
		return foregroundGreen;
	}

	public int getForegroundRed() {
		return foregroundRed;
	}

	public int getGreen() {
		return green;
	}

	/**
	 * Return the name of this package model
	 */
	public String getName() {
		return name;
	}

	/**
	 * Return an array of packages for this model
	 * 
	 * @return Package names.
	 */
	public String[] getPackages() {
		// The caller gets a new array; changing it does not change this entry.
		String[] result = new String[packages.size()];
		packages.toArray(result);
		return result;
	}

	/** Return the <code>List</code> of packages */
	private SortedSet getPackagesList() {
		return packages;
	}

	public int getRed() {
		return red;
	}

	/**
	 * Make an int out of the given string
	 * 
	 * @return <code>int</code> color component value
	 */
	private int makeInt(String string) {
		// Non-numeric text throws NumberFormatException; there is no range check, so values
		// outside 0 to 255 are accepted.
		Integer intColor = new Integer(string);
		return intColor.intValue();
	}

	/**
	 * Remove a package from the model
	 */
	public void removePackage(String packageName) {
		List packages = getPackagesList();
		if (getPackagesList().contains(packageName)) {
			packages.remove(packageName);
		}
	}

	/**
	 * Set the color to the color values passed in
	 */
	public void setColor(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * Set the color to the color values passed in
	 * 
	 * @param colors
	 *            Color values <code>red,green,blue</code>
	 */
	public void setColor(String[] colors) {
		// colors needs at least three elements in red, green, blue order, e.g. {"255","0","0"};
		// further elements are ignored.
		int red = makeInt(colors[0]);
		int green = makeInt(colors[1]);
		int blue = makeInt(colors[2]);
		setColor(red, green, blue);
	}

	/**
	 * Set the foreground color to the color values passed in
	 */
	public void setForeground(int red, int green, int blue) {
		foregroundRed = red;
		foregroundGreen = green;
		foregroundBlue = blue;
	}

	/**
	 * Set the foreground color to the color values passed in
	 * 
	 * @param colors
	 *            Color values <code>red,green,blue</code>
	 */
	public void setForeground(String[] colors) {
		int foregroundRed = makeInt(colors[0]);
		int foregroundGreen = makeInt(colors[1]);
		int foregroundBlue = makeInt(colors[2]);
		setForeground(foregroundRed, foregroundGreen, foregroundBlue);
	}

	public void setForegroundBlue(int i) {
		foregroundBlue = i;
	}

	public void setForegroundGreen(int i) {
		foregroundGreen = i;
	}

	public void setForegroundRed(int i) {
		foregroundRed = i;
	}

	/**
	 * Set the name of this package model
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Set the packages for this model.
	 */
	public void setPackages(String[] packages) {
		// Packages are added to the existing ones, not used to replace them.
		for (int i = 0; i < packages.length; i++) {
			addPackage(packages[i]);
		}
	}
}
