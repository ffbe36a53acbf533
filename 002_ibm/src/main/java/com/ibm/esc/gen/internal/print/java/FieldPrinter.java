/*
 * Writes one field declaration at the given indent during construction, preceded by its Javadoc
 * when the field has comment lines. The value is split into lines by convertStringToArray. A
 * single line is printed inline after the equals sign, while several lines go on the following
 * lines one indent deeper. In both cases a semicolon is added unless the value already ends with
 * one. Since NLS is true, the text NLSUtil.printNLSS returns for each value line is appended after
 * it.
 */
package com.ibm.esc.gen.internal.print.java;

import com.ibm.esc.gen.model.java.IField;
import com.ibm.esc.gen.utilty.DkUtilities;
import com.ibm.esc.gen.utilty.NLSUtil;

public class FieldPrinter extends JavaPrinter {

    private IField fField;


    /**
     * Create a new FieldPrinter that will print out the field
     */
    public FieldPrinter(IField field) {
        this(field, 0);
    }


    /**
     * Create a new FieldPrinter that will print out the field
     * using the specified indentation
     */
    public FieldPrinter(IField field, int indentation) {
        super(indentation);
        fField = field;
        printField();
    }


    protected void printField() {
        // field comments
        if (fField.getComment() != null && fField.getComment().length > 0) {
            // The empty-array check matters, because printJavaDocComment only rejects null and
            // would print an empty comment block.
            printJavaDocComment(fField.getComment());
        }
        printFieldDeclaration();
    }


    private void printFieldDeclaration() {
        printWithIndent(fField.getIdentifiers());
        print(fField.getType());
        printSpace();
        print(fField.getName());
        if (fField.getValue() != null) {
            printEquals();
            String[] valArray = DkUtilities.convertStringToArray(fField.getValue());
            // For a value split into three lines, each line is printed one indent deeper, and only
            // the third is checked for a closing semicolon.
            if (valArray.length != 1) {
                printNewLine();
                incrementIndent();
                for (int i = 0; i < valArray.length; i++) {
                    printWithIndent(valArray[i]);
                    // add a semi-colon after the last line unless it already ends with one
                    if (i == valArray.length - 1) {
                        if (!valArray[i].endsWith(";")) { //$NON-NLS-1$
                            // The semicolon is printed before the NLS text, so that text always
                            // follows the end of the statement.
                            printEndStatement();
                        }
                    }
                    if (JavaPrinter.NLS) {
                        print(NLSUtil.printNLSS(valArray[i]));
                    }
                    if (i < valArray.length - 1) {
                        printNewLine();
                    }
                }
                decrementIndent();
            } else {
                print(fField.getValue());
                if (!fField.getValue().endsWith(";")) { //$NON-NLS-1$
                    printEndStatement();
                }
                if (JavaPrinter.NLS) {
                    print(NLSUtil.printNLSS(fField.getValue()));
                }
            }
        } else {
            printEndStatement();
        }
        // Every branch ends the declaration with a line break.
        printNewLine();
    }
}
