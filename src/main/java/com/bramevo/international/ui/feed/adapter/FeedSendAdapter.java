/*
 * Keeps a list of posts being sent in step with state events heard on the "feed_add_refresh" bus.
 * onFeedState inserts, replaces or removes the matching entry and redraws, and getView draws each
 * entry as a sending or failed row. The observer is registered in the constructor without a
 * lifecycle, so it stays registered until releaseView is called. The list is private to this
 * adapter, and only these events and the delete button change it.
 */
package com.bramevo.international.ui.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.lifecycle.Observer;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ItemFeedSendProgressViewBinding;
import com.bramevo.international.ui.feed.model.BluedFeedRefreshModel;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's posts on their way to the server, above the feed: each is told on "feed_add_refresh"
 * with its state (0 and 1 under way, 3 failed, 2 published, which takes it off the list). A failed
 * post can be dropped with its delete button.
 */
public class FeedSendAdapter extends BaseAdapter {
    public static final String KEY_FEED_ADD_REFRESH = "feed_add_refresh";

    private final Context context;
    private final IRequestHost requestHost;
    /**
     * Newest first, since new posts are inserted at index 0.
     */
    private final List<BluedFeedRefreshModel> sending = new ArrayList<>();
    /**
     * One observer instance is kept in a field, so releaseView removes the same object that was
     * registered.
     */
    private final Observer<BluedFeedRefreshModel> observer = this::onFeedState;

    public FeedSendAdapter(Context context, IRequestHost requestHost) {
        this.context = context;
        this.requestHost = requestHost;
        LiveEventBus.get(KEY_FEED_ADD_REFRESH, BluedFeedRefreshModel.class).observeForever(observer);
    }

    void onFeedState(BluedFeedRefreshModel model) {
        // Events that carry no post are ignored.
        if (model == null || model.bluedIngSelfFeed == null) {
            return;
        }
        int index = indexOf(model.bluedIngSelfFeed);
        // State 2 removes the entry if it is listed; a published post that was never listed is not
        // added.
        if (model.FeedState == 2) {
            if (index >= 0) {
                sending.remove(index);
            }
        } else if (index >= 0) {
            sending.set(index, model);
        } else {
            // A post not yet listed goes to the top. An event for a listed post replaces it in
            // place, so a row keeps its position while its state changes, for example from 1 to 3.
            sending.add(0, model);
        }
        notifyDataSetChanged();
    }

    private int indexOf(BluedIngSelfFeed feed) {
        for (int i = 0; i < sending.size(); i++) {
            BluedIngSelfFeed item = sending.get(i).bluedIngSelfFeed;
            // A post matches if it is the same object or has an equal non-empty feed_id. A post
            // without an id matches only itself, so a copy without an id is added as a new row.
            if (item == feed || (!TextUtils.isEmpty(feed.feed_id) && feed.feed_id.equals(item.feed_id))) {
                return i;
            }
        }
        return -1;
    }

    /** Stops hearing the posts' states; the page's view is gone. */
    public void releaseView() {
        LiveEventBus.get(KEY_FEED_ADD_REFRESH, BluedFeedRefreshModel.class).removeObserver(observer);
    }

    @Override
    public int getCount() {
        return sending.size();
    }

    @Override
    public BluedFeedRefreshModel getItem(int position) {
        return sending.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id shifts whenever an entry is added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again rather than inflated anew.
        ItemFeedSendProgressViewBinding binding = convertView == null
                ? ItemFeedSendProgressViewBinding.inflate(LayoutInflater.from(context), parent, false)
                : ItemFeedSendProgressViewBinding.bind(convertView);
        final BluedFeedRefreshModel model = getItem(position);
        BluedIngSelfFeed feed = model.bluedIngSelfFeed;
        // Shows the post's first picture, or the author's avatar when the post has none.
        String picture = feed.feed_pics != null && feed.feed_pics.length > 0 ? feed.feed_pics[0] : feed.user_avatar;
        if (!TextUtils.isEmpty(picture)) {
            ImageLoader.url(requestHost, picture).into(binding.headerView);
        }
        binding.contentView.setText(feed.feed_content);
        // Any state other than 3 is drawn as sending: the progress views are shown and the buttons
        // are hidden.
        boolean failed = model.FeedState == 3;
        binding.progressBar.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.imgAnimSending.setVisibility(failed ? View.GONE : View.VISIBLE);
        binding.imgSuccess.setVisibility(View.GONE);
        binding.sendState.setText(failed ? R.string.operate_fail : R.string.state_sending);
        binding.btnLayout.setVisibility(failed ? View.VISIBLE : View.GONE);
        binding.sendBtn.setVisibility(View.GONE);
        binding.delBtn.setOnClickListener(v -> {
            // Removes the entry by the object bound to this row, not by position, so it is the
            // right entry even if the list has changed since the row was drawn.
            sending.remove(model);
            notifyDataSetChanged();
        });
        return binding.getRoot();
    }
}
