/*
 * Scans the description's root types for one whose tag code matches and works out the class name
 * and package it was generated under. When that compilation unit exists in one of the project's
 * source folders, it records a holder for the unit along with the class's current methods and
 * fields. exists() reports whether such a class was found; when none was, the lists remain empty.
 */
package com.ibm.esc.devicekit.gen.util;

import com.ibm.esc.devicekit.gen.model.DeviceKitTagModel;
import com.ibm.esc.devicekit.gen.model.elements.TagElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Holds, before a regeneration, the fields and methods of the class generated earlier for the
 * description's element of a tag code (e.g. the transport), so that they can be put back into
 * the regenerated class.
 */
public class PreGenElementHolder {
	private TransportHolder classInfo;
	private List originalMethods = new ArrayList();
	private List originalFields = new ArrayList();

	public PreGenElementHolder(DeviceKitTagModel model, int tagCode, IJavaProject project) {
		Vector types = model.getRoot().getRootTypes();
		String packageBase = model.getRoot().getAttribute("packagebase"); //$NON-NLS-1$
		// The loop stops once classInfo is set. A matching type whose unit is missing leaves
		// classInfo null, so later root types with the same code are still tried.
		for (int i = 0; i < types.size() && classInfo == null; i++) {
			TagElement element = (TagElement) types.elementAt(i);
			if (element.getTagCode() == tagCode) {
				String className = DeviceKitUtilities.getClassNameFromTagElement(element);
				String packageName = DeviceKitUtilities.getPackageFromClassName(className, packageBase);
				try {
					IPackageFragment fragment = DeviceKitEclipseUtilities.getDkPackageFragment(project, packageName);
					if (fragment != null) {
						ICompilationUnit unit = fragment.getCompilationUnit(className + ".java"); //$NON-NLS-1$
						if (unit.exists()) {
							IType type = unit.getType(className);
							classInfo = new TransportHolder(fragment, className);
							org.eclipse.jdt.core.IMethod[] methods = type.getMethods();
							for (int j = 0; j < methods.length; j++) {
								originalMethods.add(methods[j]);
							}
							org.eclipse.jdt.core.IField[] fields = type.getFields();
							for (int j = 0; j < fields.length; j++) {
								originalFields.add(fields[j]);
							}
						}
					}
				} catch (JavaModelException e) {
					// A model failure clears the holder, so exists() becomes false, but any
					// methods and fields already added stay in the lists.
					classInfo = null;
				}
			}
		}
	}

	/**
	 * True when a class generated earlier was found.
	 */
	public boolean exists() {
		return classInfo != null;
	}

	public TransportHolder getClassInfo() {
		return classInfo;
	}

	public List getOriginalMethods() {
		return originalMethods;
	}

	public List getOriginalFields() {
		return originalFields;
	}
}
