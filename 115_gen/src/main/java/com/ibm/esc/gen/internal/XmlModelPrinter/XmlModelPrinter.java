/*
 * Renders a whole XmlModel. The constructor immediately prints the XML header and then each
 * top-level entry in list order, so building the object alone produces the output.
 */
package com.ibm.esc.gen.internal.XmlModelPrinter;

import com.ibm.esc.gen.print.XmlPrinter;
import com.ibm.esc.gen.xml.model.IXmlElement;
import com.ibm.esc.gen.xml.model.XmlModel;

import java.util.List;

public class XmlModelPrinter extends XmlPrinter {

	private XmlModel model;

	public XmlModelPrinter(XmlModel model) {
		super();
		this.model = model;
		printFile();
	}

	public void printFile() {
		printXmlHeader();
		printElements();
	}
	
	protected void printElements() {
		XmlModel model = getModel();
		
		List elements = model.getElements();
			
		for (int i=0; i < elements.size(); i++) {
			// Entries are either IXmlElement instances, which print themselves at the current
			// indent, or Strings, which are printed as comments. Other types are ignored.
			if (elements.get(i) instanceof IXmlElement ) {
				printElement((IXmlElement)elements.get(i));
			} else if (elements.get(i) instanceof String) {
				printComment((String)elements.get(i));
			}
		}		
	}
	protected void printElement(IXmlElement aName) {
		printWithIndent(aName.print(getCurrentIndentenation()));
	}
	protected XmlModel getModel() {
		return model;
	}
}
