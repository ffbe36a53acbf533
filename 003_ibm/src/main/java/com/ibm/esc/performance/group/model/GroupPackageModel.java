package com.ibm.esc.performance.group.model;

import com.ibm.esc.performance.EjetPerformancePlugin;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/**
 * Model to store entries in the Group Packages preference tab
 */
public class GroupPackageModel {
	/**
	 * Entries keyed by group name; getAllEntries returns them sorted by that name.
	 */
	private Hashtable entries;

	/** Do not conflict */
	public final static int NO_CONFLICT = 0;

	/** Package added conflicts with a package in the currently selected package */
	public final static int CONFLICTS_WITH_PACKAGE_IN_SAME_GROUP = 1;

	/** Package added is already in another GroupPackageModelEntry */
	public final static int PACKAGE_PATTERN_IN_OTHER_GROUP = 2;

	/**
	 * Return a package conflict error message based off of an integer type. See
	 * the in class constants for the different error types.
	 * 
	 * @param errorCode
	 * @return Error message based off of code
	 */
	public static String getErrorMessage(int errorCode) {
		// Codes without a case, NO_CONFLICT included, yield an empty message.
		String errorMessage = "";
		switch (errorCode) {
			case CONFLICTS_WITH_PACKAGE_IN_SAME_GROUP:
				errorMessage = EjetPerformancePlugin
						.getResourceString("com.ibm.esc.performance.package.error.duplicate");
				break;
			case PACKAGE_PATTERN_IN_OTHER_GROUP:
				errorMessage = EjetPerformancePlugin
						.getResourceString("com.ibm.esc.performance.package.error.same.entry");
				break;
		}
		return errorMessage;
	}

	/*
	 * Listeners to changes in this model
	 */
	private List listeners;

	/*
	 * Tree structure to store and retrieve the packages
	 */
	private PackageTree packageTree;

	/**
	 * Create a package model object. Entries are added and read via
	 * <code>GroupPackageModelEntry</code> objects by using the addEntry and
	 * getEntry methods on this object.
	 */
	public GroupPackageModel() {
		super();
		entries = new Hashtable(101);
		listeners = new ArrayList();
		packageTree = new PackageTree();
	}

	/**
	 * Add a new package entry
	 * 
	 * @param entry
	 *            <code>GroupPackageModelEntry</code>
	 */
	public void addEntry(GroupPackageModelEntry entry) {
		// An entry put under an existing name replaces the earlier one in the table.
		getEntries().put(entry.getName(), entry);
		storePackageInfo(entry);
		// Listeners are notified only after both the table and the package tree hold the entry.
		fireModelChangedEvent(IGroupPackageModelListener.NEW_ENTRY);
	}

	/**
	 * Add a new package entry
	 * 
	 * @param name
	 *            <code>String</code> The name of the group.
	 * @param colors
	 *            <code>String[]</code> Color values <code>red,green,blue</code>
	 * @param foreground
	 *            <code>String[]</code> Foreground color values <code>red,green,blue</code>
	 * @param packages
	 *            <code>String[]</code> The packages in this group
	 */
	public void addEntry(String name, String[] colors, String[] foreground, String[] packages) {
		GroupPackageModelEntry entry = new GroupPackageModelEntry(name);
		entry.setColor(colors);
		entry.setForeground(foreground);
		// Packages must be on the entry before addEntry runs, because storePackageInfo only
		// registers the packages the entry already holds. colors and foreground need three numeric
		// strings.
		for (int i = 0; i < packages.length; i++) {
			entry.addPackage(packages[i]);
		}
		addEntry(entry);
	}

