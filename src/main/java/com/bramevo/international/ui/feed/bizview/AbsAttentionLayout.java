/*
 * A social-feed post card: it inflates one shared layout into itself, looks up its child views
 * once into public fields, and hands them out through getters and visibility or listener setters.
 * The only behaviour of its own is the like toggle and the expand/collapse of the post text. The
 * like toggle keeps `isSelect`, the heart colour and the count text in step. It blocks taps while
 * `isLikeAnimating` is set. Expanding and collapsing use `isOpen` and the label of `moreTextView`.
 * `expendedText` and the more-text click handler both read and write these, so they must stay
 * consistent.
 */
package com.bramevo.international.ui.feed.bizview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.international.R;
import com.bramevo.international.customview.TextViewFixTouchForDynamic;

public class AbsAttentionLayout extends LinearLayout {
    /**
     * Resource ids for the heart icon and count colour in each like state. `showLikedState` and
     * `showUnlikedState` read them each time they run, so replacing them changes only later state
     * changes.
     */
    public int default_unSelect_Drawable = R.drawable.icon_feed_unlike;
    public int default_unSelect_Color = R.color.feed_divided_line_color;
    public int default_select_Drawable = R.drawable.icon_feed_liked;
    public int default_select_Color = R.color.common_blue;

    /**
     * Current like state. Only the show methods and `changeLikeButtonSelect` write it. The click
     * handler reads it after toggling to choose between +1 and -1.
     */
    public boolean isSelect = false;
    /**
     * True while the post text is shown in full. `expendedText` sets it, and the more-text click
     * handler sets or clears it.
     */
    public boolean isOpen = false;

    /**
     * Set when the like animation starts and cleared only when the large overlay animation ends.
     * While true, taps on the like area are ignored.
     */
    public boolean isLikeAnimating = false;

    public View rootView;
    public LinearLayout typeLayout;
    public TextView typeView;
    public ImageView typeIcon;
    public RelativeLayout titleLayout;
    public ImageView headerView;
    public ImageView onlineIcon;
    public ImageView faceVerifyIcon;
    public ImageView verifyIcon;
    public ImageView verifyStarIcon;
    public ImageView festivalIcon;
    public TextView nameView;
    public TextView locationView;
    public LinearLayout locationLayout;
    public TextView followView;
    public ImageView pointIcon;
    public TextView followShapeView;
    public TextView timeView;
    // 更多
    public ImageView reportIcon;
    public LinearLayout reportLayout;
    // 文字
    public LinearLayout contentLayout;
    public TextViewFixTouchForDynamic contentView;
    public TextView moreTextView;
    // 文字翻译前的分割线
    public LinearLayout translateLineLayout;
    // 翻译的状态
    public TextView translateStatusView;
    // 翻译内容的部分
    public LinearLayout translatedContentLayout;
    public TextViewFixTouchForDynamic translatedContentView;
    // 布局
    public LinearLayout attentionContentLayout;
    // 底部评论部分
    public RelativeLayout zanLayout;
    public ImageView zanAnimationIcon;
    public ImageView commentNumIcon;
    public ImageView commentNumIconAnimation;
    public TextView zanNumView;
    public LinearLayout detailsCommentsLayout;
    public TextView commentNumView;
    public LinearLayout detailsShareLayout;
    public RelativeLayout functionLayout;
    public View divideLine;
    // 曝光
    public TextView exposureView;

    public interface OnContentTextClickListener {
        void onContentTextClick();
    }

    public interface OnMoreTextVisibleListener {
        void onMoreTextVisible(boolean visibile);
    }

    public interface OnLikeButtonClick {
        void onLickClick(String data, int inc, boolean isSelect);
    }

    /**
     * Each constructor runs `initViews`, so every view field is filled before the constructor
     * returns.
     */
    public AbsAttentionLayout(Context context) {
        super(context);
        initViews();
    }

