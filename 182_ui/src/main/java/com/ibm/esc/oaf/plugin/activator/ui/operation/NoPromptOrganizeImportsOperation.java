package com.ibm.esc.oaf.plugin.activator.ui.operation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jdt.internal.corext.codemanipulation.OrganizeImportsOperation;
import org.eclipse.jdt.internal.corext.codemanipulation.OrganizeImportsOperation.IChooseImportQuery;

/**
 * Organizes the imports of a compilation unit without asking the user: where a simple name
 * matches several types, the first match is imported. The unit is saved.
 */
public class NoPromptOrganizeImportsOperation {

	private ICompilationUnit cu;

	public void setCompilationUnit(ICompilationUnit cu) {
		this.cu = cu;
	}

	public void run(IProgressMonitor monitor) {
		IChooseImportQuery query = new IChooseImportQuery() {
			public TypeNameMatch[] chooseImports(TypeNameMatch[][] openChoices, ISourceRange[] ranges) {
				TypeNameMatch[] result = new TypeNameMatch[openChoices.length];
				for (int i = 0; i < openChoices.length; i++) {
					result[i] = openChoices[i][0];
				}
				return result;
			}
		};
		try {
			OrganizeImportsOperation operation = new OrganizeImportsOperation(cu, null, true, true, true, query);
			operation.run(monitor);
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}
}
