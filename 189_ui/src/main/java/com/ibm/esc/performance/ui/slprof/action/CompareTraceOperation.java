package com.ibm.esc.performance.ui.slprof.action;

import com.ibm.esc.performance.trace.model.Trace;
import com.ibm.esc.performance.trace.model.service.TraceObjectService;
import com.ibm.esc.performance.ui.PerformancePreferences;
import com.ibm.esc.performance.ui.slprof.SlprofUiPlugin;
import com.ibm.esc.performance.ui.slprof.editor.SLProfConstants;
import com.ibm.esc.performance.ui.slprof.editor.SLProfTableEntryProvider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Provides the necessary components to derive information from multiple traces
 * compare them, and save the results to file.
 * 
 */
public abstract class CompareTraceOperation {
  private Trace[] traces;
  private IPath filePath;
  private SLProfTableEntryProvider provider;
  private String[] validColumns;

  /**
   * init runs inside this constructor, so fields a subclass assigns after super are not yet set
   * while the columns and provider are built.
   */
  public CompareTraceOperation(Trace[] traces, IPath filePath) {
    this.traces = traces;
    this.filePath = filePath;

    init();
  }

  /**
   * Retrieves file contents based on the top-most trace entries
   * 
   * @return
   */
  abstract public String getFileContents();

  /**
   * Access to the path of the file the results are saved to.
   * 
   * @return
   */
  public IPath getFilePath() {
    return (filePath);
  }

  /**
   * Access to the provider.
   * 
   * @return
   */
  protected SLProfTableEntryProvider getProvider() {
    return (provider);
  }

  /**
   * Accesses a resource for a specific key.
   * 
   * @param key
   * @return
   */
  protected String getResourceString(String key) {
    return (SlprofUiPlugin.getResourceString(key));
  }

  /**
   * Writes a method trace entry.
   * 
   * @param mt
   * @return
   */
  protected String getTraceEntry(TraceObjectService mt) {
    // Builds one CSV line. String cells containing a comma are wrapped in quotes. Other cells are
    // appended through their string form, so a null cell is written as "null".
    StringBuffer buffer;
    Object[] entries;
    String entry;

    buffer = new StringBuffer(128);
    entries = getProvider().getTableItemText(SLProfConstants.TOP_LEVEL, mt);

    for (int i = 0; i < entries.length; i++) {

      if (i > 0) {
        buffer.append(",");
      }

      if (entries[i] instanceof String) {
        entry = (String) entries[i];

        if (entry.indexOf(",") != -1) {
          entry = quote(entry);
        }

        buffer.append(entry);
      } else {
        buffer.append(entries[i]);
      }
    }

    buffer.append("\n");

    return (buffer.toString());
  }

  /**
   * Access to all the traces that are being used.
   * 
   * @return
   */
  protected Trace[] getTraces() {
    return (traces);
  }

  /**
   * Access to the labels of the columns that are written.
   * 
   * @return
   */
  protected String[] getValidColumns() {
    return (validColumns);
  }

  /**
   * Writes all the columns of the this comparison file.
   * 
   * @return
   */
  protected String getValidColumnsEntry() {
    // Header line of column labels joined by commas; labels are written without quoting.
    String[] columns;
    StringBuffer buffer;

    columns = getValidColumns();
    buffer = new StringBuffer(256);

    for (int i = 0; i < columns.length; i++) {
      if (i > 0) {
        buffer.append(",");
      }

      buffer.append(columns[i]);
    }

    buffer.append("\n");

    return (buffer.toString());
  }

  /**
   * Initializes all instance fields.
   */
  private void init() {
    // Columns must be set first, because the provider is built from that array.
    setValidColumns();
    setProvider(new SLProfTableEntryProvider(getValidColumns()));
  }

  /**
   * Quotes the specified string.
   * 
   * @param string
   * @return
   */
  protected String quote(String string) {
    // For example, a,b becomes "a,b".
    StringBuffer buffer;

    buffer = new StringBuffer(string.length() + 2);
    buffer.append("\"");
    buffer.append(string);
    buffer.append("\"");

    return (buffer.toString());
  }

  /**
   * Does all necessary methods to create a method trace comparison and save
   * the results to file.
   */
  public void run() {
    // Compares first, then saves. Save failures are rethrown unchecked, so callers see the error.
    runOperation();

    try {
      saveData();
    } catch (CoreException e) {
      throw new RuntimeException(e);
    } catch (IOException e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Run a specific operation for this given operation
   */
  public abstract void runOperation();

  /**
   * Saves the current data.
   * 
   * @throws CoreException
   * @throws IOException
   */
  protected void saveData() throws CoreException, IOException {
    String columns;
    String fileContents;
    StringBuffer buffer;

    columns = getValidColumnsEntry();
    fileContents = getFileContents();

    // The header line always precedes the body.
    buffer = new StringBuffer(columns.length() + fileContents.length());
    buffer.append(columns);
    buffer.append(fileContents);

    saveData(buffer.toString(), getFilePath());
  }

  /**
   * Saves the specified contents to the file at the specified path.
   * 
   * @param fileContents
   * @param path
   * @throws CoreException
   * @throws IOException
   */
  protected void saveData(String fileContents, IPath path)
      throws CoreException, IOException {
    IFile file;
    InputStream stream;

    file = SlprofUiPlugin.getWorkspace().getRoot().getFile(path);
    // getBytes uses the platform default charset.
    stream = new ByteArrayInputStream(fileContents.getBytes());

    // A new file is created with force set. An existing file is overwritten with local history
    // kept; because force is false there, a file out of sync with the filesystem makes setContents
    // throw.
    if (!file.exists()) {
      file.create(stream, true, null);
    } else {
      file.setContents(stream, false, true, null);
    }

    stream.close();
  }

  /**
   * Sets the provider for filling out method trace entries
   * 
   * @param provider
   */
  protected void setProvider(SLProfTableEntryProvider provider) {
    this.provider = provider;
  }

  /**
   * Sets all valid columns for method traces.
   */
  protected void setValidColumns() {
    List list;
    String[] array;
    IPreferenceStore store;
    String labelKey;
    String label;
    boolean include;

    list = new ArrayList();

    // The file name label is always the first column, ahead of the preference-selected ones, so
    // the array never ends up empty.
    list.add(getResourceString("com.ibm.esc.performance.file.name.label"));

    store = SlprofUiPlugin.getDefault().getPreferenceStore();
    array = SLProfConstants.ALL_TABLE_COLUMN_KEYS;

    for (int i = 0; i < array.length; i++) {
      // Labels, not keys, are stored, because the entry provider matches columns by label.
      include = PerformancePreferences.getBoolean(array[i], store);

      if (include) {
        labelKey = PerformancePreferences.makeFullKey(array[i],
            "label");
        label = getResourceString(labelKey);
        list.add(label);
      }
    }

    validColumns = new String[list.size()];
    list.toArray(validColumns);
  }
}
