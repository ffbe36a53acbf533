/*
 * Renders a whole Ant model as one project document: a header, an opening project tag built from
 * the model's name, default target and base directory, each top-level element, then the closing
 * project tag. Each element is handed to a fresh property, task or target printer created at the
 * current indentation, and that printer's text is appended here. The nesting depth therefore comes
 * only from the indent this printer raises after the opening tag and lowers before the closing
 * one. Unlike the other Ant printers, construction does not print, so print must be called first.
 */
package com.ibm.esc.gen.internal.print.ant;

import com.ibm.esc.gen.model.ant.AntModel;
import com.ibm.esc.gen.model.ant.IAntElement;
import com.ibm.esc.gen.model.ant.IAntProperty;
import com.ibm.esc.gen.model.ant.IAntTarget;
import com.ibm.esc.gen.model.ant.IAntTask;

import java.util.Vector;

/**
 * The printer class for an IAntModel
 *
 */
public class AntFilePrinter extends AntPrinter {

    private AntModel model;

    /**
     * Create a new instance of an AntFilePrinter for this model
     */
    public AntFilePrinter(AntModel model) {
        this.model = model;
    }


    /**
     * The steps must run in this order, since the start step raises the indent the body relies on
     * and the end step lowers it again.
     */
    public void print() {
        printXmlHeader();
        printStartProject();
        printBody();
        printEndProject();
    }


    protected void printBody() {
        Vector elements = getModel().getElements();
        for (int i = 0; i < elements.size(); i++) {
            // Puts a line break between consecutive elements: with elements A, B and C a break is
            // printed before B and before C, but not before A.
            if (i > 0) {
                printNewLine();
            }
            IAntElement element = (IAntElement) elements.elementAt(i);
            // element types: 0 property, 1 task, 2 target
            switch (element.getElementType()) {
                // Type codes other than 0, 1 and 2 match no case, so such elements are skipped
                // silently.
                case 0:
                    printProperty((IAntProperty) element);
                    break;
                case 1:
                    printTask((IAntTask) element);
                    break;
                case 2:
                    printTarget((IAntTarget) element);
                    break;
            }
        }
    }


    protected void printProperty(IAntProperty property) {
        AntPropertyPrinter printer = new AntPropertyPrinter(getCurrentIndentenation(), false, property);
        print(printer.getContents());
    }


    protected void printTarget(IAntTarget target) {
        AntTargetPrinter printer = new AntTargetPrinter(getCurrentIndentenation(), target);
        print(printer.getContents());
    }


    protected void printTask(IAntTask task) {
        AntTaskPrinter printer = new AntTaskPrinter(getCurrentIndentenation(), task);
        print(printer.getContents());
    }


    protected void printStartProject() {
        printIndentation();
        startTag("project"); //$NON-NLS-1$
        String defaultTarget = getModel().getDefaultTarget();
        String name = getModel().getProjectName();
        String baseDir = getModel().getBaseDir();
        if (name != null) {
            printAttribute("name", name); //$NON-NLS-1$
        }
        // Name and basedir are written only when set, but default is always written, taking
        // whatever the model returns.
        printAttribute("default", defaultTarget); //$NON-NLS-1$
        if (baseDir != null) {
            printAttribute("basedir", baseDir); //$NON-NLS-1$
        }
        endTag();
        // Raised here and lowered in printEndProject, so everything in the body sits one level
        // deeper than the project tags.
        incrementIndent();
    }


    protected void printEndProject() {
        decrementIndent();
        printIndentation();
        printNewLine();
        endTag("project"); //$NON-NLS-1$
    }


    protected AntModel getModel() {
        return model;
    }
}
