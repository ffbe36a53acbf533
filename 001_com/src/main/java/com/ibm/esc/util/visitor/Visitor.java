package com.ibm.esc.util.visitor;

import com.ibm.esc.util.plugin.UtilPlugin;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.jdt.core.dom.ASTNode;
import org.eclipse.jdt.core.dom.ASTVisitor;
import org.eclipse.jdt.core.dom.AnonymousClassDeclaration;
import org.eclipse.jdt.core.dom.ArrayAccess;
import org.eclipse.jdt.core.dom.ArrayCreation;
import org.eclipse.jdt.core.dom.ArrayInitializer;
import org.eclipse.jdt.core.dom.ArrayType;
import org.eclipse.jdt.core.dom.AssertStatement;
import org.eclipse.jdt.core.dom.Assignment;
import org.eclipse.jdt.core.dom.Block;
import org.eclipse.jdt.core.dom.BodyDeclaration;
import org.eclipse.jdt.core.dom.BooleanLiteral;
import org.eclipse.jdt.core.dom.BreakStatement;
import org.eclipse.jdt.core.dom.CastExpression;
import org.eclipse.jdt.core.dom.CatchClause;
import org.eclipse.jdt.core.dom.CharacterLiteral;
import org.eclipse.jdt.core.dom.ClassInstanceCreation;
import org.eclipse.jdt.core.dom.CompilationUnit;
import org.eclipse.jdt.core.dom.ConditionalExpression;
import org.eclipse.jdt.core.dom.ConstructorInvocation;
import org.eclipse.jdt.core.dom.ContinueStatement;
import org.eclipse.jdt.core.dom.DoStatement;
import org.eclipse.jdt.core.dom.EmptyStatement;
import org.eclipse.jdt.core.dom.Expression;
import org.eclipse.jdt.core.dom.ExpressionStatement;
import org.eclipse.jdt.core.dom.FieldAccess;
import org.eclipse.jdt.core.dom.FieldDeclaration;
import org.eclipse.jdt.core.dom.ForStatement;
import org.eclipse.jdt.core.dom.IBinding;
import org.eclipse.jdt.core.dom.IPackageBinding;
import org.eclipse.jdt.core.dom.ITypeBinding;
import org.eclipse.jdt.core.dom.IfStatement;
import org.eclipse.jdt.core.dom.ImportDeclaration;
import org.eclipse.jdt.core.dom.InfixExpression;
import org.eclipse.jdt.core.dom.Initializer;
import org.eclipse.jdt.core.dom.InstanceofExpression;
import org.eclipse.jdt.core.dom.Javadoc;
import org.eclipse.jdt.core.dom.LabeledStatement;
import org.eclipse.jdt.core.dom.MethodDeclaration;
import org.eclipse.jdt.core.dom.MethodInvocation;
import org.eclipse.jdt.core.dom.Modifier;
import org.eclipse.jdt.core.dom.Name;
import org.eclipse.jdt.core.dom.NullLiteral;
import org.eclipse.jdt.core.dom.NumberLiteral;
import org.eclipse.jdt.core.dom.PackageDeclaration;
import org.eclipse.jdt.core.dom.ParenthesizedExpression;
import org.eclipse.jdt.core.dom.PostfixExpression;
import org.eclipse.jdt.core.dom.PrefixExpression;
import org.eclipse.jdt.core.dom.PrimitiveType;
import org.eclipse.jdt.core.dom.QualifiedName;
import org.eclipse.jdt.core.dom.ReturnStatement;
import org.eclipse.jdt.core.dom.SimpleName;
import org.eclipse.jdt.core.dom.SimpleType;
import org.eclipse.jdt.core.dom.SingleVariableDeclaration;
import org.eclipse.jdt.core.dom.Statement;
import org.eclipse.jdt.core.dom.StringLiteral;
import org.eclipse.jdt.core.dom.SuperConstructorInvocation;
import org.eclipse.jdt.core.dom.SuperFieldAccess;
import org.eclipse.jdt.core.dom.SuperMethodInvocation;
import org.eclipse.jdt.core.dom.SwitchCase;
import org.eclipse.jdt.core.dom.SwitchStatement;
import org.eclipse.jdt.core.dom.SynchronizedStatement;
import org.eclipse.jdt.core.dom.ThisExpression;
import org.eclipse.jdt.core.dom.ThrowStatement;
import org.eclipse.jdt.core.dom.TryStatement;
import org.eclipse.jdt.core.dom.Type;
import org.eclipse.jdt.core.dom.TypeDeclaration;
import org.eclipse.jdt.core.dom.TypeDeclarationStatement;
import org.eclipse.jdt.core.dom.TypeLiteral;
import org.eclipse.jdt.core.dom.VariableDeclarationExpression;
import org.eclipse.jdt.core.dom.VariableDeclarationFragment;
import org.eclipse.jdt.core.dom.VariableDeclarationStatement;
import org.eclipse.jdt.core.dom.WhileStatement;

/**
 * Generic visitor. Generate javadoc and generate formated source code. 
 * 
 */
