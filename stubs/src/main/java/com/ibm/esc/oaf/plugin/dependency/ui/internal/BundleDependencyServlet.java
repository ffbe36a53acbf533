/*
 * Stands in for the runtime's bundle-dependency servlet, which is in no part: the servlet that the
 * bundle dependency model asks at http://HOST:PORT/bds?action=ACTION[&bundle=BUNDLE]. This one
 * answers on the loopback host from the manifests in a folder (*.MF files or
 * BUNDLE/META-INF/MANIFEST.MF), as if those bundles were installed and active.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.Manifest;

/**
 * The bundle-dependency servlet's answers, from the bundles' manifests.
 */
public class BundleDependencyServlet implements HttpHandler {

	/**
	 * The bundles' names and the packages and services each imports and exports.
	 */
	private Map imports = new LinkedHashMap();

	private Map exports = new LinkedHashMap();

	private Set exportsServices = new HashSet();

	private Set importsServices = new HashSet();

	public BundleDependencyServlet(File folder) throws IOException {
		File[] files = folder.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isDirectory()) {
				file = new File(file, "META-INF/MANIFEST.MF"); //$NON-NLS-1$
			}
			if (file.isFile() && file.getName().endsWith(".MF")) { //$NON-NLS-1$
				read(file);
			}
		}
	}

	private void read(File file) throws IOException {
		InputStream stream = new FileInputStream(file);
		Manifest manifest = new Manifest(stream);
		stream.close();
		Attributes attributes = manifest.getMainAttributes();
		String name = attributes.getValue("Bundle-SymbolicName"); //$NON-NLS-1$
		if (name == null) {
			name = attributes.getValue("Bundle-Name"); //$NON-NLS-1$
		}
		name = name.trim();
		int index = name.indexOf(';');
		if (index != -1) {
			name = name.substring(0, index);
		}
		Set imported = names(attributes, "Import-Package"); //$NON-NLS-1$
		Set importedServices = names(attributes, "Import-Service"); //$NON-NLS-1$
		imported.addAll(importedServices);
		Set exported = names(attributes, "Export-Package"); //$NON-NLS-1$
		Set exportedServices = names(attributes, "Export-Service"); //$NON-NLS-1$
		exported.addAll(exportedServices);
		imports.put(name, imported);
		exports.put(name, exported);
		if (!importedServices.isEmpty()) {
			importsServices.add(name);
		}
		if (!exportedServices.isEmpty()) {
			exportsServices.add(name);
		}
	}

	/**
	 * The names of a header's clauses, without their attributes.
	 */
	private static Set names(Attributes attributes, String header) {
		Set names = new HashSet();
		String value = attributes.getValue(header);
		if (value == null) {
			return names;
		}
		StringTokenizer tokenizer = new StringTokenizer(value, ","); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String clause = tokenizer.nextToken();
			int index = clause.indexOf(';');
			names.add((index == -1 ? clause : clause.substring(0, index)).trim());
		}
		return names;
	}

	/**
	 * The bundles that export what the bundle imports, or all of their prerequisites too.
	 */
	private List prerequisitesOf(String bundle, boolean all) {
		List result = new ArrayList();
		collect(bundle, all, true, result);
		return result;
	}

	private List dependentsOf(String bundle, boolean all) {
		List result = new ArrayList();
		collect(bundle, all, false, result);
		return result;
	}

	private void collect(String bundle, boolean all, boolean prerequisites, List result) {
		for (Iterator i = imports.keySet().iterator(); i.hasNext();) {
			String other = (String) i.next();
			if (other.equals(bundle) || result.contains(other)) {
				continue;
			}
			Set needed = new HashSet((Set) imports.get(prerequisites ? bundle : other));
			needed.retainAll((Set) exports.get(prerequisites ? other : bundle));
			if (!needed.isEmpty()) {
				result.add(other);
				if (all) {
					collect(other, all, prerequisites, result);
				}
			}
		}
	}

	/**
	 * Answers a query of the dependency servlet: /bds?action=ACTION[&bundle=BUNDLE].
	 */
	public void handle(HttpExchange exchange) throws IOException {
		String query = exchange.getRequestURI().getQuery();
		String action = null;
		String bundle = null;
		StringTokenizer tokenizer = new StringTokenizer(query, "&"); //$NON-NLS-1$
		while (tokenizer.hasMoreTokens()) {
			String pair = tokenizer.nextToken();
			int index = pair.indexOf('=');
			if (pair.startsWith("action=")) { //$NON-NLS-1$
				action = pair.substring(index + 1);
			} else if (pair.startsWith("bundle=")) { //$NON-NLS-1$
				bundle = pair.substring(index + 1);
			}
		}
		Object answer;
		if ("getBundles".equals(action)) { //$NON-NLS-1$
			answer = new ArrayList(imports.keySet());
		} else if ("getPrerequisitesOf".equals(action) || "getAllPrerequisitesOf".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = prerequisitesOf(bundle, action.startsWith("getAll")); //$NON-NLS-1$
		} else if ("getDependentsOf".equals(action) || "getAllDependentsOf".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = dependentsOf(bundle, action.startsWith("getAll")); //$NON-NLS-1$
		} else if ("isBundle".equals(action) || "isBundleActive".equals(action)) { //$NON-NLS-1$ //$NON-NLS-2$
			answer = Boolean.valueOf(imports.containsKey(bundle));
		} else if ("isBundleExportingServices".equals(action)) { //$NON-NLS-1$
			answer = Boolean.valueOf(exportsServices.contains(bundle));
		} else {
			answer = Boolean.valueOf(importsServices.contains(bundle));
		}
		String text = answer.toString();
		if (answer instanceof List) {
			text = text.substring(1, text.length() - 1);
		}
		byte[] bytes = text.getBytes();
		exchange.sendResponseHeaders(200, bytes.length);
		OutputStream stream = exchange.getResponseBody();
		stream.write(bytes);
		stream.close();
	}

	/**
	 * Starts the stand-in of the dependency servlet on a free loopback port and answers the port.
	 */
	public int start() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0); //$NON-NLS-1$
		server.createContext("/bds", this); //$NON-NLS-1$
		server.start();
		return server.getAddress().getPort();
	}
}
