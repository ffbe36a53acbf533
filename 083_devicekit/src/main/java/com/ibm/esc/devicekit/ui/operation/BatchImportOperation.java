/*
 * Organizes imports across every source compilation unit of one or more Java projects, resolving
 * and saving each one. run copies the workbench import-order and on-demand threshold preferences
 * into the inherited settings. It then points the superclass at each unit in turn and calls
 * orgimp, so all units share those settings.
 */
package com.ibm.esc.devicekit.ui.operation;

import java.util.Vector;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jdt.ui.PreferenceConstants;

/**
 * Organizes the imports of every source compilation unit in the given
 * Java projects without prompting, and saves the results.
 */
public class BatchImportOperation extends NoPromptOrganizeImportsOperation
{
	private IJavaProject[] jProjects;

	public BatchImportOperation(IJavaProject jProject)
	{
		this(new IJavaProject[] { jProject });
	}
	
	public BatchImportOperation(IJavaProject[] jProjects)
	{
		this.jProjects = jProjects;
	}
	
	public void run (IProgressMonitor monitor) 
	{
		super.run(monitor);
	}

	public void run() throws CoreException
	{
		setDoResolve(true);
		setDoSave(true);
		// The order preference is stored as one semicolon-separated string, which split turns into
		// one entry per import group.
		setOrderPreference(PreferenceConstants.getPreferenceStore().getString(PreferenceConstants.ORGIMPORTS_IMPORTORDER).split(";"));
		setImportThreshold(PreferenceConstants.getPreferenceStore().getInt(PreferenceConstants.ORGIMPORTS_ONDEMANDTHRESHOLD));
		for (int i=0; i<jProjects.length; i++)
		{
			ICompilationUnit[] cus = getCompilationUnits(jProjects[i]);
			for (int j=0; j<cus.length; j++)
			{
				setCompilationUnit(cus[j]);
				orgimp();
			}
		}
	}

	protected ICompilationUnit[] getCompilationUnits(IJavaProject proj) throws JavaModelException
	{
		Vector vCus = new Vector();
		// getAllPackageFragmentRoots also returns roots of libraries and required projects, which
		// is why the ownership check below is needed.
		IPackageFragmentRoot[] roots = proj.getAllPackageFragmentRoots();
		for (int i=0; i<roots.length; i++)
		{
			// only roots that belong to this project
			if (roots[i].getJavaProject() == proj)
			{
				IJavaElement[] children = roots[i].getChildren();
				for (int j=0; j<children.length; j++)
				{
					if (children[j] instanceof IPackageFragment)
					{
						IPackageFragment pack = (IPackageFragment)children[j];
						// Binary packages, such as those from jars, are skipped here.
						if (pack.getKind() == IPackageFragmentRoot.K_SOURCE)
						{
							ICompilationUnit[] pCus = pack.getCompilationUnits();
							for (int k=0; k<pCus.length; k++)
								vCus.add(pCus[k]);
						}
					}
				}
			}
		}
		// A project with no source units gives an empty array, so run does nothing for it.
		ICompilationUnit[] cus = new ICompilationUnit[vCus.size()];
		vCus.copyInto(cus);
		return cus;
	}
}
