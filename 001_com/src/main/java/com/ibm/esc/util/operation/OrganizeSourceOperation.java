/*
 * Formats Java source in two separate ways. compilationUnit walks a parsed tree with a fresh
 * visitor, primed with the source text and reference names, and returns the visitor's text.
 * processCompilationUnit runs the JDT organize-imports action on a Java model unit through the
 * active workbench site.
 */
package com.ibm.esc.util.operation;

import com.ibm.esc.util.plugin.UtilPlugin;
import com.ibm.esc.util.visitor.JavadocVisitor;
import com.ibm.esc.util.visitor.Visitor;

import org.eclipse.core.resources.IFile;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.ui.actions.OrganizeImportsAction;
import org.eclipse.ui.IWorkbenchSite;

public class OrganizeSourceOperation extends SourceOperation {

    /**
     * Constructs and returns an instance of an adapter to
     * perform this operation.
     *
     * @return an instance of an adapter to perform
     *  this operation
     */

    protected Visitor getVisitor() {
        // A new visitor on each call, so state set up by compilationUnit never carries over
        // between units.
        return new JavadocVisitor();
    }

    public String compilationUnit(CompilationUnit cu, String source, String[] references) {
        Visitor visitor = getVisitor();
        visitor.setPseudo(false);
        visitor.setSource(source);
        visitor.setReferences(references);
        try {
            cu.accept(visitor);
        } catch(Exception exception) {
            logException(exception);
        }
        // Returned even when the traversal threw, so the caller gets whatever text the visitor
        // built before the failure.
        return visitor.toString();
    }

    public void processCompilationUnit(ICompilationUnit compilationUnit, boolean refresh) {
        try {
            // Any failure in this chain, such as having no active page or part, lands in the catch
            // and is only logged.
            IWorkbenchSite site = UtilPlugin.getActivePage().getActivePart().getSite();
            OrganizeImportsAction organizeImportsAction = new OrganizeImportsAction(site);
            organizeImportsAction.runOnMultiple(new ICompilationUnit[]{compilationUnit});
        } catch(Exception exception) {
            logException(exception);
        }
    }

    public boolean processFile(IFile file, boolean refresh) {
        return true;
    }
}
