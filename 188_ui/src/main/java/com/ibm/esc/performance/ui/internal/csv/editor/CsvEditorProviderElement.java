package com.ibm.esc.performance.ui.internal.csv.editor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Class to hold contentProvider extension data 
 */

public class CsvEditorProviderElement {
    /** configuration element */
    private IConfigurationElement element;
    /** class */ 
    private String clazz;
    /** required columns */
    private List columns;
    /** plugin id */
    private String pluginId;
    /** optional columns */
    private List optionalColumns;
    /** default indicator - use if content type cannot be found */
    private boolean defaultProvider;

    /**
     * Create an instance
     */
    public CsvEditorProviderElement() {
        // The lists start empty, so an element with no column tags gives empty arrays rather than
        // null.
        columns = new ArrayList(); 
        optionalColumns = new ArrayList(); 
    }
    /**
     * Add a required column
     * @param column column name 
     */
    public void addColumn(String column) {
        // Duplicates are kept and the order of addition is preserved. The selector's length check
        // counts each duplicate.
        getCols().add(column);
    }
    /**
     * Add an optional column
     * @param column column name 
     */
    public void addOptionalColumn(String column) {
        getOptionalCols().add(column);
    }
    /**
     * Return the class
     * @return String - name of class
     */
    public String getClazz() {
       return clazz;
    }
    /**
     * Return the list of required columns
     * @return List - list of columns
     */
    private List getCols() {
        return columns;
    }
    /**
     * Return an array of required columns
     * @return String[] 
     */
    public String[] getColumns() {
        // A new array is built on each call, so changing it does not affect the element.
        List columns = getCols();
        String[] result = new String[columns.size()];
        columns.toArray(result);
        return result;
    }
    /**
     * Return the configuration element
     * @return IConfigurationElement
     */
    public IConfigurationElement getConfigElement() {
        return element;
    }
    /**
     * Return the list of optional columns
     * @return List - list of columns
     */
    private List getOptionalCols() {
        return optionalColumns;
    }
    /**
     * Return an array of optional columns
     * @return String[] 
     */
    public String[] getOptionalColumns() {
        // A new array is built on each call, so changing it does not affect the element.
        List optional = getOptionalCols();
        String[] result = new String[optional.size()];
        optional.toArray(result);
        return result;
    }
    /**
     * Return the plug-in id
     * @return String - id
     */
    public String getPluginId() {
       return pluginId;
    }
    /**
     * Is this the default provider
     * @return boolean - true if default
     */
    public boolean isDefaultProvider() {
        // This is false unless set; the registry reader sets it from the "default" attribute.
        return defaultProvider;
    }
    /**
     * Set the class name of the extension
     * @param clazz class name
     */
    public void setClazz(String clazz) {
        this.clazz = clazz;
    }
    /**
     * Set the configuration element
     * 
     * @param element configuration element
     */
    public void setConfigElement(IConfigurationElement element) {
        this.element = element;
    }
    /**
     * Set the default flag
     * @param value - default 
     */
    public void setDefaultProvider(boolean value) {
        this.defaultProvider = value;
    }

    /**
     * Set the plug-in id
     * @param id id 
     */
    public void setPluginId(String id) {
       this.pluginId = id;
    }
 
}
