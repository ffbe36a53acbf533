package com.ibm.esc.oaf.plugin.dependency.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyModelListener;
import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Model backed by a runtime servlet reached over HTTP at host:port. Nothing is cached, so every
 * query is a fresh request. Listener callbacks run on the polling thread or on whichever thread
 * changes a state.
 */
public class BundleDependencyModel implements IBundleDependencyModel {

	//
	// Data members
	//
	private StringBuffer buffer;
	private String host;
	/**
	 * Holds no duplicates, because add checks contains first.
	 */
	private List listeners; // listeners to model state changes
	private String pollFrequency;
	/**
	 * Non-null exactly while polling; isPolling tests only this field.
	 */
	private Thread pollingThread;
	private String port;
	private boolean showAllBundles;

	//
	// Constructs BundleDependencyModel instance.
	//
	public BundleDependencyModel() {
		// Must exist before applyPreferences, because setShowAllBundles walks the listener list
		// (still empty at this point).
		setListeners(new ArrayList(5));
		// Needs the plugin singleton to be constructed already. Preferences are copied once, so
		// later preference changes do not reach this model.
		applyPreferences();
	}

	//
	// Adds model state listener.
	//
	public void addBundleDependencyModelListener(BundleDependencyModelListener listener) {
		List listeners = getListeners();
		synchronized (this) {
			boolean exists = listeners.contains(listener);
			if (exists) {
				return;
			}
			listeners.add(listener);
		}
	}

	//
	// Applies preferences to model.
	//
	private void applyPreferences() {
		IBundleDependencyPreferences preferences = getPreferences();
		String host = preferences.getHost();
		setHost(host);
		String port = preferences.getPort();
		setPort(port);
		String pollFrequency = preferences.getPollFrequency();
		setPollFrequency(pollFrequency);
		boolean showAllBundles = preferences.getShowAllBundles();
		setShowAllBundles(showAllBundles);
	}

	//
	// Creates and returns a polling runnable.
	//
	private Runnable createPollingRunnable() {
		return new Runnable() {
			private void delay() {
				//
				// Convert to millisecs.
				//
				String pollFrequency = getPollFrequency();
				// Read on every cycle, so a new frequency applies at the next delay. It must parse
				// as a long; "5" sleeps 5000 ms.
				long seconds = Long.parseLong(pollFrequency);
				try {
					// An interrupt from stopPolling ends the sleep early, and the loop then
					// rechecks isPolling.
					Thread.sleep(seconds * 1000);
				} catch (InterruptedException e) {
					// ignored
				}
			}

			public void run() {
				// poll runs before the first delay, so listeners are notified as soon as polling
				// starts.
				while (isPolling()) {
					poll();
					delay();
				}
			}
		};
	}

	//
	// Creates and returns a polling thread.
	//
	private Thread createPollingThread() {
		Runnable runnable = createPollingRunnable();
		return new Thread(runnable, "BundleDependencyModel-Polling"); //$NON-NLS-1$
	}

	//
	// Creates and returns query to runtime servlet.
	//
	private String createQuery(String action, String bundle) {
		String host = getHost();
		String port = getPort();

		StringBuffer buffer = getBuffer();
		String query = null;
		// The buffer is shared by all queries, so the lock keeps concurrent queries apart. It is
		// cleared after use so the next query starts empty.
		synchronized (buffer) {

			buffer.append("http://"); //$NON-NLS-1$
			buffer.append(host);
			buffer.append(':');
			buffer.append(port);
			buffer.append("/bds"); //$NON-NLS-1$
			buffer.append("?action="); //$NON-NLS-1$
			buffer.append(action);

			if (bundle != null) {
				buffer.append("&bundle="); //$NON-NLS-1$
				buffer.append(bundle);
			}

			query = buffer.toString();
			buffer.setLength(0);
		}
		return query;
	}

	//
	// Drains specified input stream and returns result.
	//
	private String drain(InputStream stream) throws IOException {
		int size = 1024;
		StringBuffer buffer = new StringBuffer(size);
		InputStreamReader reader = null;
		try {
			reader = new InputStreamReader(stream);
			char[] chars = new char[size];
			int length;
			// Reads chunks of up to 1024 chars until read returns -1, decoding with the platform
			// default charset.
			while ((length = reader.read(chars)) != -1) {
				buffer.append(chars, 0, length);
			}
		} finally {
			// Closing the reader also closes the underlying stream.
			reader.close();
		}
		String result = buffer.toString();
		return result;
	}

