/*
 * Combines several transport listeners into one, so a single field can hold any number of them.
 * add and remove return null, a single listener or a new TransportListeners, building new arrays
 * rather than editing an existing one. Each event method calls every listener in array order and
 * reports a listener's exception without stopping the loop.
 */
package com.ibm.esc.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.TransportListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * @comp Transport
 */
public class TransportListeners extends EscObject
	implements TransportListener
{
private TransportListener[] objects;

public TransportListeners(TransportListener[] objects) {
	super();
	setObjects(objects);
}

public TransportListeners(TransportListener object1,
		TransportListener object2) {
	super();
	// When the first argument is already a chain its listeners are copied and the second appended,
	// keeping the chain flat; a chain passed as the second argument is added as one element.
	if (object1 instanceof TransportListeners) {
		TransportListeners objects1 = (TransportListeners) object1;
		TransportListener[] temporaryObject1 = objects1.getObjects();
		objects = new TransportListener[temporaryObject1.length + 1];
		System.arraycopy(temporaryObject1, 0, objects, 0,
				temporaryObject1.length);
		objects[temporaryObject1.length] = object2;
	} else {
		objects = new TransportListener[2];
		objects[0] = object1;
		objects[1] = object2;
	}
}

public static TransportListener add(TransportListener object1,
		TransportListener object2) {
	TransportListener result;
	// A null on either side returns the other unchanged, so adding to an empty field stores the
	// listener itself.
	if (object1 == null) {
		result = object2;
	} else if (object2 == null) {
		result = object1;
	} else {
		result = new TransportListeners(object1, object2);
	}
	return result;
}

public static TransportListener remove(TransportListener object1,
		TransportListener object2) {
	// Removing the listener that is the whole field yields null; a single listener that does not
	// match is returned unchanged.
	if (object1 == object2) {
		object1 = null;
	} else if (object1 instanceof TransportListeners) {
		TransportListeners objects = (TransportListeners) object1;
		object1 = objects.remove(object2);
	}
	return object1;
}

public void errorOccurred(Object source, Object timestamp, Object error) {
	// Each listener is called even if an earlier one throws; the failure is reported under
	// ERROR_OCCURRED_EXCEPTION_RESOURCE.
	for (int index = 0, length = objects.length; index < length; index++) {
		try {
			objects[index].errorOccurred(source, timestamp, error);
		} catch (Exception exception) {
			handleError(exception, ERROR_OCCURRED_EXCEPTION_RESOURCE);
		}
	}
}

public TransportListener[] getObjects() {
	return objects;
}

public void messageReceived(TransportService source, Object timestamp,
		MessageService message) {
	for (int index = 0, length = objects.length; index < length; index++) {
		try {
			objects[index].messageReceived(source, timestamp, message);
		} catch (Exception exception) {
			handleError(exception, ERROR_OCCURRED_EXCEPTION_RESOURCE);
		}
	}
}

protected TransportListener remove(TransportListener object) {
	TransportListener result;
	TransportListener[] objects = getObjects();
	switch (objects.length) {
	case 0:
		// this should never happen!
		result = null;
		break;
	case 1:
		if (objects[0] == object) {
			result = null;
		} else {
			result = this;
		}
		break;
	// A two-element chain collapses to the remaining listener itself rather than a one-element
	// chain.
	case 2:
		if (objects[1] == object) {
			result = objects[0];
		} else if (objects[0] == object) {
			result = objects[1];
		} else {
			result = this;
		}
		break;
	default:
		// Scans from the end, so only the last occurrence of a listener added twice is removed.
		// Example: removing b from [a, b, c] copies a, then copies c into index 1, giving [a, c].
		for (int index = objects.length - 1; index >= 0; index--) {
			if (objects[index] == object) {
				TransportListener[] temporaryObjects = new TransportListener[objects.length - 1];
				if (index == objects.length - 1) {
					System.arraycopy(objects, 0, temporaryObjects, 0,
							temporaryObjects.length);
				} else {
					if (index > 0) {
						System.arraycopy(objects, 0, temporaryObjects, 0,
								index);
					}
					System.arraycopy(objects, index + 1, temporaryObjects,
							index, temporaryObjects.length - index);
				}
				result = new TransportListeners(temporaryObjects);
				return result;
			}
		}
		// No match leaves the chain as it is.
		result = this;
		break;
	}
	return result;
}

private void setObjects(TransportListener[] objects) {
	this.objects = objects;
}

public void transportChanged(TransportService source, Object timestamp,
		int state, int oldState) {
	for (int index = 0, length = objects.length; index < length; index++) {
		try {
			objects[index].transportChanged(source, timestamp, state, oldState);
		} catch (Exception exception) {
			handleError(exception, ERROR_OCCURRED_EXCEPTION_RESOURCE);
		}
	}
}
}
