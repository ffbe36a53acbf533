/*
 * Builds a two-tab workbench preference page for the query explorer and keeps its widgets in step
 * with the plugin's stored preferences. The Target tab holds the controls that
 * ExplorerConfigurationBuilder adds for host and port, plus a reminder checkbox. The second tab
 * holds ten topic-detail checkboxes. createContents builds the widgets, loads the stored values
 * into them and then attaches a modify listener so that text edits revalidate the page.
 * performDefaults loads the model's default values, and performOk validates, writes back, saves
 * and refreshes the open explorer view only when a topic-detail choice changed.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.help.WorkbenchHelp;

/**
 * The button fields are assigned only while createContents runs, so performDefaults, performOk and
 * every fetch or store method depend on the workbench having created the page contents first.
 */
public class ExplorerPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

    /**
     * Each constant is a lookup key passed to Messages.getString; every checkbox pairs a label key
     * with a tool tip key, while DESCRIPTION, SHOW_TOPIC_DETAILS and TARGET supply only a page
     * description or a tab label.
     */
    private static final String COUNT_KEY = "ExplorerPreferencePage.Count"; //$NON-NLS-1$
    private static final String COUNT_TOOL_TIP_KEY = "ExplorerPreferencePage.CountToolTip"; //$NON-NLS-1$
    private static final String DATA_DESCRIPTION_KEY = "ExplorerPreferencePage.DataDescription"; //$NON-NLS-1$
    private static final String DATA_DESCRIPTION_TOOL_TIP_KEY = "ExplorerPreferencePage.DataDescriptionToolTip"; //$NON-NLS-1$
    private static final String DATA_TYPE_KEY = "ExplorerPreferencePage.DataType"; //$NON-NLS-1$
    private static final String DATA_TYPE_TOOL_TIP_KEY = "ExplorerPreferencePage.DataTypeToolTip"; //$NON-NLS-1$
    private static final String DATE_AND_TIME_KEY = "ExplorerPreferencePage.DateAndTime"; //$NON-NLS-1$
    private static final String DATE_AND_TIME_TOOL_TIP_KEY = "ExplorerPreferencePage.DateAndTimeToolTip"; //$NON-NLS-1$
    private static final String DESCRIPTION_KEY = "ExplorerPreferencePage.Description"; //$NON-NLS-1$
    private static final String DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_KEY = "ExplorerPreferencePage.DisplayInstallDependencyServletReminder"; //$NON-NLS-1$
    private static final String DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_TOOL_TIP_KEY = "ExplorerPreferencePage.DisplayInstallDependencyServletReminderToolTip"; //$NON-NLS-1$
    private static final String MESSAGE_AS_HEXADECIMAL_KEY = "ExplorerPreferencePage.MessageAsHexadecimal"; //$NON-NLS-1$
    private static final String MESSAGE_AS_HEXADECIMAL_TOOL_TIP_KEY = "ExplorerPreferencePage.MessageAsHexadecimalToolTip"; //$NON-NLS-1$
    private static final String MESSAGE_KEY = "ExplorerPreferencePage.Message"; //$NON-NLS-1$
    private static final String MESSAGE_TOOL_TIP_KEY = "ExplorerPreferencePage.MessageToolTip"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_DESCRIPTION_KEY = "ExplorerPreferencePage.QualityOfServiceDescription"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP_KEY = "ExplorerPreferencePage.QualityOfServiceDescriptionToolTip"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_KEY = "ExplorerPreferencePage.QualityOfService"; //$NON-NLS-1$
    private static final String QUALITY_OF_SERVICE_TOOL_TIP_KEY = "ExplorerPreferencePage.QualityOfServiceToolTip"; //$NON-NLS-1$
    private static final String RETAIN_KEY = "ExplorerPreferencePage.Retain"; //$NON-NLS-1$
    private static final String RETAIN_TOOL_TIP_KEY = "ExplorerPreferencePage.RetainToolTip"; //$NON-NLS-1$
    private static final String SHOW_TOPIC_DETAILS_KEY = "ExplorerPreferencePage.ShowTopicDetails"; //$NON-NLS-1$
    private static final String TARGET_KEY = "ExplorerPreferencePage.Target"; //$NON-NLS-1$
    private static final String TOPICS_MATCHING_WILDCARD_KEY = "ExplorerPreferencePage.TopicsMatchingWildcard"; //$NON-NLS-1$
    private static final String TOPICS_MATCHING_WILDCARD_TOOL_TIP_KEY = "ExplorerPreferencePage.TopicsMatchingWildcardToolTip"; //$NON-NLS-1$

    /**
     * Attached to the parent composite in build, so the same help context covers both tabs.
     */
    private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.query.ui.preferences";

    /**
     * refreshView looks up the explorer view by this id; when no such view is open, nothing is
     * refreshed.
     */
    private static final String MICRO_BROKER_EXPLORER_VIEW_ID = "com.ibm.esc.mbaf.plugin.query.ui.microBrokerExplorerView";

    /**
     * Created lazily by getBuilder and shared by building, loading, storing, validation and error
     * reporting, so all of these see the same host and port state.
     */
    private ExplorerConfigurationBuilder builder;

    /**
     * Lives on the Target tab; it is null until buildTargetComposite runs.
     */
    private Button displayInstallDependencyServletReminderButton;

    /**
     * This field and the other topic-detail button fields are set by their build methods and later
     * read by the fetch and store methods.
     */
    private Button showCountTopicDetailsButton;

    private Button showDataDescriptionTopicDetailsButton;

    private Button showDataTypeTopicDetailsButton;

    private Button showDateAndTimeButtonTopicDetails;

    private Button showMessageAsHexadecimalTopicDetailsButton;

    /**
     * The selection of this checkbox decides whether the hexadecimal checkbox is enabled.
     */
    private Button showMessageTopicDetailsButton;

    private Button showQualityOfServiceDescriptionTopicDetailsButton;

    private Button showQualityOfServiceTopicDetailsButton;

    private Button showRetainTopicDetailsButton;

    private Button showTopicsMatchingWildcardTopicDetailsButton;

    /**
     * The description is the looked-up text with a colon appended, so a text of "Explorer" becomes
     * "Explorer:"; String.valueOf turns a null lookup into "null:" instead of making the
     * StringBuffer constructor throw.
     */
    public ExplorerPreferencePage() {
        String description = new StringBuffer(String.valueOf(Messages.getString(DESCRIPTION_KEY)))
                .append(':')
                .toString();
        setDescription(description);
    }

    private Composite build(Composite parent) {

        // Help is set on the parent rather than on the folder, so it applies to the whole page
        // area.
        WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);

        // Tabs appear in the order the build calls add them, so Target is first and Show topic
        // details second.
        TabFolder folder = new TabFolder(parent, SWT.NONE);
        buildTargetComposite(folder);
        buildShowTopicDetailsComposite(folder);

        // Applied after both tabs exist so the dialog font reaches every widget the page created,
        // including those added by the builder.
        Dialog.applyDialogFont(parent);
        return folder;
    }

    /**
     * Creates an SWT.CHECK button; the caller keeps the reference through its setter, because the
     * page reads the selection later.
     */
    private Button buildCheckbox(Composite parent, String text, String toolTip) {

        Button button = new Button(parent, SWT.CHECK);
        button.setText(text);
        button.setToolTipText(toolTip);

        return button;
    }

    /**
     * Uses a margin of 5 pixels in each direction for both tab composites.
     */
    private Composite buildComposite(Composite parent, int columns) {

        Composite composite = buildComposite(parent, columns, 5, 5);
        return composite;
    }

    private Composite buildComposite(Composite parent, int columns, int marginWidth,
            int marginHeight) {

        Composite composite = new Composite(parent, SWT.NONE);

        // The second argument false lets columns take different widths; both callers ask for one
        // column.
        GridLayout layout = new GridLayout(columns, false);
        layout.marginWidth = marginWidth;
        layout.marginHeight = marginHeight;
        composite.setLayout(layout);

        // The layout data asks the composite to fill the available width horizontally.
        Object gridData = new GridData(GridData.FILL_HORIZONTAL);
        composite.setLayoutData(gridData);

        return composite;
    }

    /**
     * Label and tool tip come from Messages; the button is stored so
     * fetchServletReminderPreference and storeServletReminderPreference can read and set it.
     */
    private void buildDisplayInstallDependencyServletReminderButton(Composite parent) {

        String text = Messages.getString(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_KEY);
        String toolTip = Messages.getString(DISPLAY_INSTALL_DEPENDENCY_SERVLET_REMINDER_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setDisplayInstallDependencyServletReminderButton(button);
    }

    private void buildShowCountTopicDetailsButton(Composite parent) {

        String text = Messages.getString(COUNT_KEY);
        String toolTip = Messages.getString(COUNT_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowCountTopicDetailsButton(button);
    }

    private void buildShowDataDescriptionTopicDetailsButton(Composite parent) {

        String text = Messages.getString(DATA_DESCRIPTION_KEY);
        String toolTip = Messages.getString(DATA_DESCRIPTION_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowDataDescriptionTopicDetailsButton(button);
    }

    private void buildShowDataTypeTopicDetailsButton(Composite parent) {

        String text = Messages.getString(DATA_TYPE_KEY);
        String toolTip = Messages.getString(DATA_TYPE_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowDataTypeTopicDetailsButton(button);
    }

    private void buildShowDateAndTimeTopicDetailsButton(Composite parent) {

        String text = Messages.getString(DATE_AND_TIME_KEY);
        String toolTip = Messages.getString(DATE_AND_TIME_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowDateAndTimeButtonTopicDetails(button);
    }

    /**
     * The hexadecimal choice depends on the message choice, so it is built directly after the
     * message checkbox and indented beneath it.
     */
    private void buildShowMessageAsHexadecimalTopicDetailsButton(Composite parent) {

        String text = Messages.getString(MESSAGE_AS_HEXADECIMAL_KEY);
        String toolTip = Messages.getString(MESSAGE_AS_HEXADECIMAL_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        // Shifts the checkbox 20 pixels right inside the single-column grid so it reads as nested
        // under the message checkbox.
        gridData.horizontalIndent = 20;
        button.setLayoutData(gridData);

        setShowMessageAsHexadecimalTopicDetailsButton(button);
    }

    /**
     * Besides building the checkbox, this hooks a selection listener so the hexadecimal checkbox
     * follows each toggle.
     */
    private void buildShowMessageTopicDetailsButton(Composite parent) {

        String text = Messages.getString(MESSAGE_KEY);
        String toolTip = Messages.getString(MESSAGE_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        // Each click on the message checkbox calls handleMessageSelected, which enables the
        // hexadecimal checkbox exactly when the message checkbox is checked.
        SelectionListener listener = new SelectionAdapter() {

            public void widgetSelected(SelectionEvent event) {
                handleMessageSelected();
            }
        };
        button.addSelectionListener(listener);

        setShowMessageTopicDetailsButton(button);
    }

    private void buildShowQualityOfServiceDescriptionTopicDetailsButton(Composite parent) {

        String text = Messages.getString(QUALITY_OF_SERVICE_DESCRIPTION_KEY);
        String toolTip = Messages.getString(QUALITY_OF_SERVICE_DESCRIPTION_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowQualityOfServiceDescriptionTopicDetailsButton(button);
    }

    private void buildShowQualityOfServiceTopicDetailsButton(Composite parent) {

        String text = Messages.getString(QUALITY_OF_SERVICE_KEY);
        String toolTip = Messages.getString(QUALITY_OF_SERVICE_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowQualityOfServiceTopicDetailsButton(button);
    }

    private void buildShowRetainTopicDetailsButton(Composite parent) {

        String text = Messages.getString(RETAIN_KEY);
        String toolTip = Messages.getString(RETAIN_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowRetainTopicDetailsButton(button);
    }

    /**
     * With a single-column grid the ten checkboxes stack vertically in the order of the calls
     * below; moving the hexadecimal call would detach its indent from the message checkbox.
     */
    private void buildShowTopicDetailsComposite(TabFolder folder) {

        Composite composite = buildComposite(folder, 1);

        buildShowMessageTopicDetailsButton(composite);
        buildShowMessageAsHexadecimalTopicDetailsButton(composite);
        buildShowDataDescriptionTopicDetailsButton(composite);
        buildShowDataTypeTopicDetailsButton(composite);
        buildShowQualityOfServiceTopicDetailsButton(composite);
        buildShowQualityOfServiceDescriptionTopicDetailsButton(composite);
        buildShowRetainTopicDetailsButton(composite);
        buildShowCountTopicDetailsButton(composite);
        buildShowDateAndTimeTopicDetailsButton(composite);
        buildShowTopicsMatchingWildcardTopicDetailsButton(composite);

        String label = Messages.getString(SHOW_TOPIC_DETAILS_KEY);
        createTabItem(folder, label, composite);
    }

    private void buildShowTopicsMatchingWildcardTopicDetailsButton(Composite parent) {

        String text = Messages.getString(TOPICS_MATCHING_WILDCARD_KEY);
        String toolTip = Messages.getString(TOPICS_MATCHING_WILDCARD_TOOL_TIP_KEY);
        Button button = buildCheckbox(parent, text, toolTip);

        setShowTopicsMatchingWildcardTopicDetailsButton(button);
    }

    /**
     * The builder's controls are created before the reminder checkbox, so they sit above it on the
     * Target tab.
     */
    private void buildTargetComposite(TabFolder folder) {

        Composite composite = buildComposite(folder, 1);

        ExplorerConfigurationBuilder builder = getBuilder();
        // The builder puts its own controls into the composite; the page only reaches them through
        // the builder's getters, setters and listener hook.
        builder.build(composite);

        buildDisplayInstallDependencyServletReminderButton(composite);

        String label = Messages.getString(TARGET_KEY);
        createTabItem(folder, label, composite);
    }

    /**
     * Order matters: build creates the buttons and builder controls, initialize then fills them
     * (it would fail on null buttons before build), and the modify listener is attached last,
     * after all stored values are loaded.
     */
    protected Control createContents(Composite parent) {

        Composite composite = build(parent);
        initialize();
        hookupModifyListener();

        return composite;
    }

    /**
     * Every text modification reported through the builder is routed to handleModifiedText, which
     * revalidates and updates the error line.
     */
    private ModifyListener createModifyListener() {

        return new ModifyListener() {

            public void modifyText(ModifyEvent e) {
                handleModifiedText();
            }
        };
    }

    /**
     * The control becomes the body of the new tab; both callers create it with the folder as its
     * parent.
     */
    private void createTabItem(TabFolder folder, String text, Control control) {

        TabItem item = new TabItem(folder, SWT.NONE);
        item.setText(text);
        item.setControl(control);
    }

    /**
     * Only the enabled state changes; the hexadecimal selection is kept, so a disabled but checked
     * box is still stored as true by storeShowTopicDetailsPreferences.
     */
    private void enableShowMessageAsHexadecimalTopicDetailsButton() {

        Button showMessageTopicDetailsButton = getShowMessageTopicDetailsButton();
        boolean enable = showMessageTopicDetailsButton.getSelection();

        Button showMessageAsHexadecimalTopicDetailsButton = getShowMessageAsHexadecimalTopicDetailsButton();
        showMessageAsHexadecimalTopicDetailsButton.setEnabled(enable);
    }

    /**
     * The fetchDefault methods copy the model's default values into the widgets only; nothing
     * reaches the model until performOk stores and saves.
     */
    private void fetchDefaultHostPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        String value = model.getDefaultHost();

        ExplorerConfigurationBuilder builder = getBuilder();
        builder.setHost(value);
    }

    private void fetchDefaultPortPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        String value = model.getDefaultPort();

        ExplorerConfigurationBuilder builder = getBuilder();
        builder.setPort(value);
    }

    /**
     * Sets the reminder checkbox to the model's default value.
     */
    private void fetchDefaultServletReminderPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        boolean value = model.getDefaultDisplayInstallDependencyServletReminder();

        Button reminderButton = getDisplayInstallDependencyServletReminderButton();
        reminderButton.setSelection(value);
    }

    /**
     * Same sequence as fetchShowTopicDetailsPreferences but with the default getters; the
     * hexadecimal enabled state is computed after the message button is set, so it reflects the
     * new default.
     */
    private void fetchDefaultShowTopicDetailsPreferences() {

        IMicroBrokerQueryPreferences model = getModel();

        Button button = getShowMessageTopicDetailsButton();
        boolean value = model.getDefaultShowMessageTopicDetails();
        button.setSelection(value);

        button = getShowMessageAsHexadecimalTopicDetailsButton();
        value = model.getDefaultShowMessageAsHexadecimalTopicDetails();
        button.setSelection(value);
        // Reads the message button just updated above, e.g. a default of false for message
        // disables the hexadecimal checkbox.
        enableShowMessageAsHexadecimalTopicDetailsButton();

        button = getShowDataDescriptionTopicDetailsButton();
        value = model.getDefaultShowDataDescriptionTopicDetails();
        button.setSelection(value);

        button = getShowDataTypeTopicDetailsButton();
        value = model.getDefaultShowDataTypeTopicDetails();
        button.setSelection(value);

        button = getShowQualityOfServiceTopicDetailsButton();
        value = model.getDefaultShowQualityOfServiceTopicDetails();
        button.setSelection(value);

        button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        value = model.getDefaultShowQualityOfServiceDescriptionTopicDetails();
        button.setSelection(value);

        button = getShowRetainTopicDetailsButton();
        value = model.getDefaultShowRetainTopicDetails();
        button.setSelection(value);

        button = getShowCountTopicDetailsButton();
        value = model.getDefaultShowCountTopicDetails();
        button.setSelection(value);

        button = getShowDateAndTimeButtonTopicDetails();
        value = model.getDefaultShowDateAndTimeTopicDetails();
        button.setSelection(value);

        button = getShowTopicsMatchingWildcardTopicDetailsButton();
        value = model.getDefaultShowTopicsMatchingWildcardTopicDetails();
        button.setSelection(value);
    }

    /**
     * Loads the stored host into the builder, the counterpart of storeHostPreference.
     */
    private void fetchHostPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        String value = model.getHost();

        ExplorerConfigurationBuilder builder = getBuilder();
        builder.setHost(value);
    }

    /**
     * Loads the stored port into the builder, the counterpart of storePortPreference.
     */
    private void fetchPortPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        String value = model.getPort();

        ExplorerConfigurationBuilder builder = getBuilder();
        builder.setPort(value);
    }

    /**
     * Loads the stored reminder flag into its checkbox.
     */
    private void fetchServletReminderPreference() {

        IMicroBrokerQueryPreferences model = getModel();
        boolean value = model.getDisplayInstallDependencyServletReminder();

        Button button = getDisplayInstallDependencyServletReminderButton();
        button.setSelection(value);
    }

    /**
     * Loads each stored topic-detail flag into its checkbox, in the same order as the checkboxes
     * appear.
     */
    private void fetchShowTopicDetailsPreferences() {

        IMicroBrokerQueryPreferences model = getModel();
        boolean value = model.getShowMessageTopicDetails();

        Button button = getShowMessageTopicDetailsButton();
        button.setSelection(value);
        // The message flag is kept so the hexadecimal checkbox can be enabled from it, with the
        // same result as enableShowMessageAsHexadecimalTopicDetailsButton.
        boolean enabled = value;

        value = model.getShowMessageAsHexadecimalTopicDetails();
        button = getShowMessageAsHexadecimalTopicDetailsButton();
        button.setSelection(value);
        button.setEnabled(enabled);

        value = model.getShowDataDescriptionTopicDetails();
        button = getShowDataDescriptionTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowDataTypeTopicDetails();
        button = getShowDataTypeTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowQualityOfServiceTopicDetails();
        button = getShowQualityOfServiceTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowQualityOfServiceDescriptionTopicDetails();
        button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowRetainTopicDetails();
        button = getShowRetainTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowCountTopicDetails();
        button = getShowCountTopicDetailsButton();
        button.setSelection(value);

        value = model.getShowDateAndTimeTopicDetails();
        button = getShowDateAndTimeButtonTopicDetails();
        button.setSelection(value);

        value = model.getShowTopicsMatchingWildcardTopicDetails();
        button = getShowTopicsMatchingWildcardTopicDetailsButton();
        button.setSelection(value);
    }

    /**
     * Creates the builder on first use while holding the page's lock, so callers that arrive
     * together still end up with one instance; later calls return that same builder.
     */
    private ExplorerConfigurationBuilder getBuilder() {

        synchronized (this) {
            if (builder == null) {
                setBuilder(new ExplorerConfigurationBuilder());
            }
        }
        return builder;
    }

    private Button getDisplayInstallDependencyServletReminderButton() {

        return displayInstallDependencyServletReminderButton;
    }

    /**
     * Returns the {@link IMicroBrokerQueryPreferences} from
     * {@link MicroBrokerQueryPlugin}.
     * <p>
     * 
     * @return The {@link IMicroBrokerQueryPreferences} from
     *         {@link MicroBrokerQueryPlugin}.
     */
    private IMicroBrokerQueryPreferences getModel() {
        // The model is fetched from the plugin singleton on every call rather than cached, so each
        // fetch and store works against whatever preferences object the plugin currently returns.
        MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
        IMicroBrokerQueryPreferences model = plugin.getPreferences();
        return model;
    }

    private Button getShowCountTopicDetailsButton() {

        return showCountTopicDetailsButton;
    }

    private Button getShowDataDescriptionTopicDetailsButton() {

        return showDataDescriptionTopicDetailsButton;
    }

    private Button getShowDataTypeTopicDetailsButton() {

        return showDataTypeTopicDetailsButton;
    }

    private Button getShowDateAndTimeButtonTopicDetails() {

        return showDateAndTimeButtonTopicDetails;
    }

    private Button getShowMessageAsHexadecimalTopicDetailsButton() {

        return showMessageAsHexadecimalTopicDetailsButton;
    }

    private Button getShowMessageTopicDetailsButton() {

        return showMessageTopicDetailsButton;
    }

    private Button getShowQualityOfServiceDescriptionTopicDetailsButton() {

        return showQualityOfServiceDescriptionTopicDetailsButton;
    }

    private Button getShowQualityOfServiceTopicDetailsButton() {

        return showQualityOfServiceTopicDetailsButton;
    }

    private Button getShowRetainTopicDetailsButton() {

        return showRetainTopicDetailsButton;
    }

    private Button getShowTopicsMatchingWildcardTopicDetailsButton() {

        return showTopicsMatchingWildcardTopicDetailsButton;
    }

    /**
     * Package-visible so the anonymous selection listener in buildShowMessageTopicDetailsButton
     * can reach it.
     */
    final void handleMessageSelected() {

        enableShowMessageAsHexadecimalTopicDetailsButton();
    }

    /**
     * Runs the builder's validity check, then shows whatever error message the builder reports; a
     * null message clears the page's error line.
     */
    private void handleModifiedText() {

        validate();
        updateErrorMessage();
    }

    /**
     * Hooks up the {@link ModifyListener} the {@link ExplorerPreferencePage}
     * uses to listen for changes to the text in the host and port
     * {@link Control}s.
     * 
     * @see #createModifyListener
     */
    private void hookupModifyListener() {

        // The listener is handed to the builder, which owns the text controls it is attached to.
        ModifyListener listener = createModifyListener();

        ExplorerConfigurationBuilder builder = getBuilder();
        builder.addModifyListener(listener);
    }

    /**
     * Nothing is prepared here; the model comes from the plugin singleton when needed and the
     * widgets are created in createContents.
     */
    public void init(IWorkbench workbench) {
    }

    /**
     * Loads host, port, reminder and topic-detail values from the model's current values, not its
     * defaults.
     */
    private void initialize() {

        fetchHostPreference();
        fetchPortPreference();
        fetchServletReminderPreference();
        fetchShowTopicDetailsPreferences();
    }

    /**
     * The page's own validity is checked first; only when it is true does the builder decide, so
     * super false or builder false both give false.
     */
    public boolean isValid() {

        boolean valid = super.isValid();
        if (!valid) {
            return false;
        }

        valid = validate();
        return valid;
    }

    /**
     * The defaults are shown in the widgets before the superclass runs its own handling; they are
     * persisted only by a later performOk.
     */
    protected void performDefaults() {

        fetchDefaultHostPreference();
        fetchDefaultPortPreference();
        fetchDefaultServletReminderPreference();
        fetchDefaultShowTopicDetailsPreferences();

        super.performDefaults();
    }

    /**
     * When invalid, nothing is stored and false is returned, which in JFace keeps the preference
     * dialog open; the error line is refreshed in both cases so the user sees why.
     */
    public boolean performOk() {

        boolean valid = isValid();
        if (valid) {
            savePreferences();
        }

        updateErrorMessage();
        return valid;
    }

    /**
     * Returns quietly when the explorer view is not open; otherwise the view found under that id
     * is cast to ExplorerView and asked to refresh.
     */
    private void refreshView() {

        UiUtility utility = UiUtility.getInstance();
        IViewPart view = utility.findView(MICRO_BROKER_EXPLORER_VIEW_ID);

        if (view == null) {
            return;
        }

        ExplorerView explorer = (ExplorerView) view;
        explorer.refreshView(false);
    }

    /**
     * All setters run before one save call, so the model is written once per performOk.
     */
    private void savePreferences() {

        storeHostPreference();
        storePortPreference();
        storeServletReminderPreference();
        // The topic-detail store compares the widgets with the model, so it must run before save
        // and against values the earlier store calls did not touch.
        storeShowTopicDetailsPreferences();

        IMicroBrokerQueryPreferences model = getModel();
        model.save();
    }

    /**
     * Only getBuilder calls this, inside its lock.
     */
    private void setBuilder(ExplorerConfigurationBuilder builder) {

        this.builder = builder;
    }

    private void setDisplayInstallDependencyServletReminderButton(Button displayInstallDependencyServletReminderButton) {

        this.displayInstallDependencyServletReminderButton = displayInstallDependencyServletReminderButton;
    }

    private void setShowCountTopicDetailsButton(Button showCountTopicDetailsButton) {

        this.showCountTopicDetailsButton = showCountTopicDetailsButton;
    }

    private void setShowDataDescriptionTopicDetailsButton(Button showDataDescriptionTopicDetailsButton) {

        this.showDataDescriptionTopicDetailsButton = showDataDescriptionTopicDetailsButton;
    }

    private void setShowDataTypeTopicDetailsButton(Button showDataTypeTopicDetailsButton) {

        this.showDataTypeTopicDetailsButton = showDataTypeTopicDetailsButton;
    }

    private void setShowDateAndTimeButtonTopicDetails(Button showDateAndTimeButtonTopicDetails) {

        this.showDateAndTimeButtonTopicDetails = showDateAndTimeButtonTopicDetails;
    }

    private void setShowMessageAsHexadecimalTopicDetailsButton(
            Button showMessageAsHexadecimalTopicDetailsButton) {

        this.showMessageAsHexadecimalTopicDetailsButton = showMessageAsHexadecimalTopicDetailsButton;
    }

    private void setShowMessageTopicDetailsButton(Button showMessageTopicDetailsButton) {

        this.showMessageTopicDetailsButton = showMessageTopicDetailsButton;
    }

    private void setShowQualityOfServiceDescriptionTopicDetailsButton(
            Button showQualityOfServiceDescriptionTopicDetailsButton) {

        this.showQualityOfServiceDescriptionTopicDetailsButton = showQualityOfServiceDescriptionTopicDetailsButton;
    }

    private void setShowQualityOfServiceTopicDetailsButton(
            Button showQualityOfServiceTopicDetailsButton) {

        this.showQualityOfServiceTopicDetailsButton = showQualityOfServiceTopicDetailsButton;
    }

    private void setShowRetainTopicDetailsButton(Button showRetainTopicDetailsButton) {

        this.showRetainTopicDetailsButton = showRetainTopicDetailsButton;
    }

    private void setShowTopicsMatchingWildcardTopicDetailsButton(
            Button showTopicsMatchingWildcardTopicDetailsButton) {

        this.showTopicsMatchingWildcardTopicDetailsButton = showTopicsMatchingWildcardTopicDetailsButton;
    }

    /**
     * Copies the builder's host value into the model; saving happens later in savePreferences.
     */
    private void storeHostPreference() {

        ExplorerConfigurationBuilder builder = getBuilder();
        String value = builder.getHost();

        IMicroBrokerQueryPreferences model = getModel();
        model.setHost(value);
    }

    /**
     * Copies the builder's port value into the model; saving happens later in savePreferences.
     */
    private void storePortPreference() {

        ExplorerConfigurationBuilder builder = getBuilder();
        String value = builder.getPort();

        IMicroBrokerQueryPreferences model = getModel();
        model.setPort(value);
    }

    /**
     * Copies the reminder checkbox selection into the model.
     */
    private void storeServletReminderPreference() {

        Button button = getDisplayInstallDependencyServletReminderButton();
        boolean value = button.getSelection();

        IMicroBrokerQueryPreferences model = getModel();
        model.setDisplayInstallDependencyServletReminder(value);
    }

    /**
     * Each of the ten checkboxes is compared with the model, and only a differing value is
     * written. Any write sets the flag, e.g. toggling only Retain gives one setter call and one
     * refresh, while no change gives no refresh. This is the only caller of refreshView, so host,
     * port or reminder changes never refresh the view.
     */
    private void storeShowTopicDetailsPreferences() {

        boolean refreshViewRequired = false;

        IMicroBrokerQueryPreferences model = getModel();

        Button button = getShowMessageTopicDetailsButton();
        boolean value = button.getSelection();
        boolean modelValue = model.getShowMessageTopicDetails();
        if (modelValue != value) {
            model.setShowMessageTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowMessageAsHexadecimalTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowMessageAsHexadecimalTopicDetails();
        if (modelValue != value) {
            model.setShowMessageAsHexadecimalTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowDataDescriptionTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowDataDescriptionTopicDetails();
        if (modelValue != value) {
            model.setShowDataDescriptionTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowDataTypeTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowDataTypeTopicDetails();
        if (modelValue != value) {
            model.setShowDataTypeTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowQualityOfServiceTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowQualityOfServiceTopicDetails();
        if (modelValue != value) {
            model.setShowQualityOfServiceTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowQualityOfServiceDescriptionTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowQualityOfServiceDescriptionTopicDetails();
        if (modelValue != value) {
            model.setShowQualityOfServiceDescriptionTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowRetainTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowRetainTopicDetails();
        if (modelValue != value) {
            model.setShowRetainTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowCountTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowCountTopicDetails();
        if (modelValue != value) {
            model.setShowCountTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowDateAndTimeButtonTopicDetails();
        value = button.getSelection();
        modelValue = model.getShowDateAndTimeTopicDetails();
        if (modelValue != value) {
            model.setShowDateAndTimeTopicDetails(value);
            refreshViewRequired = true;
        }

        button = getShowTopicsMatchingWildcardTopicDetailsButton();
        value = button.getSelection();
        modelValue = model.getShowTopicsMatchingWildcardTopicDetails();
        if (modelValue != value) {
            model.setShowTopicsMatchingWildcardTopicDetails(value);
            refreshViewRequired = true;
        }

        // Skipping the refresh when nothing changed leaves the explorer view untouched on an OK
        // with no topic-detail edits.
        if (!refreshViewRequired) {
            return;
        }

        refreshView();
    }

    /**
     * Whenever the framework refreshes the apply button, the error line is re-synced from the
     * builder as well.
     */
    protected void updateApplyButton() {

        super.updateApplyButton();
        updateErrorMessage();
    }

    /**
     * Copies the builder's current error message to the page; a null message clears the page's
     * error line.
     */
    private void updateErrorMessage() {

        ExplorerConfigurationBuilder builder = getBuilder();
        String message = builder.getErrorMessage();
        setErrorMessage(message);
    }

    /**
     * Validity is decided by the builder alone, so the checkbox states never make the page
     * invalid.
     */
    private boolean validate() {

        ExplorerConfigurationBuilder builder = getBuilder();
        boolean valid = builder.isValid();
        return valid;
    }

}
