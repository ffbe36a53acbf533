/*
 * Root node of the model, holding the agents, the top-level TopicModel and TopicsModel children
 * and an optional name model, and starting each generation pass. visitTopic always runs its own
 * InterfaceGenerator over the topic children. The two-argument visitAgentTopic brackets a walk of
 * every agent between the visitor's beginTopic and endTopic, and the one-argument form walks the
 * agents with no visitor. The four-argument form forwards to the agents, or gives each agent its
 * own AgentGenerator when no visitor is given. Each top-level pass creates one new name list
 * shared by all children of that pass.
 */
package com.ibm.esc.util.ant.info;

import java.util.ArrayList;
import java.util.List;

public class SystemModel extends Model {
    protected TopicsModel[] topicsModels;
    protected TopicModel[] topicModels;
    protected AgentModel[] agentModels;
    protected NameModel nameModel;

    public SystemModel() {
        super();

        topicsModels = new TopicsModel[0];
        topicModels = new TopicModel[0];
        agentModels = new AgentModel[0];
        nameModel = null;
    }

    /**
     * Agents are visited in the order they were added here, since each call appends to a copy one
     * slot longer.
     */
    public void addAgentModel(AgentModel model) {
        int tl = agentModels.length;
        AgentModel[] models = new AgentModel[tl + 1];

        System.arraycopy(agentModels, 0, models, 0, tl);

        models[tl] = model;
        agentModels = models;
    }

    public void addTopicModel(TopicModel model) {
        int tl = topicModels.length;
        TopicModel[] models = new TopicModel[tl + 1];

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

    public AgentModel[] getAgentModels() {
        return agentModels;
    }

    public String getName() {
        // Returning an empty name when no name model is set keeps InterfaceGenerator from getting
        // null here. A set model whose name was never set still yields null.
        if (nameModel == null) {
            return "";
        }

        return nameModel.getName();
    }

    public NameModel getNameModel() {
        return nameModel;
    }

    public TopicModel[] getTopicModels() {
        return topicModels;
    }

    public TopicsModel[] getTopicsModels() {
        return topicsModels;
    }

    public void setAgentModels(AgentModel[] agentModels) {
        this.agentModels = agentModels;
    }

    public void setNameModel(NameModel nameModel) {
        this.nameModel = nameModel;
    }

    public void setTopicModels(TopicModel[] topicModels) {
        this.topicModels = topicModels;
    }

    public void setTopicsModels(TopicsModel[] topicsModels) {
        this.topicsModels = topicsModels;
    }

    public void visitAgentTopic(TopicVisitor visitor, boolean local) {
        visitor.beginTopic(this);

        // One list serves the whole pass and is handed to each agent in turn, so all agents of the
        // pass work on the same list.
        ArrayList against = new ArrayList();

        for (int i = 0; i < agentModels.length; i++) {
            agentModels[i].visitAgentTopic(null, visitor, local, against);
        }
        visitor.endTopic(this);
    }

    public void visitAgentTopic(boolean local) {
        ArrayList against = new ArrayList();

        for (int i = 0; i < agentModels.length; i++) {
            // A null visitor is passed down, so nothing here calls beginTopic or endTopic.
            agentModels[i].visitAgentTopic(null, null, local, against);
        }
    }

    /**
     * Without a visitor, each agent is visited by its own AgentGenerator.
     */
    public void visitAgentTopic(Model model, TopicVisitor visitor, boolean local, List topicNames) {
        Model useModel = model;
        TopicVisitor useVisitor = visitor;

        // Here begin and end run once per agent rather than once for the whole pass.
        if (useVisitor == null) {
            for (int i = 0; i < agentModels.length; i++) {
                AgentModel agentModel = agentModels[i];
                AgentGenerator generator = new AgentGenerator(agentModel.getName());

                generator.beginTopic(this);

                agentModel.visitAgentTopic(useModel, generator, local, topicNames);
                generator.endTopic(this);
            }

            // Stops here so the agents are not walked a second time with the null visitor below.
            return;
        }

        for (int i = 0; i < agentModels.length; i++) {
            agentModels[i].visitAgentTopic(useModel, useVisitor, local, topicNames);
        }

    }

    /**
     * Generates the topic interface; the given visitor is not used.
     */
    public void visitTopic(TopicVisitor visitor, boolean local) {
        TopicVisitor generator = new InterfaceGenerator(getName());

        generator.beginTopic(this);

        ArrayList against = new ArrayList();

        // TopicsModel children reach the generator before TopicModel children, each with null as
        // the owner model.
        for (int i = 0; i < topicsModels.length; i++) {
            topicsModels[i].visitTopic(null, generator, local, against);
        }

        for (int i = 0; i < topicModels.length; i++) {
            topicModels[i].visitTopic(null, generator, local, against);
        }
        // endTopic prints the finished interface, so it must come after both loops.
        generator.endTopic(this);
    }
}
