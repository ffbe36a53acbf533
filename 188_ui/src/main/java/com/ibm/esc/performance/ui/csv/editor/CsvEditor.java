package com.ibm.esc.performance.ui.csv.editor;

import com.ibm.esc.performance.ui.PerformanceLog;
import com.ibm.esc.performance.ui.PerformanceUiPlugin;
import com.ibm.esc.performance.ui.internal.csv.editor.CsvDataSelector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

/**
 * This class extends Editor Part to allow 
 * display of .csv files
 *  
 */
public class CsvEditor
    extends EditorPart
{

	/**
	 * Class constructor does nothing.
	 */
	public CsvEditor()
	{
		super();
	}

	/**
	 * Closes the editor
	 */
	protected void close()
	{
		return;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#createPartControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createPartControl(Composite parent)
	{
		// Only file-backed editor inputs can be displayed. Any other input makes getFile return
		// null and takes the error branch below.
		IFile f = getFile();
		Shell shell = null;
		if (f != null)
		{
			// The status line's progress monitor is passed to the provider, so loading can report
			// progress while the table is filled.
			IProgressMonitor pm = 
				getEditorSite().getActionBars(). 
				getStatusLineManager().getProgressMonitor();	
			
			// A null provider means no display exists for this file. It is reported with the same
			// dialog as a non-file input.
			CsvEditorProvider prov = getContentProvider(f);
			if (prov != null)
			{
				prov.createContents(parent, f, pm);
			}
			else
			{
				shell = PerformanceUiPlugin.getActiveWorkbenchShell();
				PerformanceLog.logErrorWithDialog(
					new Exception
					("Could not open file"), shell);
				close();
			}
		}
		else
		{
			shell = PerformanceUiPlugin.getActiveWorkbenchShell();
			PerformanceLog.logErrorWithDialog(new Exception
			("Could not open file"), shell);
			close();
		}
	}

	/**
	 * This part will not have a save function as it does not allow editing.
	 */
	public void doSave(IProgressMonitor monitor)
	{
		return;
	}

	/**
	 * no save as allowed for this method
	 */
	public void doSaveAs()
	{
		//ignore that
	}

	/**
	 * Selects a viable CsvContent provider for the extention of the input file.
	 * @param f the file being opened in this editor.
	 * @return a valid csv content display provider
	 */
	private CsvEditorProvider getContentProvider(IFile f)
	{
		CsvDataSelector sel = new CsvDataSelector(f);
		return sel.getCsvDataProvider();
	}

	/**
	 * checks that the input is allowed 
	 * @return a file 
	 */
	private IFile getFile()
	{
		IEditorInput i = getEditorInput();
		if (i instanceof IFileEditorInput)
		{
			return ((IFileEditorInput) i).getFile();
		}
		return null;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.ui.ide.IGotoMarker#gotoMarker(org.eclipse.core.resources.IMarker)
	 */
	public void gotoMarker(IMarker marker)
	{
		return;
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.ui.part.EditorPart#init(org.eclipse.ui.IEditorSite,
	 *      org.eclipse.ui.IEditorInput)
	 */
	public void init(IEditorSite site, IEditorInput input)
		throws PartInitException
	{
		// Site and input must be set here, because createPartControl later reads the input through
		// getEditorInput. A null input fails at getName.
		setSite(site);
		setInput(input);
		setTitle(input.getName());
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#isDirty()
	 */
	public boolean isDirty()
	{
		// Content is read-only, so the part is never dirty and the workbench never asks to save
		// it.
		return false;
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#isSaveAsAllowed()
	 */
	public boolean isSaveAsAllowed()
	{
		return false;
	}

	/*
	 *  (non-Javadoc)
	 * @see org.eclipse.ui.part.WorkbenchPart#setFocus()
	 */
	public void setFocus()
	{
	}
}
