/*
 * Turns the subscription topics met during a model walk into Java source for an agent class. A
 * walker calls beginTopic once to set the Name and Package entities, then handleTopic for each
 * topic path, and finally endTopic, which fills the template entities and emits a fixed sequence
 * of class templates. The kept paths are walked twice, once for the subscription table and once
 * for the dispatch code, and the formatted source is printed to standard output rather than saved.
 */
package com.ibm.esc.util.ant.info;

import java.util.ArrayList;

public class AgentGenerator
    extends Generator
    implements TopicVisitor
{

  /**
   * Kept topic names, separated by ",\t//\r\n" so that each name sits on its own line of the
   * generated list.
   */
  protected StringBuffer topicBuffer = new StringBuffer(1024);

  /**
   * Decides whether a separator must go before the next name, so the first name has none.
   */
  protected int topicCount = 0;

  /**
   * Each element is a TopicModel[] path from root to leaf, stored as passed in; its list index
   * becomes SubscriptionTopicIndex in both the table and the dispatch output.
   */
  protected ArrayList subscriptions = new ArrayList();

  public AgentGenerator() {
    super();
  }

  /**
   * @param name
   */
  public AgentGenerator(String name) {
    super(name);
  }

  public void beginTopic(Model model) {
    addEntity("Name", this.name);
    addEntity("Package", getPackageFromClassName(this.name));
  }

  public void endTopic(Model model) {
    // This closing line is always appended, so with no topics the entity holds only it.
    topicBuffer.append("\t//\r\n");
    addEntity("SubscriptionTopics", topicBuffer.toString());
    // Output Agent
    templateClass("AgentBegin");
    // Output Subscriptions
    int length = subscriptions.size();
    for (int i = 0; i < length; i++) {
      addEntity("SubscriptionTopicIndex", i);
      TopicModel[] topicModels = (TopicModel[]) subscriptions.get(i);
      String name = getName(topicModels);
      addEntity("SubscriptionTopic", name);
      // For example "myTopic_value" becomes "my topicvalue": the camel-case break gets a space,
      // the underscore is dropped and all is lower case.
      addEntity("SubscriptionTopicBetter", parameterName(name, false));
      templateClass("SubscriptionTopicIndex");
    }
    templateClass("Subscriptions");
    // Output Dispatch
    templateClass("DispatchBegin"); // Start Dispatch
    for (int i = 0; i < length; i++) {
      addEntity("SubscriptionTopicIndex", i);
      TopicModel[] topicModels = (TopicModel[]) subscriptions.get(i);
      String name = getName(topicModels);
      // Built from the last methodSize parts only, so paths that share those parts get the same
      // method name.
      String methodName = getMethodName(topicModels);
      addEntity("SubscriptionTopic", name);
      addEntity("SubscriptionTopicBetter", parameterName(name, false));
      addEntity("Method", methodName);
      templateClass("Dispatch");
    }
    templateClass("DispatchEnd"); // End Dispatch
    // Close off Agent
    templateClass("AgentEnd");
    // Reformat
    String source = getStringWriter().toString();
    source = formatJava(source);
    // Print the generated source
    System.out.println(source);
  }

  public ArrayList getSubscriptions() {
    return subscriptions;
  }

  public void handleTopic(Model model, TopicModel[] topicModels) {
    if (model instanceof SubscribeModel) {
      // Only subscribe paths whose last part carries a data model are kept; an empty path array
      // would fail here.
      TopicModel leaf = topicModels[topicModels.length - 1];
      DataModel dataModel = leaf.getDataModel();
      if (dataModel != null) {
        // Collect the topic names for the generated subscription list
        if (topicCount > 0) {
          topicBuffer.append(",\t//\r\n");
        }
        String name = getName(topicModels);
        topicBuffer.append(name);
        subscriptions.add(topicModels);
        topicCount++;
      }
    }
  }

  public void setSubscriptions(ArrayList subscriptions) {
    this.subscriptions = subscriptions;
  }
}
