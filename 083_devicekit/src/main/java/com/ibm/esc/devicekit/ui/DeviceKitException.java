package com.ibm.esc.devicekit.ui;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * An error of the device kit's generation, carrying its cause in an error status.
 */
public class DeviceKitException extends CoreException {
	private static final long serialVersionUID = 1L;

	public DeviceKitException(String message, Throwable cause) {
		super(new Status(IStatus.ERROR, "com.ibm.esc.devicekit.ui", IStatus.ERROR, message == null ? String.valueOf(cause) : message, cause)); //$NON-NLS-1$
	}
}
