package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * This is the MicroBroker Console Configuration Builder. It builds the UI
 * pieces of the configuration composite and interacts with the underlying
 * micro broker console configuration preferences.
 * 
 */
class ConsoleConfigurationBuilder {

	/**
	 * The resource key for the \"broker address\" text.
	 */
	private final static String BROKER_ADDRESS_KEY = "ConsoleConfigurationBuilder.BrokerAddress";

	/**
	 * The resource key for the \"broker address text\" tool tip text.
	 */
	private final static String BROKER_ADDRESS_TEXT_TOOL_TIP_KEY = "ConsoleConfigurationBuilder.BrokerAddressTextToolTip";

	/**
	 * The resource key for the \"broker port\" text.
	 */
	private final static String BROKER_PORT_KEY = "ConsoleConfigurationBuilder.BrokerPort";

	/**
	 * The resource key for the \"broker port text\" tool tip text.
	 */
	private final static String BROKER_PORT_TEXT_TOOL_TIP_KEY = "ConsoleConfigurationBuilder.BrokerPortTextToolTip";

	/**
	 * The resource key for the \"http port\" text.
	 */
	private final static String HTTP_PORT_KEY = "ConsoleConfigurationBuilder.HttpPort";

	/**
	 * The resource key for the \"http port text\" tool tip text.
	 */
	private final static String HTTP_PORT_TEXT_TOOL_TIP_KEY = "ConsoleConfigurationBuilder.HttpPortTextToolTip";

	/**
	 * The resource key for the \"invalid broker address field\" error message.
	 */
	private final static String INVALID_BROKER_ADDRESS_FIELD_ERROR_KEY = "ConsoleConfigurationBuilder.InvalidBrokerAddressField";

	/**
	 * The resource key for the \"invalid broker port field\" error message.
	 */
	private final static String INVALID_BROKER_PORT_FIELD_ERROR_KEY = "ConsoleConfigurationBuilder.InvalidBrokerPortField";

	/**
	 * The resource key for the \"invalid http port field\" error message.
	 */
	private final static String INVALID_HTTP_PORT_FIELD_ERROR_KEY = "ConsoleConfigurationBuilder.InvalidHttpPortField";

	/**
	 * This is the colon character.
	 */
	private final static char COLON_CHARACTER = ':';

	/**
	 * The broker address text.
	 */
	private Text brokerAddressText;

	/**
	 * The broker port text.
	 */
	private Text brokerPortText;

	/**
	 * The error message
	 */
	private String errorMessage;

	/**
	 * The http port text.
	 */
	private Text httpPortText;

	/**
	 * Adds the specified modify listener to the appropriate controls in this
	 * builder.
	 * 
	 * @param listener
	 *            the modify listener to add
	 */
	void addModifyListener(ModifyListener listener) {

		// build must have run first, since the text fields are null until then.
		Text text = getBrokerAddressText();
		text.addModifyListener(listener);

		text = getBrokerPortText();
		text.addModifyListener(listener);

		text = getHttpPortText();
		text.addModifyListener(listener);
	}

	/**
	 * Builds the UI pieces of the configuration.
	 * 
	 * @param parent
	 *            the parent of the console configuration composite
	 * @return the console configuration composite block
	 */
	Composite build(Composite parent) {

		// The two columns hold a label and its text field in each row. Rows appear in the order of
		// the build calls below.
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(data);

		buildBrokerAddressControls(composite);
		buildBrokerPortControls(composite);
		buildHttpPortControls(composite);

		return composite;
	}

	/**
	 * Builds the broker address label and text.
	 * 
	 * @param parent
	 *            the parent of the broker address label and text
	 */
	private void buildBrokerAddressControls(Composite parent) {

		String text = new StringBuffer(String.valueOf(Messages.getString(BROKER_ADDRESS_KEY)))
				.append(COLON_CHARACTER).toString();
		buildLabel(parent, text);

		String tip = Messages.getString(BROKER_ADDRESS_TEXT_TOOL_TIP_KEY);
		// A length of 0 selects the default Text.LIMIT instead of a fixed maximum.
		Text text2 = buildText(parent, 0, tip /* use default size */);
		setBrokerAddressText(text2);
	}

