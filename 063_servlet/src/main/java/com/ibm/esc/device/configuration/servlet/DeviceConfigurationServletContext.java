package com.ibm.esc.device.configuration.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.osg.service.metatype.MetaTypeService;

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
 * DeviceConfigurationServletContext.java A content class that support storing
 * configuration metadata.
 */
public class DeviceConfigurationServletContext extends DeviceServletContext
{

	/**
	 * CONNECTION_FACTORY_NAME - the name of the connection factory name.
	 */
	public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory";

	/**
	 * CONNECTION_FACTORY_NAME_LENGTH - the length of CONNECTION_FACTORY_NAME.
	 */
	public static final int CONNECTION_FACTORY_NAME_LENGTH = CONNECTION_FACTORY_NAME.length();

	/**
	 * connectionMetadata - the connection metadata extracted from the various
	 * bundles.
	 */
	private Hashtable connectionMetadata = new Hashtable();

	/**
	 * Create a <code>DeviceConfigurationServletContext</code> instance.
	 * 
	 * @param request - the request object.
	 * @param response - the response object.
	 * @param servletAlias - the alias for the servlet.
	 */
	public DeviceConfigurationServletContext(HttpServletRequest request,
		HttpServletResponse response, String servletAlias)
	{
		super(request, response, servletAlias);
	}

	/**
	 * Get the Connection MetaData for this Servlet.
	 * 
	 * @return the Connection MetaData for this Servlet.
	 */
	public Hashtable getConnectionMetadata()
	{
		return connectionMetadata;
	}

	/**
	 * Save metadata that is available for configuration information.
	 * 
	 * @param bundles - the Bundle[] to load.
	 * @param service - the MetaTypeService to use.
	 */
	public void saveMetaData(Bundle[] bundles, MetaTypeService service)
	{
		if (service != null)
		{
			for (int ii = bundles.length - 1; ii >= 0; ii--)
			{
				Bundle eachBundle = bundles[ii];
				try
				{
					String[] factoryPids = service.getFactoryPids(eachBundle);
					for (int ii2 = 0; ii2 < factoryPids.length; ii2++)
					{
						MetaTypeProvider provider = service.getMetaTypeProvider(eachBundle);
						String locales[] = provider.getLocales();
						int lindex = findBestLanguage(getLanguage(), locales);
						if (locales.length > 0)
						{
							String factoryPid = factoryPids[ii2];
							ObjectClassDefinition highLevel = provider.getObjectClassDefinition(
								factoryPid, locales[lindex]);
							if (highLevel != null)
							{
								getFactoryMetadata().put(factoryPid, highLevel);
								if (factoryPid.endsWith(CONNECTION_FACTORY_NAME))
								{
									int lastIndex = factoryPid.lastIndexOf('.');
									String id = factoryPid.substring(lastIndex + 1,
										factoryPid.length() - CONNECTION_FACTORY_NAME_LENGTH)
										.toLowerCase();
									getConnectionMetadata().put(id, highLevel);
								}
							}
						}
					}
				}
				catch (Exception e)
				{
				}
				try
				{
					String[] pids = service.getPids(eachBundle);
					for (int ii2 = 0; ii2 < pids.length; ii2++)
					{
						MetaTypeProvider provider = service.getMetaTypeProvider(eachBundle);
						String locales[] = provider.getLocales();
						int lindex = findBestLanguage(getLanguage(), locales);
						if (locales.length > 0)
						{
							String pid = pids[ii2];
							ObjectClassDefinition highLevel = provider.getObjectClassDefinition(
								pid, locales[lindex]);
							if (highLevel != null)
							{
								getPidMetadata().put(pid, highLevel);
							}
						}
					}
				}
				catch (Exception e)
				{
				}
			}
		}
	}

	/**
	 * Set the Connection MetaData for this Servlet.
	 * 
	 * @param connectionMetadata - the Connection MetaData for this Servlet.
	 */
	public void setConnectionMetadata(Hashtable connectionMetadata)
	{
		this.connectionMetadata = connectionMetadata;
	}

	/**
	 * Sort the configurations within this configuration
	 */
	public void sort(Configuration[] configs)
	{
		Arrays.sort(configs, ConfigurationComparator.getInstance());
	}

	/**
	 * Get the input stream to read the template from.
	 * 
	 * @param templateName - the name of the template to be retrieved.
	 * @return the InputStream of the template or null if the input stream could
	 * not be created.
	 */
	public InputStream templateInputStream(String templateName)
	{
		InputStream is = getClass().getResourceAsStream(templateName);
		if (is == null)
		{
			return super.templateInputStream(templateName);
		}
		return is;
	}

}
