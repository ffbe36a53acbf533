/*
 * Shows a resizable dialog for editing the host, port and poll frequency held by a bundle
 * dependency model, with the entry fields built by a separate composite builder. When the dialog
 * is created, the builder is filled from the model and a modify listener is attached, so each edit
 * re-checks validity and updates the OK button, the use-defaults button, the default button and
 * the error row. The use-defaults button copies the plug-in preferences into the builder, and OK
 * writes the builder's values back into the model. The dialog's size is read from a settings
 * section named after the class and written back there on close.
 */
package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.BundleDependencyPlugin;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;
import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyPreferences;
import com.ibm.esc.oaf.plugin.dependency.ui.internal.nls.Messages;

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

public class BundleDependencyViewConfigurationDialog extends Dialog {
  private static final String DIALOG_SETTINGS_KEY_HEIGHT = "height"; //$NON-NLS-1$
  private static final String DIALOG_SETTINGS_KEY_WIDTH = "width"; //$NON-NLS-1$
  private static final String HELP_BUTTON_LABEL = "Help"; //$NON-NLS-1$
  private static final String HELP_CONTEXT_ID = "com.ibm.esc.oaf.plugin.dependency.ui.configuration"; //$NON-NLS-1$
  /**
   * Button id given to createButton for the Help button and matched again in buttonPressed to
   * route presses to helpPressed.
   */
  private static final int HELP_ID = 1025;
  private static final String TITLE_KEY = "BundleDependencyViewConfigurationDialog.Title"; //$NON-NLS-1$
  private static final String USE_PREFERENCES_KEY = "BundleDependencyViewConfigurationDialog.UsePreferences"; //$NON-NLS-1$
  private static final String UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS_KEYS = "BundleDependencyViewConfigurationDialog.UnableToReadDialogBoundsSettings"; //$NON-NLS-1$

  /**
   * Created lazily by getBuilder; every method reads the fields through this one instance, so the
   * field values, validity and error message all come from the same place.
   */
  private BundleDependencyCompositeBuilder builder;
  private Label errorImageLabel;
  private Label errorMessageLabel;
  /**
   * Model that supplies the initial field values, serves as the baseline for isDirty, and receives
   * the edited values in okPressed.
   */
  private IBundleDependencyModel model;
  private SelectionListener selectionListener;
  private Button useDefaultsButton;

  public BundleDependencyViewConfigurationDialog(Shell parentShell, IBundleDependencyModel model) {
    super(parentShell);
    int style = getShellStyle();
    // Resize and maximize are added so the user can change the size that close later saves.
    style |= SWT.RESIZE | SWT.MAX;
    setShellStyle(style);
    
    setModel(model);
  }

  /**
   * Only the Help button is handled here; OK, Cancel and any other ids go to the standard
   * handling.
   */
  protected void buttonPressed(int buttonId) {
    if (HELP_ID == buttonId) {
      helpPressed();
    } else {
      super.buttonPressed(buttonId);
    }
  }

  public boolean close() {
    // persist the size of the dialog to the dialog settings
    saveSizeToSettings();
    
    return super.close();
  }

  protected void configureShell(Shell shell) {
    super.configureShell(shell);
    String value = Messages.getString(TITLE_KEY);
    shell.setText(value);
  }

  public void create() {
    // super.create() builds the dialog area and the button bar first, so the builder's widgets and
    // the OK button exist before initialize fills and checks them.
    super.create();
    initialize();
    // The listener is added only after initialization, so the setter calls in initialize don't
    // reach it; initialize runs handleModifiedText once itself instead.
    hookupModifyListener();
  }

  protected void createButtonsForButtonBar(Composite parent) {
    super.createButtonsForButtonBar(parent);
    createButton(parent, HELP_ID, HELP_BUTTON_LABEL, false);
  }