	//
	// Returns string buffer used to create queries.
	//
	private StringBuffer getBuffer() {
		synchronized (this) {
			if (buffer == null) {
				setBuffer(new StringBuffer(200));
			}
		}
		return buffer;
	}

	//
	// Returns list of installed bundles.
	//
	public List getBundles() {
		List bundles = performServletListQuery("getBundles", null); //$NON-NLS-1$
		return bundles;
	}

	//
	// Returns dependents of specified bundle.
	//
	public List getDependentsOf(String bundle) {
		boolean all = getShowAllBundles();
		String query = all ? "getAllDependentsOf" : "getDependentsOf"; //$NON-NLS-1$ //$NON-NLS-2$
		List bundles = performServletListQuery(query, bundle);
		return bundles;
	}

	//
	// Returns host upon whom the runtime servlet resides.
	//
	public String getHost() {
		return host;
	}

	//
	// Returns listeners of model state.
	//
	private List getListeners() {
		return listeners;
	}

	//
	// Returns poll frequency.
	//
	public String getPollFrequency() {
		return pollFrequency;
	}

	//
	// Returns polling thread.
	//
	private Thread getPollingThread() {
		return pollingThread;
	}

	//
	// Returns port upon whom the runtime servlet resides.
	//
	public String getPort() {
		return port;
	}

	//
	// Returns model preferences.
	//
	private IBundleDependencyPreferences getPreferences() {
		BundleDependencyPlugin plugin = BundleDependencyPlugin.getDefault();
		IBundleDependencyPreferences preferences = plugin.getPreferences();
		return preferences;
	}

	//
	// Returns prerequisites of specified bundle.
	//
	public List getPrerequisitesOf(String bundle) {
		boolean all = getShowAllBundles();
		String query = all ? "getAllPrerequisitesOf" : "getPrerequisitesOf"; //$NON-NLS-1$ //$NON-NLS-2$
		List bundles = performServletListQuery(query, bundle);
		return bundles;
	}

	//
	// Returns state of show all bundles.
	//
	public boolean getShowAllBundles() {
		return showAllBundles;
	}

	//
	// Is specified bundle installed?
	//
	public boolean isBundle(String bundle) {
		boolean result = performServletBooleanQuery("isBundle", bundle); //$NON-NLS-1$
		return result;
	}

	//
	// Is bundle "active"?
	//
	public boolean isBundleActive(String bundle) {
		boolean result = performServletBooleanQuery("isBundleActive", bundle); //$NON-NLS-1$
		return result;
	}

	//
	// Is bundle exporting OSGi services?
	//
	public boolean isBundleExportingServices(String bundle) {
		boolean result = performServletBooleanQuery("isBundleExportingServices", bundle); //$NON-NLS-1$
		return result;
	}

	//
	// Is bundle importing OSGi services?
	//
	public boolean isBundleImportingServices(String bundle) {
		boolean result = performServletBooleanQuery("isBundleImportingServices", bundle); //$NON-NLS-1$
		return result;
	}

	//
	// Is model polling?
	//
	public boolean isPolling() {
		Object pollingThread = getPollingThread();
		boolean polling = pollingThread != null;
		return polling;
	}

	//
	// Performs servlet query and returns boolean result.
	//
	private boolean performServletBooleanQuery(String action, String bundle) {
		String text = performServletQuery(action, bundle);
		// Null or any text other than "true" (ignoring case) yields false, so a failed request
		// reads as false.
		Boolean wrapper = Boolean.valueOf(text);
		boolean result = wrapper.booleanValue();
		return result;
	}

	//
	// Performs servlet query and returns list result.
	//
	private List performServletListQuery(String action, String bundle) {
		String text = performServletQuery(action, bundle);
		// A failed request gives null text, which becomes an empty list.
		List bundles = tokenize(text);
		return bundles;
	}

	//
	// Performs servlet query and returns string result.
	//
	private String performServletQuery(String action, String bundle) {
		String query = createQuery(action, bundle);
		String line = null;
		try {
			URL url = new URL(query);
			InputStream stream = url.openStream();
			// On IOException the result stays null; callers turn that into false or an empty list.
			line = drain(stream);
		} catch (IOException e) {
		}
		return line;
	}

