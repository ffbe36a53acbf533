/*
 * Keeps a map from feature names to entries that record each feature's bundle locations and its
 * current bundles, and keeps that map in step with the OSGi framework through a bundle listener.
 * addFeature stores each location in the feature's entry after putting it into file:, http: or
 * smfbd: form, and links the feature to the location in a dependency tracker, so that STARTED and
 * UNINSTALLED events can reach every feature that lists the bundle. installAll and uninstallAll
 * put the pending locations or bundles into a shared list and hand the work to the client bundle
 * admin service. They then block until the listener has removed every pending item and called
 * notifyAll. The tracker and bundle context are set only in bind, so bind must come before
 * addFeature, installation or synchronizeWithInstalledBundles; unbind detaches the listener.
 */
package com.ibm.esc.oaf.feature.client.map;

import com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker;
import com.ibm.esc.oaf.base.framework.interfaces.IDependencyTracker.IXmlProvider;
import com.ibm.esc.oaf.base.util.FactoryUtility;
import com.ibm.esc.oaf.bundle.client.service.ClientBundleAdminService;
import com.ibm.esc.oaf.feature.client.map.interfaces.IFeatureMap;
import com.ibm.esc.oaf.feature.client.map.interfaces.IFeatureMapOwner;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.BundleEvent;
import org.osgi.framework.BundleException;
import org.osgi.framework.BundleListener;

public class FeatureMap implements IFeatureMap
{

  /**
   * Appended once per nesting level by printIndentOn when XML is built.
   */
  public static final String INDENT = "  "; //$NON-NLS-1$
  /**
   * Platform line separator, written before each indent.
   */
  public static final String NEWLINE = System.getProperty("line.separator"); //$NON-NLS-1$

  // Constants.
  private static final String FILE_PROTOCOL = "file:"; //$NON-NLS-1$
  private static final String HTTP_PROTOCOL = "http:"; //$NON-NLS-1$
  private static final String JAR_EXTENSION = ".jar"; //$NON-NLS-1$  
  private static final String JXE_EXTENSION = ".jxe"; //$NON-NLS-1$
  private static final String SMFBD_PROTOCOL = "smfbd:"; //$NON-NLS-1$

  // Fields.
  private BundleContext bundleContext;
  private BundleListener bundleListener;
  /**
   * Bundle objects still awaited as UNINSTALLED events during uninstallAll; also the monitor that
   * the waiting thread and the listener share.
   */
  private Collection bundleUninstallList;
  private ClientBundleAdminService clientBundleAdmin;
  /**
   * Created lazily by getInstalledFeatureComparator.
   */
  private Comparator installedFeatureComparator;
  /**
   * Next id to give a feature that becomes installed; the shown code only ever increases it.
   */
  private int installedFeatureCount;
  /**
   * Location strings still awaited as STARTED events during installAll; also the monitor for wait
   * and notify.
   */
  private Collection locationInstallList;
  /**
   * Feature name to FeatureMapEntry; a Hashtable, so each single get, put or remove is
   * synchronized.
   */
  private Map map;
  private IFeatureMapOwner owner;
  /**
   * Links each feature (dependent) to its locations (prerequisites); null before bind and after
   * unbind.
   */
  private IDependencyTracker tracker;

  public FeatureMap(IFeatureMapOwner owner) 
  {
    this.setClientBundleAdmin(this.clientBundleAdmin);
    this.setOwner(owner);
    
    this.setMap(new Hashtable(23));
    // The listener is only created here; bind registers it.
    this.setBundleListener(this.createBundleListener());
    
    this.setLocationInstallList(new ArrayList(15));
    this.setBundleUninstallList(new ArrayList(15));
    this.setInstalledFeatureCount(0);
    
    return;
  }

