/*
 * Adds a link-preview block, made of a banner image, a description and a domain, to the base
 * layout's content container during construction. The banner's height is fixed from the screen
 * width so every preview has the same shape. Getters expose the three views for AttentionHelper to
 * fill, and the whole block can take one click listener.
 */
package com.bramevo.international.ui.feed.bizview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;

public class AttentionShareLinkView extends AbsAttentionLayout {

    public FrameLayout shareLinkLayout;
    public ImageView shareLinkImage;
    public TextView shareLinkDescription;
    public TextView domainView;

    public AttentionShareLinkView(Context context) {
        // Each constructor builds the preview right after super, which requires the content
        // container to exist once the base constructor returns.
        super(context);
        initViews2();
    }

    public AttentionShareLinkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews2();
    }

    public AttentionShareLinkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews2();
    }

    public ImageView getIvShareLinkImg() {
        return shareLinkImage;
    }

    public FrameLayout getShareLink() {
        return shareLinkLayout;
    }

    public TextView getTvShareLinkDescription() {
        return shareLinkDescription;
    }

    public TextView getTvShareLinkDomain() {
        return domainView;
    }

    public final void initViews2() {
        // Inflated without a parent, so the layout params are set explicitly before adding it to
        // the container.
        shareLinkLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.view_attention_share_link, null);
        LinearLayout.LayoutParams loParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        shareLinkLayout.setLayoutParams(loParams);
        getContent_Attention().addView(shareLinkLayout);

        // The lookups run through this view's hierarchy, so they only find the preview's children
        // after the addView above.
        shareLinkImage = (ImageView) findViewById(R.id.iv_share_link_img);
        shareLinkDescription = (TextView) findViewById(R.id.tv_share_link_description);
        domainView = (TextView) findViewById(R.id.tv_share_link_domain);

        // The cast requires the image's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) getIvShareLinkImg().getLayoutParams();
        // Banner height is 32/69 of the screen width minus 24dp, multiplied before dividing to
        // keep integer precision. On a 1080px screen at density 3, (1080 - 72) * 32 / 69 = 467px.
        param.height = (AppInfo.screenWidthForPortrait - UiUtils.dip2px(getContext(), 24)) * 32 / 69;
        getIvShareLinkImg().setLayoutParams(param);
    }

    public void setOnShareLinkClickListener(OnClickListener l) {
        // Must be called after construction, since shareLinkLayout is created in initViews2.
        shareLinkLayout.setOnClickListener(l);
    }

}
