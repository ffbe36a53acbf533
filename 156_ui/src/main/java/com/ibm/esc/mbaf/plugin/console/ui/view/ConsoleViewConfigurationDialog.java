package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsole;
import com.ibm.esc.mbaf.plugin.console.IMicroBrokerConsolePreferences;
import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsolePlugin;
import com.ibm.esc.mbaf.plugin.console.ui.MicroBrokerConsoleUiPlugin;
import com.ibm.esc.mbaf.plugin.console.ui.nls.Messages;

import java.text.MessageFormat;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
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

/**
 * Microbroker console view configuration dialog.
 * <p>
 * This class is for internal use only.  Users should not use this class.
 * </p>
 * 
 */
class ConsoleViewConfigurationDialog
	extends Dialog {
	/** Default height. */
	private static final int DEFAULT_DIALOG_HEIGHT = 250;

	/** Default width. */
	private static final int DEFAULT_DIALOG_WIDTH = 375;

	/** Height key. */
	private static final String DIALOG_SETTINGS_KEY_HEIGHT = "height"; //$NON-NLS-1$

	/** Width key. */
	private static final String DIALOG_SETTINGS_KEY_WIDTH = "width"; //$NON-NLS-1$

	/** Help context identifier. */
	private static final String HELP_CONTEXT_ID = "com.ibm.esc.mbaf.plugin.console.ui.configuration"; //$NON-NLS-1$

	/** Help identifier. */
	private static final int HELP_ID = 1025;

	/** Help key. */
	private static final String HELP_KEY =
		"ConsoleViewConfigurationDialog.Help"; //$NON-NLS-1$

	/** Title key. */
	private static final String TITLE_KEY =
		"ConsoleViewConfigurationDialog.Title"; //$NON-NLS-1$

	/** Unable to read dialog bounds settings key. */
	private static final String UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS_KEY =
		"ConsoleViewConfigurationDialog.UnableToReadDialogBoundsSettings"; //$NON-NLS-1$
	
	/** Use preferences key. */
	private static final String USE_PREFERENCES_KEY =
		"ConsoleViewConfigurationDialog.UsePreferences"; //$NON-NLS-1$

	/** Builder. */
	private ConsoleConfigurationBuilder builder;

	/** Error image label. */
	private Label errorImageLabel;

	/** Error message label. */
	private Label errorMessageLabel;

	/** Model. */
	private IMicroBrokerConsole model;

	/** Use preferences button. */
	private Button usePreferencesButton;

	/** Use preferences selection listener. */
	private SelectionListener usePreferencesSelectionListener;

	/**
	 * Create an instance.
	 * 
	 * @param parentShell Parent shell.
	 * @param model Model.
	 */
	ConsoleViewConfigurationDialog(Shell parentShell, IMicroBrokerConsole model) {
		super(parentShell);

		// Adding MAX and RESIZE lets the user resize the dialog. The size is saved in close() and
		// restored through getInitialSize().
		int style = getShellStyle();
		style |= (SWT.MAX | SWT.RESIZE);
		setShellStyle(style);

		setModel(model);
	}

	/** {@inheritDoc} */
	@Override
	protected void buttonPressed(int buttonId) {
		// The help button is created with this custom id. Every other id, including OK and CANCEL,
		// goes to the default Dialog handling.
		if (HELP_ID == buttonId) {
			helpPressed();
		} else {
			super.buttonPressed(buttonId);
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean close() {
		// This must run before super.close(), which disposes the shell whose size is being saved.
		saveSizeToSettings();
		return super.close();
	}

	/** {@inheritDoc} */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);

		String value = Messages.getString(TITLE_KEY);
		shell.setText(value);
	}
	
	/** {@inheritDoc} */
	@Override
	public void create() {
		// super.create() builds the builder controls and the button bar. initialize() needs both,
		// because it fills the fields and enables buttons.
		super.create();

		initialize();
		// Listeners are hooked only after initialize(), so loading the model values does not fire
		// modify events. initialize() updates the controls once itself.
		hookupListeners();
	}

	/**
	 * Create the button bar buttons.
	 * 
	 * @param parent Parent.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The order here is the order of the buttons in the bar.
		createOkButtonForButtonBar(parent);
		createCancelButtonForButtonBar(parent);
		createHelpButtonForButtonBar(parent);
	}

	/**
	 * Create the cancel button for the button bar.
	 * 
	 * @param parent Parent.
	 */
	private void createCancelButtonForButtonBar(Composite parent) {
		// The "&" prefix makes the first letter of the label the mnemonic.
		createButton(
			parent,
			CANCEL,
			"&" + IDialogConstants.CANCEL_LABEL, //$NON-NLS-1$
			false);
	}

	/** {@inheritDoc} */
	@Override
	protected Control createDialogArea(Composite parent) {
		WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);

		Composite area = (Composite) super.createDialogArea(parent);

		// Create the data dialog view
		ConsoleConfigurationBuilder builder = getBuilder();
		// The builder is created lazily and shared with initialize(), isDirty() and okPressed().
		// Its controls are added first so they sit above the button, error row and separator.
		builder.build(area);

		// Create use preferences button
		createUsePreferencesButton(area);

		// Create error label
		createErrorMessageLabel(area);

		// Create horizontal separator
		createHorizontalSeparator(area);

		// Set the dialog font
		applyDialogFont(parent);

		return area;
	}

	/**
	 * Create the label for the error message.
	 * 
	 * @param parent Parent.
	 */
	private void createErrorMessageLabel(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		// FILL_BOTH with VERTICAL_ALIGN_END pushes the error row to the bottom of any spare
		// vertical space.
		int style = GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_END;
		GridData gardData = new GridData(style);
		composite.setLayoutData(gardData);

		// Create image label
		Label label = new Label(composite, SWT.NONE);
		gardData = new GridData();
		// Reserves room for the error icon even when no icon is shown, so the message text does
		// not shift when one appears.
		gardData.widthHint = 16;
		label.setLayoutData(gardData);
		setErrorImageLabel(label);

		// Create message label
		label = new Label(composite, SWT.NONE);
		gardData = new GridData(GridData.FILL_HORIZONTAL);
		label.setLayoutData(gardData);
		setErrorMessageLabel(label);
	}

	/**
	 * Create the help button for the button bar.
	 * 
	 * @param parent Parent.
	 */
	private void createHelpButtonForButtonBar(Composite parent) {
		String value = Messages.getString(HELP_KEY);
		// HELP_ID routes presses of this button to helpPressed() through buttonPressed().
		createButton(parent, HELP_ID, value, false);
	}

	/**
	 * Create a horizontal separator line.
	 * 
	 * @param parent Parent.
	 */
	private void createHorizontalSeparator(Composite parent) {
		int labelStyle = SWT.SEPARATOR | SWT.HORIZONTAL;
		Label label = new Label(parent, labelStyle);
		int gridDataStyle =
			GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_END;
		GridData gridData = new GridData(gridDataStyle);
		label.setLayoutData(gridData);
	}

	/**
	 * Create the modify listener.
	 * 
	 * @return ModifyListener Modify listener.
	 */
	private ModifyListener createModifyListener() {
		return new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				handleUpdateControls();
			}
		};
	}

	/**
	 * Create the ok button for the button bar.
	 * 
	 * @param parent Parent.
	 */
	private void createOkButtonForButtonBar(Composite parent) {
		createButton(
			parent,
			OK,
			"&" + IDialogConstants.OK_LABEL, //$NON-NLS-1$
			true);
	}

	/**
	 * Create the use preferences button.
	 * 
	 * @param parent Parent.
	 */
	private void createUsePreferencesButton(Composite parent) {
		Button button = new Button(parent, SWT.PUSH);
		
		String value = Messages.getString(USE_PREFERENCES_KEY);
		button.setText(value);
		
		Object layoutData = new GridData(GridData.HORIZONTAL_ALIGN_END);
		button.setLayoutData(layoutData);

		SelectionListener selectionListener =
			getUsePreferencesSelectionListener();
		button.addSelectionListener(selectionListener);
		
		setUsePreferencesButton(button);
	}

	/**
	 * Create the use preferences selection listener.
	 * 
	 * @return SelectionListener Selection listener.
	 */
	private SelectionListener createUsePreferencesSelectionListener() {
		return new UsePreferencesSelectionListener(this);
	}

	/**
	 * Enable the <code>OK</code> button.
	 * 
	 * @param validText Valid text flag.
	 */
	private void enableOkButton(boolean validText) {
		// OK is enabled only when the fields are valid and at least one differs from the model.
		// Unchanged values cannot be applied again.
		boolean enabled = validText && isDirty();

		Button button = getButton(OK);
		button.setEnabled(enabled);
	}

	/**
	 * Enable the use preferences button.
	 * 
	 * @param validText Valid text flag.
	 */
	private void enableUseDefaultsButton(boolean validText) {
		// Enabled when the fields are invalid, so the user can always recover, or when any field
		// differs from the preferences.
		boolean enabled = !validText || !isUsingPreferences();

		Button button = getUsePreferencesButton();
		button.setEnabled(enabled);
	}

	/**
	 * Get the builder.
	 * 
	 * @return ConsoleConfigurationBuilder Builder.
	 */
	private ConsoleConfigurationBuilder getBuilder() {
		// Creates the builder once under the lock on this. Later calls return the same instance.
		synchronized (this) {
			if (null == builder) {
				setBuilder(new ConsoleConfigurationBuilder());
			}
		}
		return builder;
	}

	/**
	 * Get the dialog settings.
	 * 
	 * @return IDialogSettings Dialog settings.
	 */
	private IDialogSettings getDialogSettings() {
		MicroBrokerConsoleUiPlugin plugin =
			MicroBrokerConsoleUiPlugin.getDefault();
		IDialogSettings workbenchSettings = plugin.getDialogSettings();

		// Keyed by class name, so every instance of this dialog shares one size section.
		String sectionName = ConsoleViewConfigurationDialog.class.getName();
		IDialogSettings settings;

		synchronized (this) {
			settings = workbenchSettings.getSection(sectionName);
			// The first time, the section is created and seeded with the default 375 x 250 size,
			// so getInt() finds values to read.
			if (null == settings) {
				settings = workbenchSettings.addNewSection(sectionName);
				settings.put(DIALOG_SETTINGS_KEY_WIDTH, DEFAULT_DIALOG_WIDTH);
				settings.put(DIALOG_SETTINGS_KEY_HEIGHT, DEFAULT_DIALOG_HEIGHT);
			}
		}
		return settings;
	}

	/**
	 * Get the error image label.
	 * 
	 * @return Label Error image label.
	 */
	private Label getErrorImageLabel() {
		return errorImageLabel;
	}

	/**
	 * Get the error message label.
	 * 
	 * @return Label Error message label.
	 */
	private Label getErrorMessageLabel() {
		return errorMessageLabel;
	}

	/**
	 * Get the initial size.
	 * 
	 * @return Point Initial size.
	 */
	protected Point getInitialSize() {
		Point size = loadSizeFromSettings();
		return size;
	}

	/**
	 * Get the model.
	 * 
	 * @return IMicroBrokerConsole Model.
	 */
	private IMicroBrokerConsole getModel() {
		return model;
	}

	/**
	 * Get the preferences.
	 * 
	 * @return IMicroBrokerConsolePreferences Console preferences.
	 */
	private IMicroBrokerConsolePreferences getPreferences() {
		MicroBrokerConsolePlugin plugin = MicroBrokerConsolePlugin.getDefault();
		IMicroBrokerConsolePreferences preferences =
			plugin.getPreferences();
		
		return preferences;
	}

	/**
	 * Get the use preferences button
	 * 
	 * @return Button Use preferences button.
	 */
	private Button getUsePreferencesButton() {
		return usePreferencesButton;
	}

	/**
	 * Get the use preferences selection listener.
	 * 
	 * @return SelectionListener Use preferences selection listener.
	 */
	private SelectionListener getUsePreferencesSelectionListener() {
		synchronized (this) {
			if (null == usePreferencesSelectionListener) {
				SelectionListener listener =
					createUsePreferencesSelectionListener();
				setUsePreferencesSelectionListener(listener);
			}
		}
		return usePreferencesSelectionListener;
	}
	
	/**
	 * Handle corrupt dialog bounds setting.
	 * 
	 * @param name Setting name.
	 * @param exception Number format exception.
	 */
	private void handleCorruptDialogBoundsSettings(
		String name,
		NumberFormatException exception) {
		String pattern =
			Messages.getString(UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS_KEY);
		// The message pattern receives the settings section name as its single argument.
		Object[] values = { name};
		String message = MessageFormat.format(pattern, values);

		MicroBrokerConsoleUiPlugin plugin =  MicroBrokerConsoleUiPlugin.getDefault();
		plugin.logError(message, exception);
	}

	/** Handle update controls. */
	private void handleUpdateControls() {
		ConsoleConfigurationBuilder builder = getBuilder();
		boolean validText = builder.isValid();

		// Both enable calls must come before setDefaultButton(), which reads the enabled state of
		// OK and Cancel.
		enableUseDefaultsButton(validText);
		enableOkButton(validText);
		
		setDefaultButton();
		
		updateErrorMessageLabel();
	}

	/** Handle use preferences button selected. */
	final void handleUsePreferencesButtonSelected() {
		// Copies the three preference values into the fields only. The model is not changed until
		// OK is pressed.
		ConsoleConfigurationBuilder builder = getBuilder();
		IMicroBrokerConsolePreferences preferences = getPreferences();
		
		String brokerAddress = preferences.getBrokerAddress();
		builder.setBrokerAddress(brokerAddress);
		
		String brokerPort = preferences.getBrokerPort();
		builder.setBrokerPort(brokerPort);
		
		String httpPort = preferences.getHttpPort();
		builder.setHttpPort(httpPort);
	}
	
	/** Handle help key pressed. */
	protected void helpPressed() {
		WorkbenchHelp.displayHelp(HELP_CONTEXT_ID);
	}

	/** Hookup listeners. */
	private void hookupListeners() {
		ConsoleConfigurationBuilder builder = getBuilder();
		ModifyListener modifyListener = createModifyListener();
		builder.addModifyListener(modifyListener);
	}

	/** Initialize. */
	private void initialize() {
		ConsoleConfigurationBuilder builder = getBuilder();
		IMicroBrokerConsole model = getModel();

		// Fills the fields from the model's current values before the first validation.
		String brokerAddress = model.getBrokerAddress();
		builder.setBrokerAddress(brokerAddress);

		String brokerPort = model.getBrokerPort();
		builder.setBrokerPort(brokerPort);

		String httpPort = model.getHttpPort();
		builder.setHttpPort(httpPort);

		// Called directly because the modify listener is not hooked yet.
		handleUpdateControls();
	}

	/**
	 * Check if a field has been modified.
	 * 
	 * @return boolean <code>true</code> if a field has been modified; <code>false</code> otherwise.
	 */
	private boolean isDirty() {
		// Returns true as soon as one field differs from the model. The builder values must be
		// non-null, since equals() is called on them. A null model value counts as modified.
		ConsoleConfigurationBuilder builder = getBuilder();
		IMicroBrokerConsole model = getModel();

		String brokerAddress = builder.getBrokerAddress();
		String modelBrokerAddress = model.getBrokerAddress();
		boolean dirty = false == brokerAddress.equals(modelBrokerAddress);
		if (dirty) {
			return true;
		}

		String brokerPort = builder.getBrokerPort();
		String modelBrokerPort = model.getBrokerPort();
		dirty = false == brokerPort.equals(modelBrokerPort);
		if (dirty) {
			return true;
		}

		String httpPort = builder.getHttpPort();
		String modelHttpPort = model.getHttpPort();
		dirty = false == httpPort.equals(modelHttpPort);
		if (dirty) {
			return true;
		}

		// Reached only when all three fields match, so this is always false.
		return dirty;
	}

	/**
	 * Check if the builder is currently using preferences values.
	 * 
	 * @return boolean <code>true</code> if the builder is currently using preferences values;
	 * <code>false</code> otherwise.
	 */
	private boolean isUsingPreferences() {
		// True only if all three fields equal the preference values. As in isDirty(), the builder
		// values must be non-null.
		IMicroBrokerConsolePreferences preferences = getPreferences();
		ConsoleConfigurationBuilder builder = getBuilder();

		String brokerAddress = builder.getBrokerAddress();
		String preferredBrokerAddress = preferences.getBrokerAddress();
		boolean usingPreference = brokerAddress.equals(preferredBrokerAddress);
		if (!usingPreference) {
			return false;
		}

		String brokerPort = builder.getBrokerPort();
		String preferredBrokerPort = preferences.getBrokerPort();
		usingPreference = brokerPort.equals(preferredBrokerPort);
		if (!usingPreference) {
			return false;
		}

		String httpPort = builder.getHttpPort();
		String preferredHttpPort = preferences.getHttpPort();
		usingPreference = httpPort.equals(preferredHttpPort);
		if (!usingPreference) {
			return false;
		}

		return true;
	}

	/**
	 * Check if a size is valid.
	 * 
	 * @param width Width.
	 * @param height Height.
	 * 
	 * @return boolean <code>true</code> if the size is valid; <code>false</code> otherwise.
	 */
	private boolean isValidSize(int width, int height) {
		// A zero or negative width or height is rejected, which also rejects the -1 markers set in
		// loadSizeFromSettings().
		boolean valid = width > 0 && height > 0;
		return valid;
	}

	/**
	 * Load the dialog size from the settings.
	 * 
	 * @return Point Size.
	 */
	private Point loadSizeFromSettings() {
		// The -1 markers stay in place if getInt() throws, for example when width parses but
		// height does not. That makes isValidSize() fail and the defaults get used.
		int width = -1;
		int height = -1;
		IDialogSettings settings = getDialogSettings();
		try {
			width = settings.getInt(DIALOG_SETTINGS_KEY_WIDTH);
			height = settings.getInt(DIALOG_SETTINGS_KEY_HEIGHT);
		} catch (NumberFormatException exception) {
			// Only the section name is logged with the exception. The dialog still opens, using
			// the default size.
			String name = settings.getName();
			handleCorruptDialogBoundsSettings(name, exception);
		}
		boolean valid = isValidSize(width, height);
		Point size;
		if (valid) {
			size = new Point(width, height);
		} else {
			// Falls back to 375 x 250 whenever the stored size is missing, unreadable or not
			// positive.
			size = new Point(DEFAULT_DIALOG_WIDTH, DEFAULT_DIALOG_HEIGHT);
		}
		return size;
	}

	/** {@inheritDoc} */
	@Override
	protected void okPressed() {
		ConsoleConfigurationBuilder builder = getBuilder();

			// The builder values are copied into the model before super.okPressed() closes the
			// dialog.
			String brokerAddress = builder.getBrokerAddress();
			setBrokerAddress(brokerAddress);
			String brokerPort = builder.getBrokerPort();
			setBrokerPort(brokerPort);
			String httpPort = builder.getHttpPort();
			setHttpPort(httpPort);

			super.okPressed();
	}

	/** Save the dialog size to the settings. */
	private void saveSizeToSettings() {
		Shell shell = getShell();
		// The whole shell size, including trim, is saved. getInitialSize() uses the same measure
		// when reopening.
		Point size = shell.getSize();
		IDialogSettings settings = getDialogSettings();
		settings.put(DIALOG_SETTINGS_KEY_WIDTH, size.x);
		settings.put(DIALOG_SETTINGS_KEY_HEIGHT, size.y);
	}

	/**
	 * Set the broker address.
	 * 
	 * @param brokerAddress Broker address.
	 */
	private void setBrokerAddress(String brokerAddress) {
		IMicroBrokerConsole model = getModel();
		model.setBrokerAddress(brokerAddress);
	}

	/**
	 * Set the broker port.
	 * 
	 * @param brokerPort Broker port.
	 */
	private void setBrokerPort(String brokerPort) {
		IMicroBrokerConsole model = getModel();
		model.setBrokerPort(brokerPort);
	}

	/**
	 * Set the builder.
	 * 
	 * @param builder Builder.
	 */
	private void setBuilder(ConsoleConfigurationBuilder builder) {
		this.builder = builder;
	}

	/**
	 * Set the default dialog button.
	 */
	private void setDefaultButton() {
		// OK is preferred as the default button, with Cancel as the fallback when OK is disabled.
		// If both are disabled, the current default is left as it is.
		Button button = getButton(OK);
		boolean enabled = button.isEnabled();
		
		if (!enabled) {
			button = getButton(CANCEL);
			enabled = button.isEnabled();
		}
		
		if (!enabled) {
			return;
		}
		
		Shell shell = getShell();
		shell.setDefaultButton(button);
	}
	
	/**
	 * Set the error image label.
	 * 
	 * @param errorImageLabel Error image label.
	 */
	private void setErrorImageLabel(Label errorImageLabel) {
		this.errorImageLabel = errorImageLabel;
	}

	/**
	 * Set the error message label.
	 * 
	 * @param errorMessageLabel Error message label.
	 */
	private void setErrorMessageLabel(Label errorMessageLabel) {
		this.errorMessageLabel = errorMessageLabel;
	}
	
	/**
	 * Set the http port.
	 * 
	 * @param httpPort Http port.
	 */
	private void setHttpPort(String httpPort) {
		IMicroBrokerConsole model = getModel();
		model.setHttpPort(httpPort);
	}

	/**
	 * Set the model.
	 * 
	 * @param model Model.
	 */
	private void setModel(IMicroBrokerConsole model) {
		this.model = model;
	}

	/**
	 * Set the use preferences button.
	 * 
	 * @param useDefaultsButton Use preferences button.
	 */
	private void setUsePreferencesButton(Button useDefaultsButton) {
		this.usePreferencesButton = useDefaultsButton;
	}

	/**
	 * Set the use preferences selection listener.
	 * 
	 * @param selectionListener Selection listener.
	 */
	private void setUsePreferencesSelectionListener(SelectionListener selectionListener) {
		this.usePreferencesSelectionListener = selectionListener;
	}

	/**
	 * Update the error message label.
	 */
	private void updateErrorMessageLabel() {
		ConsoleConfigurationBuilder builder = getBuilder();
		String message = builder.getErrorMessage();

		Image image;
		// Only a null message clears the icon. Any non-null message, even an empty one, shows the
		// standard error image.
		if (null == message) {
			message = new String();
			image = null;
		} else {
			image = getImage(DLG_IMG_MESSAGE_ERROR);
		}

		Label label = getErrorMessageLabel();
		label.setText(message);

		label = getErrorImageLabel();
		label.setImage(image);
	}
}