  /**
   * Adds the bundle to every feature that lists its location. With informOwner, each such feature
   * that becomes installed through the add gets the next id and is reported to the owner. Ids count up from
   * 0 and give the install order used by getInstalledFeatures.
   */
  private void addBundle
    (
      Bundle bundle,
      boolean informOwner	// Whether to inform owner of featureInstalled events.
    )
  {
    String location = bundle.getLocation();
    IDependencyTracker tracker = this.getTracker();
    // The bundle is matched by its location string, which addFeature stored in normalized form.
    Collection features = tracker.getDependents(location);
    
    // Add bundle to each feature.
    Iterator iterator = features.iterator();
    // With a null owner, as from synchronizeWithInstalledBundles, features can become installed
    // without getting an id or firing an event.
    IFeatureMapOwner owner = 
      (informOwner)
        ? this.getOwner()
	: null;
	
    while (iterator.hasNext())
    {
      String feature = (String) iterator.next();
      FeatureMapEntry entry = this.getFeatureMapEntry(feature);
      // Captured before the add, so only a change from not installed to installed counts, and an
      // already installed feature keeps its id. For example, with the count at 3, feature B
      // becoming installed gets id 3 and the count moves to 4.
      boolean wasInstalled = entry.isInstalled();
      entry.addBundle(bundle);
      if (owner != null)
      {
        if (!wasInstalled && entry.isInstalled())
        {
          int count = this.getInstalledFeatureCount();
          entry.setId(count);
          this.setInstalledFeatureCount(count + 1);
          owner.featureInstalled(feature);
        }
      }
    }
    
    return;
  }

  public void addFeature
    (
      String feature,
      Collection locations
    )
  {
    // The check and the put run under the lock that installAll, uninstallAll and update also take,
    // so two callers cannot both create an entry for one feature.
    synchronized (this)
    {
      FeatureMapEntry entry = this.getFeatureMapEntry(feature);
      // Duplicate call: the feature keeps its first locations and the new collection is ignored.
      if (entry != null) return;
    
      // Create feature map entry and add to FeatureMap.
      entry = new FeatureMapEntry();
      Map map = this.getMap();
      map.put(feature, entry);
    
      // Add locations to entry.
      this.addFeature(feature, locations, entry);
      return;
    }
  }
  
  private void addFeature
    (
      String feature,
      Collection locations,
      FeatureMapEntry entry
    )
  {
    // Add locations to entry.
    Iterator iterator = locations.iterator();
    IDependencyTracker tracker = this.getTracker();
    
    while (iterator.hasNext())
    {
      String location = (String) iterator.next();
      // For example, "lib/a.jar" becomes "file:lib/a.jar" and "core" becomes "smfbd:/core".
      location = this.toWellFormedLocation(location);
      entry.addBundleLocation(location);
      // This link is what lets bundle events for the location find this feature.
      tracker.add(feature, location);
    }
    
    return;
  }

  public void bind
    (
      BundleContext bundleContext,
      ClientBundleAdminService clientBundleAdmin
    )
  {
    this.setBundleContext(bundleContext);
    
    // Create tracker.
    FactoryUtility utility = FactoryUtility.getInstance();
    IDependencyTracker tracker = utility.createDependencyTracker(251, 251);
    this.setTracker(tracker);

    // Register for bundle events.
    BundleListener listener = this.getBundleListener();
    // From here on, STARTED and UNINSTALLED events reach bundleChanged. A plain BundleListener
    // receives them asynchronously, so they arrive on another thread than the one that installs.
    bundleContext.addBundleListener(listener);

    this.setClientBundleAdmin(clientBundleAdmin);
    
    return;
  }

  // Handle a bundle event.
  private void bundleChanged
    (
      BundleEvent event
    )
  {
    int type = event.getType();      
    Bundle bundle = event.getBundle();
    
    // Only these two types matter: a bundle joins its features on STARTED, not on INSTALLED. Every
    // other event is ignored.
    switch (type)
    {
      case BundleEvent.STARTED:
	{
	  this.handleBundleStarted(bundle);
	  break;
	}

      case BundleEvent.UNINSTALLED:
	{
	  this.handleBundleUninstalled(bundle);
	  break;
	}
    }
    
    return;
  }
  
  private void checkBundleList
    (
      Collection list,
      String listName
    )
  {
    boolean empty;
    
    empty = list.isEmpty();
    // Precondition for installAll and uninstallAll: the pending list must start empty, otherwise
    // the waiter would also wait for items left over from an earlier operation.
    if (empty) return;

    throw new RuntimeException
      (
	"FeatureMap Internal Error: " //$NON-NLS-1$
	+ listName
	+ " is not empty!" //$NON-NLS-1$
      );
  }
  
  private void checkBundleUninstallList()
  {
    Collection list;
    list = this.getBundleUninstallList();
    this.checkBundleList(list, "bundleUninstallList"); //$NON-NLS-1$
    return;
  }
  
  private void checkLocationInstallList()
  {
    Collection list;
    list = this.getLocationInstallList();
    this.checkBundleList(list, "locationInstallList"); //$NON-NLS-1$
    return;
  }
  
