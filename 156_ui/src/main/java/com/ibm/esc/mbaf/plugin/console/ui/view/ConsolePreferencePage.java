package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * Preference page for the console, laid out as three tabs: target, show topic details and options.
 * Widgets are filled from the plugin's preferences model when the contents are created. They are
 * written back only when the whole page validates.
 */
public class ConsolePreferencePage extends PreferencePage implements IWorkbenchPreferencePage {
    /**
     * Appended to the labels that sit in front of an input field, and to the page description.
     */
    private static final char COLON_CHARACTER = ':';

    private static final String AGENT_ID_KEY = "ConsolePreferencePage.AgentId"; //$NON-NLS-1$
    private static final String AGENT_ID_TOOL_TIP_KEY = "ConsolePreferencePage.AgentIdToolTip"; //$NON-NLS-1$
    private static final String CLEAR_CONSOLE_WHEN_STARTED_KEY = "ConsolePreferencePage.ClearConsoleWhenStarted"; //$NON-NLS-1$
    private static final String CLEAR_CONSOLE_WHEN_STARTED_TOOL_TIP_KEY = "ConsolePreferencePage.ClearConsoleWhenStartedToolTip"; //$NON-NLS-1$
    private static final String DATA_DESCRIPTION_KEY = "ConsolePreferencePage.DataDescription"; //$NON-NLS-1$
    private static final String DATA_DESCRIPTION_TOOL_TIP_KEY = "ConsolePreferencePage.DataDescriptionToolTip"; //$NON-NLS-1$
    private static final String DATA_TYPE_KEY = "ConsolePreferencePage.DataType"; //$NON-NLS-1$
    private static final String DATA_TYPE_TOOL_TIP_KEY = "ConsolePreferencePage.DataTypeToolTip"; //$NON-NLS-1$
    private static final String DESCRIPTION_KEY = "ConsolePreferencePage.Description"; //$NON-NLS-1$
    private static final String INVALID_BROKER_ID_FIELD_ERROR_KEY = "ConsolePreferencePage.InvalidAgentIdField"; //$NON-NLS-1$
    private static final String INVALID_RECONNECT_INTERVAL_ERROR_KEY = "ConsolePreferencePage.InvalidReconnectIntervalField"; //$NON-NLS-1$
    private static final String OPTIONS_KEY = "ConsolePreferencePage.Options"; //$NON-NLS-1$
    private static final String MESSAGE_KEY = "ConsolePreferencePage.Message"; //$NON-NLS-1$
    private static final String MESSAGE_TOOL_TIP_KEY = "ConsolePreferencePage.MessageToolTip"; //$NON-NLS-1$
    private static final String MESSAGE_AS_HEXADECIMAL_KEY = "ConsolePreferencePage.MessageAsHexadecimal"; //$NON-NLS-1$
    private static final String MESSAGE_AS_HEXADECIMAL_TOOL_TIP_KEY = "ConsolePreferencePage.MessageAsHexadecimalToolTip"; //$NON-NLS-1$
    private static final String QOS_ONLY_ONCE_KEY = "Common.QosOnlyOnce"; //$NON-NLS-1$
    private static final String QOS_AT_LEAST_ONCE_KEY = "Common.QosAtLeastOnce"; //$NON-NLS-1$
    private static final String QOS_AT_MOST_ONCE_KEY = "Common.QosAtMostOnce"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_DESCRIPTION_KEY = "ConsolePreferencePage.QualityOfServiceDescription"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP_KEY = "ConsolePreferencePage.QualityOfServiceDescriptionToolTip"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_KEY = "ConsolePreferencePage.QualityOfService"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_TOOL_TIP_KEY = "ConsolePreferencePage.QualityOfServiceToolTip"; //$NON-NLS-1$
    private static final String RECONNECT_INTERVAL_KEY = "ConsolePreferencePage.ReconnectInterval"; //$NON-NLS-1$
    private static final String RECONNECT_INTERVAL_TOOL_TIP_KEY = "ConsolePreferencePage.ReconnectIntervalToolTip"; //$NON-NLS-1$
    private static final String RETAIN_ALLOWED_KEY = "ConsolePreferencePage.RetainAllowed"; //$NON-NLS-1$
    private static final String RETAIN_ALLOWED_DIALOG_QUESTION_KEY = "ConsolePreferencePage.RetainAllowedDialogQuestion"; //$NON-NLS-1$
    private static final String RETAIN_ALLOWED_DIALOG_TITLE_KEY = "ConsolePreferencePage.RetainAllowedDialogTitle"; //$NON-NLS-1$
    private static final String RETAIN_ALLOWED_TOOL_TIP_KEY = "ConsolePreferencePage.RetainAllowedToolTip"; //$NON-NLS-1$
    private static final String SHOW_TOPIC_DETAILS_KEY = "ConsolePreferencePage.ShowTopicDetails"; //$NON-NLS-1$
    private static final String SUBSCRIBE_QUALITY_OF_SERVICE_KEY = "ConsolePreferencePage.SubscribeQualityOfService"; //$NON-NLS-1$
    private static final String SUBSCRIBE_QUALITY_OF_SERVICE_TOOL_TIP_KEY = "ConsolePreferencePage.SubscribeQualityOfServiceToolTip"; //$NON-NLS-1$
    private static final String SUBSCRIBE_TO_ALL_TOPICS_KEY = "ConsolePreferencePage.SubscribeToAllTopics"; //$NON-NLS-1$
    private static final String SUBSCRIBE_TO_ALL_TOPICS_TOOL_TIP_KEY = "ConsolePreferencePage.SubscribeToAllTopicsToolTip"; //$NON-NLS-1$
    private static final String TARGET_KEY = "ConsolePreferencePage.Target"; //$NON-NLS-1$
    private static final String USE_VERSION_130_ENCODING_TOOL_TIP_KEY = "ConsolePreferencePage.UseVersion130EncodingToolTip"; //$NON-NLS-1$
    private static final String USE_VERSION_130_ENCODING_KEY = "ConsolePreferencePage.UseVersion130Encoding"; //$NON-NLS-1$

