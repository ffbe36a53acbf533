package com.ibm.esc.oaf.feature.client;

import com.ibm.esc.oaf.base.framework.interfaces.ILineReader;
import com.ibm.esc.oaf.base.framework.interfaces.ITokenizer;
import com.ibm.esc.oaf.base.util.FactoryUtility;
import com.ibm.esc.oaf.base.util.WarningMessageUtility;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * <p>
 * This default implementation formats available features for use in the
 * 'refreshAvailableFeatures' method of this service. It is always used when
 * line reading available features.
 * </p>
 * 
 * <p>
 * This default implementation forces the available features to be formatted to
 * the following format:
 * </p>
 * 
 * <pre>
 *     sample-feature=sample-location-1,
 *                    sample-location-2,
 *                    sample-location-3
 * </pre>
 * 
 * <p>
 * This default implementation also recognizes the following commands...
 * </p>
 * 
 * <pre>
 *     &gt;set prefix file://tools/osgi/bundles/
 *     &gt;clear prefix
 *     
 *     &gt;set suffix ?bundleversion=1.0.0
 *     &gt;clear suffix
 * </pre>
 * 
 * <p>
 * Commands are prefixed by the '>' symbol and command arguments are separated
 * using spaces. Commands and variable names are treated in a case insensitive
 * manner.
 * </p>
 * 
 * @see com.ibm.esc.oaf.feature.client.service.ClientFeatureAdminService#refreshAvailableFeatures
 */
class FeatureLineReaderAdvisor implements ILineReader.IAdvisor {

	// the locations that are not decorated
	private static final String FILE_PROTOCOL = "file:";
	private static final String HTTP_PROTOCOL = "http:";
	private static final String SMFBD_PROTOCOL = "smfbd:";

	// the set of known commands
	private static final String CLEAR_COMMAND = "clear";
	private static final String SET_COMMAND = "set";

	// the set of known variables
	private static final String PREFIX_VARIABLE = "prefix";
	private static final String SUFFIX_VARIABLE = "suffix";

	// relevant constants
	private static final char COMMENT_LINE = '#';
	private static final char COMMAND_LINE = '>';
	private static final String DOUBLE_QUOTE = "\"";

	private Map variables;

	/**
	 * <p>
	 * Creates a default line reader advisor. The prefix and suffix of available
	 * features is set to an empty string, which indicates no extra encodings is
	 * used for the corresponding file or http connect strings.
	 * </p>
	 * 
	 */
	FeatureLineReaderAdvisor() {
		super();
		setVariables(new Hashtable(13));
		setVariable(PREFIX_VARIABLE, new String());
		setVariable(SUFFIX_VARIABLE, new String());
	}

	/**
	 * Clears the value of the specified variable.
	 * 
	 * @param variable
	 *            the variable whose value is cleared
	 */
	private void clearVariable(String variable) {
		Map variables = getVariables();
		variables.remove(variable);
	}

	/**
	 * <p>
	 * Gets the value of the given variable.
	 * </p>
	 * 
	 * @param variable
	 *            the variable to get
	 * @return the value of the variable, or an empty string if it is not set
	 */
	private String getVariable(String variable) {

		Map variables = getVariables();
		String value = (String) variables.get(variable);

		if (value == null) {
			value = new String();
		}

		return value;
	}

	/**
	 * <p>
	 * Returns the currently recognized variables of the feature line reader
	 * advisor.
	 * </p>
	 * 
	 * @return the recognized variables of the feature line reader advisor
	 */
	private Map getVariables() {
		return variables;
	}

	/**
	 * <p>
	 * Responsible for accepting or rejecting a clear command. Valid clear
	 * command targets are the recognized variables.
	 * </p>
	 * 
	 * @param target
	 *            the target that is to be cleared
	 */
	private void handleClearCommand(String target) {

		boolean validTarget = isVariableName(target);

		if (validTarget) {
			clearVariable(target.toLowerCase(Locale.ENGLISH));
		}
		else {
			warnUnknownVariable(target);
		}
	}

	/**
	 * <p>
	 * Responsible for accepting or rejecting a set command. Valid set command
	 * targets are the recognized variables.
	 * </p>
	 * 
	 * @param target
	 *            the target of the set command
	 * 
	 * @param value
	 *            the value of the set command
	 */
	private void handleSetCommand(String target, String value) {

		boolean validTarget = isVariableName(target);

		if (validTarget) {
			setVariable(target.toLowerCase(Locale.ENGLISH), value);
		}
		else {
			warnUnknownVariable(target);
		}
	}

	/**
	 * <p>
	 * Indicates whether or not the given location requires decoration when
	 * available features are written to a file. File, http, smfbd and quoted
	 * locations do not require decoration; all other locations do.
	 * </p>
	 * 
	 * @param location
	 *            the location that is checked for overall consistency
	 * 
	 * @return true if the location requires decoration
	 */
	private boolean isDecorationRequired(String location) {

		boolean decorate = !location.startsWith(FILE_PROTOCOL);

		decorate = decorate && !location.startsWith(HTTP_PROTOCOL);
		decorate = decorate && !location.startsWith(SMFBD_PROTOCOL);

		decorate = decorate && !location.startsWith(DOUBLE_QUOTE);

		return decorate;
	}

	/**
	 * <p>
	 * Ensures that the given feature lineup entry follows the correct format.
	 * Specifically, the first character of the line searched. If the first
	 * character is a comment symbol or command symbol, then the line is
	 * invalid. Command lines are parsed and executed.
	 * </p>
	 * 
	 * @param line
	 *            the feature lineup entry to check as to whether or not it
	 *            follows a legal format
	 * 
	 * @return true if the line follows a legal format
	 */
	public boolean isValid(String line) {

		boolean valid = line.length() > 0;
		valid = valid && line.charAt(0) != COMMENT_LINE;

		// search for commands...
		if (valid && line.charAt(0) == COMMAND_LINE) {
			parseCommand(line);
			valid = false;
		}

		return valid;
	}

