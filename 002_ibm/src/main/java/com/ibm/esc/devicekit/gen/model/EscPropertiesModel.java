package com.ibm.esc.devicekit.gen.model;

import com.ibm.esc.devicekit.utility.KeyValuePair;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Class used to contain the values to set in the build.esc.properties file
 */
public class EscPropertiesModel
{
	public static final String PROPERTY_INTRO_LICENSE = "#Licensed Materials - Property of Northwind Labs";
	/**
	 * The year is read once, when the class loads, so it stays fixed for the life of the process.
	 */
	public static final String PROPERTY_INTRO_COPYRIGHT = "#(C) Copyright Northwind Labs " + Calendar.getInstance().get(Calendar.YEAR) + " All Rights Reserved";
	public static final String PROPERTY_INTRO_BLANK = "#";
	public static final String PROPERTY_INTRO_START_GEN = "#Start Generated Properties";
	/**
	 * removeGeneratedProperties searches for exactly this line. If its text changes, older files
	 * no longer match and everything kept below the line is dropped.
	 */
	public static final String PROPERTY_INTRO_END_GEN = "#End Generated Properties.  Everything below this line will be saved.";

	// holds the model
	private static EscPropertiesModel model;
    // list of objects containing the properties and their values
    private List properties;
    
    /**
     * Constructor
     */
    private EscPropertiesModel()
    {
		properties = new ArrayList();
    }
    
    /**
     * Retrieves the model instance
     * @return EscPropertiesModel
     */
    public static EscPropertiesModel getModel()
    {
    	// One shared instance, created on first use. resetModel replaces it; callers still holding
    	// the old instance keep its old list.
    	if (model == null)
    	{
    		model = new EscPropertiesModel();
    	}
    	return model;
    }

    /**
     * Retrieves a new model instance
     * @return EscPropertiesModel
     */
    public static EscPropertiesModel resetModel()
    {
    	model = new EscPropertiesModel();
    	return model;
    }

    /**
     * Adds the property to the list if it isn't already there.
     * @param key String
     * @param value String
     */
    public void addProperty(String key, String value)
    {
    	List props = getProperties();
    	// The first value added for a key wins; later adds with the same key are ignored.
    	if (!contains(key))
    	{
    		KeyValuePair pair = new KeyValuePair(key, value);
    		props.add(pair);
    	}
    }

    /**
     * Adds the property to the list if it isn't already there.
     * @param key String
     * @param value boolean
     */
    public void addProperty(String key, boolean value)
    {
    	// Stored as "true" or "false".
    	addProperty(key, new Boolean(value).toString());
    }
    
    /**
     * Determines if the passed in key already exists
     * @param key String
     * @return boolean
     */
    public boolean contains(String key)
    {
    	List props = getProperties();
    	for (int i = 0; i < props.size(); i++)
    	{
    		KeyValuePair pair = (KeyValuePair) props.get(i);
    		// Pairs with a null key never match, so a null key is added again on every call.
    		if (pair.getKey() != null)
    		{
    			if (pair.getKey().equals(key))
    			{
    				return true;
    			}
    		}
    	}
    	return false;    	
    }
    
    /**
     * Retrieves the List
     * @return List
     */
    public List getProperties()
    {
    	return properties;
    }

	/**
	 * Retrieves the string to save out to the properties for the build.esc.properties file
	 * @param oldFile - InputStream
	 * @param commentGenItems - boolean - add a comment mark (#) to generated properties
	 * @param preserveOldValues - boolean
	 * @return String
	 */
	public String getFileContents(InputStream oldFile, boolean commentGenItems, boolean preserveOldValues)
	{
		// The generated block always comes first. The old file's kept section is appended only
		// when preserveOldValues is true and a stream is given.
		String result = getNewContents(commentGenItems);
		if (preserveOldValues)
		{
			if (oldFile != null)
			{
				String oldContents = getOldContents(oldFile);
	    	
				// always append the old contents
				StringBuffer buffer = new StringBuffer(result.length() + oldContents.length());
				buffer.append(result);
				buffer.append(oldContents);
				result = buffer.toString();
			}
		}
		return result;
	}
    
	/**
	 * Retrieves the contents of the existing property file
	 * @param oldFile - InputStream
	 * @return String
	 */
	private String getOldContents(InputStream oldFile)
	{
		try 
		{
			String contents = DkUtilities.getStringFromStream(oldFile);
			return removeGeneratedProperties(contents);
		}
		catch (Exception ex)
		{
			// On a read failure the kept section cannot be recovered, so the error is passed to
			// the caller rather than returning only generated properties.
			ex.printStackTrace();
			throw new RuntimeException(ex);
		}
	}
	
	/**
	 * Removes the Generated Properties from the passed in String and returns the remaining String
	 * @param contents String
	 * @return String
	 */
	private String removeGeneratedProperties(String contents)
	{
		String endLine = PROPERTY_INTRO_END_GEN + "\n";

		// Tries the "\n" ending first, then "\r\n". For example, "...saved.\r\nfoo=1" gives
		// "foo=1".
		int index = contents.indexOf(endLine);
		// check for the other EOL
		if (index == -1)
		{
			endLine = PROPERTY_INTRO_END_GEN + "\r\n";
			index = contents.indexOf(endLine);
		}
		
		int lineLength = endLine.length(); 
		if (index != -1)
		{
			index += lineLength;
    		// Returns empty when the marker is missing or is the last thing in the file.
    		if (index < contents.length())
    		{
    			return contents.substring(index, contents.length());
    		}
    	}
	
		return new String();
	}
	
    /**
	 * Retrieves the new property contents using the internal list of properties
	 * @param commentProperties - boolean - add a comment mark (#) to each property
     * @return String
     */
    private String getNewContents(boolean commentProperties)
    {
    	List properties = getProperties();
    	// The size is only a starting capacity; an empty list starts at 0 and grows.
    	StringBuffer buffer = new StringBuffer(properties.size() * 128);
    	
    	buffer.append(PROPERTY_INTRO_LICENSE);
    	buffer.append("\n");
    	buffer.append(PROPERTY_INTRO_COPYRIGHT);
    	buffer.append("\n");
    	buffer.append(PROPERTY_INTRO_BLANK);
    	buffer.append("\n");
    	buffer.append(PROPERTY_INTRO_START_GEN);
    	buffer.append("\n");
    	
    	for (int i = 0; i < properties.size(); i++)
    	{
    		KeyValuePair pair = (KeyValuePair) properties.get(i);
    		String key = pair.getKey();
    		String value = pair.getValue();

    		if (commentProperties)
    		{
    			// Writes "#key=value", which properties readers treat as a comment line.
    			buffer.append("#");
    		}
    		buffer.append(key);
    		buffer.append("=");
    		buffer.append(value);
    		buffer.append("\n");
    	}

    	buffer.append(PROPERTY_INTRO_END_GEN);
    	buffer.append("\n");

    	return buffer.toString();
    }
    
    public String toString()
    {
    	if(getProperties() != null)
    		return getProperties().toString();
    	else
    		return super.toString();
    }
}
