/*
 * Rewrites a bundle manifest and the plugin.properties in the directory above it. findJavaProject
 * collects Export-Package names and versions from the manifests of the project's resolved
 * classpath libraries and referenced projects into the shared exports map. processManifest later
 * uses that map as default versions for unversioned Import-Package clauses, so findJavaProject or
 * setExports must run first for those defaults to apply. processManifest stamps the version and
 * vendor, moves localizable headers into %keys whose texts go into the properties, rewrites the
 * package headers, and writes both files back.
 */
package com.ibm.esc.util.ant;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jdt.core.IClasspathEntry;
import org.eclipse.jdt.core.IJavaProject;

/**
 * Task to update a bundle manifest and its plugin.properties
 */
public class UtilManifest32Task extends UtilFileTask 
{
	/**
	 * Maps package name to version text, with an empty string when the exporting manifest gave no
	 * version. Entries accumulate across findJavaProject calls and are only read by
	 * processManifest.
	 */
	private HashMap exports = new HashMap();


	
	/**
	 * UtilManifest32Task constructor.
	 */
	public UtilManifest32Task() 
	{
	}





	/**
	 * UtilManifest32Task constructor.
	 */
	public UtilManifest32Task(File file) 
	{
		super(file);
	}





	/**
	 * Runs against TestDevice/META-INF relative to the working directory. Because findJavaProject
	 * is never called here, exports stays empty and Import-Package gets no default versions. Any
	 * failure is printed to standard output.
	 */
	public static void main(String[] args) 
   	{
		try
		{
			File srcDir = new File("TestDevice/META-INF");
		   	UtilManifest32Task utilJarTask = new UtilManifest32Task();
		   	utilJarTask.processManifest(srcDir,"MANIFEST.MF");    	  			
		} catch (Exception e)
		{
			e.printStackTrace(System.out);
		}
   	}





	/**
	 * Returns the same project as the superclass lookup and, as a side effect, fills exports.
	 * Failures while reading one entry's manifest are logged and the scan moves on to the next
	 * entry. A failure while resolving the classpath ends the scan but still returns the project.
	 */
	public IJavaProject findJavaProject(String projectName)
	{
		IJavaProject jProject = super.findJavaProject(projectName);
		if (jProject != null)
		{
			try
			{
				// Passing true skips entries that cannot be resolved instead of throwing.
				IClasspathEntry[] entries = jProject.getResolvedClasspath(true);
				for (int i = 0; i < entries.length; i++)
				{
					Manifest manifest = null;
					String name = entries[i].getPath().lastSegment();
					switch (entries[i].getEntryKind())
					{
						case IClasspathEntry.CPE_LIBRARY:
							try
							{
								// The jar is closed in finally even if reading the manifest fails.
								// Directories or missing files throw here and are only logged.
								JarFile jarFile = new JarFile( entries[i].getPath().makeAbsolute().toFile());
								try
								{
									manifest = jarFile.getManifest();
								} finally
								{
									jarFile.close();
								}
							} catch (Exception e)
							{
								logException(e);
							}
							break;
						case IClasspathEntry.CPE_PROJECT:
							// A referenced project is found by the last segment of its entry path.
							// Its directory on disk is then searched for the first MANIFEST.MF.
							IJavaProject refProject = super.findJavaProject(name);							
							if (refProject != null)
							{

								IResource resource = refProject.getUnderlyingResource();
								IPath path = resource.getLocation().makeAbsolute();
								File file = path.toFile();

								manifest = findManifest(file);
							}
							break;
					}
					try
					{
						if (manifest != null)
						{
							Attributes attributes = manifest.getMainAttributes();
							Object value = attributes.getValue("Export-Package");
							if (value != null)
							{
								// Splits the header only on commas. For each clause, the text
								// before the first ';' is the package, and everything after the
								// first '=' that follows it is the version. Example:
								// "a.b;version=1.2, c.d" gives a.b→"1.2" and c.d→"".
								StringTokenizer tokenizer = new StringTokenizer(value.toString(),",",false);
								while (tokenizer.hasMoreTokens())
								{
									String line = tokenizer.nextToken();
									int index = line.indexOf(';',0);
									name = line.trim();
									String version = "";
									if (index > 0)
									{
										name = line.substring(0,index);
										line = line.substring(index);
										index = line.indexOf('=',0);
										if (index > 0)
										{
											version = line.substring(index+1);
										}
									}
									// A package exported by several entries keeps the version from
									// the last entry scanned.
									getExports().put(name.trim(),version.trim());
								}
							}
						}
					} catch (Exception e)
					{
						logException(e);
					}
				}
			} catch (Exception e)
			{
				logException(e);
			}
		}
		return jProject;
	}	





