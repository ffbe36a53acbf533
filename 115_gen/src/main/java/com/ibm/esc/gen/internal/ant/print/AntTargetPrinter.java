/*
 * Renders one Ant target in this order: a new line, the opening target tag with its name and extra
 * attributes, each child property or task one indent deeper, the closing tag, and a trailing new
 * line. Printing runs in the constructor, and children are rendered by separate printers whose
 * text is appended here.
 */
package com.ibm.esc.gen.internal.ant.print;

import com.ibm.esc.gen.ant.model.IAntElement;
import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.ant.model.IAntTarget;
import com.ibm.esc.gen.ant.model.IAntTask;
import com.ibm.esc.gen.internal.ant.AntConstants;

import java.util.Vector;

public class AntTargetPrinter extends AntPrinter {

	private IAntTarget target;
	
	public AntTargetPrinter(int indentLevel, IAntTarget target) {
		super(indentLevel);
		this.target = target;
		print();
	}
	
	protected void print() {
		startTarget();
		printTargetBody();
		endTarget();
		printNewLine();
	}
	
	protected void printTargetBody() {
		Vector elements = getTarget().getElements();
		
		for (int i = 0; i < 	elements.size(); i++ ) {
			IAntElement element = (IAntElement)elements.elementAt(i);
			// Only property and task children are printed; a nested target (code 2) or any unknown
			// code is skipped.
			switch(element.getElementType() ) {
				 case AntConstants.PROPERTY_TYPE:
					 printProperty((IAntProperty)element);
					 break;
				 case AntConstants.TASK_TYPE:
					 printTask((IAntTask)element);
					 break;                   
			}		
		}				
	}
	protected void printProperty(IAntProperty property) {
		AntPropertyPrinter propPrint = new AntPropertyPrinter(getCurrentIndentenation(), false, property);
		print(propPrint.getContents() );		
	}
	
	protected void printTask(IAntTask task) {
		AntTaskPrinter taskPrint = new AntTaskPrinter(getCurrentIndentenation(), task);
		print(taskPrint.getContents() );		
	}
	
	protected void startTarget() {
		IAntTarget target = getTarget();
		printNewLine();
		printIndentation();
		startTag(AntConstants.TARGET);
		printAttribute(AntConstants.NAME, target.getName());
		
		// print the rest of the attributes
		String[] attNames = target.getAttributeNames();
		// Extra attributes follow name in the order getAttributeNames returns them, which is
		// Hashtable order for AntTarget. An extra attribute that is itself called "name" is
		// written a second time.
		for (int i=0; i < attNames.length; i++) {
			String value = target.getAttribute(attNames[i]);
			printAttribute(attNames[i], value );
		}
		endTag();
		incrementIndent();
	}

	protected void endTarget() {
		// Undoes the increment from startTarget so the closing tag lines up with the opening one.
		decrementIndent();
		printIndentation();
		endTag(AntConstants.TARGET);
	}
	
	protected IAntTarget getTarget() {
		return target;
	}
}
