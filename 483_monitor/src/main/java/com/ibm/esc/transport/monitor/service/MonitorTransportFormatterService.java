/*
 * Declares how monitor events become display text: received and sent messages, transport errors,
 * state changes, and monitor start and stop, each given a caller-supplied timestamp except the
 * stop text.
 */
package com.ibm.esc.transport.monitor.service;

import com.ibm.esc.message.service.MessageService;

public interface MonitorTransportFormatterService {

    final static String SERVICE_NAME = MonitorTransportFormatterService.class.getName();

    String formatMessageRecieved(MessageService message, long timeStamp);

    String formatMessageSent(MessageService message, long timeStamp);
    
    String formatTransportErrorOccured(Object error, long timeStamp);

    String formatTransportChanged(int oldState, int newState, long timeStamp);

    String getStartMonitorText(long timeStamp);

    String getStopMonitorText();

}
