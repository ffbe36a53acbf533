/*
 * Holds string constants for a JDBC driver class name and a database URL; two of the fields hold
 * the same driver string.
 */
package com.ibm.esc.performance.ant;

public interface DataBaseConstants {

    /**
     * Database driver class.
     */
    public static final String databaseDriver =
        "com.ibm.db2e.jdbc.DB2eDriver";

    /**
     * Database URL.
     */
    public static final String databaseURL = "jdbc:db2e:/db2e/location";

    /**
     * Database driver class.
     */
    public static final String driver =
        "com.ibm.db2e.jdbc.DB2eDriver";
}
