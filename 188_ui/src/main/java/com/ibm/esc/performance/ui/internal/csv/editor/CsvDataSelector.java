package com.ibm.esc.performance.ui.internal.csv.editor;

import com.ibm.esc.performance.ui.csv.editor.CsvEditorProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.ui.internal.WorkbenchPlugin;

/**
 * Determine which CsvEditorProvider to use. This is based on the file name and
 * column definition
 */

public class CsvDataSelector {
	/** File of interest */
	private IFile file;
	/** providers */
	private CsvEditorProviderElement[] providers;

	/**
	 * Create an instance
	 * 
	 * @param file -
	 *            file of interest
	 */
	public CsvDataSelector(IFile file) {
		this.file = file;
	}

	/**
	 * Read the header of the stream and parse the column names into a String
	 * array
	 * 
	 * @return String[]
	 * @param stream -
	 *            stream of csv data
	 */
	private String[] getColumnHeaders(InputStream stream) {
		try {
			return readHeaders(stream);
		} catch (IOException e) {
			return null;
		}

	}

	/**
	 * Read the header of the gz compressed stream and parse the column names
	 * into a String array
	 * 
	 * @return String[]
	 * @param stream -
	 *            stream of compressed csv data
	 * @param location -
	 *            file path to gz file
	 */
	private String[] getColumnHeadersFromZip(InputStream stream, String location)
			throws java.io.IOException {
		GZIPInputStream gis;
		try {
			gis = new GZIPInputStream(stream);
		} catch (IOException e) {
			stream.close();
			throw e;
		}
		String[] columns = getColumnHeaders(gis);
		gis.close();
		return columns;
	}

	/**
	 * Return an array of CsvEditorProviderElements
	 * 
	 * @return CsvEditorProviderElement[]
	 */
	private CsvEditorProviderElement[] getContentProviders() {
		return providers;
	}

	/**
	 * Choose and return a CsvEditorProvider based on file name and column
	 * definition content
	 * 
	 * @return CsvEditorProvider
	 */
	public CsvEditorProvider getCsvDataProvider() {
		String extension = file.getFileExtension();
		// Providers are read from the registry again on every call, so the match always uses the
		// current registry contents.
		readRegistryContentProviders();
		CsvEditorProvider provider = null;
		try {
			InputStream stream = file.getContents();

			// The test uses endsWith, so any extension ending in "csvgz" takes the gzip path;
			// every other extension is read as plain text.
			if (extension.endsWith("csvgz")) //$NON-NLS-1$
			{//csvXxx.gz file
				String[] headers = getColumnHeadersFromZip(stream, file.getLocation().toString());
                provider = getMatchingProvider(headers);
			} else {//csvXxx file
				String[] headers = getColumnHeaders(stream);
				provider = getMatchingProvider(headers);
			}
			stream.close();
		} catch (CoreException e) {
		} catch (IOException e) {
		}
		// Null is returned when the file cannot be read, or when neither a matching provider nor a
		// default provider can be created.
		return provider;
	}

	/**
	 * Return a CsvEditorProvider based on column headers
	 * 
	 * @param headers -
	 *            csv column headers
	 * @return CsvEditorProvider
	 */
	private CsvEditorProvider getMatchingProvider(String[] headers) {

		// Providers are tried in registry order, and the first one whose column definition matches
		// the headers wins.
		CsvEditorProviderElement[] elements = getContentProviders();
		for (int i = 0; i < elements.length; i++) {
			if (matchingColumnDefinition(elements[i], headers)) {
				// If a matching provider's class cannot be created or is not a CsvEditorProvider,
				// the default is used and later providers are not tried.
				return loadClass(elements[i].getConfigElement());
			}
		}
		return loadDefaultProvider();
	}

