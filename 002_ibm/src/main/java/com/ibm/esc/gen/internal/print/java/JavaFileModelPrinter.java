/*
 * Prints a whole Java source file from a file model when constructed: the package statement, an
 * optional file comment, the imports, then the single type. Each part is skipped when the model
 * lacks it. Imports are followed by a blank line only when at least one exists.
 */
package com.ibm.esc.gen.internal.print.java;

import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.model.java.JavaFileModel;

public class JavaFileModelPrinter extends JavaPrinter {

    private JavaFileModel fModel;


    public JavaFileModelPrinter(JavaFileModel model) {
        fModel = model;
        printFile();
    }


    private void printComment() {
        if (fModel.getComment() != null) {
            printJavaComment(fModel.getComment());
            printNewLine();
        }
    }


    protected void printFile() {
        // package statement
        printPackage();
        printComment();
        // print imports
        printImports();
        // print type
        printType();
    }


    private void printImports() {
        String[] imports = fModel.getImports();
        for (int i = 0; i < imports.length; i++) {
            printImport(imports[i]);
        }
        if (imports.length > 0) {
            printNewLine();
        }
    }


    private void printPackage() {
        if (fModel.getPackage() != null && fModel.getPackage().length() > 0) {
            printPackageStatment(fModel.getPackage());
            // printPackageStatment already ends its line, so this extra break leaves a blank line
            // after the package.
            printNewLine();
        }
    }


    private void printType() {
        IType type = fModel.getType();

        if (type != null) {
            // The type takes the file model's sort order before it prints, replacing any order it
            // carried.
            type.setSortOrder(fModel.getSortOrder());
            printWithIndent(type.print(getCurrentIndentenation()));
        }
    }
}