	//
	// Notifies listeners that bundle dependencies may have changed.
	//
	private void poll() {
		List listeners = getListeners();
		// Callbacks run on the polling thread while it holds the model's lock.
		synchronized (this) {
			for (Iterator i = listeners.iterator(); i.hasNext();) {
				BundleDependencyModelListener listener = (BundleDependencyModelListener) i.next();
				listener.bundleDependenciesChanged();
			}
		}
	}

	//
	// Removes model state listener.
	//
	public void removeBundleDependencyModelListener(BundleDependencyModelListener listener) {
		List listeners = getListeners();
		synchronized (this) {
			boolean exists = listeners.contains(listener);
			if (!exists) {
				return;
			}
			listeners.remove(listener);
		}
	}

	//
	// Sets string buffer used to create queries.
	//
	private void setBuffer(StringBuffer buffer) {
		this.buffer = buffer;
	}

	//
	// Sets model host.
	//
	public void setHost(String host) {
		this.host = host;
	}

	//
	// Sets model listeners.
	//
	private void setListeners(List listeners) {
		this.listeners = listeners;
	}

	//
	// Sets poll frequency.
	//
	public void setPollFrequency(String pollingFrequency) {
		this.pollFrequency = pollingFrequency;
	}

	//
	// Sets polling thread.
	//
	private void setPollingThread(Thread pollingThread) {
		// Listeners are notified only on a real change, so stopping twice fires once.
		if (this.pollingThread == pollingThread) {
			return;
		}
		// Written before notifying, so listeners that call isPolling see the new state.
		this.pollingThread = pollingThread;
		synchronized (this) {
			for (Iterator i = listeners.iterator(); i.hasNext();) {
				BundleDependencyModelListener listener = (BundleDependencyModelListener) i.next();
				listener.pollingChanged();
			}
		}
	}

	//
	// Sets model port.
	//
	public void setPort(String port) {
		this.port = port;
	}

	//
	// Sets show all bundles state.
	//
	public void setShowAllBundles(boolean showAllBundles) {
		if (this.showAllBundles == showAllBundles) {
			return;
		}
		// Written before notifying, so listeners read the new value.
		this.showAllBundles = showAllBundles;
		synchronized (this) {
			for (Iterator i = listeners.iterator(); i.hasNext();) {
				BundleDependencyModelListener listener = (BundleDependencyModelListener) i.next();
				listener.showAllBundlesChanged();
			}
		}
	}

	//
	// Starts polling.
	//
	public void startPolling() {
		Thread thread = null;
		synchronized (this) {
			boolean polling = isPolling();
			if (polling) {
				return;
			}
			thread = createPollingThread();
			// Registered before start, so isPolling is already true when run first tests its loop.
			setPollingThread(thread);
		}
		thread.start();
	}

	//
	// Stops polling.
	//
	public void stopPolling() {
		Thread thread = null;
		synchronized (this) {
			boolean polling = isPolling();
			if (!polling) {
				return;
			}
			thread = getPollingThread();
			// Clearing the field inside the lock ends the run loop. The interrupt and join happen
			// outside the lock, because poll needs that lock, and joining while holding it would
			// block both threads.
			setPollingThread(null);
		}
		thread.interrupt();
		try {
			// Must not be called from the polling thread, which would then wait on itself.
			thread.join();
		} catch (InterruptedException e) {
		}
	}

	//
	// Toggles state of show all bundles.
	//
	public void toggleAllBundles() {
		boolean allBundles = getShowAllBundles();
		setShowAllBundles(!allBundles);
	}

	//
	// Handles toggle action.
	//
	public void togglePolling() {
		boolean polling = isPolling();
		if (!polling) {
			startPolling();
		} else {
			stopPolling();
		}
	}

	//
	// Tokenizes comma separated list.
	//
	private List tokenize(String value) {
		ArrayList tokens = new ArrayList(20);
		if (value != null) {
			// "a, b,,c" gives [a, b, c]: empty tokens are skipped and each token is trimmed.
			StringTokenizer tokenizer = new StringTokenizer(value, ","); //$NON-NLS-1$
			while (tokenizer.hasMoreTokens()) {
				String token = tokenizer.nextToken();
				token = token.trim();
				tokens.add(token);
			}
		}
		tokens.trimToSize();
		return tokens;
	}

}
