/*
 * Prints one target, with its properties and tasks, as soon as it is constructed. The opening tag
 * carries the name followed by each extra attribute the target reports. The body is printed one
 * indent level deeper through fresh property and task printers, and the closing tag is printed
 * after the indent is restored.
 */
package com.ibm.esc.gen.internal.print.ant;

import com.ibm.esc.gen.model.ant.IAntElement;
import com.ibm.esc.gen.model.ant.IAntProperty;
import com.ibm.esc.gen.model.ant.IAntTarget;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.util.Vector;

/**
 * The printer for a single target in an ant model.<br>
 * The target is printed when the printer is created:<br>
 * AntTargetPrinter printer = new AntTargetPrinter(indent,<br>
 * target);<br>
 * printer.getContents();
 *
 */
public class AntTargetPrinter extends AntPrinter {

    private IAntTarget target;


    /**
     * Create a new instance of the AntTargetPrinter
     */
    public AntTargetPrinter(int indent, IAntTarget target) {
        super(indent);
        // The target must be assigned before print runs, because print reads it through getTarget.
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
        for (int i = 0; i < elements.size(); i++) {
            IAntElement element = (IAntElement) elements.elementAt(i);
            // element types: 0 property, 1 task
            switch (element.getElementType()) {
                // Only codes 0 and 1 are handled; a nested target or any other code prints
                // nothing.
                case 0:
                    printProperty((IAntProperty) element);
                    break;
                case 1:
                    printTask((IAntTask) element);
                    break;
            }
        }
    }


    protected void printProperty(IAntProperty property) {
        AntPropertyPrinter printer = new AntPropertyPrinter(getCurrentIndentenation(), false, property);
        print(printer.getContents());
    }


    protected void printTask(IAntTask task) {
        AntTaskPrinter printer = new AntTaskPrinter(getCurrentIndentenation(), task);
        print(printer.getContents());
    }


    protected void startTarget() {
        // A line break comes before every target, and print adds another after its closing tag, so
        // neighbouring targets are set apart.
        printNewLine();
        printIndentation();
        startTag("target"); //$NON-NLS-1$
        printAttribute("name", getTarget().getName()); //$NON-NLS-1$
        String[] attNames = getTarget().getAttributeNames();
        for (int i = 0; i < attNames.length; i++) {
            String value = getTarget().getAttribute(attNames[i]);
            printAttribute(attNames[i], value);
        }
        endTag();
        // Raised after the opening tag and lowered in endTarget before the closing tag, so both
        // tags sit at the indent the printer was created with.
        incrementIndent();
    }


    protected void endTarget() {
        decrementIndent();
        printIndentation();
        endTag("target"); //$NON-NLS-1$
    }


    protected IAntTarget getTarget() {
        return target;
    }
}
