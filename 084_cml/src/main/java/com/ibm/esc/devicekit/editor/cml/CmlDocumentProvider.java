/*
 * Loads description files as documents and attaches a partitioner to each new document, which
 * splits the text into the five partition types listed here. The configuration reads the same list
 * to assign each type a scanner.
 */
package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentPartitioner;
import org.eclipse.jface.text.rules.FastPartitioner;
import org.eclipse.ui.editors.text.FileDocumentProvider;

/**
 * Provides the document of a description file, partitioned into comments, tags, includes, empty
 * tags and processing instructions.
 */
public class CmlDocumentProvider extends FileDocumentProvider {
	/**
	 * The configuration appends these types in this order after the default content type.
	 */
	public static final String[] PARTITIONS = {
		DeviceKitEditorEnvironment.XML_COMMENT, DeviceKitEditorEnvironment.XML_TAG,
		DeviceKitEditorEnvironment.XML_INCLUDE, DeviceKitEditorEnvironment.XML_EMPTY_TAG,
		DeviceKitEditorEnvironment.XML_PROC};

	protected IDocument createDocument(Object element) throws CoreException {
		IDocument document = super.createDocument(element);
		// The partitioner is connected to the document before it is set on it, and a null document
		// is returned unchanged.
		if (document != null) {
			IDocumentPartitioner partitioner = new FastPartitioner(new CmlPartitionScanner(), PARTITIONS);
			partitioner.connect(document);
			document.setDocumentPartitioner(partitioner);
		}
		return document;
	}
}
