/*
 * Collects Java search results. aboutToStart makes a fresh list, each accept adds the match's
 * enclosing element, and getTypes returns just the elements that are types. aboutToStart must run
 * first, since the list is null until then.
 */
package com.ibm.esc.performance.ant;

import java.util.Vector;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.search.IJavaSearchResultCollector;

public class QASearchType implements IJavaSearchResultCollector {

    private Vector list;

    public void aboutToStart() {
        list = new Vector();
    }

    public void accept(
        IResource resource,
        int start,
        int end,
        IJavaElement enclosingElement,
        int accuracy)
        throws CoreException {
        list.addElement(enclosingElement);
    }

    public void done() {
    }

    public Vector getList() {
        return list;
    }

    public IProgressMonitor getProgressMonitor() {
        return null;
    }

    public IType[] getTypes() {
        Vector tlist = new Vector();

        for (int i = 0; i < list.size(); i++) {
            Object object = list.elementAt(i);

            if (object instanceof IType) {
                tlist.addElement(object);
            }
        }

        // Sizing the array to the filtered count lets toArray fill it in place, in list order; no
        // types gives a zero-length array.
        int size = tlist.size();
        IType[] types = new IType[size];

        tlist.toArray(types);
        return types;
    }

}