  private int compareFeatures
    (
      String feature1,
      String feature2
    )
  {
    FeatureMapEntry entry1;
    int id1;
      
    entry1 = this.getFeatureMapEntry(feature1);
    id1 = entry1.getId();

    FeatureMapEntry entry2;
    int id2;
    
    entry2 = this.getFeatureMapEntry(feature2);
    id2 = entry2.getId();

    int result;
    // Sorts ascending by id. For example, id 2 against id 5 gives -3, so the feature installed
    // earlier comes first.
    result = id1 - id2;

    return result;
  }

  private String convertFeatureToXml
    (
      String feature,
      int indent
    )
  {
    // <feature>
    //   <![CDATA[$feature$]]>
    // </feature>

    String xml;

    // 31 is the length of "<feature>" (9), "</feature>" (10), "<![CDATA[" (9) and "]]>" (3); the
    // buffer grows for newlines and indents.
    int size = feature.length() + 31;
    StringBuffer buffer = new StringBuffer(size);
    buffer.append("<feature>"); //$NON-NLS-1$
    
    // The content goes on its own line one level deeper, then the closing tag returns to the
    // caller's indent.
    this.printXmlOn(feature, buffer, indent + 1);
    this.printIndentOn(buffer, indent);

    buffer.append("</feature>"); //$NON-NLS-1$
    xml = buffer.toString();
    
    return xml;
  }

  private String convertLocationToXml
    (
      String location, 
      int indent
    )
  {
    // <location>
    //   <![CDATA[$location$]]>
    // </location>

    String xml;

    // 33 is "<location>" (10), "</location>" (11), "<![CDATA[" (9) and "]]>" (3).
    int size = location.length() + 33;
    StringBuffer buffer = new StringBuffer(size);
    buffer.append("<location>"); //$NON-NLS-1$
    
    this.printXmlOn(location, buffer, indent + 1);
    this.printIndentOn(buffer, indent);
    
    buffer.append("</location>");  //$NON-NLS-1$
    xml = buffer.toString();

    return xml;
  }

  private BundleListener createBundleListener()
  {
    BundleListener result;
    
    result = new BundleListener()
    {
      public void bundleChanged
        (
          BundleEvent event
        )
      {
        // Forwards to the outer instance so event handling works on the same map and pending
        // lists.
        FeatureMap.this.bundleChanged(event);
	return;
      }
    };
    
    return result;
  }

  private Comparator createInstalledFeatureComparator()
  {
    Comparator result;
    
    result = new Comparator()
    {
      public int compare
        (
          Object object1,
          Object object2
        )
      {
	String feature1;
	String feature2;
	
	// The casts hold because only feature name strings from getFeatures are sorted.
	feature1 = (String) object1;
	feature2 = (String) object2;

        int result;
	result = FeatureMap.this.compareFeatures(feature1, feature2);
	
	return result;
      }
    };
    
    return result;
  }

  private IXmlProvider createXmlProvider()
  {
    IXmlProvider result;
    
    result = new IXmlProvider()
    {
      // The tracker calls back with features as dependents and locations as prerequisites.
      public String convertDependentToXml
        (
          Object dependent, 
          int indent
        )
      {
	String feature;
	String xml;
	
	feature = (String) dependent;
	xml = FeatureMap.this.convertFeatureToXml(feature, indent);
	
	return xml;
      }
        
      public String convertPrerequisiteToXml
        (
          Object prerequisite, 
          int indent
        )
      {
	String location;
	String xml;
	
	location = (String) prerequisite;
	xml = FeatureMap.this.convertLocationToXml(location, indent);
	
	return xml;
      }


    };
    return result;
  }

  public Collection getAvailableFeatures()
  {
    Map map;
    Collection features;
    
    map = (Hashtable) this.getMap();
    // Returns the Hashtable's live key set, not a copy, so later addFeature or purge calls show
    // through, and removing from it removes map entries.
    features = map.keySet();
    
    return features;
  }
  
  private BundleContext getBundleContext()
  {
    return this.bundleContext;
  }
  
  private BundleListener getBundleListener()
  {
    return this.bundleListener;
  }

  public Collection getBundleLocations
    (
      String feature
    )
  {
    Collection locations;
    
    // An unknown feature gives null, not an empty collection.
    locations = null;
    FeatureMapEntry entry = this.getFeatureMapEntry(feature);
    if (entry != null)
    {
      locations = entry.getBundleLocations();
    }
    
    return locations;
  }
  
