/*
 * Tree viewer filter that keeps elements that are instances of any configured type, except that
 * package fragment roots pass only when they are source roots.
 */
package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.JavaModelException;
import org.eclipse.jface.util.Assert;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;

public class TypeViewerFilter extends ViewerFilter {

    private Class[] accepted;

    public TypeViewerFilter(Class[] aTypes) {
        super();
        Assert.isNotNull(aTypes);
        this.accepted = aTypes;
    }

    /**
     * Plain type test; for example, with the types {IJavaProject} a project passes and a package
     * fragment does not.
     */
    public boolean selectInternal(Viewer viewer, Object parent, Object element) {
        for (int i = 0; i < this.accepted.length; i++) {
            if (this.accepted[i].isInstance(element))
                return true;
        }
        return false;
    }
    
    public boolean select(Viewer viewer, Object parent, Object element) {
    	// Roots are judged by kind before the type list is consulted, so a binary or archive root
    	// is dropped even if IPackageFragmentRoot is among the accepted types.
    	if (element instanceof IPackageFragmentRoot) {
        	try {
				IPackageFragmentRoot root = (IPackageFragmentRoot)element;
				int kind = root.getKind();
				return kind == IPackageFragmentRoot.K_SOURCE;
			} catch (JavaModelException e) {
				// A root whose kind cannot be read is hidden rather than shown.
				return false;
			}
        }
        return selectInternal(viewer, parent, element);
    }
}
