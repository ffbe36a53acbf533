/*
 * A named Ant target that holds attributes looked up by name and its own nested tasks and
 * properties, built by its create methods.
 */
package com.ibm.esc.gen.model.ant;

import java.util.Vector;

public interface IAntTarget extends IAntElement{

public void addAttribute(String name, String value);
public IAntTask createAntTask(String name);
public IAntProperty createAntProperty(String name, String value);
public String getName();
public void setName(String s);
public String[] getAttributeNames();
public String getAttribute(String name);
public Vector getElements();
}