    public AbsAttentionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AbsAttentionLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * Builds the card and caches its child views. The two calls at the end need `zanNumView`,
     * `commentNumIcon` and `zanLayout` already found, so they must stay after the lookups.
     */
    @SuppressLint("CutPasteId")
    public final void initViews() {
        // Inflating with a null parent means no parent layout params are applied, so width and
        // height are supplied explicitly when the root is added.
        rootView = View.inflate(getContext(), R.layout.view_attentionlayout, null);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        setOrientation(LinearLayout.HORIZONTAL);
        addView(rootView, params);
        functionLayout = (RelativeLayout) rootView.findViewById(R.id.function_layout);
        titleLayout = (RelativeLayout) rootView.findViewById(R.id.mTitle_Layout);
        typeLayout = (LinearLayout) rootView.findViewById(R.id.ll_type);
        typeView = (TextView) rootView.findViewById(R.id.tv_type);
        typeIcon = (ImageView) rootView.findViewById(R.id.iv_type);
        headerView = (ImageView) rootView.findViewById(R.id.header_view);
        onlineIcon = (ImageView) rootView.findViewById(R.id.iv_online);
        faceVerifyIcon = (ImageView) rootView.findViewById(R.id.img_face_verify);
        verifyIcon = (ImageView) rootView.findViewById(R.id.img_verify);
        verifyStarIcon = (ImageView) rootView.findViewById(R.id.img_verify_star);
        festivalIcon = (ImageView) rootView.findViewById(R.id.img_festival);
        nameView = (TextView) rootView.findViewById(R.id.name_view);
        locationView = (TextView) rootView.findViewById(R.id.tv_location);
        locationLayout = (LinearLayout) rootView.findViewById(R.id.ll_location);
        followView = (TextView) rootView.findViewById(R.id.tv_follow);
        pointIcon = (ImageView) rootView.findViewById(R.id.point);
        followShapeView = (TextView) rootView.findViewById(R.id.tv_follow_shape);
        reportIcon = (ImageView) rootView.findViewById(R.id.report_view);
        reportLayout = (LinearLayout) rootView.findViewById(R.id.report_view_layout);
        timeView = (TextView) rootView.findViewById(R.id.time_view);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content);
        contentView = (TextViewFixTouchForDynamic) rootView.findViewById(R.id.content_view);
        moreTextView = (TextView) rootView.findViewById(R.id.more_text);
        // 文字翻译前的分割线、翻译的状态、翻译后的内容
        translateLineLayout = (LinearLayout) rootView.findViewById(R.id.ll_content_translate_line);
        translateStatusView = (TextView) rootView.findViewById(R.id.tv_content_translate_status);
        translatedContentLayout = (LinearLayout) rootView.findViewById(R.id.ll_content_translated);
        translatedContentView = (TextViewFixTouchForDynamic) rootView.findViewById(R.id.tv_content_translated);
        // 底部评论Layout
        attentionContentLayout = (LinearLayout) rootView.findViewById(R.id.mContent_Attention);
        // 赞和评论
        zanLayout = (RelativeLayout) rootView.findViewById(R.id.zan_view);
        zanAnimationIcon = (ImageView) rootView.findViewById(R.id.iv_zan_animation);
        commentNumIcon = (ImageView) rootView.findViewById(R.id.comment_num_icon);
        commentNumIconAnimation = (ImageView) rootView.findViewById(R.id.comment_num_icon_animation);
        zanNumView = (TextView) rootView.findViewById(R.id.zan_num_text);
        detailsCommentsLayout = (LinearLayout) rootView.findViewById(R.id.ll_details_comments);
        commentNumView = (TextView) rootView.findViewById(R.id.comment_num_view);
        detailsShareLayout = (LinearLayout) rootView
                .findViewById(R.id.ll_details_share);
        divideLine = rootView.findViewById(R.id.divide_line);
        // 曝光
        exposureView = rootView.findViewById(R.id.tv_exposure);

