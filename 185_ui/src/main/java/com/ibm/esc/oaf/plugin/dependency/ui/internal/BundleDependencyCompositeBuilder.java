/*
 * Builds and manages three bordered text fields for a host, a port and a poll frequency, each with
 * a label, laid out in a two-column grid. build must run first, because it creates the Text
 * widgets that every other public method reads or writes; until then those fields are null.
 * Callers fill the fields with the set methods, attach a shared ModifyListener, and call isValid.
 * isValid checks each value against the plug-in preferences object and leaves the localized
 * message of the first failure in errorMessage, where getErrorMessage returns it.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class BundleDependencyCompositeBuilder
{
	/**
	 * Keys into the localized message bundle read by Messages.getString for the labels, tooltips
	 * and validation errors.
	 */
	private static final String HOST_KEY = "Common.Host";
	private static final String HOST_TEXT_TOOLTIP_KEY = "BundleDependencyCompositeBuilder.HostTextTooltip";
	private static final String INVALID_HOST_FIELD_ERROR_KEY = "BundleDependencyCompositeBuilder.InvalidHostField";
	private static final String INVALID_POLL_FREQUENCY_ERROR_KEY = "BundleDependencyCompositeBuilder.InvalidPollFrequencyField";
	private static final String INVALID_PORT_FIELD_ERROR_KEY = "BundleDependencyCompositeBuilder.InvalidPortField";
	private static final String POLL_FREQUENCY_KEY = "Common.PollFrequency";
	private static final String POLL_FREQUENCY_TEXT_TOOLTIP_KEY = "BundleDependencyCompositeBuilder.PollFrequencyTextTooltip";
	private static final String PORT_KEY = "Common.Port";
	private static final String PORT_TEXT_TOOLTIP_KEY = "BundleDependencyCompositeBuilder.PortTextTooltip";

	private static final char COLON_CHARACTER = ':';

	/**
	 * Localized text of the first failed check from the last isValid call, or null when that call
	 * found every field valid.
	 */
	private String errorMessage;
	private Text hostText;
	private Text pollFrequencyText;
	private Text portText;

	public void addModifyListener(ModifyListener listener) {
		// Add the specified listener to each of the
		// text widgets managed by this composite.

		Text text = getHostText();
		// Fails with a NullPointerException if build has not run yet, since the Text fields are
		// still null; all three fields share the one listener.
		text.addModifyListener(listener);

		text = getPollFrequencyText();
		text.addModifyListener(listener);

		text = getPortText();
		text.addModifyListener(listener);
	}

	public Composite build(Composite parent) {
		// Create a composite containing the widgets
		// that constitute this composite.

		Composite composite = new Composite(parent, SWT.NONE);

		// Two columns put each label in the first column and its text field in the second; each
		// buildXControls adds the label before the text, so each pair stays on one row.
		GridLayout gridLayout = new GridLayout(2, false);
		// Zero margins add no inset beyond what the parent already has.
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		composite.setLayout(gridLayout);

		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		composite.setLayoutData(gridData);

		// Rows appear in call order: host, then port, then poll frequency.
		buildHostControls(composite);
		buildPortControls(composite);
		buildPollFrequencyControls(composite);

		return composite;
	}

	private void buildHostControls(Composite parent) {
		// Create controls for http host name.

		String value = Messages.getString(HOST_KEY) + COLON_CHARACTER;
		buildLabel(parent, value);

		String tooltip = Messages.getString(HOST_TEXT_TOOLTIP_KEY);
		// A size of 0 leaves the host field at Text.LIMIT, the widget's maximum length.
		Text text = buildText(parent, 0, tooltip);
		setHostText(text);
	}

	private void buildLabel(Composite parent, String value) {
		Label label = new Label(parent, SWT.LEFT);
		label.setText(value);
	}

	private void buildPollFrequencyControls(Composite parent) {
		// Create controls for the http snapshot polling frequency.

		String value = Messages.getString(POLL_FREQUENCY_KEY) + COLON_CHARACTER;
		buildLabel(parent, value);

		String tooltip = Messages.getString(POLL_FREQUENCY_TEXT_TOOLTIP_KEY);
		// Poll frequency input is capped at 3 characters, so at most 999 can be typed as a number.
		Text text = buildText(parent, 3, tooltip);
		setPollFrequencyText(text);
	}

	private void buildPortControls(Composite parent) {
		// Create controls for the http port.

		String value = Messages.getString(PORT_KEY) + COLON_CHARACTER;
		buildLabel(parent, value);

		String tooltip = Messages.getString(PORT_TEXT_TOOLTIP_KEY);
		// Port input is capped at 5 characters, enough for a value such as 65535.
		Text text = buildText(parent, 5, tooltip);
		setPortText(text);
	}

	private Text buildText(Composite parent, int size, String tooltip) {
		// Anything less than one is turned into the limit.

		Text text = new Text(parent, SWT.BORDER);
		// Example: size 5 gives a limit of 5, while size 0 or -1 gives Text.LIMIT.
		int limit = (size > 0) ? size : Text.LIMIT;
		text.setTextLimit(limit);
		text.setToolTipText(tooltip);

		// FILL_HORIZONTAL lets the field stretch across the second grid column.
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		text.setLayoutData(gridData);

		return text;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public String getHost() {
		Text text = getHostText();
		String value = text.getText();

		return value;
	}

	private Text getHostText() {
		return hostText;
	}

	public String getPollFrequency() {
		Text text = getPollFrequencyText();
		String pollFrequency = text.getText();

		return pollFrequency;
	}

	private Text getPollFrequencyText() {
		return pollFrequencyText;
	}

	public String getPort() {
		Text text = getPortText();
		String value = text.getText();

		return value;
	}

	private Text getPortText() {
		return portText;
	}

	/**
	 * Fetched fresh on each call from the default BundleDependencyPlugin, whose preferences object
	 * decides what counts as a valid host, port and poll frequency.
	 */
	private IBundleDependencyPreferences getPreferences() {
		BundleDependencyPlugin plugin = BundleDependencyPlugin.getDefault();
		IBundleDependencyPreferences preferences = plugin.getPreferences();

		return preferences;
	}

	public boolean isValid() {
		// Validate all fields.

		String message = null;

		// The && chain short-circuits, so checks stop at the first failure in the order host,
		// port, poll frequency; for example, a bad host together with a bad port reports only the
		// host error.
		boolean valid = true;
		valid = valid && isValidHost();
		valid = valid && isValidPort();
		valid = valid && isValidPollFrequency();

		// The failing isValidX call has already stored its message, so it is read back here; on
		// success message stays null, which clears any earlier error.
		if (!valid)
			message = getErrorMessage();

		setErrorMessage(message);

		return valid;
	}

	private boolean isValidHost() {
		Text text = getHostText();
		String value = text.getText();

		IBundleDependencyPreferences preferences = getPreferences();
		// The raw field text, empty or not, is passed unchanged to the preferences object for
		// judging.
		boolean valid = preferences.isValidHost(value);

		if (!valid) {
			String message = Messages.getString(INVALID_HOST_FIELD_ERROR_KEY);
			setErrorMessage(message);
		}

		return valid;
	}

	private boolean isValidPollFrequency() {
		Text text = getPollFrequencyText();
		String value = text.getText();

		IBundleDependencyPreferences preferences = getPreferences();
		boolean valid = preferences.isValidPollFrequency(value);

		if (!valid) {
			String message = Messages.getString(INVALID_POLL_FREQUENCY_ERROR_KEY);
			setErrorMessage(message);
		}

		return valid;
	}

	private boolean isValidPort() {
		Text text = getPortText();
		String value = text.getText();

		IBundleDependencyPreferences preferences = getPreferences();
		boolean valid = preferences.isValidPort(value);

		if (!valid) {
			String message = Messages.getString(INVALID_PORT_FIELD_ERROR_KEY);
			setErrorMessage(message);
		}

		return valid;
	}

	public void removeModifyListener(ModifyListener listener) {
		// Remove the specified listener from each of the
		// text widgets managed by this composite.

		Text text = getHostText();
		text.removeModifyListener(listener);

		text = getPollFrequencyText();
		text.removeModifyListener(listener);

		text = getPortText();
		text.removeModifyListener(listener);
	}

	private void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public void setHost(String host) {
		Text text = getHostText();
		setText(text, host);
	}

	private void setHostText(Text hostText) {
		this.hostText = hostText;
	}

	public void setPollFrequency(String pollFrequency) {
		Text text = getPollFrequencyText();
		setText(text, pollFrequency);
	}

	private void setPollFrequencyText(Text pollFrequencyText) {
		this.pollFrequencyText = pollFrequencyText;
	}

	public void setPort(String port) {
		Text text = getPortText();
		setText(text, port);
	}

	private void setPortText(Text portText) {
		this.portText = portText;
	}

	private void setText(Text text, String value) {
		// setText fires the field's ModifyListeners, so setters called after addModifyListener
		// also trigger the listener.
		text.setText(value);

		// Select the end of the text.

		int end = text.getCharCount();
		// Places the caret after the last character, for example at position 4 for "8080", so
		// typing continues at the end.
		text.setSelection(end);
	}
}
