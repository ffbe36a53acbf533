/*
 * Stand-in for the bundle server's Ant type <bundleserver>, which the workbench's bundle server
 * plug-in defines for the bundle build files (buildbundles.xml) and which no part or registry holds.
 * The bundle server is not rebuilt: this type only takes the attributes, so that plain Ant reads
 * the file (see org/apache/tools/ant/antlib.xml beside it in stubs/).
 */
package com.ibm.esc.util.ant.standin;

import org.apache.tools.ant.types.DataType;

/**
 * A bundle server: host, port, web application and user.
 */
public class BundleServer extends DataType {
	private String host, user, password, port, webapp;

	public void setHost(String host) {
		this.host = host;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public void setWebapp(String webapp) {
		this.webapp = webapp;
	}

	public String toString() {
		return user + '@' + host + ':' + port + webapp;
	}
}
