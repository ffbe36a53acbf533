/*
 * Builds and fills an SWT TableTree from a profiling trace file: the input is probed to pick a
 * trace reader, read into a Trace, and each method becomes a top-level row with child rows for its
 * callers and its calls. Rows are tinted by package group, and these colors are cached in
 * groupColors and freed, with the two icons, when the tree is disposed. The column headers come
 * from makeTableColumns, and both populateTable overloads read their labels, so makeTableColumns
 * must run first. Clicking a header rebuilds the rows from a sorted array held by the stored
 * Trace, and the item map is reset to match.
 */
package com.ibm.esc.performance.ui.slprof.editor;

import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.psi.file.PsiInput;
import com.ibm.esc.performance.trace.model.CompressedTraceOutput;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;
import com.ibm.esc.performance.ui.wizard.NoCancelWizardDialog;
import com.ibm.esc.performance.ui.wizard.SelectGroupWizard;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * TableColumnProvider is responsible for creating the TableTreeColumns and
 * populating the table tree with table items
 */
public class SlProfTableColumnProvider implements TableColumnInfoProvider, SelectionListener
{

	public static final String XML_EXTENSION = "fdo";
	public final static String COMPRESSED_XML_EXTENSION = "zfdo";
	public final static String COMPRESSED_CSV_EXTENSION = "zcsv";

	protected Image callsImage;
	protected Image callersImage;

	public static String getResourceString(String key)
	{
		return SlprofUiPlugin.getResourceString(key);
	}
	
	/**
	 * Resource values that are missing or not numeric fall back to defaultValue: "120" gives 120,
	 * while "abc", or a null that Integer.parseInt rejects, gives defaultValue.
	 */
	public static int getResourceStringAsInt(String key, int defaultValue)
	{
		String value = SlProfTableColumnProvider.getResourceString(key);
		try
		{
			int intValue = Integer.parseInt(value);
			return intValue;
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}

	}

	/**
	 * Set only by the constructor and returned by getChildrenType; nothing in this class reads it
	 * to decide how rows are built.
	 */
	private int childrenType = 1;
	private IPreferenceStore preferenceStore;
	private TableColumn[] tableColumns;
	private TableTree tableTree;
	private Trace trace;
	private IFile input;
	/**
	 * Maps each top-level method's unique key to its row; it stays null until the first
	 * populateTable call and is replaced by a new map on every call.
	 */
	private HashMap itemTable;
	private Color defaultColor;
	/**
	 * Caches one SWT Color per distinct RGB so that repeated groups reuse a single native color;
	 * every entry is disposed in disposeResources.
	 */
	private Map groupColors = new HashMap();

	public SlProfTableColumnProvider(TableTree tableTree, IFile input, int childrenType)
	{
		setPreferenceStore(SlprofUiPlugin.getDefault().getPreferenceStore());
		this.tableTree = tableTree;
		this.input = input;
		this.childrenType = childrenType;
		// Display.getCurrent() returns null off the UI thread, so the provider must be built on
		// the SWT UI thread.
		defaultColor = new Color(Display.getCurrent(), 255, 255, 255);
		ImageDescriptor callersDesc = PerformanceUiPlugin.getDefault().getImageDescriptor("callers_icon.gif");
		this.callersImage = callersDesc.createImage();
		ImageDescriptor callsDesc = PerformanceUiPlugin.getDefault().getImageDescriptor("calls_icon.gif");
		this.callsImage = callsDesc.createImage();
		// The images and colors are native resources owned by this provider; tying their release
		// to the tree's disposal frees them once, when the editor's widget goes away.
		tableTree.addDisposeListener(new DisposeListener()
		{
			public void widgetDisposed(DisposeEvent e)
			{
				disposeResources();
			}
		});
	}

	/**
	 * Undoes the addSelectionListener calls made in makeTableColumns; it needs the columns to
	 * exist, because tableColumns is null before then.
	 */
	public void cleanUp()
	{
		TableColumn[] columns = getTableColumns();
		for (int i = 0; i < columns.length; i++)
		{
			columns[i].removeSelectionListener(this);
		}
	}

