package com.ibm.esc.devicekit.gen.metadata.processing;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;
import com.ibm.esc.devicekit.gen.metadata.MetaDataUtility;
import com.ibm.esc.devicekit.gen.metadata.model.CustomInfo;
import com.ibm.esc.devicekit.gen.metadata.model.CustomManifestInformation;
import com.ibm.esc.devicekit.gen.metadata.model.CustomTypeInformation;
import com.ibm.esc.devicekit.gen.metadata.model.FieldInformation;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedTypeInformation;
import com.ibm.esc.devicekit.gen.metadata.model.MethodInformation;
import com.ibm.esc.devicekit.gen.util.DeviceKitEclipseUtilities;
import com.ibm.esc.devicekit.utility.KeyValuePair;

import java.io.IOException;
import java.io.InputStream;
import java.util.jar.Manifest;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * This class loads all custom information from a previously generated Java
 * project into a CustomInfo object.
 */
public class CustomElementLoader {

  private IJavaProject project;
  private IFile cmlFile;
  private IFile metaDataFile;
  private GeneratedInfo generatedInfo;
  private CustomInfo customInfo;

  public CustomElementLoader(IJavaProject project, IFile cmlFile) {
    super();
    this.project = project;
    this.cmlFile = cmlFile;
    customInfo = new CustomInfo();
  }

  /**
   * This method loads the custom data for the Java project.
   *
   * This method will return a CustomInfo object which contains all custom
   * elements from a previous generation for all classes.
   *
   * @return A CustomInfo object with custom code data.
   */
  public CustomInfo loadCustomInfo() throws JavaModelException {
    // Any DeviceKitMetaDataException from these steps drops everything gathered so far and returns
    // an empty CustomInfo, including manifest I/O failures wrapped in collectCustomManifests. A
    // JavaModelException still propagates to the caller.
    try {
      // Must run first, because collectCustomTypes reads generatedInfo, which stays null until
      // this sets it.
      loadMetaData();
      collectCustomTypes();
      collectCustomManifests();
      return customInfo;
    } catch (DeviceKitMetaDataException dke) {
      // No metadata file or can't read it, return blank data
      return new CustomInfo();
    }
  }

  /**
   * This method stores all the custom elements by type.
   */
  protected void collectCustomTypes() throws JavaModelException,
      DeviceKitMetaDataException {
    // generatedInfo is null when no .dkmetadata file sits beside the CML file. Then no types are
    // collected, but manifests still are.
    if (generatedInfo != null) {
      GeneratedTypeInformation[] typeInfos = generatedInfo.getTypes();
      for (int i = 0; i < typeInfos.length; i++) {
        collectCustomType(typeInfos[i]);
      }
    }
  }

  /**
   * Load custom methods and fields for a single class
   *
   * <p>
   * If there are any custom fields or methods, create a
   * <code>CustomTypeInformation</code> for the class and store all the custom
   * elements.
   * </p>
   *
   * @param typeInfo
   */
  protected void collectCustomType(GeneratedTypeInformation typeInfo)
      throws JavaModelException, DeviceKitMetaDataException {
    // The result is null when the package is missing or the lookup throws. That type is then
    // skipped silently.
    ICompilationUnit cu = getCompilationUnitFromProject(
        typeInfo.getPackageName(), typeInfo.getTypeName());
    if (cu != null && cu.exists()) {
      // The class must have the same simple name as its file to be examined.
      IType type = cu.getType(typeInfo.getTypeName());
      if (type != null && type.exists()) {
        /*
         * We have a java file and it has a type with the same name, so collect
         * the elements
         */
        MethodInformation[] allMethods = MetaDataUtility.getAllMethods(type);
        MethodInformation[] customMethods = MetaDataUtility.getCustomMethods(
            typeInfo, allMethods);
        FieldInformation[] allFields = MetaDataUtility.getAllFields(type);
        FieldInformation[] customFields = MetaDataUtility.getCustomFields(
            typeInfo, allFields);
        // An entry is added only when the class has at least one custom field or method, so
        // classes without custom code leave no trace in customInfo.
        if (customFields.length > 0 || customMethods.length > 0) {
          // we have custom elements, store the data
          CustomTypeInformation ti = customInfo.addCustomTypeInformation(
              typeInfo.getPackageName(), typeInfo.getTypeName());
          // store the custom fields
          for (int i = 0; i < customFields.length; i++) {
            // Custom elements are stored with the fixed version "1.0.0", not the cml-version read
            // from the metadata.
            ti.addFieldInformation(customFields[i].getKey(),
                customFields[i].getData(), "1.0.0");
          }
          // store the custom methods
          for (int i = 0; i < customMethods.length; i++) {
            ti.addMethodInformation(customMethods[i].getKey(),
                customMethods[i].getData(), "1.0.0");
          }
        }
      }
    }
  }

