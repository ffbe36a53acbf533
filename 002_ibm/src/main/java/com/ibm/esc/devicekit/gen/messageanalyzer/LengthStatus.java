/*
 * Holds, per message length, the share of messages having that length, plus the messages judged
 * questionable, and renders both as a text report. Each stored fraction is turned into percent on
 * the way in. Slot i stands for length i+1, matching the offsets ControlMessageAnalyzer passes.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import java.util.Enumeration;
import java.util.Hashtable;

class LengthStatus {
	double [] lengths;
	Hashtable offenders;
	private static final String MESSAGE_LENGTH_HEADER = "Message Length Evaluation";
	private static final String QUESTIONABLE = "Questionable Message Lengths";
	
	public LengthStatus(int maxLength){
		lengths = new double[maxLength];
		offenders = new Hashtable();
		for(int i=0;i<lengths.length;i++){
			lengths[i] = 0.0;
		}
	}
	
	public void addLengthOffender(double percentage,ControlMessage message){
		// The fraction is kept in percent.
		percentage = percentage * 100;
		offenders.put(message,new Double(percentage));
	}
	
	public void setLengthPercentage(int length,double percentage){
		percentage = percentage * 100;
			// A share of 0.25 is stored as 25.0.
			lengths[length] = percentage;
	}
	
	public String getReport(int reportStyle){
		if(reportStyle == MessageStatus.HTML_STYLE)
			return getHtmlReport();
		else
			return getTxtReport();
	}
	
	/**
	 * The HTML style yields the same text as the plain report.
	 */
	public String getHtmlReport(){
		return getTxtReport();
	}
	
	public String getTxtReport(){
		StringBuffer buffer = new StringBuffer();
		// Header
		buffer.append(MESSAGE_LENGTH_HEADER);
		buffer.append('\n');
		for(int i=0;i<lengths.length;i++){
			if(lengths[i] > 0.0){
				// Only lengths that occur are listed; 25.0 in slot 2 prints as "25% of messages
				// are 3 bytes long."
				buffer.append(Math.round(lengths[i])+"% of messages are "+(i+1)+" bytes long.\n");
			}
		}
		if(offenders.size() > 0){
			buffer.append(QUESTIONABLE);
			buffer.append('\n');
			// Offenders come out in Hashtable key order, and intValue truncates, so 33.3 prints as
			// 33.
			Enumeration enumeration = offenders.keys();
			while(enumeration.hasMoreElements()){
				ControlMessage cm = (ControlMessage)enumeration.nextElement();
				Double percentage = (Double)offenders.get(cm);
				buffer.append('\t');
				buffer.append(cm.getControlType());
				buffer.append(' ');
				buffer.append(cm.getControlId());
				buffer.append(" message length = ");
				buffer.append(cm.getByteLength());
				buffer.append(" (");
				buffer.append(percentage.intValue());
				buffer.append("% of all message lengths).\n");
			}
		}
		return buffer.toString();
	}
}
