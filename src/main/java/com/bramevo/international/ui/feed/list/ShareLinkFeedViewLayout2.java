/*
 * Adds a link preview to the common feed row. Each constructor runs initLinkViews, which inflates
 * the link block into the row's content area and keeps its image, description and domain views.
 * setLink later fills those views from a FeedShare, and setOnShareLinkClickListener attaches to
 * the same block. Both therefore depend on the constructor having run first.
 */
package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.feed.model.FeedShare;

/**
 * A feed row with a shared web link under the text: the link's picture, description and domain.
 */
public class ShareLinkFeedViewLayout2 extends CommonFeedViewLayout2 {

    public FrameLayout shareLinkLayout;
    public ImageView shareLinkImage;
    public TextView shareLinkDescription;
    public TextView domainView;

    public ShareLinkFeedViewLayout2(Context context) {
        super(context);
        initLinkViews();
    }

    public ShareLinkFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initLinkViews();
    }

    public ShareLinkFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLinkViews();
    }

    public final void initLinkViews() {
        // The block is inflated without a parent, so the layout params on its XML root are not
        // applied; the next step sets full width and wrap-content height explicitly.
        shareLinkLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_attention_share_link, null);
        shareLinkLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // The block goes into the content area that the parent class provides. The view lookups
        // that follow search only this block.
        getContent_Attention().addView(shareLinkLayout);
        shareLinkImage = shareLinkLayout.findViewById(R.id.iv_share_link_img);
        shareLinkDescription = shareLinkLayout.findViewById(R.id.tv_share_link_description);
        domainView = shareLinkLayout.findViewById(R.id.tv_share_link_domain);
    }

    public void setOnShareLinkClickListener(OnClickListener l) {
        shareLinkLayout.setOnClickListener(l);
    }

    /** The link's first picture (also what a share of the row sends), description and domain. */
    public void setLink(IRequestHost host, LoadOptions options, FeedShare link) {
        // An empty string stands in when thumb is null or empty, so the loader is still called
        // with the placeholder. For example, thumb [a, b] loads a.
        String imageUrl = link.thumb != null && !link.thumb.isEmpty() ? link.thumb.get(0) : "";
        // If options is null, the row falls back to the feed's default picture resource.
        int placeholder = options != null ? options.defaultImageResId : R.drawable.icon_feed_item_def_pics;
        ImageLoader.url(host, imageUrl).placeholder(placeholder).into(shareLinkImage);
        // The URL is kept as the tag of the parent's share block so the share action can read it
        // back from there.
        getLl_details_share().setTag(imageUrl);
        shareLinkDescription.setText(link.description);
        domainView.setText(link.domain);
    }
}
