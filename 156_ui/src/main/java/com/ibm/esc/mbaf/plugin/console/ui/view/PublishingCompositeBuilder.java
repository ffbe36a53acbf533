package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListener;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;
import com.ibm.esc.mbaf.util.MbafUtility;

import java.text.MessageFormat;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Preferences;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Layout;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Builds an SWT composite which provides topic, data, and quality of service
 * input fields and a publish button.
 */
class PublishingCompositeBuilder
{
    /**
     * The multi-level wildcard character.
     */
    private static final char MULTI_LEVEL_WILDCARD_CHARACTER = '#';

    /**
     * The single-level wildcard character.
     */
    private static final char SINGLE_LEVEL_WILDCARD_CHARACTER = '+';

    /**
     * The colon character.
     */
    private static final char COLON_CHARACTER = ':';

    /**
     * The data key.
     */
    private static final String DATA_KEY = "PublishingCompositeBuilder.Data"; //$NON-NLS-1$

    /**
     * The data tool tip key.
     */
    private static final String DATA_TOOL_TIP_KEY = "PublishingCompositeBuilder.DataToolTip"; //$NON-NLS-1$

    /**
     * The data type key.
     */
    private static final String DATA_TYPE_KEY = "PublishingCompositeBuilder.DataType"; //$NON-NLS-1$

    /**
     * The data type tool tip key.
     */
    private static final String DATA_TYPE_TOOL_TIP_KEY = "PublishingCompositeBuilder.DataTypeToolTip"; //$NON-NLS-1$

    /**
     * The data value incompatible with data type key.
     */
    private static final String DATA_VALUE_INCOMPATIBLE_WITH_DATA_TYPE_KEY = "PublishingCompositeBuilder.DataValueIncompatibleWithDataType"; //$NON-NLS-1$

    /**
     * The error key.
     */
    private static final String ERROR_KEY = "Common.Error"; //$NON-NLS-1$

    /**
     * The publish key.
     */
    private static final String PUBLISH_KEY = "PublishingCompositeBuilder.Publish"; //$NON-NLS-1$

    /**
     * The publish tool tip key.
     */
    private static final String PUBLISH_TOOL_TIP_KEY = "PublishingCompositeBuilder.PublishToolTip"; //$NON-NLS-1$

    /**
     * The quality of service key.
     */
    private static final String QOS_KEY = "PublishingCompositeBuilder.QoS"; //$NON-NLS-1$

    /**
     * The quality of service tool tip key.
     */
    private static final String QOS_TOOL_TIP_KEY = "PublishingCompositeBuilder.QosToolTip"; //$NON-NLS-1$

    /**
     * The quality of service at most once key.
     */
    private static final String QOS_AT_MOST_ONCE_KEY = "Common.QosAtMostOnce"; //$NON-NLS-1$

    /**
     * The quality of service at least once key.
     */
    private static final String QOS_AT_LEAST_ONCE_KEY = "Common.QosAtLeastOnce"; //$NON-NLS-1$

    /**
     * The quality of service only once key.
     */
    private static final String QOS_ONLY_ONCE_KEY = "Common.QosOnlyOnce"; //$NON-NLS-1$

    /**
     * The retain key.
     */
    private static final String RETAIN_KEY = "PublishingCompositeBuilder.Retain"; //$NON-NLS-1$

    /**
     * The retain tool tip key.
     */
    private static final String RETAIN_TOOL_TIP_KEY = "PublishingCompositeBuilder.RetainToolTip"; //$NON-NLS-1$

    /**
     * The topic key.
     */
    private static final String TOPIC_KEY = "Common.Topic"; //$NON-NLS-1$

    /**
     * The topic tool tip key.
     */
    private static final String TOPIC_TOOL_TIP_KEY = "PublishingCompositeBuilder.TopicToolTip"; //$NON-NLS-1$

    /**
     * The unable to publish data type key.
     */
    private static final String UNABLE_TO_PUBLISH_DATA_TYPE_KEY = "PublishingCompositeBuilder.UnableToPublishDataType"; //$NON-NLS-1$

    /**
     * The boolean down key.
     */
    private static final String BOOLEAN_DOWN_KEY = "PublishingCompositeBuilder.Boolean_Down"; //$NON-NLS-1$

    /**
     * The boolean f key.
     */
    private static final String BOOLEAN_F_KEY = "PublishingCompositeBuilder.Boolean_F"; //$NON-NLS-1$

    /**
     * The boolean false key.
     */
    private static final String BOOLEAN_FALSE_KEY = "PublishingCompositeBuilder.Boolean_False"; //$NON-NLS-1$

    /**
     * The boolean n key.
     */
    private static final String BOOLEAN_N_KEY = "PublishingCompositeBuilder.Boolean_N"; //$NON-NLS-1$

    /**
     * The boolean no key.
     */
    private static final String BOOLEAN_NO_KEY = "PublishingCompositeBuilder.Boolean_No"; //$NON-NLS-1$

    /**
     * The boolean off key.
     */
    private static final String BOOLEAN_OFF_KEY = "PublishingCompositeBuilder.Boolean_Off"; //$NON-NLS-1$

    /**
     * The boolean on key.
     */
    private static final String BOOLEAN_ON_KEY = "PublishingCompositeBuilder.Boolean_On"; //$NON-NLS-1$

    /**
     * The boolean t key.
     */
    private static final String BOOLEAN_T_KEY = "PublishingCompositeBuilder.Boolean_T"; //$NON-NLS-1$

    /**
     * The boolean true key.
     */
    private static final String BOOLEAN_TRUE_KEY = "PublishingCompositeBuilder.Boolean_True"; //$NON-NLS-1$

    /**
     * The boolean up key.
     */
    private static final String BOOLEAN_UP_KEY = "PublishingCompositeBuilder.Boolean_Up"; //$NON-NLS-1$

    /**
     * The boolean y key.
     */
    private static final String BOOLEAN_Y_KEY = "PublishingCompositeBuilder.Boolean_Y"; //$NON-NLS-1$

    /**
     * The boolean yes key.
     */
    private static final String BOOLEAN_YES_KEY = "PublishingCompositeBuilder.Boolean_Yes"; //$NON-NLS-1$

    /**
     * The data with colon.
     */
    private static final String DATA = new StringBuffer(String.valueOf(Messages.getString(DATA_KEY))).append(COLON_CHARACTER).toString();

    /**
     * The data tool tip.
     */
    private static final String DATA_TOOL_TIP = Messages.getString(DATA_TOOL_TIP_KEY);

    /**
     * The data type with colon.
     */
    private static final String DATA_TYPE = new StringBuffer(String.valueOf(Messages.getString(DATA_TYPE_KEY))).append(COLON_CHARACTER).toString();

