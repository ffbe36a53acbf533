package com.ibm.esc.mbaf.installhandler;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.eclipse.update.core.ContentReference;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureContentConsumer;
import org.eclipse.update.core.IFeatureContentProvider;
import org.eclipse.update.core.IInstallHandler;
import org.eclipse.update.core.INonPluginEntry;
import org.eclipse.update.core.IPluginEntry;
import org.eclipse.update.core.ISite;
import org.eclipse.update.core.VersionedIdentifier;

/**
 * Runs the MBAF install handler outside the workbench. It does the update manager's part only:
 * a feature with one non-plug-in entry whose archive is PAYLOAD.zip, installed to the site
 * ROOT/wsdd5.0/eclipse/, so the handler unpacks the payload into ROOT and records the files in
 * ROOT/wsdd5.0/technologies/mbaf/FEATURE.txt, deleting those of the previous install first.
 * Usage: MbafInstallExample PAYLOAD.zip ROOT [FEATURE]
 */
public class MbafInstallExample {

	/**
	 * Installs the payload as the update manager calls the handler: initialize, installInitiated,
	 * pluginsDownloaded, nonPluginDataDownloaded, completeInstall.
	 * 
	 * @param payload the archive of the feature's non-plug-in entry.
	 * @param root the folder the payload is unpacked into.
	 * @param featureId the feature's identifier.
	 * @return the file recording the installed files.
	 * @throws Exception if the handler fails.
	 */
	public static File install(final File payload, File root, final String featureId) throws Exception {
		final URL site = new File(root, "wsdd5.0/eclipse/").toURI().toURL(); //$NON-NLS-1$
		final INonPluginEntry entry = (INonPluginEntry) proxy(INonPluginEntry.class, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) {
				return method.getName().equals("getIdentifier") ? "payload" : null; //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
		final IFeatureContentProvider provider = (IFeatureContentProvider) proxy(IFeatureContentProvider.class, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) {
				if (method.getName().equals("getNonPluginEntryArchiveReferences")) { //$NON-NLS-1$
					// As the update manager hands on an archive it has downloaded to a local file.
					ContentReference reference = new ContentReference(payload.getName(), payload) {
						{
							setTempLocal(true);
						}
					};
					return new ContentReference[] { reference };
				}
				return null;
			}
		});
		final ISite siteModel = (ISite) proxy(ISite.class, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) {
				return method.getName().equals("getURL") ? site : null; //$NON-NLS-1$
			}
		});
		final IFeature feature = (IFeature) proxy(IFeature.class, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) {
				String name = method.getName();
				if (name.equals("getFeatureContentProvider")) { //$NON-NLS-1$
					return provider;
				} else if (name.equals("getSite")) { //$NON-NLS-1$
					return siteModel;
				} else if (name.equals("getVersionedIdentifier")) { //$NON-NLS-1$
					return new VersionedIdentifier(featureId, "1.0.0"); //$NON-NLS-1$
				}
				return null;
			}
		});
		IFeatureContentConsumer consumer = (IFeatureContentConsumer) proxy(IFeatureContentConsumer.class, new InvocationHandler() {

			public Object invoke(Object proxy, Method method, Object[] args) {
				return method.getName().equals("getFeature") ? feature : null; //$NON-NLS-1$
			}
		});
		MbafInstallHandler handler = new MbafInstallHandler();
		handler.initialize(IInstallHandler.HANDLER_ACTION_INSTALL, feature, null, null);
		handler.installInitiated();
		handler.pluginsDownloaded(new IPluginEntry[0]);
		handler.nonPluginDataDownloaded(new INonPluginEntry[] { entry }, null);
		handler.completeInstall(consumer);
		return new File(root, "wsdd5.0/technologies/mbaf/" + featureId + ".txt"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static void main(String[] args) throws Exception {
		String featureId = args.length > 2 ? args[2] : "com.ibm.esc.mbaf"; //$NON-NLS-1$
		File record = install(new File(args[0]), new File(args[1]), featureId);
		System.out.println("installed files recorded in " + record + ":"); //$NON-NLS-1$ //$NON-NLS-2$
		java.io.BufferedReader reader = new java.io.BufferedReader(new java.io.FileReader(record));
		String line;
		while ((line = reader.readLine()) != null) {
			System.out.println(line);
		}
		reader.close();
	}

	private static Object proxy(Class type, InvocationHandler handler) {
		return Proxy.newProxyInstance(MbafInstallExample.class.getClassLoader(), new Class[] { type }, handler);
	}
}
