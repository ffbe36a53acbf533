/*
 * Builds the third wizard page, where the user chooses whether the generated activator runs
 * asynchronously and at which thread priority, whether it loads a properties file and from where,
 * and whether it uses custom exception handling. createControl lays out the widgets, attaches
 * listeners and then calls update, which copies the widget state into the shared
 * IBundleActivatorModel and enables or disables dependent controls; most listeners only call
 * update again. A manifest change reported by the model calls resetDefaults, which restores the
 * starting widget state and marks the page initialized, so later button refreshes reach the wizard
 * container.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.model.ManifestUtility;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;
import com.ibm.esc.oaf.plugin.activator.util.Nls;

import java.util.jar.Manifest;

import org.eclipse.jface.resource.ImageDescriptor;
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
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

public class OafActivatorWizardPage3
    extends OafWizardPage
{

  /**
   * Column count for the filename row, so the label and its text field sit side by side.
   */
  public static final int FULL_SPAN = 2;

  public static final String PROPERTIES_EXTENSION = ".properties";

  private Button fileSystemRadioButton;

  /**
   * Stays false until resetDefaults runs; the base class asks the wizard container to refresh its
   * buttons only once isInitialized returns true.
   */
  private boolean initialized = false;

  private Button isAsyncButton;

  private Button loadPropertyButton;

  /**
   * Kept in a field, as are the two selection listeners, so cleanUp can remove the same instances
   * that addListeners attached.
   */
  private ModifyListener modifyListener;

  private Button normalPriorityButton;

  private Button normalPriorityMinusOneButton;

  private Button normalPriorityPlusOneButton;

  private Button packageResourceRadioButton;

  private Label propertyFilenameLabel;

  private Text propertyFilenameText;

  private SelectionListener selectionListener;

  /**
   * Separate from selectionListener because it writes the custom exception handling flag to the
   * model itself before calling update, and update never reads that checkbox.
   */
  private SelectionListener customExceptionHandlingListener;

  Button customExceptionHandlingButton;

  /**
   * OafActivatorWizardPage3 constructor comment.
   * 
   * @param pageName
   * @param model
   */
  public OafActivatorWizardPage3( final String pageName,
                                  final IBundleActivatorModel model )
  {
    super(pageName, model);
  }

  /**
   * OafActivatorWizardPage3 constructor comment.
   * 
   * @param pageName
   * @param title
   * @param titleImage
   * @param model
   */
  public OafActivatorWizardPage3( final String pageName,
                                  final String title,
                                  final ImageDescriptor titleImage,
                                  final IBundleActivatorModel model )
  {
    super( pageName, title, titleImage, model );
  }

  /**
   * Dereferences every button and the text field, so it must run after all sections are built;
   * createSections calls it last. One shared selection listener serves the load, location, async
   * and priority controls, and its only job is to re-run update.
   */
  protected void addListeners( )
  {
    selectionListener = new SelectionAdapter( )
    {

      public void widgetSelected( SelectionEvent e )
      {
        update( );
      }
    };

    loadPropertyButton.addSelectionListener( selectionListener );
    packageResourceRadioButton.addSelectionListener( selectionListener );
    fileSystemRadioButton.addSelectionListener( selectionListener );

    modifyListener = new ModifyListener( )
    {

      public void modifyText( ModifyEvent e )
      {
        update( );
      }

    };

    customExceptionHandlingListener = new SelectionAdapter( )
    {
      public void widgetSelected( SelectionEvent e )
      {
        IBundleActivatorModel model = getModel( );
        model
            .setCustomExceptionHandling( customExceptionHandlingButton
                .getSelection( ) );
        update( );
      }
    };
    customExceptionHandlingButton
        .addSelectionListener( customExceptionHandlingListener );

    propertyFilenameText.addModifyListener( modifyListener );
    isAsyncButton.addSelectionListener( selectionListener );
    normalPriorityButton.addSelectionListener( selectionListener );
    normalPriorityMinusOneButton.addSelectionListener( selectionListener );
    normalPriorityPlusOneButton.addSelectionListener( selectionListener );
  }

  /**
   * Detaches each of the nine listeners that addListeners attached, using the same stored
   * instances.
   */
  public void cleanUp( )
  {
    propertyFilenameText.removeModifyListener( modifyListener );
    loadPropertyButton.removeSelectionListener( selectionListener );
    packageResourceRadioButton.removeSelectionListener( selectionListener );
    fileSystemRadioButton.removeSelectionListener( selectionListener );
    isAsyncButton.removeSelectionListener( selectionListener );
    normalPriorityButton.removeSelectionListener( selectionListener );
    normalPriorityMinusOneButton.removeSelectionListener( selectionListener );
    normalPriorityPlusOneButton.removeSelectionListener( selectionListener );
    customExceptionHandlingButton
        .removeSelectionListener( customExceptionHandlingListener );
  }

  /**
   * Create the wizard page.
   */
  public void createControl( final Composite parent )
  {
    final Composite composite = new Composite( parent, SWT.NONE );
    final GridLayout layout = new GridLayout( );
    composite.setLayout( layout );
    final GridData outerLayoutData = new GridData( GridData.FILL_BOTH );
    composite.setLayoutData( outerLayoutData );
    // Sections and listeners must exist before setControl, which in the base class applies the
    // dialog font, sets help and registers the model listener.
    createSections( composite );
    setControl( composite );
    // Pushes the initial widget state into the model and sets the page message and button state.
    update( );
  }

  /**
   * The filename label, field and both location radios start disabled, with package resource
   * preselected; update enables them only while the load checkbox is ticked.
   */
  protected void createPropertySection( final Composite parent )
  {
    String text = Messages
        .getString( "oaf.wizard.pages.properties.page.load" );
    String toolTip = Messages
        .getString( "oaf.wizard.pages.properties.page.load.hint" );
    loadPropertyButton = createCheckbox( parent, text, toolTip );

    final Composite filenameComposite = new Composite( parent, SWT.NONE );
    GridLayout layout = new GridLayout( FULL_SPAN, false );
    layout.marginHeight = 0;
    filenameComposite.setLayout( layout );
    filenameComposite.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

    text = Messages
        .getString( "oaf.wizard.pages.properties.page.load.filename" );
    propertyFilenameLabel = new Label( filenameComposite, SWT.NONE );
    propertyFilenameLabel.setText( text );

    propertyFilenameText = new Text( filenameComposite, SWT.BORDER );
    GridData gd = new GridData( GridData.FILL_HORIZONTAL );
    propertyFilenameText.setLayoutData( gd );
    propertyFilenameText.setEnabled( false );

    // Prefills the field with the model's default property filename; listeners are not attached
    // yet, so this does not trigger update.
    final String propertyFilename = getPropertyFilename( );
    setText( propertyFilenameText, propertyFilename );

    Composite radioComposite = new Composite( parent, SWT.NONE );
    layout = new GridLayout( );
    layout.marginHeight = 0;
    radioComposite.setLayout( layout );
    radioComposite.setLayoutData( new GridData( GridData.FILL_HORIZONTAL ) );

    packageResourceRadioButton = new Button( radioComposite, SWT.RADIO );
    text = Messages
        .getString( "oaf.wizard.pages.properties.page.package.resource" );
    packageResourceRadioButton.setText( text );
    gd = new GridData( );
    packageResourceRadioButton.setLayoutData( gd );
    packageResourceRadioButton.setSelection( true );
    packageResourceRadioButton.setEnabled( false );

    fileSystemRadioButton = new Button( radioComposite, SWT.RADIO );
    text = Messages
        .getString( "oaf.wizard.pages.properties.page.file.system" );
    fileSystemRadioButton.setText( text );
    gd = new GridData( );
    fileSystemRadioButton.setLayoutData( gd );
    fileSystemRadioButton.setEnabled( false );
  }

  protected void createSections( final Composite parent )
  {
    // Order sets the layout: thread options, a separator, property options, a separator, then the
    // exception handling checkbox.
    createThreadSection( parent );
    createSeparator( parent );
    createPropertySection( parent );
    createSeparator( parent );
    createRandomSection( parent );
    addListeners( );
  }
  
  /**
   * Holds only the custom exception handling checkbox; its state reaches the model through its own
   * listener.
   */
  protected void createRandomSection( final Composite parent )
  {
    String text = Messages
        .getString( "oaf.wizard.pages.main.options.page.customexceptionhandling" );
    String toolTip = Messages
        .getString( "oaf.wizard.pages.main.options.page.customexceptionhandling.hint" );
    customExceptionHandlingButton = createCheckbox( parent, text, toolTip );
  }

  /**
   * The three priority radios share one composite, so SWT keeps them mutually exclusive, and
   * normal priority starts selected; the first update call disables them while the async box is
   * clear.
   */
  protected void createThreadSection( final Composite parent )
  {
    String text = Messages
        .getString( "oaf.wizard.pages.properties.options.page.isasync" );
    String toolTip = Messages
        .getString( "oaf.wizard.pages.properties.options.page.isasync.hint" );
    isAsyncButton = createCheckbox( parent, text, toolTip );

    final Composite composite = new Composite( parent, SWT.NONE );
    final GridLayout layout = new GridLayout( );
    layout.marginHeight = 0;
    composite.setLayout( layout );
    final GridData outerLayoutData = new GridData( GridData.FILL_HORIZONTAL );
    composite.setLayoutData( outerLayoutData );

    normalPriorityPlusOneButton = new Button( composite, SWT.RADIO );
    text = Messages
        .getString( "oaf.wizard.pages.properties.options.page.thread.priority.normalplus1" );
    normalPriorityPlusOneButton.setText( text );

    normalPriorityButton = new Button( composite, SWT.RADIO );
    text = Messages
        .getString( "oaf.wizard.pages.properties.options.page.thread.priority.normal" );
    normalPriorityButton.setText( text );
    normalPriorityButton.setSelection( true );

    normalPriorityMinusOneButton = new Button( composite, SWT.RADIO );
    text = Messages
        .getString( "oaf.wizard.pages.properties.options.page.thread.priority.normalminus1" );
    normalPriorityMinusOneButton.setText( text );
  }

  protected String getHelpContextId( )
  {
    return "com.ibm.esc.oaf.plugin.activator.ui.wizard-page-03";
  }

  /**
   * Reads the Bundle-Name attribute from the model's manifest and substitutes it as the single
   * argument into this page's message template.
   */
  protected String getDefaultMessage( )
  {
    final IBundleActivatorModel model = getModel( );
    final Manifest manifest = model.getManifest( );
    final String bundleName = ManifestUtility.getAttribute( manifest,
                                                            "Bundle-Name" );
    String message = Messages.getString( "oaf.wizard.pages.default.message.3" );
    final String[] substitutions = { bundleName };
    message = Nls.format( message, substitutions );
    return message;
  }

  protected String getPropertyFilename( )
  {
    final IBundleActivatorModel model = getModel( );
    final String filename = model.getDefaultPropertyFilename( );
    return filename;
  }

  /**
   * Maps the selected radio to a model constant, falling back to normal when neither the minus-one
   * nor the plus-one radio is selected.
   */
  protected int getThreadPriority( )
  {
    if ( normalPriorityMinusOneButton.getSelection( ) )
    {
      return IBundleActivatorModel.THREAD_PRIORITY_M1;
    }
    else if ( normalPriorityPlusOneButton.getSelection( ) )
    {
      return IBundleActivatorModel.THREAD_PRIORITY_P1;
    }
    else
    {
      return IBundleActivatorModel.THREAD_PRIORITY_NORMAL;
    }
  }

  public boolean isInitialized( )
  {
    return initialized;
  }

  /**
   * Reached through the base class's model listener whenever the manifest changes, and discards
   * the thread and property choices on this page.
   */
  public void bundleManifestChanged( )
  {
    resetDefaults( );
  }

  /**
   * Restores the starting widget state without calling update directly, so the model keeps its
   * previous values; only setText can fire the modify listener, and only when the default filename
   * differs from the field. The exception handling checkbox is left unchanged. Setting initialized
   * last lets later update calls refresh the container buttons.
   */
  protected void resetDefaults( )
  {
    isAsyncButton.setSelection( false );
    normalPriorityButton.setEnabled( false );
    normalPriorityButton.setSelection( true );
    normalPriorityMinusOneButton.setSelection( false );
    normalPriorityMinusOneButton.setEnabled( false );
    normalPriorityPlusOneButton.setSelection( false );
    normalPriorityPlusOneButton.setEnabled( false );

    loadPropertyButton.setSelection( false );
    propertyFilenameLabel.setEnabled( false );
    propertyFilenameText.setEnabled( false );
    final String propertyFileName = getPropertyFilename( );
    setText( propertyFilenameText, propertyFileName );
    packageResourceRadioButton.setSelection( true );
    packageResourceRadioButton.setEnabled( false );
    fileSystemRadioButton.setSelection( false );
    fileSystemRadioButton.setEnabled( false );

    initialized = true;
  }

  protected void update( )
  {
    // setDefaultMessage sets both Next and Finish to true, and the updateButtons call that follows
    // turns Next back to false, so this page can finish but never flips to a next page.
    setDefaultMessage( );
    updateButtons( false, true );

    final boolean selection = loadPropertyButton.getSelection( );

    final IBundleActivatorModel model = getModel( );
    model.setLoadProperties( selection );
    propertyFilenameLabel.setEnabled( selection );
    propertyFilenameText.setEnabled( selection );
    fileSystemRadioButton.setEnabled( selection );
    packageResourceRadioButton.setEnabled( selection );
    // When loading is off, the load style and filename already in the model are left as last
    // written.
    if ( selection )
    {
      // 2 = load from the file system, 1 = load as a package resource
      if ( fileSystemRadioButton.getSelection( ) )
      {
        model.setLoadStyle( IBundleActivatorModel.LOAD_FROM_FILE_SYSTEM );
      }
      else
      {
        model.setLoadStyle( IBundleActivatorModel.LOAD_FROM_PACKAGE );
      }
      // The filename is copied as typed, including an empty field.
      final String propertyFilename = propertyFilenameText.getText( );
      model.setPropertyFileName( propertyFilename );
    }

    final boolean isAsync = isAsyncButton.getSelection( );
    model.setIsAsync( isAsync );
    // When asynchronous, the priority radios are enabled and the chosen priority is stored;
    // otherwise they are disabled and the model is forced to normal priority, while the radio
    // selection itself is kept for when async is turned back on.
    if ( isAsync )
    {
      normalPriorityButton.setEnabled( true );
      normalPriorityMinusOneButton.setEnabled( true );
      normalPriorityPlusOneButton.setEnabled( true );
      final int tp = getThreadPriority( );
      model.setThreadPriority( tp );
    }
    else
    {
      normalPriorityButton.setEnabled( false );
      normalPriorityMinusOneButton.setEnabled( false );
      normalPriorityPlusOneButton.setEnabled( false );
      model.setThreadPriority( IBundleActivatorModel.THREAD_PRIORITY_NORMAL );
    }
  }
}
