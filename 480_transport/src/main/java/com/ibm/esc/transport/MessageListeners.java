package com.ibm.esc.transport;

import com.ibm.esc.core.EscObject;
import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.MessageListener;
import com.ibm.esc.transport.service.TransportService;

/**
 * MessageListeners is an object that broadcasts messages to its listeners.
 * <p>
 * 
 */
public class MessageListeners extends EscObject implements MessageListener {

    /**
     * The listeners list to which this will broadcast any events.
     */
    private MessageListener objects[];

    /**
     * Construct this object from the supplied listeners.
     * 
     * @param listeners -
     *            the listeners to broadcast to.
     */
    public MessageListeners(MessageListener listeners[]) {
        super();
        setObjects(listeners);
    }

    /**
     * Make up this object from the supplied listeners.
     * 
     * @param l1 -
     *            the first listener to broadcast to.
     * @param l2 -
     *            the second listener to broadcast to.
     */
    public MessageListeners(MessageListener l1, MessageListener l2) {
        super();
        // Flattens nested broadcasters: the array of l1 is copied with l2 appended, leaving l1
        // unchanged. l2 is not flattened, order is kept and duplicates are allowed.
        if (l1 instanceof MessageListeners) {
            MessageListener existing[] = ((MessageListeners) l1).getObjects();
            objects = new MessageListener[existing.length + 1];
            System.arraycopy(existing, 0, objects, 0, existing.length);
            objects[existing.length] = l2;
        } else {
            objects = new MessageListener[] { l1, l2 };
        }
    }

    /**
     * Merge the supplied listeners.
     * 
     * @param listener1 -
     *            the listener to merge in.
     * @param listener2 -
     *            the listener to merge in.
     * @return MessageListener if the merge was successful answer a
     *         MessageListeners that broadcasts to both; if listener1 or
     *         listener2 are null, answer the original non-null listener or null
     *         if there is no non-null listener.
     */
    public static MessageListener add(MessageListener listener1,
            MessageListener listener2) {
        // Adding to null gives the other listener itself, so a single listener is never wrapped.
        if (listener1 == null) {
            return listener2;
        } else if (listener2 == null) {
            return listener1;
        } else {
            return new MessageListeners(listener1, listener2);
        }
    }

    /**
     * Remove the supplied listeners.
     * 
     * @param listener1 -
     *            the listener to remove from.
     * @param listener2 -
     *            the listener to remove.
     * @return MessageListener which is the listener that should remain after
     *         removing listener2 from listener1.
     */
    public static MessageListener remove(MessageListener listener1,
            MessageListener listener2) {
        // Identity comparison. Removing a broadcaster from itself yields null.
        if (listener1 == listener2) {
            return null;
        } else if (listener1 instanceof MessageListeners) {
            return ((MessageListeners) listener1).remove(listener2);
        } else {
            return listener1;
        }
    }

    /**
     * Answers the result of sending errorOccurred(source,formatCode,
     * formatArgument) to each listener in the receiver's collection.
     */
    public void errorOccurred(Object source, Object formatCode,
            Object formatArgument) {
        MessageListener objects[] = getObjects();
        // Each listener's exception is caught and reported, so the remaining listeners are still
        // called.
        for (int index = 0, limit = objects.length; index < limit; index++) {
            MessageListener listener = objects[index];
            try {
                listener.errorOccurred(source, formatCode, formatArgument);
            } catch (Exception e) {
                handleError(e, ERROR_OCCURRED_EXCEPTION_RESOURCE);
            }
        }
    }

    /**
     * Answer the listeners for this object.
     * 
     * @return MessageListener[] this's listeners.
     */
    public MessageListener[] getObjects() {
        return objects;
    }

    /**
     * Answers the result of sending messageReceived(transport,object,message)
     * to each listener in the receiver's collection.
     */
    public void messageReceived(TransportService transport, Object object,
            MessageService message) {
        // A failing listener does not stop delivery to the listeners after it.
        MessageListener objects[] = getObjects();
        for (int index = 0, limit = objects.length; index < limit; index++) {
            MessageListener listener = objects[index];
            try {
                listener.messageReceived(transport, object, message);
            } catch (Exception e) {
                handleError(e, ERROR_OCCURRED_EXCEPTION_RESOURCE);
            }
        }
    }

    /**
     * remove the supplied listener from this object.
     * 
     * @param listener -
     *            the listener to remove.
     * @return MessageListener the new listener for the caller of this method to
     *         register.
     */
    protected MessageListener remove(MessageListener listener) {
        MessageListener objects[] = getObjects();
        // The result shrinks instead of mutating this object. Removing from two returns the single
        // survivor, not a one-element broadcaster. A listener that is not found returns this.
        switch (objects.length) {
        case 0:
            return null;
        case 1:
            if (objects[0] == listener) {
                return null;
            }
            break;
        case 2:
            if (objects[1] == listener) {
                return objects[0];
            } else if (objects[0] == listener) {
                return objects[1];
            }
            break;
        default:
            // Searches from the end, so only the last occurrence of a duplicate is removed.
            for (int index = objects.length - 1; index >= 0; index--) {
                if (objects[index] == listener) {
                    MessageListener newObjects[] = new MessageListener[objects.length - 1];
                    if (index == (objects.length - 1)) {
                        System.arraycopy(objects, 0, newObjects, 0,
                                newObjects.length);
                    } else {
                        if (index > 0) {
                            System.arraycopy(objects, 0, newObjects, 0, index);
                        }
                        // For four listeners and index 1: element 0 is copied, then elements 2 and
                        // 3 go to positions 1 and 2 (length 3 minus 1 gives 2).
                        System.arraycopy(objects, index + 1, newObjects, index,
                                newObjects.length - index);
                    }
                    return new MessageListeners(newObjects);
                }
            }
            break;
        }
        return this;
    }

    /**
     * Set the listeners for this object.
     * 
     * @param newObjects -
     *            this's new listeners.
     */
    private void setObjects(MessageListener newObjects[]) {
        // Stored as given, not copied.
        objects = newObjects;
    }
}
