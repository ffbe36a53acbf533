/*
 * Model node with a method string and two child arrays, one of TopicModel and one of TopicsModel
 * entries. Each add method replaces its array with a copy one slot longer, so children stay in the
 * order they were added. visitAgentTopic hands the same visitor, owner model, local flag and name
 * list to every TopicModel child first and then to every TopicsModel child.
 */
package com.ibm.esc.util.ant.info;

import java.util.List;

public class PublishModel extends Model {
    protected String method;
    protected TopicModel[] topicModels;
    protected TopicsModel[] topicsModels;

    public PublishModel() {
        super();

        // The arrays start empty rather than null, so visiting a fresh model loops zero times.
        method = null;
        topicModels = new TopicModel[0];
        topicsModels = new TopicsModel[0];
    }

    public void addTopicModel(TopicModel model) {
        int tl = topicModels.length;
        TopicModel[] models = new TopicModel[tl + 1];

        // With two children, tl is 2: both are copied into slots 0 and 1 and the new one lands in
        // slot 2.
        System.arraycopy(topicModels, 0, models, 0, tl);

        models[tl] = model;
        topicModels = models;
    }

    public void addTopicsModel(TopicsModel model) {
        int tl = topicsModels.length;
        TopicsModel[] models = new TopicsModel[tl + 1];

        System.arraycopy(topicsModels, 0, models, 0, tl);

        models[tl] = model;
        topicsModels = models;
    }

    public String getMethod() {
        return method;
    }

    public TopicModel[] getTopicModels() {
        return topicModels;
    }

    public TopicsModel[] getTopicsModels() {
        return topicsModels;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setTopicModels(TopicModel[] topicModels) {
        this.topicModels = topicModels;
    }

    public void setTopicsModels(TopicsModel[] topicsModels) {
        this.topicsModels = topicsModels;
    }

    /**
     * Visits all topics, using this model as the owner when none is given.
     */
    public void visitAgentTopic(Model model, TopicVisitor visitor, boolean local, List topicNames) {
        Model useModel = model;

        if (useModel == null) {
            useModel = this;
        }

        for (int i = 0; i < topicModels.length; i++) {
            topicModels[i].visitTopic(useModel, visitor, local, topicNames);
        }

        for (int i = 0; i < topicsModels.length; i++) {
            topicsModels[i].visitTopic(useModel, visitor, local, topicNames);
        }
    }
}
