/*
 * Shows a modal list of the packages in a source folder and returns the one the user picks. If the
 * folder is null, does not exist or cannot be read, the list is empty, and a read failure is
 * logged. Filtering is case sensitive, the current package is preselected when given, and
 * cancelling returns null.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import com.ibm.esc.oaf.plugin.activator.ui.OafActivatorUiPlugin;
import com.ibm.esc.oaf.plugin.activator.ui.wizards.nls.Messages;
import com.ibm.esc.oaf.plugin.ui.util.UiUtility;

import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.JavaElementLabelProvider;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class PackageSelector
{

  /**
   * choosePackage ...
   * 
   * @return
   */
  public IPackageFragment choosePackage( final IPackageFragmentRoot sourceFolder,
                                         final IPackageFragment currPackage )
  {
    IJavaElement[] packages = null;

    try
    {
      if ( sourceFolder != null && sourceFolder.exists( ) )
      {
        packages = sourceFolder.getChildren( );
      }
    }
    catch ( final JavaModelException e )
    {
      final OafActivatorUiPlugin plugin = OafActivatorUiPlugin.getDefault( );
      plugin.logError( e.getMessage( ), e );
    }

    // A read failure and an absent folder both leave packages null; the empty array keeps the
    // dialog usable instead of failing.
    if ( packages == null )
    {
      packages = new IJavaElement[0];
    }

    final UiUtility utility = UiUtility.getInstance( );
    final Shell shell = utility.getShell( );

    final ILabelProvider provider = new JavaElementLabelProvider(
                                                                  JavaElementLabelProvider.SHOW_DEFAULT );
    final ElementListSelectionDialog dialog = new ElementListSelectionDialog(
                                                                              shell,
                                                                              provider );
    dialog.setIgnoreCase( false );
    dialog.setEmptyListMessage( "Empty List" ); //$NON-NLS-1$

    dialog
        .setTitle( Messages
            .getString( "oaf.wizard.pages.java.package.selection.title" ) );

    dialog
        .setMessage( Messages
            .getString( "oaf.wizard.pages.java.package.selection.message" ) );

    dialog.setElements( packages );
    if ( currPackage != null )
    {
      dialog.setInitialSelections( new Object[] { currPackage } );
    }

    if ( dialog.open( ) == Window.OK )
    {
      // Only the first selected element is returned; the children of a package fragment root are
      // package fragments, which the cast relies on.
      return (IPackageFragment)dialog.getFirstResult( );
    }
    return null;
  }
}
