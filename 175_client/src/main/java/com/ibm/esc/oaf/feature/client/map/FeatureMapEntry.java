package com.ibm.esc.oaf.feature.client.map;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.osgi.framework.Bundle;

/**
 * This class is intended to be a helper class for feature map data. It is not
 * meant to be used directly.
 * 
 */
class FeatureMapEntry {

	/**
	 * Desired unique identifier.
	 */
	private int id;

	/**
	 * Bundle information collection.
	 */
	private List items;

	/**
	 * Constructor.
	 */
	FeatureMapEntry() {
		// Initialize ID
		//
		setId(0);

		// Initialize list of items
		//
		setItems(new ArrayList(10));
	}

	/**
	 * Add the specified bundle to the collection. The bundle is added if it
	 * doesn't already exist in the collection.
	 * 
	 * @param bundle
	 *            The bundle to add to the collection.
	 */
	void addBundle(Bundle bundle) {
		synchronized (this) {
			// This creates the entry if the location is unknown. The lock is reentrant, so the
			// nested lock in addBundleLocation does not block.
			BundleInfo bi = getBundleInfo(bundle);
			bi.setBundle(bundle);
		}
	}

	/**
	 * Add the specified bundle information entry into the collection.
	 * 
	 * @param info
	 *            The bundle information entry to add to the collection.
	 */
	private void addBundleInfo(BundleInfo info) {
		getItems().add(info);
	}

	/**
	 * Add the specified bundle location to the collection. The location is added
	 * if it doesn't already exist in the collection.
	 * 
	 * @param location
	 *            Bundle location to add to the collection.
	 * @return BundleInfo entry corresponding to the specified bundle location.
	 */
	BundleInfo addBundleLocation(String location) {
		BundleInfo info = null;
		synchronized (this) {
			// Lookup and insert share one lock, so two callers with the same location get a single
			// entry and locations stay unique.
			info = findBundleInfo(location);
			if (null == info) {
				info = new BundleInfo(location);
				addBundleInfo(info);
			}
		}
		return info;
	}

	/**
	 * Find the specified bundle information in the collection.
	 * 
	 * @param location
	 *            Location of the bundle information to find.
	 * @return Bundle information corresponding to the specified location
	 *         argument.
	 */
	private BundleInfo findBundleInfo(String location) {
		Iterator iter = getItemsIterator();
		boolean found = false;
		BundleInfo info = null;
		
		// The update clause runs after each body, so found tests the entry just fetched and the
		// loop stops with info still on the match. An empty list leaves found false, and a null
		// location throws NullPointerException once any entry exists.
		for (; (!found && iter.hasNext()) ; found = location.equals(info.getLocation())) {
			info = (BundleInfo) iter.next();			
		}
		
		// The last entry checked is kept even when it did not match, so it must be cleared here.
		if (!found) {
			info = null;
		}	
		return info;
	}

	/**
	 * Find the specified bundle information in the collection. If the bundle
	 * information is not already in the collection, a new entry is added into
	 * the collection.
	 * 
	 * @param bundle
	 *            Bundle used to find the bundle information entry.
	 * @return Bundle information corresponding to the specified bundle object.
	 */
	private BundleInfo getBundleInfo(Bundle bundle) {
		String location = bundle.getLocation();
		BundleInfo info = addBundleLocation(location);
		return info;
	}

	/**
	 * Returns the collection of bundle location strings detected in the
	 * feature. These bundle location strings may not match the actual bundle
	 * locations here on the device.
	 * 
	 * @return Collection of bundle location strings.
	 */
	Collection getBundleLocations() {
		Collection result = null;
		synchronized(this) {

			Iterator iter = getItemsIterator();
			int size = size();
			result = new ArrayList(size);

			while (iter.hasNext()) {
				BundleInfo info = (BundleInfo) iter.next();
				Object location = info.getLocation();
				result.add(location);
			}
		}
		return result;
	}

