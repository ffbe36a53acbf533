/*
 * Contract for building an editor's contents for a file under a parent composite, and for reacting
 * to marker navigation.
 */
package com.ibm.esc.performance.ui.csv.editor;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;

public interface CsvEditorProvider
{
	Composite createContents(Composite parent, IFile file, IProgressMonitor progressMonitor);

	void gotoMarker(IMarker marker);
}
