/*
 * Prints a class or interface when constructed. The output is an optional Javadoc, the
 * declaration, then a brace block holding inner types, fields and methods one indent deeper. Each
 * member is printed by its own print at the current indent and appended after a line break.
 * Fields, constructors and other methods are first reordered by a JavaElementSorter built from the
 * type's sort order, while inner types keep their given order. Constructors come before other
 * methods and are printed only for classes.
 */
package com.ibm.esc.gen.internal.print.java;

import com.ibm.esc.gen.model.java.IJavaElement;
import com.ibm.esc.gen.model.java.IType;
import com.ibm.esc.gen.java.save.JavaElementSorter;

public class TypePrinter extends JavaPrinter {

    private IType fType;


    /**
     * Create a new TypePrinter that will print out a type
     *
     *
     */
    public TypePrinter(IType type) {
        this(type, 0);
    }


    public TypePrinter(IType type, int indentation) {
        super(indentation);
        fType = type;
        printType();
    }


    protected void printType() {
        if (fType.getComment() != null) {
            printJavaDocComment(fType.getComment());
        }
        printTypeDeclaration();
        printStartBlock();
        incrementIndent();
        printTypeBody();
        decrementIndent();
        // The line break and indentation here put the closing brace on its own line at the type's
        // own indent.
        printNewLine();
        printIndentation();
        printEndBlock();

    }


    private void printTypeBody() {
        // print inner types first -- then fields - then methods
        printTypeInnerTypes();
        printTypeFields();
        printTypeMethods();
    }


    private void printTypeDeclaration() {
        printWithIndent(fType.getIdentifiers());

        if (fType.isClass()) {
            print("class"); //$NON-NLS-1$
        } else {
            print("interface");
        }
        printSpace();
        print(fType.getName());
        // This space stays even when no extends or implements clause follows, so the name is
        // separated from the opening brace.
        printSpace();
        if (fType.isClass() && fType.getSuperclass() != null) {
            print("extends");
            printSpace();
            print(fType.getSuperclass());
        }
        if (fType.getSuperInterfaces() != null && fType.getSuperInterfaces().length > 0) {
            printSpace();
            if (fType.isClass()) {
                print("implements");
            } else {
                // interfaces can only extend one or more interfaces
                print("extends");
            }
            String[] interfaces = fType.getSuperInterfaces();
            // lastComma is the second-to-last index. For interfaces A, B and C it is 1, so commas
            // follow A and B but not C, and each name gets its own leading space.
            int lastComma = interfaces.length - 2;
            printSpace();
            for (int i = 0; i < interfaces.length; i++) {
                printSpace();
                print(interfaces[i]);
                if (i <= lastComma) {
                    printComma();
                }
            }
        }
    }


    private void printTypeFields() {
        IJavaElement[] fields = fType.getFields();
        // Fields are printed in sorted order, not the order getFields returns.
        fields = (new JavaElementSorter(fType.getSortOrder())).sort(fields);
        for (int i = 0; i < fields.length; i++) {
            printNewLine();
            print(fields[i].print(getCurrentIndentenation()));
        }
    }


    private void printTypeInnerTypes() {
        IType[] types = fType.getTypes();
        for (int i = 0; i < types.length; i++) {
            printNewLine();
            print(types[i].print(getCurrentIndentenation()));
        }
    }


    private void printTypeMethods() {
        // print constructors first
        IJavaElement[] constructors = fType.getConstructors();
        // Constructors are sorted for interfaces too, but the loop below prints them only for
        // classes.
        constructors = (new JavaElementSorter(fType.getSortOrder())).sort(constructors);
        // constructors are only printed for classes
        if (fType.isClass()) {
            for (int i = 0; i < constructors.length; i++) {
                printNewLine();
                print(constructors[i].print(getCurrentIndentenation()));
            }
        }
        // now print the other methods
        IJavaElement[] methods = fType.getNonConstructorMethods();
        // Other methods are sorted with the same sort order and printed for both classes and
        // interfaces.
        methods = (new JavaElementSorter(fType.getSortOrder())).sort(methods);

        for (int i = 0; i < methods.length; i++) {
            printNewLine();
            print(methods[i].print(getCurrentIndentenation()));
        }
    }
}
