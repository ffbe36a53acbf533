package com.ibm.esc.oaf.plugin.activator.ui.wizard.pages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.dialogs.ISelectionStatusValidator;

/**
 * Accepts a selection of one element that is an instance of one of the given types.
 */
public class TypeValidator implements ISelectionStatusValidator {

	private static final String PLUGIN_ID = "com.ibm.esc.oaf.plugin.activator.ui"; //$NON-NLS-1$

	private static final IStatus OK = new Status(IStatus.OK, TypeValidator.PLUGIN_ID, IStatus.OK, "", null); //$NON-NLS-1$

	private static final IStatus ERROR = new Status(IStatus.ERROR, TypeValidator.PLUGIN_ID, IStatus.ERROR, "", null); //$NON-NLS-1$

	private Class[] acceptedTypes;

	/**
	 * @param acceptedTypes Class[] the types an element may be an instance of.
	 */
	public TypeValidator(Class[] acceptedTypes) {
		this.acceptedTypes = acceptedTypes;
	}

	private boolean isOfAcceptedType(Object element) {
		for (int i = 0; i < acceptedTypes.length; i++) {
			if (acceptedTypes[i].isInstance(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @see org.eclipse.ui.dialogs.ISelectionStatusValidator#validate(java.lang.Object[])
	 */
	public IStatus validate(Object[] selection) {
		if (selection.length == 1 && isOfAcceptedType(selection[0])) {
			return TypeValidator.OK;
		}
		return TypeValidator.ERROR;
	}
}
