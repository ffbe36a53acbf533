/*
 * Turns an AntModel into build-file text. print writes the XML header, opens the project tag with
 * its attributes and raises the indent, prints each top-level element, then lowers the indent and
 * closes the project tag. Each body element is rendered by a new property, task or target printer
 * built at the current indentation, and that printer's text is appended here.
 */
package com.ibm.esc.gen.internal.ant.print;

import com.ibm.esc.gen.ant.model.AntModel;
import com.ibm.esc.gen.ant.model.IAntElement;
import com.ibm.esc.gen.ant.model.IAntProperty;
import com.ibm.esc.gen.ant.model.IAntTarget;
import com.ibm.esc.gen.ant.model.IAntTask;
import com.ibm.esc.gen.internal.ant.AntConstants;

import java.util.Vector;

/**
 * @see IAntElement
 */
public class AntFilePrinter extends AntPrinter {

	private AntModel model;
	
	public AntFilePrinter(AntModel model) {
		this.model = model;
	}
	
	public void print() {
		// content up to project header
		printXmlHeader();

		// up to the body
		printStartProject();
		
		// the body
		printBody();
		
		// everything after the body
		printEndProject();
	}

	protected void printBody() {
		Vector elements = getModel().getElements();
		for ( int i = 0; i < elements.size(); i++ ) {
		
			 // A new line separates consecutive elements, but none is written before the first.
			 if ( i > 0 ) {
				printNewLine();
			 }
			 
			IAntElement element = (IAntElement)elements.elementAt(i);
			// Element type codes other than the three known ones are skipped without output.
			switch(element.getElementType() ) {
				 case AntConstants.PROPERTY_TYPE:
					 printProperty((IAntProperty)element);
					 break;
				 case AntConstants.TASK_TYPE:
					 printTask((IAntTask)element);
					 break;   
				 case AntConstants.TARGET_TYPE:
					 printTarget((IAntTarget)element);
					 break;                   
			}
		}			
	}
	
	protected void printProperty(IAntProperty property) {
		AntPropertyPrinter propPrint = new AntPropertyPrinter(getCurrentIndentenation(), false, property);
		print(propPrint.getContents() );		
	}
	
	protected void printTarget(IAntTarget target) {
		AntTargetPrinter targetPrint = new AntTargetPrinter(getCurrentIndentenation(), target);
		print(targetPrint.getContents() );		
	} 
	
	protected void printTask(IAntTask task) {
		AntTaskPrinter taskPrint = new AntTaskPrinter(getCurrentIndentenation(), task);
		print(taskPrint.getContents() );		
	}
	
	protected void printStartProject() {
		
		printIndentation();
		startTag(AntConstants.PROJECT);
		String defaultTarget = getModel().getDefaultTarget();
		String projectName = getModel().getProjectName();
		String dir = getModel().getBaseDir();
		
		// Name and basedir are left out when null, while default is written unconditionally.
		if (projectName != null) {
			printAttribute(AntConstants.NAME, projectName);
		}
		printAttribute(AntConstants.DEFAULT, defaultTarget);
		if (dir != null) {
			printAttribute(AntConstants.BASE_DIR, dir);
		}
		endTag();
		
		// Body elements are printed one level inside the project tag; printEndProject undoes this
		// increment, so the two must stay paired.
		incrementIndent();
	}
	
	protected void printEndProject() {
		decrementIndent(); // decrementing here assumes user doesnt close element at body level.
		printIndentation();
		printNewLine();
		endTag(AntConstants.PROJECT);
	}	
	protected AntModel getModel() {
		return model;
	}

}
