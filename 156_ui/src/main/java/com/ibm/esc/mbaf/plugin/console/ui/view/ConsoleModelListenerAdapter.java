/*
 * Relays microbroker console model events to the view builder. Subscription and unsubscription
 * events become console lines, and topic or subscription changes rebuild the topics table. The
 * builder registers one instance on its model when the model is set and removes it when the model
 * is replaced.
 */
package com.ibm.esc.mbaf.plugin.console.ui.view;

import com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter;

/**
 * ConsoleModelListenerAdapter
 */
final class ConsoleModelListenerAdapter extends MicroBrokerConsoleListenerAdapter {

    final ConsoleViewBuilder viewBuilder;

    /**
     * Construct ConsoleModelListenerAdapter
     * 
     * @param builder ConsoleViewBuilder
     */
    ConsoleModelListenerAdapter(ConsoleViewBuilder builder) {
        viewBuilder = builder;
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter#subscribedToTopics(java.lang.String[],
     *      int[])
     */
    public void subscribedToTopics(String[] topics, int[] qualitiesOfService) {
        // Topics and qualities are paired by index, so both arrays need the same length. Each pair
        // is formatted and appended on the UI thread through asyncExec.
        viewBuilder.handleSubscribedToTopics(topics, qualitiesOfService);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter#subscriptionsChanged()
     */
    public void subscriptionsChanged() {
        // False skips asking the model to refresh again. Nothing happens while the topics pane is
        // hidden, and off the UI thread the rebuild is queued.
        viewBuilder.refreshTopics(false);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter#topicsChanged()
     */
    public void topicsChanged() {
        viewBuilder.refreshTopics(false);
    }

    /**
     * @see com.ibm.esc.mbaf.plugin.console.MicroBrokerConsoleListenerAdapter#unsubscribedFromTopics(java.lang.String[])
     */
    public void unsubscribedFromTopics(String[] topics) {
        // Writes one console line per topic name.
        viewBuilder.handleUnsubscribedFromTopics(topics);
    }
}
