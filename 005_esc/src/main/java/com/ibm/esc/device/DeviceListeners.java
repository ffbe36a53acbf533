/*
 * Combines device listeners into one listener that passes each event to every member in turn. The
 * static add and remove helpers keep null, a single listener, or a DeviceListeners holding
 * several. Each change builds a new holder rather than editing an existing array. Adding to a
 * holder copies its members and appends the new one, so the array stays flat when growing from the
 * left.
 */
package com.ibm.esc.device;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.device.service.ControlService;
import com.ibm.esc.device.service.DeviceListener;
import com.ibm.esc.device.service.DeviceService;

public class DeviceListeners extends EscObject implements DeviceListener {
	private DeviceListener[] objects;

	public DeviceListeners(DeviceListener[] newObjects) {
		this.setObjects(newObjects);
	}

	public DeviceListeners(DeviceListener listener, DeviceListener newListener) {
		super();
		// Only the first argument is flattened; a DeviceListeners passed as newListener is stored
		// as one nested member.
		if (listener instanceof DeviceListeners) {
			DeviceListener[] old = ((DeviceListeners) listener).getObjects();
			this.objects = new DeviceListener[old.length + 1];
			System.arraycopy(old, 0, this.objects, 0, old.length);
			this.objects[old.length] = newListener;
		} else {
			this.objects = new DeviceListener[] { listener, newListener };
		}
	}

	public static DeviceListener add(DeviceListener listener, DeviceListener newListener) {
		if (listener == null) {
			return newListener;
		}
		if (newListener == null) {
			return listener;
		}
		return new DeviceListeners(listener, newListener);
	}

	public static DeviceListener remove(DeviceListener listener, DeviceListener oldListener) {
		// Compares by identity, so a listener that is only equal by equals is not removed.
		if (listener == oldListener) {
			return null;
		} else if (listener instanceof DeviceListeners) {
			return ((DeviceListeners) listener).remove(oldListener);
		} else {
			return listener;
		}
	}

	public void controlChanged(DeviceService device, Object object, ControlService control, int changeType) {
		DeviceListener[] objects = this.getObjects();
		for (int i = 0, l = objects.length; i < l; i++) {
			try {
				// Each call is guarded, so a failing listener is reported through handleError and
				// the remaining listeners still get the event.
				objects[i].controlChanged(device, object, control, changeType);
			} catch (Exception event) {
				this.handleError(event, 1);
			}
		}
	}

	public void deviceChanged(DeviceService device, Object object, int changeType, int state) {
		DeviceListener[] objects = this.getObjects();
		for (int i = 0, l = objects.length; i < l; i++) {
			try {
				objects[i].deviceChanged(device, object, changeType, state);
			} catch (Exception event) {
				this.handleError(event, 1);
			}
		}
	}

	public void errorOccurred(Object object, Object error, Object messageArguments) {
		DeviceListener[] objects = this.getObjects();
		for (int i = 0, l = objects.length; i < l; i++) {
			try {
				objects[i].errorOccurred(object, error, messageArguments);
			} catch (Exception event) {
				this.handleError(event, 1);
			}
		}
	}

	public DeviceListener[] getObjects() {
		return this.objects;
	}

	protected DeviceListener remove(DeviceListener old) {
		DeviceListener[] oldObjects = this.getObjects();
		// Removes the last matching member by identity and returns what is left. That is null when
		// nothing remains, the other listener itself when two shrink to one, a new DeviceListeners
		// otherwise, or this when nothing matches; nested holders are not searched.
		switch (oldObjects.length) {
		case 0:
			return null;
		case 1:
			if (oldObjects[0] == old) {
				return null;
			}
			break;
		case 2:
			if (oldObjects[1] == old) {
				return oldObjects[0];
			} else if (oldObjects[0] == old) {
				return oldObjects[1];
			}
			break;
		default:
			for (int i = oldObjects.length - 1; i >= 0; i--) {
				if (oldObjects[i] == old) {
					DeviceListener[] newObjects = new DeviceListener[oldObjects.length - 1];
					if (i == (oldObjects.length - 1)) {
						System.arraycopy(oldObjects, 0, newObjects, 0, newObjects.length);
					} else {
						if (i > 0) {
							System.arraycopy(oldObjects, 0, newObjects, 0, i);
						}
						// Removing c from [a, b, c, d] at i = 2 copies a and b, then copies one
						// element from position 3 into position 2, giving [a, b, d].
						System.arraycopy(oldObjects, i + 1, newObjects, i, newObjects.length - i);
					}
					return new DeviceListeners(newObjects);
				}
			}
		}
		return this;
	}

	private void setObjects(DeviceListener[] newObjects) {
		this.objects = newObjects;
	}
}