    /**
     * The data type tool tip.
     */
    private static final String DATA_TYPE_TOOL_TIP = Messages.getString(DATA_TYPE_TOOL_TIP_KEY);

    /**
     * The data value incompatible with data type.
     */
    private static final String DATA_VALUE_INCOMPATIBLE_WITH_DATA_TYPE = Messages.getString(DATA_VALUE_INCOMPATIBLE_WITH_DATA_TYPE_KEY);

    /**
     * The error.
     */
    private static final String ERROR = Messages.getString(ERROR_KEY);

    /**
     * The publish.
     */
    private static final String PUBLISH = Messages.getString(PUBLISH_KEY);

    /**
     * The publish tool tip.
     */
    private static final String PUBLISH_TOOL_TIP = Messages.getString(PUBLISH_TOOL_TIP_KEY);

    /**
     * The quality of service with colon.
     */
    private static final String QOS = new StringBuffer(String.valueOf(Messages.getString(QOS_KEY))).append(COLON_CHARACTER).toString();

    /**
     * The quality of service at least once.
     */
    private static final String QOS_AT_LEAST_ONCE = new StringBuffer("1 (").append(Messages.getString(QOS_AT_LEAST_ONCE_KEY)).append(')').toString(); //$NON-NLS-1$

    /**
     * The quality of service at most once.
     */
    private static final String QOS_AT_MOST_ONCE = new StringBuffer("0 (").append(Messages.getString(QOS_AT_MOST_ONCE_KEY)).append(')').toString(); //$NON-NLS-1$

    /**
     * The quality of service only once.
     */
    private static final String QOS_ONLY_ONCE = new StringBuffer("2 (").append(Messages.getString(QOS_ONLY_ONCE_KEY)).append(')').toString(); //$NON-NLS-1$

    /**
     * The quality of service tool tip.
     */
    private static final String QOS_TOOL_TIP = Messages.getString(QOS_TOOL_TIP_KEY);

    /**
     * The retain.
     */
    private static final String RETAIN = Messages.getString(RETAIN_KEY);

    /**
     * The retain tool tip.
     */
    private static final String RETAIN_TOOL_TIP = Messages.getString(RETAIN_TOOL_TIP_KEY);

    /**
     * The topic with colon.
     */
    private static final String TOPIC = new StringBuffer(String.valueOf(Messages.getString(TOPIC_KEY))).append(COLON_CHARACTER).toString();

    /**
     * The topic tool tip.
     */
    private static final String TOPIC_TOOL_TIP = Messages.getString(TOPIC_TOOL_TIP_KEY);

    /**
     * The unable to publish data type.
     */
    private static final String UNABLE_TO_PUBLISH_DATA_TYPE = Messages.getString(UNABLE_TO_PUBLISH_DATA_TYPE_KEY);

    /**
     * The array of true values for booleans.
     */
    private static final String[] TRUE_VALUES = { String.valueOf(true), "1", Messages.getString(BOOLEAN_T_KEY), Messages.getString(BOOLEAN_TRUE_KEY), Messages.getString(BOOLEAN_Y_KEY), Messages.getString(BOOLEAN_YES_KEY), Messages.getString(BOOLEAN_ON_KEY), Messages.getString(BOOLEAN_UP_KEY) }; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The array of false values for booleans.
     */
    private static final String[] FALSE_VALUES = { String.valueOf(false), "0", Messages.getString(BOOLEAN_F_KEY), Messages.getString(BOOLEAN_FALSE_KEY), Messages.getString(BOOLEAN_N_KEY), Messages.getString(BOOLEAN_NO_KEY), Messages.getString(BOOLEAN_OFF_KEY), Messages.getString(BOOLEAN_DOWN_KEY) }; //$NON-NLS-1$ //$NON-NLS-2$

    /**
     * The data text.
     */
    private Text dataText;

    /**
     * The data type combo.
     */
    private Combo dataTypeCombo;

    /**
     * The Micro Broker console model.
     */
    private IMicroBrokerConsole model;

    /**
     * The model listener.
     */
    private MicroBrokerConsoleListener modelListener;

    /**
     * The parent.
     */
    private Composite parent;

    /**
     * The property change listener.
     */
    private Preferences.IPropertyChangeListener propertyChangeListener;

    /**
     * The publish button.
     */
    private Button publishButton;

    /**
     * The quality of service combo.
     */
    private Combo qualityOfServiceCombo;

    /**
     * The retain button.
     */
    private Button retainButton;

    /**
     * The topic combo.
     */
    private Combo topicCombo;

    /**
     * Builds a new Publishing composite builder for the specified Micro Broker
     * console model.
     * 
     * @param model
     *            The Micro Broker console model.
     */
    PublishingCompositeBuilder(IMicroBrokerConsole model)
    {
        super();
        // Attaches the model listener immediately, before any controls exist. Events that arrive
        // before build are dropped by the null check in handlePublishButtonEnabled.
        setModel(model);
    }

    /**
     * Executes the specified runnable asynchronously in the UI thread.
     * 
     * @param runnable
     *            The runnable to run in the UI thread.
     */
    private void asyncExec(Runnable runnable)
    {
        // The runnable is queued on the default display's UI thread, and the caller does not wait
        // for it to run.
        Display display = Display.getDefault();
        display.asyncExec(runnable);
    }

    /**
     * Builds the publishing composite parented by the specified parent
     * composite. Returns the built composite.
     * 
     * @param parent
     *            The parent composite.
     * @return The built composite.
     */
    Composite build(Composite parent)
    {
        setParent(parent);

        // Three grid columns. The rows are: the topic label and topic combo (span 2); the data
        // label and data text (span 2); the data type label, the row holding the data type,
        // quality of service and retain controls, and the publish button.
        int columns = 3;
        int layoutStyle = GridData.FILL_BOTH;

        Composite composite = buildComposite(parent, columns, layoutStyle);
        buildTopicControls(composite);
        buildDataControls(composite);
        buildBottomRow(composite);
        buildPublishButtonControls(composite);

        // Registered last. The handler changes the retain button, which must already exist. The
        // setter also detaches any listener from an earlier build.
        setPropertyChangeListener(createPropertyChangeListener());

        return composite;
    }

    /**
     * Builds the data type label, the data type combo, the quality of service
     * controls, and the retain button.
     * 
     * @param parent
     *            The parent composite.
     */
    private void buildBottomRow(Composite parent)
    {
        // The "Data Type:" label
        buildLabel(parent, DATA_TYPE);

        // The composite and data type, quality of service, and retain button
        Composite formComposite = new Composite(parent, SWT.NONE);
        // A FormLayout is used so the data type combo, quality of service controls and retain
        // button sit in one row inside a single grid cell.
        Layout layout = new FormLayout();
        formComposite.setLayout(layout);

        // The data type combo
        buildDataTypeCombo(formComposite);

        // The quality of service controls
        buildQualityOfServiceControls(formComposite);

        // The retain button
        buildRetainButton(formComposite);
    }

