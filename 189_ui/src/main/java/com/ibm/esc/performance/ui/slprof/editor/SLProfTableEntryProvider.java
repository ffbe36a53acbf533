/*
 * Builds the text for one row of the slprof table. The constructor calls init, which looks up a
 * localized label for each column and sets up a plain number format and a percent format.
 * getTableItemText then walks the caller's column names, matches each against those labels, and
 * fills the cell from the trace object. The row type decides whether a numeric cell is filled or
 * left as an empty string.
 */
package com.ibm.esc.performance.ui.slprof.editor;

import com.ibm.esc.performance.trace.model.IntegerMath;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;

import java.text.NumberFormat;

/**
 * Provides the content for the table entries in the slprof editor.
 * The column labels can be changed through the protected setters.
 * 
 */
public class SLProfTableEntryProvider {
	

	/**
	 * These fields hold localized display labels, not the keys from SLProfConstants;
	 * getTableItemText matches column names against them.
	 */
	private String method;
	private String clazz;
	private String cpuPercent;
	private String countPercent;
	private String cpu;
	private String count;
	private String average;
	private String averagePercent;
	private String fileName;
	/**
	 * decimalFormatter is the percent instance set in init, so every percentage passes through a
	 * formatter that multiplies by 100.
	 */
	private NumberFormat decimalFormatter;
	private NumberFormat numberFormatter;
	/**
	 * Column names in display order. They must equal the labels loaded in init for a cell to be
	 * filled, and the result array has one slot per name.
	 */
	private String[] validColumns;
	

/**
 * init runs last so that every label and formatter is set before any row text is requested.
 */
public SLProfTableEntryProvider(String[] validColumns) {
	this.validColumns = validColumns;	
	init();
}
/**
 * Format the given number.  Strings are parsed as doubles first; if the
 * argument is neither a Number nor a parsable String then return null.
 */
protected String formatDouble(Object number){
	// Any Number goes straight to the percent formatter. A null argument falls to the final else
	// and yields null.
	if(number instanceof Number)
		return decimalFormatter.format(number);
	else if(number instanceof String){
		try{
			// A String such as "0.5" is parsed to 0.5 and formatted as a percentage, about
			// "50.0000%" in an English default locale. Unparsable text throws
			// NumberFormatException, which is turned into null.
			Double doub = new Double((String)number);
			return decimalFormatter.format(doub);
		}
		catch(NumberFormatException e){
			return null;
		}
	}
	else
		return null;
}

/**
 * Format the given number using this.decimalFormatter
 */
protected String formatDouble(double number){
	return decimalFormatter.format(number);
}
/**
 * Format the given number using this.numberFormatter
 */
protected String formatLong(long number){
	return numberFormatter.format(number);
}
protected String getAverage() {
	return average;
}
protected Object getAverageEntry(int type, TraceObjectService methodTrace){
	Object result = "";
	// Only top-level rows carry an average; other row types show an empty string.
	if(type == SLProfConstants.TOP_LEVEL){
		long avg = methodTrace.getAverageTime();
		result = formatLong(avg);
	}
	return result;
}
protected String getAveragePercent() {
	return averagePercent;
}

protected String getClazz() {
	return clazz;
}


protected String getCount() {
	return count;
}
protected Object getCountEntry(int type, TraceObjectService methodTrace){
	Object result = "";
	// CALLS rows are excluded, so their count cell stays empty.
	if(type == SLProfConstants.CALLERS || type == SLProfConstants.TOP_LEVEL){
		long count = methodTrace.getCpuCount();
		result = formatLong(count);
	}
	return result;
}
protected String getCountPercent() {
	return countPercent;
}
/**
 * parent is read only for CALLERS rows, so those rows need the three-argument getTableItemText
 * with a non-null parent. The two-argument form passes null.
 */
protected Object getCountPercentEntry(int type, TraceObjectService methodTrace, TraceObjectService parent){
	Object result = "";
	
//	 Caller percentages are relative to the parent object's count
	if(type == SLProfConstants.TOP_LEVEL){
		double countPercent = methodTrace.getCountPercent();
		result = formatDouble(new Double(countPercent));
  } else if(type == SLProfConstants.CALLERS){
  	long den = parent.getCpuCount();
  	long num = methodTrace.getCpuCount();
  	// The caller's count is taken against the parent's count, so the figure shows the parent's
  	// share of calls that came from this caller.
  	result = formatDouble(IntegerMath.getPercent(num,den));	
  }

	return result;
}

protected String getCpu() {
	return cpu;
}
protected Object getCpuEntry(int type, TraceObjectService methodTrace){
	Object result = "";
	if(type == SLProfConstants.TOP_LEVEL){
		long cpuTotal = methodTrace.getCpuTotal();
		result = formatLong(cpuTotal);
	} 
	return result;
}
protected String getCpuPercent() {
	return cpuPercent;
}
protected Object getCpuPercentEntry(int type, TraceObjectService methodTrace){
	Object result = "";

	if(type == SLProfConstants.TOP_LEVEL){
		double cpuTotalPercent = methodTrace.getCpuTotalPercent();
		result = formatDouble(new Double(cpuTotalPercent));
	} 
	return result;
}
/**
 * Fills the column whose name equals the file-name label with the trace's name.
 */
protected Object getFileName(TraceObjectService methodTrace){
	String name = methodTrace.getTraceName();
	return name;
}
protected String getFileName() {
	return fileName;
}

protected String getMethod() {
	return method;
}

public NumberFormat getNumberFormatter() {
	return numberFormatter;
}
public Object[] getTableItemText(int type, TraceObjectService methodTrace){
	return getTableItemText(type, methodTrace, null);
}
/**
 * Each label getter is the receiver of equals, so all labels must be non-null. A name that matches
 * no label leaves null in that cell.
 */
public Object[] getTableItemText(int type, TraceObjectService methodTrace, TraceObjectService parent){
	Object[] result = new Object[validColumns.length];
	for(int i = 0; i < validColumns.length; i++){
		String name = validColumns[i];
		// Tests run in a fixed order and the first match wins. If two labels were equal, the later
		// column type would never be chosen.
		if(this.getClazz().equals(name))
			result[i] = methodTrace.getPrettyClassName();
		else if(this.getMethod().equals(name))
			result[i] = methodTrace.getPrettyMethodName();
		else if(this.getAverage().equals(name))
			result[i] = this.getAverageEntry(type, methodTrace);
		else if(this.getCount().equals(name))
			result[i] = this.getCountEntry(type, methodTrace);
		else if(this.getCountPercent().equals(name))
			result[i] = this.getCountPercentEntry(type, methodTrace, parent);
		else if(this.getCpu().equals(name))
			result[i] = this.getCpuEntry(type, methodTrace);
		else if(this.getCpuPercent().equals(name))
			result[i] = getCpuPercentEntry(type, methodTrace);
		else if(this.getFileName().equals(name))
			result[i] = getFileName(methodTrace);
	}
	return result;
}
protected String[] getValidColumns() {
	return validColumns;
}
/**
 * Each label is found by combining a column key with the suffix "label" and reading that resource.
 */
private void init() {
	
	// Set names for columns
	String averageKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_AVERAGE_KEY, "label"); //$NON-NLS-1$
	String average = SlprofUiPlugin.getResourceString(averageKey);
	setAverage( average );
	String cpuKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_CPU_KEY, "label"); //$NON-NLS-1$
	String cpu = SlprofUiPlugin.getResourceString(cpuKey);
	setCpu( cpu );
	String cpuPercentKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_CPU_PERCENTAGE_KEY, "label"); //$NON-NLS-1$
	String cpuPercent = SlprofUiPlugin.getResourceString(cpuPercentKey);
	setCpuPercent( cpuPercent );
	String countKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_COUNT_KEY, "label"); //$NON-NLS-1$
	String count = SlprofUiPlugin.getResourceString(countKey);
	setCount( count );
	String countPercentKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_COUNT_PERCENTAGE_KEY, "label"); //$NON-NLS-1$
	String countPercent = SlprofUiPlugin.getResourceString(countPercentKey);
	setCountPercent( countPercent );
	String clazzKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_CLASS_KEY, "label"); //$NON-NLS-1$
	String clazz = SlprofUiPlugin.getResourceString(clazzKey);
	setClazz( clazz );
	String methodKey = PerformancePreferences.makeFullKey(SLProfConstants.COL_METHOD_KEY, "label"); //$NON-NLS-1$ 
	String method = SlprofUiPlugin.getResourceString(methodKey);
	setMethod( method );
	// The file-name column uses a literal key that is not part of SLProfConstants, so it is not in
	// either column list there.
	String fileNameKey = PerformancePreferences.makeFullKey("com.ibm.esc.performance.file.name", "label"); //$NON-NLS-1$ //$NON-NLS-2$
	String fileName = SlprofUiPlugin.getResourceString (fileNameKey);
	setFileName( fileName );
	
	// Counts and times use the default-locale number format.
	NumberFormat numberFormatter = NumberFormat.getNumberInstance ();
	setNumberFormatter(numberFormatter);
	
	NumberFormat pf = NumberFormat.getPercentInstance();
	// Four minimum fraction digits mean 0.25 formats as "25.0000%" in an English default locale,
	// keeping small shares visible.
	pf.setMinimumFractionDigits (4);
	setFormatter( pf );
	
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
protected void setCpu(String cpu) {
	this.cpu = cpu;
}
protected void setCpuPercent(String cpuPercent) {
	this.cpuPercent = cpuPercent;
}
protected void setFileName(String fileName) {
	this.fileName = fileName;
}
/**
 * Replaces the formatter used by both formatDouble overloads, which by default is the percent
 * formatter from init.
 */
protected void setFormatter(NumberFormat df){
	decimalFormatter = df;
}
protected void setMethod(String method) {
	this.method = method;
}

public void setNumberFormatter(NumberFormat format) {
	this.numberFormatter = format;
}
protected void setValidColumns(String[] validColumns) {
	this.validColumns = validColumns;
}
}
