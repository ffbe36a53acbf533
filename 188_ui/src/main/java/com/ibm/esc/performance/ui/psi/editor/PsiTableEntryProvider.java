/*
 * Fills the cells of a table tree whose rows are trace records (TraceObjectService).
 * getTableItemText looks up the label of the requested column in validColumns and compares it with
 * the localized labels loaded by init to pick the routine that writes that cell. Counts and times
 * go through a plain number formatter; fractions go through a percent formatter and also get a
 * six-step pie or chart icon: a chart icon driven by the rank for top-level rows, a pie icon
 * driven by the percent for child rows. The method column also sets a row-kind icon and, for
 * methods with problems, adds a transient warning marker to the IFile kept as the table's data.
 * The constructor runs init, so images, labels and formatters exist before any cell is filled;
 * dispose releases the images.
 */
package com.ibm.esc.performance.ui.psi.editor;

import com.ibm.esc.performance.trace.model.ObjectTrace;
import com.ibm.esc.performance.trace.model.ProblemMethodTrace;
import com.ibm.esc.performance.trace.model.service.CallMethodTraceService;
import com.ibm.esc.performance.trace.model.service.CallerMethodTraceService;
import com.ibm.esc.performance.trace.model.service.ObjectTraceService;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;

import java.text.NumberFormat;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.graphics.Image;

public class PsiTableEntryProvider
{

	/**
	 * Row-kind icons made in init; each is null when its descriptor could not be found.
	 */
	protected Image callsImage;
	protected Image callersImage;
	protected Image createsImage;
	protected Image problemImage;
	protected Image threadImage;
	protected Image nullImage;
	/**
	 * Six pie icons for child-row percentages, indexed 0 to 5 by setPercentIcon; dispose walks
	 * this array and chartImage with one loop, so both keep the same length.
	 */
	protected Image[] pieImage = new Image[6];
	/**
	 * Six chart icons for top-level rows, indexed the same way by setPercentTopIcon.
	 */
	protected Image[] chartImage = new Image[6];

	/**
	 * Percent formatter with at least four fraction digits, used for every fractional value and
	 * rank.
	 */
	private NumberFormat decimalFormatter;
	private NumberFormat numberFormatter;
	/**
	 * Column labels in table order; a cell's column index is an index into this array.
	 */
	private String[] validColumns;

	/**
	 * The string fields below hold localized column labels; getTableItemText matches them against
	 * entries of validColumns.
	 */
	private String method;
	private String cpuTotal;
	private String cpu;
	private String count;
	private String average;
	private String cpuTotalPercent;
	private String cpuPercent;
	private String countPercent;
	private String averagePercent;
	private String clazz;
	private String fileName;

	protected String overallRank;
	protected String depth;

	private String memory;
	private String memoryPercent;
	private String memoryCount;
	private String memoryCountPercent;
	private String memoryAverage;

	private String ioTime;

	private String waitTime;



	/**
	 * The column labels are kept as given, so their order must match the table's columns.
	 */
	public PsiTableEntryProvider(String[] initValidColumns)
	{
		validColumns = initValidColumns;
		init();
	}


	/**
	 * Prints a percent-formatted value with three fraction digits, so 1.0010000000001 prints as
	 * 100.100% in an English locale; nothing else in this class calls it.
	 */
	public static void main(String[] args)
	{
		NumberFormat nf = NumberFormat.getPercentInstance();
		nf.setMinimumFractionDigits(3);
		System.out.println(nf.format(1.0010000000001));
	}


	/**
	 * A Number is formatted directly and a String is parsed as a double first; an unparsable
	 * String or any other type gives null. For example, "0.5" becomes 50.0000% in an English
	 * locale.
	 */
	protected String formatDouble(Object number) {
		if (number instanceof Number) {
			return decimalFormatter.format(number);
		}
		else if (number instanceof String) {
			try {
				Double doub = new Double((String) number);
				return decimalFormatter.format(doub);
			}
			catch(NumberFormatException e) {
				return null;
			}
		}
		return null;
	}


	/**
	 * Zero and negative values give an empty cell; 0.1234 gives 12.3400% in an English locale.
	 */
	public final String formatDouble(double number) {
		if (number <= 0){
			return "";
		}
		return decimalFormatter.format(number);
	}


