package com.ibm.esc.gen.internal.print.ant;

import com.ibm.esc.gen.model.ant.IAntElement;
import com.ibm.esc.gen.model.ant.IAntProperty;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.util.Vector;

/**
 * This class is responsible for printing out AntTask model<br>
 * elements.<br>
 * It can be used directly:<br>
 * AntTaskPrinter printer = new AntTaskPrinter(indent,<br>
 * task);<br>
 * printer.getContents();<br>
 * or as part of a larger ant model printer such as<br>
 * AntFilePrinter, which uses an AntTaskPrinter<br>
 * to print out all of the tasks in the model.<br>
 *
 */
public class AntTaskPrinter extends AntPrinter {

    private IAntTask task;


    /**
     * Create a new instance of an AntTaskPrinter with the specified indentation
     * and print the task
     * @param indent int
     * @param task IAntTask
     */
    public AntTaskPrinter(int indent, IAntTask task) {
        super(indent);
        this.task = task;
        // Printing happens in the constructor, so the result is available through getContents
        // right away.
        print();
    }


    protected void print() {
        printIndentation();
        // The task name is used directly as the XML tag name.
        startTag(getTask().getName());
        String[] attNames = getTask().getAttributeNames();
        for (int i = 0; i < attNames.length; i++) {
            String value = getTask().getAttribute(attNames[i]);
            printAttribute(attNames[i], value);
        }

        // A task without child elements is written as a single empty tag, with no separate closing
        // tag.
        if (getTask().getElements().size() == 0) {
            endEmpyTag();
        } else {
            endTag();
            // The children print one level deeper than the task tag.
            incrementIndent();
            Vector elements = getTask().getElements();
            for (int i = 0; i < elements.size(); i++) {
                IAntElement element = (IAntElement) elements.elementAt(i);
                // element types: 0 property, 1 task
                switch (element.getElementType()) {
                    case 0:
                        printProperty((IAntProperty) element);
                        break;
                    case 1:
                        printTask((IAntTask) element);
                        break;
                }
            }
            // The indent is restored before the closing tag so that it aligns with the opening
            // tag.
            decrementIndent();
            printIndentation();
            endTag(getTask().getName(), true);
        }
    }


    protected void printProperty(IAntProperty property) {
        AntPropertyPrinter printer = new AntPropertyPrinter(getCurrentIndentenation(), false, property);
        print(printer.getContents());
    }


    protected void printTask(IAntTask task) {
        // Nested tasks are printed recursively, each starting at this printer's current
        // indentation.
        AntTaskPrinter printer = new AntTaskPrinter(getCurrentIndentenation(), task);
        print(printer.getContents());
    }


    protected IAntTask getTask() {
        return task;
    }
}
