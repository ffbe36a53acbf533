/*
 * Element that adds nothing to TagElement except reporting a fixed tag code of 67.
 */
package com.ibm.esc.devicekit.gen.model.elements;

import org.w3c.dom.Node;

public class ManagedBundleElement extends TagElement {
    public ManagedBundleElement(Node node, TagElement parent) {
        super(node, parent);
    }

    public int getTagCode() {
        return 67;
    }
}
