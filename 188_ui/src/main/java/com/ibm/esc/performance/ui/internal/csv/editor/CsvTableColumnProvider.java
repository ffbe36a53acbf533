package com.ibm.esc.performance.ui.internal.csv.editor;

import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.csv.editor.TableColumnInfoProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableTree;
import org.eclipse.swt.custom.TableTreeItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;

/**
 * CsvEditorContent class for performance data
 */
public class CsvTableColumnProvider implements TableColumnInfoProvider, SelectionListener{
    /** sort direction */
    private boolean ascending;
    /** table columns */
    private TableColumn[] tableColumns;
    /** tree */
    private TableTree tableTree;
    /** file of interest */
    private IFile file;
    /** preference store */
    private IPreferenceStore store;
    /** data */
    private String[] entries;
    /** data for current class */
    private List   entryList;
    /**
     * Create an instance
     * @param tableTree TableTree
     * @param file file of data
     */
    public CsvTableColumnProvider(TableTree tableTree, IFile file){
        super();
        ascending = true;
        this.tableTree = tableTree;
        this.file = file;
        setPreferenceStore(PerformanceUiPlugin.getDefault().getPreferenceStore());
        // The whole file is read into memory during construction.
        init();
    }

	/**
     * @see TableColumnInfoProvider#cleanUp()
     */
    public void cleanUp() {
 
    }
    protected boolean getAscending(){
        return ascending;
    }
	/**
	 * Return the index that matches the column header
	 * @param columnName header string
	 * @return int - column index
	 */
	protected int getColumnIndex(String columnName){
	    TableColumn[] columns = getTableColumns();
	    for(int i = 0; i < columns.length; i ++){
	        // The match is exact and case-sensitive against the column text. A result of -1 makes
	        // sortTable do nothing.
	        if(columnName.equals(columns[i].getText()))
	            return i;
	    }
	    return -1;	    
	}
	/**
	 * Return a comparator based on item type
	 * @return Long, Float, or String comparator 
	 */
	protected Comparator getComparator(TableItem item,int index){
	    // The comparator type comes from this single cell. For example, "42" gives a Long
	    // comparator, "4.2" a Float comparator and "n/a" a String comparator.
	    String data = item.getText(index);
	    try{
	        new Long(data);
	        return new LongComparator(index,getMultiplier());
	    }catch(NumberFormatException e){
	        try{
	            new Float(data);
	            return new FloatComparator(index,getMultiplier());	
	        }catch(NumberFormatException e1){
	            return new StringComparator(index,getMultiplier());
	        }
	    }
	}
	/**
     * Return the data lines, built from the entry list on first use
     * @return String[]
     */
	protected String[] getEntries(){
	    // The array is built once from the entry list, so later changes to the list do not reach
	    // it. setEntries replaces the array directly.
	    if(entries == null){
	        entries = new String[getEntryList().size()];		
		    getEntryList().toArray(entries);
	    }
	    return entries;
	}
	/**
	 * Return the entry list
	 * @return List
	 */
	private List getEntryList(){
	    return entryList;
	}
	/**
	 * Return the file
	 * @return IFile
	 */
	protected IFile getFile(){
	    return file;
	}
	/**
	 * Return the sort order flag
	 * @return int
	 */
	protected int getMultiplier(){
	    // Ascending maps to 1 and descending to -1. The comparators multiply their result by this
	    // value.
	    if(ascending)
	        return 1;
	    else
	        return -1;
	}
	/**
	 * Return the property store
	 * @return IPreferenceStore
	 */
	protected IPreferenceStore getStore(){
	    return store;
	}
	/** 
	 * Return the table columns
	 * @return TableColumn[]
	 */
	protected TableColumn[] getTableColumns(){
	    return tableColumns;
	}

