/*
 * Shows performance trace data in a table tree. It loads a trace from an Eclipse file, choosing a
 * reader by file extension or by gzip content, then fills the tree with top-level rows and their
 * child rows, and re-sorts when a column header is clicked. Column visibility comes from a
 * key-to-Boolean include map seeded from preferences; excluded columns stay in the table with
 * width zero, so column positions keep matching the available keys. reload reads the file again,
 * while refresh and header clicks only redraw the cached sorted objects in methodTrace under the
 * current row cap and kind filters. Images and colors created here are released when the table
 * tree is disposed.
 */
package com.ibm.esc.performance.ui.psi.editor;

import com.ibm.esc.performance.file.PerformanceFile;
import com.ibm.esc.performance.group.model.GroupPackageModel;
import com.ibm.esc.performance.psi.file.PsiInput;
import com.ibm.esc.performance.trace.model.AverageComparator;
import com.ibm.esc.performance.trace.model.ClassArrayTrace;
import com.ibm.esc.performance.trace.model.ClassComparator;
import com.ibm.esc.performance.trace.model.CompressedTraceOutput;
import com.ibm.esc.performance.trace.model.CountComparator;
import com.ibm.esc.performance.trace.model.CpuComparator;
import com.ibm.esc.performance.trace.model.CpuTotalComparator;
import com.ibm.esc.performance.trace.model.DepthComparator;
import com.ibm.esc.performance.trace.model.IoTimeComparator;
import com.ibm.esc.performance.trace.model.MemoryAverageComparator;
import com.ibm.esc.performance.trace.model.MemoryComparator;
import com.ibm.esc.performance.trace.model.MemoryCountComparator;
import com.ibm.esc.performance.trace.model.MethodComparator;
import com.ibm.esc.performance.trace.model.OverallRankComparator;
import com.ibm.esc.performance.trace.model.ProblemMethodTrace;
import com.ibm.esc.performance.trace.model.ThreadTrace;
import com.ibm.esc.performance.trace.model.TimeTrace;
import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.TraceOutput;
import com.ibm.esc.performance.trace.model.WaitTimeComparator;
import com.ibm.esc.performance.trace.model.service.CallMethodTraceService;
import com.ibm.esc.performance.trace.model.service.CallerMethodTraceService;
import com.ibm.esc.performance.trace.model.service.ObjectTraceService;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;
import com.ibm.esc.performance.ui.wizard.NoCancelWizardDialog;
import com.ibm.esc.performance.ui.wizard.SelectGroupWizard;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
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
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