    /**
     * Every display string is resolved once, when the class is initialized, and is shared by all
     * instances of the page.
     */
    private static final String AGENT_ID = Messages.getString(AGENT_ID_KEY) + COLON_CHARACTER;
    private static final String AGENT_ID_TOOL_TIP = Messages.getString(AGENT_ID_TOOL_TIP_KEY);
    private static final String CLEAR_CONSOLE_WHEN_STARTED = Messages.getString(CLEAR_CONSOLE_WHEN_STARTED_KEY);
    private static final String CLEAR_CONSOLE_WHEN_STARTED_TOOL_TIP = Messages.getString(CLEAR_CONSOLE_WHEN_STARTED_TOOL_TIP_KEY);
    private static final String DATA_DESCRIPTION = Messages.getString(DATA_DESCRIPTION_KEY);
    private static final String DATA_DESCRIPTION_TOOL_TIP = Messages.getString(DATA_DESCRIPTION_TOOL_TIP_KEY);
    private static final String DATA_TYPE = Messages.getString(DATA_TYPE_KEY);
    private static final String DATA_TYPE_TOOL_TIP = Messages.getString(DATA_TYPE_TOOL_TIP_KEY);
    private static final String DESCRIPTION = Messages.getString(DESCRIPTION_KEY) + COLON_CHARACTER;
    private static final String INVALID_BROKER_ID_FIELD_ERROR = Messages.getString(INVALID_BROKER_ID_FIELD_ERROR_KEY);
    private static final String INVALID_RECONNECT_INTERVAL_ERROR = Messages.getString(INVALID_RECONNECT_INTERVAL_ERROR_KEY);
    private static final String OPTIONS = Messages.getString(OPTIONS_KEY);
    private static final String MESSAGE = Messages.getString(MESSAGE_KEY);
    private static final String MESSAGE_TOOL_TIP = Messages.getString(MESSAGE_TOOL_TIP_KEY);
    private static final String MESSAGE_AS_HEXADECIMAL = Messages.getString(MESSAGE_AS_HEXADECIMAL_KEY);
    private static final String MESSAGE_AS_HEXADECIMAL_TOOL_TIP = Messages.getString(MESSAGE_AS_HEXADECIMAL_TOOL_TIP_KEY);
    /**
     * Combo entries are the numeric level followed by the localized name in parentheses, for
     * example "1 (" + name + ")". toQualityOfServiceInt matches these exact strings, so the entry
     * text and the converters must change together.
     */
    private static final String QOS_AT_LEAST_ONCE = "1" + " (" + Messages.getString(QOS_AT_LEAST_ONCE_KEY) + ')';
    private static final String QOS_AT_MOST_ONCE = "0" + " (" + Messages.getString(QOS_AT_MOST_ONCE_KEY) + ')';
    private static final String QOS_ONLY_ONCE = "2" + " (" + Messages.getString(QOS_ONLY_ONCE_KEY) + ')';
    private static final String QUALITY_OF_SERVICE_DESCRIPTION = Messages.getString(QUALITY_OF_SERVICE_DESCRIPTION_KEY);
    private static final String QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP = Messages.getString(QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP_KEY);
    private static final String QUALITY_OF_SERVICE = Messages.getString(QUALITY_OF_SERVICE_KEY);
    private static final String QUALITY_OF_SERVICE_TOOL_TIP = Messages.getString(QUALITY_OF_SERVICE_TOOL_TIP_KEY);
    private static final String RECONNECT_INTERVAL = Messages.getString(RECONNECT_INTERVAL_KEY) + COLON_CHARACTER;
    private static final String RECONNECT_INTERVAL_TOOL_TIP = Messages.getString(RECONNECT_INTERVAL_TOOL_TIP_KEY);
    private static final String RETAIN_ALLOWED = Messages.getString(RETAIN_ALLOWED_KEY);
    private static final String RETAIN_ALLOWED_DIALOG_QUESTION = Messages.getString(RETAIN_ALLOWED_DIALOG_QUESTION_KEY);
    private static final String RETAIN_ALLOWED_DIALOG_TITLE = Messages.getString(RETAIN_ALLOWED_DIALOG_TITLE_KEY);
    private static final String RETAIN_ALLOWED_TOOL_TIP = Messages.getString(RETAIN_ALLOWED_TOOL_TIP_KEY);
    private static final String SHOW_TOPIC_DETAILS = Messages.getString(SHOW_TOPIC_DETAILS_KEY);
    private static final String SUBSCRIBE_QUALITY_OF_SERVICE = Messages.getString(SUBSCRIBE_QUALITY_OF_SERVICE_KEY) + COLON_CHARACTER;
    private static final String SUBSCRIBE_QUALITY_OF_SERVICE_TOOL_TIP = Messages.getString(SUBSCRIBE_QUALITY_OF_SERVICE_TOOL_TIP_KEY);
    private static final String SUBSCRIBE_TO_ALL_TOPICS = Messages.getString(SUBSCRIBE_TO_ALL_TOPICS_KEY);
    private static final String SUBSCRIBE_TO_ALL_TOPICS_TOOL_TIP = Messages.getString(SUBSCRIBE_TO_ALL_TOPICS_TOOL_TIP_KEY);
    private static final String TARGET = Messages.getString(TARGET_KEY);
    private static final String USE_VERSION_130_ENCODING_TOOL_TIP = Messages.getString(USE_VERSION_130_ENCODING_TOOL_TIP_KEY);
    private static final String USE_VERSION_130_ENCODING = Messages.getString(USE_VERSION_130_ENCODING_KEY);

    /**
     * Attached to the parent composite in build, so context help covers every tab.
     */
    private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.console.ui.preferences"; //$NON-NLS-1$

    /**
     * Widget fields stay null until createContents has built the controls. Every fetch, store and
     * validate method depends on them being set.
     */
    private Text agentIdText;
    private ConsoleConfigurationBuilder builder;
    private Text reconnectIntervalText;
    private Button clearConsoleWhenStartedButton;
    private Button retainAllowedButton;
    private Button showDataDescriptionTopicDetailsButton;
    private Button showDataTypeTopicDetailsButton;
    private Button showMessageAsHexadecimalTopicDetailsButton;
    private Button showMessageTopicDetailsButton;
    private Button showQualityOfServiceDescriptionTopicDetailsButton;
    private Button showQualityOfServiceTopicDetailsButton;
    private Button subscribeToAllTopicsButton;
    private Button useVersion130EncodingButton;
    private Combo subscribeQualityOfServiceCombo;

    /**
     * Creates a new console preference page.
     */
    public ConsolePreferencePage() {
        super();
        // The description carries the trailing colon added to DESCRIPTION.
        setDescription(DESCRIPTION);
    }

    /**
     * Builds the contents of this console preference page.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @return the <code>TabFolder</code> holding the pages.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private Composite build(Composite parent) {
        WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);
        TabFolder folder = new TabFolder(parent, SWT.NONE);
        // Tabs appear in the order of these calls. The target tab is built first, so the builder's
        // controls exist before initialize pushes values into them.
        buildTargetComposite(folder);
        buildShowTopicDetailsComposite(folder);
        buildOptionsComposite(folder);
        // Runs after all tabs are built, so every control created above gets the dialog font. A
        // control added after this line would not.
        Dialog.applyDialogFont(parent);
        return folder;
    }

    /**
     * Builds agent id controls.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildAgentIdControls(Composite parent) {
        buildLabel(parent, AGENT_ID);
        // At most 23 characters can be typed into the agent id field.
        Text text = buildText(parent, 23, AGENT_ID_TOOL_TIP);
        setAgentIdText(text);
    }

    /**
     * Builds a checkbox button.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @return the checkbox button.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private Button buildCheckbox(Composite parent, String text, String toolTip) {
        Button button = new Button(parent, SWT.CHECK);
        button.setText(text);
        button.setToolTipText(toolTip);
        return button;
    }

    /**
     * Builds the 'clear console when connection started' check box button.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildClearConsoleWhenStartedButton(Composite parent) {
        Button button = buildCheckbox(parent, CLEAR_CONSOLE_WHEN_STARTED, CLEAR_CONSOLE_WHEN_STARTED_TOOL_TIP);
        setClearConsoleWhenStartedButton(button);
    }

    /**
     * Builds a <code>Composite</code> with a default margin of 5 pixels.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @return the <code>Composite</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private Composite buildComposite(Composite parent, int columns) {
        // Convenience overload that uses a 5 pixel margin on every side.
        Composite composite = buildComposite(parent, columns, 5, 5);
        return composite;
    }

    /**
     * Builds a <code>Composite</code> 
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @param marginWidth the outside border in pixel around the <code>Composite</code>
     * @param marginHeight the outside border in pixels around the <code>Composite</code>
     * @return the <code>Composite</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private Composite buildComposite(Composite parent, int columns, int marginWidth, int marginHeight) {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(columns, false);
        layout.marginWidth = marginWidth;
        layout.marginHeight = marginHeight;
        composite.setLayout(layout);
        // Lets the composite stretch across the full width of its parent's grid cell.
        Object gridData = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(gridData);
        return composite;
    }

    /**
     * Builds the checkbox for the version 1.3.0 encoding preference and keeps it for fetching and
     * storing.
     */
    private void buildEncodingVersionControls(Composite parent) {
        Button button = buildCheckbox(parent, USE_VERSION_130_ENCODING, USE_VERSION_130_ENCODING_TOOL_TIP);
        setUseVersion130EncodingButton(button);
    }
    /**
     * Builds a label.
     *
     * @param parent the parent <code>Composite</code>
     * @param value the label
     */
    private void buildLabel(Composite parent, String value) {
        Label label = new Label(parent, SWT.LEFT);
        label.setText(value);
    }

