/*
 * Defines build properties in the running Ant project: group, component, version, build text and
 * date, type, site and project names, a feature version, and a tag form of it. addProperty only
 * sets a name that is not yet defined, so values already set by the build win. init runs from
 * addText when the task has nested text, and again from execute. The second pass defines nothing
 * new but logs the summary again.
 */
package com.ibm.esc.util.ant;

import com.ibm.esc.util.plugin.UtilPlugin;
import com.ibm.esc.util.plugin.Version;

import java.util.Calendar;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;

/**
 * Task to set the build properties such as version and build date
 */
public class UtilPropertiesTask extends UtilTask 
{

	/**
	 * Defaults to the plugin's component when the task object is created, and setComponent can
	 * replace it.
	 */
	private String component = UtilPlugin.getComponent();
	protected String projectname = "";
	private String buildText = "";
	




	/**
	 * Defines the property only if it is undefined and logs it at info level. A build.text
	 * starting with "Fail" is also logged as an error.
	 */
	public void addProperty(String name, String value)
	{
		Project project = getProject();
		if (project.getProperty(name) == null)
		{
			project.setNewProperty(name,value);
			StringBuffer buffer = new StringBuffer();
			buffer.append("property ");
			buffer.append(name);
			buffer.append(" = ");
			buffer.append(value);
			log(buffer.toString(),Project.MSG_INFO);							

			if (( "build.text".equals(name) ) && value.startsWith("Fail"))
			{
				log(value,Project.MSG_ERR);							
			}
		}
	}





    /**
     * Ant passes nested text through addText, so properties are defined before execute runs.
     */
    public void addText(String buildText)
    {
    	this.buildText = buildText;
		init(buildText);
    }





    /**
     * Without nested text, buildText is still "" here, so build.text becomes empty.
     */
    public void execute() throws BuildException
    {
    	super.execute();
		init(buildText);
    }





	/**
	 * Formats local time as year-month-day-hour-minute with two-digit fields. MONTH is zero-based,
	 * hence the +1, so March becomes "03".
	 */
	public String getBuildDate()
	{
		StringBuffer buffer = new StringBuffer(128);		
		Calendar calendar = Calendar.getInstance();
		buffer.append(calendar.get(Calendar.YEAR));
		buffer.append('-');
		int month = calendar.get(Calendar.MONTH)+1;
		if (month < 10)
		{
			buffer.append(0);
		}
		buffer.append(month);
		buffer.append('-');
		int date = calendar.get(Calendar.DATE);
		if (date < 10)
		{
			buffer.append(0);
		}
		buffer.append(date);
		buffer.append('-');
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		if (hour < 10)
		{
			buffer.append(0);
		}
		buffer.append(hour);
		buffer.append('-');
		int minute = calendar.get(Calendar.MINUTE);
		if (minute < 10)
		{
			buffer.append(0);
		}
		buffer.append(minute);
		return buffer.toString();
	}



    public String getComponent()
    {
        return component;
    }





    /**
     * Replaces dots with underscores and adds a leading v if missing, e.g. "1.2.0" → "v1_2_0".
     */
    public String getCvsVersion(String version)
    {
        String cvsVersion = version.replace('.','_');
        if (!cvsVersion.startsWith("v"))
        {
            return "v"+cvsVersion;
        } else
        {
            return cvsVersion;
        }
    }





    /**
     * Joins version and date with a dot, e.g. "1.2.0" and a build date → "1.2.0.<date>".
     */
    public String getFeatureVersion(String version, String date)
    {
    	StringBuffer buffer = new StringBuffer(128);
    	buffer.append(version);
    	buffer.append('.');
    	buffer.append(date);
    	return buffer.toString();
    }





    /**
	 * return the device default file name.
	 * @return String
	 */
	public String getFileDefault() 
	{
		return null;
	}





	public void init(String buildText)
	{      	
		Project project = getProject();


		// -- set properties
		addProperty("group.name",getGroup());
		addProperty("component.name", getComponent());
		addProperty("component.filename", getComponentDir());
		String version = getVersion();
		addProperty("version.name", version);
		String buildDate = getBuildDate();
		addProperty("build.text",buildText);
		addProperty("build.date", buildDate);
		String buildType = getBuildType();
		addProperty("build.type", buildType);
		addProperty("site.location", getSiteLocation());
		addProperty("site.base", getSiteBase());
		addProperty("project.name", getProjectname());
		addProperty("project.name32", getPackageFromClassName(getProjectname()));
		
		// A feature.version already defined by the build is kept, and only cvs.version is derived
		// from it.
		String featureVersion = project.getProperty("feature.version");

		if (featureVersion == null)
		{
			String fversion = version;
			String type = buildType.toLowerCase();
			// Type matching ignores case. Alpha and beta builds use the version returned by
			// getPreviousVersion, and a release drops the date suffix.
			if (type.equals("beta") || type.equals("alpha"))
			{
				Version tversion = new Version(fversion);
				fversion = tversion.getPreviousVersion().toString();
			}
			featureVersion = getFeatureVersion(fversion, buildDate);
			if (type.equals("release"))
			{
				featureVersion = fversion;
			}

			addProperty("feature.version", featureVersion);
		}
        String cvsVersion = getCvsVersion(featureVersion);
        addProperty("cvs.version", cvsVersion);

		// Builds whose text starts with "Fail" skip this summary.
		if (!buildText.startsWith("Fail"))
		{
    		StringBuffer buffer = new StringBuffer(1024);
    		buffer.append(buildText);
    		buffer.append(' ');
    		buffer.append(featureVersion);
    		buffer.append(" on ");
    		buffer.append(buildDate);
    		log(buffer.toString(),Project.MSG_WARN);
        }
    }





    public void setComponent(String component)
    {
        this.component = component;
    }





    /**
	 * Gets the projectname.
	 * @return Returns a String
	 */
	public String getProjectname()
	{
		return projectname;
	}





	/**
	 * Sets the projectname.
	 * @param projectname The projectname to set
	 */
	public void setProjectname(String projectname)
	{
		this.projectname = projectname;
	}

}
