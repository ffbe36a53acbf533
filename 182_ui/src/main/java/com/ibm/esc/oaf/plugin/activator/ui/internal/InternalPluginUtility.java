package com.ibm.esc.oaf.plugin.activator.ui.internal;

import com.ibm.esc.oaf.plugin.activator.util.OafUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.ToolFactory;
import org.eclipse.jdt.core.compiler.IScanner;
import org.eclipse.jdt.core.compiler.ITerminalSymbols;
import org.eclipse.jdt.core.compiler.InvalidInputException;
import org.eclipse.jdt.internal.corext.codemanipulation.StubUtility;
import org.eclipse.jdt.internal.corext.template.Template;
import org.eclipse.jdt.internal.corext.template.Templates;
import org.eclipse.jdt.internal.corext.template.java.JavaContext;
import org.eclipse.jdt.internal.ui.JavaPlugin;
import org.eclipse.jface.preference.IPreferenceStore;

/**
 * Utility methods that build type comments and templates through JDT, and strip comment markers
 * from their lines.
 */
public class InternalPluginUtility
{

    /**
     * File comments are not generated; always returns null.
     */
    public static String[] getFileComment(ICompilationUnit cu,
            boolean removeCommentChars)
        {
            return null;
        }

    /**
     * @return Returns whether the JDT preference for generating Javadoc comments is set.
     */
    public static boolean doGenerateJavaComment()
    {
        // Reads the JDT UI preference store, so the result follows the workspace setting for
        // generating Javadoc comments.
        IPreferenceStore jdtPreferences = JavaPlugin.getDefault()
                .getPreferenceStore();

        return jdtPreferences.getBoolean("org.eclipse.jdt.ui.javadoc");
    }

    /**
     * Returns the type comment as lines with the comment markers removed, or null when no comment
     * could be created or it is not made only of comments.
     */
    public static String[] getTypeComment(ICompilationUnit cu, String newTypeName)
    {

            try
            {
                //get type comment
                String[] typeComment = null;
                StringBuffer typeName = new StringBuffer();
                typeName.append(newTypeName);

                // The delimiter is a single '\n', so the text is split on that character whatever
                // the platform line delimiter is.
                String comment = getTypeComment(cu, typeName.toString(),
                        String.valueOf('\n'));
                
                // A template that yields code as well as comments is rejected rather than inserted
                // above the type.
                if (isValidComment(comment))
                {
                    String[] commentArray = OafUtility
                            .convertToStringArray(comment);
                    typeComment = removeCommentChars(commentArray);
                }
                else {
                	typeComment = null;
                }
                return typeComment;
            } catch (CoreException e)
            {
                return null;
            }

        }
    
    /**
     * Returns true only when the scanner sees nothing but comment tokens before its terminating
     * token. Null and text the scanner cannot tokenize both give false.
     */
    public static boolean isValidComment(String template)
    {
        if(template == null)
            return false;
        
        // The first argument turns on comment tokenizing; without it comments would be skipped and
        // never matched by the loop below.
        IScanner scanner = ToolFactory.createScanner(true, false, false, false);
        scanner.setSource(template.toCharArray());

        try
        {
            int next = scanner.getNextToken();
    
            while (next == ITerminalSymbols.TokenNameCOMMENT_LINE
                    || next == ITerminalSymbols.TokenNameCOMMENT_JAVADOC
                    || next == ITerminalSymbols.TokenNameCOMMENT_BLOCK)
                next = scanner.getNextToken();
    
            // valid only if nothing but comments precede the end of input (token 158)
            if (next == 158)
                return true;
    
            return false;
        } catch (InvalidInputException e)
        {
            return false;
        }
    }
    

    /**
     * At least one template with the given name must exist, because the first match is read
     * without a length check. An exception from evaluation gives null.
     */
    public static String[] getJavaTemplate(String templateName,
            ICompilationUnit cu, boolean removeCommentChars)
        {
            //evaluate the first template with the given name
            String[] template = null;

            Templates templates = Templates.getInstance();
            Template[] foundTemplates = templates.getTemplates(templateName);
            try
            {
                String comment = JavaContext.evaluateTemplate(
                        foundTemplates[0], cu, 0);
                template = OafUtility.convertToStringArray(comment);
                if (removeCommentChars)
                    template = removeCommentChars(template);
                return template;
            } catch (Exception e)
            {
                return null;
            }

        }

        /**
         * Removes the comment start and end characters and the leading
         * asterisks from each line of a comment. Empty first and last lines
         * are dropped.
         */
        public static String[] removeCommentChars(String[] array)
        {
            List list = new ArrayList(array.length);
            for (int i = 0; i < array.length; i++)
            {
                String curr = array[i];
                curr = curr.trim();

                if (curr.startsWith("/*"))
                {
                    curr = curr.substring(2, curr.length());
                    curr = curr.trim();
                }
                if (curr.endsWith("*/"))
                {
                    curr = curr.substring(0, curr.length() - 2);
                    curr = curr.trim();
                }

                // Repeated leading asterisks are all removed, so "** x" becomes "x".
                while (curr.startsWith("*"))
                {
                    curr = curr.substring(1, curr.length());
                    curr = curr.trim();
                }

                // add line if it is a middle line, or the first or last line and has content
                if ((i > 0 && i < array.length - 1) ||
                        (i == 0 && curr.length() > 0) ||
                        (i == array.length - 1 && curr.length() > 0))
                {
                    list.add(curr);
                }
            }
            String[] result = new String[list.size()];
            list.toArray(result);
            return result;
        }

        /**
         * @param cu The compilation unit from which to get the name, imports, type name
         * @param typeQualifiedName The type name 
         * @param lineDelim The line delimiter
         * @return The type comment string
         * @throws CoreException if the comment cannot be created
         */
        public static String getTypeComment(ICompilationUnit cu,
                                             String typeQualifiedName, String lineDelim)
            throws CoreException
        {
            // The caller decides the line delimiter; this method only passes it through.
            return StubUtility.getTypeComment(cu, typeQualifiedName, new String[0], lineDelim);
        }
    }
