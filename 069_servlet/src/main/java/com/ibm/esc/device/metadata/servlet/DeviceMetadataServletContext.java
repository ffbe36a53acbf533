package com.ibm.esc.device.metadata.servlet;

import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.osg.service.metatype.MetaTypeService;

import java.io.InputStream;
import java.util.Hashtable;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.osgi.framework.Bundle;
import org.osgi.service.metatype.MetaTypeProvider;
import org.osgi.service.metatype.ObjectClassDefinition;

public class DeviceMetadataServletContext extends DeviceServletContext 
{
	public static final String CONNECTION_FACTORY_NAME = "ConnectionFactory";
	public static final int CONNECTION_FACTORY_NAME_LENGTH = CONNECTION_FACTORY_NAME.length();
	
	private Hashtable connectionMetadata = new Hashtable();
	
	public DeviceMetadataServletContext(HttpServletRequest request,
			HttpServletResponse response,String serverAlias) 
	{
		super(request, response,serverAlias);
	}
	
	/**
	 * @return the connectionMetadata
	 */
	public Hashtable getConnectionMetadata() 
	{
		return connectionMetadata;
	}
	
	/**
	 * Save the factory, pid and connection meta data
	 * @param bundles
	 * @param metaTypeService
	 */
	public void saveMetaData(Bundle[] bundles, MetaTypeService metaTypeService)
	{
		
		if (metaTypeService != null) 
		{
			for (int i = bundles.length - 1; i >= 0; i--) 
			{
				Bundle bundle = bundles[i];
				// Get the factory pids
				// There may be none
				try 
				{
					String[] factoryPids = metaTypeService.getFactoryPids(bundle);
					
					for (int j = 0; j < factoryPids.length; j++) 
					{
						MetaTypeProvider metaTypeProvider = metaTypeService.getMetaTypeProvider(bundle);
						String[] locales = metaTypeProvider.getLocales();
						int bestLocale = findBestLanguage(getLanguage(),locales);
						if (locales.length > 0) 
						{
							String factoryPid = factoryPids[j];
							
							ObjectClassDefinition objectClassDefinition = metaTypeProvider.getObjectClassDefinition(factoryPid,
										locales[bestLocale]);
							// Save the metadata, it will be re-used
							// to make a request
							if (objectClassDefinition != null) 
							{
								getFactoryMetadata().put(factoryPid, objectClassDefinition);
								if (factoryPid.endsWith(CONNECTION_FACTORY_NAME)) 
								{
									int lastindex = factoryPid.lastIndexOf('.');
									String connectionId = factoryPid.substring(lastindex + 1 ,
											factoryPid.length()-CONNECTION_FACTORY_NAME_LENGTH).toLowerCase();
									getConnectionMetadata().put(connectionId, objectClassDefinition);
								}
							}
						}								
							
					}
					
				}
				catch (Exception e) 
				{
					// Skip factory metadata that cannot be read
				}
				try 
				{
					String[] pids = metaTypeService.getPids(bundle);
					for (int j = 0; j < pids.length; j++) 
					{
						MetaTypeProvider metaTypeProvider = metaTypeService.getMetaTypeProvider(bundle);
						String[] locales = metaTypeProvider.getLocales();
						int bestLocale = findBestLanguage(getLanguage(),locales);
						if (locales.length > 0) 
						{
							String pid = pids[j];
							
							ObjectClassDefinition objectClassDefinition = metaTypeProvider.getObjectClassDefinition(pid,
										locales[bestLocale]);
							// Save the metadata, it will be re-used
							// to make a request
							if (objectClassDefinition != null) 
							{
								getPidMetadata().put(pid, objectClassDefinition);
								
							}
						}								
							
					}
				}
				catch (Exception e) 
				{
					// Skip bundles whose metadata cannot be read
				}
			}		
		}
					
	}
	
	/**
	 * @param connectionMetadata the connectionMetadata to set
	 */
	public void setConnectionMetadata(Hashtable connectionMetadata) 
	{
		this.connectionMetadata = connectionMetadata;
	}
	
	/**
	 * Create the input stream
	 * @param name
	 * @return the input stream
	 */
	public InputStream templateInputStream(String name) 
	{
		InputStream is = getClass().getResourceAsStream(name);
		if (is == null) 
		{
			is = super.templateInputStream(name);
		}
		return is;
	}
}
