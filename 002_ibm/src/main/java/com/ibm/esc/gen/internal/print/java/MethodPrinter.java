/*
 * Prints one method or constructor as soon as it is constructed. The output is its Javadoc, then a
 * declaration with modifiers, return type, name, final parameters and throws clause. isClass picks
 * the rest: a brace block of body lines one indent deeper, or, when false, just a semicolon. Each
 * body line is followed by the text NLSUtil.printNLSS returns for it.
 */
package com.ibm.esc.gen.internal.print.java;

import com.ibm.esc.gen.model.java.IMethod;
import com.ibm.esc.gen.model.java.IParameter;
import com.ibm.esc.gen.utilty.NLSUtil;

public class MethodPrinter extends JavaPrinter {

    private IMethod fMethod;


    /**
     * Create a new MethodPrinter that will print out the method
     *
     *
     */
    public MethodPrinter(IMethod method) {
        this(method, 0);
    }


    /**
     * Create a new MethodPrinter that will print out the method
     * using the specifed indentation
     *
     */
    public MethodPrinter(IMethod method, int indentation) {
        super(indentation);
        fMethod = method;
        printMethod();
    }


    /**
     *
     * @return IMethod
     */
    protected IMethod getMethod() {
        return fMethod;
    }


    protected void printMethod() {
        printJavaDocComment(fMethod.getComment());
        printMethodDeclaration();
        if (fMethod.isClass()) {
            printStartBlock();
            incrementIndent();
            printMethodBody();
            decrementIndent();
            // printEndBlock prints the brace without indentation, so it is indented here to line
            // up with the declaration.
            printIndentation();
            printEndBlock();
        } else {
            printEndStatement();
            printNewLine();
        }
    }


    private void printMethodBody() {
        String[] contents = fMethod.getContents();
        // A null contents array leaves an empty body between the braces.
        if (contents != null) {
            for (int i = 0; i < contents.length; i++) {
                printWithIndent(contents[i]);
                if (JavaPrinter.NLS) {
                    print(NLSUtil.printNLSS(contents[i]));
                }
                printNewLine();
            }
        }
    }


    private void printMethodDeclaration() {
        // start after indentation
        printWithIndent(fMethod.getIdentifiers());

        // A null or empty return type prints void for a method but nothing for a constructor, so a
        // constructor goes straight from its modifiers to its name.
        if (fMethod.getReturnType() != null && fMethod.getReturnType().length() > 0) {
            print(fMethod.getReturnType());
            printSpace();
        } else if (!fMethod.isConstructor()) {
            print("void");
            printSpace();
        }
        print(fMethod.getName());
        printLeftParen();
        printMethodParameters();
        printRightParen();

        printThrownExceptions();
    }


    private void printMethodParameters() {
        IParameter[] params = fMethod.getParameters();
        if (params == null || params.length == 0) {
            return;
        }
        int count = params.length;
        // lastComma is the second-to-last index. With three parameters it is 1, so commas follow
        // indexes 0 and 1 and none follows 2.
        int lastComma = count - 2;
        for (int i = 0; i < params.length; i++) {
            // Every parameter is declared final.
            print("final");
            printSpace();
            print(params[i].getType());
            printSpace();
            print(params[i].getName());
            // add a comma for all but the last one
            if (i <= lastComma) {
                printComma();
                printSpace();
            }
        }
    }


    private void printThrownExceptions() {
        String[] exceptions = fMethod.getThrownExceptions();
        if (exceptions == null || exceptions.length == 0) {
            return;
        }
        int count = exceptions.length;
        int lastComma = count - 2;
        // The clause is omitted when there are no exceptions; otherwise a space separates it from
        // the closing parenthesis.
        printSpace();
        print("throws");
        printSpace();
        for (int i = 0; i < exceptions.length; i++) {
            print(exceptions[i]);
            if (i <= lastComma) {
                printComma();
                printSpace();
            }
        }
    }
}
