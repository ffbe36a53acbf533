package com.ibm.esc.gen.internal.ant.print;

import com.ibm.esc.gen.print.XmlPrinter;

public class AntPrinter extends XmlPrinter {

   /** Creates a new instance of AntPrinter */
  public AntPrinter() {
		// Starts at indent level zero, as for a whole build file.
		this(0);
  }
  public AntPrinter(int indentLevel) {
  	super(indentLevel);
  }  
}
