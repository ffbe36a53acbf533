package com.ibm.esc.devicekit.editor.cml.schema;

import java.util.Vector;

/**
 * Holds a complex type's content entries in insertion order. CmlSchemaUtil casts each entry to
 * IComplexTypeElement.
 */
public class ComplexTypeHolder extends SchemaTypeHolder {
  /**
   * children
   */
  private Vector children;

  {
    children = new Vector();
  }

  /**
   * add element.
   * 
   * @param element
   *          The element to add
   */
  public void addElement(Object element) {
    children.add(element);
  }

  public Vector getChildren() {
    return children;
  }
}
