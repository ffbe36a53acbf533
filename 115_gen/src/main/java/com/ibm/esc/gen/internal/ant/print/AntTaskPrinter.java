/*
 * Renders one Ant task, using the task's own name as the tag. Nested tasks are handled by
 * recursion: each gets a new AntTaskPrinter at the deeper indent, and its text is appended here.
 * Printing runs in the constructor.
 */
package com.ibm.esc.gen.internal.ant.print;

import com.ibm.esc.gen.ant.model.IAntElement;
import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.ant.model.IAntTask;
import com.ibm.esc.gen.internal.ant.AntConstants;

import java.util.Vector;

public class AntTaskPrinter extends AntPrinter {

	private IAntTask task;
	
	public AntTaskPrinter(int indentLevel, IAntTask task) {
		super(indentLevel);
		this.task = task;
		print();
	}
	
	protected void print() {
		// print start tag with attributes - always
		printIndentation();
		startTag(getTask().getName());
		// AntTask keeps attributes in a Vector, so they print in insertion order, and a repeated
		// name prints once per add. getAttribute returns the first match, so adding dir="a" and
		// then dir="b" writes dir="a" twice.
		String[] attNames = getTask().getAttributeNames();
		for (int i=0; i < attNames.length; i++) {
			String value = getTask().getAttribute(attNames[i]);
			printAttribute(attNames[i], value );
		}
		
		// Determine if we close the tag or have elements inside
		Vector elements = getTask().getElements();
		// A task with no children becomes a single self-closing tag. Otherwise the start tag is
		// closed, the children are printed one level deeper, and a separate closing tag is written
		// back at the original indent.
		if ( elements.size() == 0 ) {
			endEmpyTag();	
		} else {
			endTag();
			incrementIndent();
			for ( int i = 0; i < elements.size(); i++ ) {
				IAntElement element = (IAntElement)elements.elementAt(i);
				// Nested targets or unknown type codes are skipped without output.
				switch(element.getElementType() ) {
					 case AntConstants.PROPERTY_TYPE:
						 printProperty((IAntProperty)element);
						 break;
					 case AntConstants.TASK_TYPE:
						 printTask((IAntTask)element);
						 break;                   
				}		
			}
			decrementIndent();
			printIndentation();
			endTag(getTask().getName(), true);			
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
		
	protected IAntTask getTask() {
		return task;
	}
}