	/**
	 * Releases the images and colors once the table tree they are shown in is disposed.
	 */
	private void disposeResources()
	{
		callsImage.dispose();
		callersImage.dispose();
		defaultColor.dispose();
		for (Iterator it = groupColors.values().iterator(); it.hasNext();)
		{
			((Color) it.next()).dispose();
		}
		groupColors.clear();
	}

	/**
	 * Maps a resource alignment code to an SWT style: "r" gives RIGHT, "c" gives CENTER, and any
	 * other value, null included, gives LEFT.
	 */
	protected int getAlignment(String propertyValue)
	{
		if ("r".equals(propertyValue))
		{
			return SWT.RIGHT;
		}
		else if ("c".equals(propertyValue))
		{
			return SWT.CENTER;
		}
		return SWT.LEFT;
	}

	protected Image getCallersImage()
	{
		return this.callersImage;
	}

	protected Image getCallsImage()
	{
		return this.callsImage;
	}

	public int getChildrenType()
	{
		return this.childrenType;
	}

	/**
	 * Finds a column by comparing its resource label with the visible headers, so a column that
	 * the preferences hide returns -1.
	 */
	public int getColumnIndex(String baseKey)
	{
		String colLabel = getTableColumnLabel(baseKey);
		String[] columnNames = getTableColumnNames();
		for (int i = 0; i < columnNames.length; i++)
		{
			if (columnNames[i].equals(colLabel))
			{
				return i;
			}
		}
		return -1;
	}

	/**
	 * Answers a String[] of column keys for those columns whose preferences are
	 * set to be visible.
	 * 
	 * @return String[] of column keys
	 */
	public String[] getColumnKeys()
	{
		// The result keeps the order of ALL_TABLE_COLUMN_KEYS and skips each key whose visibility
		// preference is false.
		java.util.List list = new ArrayList();
		IPreferenceStore store = getPreferenceStore();
		String[] availableKeys = SLProfConstants.ALL_TABLE_COLUMN_KEYS;

		for (int i = 0; i < availableKeys.length; i++)
		{
			boolean include = PerformancePreferences.getBoolean(availableKeys[i], store);
			if (include)
			{
				list.add(availableKeys[i]);
			}
		}
		String[] result = new String[list.size()];
		list.toArray(result);
		return result;
	}

	protected Color getDefaultColor()
	{
		return this.defaultColor;
	}

	private Color getGroupColor(int[] colors)
	{
		// Reads the first three entries as red, green and blue; RGB has value equality, so the
		// same triple always finds the cached Color.
		RGB rgb = new RGB(colors[0], colors[1], colors[2]);
		Color color = (Color) groupColors.get(rgb);
		if (color == null)
		{
			color = new Color(Display.getCurrent(), rgb);
			groupColors.put(rgb, color);
		}
		return color;
	}

	protected IFile getInput()
	{
		return this.input;
	}

	protected HashMap getItemTable()
	{
		return this.itemTable;
	}

	/**
	 * Sizes the item map at four thirds of the row count, then makes the result odd: 9 rows gives
	 * 12, which becomes 13; 10 rows gives 13, which stays; 0 rows gives 1.
	 */
	private int getItemTableCapcity(int itemNumber)
	{
		int titemNumber;
		titemNumber = itemNumber;
		titemNumber = 4 * titemNumber / 3;

		int mod =  titemNumber % 2;


	 if ( mod == 0) {
		titemNumber++;
	}

		return titemNumber;
	}

	public IPreferenceStore getPreferenceStore()
	{
		return preferenceStore;
	}

	protected Table getTable()
	{
		TableTree tableTree = getTableTree();
		return tableTree.getTable();
	}

	protected String getTableColumnLabel(String key)
	{
		String labelKey = PerformancePreferences.makeFullKey(key, "label");
		return SlProfTableColumnProvider.getResourceString(labelKey);
	}

