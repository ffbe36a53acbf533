package com.ibm.esc.gen.internal.java;

import com.ibm.esc.gen.internal.print.java.FieldPrinter;
import com.ibm.esc.gen.model.java.IField;
import com.ibm.esc.gen.model.java.IdentifierConstants;

/**
 * An implementation for a field.
 */
public class Field extends JavaElement implements IField
{

    /**
     * Field type.
     */
    private String fType;

    /**
     * Field init value.
     */
    private String fValue;

    /**
     * Creates the field.
     * @param type java.lang.String 
     * @param name java.lang.String 
     */
    public Field(String type, String name)
    {
        // Defaults the identifiers to 1, the bit that getIdentifierString writes as "public".
        this(type, name, IdentifierConstants.PUBLIC); 
    }
    

    /**
     * Creates the field.
     * @param type java.lang.String 
     * @param name java.lang.String 
     * @param identifiers long
     */
    protected Field(String type, String name, long identifiers)
    {
        super(name);
        fType = type;
        setIdentifiers(identifiers);
	// Every field starts out as a class member. Type.createField then replaces this with the
	// owning type's file type.
	setFileType(JGFConstants.CLASS);
    }

    /**
     * Method getType.
     * @see com.ibm.esc.gen.model.java.IField#getType()
     * @return java.lang.String
     */
    public java.lang.String getType()
    {
        return fType;
    }

    /**
     * Method getValue.
     * @see com.ibm.esc.gen.model.java.IField#getValue()
     * @return java.lang.String
     */
    public java.lang.String getValue()
    {
        return fValue;
    }

    /**
     * Method setValue.
     * @see com.ibm.esc.gen.model.java.IField#setValue(String)
     * @param value java.lang.String
     */
    public void setValue(java.lang.String value)
    {
        fValue = value;
    }


    /**
     * Method print.
     * @param indentation int
     */
    public String print(int indentation)
    {
        return (new FieldPrinter(this, indentation)).getContents();
    }

    public String toString() {
        // Only the name is returned. The type and the value are not included.
        return getName();
    }
}
