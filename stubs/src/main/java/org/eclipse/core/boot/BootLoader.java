/*
 * Stand-in for org.eclipse.core.boot.BootLoader of Eclipse 2.x (in 3.x the
 * org.eclipse.core.runtime.compatibility plug-in, which the registry does not serve):
 * only the member the device kit calls.
 */
package org.eclipse.core.boot;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public final class BootLoader {
	private BootLoader() {
	}

	/**
	 * The install location of the platform: the eclipse.home.location property when set, else the
	 * working directory.
	 */
	public static URL getInstallURL() {
		String home = System.getProperty("eclipse.home.location");
		try {
			return home != null ? new URL(home) : new File(".").getAbsoluteFile().toURI().toURL();
		} catch (MalformedURLException e) {
			return null;
		}
	}
}
