/*
 * Tells a source viewer which partition types exist and builds a presentation reconciler that
 * recolors each changed region with the scanner registered for its partition type. The type names
 * come from the document provider and the editor environment, so the partitioner's output and this
 * mapping must use the same names.
 */
package com.ibm.esc.devicekit.editor.cml;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

/**
 * The source page's configuration: each partition of the description is colored by its scanner
 * of the editor environment.
 */
public class CmlConfiguration extends SourceViewerConfiguration {
	public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
		// The array has one slot more than there are partitions because the default type goes
		// first: five partitions give six types.
		String[] types = new String[CmlDocumentProvider.PARTITIONS.length + 1];
		types[0] = IDocument.DEFAULT_CONTENT_TYPE;
		System.arraycopy(CmlDocumentProvider.PARTITIONS, 0, types, 1, CmlDocumentProvider.PARTITIONS.length);
		return types;
	}

	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		PresentationReconciler reconciler = new PresentationReconciler();
		add(reconciler, DeviceKitEditorEnvironment.getCmlScanner(), IDocument.DEFAULT_CONTENT_TYPE);
		add(reconciler, DeviceKitEditorEnvironment.getCmlTagScanner(), DeviceKitEditorEnvironment.XML_TAG);
		// Empty tags share the tag scanner with ordinary tags, and processing instructions below
		// reuse the plain scanner.
		add(reconciler, DeviceKitEditorEnvironment.getCmlTagScanner(), DeviceKitEditorEnvironment.XML_EMPTY_TAG);
		add(reconciler, DeviceKitEditorEnvironment.getCmlIncludeScanner(), DeviceKitEditorEnvironment.XML_INCLUDE);
		add(reconciler, DeviceKitEditorEnvironment.getCmlCommentScanner(), DeviceKitEditorEnvironment.XML_COMMENT);
		add(reconciler, DeviceKitEditorEnvironment.getCmlScanner(), DeviceKitEditorEnvironment.XML_PROC);
		return reconciler;
	}

	private void add(PresentationReconciler reconciler, ITokenScanner scanner, String type) {
		// One object serves as both damager and repairer for the type, so a changed range is
		// rescanned by that type's scanner.
		DefaultDamagerRepairer dr = new DefaultDamagerRepairer(scanner);
		reconciler.setDamager(dr, type);
		reconciler.setRepairer(dr, type);
	}
}
