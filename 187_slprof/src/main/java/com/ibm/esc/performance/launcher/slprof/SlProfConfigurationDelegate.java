/*
 * Builds the VM argument that loads the Slprof agent, and registers a listener for the profiler's
 * output file. getVMArguments calls getSlprofArgs, which prefixes the agent name to
 * getUserSelectedArgs. That method calls seven helpers in a fixed order; each reads one attribute
 * from the same configuration and returns one name=value pair. With every default the result is
 * -Xrunslprof:fn="output",of=csv,pm=calls,sp=1,st=true,tp=6000,tt=file.
 */
package com.ibm.esc.performance.launcher.slprof;

import com.ibm.esc.performance.launcher.ConfigurationDelegate;
import com.ibm.esc.performance.launcher.EndProcessListener;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * This is the class that builds the VM arguments of the launch configuration
 * for the Slprof agent.
 */
public class SlProfConfigurationDelegate extends ConfigurationDelegate{
	
	
	protected String getMode(ILaunchConfiguration configuration) throws CoreException {
		StringBuffer returnString = new StringBuffer();
		returnString.append(SlProfConfigurationConstants.ARG_PROFILING_MODE);
		returnString.append("=");
		// The default is false, so a configuration without this key profiles calls.
		boolean cpu = configuration.getAttribute(SlProfConfigurationConstants.ATTR_SAMPLE_MODE_CPU, false);
		if (cpu) {
			returnString.append(SlProfConfigurationConstants.CPU);
		} else {
			returnString.append(SlProfConfigurationConstants.CALLS);
		}
		return returnString.toString();
	}
	

	protected String getOutputFileName(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer(20);
		returnString.append(SlProfConfigurationConstants.ARG_FILE_NAME);
		returnString.append("=");

		// The name defaults to "output" and is trimmed. If it contains a dot, only the part after
		// the last dot is removed, so "run.data.csv" becomes "run.data". A name such as ".csv"
		// ends up as empty quotes.
		String fileName = configuration.getAttribute("com.ibm.esc.performance.output.file.name", "output");
		// Remove any unneeded extentions from the filename and place the name
		// in quotes
		fileName = fileName.trim();
		returnString.append("\"");
		if (fileName.indexOf('.') != -1) {
			returnString.append(stripExtension(fileName));
		} else {
			returnString.append(fileName);
		}
		returnString.append('"');
		return returnString.toString();
	}
	/**
	 * The configuration is not read here, so the result is always "of=csv", which matches the
	 * ".csv" name that listenToDebug builds.
	 */
	protected String getOutputFormat(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer(20);
		returnString.append(SlProfConfigurationConstants.ARG_OUTPUT_FORMAT);
		returnString.append("=");
		
		//	Always set to csv
		returnString.append(SlProfConfigurationConstants.CSV);
		
		return returnString.toString();

	}
	
	protected String getPeriod(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer();
		returnString.append(SlProfConfigurationConstants.ARG_SAMPLE_PERIOD);
		returnString.append("=");
		// There is no numeric check: " 10 " becomes sp=10, and any other text passes through after
		// trimming.
		String period = configuration.getAttribute(SlProfConfigurationConstants.ATTR_SAMPLE_PERIOD, "1");
		period = period.trim();
		returnString.append(period);
		return returnString.toString();
	}


	protected String getPort(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer();
		returnString.append(SlProfConfigurationConstants.ARG_TARGET_PORT);
		returnString.append("=");
		// The default port is "6000". It is trimmed but not checked.
		String port = configuration.getAttribute(SlProfConfigurationConstants.ATTR_OTHER_PORT, "6000");
		port = port.trim();
		returnString.append(port);
		return returnString.toString();
	}


	protected String getSlprofArgs(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer(150);
		//	Agent name preceeded by a '-'
		returnString.append("-");
		returnString.append(SlProfConfigurationConstants.ARG_SLPROF);
		//	Followed by all user specified options
		returnString.append(":");
		// The colon separates the agent name from the comma-separated option list.
		returnString.append(getUserSelectedArgs(configuration));
		return returnString.toString();

	}


	protected String getTrace(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer();
		returnString.append(SlProfConfigurationConstants.ARG_TRACE);
		returnString.append("=");
		boolean trace = configuration.getAttribute(SlProfConfigurationConstants.ATTR_OTHER_TRACING, true);
		// Appending a boolean writes "true" or "false", not the ON or OFF constants.
		returnString.append(trace);
		return returnString.toString();
	}


	protected String getTransport(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer returnString = new StringBuffer();
		returnString.append(SlProfConfigurationConstants.ARG_TRANSPORT);
		returnString.append("=");
		boolean file = configuration.getAttribute(SlProfConfigurationConstants.ATTR_OTHER_TRANSPORT_FILE, true);
		if (file) {
			returnString.append(SlProfConfigurationConstants.FILE.toLowerCase());
		} else {
			returnString.append(SlProfConfigurationConstants.TCP.toLowerCase());
		}
		return returnString.toString();
	}

	/**
	 * This method returns the selected user specified options in the Slprof
	 * agent.
	 * 
	 * @param configuration -
	 *            the launch configuration
	 * @return a string containing the user specified arguments
	 * @throws CoreException
	 */
	protected String getUserSelectedArgs(ILaunchConfiguration configuration)
			throws CoreException {
		// Any CoreException thrown by a helper propagates, so no partial argument string is
		// returned.
		StringBuffer returnString = new StringBuffer(120);
		//	All of the arguments are placed together in a list separated by 
		//	Commas
		returnString.append(getOutputFileName(configuration));
		returnString.append(',');
		returnString.append(getOutputFormat(configuration));
		returnString.append(',');
		returnString.append(getMode(configuration));
		returnString.append(',');
		returnString.append(getPeriod(configuration));
		returnString.append(',');
		returnString.append(getTrace(configuration));
		returnString.append(',');
		returnString.append(getPort(configuration));
		returnString.append(',');
		returnString.append(getTransport(configuration));
		return returnString.toString();
	}

	@Override
	public String getVMArguments(ILaunchConfiguration configuration)
			throws CoreException {
		StringBuffer buffer = new StringBuffer(256);
		// Only the agent option built by getSlprofArgs is returned.
		buffer.append(getSlprofArgs(configuration));
		return buffer.toString();
	}

	

	@Override
	protected void listenToDebug(ILaunchConfiguration configuration)
			throws CoreException {
		// The default is "output.csv". A trimmed name without a dot gets ".csv" appended, so "run"
		// becomes "run.csv". A name that already has an extension, such as "run.txt", is kept as
		// is, unlike getOutputFileName, which strips it.
		String fileName = configuration.getAttribute("com.ibm.esc.performance.output.file.name", "output.csv");
		if (fileName!=null){
			fileName = fileName.trim();
			if (fileName.indexOf(".") == -1){
				fileName = new StringBuffer(String.valueOf(fileName)).append(".csv").toString();
			}
		}else
			fileName = "output.csv";
		// The compress flag defaults to true. It is passed with "gz", the project, the
		// configuration and the file name, and listen() is called at once.
		boolean compress = configuration.getAttribute("com.ibm.esc.performance.output.compress", true);
		EndProcessListener listener = new EndProcessListener(this.getJavaProject(configuration), configuration, "gz",compress, fileName);
		listener.listen();
	}


	protected String stripExtension(String fileName) {
		// lastIndexOf removes only the final extension, so "a.b.c" gives "a.b". A name without a
		// dot is returned unchanged.
		int dot = fileName.lastIndexOf(".");
		if (dot != -1) {
			return fileName.substring(0, dot);
		}
		return fileName;
	}
}
