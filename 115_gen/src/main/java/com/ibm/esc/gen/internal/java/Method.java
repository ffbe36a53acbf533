package com.ibm.esc.gen.internal.java;

import com.ibm.esc.gen.internal.print.java.MethodPrinter;
import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IParameter;
import com.ibm.esc.gen.model.java.IdentifierConstants;
import com.ibm.esc.gen.utilty.DkUtilities;

import java.util.ArrayList;
import java.util.Vector;

/**
 * An implementation for a method.
 */
public class Method extends JavaElement implements IMethod {

	/**
	 * Indicates if the method is a constructor.
	 */
	private boolean fConstructor = false;

	/**
	 * The method parameters.
	 */
	private ArrayList fParameters;

	/**
	 * The return type.
	 */
	private String fReturnType;

	/**
	 * The method contents.
	 */
	private String[] fContents;

	/**
	 * The exceptions thrown by the method.
	 */
	private Vector fThrownExceptions;

	/**
	 * Creates the method.
	 * 
	 * @param name
	 *            java.lang.String
	 */
	protected Method(String name) {
		// Creates a public method with no return type. Type.createMethod uses this constructor.
		this(name, null, IdentifierConstants.PUBLIC);
	}

	/**
	 * Creates the method.
	 * 
	 * @param name
	 *            java.lang.String
	 * @param newReturnType
	 *            java.lang.String
	 * @param identifiers
	 *            long
	 */
	protected Method(String name, String newReturnType, long identifiers) {
		super(name);
		setIdentifiers(identifiers);
		fReturnType = newReturnType;
		fParameters = new ArrayList();
		fThrownExceptions = new Vector();
		setFileType(JGFConstants.CLASS);
	}

	/**
	 * Method addParameter.
	 * 
	 * @param parameter
	 *            com.ibm.esc.gen.model.java.IParameter
	 */
	protected void addParameter(IParameter parameter) {
		fParameters.add(parameter);
	}

	/**
	 * Creates and adds a parameter unless one with the same name exists.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#addParameter(String, String)
	 * @param newType
	 *            java.lang.String
	 * @param newName
	 *            java.lang.String
	 */
	public void addParameter(java.lang.String newType, java.lang.String newName) {
		// A null name or a name already present is ignored without notice. Types are not checked.
		// Parameters keep the order they were added in.
		if (newName != null
			&& !JgfUtilities.paramNameExists(newName, getParameters())) {
				addParameter(new Parameter(newType, newName));
		}
	}

	/**
	 * Adds an exception thrown by this method.
	 * 
	 * @param name
	 *            java.lang.String
	 */
	public void addThrownException(String name) {
		// Duplicate exception names are dropped by equals, so the order of first addition is kept.
		if (!fThrownExceptions.contains(name)) {
			fThrownExceptions.addElement(name);
		}
	}

	/**
	 * Method getContents.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#getContents()
	 * @return java.lang.String[]
	 */
	public String[] getContents() {
		// Returns the stored array, not a copy. It is null until setContents is called.
		return fContents;
	}

	/**
	 * Method getParameters.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#getParameters()
	 * @return com.ibm.esc.gen.model.java.IParameter[]
	 */
	public IParameter[] getParameters() {
		// Every stored parameter must be a Parameter, because toArray into a Parameter[] throws
		// ArrayStoreException for any other IParameter. Each call returns a new array.
		Parameter[] parameters = new Parameter[fParameters.size()];
		fParameters.toArray(parameters);
		return parameters;
	}

	/**
	 * Return the parameter types concatenated without separators.
	 * 
	 * @return java.lang.String
	 */
	private String getParameterString() {
		String response = "";

		for (int i = 0; i < getParameters().length; i++) {
			response = response + getParameters()[i].getType();
		}

		return response;
	}

	/**
	 * Method getReturnType.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#getReturnType()
	 * @return java.lang.String
	 */
	public String getReturnType() {
		return fReturnType;
	}

	/**
	 * Method getThrownExceptions.
	 * 
	 * @return java.lang.String[]
	 */
	public String[] getThrownExceptions() {

		String[] exceptions = new String[fThrownExceptions.size()];
		// Copies into a new array, so callers cannot change the stored list.
		fThrownExceptions.copyInto(exceptions);

		return exceptions;
	}

	/**
	 * Method isConstructor.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#isConstructor()
	 * @return boolean
	 */
	public boolean isConstructor() {
		// Type.createMethod sets this flag only when the method name equals the type name.
		return fConstructor;
	}

	/**
	 * Method print.
	 * 
	 * @param indentation
	 *            int
	 */
	public String print(int indentation) {
		return (new MethodPrinter(this, indentation)).getContents();
	}

	/**
	 * Method setConstructor.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#setConstructor(boolean)
	 * @param newConstructor
	 *            boolean
	 */
	public void setConstructor(boolean newConstructor) {
		fConstructor = newConstructor;
	}

	/**
	 * Method setContents.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#setContents(String)
	 * @param contents
	 *            java.lang.String
	 */
	public void setContents(java.lang.String contents) {
		// Convert string to array format for storage.
		setContents(DkUtilities.convertStringToArray(contents));
	}

	/**
	 * Method setContents.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#setContents(String[])
	 * @param newContents
	 *            java.lang.String[]
	 */
	public void setContents(java.lang.String[] newContents) {
		fContents = newContents;
	}

	/**
	 * Method setReturnType.
	 * 
	 * @see com.ibm.esc.gen.model.java.IMethod#setReturnType(String)
	 * @param newReturnType
	 *            java.lang.String
	 */
	public void setReturnType(java.lang.String newReturnType) {
		fReturnType = newReturnType;
	}

	/**
	 * Returns the name followed by the parameter types in parentheses.
	 * 
	 * @return java.lang.String
	 */
	public String toString() {
		// Parameter types are joined with no separator. For example, foo with int and String gives
		// "foo(intString)".
		return getName() + "(" + getParameterString() + ")";
	}

}
