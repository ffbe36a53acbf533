package com.ibm.esc.gen.internal.print.xml;

import com.ibm.esc.gen.xml.model.IXmlElement;
import com.ibm.esc.gen.xml.model.XmlModel;
import com.ibm.esc.gen.print.XmlPrinter;

import java.util.List;

/**
 * Prints a whole XmlModel: the header first, then the top-level entries in list order.
 */
public class XmlModelPrinter extends XmlPrinter {
	
	private XmlModel model;
/**
 * Create a new printer for the given XML model and print it.
 * @param model
 */
public XmlModelPrinter(XmlModel model) {
	super();

	// This must be set before printFile runs, because the constructor calls printFile.
	this.model = model;
	
	// print the entire model hierarchy
	printFile();
}
public void printFile() {
	
	printXmlHeader();	// print the XML file header
	
	printElements();	// print root or first set of elements
}
protected void printElements() {

	XmlModel xmlModel = getModel();

	List elements = xmlModel.getElements();

	for (int i = 0; i < elements.size(); i++) {
		// Top-level entries are elements or strings, which print as comments. Entries of any other
		// type are skipped silently.
		if (elements.get(i) instanceof IXmlElement) {
			printElement((IXmlElement)elements.get(i));
		}
		else if (elements.get(i) instanceof String) {
			printComment((String)elements.get(i));
		}
	}
}
protected void printElement(IXmlElement xmlElement) {
	printWithIndent(xmlElement.print(getCurrentIndentenation()));
}
/**
 * Return the XMLModel object.
 * @return XMLModel Object
 */
protected XmlModel getModel() {
    return model;
}
}