  protected Control createDialogArea(Composite parent) {
    WorkbenchHelp.setHelp(parent, HELP_CONTEXT_ID);
    Composite area = (Composite)super.createDialogArea(parent);
    
    // Create all the widgets for this dialog
    BundleDependencyCompositeBuilder builder = getBuilder();
    // Children are added to the grid in this order, so the builder's fields come first, then the
    // use-defaults button, the error row and the separator at the bottom.
    builder.build(area);
    createUseDefaultsButton(area);
    createErrorMessageLabel(area);
    createHorizontalSeparator(area);
    
    // replicate the font to the array of buttons in the button bar
    Dialog.applyDialogFont(parent);
    
    return area;
  }

  private void createErrorMessageLabel(Composite parent) {
    // Create the composite that will contain the error message label. 
    Composite composite = new Composite(parent, SWT.NONE);
    // Two columns with no margin: the error icon on the left and the message text on the right, in
    // line with the rest of the area.
    GridLayout layout = new GridLayout(2, false);
    layout.marginWidth = 0;
    layout.marginHeight = 0;
    composite.setLayout(layout);
    // FILL_BOTH with VERTICAL_ALIGN_END takes up any spare height and keeps the error row at the
    // bottom, just above the separator.
    composite.setLayoutData(new GridData(GridData.FILL_BOTH | GridData.VERTICAL_ALIGN_END));
    
    // Create the label that will contain the error image
    Label label = new Label(composite, SWT.NONE);
    GridData data = new GridData();
    // A fixed 16-pixel width keeps space for the icon even when no error image is set, so the
    // message text doesn't move when an error appears or clears.
    data.widthHint = 16;
    label.setLayoutData(data);
    setErrorImageLabel(label);

    // Create the label that will contain the error message
    label = new Label(composite, SWT.NONE);
    label.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    setErrorMessageLabel(label);
  }
  
