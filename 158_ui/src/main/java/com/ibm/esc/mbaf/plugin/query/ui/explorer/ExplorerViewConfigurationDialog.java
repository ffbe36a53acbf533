/*
 * Runs a resizable dialog that edits the Explorer view's host name and port through an
 * ExplorerConfigurationBuilder. On create, the superclass builds the controls, the model's host
 * and port are copied into the builder, and then a modify listener is attached. Each edit
 * re-checks the builder's validity and updates the OK and use-preferences buttons, the default
 * button and the error line. Pressing OK writes the builder's values back into the model. The
 * dialog size is kept in the UI plugin's dialog settings: it is read when the initial size is
 * computed and written when the dialog closes.
 */
package com.ibm.esc.mbaf.plugin.query.ui.explorer;

import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryModel;
import com.ibm.esc.mbaf.plugin.query.IMicroBrokerQueryPreferences;
import com.ibm.esc.mbaf.plugin.query.MicroBrokerQueryPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.MicroBrokerQueryUiPlugin;
import com.ibm.esc.mbaf.plugin.query.ui.nls.Messages;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.help.WorkbenchHelp;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Dialog used to configure the host name and port connection parameters for the Explorer view.
 */
class ExplorerViewConfigurationDialog extends Dialog
{
//  Dialog settings keys
    private static final String DIALOG_SETTINGS_KEY_HEIGHT = "height"; //$NON-NLS-1$
    /**
     * Width and height are stored as integers in a section of the plugin's dialog settings named
     * after this class.
     */
    private static final String DIALOG_SETTINGS_KEY_WIDTH = "width"; //$NON-NLS-1$
//  Help
    private static final String HELP_LABEL = "ExplorerViewConfigurationDialog.Help"; //$NON-NLS-1$
    /**
     * Context help id, used both for F1 help on the dialog area and for the Help button.
     */
    private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.query.ui.configuration"; //$NON-NLS-1$
    /**
     * Custom button id for the Help button; buttonPressed routes it to helpPressed instead of the
     * superclass.
     */
    private static final int HELP_ID = 1025;
//  Keys to entries in properties file
    private static final String TITLE = "ExplorerViewConfigurationDialog.Title"; //$NON-NLS-1$
    private static final String USE_PREFERENCES_LABEL = "ExplorerViewConfigurationDialog.UsePreferencesButton"; //$NON-NLS-1$
//  Message keys
    private static final String UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS = "ExplorerViewConfigurationDialog.UnableToReadDialogBoundsSettings"; //$NON-NLS-1$

    /**
     * Created lazily by getBuilder and shared by widget building, initialization, validation and
     * okPressed, so every step sees the same host and port fields.
     */
    private ExplorerConfigurationBuilder builder;
    /**
     * Holds the error icon; updateErrorMessageLabel sets or clears its image.
     */
    private Label errorImageLabel;
    private Label errorMessageLabel;
    private IMicroBrokerQueryModel model;
    /**
     * Created lazily so the use-preferences button gets a single listener instance.
     */
    private SelectionListener selectionListener;
    private Button useDefaultsButton;

    /**
     * Initialize a newly created <code>ExplorerViewConfigurationDialog</code> with the specified
     * model.
     *
     * @param parentShell The parent shell in which to create this <code>ExplorerViewConfigurationDialog</code>.
     * @param model The model which holds the host name and port connection parameters for the
     * Explorer view.
     */
    ExplorerViewConfigurationDialog(
        Shell parentShell,
        IMicroBrokerQueryModel model)
    {
        super(parentShell);
        int shellStyle = getShellStyle();
        // Adds resizing and a maximize box to the default dialog shell style, which is why the
        // size is remembered between openings.
        shellStyle |= SWT.RESIZE | SWT.MAX;
        setShellStyle(shellStyle);
        setModel(model);
    }

    protected void buttonPressed(int id)
    {
        // Only the custom Help id is handled here; OK and Cancel fall through to the superclass.
        if (HELP_ID == id)
        {
            helpPressed();
        }
        else
        {
            super.buttonPressed(id);
        }
    }

    public boolean close()
    {
        // The size is read before super.close disposes the shell, since the shell's size can no
        // longer be read after that.
        saveSizeToSettings();
        return super.close();
    }

    protected void configureShell(Shell shell)
    {
        super.configureShell(shell);
        String text = Messages.getString(TITLE);
        shell.setText(text);
    }

    public void create()
    {
        // The superclass builds the dialog area and button bar first; initialize needs the OK and
        // Cancel buttons to exist, because getButton gives nothing before the bar is created.
        super.create();
        initialize();
        // The listener is attached only after the model values are copied in, so this listener is
        // not called by the initial copy; initialize calls handleModifiedText itself instead.
        hookupModifyListener();
    }

