package com.ibm.esc.gen.internal.print.ant;

import com.ibm.esc.gen.print.XmlPrinter;

/**
 * The base printer class for all AntElements
 *
 */
public class AntPrinter extends XmlPrinter {

    /**
     * Create a new Printer with no indentation
     */
    public AntPrinter() {
        // Starts at indentation zero.
        this(0);
    }

    /**
     * Create a new Printer with the specified indentation
     * @param indent
     */
    public AntPrinter(int indent) {
        // All Ant printers share the XML tag and attribute printing of XmlPrinter.
        super(indent);
    }
}
