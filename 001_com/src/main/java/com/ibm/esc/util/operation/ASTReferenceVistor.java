/*
 * Collects the names of packages referenced by type names found while this visitor walks a parsed
 * compilation unit whose bindings were resolved. Each visit resolves a type binding and passes it
 * to addType, which adds the binding's package to packageReferences. While full is set, addType
 * repeats this for every interface and for the superclass. Visits return false, so the children of
 * a matched name or type are not walked. Callers read the result through getPackageReferences
 * after the walk.
 */
package com.ibm.esc.util.operation;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.IPackageBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;

public class ASTReferenceVistor extends ASTVisitor {

	/**
	 * Raw set of package names; a package referenced many times is kept once.
	 */
	protected Set packageReferences = new HashSet();
	protected boolean full = true;
	
	/**
	 * Constructor for ASTReferenceVistor.
	 */
	public ASTReferenceVistor() {
		super();
	}

	/**
	 * Recursion ends because a null binding is ignored, and getSuperclass yields null at the top
	 * of a hierarchy. A supertype reached by several paths is walked again each time it is
	 * reached, while the set keeps one copy of its package.
	 */
	public void addType (ITypeBinding typeBinding)
	{
		if (typeBinding != null)
		{
			if (typeBinding.isFromSource()) 
				System.out.println("source type " + typeBinding.getQualifiedName());
			else 
				System.out.println("no source type " + typeBinding.getQualifiedName());
			IPackageBinding packageBinding = typeBinding.getPackage();
			if (packageBinding != null)
			{
				String packageName = packageBinding.getName();
				packageReferences.add (packageName);
			} // end-if
			else
			{
				String qualifiedName = typeBinding.getQualifiedName();
				int index = qualifiedName.lastIndexOf('.');
				// Without a package binding the prefix before the last dot is used, so "a.b.C"
				// adds "a.b"; a name with no dot adds nothing.
				if (index > 0)
				{
					String packageName = qualifiedName.substring(0, index);
					packageReferences.add (packageName);
				} // end-if
			} // end-if
			
			if (isFull())
			{
				ITypeBinding[] interfaces = typeBinding.getInterfaces();
				if (interfaces != null)
				{
					int length = interfaces.length;
					for (int i = 0; i < length; i++)
					{
						addType (interfaces[i]);
					} // end-for
				} // end-if
				
				addType (typeBinding.getSuperclass());
			} // end-if
		} // end-if
	} // end-method

	public Set getPackageReferences() { return packageReferences; }
	public boolean isFull() { return full; }

	public void setFull(boolean full) { this.full = full; }

	public void setPackageReferences (Set set) { packageReferences = set; }

	public boolean visit(SimpleType node) {
		ITypeBinding typeBinding = node.getName().resolveTypeBinding();
		addType (typeBinding);
		return false;
	}

	/**
	 * Only the right-most simple name of the qualified name is resolved.
	 */
	public boolean visit(QualifiedName node) {
		ITypeBinding typeBinding = node.getName().resolveTypeBinding();
		addType (typeBinding);
		return false;
	}

	public boolean visit(SimpleName node) {
		ITypeBinding typeBinding = node.resolveTypeBinding();
		addType (typeBinding);
		return false;
	}
}