  private Collection getBundles
    (
      Collection features
    )
  {
    Collection result;
    
    int count = features.size();
    // Starting capacity assumes about ten bundles per feature.
    int size = count * 10;
    result = new ArrayList(size);

    Iterator iterator = features.iterator();
    while (iterator.hasNext())
    {
      String feature = (String) iterator.next();
      Collection bundles = this.getBundles(feature);
      
      if (bundles != null)
      {
	Iterator bundlesIterator = bundles.iterator();
	while (bundlesIterator.hasNext())
	{
	  Object bundle = bundlesIterator.next();
	  // A bundle shared by several features is kept once, in first-seen order.
	  boolean exists = result.contains(bundle);
	  if (!exists)
	  {
	    result.add(bundle);
	  }
	}
      }
    }

    return result;
  }

  private Collection getBundles
    (
      String feature
    )
  {
    Collection st;
    FeatureMapEntry entry;
    
    // An unknown feature gives null, which the collection overload skips.
    st = null;
    entry = this.getFeatureMapEntry(feature);
    if (entry != null)
    {
      st = entry.getBundles();
    }
    
    return st;
  }
  
  private Collection getBundleUninstallList() 
  {
    return this.bundleUninstallList;
  }
  
  private ClientBundleAdminService getClientBundleAdmin()
  {
    return this.clientBundleAdmin;
  }

  private FeatureMapEntry getFeatureMapEntry
    (
      String feature
    )
  {
    FeatureMapEntry entry;
    Map map;
    
    map = this.getMap();
    entry = (FeatureMapEntry) map.get(feature);
    return entry;
  }
  
  private Collection getFeatures() 
  {
    Hashtable map;
    Hashtable clone;
    Collection keys;
    
    map = (Hashtable) this.getMap();
    // Iterates a clone because a Hashtable key set iterator is fail-fast and other threads may add
    // or purge features meanwhile.
    clone = (Hashtable) map.clone();
    keys = clone.keySet();
    
    return keys;
  }

  private Collection getFeatures
    (
      boolean installed
    )
  {
    Collection features;
    
    features = this.getFeatures();
     
    Iterator iterator;
    Map map;
    int size;
    
    iterator = features.iterator();
    map = this.getMap();
    size = map.size();
    
    ArrayList collection;
    
    collection = new ArrayList(size);
    while (iterator.hasNext())
    {
      Object feature;
      FeatureMapEntry entry;
      boolean state;
      boolean match;
      
      feature = iterator.next();
      // Looked up in the live map, so a feature purged after the snapshot gives null and is
      // skipped.
      entry = (FeatureMapEntry) map.get(feature);
      if (entry == null) continue;
      
      state = entry.isInstalled();
      match = (state == installed);
      if (!match) continue;
      
      collection.add(feature);
    }
    
    collection.trimToSize();
      
    return collection;
  }

  private Comparator getInstalledFeatureComparator()
  {
    // Allocate comparator on 1st use.
    synchronized (this)
    {
      // Created under the lock so that only one comparator is made and stored.
      if (this.installedFeatureComparator == null)
      {
	Comparator comparator;
	
	comparator = this.createInstalledFeatureComparator();
	this.setInstalledFeatureComparator(comparator);
      }
    }
    
    return this.installedFeatureComparator;
  }
  
  private int getInstalledFeatureCount()
  {
    return this.installedFeatureCount;
  }

  public Collection getInstalledFeatures()
  {
    List features;
    Comparator comparator;
    
    // getFeatures returns an ArrayList, so the cast holds, and the list is sorted in place by id.
    // For example, A with id 4 and B with id 1 give [B, A].
    features = (List) this.getFeatures(true);
    
    comparator = this.getInstalledFeatureComparator();
    Collections.sort(features, comparator);
    
    return features;
  }

  private Collection getInstalledFeaturesThatInclude
    (
      String location
    )
  {
    // Return the features that include $location$, keeping only those that are installed.
    IDependencyTracker tracker = this.getTracker();
    
    // The cast requires the tracker to return an ArrayList; features that are not installed are
    // removed from this returned list.
    ArrayList installedFeatures
      = (ArrayList) tracker.getDependents(location);
      
    // Iterate over a copy so features can be removed from the original.
    Collection st = (Collection) installedFeatures.clone();
    Iterator iterator = st.iterator();
    while (iterator.hasNext())
    {
	String feature = (String) iterator.next();
	boolean installed = this.isInstalled(feature);
	if (!installed)
	{
	  installedFeatures.remove(feature);
	}
      }
    
    return installedFeatures;
  }

