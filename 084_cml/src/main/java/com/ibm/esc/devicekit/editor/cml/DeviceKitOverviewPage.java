package com.ibm.esc.devicekit.editor.cml;

import com.ibm.esc.devicekit.editor.cml.listener.CmlResourceChangedCenter;

import java.util.Vector;

import org.eclipse.core.resources.IMarker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * Overview Page of CML Editor
 */
public class DeviceKitOverviewPage implements IDeviceKitEditorPage, ITreeSelectionListener {

	private boolean changed = false;
	private DeviceKitAttributeListener attributeListener;
	private DeviceKitTreeListener treeListener;
	private Composite parent;
	private Button removeAttButton;
	private Text dataText;
	private Composite composite, left, right;
	private GridLayout layout = null;
	private DeviceKitMultiPageEditor editor;
	private GridData data = null;
	private DeviceKitTree tree = null;
	private DeviceKitTable attTable = null;

	/**
	 * Instantiates a new device kit overview page.
	 *
	 * @param   parent	The parent component for this page within the SWT
	 */
	public DeviceKitOverviewPage(Composite parent, DeviceKitMultiPageEditor editor) {

		this.editor = editor;
		this.parent = parent;
		// createClient builds every widget, so the page is complete once it is constructed.
		this.composite = createClient();

	}

	/**
	 * Creates the Attributes table.
	 */
	private void createAttributeTable(Composite parent) {
		attTable = new DeviceKitTable(getModel(), this);
		attTable.createTable(parent);
	}

	/**
	 * Creates the SWT widgets for this page and returns the parent composite.
	 *
	 * @return	The parent composite for the widgets
	 */
	public Composite createClient() {

		// The outer grid has two equal columns. The left side is a single column, and the right
		// side has two columns of unequal width.
		composite = createComposite(parent, 2, 1, true);
		left = createComposite(composite, 1, 1, true);
		right = createComposite(composite, 2, 1, false);
		createLeftItems();
		createRightItems();
		// Listeners are wired last because they need the tree, table, button and text field that
		// were created above.
		createListeners();

		return composite;

	}
	/**
	 * Returns a composite of certain attributes
	 *
	 * @param   parent Component to use as parent
	 * @param   colCount Column count
	 * @param   span Horizontal span
	 * @param   colWidth True if columns should be equal widths
	 */
	private Composite createComposite(
		Composite parent,
		int colCount,
		int span,
		boolean colWidth) {
		Composite composite = new Composite(parent, SWT.NULL);
		// The layout and data fields are overwritten on each call and hold only the most recent
		// values.
		layout = new GridLayout();
		layout.makeColumnsEqualWidth = colWidth;
		layout.numColumns = colCount;
		data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = span;
		composite.setLayout(layout);
		composite.setLayoutData(data);
		composite.setBackground(getBackgroundColor());
		return composite;
	}

	/**
	 * Add tree to page.
	 */
	private void createLeftItems() {
		createLabel(left, EditorMessages.getString("DeviceKitOverviewPage.tags"), 1, GridData.FILL_HORIZONTAL);
		createTree(left);
	}

	/**
	 * Add listeners
	 */
	private void createListeners() {

		//This listener is added to show the context menu when tree nodes are added
		treeListener = new DeviceKitTreeListener(this, tree);

		//Creates a listener for the attribute table
		attributeListener = new DeviceKitAttributeListener(this, tree, attTable);

		tree.addMenuListener(treeListener);
		tree.addAttributesChangedListener(attTable);
		removeAttButton.addSelectionListener(attributeListener);
		dataText.addKeyListener(treeListener);
		getModel().addSelectionChangedListener(this);

	}

	private Font getBoldFont() {
		return JFaceResources.getBannerFont();
	}

	/**
	 * Returns the top control on this page, or null if there is no composite.
	 *
	 * @return	The top-most control that holds other controls
	 */
	public Control getControl() {
		return composite;
	}

	/**
	 * Creates the device kit tree.
	 */
	private void createTree(Composite parent) {
		tree = new DeviceKitTree(getModel());
		tree.createTree(parent);
	}

