/*
 * Builds the source of a Java interface of string constants. beginTopic sets the Name and Package
 * entities and applies the InterfaceBegin template. handleTopic prints one constant per call, and
 * endTopic closes the brace and writes the whole text to standard output.
 */
package com.ibm.esc.util.ant.info;

public class InterfaceGenerator extends Generator implements TopicVisitor {

    public InterfaceGenerator() {
    }

    public InterfaceGenerator(String name) {
        super(name);
    }

    public void beginTopic(Model systemModel) {
        addEntity("Name", name);
        addEntity("Package", getPackageFromClassName(name));

        templateClass("InterfaceBegin");
    }

    public void endTopic(Model systemModel) {
        println("}");

        System.out.println(getStringWriter().toString());
    }

    /**
     * Writes one topic as a string constant of the generated interface.
     */
    public void handleTopic(Model systemModel, TopicModel[] topicModels) {
        print(getDescription(topicModels));
        print("\tpublic static final String ");
        print(getName(topicModels));
        print(" = \"");
        print(getValue(topicModels));
        println("\";");
    }
}