  private Collection getLocationInstallList()
  {
    return this.locationInstallList;
  }

  private Map getMap()
  {
    return this.map;
  }

  private IFeatureMapOwner getOwner()
  {
    return this.owner;
  }

  public Collection getSupersetFeatures
    (
      String feature
    )
  {
    // bundles = bundles for feature
    // sset = installedFeatures whose bundles superset bundles
    Collection bundles;
    Collection installedFeatures;
    
    bundles = this.getBundles(feature);
    // Only installed features are candidates.
    installedFeatures = this.getFeatures(true);

    int size = installedFeatures.size();
    Collection sset = new ArrayList(size);

    Iterator iterator;
    iterator = installedFeatures.iterator();
    
    while (iterator.hasNext())
    {
      String features_feature = (String) iterator.next();
      
      // Don't add $feature$ to sset.
      if (!features_feature.equals(feature))
      {
	Collection features_bundles = this.getBundles(features_feature);
	// A candidate qualifies when it holds every bundle the given feature holds. If the given
	// feature holds none, every other installed feature qualifies.
	boolean superset = features_bundles.containsAll(bundles);
	if (superset)
	{
	  sset.add(features_feature);
	}
      }
    }

    return sset;
  }
  
  private IDependencyTracker getTracker()
  {
    return this.tracker;
  }

  private List getUninstallableBundles
    (
      Collection features
    )
  {
    Collection ignoreBundles;
    int size;
    List uninstallableBundles;
        
    // The candidates are the bundles of all requested features, and the same set is passed to the
    // admin check as the ignore set.
    ignoreBundles = this.getBundles(features);
    size = ignoreBundles.size();
    uninstallableBundles = new ArrayList(size);
    
    Iterator bundlesIterator;
    
    bundlesIterator = ignoreBundles.iterator();
    while (bundlesIterator.hasNext())
    {
      Bundle bundle = (Bundle) bundlesIterator.next();
      boolean uninstallable;
      
      uninstallable = 
	this.isUninstallable
	  (
	    features, 
	    bundle, 
	    ignoreBundles
	  );
      if (uninstallable)
      {
	uninstallableBundles.add(bundle);
      }
    }
      
    return uninstallableBundles;
  }

  private List getUninstalledBundleLocations
    (
      Collection features
    )
  {
    // features = [ $feature$, ... ]
    List st;
    int size;
    Iterator iterator;
    
    size = features.size();
    // Starting capacity assumes about ten locations per feature.
    st = new ArrayList(10 * size);
    
    iterator = features.iterator();
    while (iterator.hasNext())
    {
      String feature;
      Collection locations;
      
      feature = (String) iterator.next();
      locations = this.getUninstalledBundleLocations(feature);
      
      if (locations != null)
      {
	Iterator locationsIterator;
	
	locationsIterator = locations.iterator();
	while (locationsIterator.hasNext())
	{
	  String location;
	  boolean exists;
	  
	  location = (String) locationsIterator.next();
	  // A location listed by two requested features is installed only once.
	  exists = st.contains(location);
	  if (!exists)
	  {
	    st.add(location);
	  }
	}
      }
    }

    return st;
  }

  private Collection getUninstalledBundleLocations
    (
      String feature
    )
  {
    Collection locations;
    FeatureMapEntry entry;
    
    locations = null;
    entry = this.getFeatureMapEntry(feature);
    if (entry != null)
    {
      locations = entry.getUninstalledBundleLocations();
    }
    
    return locations;
  }
  
  public Collection getUninstalledFeatures()
  {
    Collection features;
    
    features = this.getFeatures(false);
    
    return features;
  }

  private void handleBundleStarted
    (
      Bundle bundle
    )
  {
    Collection st;
    String location;
    boolean empty;
    boolean removed;
    st = this.getLocationInstallList();

    // Locks the same list that waitUntilEmpty waits on, so the entry update, the removal and the
    // notify happen together while the waiter is blocked.
    synchronized (st)
    {
      // Add all installed features for newly started bundle.
      this.addBundle(bundle, true);

      // Is any checking in progress?
      empty = st.isEmpty();
      if (empty) 
      {
	// No.
	return;
      }

      location = bundle.getLocation();
      // Removal is by location string, which must equal the string passed to the admin install.
      removed = st.remove(location);
      if (!removed) return;
      // Wakes the waiter, which then checks again whether the list is empty.
      st.notifyAll();
    }
    
    return;
  }
  
