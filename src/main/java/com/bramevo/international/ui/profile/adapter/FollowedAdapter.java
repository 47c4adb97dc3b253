package com.bramevo.international.ui.profile.adapter;

import android.app.Activity;

import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;

import java.util.List;

/**
 * The row adapter of the fans and follows pages (FansChildFragment, FocusChildFragment): the fans
 * list adapter with the sort tag, for the list named by listType ("fans" or "follow").
 */
public class FollowedAdapter extends FansSubAdapter {
    public final String listType;

    public FollowedAdapter(Activity context, IRequestHost requestHost, String listType) {
        super(context, requestHost);
        this.listType = listType;
    }

    /** The rows shown, read with setFeedItems as one property (feedItems) by the pages. */
    public List<BluedRecommendUsers> getFeedItems() {
        return mData;
    }
}
