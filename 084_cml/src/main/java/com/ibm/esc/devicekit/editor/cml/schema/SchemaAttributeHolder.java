package com.ibm.esc.devicekit.editor.cml.schema;

/**
 * An attribute declaration from the schema. The constructor does not check use against the
 * OPTIONAL and MANDATORY constants, so any int is stored as given.
 */
public class SchemaAttributeHolder
{
  /**
   * OPTIONAL
   */
  public static final int OPTIONAL = 0;
  
  /**
   * MANDATORY
   */
  public static final int MANDATORY = 1;

  /**
   * name
   */
  private String name;
  
  /**
   * type
   */
  private String type;
  
  /**
   * use
   */ 
  private int use;
  
  /**
   * SchemaAttributeHolder
   * 
   * @param name
   *          The name of the attribute
   * @param type
   *          The type of attribute
   * @param use
   *          The use of the attribute
   */
  public SchemaAttributeHolder(String name, String type, int use)
  {
    this.name = name;
    this.type = type;
    this.use = use;
  }

  /**
   * @return The name of the attribute.
   */
  public String getName() {
    return name;
  }

  /**
   * @return The type of attribute
   */
  public String getType() {
    return type;
  }

  /**
   * @return The use of the attribute.
   */
  public int getUse() {
    return use;
  }
  
}
