package com.ibm.esc.gen.model.java;

/**
 * A class or interface declaration, possibly an inner type, built up through its create and add
 * methods.
 */
public interface IType extends IJavaElement {
	public void addSuperInterface(String name);
	public IField createField(String name, String type);
	/**
	 * identifiers holds IdentifierConstants bits joined with bitwise or. For example, PUBLIC |
	 * STATIC gives 1 + 16 = 17.
	 */
	public IField createField(String[] comment, long identifiers, String name, String type, String value);

	public IType createInnerType(String name);
	public IMethod createMethod(String name);
	public IMethod[] getConstructors();
	public IField[] getFields();
	public IMethod[] getMethods();
	public IMethod[] getNonConstructorMethods();
	public long getSortOrder();
	public String getSuperclass();
	public String[] getSuperInterfaces();
	public IType getType(String name);
	public IType[] getTypes();
	public void setSortOrder(long order);
	public void setSuperClass(String name);
	public void setSuperInterfaces(String[] interfaces);
	
	/**
	 * Provide the package name for the type declaration.
	 * If this is an inner type this name will be different from
	 * the package used for the model.
	 * @return
	 */
	public String getPackage();
	
	public void addExtraField(String import1,String name);

	public void addExtraMethod(String import1,String name);
}
