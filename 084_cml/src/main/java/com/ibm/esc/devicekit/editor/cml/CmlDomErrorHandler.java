package com.ibm.esc.devicekit.editor.cml;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.MarkerUtilities;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

/**
 * Counts the errors the parser finds in a description (an unknown tag or attribute the schema
 * refuses, bad XML) and marks each as a problem on the description's file, at its line; the
 * markers of the last parse are removed first.
 */
public class CmlDomErrorHandler implements ErrorHandler {
	private IFile file;
	private IDocumentProvider provider;
	private Object input;
	private int errorCount;

	public CmlDomErrorHandler(IFile file, IDocumentProvider provider, Object input) {
		this.file = file;
		this.provider = provider;
		this.input = input;
		if (file != null && file.exists()) {
			try {
				file.deleteMarkers(IMarker.PROBLEM, false, IResource.DEPTH_ZERO);
			} catch (CoreException e) {
				// no markers to clear
			}
		}
	}

	public void warning(SAXParseException exception) {
		mark(exception, IMarker.SEVERITY_WARNING);
	}

	public void error(SAXParseException exception) {
		errorCount++;
		mark(exception, IMarker.SEVERITY_ERROR);
	}

	public void fatalError(SAXParseException exception) {
		errorCount++;
		mark(exception, IMarker.SEVERITY_ERROR);
	}

	public int getErrorCount() {
		return errorCount;
	}

	protected void mark(SAXParseException exception, int severity) {
		if (file == null || !file.exists()) {
			return;
		}
		Map attributes = new HashMap();
		attributes.put(IMarker.SEVERITY, new Integer(severity));
		attributes.put(IMarker.MESSAGE, exception.getMessage());
		attributes.put(IMarker.LINE_NUMBER, new Integer(exception.getLineNumber()));
		try {
			MarkerUtilities.createMarker(file, attributes, IMarker.PROBLEM);
		} catch (CoreException e) {
			// the file cannot be marked
		}
	}
}
