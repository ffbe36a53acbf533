package com.ibm.esc.devicekit.gen.metadata.processing;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;
import com.ibm.esc.devicekit.gen.metadata.model.GeneratedInfo;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;

/**
 * A Class which is used to load meta data from a previous generation phase.
 * This class deals with reading the meta data file and parsing it into the
 * meta data model.
 */
public class MetaDataLoader {

  private IFile cmlFile;

  public MetaDataLoader(IFile cmlFile) {
    super();
    this.cmlFile = cmlFile;
  }

  /**
   * This method attempts to load information from a meta data file. If the
   * meta data file does not exist, null is returned.
   */
  public GeneratedInfo loadInformation() throws DeviceKitMetaDataException {
    IFile metaDataFile = getMetaDataFile();
    // A missing metadata file is not an error. Null tells the caller there was no previous
    // generation.
    if (metaDataFile != null && metaDataFile.exists()) return loadInformation(metaDataFile);
    else
      return null;
  }

  /**
   * Returns the meta data file located in the same folder as the CML file.
   */
  public IFile getMetaDataFile() throws DeviceKitMetaDataException {
    // A null or missing CML file throws, since the metadata location is derived from its folder.
    if (cmlFile != null && cmlFile.exists()) {
      IContainer parent = cmlFile.getParent();
      // For example, a CML file in /proj/model gives /proj/model/.dkmetadata. The handle may point
      // to a file that does not exist.
      return parent.getFile(new Path(".dkmetadata"));
    } else {
      String message = "There are some problems reading the meta data file";
      throw new DeviceKitMetaDataException(message);
    }

  }

  /**
   * Load a valid meta data file and return the meta data information loaded
   * from that file.
   *
   * @param metaDataFile
   */
  private GeneratedInfo loadInformation(IFile metaDataFile) throws DeviceKitMetaDataException {
    try {
      MetaDataXmlParser parser = new MetaDataXmlParser(metaDataFile);
      GeneratedInfo info = parser.getGeneratedInfo();
      return info;
    } catch (CoreException e) {
      String message = "There are some problems reading the meta data file";
      throw new DeviceKitMetaDataException(message);
    }
  }
}
