/*
 * Holds one agent: its name, an implementation string and the publish and subscribe models
 * attached to it, and drives agent code generation over them. Models are appended one at a time by
 * the add methods, which grow the arrays by copying. visitAgentTopic either starts a fresh
 * AgentGenerator for this agent and wraps the walk in beginTopic and endTopic, or forwards to a
 * visitor supplied by an enclosing walk. In both cases subscribe models are visited before publish
 * models, so the generated subscription order follows the order they were added.
 */
package com.ibm.esc.util.ant.info;

import java.util.List;

public class AgentModel
    extends Model
{

  protected String implementation = null;
  protected NameModel nameModel = null;
  protected PublishModel[] publishModels = new PublishModel[0];
  protected SubscribeModel[] subscribeModels = new SubscribeModel[0];

  /**
   * Each add copies the whole array into a new one a slot longer, so adding n models copies O(n²)
   * elements in total; the setters replace the array outright.
   */
  public void addPublishModel(PublishModel publishModel) {
    int length = this.publishModels.length;
    PublishModel[] newPublishModels = new PublishModel[length + 1];
    System.arraycopy(this.publishModels, 0, newPublishModels, 0, length);
    newPublishModels[length] = publishModel;
    this.publishModels = newPublishModels;
  }

  public void addSubscribeModel(SubscribeModel subscribeModel) {
    int length = this.subscribeModels.length;
    SubscribeModel[] newSubscribeModels = new SubscribeModel[length + 1];
    System.arraycopy(this.subscribeModels, 0, newSubscribeModels, 0, length);
    newSubscribeModels[length] = subscribeModel;
    this.subscribeModels = newSubscribeModels;
  }

  /**
   * @return Returns the implementation.
   */
  public String getImplementation() {
    return implementation;
  }

  public String getName() {
    // An agent without a name model reports the empty string, which then also becomes the
    // generated agent's name.
    if (this.nameModel == null) {
      return "";
    }
    return this.nameModel.getName();
  }

  /**
   * @return Returns the nameModel.
   */
  public NameModel getNameModel() {
    return nameModel;
  }

  /**
   * @return Returns the publishModels.
   */
  public PublishModel[] getPublishModels() {
    return this.publishModels;
  }

  /**
   * @return Returns the subscribeModels.
   */
  public SubscribeModel[] getSubscribeModels() {
    return this.subscribeModels;
  }

  /**
   * @param implementation
   *          The implementation to set.
   */
  public void setImplementation(String implementation) {
    this.implementation = implementation;
  }

  /**
   * @param nameModel
   *          The nameModel to set.
   */
  public void setNameModel(NameModel nameModel) {
    this.nameModel = nameModel;
  }

  /**
   * @param publishModels
   *          The publishModels to set.
   */
  public void setPublishModels(PublishModel[] publishModels) {
    this.publishModels = publishModels;
  }

  /**
   * @param subscribeModels
   *          The subscribeModels to set.
   */
  public void setSubscribeModels(SubscribeModel[] subscribeModels) {
    this.subscribeModels = subscribeModels;
  }

  /**
   * The model argument is passed unchanged to every child, and begin and end are called with it
   * rather than with this agent.
   */
  public void visitAgentTopic(Model model, TopicVisitor topicVisitor,
      boolean leaf, List variables) {
    Model tmodel = model;
    TopicVisitor ttopicVisitor = topicVisitor;
    // A null visitor makes this agent the top of the walk: it owns a new generator named after
    // itself, and that generator's endTopic prints the generated source.
    if (ttopicVisitor == null) {
      ttopicVisitor = new AgentGenerator(getName());
      ttopicVisitor.beginTopic(model);
      for (int i = 0; i < this.subscribeModels.length; i++) {
        this.subscribeModels[i].visitAgentTopic(tmodel, ttopicVisitor, leaf,
            variables);
      }
      for (int i = 0; i < this.publishModels.length; i++) {
        this.publishModels[i].visitAgentTopic(tmodel, ttopicVisitor, leaf,
            variables);
      }
      ttopicVisitor.endTopic(model);
    } else {
      for (int i = 0; i < this.subscribeModels.length; i++) {
        this.subscribeModels[i].visitAgentTopic(tmodel, ttopicVisitor, leaf,
            variables);
      }
      for (int i = 0; i < this.publishModels.length; i++) {
        this.publishModels[i].visitAgentTopic(tmodel, ttopicVisitor, leaf,
            variables);
      }
    }
  }

}
