package com.ibm.esc.util.ant.info;

import java.util.ArrayList;
import java.util.List;

/**
 * This model provides the top level to an Eclipse help topic database.
 */
public class TopicsModel extends Model
{
   /**
    * Appended in the same way as TopicModel.addTopicModel: a full copy per call.
    */
   protected TopicModel[] topicModels = new TopicModel[0];

   /**
    * Adds an existing topic set to this topic set.
    * 
    * @param topicModel The topic details.
    */
   public void addTopicModel(TopicModel topicModel)
   {
      // append the given topic to the array of defined topics
      int length = topicModels.length;
      TopicModel[] newTopicModels = new TopicModel[length + 1];
      System.arraycopy(topicModels, 0, newTopicModels, 0, length);
      newTopicModels[length] = topicModel;
      topicModels = newTopicModels;
   }

   /**
    * Provides the subordinate topics.
    * 
    * @return The array of subordinate topics.
    */
   public TopicModel[] getTopicModels()
   {
      return topicModels;
   }

   /**
    * Defines the topic models to associate with this topic model.
    * 
    * @param topicModels The subordinatetopic models.
    */
   public void setTopicModels(TopicModel[] topicModels)
   {
      this.topicModels = topicModels;
   }

   /**
    * Invokes the given visitor on all topic models defined by this topic model
    * instance.
    * 
    * @param topicVisitor The visitor to invoke.
    * @param visitParent <code>true</code> to invoke the visitor only on leaf
    *           topics, <code>false</code> to invoke it on every topic.
    */
   public void visitTopic(TopicVisitor topicVisitor, boolean visitParent)
   {
      if (referenceModel == null)
      {
         ArrayList parents = new ArrayList();
         for (int i = 0; i < topicModels.length; i++)
            topicModels[i].visitTopic(this, topicVisitor, visitParent, parents);
      }
      else
      {
         // call the reference
         TopicsModel tModel = (TopicsModel) referenceModel;
         // Here the referenced model becomes the parent reported to the visitor. The four-argument
         // form keeps the referencing one instead.
         tModel.visitTopic(topicVisitor, visitParent);
      }
   }

   /**
    * Invokes the given visitor on all topic models defined by this topic model
    * instance.
    * 
    * @param parent The parent model.
    * @param topicVisitor The visitor to invoke.
    * @param visitParent <code>true</code> to invoke the visitor only on leaf
    *           topics, <code>false</code> to invoke it on every topic.
    * @param parents The list of all the parents of the currently visited
    *           topic
    */
   public void visitTopic(Model parent,
                          TopicVisitor topicVisitor,
                          boolean visitParent,
                          List parents)
   {
      // A null parent is replaced by this model so handleTopic always gets a model. A TopicsModel
      // never adds itself to the path, so paths start at its first-level topics.
      Model tmodel = parent==null? this:parent;
      if (referenceModel == null)
      {
         // call the children
         for (int i = 0; i < topicModels.length; i++)
            topicModels[i].visitTopic(tmodel, topicVisitor, visitParent, parents);
      }
      else
      {
         // get the child and call it
         TopicsModel tModel = (TopicsModel) referenceModel;
         // The non-null tmodel is passed on, so the referenced model keeps reporting the outermost
         // model as parent.
         tModel.visitTopic(tmodel, topicVisitor, visitParent, parents);
      }
   }
}
