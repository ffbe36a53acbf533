package com.ibm.esc.util.ant.info;

/**
 * This interface defines the methods used to handle topic models encountered
 * in topic databases.
 */
public interface TopicVisitor
{
   /**
    * Invoked when a topic is about to be visited.
    * 
    * @param model The model of the topic that is about to be visited.
    */
   public void beginTopic(Model model);

   /**
    * Invoked when a topic has been visited.
    * 
    * @param model The model of the topic that has been visited.
    */
   public void endTopic(Model model);

   /**
    * This method is invoked for each topic path.
    * 
    * @param model The model on which to invoke the visitor.
    * @param parents The array of parent topics.  This array includes the
    *   given topic model as its last element.
    */
   public void handleTopic(Model model, TopicModel[] parents);
}