    /**
     * Builds the composite of user interface widgets located in the options page.
     *
     * @param folder the parent <code>TabFolder</code>. Cannot be <code>null</code>.
     */
    private void buildOptionsComposite(TabFolder folder) {
        // Single column, so each control below sits on its own row, in the order built.
        Composite composite = buildComposite(folder, 1);
        buildTextOptions(composite);
        buildSubscribeToAllTopicsButton(composite);
        buildClearConsoleWhenStartedButton(composite);
        buildRetainAllowedButton(composite);
        buildEncodingVersionControls(composite);
        createTabItem(folder, OPTIONS, composite);
    }

    /**
     * Builds controls that displays the reconnect interval.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     */
    private void buildReconnectIntervalText(Composite parent) {
        buildLabel(parent, RECONNECT_INTERVAL);
        // At most 5 characters can be typed, for example "99999". Parsing therefore cannot
        // overflow a long for typed input.
        Text text = buildText(parent, 5, RECONNECT_INTERVAL_TOOL_TIP);
        setReconnectIntervalText(text);
    }

    /**
     * Builds a checkbox button indicating whether or not publications that are
     * sent without the retain flag specified are allowed.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     */
    private void buildRetainAllowedButton(Composite parent) {
        Button button = buildCheckbox(parent, RETAIN_ALLOWED, RETAIN_ALLOWED_TOOL_TIP);
        setRetainAllowedButton(button);
        // The listener asks for confirmation whenever the box becomes checked; see
        // handleRetainAllowedButtonChecked.
        SelectionListener listener = createRetainButtonSelectionListener();
        button.addSelectionListener(listener);
    }

    /**
     * Builds a checkbox button indicating whether or not the data description
     * should automatically be displayed as part of a <code>ShowTopicDetailsDataFamily</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowDataDescriptionTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, DATA_DESCRIPTION, DATA_DESCRIPTION_TOOL_TIP);
        setShowDataDescriptionTopicDetailsButton(button);
    }

    /**
     * Builds a check box button indicating whether or not the data type
     * should automatically be displayed as part of a <code>ShowTopicDetailsPublisher</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowDataTypeTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, DATA_TYPE, DATA_TYPE_TOOL_TIP);
        setShowDataTypeTopicDetailsButton(button);
    }

    /**
     * Builds a checkbox button indicating whether or not a hexadecimal representation
     * of the message should automatically be displayed as part of a <code>ShowTopicDetailsMessageFamily</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowMessageAsHexadecimalTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, MESSAGE_AS_HEXADECIMAL, MESSAGE_AS_HEXADECIMAL_TOOL_TIP);
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        // The 20 pixel indent places the hexadecimal option under the message option it depends
        // on.
        gridData.horizontalIndent = 20;
        button.setLayoutData(gridData);
        setShowMessageAsHexadecimalTopicDetailsButton(button);
    }

    /**
     * Builds a checkbox button indicating whether or not the message should
     * automatically be displayed as part of a <code>ShowTopicDetailsMessageFamily</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowMessageTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, MESSAGE, MESSAGE_TOOL_TIP);
        // The listener enables or disables the hexadecimal checkbox to follow this checkbox.
        SelectionListener listener = createShowMessageTopicDetailsButtonSelectionListener();
        button.addSelectionListener(listener);
        setShowMessageTopicDetailsButton(button);
    }

    /**
     * Builds a checkbox button indicating whether or not the quality of service
     * description should automatically be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowQualityOfServiceDescriptionTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, QUALITY_OF_SERVICE_DESCRIPTION, QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP);
        setShowQualityOfServiceDescriptionTopicDetailsButton(button);
    }

    /**
     * Builds a checkbox button indicating whether or not the quality of service should
     * automatically be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildShowQualityOfServiceTopicDetailsButton(Composite parent) {
        Button button = buildCheckbox(parent, QUALITY_OF_SERVICE, QUALITY_OF_SERVICE_TOOL_TIP);
        setShowQualityOfServiceTopicDetailsButton(button);
    }

    /**
     * Builds the composite of user interface widgets located in the show topic details page.
     *
     * @param folder the parent <code>TabFolder</code>. Cannot be <code>null</code>.
     */
    private void buildShowTopicDetailsComposite(TabFolder folder) {
        // Built in the order the checkboxes appear on the tab. The hexadecimal option follows the
        // message option so that its indent reads as a sub-option.
        Composite composite = buildComposite(folder, 1);
        buildShowMessageTopicDetailsButton(composite);
        buildShowMessageAsHexadecimalTopicDetailsButton(composite);
        buildShowDataDescriptionTopicDetailsButton(composite);
        buildShowDataTypeTopicDetailsButton(composite);
        buildShowQualityOfServiceTopicDetailsButton(composite);
        buildShowQualityOfServiceDescriptionTopicDetailsButton(composite);
        createTabItem(folder, SHOW_TOPIC_DETAILS, composite);
    }

    /**
     * Builds a checkbox button indicating whether or not to subscribe to all
     * topics.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
    */
    private void buildSubscribeToAllTopicsButton(Composite parent) {
        Button button = buildCheckbox(parent, SUBSCRIBE_TO_ALL_TOPICS, SUBSCRIBE_TO_ALL_TOPICS_TOOL_TIP);
        setSubscribeToAllTopicsButton(button);
    }

    /**
     * Builds the composite of user interface widgets located in the target page
     * of the console.
     *
     * @param folder the parent <code>TabFolder</code>. Cannot be <code>null</code>.
     */
    private void buildTargetComposite(TabFolder folder) {
        Composite composite = buildComposite(folder, 1);
        // The builder is created lazily by getBuilder. This is its first use, so the same instance
        // later serves fetching, storing and validation.
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.build(composite);
        createTabItem(folder, TARGET, composite);
    }

    /**
     * Builds a text control.
     *
     * @param parent the parent <code>Composite</code>
     * @param limit maximum number of characters that are allowed in the Text control.
     * A value less than or equal to zero indicates that the text has the
     * maximum length allowed by the operating system.
     * @return the text control.
     */
    private Text buildText(Composite parent, int limit, String tooltip) {
        Text text = new Text(parent, SWT.BORDER);
        // A limit of zero or less falls back to Text.LIMIT, the largest length the platform
        // allows.
        final int textLimit = limit > 0 ? limit : Text.LIMIT;
        text.setTextLimit(textLimit);
        text.setToolTipText(tooltip);
        Object gridData = new GridData(GridData.FILL_HORIZONTAL);
        text.setLayoutData(gridData);
        return text;
    }

