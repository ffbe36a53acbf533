package com.ibm.esc.device.property.servlet;

import com.ibm.esc.device.servlet.DeviceServlet;
import com.ibm.esc.device.servlet.DeviceServletContext;
import com.ibm.esc.device.servlet.service.DeviceServletService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.servlet.Servlet;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * DevicePropertyServlet provides updating and displaying of System
 * Properties, as well as the contents of Properties files in the
 * current working directory.
 * 
 */

public class DevicePropertyServlet extends DeviceServlet implements DeviceServletService, Servlet
{	
	private int colorValue = 0xFFFFFF;
	
	/**
	 * changeProperty will update a Properties with new Properties
	 */
	public void changeProperty(DeviceServletContext context, Properties table)
	{
		String name = context.getPath();
		if(name.equals("System"))
		{
			System.getProperties().putAll(table);
		}
		else
		{
			FileOutputStream fos = null;
			try
			{
				fos = new FileOutputStream(getWorkingDirectoryFile(name));
				BufferedOutputStream os = new BufferedOutputStream(fos);
				table.store(os,"Device Property Servlet Update");
				fos.close();
			}
			catch(Exception e)
			{
				if(fos != null)
				try
				{
					fos.close();
				}
				catch(IOException e1) {};
			}
		}
	}

	/**
	 * Resolve a file name against the current working directory, requiring
	 * the result to stay inside that directory.
	 */
	private File getWorkingDirectoryFile(String name) throws IOException
	{
		File base = new File(System.getProperty("user.dir")).getCanonicalFile();
		File target = new File(name).getCanonicalFile();
		if(!target.getPath().startsWith(base.getPath() + File.separator))
		{
			throw new IOException("File outside working directory: " + name);
		}
		return target;
	}

	/**
	 * convert change all values into strings
	 */
	public Object convert(Object value)
	{
		return getTextDataFix(String.valueOf(value));
	}

	/**
	 * createContext will create a DevicePropertyServletContext
	 */
	public DeviceServletContext createContext(HttpServletRequest request,HttpServletResponse response)
	{
		DevicePropertyServletContext context = new DevicePropertyServletContext(request,response,getServletAlias());
		return context;
	}
	
	/**
	 * Process the HTTP Post request
	 */
	protected void doPost(HttpServletRequest request,HttpServletResponse response) throws ServletException,IOException
	{
		DeviceServletContext context = createContext(request,response);

		setup(context);

		context.begin();
		Enumeration enumeration = request.getParameterNames();
		Properties table = new Properties();
		while(enumeration.hasMoreElements())
		{
			String key = String.valueOf(enumeration.nextElement());
			Object value = request.getParameter(key);
			Object rvalue = convert(value);
			table.put(key,rvalue);
		}
		if(table != null)
		{
			changeProperty(context,table);
			context.template("updatebegin");
			processRequest(context);
		}
		context.end();
	}
	
	/**
	 * Get current color value
	 */
	public int getColorValue()
	{
		return colorValue;
	}
	
	/**
	 * fix text for \" \" and other \ items
	 */
	public String getTextDataFix(String string)
	{
		if(string == null)
		{
			return new String();
		}
		int length = string.length();
		if(length < 2)
		{
			return string;
		}
		StringBuffer result = new StringBuffer(length);
		char[] array = string.toCharArray();
		for(int i = 0;i < array.length;)
		{
			if(array[i] == '\\')
			{
				i++;
				if(i >= array.length)
				{
					throw new IllegalArgumentException();
				}
				switch(array[i])
				{
					case 't' : 
						result.append('\t');
						i++;
						continue;
					case 'b' : 
						result.append('\b');
						i++;
						continue;
					case 'n' : 
						result.append('\n');
						i++;
						continue;
					case 'r' : 
						result.append('\r');
						i++;
						continue;
					case '"' : 
						result.append('"');
						i++;
						continue;
					case '\'' : 
						result.append('\'');
						i++;
						continue;
					case '\\' : 
						result.append('\\');
						i++;
						continue;
					case '1' : 
					case '2' : 
					case '3' : 
					case '4' : 
					case '5' : 
					case '6' : 
					case '7' : 
						int code = array[i] - '0';
						i++;
						if(i < array.length && array[i] >= '0' && array[i] <= '7')
						{
							code = code * 8 + (array[i] - '0');
							i++;
							if(code < 32 && i < array.length && array[i] >= '0' && array[i] <= '7')
							{
								code = code * 8 + (array[i] - '0');
								i++;
							}
						}
						result.append((char)code);
						continue;
					case 'u' : 
						throw new IllegalArgumentException();
				}
				// unknown escape: the backslash is dropped and the character kept
				continue;
			}
			result.append(array[i]);
			i++;
		}
		return result.toString();
	}
	
	/**
	 * processMap creates the templates for one named map, with its
	 * entries sorted by key.
	 */
	public void processMap(DevicePropertyServletContext context,Map map,String name)
	{
		context.addEntity("Name",name);
		
		Set keys = map.keySet();
		int keySize = keys.size();
		String[] skeys = new String[keySize];
		skeys = (String[])keys.toArray(skeys);
		context.sort(skeys);
		
		context.template("propertybegin");
		for(int j = 0;j < keySize;j++)
		{
			String key = skeys[j];
			Object value = map.get(key);
			if(value != null)
			{
				String svalue = context.formatData(value);
				if(svalue.length() > 0)
				{
					context.addEntity("Key",context.formatData(key));
					context.addEntity("Description",context.formatData(key));
					context.addEntity("Value",svalue);
					context.template("propertyentry");
				}
			}
		}
		
		context.template("propertyend");
	}
	
	/**
	 * processProperties will create templates for showing System Properties,
	 * as well as the contents of Properties files in the current working directory.
	 */
	public void processProperties(DevicePropertyServletContext context)
	{
		Properties systemProperties = System.getProperties();
		processMap(context,systemProperties,"System");

		String home = System.getProperty("user.dir");
		File file = new File(home);
		String[] filenames = file.list();
		context.sort(filenames);
		for(int i = 0;i < filenames.length;i++)
		{
			String filename = filenames[i];
			if(filename.endsWith(".properties"))
			{
				BufferedInputStream is = null;
				try
				{
					Properties properties = new Properties();
					FileInputStream fis = new FileInputStream(filename);
					is = new BufferedInputStream(fis);
					properties.load(is);
					is.close();
					if(properties.size() > 0)
					{
						processMap(context,properties,filename);
					}
				}
				catch(Exception e)
				{
					if(is != null)
					{
						try
						{
						is.close();
						}
						catch(IOException e1) {};
					}
				}
			}
		}
	}
	
	/**
	 * processRequest will show the System Properties and Properties files
	 */
	public void processRequest(DeviceServletContext context)
	{
		processProperties((DevicePropertyServletContext)context);
	}

	/**
	 * Reset the color value to white
	 */
	public void resetColorValue()
	{
		colorValue = 0xFFFFFF;
	}
	
	/**
	 * Set the color value
	 */
	public void setColorValue(int colorValue)
	{
		this.colorValue = colorValue;
	}

	/**
	 * Darken the color value one step, wrapping back to white at gray
	 */
	public void updateColorValue()
	{
		colorValue-=0x080808;
		if(colorValue <= 0x808080)
		{
			colorValue = 0xFFFFFF;
		}
	}
}
