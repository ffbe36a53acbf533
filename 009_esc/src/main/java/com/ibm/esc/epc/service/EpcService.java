/*
 * Extends the RFID service contract with EPC field access: five numeric fields, each read as a
 * long through a get method and paired with a has method, plus two string forms.
 */
package com.ibm.esc.epc.service;

import com.ibm.esc.rfid.service.RfidService;

public interface EpcService extends RfidService {
	public long getCompany() throws RuntimeException;
	public long getFilter() throws RuntimeException;
	public long getHeader() throws RuntimeException;
	public long getItemReference() throws RuntimeException;
	public long getSerialNumber() throws RuntimeException;
	public boolean hasCompany();
	public boolean hasFilter();
	public boolean hasHeader();
	public boolean hasItemReference();
	public boolean hasSerialNumber();
	public String toId();
	public String toTag();
}
