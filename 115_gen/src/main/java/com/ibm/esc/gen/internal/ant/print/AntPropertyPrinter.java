/*
 * Renders one Ant property as a self-closing property tag carrying name and value attributes. The
 * constructor prints at once, optionally preceded by a new line, so the contents can be read right
 * after construction.
 */
package com.ibm.esc.gen.internal.ant.print;

import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.internal.ant.AntConstants;

public class AntPropertyPrinter extends AntPrinter {

	private IAntProperty property;
	private boolean newLine;
	
	public AntPropertyPrinter(int indentLevel, boolean newLine, IAntProperty property) {
		super(indentLevel);
		this.property = property;
		this.newLine = newLine;
		print();
	}
	
	public void print() {		
		if ( newLine() ) {
			printNewLine();
		}
		// print the property
		printIndentation();
		startTag(AntConstants.PROPERTY);
		printAttribute(AntConstants.NAME, getProperty().getName());
		printAttribute(AntConstants.VALUE, getProperty().getValue());	
		endEmpyTag();
	}
	
	protected IAntProperty getProperty() {
		return property;
	}
	
	protected boolean newLine() {
		return newLine;
	}
}