	/**
	 * Searches depth-first in the order File.list returns and stops at the first file named
	 * exactly MANIFEST.MF. Returns null for a missing path or when no such file exists below it.
	 */
	public Manifest findManifest(File file) throws Exception
	{
		if (file.exists())
		{
			if (file.isDirectory())
			{
				String[] names = file.list();
				for (int i = 0; i < names.length; i++)
				{
					File cFile = new File(file,names[i]);
					Manifest manifest = findManifest(cFile);
					if (manifest != null)
					{
						return manifest;
					}
				}
				return null;
			} else if (file.getName().equals("MANIFEST.MF"))
			{
				FileInputStream fis = new FileInputStream(file);
				BufferedInputStream is = new BufferedInputStream(fis,4096);	
				try
				{
					return new Manifest(is);
				} finally
				{
					is.close();
				}
			}
		}
		return null;
	}




	public HashMap getExports()
	{
		return exports;
	}





	/**
	 * Drops the text after the last dot, e.g. "a.b.C" → "a.b". A name with no dot, or whose only
	 * dot is at index 0, is returned unchanged.
	 */
	public String getPackage(String fullName)
	{
		int index = fullName.lastIndexOf('.');
		if (index > 0)
		{
			return fullName.substring(0, index);
		}
		return fullName;
	}




