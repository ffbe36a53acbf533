package com.ibm.esc.oaf.plugin.dependency.ui.internal;

import com.ibm.esc.oaf.plugin.dependency.IBundleDependencyModel;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * Supplies icons and text for the bundle table. Elements are bundle names, and the icon depends on
 * whether the model reports the bundle as exporting or importing services, or as stopped.
 */
class BundleTableLabelProvider extends LabelProvider implements
    ITableLabelProvider {
  private static final String BUNDLE_EXPORTER_IMAGE = "bundle_exp.gif"; //$NON-NLS-1$
  private static final String BUNDLE_IMAGE = "bundle.gif"; //$NON-NLS-1$
  private static final String BUNDLE_IMPORTER_EXPORTER_IMAGE = "bundle_impexp.gif"; //$NON-NLS-1$
  private static final String BUNDLE_IMPORTER_IMAGE = "bundle_imp.gif"; //$NON-NLS-1$
  private static final String BUNDLE_STOP_IMAGE = "bundle_stop.gif"; //$NON-NLS-1$

  private IBundleDependencyModel model;

  BundleTableLabelProvider(IBundleDependencyModel model) {
    setModel(model);
  }

  public Image getColumnImage(Object element, int columnIndex) {
    // Get the appropriate image for the given bundle
    Image image;
    
    switch (columnIndex) {
      // The element is cast to String, so other element types fail here.
      case 0:
        // Get the model that will tell us what kind of image to draw
        IBundleDependencyModel model = getModel();
        // Get the image from the plug-in registry by default
        BundleDependencyUiPlugin plugin = BundleDependencyUiPlugin.getDefault();
        
        // By default, we want to use the normal bundle icon
        String name = (String)element;
        boolean exporter = model.isBundleExportingServices(name);
        boolean importer = model.isBundleImportingServices(name);
        // Import and export state take priority over the stopped state. A stopped bundle that
        // exports or imports still shows the import/export icon.
        String imageName = BUNDLE_IMAGE;
        // But if a bundle is exporting and importing, then use a special icon
        if (exporter && importer) {
          imageName = BUNDLE_IMPORTER_EXPORTER_IMAGE;
        // Check to see if this bundle is exporting services
        } else if (exporter) {
          imageName = BUNDLE_EXPORTER_IMAGE;
        // But if it's not exporting, check to see if it's importing
        } else if (importer){
          imageName = BUNDLE_IMPORTER_IMAGE;
        // If not exporting or importing, check to the see if it's stopped
        } else  if (!model.isBundleActive(name)) {
          imageName = BUNDLE_STOP_IMAGE;
        }

        // Get the image from our plugin registry using the name we figured out above
        image = plugin.getImage(imageName);
        break;
      default:
        // Only the bundle's name column has an image.
        image = null;
    }
    
    return image;
  }

  /**
   * The column index is ignored, so every column shows the same text for a given element.
   */
  public String getColumnText(Object element, int columnIndex) {
    // The column text is the same as label text. 
    return getText(element);
  }

  /**
   * @return the model
   */
  private IBundleDependencyModel getModel() {
    return model;
  }
  
  /**
   * @param model The model to set.
   */
  private void setModel(IBundleDependencyModel model) {
    this.model = model;
  }

}
