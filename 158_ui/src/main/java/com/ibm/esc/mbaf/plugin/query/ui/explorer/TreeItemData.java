package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;

import org.eclipse.swt.widgets.TreeItem;

/**
 * a class which represents an item in the <code>Tree</code> managed by
 * {@link ExplorerViewBuilder}
 */
class TreeItemData
{
	private static final String COUNT_KEY = "TreeItemData.Count"; //$NON-NLS-1$
	private static final String DATA_DESCRIPTION_KEY = "TreeItemData.DataDescription"; //$NON-NLS-1$
	private static final String DATA_TYPE_KEY = "TreeItemData.DataType"; //$NON-NLS-1$
	private static final String DATE_AND_TIME_KEY = "TreeItemData.DateAndTime"; //$NON-NLS-1$
	private static final String MESSAGE_KEY = "TreeItemData.Message"; //$NON-NLS-1$
	private static final String QOS_KEY = "Common.QoS"; //$NON-NLS-1$
	private static final String RETAIN_KEY = "TreeItemData.Retain"; //$NON-NLS-1$

	/**
	 * Labels are resolved from the message bundle once, when the class is loaded.
	 */
	private static final String DATA_DESCRIPTION = Messages.getString(DATA_DESCRIPTION_KEY);
	private static final String COUNT = Messages.getString(COUNT_KEY);
	private static final String DATE_AND_TIME = Messages.getString(DATE_AND_TIME_KEY);
	private static final String DATA_TYPE = Messages.getString(DATA_TYPE_KEY);
	private static final String MESSAGE = Messages.getString(MESSAGE_KEY);
	private static final String QOS = Messages.getString(QOS_KEY);
	private static final String RETAIN = Messages.getString(RETAIN_KEY);

	static final String ID_COUNT = "count"; //$NON-NLS-1$
	static final String ID_DATA_DESCRIPTION = "dataDescription"; //$NON-NLS-1$
	static final String ID_DATA_DESCRIPTION_LONG = "dataDescriptionLong"; //$NON-NLS-1$
	static final String ID_DATA_TYPE = "dataType"; //$NON-NLS-1$
	static final String ID_DATE_AND_TIME = "dateAndTime"; //$NON-NLS-1$
	static final String ID_MESSAGE = "message"; //$NON-NLS-1$
	static final String ID_MESSAGE_LONG = "messageLong"; //$NON-NLS-1$
	static final String ID_QOS = "qos"; //$NON-NLS-1$
	static final String ID_RETAIN = "retain"; //$NON-NLS-1$

	/**
	 * A backslash precedes every level of the unique key. For example, a root with key "a" and a
	 * child with no key and value "b" give "\a\b".
	 */
	private static final char LEVEL_SEPARATOR = '\\';
	private static final String LINE_SEPARATOR = System.getProperty("line.separator"); //$NON-NLS-1$

	private String key;
	private TreeItem treeItem;
	private String uniqueKey;
	private String value;

    /**
     * Initialize a newly created <code>TreeItemData</code> with the specified value.
     * @param value The value for this <code>TreeItemData</code>.
     */
    TreeItemData(
        String value)
	{
		this(null, value);
	}

    /**
     * Initialize a newly created <code>TreeItemData</code> with the specified key and
     * value.
     * @param key The key for this <code>TreeItemData</code>.
     * @param value The value for this <code>TreeItemData</code>.
     */
    TreeItemData(
        String key,
        String value)
	{
		setKey(key);
		setValue(value);
	}

	private String createUniqueKey()
	{
		TreeItem treeItem = getTreeItem();
		// This is only the buffer's initial capacity. Longer keys still grow the buffer.
		int length = 100;
		StringBuffer keyBuffer = new StringBuffer(length);
		createUniqueKey(treeItem, keyBuffer);
		String unique = keyBuffer.toString();
		return unique;
	}

