package com.ibm.esc.performance.ui.wizard;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.group.model.GroupPackageModelEntry;
import com.ibm.esc.performance.group.model.PackageTree;
import com.ibm.esc.performance.group.model.PackageTreeNode;
import com.ibm.esc.performance.group.model.SortedSet;
import com.ibm.esc.performance.trace.model.MethodTrace;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.dialog.AddToExistingGroupDialog;
import com.ibm.esc.performance.ui.dialog.AddToGroupDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Wizard page to display the packages that have no corresponding
 * group entry and allow the user to put the package in an existing group
 * or create a new group.
 */
public class SelectGroupWizardPage extends WizardPage {
	
	/**
	 * This is the grid width. The two buttons take one column each, and the other rows span both.
	 */
	private final static int FULL_SPAN = 2;
	private Image tableImage;
	private Map items;
	private GroupPackageModel model;
	private Tree tree;
	private Button createGroupButton;
	private Button addToGroupButton;
	private Button promptButton;
	private String defaultPackage;

/**
 * items is kept by reference, so remove() changes the map the wizard holds.
 */
public SelectGroupWizardPage(String title, Map items) {
	super(title);
	this.items = items;
	model = PerformanceUiPlugin.getPackageModel();
	setTitle(title);
	String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.wizard.select.group.default.message");
	setMessage(text);
	defaultPackage = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.default.package");
}
/**
 * Adds the package segments to the tree using TreeItems to represent the 
 * tree structure.
 * 
 * @param parent TreeItem parent for the package segments
 * @param children PackageTreeNode[] containing the children of the package tree node.
 */
protected void addPackageSegments(TreeItem parent, PackageTreeNode[] children) {
	// Builds one TreeItem per package segment, recursing until the leaf segments are reached.
	for (int i = 0; i < children.length; i++) {
		PackageTreeNode curr = children[i];
		TreeItem item = new TreeItem(parent, SWT.NONE);
		item.setText(curr.getSegment());
		item.setImage(getTableImage());
		addPackageSegments(item, curr.getChildren());
	}
}
/**
 * Add the given packages to the given group
 * 
 * @param packages String[] packages to add.
 * @param groupName String group name.
 */
protected void addPackagesToGroup(String[] packages, String groupName) {
	GroupPackageModel model = getPackageModel();
	for (int i = 0; i < packages.length; i++) {
		model.addPackage(groupName, packages[i].trim());
	}
	// The model is saved once after all packages are added. A grouping therefore persists even if
	// the wizard is never finished.
	PerformanceUiPlugin.savePackageModel();
}
/**
 * Add the selected packages to an existing group.
 */
protected void addToExistingGroup() {
	Shell shell = getShell();
	String[] packages = getSelectedPackages();
	AddToExistingGroupDialog dialog = new AddToExistingGroupDialog(shell, getPackageModel(), packages);
	int result = dialog.open();
	String selectedGroup = dialog.getSelectedGroup();
	// The selected group is used only when the dialog ended with OK.
	if (result == Window.OK && selectedGroup != null) {
		addPackagesToGroup(packages, selectedGroup);
		// This must run before remove(), because it looks up each package's trace list in the
		// no-group map.
		updateTraceInfo(packages, selectedGroup);
		// remove() rebuilds the tree, which clears the selection, so updateButtons then disables
		// both buttons.
		remove(packages);
		updateButtons();
	}
}
/**
 * Creates the top level control for this dialog page under
 * the given parent composite.
 * 
 * @param parent the parent composite.
 */
public void createControl(Composite parent) {
	initializeDialogUnits(parent);
	
	Composite composite = new Composite(parent, SWT.NONE);
	GridLayout layout = new GridLayout();
	layout.numColumns = FULL_SPAN;
	layout.marginHeight = 2;
	layout.marginWidth = 2;
	composite.setLayout(layout);
	GridData gd = new GridData(GridData.FILL_BOTH);
	composite.setLayoutData(gd);
	
	// Create the label for the table.
	Label label = new Label(composite, SWT.NONE);	
	String text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.label.packages.no.group");
	label.setText(text);
    gd = new GridData(GridData.FILL_HORIZONTAL);
    gd.horizontalSpan = FULL_SPAN;
    label.setLayoutData(gd);
	
	Composite tableComposite = new Composite(composite, SWT.NONE);
	layout = new GridLayout();
	gd = new GridData(GridData.FILL_BOTH);
	gd.horizontalSpan = FULL_SPAN;
	tableComposite.setLayout(layout);
	tableComposite.setLayoutData(gd);
	
	// Create tree of packages to add to a group.
	int style = SWT.SINGLE | SWT.BORDER | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL;
	Tree tree = new Tree(tableComposite, style);
	gd = new GridData(GridData.FILL_BOTH);
	// The height fits 12 rows.
	gd.heightHint = getTableHeight(tree);
	tree.setLayoutData(gd);
	setTree(tree);
	tree.addSelectionListener(new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) {/*Empty*/}
		public void widgetSelected(SelectionEvent e) {
			updateTree((TreeItem)e.item);
			updateButtons();
		}
	});
	createTreeItems();
	
	Button existing = new Button(composite, SWT.PUSH);		
	text = PerformanceUiPlugin.getResourceString("Add to Existing");
	existing.setText(text);
	// Both buttons stay disabled until updateButtons sees a selection.
	existing.setEnabled(false);
	gd = new GridData();
	gd.horizontalSpan = 1;
	existing.setLayoutData(gd);
	setAddToGroupButton(existing);
	existing.addSelectionListener(new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) {/*Empty*/}
		public void widgetSelected(SelectionEvent e) {
			addToExistingGroup();
		}
	});
	
	Button newGroup = new Button(composite, SWT.PUSH);
	text = PerformanceUiPlugin.getResourceString("Create New");
	newGroup.setText(text);
	gd = new GridData();
	gd.horizontalSpan = 1;
	gd.horizontalIndent = 5;
	newGroup.setLayoutData(gd);
	newGroup.setEnabled(false);
	setCreateGroupButton(newGroup);
	newGroup.addSelectionListener(new SelectionListener() {
		public void widgetDefaultSelected(SelectionEvent e) {/*Empty*/}
		public void widgetSelected(SelectionEvent e) {
			createNewGroup();
		}
	});

	Composite promptComposite = new Composite(composite, SWT.NONE);
	layout = new GridLayout();
	gd = new GridData(GridData.FILL_BOTH);
	gd.horizontalSpan = FULL_SPAN;
	promptComposite.setLayout(layout);
	promptComposite.setLayoutData(gd);
	
	label = new Label(promptComposite, SWT.NONE);
	gd = new GridData();
	gd.horizontalSpan = FULL_SPAN;
	label.setLayoutData(gd);

	Button prompt = new Button(promptComposite, SWT.CHECK);
	text = PerformanceUiPlugin.getResourceString("com.ibm.esc.performance.no.prompt.groupings");
	prompt.setText(text);		
	setPromptButton(prompt);

	setControl(composite);
}
/**
 * Open the create group dialog and create a new group with 
 * the selected packages.
 */
