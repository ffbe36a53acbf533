/*
 * Hands out shared, lazily built request messages for the Zebra ZPL transport, each a
 * FilterMessage over a fixed ZPL command byte sequence. Every getter creates its message on its
 * first call, caches it in a static field and returns that same object afterwards. All messages
 * share the single filter from getFilter, which each getter calls itself, so no separate setup
 * call is needed before using any of them.
 */
package com.ibm.esc.rfid.zebra.zpl.transport.messages;

import com.ibm.esc.filter.SimpleFilter;
import com.ibm.esc.filter.service.FilterService;
import com.ibm.esc.message.FilterMessage;
import com.ibm.esc.message.service.MessageService;

/**
 * <code>RfidZebraZplTransportMessages</code> provides access to Zebra 
 * RFID transport messages.
 * 
 */

public class RfidZebraZplTransportMessages {


/**
 * Each cache field stays null until its getter first runs; the trailing comments give the command
 * that the message's bytes spell out.
 */
private static MessageService CancelAllRequestMessage; // ~JA
private static FilterService Filter;
private static MessageService HostIdentificationRequestMessage; // ~HI
private static MessageService HostMemoryStatusRequestMessage; // ~HM
private static MessageService HostStatusRequestMessage; // ~HS
private static MessageService NetworkConnectRequestMessage; // ~NC
private static MessageService PowerOnResetRequestMessage; // ~JR
private static MessageService SetupRequestMessage;
private static MessageService Zpl2RequestMessage; // ~SZ2


public static final MessageService getCancelAllRequestMessage() {
	if(CancelAllRequestMessage == null) 
		CancelAllRequestMessage = new FilterMessage(new byte[] { '~','J','A' }, getFilter());
	return CancelAllRequestMessage;
	}


/**
 * One SimpleFilter, built with the arguments 0 and 3, is created once and passed to every message
 * here, so a change to it reaches all of them.
 */
public static final FilterService getFilter() {
	if(Filter == null)
		Filter = new SimpleFilter(0,3);
	return Filter;
	}


public static final MessageService getHostIdentificationRequestMessage() {
	if(HostIdentificationRequestMessage == null) 
		HostIdentificationRequestMessage = new FilterMessage(new byte[] { '~','H','I' }, getFilter());
	return HostIdentificationRequestMessage;
	}


public static final MessageService getHostMemoryStatusRequestMessage() {
	if(HostMemoryStatusRequestMessage == null) 
		HostMemoryStatusRequestMessage = new FilterMessage(new byte[] { '~','H','M' }, getFilter());
	return HostMemoryStatusRequestMessage;
	}


public static final MessageService getHostStatusRequestMessage() {
	if(HostStatusRequestMessage == null) 
		HostStatusRequestMessage = new FilterMessage(new byte[] { '~','H','S' }, getFilter());
	return HostStatusRequestMessage;
	}


public static final MessageService getNetworkConnectRequestMessage() {
	if(NetworkConnectRequestMessage == null)
		NetworkConnectRequestMessage = new FilterMessage(new byte[] { '~','N','C' }, getFilter());
	return NetworkConnectRequestMessage;
	}


public static final MessageService getPowerOnResetRequestMessage() {
	if(PowerOnResetRequestMessage == null) 
		PowerOnResetRequestMessage = new FilterMessage(new byte[] { '~','J','R' }, getFilter());
	return PowerOnResetRequestMessage;
	}


/**
 * Unlike the other requests, this one is a whole ZPL format framed by ^XA and ^XZ, carrying a ^SC
 * command with empty fields and a Y, followed by ^JUS.
 */
public static final MessageService getSetupRequestMessage() {
	if(SetupRequestMessage == null) 
		SetupRequestMessage = new FilterMessage(new byte[] { '^','X','A','^','S','C',',',',',',',',',',','Y','^','J','U','S','^','X','Z' }, getFilter());
	return SetupRequestMessage;
	}


/**
 * The only request with four bytes; it still gets the same shared filter as the three-byte
 * commands.
 */
public static final MessageService getZpl2RequestMessage() {
	if(Zpl2RequestMessage == null) 
		Zpl2RequestMessage = new FilterMessage(new byte[] { '~','S','Z','2' }, getFilter());
	return Zpl2RequestMessage;
	}


}