  private void handleBundleUninstalled
    (
      Bundle bundle
    )
  {
    Collection st;
    boolean empty;
    boolean removed;
    st = this.getBundleUninstallList();
    
    synchronized (st)
    {
      // Remove all installed features for recently uninstalled bundle.
      this.removeBundle(bundle);
      
      // Is any checking in progress?
      empty = st.isEmpty();
      if (empty)
      {
	// No.
	return;
      }

      // Removal is by equality of the Bundle object.
      removed = st.remove(bundle);
      if (!removed) return;
      st.notifyAll();
    }

    return;
  }

  public void install
    (
      String feature
    )
    throws
      BundleException
  {
    List features;
    
    features = new ArrayList(1);
    features.add(feature);
    this.installAll(features);
    
    return;
  }

  public void installAll
    (
      Collection features
    )
    throws
      BundleException
  {
    // The whole operation holds this lock, so installs, uninstalls and updates run one at a time.
    // The listener never takes this lock, so events still flow while this thread waits.
    synchronized (this)
    {
      List locations;
      
      this.checkLocationInstallList();
      locations = this.getUninstalledBundleLocations(features);
      this.installBundles(locations);
      // Blocks until every location has produced a STARTED event.
      this.waitForBundleInstallation();
    }
    
    return;
  }

  private void installBundles
    (
      Collection locations
    )
    throws
      BundleException
  {
    Collection st;
    Iterator iterator;
    
    st = this.getLocationInstallList();
    // Locations are queued before any install, so a STARTED event that arrives quickly still finds
    // its location pending.
    st.addAll(locations);
    iterator = locations.iterator();
    
    try
    {
      ClientBundleAdminService admin;
      admin = this.getClientBundleAdmin();
      
      while (iterator.hasNext())
      {
	String location;
	Bundle bundle;
	
	location = (String) iterator.next();
	
	bundle = admin.install(location);
	// Starting is what produces the STARTED event that removes the location from the pending list.
	bundle.start();
      }
    }
    
    catch (BundleException exception)
    {
      // Empty location list.
      this.setLocationInstallList(new ArrayList(15));
      
      throw exception;
    }
    
    return;
  }
  
  public boolean isAvailable
    (
      String feature
    )
  {
    boolean available;
    Map map;
    
    map = this.getMap();
    available = map.containsKey(feature);
    
    return available;
  }

  public boolean isInstalled
    (
      String feature
    )
  {
    boolean result;
    FeatureMapEntry entry;
    
    result = false;
    entry = this.getFeatureMapEntry(feature);
    if (entry != null)
    {
      result = entry.isInstalled();
    }
    
    return result;
  }

  private boolean isUninstallable
    (
      Collection features,
      Bundle bundle,
      Collection ignoreSet
    )
  {
    // bundle located at $location$
    // container = all installed features that include $location$ - $features$
    // uninstallable iff container empty
    String location;
    Collection container;
    boolean uninstallable;
    
    location = bundle.getLocation();
    container = this.getInstalledFeaturesThatInclude(location);
    // Leaves the installed features outside the request. For example, if the bundle is in A and B,
    // B is installed and [A] is being uninstalled, the container is [B] and the bundle stays.
    container.removeAll(features);

    uninstallable = container.isEmpty();

    if (uninstallable)
    {
      ClientBundleAdminService admin;
      admin = this.getClientBundleAdmin();
      // The admin service is asked only when no other installed feature still needs the bundle.
      uninstallable = admin.isUninstallable(bundle, ignoreSet);
    }

    return uninstallable;
  }
  
  private void printIndentOn
    (
      StringBuffer buffer, 
      int level
    )
  {
    // Newline first, then two spaces per level; level 2 gives a newline and four spaces.
    this.printNewLineOn(buffer);
    for (int i = 0; i < level; i++)
    {
      buffer.append(INDENT);
    }
    
    return;
  }   
  
    private void printNewLineOn(StringBuffer buffer) 
    {
	buffer.append(NEWLINE);
    }
    
    private void printXmlOn
    (
	Object object, 
	StringBuffer buffer, 
	int indent
    )
    {
	this.printIndentOn(buffer, indent);
	buffer.append("<![CDATA["); //$NON-NLS-1$
	// CDATA lets names and locations with characters such as < or & pass without escaping.
	buffer.append(object);
	buffer.append("]]>"); //$NON-NLS-1$
	
	return;
    }

