package com.ibm.esc.gen.internal.print.ant;

import com.ibm.esc.gen.model.ant.IAntProperty;

/**
 * A printer class for a single property
 *
 */
public class AntPropertyPrinter extends AntPrinter {

    private IAntProperty property;
    private boolean newLine;


    /**
     * Create a new instance of an AntPropertyPrinter and print the property
     * @param indent
     * @param newLine
     * @param property
     */
    public AntPropertyPrinter(int indent, boolean newLine, IAntProperty property) {
        // The property is printed during construction, so getContents is ready as soon as the
        // constructor returns.
        super(indent);
        this.property = property;
        this.newLine = newLine;
        print();
    }


    /**
     * Print the property as an empty property tag with name and value attributes.
     */
    public void print() {
        // Optional leading line break, chosen by the caller.
        if (newLine()) {
            printNewLine();
        }
        printIndentation();
        startTag("property"); //$NON-NLS-1$
        printAttribute("name", getProperty().getName()); //$NON-NLS-1$
        printAttribute("value", getProperty().getValue()); //$NON-NLS-1$
        // A property has no children, so it is always written as an empty (self-closing) tag.
        endEmpyTag();
    }


    protected IAntProperty getProperty() {
        return property;
    }


    /**
     * Return true if a new line should be printed before the property is printed otherwise
     * return false
     */
    protected boolean newLine() {
        return newLine;
    }
}