public class Visitor extends ASTVisitor implements
        Comparator {
    /**
     * references
     */
    protected String[] references = null;

    /**
     * thisCount
     */
    private long thisCount = 0;

    /**
     * superCount
     */
    private long superCount = 0;

    /**
     * throwCount
     */
    private long throwCount = 0;

    /**
     * log member
     */
    private String logMember = "";

    /**
     * The top level compilation unit
     */
    protected CompilationUnit compilationUnitNode;

    /**
     * The top level type definition
     */
    protected TypeDeclaration typeDeclarationNode;

    /**
     * The source code for the file.
     */
    private String source = "";

    /**
     * The current position in the source
     */
    private int current = 0;

    /**
     * The visitor is being used in the context of generating the
     * client for a pseudo object so subtract private methods.
     */
    private boolean pseudo = false;

    /**
     * True when the copy right is placed in the output; otherwise false.
     */
    protected boolean copyrightFound = false;

    /**
     * The string writer used for formatting the output.
     */
    private StringWriter stringWriter = new StringWriter();

    /**
     * Print Writer
     */
    private PrintWriter printWriter = null;

    /**
     * endOfStatement
     */
    protected boolean endOfStatement = false;

    /**
     * The current indent level for the next line.
     */
    int indentLevel = 0;

    /**
     * next character starts a newLine when true; otherwise false.
     */
    boolean newLine = true;

    /**
     * packageName
     */
    private String packageName = "";
    
    /**
     * Add blanks in seperate the words.
     * @param data
     * @return The new string.
     */
    public String addBlanks(String data) {
        // Inserts a blank before each upper-case letter that follows a non-upper-case one, so runs
        // of capitals stay together: "FileNotFoundException" becomes "File Not Found Exception"
        // while "IOException" comes back unchanged. Starting last as true keeps a leading capital
        // from getting a blank.
        StringBuffer buffer = new StringBuffer();
        boolean last = true;
        for (int i = 0; i < data.length(); i++) {
            char character = data.charAt(i);
            boolean upper = Character.isUpperCase(character);
            if (!last && upper) {
                buffer.append(' ');
            }
            buffer.append(character);
            last = upper;
        }
        return buffer.toString();
    }
    
    /**
     * Logs naming-rule warnings for each name in a field declaration; visit(FieldDeclaration)
     * calls it before any output is produced for the field.
     */
    public void check(FieldDeclaration node) {
        boolean check = true;
        // The suffix test can only match the type form of logMember set by
        // setLogMember(TypeDeclaration), since the method form always ends with ')'. Fields of a
        // type whose name ends with "Device" or "DeviceService" are therefore exempt from the
        // checks.
        if (logMember.endsWith("Device") || logMember.endsWith("DeviceService")) {
            check = false;
        }

        if (check) {
            // Modifiers belong to the whole declaration, so the same rule applies to every
            // fragment. A static final name must equal its upper-case form (MAX_SIZE passes,
            // maxSize warns), another static must start upper-case, and an instance field must not
            // start upper-case. charAt(0) is safe because an identifier is never empty.
            int modifiers = node.getModifiers();
            for (Iterator it = node.fragments().iterator(); it.hasNext();) {
                VariableDeclarationFragment f = (VariableDeclarationFragment) it.next();
                SimpleName fieldSimpleName = f.getName();
                String simple = fieldSimpleName.getIdentifier();
                if (Modifier.isStatic(modifiers)) {
                    if (Modifier.isFinal(modifiers)) {
                        if (!simple.toUpperCase().equals(simple)) {
                            logWarning("Code", "static final field not uppercase "
                                    + simple);
                        }
                    } else if (!Character.isUpperCase(simple.charAt(0))) {
                        logWarning("Code", "static field first char not uppercase "
                                + simple);
                    }
                } else if (Character.isUpperCase(simple.charAt(0))) {
                    logWarning("Code", "field first char not lowercase " + simple);
                }
            }
        }

    }

    /**
     * compare to nodes for order
     */
    public int compare(Object first, Object second) {

        ASTNode body0 = (ASTNode) first;
        ASTNode body1 = (ASTNode) second;

        // Nodes of the same kind are ranked by their modifiers and, for methods, by name. Nodes of
        // different kinds fall through to the second switch below. generateSee and
        // visit(TypeDeclaration) both sort with this method.
        int type0 = body0.getNodeType();
        int type1 = body1.getNodeType();

        if (type0 == type1) {

            switch (type0) {

            case ASTNode.FIELD_DECLARATION: {
                FieldDeclaration field0 = (FieldDeclaration) first;
                FieldDeclaration field1 = (FieldDeclaration) second;

                int mod0 = field0.getModifiers();
                int mod1 = field1.getModifiers();

                /*
                 * Put the constants first, followed by other statics and finally all
                 * others in order
                 */

                if (Modifier.isStatic(mod0)) {
                    // Traced outcomes: static final against any static gives -1, static non-final
                    // against static final gives 1, and two static non-finals reach the
                    // fall-through -1. Static against instance gives -1, instance against static
                    // gives 1, and two instance fields give 0. Arrays.sort on objects is stable,
                    // so pairs returning 0 keep their source order.
                    if (Modifier.isStatic(mod1)) {
                        if (Modifier.isFinal(mod0)) {
                            /*
                             * constants in order
                             */
                            return -1;

                        }

                        else if (Modifier.isFinal(mod1)) {
                            /*
                             * constants
                             */
                            return 1;
                        }
                    }

                    /*
                     * static first
                     */

                    return -1;
                } else if (Modifier.isStatic(mod1)) {
                    /*
                     * programatic fields last
                     */
                    return 1;
                }

                /*
                 * no significant change
                 */

                return 0;

            }

            case ASTNode.METHOD_DECLARATION: {
                MethodDeclaration method0 = (MethodDeclaration) first;
                MethodDeclaration method1 = (MethodDeclaration) second;

                int mod0 = method0.getModifiers();
                int mod1 = method1.getModifiers();

                /*
                 * Put constructors first;
                 */

                if (method0.isConstructor()) {
                    if (!method1.isConstructor()) {
                        return -1;
                    }
                } else if (method1.isConstructor()) {
                    return 1;
                }

                /*
                 * Put statics first;
                 */

                if (Modifier.isStatic(mod0)) {
                    if (!Modifier.isStatic(mod1)) {
                        return -1;
                    }
                } else if (Modifier.isStatic(mod1)) {
                    return 1;
                }

                /*
                 * order by method name only
                 */

                return method0.getName().getIdentifier().compareTo(
                        method1.getName().getIdentifier());
            }

            // Two initializers or two member types compare as equal and so keep their source
            // order.
            default:

                /*
                 * No significant order
                 */

                return 0;
            }
        }

        // Mixed kinds: an initializer or member type returns -1 against anything else, and a
        // method returns 1 against a field. Every other pairing reaches the trailing check, which
        // gives 1 when the second node is an initializer and -1 otherwise. This places fields
        // after initializers and before methods.
        switch (type0) {

        case ASTNode.FIELD_DECLARATION:
            break;

        case ASTNode.INITIALIZER:
        case ASTNode.TYPE_DECLARATION:
            return -1;

        case ASTNode.METHOD_DECLARATION:

            if (type1 == ASTNode.FIELD_DECLARATION) {
                return 1;
            }

            break;

        default:
            // Any unlisted kind aborts the sort. The exception, carrying the numeric node type,
            // propagates out of Arrays.sort to the caller.
            throw new RuntimeException(Integer.toString(type0));
        }

        if (type1 == ASTNode.INITIALIZER) {
            return 1;
        }

        return -1;
    }

    public int containsCopyright(String data) {
        int createYear = -1;
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        StringTokenizer tokenizer = new StringTokenizer(data, " ,", true);
        String previousToken = "";
        while (tokenizer.hasMoreTokens()) {
            String token = tokenizer.nextToken();
            String lcToken = token.toLowerCase();

            if ("copyright".equals(lcToken)) {
                createYear = 0;

            } else if (",".equals(token)) {
                try {
                    String createYearMaybe = previousToken;
                    int temp = Integer.parseInt(createYearMaybe);
                    if (temp <= currentYear && temp > 1980) {
                        createYear = temp;
                    }
                } catch (NumberFormatException e) {
                }

            } else if ("All".equals(token) || "IBM".equals(token)) {
                if (createYear < 1980) {
                    try {
                        String createYearMaybe = previousToken;
                        int temp = Integer.parseInt(createYearMaybe);
                        if (temp <= currentYear && temp > 1980) {
                            createYear = temp;
                        }
                    } catch (NumberFormatException e) {
                    }
                }
            } else if ("(c)".equals(token)) {
                // After "(c)" the next two tokens are taken directly: the first is assumed to be
                // the blank delimiter and the second the year. Any failure, including running out
                // of tokens, is swallowed and leaves createYear unchanged. The tokens taken here
                // never become previousToken.
                if (createYear < 1980) {
                    try {
                        tokenizer.nextToken(); // " ";
                        String createYearMaybe = tokenizer.nextToken();
                        int temp = Integer.parseInt(createYearMaybe);
                        if (temp <= currentYear && temp > 1980) {
                            createYear = temp;
                        }
                    } catch (Exception e) {
                    }

                }
            }

            if (lcToken.endsWith("*/")) {
                break;
            }
            if (!" ".equals(token) && !",".equals(token)) {
                previousToken = token;
            }
        }

        return createYear;
    }

    /**
     * @return A string writer with initial size.
     */
    public StringWriter createStringWriter() {
        // 40960 is only the starting capacity; the writer grows beyond it as needed.
        return new StringWriter(40960);
    }

    /**
     * generate Javadoc for class definition
     * @param node
     */
    public void generateJavadoc(TypeDeclaration node, Hashtable table) {
        // Reprints each kept line of an existing comment after a tab and a blank; each line
        // already begins with "*". Author and version lines from UtilPlugin are always appended,
        // so an empty table yields a comment holding only those two tags. The node itself is not
        // read.
        println("\t/**");

        Object value = table.get("@lines");

        if (value instanceof Vector) {
            Vector vector = (Vector) value;
            int size = vector.size();

            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    print("\t ");
                    println(vector.elementAt(i));
                }
            }
        }

        print("\t * @author ");
        println(UtilPlugin.getVendor());

        print("\t * @version ");
        println(UtilPlugin.getVersion());

        println("\t */");

    }

    /**
     * Generate javadoc for method.
     * @param node
     */
    public void generateJavadoc(MethodDeclaration node, final Hashtable table) {
        String propertyName = "";

        // Prefers the resolved binding's simple name and falls back to the source text of the type
        // when bindings are unavailable. The same fallback is used for parameter and exception
        // names below.
        Type type = node.getReturnType();
        String typeName = type.toString();
        ITypeBinding btype = type.resolveBinding();
        if (btype != null) {
            typeName = btype.getName();
        }

        println("\t/**");

        SimpleName simpleMethodName = node.getName();
        String methodName = simpleMethodName.getIdentifier();

        int numberParameters = node.parameters().size();

        boolean firstFlag = false;

        // When the parsed comment has kept lines, they are reprinted as the summary and firstFlag
        // suppresses the generated one. Tag lines that carried a description are among them, so
        // the tag sections below add only what the table lacks.
        Object value = table.get("@lines");

        if (value instanceof Vector) {
            Vector vector = (Vector) value;
            int size = vector.size();

            if (size > 0) {
                firstFlag = true;
                for (int i = 0; i < size; i++) {
                    print("\t ");
                    println(vector.elementAt(i));
                }
            }
        }

        if (!firstFlag) {

            // With no parameters a constructor reads "Constructs an instance of this class.";
            // otherwise it ends with a joined list, for example "from the specified count and name
            // parameters."
            if (node.isConstructor()) {
                if (numberParameters == 0) {
                    println("\t * Constructs an instance of this class.");
                } else {
                    print("\t * Constructs an instance of this class from the specified ");
                    generateParameterList(node);
                    if (numberParameters == 1) {
                        println(" parameter.");
                    } else {
                        println(" parameters.");
                    }
                }
            } else {

                boolean output = false;

                switch (numberParameters) {

                // For getFooBar returning int, the suffix becomes "foo bar" and, since "int"
                // differs from "FooBar", the line reads "Gets the foo bar (int) value.". getColor
                // returning Color omits the parenthesised type. A void get method sets nothing
                // here and falls to the generic summary.
                case 0:
                    if (methodName.startsWith("get")) {
                        if (!typeName.equals("void")) {
                            print("\t * Gets the ");
                            String betterName = parameterName(methodName
                                    .substring(3), false);
                            propertyName = betterName;
                            print(betterName);
                            if (typeName.equals(methodName.substring(3))) {
                                println(" value.");
                            } else {
                                print(" (");
                                print(typeName);
                                println(") value.");
                            }
                            output = true;
                        }
                    } else if (typeName.equals("boolean")) {
                        if (methodName.startsWith("is")) {
                            print("\t * Gets the ");
                            String betterName = parameterName(methodName
                                    .substring(2), false);
                            propertyName = betterName;
                            print(betterName);
                            println(" (boolean) value.");
                            output = true;
                        } else if (methodName.startsWith("has")) {
                            print("\t * Gets the ");
                            String betterName = parameterName(methodName
                                    .substring(3), false);
                            propertyName = betterName;
                            print(betterName);
                            println(" (boolean) value.");
                            output = true;
                        }
                    } else if (methodName.startsWith("to")) {
                        print("\t * Returns the ");
                        String betterName = parameterName(methodName.substring(2),
                                false);
                        propertyName = betterName;
                        print(betterName);
                        if (typeName.equals(methodName.substring(2))) {
                            println(" value.");
                        } else {
                            print(" (");
                            print(typeName);
                            println(") value.");
                        }
                        output = true;
                    }
                    break;
                // With one argument only set-prefixed names are recognised: setFooBar gives "Sets
                // the foo bar value." and records "foo bar" as the property name for later use.
                case 1:
                    if (methodName.startsWith("set")) {
                        print("\t * Sets the ");
                        String betterName = parameterName(methodName.substring(3),
                                false);
                        propertyName = betterName;
                        print(betterName);
                        println(" value.");
                        output = true;
                    }
                    break;
                default:
                    break;
                }
                // Generic summary built from the split method name. doWork(int count, String name)
                // returning boolean prints "Do work with the specified count and name parameters
                // and return the boolean result.".
                if (!output) {
                    print("\t * ");

                    String bmethod = methodName(methodName, true);
                    print(bmethod);
                    if (numberParameters > 0) {
                        print(" with the specified ");
                        generateParameterList(node);
                        if (numberParameters == 1) {
                            print(" parameter");
                        } else {
                            print(" parameters");
                        }
                    }

                    if (!"void".equals(typeName)) {
                        print(" and return the ");
                        print(typeName);
                        print(" result");
                    }

                    println(".");
                }
            }
        }

        value = table.get("@param");
        // A @param line is generated only for a parameter whose name is not a key in the table.
        // getJavadocLines stores each documented parameter name as its own key, so documented
        // parameters are skipped. A generated line looks like "@param maxSize The max size
        // (<code>int</code>) parameter.".
        for (Iterator it = node.parameters().iterator(); it.hasNext();) {
            SingleVariableDeclaration v = (SingleVariableDeclaration) it.next();
            SimpleName parameterName = v.getName();

            value = table.get(parameterName.getIdentifier());

            if (value == null) {

                print("\t * @param\t");

                Type ptype = v.getType();
                String ptypeName = ptype.toString();
                ITypeBinding brtype = ptype.resolveBinding();
                if (brtype != null) {
                    ptypeName = brtype.getName();
                }

                print(parameterName.getIdentifier());

                print('\t');

                String betterName = parameterName(parameterName.toString(), false);

                print("The ");
                print(betterName);
                print(" (<code>");
                print(ptypeName);
                print("</code>) parameter");

                print('.');
                println();
            }
        }

        // Added for non-void, non-constructor methods when the table has no "@return" key. A lone
        // "* @return" line never records that key, so it still leads to a generated line. Getters
        // reuse propertyName; other methods read, for example, "Results of the do work
        // (<code>int</code>) value.".
        value = table.get("@return");
        if (!node.isConstructor() && !"void".equals(typeName) && value == null) {
            print("\t * @return\t");
            if (propertyName.length() > 0) {
                print("The ");
                print(propertyName);
                print(" (<code>");
                print(typeName);
                print("</code>) value");
            } else {
                print("Results of the ");
                String bmethod = methodName(methodName, false);
                print(bmethod);
                print(" (<code>");
                print(typeName);
                print("</code>) value");
            }
            print('.');
            println();
        }

        value = table.get("@throws");
        // One @throws line is written per declared exception when no "@throws" key was recorded.
        // The blank-separated form is added only when it differs from the name, so IOException
        // prints alone while FileNotFoundException is followed by "File Not Found Exception".
        if (value == null && !node.thrownExceptions().isEmpty()) {
            for (Iterator it = node.thrownExceptions().iterator(); it.hasNext();) {
                Name n = (Name) it.next();

                String exceptionName = n.toString();
                IBinding etype = n.resolveBinding();
                if (etype != null) {
                    exceptionName = etype.getName();
                }
                print("\t * @throws\t");
                print(exceptionName);
                String betterName = addBlanks(exceptionName);
                if (!betterName.equals(exceptionName)) {
                    print(' ');
                    print(betterName);
                }
                print('.');
                println();
            }
        }

        // getJavadocLines records no "@see" key, so generateSee runs for every method.
        value = table.get("@see");
        if (value == null) {
            generateSee(node);
        }
        println("\t */");
    }

    /**
     * generate comment for a variable declaration
     * 
     * @param node
     */
    public void generateJavadoc(FieldDeclaration node, Hashtable table) {

        // An empty table, passed by visit when there is no comment or returned by getJavadocLines
        // when no line survives, triggers a generated sentence. A non-empty table reprints the
        // kept lines instead.
        int tsize = table.size();

        println("\t/**");

        if (tsize == 0) {
            Type type = node.getType();
            String typeName = type.toString();
            ITypeBinding btype = type.resolveBinding();
            if (btype != null) {
                typeName = btype.getName();
            }

            if (!"void".equals(typeName)) {
                int modifiers = node.getModifiers();
                // Lists every fragment of the declaration. "private int fooBar, baz;" gives
                // "Define the foo bar, baz (int) field." and "static final int MAX_SIZE" gives
                // "Define the max size (int) constant.". The naming rules from check are applied
                // again to each fragment.
                print("\t * Define the ");
                for (Iterator it = node.fragments().iterator(); it.hasNext();) {
                    VariableDeclarationFragment f = (VariableDeclarationFragment) it
                            .next();
                    SimpleName fieldSimpleName = f.getName();
                    String simple = fieldSimpleName.getIdentifier();
                    String betterName = parameterName(simple, false);
                    print(betterName);

                    if (it.hasNext()) {
                        print(", ");
                    }

                    if (Modifier.isStatic(modifiers)) {
                        if (Modifier.isFinal(modifiers)) {
                            if (!simple.toUpperCase().equals(simple)) {
                                logWarning("Code",
                                        "static final field not uppercase " + simple);
                            }
                        } else if (!Character.isUpperCase(simple.charAt(0))) {
                            logWarning("Code",
                                    "static field first char not uppercase " + simple);
                        }
                    } else if (Character.isUpperCase(simple.charAt(0))) {
                        logWarning("Code", "field first char not lowercase " + simple);
                    }

                }

                print(" (");
                print(typeName);
                print(") ");
                if (Modifier.isStatic(modifiers) && Modifier.isFinal(modifiers)) {
                    print("constant.");
                } else {
                    print("field.");
                }
                println();
            }
        } else {

            Object value = table.get("@lines");

            if (value instanceof Vector) {
                Vector vector = (Vector) value;
                int size = vector.size();

                if (size > 0) {
                    for (int i = 0; i < size; i++) {
                        print("\t ");
                        println(vector.elementAt(i));
                    }
                }
            }

            int modifiers = node.getModifiers();

            if (Modifier.isStatic(modifiers)) {
                Modifier.isFinal(modifiers);
            }

        }
        println("\t */");

    }

    /**
     * Joins the split parameter names with ", " and a final " and ". Three parameters a, b and c
     * print "a, b and c", one prints just its name, and none prints nothing. Names pass through
     * parameterName, so maxSize appears as "max size".
     */
    public void generateParameterList(MethodDeclaration node) {

        int size = node.parameters().size();

        int i = 0;
        for (Iterator it = node.parameters().iterator(); it.hasNext();) {
            SingleVariableDeclaration v = (SingleVariableDeclaration) it.next();
            SimpleName parameterName = v.getName();
            if (i > 0) {
                if (i == size - 1) {
                    print(" and ");
                } else {
                    print(", ");
                }
            }

            String betterName = parameterName(parameterName.toString(), false);
            print(betterName);

            i++;
        }

    }

    /**
     * Generate see references to related non-private methods.
     * @param node
     */
    public void generateSee(MethodDeclaration node) {

        // Reads typeDeclarationNode, the type most recently entered by visit(TypeDeclaration).
        // That value is not restored after a member type finishes.
        TypeDeclaration type = getTypeDeclarationNode();
        SimpleName simpleMethodName = node.getName();
        String methodName = simpleMethodName.getIdentifier();
        // getEnding keeps everything from the first capital. For setFooBar the ending is "FooBar",
        // so getFooBar and isFooBar count as related. A name with no capital has an empty ending,
        // and then only same-named overloads qualify.
        String endingName = getEnding(methodName);

        List list = type.bodyDeclarations();
        int size = list.size();
        BodyDeclaration[] bd = new BodyDeclaration[size];
        list.toArray(bd);

        // The candidates are sorted with compare, so the @see lines follow constructor, static and
        // name order rather than source order. Sorting a copied array leaves the AST's own list
        // untouched.
        Arrays.sort(bd, this);

        for (int i = 0; i < size; i++) {
            BodyDeclaration d = bd[i];

            if (d instanceof MethodDeclaration) {
                MethodDeclaration methodDeclaration = (MethodDeclaration) d;
                // The method itself and private methods are never listed.
                if (d.equals(node) || isPrivate(methodDeclaration.getModifiers())) {
                    continue;
                }

                SimpleName simpleMethodNameNode = methodDeclaration.getName();
                String methodNameNode = simpleMethodNameNode.getIdentifier();
                if (methodName.equals(methodNameNode)) {
                    print("\t * @see\t\t#");
                    generateSeeReference(methodDeclaration);
                    println();
                } else if (endingName.length() > 0
                        && methodNameNode.endsWith(endingName)) {
                    print("\t * @see\t\t#");
                    generateSeeReference(methodDeclaration);
                    println();
                }
            }
        }

    }

    /**
     * generate a method reference
     * @param node
     */
    public void generateSeeReference(MethodDeclaration node) {

        // Writes a link target such as "setFooBar(int,String)": resolved simple type names,
        // separated by commas with no blanks, following the "#" that generateSee printed.
        SimpleName simpleMethodName = node.getName();
        String methodName = simpleMethodName.getIdentifier();

        print(methodName);
        print('(');
        int count = 0;
        for (Iterator it = node.parameters().iterator(); it.hasNext();) {
            SingleVariableDeclaration v = (SingleVariableDeclaration) it.next();
            Type ptype = v.getType();
            String ptypeName = ptype.toString();
            ITypeBinding brtype = ptype.resolveBinding();
            if (brtype != null) {
                ptypeName = brtype.getName();
            }

            if (count > 0) {
                print(',');
            }

            print(ptypeName);
            count++;
        }

        print(')');
    }

    /**
     * @return Returns the compilationUnitNode.
     */
    public CompilationUnit getCompilationUnitNode() {
        return compilationUnitNode;
    }

    /**
     * @return Returns the current.
     */
    public int getCurrent() {
        return current;
    }

    /**
     * Get the ending letters of an identifier. Looks for the first upper case letter
     * and returns the string from there on.
     * @param data
     * @return the ending portion of the given data.
     */
    public String getEnding(String data) {

        // Once the first upper-case letter is seen, every later character is kept whatever its
        // case: "isFooBar" gives "FooBar" and "get" gives an empty string.
        StringBuffer buffer = new StringBuffer();
        boolean found = false;

        for (int i = 0; i < data.length(); i++) {
            char character = data.charAt(i);
            boolean upper = Character.isUpperCase(character);
            if (found || upper) {
                buffer.append(character);
                found = true;
            }
        }

        return buffer.toString();
    }

    /**
     * @return Returns the indentLevel.
     */
    public int getIndentLevel() {
        return indentLevel;
    }

    /**
     * getJavadocLines
     * @param data
     * @return Javadoc lines table
     */
    protected Hashtable getJavadocLines(String data) {

        /*
         * The lines before the first tag are collected as the first lines.
         */

        Vector first = new Vector();
        // Builds the table the generateJavadoc overloads read. "@lines" holds every kept line in
        // order and "@first" the kept lines before the first tag. Each recognised tag word maps to
        // its first argument, and each documented parameter name maps to itself. A later tag of
        // the same kind overwrites the earlier value.
        Hashtable table = new Hashtable();
        Vector vector = new Vector(20);

        StringTokenizer tokenizer = new StringTokenizer(data, "\r\n");

        int lineNumber = 0;

        boolean firstFlag = true;

        while (tokenizer.hasMoreElements()) {
            String token = tokenizer.nextToken().trim();
            boolean add = true;
            // A one-line comment "/** text */" keeps its text as a "* text" line.
            if (token.startsWith("/**") && token.endsWith("*/") && token.length() > 4) {
                token = ("* " + token.substring(3, token.length() - 2).trim()).trim();
            }

            // Bare delimiters, a lone "* @return" and two fixed lines of a generated-comment
            // template are dropped without touching the table.
            if (token.equals("*") || token.equals("*/") || token.equals("/**")) {
                add = false;
            } else if (token.equals("* @return")) {
                add = false;
            } else if (token.equals("* To change the template for this generated type comment go to")) {
                add = false;
            } else if (token
                    .equals("* Window&gt;Preferences&gt;Java&gt;Code Generation&gt;Code and Comments")) {
                add = false;
            } else {

                if (token.startsWith("* @return") || token.startsWith("* @param")
                        || token.startsWith("* @version") || token.startsWith("* @author")
                        || token.startsWith("* @throws")) {

                    firstFlag = false;

                    // A tag line is split on blanks and tabs. For "* @param maxSize The size." the
                    // count is 5, so "@param" maps to "maxSize", "maxSize" maps to itself, and the
                    // line is kept because it carries a description. "* @return value" has count
                    // 3: it is recorded in the table but not kept as a line.
                    StringTokenizer tokenizerLine = new StringTokenizer(token, " \t");
                    int count = tokenizerLine.countTokens();

                    if (count > 2) {
                        tokenizerLine.nextToken();
                        String type = tokenizerLine.nextToken();
                        String value = tokenizerLine.nextToken();

                        table.put(type, value);

                        if ("@param".equals(type)) {
                            table.put(value, value);
                        }
                    }

                    if (count <= 3) {
                        add = false;
                    }

                } else if (token.startsWith("* @see")) {

                    // Searching from index 4 finds the blank after "@see". A line with no such
                    // blank is dropped. A reference starting with "#" names a member and is
                    // dropped too, since generateSee writes member links. Any other reference is
                    // kept.
                    int index = token.indexOf(' ', 4);
                    add = false;

                    if (index > 0) {
                        String seeReference = token.substring(index).trim();
                        if (!seeReference.startsWith("#")) {
                            add = true;
                        }
                    }
                } else if (token.startsWith("* @value")) {
                    add = false;
                } else if (token.endsWith(" method comment.")) {
                    add = false;
                }
            }

            if (add) {
                if (firstFlag) {
                    first.addElement(token);
                }
                vector.addElement(token);
                // The first kept line is expected to contain a period, as a summary sentence does;
                // otherwise a warning is logged.
                if (lineNumber == 0 && token.indexOf('.') == -1) {
                    logWarning("Javadoc", "Bad first javadoc line.");
                }
                lineNumber++;
            }
        }

        // An empty table means no usable comment. generateJavadoc(FieldDeclaration) tests it by
        // size, while the other overloads simply find no "@lines" entry.
        if (vector.size() == 0) {
            return new Hashtable();
        }

        table.put("@lines", vector);
        table.put("@first", first);

        return table;
    }

    /**
     * Get missing comments
     * @param node
     * @param update
     * @return The missing comments
     */
    protected String getMissingComments(ASTNode node, boolean update) {
        String comment = "";
        int start = node.getStartPosition();
        int current = getCurrent();

        // Returns the source text between the consumed position and the node when the gap exceeds
        // five characters. For example, current 100 and start 180 yields the 80 characters in
        // between, while smaller gaps return an empty string. The source must be the text the tree
        // was parsed from, because the positions index into it.
        if (start - current > 5) {
            comment = getSource().substring(current, start);
        }

        // With update true the position jumps past the whole node, so the next gap starts after
        // it. Otherwise it stops at the node's start.
        if (update) {
            setCurrent(start + node.getLength());
        } else {
            setCurrent(start);
        }

        return comment;
    }

    /**
     * @return a print writer
     */
    public PrintWriter getPrintWriter() {
        // The writer is created lazily and replaces stringWriter, so text reaches toString only
        // when the print writer was created on this path. A writer passed earlier to
        // setPrintWriter is used as given.
        if (printWriter == null) {
            stringWriter = createStringWriter();
            printWriter = new PrintWriter(stringWriter);
        }

        return printWriter;

    }

    /**
     * @param name
     * @return property name
     */
    public String getPropertyName(String name) {
        // Lower-cases only the first character: "FooBar" becomes "fooBar" and "URL" becomes "uRL".
        // An empty name is returned unchanged. visit(MethodDeclaration) uses it to derive the
        // expected setter parameter name.
        char[] characters = name.toCharArray();

        if (characters.length > 0) {
            characters[0] = Character.toLowerCase(characters[0]);
            return new String(characters);
        }
        return name;
    }

    /**
     * @return Returns the references.
     */
    public String[] getReferences() {
        return references;
    }

    /**
     * @return Returns the source.
     */
    public String getSource() {
        return source;
    }

    /**
     * @return Returns the string writer.
     */
    public StringWriter getStringWriter() {
        return stringWriter;
    }

    /**
     * @return Returns the count
     */
    public long getSuperCount() {
        return superCount;
    }

    /**
     * @return Returns the count
     */
    public long getThisCount() {
        return thisCount;
    }

    /**
     * @return Returns the count
     */
    public long getThrowCount() {
        return throwCount;
    }

    /**
     * @return Type declaration node
     */
    public TypeDeclaration getTypeDeclarationNode() {
        return typeDeclarationNode;
    }

    /**
     * Raises the tab count that printIndent writes at the start of the next line. Each indent in
     * the visit methods is paired with an unindent after the nested content.
     */
    public void indent() {
        indentLevel++;
    }

    /**
     * @param modifiers
     * @return true abstract;otherwise false
     */
    protected boolean isAbstract(int modifiers) {
        return Modifier.isAbstract(modifiers);
    }

    /**
     * @param modifiers
     * @return true private; otherwise false
     */
    protected boolean isPrivate(int modifiers) {
        return Modifier.isPrivate(modifiers);
    }

    /**
     * @return true pseud; otherwise false
     */
    public boolean isPseudo() {
        return pseudo;
    }

    /**
     * @param modifiers
     * @return true static modifer; otherwise false
     */
    protected boolean isStatic(int modifiers) {
        return Modifier.isStatic(modifiers);
    }

    /**
     * Log a message.
     * @param type warning type
     * @param message warning message
     */
    public void logWarning(String type, String message) {

        // Produces lines such as "Warning: Code Visitor.print(char) Empty statement", where
        // logMember names the type or method being visited. Warnings go to standard output, never
        // into the formatted text.
        StringBuffer buffer = new StringBuffer(256);
        buffer.append("Warning: ");
        buffer.append(type);
        buffer.append(' ');
        buffer.append(logMember);
        buffer.append(' ');
        buffer.append(message);

        String warning = buffer.toString();

        System.out.println(warning);
    }

    /**
     * Insert blanks between words. Lower case all but first character.
     * @param data
     * @return The new string.
     */
    public String methodName(String data, boolean caps) {
        // Like addBlanks, but every letter is lower-cased and the first is upper-cased only when
        // caps is true. methodName("doWork", true) gives "Do work" and with caps false "do work";
        // "getURL" becomes "get url".
        StringBuffer buffer = new StringBuffer();
        boolean last = true;
        for (int i = 0; i < data.length(); i++) {
            char character = data.charAt(i);
            boolean upper = Character.isUpperCase(character);
            if (!last && upper) {
                buffer.append(' ');
            }

            if (i <= 0 && caps) {
                buffer.append(Character.toUpperCase(character));
            } else {
                buffer.append(Character.toLowerCase(character));
            }
            last = upper;
        }
        return buffer.toString();
    }

    /**
     * Insert blanks between words and remove underline characters. Lower case all but
     * first character.
     * @param data
     * @return The new string.
     */
    public String parameterName(String data, boolean caps) {
        // Same as methodName, but underscores are dropped while still counting as a non-capital.
        // "MAX_SIZE" gives "max size" because the S after the underscore triggers the blank. Every
        // caller here passes caps false.
        StringBuffer buffer = new StringBuffer();
        boolean last = true;
        for (int i = 0; i < data.length(); i++) {
            char character = data.charAt(i);
            boolean upper = Character.isUpperCase(character);
            if (!last && upper) {
                buffer.append(' ');
            }

            if (character != '_') {
                if (i <= 0 && caps) {
                    buffer.append(Character.toUpperCase(character));
                } else {
                    buffer.append(Character.toLowerCase(character));
                }
            }
            last = upper;
        }
        return buffer.toString();
    }

    /**
     * print a character
     */
    public void print(char character) {

        // Every print variant first writes any pending indentation, so the first text after a
        // println is indented and later text on the same line is not.
        printIndent();
		getPrintWriter().print(character);

        // Any output clears endOfStatement; only the two end-of-statement printers set it again,
        // afterwards. visit(ForStatement) uses it to tell whether a semicolon was just printed.
        endOfStatement = false;
    }

    /**
     * print a string
     */
    public void print(String data) {
        printIndent();
		getPrintWriter().print(data);
        endOfStatement = false;
    }
    
    /**
     * print an object
     */
    public void print(Object data) {
        printIndent();
		// String.valueOf turns null into the text "null" instead of throwing.
		getPrintWriter().print(String.valueOf(data));
        endOfStatement = false;
    }

    /**
     * printComment
     * @param data
     */
    public void printComment(String data) {
        print(data);
    }

    /**
     * printEndOfStatement
     *
     */
    public void printEndOfStatement() {
        // Leaves the line open, as needed between the parts of a for header;
        // printEndOfStatementLine below also ends the line.
        print(";");
        endOfStatement = true;
    }

    /**
     * printEndOfStatementLine
     *
     */
    public void printEndOfStatementLine() {
        println(";");
        endOfStatement = true;
    }

    /**
     * prints indent string
     */
    public void printIndent() {
        // Writes indentLevel tabs once per line. newLine is set by each println and cleared here,
        // so further calls on the same line add nothing. The tabs go through printRaw because
        // print would call back into this method.
        if (newLine) {
            for (int i = 0; i < indentLevel; i++) {
                printRaw('\t');
            }
            newLine = false;
        }
    }
    
    /**
     * @param data
     */
    protected void printJavadoc(String data) {

        StringTokenizer tokenizer = new StringTokenizer(data, "\r\n");

        while (tokenizer.hasMoreElements()) {
            String token = tokenizer.nextToken().trim();
			if (!token.equals("*")) {
                printIndent();
				if (token.startsWith("*")) {
                    print(' ');
                }
                println(token);
            }
        }
    }

    /**
     * @param data
     */
    public void printKeyword(String data) {
        print(data);
    }

    /**
     * @param string
     */
    protected void printLiteral(String string) {
        print(string);
    }

    /**
     * @param string
     */
    protected void printMethod(String string) {
        print(string);
    }

    /**
     * Print the modifiers.
     * @param modifiers
     */
    void printModifiers(int modifiers) {
        // Prints modifiers in a fixed order, each followed by a blank, whatever their order in the
        // source: access first, then static, abstract, final, synchronized, volatile, native,
        // strictfp and transient.
        printIndent();
        
        if (Modifier.isPublic(modifiers)) {
            printKeyword("public ");
        }
        if (Modifier.isProtected(modifiers)) {
            printKeyword("protected ");
        }
        if (Modifier.isPrivate(modifiers)) {
            printKeyword("private ");
        }

        if (Modifier.isStatic(modifiers)) {
            printKeyword("static ");
        }

        if (Modifier.isAbstract(modifiers)) {
            printKeyword("abstract ");
        }

        if (Modifier.isFinal(modifiers)) {
            printKeyword("final ");
        }

        if (Modifier.isSynchronized(modifiers)) {
            printKeyword("synchronized ");
        }

        if (Modifier.isVolatile(modifiers)) {
            printKeyword("volatile ");
        }

        if (Modifier.isNative(modifiers)) {
            printKeyword("native ");
        }

        if (Modifier.isStrictfp(modifiers)) {
            printKeyword("strictfp ");
        }
        
        if (Modifier.isTransient(modifiers)) {
            printKeyword("transient ");
        }
        
    }

    /**
     * @param data
     */
    public void printPackage(String data) {
        print(data);
    }

    /**
     * Print a character without indent.
     */
    public void printRaw(char character) {
		// Writes straight to the print writer with no indentation check, but still clears
		// endOfStatement like every other output call.
		getPrintWriter().print(character);

        endOfStatement = false;
    }

    /**
     * Print a space
     */
    public void printSpace() {
        print(' ');
    }

    /**
     * @param data
     */
    public void printType(String data) {
        print(data);
    }
    
    /**
     * @param data
     * @param packageName
     */
    public void printType(String data, String packageName) {
        // The package name is accepted but not printed here. visit(SimpleName) passes it for names
        // whose type binding has a package.
        print(data);
    }

    /**
     * @param string
     */
    protected void printVariable(String string) {
        print(string);
    }

    /**
     * print a string
     */
    public void println(String data) {
        // Ending a line sets newLine, so the next print starts with indentation.
        printIndent();
		getPrintWriter().println(data);
        endOfStatement = false;
        newLine = true;
    }

    /**
     * print an object
     */
    public void println(Object data) {
        printIndent();
		getPrintWriter().println(String.valueOf(data));
        endOfStatement = false;
        newLine = true;
    }

    /**
     * println
     *
     */
    public void println() {
        printIndent();
		getPrintWriter().println();
        endOfStatement = false;
        newLine = true;
    }

    /**
     * @param unit
     */
    public void setCompilationUnitNode(CompilationUnit unit) {
        compilationUnitNode = unit;
    }

    /**
     * @param i
     */
    public void setCurrent(int i) {
        current = i;
    }

    /**
     * @param node
     */
    public void setCurrent(ASTNode node) {
        setCurrent(node.getStartPosition());
    }

    /**
     * @param indentLevel The indentLevel to set.
     */
    public void setIndentLevel(int indentLevel) {
        this.indentLevel = indentLevel;
    }

    /**
     * create string for current file location
     * @param node
     */
    public void setLogMember(MethodDeclaration node) {
        // Builds a signature such as "Visitor.compare(Object,Object)" from resolved simple type
        // names, falling back to source text. The type prefix is omitted when no type declaration
        // has been entered yet.
        StringBuffer buffer = new StringBuffer(200);

        if (typeDeclarationNode != null) {
            buffer.append(typeDeclarationNode.getName().getIdentifier());
            buffer.append('.');
        }

        SimpleName simpleMethodName = node.getName();
        String methodName = simpleMethodName.getIdentifier();
        buffer.append(methodName);
        buffer.append('(');

        int index = 0;
        for (Iterator it = node.parameters().iterator(); it.hasNext();) {
            SingleVariableDeclaration v = (SingleVariableDeclaration) it.next();
            Type ptype = v.getType();
            String ptypeName = ptype.toString();
            ITypeBinding brtype = ptype.resolveBinding();
            if (brtype != null) {
                ptypeName = brtype.getName();
            }

            if (index > 0) {
                buffer.append(',');
            }

            buffer.append(ptypeName);
            index++;
        }

        buffer.append(')');

        logMember = buffer.toString();
    }

    /**
     * create string for current file location
     * @param node
     */
    public void setLogMember(TypeDeclaration node) {
        StringBuffer buffer = new StringBuffer(200);
        // A null node leaves logMember empty, which also turns off the suffix exemption in check.
        if (node != null) {
            buffer.append(node.getName().getIdentifier());
        }
        logMember = buffer.toString();
    }

    /**
     * @param printWriter
     */
    public void setPrintWriter(PrintWriter printWriter) {
        this.printWriter = printWriter;
    }

    /**
     * @param pseudo The pseudo tp set.
     */
    public void setPseudo(boolean pseudo) {
        this.pseudo = pseudo;
    }

    /**
     * @param set The references to set.
     */
    public void setReferences(String[] set) {
        references = set;
    }

    /**
     * Set the source.
     * 
     * @param source
     */
    public void setSource(String source) {
        this.source = source;
    }

    /**
     * @param stringWriter The stringWriter to set.
     */
    public void setStringWriter(StringWriter stringWriter) {
        this.stringWriter = stringWriter;
    }

    /**
     * @param count
     */
    public void setSuperCount(long count) {
        superCount = count;
    }

    /**
     * @param count
     */
    public void setThisCount(long count) {
        thisCount = count;
    }

    /**
     * @param count
     */
    public void setThrowCount(long count) {
        throwCount = count;
    }

    /**
     * @param declaration
     */
    public void setTypeDeclarationNode(TypeDeclaration declaration) {
        typeDeclarationNode = declaration;
    }

    /**
     * @return formated string
     */
    public String toString() {
        // Returns everything written so far through the lazily created writer; calling it mid-walk
        // gives partial output.
        return getStringWriter().toString();
    }

    public void unindent() {
        // There is no lower bound. After an unmatched unindent, indentLevel goes negative and
        // printIndent writes no tabs.
        indentLevel--;
    }

    /**
     * @param node
     * @param update current position true; otherwise false
     * @return true when missing comments were printed; otherwise false
     */
    protected boolean updateMissingComments(ASTNode node, boolean update) {
        boolean result = false;
        int start = node.getStartPosition();
        int current = getCurrent();
        // Uses the same five-character gap rule as getMissingComments but prints the text. A gap
        // that starts with a block comment, directly or after a CRLF, goes through printComment;
        // any other gap goes through print. Returns true when anything was printed.
        if (start - current > 5) {
            String comment = getSource().substring(current, start);
            if (comment.startsWith("/*") || comment.startsWith("\r\n/*")) {
                printComment(comment);
            } else {
                print(comment);
            }

            result = true;
        }

        if (update) {
            setCurrent(start + node.getLength());
        } else {
            setCurrent(start);
        }

        return result;
    }
  
    public void updateSuperCount() {
        superCount++;
    }

    /**
     * Members are visited in source order, unlike named types, whose members are sorted by
     * compare.
     */
    public boolean visit(AnonymousClassDeclaration node) {
        print('{');
        for (Iterator it = node.bodyDeclarations().iterator(); it.hasNext();) {
            BodyDeclaration b = (BodyDeclaration) it.next();
            b.accept(this);
        }
        print('}');
        return false;
    }

    /**
     * @see ASTVisitor#visit(ArrayAccess)
     */
    public boolean visit(ArrayAccess node) {
        node.getArray().accept(this);
        print('[');
        node.getIndex().accept(this);
        print(']');
        return false;
    }

    public boolean visit(ArrayCreation node) {
        print("new ");
        ArrayType at = node.getType();
        // dims starts at the array type's total dimension count and drops by one per explicit size
        // expression, leaving the number of empty brackets to print. new int[3][] has 2 dimensions
        // and one expression, so it prints "new int[3][]".
        int dims = at.getDimensions();
        Type elementType = at.getElementType();
        elementType.accept(this);
        for (final Iterator it = node.dimensions().iterator(); it.hasNext(); dims--) {
            print('[');
            Expression e = (Expression) it.next();
            e.accept(this);
            print(']');
        }
        for (int i = 0; i < dims; i++) {
            print("[]");
        }
        if (node.getInitializer() != null) {
            node.getInitializer().accept(this);
        }
        return false;
    }

    public boolean visit(ArrayInitializer node) {
        print('{');
        // first suppresses the separator before the first element, so "{1, 2}" has no leading
        // comma.
        boolean first = true;
        for (Iterator it = node.expressions().iterator(); it.hasNext();) {
            if (!first) {
                print(", ");
            }
            first = false;
            Expression e = (Expression) it.next();
            e.accept(this);
        }
        print('}');
        return false;
    }

    public boolean visit(ArrayType node) {
        node.getComponentType().accept(this);
        print("[]");
        return false;
    }

	/**
	 * AssertStatement:
	 * assert Expression [ : Expression ] ;
	 * @param node
	 * @return <code>false</code>
	 */
	public boolean visit(AssertStatement node) {
		printKeyword("assert ");
		node.getExpression().accept(this);
		if (node.getMessage() != null) {
			print(" : ");
			node.getMessage().accept(this);
		}
		printEndOfStatementLine();
		return false;
	}
	
    public boolean visit(Assignment node) {
        node.getLeftHandSide().accept(this);
        printSpace();
        // The operator's toString is its source token, such as "+=", printed with a blank on each
        // side.
        print(node.getOperator().toString());
        printSpace();
        node.getRightHandSide().accept(this);
        return false;
    }

    public boolean visit(Block node) {
		// The opening brace follows the current text after a blank and ends the line. Statements
		// are indented one level, and the closing brace sits on its own line at the outer level.
		println(" {");
        indent();
        for (Iterator it = node.statements().iterator(); it.hasNext();) {
            Statement s = (Statement) it.next();
            s.accept(this);
        }
		unindent();
		printIndent();
		println("}");
        return false;
    }

    public boolean visit(BooleanLiteral node) {
        if (node.booleanValue()) {
            printKeyword("true");
        } else {
            printKeyword("false");
        }
        return false;
    }

    public boolean visit(BreakStatement node) {
        printKeyword("break");
        if (node.getLabel() != null) {
            print(' ');
            node.getLabel().accept(this);
        }
		printEndOfStatementLine();
        return false;
    }

    public boolean visit(CastExpression node) {
        print('(');
        node.getType().accept(this);
        print(')');
        node.getExpression().accept(this);
        return false;
    }

    public boolean visit(CatchClause node) {
        printKeyword("catch ");
        print('(');
		// final is added when the caught parameter lacks it. When the parameter already has it,
		// visiting the declaration prints it through printModifiers instead, so final appears once
		// either way.
		int modifiers = node.getException().getModifiers();
		if (!Modifier.isFinal(modifiers)) {
            printKeyword("final ");
		}
        node.getException().accept(this);
        print(") ");
        node.getBody().accept(this);
        return false;
    }

    public boolean visit(CharacterLiteral node) {
        // The escaped value is the literal as written, quotes and escape sequences included.
        print(node.getEscapedValue());
        return false;
    }

    public boolean visit(ClassInstanceCreation node) {
        // A qualifying outer instance is printed first, as in outer.new Inner(). An anonymous
        // body, if any, follows the argument list through visit(AnonymousClassDeclaration).
        if (node.getExpression() != null) {
            node.getExpression().accept(this);
            print('.');
        }
        printKeyword("new ");
        node.getName().accept(this);
        print('(');
        for (Iterator it = node.arguments().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        print(')');
        if (node.getAnonymousClassDeclaration() != null) {
            node.getAnonymousClassDeclaration().accept(this);
        }
        return false;
    }

    public boolean visit(CompilationUnit node) {
        compilationUnitNode = node;
        if (node.getPackage() != null) {
            node.getPackage().accept(this);
        }
        for (Iterator it = node.imports().iterator(); it.hasNext();) {
            ImportDeclaration d = (ImportDeclaration) it.next();
            d.accept(this);
        }
        for (Iterator it = node.types().iterator(); it.hasNext();) {
            TypeDeclaration d = (TypeDeclaration) it.next();
            d.accept(this);
        }
        return false;
    }

    public boolean visit(ConditionalExpression node) {
        // The operators are printed without surrounding blanks, giving "a?b:c".
        node.getExpression().accept(this);
        print("?");
        node.getThenExpression().accept(this);
        print(":");
        node.getElseExpression().accept(this);
        return false;
    }

    public boolean visit(ConstructorInvocation node) {
        // The this(...) call ends its own line and does not change thisCount; only ThisExpression
        // increments it.
        print("this(");
        for (Iterator it = node.arguments().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        println(");");
        return false;
    }

    public boolean visit(ContinueStatement node) {
        printKeyword("continue");
        if (node.getLabel() != null) {
            print(' ');
            node.getLabel().accept(this);
        }
		printEndOfStatementLine();
        return false;
    }

    public boolean visit(DoStatement node) {
        printKeyword("do ");
        node.getBody().accept(this);
        printKeyword(" while ");
        print('(');
        node.getExpression().accept(this);
        println(");");
        return false;
    }

	public boolean visit(EmptyStatement node) {
		// An empty statement is still printed as ";" on its own line, and a warning is logged as
		// well.
		logWarning("Code", "Empty statement");
		printEndOfStatementLine();
		return false;
	}

    public boolean visit(ExpressionStatement node) {
        node.getExpression().accept(this);
        printEndOfStatementLine();
        return false;
    }

    public boolean visit(FieldAccess node) {
        node.getExpression().accept(this);
        print('.');
        node.getName().accept(this);
        return false;
    }
    
    public boolean visit(FieldDeclaration node) {
        boolean comments = false;
        
        // Naming checks run before the pseudo filter, so private fields are checked even when they
        // are left out of the output.
        check(node);

        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        // A field with a comment has it reparsed and rebuilt; a field without one gets a comment
        // generated from an empty table.
        if (node.getJavadoc() != null) {
            Hashtable table = getJavadocLines(node.getJavadoc().getComment());
            generateJavadoc(node, table);
        } else {
            if (!comments) {
                generateJavadoc(node, new Hashtable());
            }
        }

        printModifiers(node.getModifiers());
        node.getType().accept(this);
        print(' ');
        for (Iterator it = node.fragments().iterator(); it.hasNext();) {
            VariableDeclarationFragment f = (VariableDeclarationFragment) it.next();
            f.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
		printEndOfStatementLine();

        return false;
    }

    public boolean visit(ForStatement node) {
        printKeyword("for ");
		print('(');
		// A declaration initializer such as "int i = 0" goes through
		// visit(VariableDeclarationExpression), which prints its own semicolon and sets
		// endOfStatement. The check here therefore adds "; " only after plain expressions like "i
		// = 0". With no initializers, the first semicolon is printed directly.
		if (node.initializers().size() > 0) {
			for (Iterator it = node.initializers().iterator(); it.hasNext();) {
				Expression e = (Expression) it.next();
				e.accept(this);
				if (it.hasNext()) {
					print(", ");
				}
			}
			if (!endOfStatement) {
				printEndOfStatement();
				print(' ');
			}
		} else {
			printEndOfStatement();
			print(' ');
		}
		if (node.getExpression() != null) {
			node.getExpression().accept(this);
		}
		// The second separator is always printed, even with no condition, so an empty header
		// prints "for (; ; )".
		printEndOfStatement();
		print(' ');
        for (Iterator it = node.updaters().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        print(") ");
        node.getBody().accept(this);
        return false;
    }
    
    public boolean visit(IfStatement node) {
        // The then and else statements are printed as visited. A block brings its own braces and
        // line breaks, while a single statement follows the condition on the same line.
        printKeyword("if ");
		print('(');
        node.getExpression().accept(this);
		print(") ");
        node.getThenStatement().accept(this);
        if (node.getElseStatement() != null) {
            printKeyword(" else ");
            node.getElseStatement().accept(this);
        }
        return false;
    }
    
	/**
	 * Check Copyright
	 * @param node
	 */
	public void checkCopyright(ASTNode node) {
		/*
		 * Copyright Code
		 */

		String comment = getMissingComments(node, true);
		int currentYear = Calendar.getInstance().get(Calendar.YEAR);

		int createYear = containsCopyright(comment);

		String copyright = getPackageName().startsWith("org.") ? UtilPlugin
				.getCopyrightOpenStringCode(createYear)
				: UtilPlugin.getCopyrightStringCode(createYear);

		if (comment.length() > 0) {
			boolean printComment = true;

			if (!copyrightFound) {
				if (createYear == -1) {
					try {
						println(copyright);
						copyrightFound = true;
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else if (createYear != currentYear) {
					try {
						println(copyright);
						copyrightFound = true;
						printComment = false;
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			if (printComment) {
				printComment(comment);
			}
		} else if (createYear == -1) {
			try {
				println(copyright);
				copyrightFound = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		/*
		 * End Copyright Code
		 */
	}


    public boolean visit(ImportDeclaration node) {

        /*
         * Copyright Code
         */
        if (!copyrightFound) {
			// The first import performs the check when visit(PackageDeclaration) did not already
			// write a header; visit(TypeDeclaration) repeats it if still needed.
			checkCopyright(node);
        }

        printKeyword("import ");

        // An on-demand import prints its name through printPackage and adds ".*". A single-type
        // import prints its qualifier through printPackage and its last segment through printType.
        if (node.isOnDemand()) {
            Name name = node.getName();
            if (name.isSimpleName()) {
                printPackage(((SimpleName) name).getIdentifier());
            } else {
                name.accept(this);
            }
            print(".*");

        } else {
            Name name = node.getName();
            if (name.isSimpleName()) {
                printType(((SimpleName) name).getIdentifier());
            } else {
                printPackage(((QualifiedName) name).getQualifier().toString());
                print('.');
                printType(((QualifiedName) name).getName().getIdentifier());
            }
        }
		printEndOfStatementLine();

        return false;
    }

    public boolean visit(InfixExpression node) {
        // The first two operands are joined by the operator with blanks. Extended operands from
        // chains such as a + b + c are appended with the operator but no blanks, giving "a + b+c".
        node.getLeftOperand().accept(this);
        print(' ');
        print(node.getOperator().toString());
        print(' ');
        node.getRightOperand().accept(this);
        if (!node.extendedOperands().isEmpty()) {
            for (Iterator it = node.extendedOperands().iterator(); it.hasNext();) {
                print(node.getOperator().toString());
                Expression e = (Expression) it.next();
                e.accept(this);
            }
        }
        return false;
    }

    public boolean visit(InstanceofExpression node) {
        node.getLeftOperand().accept(this);
        printKeyword(" instanceof ");
        node.getRightOperand().accept(this);
        return false;
    }

    public boolean visit(Initializer node) {
        // In pseudo mode a private initializer is left out entirely, Javadoc included.
        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        if (node.getJavadoc() != null) {
            node.getJavadoc().accept(this);
        }
        printModifiers(node.getModifiers());
        node.getBody().accept(this);
        return false;
    }

    public boolean visit(Javadoc node) {
        printIndent();
        printJavadoc(node.getComment());
        return false;
    }

    public boolean visit(LabeledStatement node) {
        node.getLabel().accept(this);
        print(": ");
        node.getBody().accept(this);
        return false;
    }

    public boolean visit(MethodDeclaration node) {

        // The counters are read before the body is printed, so the differences afterwards count
        // only the this, super and throw occurrences printed for this method, including any inside
        // anonymous or local classes in its body.
        long thisCount = getThisCount();
        long throwCount = getThrowCount();
        long superCount = getSuperCount();
        boolean setMethod = false;

        // logMember is set before the pseudo filter, so every warning from here on names this
        // method.
        setLogMember(node);

        boolean comments = false;

        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        if (node.getJavadoc() != null) {
            Hashtable table = getJavadocLines(node.getJavadoc().getComment());
            generateJavadoc(node, table);
        } else {
            if (!comments) {
                generateJavadoc(node, new Hashtable());
            }
        }

        printModifiers(node.getModifiers());
        if (!node.isConstructor()) {
            node.getReturnType().accept(this);
            print(' ');
        }
        node.getName().accept(this);
        String methodName = node.getName().getIdentifier();

        // A one-argument setter's parameter must be named after its property: setFooBar expects
        // fooBar, and any other name logs "Bad set parameter name x should be fooBar". Such
        // methods are also flagged for the this/super check after the body.
        if (methodName.startsWith("set")) {
            if (node.parameters().size() == 1) {
                SingleVariableDeclaration v = (SingleVariableDeclaration) node.parameters().get(
                        0);
                String name = v.getName().getIdentifier();
                String propertyName = getPropertyName(methodName.substring(3));

                if (!name.equals(propertyName)) {
                    logWarning("Code", "Bad set parameter name " + name
                            + " should be " + propertyName);
                }

                setMethod = true;
            }

        } else if (methodName.startsWith("get")) {
            if (node.parameters().size() == 0) {
            }
        }
        print('(');
        for (Iterator it = node.parameters().iterator(); it.hasNext();) {
            SingleVariableDeclaration v = (SingleVariableDeclaration) it.next();
            v.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        print(')');

        boolean throwsFlag = false;

		if (!node.thrownExceptions().isEmpty()) {
            throwsFlag = true;
            printKeyword(" throws ");
            for (Iterator it = node.thrownExceptions().iterator(); it.hasNext();) {
                Name n = (Name) it.next();
                n.accept(this);
                if (it.hasNext()) {
                    print(", ");
                }
            }
			print(' ');
        }

        boolean abstractFlag = false;
        // A missing body prints ";". In pseudo mode a stub body replaces the real one, so the
        // counters do not move for it.
        if (node.getBody() == null) {
			printEndOfStatementLine();
            abstractFlag = true;
        } else if (isPseudo()) {
			println(" {");
			println("   /* No Source */}");
		} else {
            node.getBody().accept(this);
        }

        // Inside a type declaration the flag is taken from whether that type is an interface. An
        // abstract method of a class therefore reaches the checks below, where isAbstract keeps it
        // out of the this/super warning.
        if (typeDeclarationNode != null) {
            abstractFlag = typeDeclarationNode.isInterface();
        }

        if (!abstractFlag) {

            if (!isStatic(node.getModifiers()) && !isAbstract(node.getModifiers())) {
                // A non-static, non-abstract setter whose body used neither this nor super logs a
                // warning. A body containing a throw statement with no throws clause on the method
                // logs another.
                if (setMethod && thisCount == getThisCount()
                        && superCount == getSuperCount()) {
                    logWarning("Code", "No references to this or super in method.");
                }
            }

            if (!throwsFlag && throwCount != getThrowCount()) {
                logWarning("Code", "Missing throws on method declaration.");
            }
        }

        return false;
    }

    public boolean visit(MethodInvocation node) {
        // A receiver expression, when present, is printed before the dot. Unqualified calls start
        // directly with the method name.
        if (node.getExpression() != null) {
            node.getExpression().accept(this);
            print('.');
        }
        node.getName().accept(this);
        print('(');
        for (Iterator it = node.arguments().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        print(')');
        return false;
    }

    public boolean visit(NullLiteral node) {
        print("null");
        return false;
    }

    public boolean visit(NumberLiteral node) {
        print(node.getToken());
        return false;
    }

    public boolean visit(PackageDeclaration node) {

        /*
         * Copyright Code
         */

        String comment = getMissingComments(node, true);
        printKeyword("package ");

        Name name = node.getName();

        // The package name is recorded for the "org." test in checkCopyright. A simple name prints
        // through printPackage, a qualified one through visit(QualifiedName).
        if (name instanceof SimpleName) {
            String packageName = ((SimpleName) name).getIdentifier();
            setPackageName(packageName);
            printPackage(packageName);
        } else {

            if (name instanceof QualifiedName) {
                String packageName = ((QualifiedName) name).getFullyQualifiedName();
                setPackageName(packageName);
            }

            name.accept(this);
        }

		printEndOfStatementLine();

        if (comment.length() > 0) {
            int createYear = containsCopyright(comment);

            if (createYear == -1) {
                try {
                    println(UtilPlugin.getCopyrightStringCode(createYear));
                    copyrightFound = true;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            println(comment);

        }

        return false;
    }

    public boolean visit(ParenthesizedExpression node) {
        print('(');
        node.getExpression().accept(this);
        print(')');
        return false;
    }

    public boolean visit(PostfixExpression node) {
        node.getOperand().accept(this);
        print(node.getOperator().toString());
        return false;
    }

    public boolean visit(PrefixExpression node) {
        print(node.getOperator().toString());
        node.getOperand().accept(this);
        return false;
    }

    public boolean visit(PrimitiveType node) {
        printKeyword(node.getPrimitiveTypeCode().toString());
        return false;
    }

    public boolean visit(QualifiedName node) {
        Name qname = node.getQualifier();
        qname.accept(this);
        print('.');
        node.getName().accept(this);
        return false;
    }

    public boolean visit(ReturnStatement node) {
        printKeyword("return");
        if (node.getExpression() != null) {
            print(' ');
            node.getExpression().accept(this);
        }
		printEndOfStatementLine();
        return false;
    }

    public boolean visit(SimpleName node) {
        // Names are routed by binding. Any name whose type binding has a package goes to printType
        // with that package name, which can include variables whose type is a class or interface.
        // Only otherwise are variable and method bindings sent to printVariable and printMethod.
        // Without bindings, every name prints as written.
        ITypeBinding typeBinding = node.resolveTypeBinding();
        if (typeBinding != null) {
            IPackageBinding packageBinding = typeBinding.getPackage();
            if (packageBinding != null) {
                printType(node.getIdentifier(), packageBinding.getName());
                return false;
            }
        }
        IBinding binding = node.resolveBinding();
        if (binding != null) {
            switch (binding.getKind()) {
            case IBinding.VARIABLE:
                printVariable(node.getIdentifier());
                return false;
            case IBinding.METHOD:
                printMethod(binding.getName());
                return false;
            }
        }
        print(node.getIdentifier());
        return false;
    }

    public boolean visit(SimpleType node) {
        // With a binding, a member type prints as Outer.Inner using simple names, and a top-level
        // type as its simple name even when written qualified. Unresolved types print their
        // written name.
        ITypeBinding type = node.getName().resolveTypeBinding();
        if (type == null) {
            node.getName().accept(this);
            return false;
        }
        if (!type.isTopLevel()) {
            printType(type.getDeclaringClass().getName());
            print('.');
            printType(type.getName());
        } else {
            printType(type.getName());
        }
        return false;
    }

    public boolean visit(SingleVariableDeclaration node) {
        // In pseudo mode private declarations print nothing. A default value is printed with "="
        // and no blanks.
        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        printModifiers(node.getModifiers());
        node.getType().accept(this);
        print(' ');
        node.getName().accept(this);
        if (node.getInitializer() != null) {
            print("=");
            node.getInitializer().accept(this);
        }
        return false;
    }

    public boolean visit(StringLiteral node) {
        printLiteral(node.getEscapedValue());
        return false;
    }

    public boolean visit(SuperConstructorInvocation node) {
		// Each super form increments superCount for the setter check in visit(MethodDeclaration).
		updateSuperCount();
		if (node.getExpression() != null) {
            node.getExpression().accept(this);
            print('.');
        }
        printKeyword("super");
        print('(');
        for (Iterator it = node.arguments().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        println(");");
        return false;
    }

    public boolean visit(SuperFieldAccess node) {
		updateSuperCount();
		if (node.getQualifier() != null) {
            node.getQualifier().accept(this);
            print('.');
        }
        printKeyword("super.");
        node.getName().accept(this);
        return false;
    }

    public boolean visit(SuperMethodInvocation node) {
		updateSuperCount();
		if (node.getQualifier() != null) {
            node.getQualifier().accept(this);
            print('.');
        }
        print("super.");
        node.getName().accept(this);
        print('(');
        for (Iterator it = node.arguments().iterator(); it.hasNext();) {
            Expression e = (Expression) it.next();
            e.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
        print(')');
        return false;
    }

    public boolean visit(SwitchCase node) {
        // Labels end with ": " on the current line. Statements inside the switch end their own
        // lines through printEndOfStatementLine.
        if (node.isDefault()) {
            printKeyword("default");
        } else {
            printKeyword("case ");
            node.getExpression().accept(this);
        }
        print(": ");
        return false;
    }

    public boolean visit(SwitchStatement node) {
        printKeyword("switch ");
		print('(');
        node.getExpression().accept(this);
		print(") ");
		// Unlike visit(Block), the switch braces are printed inline, with no line breaks or
		// indentation change.
		print('{');
        for (Iterator it = node.statements().iterator(); it.hasNext();) {
            Statement s = (Statement) it.next();
            s.accept(this);
        }
		print('}');
        return false;
    }

    public boolean visit(SynchronizedStatement node) {
        printKeyword("synchronized ");
		print('(');
        node.getExpression().accept(this);
		print(") ");
        node.getBody().accept(this);
        return false;
    }

    public boolean visit(ThisExpression node) {
        if (node.getQualifier() != null) {
            node.getQualifier().accept(this);
            print('.');
        }
        printKeyword("this");
        // Counted for the setter check in visit(MethodDeclaration).
        thisCount++;
        return false;
    }

    public boolean visit(ThrowStatement node) {
        printKeyword("throw ");
		node.getExpression().accept(this);
		printEndOfStatementLine();
        // Counted so that visit(MethodDeclaration) can warn when a method throws but declares no
        // throws clause.
        throwCount++;
        return false;
    }

    public boolean visit(TryStatement node) {
        // Catch clauses follow the try block in order. finally needs no trailing blank, because
        // visit(Block) starts with " {".
        print("try ");
        node.getBody().accept(this);
        print(' ');
        for (Iterator it = node.catchClauses().iterator(); it.hasNext();) {
            CatchClause cc = (CatchClause) it.next();
            cc.accept(this);
        }
        if (node.getFinally() != null) {
            printKeyword("finally");
            node.getFinally().accept(this);
        }
        return false;
    }

    public boolean visit(TypeDeclaration node) {

        setLogMember(node);
        typeDeclarationNode = node;

        /*
         * Copyright Code
         */
        if (!copyrightFound) {
			checkCopyright(node);
        }

        /* end Copyright */

        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        if (node.getJavadoc() != null) {
            Hashtable table = getJavadocLines(node.getJavadoc().getComment());
            generateJavadoc(node, table);
        } else {
                generateJavadoc(node, new Hashtable());
        }

        printModifiers(node.getModifiers());
        printKeyword(node.isInterface() ? "interface " : "class ");

        node.getName().accept(this);
        print(' ');

        if (node.getSuperclass() != null) {
            printKeyword("extends ");
            node.getSuperclass().accept(this);
            print(' ');
        }
        if (!node.superInterfaces().isEmpty()) {
            // Interfaces list their super-interfaces after "extends", classes after "implements".
            printKeyword(node.isInterface() ? "extends " : "implements ");
            for (Iterator it = node.superInterfaces().iterator(); it.hasNext();) {
                Name n = (Name) it.next();
                n.accept(this);
                if (it.hasNext()) {
                    print(", ");
                }
            }
			print(' ');
        }

		println(" {");
        indent();

		List list = node.bodyDeclarations();
		int size = list.size();
		// Body declarations are copied into an array and sorted with compare, so the output
		// follows its ranking rather than source order; the AST's own list keeps its order.
		ASTNode[] bd = new ASTNode[size];
		list.toArray(bd);

		Arrays.sort(bd, this);

		for (int i = 0; i < size; i++) {
			ASTNode d = bd[i];
			// current is moved to the first sorted member's start, so later comment gaps are
			// measured from there rather than from the class header.
			if (i == 0) {
				setCurrent(d.getStartPosition());
			}
            d.accept(this);
        }


        unindent();
        // A blank line precedes the closing brace, which is printed at the restored outer
        // indentation.
        println();
		printIndent();
		println("}");
        return false;
    }

    public boolean visit(TypeDeclarationStatement node) {
        // A local class is followed by a ";" line.
        node.getTypeDeclaration().accept(this);
		printEndOfStatementLine();
        return false;
    }

    /**
     * The type is printed through its own visit, then ".class".
     */
    public boolean visit(TypeLiteral node) {
        Type type = node.getType();
        type.accept(this);
        printKeyword(".class");
        return false;
    }

    public boolean visit(VariableDeclarationExpression node) {
        // Ends with printEndOfStatementLine, which also sets endOfStatement for
        // visit(ForStatement).
        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        printModifiers(node.getModifiers());
        node.getType().accept(this);
        print(' ');
        for (Iterator it = node.fragments().iterator(); it.hasNext();) {
            VariableDeclarationFragment f = (VariableDeclarationFragment) it.next();
            f.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
		printEndOfStatementLine();
        return false;
    }

    public boolean visit(VariableDeclarationFragment node) {
        node.getName().accept(this);
        // Extra dimensions written after the name, as in "int a[]", are printed as bracket pairs
        // before the initializer.
        for (int i = 0; i < node.getExtraDimensions(); i++) {
            print("[]");
        }
        if (node.getInitializer() != null) {
            print(" = ");
            node.getInitializer().accept(this);
        }
        return false;
    }

    public boolean visit(VariableDeclarationStatement node) {
        // In pseudo mode a statement carrying the private modifier is left out of the output.
        if (isPseudo() && isPrivate(node.getModifiers())) {
            return false;
        }

        printModifiers(node.getModifiers());
        node.getType().accept(this);
        print(' ');
        for (Iterator it = node.fragments().iterator(); it.hasNext();) {
            VariableDeclarationFragment f = (VariableDeclarationFragment) it.next();
            f.accept(this);
            if (it.hasNext()) {
                print(", ");
            }
        }
		printEndOfStatementLine();
        return false;
    }

    public boolean visit(WhileStatement node) {
        // The body follows the condition on the same line; a block adds its own braces and line
        // breaks.
        printKeyword("while ");
		print('(');
        node.getExpression().accept(this);
		print(") ");
        node.getBody().accept(this);
        return false;
    }

	public String getPackageName() {
		// Empty until visit(PackageDeclaration) runs, so a unit in the default package never
		// matches the "org." test.
		return packageName;
	}

	public void setPackageName(String packageName) {
		this.packageName = packageName;
	}
}