protected void createNewGroup() {
	Shell shell = getShell();
	AddToGroupDialog dialog = new AddToGroupDialog(shell, getPackageModel());
	int result = dialog.open();
	GroupPackageModelEntry entry = dialog.getResult();
	if (result == Window.OK && entry != null) {
		String[] packages = getSelectedPackages();
		addPackagesToGroup(packages, entry.getName());
		// The same order applies as in addToExistingGroup: update the traces, then remove, then
		// refresh the buttons.
		updateTraceInfo(packages, entry.getName());
		remove(packages);
		updateButtons();
	}
}
/**
 * Returns a package tree created using the packages in the map as keys.
 * 
 * @return PackageTree the package tree.
 * @param packages Map of packages that are not part of a group.
 */
protected PackageTree createPackageTree(Map packages) {		
	// Only the package keys shape the tree; the trace lists are not used here.
	Set keySet = packages.keySet();
	Iterator iterator = keySet.iterator();
	
	getPackageModel();
	PackageTree tree = new PackageTree();
	while (iterator.hasNext()) {
		String curr = (String)iterator.next();
		tree.addPackage(curr);
	}
	return tree;
}
/**
 * Create the items in tree to represent the packages.
 */
protected void createTreeItems() {
	Tree tree = getTree();
	// The tree is cleared so that rebuilding after remove() does not leave duplicate items.
	tree.removeAll();
	
	Map entries = getNoGroupMap();
	PackageTree pTree = createPackageTree(entries);
	// The root node has no item of its own, so its children become the top-level items.
	PackageTreeNode curr = pTree.getRootNode();
	PackageTreeNode[] children = curr.getChildren();
	for (int i = 0; i < children.length; i++) {
		PackageTreeNode child = children[i];
		TreeItem item = new TreeItem(tree, SWT.NONE);
		item.setText(child.getSegment());
		item.setImage(getTableImage());
		addPackageSegments(item, child.getChildren());
	}
}
/**
 * @return Button for adding to an existing group.
 */