	/**
	 * <p>
	 * Returns whether or not the given name specifies a variable.
	 * </p>
	 * 
	 * @param name
	 *            the name to test for validity
	 * 
	 * @return true if the given string specifies the name of a variable
	 */
	private boolean isVariableName(String name) {

		boolean variable = name.equalsIgnoreCase(PREFIX_VARIABLE) || name.equalsIgnoreCase(SUFFIX_VARIABLE);

		return variable;
	}

	/**
	 * <p>
	 * Parses out a command from the specified line. First the line is converted
	 * into a string-tokenizer. Then the command is searched to determine who to
	 * invoke the correct handler for the given command.
	 * </p>
	 * 
	 * @param line
	 *            the line to parse
	 */
	private void parseCommand(String line) {

		// ditch the command character...
		String toParse = line.substring(1);
		StringTokenizer tokenizer = new StringTokenizer(toParse);
		String command = tokenizer.hasMoreTokens() ? tokenizer.nextToken() : new String();

		if (command.equalsIgnoreCase(SET_COMMAND) && tokenizer.countTokens() >= 2) {

			String target = tokenizer.nextToken();
			String value = tokenizer.nextToken();

			handleSetCommand(target, value);

		}
		else if (command.equalsIgnoreCase(CLEAR_COMMAND) && tokenizer.countTokens() >= 1) {

			String target = tokenizer.nextToken();

			handleClearCommand(target);

		}
		else {
			warnUnknownCommand(line);
		}

		return;
	}

	/**
	 * <p>
	 * Sets the new value of the given variable.
	 * </p>
	 * 
	 * @param variable
	 *            the variable to set
	 * @param value
	 *            the new value of the named variable
	 */
	private void setVariable(String variable, String value) {
		Map variables = getVariables();
		variables.put(variable, value);
	}

	/**
	 * <p>
	 * Establishes the recognized variables of the feature line reader advisor.
	 * </p>
	 * 
	 * @param variables
	 *            the recognized variables of the feature line reader advisor
	 */
	private void setVariables(Map variables) {
		this.variables = variables;
	}

	/**
	 * <p>
	 * Formats the given feature line so that it can be written to the available
	 * features file. This is done even if a legacy feature line is discovered
	 * that uses a comma to delimit the feature from its locations.
	 * </p>
	 * 
	 * @param unformatted
	 *            the line stripped of surrounding white space.
	 * 
	 * @return the formatted feature line as specified above
	 */
	public String transform(String unformatted) {

		// search for the equal symbol
		int equalIndex = unformatted.indexOf('=');
		if (equalIndex == -1) {

			// legacy support, the first comma delimits the feature...
			equalIndex = unformatted.indexOf(',');
			if (equalIndex != -1) {
				WarningMessageUtility utility = WarningMessageUtility.getInstance();
				utility.warn("CFA", null, "Using deprecated features.ini format.  Use <Feature-Name>=<Bundle-Location-1>[, <Bundle-Location-2>, ...]", "Feature Line", unformatted);
			}
		}

		if (equalIndex == -1) {
			throw new RuntimeException(new StringBuffer("Illegal feature line format: ").append(unformatted).toString());
		}

		// png-1.2.2
		String feature = unformatted.substring(0, equalIndex);
		feature = feature.trim();

		// feature=
		int guess = unformatted.length() * 5;
		StringBuffer formatted = new StringBuffer(guess);
		formatted.append(feature);
		formatted.append('=');

		// feature=http://png-1.2.2.jar,http://zlib...
		FactoryUtility utility = FactoryUtility.getInstance();
		ITokenizer tokenizer = utility.createTokenizer(unformatted, ',', equalIndex + 1);

		// append prefix and suffix without an extra visit to the context...
		String prefix = getVariable(PREFIX_VARIABLE);
		String suffix = getVariable(SUFFIX_VARIABLE);

		while (tokenizer.hasMoreTokens()) {

			// localhost:8080/png-1.2.2.jar,...
			String location = tokenizer.nextToken();
			location = location.trim();

			boolean decorate = isDecorationRequired(location);

			if (decorate) {
				formatted.append(prefix);
			}

			formatted.append(location);

			if (decorate) {
				formatted.append(suffix);
			}

			// delimit comma at end
			if (((Enumeration) tokenizer).hasMoreElements()) {
				formatted.append(',');
			}
		}

		String formattedLine = formatted.toString();

		return formattedLine;
	}

	/**
	 * <p>
	 * Invoked when an unknown command is discovered.
	 * </p>
	 * 
	 * @param command
	 *            the line containing the unknown command
	 */
	private void warnUnknownCommand(String command) {

		WarningMessageUtility utility = WarningMessageUtility.getInstance();

		String type = "CFA";
		String message = "Unknown command.";
		String parameter = "Command";

		utility.warn(type, null, message, parameter, command);
	}

	/**
	 * <p>
	 * Invoked when an unknown variable is discovered.
	 * </p>
	 * 
	 * @param variable
	 *            the specified variable name or key
	 */
	private void warnUnknownVariable(String variable) {

		WarningMessageUtility utility = WarningMessageUtility.getInstance();

		String type = "CFA";
		String message = "Unknown variable.";
		String parameter = "Variable";

		utility.warn(type, null, message, parameter, variable);
	}
}