	/**
	 * Builds the broker port label and text.
	 * 
	 * @param parent
	 *            the parent of the broker port label and text
	 */
	private void buildBrokerPortControls(Composite parent) {

		String text = new StringBuffer(String.valueOf(Messages.getString(BROKER_PORT_KEY)))
				.append(COLON_CHARACTER).toString();
		buildLabel(parent, text);

		String tip = Messages.getString(BROKER_PORT_TEXT_TOOL_TIP_KEY);
		// 5 characters is enough for the largest port number, 65535.
		Text text2 = buildText(parent, 5 /* length */, tip);
		setBrokerPortText(text2);
	}

	/**
	 * Builds the http port label and text.
	 * 
	 * @param parent
	 *            the parent of the http port label and text
	 */
	private void buildHttpPortControls(Composite parent) {

		String text = new StringBuffer(String.valueOf(Messages.getString(HTTP_PORT_KEY)))
				.append(COLON_CHARACTER).toString();
		buildLabel(parent, text);

		String tip = Messages.getString(HTTP_PORT_TEXT_TOOL_TIP_KEY);
		Text text2 = buildText(parent, 5 /* length */, tip);
		setHttpPortText(text2);
	}

	/**
	 * Builds a label whose value is the specified text.
	 * 
	 * @param parent
	 *            the parent of the label
	 * @param text
	 *            the text for the label
	 */
	private void buildLabel(Composite parent, String text) {

		Label label = new Label(parent, SWT.LEFT);
		label.setText(text);
	}

	/**
	 * Builds a text of the specified length.
	 * 
	 * @param parent
	 *            the parent of the text
	 * @param length
	 *            the length of the text
	 * @param tip
	 *            the tool tip text for the text
	 * @return the new text
	 */
	private Text buildText(Composite parent, int length, String tip) {

		Text text = new Text(parent, SWT.BORDER);
		// Any length of zero or less falls back to Text.LIMIT.
		int textLength = (length > 0) ? length : Text.LIMIT;
		text.setTextLimit(textLength);
		text.setToolTipText(tip);

		GridData data = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(data);

		return text;
	}

	/**
	 * Gets this builder's broker address.
	 * 
	 * @return the broker address
	 */
	String getBrokerAddress() {

		Text text = getBrokerAddressText();
		String address = text.getText();
		// Surrounding spaces are removed from the returned value, but the field itself is left as
		// typed.
		address = address.trim();

		return address;
	}

	/**
	 * Gets the broker address text.
	 * 
	 * @return the broker address text
	 */
	private Text getBrokerAddressText() {

		return brokerAddressText;
	}

	/**
	 * Gets this builder's broker port.
	 * 
	 * @return the broker port
	 */
	String getBrokerPort() {

		Text text = getBrokerPortText();
		String port = text.getText();
		port = port.trim();

		return port;
	}

	/**
	 * Gets the broker port text.
	 * 
	 * @return the broker port text
	 */
	private Text getBrokerPortText() {

		return brokerPortText;
	}

	/**
	 * Gets this builder's error message.
	 * 
	 * @return this builder's error message
	 */
	String getErrorMessage() {

		return errorMessage;
	}

	/**
	 * Gets this builder's http port.
	 * 
	 * @return the http port
	 */
	String getHttpPort() {

		Text text = getHttpPortText();
		String port = text.getText();
		port = port.trim();

		return port;
	}

	/**
	 * Gets the http port text.
	 * 
	 * @return the http port text
	 */
	private Text getHttpPortText() {

		return httpPortText;
	}

	/**
	 * Gets the model for this plugin. The model is obtained from the plugin's
	 * preferences.
	 * 
	 * @return the model for this plugin
	 */
	private IMicroBrokerConsolePreferences getModel() {

		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		// The preferences are fetched from the plugin on every call rather than held by the
		// builder.
		IMicroBrokerConsolePreferences model = plugin.getPreferences();

		return model;
	}

	/**
	 * Determines if the configuration of this builder is valid.
	 * 
	 * @return true if the configuration is valid; false otherwise
	 */
	boolean isValid() {

		boolean valid = true;

		// The checks short-circuit, so only the first invalid field sets the error message. The
		// checks run in the order address, broker port, HTTP port.
		valid = valid && isValidBrokerAddress();
		valid = valid && isValidBrokerPort();
		valid = valid && isValidHttpPort();

		if (valid) {

			// The message is cleared only when every field passes. After a failure it holds the
			// last failing field's message until a full pass.
			setErrorMessage(null /* reset */);
		}

		return valid;
	}