        // Starts every card in the unliked look with the default colour and icon, and sets
        // `isSelect` to false.
        showUnlikedState();
        // Installs the toggle handler with no callback, so tapping the like area works even if a
        // caller never sets a listener. A later call replaces it.
        setOnLikeNumberClickListener(null);
    }

    public TextView getCommentNumView() {
        return commentNumView;
    }

    /**
     * Returns the view that plays the small heart animation, not the static heart icon.
     */
    public ImageView getComment_num_iconl() {
        return commentNumIconAnimation;
    }

    public LinearLayout getContent_Attention() {
        return attentionContentLayout;
    }

    public TextViewFixTouchForDynamic getContent_view() {
        return contentView;
    }

    public LinearLayout getDetailsComments() {
        return detailsCommentsLayout;
    }

    public View getDivideLine() {
        return divideLine;
    }

    public TextView getExposureView() {
        return exposureView;
    }

    public RelativeLayout getFunctionlayout() {
        return functionLayout;
    }

    public ImageView getHeader_view() {
        return headerView;
    }

    public ImageView getImg_face_verify() {
        return faceVerifyIcon;
    }

    public ImageView getImg_festival() {
        return festivalIcon;
    }

    public ImageView getImg_verify() {
        return verifyIcon;
    }

    public ImageView getImg_verify_star() {
        return verifyStarIcon;
    }

    public ImageView getIv_type() {
        return typeIcon;
    }

    /**
     * Returns the inflated child layout, not this wrapper view.
     */
    public View getLayout() {
        return rootView;
    }

    public LinearLayout getLl_content() {
        return contentLayout;
    }

    public LinearLayout getLl_content_translate_line() {
        return translateLineLayout;
    }

    public LinearLayout getLl_content_translated() {
        return translatedContentLayout;
    }

    public LinearLayout getLl_details_share() {
        return detailsShareLayout;
    }

    public TextView getMore_text() {
        return moreTextView;
    }

    public TextView getName_view() {
        return nameView;
    }

    public ImageView getOnline() {
        return onlineIcon;
    }

    public ImageView getPoint() {
        return pointIcon;
    }

    public ImageView getReport_view() {
        return reportIcon;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public RelativeLayout getTitle_Layout() {
        return titleLayout;
    }

    public TextView getTv_content_translate_status() {
        return translateStatusView;
    }

    public TextViewFixTouchForDynamic getTv_content_translated() {
        return translatedContentView;
    }

    public TextView getTv_follow() {
        return followView;
    }

    public TextView getTv_follow_shape() {
        return followShapeView;
    }

    public TextView getTv_location() {
        return locationView;
    }

    public TextView getTv_type() {
        return typeView;
    }

    public TextView getZan_num_text() {
        return zanNumView;
    }

    public RelativeLayout getZan_view() {
        return zanLayout;
    }

    /**
     * Sets the like state without animation or any change to the count, as when binding existing
     * data. If the count or icon view is missing, the show method returns early, but the flag is
     * still stored here.
     */
    public void changeLikeButtonSelect(boolean isSelect) {
        this.isSelect = isSelect;
        if (this.isSelect) {
            showLikedState();
        } else {
            showUnlikedState();
        }
    }

    /**
     * Only expands, never collapses. Expansion happens only when the label reads the "more" string
     * and the text is not already open. The method returns `isOpen`, so it gives true when the
     * text was already expanded and false when the label shows anything else. It also returns
     * false when `moreTextView` is null.
     */
    public boolean expendedText() {
        // 展开文字
        if (moreTextView == null) {
            return false;
        }
        String temp = moreTextView.getText().toString();
        if (temp.equals(getContext().getResources().getString(R.string.str_more)) && !isOpen) {
            // A max-lines value of Integer.MAX_VALUE removes the line limit, and a null ellipsize
            // drops the trailing ellipsis, so the full text shows.
            getContent_view().setMaxLines(Integer.MAX_VALUE);
            getContent_view().setEllipsize(null);
            moreTextView.setText(R.string.str_fold);
            isOpen = true;
        }
        return isOpen;
    }

    /**
     * If either view is missing, the method returns before touching `isSelect`, so the flag stays
     * as it was.
     */
    public void showLikedState() {
        if (this.zanNumView == null || this.commentNumIcon == null) {
            return;
        }

        isSelect = true;
        zanNumView.setTextColor(getContext().getResources().getColor(default_select_Color));
        commentNumIcon.setImageResource(default_select_Drawable);
    }

    public void showUnlikedState() {
        if (this.zanNumView == null || this.commentNumIcon == null) {
            return;
        }

        isSelect = false;
        zanNumView.setTextColor(getContext().getResources().getColor(default_unSelect_Color));
        commentNumIcon.setImageResource(default_unSelect_Drawable);
    }

    /**
     * Runs two animations at once. The small heart plays over the hidden static icon and swaps
     * back when it finishes. The large overlay is hidden when it finishes, and that end alone
     * clears `isLikeAnimating`. If the large animation never reports its end, likes stay blocked.
     */
    public void playLikeAnimation() {
        isLikeAnimating = true;
        // 爱心点赞动画
        commentNumIcon.setVisibility(INVISIBLE);
        commentNumIconAnimation.setVisibility(VISIBLE);
        ImageLoader.assets(null, "apng/icon_feed_like.png")
                .apngWithNoCache()
                .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                    @Override
                    public void onAnimationStart() {
                    }

                    @Override
                    public void onAnimationEnd() {
                        commentNumIconAnimation.setVisibility(INVISIBLE);
                        commentNumIcon.setVisibility(VISIBLE);
                    }
                })
                .into(commentNumIconAnimation);

        // 点赞大图动画
        zanAnimationIcon.setVisibility(VISIBLE);
        ImageLoader.assets(null, "apng/icon_feed_like_max.png")
                .apngWithNoCache()
                .setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
                    @Override
                    public void onAnimationStart() {

                    }

                    @Override
                    public void onAnimationEnd() {
                        zanAnimationIcon.setVisibility(GONE);
                        isLikeAnimating = false;
                    }
                })
                .into(zanAnimationIcon);
    }

    /**
     * Always hides the follow text and its dot, whatever value is passed. Only the shaped follow
     * view takes the given visibility.
     */
    public void setAttentionedShapeVisibilit(int visibilit) {
        followView.setVisibility(GONE);
        pointIcon.setVisibility(GONE);
        followShapeView.setVisibility(visibilit);
    }

    /**
     * The follow text and its dot share one visibility. Making them visible caps the name width at
     * 130dp, converted to pixels. Hiding them leaves any earlier cap in place.
     */
    public void setAttentionedVisibilit(int visibilit) {
        followView.setVisibility(visibilit);
        pointIcon.setVisibility(visibilit);
        if (visibilit == VISIBLE) {
            getName_view().setMaxWidth(UiUtils.dip2px(getContext(), 130));
        }
    }

    public void setContentLayoutVisibilit(int visibilit) {
        contentLayout.setVisibility(visibilit);
    }

    /**
     * Arguments are colour and drawable resource ids. The current look does not change until the
     * next call to a show method.
     */
    public void setLickButtonImageAndColor(int unSelectColor, int unSelectDrable, int selectColor, int selectDrable) {
        this.default_unSelect_Color = unSelectColor;
        this.default_unSelect_Drawable = unSelectDrable;
        this.default_select_Color = selectColor;
        this.default_select_Drawable = selectDrable;
    }

    public void setLocationVisibilit(int visibilit) {
        locationLayout.setVisibility(visibilit);
    }

    public void setMoreContentVisibilit(int visibilit) {
        moreTextView.setVisibility(visibilit);
    }

    public void setMoreVisibilit(int visibilit) {
        reportLayout.setVisibility(visibilit);
    }

    public void setOnAttentionClickListener(
            OnClickListener onAttentionClickListener) {
        followView.setOnClickListener(onAttentionClickListener);
    }

    public void setOnAttentionShapeClickListener(
            OnClickListener onAttentionShapeClickListener) {
        followShapeView.setOnClickListener(onAttentionShapeClickListener);
    }

    public void setOnCommentNumberClickListener(
            OnClickListener onCommentNumberClickListener) {
        detailsCommentsLayout.setOnClickListener(onCommentNumberClickListener);
    }

    public void setOnContentClickListener(OnClickListener onContentClickListener) {
        contentLayout.setOnClickListener(onContentClickListener);
    }

    public void setOnContentLongClickListener(OnLongClickListener onContentLongClickListener) {
        contentLayout.setOnLongClickListener(onContentLongClickListener);
    }

    public void setOnHeaderImageClickListener(
            OnClickListener onHeaderImageClickListener) {
        headerView.setOnClickListener(onHeaderImageClickListener);
    }


    /**
     * Replaces the like area's click handler. Each accepted tap flips the state, adjusts the
     * displayed count by one, and then reports to the listener if there is one.
     */
    public void setOnLikeNumberClickListener(final OnLikeButtonClick onLikeNumberClickListener) {
        zanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops taps during the like animation and taps that `ClickUtils` treats as a fast
                // double click, so one gesture cannot toggle twice.
                if(isLikeAnimating == true || ClickUtils.isFastDoubleClick()){
                    return;
                }
                // Only liking plays the animation. Unliking just restores the unliked colour and
                // icon.
                if (isSelect) {
                    showUnlikedState();
                } else {
                    playLikeAnimation();
                    showLikedState();
                }

                // Read after the toggle, so a new like gives +1 and an unlike gives -1.
                int inc = isSelect ? 1 : -1;
                // Text that does not parse counts as 0. For example, "12" with an unlike becomes
                // 11 and shows "11". An empty count with a like becomes 1. "1" with an unlike
                // becomes 0 and shows as empty text.
                int num = StringUtils.StringToInteger(zanNumView.getText().toString(), 0);
                num = num + inc;
                String text = "";
                // Counts of zero or below are shown as empty text rather than a number.
                if (num > 0) {
                    text += num;
                }
                zanNumView.setText(text);

                if (onLikeNumberClickListener != null) {
                    // The listener receives the text just shown (empty for zero), the step
                    // applied, and the new like state.
                    onLikeNumberClickListener.onLickClick(text, inc, isSelect);
                }
            }
        });
    }

    public void setOnLocationClickListener(
            OnClickListener onLocationClickListener) {
        locationLayout.setOnClickListener(onLocationClickListener);
    }

    /**
     * Replaces the more-text click handler. The tap expands only when the label reads the "more"
     * string and the text is closed. Every other case collapses, for example when the label
     * already reads "fold" or `isOpen` is true. The listener then gets the new `isOpen`.
     */
    public void setOnMoreContentClickListener(final OnMoreTextVisibleListener onMoreTextVisibleListener) {
        moreTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                String temp = moreTextView.getText().toString();
                if (temp.equals(getContext().getResources().getString(R.string.str_more)) && !isOpen) {
                    getContent_view().setMaxLines(Integer.MAX_VALUE);
                    getContent_view().setEllipsize(null);
                    moreTextView.setText(R.string.str_fold);
                    isOpen = true;
                } else {
                    // 收起文字，切换收起状态，翻译状态等
                    getContent_view().setMaxLines(4);
                    getContent_view().setEllipsize(TextUtils.TruncateAt.END);
                    // Collapsing also hides the translation divider and the translated text.
                    // Expanding does not show them again, so callers must restore them if needed.
                    getLl_content_translate_line().setVisibility(GONE);
                    getLl_content_translated().setVisibility(GONE);
                    moreTextView.setText(R.string.str_more);
                    isOpen = false;
                }
                if (onMoreTextVisibleListener != null) {
                    onMoreTextVisibleListener.onMoreTextVisible(isOpen);
                }
            }
        });
    }

    public void setOnNickNameClickListener(OnClickListener onNickNameClickListener) {
        nameView.setOnClickListener(onNickNameClickListener);
    }

    public void setOnReportViewClickListener(
            OnClickListener onReportViewClickListener) {
        reportLayout.setOnClickListener(onReportViewClickListener);
    }

    public void setOnShareClickListener(OnClickListener onShareClickListener) {
        detailsShareLayout.setOnClickListener(onShareClickListener);
    }

    /**
     * 翻译的长按点击
     * @param onTranslationContentLongClickListener
     */
    public void setOnTranslationContentLongClickListener
    (OnLongClickListener onTranslationContentLongClickListener) {
        translatedContentLayout.setOnLongClickListener(onTranslationContentLongClickListener);
    }

    public void setOnUserInfoLayoutClickListener(OnClickListener onTitleLayoutClickListener) {
        titleLayout.setOnClickListener(onTitleLayoutClickListener);
    }

    public void setOnVipClickListener(OnClickListener onVipClickListener) {
        verifyIcon.setOnClickListener(onVipClickListener);
    }

    /**
     * Null or empty content leaves the padding unchanged. Otherwise the top padding becomes 15dp
     * in pixels and the left, right and bottom padding are set to 0.
     */
    public void setOtherContentPaddingTop(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        int paddingTop = UiUtils.dip2px(getContext(), 15);
        attentionContentLayout.setPadding(0, paddingTop, 0, 0);
    }

    public void setTranslateStatus(String content) {
        translateStatusView.setText(content);
    }

    public void setTranslationDividingLineVisibilit(int visibilit) {
        translateLineLayout.setVisibility(visibilit);
    }

    public void setTranslationVisibilit(int visibilit) {
        translatedContentLayout.setVisibility(visibilit);
    }

    public void setTypeVisibilit(int visibilit) {
        typeLayout.setVisibility(visibilit);
    }

}
