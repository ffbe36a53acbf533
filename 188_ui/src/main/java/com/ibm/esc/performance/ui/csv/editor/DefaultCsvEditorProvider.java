/*
 * Builds a multi-select, full-row table tree for a file, tags the widgets with that file and
 * clears its problem markers. It then installs a one-item context menu whose item copies the
 * selected rows to the clipboard as tab-separated text. On the display thread, a column provider
 * builds the columns and fills the rows. createContents must run before cleanUp, because cleanUp
 * reads the provider, menu and table tree that createContents stores. All the listener callbacks
 * are no-ops.
 */
package com.ibm.esc.performance.ui.csv.editor;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.internal.csv.editor.CsvTableColumnProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.events.HelpEvent;
import org.eclipse.swt.events.HelpListener;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;

public class DefaultCsvEditorProvider implements CsvEditorProvider, SelectionListener,
		MouseListener, MenuListener, HelpListener
{
	/*
	 * The table tree being provided content.
	 */
	private TableTree tableTree;

	/*
	 * The table to which the above table tree (when added to the ui) is connected with.
	 * This member is always set at the same time as the tableTree member.
	 */
	private Table table;

	/*
	 * The parent of the control that is currently being edited.
	 */
	private Composite parent;

	/*
	 * The context menu of the table.
	 */
	private Menu menu;

	/*
	 * An object that understands how to gather table info.
	 */
	private TableColumnInfoProvider tableColumnInfoProvider;

	/**
	 * Needs createContents to have run first, since the provider, menu and table tree are null
	 * before that. Only the menu and selection listeners are removed here; the mouse and help
	 * listeners added in createContents stay attached.
	 */
	public void cleanUp()
	{
		// let provider go
		TableColumnInfoProvider provider = getTableColumnProvider();
		provider.cleanUp();

		// pull off the menu and selection listeners
		Menu menu = getMenu();
		menu.removeMenuListener(this);

		Table table = getTableTree().getTable();
		table.removeSelectionListener(this);
	}

	// ****************************
	// Utility routines
	// ****************************
	protected void copyToClipBoard()
	{
		// Each selected row becomes one line, with every column joined by tabs. A null cell adds
		// nothing, so the tabs keep the columns aligned: cells "a", null, "c" give "a\t\tc\n". An
		// empty selection copies an empty string.
		TableTree tableTree = getTableTree();
		int columnCount = tableTree.getTable().getColumnCount();
		TableTreeItem[] items = tableTree.getSelection();
		// The initial capacity of 128 characters per row is only a sizing guess; the buffer grows
		// as needed.
		StringBuffer sb = new StringBuffer(items.length * 128);

		for (int i = 0; i < items.length; i++)
		{
			for (int j = 0; j < columnCount; j++)
			{
				if (j > 0)
				{
					sb.append("\t");
				}
				if (items[i].getText(j) != null)
				{
					sb.append(items[i].getText(j));
				}
			}
			sb.append("\n");
		}

		ClipboardCopier copier = new ClipboardCopier();
		copier.copyToClipboard(sb.toString());
	}

	public Composite createContents(Composite parent, IFile file, IProgressMonitor progressMonitor)
	{
		this.parent = parent;

		// The table field is assigned right after, so tableTree and table are always set together.
		tableTree = new TableTree(parent, SWT.MULTI | SWT.BORDER | SWT.FULL_SELECTION);
		table = tableTree.getTable();

		table.setHeaderVisible(true);
		table.addSelectionListener(this);
		table.setLinesVisible(true);
		table.addMouseListener(this);
		table.addHelpListener(this);

		// A null file is accepted: no widget data is set and no markers are cleared.
		if (file != null)
		{
			table.setData(file);
			tableTree.setData(file);
			// clear problem markers
			try
			{
				// Only markers of exactly the problem type are deleted, not subtypes, on the file
				// and its direct children. A CoreException is swallowed so the editor still opens.
				file.deleteMarkers(IMarker.PROBLEM, false, IResource.DEPTH_ONE);
			}
			catch (CoreException e)
			{
			}
		}

		// Must come after tableTree is assigned, because the default factory binds the provider to
		// getTableTree().
		final TableColumnInfoProvider provider = getTableProvider(file);

		Menu menu = createMenu(parent);
		menu.addMenuListener(this);
		// Stored so that cleanUp can later remove this menu listener.
		setMenu(menu);
		table.setMenu(menu);
		tableTree.setMenu(menu);

		// syncExec blocks until the columns are made and the rows populated, with items expanded
		// because true is passed. If this is already the UI thread, it runs at once.
		parent.getDisplay().syncExec(new Runnable(){
			public void run()
			{
				provider.makeTableColumns();
				provider.populateTable(progressMonitor, true);
			}
		});

		// The provider is stored only after population, so getTableColumnProvider returns null
		// until createContents finishes.
		setTableColumnProvider(provider);

		return tableTree;
	}

	/**
	 * align is used as the GridData style bits, and span is the number of grid columns to cover.
	 * Labels get a white background and the JFace banner font.
	 */
	protected Label createLabel(Composite parent, String text, int span, int align)
	{
		Label label = new Label(parent, SWT.NONE);
		label.setText(text);
		GridData data = new GridData(align);
		data.horizontalSpan = span;
		label.setLayoutData(data);
		label.setBackground(getBackgroundColor());
		label.setFont(getBoldFont());

		return label;
	}

	/**
	 * The menu has a single item with localized text, and selecting it runs copyToClipBoard on the
	 * current selection.
	 */
	protected Menu createMenu(Control parent)
	{
		Menu result = new Menu(parent);
		MenuItem item = new MenuItem(result, SWT.NONE);
		String itemName = PerformanceUiPlugin
				.getResourceString("com.ibm.esc.performance.editor.menu.copy");
		item.setText(itemName);
		item.addSelectionListener(new SelectionListener()
		{

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}

			public void widgetSelected(SelectionEvent e)
			{
				copyToClipBoard();
			}

		});
		return result;
	}

	protected Color getBackgroundColor()
	{
		return parent.getDisplay().getSystemColor(SWT.COLOR_WHITE);
	}

	protected Font getBoldFont()
	{
		return JFaceResources.getBannerFont();
	}

	protected Menu getMenu()
	{
		return menu;
	}

	protected IPreferenceStore getPreferenceStore()
	{
		return PerformanceUiPlugin.getDefault().getPreferenceStore();
	}

	protected String getResourceString(String key)
	{
		return PerformanceUiPlugin.getResourceString(key);
	}

	protected TableColumnInfoProvider getTableColumnProvider()
	{
		return tableColumnInfoProvider;
	}

	/**
	 * Overridable factory that builds a new CSV column provider each call, bound to the current
	 * table tree and the file, which may be null.
	 */
	protected TableColumnInfoProvider getTableProvider(IFile file)
	{

		return new CsvTableColumnProvider(getTableTree(), file);
	}

	protected TableTree getTableTree()
	{
		return tableTree;
	}

	/**
	 * Marker navigation is ignored by this provider.
	 */
	public void gotoMarker(IMarker marker)
	{
		// DO NOTHING
	}

	// **********************************
	// Table listener routines
	// **********************************
	public void menuHidden(MenuEvent e)
	{
		// DO NOTHING
	}

	/**
	 * This and the other listener callbacks below exist only to satisfy the implemented listener
	 * interfaces.
	 */
	public void menuShown(MenuEvent e)
	{
		// DO NOTHING
	}

	public void mouseDoubleClick(MouseEvent e)
	{
		// DO NOTHING
	}

	public void mouseDown(MouseEvent e)
	{
		// DO NOTHING
	}

	public void mouseUp(MouseEvent e)
	{
		// DO NOTHING
	}

	protected void setMenu(Menu menu)
	{
		this.menu = menu;
	}

	// **************
	// Setting methods
	// **************
	protected void setTableColumnProvider(TableColumnInfoProvider tableColumnInfoProvider)
	{
		this.tableColumnInfoProvider = tableColumnInfoProvider;
	}

	public void widgetDefaultSelected(SelectionEvent event)
	{
		// DO NOTHING
	}

	public void widgetSelected(SelectionEvent event)
	{
		// DO NOTHING
	}

	public void helpRequested(HelpEvent e)
	{
		// DO NOTHING
	}
}
