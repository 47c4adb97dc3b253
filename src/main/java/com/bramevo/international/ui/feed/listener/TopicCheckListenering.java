/*
 * Callback that receives the topic string chosen by the user.
 */
package com.bramevo.international.ui.feed.listener;

public interface TopicCheckListenering {
    void topicCheck(String topic);
}
