package com.ibm.esc.devicekit.ui.operation;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.ASTParser;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.internal.corext.codemanipulation.OrganizeImportsOperation;
import org.eclipse.jdt.core.search.TypeNameMatch;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jdt.core.ISourceRange;

/**
 * Organizes the imports of a compilation unit without asking: where a name has several
 * candidates the first is taken.
 */
public class NoPromptOrganizeImportsOperation implements IRunnableWithProgress {
	private ICompilationUnit cu;
	private boolean doResolve = true;
	private boolean doSave = true;
	private String[] orderPreference;
	private int importThreshold = 99;
	private IProgressMonitor monitor;

	public void setCompilationUnit(ICompilationUnit cu) {
		this.cu = cu;
	}

	public void setDoResolve(boolean doResolve) {
		this.doResolve = doResolve;
	}

	public void setDoSave(boolean doSave) {
		this.doSave = doSave;
	}

	/**
	 * The import order; the JDT of the host reads it from the project's settings.
	 */
	public void setOrderPreference(String[] orderPreference) {
		this.orderPreference = orderPreference;
	}

	/**
	 * The number of imports of a package before it is imported whole; the JDT of the host reads
	 * it from the project's settings.
	 */
	public void setImportThreshold(int importThreshold) {
		this.importThreshold = importThreshold;
	}

	public void run(IProgressMonitor monitor) {
		this.monitor = monitor;
		try {
			run();
		} catch (CoreException e) {
			throw new RuntimeException(e);
		}
	}

	public void run() throws CoreException {
		orgimp();
	}

	/**
	 * Organizes the imports of the compilation unit set.
	 */
	protected void orgimp() throws CoreException {
		if (cu == null) {
			return;
		}
		ASTParser parser = ASTParser.newParser(AST.JLS3);
		parser.setSource(cu);
		parser.setResolveBindings(doResolve);
		CompilationUnit root = (CompilationUnit) parser.createAST(monitor);
		OrganizeImportsOperation.IChooseImportQuery query = new OrganizeImportsOperation.IChooseImportQuery() {
			public TypeNameMatch[] chooseImports(TypeNameMatch[][] openChoices, ISourceRange[] ranges) {
				TypeNameMatch[] result = new TypeNameMatch[openChoices.length];
				for (int i = 0; i < openChoices.length; i++) {
					result[i] = openChoices[i][0];
				}
				return result;
			}
		};
		new OrganizeImportsOperation(cu, root, true, doSave, true, query).run(monitor);
	}
}