	private void createUniqueKey(
		TreeItem treeItem,
		StringBuffer keyBuffer)
	{
		// Ancestors are appended first, so the key reads from the root down to this item.
		TreeItem parent = treeItem.getParentItem();
		if (null != parent)
		{
			createUniqueKey(parent, keyBuffer);
		}

		keyBuffer.append(LEVEL_SEPARATOR);
		String item = getUniqueKeyContribution(treeItem);
		keyBuffer.append(item);
	}

    /**
     * Get the key for this <code>TreeItemData</code>.
     * @return the key for this <code>TreeItemData</code>.
     */
    String getKey()
	{
		return key;
	}

	private TreeItem getTreeItem()
	{
		return treeItem;
	}

	private TreeItemData getTreeItemData(
		TreeItem treeItem)
	{
		// Every item on the path must carry a TreeItemData as its data, or the cast fails.
		TreeItemData data = (TreeItemData)treeItem.getData();
		return data;
	}

    /**
     * Get the unique key for this <code>TreeItemData</code>.
     * @return the unique key for this <code>TreeItemData</code>.
     */
    String getUniqueKey()
	{
		synchronized (this)
		{
			if (null == uniqueKey)
			{
				// Computed once and cached. setTreeItem() must be called before the first call,
				// and later moves of the item do not change the cached key.
				String unique = createUniqueKey();
				setUniqueKey(unique);
			}
		}

		return uniqueKey;
	}

	private String getUniqueKeyContribution(
		TreeItem treeItem)
	{
		TreeItemData data = getTreeItemData(treeItem);
		String item = data.getKey();
		if (null == item)
		{
			item = data.getValue();
		}

		return item;
	}

    /**
     * Get the value for this <code>TreeItemData</code>.
     * @return the value for this <code>TreeItemData</code>.
     */
    String getValue()
	{
		return value;
	}

    /**
     * Print the label for this <code>TreeItemData<code> representing a branch on it's appropriate
     * level of the specified <code>StringBuffer</code>.
     * @param buffer The <code>StringBuffer</code> on which the label is printed.
     */
    void printBranchLabelOn(
        StringBuffer buffer)
    {
        String key = getKey();
        if (null != key)
        {
            String label = null;

            // The match is by prefix, so an id followed by a suffix, such as "count2", still gets
            // its label. Each long id begins with its short id, so the first test of each pair is
            // enough to match it.
            if (key.startsWith(ID_DATA_DESCRIPTION) || key.startsWith(ID_DATA_DESCRIPTION_LONG))
            {
                label = DATA_DESCRIPTION;
            }
            else if (key.startsWith(ID_MESSAGE) || key.startsWith(ID_MESSAGE_LONG))
            {
                label = MESSAGE;
            }
            else if (key.startsWith(ID_DATA_TYPE))
            {
                label = DATA_TYPE;
            }
            else if (key.startsWith(ID_COUNT))
            {
                label = COUNT;
            }
            else if (key.startsWith(ID_DATE_AND_TIME))
            {
                label = DATE_AND_TIME;
            }
            else if (key.startsWith(ID_QOS))
            {
                label = QOS;
            }
            else if (key.startsWith(ID_RETAIN))
            {
                label = RETAIN;
            }

            // An unrecognized or null key prints only the value.
            if (null != label)
            {
                buffer.append(label);
                buffer.append(':');
                buffer.append(' ');
            }
        }

        // Each branch is printed as "Label: value" followed by the platform line separator.
        String value = getValue();
        buffer.append(value);
        buffer.append(LINE_SEPARATOR);
    }

	private void setKey(
		String key)
	{
		this.key = key;
	}

    /**
     * Set the <code>TreeItem</code> that contains this <code>TreeItemData</code>. This method
     * should be called when <code>TreeItemData</code> is added to the specified <code>TreeItem</code>.
     * @param treeItem The <code>TreeItem</code> that contains this <code>TreeItemData</code>.
     */
    void setTreeItem(
        TreeItem treeItem)
	{
		this.treeItem = treeItem;
	}

	private void setUniqueKey(
		String uniqueKey)
	{
		this.uniqueKey = uniqueKey;
	}

	private void setValue(
		String value)
	{
		this.value = value;
	}
}
