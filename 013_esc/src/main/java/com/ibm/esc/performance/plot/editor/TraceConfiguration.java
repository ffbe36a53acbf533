/*
 * Configures a source viewer for plain text. Only the default content type is declared. The
 * presentation reconciler has no damagers or repairers registered, so it applies no styling.
 */
package com.ibm.esc.performance.plot.editor;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;

public class TraceConfiguration extends SourceViewerConfiguration {

 /**
  * @see SourceViewerConfiguration#getConfiguredContentTypes(ISourceViewer)
  */
public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
	return new String[] {
		IDocument.DEFAULT_CONTENT_TYPE
	};
}

/**
 * @see SourceViewerConfiguration#getPresentationReconciler(ISourceViewer)
 */
public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
  	PresentationReconciler reconciler = new PresentationReconciler();
    return reconciler;
}

}
