package com.bramevo.international.ui.feed.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.BluedIngWaterfallFeed;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

/**
 * The posts of a topic's page: each post's first picture (a video's cover), marked when it is a
 * video or has more pictures.
 */
public class TopicDetailsFeedAdapter extends BaseQuickAdapter<BluedIngWaterfallFeed, BaseViewHolder> {
    private final Context context;
    private final IRequestHost requestHost;
    /** The topic whose posts these are. */
    private final String topic;

    public TopicDetailsFeedAdapter(Context context, IRequestHost requestHost, String topic) {
        super(R.layout.item_topic_feed_grid);
        this.context = context;
        this.requestHost = requestHost;
        this.topic = topic;
    }

    @Override
    protected void convert(BaseViewHolder helper, BluedIngWaterfallFeed item) {
        ImageView photoView = helper.getView(R.id.photo_view);
        ImageView markView = helper.getView(R.id.iv_mark);
        String picture = null;
        if (item.feed_is_voice != 0 && item.feed_videos != null && !item.feed_videos.isEmpty()) {
            picture = item.feed_videos.get(0).getCover();
        } else if (item.feed_pic != null && item.feed_pic.length > 0) {
            picture = item.feed_pic[0];
        }
        if (picture == null) {
            photoView.setImageResource(R.drawable.topic_zhanwei);
        } else {
            ImageLoader.url(requestHost, picture).placeholder(R.drawable.topic_zhanwei).into(photoView);
        }
        if (item.feed_is_voice != 0) {
            markView.setVisibility(View.VISIBLE);
            markView.setImageResource(R.drawable.icon_topic_video);
        } else if (item.has_more_pic == 1) {
            markView.setVisibility(View.VISIBLE);
            markView.setImageResource(R.drawable.icon_topic_more_pics);
        } else {
            markView.setVisibility(View.GONE);
        }
    }
}
