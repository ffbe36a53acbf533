/*
 * A message listener that also exposes a message through getMessage.
 */
package com.ibm.esc.device;

import com.ibm.esc.message.service.MessageService;
import com.ibm.esc.transport.service.MessageListener;

public interface MessageHandler extends MessageListener {
	MessageService getMessage();
}
