package com.ibm.esc.util.ant.info;

/**
 * Holds the type of a topic's data. A leaf topic with a DataModel counts as a subscription in
 * AgentGenerator.
 */
public class DataModel
    extends Model
{

  /**
   * type
   */
  protected TypeModel typeModel = null;

  /**
   * @return Returns the typeModel.
   */
  public TypeModel getTypeModel() {
    return typeModel;
  }

  /**
   * @param typeModel
   *          The typeModel to set.
   */
  public void setTypeModel(TypeModel typeModel) {
    this.typeModel = typeModel;
  }

}