	/**
	 * Only zero is blanked; a negative count is still formatted.
	 */
	public final String formatLong(long number) {
		if (number == 0) {
			return "";
		}
		return numberFormatter.format(number);
	}


	protected String getAverage() {
		return average;
	}


	/**
	 * A zero average leaves empty text, because formatLong blanks zero.
	 */
	protected void getAverageEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getAverageTime()));
	}


	protected void getDepthEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getMaxDepth()));
	}


	/**
	 * The rank goes through a formatDouble overload, so it is shown as a percentage, and a rank of
	 * zero or below shows as empty text.
	 */
	protected void getOverallRankEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatDouble(methodTrace.getOverallRank()));
	}


	protected String getAveragePercent() {
		return averagePercent;
	}


	/**
	 * Releases the images made in init, once the rows that show them are gone.
	 */
	public void dispose() {
		// Entries are null when init found no descriptor, so each is checked before dispose; this
		// releases whatever images the fields hold when it runs, including ones set through the
		// setters.
		Image[] images = {callersImage, callsImage, createsImage, problemImage, threadImage, nullImage};
		for (int i = 0; i < images.length; i++) {
			if (images[i] != null) {
				images[i].dispose();
			}
		}
		// One loop serves both icon arrays, relying on their shared length of six.
		for (int i = 0; i < pieImage.length; i++) {
			if (pieImage[i] != null) {
				pieImage[i].dispose();
			}
			if (chartImage[i] != null) {
				chartImage[i].dispose();
			}
		}
	}


	protected Image getCallersImage() {
		return callersImage;
	}


	protected Image getCallsImage() {
		return callsImage;
	}


	protected void getClassName(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, methodTrace.getPrettyClassName());
	}


	protected String getClazz() {
		return clazz;
	}


	protected String getCount() {
		return count;
	}


	protected void getCountEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getCpuCount()));
	}


	protected String getCountPercent() {
		return countPercent;
	}


	/**
	 * A percent of zero or below returns before anything is written, leaving the cell as it was. A
	 * top-level row (no parent) shows the count rank with a chart icon, and gets no icon when that
	 * rank is zero or below; a child row shows the same percent as both text and pie icon.
	 */
	protected void getCountPercentEntry(TableTreeItem item, int index, TraceObjectService methodTrace, TraceObjectService parent) {
		double percent = methodTrace.getCountPercent();
		if(percent <= 0) {
			return;
		}
		item.setText(index, formatDouble(percent));
		if(parent == null) {
			percent = methodTrace.getCpuCountRank();
			if(percent <= 0) {
				return;
			}
			setPercentTopIcon(item, index, percent);
		}
		else {
			setPercentIcon(item, index, percent);
		}
	}


	public String getCpu() {
		return cpu;
	}


	protected void getCpuEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getCpu()));
	}


	public String getCpuPercent() {
		return cpuPercent;
	}


	/**
	 * Same pattern as the count percentage: the text is the CPU percent, and the icon comes from
	 * the CPU rank for top-level rows or from the percent for child rows.
	 */
	protected void getCpuPercentEntry(TableTreeItem item, int index, TraceObjectService methodTrace, TraceObjectService parent) {
		double percent = methodTrace.getCpuPercent();
		if(percent <= 0) {
			return;
		}
		item.setText(index, formatDouble(percent));
		if(parent == null) {
			percent = methodTrace.getCpuRank();
			if(percent <= 0) {
				return;
			}
			setPercentTopIcon(item, index, percent);
		}
		else {
			setPercentIcon(item, index, percent);
		}
	}


	protected String getCpuTotal() {
		return cpuTotal;
	}


	protected void getCpuTotalEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getCpuTotal()));
	}


	protected String getCpuTotalPercent() {
		return cpuTotalPercent;
	}


	/**
	 * Same pattern, using the total CPU percent and, for top-level rows, the total CPU rank.
	 */
	protected void getCpuTotalPercentEntry(TableTreeItem item, int index, TraceObjectService methodTrace, TraceObjectService parent) {
		double percent = methodTrace.getCpuTotalPercent();
		if(percent <= 0) {
			return;
		}
		item.setText(index, formatDouble(percent));
		if (parent == null) {
			percent = methodTrace.getCpuTotalRank();
			if(percent <= 0) {
				return;
			}
			setPercentTopIcon(item, index, percent);
		}
		else {
			setPercentIcon(item, index, percent);
		}
	}


	public Image getCreatesImage() {
		return createsImage;
	}


	protected void getFileName(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, methodTrace.getTraceName());
	}


	protected String getFileName() {
		return fileName;
	}


	/**
	 * Only a positive I/O time is written; zero or a negative value leaves the cell untouched.
	 */
	protected void getIoTime(TableTreeItem item, int index, TraceObjectService methodTrace) {
		long ioTime = methodTrace.getIO();
		if(ioTime > 0L) {
			item.setText(index, formatLong(ioTime));
		}
	}


	public String getIoTime() {
		return ioTime;
	}
	
	
	public String getMemory() {
		return memory;
	}
	
	
	public String getMemoryAverage() {
		return memoryAverage;
	}
	
	
	protected void getMemoryAverageEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getMemoryAverage()));
	}


	public String getMemoryCount() {
		return memoryCount;
	}


	protected void getMemoryCountEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getMemoryCount()));
	}


	public String getMemoryCountPercent() {
		return memoryCountPercent;
	}


	/**
	 * Same pattern as the other percentage cells, using the memory count percent and the memory
	 * count rank.
	 */
	protected void getMemoryCountPercentEntry(TableTreeItem item, int index, TraceObjectService methodTrace, TraceObjectService parent) {
		double percent = methodTrace.getMemoryCountPercent();
		if(percent <= 0) {
			return;
		}
		item.setText(index, formatDouble(percent));
		if(parent == null) {
			percent = methodTrace.getMemoryCountRank();
			if(percent <= 0) {
				return;
			}
			setPercentTopIcon(item, index, percent);
		}
		else {
			setPercentIcon(item, index, percent);
		}
	}


	protected void getMemoryEntry(TableTreeItem item, int index, TraceObjectService methodTrace) {
		item.setText(index, formatLong(methodTrace.getMemory()));
	}


	public String getMemoryPercent() {
		return memoryPercent;
	}


	/**
	 * Same pattern, using the memory percent and, for top-level rows, the memory rank.
	 */
	protected void getMemoryPercentEntry(TableTreeItem item, int index, TraceObjectService methodTrace, TraceObjectService parent) {
		double percent = methodTrace.getMemoryPercent();
		if(percent <= 0) {
			return;
		}
		item.setText(index, formatDouble(percent));
		if(parent == null) {
			percent = methodTrace.getMemoryRank();
			if(percent <= 0) {
				return;
			}
			setPercentTopIcon(item, index, percent);
		}
		else {
			setPercentIcon(item, index, percent);
		}
	}


	protected String getMethod() {
		return method;
	}


	/**
	 * The tests run in order, so the first matching kind wins: a caller or call trace with
	 * problems gets the problem icon, not its own. The icon is always put on column 1, whatever
	 * index the name text goes to.
	 */
	protected void getMethodName(TableTreeItem item, int index, TraceObjectService methodTrace) {
		Image image = null;
		item.setText(index, methodTrace.getPrettyMethodName());
		if (methodTrace instanceof ProblemMethodTrace) {
			image = getProblemImage();
			item.setImage(1, image);
		}
		else if (methodTrace instanceof ObjectTrace) {
			image = getCreatesImage();
			item.setImage(1, image);
		}
		else if (methodTrace.getProblems().length > 0) {
			image = getProblemImage();
			item.setImage(1, image);
			// Report the problem as a transient marker on the trace file shown by the table
			Object data = item.getParent().getData();
			// The marker is only added when the table's data is an IFile; otherwise only the icon
			// is set.
			if (data instanceof IFile)
			{
				IFile file = (IFile)data;
				try
				{
					String message = methodTrace.getPrettyFullName();
					// Only problem markers directly on this file are searched (no subtypes, no
					// children), and an empty default keeps a marker without a message from
					// failing the comparison.
					IMarker[] existing =
						file.findMarkers(IMarker.PROBLEM, false, IResource.DEPTH_ZERO);
					for (int i = 0; i < existing.length; i++) {
						if (existing[i].getAttribute(IMarker.MESSAGE, "").equals(message)) { //$NON-NLS-1$
							// A marker with the same message already exists, so the method returns
							// without adding a duplicate; the icon has already been set.
							return;
						}
					}
					IMarker marker =
						file.createMarker(IMarker.PROBLEM);
					marker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_WARNING);
					marker.setAttribute(IMarker.MESSAGE, message);
					// A transient marker is not saved with the workspace, so it is rebuilt
					// whenever rows are drawn again in a later session.
					marker.setAttribute(IMarker.TRANSIENT, true);
				}
				catch(CoreException e)
				{
					// A failure to read or create markers is only printed; the cell text and icon
					// are already set.
					e.printStackTrace();
				}
			}
		}
		else if (methodTrace instanceof CallerMethodTraceService) {
			image = getCallersImage();
			item.setImage(1, image);
		}
		else if (methodTrace instanceof CallMethodTraceService) {
			image = getCallsImage();
			item.setImage(1, image);
		}
		else if (methodTrace instanceof ObjectTraceService) {
			image = getCreatesImage();
			item.setImage(1, image);
		}
	}


	public Image getNullImage() {
		return nullImage;
	}


	public NumberFormat getNumberFormatter() {
		return numberFormatter;
	}


	public Image getProblemImage() {
		return problemImage;
	}


	/**
	 * Treats the row as top-level, so percentage cells get chart icons driven by rank.
	 */
	public void getTableItemText(TableTreeItem item, int index,
			TraceObjectService methodTrace) {
		getTableItemText(item, index, methodTrace, null);
	}
	

	public void getTableItemText(TableTreeItem item, int index,
			TraceObjectService methodTrace, TraceObjectService parent) {
		// An index outside validColumns throws ArrayIndexOutOfBoundsException.
		String name = validColumns[index];

		// Labels are compared in this fixed order and the first equal one wins, so two columns
		// sharing a label text would both use the earlier routine. A name matching no label leaves
		// the cell unchanged.
		if (getClazz().equals(name)) {
			getClassName(item, index, methodTrace);
		}
		else if (getMethod().equals(name)) {
			getMethodName(item, index, methodTrace);
		}
		else if (getAverage().equals(name)) {
			getAverageEntry(item, index, methodTrace);
		}
		else if (getDepth().equals(name)) {
			getDepthEntry(item, index, methodTrace);
		}
		else if (getOverallRank().equals(name)) {
			getOverallRankEntry(item, index, methodTrace);
		}
		else if (getCount().equals(name)) {
			getCountEntry(item, index, methodTrace);
		}
		else if (getCountPercent().equals(name)) {
			getCountPercentEntry(item, index, methodTrace, parent);
		}
		else if (getCpuTotal().equals(name)) {
			getCpuTotalEntry(item, index, methodTrace);
		}
		else if (getCpuTotalPercent().equals(name)) {
			getCpuTotalPercentEntry(item, index, methodTrace, parent);
		}
		else if (getCpu().equals(name)) {
			getCpuEntry(item, index, methodTrace);
		}
		else if (getCpuPercent().equals(name)) {
			getCpuPercentEntry(item, index, methodTrace, parent);
		}
		else if (getMemory().equals(name)) {
			getMemoryEntry(item, index, methodTrace);
		}
		else if (getMemoryPercent().equals(name)) {
			getMemoryPercentEntry(item, index, methodTrace, parent);
		}
		else if (getMemoryCount().equals(name)) {
			getMemoryCountEntry(item, index, methodTrace);
		}
		else if (getMemoryCountPercent().equals(name)) {
			getMemoryCountPercentEntry(item, index, methodTrace, parent);
		}
		else if (getMemoryAverage().equals(name)) {
			getMemoryAverageEntry(item, index, methodTrace);
		}
		else if (getFileName().equals(name)) {
			getFileName(item, index, methodTrace);
		}
		else if (getIoTime().equals(name)) {
			getIoTime(item, index, methodTrace);
		}
		else if (getWaitTime().equals(name)) {
			getWaitTime(item, index, methodTrace);
		}
	}


	protected String[] getValidColumns() {
		return validColumns;
	}


	/**
	 * Number of columns the provider can fill, taken from the labels given at construction.
	 */
	protected int getValidColumnsLength() {
		return validColumns.length;
	}


	/**
	 * Like the I/O time, only a positive wait time is written.
	 */
	protected void getWaitTime(TableTreeItem item, int index, TraceObjectService methodTrace) {
		long waitTime = methodTrace.getWait();
		if(waitTime > 0L) {
			item.setText(index, formatLong(waitTime));
		}
	}


	public String getWaitTime() {
		return waitTime;
	}


	/**
	 * Images come first, then labels, then formatters; every cell routine depends on all three,
	 * which is why the constructor calls this before anything else.
	 */
	private void init() {
		String key;
		String value;

		// Set the images being used.  If the image can't be set, set it
		//	to null.
		ImageDescriptor desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("callers_icon.gif"); //$NON-NLS-1$
		callersImage = ((desc != null) ? desc.createImage() : null);

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("calls_icon.gif"); //$NON-NLS-1$
		callsImage = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("creates_icon.gif"); //$NON-NLS-1$
		createsImage = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("problem_icon.gif"); //$NON-NLS-1$
		problemImage = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("thread_icon.gif"); //$NON-NLS-1$
		threadImage = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("null_icon.gif"); //$NON-NLS-1$
		nullImage = (desc != null) ? desc.createImage() : null;

		// Pie icons 0 to 5 must load in this order, because setPercentIcon uses the array index as
		// the bucket number.
		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_0_icon.gif"); //$NON-NLS-1$
		pieImage[0] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_1_icon.gif"); //$NON-NLS-1$
		pieImage[1] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_2_icon.gif"); //$NON-NLS-1$
		pieImage[2] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_3_icon.gif"); //$NON-NLS-1$
		pieImage[3] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_4_icon.gif"); //$NON-NLS-1$
		pieImage[4] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("pie_5_icon.gif"); //$NON-NLS-1$
		pieImage[5] = (desc != null) ? desc.createImage() : null;

		// Chart icons follow the same six-bucket order for setPercentTopIcon.
		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_0_icon.gif"); //$NON-NLS-1$
		chartImage[0] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_1_icon.gif"); //$NON-NLS-1$
		chartImage[1] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_2_icon.gif"); //$NON-NLS-1$
		chartImage[2] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_3_icon.gif"); //$NON-NLS-1$
		chartImage[3] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_4_icon.gif"); //$NON-NLS-1$
		chartImage[4] = (desc != null) ? desc.createImage() : null;

		desc =
			PerformanceUiPlugin.getDefault().getImageDescriptor("chart_5_icon.gif"); //$NON-NLS-1$
		chartImage[5] = (desc != null) ? desc.createImage() : null;

		/*
		 * Initialize the editor table column labels.
		 */
		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.average", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setAverage(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.depth", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setDepth(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.overall.rank", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setOverallRank(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.cputotal", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCpuTotal(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.cputotal.percentage", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCpuTotalPercent(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.cpu", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCpu(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.cpu.percentage", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCpuPercent(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.count", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCount(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.count.percentage", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setCountPercent(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.class", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setClazz(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.method", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMethod(value);

		// The file name label uses a key outside the editor column group, yet it is matched
		// against validColumns the same way.
		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.file.name", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setFileName(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.memory", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMemory(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.memory.percentage", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMemoryPercent(value);

		key =
			PerformancePreferences
			.makeFullKey("com.ibm.esc.performance.editor.columns.memory.count", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMemoryCount(value);

		key =
			PerformancePreferences
			.makeFullKey("com.ibm.esc.performance.editor.columns.memory.count.percentage", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMemoryCountPercent(value);

		key =
			PerformancePreferences
			.makeFullKey("com.ibm.esc.performance.editor.columns.memory.average", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setMemoryAverage(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.io.time", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setIoTime(value);

		key =
			PerformancePreferences.makeFullKey("com.ibm.esc.performance.editor.columns.wait.time", "label"); //$NON-NLS-1$ //$NON-NLS-2$
		value = PerformanceUiPlugin.getResourceString(key);
		setWaitTime(value);

		// Initialize the number formatter being used for the editor
		NumberFormat tempFormat = NumberFormat.getNumberInstance();
		setNumberFormatter(tempFormat);

		// At least four fraction digits, so a value such as 0.00005 still shows as 0.0050% instead
		// of rounding to zero.
		tempFormat = NumberFormat.getPercentInstance();
		tempFormat.setMinimumFractionDigits(4);
		setFormatter(tempFormat);
	}


	protected void setAverage(String average) {
		this.average = average;
	}


	protected void setAveragePercent(String averagePercent) {
		this.averagePercent = averagePercent;
	}


	protected void setClazz(String clazz) {
		this.clazz = clazz;
	}


	protected void setCount(String count) {
		this.count = count;
	}


	protected void setCountPercent(String countPercent) {
		this.countPercent = countPercent;
	}


	public void setCpu(String value) {
		cpu = value;
	}


	public void setCpuPercent(String value ) {
		cpuPercent = value;
	}


	protected void setCpuTotal(String cpu) {
		cpuTotal = cpu;
	}


	/**
	 * The parameter name aside, this sets the total CPU percentage label, not the CPU percentage
	 * label.
	 */
	protected void setCpuTotalPercent(String cpuPercent) {
		cpuTotalPercent = cpuPercent;
	}


	/**
	 * Replaces the icon used for object traces; dispose releases whichever image this field holds
	 * at that time.
	 */
	public void setCreatesImage(Image image) {
		createsImage = image;
	}


	protected void setFileName(String fileName) {
		this.fileName = fileName;
	}


	protected void setFormatter(NumberFormat df) {
		decimalFormatter = df;
	}


	public void setIoTime(String value) {
		ioTime = value;
	}


	public void setMemory(String value) {
		memory = value;
	}


	public void setMemoryAverage(String value) {
		memoryAverage = value;
	}


	public void setMemoryCount(String value) {
		memoryCount = value;
	}


	public void setMemoryCountPercent(String value) {
		memoryCountPercent = value;
	}


	public void setMemoryPercent(String value) {
		memoryPercent = value;
	}


	protected void setMethod(String method) {
		this.method = method;
	}


	public void setNullImage(Image image) {
		nullImage = image;
	}


	public void setNumberFormatter(NumberFormat format) {
		numberFormatter = format;
	}


	/**
	 * The percent is a fraction of one. The bucket is its number of whole quarters plus one,
	 * clamped to 0..5, with anything under 0.01 forced to 0. For example, 0.005 gives 0; 0.10
	 * gives 0.4 quarters, so 1; 0.30 gives 1.2, so 2; 0.75 gives 4; 1.0 and above give 5.
	 */
	protected void setPercentIcon(TableTreeItem item, int index, double percent) {
		int pieIndex = (int) ((percent * 100.0) / 25.0) + 1;
		if (pieIndex > 5) {
			pieIndex = 5;
		}
		else if (pieIndex < 0) {
			pieIndex = 0;
		}
		if(percent < 0.01) {
			pieIndex = 0;
		}
		item.setImage(index, pieImage[pieIndex]);
	}


	/**
	 * Same bucket rule as setPercentIcon, but taking the icon from chartImage; used only for
	 * top-level rows with a positive rank.
	 */
	protected void setPercentTopIcon(TableTreeItem item, int index, double percent) {
		int pieIndex = (int) ((percent * 100.0) / 25.0) + 1;
		if (pieIndex > 5) {
			pieIndex = 5;
		}
		else if (pieIndex < 0) {
			pieIndex = 0;
		}
		if(percent < 0.01) {
			pieIndex = 0;
		}
		item.setImage(index, chartImage[pieIndex]);
	}


	public void setProblemImage(Image image) {
		problemImage = image;
	}


	/**
	 * Replacing the labels changes which routine fills each column index, so the array must follow
	 * the table's current column order.
	 */
	protected void setValidColumns(String[] validColumns) {
		this.validColumns = validColumns;
	}


	public void setWaitTime(String value) {
		waitTime = value;
	}


	public String getOverallRank() {
	    return overallRank;
    }


	public void setOverallRank(String value) {
	    overallRank = value;
    }


	public String getDepth() {
	    return depth;
    }


	public void setDepth(String depth) {
	    this.depth = depth;
    }

}