	/**
	 * Load the class associated with the configuration element
	 * 
	 * @return CsvEditorProvider
	 * @param configElement
	 *            configuration element with class definition
	 */
	private CsvEditorProvider loadClass(IConfigurationElement configElement) {
		try {
			Object o = WorkbenchPlugin.createExtension(configElement, "class"); //$NON-NLS-1$
			if (o instanceof CsvEditorProvider)
				return (CsvEditorProvider) o;
			else
				return loadDefaultProvider();
		} catch (CoreException e) {
			return loadDefaultProvider();
		}
	}

	/**
	 * Load the default editor provider
	 * 
	 * @return CsvEditorProvider
	 */
	private CsvEditorProvider loadDefaultProvider() {
		CsvEditorProviderElement[] elements = getContentProviders();
		for (int i = 0; i < elements.length; i++) {
			// Only the first element flagged as default is tried. If its class cannot be created,
			// null is returned even when another element is also flagged.
			if (elements[i].isDefaultProvider()) {
				try {
					Object o = WorkbenchPlugin.createExtension(elements[i]
							.getConfigElement(), "class"); //$NON-NLS-1$
					if (o instanceof CsvEditorProvider)
						return (CsvEditorProvider) o;
					else
						return null;
				} catch (CoreException e) {
					return null;
				}
			}
		}
		return null;

	}

	/**
	 * Return true if the column definition from the registry match the column
	 * headers from a file
	 * 
	 * @return boolean
	 * @param element
	 *            column definition from registry
	 * @param headers
	 *            column header from csv data file
	 */
	private boolean matchingColumnDefinition(CsvEditorProviderElement element,
			String[] headers) {
		// Each header must equal a required or optional column, ignoring case. The definitions are
		// not checked against the headers, and an empty header array matches every element.
		String[] defCols = element.getColumns();
		String[] defOptionalCols = element.getOptionalColumns(); 
		if (headers == null)
			return false;
        // A file with more headers than the definition has columns cannot match. For example, 5
        // headers against 3 required and 1 optional column fails here, and so does "a,a" against a
        // single column "a".
        if(headers.length > (defCols.length + defOptionalCols.length))
            return false;
        boolean[] matches = new boolean[headers.length];
        for(int i = 0; i < headers.length; i ++){
            String currHeader = headers[i]; 
            for(int j = 0; j < defCols.length;j ++){
                if(currHeader.equalsIgnoreCase(defCols[j])){
                    matches[i] = true;
                    break;
                }
            }
            if(matches[i])
                continue;
            for(int j = 0; j < defOptionalCols.length;j ++){
                if(currHeader.equalsIgnoreCase(defOptionalCols[j])){
                    matches[i] = true;
                    break;
                }
            }              
            if(!matches[i])
                return false;
        }
        return true;
	}

	/**
	 * Read the first line from the stream and return the column headers
	 * 
	 * @return String[]
	 * @param stream -
	 *            stream of csv data
	 */
	private String[] readHeaders(InputStream stream) throws IOException {
		LineNumberReader reader = new LineNumberReader(
				new InputStreamReader(stream));
		// Only the first line is read. The reader is left open and the caller closes the stream.
		String line = reader.readLine();
		return readHeaders(line);
	}

	/**
	 * Parse the String into column headers separated by a comma
	 * 
	 * @param line -
	 *            column header line
	 * @return String[]
	 */
	private String[] readHeaders(String line) {
		Tokenizer st = new Tokenizer(line, ',');
		// 16 is only an initial capacity; the list grows for wider headers.
		List headers = new ArrayList(16);
		while (st.hasMoreTokens()) {
			headers.add(st.nextToken());
		}
		String[] result = new String[headers.size()];
		headers.toArray(result);
		return result;

	}

	/**
	 * Read the csv content elements from registry
	 * 
	 */
	private void readRegistryContentProviders() {
		CsvEditorProviderRegistryReader reader = new CsvEditorProviderRegistryReader();
		reader.read();
		this.setContentProviders(reader.getContentProviders());
	}

	/**
	 * Set the content providers
	 * 
	 * @param elements - content provider elements
	 */
	private void setContentProviders(CsvEditorProviderElement[] elements) {
		providers = elements;
	}
}
