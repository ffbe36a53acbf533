package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import org.osgi.service.metatype.MetaTypeService;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.cm.Configuration;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

/**
 * The DeviceConfigurationServletContext contains information on a particular
 * executive response.
 * 
 */
public class DeviceConfigurationServletContext extends DeviceServletContext {

	/** Connection Factory name */
	public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory"; //$NON-NLS-1$

	/**
	 * CONNECTION_FACTORY_NAME.length()
	 */
	public static final int CONNECTION_FACTORY_NAME_LENGTH = CONNECTION_FACTORY_NAME
			.length();

	private Hashtable connectionMetadata;

	/**
	 * Creates a servlet context.
	 * 
	 * @param request
	 *            the ServletRequest request
	 * @param response
	 *            the ServletResponse response
	 * @param servletAlias
	 *            the servlet alias
	 */
	public DeviceConfigurationServletContext(HttpServletRequest request,
			HttpServletResponse response, String servletAlias) {
		super(request, response, servletAlias);
		connectionMetadata = new Hashtable();
	}

	/**
	 * The getConnectionMetadata method returns a hashtable containing
	 * ObjectClasses for the ConnectionFactory; keyed by the factory name
	 * 
	 * @return the metadata
	 */
	public Hashtable getConnectionMetadata() {
		return (this.connectionMetadata);
	}

	/**
	 * The saveMetaData(bundles) method gathers and save the metadata for the
	 * bundles.
	 * 
	 * @param bundles
	 *            the bundles
	 * @param metaTypeService
	 *            the MetaTypeService
	 */
	public void saveMetaData(Bundle[] bundles, MetaTypeService metaTypeService) {
		if (metaTypeService != null) {
			// bundles are visited last to first, so entries of earlier
			// bundles replace those of later ones with the same PID
			for (int ix = bundles.length - 1; ix >= 0; ix--) {
				Bundle b = bundles[ix];
				try {
					String[] factoryPids = metaTypeService.getMetaTypeInformation(b).getFactoryPids();
					for (int jx = 0; jx < factoryPids.length; jx++) {
						MetaTypeProvider metaTypeProvider = metaTypeService
								.getMetaTypeInformation(b);

						String locale = findBestLocale(metaTypeProvider);
						String factoryPid = factoryPids[jx];
						ObjectClassDefinition ocd = metaTypeProvider
								.getObjectClassDefinition(factoryPid,
										locale);
						if (ocd != null) {
							getFactoryMetadata().put(factoryPid, ocd);
							if (factoryPid
									.endsWith(CONNECTION_FACTORY_NAME)) {
								String key = factoryPid.substring(
										factoryPid.lastIndexOf('.') + 1,
										factoryPid.length()
												- CONNECTION_FACTORY_NAME_LENGTH);
								key = key.toLowerCase();
								getConnectionMetadata().put(key, ocd);
							}
						}
					}
				} catch (Exception e) {
					// ignore error retrieving information
				}
				try {
					String[] pids = metaTypeService.getMetaTypeInformation(b).getPids();
					for (int jx = 0; jx < pids.length; jx++) {
						MetaTypeProvider metaTypeProvider = metaTypeService
								.getMetaTypeInformation(b);
						String locale = findBestLocale(metaTypeProvider);
						String pid = pids[jx];
						ObjectClassDefinition ocd = metaTypeProvider
								.getObjectClassDefinition(pid, locale);
						if (ocd != null) {
							getPidMetadata().put(pid, ocd);
						}
					}
				} catch (Exception e) {
					// ignore error retrieving information
				}
			}
		}
	}

	/**
	 * The setConnectionMetadata(hashtable) method sets the metadata for
	 * connection factories
	 * 
	 * @param hashtable
	 *            metadata hashtable
	 */
	public void setConnectionMetadata(Hashtable hashtable) {
		this.connectionMetadata = hashtable;
	}

	/**
	 * The sort(configurations) method sorts the configurations.
	 * 
	 * @param configurations
	 *            the configurations to be sorted
	 */
	public void sort(Configuration[] configurations) {
		Arrays.sort(configurations, ConfigurationComparator.getInstance());
	}

	/**
	 * The templateInputStream(filename) method returns an InputStream for the
	 * template.
	 * 
	 * @param filename
	 *            the template filename
	 * 
	 * @return the InputStream.
	 */
	public InputStream templateInputStream(String filename) {
		InputStream is = getClass().getResourceAsStream(filename);
		if (is == null) {
			is = super.templateInputStream(filename);
 		}
		return (is);
	}

}
