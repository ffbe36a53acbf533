/*
 * An Ant task with a name, named attributes and nested tasks or properties, built through its
 * create methods and listed by getElements.
 */
package com.ibm.esc.gen.model.ant;

import java.util.Vector;

public interface IAntTask extends IAntElement{
public IAntProperty createAntProperty(String name, String value);
public IAntTask createAntTask(String name);
public void addAttribute(String name, String value);
public String[] getAttributeNames();
public String getAttribute(String name);
public String getName();
public Vector getElements();
}