  public void purge()
  {
    Hashtable map;
    Hashtable clone;
    Collection st;
    Iterator iterator;
    IDependencyTracker tracker;
    
    map = (Hashtable) this.getMap();
    // Iterates a clone so removals from the live map do not disturb the loop.
    clone = (Hashtable) map.clone();
    st = clone.keySet();
    iterator = st.iterator();
    tracker = this.getTracker();
    
    while (iterator.hasNext())
    {
      String feature;
      
      feature = (String) iterator.next();
      // Locks once per feature, so other operations can run between features. The installed state
      // is checked again under the lock.
      synchronized (this)
      {
	boolean installed;
	
	installed = this.isInstalled(feature);
	if (!installed)
	{
	  map.remove(feature);
	  // Also drops the tracker links, so later bundle events no longer reach this feature.
	  tracker.remove(feature);
	}
      }
    }
    
    return;
  }

  private void removeBundle
    (
      Bundle bundle
    )
  {
    String location = bundle.getLocation();
    IDependencyTracker tracker = this.getTracker();
    // Every feature that lists the bundle's location is visited.
    Collection features = tracker.getDependents(location);
    Iterator iterator = features.iterator();
    
    // Remove bundle from each Feature.
    while (iterator.hasNext())
    {
      String feature = (String) iterator.next();
      this.removeBundle(bundle, feature);
    }
  }

  private void removeBundle
    (
      Bundle bundle,
      String feature
    )
  {
      FeatureMapEntry entry = this.getFeatureMapEntry(feature);
      boolean wasInstalled = entry.isInstalled();
      entry.removeBundle(bundle);
      
      // Fires whenever the feature was installed before the removal, without checking the state
      // afterwards. The id is reset to 0, and a later install gets a fresh id from the counter.
      if (wasInstalled)
      {
	entry.setId(0);
	IFeatureMapOwner owner = this.getOwner();
	owner.featureUninstalled(feature);
      }
  }

  private void setBundleContext
    (
      BundleContext bundleContext
    )
  {
    this.bundleContext = bundleContext;
  }

  private void setBundleListener
    (
      BundleListener bundleListener
    )
  {
    this.bundleListener = bundleListener;
  }

  private void setBundleUninstallList
    (
      Collection bundleUninstallList
    )
  {
    this.bundleUninstallList = bundleUninstallList;
  }
  
  private void setClientBundleAdmin(ClientBundleAdminService clientBundleAdmin)
  {
    this.clientBundleAdmin = clientBundleAdmin;
  }
  
  private void setInstalledFeatureComparator(Comparator installedFeatureComparator)
  {
    this.installedFeatureComparator = installedFeatureComparator;
  }
  
  private void setInstalledFeatureCount(int installedFeatureCount)
  {
    this.installedFeatureCount = installedFeatureCount;
  }

  private void setLocationInstallList
    (
      Collection locationInstallList
    )
  {
    this.locationInstallList = locationInstallList;
  }

  private void setMap(Map map)
  {
    this.map = map;
  }

  private void setOwner(IFeatureMapOwner owner)
  {
    this.owner = owner;
  }

  private void setTracker
    (
      IDependencyTracker tracker
    )
  {
    this.tracker = tracker;
  }

  public void synchronizeWithInstalledBundles()
  {
    BundleContext bundleContext;
    Bundle[] bundles;
    int length;
    
    bundleContext = this.getBundleContext();
    bundles = bundleContext.getBundles();
    length = bundles.length;
    
    for (int i = 0; i < length; i++)
    {
      Bundle bundle;
      
      bundle = bundles[i];
      
      // Passing false registers bundles already present without giving ids or firing owner events.
      this.addBundle(bundle, false);
    }
    
    return;
  }
    
    private String toWellFormedLocation(String location) 
    {
        // Expecting http:, file:, or smfbd:
        
	String result;
	int index;
	
	// No colon and a .jar or .jxe ending gives file:. For example, "x.jxe" becomes "file:x.jxe".
	index = location.indexOf(':');
	if ((index == -1) && 
	  (location.endsWith(JAR_EXTENSION) || location.endsWith(JXE_EXTENSION)))
	{
	  // file:...
	  int size = FILE_PROTOCOL.length() + location.length();
	  StringBuffer buffer = new StringBuffer(size);
	  buffer.append(FILE_PROTOCOL);
	  buffer.append(location);
	  result = buffer.toString();
	}
	
	else if (location.startsWith(FILE_PROTOCOL) || location.startsWith
	  (HTTP_PROTOCOL) || location.startsWith(SMFBD_PROTOCOL))
	{
	  // File, HTTP or smfbd location.
	  result = location;
	  // Known prefixes come back unchanged.
	  return result;
	}
	else
	{
	      // Six characters for "smfbd:", one for the slash, then the name. For example, "core"
	      // becomes "smfbd:/core".
	      int size = SMFBD_PROTOCOL.length() + 1 + location.length();
	      // smfbd:/...
	      StringBuffer buffer = new StringBuffer(size);
	      buffer.append(SMFBD_PROTOCOL);
	      buffer.append('/');
	      buffer.append(location);
	      result = buffer.toString();
	}
	
	return result;
    }
    
