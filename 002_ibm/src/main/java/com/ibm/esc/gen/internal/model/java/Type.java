package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.internal.print.java.TypePrinter;
import com.ibm.esc.gen.model.java.IField;
import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.IdentifierConstants;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A Type represents the data from either a class or interface that is needed.
 */
public class Type extends JavaElement implements IType {

	/**
	 * Stores the packaging utilized by added types.
	 */
	private String pack;

	/**
	 * Determines if a the type utilizes NLS strings and therefore needs access to
	 * the NLS package.
	 */
	private boolean fNLS = false;

	/**
	 * Order used when sorting this type among other file elements.
	 */
	private long fSortOrder;

	/**
	 * Fields for the type. Fields are added to the vector using the
	 * createField and addExtraField methods of the type class.
	 */
	private Vector fFields;

	/**
	 * Methods for the type. Methods are added to the vector using the
	 * createMethod and addExtraMethod methods of the type class.
	 */
	private Vector fMethods;

	/**
	 * The type from which the type inherits.
	 */
	private String fSuperClass;

	/**
	 * Array of interface from which the type implements.
	 */
	private String[] fSuperInterfaces;

	/**
	 * 	Types that exist within the main type.
	 */
	private Hashtable fTypes;

	/**
	 * Unused; extra fields are stored with the regular fields.
	 */
	private Vector extraFields;

	/**
	 * Unused; extra methods are stored with the regular methods.
	 */
	private Vector extraMethods;

	/**
	 * Shortcut for a class type (fileType 1 is JGFConstants.CLASS) with public identifiers 1L and
	 * NLS off.
	 */
	public Type(String pack, String name) {
		this(pack, name, JGFConstants.CLASS);
	}

	/**
	 * Method used to create the type from its essential components.
	 */
	public Type(String pack, String name, int fileType, long Identifiers, boolean NLS) {

		// Create the element with the name passed.
		super(name);

		// A null package is stored as an empty string, so getPackage and inner types never see
		// null here.
		if(pack == null) {
			pack = "";
		}
		this.pack = pack;
		// Instantiate the needed structures.
		fFields = new Vector();
		fMethods = new Vector();
		extraFields = new Vector();
		extraMethods = new Vector();
		fTypes = new Hashtable();

		// Store all of the basic elements to the object.
		setFileType(fileType);
		setNLS(NLS);
		setIdentifiers(Identifiers);

		// All types extend and object implicitly.
		setSuperClass("Object");
	}

	public Type(String pack, String name, int fileType) {
		this(pack, name, fileType, IdentifierConstants.PUBLIC, false);
	}
	/**
	 * Adds the identified interface to the type's super interface list.
	 */
	public void addSuperInterface(String superInterface) {
		// The list stays null until the first interface is added, so getSuperInterfaces returns
		// null rather than an empty array for a type without interfaces. Each call copies the
		// array, grown by one slot. Duplicates are not checked.
		if (fSuperInterfaces == null) {
			fSuperInterfaces = new String[] { superInterface };
		} else {
			String[] fTemp = new String[fSuperInterfaces.length + 1];

			System.arraycopy(fSuperInterfaces, 0, fTemp, 0, fSuperInterfaces.length);

			fTemp[fSuperInterfaces.length] = superInterface;
			fSuperInterfaces = fTemp;
		}
	}

	/**
	 * Creates a field from the passed data and adds it to the type's list of
	 * fields.
	 */
	public IField createField(String type, String name) {

		// Create the field.
		Field field = new Field(type, name);

		// Mark the field with file type of the parent.
		field.setFileType(getFileType());

		// Add the field to the list.
		fFields.addElement(field);

		// This field keeps the default identifiers 1L (public) and has no value or comment. Its
		// file type follows this type, so fields of an interface are marked as interface fields.
		return field;
	}

	/**
	 * Creates a field from the passed data and adds it to the type's list of
	 * fields.
	 */
	public IField createField(String[] comment, long Identifiers, String type, String name, String value) {

		// Create the field.
		Field field = new Field(type, name);

		// Set the identifiers of the field.
		field.setIdentifiers(Identifiers);

		// Set the objects value if one exists.
		field.setValue(value);

		// Set the comment of the field.
		field.setComment(comment);

		// Mark the field with file type of the parent.
		field.setFileType(getFileType());

		// Add the field to the list.
		fFields.addElement(field);

		// Unlike the two-argument form, the given identifiers replace the public default. The
		// value and comment may be null.
		return field;
	}

	/**
	 * Method to create an inner type for this type.
	 */
	public IType createInnerType(String name) {

		// We can only add an inner class to a class not to an interface, so check
		// the file type. If a class the create a new type with the same package
		// as whatever the current type is.
		if (isClass()) {
			// The inner type shares this type's package and gets public identifiers with NLS off.
			Type type = new Type(pack, name, JGFConstants.CLASS);

			// Inner types are keyed by name, so a second inner type with the same name replaces
			// the first in getType and getTypes.
			fTypes.put(name, type);

			return type;
		} else {
			System.out.println("Cannot add inner type to interface");
			// Callers must handle null here: an interface gets no inner type, and only a console
			// message reports it.
			return null;
		}
	}

