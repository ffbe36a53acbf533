package com.ibm.esc.gen.internal.model.java;

import com.ibm.esc.gen.internal.print.java.MethodPrinter;
import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IParameter;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.ArrayList;
import java.util.Vector;

/**
 * A Method represents a Java method within a type.
 */
public class Method extends JavaElement implements IMethod {
	
	/**
	 * The method's contents which include all body lines of code.
	 */
	private String[] fContents;

	/**
	 * Identifies if the method is a constructor or not.
	 */
	private boolean fConstructor = false;

	/**
	 * Parameters the method defines.
	 */
	private ArrayList fParameters;

	/**
	 * Type the method returns.
	 */
	private String fReturnType; 

	/**
	 * The exceptions defined by the throws statement.
	 */
	private Vector fThrownExceptions;

	/**
	 * Used for methods created by name only: the return type is null, the identifiers are 1L
	 * (public), and the method is not a constructor.
	 */
	protected Method(String name) {
		this(name, null, IdentifierConstants.PUBLIC);
	}

	protected Method(String name, String returnType, long Identifiers) {
		super(name);

		setIdentifiers(Identifiers);

		fReturnType = returnType;
		fParameters = new ArrayList();
		fThrownExceptions = new Vector();
		setFileType(JGFConstants.CLASS);
	}

	/**
	 * Add a parameter to the method's parameter list.
	 */
	protected void addParameter(IParameter param) {
		
		// Appends without a duplicate check; only the String overload checks names.
		fParameters.add(param);
	}

	/**
	 * Add a parameter from a type and name.
	 */
	public void addParameter(String type, String name) {
		// Skip names that are already used by another parameter.
		if (name != null && JgfUtilities.paramNameExists(name, getParameters())) {
			// A repeated name is silently dropped, so the first parameter with that name wins. A
			// null name skips the check and is always added.
			return;
		}
		addParameter(new Parameter(type, name));
	}

	/**
	 * Add an execption to the method.
	 */
	public void addThrownException(String exception) {
		// Exceptions are compared with equals and repeats are ignored, so each appears once, in
		// the order first added.
		if (!fThrownExceptions.contains(exception)) {
			fThrownExceptions.addElement(exception);
		}
	}

	/**
	 * Return the conents of the method.
	 */
	public String[] getContents() {
		// Null until setContents is called.
		return fContents;
	}

	/**
	 * Return an array of all the parameters defined in the method's parameter
	 * list.
	 */
	public IParameter[] getParameters() {
		// A new array on each call; changing it does not alter the method's parameter list.
		Parameter[] params = new Parameter[fParameters.size()];

		fParameters.toArray(params);

		return params;
	}

	/**
	 * Return a string that represents the parameter types that define this
	 * method. Format of the String is as follows: Type1Type2Type3Type4 for 4
	 * parameters and types Type1, Type2, ...
	 */
	private String getParameterString() {
		String result = "";

		for (int i = 0; i < getParameters().length; i++) {
			// Types are joined with no separator; for example int and String give "intString".
			result = result + getParameters()[i].getType();
		}
		return result;
	}

	/**
	 * Return the return type of the method.
	 */
	public String getReturnType() {
		return fReturnType;
	}

	/**
	 * Returns an array of string containing the elements listed in the throws
	 * statement of the method. Will be a zero element array if none exists.
	 */
	public String[] getThrownExceptions() {
		// A fresh array, of zero length when no exceptions were added.
		String[] exceptions = new String[fThrownExceptions.size()];

		fThrownExceptions.copyInto(exceptions);

		return exceptions;
	}

	/**
	 * Method will identify that whether or not the method is a constructor.
	 */
	public boolean isConstructor() {
		return fConstructor;
	}

	/**
	 * Returns the java source of the method.
	 */
	public String print(int indentation) {
		return new MethodPrinter(this, indentation).getContents();
	}

	public void setConstructor(boolean constructor) {
		fConstructor = constructor;
	}

	/**
	 * Sets what the method should contain.
	 */
	public void setContents(String contents) {
		setContents(DkUtilities.convertStringToArray(contents));
	}

	/**
	 * Sets what the method should contain.
	 */
	public void setContents(String[] contents) {

		fContents = contents;
	}

	/**
	 * Define what the method will return. If set to void then the method does
	 * not return anything.
	 */
	public void setReturnType(String returnType) {
		fReturnType = returnType;
	}

	public String toString() {
		// The name followed by the joined parameter types in parentheses, for example
		// "set(intString)".
		return getName() + "(" + getParameterString() + ")";
	}
}
