package com.ibm.esc.gen.internal.java;

import com.ibm.esc.gen.internal.print.java.TypePrinter;
import com.ibm.esc.gen.model.java.IField;
import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An implementation for a type.
 */
public class Type extends JavaElement implements IType {
    /**
     * Additional sort index.
     */
    private long fSortOrder;

    /**
     * The fields.
     */
    private Vector fFields;

    /**
     * The methods.
     */
    private Vector fMethods;

    /**
     * The inner types.
     */
    private Hashtable fTypes;

    /**
     * Indicates if NLS has been imported.
     */
    private boolean fNLS = false;

    /**
     * The super class.
     */
    private String fSuperClass;

    /**
     * The super interfaces.
     */
    private String[] fSuperInterfaces;

    /**
     * Returns a new type.
     * @param name java.lang.String
     */
    public Type(String name) { 
    	// The defaults are a class with identifiers 1 (public) and NLS off.
    	this(name, JGFConstants.CLASS); 
	}

    /**
     * Returns a new type.
     * @param name java.lang.String
     * @param fileType int
     * @param identifers long
     * @param NLS boolean
     */
    public Type(String name, int fileType, long identifers, boolean NLS) {
        super(name);

        fFields = new Vector();
        fMethods = new Vector();
        fTypes = new Hashtable();
        setFileType(fileType);
        setNLS(NLS);
        setIdentifiers(identifers);
        // The superclass defaults to the name "Object", never null. setSuperClass replaces it.
        setSuperClass("Object");
    }

    /**
     * Returns a new type.
     * @param name java.lang.String
     * @param fileType int
     */
    public Type(String name, int fileType)
    {
    	this(name, fileType, IdentifierConstants.PUBLIC, false);
    }
    /**
     * Method addSuperInterface.
     * @see com.ibm.esc.gen.model.java.IType#addSuperInterface(String)
     * @param superInterface java.lang.String
     */
    public void addSuperInterface(java.lang.String superInterface) {

        // The array stays null until the first interface is added, so getSuperInterfaces can
        // return null.
        if (fSuperInterfaces == null) {

            fSuperInterfaces = new String[] {
                superInterface
            };

        } else {

            String[] fTemp = fSuperInterfaces;

            // Each add copies into an array one element longer. Duplicate names are not filtered.
            fSuperInterfaces = new String[fTemp.length + 1];
            System.arraycopy(fTemp, 0, fSuperInterfaces, 0, fTemp.length);
            fSuperInterfaces[fTemp.length] = superInterface;
        }
    }

    /**
     * Method createField.
     * @see com.ibm.esc.gen.model.java.IType#createField(String, String)
     * @param type java.lang.String
     * @param name java.lang.String
     */
    public IField createField(
        java.lang.String type,
        java.lang.String name) {

        Field field = new Field(type, name);
        // The Field constructor marks the field as a class member. This makes fields of an
        // interface report the interface file type instead.
        field.setFileType(getFileType());
        fFields.addElement(field);

        return field;


    }

    /**
     * Method createField.
     * @see com.ibm.esc.gen.model.java.IType#createField(String[], long, String, String, String)
     * @param javaDoc java.lang.String[]
     * @param identifiers long
     * @param type java.lang.String
     * @param name java.lang.String
     * @param value java.lang.String
     */
    public IField createField(
        java.lang.String[] javaDoc,
        long identifiers,
        java.lang.String type,
        java.lang.String name,
        java.lang.String value) {

        Field field = new Field(type, name);
        // Replaces the default identifiers of 1 that the Field constructor set.
        field.setIdentifiers(identifiers);
        field.setValue(value);
        field.setComment(javaDoc);
        field.setFileType(getFileType());

        fFields.addElement(field);

        return field;
    }

    /**
     * Method createInnerType.
     * @see com.ibm.esc.gen.model.java.IType#createInnerType(String)
     * @param name java.lang.String
     */
    public IType createInnerType(java.lang.String name) {
    	// can only add inner types to classes
    	if (isClass()) {
	        // An inner type is always a public class, whatever this type's identifiers are.
	        Type innerType = new Type(name, JGFConstants.CLASS);
	
	        // Inner types are keyed by name, so reusing a name replaces the earlier inner type.
	        fTypes.put(name, innerType);
	
	        return innerType;
    	} else {
    		// On an interface nothing is stored and null is returned, so callers must check for
    		// null.
    		System.out.println("Cannot add inner type to interface");
    		return null;
    	}
    }

    /**
     * Method createMethod.
     * @see com.ibm.esc.gen.model.java.IType#createMethod(String)
     * @param name java.lang.String
     */
    public IMethod createMethod(java.lang.String name) {

        Method meth = new Method(name);

        // A method is a constructor only when its name exactly matches the type name. A null name
        // throws here.
        meth.setConstructor(name.equals(getName()));
        // Methods keep creation order, and duplicate names are allowed.
        fMethods.addElement(meth);

        return meth;
    }

