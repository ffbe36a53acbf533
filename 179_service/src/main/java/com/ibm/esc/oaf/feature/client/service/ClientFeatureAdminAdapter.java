/*
 * Implements every listener callback with an empty body, so a subclass overrides only the
 * notifications it needs and inherits no-ops for the rest.
 */
package com.ibm.esc.oaf.feature.client.service;

public class ClientFeatureAdminAdapter implements ClientFeatureAdminListener{
public ClientFeatureAdminAdapter(){
}
public void connected(){
}
public void disconnected(){
}
public void featureInstalled(String feature){
}
public void featureServerChanged(){
}
public void featureUninstalled(String feature){
}
public void refreshedAvailableFeatures(){
}
public void synchronizedFeatures(){
}
}