    /**
     * Builds the contents of the options page.
     *
     * @param parent <code>Composite</code>. Cannot be <code>null</code>.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    private void buildTextOptions(Composite parent) {
        // Two columns (a label, then its field) with no margins, so the fields line up with the
        // checkboxes in the enclosing composite.
        Composite composite = buildComposite(parent, 2, 0, 0);
        buildAgentIdControls(composite);
        buildReconnectIntervalText(composite);
        buildSubscribeQualityOfServiceCombo(composite);
    }

    /**
     * Creates the contents of the console preferences page.
     *
     * @param parent the parent <code>Composite</code>. Cannot be <code>null</code>.
     * @return the <code>TabFolder</code> holding the pages.
     * @throws IllegalArgumentException if <code>parent</code> is <code>null</code>.
     */
    protected Control createContents(Composite parent) {
        // Order matters. The controls must exist before initialize fills them.
        Composite composite = build(parent);
        initialize();
        // Hooked only after initialize, so filling the fields does not trigger validation while
        // other fields are still empty. From here on, only later edits revalidate the page.
        hookupModifyListener();
        return composite;
    }

    /**
     * Creates the shared <code>ModifyListener</code>.
     *
     * @return the shared <code>ModifyListener</code>. Cannot be <code>null</code>.
     */
    private ModifyListener createModifyListener() {
        // One instance is shared by the target builder, the agent id field and the reconnect
        // interval field. Any edit in any of them revalidates the whole page.
        return new ModifyListener() {
            public void modifyText(ModifyEvent event) {
                handleModifiedText();
            }
        };
    }

    /**
     * Creates a <code>SelectionListener</code> for the button that determines
     * if publications sent without the retain flag specified are allowed.
     *
     * @return a <code>SelectionListener</code>. Cannot be <code>null</code>.
     */
    private SelectionListener createRetainButtonSelectionListener() {
        // The page is passed in so the listener can call back into
        // handleRetainAllowedButtonChecked.
        return new RetainAllowedButtonSelectionListener(this);
    }

    /**
     * Creates a <code>SelectionListener</code> for the check box button that determines
     * if a hexadecimal representation of the message should be displayed when showing
     * topic details.
     *
     * @return a <code>SelectionListener</code>. Cannot be <code>null</code>.
     */
    private SelectionListener createShowMessageTopicDetailsButtonSelectionListener() {
        // Despite the wording above, the listener serves the 'show message' checkbox and toggles
        // the hexadecimal checkbox's enabled state.
        return new ShowMessageTopicDetailsSelectionListener(this);
    }

    /**
     * Creates a <code>TabItem</code>.
     *
     * @param folder the parent <code>TabFolder</code>. Cannot be <code>null</code>.
     * @param text the <code>TabItem</code> text
     * @param control the <code>TabItem</code> <code>Control</code>.
     * @throws IllegalArgumentException if <code>folder</code> is <code>null</code>.
     */
    private void createTabItem(TabFolder folder, String text, Control control) {
        // The tab shows the given control as its page; the control must be a child of the folder.
        TabItem item = new TabItem(folder, SWT.NONE);
        item.setText(text);
        item.setControl(control);
    }

