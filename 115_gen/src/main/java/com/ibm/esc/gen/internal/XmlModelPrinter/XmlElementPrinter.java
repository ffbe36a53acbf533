/*
 * Renders one XML element (its attributes, text data and child elements or comments) using the
 * printing methods inherited from XmlPrinter, starting at the indentation passed in. All printing
 * happens in the constructor, so the output exists as soon as the object is built. Nested child
 * elements are not walked here; each child prints itself at the current indentation and that text
 * is appended.
 */
package com.ibm.esc.gen.internal.XmlModelPrinter;

import com.ibm.esc.gen.internal.model.xml.KeyPair;
import com.ibm.esc.gen.print.XmlPrinter;
import com.ibm.esc.gen.xml.model.IXmlElement;

import java.util.List;

/**
 * Note: this class is not intended for printing an XmlModel.  Use the
 * XmlModelPrinter instead.
 */
public class XmlElementPrinter extends XmlPrinter {

	private IXmlElement element;

	public XmlElementPrinter(IXmlElement element, int currentIndent) {
		super(currentIndent);
		this.element = element;
		printElement();
	}

	protected void printElement() {
		IXmlElement element = getElement();
		startTag(element.getTag());
		
		// print its attributes		
		List attributes = element.getAttributes();
		// Attributes after the first each start on a new line one indent level deeper, with the
		// indent restored afterwards. For example, with three attributes the first stays on the
		// tag line and the other two sit on their own indented lines.
		if ( attributes.size() > 0 ) {
			incrementIndent();
			for (int i = 0; i < attributes.size(); i++) {
				if ( i > 0) {
					printNewLine();
					printIndentation();
				}
				KeyPair keyPair = (KeyPair)attributes.get(i);
				printAttribute(keyPair.getKey(), keyPair.getValue());
			}
			decrementIndent();
		}
		
		// print it contents
		List contents = element.getElements();
		String data = element.getData();
		// An element with no children and only null or whitespace data is closed as an empty tag
		// and printing stops. Otherwise the start tag is closed and content follows.
		if ( contents.size() == 0 &&
			 ( data == null || data.trim().length() == 0) ) {
			endEmptyTag(false);
			return;
		} else {
			endTag(false);
		}
		
		// Data is printed untrimmed, so whitespace-only data is still written when children exist.
		if (data != null ) {
			print(data);
		}
		
		if (contents.size() > 0) { 
			incrementIndent();
			printNewLine();
			for (int i = 0; i < contents.size(); i++) {
				// Children may be Strings, printed as comments, or IXmlElement instances. Any
				// other entry prints nothing but still gets a new line.
				if (contents.get(i) instanceof String) {
					printComment( (String)contents.get(i) );
				} else if ( contents.get(i) instanceof IXmlElement ){
					printElement((IXmlElement)contents.get(i));								
				}
				printNewLine();
			}
			// Restores the element's own indent so the closing tag lines up under the opening tag.
			decrementIndent();
			printIndentation();
		}
		
		// end the tag
		endTag(element.getTag());
	
	}

	/**
	 * @return Returns the element.
	 */
	public IXmlElement getElement() {
		return element;
	}

	protected void printElement(IXmlElement aName) {
		printWithIndent(aName.print(getCurrentIndentenation()));
	}

}
