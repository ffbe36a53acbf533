package com.ibm.esc.devicekit.gen.metadata.processing;

import com.ibm.esc.devicekit.gen.metadata.DeviceKitMetaDataException;
import com.ibm.esc.devicekit.gen.util.DeviceKitUtilities;
import com.ibm.esc.gen.IGeneratorModel;
import com.ibm.esc.gen.save.IFileSaver;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;

/**
 * Write the meta data model to the specified file.
 */
public class MetaDataSaver implements IFileSaver {

  private IFile file;

  public MetaDataSaver(IFile file) {
    super();
    this.file = file;
  }

  /**
   * Save the contents of the specified model to the file.
   *
   * @return the saved model, null if no file was specified.
   */
  public Object save(IGeneratorModel info) throws Exception {
    // With no target file nothing is written, and null signals the skipped save.
    if (file == null) {
      return null;
    }
    InputStream stream = null;
    try {
      String contents = info.getContents();
      // Create or update the meta data file
      stream = new ByteArrayInputStream(contents.getBytes());
      if (!file.exists()) {
        file.create(stream, true, null);
      } else {
        InputStream currentContents = file.getContents();
        // The file is rewritten only when its contents differ, so an unchanged file is left
        // untouched.
        if (!DeviceKitUtilities.sameStream(stream, currentContents)) {
          // The comparison consumed the stream. reset rewinds the ByteArrayInputStream to its
          // start (mark defaults to 0) so the full contents are written.
          stream.reset();
          file.setContents(stream, true, true, null);
        }
      }
    } catch (CoreException e) {
      throw new DeviceKitMetaDataException(e.getMessage());
    } finally {
      if (stream != null) {
        stream.close();
        stream = null;
      }
    }
    return info;
  }
}
