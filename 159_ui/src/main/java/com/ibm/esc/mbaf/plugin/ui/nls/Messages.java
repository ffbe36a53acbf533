/*
 * Looks up localized UI strings by key in one resource bundle that is loaded when the class is
 * initialized. getString returns the trimmed value. When a key is missing, it logs the error
 * through the plugin and to standard error and returns the key between exclamation marks.
 */
package com.ibm.esc.mbaf.plugin.ui.nls;

import com.ibm.esc.mbaf.plugin.ui.MbafUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Provides access to the translated messages.
 */
public class Messages {

    private static final String BUNDLE_NAME = "com.ibm.esc" + ".mbaf.plugin.ui.nls" + //$NON-NLS-1$ //$NON-NLS-2$
            ".messages"; //$NON-NLS-1$

    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle.getBundle(BUNDLE_NAME);

    /**
     * Cached the first time a key is missing and reused on later misses; its name is used as the
     * log message.
     */
    static Class messagesClass;

    /**
     * Returns a translated message.
     * 
     * @param key
     *            message key
     */
    public static String getString(String key) {
        String news;
        try {
            String olds = RESOURCE_BUNDLE.getString(key);
            // Trimming drops stray whitespace from the property values.
            news = olds.trim();
        } catch (MissingResourceException exception) {
            Class clazz = messagesClass;
            if (null == clazz) {
                try {
                    clazz = Class.forName("com.ibm.esc" + //$NON-NLS-1$
                            ".mbaf.plugin.ui.nls.Messages"); //$NON-NLS-1$
                } catch (ClassNotFoundException exception2) {
                    throw new NoClassDefFoundError(exception2.getMessage());
                }
                messagesClass = clazz;
            }
            String message = clazz.getName();
            logError(message, exception);
            System.err.println(exception);
            // Missing keys still produce visible text, for example key "Foo" shows as "!Foo!", so
            // the UI keeps working and the gap is easy to spot.
            news = new StringBuffer().append('!').append(key).append('!').toString();
        }

        return news;
    }

    private static void logError(String message, Throwable throwable) {
        MbafUiPlugin plugin = MbafUiPlugin.getDefault();
        plugin.logError(message, throwable);
    }

    private Messages() {
    }
}