   	/**
     * Return the table tree
     * @return TableTree
     */
    protected TableTree getTableTree(){
       	return tableTree;
    }
    /**
     * Return the current TableTreeItem
     * @param key
     * @return TableTreeItem
     */
	public TableTreeItem getTableTreeItem(String key){ 	
        return null;
	}
    /**
     * Prepare a gz compressed file for reading
     * @param entryFile File 
     * @return InputStream - null if the file cannot be opened
     */
    protected InputStream getZipEntryStream(File entryFile){
        FileInputStream fStream = null;
        try{
            // If the file cannot be opened or is not in gzip format, null is returned and init
            // falls back to the workspace contents.
            fStream = new FileInputStream(entryFile);
            GZIPInputStream gzStream = new GZIPInputStream(fStream);
            return gzStream;
        }catch(IOException e){
            if(fStream != null){
                try{
                    fStream.close();
                }catch(IOException e1){
                }
            }
            return null;
        }
    }
    /**
     * Load the data from the file
     */
    protected void init(){
        IFile file = getFile();
        try {
            InputStream stream = null;
            // A name ending in "gz" is first read from its local file-system location through a
            // gzip stream.
            if(file.getName().endsWith("gz")){ //$NON-NLS-1$
                stream = getZipEntryStream(file.getLocation().toFile());
            }
            if(stream == null){
                stream = file.getContents();
            }
            load(stream);
            stream.close();
        } catch (CoreException e) {
        } catch (IOException e) {
        }
        if(getEntryList() == null){
            setEntryList(new ArrayList());
        }
        
    }
    /**
     * Load the stream
     * @param stream InputStream
     */
    protected void load(InputStream stream) throws IOException {
        LineNumberReader reader = new LineNumberReader(new InputStreamReader(stream));
        // 1007 is only an initial capacity; every line of the file is kept.
        List results = new ArrayList(1007);
        String line = null;
        try{
            while((line = reader.readLine()) != null){
                results.add(line);
            }
        }finally{
            reader.close();
        }
        setEntryList(results);
    }
    /**
     * Make the TableColumns from the first row
     */
    public void makeTableColumns(){
        // The first loaded line is the header; with no lines loaded no columns are made.
        if(getEntryList().isEmpty()){
            setTableColumns(new TableColumn[0]);
            return;
        }
        String tcLine = (String)getEntryList().get(0);
        String[] columns = parseLine(tcLine, ","); //$NON-NLS-1$
        TableTree tt = getTableTree();
        Table table = tt.getTable();
        TableColumn[] tcs = new TableColumn[columns.length];
        for(int i = 0; i < columns.length; i ++){
            TableColumn tableColumn = new TableColumn(table,SWT.NULL);
            tableColumn.setText(columns[i]);
            tableColumn.setResizable(true);
            tableColumn.addSelectionListener(this);
            tcs[i] = tableColumn;
        }
        // The header is removed before getEntries first builds its array, which keeps it out of
        // the data rows and out of the sort.
        getEntryList().remove(0);
        setTableColumns(tcs);
    }
    /**
     * Resize the columns to allow for their headings
     */
    public void packColumns(){
        TableColumn[] columns = getTableColumns();
        for(int i = 0; i < columns.length; i ++){
            columns[i].pack();
        }
        
    }
    /**
     * Parse a line into separate Strings based on a delimiter
     * @param line String - line to be parsed
     * @param delimiter String - delimiting string
     * @return String[]
     */
    protected String[] parseLine(String line,String delimiter){
        // Empty fields are kept, so each value stays under its own column: "a,,b" gives 3 values.
        int size = 0;
        for(Tokenizer counter = new Tokenizer(line,delimiter.charAt(0)); counter.hasMoreTokens(); counter.nextToken()){
            size ++;
        }
        Tokenizer st = new Tokenizer(line,delimiter.charAt(0));
        String[] result = new String[size];
        
        int count = 0;
        while(st.hasMoreTokens()) {
            String token = st.nextToken();
            // A token that opens with a quote is joined, delimiter kept, with the following tokens
            // until one (or itself) ends with a quote. For example, "\"x" and "y\"" become x,y.
            if(token.startsWith("\"")){ //$NON-NLS-1$
                // need to combine the next tokens until end token found
                StringBuffer buffer = new StringBuffer(101);
                String tempToken = token.substring(1);
                while(true){
                    if(tempToken.endsWith("\"")){  //$NON-NLS-1$
                        buffer.append(tempToken.substring(0, tempToken.length() - 1));
                        token = buffer.toString();
                        break;
                    }else{
                        buffer.append(tempToken);
                        buffer.append(delimiter.charAt(0));
                        tempToken = st.nextToken();
                    }
                }
                
            }
            result[count ++] = token;
        }
        // combined quoted tokens leave unused slots at the end
        if(count < result.length){
            // Joining leaves fewer values than counted tokens. For example, "\"a,b\",c" counts 3
            // tokens but yields 2 values, so the array is cut to 2.
            String[] trimmed = new String[count];
            System.arraycopy(result, 0, trimmed, 0, count);
            result = trimmed;
        }
        return result;
    }
    /**
     * Create the columns and fill the table with the data lines
     * @param pm progress monitor
     * @param newColumns new columns flag
     */
    public void populateTable(IProgressMonitor pm, boolean newColumns){
        // The columns come from makeTableColumns, called once before the first fill.
        TableTree parent = getTableTree();
        // Existing rows are cleared so that a re-sort replaces the rows instead of appending to
        // them.
        parent.removeAll();
        String[] entries = getEntries();
        Object[] data = new Object[entries.length];
        for(int i = 0; i < entries.length; i ++){
            String line = entries[i];
            String[] itemText = parseLine(line, ","); //$NON-NLS-1$
            TableTreeItem item  = new TableTreeItem(parent, SWT.NULL);
            for(int j = 0; j < itemText.length; j ++){
                item.setText(j, itemText[j]);
            }
            // Each row's data holds its parsed cell values.
            item.setData(itemText);
            data[i] = itemText;
            }
         
    }
    /**
     * Set the sort order
     * @param ascending boolean
     */
    protected void setAscending(boolean ascending){
        this.ascending = ascending;
    }
    /**
     * Set the data lines
     * @param entries String[]
     */
    protected void setEntries(String[] entries){
        this.entries = entries;
    }
    /**
     * Set the entries list
     * @param entries List
     */
    private void setEntryList(List entries){
        this.entryList = entries;
    }
    /**
     * Set the file 
     * @param file IFile
     */
    protected void setFile(IFile file){
        this.file = file;
    }
    /**
     * Set the preference store
     * @param store IPreferenceStore
     */
    protected void setPreferenceStore(IPreferenceStore store){
        this.store = store;
    }
    /**
     * Set the table columns
     * @param tableColumns TableColumn[] table columns
     */
    protected void setTableColumns(TableColumn[] tableColumns){
        this.tableColumns = tableColumns;
    }

