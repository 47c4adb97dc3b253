/*
 * Binds NewsFeedPostFragment's views from an inflated layout into its fields and sends taps on
 * seven of them to the fragment's single onViewClicked(View), which must tell them apart by the
 * view it receives. The constructor resolves every view at once, so a missing id or a wrong view
 * type fails at creation. unbind reverses this by nulling the fragment's fields, then removing
 * each listener through the views kept in this object's own fields. unbind may run only once per
 * binding.
 */
package com.bramevo.international.ui.feed.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.ui.custom.KeyboardListenLinearLayout;
import com.bramevo.android.framework.ui.custom.SwitchPanelRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiEditText;
import com.bramevo.international.customview.emoji.view.EmojiKeyboardView;

public class NewsFeedPostFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null check is how a repeated unbind is detected.
     */
    public NewsFeedPostFragment target;
    /**
     * These seven fields each hold a clickable view paired with one listener set in the
     * constructor, so unbind can remove those listeners after the fragment's fields are gone.
     */
    public View viewCttLeftImg;
    public View viewIconFeedPhoto;
    public View viewIconFeedEmoji;
    public View viewTvFollow;
    public View viewOftenPhotoDelete;
    public View viewTvAddress;
    public View viewPreviewImg;

    @UiThread
    public NewsFeedPostFragment_ViewBinding(final NewsFeedPostFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType both finds and type-checks a view that gets no click handler; the
        // quoted text only names the field in the error thrown when the id is missing or the type
        // differs.
        target.tvWordCountTatle = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_word_count_tatle, "field 'tvWordCountTatle'", TextView.class);
        target.ivLinkImg = (ImageView) Utils.findRequiredViewAsType(source, R.id.iv_link_img, "field 'ivLinkImg'", ImageView.class);
        target.tvDescription = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvDomain = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_domain, "field 'tvDomain'", TextView.class);
        target.cvShareLink = (ShapeFrameLayout) Utils.findRequiredViewAsType(source, R.id.cv_share_link, "field 'cvShareLink'", ShapeFrameLayout.class);
        target.rvPtoto = (RecyclerView) Utils.findRequiredViewAsType(source, R.id.rv_ptoto, "field 'rvPtoto'", RecyclerView.class);
        target.etNewsFeed = (EmojiEditText) Utils.findRequiredViewAsType(source, R.id.et_news_feed, "field 'etNewsFeed'", EmojiEditText.class);
        target.tvWordCount = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_word_count, "field 'tvWordCount'", TextView.class);
        target.tvPhotoSwap = (TextView) Utils.findRequiredViewAsType(source, R.id.tv_photo_swap, "field 'tvPhotoSwap'", TextView.class);
        // Clickable views go through findRequiredView and then castView so the untyped view can be
        // kept for unbind; the message mentions the method as well because this id serves both the
        // field and the handler.
        View view = Utils.findRequiredView(source, R.id.preview_Img, "field 'mImgView' and method 'onViewClicked'");
        target.mImgView = (ImageView) Utils.castView(view, R.id.preview_Img, "field 'mImgView'", ImageView.class);
        this.viewPreviewImg = view;
        // DebouncingOnClickListener drops a tap that arrives while an earlier debounced tap is
        // still pending, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = (ShapeTextView) Utils.castView(view2, R.id.tv_address, "field 'tvAddress'", ShapeTextView.class);
        this.viewTvAddress = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.icon_feed_photo, "field 'iconFeedPhoto' and method 'onViewClicked'");
        target.iconFeedPhoto = (ImageView) Utils.castView(view3, R.id.icon_feed_photo, "field 'iconFeedPhoto'", ImageView.class);
        this.viewIconFeedPhoto = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.icon_feed_emoji, "field 'iconFeedEmoji' and method 'onViewClicked'");
        target.iconFeedEmoji = (ImageView) Utils.castView(view4, R.id.icon_feed_emoji, "field 'iconFeedEmoji'", ImageView.class);
        this.viewIconFeedEmoji = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // emoticonLayout, switchPanel and keyboardLinearLayout get no listener here; any wiring
        // between them is left to the fragment.
        target.emoticonLayout = (EmojiKeyboardView) Utils.findRequiredViewAsType(source, R.id.emoticon_layout, "field 'emoticonLayout'", EmojiKeyboardView.class);
        target.switchPanel = (SwitchPanelRelativeLayout) Utils.findRequiredViewAsType(source, R.id.switch_panel, "field 'switchPanel'", SwitchPanelRelativeLayout.class);
        target.keyboardLinearLayout = (KeyboardListenLinearLayout) Utils.findRequiredViewAsType(source, R.id.keyboardLinearLayout, "field 'keyboardLinearLayout'", KeyboardListenLinearLayout.class);
        View view5 = Utils.findRequiredView(source, R.id.ctt_left_img, "field 'cttLeftImg' and method 'onViewClicked'");
        target.cttLeftImg = (ImageView) Utils.castView(view5, R.id.ctt_left_img, "field 'cttLeftImg'", ImageView.class);
        this.viewCttLeftImg = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
        target.tvFollow = (ShapeTextView) Utils.castView(view6, R.id.tv_follow, "field 'tvFollow'", ShapeTextView.class);
        this.viewTvFollow = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llPhotosShow = (LinearLayout) Utils.findRequiredViewAsType(source, R.id.ll_photos_show, "field 'llPhotosShow'", LinearLayout.class);
        View view7 = Utils.findRequiredView(source, R.id.often_photo_delete, "field 'oftenPhotoDelete' and method 'onViewClicked'");
        target.oftenPhotoDelete = (ImageView) Utils.castView(view7, R.id.often_photo_delete, "field 'oftenPhotoDelete'", ImageView.class);
        this.viewOftenPhotoDelete = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shapeVideo = (ShapeFrameLayout) Utils.findRequiredViewAsType(source, R.id.shape_video, "field 'shapeVideo'", ShapeFrameLayout.class);
        // keyboardView is kept as a plain View, so no type check is made for it.
        target.keyboardView = Utils.findRequiredView(source, R.id.keyboard_view, "field 'keyboardView'");
    }

    @Override
    @CallSuper
    public void unbind() {
        NewsFeedPostFragment target = this.target;
        if (target == null) {
            // The first unbind nulls target, so a second call throws here before any field is
            // touched.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // All 22 fields set in the constructor are nulled, so the fragment holds none of the bound
        // views afterwards.
        target.tvWordCountTatle = null;
        target.ivLinkImg = null;
        target.tvDescription = null;
        target.tvDomain = null;
        target.cvShareLink = null;
        target.rvPtoto = null;
        target.etNewsFeed = null;
        target.tvWordCount = null;
        target.tvPhotoSwap = null;
        target.mImgView = null;
        target.tvAddress = null;
        target.iconFeedPhoto = null;
        target.iconFeedEmoji = null;
        target.emoticonLayout = null;
        target.switchPanel = null;
        target.keyboardLinearLayout = null;
        target.cttLeftImg = null;
        target.tvFollow = null;
        target.llPhotosShow = null;
        target.oftenPhotoDelete = null;
        target.shapeVideo = null;
        target.keyboardView = null;
        // Listeners are removed through this object's own copies because the fragment's fields
        // were just cleared; removing each one also drops its captured reference to the fragment.
        this.viewPreviewImg.setOnClickListener(null);
        this.viewPreviewImg = null;
        this.viewTvAddress.setOnClickListener(null);
        this.viewTvAddress = null;
        this.viewIconFeedPhoto.setOnClickListener(null);
        this.viewIconFeedPhoto = null;
        this.viewIconFeedEmoji.setOnClickListener(null);
        this.viewIconFeedEmoji = null;
        this.viewCttLeftImg.setOnClickListener(null);
        this.viewCttLeftImg = null;
        this.viewTvFollow.setOnClickListener(null);
        this.viewTvFollow = null;
        this.viewOftenPhotoDelete.setOnClickListener(null);
        this.viewOftenPhotoDelete = null;
    }
}
