/*
 * Root of a parsed description holding topic groups and systems, from which topic walks start. The
 * add methods grow the arrays by copying. The two visitAgentTopic forms differ in who owns the
 * generator: with a visitor, one begin/end pair wraps every system's walk, and a single shared
 * variables list is passed down; without one, each system gets a null visitor and must start its
 * own walk. visitTopic forwards the visitor to each system.
 */
package com.ibm.esc.util.ant.info;

import java.util.ArrayList;

public class ImlModel
    extends Model
{

  protected TopicsModel[] topicsModels = new TopicsModel[0];

  protected SystemModel[] systemModels = new SystemModel[0];

  public void addSystemModel(SystemModel systemModel) {
    int length = systemModels.length;
    SystemModel[] newSystemModels = new SystemModel[length + 1];
    System.arraycopy(systemModels, 0, newSystemModels, 0, length);
    newSystemModels[length] = systemModel;
    this.systemModels = newSystemModels;
  }

  public void addTopicsModel(TopicsModel topicsModel) {
    int length = topicsModels.length;
    TopicsModel[] newTopicsModels = new TopicsModel[length + 1];
    System.arraycopy(topicsModels, 0, newTopicsModels, 0, length);
    newTopicsModels[length] = topicsModel;
    this.topicsModels = newTopicsModels;
  }

  /**
   * @return Returns the systemModels.
   */
  public SystemModel[] getSystemModels() {
    return systemModels;
  }

  /**
   * @return Returns the topicsModels.
   */
  public TopicsModel[] getTopicsModels() {
    return topicsModels;
  }

  /**
   * @param systemModels
   *          The systemModels to set.
   */
  public void setSystemModels(SystemModel[] systemModels) {
    this.systemModels = systemModels;
  }

  /**
   * @param topicModels
   *          The topicsModels to set.
   */
  public void setTopicsModels(TopicsModel[] topicModels) {
    topicsModels = topicModels;
  }

  public void visitAgentTopic(TopicVisitor topicVisitor, boolean leaf) {
    topicVisitor.beginTopic(this);
    ArrayList list = new ArrayList();
    for (int i = 0; i < systemModels.length; i++) {
      systemModels[i].visitAgentTopic(null, topicVisitor, leaf, list);
    }
    // End is called only after every system has been walked, so a generator sees all topics before
    // it emits output.
    topicVisitor.endTopic(this);
  }

  public void visitAgentTopic(boolean leaf) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < systemModels.length; i++) {
      // A null model and a null visitor are passed down, which moves ownership of any generator to
      // the systems below.
      systemModels[i].visitAgentTopic(null, null, leaf, list);
    }
  }

  /**
   * Visit All Topic Patterns.
   */
  public void visitTopic(TopicVisitor topicVisitor, boolean leaf) {
    ArrayList list = new ArrayList();
    for (int i = 0; i < systemModels.length; i++) {
      systemModels[i].visitTopic(topicVisitor, leaf);
    }
  }
}