  private void createHorizontalSeparator(Composite parent) {
    // Create the horizontal separator
    Control label = new Label(parent, SWT.HORIZONTAL | SWT.SEPARATOR);
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_END);
    label.setLayoutData(data);
  }
  
  private ModifyListener createModifyListener() {
    return new ModifyListener() {
      public void modifyText(ModifyEvent event) {
        handleModifiedText();
      }
    };
  }
  
  private SelectionListener createSelectionListener() {
    return new SelectionAdapter() {
      public void widgetSelected(SelectionEvent event) {
        handleUsePreferencesButtonSelected();
      }
    };
  }
  
  private void createUseDefaultsButton(Composite parent) {
    Button button = new Button(parent, SWT.PUSH);
    String value = Messages.getString(USE_PREFERENCES_KEY);
    button.setText(value);
    GridData data = new GridData(GridData.HORIZONTAL_ALIGN_END);
    button.setLayoutData(data);

    // Add a listener for this button
    SelectionListener listener = getSelectionListener();
    button.addSelectionListener(listener);
    setUseDefaultsButton(button);
  }
  
  private void enableOkButton(boolean validText) {
    // Enable the ok button if the text is valid and something is dirty
    boolean enabled = validText && isDirty();
    Button button = getButton(IDialogConstants.OK_ID);
    button.setEnabled(enabled);
  }
  
  private void enableUseDefaultsButton(boolean validText) {
    // Enable the use defaults button if the text is invalid or differs from the preferences
    boolean enabled = !validText || !isUsingPreferences();
    Button button = getUseDefaultsButton();
    button.setEnabled(enabled);
  }
  
  private BundleDependencyCompositeBuilder getBuilder() {
    // Get the builder that will create the contents of this dialog
    synchronized (this) {
      // Lazy creation under the dialog's lock makes sure only one builder is ever made.
      if (null == builder) {
        setBuilder(new BundleDependencyCompositeBuilder());
      }
    }
    
    return builder;
  }
  
  private IDialogSettings getDialogSettings() {
    AbstractUIPlugin plugin = BundleDependencyUiPlugin.getDefault();
    IDialogSettings settings = plugin.getDialogSettings();
    
    // The dialog's Class is looked up by name once and kept in the static dialogClassCache; its
    // name identifies this dialog's section in the plug-in's dialog settings.
    Class clazz = dialogClassCache;
    if (null == clazz) {
      try {
        clazz = Class.forName("com.ibm.esc.oaf.plugin.dependency.ui.internal.BundleDependencyViewConfigurationDialog");
      } catch (ClassNotFoundException exception) {
        // A failed lookup is turned into an error, not an exception the caller is expected to
        // handle.
        throw new NoClassDefFoundError(exception.getMessage());
      }
      dialogClassCache = clazz;
    }
  
    String id = clazz.getName();
    IDialogSettings section;
    synchronized (this) {
      section = settings.getSection(id);
      // A new section is seeded with a default width and height, so loadSizeFromSettings can read
      // both keys the first time the dialog opens.
      if (null == section) {
        section = settings.addNewSection(id);
        section.put(DIALOG_SETTINGS_KEY_WIDTH, 330);
        section.put(DIALOG_SETTINGS_KEY_HEIGHT, 223);
      }
    }
    
    return section;
  }
  
  /**
   * @return the errorImageLabel
   */
  private Label getErrorImageLabel() {
    return errorImageLabel;
  }

  /**
   * @return the errorMessageLabel
   */
  private Label getErrorMessageLabel() {
    return errorMessageLabel;
  }

  protected Point getInitialSize() {
    Point point = loadSizeFromSettings();
    // The stored size is used only when both values are positive; a failed read gives -1 and so
    // falls through to the default size.
    boolean valid = isValidSize(point.x, point.y);
    if (!valid) {
      point = super.getInitialSize();
      // Set the dimensions of the dialog to 125% of the default width and 
      // the default height.
      point.x = (int)(point.x * 1.25);
    }
    return point;
  }
  
  /**
   * @return the model
   */
  private IBundleDependencyModel getModel() {
    return model;
  }
  
  private IBundleDependencyPreferences getPreferences() {
    BundleDependencyPlugin plugin = BundleDependencyPlugin.getDefault();
    IBundleDependencyPreferences preferences = plugin.getPreferences();
    return preferences;
  }
  
  private SelectionListener getSelectionListener() {
    synchronized (this) {
      if (null == selectionListener) {
        SelectionListener listener = createSelectionListener();
        setSelectionListener(listener);
      }
    }
    
    return selectionListener;
  }

  private Button getUseDefaultsButton() {
    return useDefaultsButton;
  }
  
  /**
   * Only logs the problem, so loadSizeFromSettings goes on and the dialog opens with its computed
   * default size.
   */
  private void handleCorruptDialogBoundsSettings(String name, NumberFormatException exception) {
    String pattern = Messages.getString(UNABLE_TO_READ_DIALOG_BOUNDS_SETTINGS_KEYS);
    Object[] values = new Object[] { name };
    String message = MessageFormat.format(pattern, values);
    BundleDependencyUiPlugin plugin = BundleDependencyUiPlugin.getDefault();
    plugin.logError(message, exception);
  }
  
  private void handleModifiedText() {
    BundleDependencyCompositeBuilder builder = getBuilder();
    boolean valid = builder.isValid();
    // Button enablement is updated before setDefaultButton, because the choice of default button
    // depends on whether OK is enabled.
    enableUseDefaultsButton(valid);
    enableOkButton(valid);
    setDefaultButton();
    updateErrorMessageLabel();
  }
  
  /**
   * Only sets the builder's values; any new check of the buttons comes from the modify listener,
   * not from this method.
   */
  final void handleUsePreferencesButtonSelected() {
    BundleDependencyCompositeBuilder builder = getBuilder();
    
    // Get the preference values
    IBundleDependencyPreferences preferences = getPreferences();
    String host = preferences.getHost();
    builder.setHost(host);
    String port = preferences.getPort();
    builder.setPort(port);
    String pollFrequency = preferences.getPollFrequency();
    builder.setPollFrequency(pollFrequency);
  }
  
  protected void helpPressed() {
    WorkbenchHelp.displayHelp(HELP_CONTEXT_ID);
  }
  
  private void hookupModifyListener() {
    BundleDependencyCompositeBuilder builder = getBuilder();
    ModifyListener listener = createModifyListener();
    builder.addModifyListener(listener);
  }
  
  /**
   * Copies the model's current values into the builder, so isDirty is false right after opening
   * and OK starts disabled.
   */
  private void initialize() {
    BundleDependencyCompositeBuilder builder = getBuilder();

    // Populate the view configuration builder with values from the view's model
    IBundleDependencyModel model = getModel();
    String host = model.getHost();
    builder.setHost(host);
    String port = model.getPort();
    builder.setPort(port);
    String pollFrequency = model.getPollFrequency();
    builder.setPollFrequency(pollFrequency);
    
    // Update the rest of the dialog
    handleModifiedText();
  }
  
  /**
   * Checks host, port and poll frequency in that order and stops at the first difference; it
   * returns false only when all three equal the model's values.
   */
  private boolean isDirty() {
    // Compare the values of the builder with the model
    BundleDependencyCompositeBuilder builder = getBuilder();
    IBundleDependencyModel model = getModel();
    
    String host = builder.getHost();
    String modelHost = model.getHost();
    // Comparison is by String.equals, so a port of "80" and one of " 80" count as different.
    boolean dirty = !host.equals(modelHost);
    if (dirty) {
      return true;
    }
    
    String port = builder.getPort();
    String modelPort = model.getPort();
    dirty = !port.equals(modelPort);
    if (dirty) {
      return true;
    }
    
    String pollFrequency = builder.getPollFrequency();
    String modelPollFrequency = model.getPollFrequency();
    dirty = !pollFrequency.equals(modelPollFrequency);
    if (dirty) {
      return true;
    }
    
    return dirty;
  }

  /**
   * Returns true only when all three builder values equal the preference values as strings; it is
   * the basis for disabling the use-defaults button.
   */
  private boolean isUsingPreferences() {
    // Get the preferences and the builder
    IBundleDependencyPreferences preferences = getPreferences();
    BundleDependencyCompositeBuilder builder = getBuilder();

    // Check to see if all the preferences and builder values are the same
    String host = builder.getHost();
    String preferredHost = preferences.getHost();
    boolean usingPreference = host.equals(preferredHost);
    if (!usingPreference) {
      return false;
    }
    String port = builder.getPort();
    String preferredPort = preferences.getPort();
    usingPreference = port.equals(preferredPort);
    if (!usingPreference) {
      return false;
    }
    String pollFrequency = builder.getPollFrequency();
    String preferredPollFrequency = preferences.getPollFrequency();
    usingPreference = pollFrequency.equals(preferredPollFrequency);
    if (!usingPreference) {
      return false;
    }
    
    return true;  
  }
  
  private boolean isValidSize(int width, int height) {
    // Zero or negative values in either dimension, including the -1 placed by loadSizeFromSettings
    // on failure, make the size invalid.
    boolean valid = width > 0 && height > 0;
    return valid;
  }
  
  /**
   * Loads the dialog dimensions from the dialog settings object.
   * If unable to load the dimensions, then <-1, -1> is returned.
   * 
   * @return The dimensions or <-1, -1>.
   */
  private Point loadSizeFromSettings() {
    int width = -1;
    int height = -1;
    
    IDialogSettings settings = getDialogSettings();
    try {
      // If the width parses but the height doesn't, width keeps its value and height stays -1,
      // which isValidSize still rejects.
      width = settings.getInt(DIALOG_SETTINGS_KEY_WIDTH);
      height = settings.getInt(DIALOG_SETTINGS_KEY_HEIGHT);
    } catch (NumberFormatException exception) {
      // The section's name, which is the dialog class name, is put into the log message so the
      // section that failed to parse can be found.
      String name = settings.getName();
      handleCorruptDialogBoundsSettings(name, exception);
    }
    Point point = new Point(width, height);
    
    return point;
  }
  
  protected void okPressed() {
    // Set the values of the model to the values of this dialog
    BundleDependencyCompositeBuilder builder = getBuilder();
    
    // The model is changed only here, through the private setters, so pressing Cancel or closing
    // the window leaves it as it was.
    String host = builder.getHost();
    setHost(host);
    String port = builder.getPort();
    setPort(port);
    String pollFrequency = builder.getPollFrequency();
    setPollFrequency(pollFrequency);
    
    // super.okPressed() runs last and closes the dialog, so close saves the size after the model
    // has been updated.
    super.okPressed();
  }
  
  private void saveSizeToSettings() {
    Shell shell = getShell();
    Point point = shell.getSize();

    IDialogSettings settings = getDialogSettings();
    // Written into the same section that loadSizeFromSettings reads, so the next dialog opens at
    // this size.
    settings.put(DIALOG_SETTINGS_KEY_WIDTH, point.x);
    settings.put(DIALOG_SETTINGS_KEY_HEIGHT, point.y);
  }
  
  private void setBuilder(BundleDependencyCompositeBuilder builder) {
    this.builder = builder;
  }
  
  private void setDefaultButton() {
    Button button = getButton(IDialogConstants.OK_ID);
    boolean enabled = button.isEnabled();
    // Falls back to Cancel when OK is disabled; if neither is enabled, the shell's default button
    // is left as it is.
    if (!enabled) {
      button = getButton(IDialogConstants.CANCEL_ID);
      enabled = button.isEnabled();
    }
    if (!enabled) {
      return;
    }

    Shell shell = getShell();
    shell.setDefaultButton(button);
  }
  
  /**
   * @param errorImageLabel The errorImageLabel to set.
   */
  private void setErrorImageLabel(Label errorImageLabel) {
    this.errorImageLabel = errorImageLabel;
  }

  /**
   * @param errorMessageLabel The errorMessageLabel to set.
   */
  private void setErrorMessageLabel(Label errorMessageLabel) {
    this.errorMessageLabel = errorMessageLabel;
  }
  
  private void setHost(String host) {
    IBundleDependencyModel model = getModel();
    model.setHost(host);
  }
  
  /**
   * @param model The model to set.
   */
  private void setModel(IBundleDependencyModel model) {
    this.model = model;
  }
  
  private void setPollFrequency(String pollFrequency) {
    IBundleDependencyModel model = getModel();
    model.setPollFrequency(pollFrequency);
  }
  
  private void setPort(String port) {
    IBundleDependencyModel model = getModel();
    model.setPort(port);
  }
  
  private void setSelectionListener(SelectionListener selectionListener) {
    this.selectionListener = selectionListener;
  }
  
  private void setUseDefaultsButton(Button useDefaultsButton) {
    this.useDefaultsButton = useDefaultsButton;
  }
  
  private void updateErrorMessageLabel() {
    // Get the error message from the composite builder
    BundleDependencyCompositeBuilder builder = getBuilder();
    String message = builder.getErrorMessage();
    Image image = null;
    // A null message means no error: the label is cleared and the icon removed by setting a null
    // image.
    if (null == message) {
      message = new String();
    } else {
      // The error image comes from JFace's shared dialog images.
      image = Dialog.getImage(Dialog.DLG_IMG_MESSAGE_ERROR);
    }
    Label label = getErrorMessageLabel();
    label.setText(message);
    
    label = getErrorImageLabel();
    label.setImage(image);
  }
  
  /**
   * Holds the Class found by getDialogSettings, so the lookup by name is done only the first time.
   */
  static Class dialogClassCache;
}
