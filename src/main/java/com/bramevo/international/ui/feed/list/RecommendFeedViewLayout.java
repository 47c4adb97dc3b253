/*
 * Builds a recommendation card from the ViewFeedRecommendLayoutBinding layout, with a plain
 * TextView added into its content container for the feed's text. Every constructor runs initView,
 * and setData then fills the avatar, name, distance, exposure count and follow button from one
 * feed and sets the tap. Each setData call with a non-null feed overwrites what the last one set,
 * so a recycled card shows only its new feed.
 */
package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.module.svgaplayer.SVGAParser;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ViewFeedRecommendLayoutBinding;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;

/**
 * A recommendation card in the feed list (a live or a chat room, rec_type): the user's avatar and
 * name, the feed's text and the follow state; a tap opens the user's profile (for a live, on to
 * the live room).
 */
public class RecommendFeedViewLayout extends RelativeLayout {

    public ViewFeedRecommendLayoutBinding binding;
    /**
     * Added once in initView; setData only changes its text.
     */
    private TextView contentView;

    public RecommendFeedViewLayout(Context context) {
        super(context);
        initView();
    }

    public RecommendFeedViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecommendFeedViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // attachToRoot is true, so the inflated layout becomes a child of this view.
        binding = ViewFeedRecommendLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        contentView = new TextView(getContext());
        binding.mContentAttention.addView(contentView);
    }

    public void setData(IRequestHost host, final BluedIngSelfFeed item, SVGAParser svgaParser) {
        // A null feed leaves the card showing whatever it showed before.
        if (item == null) {
            return;
        }
        ImageLoader.url(host, item.user_avatar).placeholder(R.drawable.icon_feed_user_bg_new).circle().into(binding.headerView);
        binding.headerViewSvg.setVisibility(View.GONE);
        // The note, when present, stands in for the user name.
        binding.nameView.setText(TextUtils.isEmpty(item.note) ? item.user_name : item.note);
        binding.timeView.setText(item.distance == null ? "" : item.distance);
        binding.userProfileInfo.setVisibility(View.GONE);
        // Exposure shows only when positive; 0 leaves the count blank.
        binding.tvCount.setText(item.exposure > 0 ? String.valueOf(item.exposure) : "");
        // Relationship "1" or "3" hides the follow button; any other value, null included, shows
        // it.
        boolean followed = "1".equals(item.relationship) || "3".equals(item.relationship);
        binding.tvFollowShape.setVisibility(followed ? View.GONE : View.VISIBLE);
        contentView.setText(item.feed_content == null ? "" : item.feed_content);
        binding.getRoot().setOnClickListener(v -> {
            // Without a uid a tap does nothing; the third argument is true only when rec_type is
            // "live".
            if (!TextUtils.isEmpty(item.feed_uid)) {
                ProfileFragment.showFromUid(getContext(), item.feed_uid, "live".equals(item.rec_type), 205);
            }
        });
    }
}
