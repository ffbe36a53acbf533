/*
 * Base wizard that turns a set of zipped example projects into workspace Java projects and then
 * builds the workspace. Subclasses supply the title, page name, page text and zip files, and
 * addPages shows one read-only page with that text. performFinish first runs a cancelable
 * workspace operation that hands the zips to ZipToProjectOperation, then a second operation that
 * runs a full build, so the build starts only after the import returns.
 */
package com.ibm.esc.devicekit.tutorial.wizard;

import com.ibm.esc.devicekit.tutorial.DeviceKitTutorialImages;
import com.ibm.esc.devicekit.tutorial.DkTutorialPlugin;

import java.io.File;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.actions.WorkspaceModifyOperation;

public abstract class SampleCreationWizard extends Wizard implements INewWizard {
	
	public SampleCreationWizard() {
		super ();
		// The title comes from the subclass's getWindowTitle, which is also used as the page title
		// and as the error dialog title.
		this.setWindowTitle(this.getWindowTitle());
		this.setDefaultPageImageDescriptor(DeviceKitTutorialImages.DESC_WIZBAN);
	}
	
	public boolean performFinish() {
		try{
			this.extractZips();
		} catch(Exception e) {
			e.printStackTrace();
			MessageDialog.openError(this.getShell(), this.getWindowTitle(), e.toString());
			return false;
		}
		// This returns true only when extraction succeeded. On failure the error is shown and
		// the wizard stays open.
		return true;
	}
	
	public void init(IWorkbench workbench, IStructuredSelection selection) {}
	
	/**
	 * Extracts necessary examples from examples zipped file
	 * and creates projects with java nature in workspace. 
	 */
	private void extractZips() throws Exception {
		this.getArchivePath();
		// Runs in the UI thread (fork false) and can be cancelled; the monitor gets one work unit
		// per zip.
		WorkspaceModifyOperation zipOp = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
				IWorkspaceRoot wsRoot = DkTutorialPlugin.getWorkspace().getRoot();
				File[] zips = getZippedProjects();
				monitor.beginTask("Creating Tutorial Projects", zips.length);
				ZipToProjectOperation zipProj = new ZipToProjectOperation(zips, wsRoot);
				zipProj.run(monitor);
				monitor.done();
			}
		};
		this.getContainer().run(false, true, zipOp);
		
		// let's have entire system build itself
		WorkspaceModifyOperation build = new WorkspaceModifyOperation() {
			protected void execute(IProgressMonitor monitor) throws CoreException, InvocationTargetException, InterruptedException {
				IWorkspaceRoot root = DkTutorialPlugin.getWorkspace().getRoot();
				root.getWorkspace().build(IncrementalProjectBuilder.FULL_BUILD, monitor);				
			}
		};
		// The full build covers every project in the workspace and cannot be cancelled.
		this.getContainer().run(false, false, build);
	}
	
	/**
	 * Appends examples and a trailing separator to the plugin path, so a plugin path of /p gives
	 * /p/examples/ on Unix.
	 */
	protected String getArchivePath() { 
		// examples are located within plugin path under examples directory
		StringBuffer path = new StringBuffer(64);
		path.append(DkTutorialPlugin.getDefault().getPluginPath());
		path.append(File.separator);
		path.append("examples");
		path.append(File.separator);
		return path.toString();
	}	
	
	protected abstract String getModulePath();
		
	public void addPages() {
		SampleCreationWizardPage page = new SampleCreationWizardPage(
			this.getPageName(), this.getWindowTitle(), 
				this.getWizardPageContent(), 
				DeviceKitTutorialImages.DESC_WIZBAN);
		this.addPage(page);
		super.addPages();
	}
	
	/**
	 * Finishing is always allowed because the single page asks for no input.
	 */
	public boolean canFinish() { return true; }
	
	public abstract String getWindowTitle();
	public abstract String getPageName();
	/**
	 * Each zip needs a .project entry, because ZipToProjectOperation names the new project from
	 * it.
	 */
	protected abstract File[] getZippedProjects();
	protected abstract String getWizardPageContent();
}