    /**
     * Builds a button parented by the parent composite with the specified text
     * and tool tip.
     * 
     * @param parent
     *            The parent composite.
     * @param style
     *            The button style.
     * @param text
     *            The text.
     * @param toolTipText
     *            The tool tip text.
     * @return The button.
     */
    private Button buildButton(Composite parent, int style, String text, String toolTipText)
    {
        Button button = new Button(parent, style);
        button.setText(text);
        button.setToolTipText(toolTipText);
        return button;
    }

    /**
     * Builds a combo parented by the parent composite with the specified style
     * and tool tip text.
     * 
     * @param parent
     *            The parent composite.
     * @param style
     *            The SWT style.
     * @param toolTipText
     *            The tool tip text.
     * @return The combo.
     */
    private Combo buildCombo(Composite parent, int style, String toolTipText)
    {
        Combo combo = new Combo(parent, style);
        combo.setToolTipText(toolTipText);
        return combo;
    }

    /**
     * Builds a composite parented by the parent composite with the specified
     * columns and layout style. Returns the built composite.
     * 
     * @param parent
     *            The parent composite.
     * @param columns
     *            The columns.
     * @param layoutStyle
     *            The layout style.
     * @return The built composite.
     */
    private Composite buildComposite(Composite parent, int columns, int layoutStyle)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout(columns, false);
        layout.marginHeight = 3;
        layout.marginWidth = 3;
        composite.setLayout(layout);
        Object gridData = new GridData(layoutStyle);
        composite.setLayoutData(gridData);
        return composite;
    }

    /**
     * Builds the data label and the data text.
     * 
     * @param composite
     *            The parent composite.
     */
    private void buildDataControls(Composite composite)
    {
        // The "Data:" label
        Label label = buildLabel(composite, DATA);
        // Aligned to the top because the data text next to it grows in both directions.
        GridData gridData = new GridData(GridData.VERTICAL_ALIGN_BEGINNING);
        label.setLayoutData(gridData);

        // The data text
        int style = SWT.BORDER | SWT.V_SCROLL | SWT.WRAP;
        Text text = buildText(composite, style, DATA_TOOL_TIP);
        setDataText(text);
        gridData = new GridData(GridData.FILL_BOTH);
        // Fills the remaining two of the three grid columns and takes the extra vertical space.
        gridData.horizontalSpan = 2;
        text.setLayoutData(gridData);
    }

    /**
     * Builds the data type combo parented by the specified parent composite.
     * 
     * @param parent
     *            The parent composite.
     */
    private void buildDataTypeCombo(Composite parent)
    {
        Combo dataTypeCombo = buildCombo(parent, SWT.READ_ONLY, DATA_TYPE_TOOL_TIP);
        setDataTypeCombo(dataTypeCombo);

        SelectionListener listener = createDataTypeComboSelectionListener();
        dataTypeCombo.addSelectionListener(listener);

        // Items must be added before setText. A read-only SWT combo ignores text that is not one
        // of its items.
        populateDataTypeCombo();

        String dataType = getDataTypePreference();
        // If the stored data type is not one of DataTypeUtility's names, the read-only combo
        // ignores it. getDataType would then return an empty string, which matches no branch in
        // handlePublishButtonClicked and gets logged as an unsupported type.
        dataTypeCombo.setText(dataType);
    }

    /**
     * Builds a label parented by the parent composite with the specified text.
     * 
     * @param parent
     *            The parent composite.
     * @param text
     *            The text.
     * @return The label.
     */
    private Label buildLabel(Composite parent, String text)
    {
        Label label = new Label(parent, SWT.NONE);
        label.setText(text);
        return label;
    }

    /**
     * Builds the publish push button.
     * 
     * @param parent
     *            The parent composite.
     */
    private void buildPublishButtonControls(Composite parent)
    {
        Button button = buildButton(parent, SWT.PUSH, PUBLISH, PUBLISH_TOOL_TIP);
        setPublishButton(button);
        // Starts disabled. Only a connected event or a topic edit, applied through
        // setPublishButtonEnabled, can enable it.
        button.setEnabled(false);
        SelectionListener listener = createPublishButtonSelectionListener();
        button.addSelectionListener(listener);
        GridData gridData = new GridData(GridData.HORIZONTAL_ALIGN_END | GridData.VERTICAL_ALIGN_CENTER);
        // Fixed width of 75 pixels, placed at the right end of the last grid row.
        gridData.widthHint = 75;
        button.setLayoutData(gridData);
    }

    /**
     * Builds the quality of service controls.
     * 
     * @param parent
     *            The parent composite.
     */
    private void buildQualityOfServiceControls(Composite parent)
    {
        Label qualityOfServiceLabel = buildLabel(parent, QOS);
        Combo qualityOfServiceCombo = buildCombo(parent, SWT.READ_ONLY, QOS_TOOL_TIP);
        setQualityOfServiceCombo(qualityOfServiceCombo);

        SelectionListener qualityOfServiceComboSelectionListener = createQualityOfServiceComboSelectionListener();
        qualityOfServiceCombo.addSelectionListener(qualityOfServiceComboSelectionListener);

        // Must precede setText for the same reason as the data type combo: a read-only combo only
        // accepts item text.
        populateQualityOfServiceCombo();

        int qualityOfService = getQualityOfServicePreference();
        // Throws IllegalArgumentException if the stored preference is outside 0 to 2, so build
        // fails for such a value.
        String qualityOfServiceText = toQualityOfServiceString(qualityOfService);
        qualityOfServiceCombo.setText(qualityOfServiceText);

        // The quality of service controls and the retain button are laid out relative to this
        // combo. It must therefore be built before either of them.
        Control dataTypeCombo = getDataTypeCombo();

        // Layout quality of service label
        FormData data = new FormData();
        // Places the label 15 pixels to the right of the data type combo and centers it vertically
        // on that combo.
        data.left = new FormAttachment(dataTypeCombo, 15, SWT.RIGHT);
        data.top = new FormAttachment(dataTypeCombo, 0, SWT.CENTER);
        qualityOfServiceLabel.setLayoutData(data);

        // Layout quality of service combo
        data = new FormData();
        // Only the left edge is attached, so the combo keeps its default top position in the form.
        data.left = new FormAttachment(qualityOfServiceLabel, 5, SWT.RIGHT);
        qualityOfServiceCombo.setLayoutData(data);
    }

    /**
     * Builds the retain button parented by the specified parent composite.
     * 
     * @param parent
     *            The parent composite.
     */
    private void buildRetainButton(Composite parent)
    {
        Button retainButton = buildButton(parent, SWT.CHECK, RETAIN, RETAIN_TOOL_TIP);
        setRetainButton(retainButton);

        // Set enablement
        IMicroBrokerConsolePreferences preferences = getPreferences();
        // Initial enablement comes from the preference. Later changes arrive through the property
        // change listener registered at the end of build.
        boolean enabled = preferences.getRetainAllowed();
        retainButton.setEnabled(enabled);

        // Layout
        FormData data = new FormData();
        // Reads the combo fields directly. buildBottomRow must create the data type combo and the
        // quality of service combo before this button.
        data.left = new FormAttachment(qualityOfServiceCombo, 15, SWT.RIGHT);
        data.top = new FormAttachment(dataTypeCombo, 0, SWT.CENTER);
        retainButton.setLayoutData(data);
    }

    /**
     * Builds a text composite parented by the specified parent composite with
     * the specified style and tool tip text.
     * 
     * @param composite
     *            The parent composite.
     * @param style
     *            The SWT style.
     * @param toolTipText
     *            The tool tip text.
     *@return The text.
     */
    private Text buildText(Composite composite, int style, String toolTipText)
    {
        Text text = new Text(composite, style);
        text.setToolTipText(toolTipText);
        return text;
    }

    /**
     * Builds the topic controls.
     * 
     * @param composite
     *            The parent composite.
     */
    private void buildTopicControls(Composite composite)
    {
        buildLabel(composite, TOPIC);
        Combo combo = buildCombo(composite, SWT.NONE, TOPIC_TOOL_TIP);
        setTopicCombo(combo);
        populateTopicCombo();
        GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
        // Spans the two columns after the label, so the combo lines up with the data text below.
        gridData.horizontalSpan = 2;
        combo.setLayoutData(gridData);

        ModifyListener modifyListener = createTopicComboModifyListener();
        // Added after populateTopicCombo. Filling the list does not run the enablement check, so
        // the first check happens on a user edit or a model event.
        combo.addModifyListener(modifyListener);
    }

    /**
     * Checks the valid boolean string with the specified data. If it is not a
     * valid boolean string, an exception is thrown.
     * 
     * @param data
     *            The data.
     */
    private void checkValidBooleanString(String data)
    {
        // Accepts any string found in either the true list or the false list, for example "1",
        // "0", "true" or "FALSE" in any case, plus the localized words.
        boolean valid = isValidBooleanString(data, TRUE_VALUES) || isValidBooleanString(data, FALSE_VALUES);
        if (!valid)
        {
            throw new IllegalArgumentException(data);
        }
    }

    /**
     * Copies the selected text of the control with focus to the clipboard. If
     * no control has focus, nothing occurs.
     */
    void copySelectionToClipboard()
    {
        Control control = getControlWithFocus();
        if (control == null)
        {
            return;
        }
        // Only Text and Combo are handled. A focused control of any other type is left unchanged.
        if (control instanceof Text)
        {
            Text text = (Text) control;
            text.copy();
        }
        else if (control instanceof Combo)
        {
            Combo combo = (Combo) control;
            combo.copy();
        }
    }

    /**
     * Creates a data type combo selection listener that stores data type
     * preference when the selection occurs.
     * 
     * @return The data type combo selection listener.
     */
    private SelectionListener createDataTypeComboSelectionListener()
    {
        return new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                storeDataTypePreference();
            }
        };
    }

    /**
     * Creates a Micro Broker console model listener that handles state change
     * events.
     * 
     * @return The Micro Broker console model listener.
     */
    private MicroBrokerConsoleListener createMicroBrokerConsoleModelListener()
    {
        return new MicroBrokerConsoleListenerAdapter()
        {
            public void connected()
            {
                handleModelConnected();
            }

            public void disconnected()
            {
                handleModelDisconnected();
            }

            public void publishedTopicsChanged()
            {
                handlePublishedTopicsChanged();
            }
        };
    }

    /**
     * Creates a property change listener that handles property changes.
     * 
     * @return The property change listener.
     */
    private Preferences.IPropertyChangeListener createPropertyChangeListener()
    {
        return new Preferences.IPropertyChangeListener()
        {
            public void propertyChange(Preferences.PropertyChangeEvent event)
            {
                handlePropertyChange(event);
            }
        };
    }

    /**
     * Creates a publish button selection listener that handles publish button
     * click events.
     * 
     * @return The publish button selection listener.
     */
    private SelectionListener createPublishButtonSelectionListener()
    {
        return new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent e)
            {
                handlePublishButtonClicked();
            }
        };
    }

    /**
     * Creates a quality of service combo selection listener that stores the
     * quality of service preference when the selection occurs.
     * 
     * @return The quality of service combo selection listener.
     */
    private SelectionListener createQualityOfServiceComboSelectionListener()
    {
        return new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                storeQualityOfServicePreference();
            }
        };
    }

    /**
     * Creates a topic combo modify listener that handles modify events.
     * 
     * @return The topic combo modify listener.
     */
    private ModifyListener createTopicComboModifyListener()
    {
        return new ModifyListener()
        {
            public void modifyText(ModifyEvent event)
            {
                handleTopicComboModified();
            }
        };
    }

    /**
     * Cuts the selected text of the control with focus to the clipboard. If no
     * control has focus, nothing occurs.
     */
    void cutSelectionToClipboard()
    {
        Control control = getControlWithFocus();
        if (control == null)
        {
            return;
        }
        if (control instanceof Text)
        {
            Text text = (Text) control;
            text.cut();
        }
        else if (control instanceof Combo)
        {
            Combo combo = (Combo) control;
            combo.cut();
        }
    }

    /**
     * Disposes of the publisher by removing controls and listeners and setting
     * to null.
     */
    void dispose()
    {
        synchronized (this)
        {
            setDataText(null);
            setDataTypeCombo(null);
            // Must come before setModelListener(null). setModel removes the current listener from
            // the model, and after the field is cleared that instance could no longer be found.
            setModel(null);
            setModelListener(null);
            setPublishButton(null);
            setTopicCombo(null);
            setQualityOfServiceCombo(null);
        }
        // Outside the synchronized block because it only touches the preferences, not the widget
        // fields that posted runnables read.
        setPropertyChangeListener(null);
        // Saves the data type and quality of service stored by the combo listeners, so they
        // persist after the view closes.
        savePreferences();
    }

    /**
     * Returns the control which currently has focus within the publisher, if
     * any. If none of the children have focus, null is returned.
     * 
     * @return The control which currently has focus within the publisher.
     */
    private Control getControlWithFocus()
    {
        UiUtility utility = UiUtility.getInstance();
        Control parent = getParent();
        // Searches for the focused control under the composite passed to build. Before build has
        // run, the parent is null.
        Control result = utility.getControlWithFocus(parent);
        return result;
    }

    /**
     * Returns the data to be published.
     * 
     * @return The data to be published.
     */
    private String getData()
    {
        Text text = getDataText();
        String data = text.getText();
        return data;
    }

    /**
     * Returns the data text.
     * 
     * @return The data text.
     */
    private Text getDataText()
    {
        return dataText;
    }

    /**
     * Returns the data type.
     * 
     * @return The data type.
     */
    private String getDataType()
    {
        Combo combo = getDataTypeCombo();
        String dataType = combo.getText();
        return dataType;
    }

    /**
     * Returns the data type combo.
     * 
     * @return The data type combo.
     */
    private Combo getDataTypeCombo()
    {
        return dataTypeCombo;
    }

    /**
     * Returns the data type preference.
     * 
     * @return The data type preference.
     */
    private String getDataTypePreference()
    {
        IMicroBrokerConsolePreferences preferences = getPreferences();
        String dataType = preferences.getDataType();
        return dataType;
    }

    /**
     * Returns the Micro Broker console model.
     * 
     * @return The Micro Broker console model.
     */
    private IMicroBrokerConsole getModel()
    {
        return model;
    }

    /**
     * Returns the model listener.
     * 
     * @return The model listener.
     */
    private MicroBrokerConsoleListener getModelListener()
    {
        // Lazily creates one listener and keeps it. The constructor's call to setModel is the
        // first caller, so the listener exists before it is added to a model.
        synchronized (this)
        {
            if (modelListener == null)
            {
                MicroBrokerConsoleListener listener = createMicroBrokerConsoleModelListener();
                setModelListener(listener);
            }
        }
        return modelListener;
    }

    /**
     * Returns the parent.
     * 
     * @return The parent.
     */
    private Composite getParent()
    {
        return parent;
    }

    /**
     * Returns the preferences for the Micro Broker console model.
     * 
     * @return The preferences for the Micro Broker console model.
     */
    private IMicroBrokerConsolePreferences getPreferences()
    {
        MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
        IMicroBrokerConsolePreferences model = plugin.getPreferences();
        return model;
    }

    /**
     * Returns the publish button.
     * 
     * @return The publish button.
     */
    private Button getPublishButton()
    {
        return publishButton;
    }

    /**
     * Returns the sorted list of published topics.
     * 
     * @return The list of published topics.
     */
    private List getPublishedTopics()
    {
        IMicroBrokerConsole model = getModel();
        List topics = model.getPublishedTopics();
        // Sorts the returned list in place. The list must be modifiable and hold mutually
        // comparable elements. The loop in populateTopicCombo casts each one to String.
        Collections.sort(topics);
        return topics;
    }

    /**
     * Returns the quality of service for this publisher.
     * 
     * @return The quality of service for this publisher.
     */
    private int getQualityOfService()
    {
        Combo combo = getQualityOfServiceCombo();
        String text = combo.getText();
        int qualityOfService = toQualityOfServiceInt(text);
        return qualityOfService;
    }

    /**
     * Returns the quality of service combo.
     * 
     * @return The quality of service combo.
     */
    private Combo getQualityOfServiceCombo()
    {
        return qualityOfServiceCombo;
    }

    /**
     * Returns the quality of service preference.
     * 
     * @return The quality of service preference.
     */
    private int getQualityOfServicePreference()
    {
        IMicroBrokerConsolePreferences preferences = getPreferences();
        int qualityOfService = preferences.getPublishQualityOfService();
        return qualityOfService;
    }

    /**
     * Returns true if the published data is retained by the Micro Broker.
     * Otherwise, false is returned.
     * 
     * @return True if the published data is retained by the Micro Broker.
     *         Otherwise, false is returned.
     */
    private boolean getRetain()
    {
        Button button = getRetainButton();
        boolean retain = button.getSelection();
        return retain;
    }

    /**
     * Returns the retain button.
     * 
     * @return The retain button.
     */
    private Button getRetainButton()
    {
        return retainButton;
    }

    /**
     * Returns the topic.
     * 
     * @return The topic.
     */
    private String getTopic()
    {
        Combo combo = getTopicCombo();
        String topic = combo.getText();
        return topic;
    }

    /**
     * Returns the topic combo.
     * 
     * @return The topic combo.
     */
    private Combo getTopicCombo()
    {
        return topicCombo;
    }

    /**
     * Handles the is retain allowed property changed event by determining
     * whether or not to enable the retain button.
     * 
     * @param event
     *            The property change event.
     */
    private void handleIsRetainAllowedPropertyChanged(Preferences.PropertyChangeEvent event)
    {
        Object value = event.getNewValue();
        // The new value for the retain-allowed key must be a Boolean. Anything else throws
        // ClassCastException.
        Boolean wrapper = (Boolean) value;
        boolean retainEnabled = wrapper.booleanValue();
        setRetainEnabled(retainEnabled);
    }

    /**
     * The Micro Broker console model has become connected. When this occurs,
     * the publish button is enabled if the topic is valid.
     */
    protected void handleModelConnected()
    {
        setPublishButtonEnabled(true);
    }

    /**
     * The Micro Broker console model has become disconnected. When this
     * occurs, the publish button is disabled.
     */
    protected void handleModelDisconnected()
    {
        setPublishButtonEnabled(false);
    }

    /**
     * Handles the specified property change event.
     * 
     * @param event
     *            The property change event.
     */
    private void handlePropertyChange(Preferences.PropertyChangeEvent event)
    {
        String property = event.getProperty();
        IMicroBrokerConsolePreferences preferences = getPreferences();
        // Only the retain-allowed key is handled. All other preference changes are ignored.
        if (preferences.isRetainAllowedKey(property))
        {
            handleIsRetainAllowedPropertyChanged(event);
        }
    }

    /**
     * The publish button has been clicked. When this occurs, the data is
     * published as the selected data type, or an error dialog is opened if the
     * data does not match the data type.
     */
    protected void handlePublishButtonClicked()
    {
        String topic = getTopic();
        String data = getData();
        int qualityOfService = getQualityOfService();
        boolean retain = getRetain();
        String dataType = getDataType();
        // Every type except String has leading and trailing whitespace removed before parsing. For
        // example, " 42 " publishes as the int 42. String data is published exactly as typed. The
        // error dialog shows the trimmed value.
        if (!dataType.equals(DataTypeUtility.STRING_DATA_TYPE_NAME))
        {
            data = data.trim();
        }
        try
        {
            if (dataType.equals(DataTypeUtility.STRING_DATA_TYPE_NAME))
            {
                publishString(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.BOOLEAN_DATA_TYPE_NAME))
            {
                publishBoolean(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.BYTE_DATA_TYPE_NAME))
            {
                publishByte(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.CHAR_DATA_TYPE_NAME))
            {
                publishChar(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.DOUBLE_DATA_TYPE_NAME))
            {
                publishDouble(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.FLOAT_DATA_TYPE_NAME))
            {
                publishFloat(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.INT_DATA_TYPE_NAME))
            {
                publishInt(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.LONG_DATA_TYPE_NAME))
            {
                publishLong(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.SHORT_DATA_TYPE_NAME))
            {
                publishShort(topic, data, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.RAW_DECIMAL_BYTES_DATA_TYPE_NAME))
            {
                // Raw byte types are parsed with radix 10 or 16 and sent through primitivePublish
                // rather than publish.
                int radix = 10;
                publishByteArray(topic, data, radix, qualityOfService, retain);
            }
            else if (dataType.equals(DataTypeUtility.RAW_HEXADECIMAL_BYTES_DATA_TYPE_NAME))
            {
                int radix = 16;
                publishByteArray(topic, data, radix, qualityOfService, retain);
            }
            else if (dataType.equals("null")) //$NON-NLS-1$
            {
                publishNull(topic, qualityOfService, retain);
            }
            else
            {
                // Unknown type names are only logged. No dialog is shown and nothing is published.
                handleUnableToPublishDataType(dataType);
            }
        }
        catch (Throwable exception)
        {
            openDataValueIncompatibleWithDataTypeDialog(topic, data, dataType);
        }
    }

    /**
     * If the publish button still exists, it is enabled when the specified
     * state is true and the topic is valid, and disabled otherwise.
     * 
     * @param state
     *            The state.
     */
    protected void handlePublishButtonEnabled(boolean state)
    {
        // Shares the lock with dispose. A posted enablement that runs after dispose therefore sees
        // a null publish button and returns, instead of touching a control that has been released.
        synchronized (this)
        {
            Control control = getPublishButton();
            // Also covers model events that arrive before build has created the button. The
            // constructor registers the model listener before any controls exist.
            if (control == null)
            {
                return;
            }
            // The topic is rechecked here, at the time the change is applied. Because of this, a
            // connected event can never enable publishing while the topic holds a wildcard, and a
            // later topic edit is taken into account.
            state = state && isValidTopic();
            control.setEnabled(state);
        }
    }

    /**
     * The Micro Broker console model published topics have changed. When this
     * occurs asynchronously, the topic combo is re-populated with the published
     * topics.
     */
    protected void handlePublishedTopicsChanged()
    {
        // Posted to the UI thread because model listeners may be called from another thread, and
        // the combo may only be changed on the UI thread.
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                populateTopicCombo();
            }
        };
        asyncExec(runnable);
    }

    /**
     * The topic combo has been modified. When this occurs, the the publish
     * button is enabled if the topic is valid and the model is connected. If
     * not, the publish button is disabled.
     */
    protected void handleTopicComboModified()
    {
        // Evaluated now and applied later on the UI thread. The topic is checked again when the
        // change is applied.
        boolean state = isValidTopic() && isConnected();
        setPublishButtonEnabled(state);
    }

    /**
     * An attempt has been made to publish an unsupported data type. When this
     * occurs, an error is logged indicating that we are unable to publish the
     * specified data type.
     * 
     * @param dataType
     *            The data type.
     */
    private void handleUnableToPublishDataType(String dataType)
    {
        MicroBrokerConsoleUiPlugin plugin = MicroBrokerConsoleUiPlugin.getDefault();
        Object[] values = { dataType };
        // The data type name fills the {0} placeholder of the localized message. The error is
        // logged with no exception attached.
        String message = MessageFormat.format(UNABLE_TO_PUBLISH_DATA_TYPE, values);
        plugin.logError(message, null);
    }

    /**
     * Returns true if the Micro Broker console model is connected. Otherwise,
     * false is returned.
     * 
     * @return True if the Micro Broker console model is connected. Otherwise,
     *         false is returned.
     */
    private boolean isConnected()
    {
        IMicroBrokerConsole model = getModel();
        boolean connected = model.isConnected();
        return connected;
    }

    /**
     * Returns true if the specified data is valid boolean string. Otherwise,
     * false is returned.
     * 
     * @param data
     *            The data.
     * @param values
     *            The array of valid boolean values.
     * @return True if the specified data is valid boolean string. Otherwise,
     *         false is returned.
     */
    private boolean isValidBooleanString(String data, String[] values)
    {
        boolean valid = false;
        int index = 0;
        int length = values.length;
        // Stops at the first match. An empty values array returns false.
        while (!valid && index < length)
        {
            String value = values[index];
            // Case-insensitive match, so "TRUE" matches String.valueOf(true). A null data string
            // matches nothing, and the method returns false.
            valid = value.equalsIgnoreCase(data);
            index++;
        }
        return valid;
    }

    /**
     * Returns true if the topic is valid for publication. Otherwise, false is
     * returned.
     * 
     * @return True if the topic is valid for publication. Otherwise, false is
     *         returned.
     */
    private boolean isValidTopic()
    {
        String topic = getTopic();
        boolean valid = !isWildcardTopic(topic);
        return valid;
    }

    /**
     * Returns true if the specified topic is a wildcard topic. Otherwise, false
     * is returned.
     * 
     * @param topic
     *            The topic.
     * @return True if the specified topic is a wildcard topic. Otherwise, false
     *         is returned.
     */
    private boolean isWildcardTopic(String topic)
    {
        // An empty topic is not treated as a wildcard. isValidTopic therefore reports it as valid,
        // and publishing is not blocked for an empty topic.
        int length = topic.length();
        if (length == 0)
        {
            return false;
        }
        // Any '+' or '#' anywhere makes the topic a wildcard. For example, "a/+/b" and "a/#" are
        // wildcards, and "a/b" is not.
        boolean wildcard = topic.indexOf(SINGLE_LEVEL_WILDCARD_CHARACTER) != -1 || topic.indexOf(MULTI_LEVEL_WILDCARD_CHARACTER) != -1;
        return wildcard;
    }

    /**
     * Opens the data value incompatible with data type dialog with the
     * specified topic, data, and data type.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param dataType
     *            The data type.
     */
    private void openDataValueIncompatibleWithDataTypeDialog(String topic, String data, String dataType)
    {
        // The active shell becomes the dialog's parent. MessageFormat fills {0} with the topic,
        // {1} with the data and {2} with the data type.
        Display display = Display.getDefault();
        Shell shell = display.getActiveShell();
        Object[] values = { topic, data, dataType };
        String message = MessageFormat.format(DATA_VALUE_INCOMPATIBLE_WITH_DATA_TYPE, values);
        MessageDialog.openError(shell, ERROR, message);
    }

    /**
     * Parses a boolean from the specified data.
     * 
     * @param data
     *            The data from which to parse a boolean.
     * @return The parsed boolean.
     */
    private boolean parseBoolean(String data)
    {
        boolean trueValue = isValidBooleanString(data, TRUE_VALUES);
        if (trueValue)
        {
            return true;
        }
        boolean falseValue = isValidBooleanString(data, FALSE_VALUES);
        if (falseValue)
        {
            return false;
        }
        // Only reached when data matches neither list. Boolean.valueOf then returns true only for
        // a case-insensitive "true", and false for everything else, including null.
        Boolean wrapper = Boolean.valueOf(data);
        boolean value = wrapper.booleanValue();
        return value;
    }

    /**
     * Parses a byte array from the specified string data parsed with the
     * specified radix. Returns the parsed byte array.
     * 
     * @param data
     *            The data.
     * @param radix
     *            The radix.
     * @return The parsed byte array.
     */
    private byte[] parseByteArray(String data, int radix)
    {
        MbafUtility utility = MbafUtility.getInstance();
        byte[] bytes = utility.parseByteArray(data, radix);
        return bytes;
    }

    /**
     * Pastes the clipboard text into the control with focus. Any selected text
     * is replaced by the clipboard text. If no control has focus, nothing
     * occurs.
     */
    void paste()
    {
        Control control = getControlWithFocus();
        if (control == null)
        {
            return;
        }
        if (control instanceof Text)
        {
            Text text = (Text) control;
            text.paste();
        }
        else if (control instanceof Combo)
        {
            Combo combo = (Combo) control;
            combo.paste();
        }
    }

    /**
     * Populates the data type combo.
     */
    private void populateDataTypeCombo()
    {
        Combo combo = getDataTypeCombo();
        String[] dataTypeNames = DataTypeUtility.getDataTypeNames();
        for (int i = 0; i < dataTypeNames.length; i++)
        {
            String dataType = dataTypeNames[i];
            combo.add(dataType);
        }
    }

    /**
     * Populates the quality of service combo.
     */
    private void populateQualityOfServiceCombo()
    {
        Combo combo = getQualityOfServiceCombo();
        combo.add(QOS_AT_MOST_ONCE);
        combo.add(QOS_AT_LEAST_ONCE);
        combo.add(QOS_ONLY_ONCE);
    }

    /**
     * Populates the topic combo with the published topics.
     */
    protected void populateTopicCombo()
    {
        Combo combo = getTopicCombo();
        // Saved before removeAll, which clears the combo's edit text. Restoring it keeps the topic
        // the user is typing.
        String text = combo.getText();
        try
        {
            // Redraw is turned off while the list is rebuilt so the combo does not repaint after
            // each add.
            combo.setRedraw(false);
            combo.removeAll();
            List topics = getPublishedTopics();
            for (Iterator iterator = topics.iterator(); iterator.hasNext();)
            {
                String topic = (String) iterator.next();
                combo.add(topic);
            }
        }
        finally
        {
            combo.setText(text);
            combo.setRedraw(true);
        }
    }

    /**
     * Publishes a boolean for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     */
    private void publishBoolean(String topic, String data, int qualityOfService, boolean retain)
    {
        // Throws IllegalArgumentException for anything not in TRUE_VALUES or FALSE_VALUES. As a
        // result, parseBoolean below never reaches its Boolean.valueOf fallback from this path.
        checkValidBooleanString(data);
        IMicroBrokerConsole model = getModel();
        boolean value = parseBoolean(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes the specified data as a byte for the specified topic with the
     * specified quality of service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a byte was not in the correct format to parse.
     */
    private void publishByte(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        byte value = Byte.parseByte(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes the specified string data as a byte array parsed from the
     * string with the specified radix for the specified topic with the
     * specified quality of service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The byte array as a string.
     * @param radix
     *            The radix such as 10 or 16.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a byte was not in the correct format to parse.
     */
    private void publishByteArray(String topic, String data, int radix, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        byte[] value = parseByteArray(data, radix);
        model.primitivePublish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes data as a char for the specified topic with the specified
     * quality of service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     */
    private void publishChar(String topic, String data, int qualityOfService, boolean retain)
    {
        IMicroBrokerConsole model = getModel();
        int length = data.length();
        if (length == 1)
        {
            char value = data.charAt(0);
            model.publish(topic, value, qualityOfService, retain);
        }
        else
        {
            // Reports a wrong length directly instead of throwing. Exactly one character is
            // required after trimming, so "ab" fails, and a single space trims to "" and also
            // fails.
            openDataValueIncompatibleWithDataTypeDialog(topic, data, DataTypeUtility.CHAR_DATA_TYPE_NAME);
        }
    }

    /**
     * Publishes a double for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a double was not in the correct format to parse.
     */
    private void publishDouble(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        double value = Double.parseDouble(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes a float for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a float was not in the correct format to parse.
     */
    private void publishFloat(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        float value = Float.parseFloat(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes a int for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a int was not in the correct format to parse.
     */
    private void publishInt(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        int value = Integer.parseInt(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes a long for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a long was not in the correct format to parse.
     */
    private void publishLong(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        long value = Long.parseLong(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes null with the specified topic, quality of service, and retain
     * flag.
     * 
     * @param topic
     *            The topic.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     */
    private void publishNull(String topic, int qualityOfService, boolean retain)
    {
        IMicroBrokerConsole model = getModel();
        model.publish(topic, qualityOfService, retain);
    }

    /**
     * Publishes a short for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     * @throws NumberFormatException
     *             If a short was not in the correct format to parse.
     */
    private void publishShort(String topic, String data, int qualityOfService, boolean retain) throws NumberFormatException
    {
        IMicroBrokerConsole model = getModel();
        short value = Short.parseShort(data);
        model.publish(topic, value, qualityOfService, retain);
    }

    /**
     * Publishes a String for the specified topic with the specified quality of
     * service and retain flag.
     * 
     * @param topic
     *            The topic.
     * @param data
     *            The data.
     * @param qualityOfService
     *            The quality of service.
     * @param retain
     *            The retain flag.
     */
    private void publishString(String topic, String data, int qualityOfService, boolean retain)
    {
        IMicroBrokerConsole model = getModel();
        model.publish(topic, data, qualityOfService, retain);
    }

    /**
     * Saves the Micro Broker console preferences.
     */
    private void savePreferences()
    {
        IMicroBrokerConsolePreferences preferences = getPreferences();
        preferences.save();
    }

    /**
     * Selects all of the text of the control with focus.
     */
    void selectAll()
    {
        Control control = getControlWithFocus();
        if (control == null)
        {
            return;
        }
        if (control instanceof Text)
        {
            Text text = (Text) control;
            text.selectAll();
        }
        else if (control instanceof Combo)
        {
            Combo combo = (Combo) control;
            String value = combo.getText();
            int length = value.length();
            // Selects from 0 to the text length. For example, "a/b" gives the selection (0, 3).
            Point point = new Point(0, length);
            combo.setSelection(point);
        }
    }

    /**
     * Sets the data text.
     * 
     * @param dataText
     *            The data text.
     */
    private void setDataText(Text dataText)
    {
        this.dataText = dataText;
    }

    /**
     * Sets the data type combo.
     * 
     * @param dataTypeCombo
     *            The data type combo.
     */
    private void setDataTypeCombo(Combo dataTypeCombo)
    {
        this.dataTypeCombo = dataTypeCombo;
    }

    /**
     * Sets the focus so that the topic is selected.
     */
    void setFocus()
    {
        Control control = getTopicCombo();
        control.setFocus();
    }

    /**
     * Sets the Micro Broker console model.
     * 
     * @param model
     *            The Micro Broker console model.
     */
    private void setModel(IMicroBrokerConsole model)
    {
        // Fetches the listener first because getModelListener creates it lazily. The same instance
        // must be removed from the old model and added to the new one. Passing null only detaches
        // the listener from the current model.
        MicroBrokerConsoleListener modelListener = getModelListener();
        if (this.model != null)
        {
            this.model.removeMicroBrokerConsoleListener(modelListener);
        }
        this.model = model;
        if (this.model != null)
        {
            this.model.addMicroBrokerConsoleListener(modelListener);
        }
    }

    /**
     * Sets the model listener.
     * 
     * @param modelListener
     *            The model listener.
     */
    private void setModelListener(MicroBrokerConsoleListener modelListener)
    {
        this.modelListener = modelListener;
    }

    /**
     * Sets the parent.
     * 
     * @param parent
     *            The parent.
     */
    private void setParent(Composite parent)
    {
        this.parent = parent;
    }

    /**
     * Sets the property change listener.
     * 
     * @param propertyChangeListener
     *            The property change listener.
     */
    private void setPropertyChangeListener(Preferences.IPropertyChangeListener propertyChangeListener)
    {
        // Removes the previous listener before adding the new one, so at most one is attached to
        // the preferences. Passing null only detaches the current listener.
        IMicroBrokerConsolePreferences preferences = getPreferences();
        if (this.propertyChangeListener != null)
        {
            preferences.removePropertyChangeListener(this.propertyChangeListener);
        }
        this.propertyChangeListener = propertyChangeListener;
        if (this.propertyChangeListener != null)
        {
            preferences.addPropertyChangeListener(this.propertyChangeListener);
        }
    }

    /**
     * Sets the publish button.
     * 
     * @param publishButton
     *            The publish button.
     */
    private void setPublishButton(Button publishButton)
    {
        this.publishButton = publishButton;
    }

    /**
     * Sets the publish button enabled or disabled based on the specified flag.
     * 
     * @param state
     *            The state.
     */
    private void setPublishButtonEnabled(final boolean state)
    {
        // Model events such as connected and disconnected may arrive on a thread other than the UI
        // thread, and SWT widgets may only be touched from the UI thread. For that reason the
        // enablement change is always posted through asyncExec rather than applied directly, even
        // when the caller is already on the UI thread.
        Runnable runnable = new Runnable()
        {
            public void run()
            {
                // Runs on the UI thread some time after the caller returns, so the button may
                // already be gone by then. handlePublishButtonEnabled checks for that under the
                // same lock that dispose uses.
                handlePublishButtonEnabled(state);
            }
        };
        asyncExec(runnable);
    }

    /**
     * Sets the quality of service combo.
     * 
     * @param qualityOfServiceCombo
     *            The quality of service combo.
     */
    private void setQualityOfServiceCombo(Combo qualityOfServiceCombo)
    {
        this.qualityOfServiceCombo = qualityOfServiceCombo;
    }

    /**
     * Sets the retain button.
     * 
     * @param retainButton
     *            The retain button.
     */
    private void setRetainButton(Button retainButton)
    {
        this.retainButton = retainButton;
    }

    /**
     * Clears the retain button selection and sets the retain button enabled if
     * the retain is allowed and disabled otherwise.
     * 
     * @param enabled
     *            Whether retain is allowed.
     */
    private void setRetainEnabled(boolean enabled)
    {
        Button button = getRetainButton();
        // Clears the selection even when enabling. A retain choice is never carried across a
        // change of the retain-allowed setting.
        button.setSelection(false);
        button.setEnabled(enabled);
    }

    /**
     * Sets the specified topic to be used for publishing.
     * 
     * @param topic
     *            The topic.
     */
    void setTopic(String topic)
    {
        Combo combo = getTopicCombo();
        combo.setText(topic);
    }

    /**
     * Sets the topic combo.
     * 
     * @param topicCombo
     *            The topic combo.
     */
    private void setTopicCombo(Combo topicCombo)
    {
        this.topicCombo = topicCombo;
    }

    /**
     * Stores the data type preference.
     */
    final void storeDataTypePreference()
    {
        Combo combo = getDataTypeCombo();
        String text = combo.getText();
        IMicroBrokerConsolePreferences preferences = getPreferences();
        // Stored on every selection. It is written to disk when dispose calls savePreferences.
        preferences.setDataType(text);
    }

    /**
     * Stores the quality of service preference.
     */
    final void storeQualityOfServicePreference()
    {
        Combo combo = getQualityOfServiceCombo();
        String text = combo.getText();
        // Throws if the combo text is not one of the three items. This cannot happen from a
        // selection, because the combo is read-only.
        int value = toQualityOfServiceInt(text);
        IMicroBrokerConsolePreferences preferences = getPreferences();
        preferences.setPublishQualityOfService(value);
    }

    /**
     * Converts the specified quality of service string to a quality of
     * service. Returns the converted integer quality of service.
     * 
     * @param text
     *            The quality of service text as shown in the combo.
     * @return The quality of service such as 0.
     */
    private int toQualityOfServiceInt(String text)
    {
        // Matches the exact strings built by the QOS constants, so it only works on text that came
        // from this combo. For example, "1 (" + the at-least-once message + ")" maps to 1. Any
        // other text throws IllegalArgumentException.
        int qualityOfService;
        if (QOS_AT_MOST_ONCE.equals(text))
        {
            qualityOfService = 0;
        }
        else if (QOS_AT_LEAST_ONCE.equals(text))
        {
            qualityOfService = 1;
        }
        else if (QOS_ONLY_ONCE.equals(text))
        {
            qualityOfService = 2;
        }
        else
        {
            throw new IllegalArgumentException(text);
        }
        return qualityOfService;
    }

    /**
     * Converts the specified integer quality of service to a quality of
     * service String. Returns the converted quality of service.
     * 
     * @param qualityOfService
     *            The quality of service integer such as 0.
     * @return The quality of service String as shown in the combo.
     */
    private String toQualityOfServiceString(int qualityOfService)
    {
        String text = null;
        // The inverse of toQualityOfServiceInt. 0, 1 and 2 map to the three combo items, and any
        // other value throws.
        switch (qualityOfService)
        {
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