    protected void createButtonsForButtonBar(Composite parent)
    {
        createOkButtonForButtonBar(parent);
        createCancelButtonForButtonBar(parent);
        createHelpButtonForButtonBar(parent);
    }

    private void createCancelButtonForButtonBar(Composite parent)
    {
        // The leading ampersand turns the label's first letter into a keyboard mnemonic.
        String text = new StringBuffer()
        .append('&').append(IDialogConstants.CANCEL_LABEL)
        .toString();
        createButton(parent, IDialogConstants.CANCEL_ID, text, false);
    }

    protected Control createDialogArea(Composite parent)
    {
        // Attaches context help to the parent so F1 shows the same topic as the Help button.
        WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);
        Composite container = (Composite)super.createDialogArea(parent);
        ExplorerConfigurationBuilder builder = getBuilder();
        // The builder puts its host and port widgets into the container before the use-preferences
        // button, error line and separator are added below them.
        builder.build(container);
        createUseDefaultsButton(container);
        createErrorMessageLabel(container);
        createHorizontalSeparator(container);
        applyDialogFont(parent);
        return container;
    }

    private void createErrorMessageLabel(Composite parent)
    {
        Composite composite = new Composite(parent, SWT.NONE);
        // Two columns: a fixed 16-pixel column for the error icon and a filling column for the
        // message text.
        GridLayout layout = new GridLayout(2, false);
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        composite.setLayout(layout);
        // FILL_BOTH with VERTICAL_ALIGN_END takes up the spare height and keeps the error line at
        // the bottom, just above the separator.
        int style = GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_END;
        GridData layoutData = new GridData(style);
        composite.setLayoutData(layoutData);

        Label label = new Label(composite, SWT.NONE);
        layoutData = new GridData();
        layoutData.widthHint = 16;
        label.setLayoutData(layoutData);
        setErrorImageLabel(label);

        label = new Label(composite, SWT.NONE);
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        label.setLayoutData(layoutData);
        setErrorMessageLabel(label);
    }

    private void createHelpButtonForButtonBar(Composite parent)
    {
        String text = Messages.getString(HELP_LABEL);
        createButton(parent, HELP_ID, text, false);
    }

    private void createHorizontalSeparator(Composite parent)
    {
        int style = SWT.SEPARATOR | SWT.HORIZONTAL;
        Label separatorLabel = new Label(parent, style);
        GridData layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_END);
        separatorLabel.setLayoutData(layoutData);
    }

    private ModifyListener createModifyListener()
    {
        ModifyListener listener = new ModifyListener()
        {
            public void modifyText(ModifyEvent event)
            {
                handleModifiedText();
            }
        };
        return listener;
    }

    private void createOkButtonForButtonBar(Composite parent)
    {
        String text = new StringBuffer()
        .append('&').append(IDialogConstants.OK_LABEL)
        .toString();
        // Passing true makes OK the default button when the bar is first built; setDefaultButton
        // may move the default to Cancel later.
        createButton(parent, IDialogConstants.OK_ID, text, true);
    }

    private SelectionListener createSelectionListener()
    {
        SelectionListener listener = new SelectionAdapter()
        {
            public void widgetSelected(SelectionEvent event)
            {
                handleUsePreferencesButtonSelected();
            }
        };
        return listener;
    }

    private void createUseDefaultsButton(Composite parent)
    {
        Button useDefaultsButton = new Button(parent, SWT.PUSH);
        String text = Messages.getString(USE_PREFERENCES_LABEL);
        useDefaultsButton.setText(text);
        Object layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END);
        useDefaultsButton.setLayoutData(layoutData);

        SelectionListener listener = getSelectionListener();
        useDefaultsButton.addSelectionListener(listener);

        setUseDefaultsButton(useDefaultsButton);
    }

    private void enableOkButton(boolean isValid)
    {
        // OK is enabled only when the input is valid and differs from the model, so a valid but
        // unchanged host and port leave it disabled.
        boolean isEnabled = isValid && isDirty();
        Button okButton = getButton(IDialogConstants.OK_ID);
        okButton.setEnabled(isEnabled);
    }

    private void enableUseDefaultsButton(boolean isValid)
    {
        // Disabled only when the input is valid and already matches the preferences; invalid input
        // always keeps the button enabled so the user can go back to the preferences.
        boolean isEnabled = !isValid || !isUsingPreferences();
        Button useDefaultsButton = getUseDefaultsButton();
        useDefaultsButton.setEnabled(isEnabled);
    }

    private ExplorerConfigurationBuilder getBuilder()
    {
        // Lazy creation under the dialog's lock, so one builder is created and reused.
        synchronized (this)
        {
            if (null == builder)
            {
                ExplorerConfigurationBuilder builder = new ExplorerConfigurationBuilder();
                setBuilder(builder);
            }
        }

        return builder;
    }

    private IDialogSettings getDialogSettings()
    {
//      Get the dialog settings among the plugin's dialog settings identified by the name
//      of this class
        AbstractUIPlugin plugin = MicroBrokerQueryUiPlugin.getDefault();
        IDialogSettings settings = plugin.getDialogSettings();
        String key = ExplorerViewConfigurationDialog.class.getName();

        IDialogSettings subSettings;
        synchronized (this)
        {
            // The section is named after this class, so it is separate from other sections in the
            // plugin's settings.
            subSettings = settings.getSection(key);
//          If no such section exists, then create a new section
            if (null == subSettings)
            {
                subSettings = settings.addNewSection(key);
                // When the section is first created, it is seeded with 330 by 223, which
                // getInitialSize will use as the first size.
                int width = 330;
                int height = 223;
                subSettings.put(DIALOG_SETTINGS_KEY_WIDTH, width);
                subSettings.put(DIALOG_SETTINGS_KEY_HEIGHT, height);
            }
        }

        return subSettings;
    }

    private Label getErrorImageLabel()
    {
        return errorImageLabel;
    }

    private Label getErrorMessageLabel()
    {
        return errorMessageLabel;
    }

    protected Point getInitialSize()
    {
//      Load the size from the dialog bounds preferences
        Point initialSize = loadSizeFromSettings();
//      Validate the dimensions of the size
        boolean isValidSize = isValidSize(initialSize.x, initialSize.y);
//      If the size is not valid
        if (!isValidSize)
        {
//          Get the initial size as determined by the superclass
            initialSize = super.getInitialSize();
//          Increase the width by 25%
            initialSize.x *= 1.25;
        }

        // If the stored size is not valid, the superclass size is widened by 25 percent, and the
        // compound assignment truncates back to int: a width of 401 becomes 501.
        return initialSize;
    }

    private IMicroBrokerQueryModel getModel()
    {
        return model;
    }

    private IMicroBrokerQueryPreferences getPreferences()
    {
        MicroBrokerQueryPlugin plugin = MicroBrokerQueryPlugin.getDefault();
        IMicroBrokerQueryPreferences preferences = plugin.getPreferences();
        return preferences;
    }

    private SelectionListener getSelectionListener()
    {
        synchronized (this)
        {
            if (null == selectionListener)
            {
                SelectionListener listener = createSelectionListener();
                setSelectionListener(listener);
            }
        }

        return selectionListener;
    }

    private Button getUseDefaultsButton()
    {
        return useDefaultsButton;
    }

    /**
     * Logs a stored size that can't be parsed, naming the settings section; the caller then goes
     * on with its default of -1.
     */
    private void handleCorruptDialogBoundsSettings(
        String key,
        NumberFormatException exception)
    {
        String template = Messages.getString(UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS);
        Object[] arguments = {key};
        String message = MessageFormat.format(template, arguments);
        MicroBrokerQueryUiPlugin plugin = MicroBrokerQueryUiPlugin.getDefault();
        plugin.logError(message, exception);
    }

    private void handleModifiedText()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        // A single validity check drives both button rules, the default-button choice and the
        // error line, so all of them reflect the same state.
        boolean isValid = builder.isValid();

        enableUseDefaultsButton(isValid);
        enableOkButton(isValid);
        // Runs after the buttons are enabled or disabled, because the choice of default depends on
        // which buttons are enabled.
        setDefaultButton();
        updateErrorMessageLabel();
    }

    /**
     * Copies the preference values into the builder but doesn't update buttons or the error line
     * itself; that happens only through handleModifiedText.
     */
    final void handleUsePreferencesButtonSelected()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        IMicroBrokerQueryPreferences preferences = getPreferences();
        String host = preferences.getHost();
        builder.setHost(host);
        String port = preferences.getPort();
        builder.setPort(port);
    }

    private void helpPressed()
    {
        WorkbenchHelp.displayHelp(HELP_CONTEXT_ID);
    }

    private void hookupModifyListener()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        ModifyListener listener = createModifyListener();
        builder.addModifyListener(listener);
    }

    private void initialize()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        IMicroBrokerQueryModel model = getModel();
        String host = model.getHost();
        builder.setHost(host);
        String port = model.getPort();
        builder.setPort(port);
        // Sets the first state of the buttons and error line, since the modify listener isn't
        // attached yet.
        handleModifiedText();
    }

    private boolean isDirty()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        IMicroBrokerQueryModel model = getModel();
        String host = builder.getHost();
        String modelHost = model.getHost();
        // Both the builder's host and port must be non-null because equals is called on them; the
        // result is false only when the host and port both match the model.
        boolean isDirty = !host.equals(modelHost);
        if (isDirty)
        {
            return true;
        }

        String port = builder.getPort();
        String modelPort = model.getPort();
        isDirty = !port.equals(modelPort);
        if (isDirty)
        {
            return true;
        }

        // Reached only when both values match, so false is returned here.
        return isDirty;
    }

    private boolean isUsingPreferences()
    {
        IMicroBrokerQueryPreferences preferences = getPreferences();
        ExplorerConfigurationBuilder builder = getBuilder();
        String host = builder.getHost();
        String preferredHost = preferences.getHost();
        // True only when both the host and the port equal the preference values exactly, as
        // strings.
        boolean isUsing = host.equals(preferredHost);
        if (!isUsing)
        {
            return false;
        }

        String port = builder.getPort();
        String preferredPort = preferences.getPort();
        isUsing = port.equals(preferredPort);
        if (!isUsing)
        {
            return false;
        }

        return true;
    }

    private boolean isValidSize(
        int width,
        int height)
    {
//      Validate the dimensions of the size
        boolean isValid = (width > 0) && (height > 0);
        return isValid;
    }

    private Point loadSizeFromSettings()
    {
        // -1 marks "not read". If the width parses but the height does not, the point becomes, for
        // example, (330, -1), which getInitialSize rejects.
        int width = -1;
        int height = -1;
        IDialogSettings settings = getDialogSettings();
        try
        {
            width = settings.getInt(DIALOG_SETTINGS_KEY_WIDTH);
            height = settings.getInt(DIALOG_SETTINGS_KEY_HEIGHT);
        }
        catch (NumberFormatException exception)
        {
            String key = settings.getName();
            handleCorruptDialogBoundsSettings(key, exception);
        }

        Point size = new Point(width, height);
        return size;
    }

    protected void okPressed()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        String host = builder.getHost();
        // The model is updated before super.okPressed, which sets the OK return code and closes
        // the dialog.
        setHost(host);
        String port = builder.getPort();
        setPort(port);
        super.okPressed();
    }

    private void saveSizeToSettings()
    {
        Shell shell = getShell();
        Point size = shell.getSize();
        IDialogSettings settings = getDialogSettings();
        // Overwrites the values seeded by getDialogSettings, so the next opening uses the last
        // size the user chose.
        settings.put(DIALOG_SETTINGS_KEY_WIDTH, size.x);
        settings.put(DIALOG_SETTINGS_KEY_HEIGHT, size.y);
    }

    private void setBuilder(ExplorerConfigurationBuilder builder)
    {
        this.builder = builder;
    }

    private void setDefaultButton()
    {
        Button button = getButton(IDialogConstants.OK_ID);
        boolean isEnabled = button.isEnabled();
        // Falls back to Cancel when OK is disabled; if neither is enabled, the current default
        // button is left as it is.
        if (!isEnabled)
        {
            button = getButton(IDialogConstants.CANCEL_ID);
            isEnabled = button.isEnabled();
        }

        if (!isEnabled)
        {
            return;
        }

        Shell shell = getShell();
        shell.setDefaultButton(button);
    }

    private void setErrorImageLabel(Label label)
    {
        errorImageLabel = label;
    }

    private void setErrorMessageLabel(Label label)
    {
        errorMessageLabel = label;
    }

    private void setHost(String host)
    {
        IMicroBrokerQueryModel model = getModel();
        model.setHost(host);
    }

    private void setModel(IMicroBrokerQueryModel model)
    {
        this.model = model;
    }

    private void setPort(String port)
    {
        IMicroBrokerQueryModel model = getModel();
        model.setPort(port);
    }

    private void setSelectionListener(SelectionListener listener)
    {
        selectionListener = listener;
    }

    private void setUseDefaultsButton(Button button)
    {
        useDefaultsButton = button;
    }

    private void updateErrorMessageLabel()
    {
        ExplorerConfigurationBuilder builder = getBuilder();
        String message = builder.getErrorMessage();
        Image image = null;
        // A null message means no error: the text becomes empty and the null image clears the
        // icon.
        if (null == message)
        {
            message = new String();
        }
        else
        {
            // Uses the standard error image provided by the JFace dialog class.
            image = getImage(DLG_IMG_MESSAGE_ERROR);
        }

        Label label = getErrorMessageLabel();
        label.setText(message);

        label = getErrorImageLabel();
        label.setImage(image);
    }
}