  /**
   * Load custom manifests from the source folders <code>META-INF</code> folder.
   * <p>
   * Attempts to load a folder named "META-INF" inside each source folder. If
   * this folder exists and includes a "MANIFEST.MF" file, load it and gather
   * all custom properties.
   *
   * @throws DeviceKitMetaDataException
   *
   * @see MetaDataUtility
   * @see CustomManifestInformation
   */
  protected void collectCustomManifests() throws DeviceKitMetaDataException {
    try {
      // Only roots backed by an IFolder are checked. Roots whose resource is the project itself,
      // or an archive, are skipped.
      IPackageFragmentRoot[] sourceFolders = getProject().getPackageFragmentRoots();
      for (int i = 0; i < sourceFolders.length; i++) {
        IResource sourceFolderDir = (sourceFolders[i]).getResource();
        if (sourceFolderDir instanceof IFolder) {
          IFolder metaInf = ((IFolder) sourceFolderDir).getFolder("META-INF");
          if (metaInf != null && metaInf.exists()) {
            IFile manifest = metaInf.getFile("MANIFEST.MF");
            if (manifest != null && manifest.exists()) {
              // Entries are keyed by the folder's last name segment, not its full path.
              collectCustomManifest(sourceFolderDir.getName(), manifest);
            }
          }
        }
      }
    } catch (JavaModelException jme) {
      // All three failure kinds become DeviceKitMetaDataException carrying only the message, which
      // loadCustomInfo turns into blank data.
      throw new DeviceKitMetaDataException(jme.getMessage());
    } catch (CoreException ce) {
      throw new DeviceKitMetaDataException(ce.getMessage());
    } catch (IOException e) {
      throw new DeviceKitMetaDataException(e.getMessage());
    }
  }

  /**
   * Load custom manifest from a file
   *
   * @param name -
   *          Name or key used to identify this information from others
   * @param manifestFile -
   *          <code>IFile</code> that contains the manifest data.
   */
  protected void collectCustomManifest(String name, IFile manifestFile)
      throws CoreException, IOException {
    InputStream contents = null;
    try {
      contents = manifestFile.getContents();
      Manifest manifest = new Manifest(contents);
      KeyValuePair[] customItems = MetaDataUtility.getCustomManifestItems(manifest);
      // A null or empty result adds no manifest entry.
      if (customItems != null && customItems.length > 0) {
        CustomManifestInformation manifestInfo = customInfo.addCustomManifestInformation(name);
        for (int i = 0; i < customItems.length; i++) {
          manifestInfo.addCustomManifestEntry(
              customItems[i].getKey(), customItems[i].getValue());
        }
      }
    } finally {
      // Closes the stream even when parsing fails. An IOException from close propagates.
      if (contents != null) {
        contents.close();
        contents = null;
      }
    }
  }

  /**
   * Loads the meta data for this class generation.
   *
   * @exception DeviceKitMetaDataException
   *              - if there are problems getting or reading the meta data
   *              file.
   */
  protected void loadMetaData() throws DeviceKitMetaDataException {
    MetaDataLoader loader = new MetaDataLoader(cmlFile);
    // This call throws when the CML file is missing, so metaDataFile is never set in that case. It
    // returns null when the .dkmetadata file does not exist.
    generatedInfo = loader.loadInformation();
    metaDataFile = loader.getMetaDataFile();
  }

  /**
   * Returns the project.
   */
  protected IJavaProject getProject() {
    return project;
  }

  /**
   * Get the specified Compilation Unit
   *
   * This utility method retrieves the compilation unit with the name specified
   * which is expected to exist somewhere in the project.
   *
   * @param packageName -
   *          Package in which the class belongs.
   * @param className -
   *          Name of the class (without the <code>.java</code> extension)
   */
  protected ICompilationUnit getCompilationUnitFromProject(
      String packageName, String className) {
    IJavaProject project = getProject();
    try {
      IPackageFragment packageFragment = DeviceKitEclipseUtilities.getDkPackageFragment(
          project, packageName);
      if (packageFragment != null) {
        String extension = ".java";
        // Sized exactly, e.g. "Foo" gives 3 + 5 = 8 characters for "Foo.java".
        StringBuffer buffer = new StringBuffer(className.length() + extension.length());
        buffer.append(className);
        buffer.append(extension);
        return packageFragment.getCompilationUnit(buffer.toString());
      }
    } catch (Exception e) {
      // Any failure to look up the compilation unit results in null
    }
    return null;
  }

  /**
   * Retrieve the <code>GeneratedInfo</code> object.
   *
   * @return <code>GeneratedInfo</code> object loaded from XML metadata file.
   */
  public GeneratedInfo getGeneratedInfo() {
    return generatedInfo;
  }

  /**
   * Retrieve the <code>.dkmetadata</code> file used by this class loader to
   * gather meta data information.
   *
   * @return <code>IFile</code> object which points to the
   *         <code>.dkmetadata</code> file next to the CML file.
   */
  public IFile getMetaDataFile() {
    return metaDataFile;
  }
}