	/**
	 * Returns the collection of all currently installed bundles related to this
	 * feature map entry.
	 * 
	 * @return Collection of all currently installed bundles.
	 */
	Collection getBundles() {
		Iterator iter = getItemsIterator();
		// The size is read apart from the snapshot, so it only sizes the result.
		int size = size();
		Collection result = new ArrayList(size);

		while (iter.hasNext()) {
			BundleInfo info = (BundleInfo) iter.next();
			Object bundle = info.getBundle();
			boolean objectExists = (null != bundle);
			if (objectExists) {
				result.add(bundle);
			}
		}
		return result;
	}

	/**
	 * Returns the unique identifier associated with this entry.
	 * 
	 * @return Unique identifier.
	 */
	int getId() {
		return id;
	}

	/**
	 * Returns the current collection of items.
	 * 
	 * @return Collection of items.
	 */
	private List getItems() {
		return items;
	}

	/**
	 * Returns an iterator over a copy of the current collection of items.
	 * 
	 * @return iterator.
	 */
	private synchronized Iterator getItemsIterator() {
		// The cast holds because the constructor stores an ArrayList. The clone is shallow, so the
		// BundleInfo objects are shared with the live list.
		ArrayList list = (ArrayList)getItems();
		/*
		 * getItems returns a list without synchronization and so
		 * ConcurrentModificationException may be thrown if the collection 
		 * changes while iterating over it.
		 * So the iterator refers to a clone of the original list.
		 * Thus the original list can be modified even while using an iterator, because
		 * the iterator refers to a clone of the original list.  
		 */		
		Collection col = (ArrayList)list.clone();
		return col.iterator();
	}

	/**
	 * Returns the collection of all uninstalled bundle locations related to
	 * this feature map entry.
	 * 
	 * @return Collection of all uninstalled bundle location strings.
	 */
	Collection getUninstalledBundleLocations() {
		Iterator iter = getItemsIterator();
		int size = size();
		Collection result = new ArrayList(size);

		while (iter.hasNext()) {
			BundleInfo info = (BundleInfo) iter.next();
			// Entries whose bundle was removed or never set show up here by their location.
			boolean exists = info.hasBundle();
			if (!exists) {
				Object location = info.getLocation();
				result.add(location);
			}
		}
		return result;
	}

	/**
	 * Returns true if all of the required bundles associated with this feature
	 * map entry are installed on this device, false otherwise.
	 * 
	 * @return True if all required bundles are currently installed.
	 */
	boolean isInstalled() {
		
		/*
		 * items may be accessed in multiple threads and so
		 * ConcurrentModificationException may be thrown if the collection changes while iterating
		 * over it.
		 * So the iterator refers to a clone of the original list.
		 * Thus the original list can be modified even while using an iterator, because
		 * the iterator refers to a clone of the original list.
		 */
		ArrayList array = (ArrayList)getItems();
		
		/* if 'array' is empty then this part of return is false 
		 * reflecting that the feature is not installed. 		 */
		boolean rc = !array.isEmpty();
		
		if (rc) {
			// A list with no entries never reaches here, so it reports not installed.
			Iterator arrayIter = getItemsIterator();
	
			// Stops at the first entry with no bundle.
			while (rc && arrayIter.hasNext()) {
				BundleInfo info = (BundleInfo) arrayIter.next();
				rc = info.hasBundle();
			}
		}
		return rc;
	}

	/**
	 * Removes the specified bundle from the collection.
	 * 
	 * @param bundle
	 *            The bundle to remove from the collection.
	 */
	void removeBundle(Bundle bundle) {
		synchronized (this) {
			// An unknown location still gains an entry, and entries are never removed. After this
			// the location counts as uninstalled and makes isInstalled false.
			BundleInfo info = getBundleInfo(bundle);
			info.setBundle(null);
		}
	}

	/**
	 * Specifies a new unique ID.
	 * 
	 * @param id
	 *            The new unique ID.
	 */
	void setId(int id) {
		this.id = id;
	}

	/**
	 * Specifies a new collection of items.
	 * 
	 * @param items
	 *            A new collection of items.
	 */
	private void setItems(List items) {
		this.items = items;
	}

	/**
	 * Returns the current size of the overall collection.
	 * 
	 * @return Size of the overall collection.
	 */
	private int size() {
		Collection items = getItems();
		int size = items.size();
		return size;
	}
}
