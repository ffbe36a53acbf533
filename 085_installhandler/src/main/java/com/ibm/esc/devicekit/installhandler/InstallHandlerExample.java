package com.ibm.esc.devicekit.installhandler;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.update.core.ContentReference;
import org.eclipse.update.core.IFeature;
import org.eclipse.update.core.IFeatureContentConsumer;
import org.eclipse.update.core.IFeatureContentProvider;
import org.eclipse.update.core.IInstallHandler;
import org.eclipse.update.core.INonPluginEntry;
import org.eclipse.update.core.ISite;
import org.eclipse.update.core.InstallMonitor;
import org.eclipse.update.core.VersionedIdentifier;

/**
 * Example: does the update manager's part for an install handler. The feature FEATURE_ID with one
 * non-plug-in entry (the payload zip) is installed on the site ROOT/eclipse/site/, so the handler
 * unpacks the payload into ROOT and records what it wrote in
 * ROOT/wsdd5.0/technologies/devicekit/FEATURE_ID.txt.
 * <p>
 * java com.ibm.esc.devicekit.installhandler.InstallHandlerExample ROOT PAYLOAD.zip [FEATURE_ID] [dk]
 * (dk: the handler of com.ibm.esc.dk.installhandler instead of this package's)
 */
public class InstallHandlerExample {
	public static void main(String[] args) throws Exception {
		String featureId = args.length > 2 ? args[2] : "com.ibm.esc.devicekit"; //$NON-NLS-1$
		IInstallHandler handler = args.length > 3 && "dk".equals(args[3]) //$NON-NLS-1$
			? (IInstallHandler) new com.ibm.esc.dk.installhandler.DeviceKitInstallHandler()
			: new DeviceKitInstallHandler();
		install(handler, new File(args[0]), new File(args[1]), featureId);
		System.out.println("installed " + args[1] + " into " + args[0]); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Runs the handler's install steps for a feature whose only non-plug-in entry is the payload.
	 */
	public static void install(IInstallHandler handler, File root, File payload, String featureId) throws Exception {
		final URL siteUrl = new File(new File(root, "eclipse"), "site").toURI().toURL(); //$NON-NLS-1$ //$NON-NLS-2$
		// the update manager hands the handler a local (downloaded) copy of the entry
		final ContentReference reference = new ContentReference(payload.getName(), payload) {
			{
				setTempLocal(true);
			}
		};
		final VersionedIdentifier id = new VersionedIdentifier(featureId, "1.0.0"); //$NON-NLS-1$
		final INonPluginEntry entry = (INonPluginEntry) proxy(INonPluginEntry.class, new Object[] {"getIdentifier", payload.getName()}); //$NON-NLS-1$
		final ISite site = (ISite) proxy(ISite.class, new Object[] {"getURL", siteUrl}); //$NON-NLS-1$
		final IFeatureContentProvider provider = (IFeatureContentProvider) proxy(IFeatureContentProvider.class,
			new Object[] {"getNonPluginEntryArchiveReferences", new ContentReference[] {reference}}); //$NON-NLS-1$
		IFeature feature = (IFeature) proxy(IFeature.class, new Object[] {"getSite", site, "getVersionedIdentifier", id, //$NON-NLS-1$ //$NON-NLS-2$
			"getFeatureContentProvider", provider, "getNonPluginEntries", new INonPluginEntry[] {entry}}); //$NON-NLS-1$ //$NON-NLS-2$
		IFeatureContentConsumer consumer = (IFeatureContentConsumer) proxy(IFeatureContentConsumer.class, new Object[] {"getFeature", feature}); //$NON-NLS-1$
		handler.initialize(IInstallHandler.HANDLER_ACTION_INSTALL, feature, null, new InstallMonitor(new NullProgressMonitor()));
		handler.installInitiated();
		handler.nonPluginDataDownloaded(new INonPluginEntry[] {entry}, null);
		handler.completeInstall(consumer);
		handler.installCompleted(true);
	}

	/**
	 * An object of the interface that answers the named methods with the values given after their
	 * names, and null (or false, or 0) to any other.
	 */
	private static Object proxy(Class type, final Object[] answers) {
		return Proxy.newProxyInstance(type.getClassLoader(), new Class[] {type}, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) {
				for (int i = 0; i < answers.length; i += 2) {
					if (method.getName().equals(answers[i])) {
						return answers[i + 1];
					}
				}
				if (method.getName().equals("toString")) { //$NON-NLS-1$
					return "example"; //$NON-NLS-1$
				}
				Class r = method.getReturnType();
				return r == boolean.class ? (Object) Boolean.FALSE : r == int.class ? (Object) new Integer(0) : r == long.class ? (Object) new Long(0) : null;
			}
		});
	}
}