protected Button getAddToGroupButton() {
	return addToGroupButton;
}
/**
 * @return Button for creating a new group.
 */
protected Button getCreateGroupButton() {
	return createGroupButton;
}
/**
 * @return java.lang.String string which represents the default package
 */
protected String getDefaultPackage() {
	return defaultPackage;
}
/**
 * Get the full package string for the given TreeItem 
 * 
 * @return String a package string using the parents and this TreeItem to
 * build the full package name.
 * @param item TreeItem in the Tree that represents the package.
 */
protected String getFullPackage(TreeItem item) {
	List list = new ArrayList();
	// Inserting at index 0 while walking up puts the root first. Example: item "c" under "b" under
	// "a" gives "a.b.c".
	list.add(0, item.getText());
	// Move up parent stream and add name to list.
	for (TreeItem parent = item.getParentItem(); parent != null; parent = parent.getParentItem()) {
		list.add(0, parent.getText());
	}
	// Build full package name
	StringBuffer buffer = new StringBuffer(128);
	for (int i = 0; i < list.size(); i++) {
		if (i > 0)
			buffer.append('.');
		buffer.append((String)list.get(i));
	}
	return buffer.toString();
}
/**
 * Returns a map where the key is the package and the value is a list of
 * MethodTrace objects where group is set to the package with no group name.
 * 
 * @return Map where the key is the package and the value is a list of
 * MethodTrace objects
 */
protected Map getNoGroupMap() {
	return items;
}
/**
 * @return The GroupPackageModel currently used to save groupings.
 */
protected GroupPackageModel getPackageModel() {
	return model;
}
/**
 * @return Button which will shut off prompting for grouping.
 */
protected Button getPromptButton() {
	return promptButton;
}
/**
 * Return the currently selected package tree entries as 
 * full package paths. The returned array may contain duplicates.
 * @return String[] full path packages for selected entries.
 */
protected String[] getSelectedPackages() {
	// The default package label is kept here, not replaced by the empty package.
	return getSelectedPackages(false);
}	
/**
 * Return the currently selected package tree entries as 
 * full package paths. The returned array may contain duplicates.
 * 
 * @param replaceDefaultPackage boolean flag that if <code>true</code>
 * will replace the default model package with the empty package.
 * @return String[] full path packages for selected entries.
 */
protected String[] getSelectedPackages(boolean replaceDefaultPackage) {
	TreeItem[] items = getTree().getSelection();
	List list = new ArrayList();
	
	// An empty selection yields an empty array, so the callers then add and remove nothing.
	if (items.length == 0)
		return new String[0];
	
	for (int i = 0; i < items.length; i++) {
		// The default package entry maps to "" only when the flag is set. Every other selection
		// expands to its leaf packages.
		if (items[i].getText().equals(getDefaultPackage()) && replaceDefaultPackage)
			list.add("");
		else {
			String[] treePackages = getTreePackages(items[i]);
			for (int j = 0; j < treePackages.length; j++) {
				list.add(treePackages[j]);	
			}
		}
	}
	String[] result = new String[list.size()];
	list.toArray(result);
	return result;
}
protected int getTableHeight(Tree tree) {
	return tree.getItemHeight() * 12;
}
/**
 * Releases the table image along with the page.
 */
public void dispose() {
	if (tableImage != null) {
		tableImage.dispose();
		tableImage = null;
	}
	super.dispose();
}
/**
 * @return Image used for all of the tables icon.
 */
protected Image getTableImage() {
	// The image is created lazily once and shared by every tree item.
	if (tableImage == null) {
		ImageDescriptor desc = PerformanceUiPlugin.getDefault().getImageDescriptor("package_icon.gif");
		tableImage = desc.createImage();
	}
	return tableImage;
}
/**
 * @return Tree used to display the PackageTree.
 */
protected Tree getTree() {
	return tree;
}
/**
 * @return full package paths for selected sub tree entries.
 * @param item The TreeItem to retrieve packages for.
 */