    /**
     * Fetches the agent id preference and displays it in the agent id text
     * field of the options composite.
     */
    private void fetchAgentIdPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getAgentId();
        Text text = getAgentIdText();
        // Uses setText so the caret ends up after the loaded value.
        setText(text, value);
    }

    /**
     * Fetches the broker address preference.
     */
    private void fetchBrokerAddressPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getBrokerAddress();
        ConsoleConfigurationBuilder builder = getBuilder();
        // The target fields belong to the builder, so broker address, broker port and HTTP port
        // are pushed through it rather than set on a text field here.
        builder.setBrokerAddress(value);
    }

    /**
     * Fetches the broker port preference and displays it in the configuration
     * builder text field.
     */
    private void fetchBrokerPortPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getBrokerPort();
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.setBrokerPort(value);
    }

    /**
     * Fetches the 'clear console when connection started' preference.
     */
    private void fetchClearConsoleWhenStartedPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getClearConsoleWhenStarted();
        Button button = getClearConsoleWhenStartedButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default agent id preference and displays it in the agent id text
     * field of the options composite.
     */
    private void fetchDefaultAgentIdPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getDefaultAgentId();
        Text text = getAgentIdText();
        setText(text, value);
    }

    /**
     * Fetches the default broker address preference and displays it in the configuration
     * builder text field.
     */
    private void fetchDefaultBrokerAddressPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getDefaultBrokerAddress();
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.setBrokerAddress(value);
    }

    /**
     * Fetches the default broker port preference and displays it in the configuration
     * builder text field.
     */
    private void fetchDefaultBrokerPortPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getDefaultBrokerPort();
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.setBrokerPort(value);
    }

    /**
     * Fetches the default 'clear console when connection started' preference.
     */
    private void fetchDefaultClearConsoleWhenStartedPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultClearConsoleWhenStarted();
        Button button = getClearConsoleWhenStartedButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default HTTP port preference and displays it in the configuration
     * builder text field.
     */
    private void fetchDefaultHttpPortPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getDefaultHttpPort();
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.setHttpPort(value);
    }

    /**
     * Fetches the default reconnect interval preference and displays it in the
     * reconnect interval text field.
     */
    private void fetchDefaultReconnectIntervalPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        long value = model.getDefaultReconnectInterval();
        // The interval is kept as a long in the model and shown as its decimal string, for example
        // 5000 becomes "5000".
        String valueString = Long.toString(value);
        Text text = getReconnectIntervalText();
        text.setText(valueString);
    }

    /**
     * Fetches the default preference value indicating whether or not publications
     * are allowed that are sent without the retain flag.
     */
    private void fetchDefaultRetainAllowedPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultRetainAllowed();
        Button button = getRetainAllowedButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default preference value indicating whether or not to
     * subscribe to all topics.
     */
    private void fetchDefaultSubscribeToAllTopicsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultSubscribeToAllTopics();
        Button button = getSubscribeToAllTopicsButton();
        button.setSelection(value);
        
    }

    /**
     * Fetches the default use version 1.3.0 broker encoding preference.
     */
    private void fetchDefaultUseVersion130EncodingPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultUseVersion130Encoding();
        Button button = getUseVersion130EncodingButton();
        button.setSelection(value);
    }

    /**
     * Fetches the HTTP port preference and displays it in the configuration
     * builder text field.
     */
    private void fetchHttpPortPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        String value = model.getHttpPort();
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.setHttpPort(value);
    }

    /**
     * Fetches the reconnect interval preference and displays it in the reconnect
     * interval text field.
     */
    private void fetchReconnectIntervalPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        long value = model.getReconnectInterval();
        String valueString = Long.toString(value);
        Text text = getReconnectIntervalText();
        setText(text, valueString);
    }

    /**
     * Fetches the preference value indicating whether or not publications are allowed
     * that are sent without the retain flag.
     */
    private void fetchRetainAllowedPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getRetainAllowed();
        Button button = getRetainAllowedButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show data description topic details preference. 
     */
    private void fetchShowDataDescriptionTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowDataDescriptionTopicDetails();
        Button button = getShowDataDescriptionTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show data type topic details preference.
     */
    private void fetchShowDataTypeTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowDataTypeTopicDetails();
        Button button = getShowDataTypeTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show data description topic details preference. 
     */
    private void fetchShowDefaultDataDescriptionTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowDataDescriptionTopicDetails();
        Button button = getShowDataDescriptionTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show data type topic details preference.
     */
    private void fetchShowDefaultDataTypeTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowDataTypeTopicDetails();
        Button button = getShowDataTypeTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default show message as hexadecimal topic details preference.
     */
    private void fetchShowDefaultMessageAsHexadecimalTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowMessageAsHexadecimalTopicDetails();
        Button button = getShowMessageAsHexadecimalTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default show message topic details preference.
     */
    private void fetchShowDefaultMessageTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowMessageTopicDetails();
        Button button = getShowMessageTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default show quality of service description topic details preference.
     */
    private void fetchShowDefaultQualityOfServiceDescriptionTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowQualityOfServiceDescriptionTopicDetails();
        Button button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the default show quality of service topic details preference.
     */
    private void fetchShowDefaultQualityOfServiceTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getDefaultShowQualityOfServiceTopicDetails();
        Button button = getShowQualityOfServiceTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show message as hexadecimal topic details preference.
     */
    private void fetchShowMessageAsHexadecimalTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowMessageAsHexadecimalTopicDetails();
        Button button = getShowMessageAsHexadecimalTopicDetailsButton();
        button.setSelection(value);
        // The enabled state comes from the model's stored 'show message' preference, not from the
        // checkbox. The hexadecimal option is disabled whenever message details are not shown.
        boolean enabled = model.getShowMessageTopicDetails();
        button.setEnabled(enabled);
    }

    /**
     * Fetches the show message topic details preference.
     */
    private void fetchShowMessageTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowMessageTopicDetails();
        Button button = getShowMessageTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show quality of service description topic details preference.
     */
    private void fetchShowQualityOfServiceDescriptionTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowQualityOfServiceDescriptionTopicDetails();
        Button button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the show quality of service topic details preference.
     */
    private void fetchShowQualityOfServiceTopicDetailsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getShowQualityOfServiceTopicDetails();
        Button button = getShowQualityOfServiceTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the subscribe to all topics preference.
     */
    private void fetchSubscribeToAllTopicsPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getSubscribeToAllTopics();
        Button button = getSubscribeToAllTopicsButton();
        button.setSelection(value);
    }

    /**
     * Fetches the use version 1.3.0 broker encoding preference.
     */
    private void fetchUseVersion130EncodingPreference() {
        IMicroBrokerConsolePreferences model = getModel();
        boolean value = model.getUseVersion130Encoding();
        Button button = getUseVersion130EncodingButton();
        button.setSelection(value);
    }

    /**
     * Gets the agent id.
     *
     * @return the agent id, trimmed of leading and trailing white space.
     */
    String getAgentId() {
        Text text = getAgentIdText();
        String value = text.getText();
        // Leading and trailing white space is dropped before the value is stored, so "  abc " is
        // saved as "abc".
        value = value.trim();
        return value;
    }

    /**
     * Gets the agent id text field.
     *
     * @return the agent id text field.
     */
    private Text getAgentIdText() {
        return agentIdText;
    }

    /**
     * Gets the console configuration builder, creating it on first use.
     *
     * @return the console configuration builder. Cannot return <code>null</code>.
     */
    private ConsoleConfigurationBuilder getBuilder() {
        // Creation is guarded by the page's lock, so only one builder is ever created and this
        // never returns null.
        synchronized (this) {
            if (builder == null) {
                setBuilder(new ConsoleConfigurationBuilder());
            }
        }
        return builder;
    }

    /**
     * Gets the 'clear console when connection started' check box button.
     *
     * @return the 'clear console when connection started' check box button.
     */
    private Button getClearConsoleWhenStartedButton() {
        return clearConsoleWhenStartedButton;
    }

    /**
     * Gets the model.
     *
     * @return the model.
     */
    private IMicroBrokerConsolePreferences getModel() {
        // Looked up on every call rather than cached, so all fetch and store methods work on the
        // plugin's current preferences object.
        MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
        IMicroBrokerConsolePreferences model = plugin.getPreferences();
        return model;
    }

    /**
     * Gets the reconnect interval text field.
     *
     * @return the reconnect interval text field.
     */
    private Text getReconnectIntervalText() {
        return reconnectIntervalText;
    }

    /**
     * Gets the check box button indicating whether or not publications are allowed
     * that are sent without the retain flag.
     *
     * @return the check box button indicating whether or not publications are allowed
     * that are sent without the retain flag.
     */
    private Button getRetainAllowedButton() {
        return retainAllowedButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the data description should
     * be displayed as part of a <code>ShowTopicDetailsDataFamily</code> publication.
     *
     * @return the checkbox button indicating the data should be displayed as part
     * of a <code>ShowTopicDetailsDataFamily</code> publication.
     */
    private Button getShowDataDescriptionTopicDetailsButton() {
        return showDataDescriptionTopicDetailsButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the data type should
     * be displayed as part of a <code>ShowTopicDetailsDataFamily</code> publication.
     *
     * @return the checkbox button indicating whether or not the data type should
     * be displayed as part of a <code>ShowTopicDetailsDataFamily</code> publication.
     */
    private Button getShowDataTypeTopicDetailsButton() {
        return showDataTypeTopicDetailsButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the message hexadecimal representation
     * should be displayed as part of a <code>ShowTopicDetailsMessageFamily</code> publication.
     *
     * @return the checkbox button indicating whether or not the message hexadecimal
     * representation should be displayed as part of a <code>ShowTopicDetailsMessageFamily</code>
     * publication.
     */
    private Button getShowMessageAsHexadecimalTopicDetailsButton() {
        return showMessageAsHexadecimalTopicDetailsButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the message should
     * be displayed as part of a <code>ShowTopicDetailsMessageFamily</code> publication.
     *
     * @return the checkbox button indicating whether or not the message should
     * be displayed as part of a <code>ShowTopicDetailsMessageFamily</code> publication.
     */
    private Button getShowMessageTopicDetailsButton() {
        return showMessageTopicDetailsButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the quality of service description
     * should be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @return the checkbox button indicating whether or not the quality of service description
     * should be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     */
    private Button getShowQualityOfServiceDescriptionTopicDetailsButton() {
        return showQualityOfServiceDescriptionTopicDetailsButton;
    }

    /**
     * Gets the checkbox button indicating whether or not the quality of service should
     * be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @return the checkbox button indicating whether or not the quality of service should
     * be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     */
    private Button getShowQualityOfServiceTopicDetailsButton() {
        return showQualityOfServiceTopicDetailsButton;
    }

    /**
     * Gets the subscribe to all topics button.
     *
     * @return the subscribe to all topics button.
    */
    private Button getSubscribeToAllTopicsButton() {
        return subscribeToAllTopicsButton;
    }

    /**
     * Gets the use version 1.3.0 broker encoding button.
     *
     * @return the use version 1.3.0 broker encoding button.
     */
    private Button getUseVersion130EncodingButton() {
        return useVersion130EncodingButton;
    }

    /**
     * Handles when the agent id, reconnect interval or target settings are modified.
     */
    private void handleModifiedText() {
        // Any text change rechecks the whole page, so the error message always reflects the first
        // invalid field.
        validate();
    }

    /**
     * Handles when the retained messages button is checked.
     */
    protected void handleRetainAllowedButtonChecked() {
        // Called on every selection change of the retain checkbox, including unchecking.
        Button button = getRetainAllowedButton();
        boolean selection = button.getSelection();

        // ignore unchecking retain allowed 
        if (!selection) {
            return;
        }

        Shell shell = getShell();
        // Yes is index 0 and No is index 1. The last constructor argument makes No the default
        // button.
        String[] buttonLabels = { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL };
        MessageDialog dialog = new MessageDialog(shell,
                                                 RETAIN_ALLOWED_DIALOG_TITLE,
                                                 null,
                                                 RETAIN_ALLOWED_DIALOG_QUESTION,
                                                 MessageDialog.WARNING,
                                                 buttonLabels,
                                                 1);
        int response = dialog.open();
        // Only an explicit Yes keeps the box checked. No, or closing the dialog, unchecks it
        // again. setSelection raises no selection event in SWT, so the listener is not re-entered.
        boolean enabled = response == 0;
        button.setSelection(enabled);
    }

    /**
     * Handles when the show message topic details check button is selected.
     *
     * @param event the selection event. Cannot be <code>null</code>.
     */
    final void handleShowMessageTopicDetailsSelected(SelectionEvent event) {
        // The event source is the 'show message' checkbox this handler is registered on.
        Button button = (Button) event.getSource();
        boolean enable = button.getSelection();
        button = getShowMessageAsHexadecimalTopicDetailsButton();
        // Only the enabled state follows; the hexadecimal checkbox keeps its own checked value,
        // which is still stored on OK.
        button.setEnabled(enable);
    }

    /**
     * Hooks up the shared modify listener.
     */
    private void hookupModifyListener() {
        ModifyListener listener = createModifyListener();
        // The builder receives the same listener, so edits in the target tab also revalidate the
        // page.
        ConsoleConfigurationBuilder builder = getBuilder();
        builder.addModifyListener(listener);
        Text text = getAgentIdText();
        text.addModifyListener(listener);
        text = getReconnectIntervalText();
        text.addModifyListener(listener);
    }

    /* (non-Javadoc)
     * @see org.eclipse.ui.IWorkbenchPreferencePage#init(org.eclipse.ui.IWorkbench)
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Initializes the preference page.
     */
    private void initialize() {
        // Fills every widget from the stored preferences in the same order that savePreferences
        // writes them back. Show message is fetched before the hexadecimal option.
        fetchBrokerAddressPreference();
        fetchBrokerPortPreference();
        fetchHttpPortPreference();
        fetchShowMessageTopicDetailsPreference();
        fetchShowMessageAsHexadecimalTopicDetailsPreference();
        fetchShowDataDescriptionTopicDetailsPreference();
        fetchShowDataTypeTopicDetailsPreference();
        fetchShowQualityOfServiceTopicDetailsPreference();
        fetchShowQualityOfServiceDescriptionTopicDetailsPreference();
        fetchAgentIdPreference();
        fetchReconnectIntervalPreference();
        fetchSubscribeQualityOfServicePreference();
        fetchSubscribeToAllTopicsPreference();
        fetchClearConsoleWhenStartedPreference();
        fetchRetainAllowedPreference();
        fetchUseVersion130EncodingPreference();
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.IPreferencePage#isValid()
     */
    public boolean isValid() {
        // The inherited state is checked first. validate runs only when it passes, and also
        // refreshes the page's error message as a side effect.
        boolean valid = super.isValid();
        if (!valid) {
            return false;
        }
        valid = validate();
        return valid;
    }

    /**
     * Indicates whether or not the agent id is valid.
     *
     * @return <code>true</code> if the agent id is valid; <code>false</code>
     * otherwise.
     */
    private boolean isValidAgentId() {
        Text text = getAgentIdText();
        String value = text.getText();
        IMicroBrokerConsolePreferences model = getModel();
        // The model decides what counts as a valid agent id; this method only reports the result.
        boolean valid = model.isValidAgentId(value);
        if (!valid) {
            // The error is set here but never cleared here; validate clears it once every check
            // passes.
            setErrorMessage(INVALID_BROKER_ID_FIELD_ERROR);
        }
        return valid;
    }

    /**
     * Indicates whether or not the reconnect interval is valid.
     *
     * @return <code>true</code> if the reconnect interval is valid; <code>false</code>
     * otherwise.
     */
    private boolean isValidReconnectInterval() {
        boolean valid = true;
        Text text = getReconnectIntervalText();
        String value = text.getText();
        try {
            // Empty text, non-digits, or a value outside the long range all raise
            // NumberFormatException and count as invalid. For example, "" and "5s" both fail.
            long ms = Long.parseLong(value);
            IMicroBrokerConsolePreferences model = getModel();
            // A number that parses still has to pass the model's own range check.
            valid = model.isValidReconnectInterval(ms);
        } catch (NumberFormatException exception) {
            valid = false;
        }
        if (!valid) {
            setErrorMessage(INVALID_RECONNECT_INTERVAL_ERROR);
        }
        return valid;
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.PreferencePage#performDefaults()
     */
    protected void performDefaults() {
        // Resets every widget to the model's default values without saving anything; the defaults
        // are written only if the user then presses OK or Apply.
        fetchDefaultBrokerAddressPreference();
        fetchDefaultBrokerPortPreference();
        fetchDefaultHttpPortPreference();
        fetchShowDefaultMessageTopicDetailsPreference();
        fetchShowDefaultMessageAsHexadecimalTopicDetailsPreference();
        fetchShowDefaultDataDescriptionTopicDetailsPreference();
        fetchShowDefaultDataTypeTopicDetailsPreference();
        fetchShowDefaultQualityOfServiceTopicDetailsPreference();
        fetchShowDefaultQualityOfServiceDescriptionTopicDetailsPreference();
        fetchDefaultAgentIdPreference();
        fetchDefaultReconnectIntervalPreference();
        fetchDefaultSubscribeQualityOfServicePreference();
        fetchDefaultSubscribeToAllTopicsPreference();
        fetchDefaultClearConsoleWhenStartedPreference();
        fetchDefaultRetainAllowedPreference();
        fetchDefaultUseVersion130EncodingPreference();
        // Runs last so the inherited handling sees the widgets already holding their defaults.
        super.performDefaults();
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.IPreferencePage#performOk()
     */
    public boolean performOk() {
        // When the page is invalid, nothing is saved and false is returned, which keeps the dialog
        // open.
        boolean valid = isValid();
        if (valid) {
            savePreferences();
        }
        return valid;
    }

    /**
     * Saves the console preferences.
     */
    private void savePreferences() {
        // These store methods rely on the page having validated first; the reconnect interval is
        // parsed without a guard.
        storeBrokerAddressPreference();
        storeBrokerPortPreference();
        storeHttpPortPreference();
        storeShowMessageTopicDetailsPreference();
        storeShowMessageAsHexadecimalTopicDetailsPreference();
        storeShowDataDescriptionTopicDetailsPreference();
        storeShowDataTypeTopicDetailsPreference();
        storeShowQualityOfServiceTopicDetailsPreference();
        storeShowQualityOfServiceDescriptionTopicDetailsPreference();
        storeAgentIdPreference();
        storeReconnectIntervalPreference();
        storeSubscribeQualityOfServicePreference();
        storeSubscribeToAllTopicsPreference();
        storeClearConsoleWhenStartedPreference();
        storeRetainAllowedPreference();
        storeUseVersion130EncodingPreference();
        IMicroBrokerConsolePreferences model = getModel();
        // All setters run before a single save, so the preferences are persisted together.
        model.save();
    }

    /**
     * Sets the agent id text field.
     *
     * @param agentIdText the agent id text field.
     */
    private void setAgentIdText(Text agentIdText) {
        this.agentIdText = agentIdText;
    }

    /**
     * Sets the console configuration builder.
     *
     * @param builder the console configuration builder.
     */
    private void setBuilder(ConsoleConfigurationBuilder builder) {
        this.builder = builder;
    }

    /**
     * Sets the 'clear console when connection started' check box button.
     *
     * @param clearConsoleWhenStartedButton the 'clear console when connection started' check box button.
     */
    private void setClearConsoleWhenStartedButton(Button clearConsoleWhenStartedButton) {
        this.clearConsoleWhenStartedButton = clearConsoleWhenStartedButton;
    }

    /**
     * Displays the value in a text control and sets the begin and end range
     * for the selection to the end of the value.
     *
     * @param text the text control. Cannot be <code>null</code>.
     * @param value the value to display.
     */
    private void setText(Text text, String value) {
        text.setText(value);
        // Moves the caret to the end of the value, for example to position 4 after "1883".
        int end = text.getCharCount();
        text.setSelection(end);
    }

    /**
     * Sets the reconnect interval text field.
     *
     * @param reconnectIntervalText the reconnect interval text field.
     */
    private void setReconnectIntervalText(Text reconnectIntervalText) {
        this.reconnectIntervalText = reconnectIntervalText;
    }

    /**
     * Sets the check box button indicating whether or not publications are
     * allowed that are sent without the retain flag.
     *
     * @param retainAllowedButton the check box button.
     */
    private void setRetainAllowedButton(Button retainAllowedButton) {
        this.retainAllowedButton = retainAllowedButton;
    }

    /**
     * Sets the checkbox button indicating whether or not the data description should
     * be displayed as part of a <code>ShowTopicDetailsDataFamily</code> publication.
     *
     * @param showDataDescriptionTopicDetailsButton the checkbox button.
     */
    private void setShowDataDescriptionTopicDetailsButton(Button showDataDescriptionTopicDetailsButton) {
        this.showDataDescriptionTopicDetailsButton = showDataDescriptionTopicDetailsButton;
    }

    /**
     * Sets the checkbox button indicating whether or not the data type should
     * be displayed as part of a <code>ShowTopicDetailsDataFamily</code> publication.
     *
     * @param showDataTypeTopicDetailsButton the checkbox button.
     */
    private void setShowDataTypeTopicDetailsButton(Button showDataTypeTopicDetailsButton) {
        this.showDataTypeTopicDetailsButton = showDataTypeTopicDetailsButton;
    }

    /**
     * Sets the checkbox button indicating whether or not a hexadecimal representation 
     * of the message should be displayed as part of a <code>ShowTopicDetailsMessageFamily</code>
     * publication.
     *
     * @param showMessageAsHexadecimalTopicDetailsButton the checkbox button.
     */
    private void setShowMessageAsHexadecimalTopicDetailsButton(Button showMessageAsHexadecimalTopicDetailsButton) {
        this.showMessageAsHexadecimalTopicDetailsButton = showMessageAsHexadecimalTopicDetailsButton;
    }

    /**
     * Sets the checkbox button indicating whether or not the message should
     * be displayed as part of a <code>ShowTopicDetailsMessageFamily</code> publication.
     *
     * @param showMessageTopicDetailsButton the checkbox button.
     */
    private void setShowMessageTopicDetailsButton(Button showMessageTopicDetailsButton) {
        this.showMessageTopicDetailsButton = showMessageTopicDetailsButton;
    }

    /**
     * Sets the checkbox button indicating whether or not the quality of service description
     * should be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @param showQualityOfServiceDescriptionTopicDetailsButton the checkbox button.
     */
    private void setShowQualityOfServiceDescriptionTopicDetailsButton(Button showQualityOfServiceDescriptionTopicDetailsButton) {
        this.showQualityOfServiceDescriptionTopicDetailsButton = showQualityOfServiceDescriptionTopicDetailsButton;
    }

    /**
     * Sets the checkbox button indicating whether or not the quality of service
     * should be displayed as part of a <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publication.
     *
     * @param showQualityOfServiceTopicDetailsButton the checkbox button.
     */
    private void setShowQualityOfServiceTopicDetailsButton(Button showQualityOfServiceTopicDetailsButton) {
        this.showQualityOfServiceTopicDetailsButton = showQualityOfServiceTopicDetailsButton;
    }

    /**
     * Sets the subscribe to all topics button.
     *
     * @param subscribeToAllTopicsButton the subscribe to all topics button.
    */
    private void setSubscribeToAllTopicsButton(Button subscribeToAllTopicsButton) {
        this.subscribeToAllTopicsButton = subscribeToAllTopicsButton;
    }

    /**
     * Sets the use version 1.3.0 broker encoding check box button.
     *
     * @param useVersion130EncodingButton the use version 1.3.0 broker encoding button.
     */
    private void setUseVersion130EncodingButton(Button useVersion130EncodingButton) {
        this.useVersion130EncodingButton = useVersion130EncodingButton;
    }

    /**
     * Stores the agent id preference.
     */
    private void storeAgentIdPreference() {
        String value = getAgentId();
        IMicroBrokerConsolePreferences model = getModel();
        model.setAgentId(value);
    }

    /**
     * Stores the broker address preference.
     */
    private void storeBrokerAddressPreference() {
        ConsoleConfigurationBuilder builder = getBuilder();
        String value = builder.getBrokerAddress();
        IMicroBrokerConsolePreferences model = getModel();
        model.setBrokerAddress(value);
    }

    /**
     * Stores the broker port preference.
     */
    private void storeBrokerPortPreference() {
        ConsoleConfigurationBuilder builder = getBuilder();
        String value = builder.getBrokerPort();
        IMicroBrokerConsolePreferences model = getModel();
        model.setBrokerPort(value);
    }

    /**
     * Stores the 'clear console when connection started' preference.
     */
    private void storeClearConsoleWhenStartedPreference() {
        Button button = getClearConsoleWhenStartedButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setClearConsoleWhenStarted(value);
    }

    /**
     * Stores the HTTP port preference.
     */
    private void storeHttpPortPreference() {
        ConsoleConfigurationBuilder builder = getBuilder();
        String value = builder.getHttpPort();
        IMicroBrokerConsolePreferences model = getModel();
        model.setHttpPort(value);
    }

    /**
     * Stores the reconnect interval preference.
     */
    private void storeReconnectIntervalPreference() {
        Text text = getReconnectIntervalText();
        String valueString = text.getText();
        // Cannot fail when reached through performOk, because isValidReconnectInterval has already
        // parsed the same text. Called without validation, it can throw NumberFormatException.
        long value = Long.parseLong(valueString);
        IMicroBrokerConsolePreferences model = getModel();
        model.setReconnectInterval(value);
    }

    /**
     * Stores the value of the preference that indicates whether or not publications
     * are allowed that are sent without the retain flag.
     */
    private void storeRetainAllowedPreference() {
        Button button = getRetainAllowedButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setRetainAllowed(value);
    }

    /**
     * Stores the preference value that indicates whether or not the data description
     * is automatically shown when <code>ShowTopicDetailsDataFamily</code> publications
     * are received.
     */
    private void storeShowDataDescriptionTopicDetailsPreference() {
        Button button = getShowDataDescriptionTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowDataDescriptionTopicDetails(value);
    }

    /**
     * Stores the preference value that indicates whether or not the data type is
     * automatically shown when <code>ShowTopicDetailsDataFamily</code> publications
     * are received.
     */
    private void storeShowDataTypeTopicDetailsPreference() {
        Button button = getShowDataTypeTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowDataTypeTopicDetails(value);
    }

    /**
     * Stores the preference value that indicates whether or not the message should
     * be shown as a hexadecimal representation when <code>ShowTopicDetailsMessageFamily</code>
     * publications are received.
     */
    private void storeShowMessageAsHexadecimalTopicDetailsPreference() {
        Button button = getShowMessageAsHexadecimalTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowMessageAsHexadecimalTopicDetails(value);
    }

    /**
     * Stores the preference value that indicates whether or not message topic
     * details are automatically shown when publications are received.
     */
    private void storeShowMessageTopicDetailsPreference() {
        Button button = getShowMessageTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowMessageTopicDetails(value);
    }

    /**
     * Stores the preference value that indicates whether or not the quality of service description
     * is automatically shown when <code>ShowTopicDetailsQualityOfServiceFamily</code> publications
     * are received.
     */
    private void storeShowQualityOfServiceDescriptionTopicDetailsPreference() {
        Button button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowQualityOfServiceDescriptionTopicDetails(value);
    }

    /**
     * Stores the preference value that indicates whether or not the quality of service
     * is automatically shown when <code>ShowTopicDetailsQualityOfServiceFamily</code>
     * publications are received.
     */
    private void storeShowQualityOfServiceTopicDetailsPreference() {
        Button button = getShowQualityOfServiceTopicDetailsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setShowQualityOfServiceTopicDetails(value);
    }

    /**
     * Stores the subscribe to all topics preference.
     */
    private void storeSubscribeToAllTopicsPreference() {
        Button button = getSubscribeToAllTopicsButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setSubscribeToAllTopics(value);
    }

    /**
     * Stores the use version 1.3.0 broker encoding preference.
     */
    private void storeUseVersion130EncodingPreference() {
        Button button = getUseVersion130EncodingButton();
        boolean value = button.getSelection();
        IMicroBrokerConsolePreferences model = getModel();
        model.setUseVersion130Encoding(value);
    }

    /* (non-Javadoc)
     * @see org.eclipse.jface.preference.PreferencePage#updateApplyButton()
     */
    protected void updateApplyButton() {
        // Every time the apply button state is recomputed, the page is revalidated too, so the
        // error message stays current.
        super.updateApplyButton();
        validate();
    }

    /**
     * Validates the preferences.
     *
     * @return <code>true</code> if the preferences are valid; <code>false</code>
     * otherwise.
     */
    private boolean validate() {
        // The target configuration is checked first. If it fails, its message is shown and the
        // agent id and interval are not checked.
        String message = null;
        ConsoleConfigurationBuilder builder = getBuilder();

        // validate the target configuration
        boolean valid = builder.isValid();
        if (!valid) {
            message = builder.getErrorMessage();
            setErrorMessage(message);
            return false;
        }

        // validate agent id and reconnect interval
        valid = valid && isValidAgentId();
        valid = valid && isValidReconnectInterval();
        if (valid) {
            // The error message is cleared only when every check passes; otherwise the first
            // failing check's message stays.
            setErrorMessage(null);
        }

        return valid;
    }

    /**
     * Builds the label and combo for the subscribe quality of service.
     *
     * @param parent the parent <code>Composite</code>.
     */
    private void buildSubscribeQualityOfServiceCombo(Composite parent) {
        buildLabel(parent, SUBSCRIBE_QUALITY_OF_SERVICE);
        Combo combo = buildCombo(parent, SUBSCRIBE_QUALITY_OF_SERVICE_TOOL_TIP);
        // Entries are added in level order, so the item index equals the level: 0, 1, 2.
        combo.add(QOS_AT_MOST_ONCE);
        combo.add(QOS_AT_LEAST_ONCE);
        combo.add(QOS_ONLY_ONCE);
        setSubscribeQualityOfServiceCombo(combo);
    }

    /**
     * Builds a read-only combo.
     *
     * @return the combo.
     */
    private Combo buildCombo(Composite parent, String toolTip) {
        // READ_ONLY means the user can only pick an entry, so getText always returns one of the
        // QoS strings once one has been set.
        Combo combo = new Combo(parent, SWT.READ_ONLY);
        combo.setToolTipText(toolTip);
        return combo;
    }

    /**
     * Sets the subscribe quality of service combo.
     *
     * @param subscribeQualityOfServiceCombo the subscribe quality of service combo.
     */
    private void setSubscribeQualityOfServiceCombo(Combo subscribeQualityOfServiceCombo) {
        this.subscribeQualityOfServiceCombo = subscribeQualityOfServiceCombo;
    }

    /**
     * Gets the subscribe quality of service combo.
     *
     * @return the subscribe quality of service combo.
     */
    private Combo getSubscribeQualityOfServiceCombo() {
        return subscribeQualityOfServiceCombo;
    }

    /**
     * Fetches the subscribe quality of service preference.
     */
    private void fetchSubscribeQualityOfServicePreference() {
        IMicroBrokerConsolePreferences model = getModel();
        int subscribeQualityOfService = model.getSubscribeQualityOfService();
        Combo combo = getSubscribeQualityOfServiceCombo();
        String text = toQualityOfServiceString(subscribeQualityOfService);
        // toQualityOfServiceString returns one of the combo's own entries, so the read-only combo
        // accepts the text.
        combo.setText(text);
    }

    /**
     * Fetches the default subscribe quality of service preference.
     */
    private void fetchDefaultSubscribeQualityOfServicePreference() {
        IMicroBrokerConsolePreferences model = getModel();
        int subscribeQualityOfService = model.getDefaultSubscribeQualityOfService();
        Combo combo = getSubscribeQualityOfServiceCombo();
        String text = toQualityOfServiceString(subscribeQualityOfService);
        combo.setText(text);
    }

    /**
     * Stores the subscribe quality of service preference.
     */
    private void storeSubscribeQualityOfServicePreference() {
        Combo combo = getSubscribeQualityOfServiceCombo();
        String valueString = combo.getText();
        // Throws IllegalArgumentException if the combo text matches no entry, for example when
        // nothing was ever selected.
        int value = toQualityOfServiceInt(valueString);
        IMicroBrokerConsolePreferences model = getModel();
        model.setSubscribeQualityOfService(value);
    }

    /**
     * Converts a quality of service combo entry to its level.
     */
    private int toQualityOfServiceInt(String text) {
        // Inverse of toQualityOfServiceString. Matching is by exact entry text, so a changed label
        // string breaks the round trip.
        int i;
        if (QOS_AT_MOST_ONCE.equals(text)) {
            i = 0;
        } else if (QOS_AT_LEAST_ONCE.equals(text)) {
            i = 1;
        } else if (QOS_ONLY_ONCE.equals(text)) {
            i = 2;
        } else {
            // Any other text, including an empty string, is rejected and the text becomes the
            // exception message.
            throw new IllegalArgumentException(text);
        }
        return i;
    }

    /**
     * Converts a quality of service level to its combo entry.
     */
    private String toQualityOfServiceString(int qualityOfService) {
        // Only levels 0 to 2 map to entries. A stored level such as 3 throws here, which stops the
        // page from being filled.
        String text = null;
        switch (qualityOfService) {
        case 0:
            text = QOS_AT_MOST_ONCE;
            break;
        case 1:
            text = QOS_AT_LEAST_ONCE;
            break;
        case 2:
            text = QOS_ONLY_ONCE;
            break;
        default:
            throw new IllegalArgumentException(String.valueOf(qualityOfService));
        }
        return text;
    }
}