	/**
	 * Determines if the broker address is valid.
	 * 
	 * @return true if the broker address is valid; false otherwise
	 */
	private boolean isValidBrokerAddress() {

		Text text = getBrokerAddressText();
		String address = text.getText();
		IMicroBrokerConsolePreferences model = getModel();
		// This checks the text exactly as typed, untrimmed, whereas getBrokerAddress returns it
		// trimmed.
		boolean valid = model.isValidBrokerAddress(address);

		if (!valid) {

			String errorMessage = Messages.getString(INVALID_BROKER_ADDRESS_FIELD_ERROR_KEY);
			setErrorMessage(errorMessage);
		}

		return valid;
	}

	/**
	 * Determines if the broker port is valid.
	 * 
	 * @return true if the broker port is valid; false otherwise
	 */
	private boolean isValidBrokerPort() {

		Text text = getBrokerPortText();
		String port = text.getText();
		IMicroBrokerConsolePreferences model = getModel();
		// The broker port and the HTTP port share the same port rule from the model.
		boolean valid = model.isValidPort(port);

		if (!valid) {

			String errorMessage = Messages.getString(INVALID_BROKER_PORT_FIELD_ERROR_KEY);
			setErrorMessage(errorMessage);
		}

		return valid;
	}

	/**
	 * Determines if the http port is valid.
	 * 
	 * @return true if the http port is valid; false otherwise
	 */
	private boolean isValidHttpPort() {

		Text text = getHttpPortText();
		String port = text.getText();
		IMicroBrokerConsolePreferences model = getModel();
		boolean valid = model.isValidPort(port);

		if (!valid) {

			String errorMessage = Messages.getString(INVALID_HTTP_PORT_FIELD_ERROR_KEY);
			setErrorMessage(errorMessage);
		}

		return valid;
	}

	/**
	 * Removes the specified modify listener from the appropriate controls in
	 * this builder.
	 * 
	 * @param listener
	 *            the modify listener to remove
	 */
	void removeModifyListener(ModifyListener listener) {

		// build must have run first, since the text fields are null until then.
		Text text = getBrokerAddressText();
		text.removeModifyListener(listener);

		text = getBrokerPortText();
		text.removeModifyListener(listener);

		text = getHttpPortText();
		text.removeModifyListener(listener);
	}

	/**
	 * Sets this builder's broker address.
	 * 
	 * @param brokerAddress
	 *            the broker address
	 */
	void setBrokerAddress(String brokerAddress) {

		Text text = getBrokerAddressText();
		setText(text, brokerAddress);
	}

	/**
	 * Sets the broker address text.
	 * 
	 * @param text
	 *            the broker address text
	 */
	private void setBrokerAddressText(Text text) {

		brokerAddressText = text;
	}

	/**
	 * Sets this builder's broker port.
	 * 
	 * @param brokerPort
	 *            the broker port
	 */
	void setBrokerPort(String brokerPort) {

		Text text = getBrokerPortText();
		setText(text, brokerPort);
	}

	/**
	 * Sets the broker port text.
	 * 
	 * @param text
	 *            the broker port text
	 */
	private void setBrokerPortText(Text text) {

		brokerPortText = text;
	}

	/**
	 * Sets this builder's error message.
	 * 
	 * @param errorMessage
	 *            the error message
	 */
	private void setErrorMessage(String errorMessage) {

		this.errorMessage = errorMessage;
	}

	/**
	 * Sets this builder's http port.
	 * 
	 * @param httpPort
	 *            the http port
	 */
	void setHttpPort(String httpPort) {

		Text text = getHttpPortText();
		setText(text, httpPort);
	}

	/**
	 * Sets the http port text.
	 * 
	 * @param text
	 *            the http port text
	 */
	private void setHttpPortText(Text text) {

		httpPortText = text;
	}

	/**
	 * Sets the value of a text to the specified value.
	 * 
	 * @param text
	 *            the text whose value is to be set
	 * @param value
	 *            the value of the text
	 */
	private void setText(Text text, String value) {

		// Setting the text fires the modify listeners added through addModifyListener. SWT rejects
		// a null value with IllegalArgumentException.
		text.setText(value);

		int end = text.getCharCount();
		// getCharCount is the new length, so for "1883" the caret goes to offset 4 with nothing
		// selected.
		text.setSelection(end); // place the caret after the new value
	}
}
