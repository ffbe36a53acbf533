package com.ibm.esc.gen.model.java;

import com.ibm.esc.gen.internal.model.java.JavaElement;
import com.ibm.esc.gen.internal.model.java.JgfMessages;
import com.ibm.esc.gen.internal.model.java.Type;
import com.ibm.esc.gen.internal.print.java.JavaFileModelPrinter;
import com.ibm.esc.gen.java.save.IJavaSaver;

import java.util.ArrayList;

/**
 * Model of one Java source file: its package, its imports, and a single top-level type whose name
 * must equal this model's name.
 */
public class JavaFileModel extends JavaElement implements IJavaModel {
	private ArrayList fImports;
	private IType fType;
	private String fPackage;
	private IJavaSaver fSaver;
	private long fSortOrder;

public JavaFileModel(String name){
	// No saver, no package and sort order 0. With no saver, save returns null.
	this(name, null, null, 0);
}
public JavaFileModel(String name, IJavaSaver fileSaver, String pack, long sortOrder){
	super(name);
	fPackage = pack;
	fSaver = fileSaver;
	fSortOrder = sortOrder;
	fImports = new ArrayList();
}
/**
 * adds an import to file
 */
public void addImport(String imp){
	// Duplicates and invalid names are ignored silently. Imports keep their insertion order.
	if (!fImports.contains(imp) && isValidImport(imp))
		fImports.add(imp);
}
/**
 * creates a class model
 * if a validation error occurs while creating a type a JavaModelException will be thrown
 */
public IType createClass(String pack, String name) throws JavaModelException{
	// file type 1 denotes a class
	return createType(pack, name, 1);
}
/**
 * creates an interface model
 * if a validation error occurs while creating a type a JavaModelException will be thrown
 */
public IType createInterface(String pack, String name) throws JavaModelException{
	// file type 0 denotes an interface
	return createType(pack, name, 0);
}
/**
 * @exception JavaModelException
 * @see JavaFileModel#createClass(String,String)
 * @see JavaFileModel#createInterface(String,String)
 */
protected IType createType(String pack, String name, int fileType) throws JavaModelException{
		// The type name must match the model name. A later successful call replaces the earlier
		// type.
		if (name.equals(this.getName()))
			fType = new Type(pack, name, fileType);
		else
			throw new JavaModelException(JgfMessages.getString("com.ibm.esc.gen.java.error.typename")); //$NON-NLS-1$
	return fType;
}

/**
 * @see IJavaModel#getContents()
 */
public String getContents() {
	// print ignores its indentation argument.
	return print(0);
}
/**
 * return an array of strings containing all the imports
 * @return String[]
 */
public String[] getImports(){
	// Returns a copy, so callers cannot change the stored import list.
	String[] imports = new String[fImports.size()];
	fImports.toArray(imports);
	return imports;
}
/**
 * gets the package of the java class
 * @see IJavaModel#getPackage()
 */
public String getPackage(){
	return fPackage;
}
/**
 * gets the IType contained in this file model
 * @return IType
 */
public IType getType(){
	return fType;
}

private boolean isValidImport(String imp) {
	// Rejects array types such as java.util.List[] and names with no package dot, such as int or
	// String.
	if (imp.indexOf("[]") > 0)
		return false;
	if (imp.indexOf(".") == -1)
		return false;
	return true;
}
/**
 * sets the package
 */
public void setPackage(String pack){
	fPackage = pack;
}

/**
 * Prints the java file model
 */
public String print(int indentation) {
	// A new printer runs on each call, so the output reflects the model's current state.
	return new JavaFileModelPrinter(this).getContents();
}
/**
 * saves the java file model
 */
public Object save() throws Exception {
	if (fSaver != null) 
		return fSaver.save(this);
	return null;
}
/**
 * sets the IJavaSaver to use to save the model
 * @param fileSaver
 */
public void setSaver(IJavaSaver fileSaver){
	fSaver = fileSaver;
}

public void setSortOrder(long order){
	fSortOrder = order;
}

public long getSortOrder(){
	return fSortOrder;
}
}
