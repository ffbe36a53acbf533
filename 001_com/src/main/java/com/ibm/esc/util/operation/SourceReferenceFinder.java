package com.ibm.esc.util.operation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.dom.AST;
import org.eclipse.jdt.core.dom.CompilationUnit;

public class SourceReferenceFinder {

	
	/**
	 * Default constructor.
	 *
	 */
	public SourceReferenceFinder() {
		
	}

	
	/**
	 * Get the set of package references used by the given compilation unit
	 * 
	 * @param - ICompilationUnit (icu)
	 * @return - Set (Strings that are required usages)
	 */
	public Set getRequiredPackageImportNames(ICompilationUnit icu) {
		// Stays empty if parsing fails or yields no unit. Exceptions are not passed on.
		Set packageReferences = new HashSet();
		try {
			CompilationUnit cu = AST.parseCompilationUnit(icu, true);
			if(cu != null) { // this might not be java source code!
				ASTReferenceVistor visitor = new ASTReferenceVistor();
				// make the AST walk over the entire compilation unit
				cu.accept(visitor);
				
				packageReferences = visitor.getPackageReferences();
				System.out.println("packageReferences " + icu.getElementName() + " = " + packageReferences);
				
			}
			
			
		} catch (Exception ouch) {
			// do nothing, bad stuff happened
		}
		return packageReferences;
	}

}