	private Label createLabel(Composite parent, String text, int colSpan, int style) {
		Label label = new Label(parent, SWT.NULL);
		label.setText(text);
		data = new GridData(style);
		data.horizontalSpan = colSpan;
		label.setLayoutData(data);
		label.setBackground(getBackgroundColor());
		label.setFont(getBoldFont());
		return label;
	}
	/**
	 * Add Attributes labels, text boxes and buttons
	 */
	private void createRightItems() {

		// Empty labels spanning both columns act as spacers between the groups in the right-hand
		// grid.
		createLabel(right, "",2, GridData.HORIZONTAL_ALIGN_BEGINNING);
		Label l = createLabel(
			right, EditorMessages.getString("DeviceKitOverviewPage.data.value"), 1, GridData.HORIZONTAL_ALIGN_BEGINNING);
		GridData gd = (GridData) l.getLayoutData();
		// The label is given a width hint of 100 pixels so the value field starts at a fixed
		// offset.
		gd.widthHint = 100;
		dataText = new Text(right, SWT.BORDER);
		gd = new GridData(GridData.FILL_HORIZONTAL | GridData.HORIZONTAL_ALIGN_BEGINNING);
		gd.horizontalSpan = 1;
		dataText.setLayoutData(gd);

		createLabel(right, "",2, GridData.HORIZONTAL_ALIGN_BEGINNING);
		createLabel(
			right,
			EditorMessages.getString("DeviceKitOverviewPage.attributes"),
			2, GridData.FILL_HORIZONTAL);
		createAttributeTable(right);

		createLabel(right, "",2, GridData.FILL_HORIZONTAL);
		
		removeAttButton =
		new Button(right, SWT.PUSH | SWT.BORDER);
		removeAttButton.setText(EditorMessages.getString("DeviceKitOverviewPage.remove.attribute"));
		gd = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
		gd.widthHint=100;
		removeAttButton.setLayoutData(gd);
		createLabel(right, "",2, GridData.FILL_HORIZONTAL);
	}

	/**
	 *  Return the editor's model
	 */
	public CmlModel getModel() {
		return editor.getModel();
	}

	/**
	 *  Return specified object
	 *
	 * @param  object
	 * @return Object
	 */
	public Object getObject(String object) {
		// Only "tree", "table" and "text" are recognised; any other key returns null.
		if (object.equals("tree"))
			return tree;
		if (object.equals("table"))
			return attTable;
		if (object.equals("text"))
			return dataText;

		return null;
	}

	/**
	 * Updates table with new information
	 *
	 * @param data
	 * @param attributes
	 * @param attrTag
	 */
	public void updateTable(String data, Vector attributes, String attrTag) {
		attTable.changeSelection(attributes, attrTag);
		// Data is trimmed before it is shown, and null shows as an empty field.
		if (data != null)
			dataText.setText(data.trim());
		else
			dataText.setText("");

	}
	
	/**
	 *  Returns the background color
	 *
	 * @return Color
	 */
	private Color getBackgroundColor() {
		// This is a system colour owned by the display, so it is not disposed here.
		return parent.getDisplay().getSystemColor(SWT.COLOR_WHITE);
	}

	/**
	 * Clear any images that were created when the tree was populated.
	 */
	public void shutDown() {
		tree.shutdown();
	}

	/**
	 * Return the AttributeListener and TreeListener
	 */

	public DeviceKitAttributeListener getAttributeListener() {
		return attributeListener;
	}
	public DeviceKitTreeListener getTreeListener() {
		return treeListener;
	}

	/**
	 * Is called when a tag in the tree changes the selected tag to a new one. This
	 * notifies the page to update the data for inputs
	 * 
	 * @param e 
	 */
	public void holderSelectionChanged(TagHolderSelectionChangedEvent e) {

		// Data follows the same rule as updateTable: trimmed, and null shown as empty.
		if (e.newHolder.getData() != null)
			dataText.setText(e.newHolder.getData().trim());
		else
			dataText.setText("");
	}

	public boolean isVisible() {
		if (editor.getCurrentPage() == this)
			return true;
		return false;
	}

	/**
	 * Removes listeners
	 */
	public void removeListeners() {
		// The tree is detached from the shared resource-change centre along with the table and
		// tree listeners.
		CmlResourceChangedCenter.getInstance().removeResourceChangeListener(tree);
		attTable.removeListeners();
		tree.removeListeners();

	}
	/**
	 * @see org.eclipse.ui.texteditor.ITextEditor#gotoMarker(IMarker)
	 */
	public void gotoMarker(IMarker marker) {
	}

	/**
	 * Triggered when the overview page is selected on the MPE. Refreshes the tree
	 * model
	 */
	public void update() {
		getModel().updateModel(editor.getFile());
		tree.redraw(getModel());
	}

	public void changed() {
		// This sets the model's changed flag, not this page's field. The editor's pageChange reads
		// the model flag.
		getModel().setChanged(true);

	}

	/**
	 * The overview page has no text contents, so this returns null
	 */
	public String getPageContents() {
		return null;
	}

	public boolean hasChanged() {
		return changed;
	}

	public void preShow() {
		// Only this page's own flag is reset. The model flag is cleared by the editor.
		changed = false;

	}
	public boolean isSource() {
		return false;
	}
	public boolean contextMenuAboutToShow(IMenuManager manager) {
		return false;
	}
}