	/**
	 * Creates a method with the identified name though just the name. If the
	 * method is a constructor the constructor should bear the same name as the
	 * parent type. Additional elements can not be included at this time.
	 */
	public IMethod createMethod(String name) {

		// Create the method.
		Method meth = new Method(name);

		// If the method has the same name as the type class then it is a
		// constructor.
		meth.setConstructor(name.equals(getName()));

		// Add the method to the list.
		fMethods.addElement(meth);

		// A null name throws NullPointerException at the constructor check. Constructor detection
		// uses the exact name, so a method named like the type is always a constructor.
		return meth;
	}

	/**
	 * Returns an array of the constructors for the type.
	 */
	public IMethod[] getConstructors() {
		// Constructors are kept in the order added. Extra methods never count, because their
		// constructor flag stays false.
		Vector v = new Vector();

		IMethod[] allMethods = getMethods();

		for (int i = 0; i < allMethods.length; i++) {
			if (allMethods[i].isConstructor())
				v.add(allMethods[i]);
		}

		IMethod[] cons = new IMethod[v.size()];
		v.copyInto(cons);

		return cons;
	}

	/**
	 * Returns an arrya of the fields for the type.
	 */
	public IField[] getFields() {
		// Fields, including extra source fields, in the order added; a new array on each call.
		IField[] fields = new IField[fFields.size()];

		// Cycle through the list of fields and add to the return array.
		Enumeration values = fFields.elements();
		int count = 0;
		while (values.hasMoreElements()) {
			fields[count++] = (IField) values.nextElement();
		}

		return fields;
	}

	/**
	 * Returns an arrya of the methods for the type.
	 */
	public IMethod[] getMethods() {
		// Methods, including extra source methods, in the order added; a new array on each call.
		IMethod[] methods = new IMethod[fMethods.size()];

		// Cycle through the lsit of methods and add to the return array. 
		Enumeration values = fMethods.elements();
		int count = 0;
		while (values.hasMoreElements()) {
			methods[count++] = (IMethod) values.nextElement();
		}

		return methods;
	}

	/**
	 * Returns true if the element utilizes plans to use the NLS string bundle
	 * separation system.
	 */
	public boolean getNLS() {
		return fNLS;
	}

	/**
	 * Returns an array of the non-constructor methods for the type.
	 */
	public IMethod[] getNonConstructorMethods() {
		// The complement of getConstructors, also in the order added. Extra source methods always
		// land here.
		Vector v = new Vector();

		IMethod[] allMethods = getMethods();

		for (int i = 0; i < allMethods.length; i++) {
			if (!allMethods[i].isConstructor())
				v.add(allMethods[i]);
		}

		IMethod[] cons = new IMethod[v.size()];
		v.copyInto(cons);

		return cons;
	}

	/**
	 * Returns the java source of the type.
	 */
	public String print(int indentation) {
		return new TypePrinter(this, indentation).getContents();
	}

	/**
	 * Returns the name of the super class.
	 */
	public String getSuperclass() {
		return fSuperClass;
	}

	/**
	 * Returns and array of interfaces implemented.
	 */
	public String[] getSuperInterfaces() {
		// Null if no interface was ever added or set. The stored array is returned as is.
		return fSuperInterfaces;
	}

	/**
	 * Returns the inner type with the given name, or null if none exists.
	 */
	public IType getType(String name) {
		// Looks up an inner type by exact name and returns null when it is absent.
		return (IType) fTypes.get(name);
	}

	/**
	 * Returns all inner types of the main type.
	 */
	public IType[] getTypes() {
		// The order follows the Hashtable enumeration, not the order in which the inner types were
		// created.
		IType[] types = new IType[fTypes.size()];

		// Cycle through the types and add them to the return array.
		Enumeration values = fTypes.elements();

		int count = 0;

		while (values.hasMoreElements()) {
			types[count++] = (IType) values.nextElement();
		}

		return types;
	}

	/**
	 * Defines whether or not the type utilizes the NLS string bundle separation
	 * system.
	 */
	public void setNLS(boolean NLS) {
		fNLS = NLS;
	}

	/**
	 * Sets the super-class from which the type inherits.
	 */
	public void setSuperClass(String superClass) {
		fSuperClass = superClass;
	}

	/**
	 * Sets the list of interfaces the type implements.
	 */
	public void setSuperInterfaces(String[] interfaces) {
		// Replaces the whole list and keeps the given array. A later addSuperInterface copies it
		// rather than changing it in place.
		fSuperInterfaces = interfaces;
	}

	/**
	 * Sets the order used when sorting this type among other file elements.
	 */
	public void setSortOrder(long sortOrder) {
		// The sort order is 0 until set.
		fSortOrder = sortOrder;
	}

	/**
	 * Returns the sort order of the type.
	 */
	public long getSortOrder() {
		return fSortOrder;
	}

	/**
	 * Gets the pack.
	 * @return Returns a String
	 */
	public String getPackage() {
		return pack;
	}
	
	public void addExtraField(String key, String source) {
		// The key becomes the field's type and the source its name. The field joins the ordinary
		// field list and keeps identifiers 1L and file type CLASS, whatever this type's file type
		// is.
		SourceField field = new SourceField(key, source);
		fFields.add(field);
	}

	public void addExtraMethod(String key, String source) {
		// The key becomes the method name and the source is printed verbatim. The method is never
		// flagged as a constructor, even when the key equals the type name.
		SourceMethod method = new SourceMethod(key, source);
		fMethods.add(method);
	}

}
