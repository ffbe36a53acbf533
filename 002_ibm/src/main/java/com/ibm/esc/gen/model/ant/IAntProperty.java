package com.ibm.esc.gen.model.ant;

/**
 * This interface is used to describe an ant property
 */

public interface IAntProperty extends IAntElement{
/**
 * The name and value stay changeable after the property is created.
 */
public String getName();
public String getValue();
public void setName(String s);
public void setValue(String s);
}