	/**
	 * Add a listener to this model.
	 * 
	 * @param listener
	 *            <code>IGroupPackageModelListener</code>
	 */
	public void addModelChangedListener(IGroupPackageModelListener listener) {
		List listeners = getListeners();
		// Duplicate registrations are ignored, so each listener gets one notification per change.
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * Add a new package to the entry if it is not there
	 * 
	 * @param entryName
	 *            <code>String</code>
	 * @param packageName
	 *            <code>String</code>
	 */
	public void addPackage(String entryName, String packageName) {
		// An unknown entry name is ignored and no event is fired.
		GroupPackageModelEntry entry = (GroupPackageModelEntry) getEntries().get(
				entryName);
		if (entry != null) {
			PackageTree tree = getPackageTree();
			entry.addPackage(packageName);
			// The tree maps the package to its entry so getGroupForPackage can resolve it.
			tree.addPackage(packageName, entry);
			fireModelChangedEvent(IGroupPackageModelListener.PACKAGE_ADDED);
		}
	}

	/**
	 * Determine if the given color is in use by any group in the model. Return
	 * true if it is; false otherwise.
	 * 
	 * @param red
	 * @param green
	 * @param blue
	 * @return boolean
	 */
	public boolean colorConflicts(int red, int green, int blue) {
		// Only an exact match of all three background components counts as a conflict.
		GroupPackageModelEntry[] entries = getAllEntries();
		for (int i = 0; i < entries.length; i++) {
			int oldRed = entries[i].getRed();
			int oldGreen = entries[i].getGreen();
			int oldBlue = entries[i].getBlue();
			if (red == oldRed && green == oldGreen && blue == oldBlue) {
				return true;
			}
		}
		//if there is no conflict return false
		return false;
	}

	/**
	 * Notify all the registered listeners that the model changed
	 * 
	 * @param eventType
	 *            New event type.
	 */
	public synchronized void fireModelChangedEvent(int eventType) {
		// Listeners run synchronously on the caller's thread, in registration order, while this
		// model's lock is held.
		List listeners = getListeners();
		GroupPackageModelEvent event = new GroupPackageModelEvent(eventType);
		for (int i = 0; i < listeners.size(); i++) {
			IGroupPackageModelListener listener = (IGroupPackageModelListener) listeners
					.get(i);
			listener.modelChanged(event);
		}
	}

	/**
	 * Return all the entries in this model
	 * 
	 * @return <code>GroupPackageModelEntry[]</code>
	 */
	public GroupPackageModelEntry[] getAllEntries() {
		Hashtable table = getEntries();
		// ModelSortedSet orders entries by name, so getGroups, getColors, getForeground and
		// getPackages all line up by index.
		ModelSortedSet set = new ModelSortedSet();
		for (Enumeration elements = table.elements(); elements.hasMoreElements();) {
			GroupPackageModelEntry entry = (GroupPackageModelEntry) elements.nextElement();
			set.addElement(entry);
		}
		GroupPackageModelEntry[] entries = new GroupPackageModelEntry[set.size()];
		set.toArray(entries);
		return entries;
	}

	/**
	 * Return the color for the group. Returns null if no such group.
	 * 
	 * @param groupName
	 *            <code>String</code>
	 * @return <code>int[]</code>
	 */
	public int[] getColorForGroup(String groupName) {
		Hashtable table = getEntries();
		GroupPackageModelEntry entry = (GroupPackageModelEntry) table.get(groupName);
		if (entry != null) {
			int[] result = new int[3];
			result[0] = entry.getRed();
			result[1] = entry.getGreen();
			result[2] = entry.getBlue();
			return result;
		}
		return null;
	}

	/**
	 * Return all the colors in the model.
	 * 
	 * @return Each color is <code>red,green,blue</code>
	 */
	public String[] getColors() {
		// Index i belongs to group i of getGroups, e.g. "255,255,255" for the default white.
		GroupPackageModelEntry[] entries = getAllEntries();
		String[] colors = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			StringBuffer buffer = new StringBuffer(20);
			buffer.append(entries[i].getRed());
			buffer.append(',');
			buffer.append(entries[i].getGreen());
			buffer.append(',');
			buffer.append(entries[i].getBlue());
			colors[i] = buffer.toString();
		}
		return colors;
	}

	private Hashtable getEntries() {
		return entries;
	}

