/*
 * Base class for the activator wizard pages. It holds the IBundleActivatorModel, forwards the
 * model's four change events to overridable hooks, and tracks the Next and Finish button state.
 * The model listener is created in the constructor but registered only in setControl, and cleanUp
 * unregisters it, so a page receives model events only after its control exists. Subclasses supply
 * the message, help id, initialized flag and update logic; updateButtons records the Next flag and
 * page completeness, and the container is asked to refresh only once the subclass reports it is
 * initialized.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.model.BundleActivatorModelListener;
import com.ibm.esc.oaf.plugin.activator.model.IBundleActivatorModel;
import com.ibm.esc.oaf.plugin.activator.ui.OafImages;
import com.ibm.esc.oaf.plugin.activator.ui.PixelConverter;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.help.WorkbenchHelp;

public abstract class OafWizardPage
    extends WizardPage
{

  /**
   * A button still using the default font is switched to the dialog font before measuring; the
   * standard dialog button height is then converted from dialog units to pixels with a
   * PixelConverter built on the button.
   */
  public static int getButtonHeigthHint( Button button )
  {
    if ( button.getFont( ).equals( JFaceResources.getDefaultFont( ) ) )
    {
      button.setFont( JFaceResources.getDialogFont( ) );
    }
    final PixelConverter converter = new PixelConverter( button );
    return converter.convertVerticalDLUsToPixels( IDialogConstants.BUTTON_HEIGHT );
  }

  /**
   * Uses the same font switch; the result is the larger of the standard button width in dialog
   * units and the button's own preferred width, so a label wider than the standard width widens
   * the button.
   */
  public static int getButtonWidthHint( Button button )
  {
    if ( button.getFont( ).equals( JFaceResources.getDefaultFont( ) ) )
    {
      button.setFont( JFaceResources.getDialogFont( ) );
    }
    final PixelConverter converter = new PixelConverter( button );
    final int widthHint = converter
        .convertHorizontalDLUsToPixels( IDialogConstants.BUTTON_WIDTH );
    return Math.max( widthHint, button.computeSize( SWT.DEFAULT, SWT.DEFAULT,
                                                   true ).x );
  }

  /**
   * Does nothing when the layout data is absent or not a GridData; otherwise it overwrites both
   * size hints.
   */
  public static void setButtonDimensionHint( final Button button )
  {
    Assert.isNotNull( button );
    final Object data = button.getLayoutData( );
    if ( data instanceof GridData )
    {
      final GridData gridData = (GridData)data;
      gridData.heightHint = getButtonHeigthHint( button );
      gridData.widthHint = getButtonWidthHint( button );
    }
  }

  /**
   * The model object being modified.
   */
  private IBundleActivatorModel model;

  /**
   * The specific listener for the model object being modified.
   */
  private BundleActivatorModelListener modelListener;

  /**
   * Returned by canFlipToNextPage and set only through updateButtons.
   */
  private boolean next = false;

  protected OafWizardPage( final String pageName,
                           final IBundleActivatorModel model )
  {
    this( pageName, null, null, model );
  }

  protected OafWizardPage( final String pageName,
                           final String title,
                           final ImageDescriptor titleImage,
                           final IBundleActivatorModel model )
  {
    super( pageName, title, titleImage );
    setModel( model );
    // The listener is only created here; setControl adds it to the model.
    setModelListener( createModelListener( ) );
    // Falls back to the localized wizard title and the wizard banner image when none is given,
    // which is always the case with the two-argument constructor.
    if ( title == null )
    {
      setTitle( getDefaultTitle( ) );
    }
    if ( titleImage == null )
    {
      setImageDescriptor( getDefaultImageDescriptor( ) );
    }
  }

  /**
   * bundleActivatorNameChanged
   */
  protected void bundleActivatorNameChanged( )
  {
    // do nothing by default
  }

  /**
   * bundleActivatorPackageChanged
   */
  protected void bundleActivatorPackageChanged( )
  {
    // do nothing by default
  }

  /**
   * bundleActivatorSourceFolderChanged
   */
  protected void bundleActivatorSourceFolderChanged( )
  {
    // do nothing by default
  }

  /**
   * Method canFlipToNextPage ...
   * 
   * @return
   */
  public boolean canFlipToNextPage( )
  {
    return next;
  }

  /**
   * Undoes the registration made in setControl.
   */
  public void cleanUp( )
  {
    final IBundleActivatorModel model = getModel( );
    final BundleActivatorModelListener modelListener = getModelListener( );
    model.removeBundleActivatorModelListener( modelListener );
  }

  /**
   * createCheckbox
   */
  protected final Button createCheckbox( final Composite parent,
                                         final String text,
                                         final String toolTip )
  {
    final Button button = new Button( parent, SWT.CHECK );
    button.setText( text );
    button.setToolTipText( toolTip );
    final GridData gd = new GridData( GridData.FILL_HORIZONTAL );
    button.setLayoutData( gd );
    return button;
  }

  /**
   * createModelListener
   */
  private BundleActivatorModelListener createModelListener( )
  {
    // Each callback forwards to the enclosing page's hook of the same name, so subclasses react to
    // model changes by overriding those hooks rather than by implementing the listener.
    return new BundleActivatorModelListener( )
    {

      public void bundleActivatorNameChanged( )
      {
        OafWizardPage.this.bundleActivatorNameChanged( );
      }

      public void bundleActivatorPackageChanged( )
      {
        OafWizardPage.this.bundleActivatorPackageChanged( );
      }

      public void bundleActivatorSourceFolderChanged( )
      {
        OafWizardPage.this.bundleActivatorSourceFolderChanged( );
      }

      public void bundleManifestChanged( )
      {
        OafWizardPage.this.bundleManifestChanged( );
      }
    };
  }

  protected void createSeparator( final Composite composite )
  {
    createSeparator( composite, 1 );
  }

  protected void createSeparator( final Composite composite, final int span )
  {
    final Label label = new Label( composite, SWT.SEPARATOR | SWT.HORIZONTAL );
    final GridData gd = new GridData( GridData.FILL_HORIZONTAL );
    // A fixed height hint of 10 pixels gives vertical spacing, and span lets the separator cross
    // several grid columns.
    gd.heightHint = 10;
    gd.horizontalSpan = span;
    label.setLayoutData( gd );
  }

  protected ImageDescriptor getDefaultImageDescriptor( )
  {
    return OafImages.DESC_NEW_OAF_BA_WIZBAN;
  }

  /**
   * getDefaultMessage
   */
  protected abstract String getDefaultMessage( );

  /**
   * getDefaultTitle
   */
  protected String getDefaultTitle( )
  {
    return Messages.getString( "oaf.wizard.title" );
  }

  /**
   * getHelpContextId
   */
  protected abstract String getHelpContextId( );

  /**
   * getModel ...
   * 
   * @return
   */
  protected IBundleActivatorModel getModel( )
  {
    return model;
  }

  /**
   * getModelListener ...
   * 
   * @return
   */
  protected BundleActivatorModelListener getModelListener( )
  {
    return modelListener;
  }

  /**
   * isInitialized
   */
  public abstract boolean isInitialized( );

  /**
   * bundleManifestChanged
   */
  protected void bundleManifestChanged( )
  {
    // do nothing by default
  }

  /**
   * setControl
   */
  @Override
  protected void setControl( final Control newControl )
  {
    super.setControl( newControl );
    Dialog.applyDialogFont( newControl );
    setHelp( newControl );
    final IBundleActivatorModel model = getModel( );
    final BundleActivatorModelListener modelListener = getModelListener( );
    // Registering here means model events arrive only after the page's widgets exist, which
    // matters because hooks such as bundleManifestChanged touch those widgets.
    model.addBundleActivatorModelListener( modelListener );
  }

  /**
   * setDefaultMessage
   */
  protected void setDefaultMessage( )
  {
    // Clears any error first, so the default message is the one shown, then enables Next and
    // Finish; subclasses may narrow this right afterwards.
    setErrorMessage( null );
    setMessage( getDefaultMessage( ) );
    updateButtons( true, true );
  }

  private void setHelp( final Control control )
  {
    final String contextId = getHelpContextId( );
    if ( contextId == null )
    {
      return;
    }
    WorkbenchHelp.setHelp( control, contextId );
  }

  /**
   * setModel ...
   * 
   * @param model
   */
  private void setModel( final IBundleActivatorModel model )
  {
    this.model = model;
  }

  /**
   * setModelListener ...
   * 
   * @param modelListener
   */
  private void setModelListener( final BundleActivatorModelListener modelListener )
  {
    this.modelListener = modelListener;
  }

  protected void setText( final Text text, final String value )
  {
    final String currText = text.getText( );
    // Skips unchanged values so no SWT Modify event, and no listener behind it, fires needlessly;
    // otherwise it sets the text and places the caret at the end, e.g. for "hello" the character
    // count 5 gives setSelection(5).
    if ( currText.equals( value ) )
    {
      return;
    }

    text.setText( value );
    final int end = text.getCharCount( );
    text.setSelection( end );
  }

  /**
   * update
   */
  protected abstract void update( );

  /**
   * updateButtons
   */
  protected void updateButtons( final boolean next, final boolean finish )
  {
    // Only stored here; canFlipToNextPage reads it when the container refreshes.
    this.next = next;
    setPageComplete( finish );
    updateDialogButtons( );
  }

  /**
   * updateDialogButtons
   */
  protected void updateDialogButtons( )
  {
    // Before initialization the container is not contacted, so updateButtons calls made while the
    // page is still being built only change local state.
    if ( isInitialized( ) )
    {
      final IWizard wizard = getWizard( );
      final IWizardContainer container = wizard.getContainer( );
      container.updateButtons( );
    }
  }
}
