/*
 * Model node that adds a name and a variable flag. Unlike the base strings, the name starts null,
 * so SystemModel.getName can still return null.
 */
package com.ibm.esc.util.ant.info;

public class NameModel extends Model {
    protected String name;
    protected boolean variable;

    public NameModel() {
        super();

        variable = false;
    }

    public String getName() {
        return name;
    }

    public boolean isVariable() {
        return variable;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVariable(boolean variable) {
        this.variable = variable;
    }
}
