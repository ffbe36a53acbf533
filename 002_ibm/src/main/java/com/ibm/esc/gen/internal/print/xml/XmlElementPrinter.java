package com.ibm.esc.gen.internal.print.xml;

import com.ibm.esc.gen.internal.model.xml.KeyPair;
import com.ibm.esc.gen.xml.model.IXmlElement;
import com.ibm.esc.gen.print.XmlPrinter;

import java.util.List;

/**
 * Prints one IXmlElement. Printing runs inside the constructor, so building the printer produces
 * the output.
 */
public class XmlElementPrinter extends XmlPrinter {
	private IXmlElement element;
/**
 * Create a new printer for the given XML element and print it.
 * @param xmlElement
 * @param indentation
 */
public XmlElementPrinter(IXmlElement xmlElement,  int indentation) {
	super(indentation);

	// This must be set before printElement runs, because printElement reads it through getElement.
	element = xmlElement;
	
	// print the entire element
	printElement();
}
protected void printElement() {

	IXmlElement current = getElement();

	startTag(current.getTag());

	List attributes = current.getAttributes();
	
	if (attributes.size() > 0) {
		incrementIndent();
		
		for (int i = 0; i < attributes.size(); i++) {
			// The first attribute stays on the start tag's line. Each later attribute goes on its
			// own indented line.
			if (i > 0) {
				printNewLine();
				printIndentation();
			}
			KeyPair pair = (KeyPair)attributes.get(i);
			printAttribute(pair.getKey(),pair.getValue());
		}
		decrementIndent();
	}
	
	List children = current.getElements();
	String data = current.getData();
	
	// without children or data, close as an empty tag
	if (children.size() == 0 && ( ((data == null) || (data.trim().length() == 0)))) {
		// Whitespace-only data counts as empty, so the element collapses to an empty tag and the
		// data is not printed.
		endEmptyTag(false);
	}
	else {
		// end start tag
		endTag(false);

		// write data
		if (data != null) {
			print(data);
		}

		// process child elements
		if (children.size() > 0) {
			incrementIndent();
			printNewLine();
			for (int i = 0; i < children.size(); i++) {
				// Children may be strings, printed as comments, or elements. Any other type only
				// adds a blank line.
				if (children.get(i) instanceof String)
					printComment((String)children.get(i));
				else if (children.get(i) instanceof IXmlElement)
					printElement((IXmlElement)children.get(i));
				printNewLine();
			}
			decrementIndent();
			// Indent back out so the end tag lines up with its start tag.
			printIndentation();
		}

		endTag(current.getTag());

	}
}
/**
 * Return the XmlElement object.
 * @return XmlElement Object
 */
public IXmlElement getElement() {
	return element;
}
protected void printElement(IXmlElement xmlElement) {
	// The child prints itself at this printer's current indentation.
	printWithIndent(xmlElement.print(getCurrentIndentenation()));
}
}