	/**
	 * Answers a String[] of label names for the column keys that are visible.
	 * 
	 * @return String[] of currently visible column labels
	 */
	public String[] getTableColumnNames()
	{
		TableColumn[] columns = getTableColumns();
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++)
		{
			names[i] = columns[i].getText();
		}
		return names;
	}

	/**
	 * Answers the current TableColumns used by the TableTree.
	 * 
	 * @return TableColumn[] Columns in the table
	 */
	public TableColumn[] getTableColumns()
	{
		return this.tableColumns;
	}

	protected SLProfTableEntryProvider getTableProvider(String[] columns)
	{
		return new SLProfTableEntryProvider(columns);
	}

	protected TableTree getTableTree()
	{
		return this.tableTree;
	}

	public TableTreeItem getTableTreeItem(String key)
	{
		return (TableTreeItem) getItemTable().get(key);
	}

	public Trace getTrace()
	{
		return this.trace;
	}

	/**
	 * Picks a reader by format: a "psi" extension returns PsiInput without opening the file;
	 * otherwise the contents are opened just to test for a gzip header.
	 */
	protected TraceOutput getTraceOutput(IFile file)
	{
		if ("psi".equals(file.getFileExtension()))
		{
			return new PsiInput();
		}
		InputStream stream = null;
		try
		{
			stream = file.getContents();
		}
		catch (CoreException e)
		{
			// A file whose contents cannot be opened falls back to the plain, uncompressed reader
			// instead of failing here.
			e.printStackTrace();
			return new TraceOutput();
		}
		try
		{
			// The GZIPInputStream constructor reads the gzip header and throws IOException when it
			// is absent, so reaching the next line means the file is compressed; the probe stream
			// is then closed, because the reader reopens the file by its path.
			GZIPInputStream gzStream = new GZIPInputStream(stream);
			gzStream.close();
			stream.close();
			return new CompressedTraceOutput();
		}
		catch (IOException e)
		{
			// not a compressed file; release the underlying stream
			try
			{
				stream.close();
			}
			catch (IOException closeException)
			{
			}
			return new TraceOutput();
		}
	}

	public void makeTableColumns()
	{
		String[] columnKeys = getColumnKeys();
		TableColumn[] tableColumns = new TableColumn[columnKeys.length];

		Table table = getTable();
		for (int i = 0; i < columnKeys.length; i++)
		{
			String label = getTableColumnLabel(columnKeys[i]);
			String widthKey = PerformancePreferences.makeFullKey(columnKeys[i], "width");
			String alignmentKey = PerformancePreferences.makeFullKey(columnKeys[i], "alignment");
			// A width that is missing or not numeric in the resources gives a 100-pixel column.
			int width = getResourceStringAsInt(widthKey, 100);
			String alignment = SlProfTableColumnProvider.getResourceString(alignmentKey);

			TableColumn tableColumn = new TableColumn(table, SWT.NONE);

			tableColumn.setText(label);
			tableColumn.setResizable(true);
			tableColumn.setWidth(width);
			tableColumn.setAlignment(getAlignment(alignment));
			// Each header reports clicks to widgetSelected, which re-sorts the rows.
			tableColumn.addSelectionListener(this);
			tableColumns[i] = tableColumn;
		}

		setTableColumns(tableColumns);
	}

	/**
	 * Reads the whole file into a Trace through the reader chosen by getTraceOutput.
	 */
	protected Trace makeTrace(IFile file)
	{
		TraceOutput output = getTraceOutput(file);

		GroupPackageModel model = PerformanceUiPlugin.getPackageModel();
		// The package model must be set before getInformation, so that the methods read from the
		// file can be matched to package groups.
		output.setPackageModel(model);
		Trace trace = output.getInformation(file.getLocation().toString(), null);

		HashMap noGroupings = output.getNoGroupMap();
		// The group wizard opens only when the prompt preference is on and some items have no
		// group; a null or empty map skips it.
		boolean prompt = PerformancePreferences.getBoolean("com.ibm.esc.performance.prompt", getPreferenceStore());
		if (prompt && noGroupings != null && noGroupings.size() > 0)
		{
			promptForGroups(noGroupings);
		}
		return trace;
	}

	public void packColumns()
	{
		TableColumn[] columns = getTableColumns();
		for (int i = 0; i < columns.length; i++)
		{
			columns[i].pack();
		}
	}

	/**
	 * Create the TableColumns and geneate the data for the table trees.
	 */
	public void populateTable(IProgressMonitor pm, boolean newColumns)
	{
		// Columns must exist before the entry provider is built, because populateTable takes the
		// provider's column list from the current column labels; makeTableColumns runs first.
		IFile file = getInput();
		// The Trace is stored so that later header clicks can ask it for sorted method arrays
		// without reading the file again.
		Trace trace = makeTrace(file);

		setTrace(trace);

		TraceObjectService[] methodTrace = trace.getMethodTrace();
		populateTable(methodTrace, true);
		// Packing runs after the rows are filled, so each column fits its contents.
		packColumns();
	}

	/**
	 * Rebuilds the item map at the size from getItemTableCapcity and adds one top-level row per
	 * method, in the order of the array.
	 */
	public void populateTable(TraceObjectService[] methodTrace, boolean newColumns)
	{
		GroupPackageModel model = PerformanceUiPlugin.getPackageModel();
		int capcity = this.getItemTableCapcity(methodTrace.length);
		HashMap table = new HashMap(capcity);
		setItemTable(table);

		// The entry provider gets the current header labels, so each text value it returns lines
		// up with its column index.
		SLProfTableEntryProvider provider = getTableProvider(getTableColumnNames());
		int count = methodTrace.length;
		Display display = Display.getCurrent();
		Color color;

		color = getDefaultColor();
		for (int i = 0; i < count; i++)
		{
			TraceObjectService method = methodTrace[i];
			TableTreeItem item = new TableTreeItem(this.tableTree, SWT.NONE);
			String group = method.getPackageGroup();

			if (group != null)
			{
				int[] colors = model.getColorForGroup(group);
				color = getGroupColor(colors);
			}
			else
			{
				color = getDefaultColor();
			}
			
			item.setData(method);
			item.setBackground( color );
			
			Object[] values = provider.getTableItemText(SLProfConstants.TOP_LEVEL, method);
			for (int j = 0; j < values.length; j++)
			{
				// Only String and Long values are written; any other value type leaves that cell
				// empty.
				if ( values[j] instanceof String){
					item.setText(j, (String) values[j]);
				}
				else if ( values[j] instanceof Long){
					item.setText(j, ((Long) values[j]).toString());				
				}
			}

			// HashMap.put overwrites, so if two methods share a unique key, only the later row can
			// be found through getTableTreeItem.
			getItemTable().put(method.getUniqueKey(), item);
			// 1 = callers (children), 2 = calls
			populateTableItem( SLProfConstants.CALLERS, method, item, provider, model );
			populateTableItem( SLProfConstants.CALLS, method, item, provider, model );
		}	
	}	

	/**
	 * Adds one child row under parent for each caller (CALLERS, from getChildren) or each call
	 * (CALLS, from getCalls) of parentTrace; the provider also receives parentTrace, so values can
	 * be shown relative to that parent.
	 */
	public void populateTableItem(int type, TraceObjectService parentTrace, TableTreeItem parent, SLProfTableEntryProvider provider, GroupPackageModel model)
	{
		Image image = null;
		TraceObjectService[] methodTraces = null;
		// The icon that marks a row as caller or call goes in the method column, and is skipped
		// when that column is hidden.
		int imageColumn = getColumnIndex("com.ibm.esc.performance.editor.columns.method");
		Color color = getDefaultColor();

		switch (type)
		{
			case SLProfConstants.CALLERS:
				image = getCallersImage();
				methodTraces = parentTrace.getChildren();
				break;
			case SLProfConstants.CALLS:
				image = getCallsImage();
				methodTraces = parentTrace.getCalls();
				break;
		}

		for (int i = 0; i < methodTraces.length; i++)
		{
			TraceObjectService method = methodTraces[i];
			TableTreeItem item = new TableTreeItem(parent, SWT.NONE);
			
			item.setData(method);
			Object[] values = provider.getTableItemText(type, method, parentTrace);
			for (int j = 0; j < values.length; j++)
			{
				if ( values[j] instanceof String){
					item.setText(j, (String) values[j]);
				}
				else if ( values[j] instanceof Long){
					item.setText(j, ((Long) values[j]).toString());				
				}
			}
			
			if (imageColumn != -1)
			{
				item.setImage(imageColumn, image);
			}
			
			String group = method.getPackageGroup();

			// A child row gets its own group's color, not its parent's, so a caller from another
			// package stands out.
			if (group != null)
			{
				int[] colors = model.getColorForGroup(group);
				color = getGroupColor(colors);
			}
			else
			{
				color = getDefaultColor();
			}
			item.setBackground(color);	
		}
	}

	/**
	 * The wizard opens only when the active workbench shell is visible; otherwise no prompt is
	 * shown and the trace is used as read.
	 */
	protected void promptForGroups(final Map noGroupItems)
	{
		// need to display dialog
		Shell shell = SlprofUiPlugin.getActiveWorkbenchShell();
		if (shell.isVisible())
		{
			SelectGroupWizard wiz = new SelectGroupWizard(noGroupItems);

			WizardDialog dialog;
			dialog = new NoCancelWizardDialog(shell, wiz);
			// The dialog must be created before it is opened, and its page size, 300 by 350, is
			// set before creation.
			dialog.setPageSize(300, 350);
			dialog.create();
			dialog.open();
		}
	}
	
	protected void setInput(IFile input)
	{
		this.input = input;
	}
	
	private void setItemTable(HashMap itemTable){
		this.itemTable = itemTable;
	}

	protected void setPreferenceStore(IPreferenceStore preferenceStore)
	{
		this.preferenceStore = preferenceStore;
	}
	
	protected void setTableColumns(TableColumn[] tableColumns)
	{
		this.tableColumns = tableColumns;
	}	

	public void setTrace(Trace trace)
	{
		this.trace = trace;
	}	

	public void widgetDefaultSelected(SelectionEvent e)
	{
	}

	/**
	 * Re-sorts the table by the clicked column.
	 */
	public void widgetSelected(SelectionEvent e)
	{
		// Only header clicks are handled; the header text is matched against the resource labels
		// of the sortable columns.
		if (e.getSource() instanceof TableColumn)
		{
			Table table = getTable();
			Trace trace = getTrace();
			TableColumn selectedCol = (TableColumn) e.getSource();
			String label = selectedCol.getText();

			TraceObjectService[] methodTrace = null;
			if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu")))
			{
				methodTrace = trace.getCpuTotalMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.count")))
			{
				methodTrace = trace.getCountMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.average")))
			{
				methodTrace = trace.getAverageMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu.percentage")))
			{
				methodTrace = trace.getCpuTotalMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu.percentage")))
			{
				methodTrace = trace.getCpuTotalMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.count.percentage")))
			{
				methodTrace = trace.getCountMethodsSort();
			}
			else if (label.equals(getTableColumnLabel("com.ibm.esc.performance.editor.columns.class")))
			{
				methodTrace = trace.getClassMethodsSort();
			}

			// A column with no sort, such as the method column, leaves the table unchanged;
			// otherwise all rows and the item map are cleared, then rebuilt in the sorted order.
			if (methodTrace != null)
			{
				table.removeAll();
				getItemTable().clear();
				populateTable(methodTrace, true);
			}
		}
	}
}