  public String toXml()
  {
    IDependencyTracker tracker;
    IXmlProvider xmlProvider;
    String xml;
    
    tracker = this.getTracker();

    xmlProvider = this.createXmlProvider();

    // Convert tracker to XML.
    xml = tracker.toXml("availableFeatures", 1, xmlProvider); //$NON-NLS-1$
    
    return xml;
  }

  public void unbind()
  {
    this.setClientBundleAdmin(null);
    BundleContext bundleContext = this.getBundleContext();
    BundleListener listener = this.getBundleListener();
    // The listener is removed before the tracker is cleared, so no later event reaches addBundle
    // or removeBundle with a null tracker. The feature map itself is kept.
    bundleContext.removeBundleListener(listener);
    this.setTracker(null);
    this.setBundleContext(null);
    return;
  }

  public void uninstall
    (
      String feature
    )
    throws
      BundleException
  {
    List features;
    
    features = new ArrayList(1);
    features.add(feature);
    this.uninstallAll(features);
    
    return;
  }
  
  public void uninstallAll
    (
      Collection features
    )
    throws
      BundleException
  {
    synchronized (this)
    {
      List bundles;
      
      // Precondition: no uninstall still pending.
      this.checkBundleUninstallList();
      
      bundles = this.getUninstallableBundles(features);
      this.uninstallBundles(bundles);
      // Blocks until every chosen bundle has produced an UNINSTALLED event.
      this.waitForBundleUninstallation();
    }
    
    return;
  }

  private void uninstallBundles
    (
      List bundles
    )
    throws
      BundleException
  {
    Collection st;
    ClientBundleAdminService admin;
    
    st = this.getBundleUninstallList();
    // Queued before the admin call, so early events find their bundle pending.
    st.addAll(bundles);
    
    admin = this.getClientBundleAdmin();
    try
    {
      admin.uninstallAll(bundles);
    }
    catch (BundleException exception)
    {
      // Empty bundle list.
      synchronized (st)
      {
        st.clear();
      }
      throw exception;
    }
    
    return;
  }

  public void update
    (
      String feature
    )
    throws 
      BundleException
  {
    synchronized (this)
    {
      // Each bundle of the feature is updated in turn; nothing waits for bundle events.
      Collection collection = this.getBundles(feature);
      Iterator iterator = collection.iterator();
      while (iterator.hasNext())
      {
	Bundle bundle = (Bundle) iterator.next();
	bundle.update();
      }
    }
  } 

  public void updateAll
    (
      Collection features
    )
    throws 
      BundleException
  {
    // Each feature takes the lock separately; an exception stops the loop, so later features are
    // not updated.
    Iterator iterator = features.iterator();
    while (iterator.hasNext())
    {
      String feature = (String) iterator.next();
      this.update(feature);
    }
  } 

  private void waitForBundleInstallation()
  {
    Collection st;
    
    st = this.getLocationInstallList();
    this.waitUntilEmpty(st);
    
    return;
  }

  private void waitForBundleUninstallation()
  {
    Collection st;
    
    st = this.getBundleUninstallList();
    this.waitUntilEmpty(st);
    
    return;
  }

  private void waitUntilEmpty
    (
      Collection set
    )
  {
    try
    {
      synchronized (set)
      {
	// Loops because notifyAll follows every single removal, and wait may also return without one.
	while (true)
	{
	  if (set.isEmpty())
	  {
	    return;
	  }
	  
	  // wait releases the list's monitor, so the listener can enter and remove items.
	  set.wait();
	}
      }
    }
    
    catch (InterruptedException exception)
    {
      // On interrupt, the pending list is cleared so the next operation's check passes, and the
      // interrupt flag is restored for the caller.
      exception.printStackTrace();
      synchronized (set)
      {
        set.clear();
      }
      Thread.currentThread().interrupt();
    }
  }

}
