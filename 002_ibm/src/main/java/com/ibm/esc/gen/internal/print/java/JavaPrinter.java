package com.ibm.esc.gen.internal.print.java;

import com.ibm.esc.gen.print.IndentationPrinter;

/**
 *
 * Base class for all Java printer classes Contains methods for printing typical
 * Java syntax
 */
public abstract class JavaPrinter extends IndentationPrinter {

    /**
     * Constant true: every printer that checks it always appends the NLS marker after generated
     * code lines.
     */
    public static final boolean NLS = true;


    public JavaPrinter() {
        super();
    }


    /**
     *
     * JavaPrinter constructor.
     *
     * @param indent - the initial indentation
     */
    public JavaPrinter(int indent) {
        super(indent);
    }


    /**
     *
     * Print a comma
     */
    protected void printComma() {
        print(",");
    }


    private void printCommentLine(String statement) {
        // Each comment line is written on its own line at the current indentation, prefixed with "
        // * ".
        printlnWithIndent(new StringBuffer(" * ").append(statement).toString()); //$NON-NLS-1$
    }


    /**
     * Print out the ';' terminating a statement
     */
    protected void printEndStatement() {
        print(";");
    }


    /**
     * Print out the '=' and spaces padding it
     */
    protected void printEquals() {
        printSpace();
        print("=");
        printSpace();
    }


    /**
     * Print out the '}' terminating a block
     */
    protected void printEndBlock() {
        // The closing brace ends its line. Callers print the indentation before calling this.
        println("}");
    }


    private void printEndJavaComment() {
        printlnWithIndent(" */");
    }


    /**
     *
     * Print out a java statement Prints out an import statement like: import
     * a.b.c;
     *
     * @param importPackage
     *            String: either a class or a package statement.
     */
    protected void printImport(String importPackage) {
        // A null or empty name prints nothing, with no line break either.
        if (importPackage == null || importPackage.length() <= 0) {
            return;
        }
        print("import");
        printSpace();
        print(importPackage);

        printEndStatement();
        printNewLine();
    }


    protected void printJavaComment(String[] comments) {
        // A null or empty array prints no comment block at all.
        if (comments == null || comments.length <= 0) {
            return;
        }
        printStartJavaComment();
        for (int i = 0; i < comments.length; i++) {
            printCommentLine(comments[i]);
        }
        printEndJavaComment();
    }


    protected void printJavaDocComment(String[] docComment) {
        if (docComment == null) {
            return;
        }
        printStartJavaDocComment();
        for (int i = 0; i < docComment.length; i++) {
            printCommentLine(docComment[i]);
        }
        printEndJavaComment();
    }


    /**
     * Print out the '(' starting a grouping
     */
    protected void printLeftParen() {
        print("(");
    }


    /**
     *
     * Print out a java package statement Pints out a package statement like:
     * package a.b.c;
     *
     * @param name
     *            String: The package name.
     */
    protected void printPackageStatment(String name) {
        // A null or empty name prints nothing.
        if (name == null || name.length() <= 0) {
            return;
        }
        print("package");
        printSpace();
        print(name);
        printEndStatement();
        printNewLine();
    }


    /**
     * Print out the '{' starting a block
     */
    protected void printStartBlock() {
        // The opening brace goes at the end of the current line, after the declaration.
        println("{");
    }


    private void printStartJavaComment() {
        printlnWithIndent("/*"); //$NON-NLS-1$
    }


    private void printStartJavaDocComment() {
        printlnWithIndent("/**"); //$NON-NLS-1$
    }


    /**
     * Print out the ')' ending a grouping
     */
    protected void printRightParen() {
        print(")");
    }
}
