/*
 * Collects the results of one ControlMessageAnalyzer run and builds a text report from its
 * LengthStatus. setMaxLength must be called before the add methods or getReport, since it creates
 * that LengthStatus.
 */
package com.ibm.esc.devicekit.gen.messageanalyzer;

import java.util.Vector;

public class MessageStatus {
	Vector info;
	Vector lengthOffenders;
	LengthStatus ls;
	public static int HTML_STYLE = 0;
	public static int TXT_STYLE = 1;
	
	public MessageStatus(){
		info = new Vector();
	}
	
	public void addLengthStatus(int length,double percentage){
		ls.setLengthPercentage(length,percentage);
	}
	
	public void addLengthOffender(double percentage,ControlMessage message){
		ls.addLengthOffender(percentage,message);
	}
	
	public void setMaxLength(int maxLength){
		ls = new LengthStatus(maxLength);
	}
	
	public String getReport(){
		StringBuffer buffer = new StringBuffer();
		// The text style is requested regardless of the HTML_STYLE constant.
		buffer.append(ls.getReport(TXT_STYLE));
		buffer.append("\n\n");
		return buffer.toString();
	}
}
