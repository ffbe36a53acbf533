/*
 * Defines the client contract for managing features against a feature server. It covers host and
 * port with default values and property keys, connecting, queries over available, installed and
 * uninstalled features, install, uninstall and update, and synchronization from the server or from
 * caller-supplied XML streams. Listeners added and removed here receive the
 * ClientFeatureAdminListener callbacks. Install, uninstall, update and synchronize may throw the
 * OSGi BundleException.
 */
package com.ibm.esc.oaf.feature.client.service;

public interface ClientFeatureAdminService{
/**
 * The loopback address serves as the default feature server host, and its property key is declared
 * alongside it.
 */
public static final java.lang.String FEATURE_SERVER_HOST="127.0.0.1";
public static final java.lang.String FEATURE_SERVER_HOST_PROPERTY="feature.server.host";
/**
 * The default feature server port is 80, the standard HTTP port.
 */
public static final int FEATURE_SERVER_PORT=80;
public static final java.lang.String FEATURE_SERVER_PORT_PROPERTY="feature.server.port";
/**
 * The fully qualified interface name can serve as the key for registering or looking up this
 * service.
 */
public static final java.lang.String SERVICE_NAME=ClientFeatureAdminService.class.getName();
public void addClientFeatureAdminListener(com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminListener listener);
public boolean connect();
public boolean connect(int port);
public void disconnect();
/**
 * Unlike getInstalledFeatures, this method is declared to throw IOException.
 */
public java.lang.String[] getAvailableFeatures()throws java.io.IOException;
public java.lang.String[] getBundleLocations(java.lang.String feature);
public java.lang.String getHost();
public java.lang.String[] getInstalledFeatures();
public int getPort();
public java.lang.String[] getSupersetFeatures(java.lang.String feature);
public java.lang.String[] getUninstalledFeatures()throws java.io.IOException;
public boolean getUpdateWhenSynchronizing();
public void install(java.lang.String feature)throws java.io.IOException,org.osgi.framework.BundleException;
public boolean isAvailable(java.lang.String feature)throws java.io.IOException;
public boolean isConnected();
public boolean isInstalled(java.lang.String feature);
public void refreshAvailableFeatures()throws java.io.IOException;
public void refreshAvailableFeatures(java.io.InputStream xml)throws java.io.IOException;
public void removeClientFeatureAdminListener(com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminListener listener);
public void setHost(java.lang.String host);
public void setPort(int port);
public void setUpdateWhenSynchronizing(boolean updateWhenSynchronizing);
public void synchronize()throws java.io.IOException,org.osgi.framework.BundleException;
public void synchronize(java.io.InputStream xml)throws java.io.IOException,org.osgi.framework.BundleException;
/**
 * This overload takes feature XML and bundle XML as separate streams, while the one-stream
 * overload takes a single XML document.
 */
public void synchronize(java.io.InputStream featureXML,java.io.InputStream bundleXML)throws java.io.IOException,org.osgi.framework.BundleException;
public java.lang.String toXml();
public void uninstall(java.lang.String feature)throws org.osgi.framework.BundleException;
/**
 * The features are given as an array of names, whereas uninstall takes only one.
 */
public void uninstallAll(java.lang.String[] features)throws org.osgi.framework.BundleException;
public void update(java.lang.String id)throws org.osgi.framework.BundleException;
}