	/**
	 * Return a <code>GroupPackageModelEntry</code> based off of an id
	 * 
	 * @param name
	 *            <code>String</code>
	 * @return <code>GroupPackageModelEntry</code>
	 */
	public GroupPackageModelEntry getEntry(String name) {
		return (GroupPackageModelEntry) getEntries().get(name);
	}

	/**
	 * Return all the foreground colors in this model
	 * 
	 * @return Each foreground color is: <code>red,green,blue</code>
	 */
	public String[] getForeground() {
		GroupPackageModelEntry[] entries = getAllEntries();
		String[] colors = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			StringBuffer buffer = new StringBuffer(20);
			buffer.append(entries[i].getForegroundRed());
			buffer.append(',');
			buffer.append(entries[i].getForegroundGreen());
			buffer.append(',');
			buffer.append(entries[i].getForegroundBlue());
			colors[i] = buffer.toString();
		}
		return colors;
	}

	/**
	 * Return the group name/ID for a given package pattern.
	 * 
	 * @param packagePattern
	 *            <code>String</code>
	 * @return <code>String</code>
	 */
	public String getGroupForPackage(String packagePattern) {
		PackageTree tree = getPackageTree();
		// Resolution follows PackageTree.getTreeNode, so a name never stored itself can still
		// match, e.g. "com.ibm.esc.ui" resolves to the group holding "com.ibm.*".
		PackageTreeNode node = tree.getTreeNode(packagePattern);
		// Nodes created only as intermediate segments carry no data, so a match on them yields
		// null.
		if (node != null && node.getData() != null) {
			GroupPackageModelEntry entry = (GroupPackageModelEntry) node.getData();
			return entry.getName();
		}
		return null;
	}

	/**
	 * Return the names/IDs of all the groups
	 * 
	 * @return String[]
	 */
	public String[] getGroups() {
		GroupPackageModelEntry[] entries = getAllEntries();
		String[] groups = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			groups[i] = entries[i].getName();
		}
		return groups;
	}

	/** Get the listeners for this model. */
	protected List getListeners() {
		return listeners;
	}

	/**
	 * Return all the package entry names in this model
	 * 
	 * @return <code>String[]</code> Group names
	 */
	public String[] getNames() {
		GroupPackageModelEntry[] entries = getAllEntries();
		String[] names = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			names[i] = entries[i].getName();
		}
		return names;
	}

	/** Returns the package tree model. */
	private PackageTree getPackageTree() {
		return packageTree;
	}

	/**
	 * Return all the package names
	 * 
	 * @return <code>String[]</code> Package names
	 */
	public String[] getPackages() {
		GroupPackageModelEntry[] entries = getAllEntries();
		String[] packages = new String[entries.length];
		for (int i = 0; i < entries.length; i++) {
			String[] entryPacks = entries[i].getPackages();
			// 30 characters per package is only a starting capacity. Each result is comma-joined,
			// e.g. "com.ibm.*,org.eclipse".
			StringBuffer buffer = new StringBuffer(entryPacks.length * 30);
			for (int j = 0; j < entryPacks.length; j++) {
				if (j > 0) {
					buffer.append(',');
				}
				buffer.append(entryPacks[j]);
			}
			packages[i] = buffer.toString();
		}
		return packages;
	}

	/**
	 * Returns true if the package model is empty, else false
	 */
	public boolean isEmpty() {
		if (getEntries().size() == 0) {
			return true;
		}
		return false;
	}

	/**
	 * Determine if the package pattern passed in can be added to the entry for
	 * the given group name without conflict. Returns one of our conflict codes:
	 * <li>NO_CONFLICT <li>CONFLICTS_WITH_PACKAGE_IN_SAME_GROUP
	 * <li>PACKAGE_PATTERN_IN_OTHER_GROUP
	 * 
	 * @return Conflict code
	 */
	public int patternConflicts(String packagePattern, String groupName) {
		GroupPackageModelEntry[] entries = getAllEntries();
		PackagePatternEvaluator evaluator = new PackagePatternEvaluator();
		// A group being created has no entry yet, so no packages of its own. Within an existing
		// group any overlap counts, e.g. adding "com.ibm.esc" to a group holding "com.ibm.*".
		if (groupName != null && getEntry(groupName) != null) {
			GroupPackageModelEntry entry = getEntry(groupName);
			String[] packages = entry.getPackages();
			for (int i = 0; i < packages.length; i++) {
				String currPackage = packages[i];
				if (evaluator.patternsConflict(currPackage, packagePattern)) {
					return CONFLICTS_WITH_PACKAGE_IN_SAME_GROUP;
				}
			}
		}
		// Other groups are checked only for an exact, case-sensitive match of the pattern.
		for (int i = 0; i < entries.length; i++) {
			GroupPackageModelEntry entry = entries[i];
			if (entry.getName() != groupName) {
				String[] packages = entry.getPackages();
				for (int j = 0; j < packages.length; j++) {
					String currPackage = packages[j];
					if (packagePattern.equals(currPackage)) {
						return PACKAGE_PATTERN_IN_OTHER_GROUP;
					}
				}
			}
		}
		return NO_CONFLICT;
	}

	/**
	 * Removes an entry from the model
	 * 
	 * @param entryName
	 *            <code>String</code>
	 */
	public void removeEntry(String entryName) {
		// ENTRY_DELETED is fired even when no entry had that name.
		getEntries().remove(entryName);
		rebuildPackageTree();
		fireModelChangedEvent(IGroupPackageModelListener.ENTRY_DELETED);
	}

	/**
	 * Remove the listener from this model.
	 * 
	 * @param <code>IGroupPackageModelListener</code>
	 */
	public void removeModelChangedListener(IGroupPackageModelListener listener) {
		List listeners = getListeners();
		if (listeners.contains(listener)) {
			listeners.remove(listener);
		}
	}

	/**
	 * Remove a package from the entry if it is there
	 * 
	 * @param entryName
	 *            <code>String</code>
	 * @param packageName
	 *            <code>String</code>
	 */
	public void removePackage(String entryName, String packageName) {
		GroupPackageModelEntry entry = (GroupPackageModelEntry) getEntries().get(
				entryName);
		if (entry != null) {
			entry.removePackage(packageName);
			rebuildPackageTree();
			fireModelChangedEvent(IGroupPackageModelListener.PACKAGE_REMOVED);
		}
	}

	/**
	 * Set the color for a package entry.
	 * 
	 * @param entryName
	 *            <code>String</code>
	 */
	public void setColor(String entryName, int red, int green, int blue) {
		GroupPackageModelEntry entry = (GroupPackageModelEntry) getEntries().get(
				entryName);
		if (entry != null) {
			entry.setColor(red, green, blue);
			fireModelChangedEvent(IGroupPackageModelListener.COLOR_CHANGED);
		}
	}

	/**
	 * Set the name for an entry. Removes the old entry and adds the new one.
	 * 
	 * @param entryName
	 *            <code>String</code>
	 */
	public void setName(String entryName, String newName) {
		GroupPackageModelEntry entry = (GroupPackageModelEntry) getEntries().get(
				entryName);
		if (entry != null) {
			// The entry is rekeyed under newName; an entry already stored under newName is
			// replaced.
			getEntries().remove(entryName);
			entry.setName(newName);
			getEntries().put(newName, entry);
			fireModelChangedEvent(IGroupPackageModelListener.RENAME);
		}
	}

	/** Update tree info. */
	private void storePackageInfo(GroupPackageModelEntry entry) {
		String[] packages = entry.getPackages();
		PackageTree tree = getPackageTree();
		for (int i = 0; i < packages.length; i++) {
			// Each package of the entry is mapped to the entry itself.
			tree.addPackage(packages[i], entry);
		}
	}

	/** Rebuild the package tree from the current entries. */
	private void rebuildPackageTree() {
		packageTree = new PackageTree();
		for (Enumeration elements = getEntries().elements(); elements.hasMoreElements();) {
			storePackageInfo((GroupPackageModelEntry) elements.nextElement());
		}
	}
}