public class PsiTableColumnProvider implements TableColumnInfoProvider,
		SelectionListener {

	public static final String XML_EXTENSION = "fdo"; //$NON-NLS-1$

	public static final String COMPRESSED_XML_EXTENSION = "zfdo"; //$NON-NLS-1$

	public static final String COMPRESSED_CSV_EXTENSION = "zcsv"; //$NON-NLS-1$

	/**
	 * Maps each column key to a Boolean include flag; getColumnKeys fills missing keys from
	 * preferences and updateColumns flips existing ones.
	 */
	private HashMap columnIncludeMap = new HashMap();

	/**
	 * Percentage threshold passed to PerformanceFile for gz input; setPercent caps it at 1.0 and
	 * expand raises it by 0.1.
	 */
	protected double percent = 0.95d;

	/**
	 * Last clicked header whose label has a comparator in comparatorMap.
	 */
	private TableColumn selectedCol;

	protected Image callsImage;

	protected Image callersImage;

	protected Image createsImage;

	protected Image createsArrayImage;

	protected Image problemImage;

	protected Image threadImage;

	protected Image timeImage;

	protected Image nullImage;

	/**
	 * Stored from the constructor and only handed back by getChildrenType.
	 */
	private int childrenType = 1;

	private IPreferenceStore preferenceStore;

	private TableColumn[] tableColumns;

	private TableTree tableTree;

	private Trace trace;

	/**
	 * Top-level trace objects sorted by the current comparator; refresh and header clicks redraw
	 * from this array without reading the file again.
	 */
	private TraceObjectService[] methodTrace = null;

	private IFile input;

	/**
	 * Maps each top-level trace's unique key to its row; a new map replaces it on every fill.
	 */
	private HashMap itemTable;

	private Color defaultColor;

	/**
	 * Cache from group name to the Color made for it, so each group allocates one Color; all are
	 * disposed with the tree.
	 */
	private HashMap groupColor;

	/**
	 * Entry provider of the latest fill, disposed before it is replaced and when the tree is
	 * disposed.
	 */
	private PsiTableEntryProvider entryProvider;

	/**
	 * Sort order used for top-level objects and for each row's children.
	 */
	private Comparator comparator = OverallRankComparator
			.getDefault();

	/**
	 * Maps column label text to its comparator; keyed by label because widgetSelected looks up the
	 * clicked column's text.
	 */
	private Map comparatorMap;

	/**
	 * Upper limit on visible top-level rows per fill, also passed to PerformanceFile as its
	 * maximum result threshold.
	 */
	private int maxRows = 100;

	/**
	 * Per-kind row filters, checked during each fill, so toggling them only needs a refresh.
	 */
	private boolean objects = true;

	private boolean methods = true;

	private boolean threads = true;

	protected boolean time = true;

	/**
	 * Passed to PerformanceFile as the gc count filter; allTimes sets it and threadId back to -1.
	 */
	protected int timeId = -1;

	protected int threadId = -1;

	/**
	 * Whether the group selection wizard may open; read from preferences and cleared after the
	 * first prompt.
	 */
	protected boolean prompt = true;

	/**
	 * The preference store is set first because the prompt flag is read from it. Each image stays
	 * null when its descriptor is missing, and the dispose listener releases them with the tree.
	 */
	public PsiTableColumnProvider(TableTree tableTree, IFile input,
			int childrenType) {
		super();
		// set default preference store when the editor is opened.
		setPreferenceStore(PerformanceUiPlugin.getDefault()
				.getPreferenceStore());
		prompt = PerformancePreferences.getBoolean(
				"com.ibm.esc.performance.prompt", getPreferenceStore()); //$NON-NLS-1$
		this.tableTree = tableTree;
		this.input = input;
		this.childrenType = childrenType;
		// White background used for rows whose trace has no package group.
		defaultColor = new Color(Display.getCurrent(), 255, 255, 255);
		ImageDescriptor imageDescriptor = PerformanceUiPlugin.getDefault()
				.getImageDescriptor("callers_icon.gif"); //$NON-NLS-1$
		callersImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"calls_icon.gif"); //$NON-NLS-1$
		callsImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"creates_icon.gif"); //$NON-NLS-1$
		createsImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"array_icon.gif"); //$NON-NLS-1$
		createsArrayImage = imageDescriptor != null ? imageDescriptor
				.createImage() : null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"problem_icon.gif"); //$NON-NLS-1$
		problemImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"thread_icon.gif"); //$NON-NLS-1$
		threadImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"time_icon.gif"); //$NON-NLS-1$
		timeImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		imageDescriptor = PerformanceUiPlugin.getDefault().getImageDescriptor(
				"null_icon.gif"); //$NON-NLS-1$
		nullImage = imageDescriptor != null ? imageDescriptor.createImage()
				: null;
		// Built here because the map keys are column labels read from resources.
		comparatorMap = makeSortTable();
		groupColor = new HashMap();
		tableTree.addDisposeListener(new DisposeListener() {
			public void widgetDisposed(DisposeEvent e) {
				disposeResources();
			}
		});
	}

	/**
	 * Parses a resource string, falling back on NumberFormatException, e.g. "120" gives 120 while
	 * a missing, empty or non-numeric value gives defaultValue.
	 */
	public static int getResourceStringAsInt(String id, int defaultValue) {
		String resource = PerformanceUiPlugin.getResourceString(id);
		try {
			return Integer.parseInt(resource);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Set time and threads to -1 and reload.
	 */
	public void allTimes() {
		// A reload rather than a refresh is needed because these filters are applied by
		// PerformanceFile while the file is read.
		setTimeId(-1);
		setThreadId(-1);
		reload(true);
	}

	/**
	 * Clean up registered listeners.
	 */
	public void cleanUp() {
		// unregister from the columns
		TableColumn[] columns = getTableColumns();
		// Uses tableColumns, so makeTableColumns must have run before this is called.
		for (int i = 0; i < columns.length; i++) {
			columns[i].removeSelectionListener(this);
		}
	}

	/**
	 * Releases the images and colors once the table tree they are shown in is disposed.
	 */
	private void disposeResources() {
		disposeImage(callsImage);
		disposeImage(callersImage);
		disposeImage(createsImage);
		disposeImage(createsArrayImage);
		disposeImage(problemImage);
		disposeImage(threadImage);
		disposeImage(timeImage);
		disposeImage(nullImage);
		if (defaultColor != null && !defaultColor.isDisposed()) {
			defaultColor.dispose();
		}
		// The group colors are disposed and the map cleared so getGroupColor cannot hand out a
		// disposed Color later.
		Object[] colors = groupColor.values().toArray();
		for (int i = 0; i < colors.length; i++) {
			((Color) colors[i]).dispose();
		}
		groupColor.clear();
		if (entryProvider != null) {
			entryProvider.dispose();
		}
	}

	private void disposeImage(Image image) {
		if (image != null && !image.isDisposed()) {
			image.dispose();
		}
	}

	/**
	 * Clear columns.
	 */
	public void clearColumns() {
		// Reads the columns from the table itself rather than the tableColumns field.
		TableColumn[] columns = getTable().getColumns();
		for (int i = 0; i < columns.length; i++)
			columns[i].removeSelectionListener(this);
	}

	/**
	 * Reduce the max rows.
	 */
	public void compress() {
		// Halves the row cap, e.g. 100 becomes 50, then redraws the cached objects without reading
		// the file again.
		maxRows = maxRows / 2;
		refresh(false);
	}

	/**
	 * Increase the max rows and the percentage threshold.
	 */
	public void expand() {
		// Doubles the cap but never below 1, so a cap halved down to 0 grows again (0 gives 1, 1
		// gives 2); percent 0.95 becomes 1.0 after capping. Both values are passed to the file
		// reader, hence the reload.
		maxRows = Math.max(maxRows * 2, 1);
		setPercent(percent + 0.1d);
		reload(true);
	}

	protected int getAlignment(String alignment) {
		// "r" gives right, "c" gives center, and anything else, including null, gives left.
		if ("r".equals(alignment)) { //$NON-NLS-1$
			return SWT.RIGHT;
		} else if ("c".equals(alignment)) { //$NON-NLS-1$
			return SWT.CENTER;
		}
		return SWT.LEFT;
	}

	/**
	 * Gets a list of all possible columns.
	 * 
	 * @return All possible columns keys.
	 */
	public String[] getAvailableKeys() {
		return PerformanceUiPlugin
				.getResourceStringAsArray("com.ibm.esc.performance.editor.all.columns"); //$NON-NLS-1$
	}

	/**
	 * Gets the callers image.
	 * 
	 * @return callers image.
	 */
	protected Image getCallersImage() {
		return callersImage;
	}

	/**
	 * Gets the calls image.
	 * 
	 * @return calls image.
	 */
	protected Image getCallsImage() {
		return callsImage;
	}

	/**
	 * Get children type.
	 * 
	 * @return children type.
	 */
	public int getChildrenType() {
		return childrenType;
	}

	public HashMap getColumnIncludeMap() {
		return columnIncludeMap;
	}

	/**
	 * Matches by label text, so the result is a position in tableColumns, or -1 when no column
	 * shows that label.
	 */
	public int getColumnIndex(String key) {
		String colLabel = getTableColumnLabel(key);
		String[] columnNames = getTableColumnNames();
		for (int i = 0; i < columnNames.length; i++) {
			if (columnNames[i].equals(colLabel)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Gets the keys of the included columns, read from the preference store
	 * when not yet known.
	 * 
	 * @return The included columns.
	 */
	public String[] getColumnKeys() {

		// Keeps the order of the available keys. The first time a key is seen, its "default"
		// preference is cached in columnIncludeMap, so later changes to that preference are not
		// picked up for that key.
		List list = new ArrayList();

		IPreferenceStore store = getPreferenceStore();

		String[] availableKeys = getAvailableKeys();
		for (int i = 0; i < availableKeys.length; i++) {
			boolean include = false;
			Object object = columnIncludeMap.get(availableKeys[i]);
			if (object instanceof Boolean) {
				include = ((Boolean) object).booleanValue();
			} else {
				String fullKey = PerformancePreferences.makeFullKey(
						availableKeys[i], "default"); //$NON-NLS-1$
				include = PerformancePreferences.getBoolean(fullKey, store);
				columnIncludeMap.put(availableKeys[i], include ? Boolean.TRUE
						: Boolean.FALSE);
			}
			if (include) {
				list.add(availableKeys[i]);
			}
		}
		String[] result = new String[list.size()];
		list.toArray(result);
		return result;
	}

	public Comparator getComparator() {
		return comparator;
	}

	/**
	 * Gets the created array image.
	 * 
	 * @return creates array image.
	 */
	public Image getCreatesArrayImage() {
		return createsArrayImage;
	}

	/**
	 * Gets the created image.
	 * 
	 * @return creates image.
	 */
	public Image getCreatesImage() {
		return createsImage;
	}

	protected Color getDefaultColor() {
		return defaultColor;
	}

	/**
	 * Returns the cached color for a group or creates one from the package model's RGB triple; a
	 * null group name gets the white default color.
	 */
	public Color getGroupColor(String groupName, GroupPackageModel packageModel) {
		if (groupName != null) {
			Object result = groupColor.get(groupName);
			if (result instanceof Color) {
				return (Color) result;
			}
			int[] rgb = packageModel.getColorForGroup(groupName);
			Color color = new Color(Display.getCurrent(), rgb[0], rgb[1],
					rgb[2]);
			groupColor.put(groupName, color);
			return color;
		}
		return getDefaultColor();
	}

	public Color getGroupColor(TraceObjectService trace,
			GroupPackageModel packageModel) {
		String groupName = trace.getPackageGroup();
		return getGroupColor(groupName, packageModel);
	}

	protected IFile getInput() {
		return input;
	}

	protected HashMap getItemTable() {
		return itemTable;
	}

	/**
	 * Gives 4n/3 rounded down, made odd when even, e.g. 30 traces give 40 and then 41, 10 give 13,
	 * 0 give 1. At HashMap's default 0.75 load factor this fits n entries without rehashing.
	 */
	private int getItemTableCapcity(int methodTraceLen) {
		int itemLen = 4 * methodTraceLen / 3;
		int remainder = itemLen % 2;
		if (remainder == 0)
			itemLen += 1;
		return itemLen;
	}

	public int getMaxRows() {
		return maxRows;
	}

	/**
	 * Gets the loaded objects of the trace that are not covered by any group.
	 */
	public HashMap getNoGroupings() {
		return trace.getNoGroupings();
	}

	public Image getNullImage() {
		return nullImage;
	}

	public double getPercent() {
		return percent;
	}

	public IPreferenceStore getPreferenceStore() {
		return preferenceStore;
	}

	/**
	 * Gets the problem image.
	 * 
	 * @return problem image.
	 */
	public Image getProblemImage() {
		return problemImage;
	}

	public IProgressMonitor getProgressMonitor() {
		// Uses the status line monitor of the active editor, so an active page and editor are
		// required; a NullProgressMonitor stands in when the status line has none.
		IProgressMonitor progressMonitor = PerformanceUiPlugin.getActivePage()
				.getActiveEditor().getEditorSite().getActionBars()
				.getStatusLineManager().getProgressMonitor();
		if (progressMonitor != null) {
			return progressMonitor;
		} else {
			return new NullProgressMonitor();
		}
	}

	protected Table getTable() {
		TableTree tableTree = getTableTree();
		return tableTree.getTable();
	}

	protected String getTableColumnLabel(String key) {
		// Column labels come from resources under the key's "label" variant, and the same text
		// keys comparatorMap and getColumnIndex.
		String preferenceKey = PerformancePreferences.makeFullKey(key,
				"label"); //$NON-NLS-1$
		return PerformanceUiPlugin.getResourceString(preferenceKey);
	}

	/**
	 * Gets all table columns names.
	 * 
	 * @return All table columns names.
	 */
	public String[] getTableColumnNames() {
		TableColumn[] columns = getTableColumns();
		String[] names = new String[columns.length];
		for (int i = 0; i < columns.length; i++) {
			names[i] = columns[i].getText();
		}
		return names;
	}

	/**
	 * Gets the actual table columns.
	 * 
	 * @return Table columns.
	 */
	public TableColumn[] getTableColumns() {
		return tableColumns;
	}

	/**
	 * Gets the entry provider for the tree.
	 * 
	 * @param columns
	 *            table columns
	 * @return PsiTableEntryProvider
	 */
	protected PsiTableEntryProvider getTableProvider(String[] columns) {
		return new PsiTableEntryProvider(columns);
	}

	/**
	 * Gets the tree.
	 * 
	 * @return tree called TableTree
	 */
	protected TableTree getTableTree() {
		return tableTree;
	}

	public TableTreeItem getTableTreeItem(String key) {
		return (TableTreeItem) getItemTable().get(key);
	}

	public int getThreadId() {
		return threadId;
	}

	/**
	 * Gets the associated thread image.
	 * 
	 * @return The associated thread image.
	 */
	public Image getThreadImage() {
		return threadImage;
	}

	public int getTimeId() {
		return timeId;
	}

	/**
	 * Gets the associated time image.
	 * 
	 * @return The associated time image.
	 */
	public Image getTimeImage() {
		return timeImage;
	}

	public Trace getTrace() {
		return trace;
	}

	protected TraceOutput getTraceOutput(IFile input) {
		// A "psi" file gets PsiInput, a "gz" file gets a PerformanceFile carrying the current
		// time, thread, percent and row filters, and any other file is probed for gzip content.
		// Only the gz path receives these filters.
		if ("psi".equals(input.getFileExtension())) { //$NON-NLS-1$
			return new PsiInput();
		} else if ("gz".equals(input //$NON-NLS-1$
				.getFileExtension())) {
			PerformanceFile file = new PerformanceFile();
			file.setGcCountFilter(getTimeId());
			file.setThreadFilter(getThreadId());
			file.setPercentageThreshold(getPercent());
			file.setMaximumResultThreshold(maxRows);
			return file;
		} else {
			InputStream inputStream = null;
			try {
				// If the contents cannot be opened, a plain TraceOutput is returned.
				inputStream = input.getContents();
			} catch (Exception e) {
				e.printStackTrace();
				return new TraceOutput();
			}
			try {
				// The GZIPInputStream constructor reads the gzip header and throws an IOException
				// when the data is not gzip, so success selects CompressedTraceOutput and failure
				// selects plain TraceOutput. Both paths close the stream.
				GZIPInputStream gzipInput = new GZIPInputStream(inputStream);
				// to make sure the file is zipped by testing result.
				gzipInput.close();
				inputStream.close();
				return new CompressedTraceOutput();
			} catch (IOException e) {
				try {
					inputStream.close();
				} catch (IOException e1) {
					// ignore
				}
				return new TraceOutput();
			}
		}
	}

	public boolean isMethods() {
		return methods;
	}

	public boolean isObjects() {
		return objects;
	}

	public boolean isThreads() {
		return threads;
	}

	public boolean isTime() {
		return time;
	}

	/**
	 * Make table columns comparator.
	 * 
	 * @return map
	 */
	public Map makeSortTable() {
		// Each percentage column shares its base column's comparator, so sorting by either gives
		// the same order.
		HashMap map = new HashMap();
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.average"), AverageComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.depth"), DepthComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.class"), ClassComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.method"), MethodComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.io.time"), IoTimeComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.wait.time"), WaitTimeComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.cputotal"), CpuTotalComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.cputotal.percentage"), CpuTotalComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu"), CpuComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.cpu.percentage"), CpuComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.count"), CountComparator.getDefault()); //$NON-NLS-1$
		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.count.percentage"), CountComparator.getDefault()); //$NON-NLS-1$

		map.put(
				getTableColumnLabel("com.ibm.esc.performance.editor.columns.memory"), MemoryComparator.getDefault()); //$NON-NLS-1$
		map
				.put(
						getTableColumnLabel("com.ibm.esc.performance.editor.columns.memory.percentage"), MemoryComparator.getDefault()); //$NON-NLS-1$
		map
				.put(
						getTableColumnLabel("com.ibm.esc.performance.editor.columns.memory.count"), MemoryCountComparator.getDefault()); //$NON-NLS-1$
		map
				.put(
						getTableColumnLabel("com.ibm.esc.performance.editor.columns.memory.average"), MemoryAverageComparator.getDefault()); //$NON-NLS-1$

		map
				.put(
						getTableColumnLabel("com.ibm.esc.performance.editor.columns.memory.count.percentage"), MemoryCountComparator.getDefault()); //$NON-NLS-1$

		map
				.put(
						getTableColumnLabel("com.ibm.esc.performance.editor.columns.overall.rank"), OverallRankComparator.getDefault()); //$NON-NLS-1$
		return map;
	}

	/**
	 * Creates the columns in the tree.
	 */
	public void makeTableColumns() {
		// One TableColumn is created per available key in that order, so column i always belongs
		// to key i, which changeTableColumns relies on. Included columns get their resource width
		// and can be resized; excluded ones get width zero and cannot be resized.
		String[] keys = getAvailableKeys();

		// array of the columns included.
		String[] includes = getColumnKeys();

		// binarySearch below needs a sorted array.
		Arrays.sort(includes);

		TableColumn[] columns = new TableColumn[keys.length];
		Table table = getTable();
		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			// create column with actual values for key.
			String text = getTableColumnLabel(key);
			String key1 = PerformancePreferences.makeFullKey(key,
					"width"); //$NON-NLS-1$
			String key2 = PerformancePreferences.makeFullKey(key,
					"alignment"); //$NON-NLS-1$
			// Width comes from the key's "width" resource, defaulting to 100 when that is missing
			// or not a number.
			int width = getResourceStringAsInt(key1, 100);
			String alignment = PerformanceUiPlugin.getResourceString(key2);
			TableColumn column = new TableColumn(table, SWT.NONE);
			column.setText(text);
			column.setData(text);
			if (Arrays.binarySearch(includes, key) >= 0) {
				column.setWidth(width);
				column.setResizable(true);
			} else {
				column.setWidth(0);
				column.setResizable(false);
			}
			column.setAlignment(getAlignment(alignment));
			column.addSelectionListener(this);
			columns[i] = column;
		}
		setTableColumns(columns);
	}

	/**
	 * Changes the columns in the tree.
	 */
	public void changeTableColumns() {
		// Reuses the existing columns by index, so it must follow makeTableColumns; only width and
		// resizability change, never label or alignment.
		String[] keys = getAvailableKeys();

		// array of the columns included.
		String[] includes = getColumnKeys();

		Arrays.sort(includes);

		Table table = getTable();
		for (int i = 0; i < keys.length; i++) {
			String key = keys[i];
			String key1 = PerformancePreferences.makeFullKey(key,
					"width"); //$NON-NLS-1$
			int width = getResourceStringAsInt(key1, 100);
			TableColumn column = table.getColumn(i);
			if (Arrays.binarySearch(includes, key) >= 0) {
				column.setWidth(width);
				column.setResizable(true);
			} else {
				column.setWidth(0);
				column.setResizable(false);
			}
		}
	}

	protected Trace makeTrace(IFile input, IProgressMonitor progressMonitor) {
		TraceOutput output = getTraceOutput(input);
		GroupPackageModel packageModel = PerformanceUiPlugin.getPackageModel();
		// The package model is handed to the reader before getInformation so the trace it builds
		// can report objects outside any group.
		output.setPackageModel(packageModel);
		Trace trace = output.getInformation(input.getLocation().toString(),
				progressMonitor);
		// Popup Group Selection Dialog here.
		HashMap noGroups = trace.getNoGroupings();
		// The wizard opens at most once per provider, because prompt is cleared even if ungrouped
		// objects remain.
		if (prompt && noGroups != null && noGroups.size() > 0) {
			promptForGroups(noGroups);
			prompt = false;
		}
		return trace;
	}

	public void packColumns() {
		TableColumn[] columns = getTableColumns();
		for (int i = 0; i < columns.length; i++) {
			columns[i].pack();
		}
	}

	/**
	 * Populates the tree. The file path of this editor's input is used to
	 * retrieve the base TableEntry list.
	 * 
	 * @param progressMonitor
	 *            The progress monitor.
	 */
	public void populateTable(IProgressMonitor progressMonitor,
			boolean changeCols) {
		IFile input = getInput();
		// Reads the file again, keeps the trace for header sorting, and caches its objects sorted
		// by the current comparator.
		Trace trace = makeTrace(input, progressMonitor);
		setTrace(trace);
		methodTrace = trace.getObjects(getComparator());
		populateTable(methodTrace, progressMonitor, changeCols);
	}

	/**
	 * Populates the tree from the given trace objects.
	 * 
	 * @param methodTrace
	 *            method trace services
	 * @param progressMonitor
	 *            The progress monitor.
	 */
	public void populateTable(TraceObjectService[] methodTrace,
			IProgressMonitor progressMonitor, boolean changeCols) {
		// Column widths are re-applied from the include map before any rows are built.
		changeTableColumns();
		Image image = null;
		int imageColumn = getColumnIndex("com.ibm.esc.performance.editor.columns.method"); //$NON-NLS-1$
		GroupPackageModel packageModel = PerformanceUiPlugin.getPackageModel();
		int capcity = getItemTableCapcity(methodTrace.length);
		HashMap itemMap = new HashMap(capcity);
		setItemTable(itemMap);
		// The rows of the previous fill are gone, so the images of their entry provider go too.
		if (entryProvider != null) {
			entryProvider.dispose();
		}
		// The provider is built from the current column labels, so column changes must be applied
		// before this point.
		PsiTableEntryProvider provider = getTableProvider(getTableColumnNames());
		entryProvider = provider;
		int methodTraceLen = methodTrace.length;
		if (progressMonitor != null) {
			progressMonitor.beginTask("Display", methodTraceLen); //$NON-NLS-1$
		}
		// The row cap is the smaller of the object count and maxRows, e.g. 250 objects with
		// maxRows 100 gives 100 rows.
		int stop = methodTraceLen;
		if (methodTraceLen > getMaxRows()) {
			stop = getMaxRows();
		}
		int count = 0;
		for (int k = 0; k < methodTrace.length; k++) {
			TraceObjectService trace = methodTrace[k];
			boolean visible = true;
			// ObjectTraceService rows follow the objects flag. ThreadTrace rows follow threads, or
			// the time flag instead when they are also TimeTrace. All other rows follow the
			// methods flag. Hidden rows do not count toward the cap.
			if (trace instanceof ObjectTraceService) {
				visible = isObjects();
			} else if (trace instanceof ThreadTrace) {
				visible = isThreads();
				if (trace instanceof TimeTrace) {
					visible = isTime();
				}
			} else {
				visible = isMethods();
			}
			if (visible) {
				if (count >= stop) {
					break;
				}
				TableTreeItem parent = new TableTreeItem(tableTree, SWT.NONE);
				parent.setData(trace);
				parent.setBackground(getGroupColor(trace, packageModel));
				int tcLen = provider.getValidColumnsLength();
				for (int j = 0; j < tcLen; j++) {
					provider.getTableItemText(parent, j, trace);
				}
				// The first matching type picks the image, e.g. a ClassArrayTrace gets the array
				// image inside the ObjectTraceService branch, and a trace of no listed type gets
				// the problem image only when getProblems is not empty. An image is set only when
				// the method column exists.
				if (trace instanceof CallMethodTraceService) {
					image = getCallsImage();
					if (imageColumn != -1)
						parent.setImage(1, image);
				} else if (trace instanceof CallerMethodTraceService) {
					image = getCallersImage();
					if (imageColumn != -1)
						parent.setImage(1, image);
				} else if (trace instanceof ObjectTraceService) {
					image = getCreatesImage();
					if (trace instanceof ClassArrayTrace) {
						image = getCreatesArrayImage();
					}
					if (imageColumn != -1)
						parent.setImage(1, image);
				} else if (trace instanceof ProblemMethodTrace) {
					image = getProblemImage();
					if (imageColumn != -1)
						parent.setImage(1, image);
				} else if (trace instanceof ThreadTrace) {
					image = getThreadImage();
					if (trace instanceof TimeTrace) {
						image = getTimeImage();
					}
					if (imageColumn != -1)
						parent.setImage(1, image);
				} else if (trace.getProblems().length > 0) {
					image = getProblemImage();
					if (imageColumn != -1)
						parent.setImage(1, image);
				}
				// Only visible rows count toward stop. Once stop rows are filled, the check above
				// ends the loop before another row is added to the tree.
				getItemTable().put(trace.getUniqueKey(), parent);
				// Children are sorted by the same comparator as the top-level rows.
				populateTableItem(trace.getChildren(getComparator()),
						trace, parent, provider, packageModel);
				count++;
				if (progressMonitor != null) {
					progressMonitor.worked(1);
				}
			}
		}
		if (progressMonitor != null) {
			progressMonitor.done();
		}
	}

	/**
	 * Each child gets a row under the parent, and its text is built with the parent trace as
	 * context. Only ProblemMethodTrace children go one level deeper, so other children stay
	 * leaves.
	 */
	public void populateTableItem(TraceObjectService[] children,
			TraceObjectService trace, TableTreeItem parent,
			PsiTableEntryProvider provider, GroupPackageModel packageModel) {
		int clength = children.length;
		for (int i = 0; i < clength; i++) {
			TraceObjectService child = children[i];
			TableTreeItem childItem = new TableTreeItem(parent, SWT.NONE);
			childItem.setData(child);
			int tcLen = provider.getValidColumnsLength();
			for (int j = 0; j < tcLen; j++) {
				provider.getTableItemText(childItem, j, child, trace);
			}
			if (parent != null) {
				childItem.setBackground(getGroupColor(child, packageModel));
			} else {
				childItem.setBackground(getGroupColor(child, packageModel));
			}
			if (child instanceof ProblemMethodTrace) {
				populateTableItem(child.getChildren(getComparator()), child,
						childItem, provider, packageModel);
			}
		}
	}

	protected void promptForGroups(Map noGroupings) {
		// The wizard opens only while the workbench shell is visible; makeTrace still clears
		// prompt when it does not open.
		Shell activeWorkbenchShell = PerformanceUiPlugin.getActiveWorkbenchShell();
		if (activeWorkbenchShell.isVisible()) {
			// display Classes in the feed that do not belong to any group
			SelectGroupWizard wiz = new SelectGroupWizard(noGroupings);
			WizardDialog dia = new NoCancelWizardDialog(activeWorkbenchShell,wiz);
			dia.setPageSize(300, 350);
			dia.create();
			dia.open();
		}

	}

	/**
	 * Refreshes the contents of the tree from the base table entry list.
	 */
	public void refresh(boolean changeCols) {
		// Redraws from the cached methodTrace with no file read, applying the current filters, row
		// cap and comparator order.
		Table table = getTable();
		table.removeAll();
		getItemTable().clear();
		populateTable(methodTrace, getProgressMonitor(), changeCols);
	}

	/**
	 * Reloads the table. The file path of this editor's input is used to
	 * retrieve the base TableEntry list.
	 * 
	 * @param changeCols
	 *            either change columns or not
	 */
	public void reload(boolean changeCols) {
		// Reads the input file again through populateTable, so gz input picks up the current time,
		// thread, percent and row filters.
		Table table = getTable();
		table.removeAll();
		getItemTable().clear();
		populateTable(getProgressMonitor(), changeCols);
	}

	public void setColumnIncludeMap(HashMap columnIncludeMap) {
		this.columnIncludeMap = columnIncludeMap;
	}

	public void setComparator(Comparator comparator) {
		this.comparator = comparator;
	}

	public void setCreatesArrayImage(Image createsArrayImage) {
		this.createsArrayImage = createsArrayImage;
	}

	public void setCreatesImage(Image createsImage) {
		this.createsImage = createsImage;
	}

	/**
	 * @param input
	 *            The input to set.
	 */
	protected void setInput(IFile input) {
		this.input = input;
	}

	private void setItemTable(HashMap itemTable) {
		this.itemTable = itemTable;
	}

	public void setMaxRows(int maxRows) {
		this.maxRows = maxRows;
	}

	public void setMethods(boolean methods) {
		this.methods = methods;
	}

	public void setNullImage(Image image) {
		nullImage = image;
	}

	public void setObjects(boolean objects) {
		this.objects = objects;
	}

	public void setPercent(double percent) {
		// Values above 1.0 are capped, e.g. 1.05 gives 1.0; there is no lower bound.
		if (percent > 1d) {
			this.percent = 1d;
		} else {
			this.percent = percent;
		}
	}

	/**
	 * @param preferenceStore
	 *            The preferences store for the application.
	 */
	protected void setPreferenceStore(IPreferenceStore preferenceStore) {
		this.preferenceStore = preferenceStore;
	}

	/**
	 * Sets the problem image that indicates an entry has a problem.
	 * 
	 * @param image
	 *            The problem image.
	 */
	public void setProblemImage(Image image) {
		problemImage = image;
	}

	protected void setTableColumns(TableColumn[] columns) {
		tableColumns = columns;
	}

	public void setThreadId(int threadId) {
		this.threadId = threadId;
	}

	/**
	 * Sets the thread image.
	 * 
	 * @param image
	 *            The thread image.
	 */
	public void setThreadImage(Image image) {
		threadImage = image;
	}

	public void setThreads(boolean threads) {
		this.threads = threads;
	}

	public void setTime(boolean time) {
		this.time = time;
	}

	public void setTimeId(int timeId) {
		this.timeId = timeId;
	}

	/**
	 * Sets the associated time image.
	 * 
	 * @param image
	 *            The associated time image.
	 */
	public void setTimeImage(Image image) {
		timeImage = image;
	}

	public void setTrace(Trace trace) {
		this.trace = trace;
	}

	/**
	 * Toggles methods.
	 */
	public void toggerMethods() {
		// A refresh is enough because the kind filters are applied while rows are filled.
		setMethods(!isMethods());
		refresh(false);
	}

	/**
	 * Toggles objects.
	 */
	public void toggerObjects() {
		setObjects(!isObjects());
		refresh(false);
	}

	/**
	 * Toggles threads.
	 */
	public void toggerThreads() {
		setThreads(!isThreads());
		refresh(false);
	}

	/**
	 * Toggles time.
	 */
	public void toggerTime() {
		setTime(!isTime());
		refresh(false);
	}

	protected void updateColumns(String key) {
		// Only keys already seeded into the map by getColumnKeys are flipped; an unknown key
		// leaves everything unchanged. refresh(true) re-applies widths through changeTableColumns.
		Object object = columnIncludeMap.get(key);
		if (object instanceof Boolean) {
			boolean include = ((Boolean) object).booleanValue();
			columnIncludeMap.put(key, include ? Boolean.FALSE : Boolean.TRUE);
			refresh(true);
		}
	}

	/**
	 * Does nothing.
	 */
	public void widgetDefaultSelected(SelectionEvent e) {
		// do nothing
	}

	public void widgetSelected(SelectionEvent e) {
		// A header click looks up a comparator by the column's label. Clicking the current sort
		// column returns without a redraw, while a new comparator re-sorts the held trace and
		// redraws without a progress monitor. A header with no comparator still redraws the cached
		// rows.
		if (e.getSource() instanceof TableColumn) {
			Table table = getTable();
			Trace trace = getTrace();
			TableColumn col = (TableColumn) e.getSource();
			String label = col.getText();
			Comparator newComparator = (Comparator) comparatorMap.get(label);
			if (newComparator != null) {
				String originalText = col.getText();
				if (selectedCol != null) {
					originalText = selectedCol.getText();
					if (originalText.startsWith("*")) { //$NON-NLS-1$
					}
				}
				selectedCol = col;
				if (newComparator.equals(getComparator())) {
					return;
				}
				setComparator(newComparator);
				// Re-sorts from the trace already held in memory rather than reading the file.
				methodTrace = trace.getObjects(newComparator);
			}
			if (methodTrace != null) {
				table.removeAll();
				getItemTable().clear();
				populateTable(methodTrace, null, false);
			}
		} else if (e.getSource() instanceof TableItem) {
			// A clicked table item sets the table tooltip to that item's string form.
			getTable().setToolTipText(e.getSource().toString());
		}

	}

}