    /**
     * Set the table tree
     * @param tt TableTree
     */
    protected void setTableTree(TableTree tt){
       	this.tableTree = tt;
    }
    /**
     * Sort the table
     * @param columnHeader String
     */
    protected void sortTable(String columnHeader){
        int index = getColumnIndex(columnHeader);
        if(index == -1)
            return;
        Table table = getTableTree().getTable();
        TableItem[] items = table.getItems();
        if(items.length == 0)
            return;
        // The comparator type is chosen from the first row as currently displayed.
        Comparator comparator = getComparator(items[0],index);
        // now sort them
        // use the entries to simplify the sort compares
        String[] entries = getEntries();
        // Whole lines are sorted, and each comparison parses both lines again.
        Arrays.sort(entries,comparator);
        setEntries(entries);
        // then put them in the table
        populateTable(null,true);
    }
    /**
     * @see SelectionListener#widgetDefaultSelected(SelectionEvent)
     */
    public void widgetDefaultSelected(SelectionEvent e) {
    
    }
    /**
     * Invoked when selection on a TableColumn is made for sorting
     * @see SelectionListener#widgetSelected(SelectionEvent)
     */
    public void widgetSelected(SelectionEvent e) {
        // check if it is a table column
        if(e.getSource() instanceof TableColumn){
            // toggle sort direction
            setAscending(!getAscending());
            // sort the table + clear + repopulate it
            TableColumn selectedColumn = (TableColumn)e.getSource();
            // The direction is toggled before sorting. Because ascending starts true, the first
            // click sorts descending.
            String text = selectedColumn.getText();
            sortTable(text);
        }
    }

}
