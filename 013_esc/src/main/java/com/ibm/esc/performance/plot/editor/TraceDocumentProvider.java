/*
 * Supplies one cached document to a file-based text editor and writes edited text back into the
 * input file.
 */
package com.ibm.esc.performance.plot.editor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.editors.text.FileDocumentProvider;

public class TraceDocumentProvider extends FileDocumentProvider {
  /**
   * An annotation model that keeps a reference to the provider that created it.
   */
  public static class CmlAnnotationModel extends AnnotationModel {
    final TraceDocumentProvider provider;
	public CmlAnnotationModel(TraceDocumentProvider provider) {
      this.provider = provider;
    }
  }

	/**
	 * @see IDocumentProvider#canSaveDocument(Object)
	 */
	public boolean canSaveDocument(Object element) {
	  return super.canSaveDocument(element);
	}

	/**
	 * @see IDocumentProvider#getDocument(Object)
	 */
public IDocument getDocument(Object element) {
  // Once created, the same document is returned for every element. A failed creation prints the
  // trace and returns null, leaving the cache empty so that the next call tries again.
  if (document != null)
    return document;
  try {
	document = createDocument(element);
	return document;
  } catch(CoreException e) {
    e.printStackTrace();
    return null;
  }
}
/**
 * Convert the given string to an input stream using the
 * default character set.
 */

protected InputStream getStream(String string) {
  byte[] bytes = string.getBytes();
  ByteArrayInputStream stream = new ByteArrayInputStream(bytes);
  return stream;
}

	/**
	 * Write the given contents to the file behind a file editor input.
	 */
public boolean setDocumentContent(IEditorInput element, String source) throws CoreException {
  if (element instanceof IFileEditorInput) {
	IFileEditorInput input= (IFileEditorInput) element;
	InputStream inputStream = getStream(source);	
	// Replaces the file's contents with force false and keep-history true, without a progress
	// monitor. Inputs that are not files are left untouched and return false.
	input.getFile().setContents(inputStream, false, true, null);
	return true;
  }
  return false;
}
private IDocument document;
}
