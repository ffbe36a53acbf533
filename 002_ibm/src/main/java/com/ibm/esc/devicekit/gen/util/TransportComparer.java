package com.ibm.esc.devicekit.gen.util;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Puts back into a regenerated class the fields and methods of its earlier version that the
 * generator no longer writes (the code added by hand).
 */
public class TransportComparer {
	private List fieldSources = new ArrayList();
	private List fieldNames = new ArrayList();
	private List methodSources = new ArrayList();
	private List methodKeys = new ArrayList();

	/**
	 * Keeps the names and sources of the earlier fields and methods.
	 */
	public void setOriginals(List fields, List methods) {
		for (int i = 0; i < fields.size(); i++) {
			IField field = (IField) fields.get(i);
			try {
				fieldSources.add(field.getSource());
				fieldNames.add(field.getElementName());
			} catch (JavaModelException e) {
				// gone: nothing to put back
			}
		}
		for (int i = 0; i < methods.size(); i++) {
			IMethod method = (IMethod) methods.get(i);
			try {
				methodSources.add(method.getSource());
				methodKeys.add(getKey(method));
			} catch (JavaModelException e) {
				// gone: nothing to put back
			}
		}
	}

	/**
	 * Adds to the unit's type each earlier field and method it lacks.
	 */
	public void handleNewTransport(ICompilationUnit cu) {
		IType type = cu.findPrimaryType();
		if (type == null) {
			return;
		}
		try {
			List names = new ArrayList();
			IField[] fields = type.getFields();
			for (int i = 0; i < fields.length; i++) {
				names.add(fields[i].getElementName());
			}
			for (int i = 0; i < fieldNames.size(); i++) {
				if (!names.contains(fieldNames.get(i)) && fieldSources.get(i) != null) {
					try {
						type.createField((String) fieldSources.get(i), null, false, null);
					} catch (JavaModelException e) {
						e.printStackTrace();
					}
				}
			}
			List keys = new ArrayList();
			IMethod[] methods = type.getMethods();
			for (int i = 0; i < methods.length; i++) {
				keys.add(getKey(methods[i]));
			}
			for (int i = 0; i < methodKeys.size(); i++) {
				if (!keys.contains(methodKeys.get(i)) && methodSources.get(i) != null) {
					try {
						type.createMethod((String) methodSources.get(i), null, false, null);
					} catch (JavaModelException e) {
						e.printStackTrace();
					}
				}
			}
		} catch (JavaModelException e) {
			e.printStackTrace();
		}
	}

	private String getKey(IMethod method) {
		StringBuffer key = new StringBuffer(method.getElementName());
		String[] types = method.getParameterTypes();
		for (int i = 0; i < types.length; i++) {
			key.append(',').append(types[i]);
		}
		return key.toString();
	}
}