protected String[] getTreePackages(TreeItem item) {
	// A leaf returns its own full package, and an inner node returns only the leaves below it.
	// Example: "a" with leaves "b" and "c" gives "a.b" and "a.c", but not "a".
	TreeItem[] items = item.getItems();
	if (items.length == 0) {
		return new String[] { getFullPackage(item) };
	}
	List list = new ArrayList();
	for (int i = 0; i < items.length; i++) {
		String[] packs = getTreePackages(items[i]);
		for (int j = 0; j < packs.length; j++) {
			// Only results gathered from child items are trimmed; a leaf's own package is returned
			// as built.
			list.add(packs[j].trim());
		}
	}
	String[] result = new String[list.size()];
	list.toArray(result);
	return result;
}
/**
 * Returns true if the given item is selected.
 */
boolean isItemSelected(TreeItem item, Tree tree) {
	TreeItem[] selection = tree.getSelection();
	
	for (int i = 0; i < selection.length; i++) {
		if (selection[i].equals(item))
			return true;
	}
	return false;
}
/**
 * Store stored values.
 */
public void performFinish() {
	// An unchecked box leaves the stored preference as it was. This code only ever turns prompting
	// off.
	boolean promptValue = getPromptButton().getSelection();
	// Only replace the value if the user has checked
	// the box to not use prompting.
	if (promptValue) {
		IPreferenceStore store = PerformanceUiPlugin.getDefault().getPreferenceStore();
		PerformancePreferences.setBoolean("com.ibm.esc.performance.prompt", false, store);
	}
}
/**
 * Remove the given packages from the list of available packages.
 */
protected void remove(String[] packages) {
	Map noGroups = getNoGroupMap();
	for (int i = 0; i < packages.length; i++) {
		// Packages not in the map are ignored. The tree is rebuilt afterwards from whatever
		// entries remain.
		noGroups.remove(packages[i]);
	}
	createTreeItems();
}
void selectItemParents(TreeItem item, Tree tree, boolean select) {
}
/**
 * @param Button The button for adding packages to an existing group.
 */
private void setAddToGroupButton(Button addToGroupButton) {
	this.addToGroupButton = addToGroupButton;
}
/**
 * @param Button The button for adding packages to a new group group.
 */
private void setCreateGroupButton(Button createGroupButton) {
	this.createGroupButton = createGroupButton;
}
/**
 * @param Button The button for turning off prompting.
 */
protected void setPromptButton(Button promptButton) {
	this.promptButton = promptButton;
}
/**
 * @param tree Tree Handle to the tree that displays 
 * @see PackageTree.
 */
protected void setTree(Tree tree) {
	this.tree = tree;
}
/**
 * Put the packages from the set into a SortedSet.
 * 
 * @param packagesSet Set containing packages as Strings
 */
protected SortedSet sortPackages(Set packagesSet) {
	SortedSet sortedPackages = new SortedSet();
	String[] packages = new String[packagesSet.size()];
	packagesSet.toArray(packages);
	for (int i = 0; i < packages.length; i++) {
		sortedPackages.addElement(packages[i]);
	}
	return sortedPackages;
}
/**
 * Update buttons dependent on state.
 */
private void updateButtons() {
	Tree tree = getTree();
	// Enable the buttons only if there is a selection in the tree.
	int count = tree.getSelectionCount();
	boolean enable = count != 0;
	// Adding to an existing group needs at least one group in the model. Creating a new group
	// needs only a selection.
	boolean hasGroups = !getPackageModel().isEmpty();
	getAddToGroupButton().setEnabled(enable && hasGroups);
	getCreateGroupButton().setEnabled(enable);
}
/**
 * Update the MethodTrace objects so that the given packages
 * belong to the given group name.
 * 
 * @param packages String[] packages.
 * @param groupName String group name.
 */
protected void updateTraceInfo(String[] packages, String groupName) {
	// Set packages to empty string if default package.
	for (int i = 0; i < packages.length; i++) {
		// This rewrites the caller's array in place, so a later remove(packages) uses the same
		// replaced key.
		if (getDefaultPackage().equals(packages[i])) {
			packages[i] = "";
		}
		// Every package must still be a key in the no-group map, or there is no list to walk. That
		// is why this runs before remove().
		List list = (List)getNoGroupMap().get(packages[i]);
	
		for (int j = 0; j < list.size(); j++) {
			MethodTrace mt = (MethodTrace)list.get(j);
			// The MethodTrace objects are changed in place, so every holder of the lists sees the
			// new group.
			mt.setPackageGroup(groupName);
		}
	}
}
void updateTree(TreeItem item) {
}
}
