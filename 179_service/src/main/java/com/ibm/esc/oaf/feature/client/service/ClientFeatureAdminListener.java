/*
 * Declares callbacks for connecting, disconnecting, installing or uninstalling a named feature,
 * server changes, refreshes of available features and synchronization.
 */
package com.ibm.esc.oaf.feature.client.service;

public interface ClientFeatureAdminListener{
public void connected();
public void disconnected();
public void featureInstalled(java.lang.String feature);
public void featureServerChanged();
public void featureUninstalled(java.lang.String feature);
public void refreshedAvailableFeatures();
public void synchronizedFeatures();
}
