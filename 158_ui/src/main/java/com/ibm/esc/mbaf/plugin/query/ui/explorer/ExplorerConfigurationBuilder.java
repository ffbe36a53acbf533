/*
 * Builds a borderless two-column grid holding a label and a text field for the host and for the
 * port, and exposes their values, listeners and validation. Validation goes through the query
 * plugin's preferences and keeps the message of the first check that fails. Only build assigns
 * hostText and portText, and every other non-static method dereferences them, so build must run
 * first.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

class ExplorerConfigurationBuilder {

  private static final String HOST_KEY = "Common.Host"; //$NON-NLS-1$
  private static final String HOST_TEXT_TOOLTIP_KEY = "ExplorerConfigurationBuilder.HostTextTooltip"; //$NON-NLS-1$
  private static final String INVALID_HOST_FIELD_ERROR_KEY = "ExplorerConfigurationBuilder.InvalidHostField"; //$NON-NLS-1$
  private static final String INVALID_PORT_FIELD_ERROR_KEY = "ExplorerConfigurationBuilder.InvalidPortField"; //$NON-NLS-1$
  private static final String PORT_KEY = "Common.Port"; //$NON-NLS-1$
  private static final String PORT_TEXT_TOOLTIP_KEY = "ExplorerConfigurationBuilder.PortTextTooltip"; //$NON-NLS-1$

  /**
   * Message from the last failed isValid; isValid resets it to null when both checks pass.
   */
  private String errorMessage;
  private Text hostText;
  private Text portText;

  /**
   * The same listener is registered on both fields, so an edit to either one notifies it.
   */
  void addModifyListener(ModifyListener listener) {
    Text text = getHostText();
    text.addModifyListener(listener);
    text = getPortText();
    text.addModifyListener(listener);
  }

  Composite build(Composite parent) {
    Composite composite = new Composite(parent, SWT.NONE);
    GridLayout layout = new GridLayout(2, false);
    // Zero margins keep the composite from adding its own inset around the fields.
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    composite.setLayout(layout);
    GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
    composite.setLayoutData(layoutData);
    buildHostControls(composite);
    buildPortControls(composite);
    return composite;
  }

  private void buildHostControls(Composite parent) {
    // String.valueOf turns the message into text before the colon is appended, so "Host" becomes
    // "Host:".
    String labelText = new StringBuffer(String.valueOf(Messages.getString(HOST_KEY)))
        .append(':').toString();
    buildLabel(parent, labelText);
    String toolTipText = Messages.getString(HOST_TEXT_TOOLTIP_KEY);
    // A maximum length of 0 leaves the host field at Text.LIMIT, so its length is not capped.
    Text text = buildText(parent, 0, toolTipText);
    setHostText(text);
  }

  private void buildLabel(Composite parent, String labelText) {
    Label label = new Label(parent, SWT.LEFT);
    label.setText(labelText);
  }

  private void buildPortControls(Composite parent) {
    String labelText = new StringBuffer(String.valueOf(Messages.getString(PORT_KEY)))
        .append(':').toString();
    buildLabel(parent, labelText);
    String toolTipText = Messages.getString(PORT_TEXT_TOOLTIP_KEY);
    // The port field accepts at most 5 characters, which is enough for 65535.
    Text text = buildText(parent, 5, toolTipText);
    setPortText(text);
  }

  private Text buildText(Composite parent, int maximumLength, String toolTipText) {
    Text text = new Text(parent, SWT.BORDER);
    // Any maximum length of zero or less selects Text.LIMIT instead of a cap.
    int textLimit = (maximumLength > 0) ? maximumLength : Text.LIMIT;
    text.setTextLimit(textLimit);
    text.setToolTipText(toolTipText);
    GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
    text.setLayoutData(layoutData);
    return text;
  }

  String getErrorMessage() {
    return errorMessage;
  }

  String getHost() {
    Text text = getHostText();
    String host = text.getText();
    return host;
  }

  private Text getHostText() {
    return hostText;
  }

  String getPort() {
    Text text = getPortText();
    String port = text.getText();
    return port;
  }

  private Text getPortText() {
    return portText;
  }

  private IMicroBrokerQueryPreferences getPreferences() {
    MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
    IMicroBrokerQueryPreferences preferences = plugin.getPreferences();
    return preferences;
  }

  /**
   * The && short-circuits: if the host fails, the port is not checked and the stored message is
   * the host error. The message that isValidHost or isValidPort stored is read back on failure,
   * and null is stored on success, which clears any earlier error.
   */
  boolean isValid() {
    String errorMessage = null;
    boolean valid = true;
    valid = valid && isValidHost();
    valid = valid && isValidPort();
    if (!valid) {
      errorMessage = getErrorMessage();
    }
    setErrorMessage(errorMessage);
    return valid;
  }

  private boolean isValidHost() {
    Text text = getHostText();
    String host = text.getText();
    // Whether a host is valid is decided entirely by the preferences object of
    // MicroBrokerQueryPlugin.
    IMicroBrokerQueryPreferences preferences = getPreferences();
    boolean valid = preferences.isValidHost(host);
    if (!valid) {
      String message = Messages.getString(INVALID_HOST_FIELD_ERROR_KEY);
      setErrorMessage(message);
    }
    return valid;
  }

  private boolean isValidPort() {
    Text text = getPortText();
    String port = text.getText();
    IMicroBrokerQueryPreferences preferences = getPreferences();
    boolean valid = preferences.isValidPort(port);
    if (!valid) {
      String message = Messages.getString(INVALID_PORT_FIELD_ERROR_KEY);
      setErrorMessage(message);
    }
    return valid;
  }

  /**
   * Mirrors addModifyListener by removing the listener from both fields.
   */
  void removeModifyListener(ModifyListener listener) {
    Text text = getHostText();
    text.removeModifyListener(listener);
    text = getPortText();
    text.removeModifyListener(listener);
  }

  private void setErrorMessage(String errorMessage) {
    this.errorMessage = errorMessage;
  }

  void setHost(String host) {
    Text text = getHostText();
    setText(text, host);
  }

  private void setHostText(Text hostText) {
    this.hostText = hostText;
  }

  void setPort(String port) {
    Text text = getPortText();
    setText(text, port);
  }

  private void setPortText(Text portText) {
    this.portText = portText;
  }

  /**
   * After replacing the text, the caret is placed at the end of the field by using the character
   * count as the selection position.
   */
  private void setText(Text text, String string) {
    text.setText(string);
    int length = text.getCharCount();
    text.setSelection(length);
  }
}