	/**
	 * The string is the manifest's file name inside srcDir. The localization properties are read
	 * from and written to srcDir's parent.
	 */
	public boolean processManifest(File srcDir, String string) throws Exception
	{
		FileInputStream fis = new FileInputStream(new File(srcDir,string));
		BufferedInputStream is = new BufferedInputStream(fis,4096);	
		Manifest manifest;
		try
		{
			manifest = new Manifest(is);
		} finally
		{
			is.close();
		}
		Attributes attributes = manifest.getMainAttributes();
		// Keys are copied before any header is added, so the loop below only visits Import-Package
		// and Export-Package headers that were already in the file.
		Set keys = attributes.keySet();
		Object[] objects = keys.toArray();

		boolean changed = false;
	
		if (objects != null)
		{
			// first walk thru and extract needed material.

			String version = getVersion();
			String vendor = getVendor();

			String copyright = getCopyrightLine();
			// This is computed before Bundle-Name is replaced with %name, so it still sees the
			// original literal name.
			String bestName = getBestName(attributes, srcDir);
			
			String key  = "Bundle-Version";
			String value = attributes.getValue(key);
			if (!(version.equals(value)))
			{
				attributes.putValue(key,version);
				changed = true;
			}

			key  = "Bundle-Localization";
			value = attributes.getValue(key);
			// The localization value names the properties file that is read, e.g. "plugin" →
			// plugin.properties. output, however, always writes plugin.properties.
			if (null == value || value.length() == 0)
			{
				value = "plugin";
				changed = true;				
			}
			attributes.putValue(key,value);
			
			Properties properties = new Properties();			
			// A missing or unreadable properties file is ignored, and the task starts from empty
			// properties.
			try
			{
				FileInputStream fin = new FileInputStream(new File(srcDir.getParentFile(), value+".properties"));
				BufferedInputStream propertyis = new BufferedInputStream(fin);
				try
				{
					properties.load(propertyis);
				} finally
				{
					propertyis.close();
				}
			} catch (Exception e)
			{
			}

			key = "Bundle-Vendor";
			value = attributes.getValue(key);
			if (!(vendor.equals(value)))
			{
				attributes.putValue(key,vendor);
				changed = true;
			}
			key = "Bundle-Copyright";

			value = attributes.getValue(key);

			if (value == null || value.length() == 0)
			{
				attributes.putValue(key,"%copyright");
				value = copyright;
				changed = true;
			} else
			{
				attributes.putValue(key,"%copyright");							
			}
			if (!value.startsWith("%"))
			{
				properties.put("copyright",value);
			}

			key = "Bundle-Name";
			value = attributes.getValue(key);
			if (value == null || value.length() == 0)
			{
				attributes.putValue(key,"%name");
				value = bestName;
				changed = true;
			} else
			{
				attributes.putValue(key,"%name");				
			}
			if (!value.startsWith("%"))
			{
				properties.put("name",value);
			}

			key = "Bundle-Description";
			value = attributes.getValue(key);
			if (value == null || value.length() == 0)
			{
				attributes.putValue(key,"%description");
				value = bestName;
				changed = true;
			} else
			{
				attributes.putValue(key,"%description");
			}
			if (!value.startsWith("%"))
			{
				properties.put("description",value);				
			}

			key = "Bundle-SymbolicName";
			value = attributes.getValue(key);
			if (value == null || value.length() == 0)
			{
				attributes.putValue(key,getPackageFromClassName(bestName));
				changed = true;
			}
			
			key = "Bundle-ManifestVersion";
			value = attributes.getValue(key);
			if (value == null || value.length() == 0)
			{
				attributes.putValue(key,"2");
				changed = true;
			}
	

			for (int i = 0; i < objects.length; i++)
			{
				key = objects[i].toString();
				if ("Import-Package".equals(key))
				{
					value = attributes.getValue(key);

					boolean first = true;
					StringBuffer buffer = new StringBuffer();
					String[] clauses = splitClauses(value);
					for (int j = 0; j < clauses.length; j++)
					{
						String line = clauses[j].trim();

						if (!first)
						{
							buffer.append(",");							
						}
						first = false;
						int index = line.indexOf(';',0);
						String name = line.trim();
						// The default version is looked up by the whole trimmed token, so it only
						// matches tokens without attributes. One explicit version or
						// specification-version attribute overrides it; other attributes and
						// directives go through change instead. For example
						// "a.b;specification-version=1.3" becomes a.b; version="1.3".
						String iversion = (String) getExports().get(name);
						// The package name is cut at the first ';' even when the token had no
						// exports match.
						if (index >= 0)
						{
							name = line.substring(0,index);
							String versionString = line.substring(index+1);
							int eqindex = versionString.indexOf('=');
							if (eqindex > 0 && isVersionAttribute(versionString))
							{
								versionString = versionString.substring(eqindex+1).trim();
								// Removes the first and last characters when the value starts with
								// a quote, e.g. "\"1.3\"" → 1.3.
								if (versionString.startsWith("\""))
								{
									versionString = versionString.substring(1,versionString.length()-1);									
								}
								iversion = versionString;
							}
						}
						// With a version from exports or an attribute, the clause is rebuilt as
						// name plus a single version attribute, and every other attribute and
						// directive is dropped.
						if (iversion != null && iversion.length() > 0)
						{
							buffer.append(name);
							buffer.append("; version=\"");
							buffer.append(iversion);
							buffer.append('"');
						} else
						{
							line = change(line,
									"specification-version",
									"version");
							buffer.append(line);
						}	
					}
					String newValue = buffer.toString();
					if (!newValue.equals(value)) 
					{
						attributes.putValue(key,newValue);
						changed = true;	
					}
				}
				// Every exported package gets this bundle's version, and anything after the first
				// ';' is discarded. Example: "a.b;x:=y" with version 1.0 → a.b; version="1.0".
				if ("Export-Package".equals(key))
				{
					value = attributes.getValue(key);
					StringBuffer buffer = new StringBuffer();
					String[] clauses = splitClauses(value);
					boolean first = true;
					for (int j = 0; j < clauses.length; j++)
					{
						String line = clauses[j].trim();						
						if (!first)
						{
							buffer.append(",");							
						}
						first = false;
						int index = line.indexOf(';',0);
						if (index >= 0)
						{
							buffer.append(line.substring(0,index));							
						} else
						{
							buffer.append(line);
						}
						buffer.append("; version=\"");
						buffer.append(version);
						buffer.append('"');
					}
					String newValue = buffer.toString();
					if (!newValue.equals(value)) 
					{
						attributes.putValue(key,newValue);
						changed = true;	
					}				
				}
			}
changed = true;
			if (changed)
			{
				// The manifest overwrites the file it was read from. The properties file is
				// written after it.
				FileOutputStream fout = new FileOutputStream(new File(srcDir,string));
				BufferedOutputStream os = new BufferedOutputStream(fout);
				// now write out the results
				outputTo(os,manifest);
				os.close();
				output(properties, srcDir.getParentFile());			
			}

			return true;
		} else
		{
			return true;
		}
	}		




		
	private void output(Hashtable properties, File directory)
	{
		try
		{
			FileOutputStream fout = new FileOutputStream(new File(directory, "plugin.properties"));
			BufferedOutputStream os = new BufferedOutputStream(fout);
	
			os.write(getCopyrightStringProperties().getBytes());
			  		
			outputPropertiesTo(os, properties);
			os.close();
		
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}		






	/**
	 * A missing name becomes the string "null" through String.valueOf, hence that check. The path
	 * is split on both separators, and the next-to-last segment is returned. Example:
	 * /ws/TestDevice/META-INF has 3 tokens, the loop runs twice, and the result is TestDevice. A
	 * single-segment path leaves the original value.
	 */
	public String getBestName(Attributes attributes, File directory)
	{
		String name = String.valueOf(attributes.getValue("Bundle-Name"));
		if (name.equals("null") || name.startsWith("%"))
		{
			try
			{
				String path = directory.getCanonicalPath();
				System.out.println(path);
				StringTokenizer tokenzier = new StringTokenizer(path,"/\\");
				int count = tokenzier.countTokens();
				for (int i = 0; i < count-1; i++)
				{
					name = tokenzier.nextToken();
				}
				return name;
			} catch (IOException e)
			{
				e.printStackTrace();
			}
		}
		return name;
	}		

	/**
	 * @param newExports The exports to set.
	 */
	public void setExports(HashMap newExports)
	{
		// The given map is used as is and becomes the exports that processManifest reads.
		exports = newExports;
	}
}