    /**
        * Method getConstructors.
        * @see com.ibm.esc.gen.model.java.IType#getConstructors()
        * @return com.ibm.esc.gen.model.java.IMethod[]
        */
	public IMethod[] getConstructors()
	{
		Vector v = new Vector();
		IMethod[] allMethods = getMethods();
		for (int i = 0; i < allMethods.length; i++)
		{
			// Keeps the declaration order of getMethods.
			if (allMethods[i].isConstructor())
			{
				v.add(allMethods[i]);
			}
	
		}
		IMethod[] cons = new IMethod[v.size()];
		v.copyInto(cons);
		return cons;
	}

    /**
     * Method getFields.
     * @see com.ibm.esc.gen.model.java.IType#getFields()
     * @return com.ibm.esc.gen.model.java.IField[]
     */
    public IField[] getFields() {

        // Fields come back in creation order, in a new array on each call.
        IField[] fields = new IField[fFields.size()];

        Enumeration values = fFields.elements();
        int count = 0;

        while (values.hasMoreElements()) {

            fields[count++] = (IField) values.nextElement();
        }

        return fields;
    }

    /**
     * Method getMethods.
     * @see com.ibm.esc.gen.model.java.IType#getMethods()
     * @return com.ibm.esc.gen.model.java.IMethod[]
     */
    public IMethod[] getMethods() {

        IMethod[] methods = new IMethod[fMethods.size()];

        Enumeration values = fMethods.elements();
        int count = 0;

        while (values.hasMoreElements()) {

            methods[count++] = (IMethod) values.nextElement();
        }

        return methods;
    }

    /**
     * Method getNLS.
     * @return boolean
     */
    public boolean getNLS() {
        return fNLS;
    }

     /**
    	 * Method getNonConstructorMethods.
    	 * @return com.ibm.esc.gen.model.java.IMethod[]
    	 */
    public IMethod[] getNonConstructorMethods()
    {
    	Vector v = new Vector();
    	IMethod[] allMethods = getMethods();
    	for (int i = 0; i < allMethods.length; i++)
    	{
    		if (!allMethods[i].isConstructor())
    		{
    			v.add(allMethods[i]);
    		}
    
    	}
    	IMethod[] cons = new IMethod[v.size()];
    	v.copyInto(cons);
    	return cons;
    }

    /**
     * Method print.
     * @param indentation int
     */
    public String print(int indentation) {

        return (new TypePrinter(this, indentation)).getContents();
    }

    /**
     * Method getSuperclass.
     * @return java.lang.String
     */
    public java.lang.String getSuperclass() {

        return fSuperClass;
    }

    /**
     * Method getSuperInterfaces.
     * @see com.ibm.esc.gen.model.java.IType#getSuperInterfaces()
     * @return java.lang.String[]
     */
    public java.lang.String[] getSuperInterfaces() {

        // Returns the stored array, not a copy. It may be null.
        return fSuperInterfaces;
    }

    /**
     * Method getType.
     * @see com.ibm.esc.gen.model.java.IType#getType(String)
     * @param name java.lang.String
     * @return com.ibm.esc.gen.model.java.IType
     */
    public IType getType(java.lang.String name) {

        // Returns null when no inner type has that name.
        return (IType) fTypes.get(name);
    }

    /**
     * Method getTypes.
     * @see com.ibm.esc.gen.model.java.IType#getTypes()
     * @return com.ibm.esc.gen.model.java.IType[]
     */
    public IType[] getTypes() {

        IType[] types = new IType[fTypes.size()];

        // Hashtable enumeration has no defined order, so inner types do not come back in creation
        // order.
        Enumeration values = fTypes.elements();
        int count = 0;

        while (values.hasMoreElements()) {

            types[count++] = (IType) values.nextElement();
        }

        return types;
    }

   
    /**
     * Method setNLS.
     * @param NLS boolean
     */
    public void setNLS(boolean NLS) {
        fNLS = NLS;
    }

    /**
     * Method setSuperClass.
     * @see com.ibm.esc.gen.model.java.IType#setSuperClass(String)
     * @param superClass java.lang.String
     */
    public void setSuperClass(java.lang.String superClass) {

        fSuperClass = superClass;
    }

    /**
     * Method setSuperInterfaces.
     * @see com.ibm.esc.gen.model.java.IType#setSuperInterfaces(String[])
     * @param interfaces java.lang.String[]
     */
    public void setSuperInterfaces(java.lang.String[] interfaces) {

        fSuperInterfaces = interfaces;
    }

	/**
	 * Method setSortOrder.
	 * @see com.ibm.esc.gen.model.java.IType#setSortOrder(long)
	 * @param sortOrder long
	 */
	public void setSortOrder(long sortOrder)
	{
		// The value is only stored here. This class does not use it.
		fSortOrder = sortOrder;
	}
	
	/**
	 * Method getSortOrder.
	 * @return long
	 */
	public long getSortOrder()
	{
		return fSortOrder;
	}

    /**
     * Adds a method named by the key whose source is printed as given.
     */
    public void addExtraMethod(String key, String source) {
        Method meth = new Method(key);
        meth.setContents(source);
        fMethods.addElement(meth);
    }

    /**
     * Adds a field whose type is the key and whose name is the source.
     */
    public void addExtraField(String key, String source) {
        createField(key, source);
    }

    /**
     * This type keeps no package of its own (its file model holds it), so this is null.
     */
    public String getPackage() {
        return null;
    }
}
