package com.ibm.esc.util.ant.info;

import java.util.ArrayList;
import java.util.List;

/**
 * This model represents a topic in an Eclipse help topic database.
 */
public class TopicModel extends Model
{
   protected DataModel dataModel = null;
   protected NameModel nameModel = null;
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
      // Each call copies the whole array into one a slot longer, so adding n topics copies about
      // n²/2 elements. A null argument is stored as is.
      TopicModel[] newTopicModels = new TopicModel[length + 1];
      System.arraycopy(topicModels, 0, newTopicModels, 0, length);
      newTopicModels[length] = topicModel;
      topicModels = newTopicModels;
   }

   /**
    * Provides the data model of this topic model.
    * 
    * @return The data model or <b>null</b> if none is defined.
    */
   public DataModel getDataModel()
   {
      return dataModel;
   }

   /**
    * Provides the name of the topic.
    * 
    * @return The name or an empty string if no name model is defined.
    */
   public String getName()
   {
      return (nameModel == null) ? "" : nameModel.getName();
   }

   /**
    * Provides the name model of this topic model.
    * 
    * @return The name model or <b>null</b> if none is defined.
    */
   public NameModel getNameModel()
   {
      return nameModel;
   }

   /**
    * Provides the subordinate topics.
    * 
    * @return The array of subordinate topics.
    */
   public TopicModel[] getTopicModels()
   {
      // This is the internal array, not a copy. Writing into it changes this topic, but an array
      // returned before a later addTopicModel call does not show the added topic.
      return topicModels;
   }

   /**
    * Determines whether or not the topic name contains variable data.
    * 
    * @return <b>true</b> if the topic name contains variable data.
    */
   public boolean isVariable()
   {
      return (nameModel == null) ? false : nameModel.isVariable();
   }

   /**
    * Defines the data model of this topic model.
    * 
    * @param dataModel The data model to associate with this topic model.
    */
   public void setDataModel(DataModel dataModel)
   {
      this.dataModel = dataModel;
   }

   /**
    * Defines the name model of this topic model.
    * 
    * @param nameModel The name model to associate with this topic model.
    */
   public void setNameModel(NameModel nameModel)
   {
      this.nameModel = nameModel;
   }

   /**
    * Defines the topic models to associate with this topic model.
    * 
    * @param topicModels The subordinatetopic models.
    */
   public void setTopicModels(TopicModel[] topicModels)
   {
      // The given array is kept without copying. A later addTopicModel replaces it rather than
      // writing into it.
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
      // When a reference is set, this topic's own children are ignored and the referenced topic is
      // walked instead.
      if (referenceModel == null)
      {
         // Each top-level walk starts with a new path list. This topic, not its children, is the
         // model passed to handleTopic.
         ArrayList parents = new ArrayList();
         for (int i = 0; i < topicModels.length; i++)
            topicModels[i].visitTopic(this, topicVisitor, visitParent, parents);
      }
      else
      {
         // call the reference
         TopicModel tModel = (TopicModel) referenceModel;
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
      if (referenceModel == null)
      {
         int length = topicModels.length;
         // This topic is added before handleTopic is called so that it is the last element of the
         // array, as TopicVisitor requires.
         parents.add(this);
         // Leaves are always reported, and inner topics only when visitParent is false. For topic
         // A with children B and C, true gives [A,B] and [A,C], while false gives [A], [A,B] and
         // [A,C].
         if (length == 0 || !visitParent)
         {
            // notify the parents of this topic
            TopicModel[] aparents = new TopicModel[parents.size()];
            parents.toArray(aparents);
            topicVisitor.handleTopic(parent, aparents);
         }
         // call the children
         for (int i = 0; i < length; i++)
            topicModels[i].visitTopic(parent, topicVisitor, visitParent, parents);
         // Every add has a matching remove after the children, so sibling topics never see this
         // topic in their path.
         parents.remove(this);
      }
      else
      {
         // get the child and call it
         TopicModel tModel = (TopicModel) referenceModel;
         // The referencing topic is not added to the path. The referenced topic continues with the
         // same parent and list.
         tModel.visitTopic(parent, topicVisitor, visitParent, parents);
      }
   }
}
