/*
 * Looks up localized strings in the messages resource bundle, which is loaded once when the class
 * initializes. getString trims each value it finds. A missing key is logged through the plugin's
 * logError and printed to standard error, and the key comes back wrapped in exclamation marks
 * instead of the lookup failing.
 */
package com.ibm.esc.mbaf.plugin.query.ui.nls;

import com.ibm.esc.mbaf.plugin.query.ui.MicroBrokerQueryUiPlugin;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
    private static final String BUNDLE_NAME =
            "com.ibm.esc.mbaf.plugin.query.ui.nls.messages";
    private static final ResourceBundle RESOURCE_BUNDLE = ResourceBundle
            .getBundle( BUNDLE_NAME );

    public static String getString( String key ) {
        String string;
        try {
            string = RESOURCE_BUNDLE.getString( key );
            string = string.trim();
        }
        catch ( MissingResourceException e ) {
            Class c = null;
            try {
                c = Class
                        .forName( "com.ibm.esc.mbaf.plugin.query.ui.nls.Messages" );
            }
            catch ( ClassNotFoundException e1 ) {
                throw new NoClassDefFoundError( e1.getMessage() );
            }
            String name = c.getName();
            logError( name, e );
            System.err.println( e );
            string = new StringBuffer()
                    .append( '!' )
                    .append( key )
                    .append( '!' )
                    .toString();
        }
        return string;
    }

    private static void logError( String className,
            Throwable exception ) {
        MicroBrokerQueryUiPlugin plugin = MicroBrokerQueryUiPlugin
                .getDefault();
        plugin.logError( className, exception );
    }

    private Messages() {
    }
}
