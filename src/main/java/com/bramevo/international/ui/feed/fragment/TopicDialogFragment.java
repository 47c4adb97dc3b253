/*
 * Fills the shared picker with topics. With no words it asks for the first page of hot topics,
 * with words it searches topics; both ask for PAGE_SIZE rows. Responses go through showItems, rows
 * read "#name", and a pick hands the topic's name to the listener given to show.
 */
package com.bramevo.international.ui.feed.fragment;

import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.international.ui.feed.listener.TopicCheckListenering;
import com.bramevo.international.ui.feed.model.BluedTopic;
import com.bramevo.international.ui.feed.model.BluedTopicExtra;
import com.bramevo.international.ui.feed.utils.FeedHttpUtils;

/** Picks a topic for a post: the popular topics, or the ones whose name holds the words typed. */
public class TopicDialogFragment extends PickDialogFragment<BluedTopic> {
    /**
     * Rows per request; both requests ask for page 1 only.
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Set only in show; onPicked checks it for null before using it.
     */
    private TopicCheckListenering listener;

    public static void show(FragmentManager manager, TopicCheckListenering listener) {
        TopicDialogFragment fragment = new TopicDialogFragment();
        fragment.listener = listener;
        fragment.show(manager, "TopicDialogFragment");
    }

    @Override
    protected void load(String key) {
        BluedUIHttpResponse<BluedEntity<BluedTopic, BluedTopicExtra>> response =
                new BluedUIHttpResponse<BluedEntity<BluedTopic, BluedTopicExtra>>(getFragmentActive()) {
                    @Override
                    public void onUIUpdate(BluedEntity<BluedTopic, BluedTopicExtra> entity) {
                        // A null entity clears the list, since showItems treats null as empty.
                        showItems(entity == null ? null : entity.data);
                    }
                };
        // An empty key, from the first load or a cleared search bar, means the hot list.
        if (TextUtils.isEmpty(key)) {
            FeedHttpUtils.getHotTopicList(getContext(), response, "1", String.valueOf(PAGE_SIZE), getFragmentActive());
        } else {
            FeedHttpUtils.getTopicSearch(response, 1, PAGE_SIZE, key, getFragmentActive());
        }
    }

    @Override
    protected CharSequence rowText(BluedTopic topic) {
        return "#" + topic.name;
    }

    @Override
    protected void onPicked(BluedTopic topic) {
        if (listener != null) {
            listener.topicCheck(topic.name);
        }
    }
}
