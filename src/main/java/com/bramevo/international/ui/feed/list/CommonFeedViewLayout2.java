/*
 * Builds a feed item's header, text, translation and interaction rows by inflating one layout and
 * exposing its child views through public fields, getters and listener setters. Every constructor
 * calls initViews, which looks up each child and installs a default like handler, so later calls
 * rely on those lookups. Like state lives in isSelect and isLikeAnimating. The like-area click
 * handler, the icon setters and playLikeAnimation all read or write these two flags. The animation
 * path blocks further taps until a delayed task clears the flag. Text folding uses moreText's
 * label together with isOpen to expand the content view once.
 */
package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.utils.skin.BluedSkinUtils;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeModel;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.pag.PAGAnimImageView;
import com.bramevo.international.R;
import com.bramevo.international.customview.ShowMoreTextView;
import com.bramevo.international.customview.TextViewFixTouchForDynamic;
import com.bramevo.international.ui.feed.utils.FeedPreferencesUtils;

import org.libpag.PAGImageView;

/**
 * 动态-通用列表header
 */
public class CommonFeedViewLayout2 extends LinearLayout {

    /**
     * Each constructor calls initViews after super. The field initializers, such as the default
     * like drawables and the false flags, have already run by then, because Java runs them right
     * after the superclass constructor returns, so initViews sees their values.
     */
    public CommonFeedViewLayout2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public CommonFeedViewLayout2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonFeedViewLayout2(Context context) {
        super(context);
        initViews();
    }

    /**
     * Root of the inflated layout; every other view field is looked up inside it.
     */
    public View rootView;

    public LinearLayout functionLayout;

    public RelativeLayout titleLayout;
    public LinearLayout typeLayout;
    public TextView typeText;
    public ImageView typeIcon;
    public ImageView headerView;// 头像
    public ImageView onlineView;// 在线状态
    public ImageView verifyView;// 蓝V认证
    public ImageView verifyStarView;// 星级认证
    public ImageView festivalView;//节日头像框
    public TextView nameView; // 名称
    public TextView locationText;// 地址
    public TextView whoCanSeeText;// 谁可以看
    public LinearLayout locationLayout;// 地址和谁可以看的容器
    public ShapeTextView followShapeView;// 关注按钮
    public ImageView reportView;// 举报
    public LinearLayout reportLayout;// 举报按钮布局
    public TextView timeView; // 显示动态发布时间的textview
    public TextView userProfileInfoText; //显示地址信息
    public LinearLayout contentLayout; //内容容器
    public ShowMoreTextView contentView; // 动态内容
    public TextView moreText;


    //翻译
    public LinearLayout translateLineLayout; //内容和翻译的分割线
    public TextView translateStatusText; //正在翻译中和翻译内容的头部展示
    public LinearLayout translatedLayout; //翻译容器
    public TextViewFixTouchForDynamic translatedContentView; // 翻译后的动态内容


    public LinearLayout contentAttentionLayout;
    public RelativeLayout zanLayout;//点赞的容器布局
    public PAGAnimImageView pagImageView;
    public ImageView commentNumIcon;//点赞的icon
    public ImageView im_used;// 转发图标
    public ImageView im_translate;//翻译图标
    public ImageView im_translate_anim; //翻译动画
    public ImageView commentNumIconAnimation;//点赞的icon 动画
    public ImageView iv_more_view;
    public TextView zanNumText;//点赞数
    public View ll_like_replay_root;//评论容器
    public LinearLayout detailsCommentsLayout;//评论容器
    public TextView commentNumView;//评论数
    public TextView forwardNumView;//转发数
    public LinearLayout detailsShareLayout;//分享布局
    public TextView  exposureView;//曝光数
    public ImageView iv_like_replay_avatar_one;//第一个评论头像
    public ImageView iv_like_replay_avatar_two;//第二个评论头像
    public ImageView iv_like_replay_avatar_three;//第三个评论头像

    //点赞按钮的默认状态给 非选中状态
    public int default_unSelect_Drawable = R.drawable.skin_feed_liked_off;
    /**
     * The drawable defaults are read each time setLikeIconUnselected or setLikeIconSelected runs,
     * so replacing them through setLickButtonImageAndColor changes the icon only on the next state
     * change.
     */
    public int default_unSelect_Color = R.color.feed_divided_line_color;
    //点赞按钮的默认状态给 选中状态
    public int default_select_Drawable = R.drawable.skin_feed_liked_on;
    //点击赞的状态
    public boolean isSelect = false;

    /**
     * In the shown callers, position is always 0. The like-count text is passed only when
     * unliking, and an empty string otherwise.
     */
    public interface OnLikeButtonClick {
        /**
         * 点击事件
         * @param zan_count 赞的数量
         * @param position 当前位置
         * @param isSelected 点赞与否
         */
        public void onLickClick(String zan_count, int position, boolean isSelected);
    }
    public interface OnContentTextClickListener {
        /**
         * 点击事件
         */
        public void onContentTextClick();
    }
    /**
     * 是否正在动画
     */
    public boolean isLikeAnimating = false;

    /**
     * 初始化
     */
    public final void initViews() {
        // Inflating with a null parent drops the XML root's own layout parameters. The explicit
        // MATCH_PARENT by WRAP_CONTENT params below therefore decide its size inside this
        // horizontal LinearLayout.
        rootView = View.inflate(getContext(), R.layout.view_feed_common_header_layout_2, null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(rootView, params);
        this.functionLayout=rootView.findViewById(R.id.function_layout);
        this.titleLayout=rootView.findViewById(R.id.mTitle_Layout);
        this.typeLayout=rootView.findViewById(R.id.ll_type);
        this.typeText=rootView.findViewById(R.id.tv_type);
        this.typeIcon=rootView.findViewById(R.id.iv_type);
        this.headerView=rootView.findViewById(R.id.header_view);
        this.onlineView=rootView.findViewById(R.id.iv_online);
        this.verifyView=rootView.findViewById(R.id.img_verify);
        this.verifyStarView=rootView.findViewById(R.id.img_verify_star);
        this.festivalView=rootView.findViewById(R.id.img_festival);
        this.nameView=rootView.findViewById(R.id.name_view);
        this.locationText=rootView.findViewById(R.id.tv_location);
        this.whoCanSeeText=rootView.findViewById(R.id.tv_who_can_see);
        this.locationLayout=rootView.findViewById(R.id.ll_location);
        this.followShapeView=rootView.findViewById(R.id.tv_follow_shape);
        this.reportView=rootView.findViewById(R.id.report_view);
        this.reportLayout=rootView.findViewById(R.id.report_view_layout);
        this.timeView=rootView.findViewById(R.id.time_view);
        this.userProfileInfoText=rootView.findViewById(R.id.user_profile_info);
        this.contentLayout=rootView.findViewById(R.id.ll_content);
        this.contentView=rootView.findViewById(R.id.content_view);
        // The content text, its expand label and its collapse label get colors resolved once here
        // through the skin helper; from then on they are fixed int colors.
        this.contentView.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color1));
        this.contentView.setShowMoreColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color3));
        this.contentView.setShowLessTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color3));
        // Stores the character count of the R.string.more text in the content view's MAGIC_NUMBER
        // field, so the value follows the current locale's text for that string.
        this.contentView.MAGIC_NUMBER =getContext().getString(R.string.more).length();
        this.moreText=rootView.findViewById(R.id.more_text);
        //翻译
        this.translateLineLayout=rootView.findViewById(R.id.ll_content_translate_line);
        this.translateStatusText=rootView.findViewById(R.id.tv_content_translate_status);
        this.translatedLayout=rootView.findViewById(R.id.ll_content_translated);
        this.translatedContentView=rootView.findViewById(R.id.tv_content_translated);

        this.contentAttentionLayout=rootView.findViewById(R.id.mContent_Attention);
        this.zanLayout=rootView.findViewById(R.id.zan_view);
        this.pagImageView=rootView.findViewById(R.id.pag_image_view);
        // The like animation's end hides the view. The view lives as long as this layout, so the
        // listener is added once here rather than on every like.
        this.pagImageView.addListener(new PAGImageView.PAGImageViewListener() {
            @Override
            public void onAnimationStart(PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationEnd(PAGImageView pagImageView) {
                pagImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationRepeat(PAGImageView pagImageView) {

            }

            @Override
            public void onAnimationUpdate(PAGImageView pagImageView) {

            }
        });
        this.commentNumIcon=rootView.findViewById(R.id.comment_num_icon);
        this.im_used=rootView.findViewById(R.id.im_used);
        this.im_translate=rootView.findViewById(R.id.im_translate);
        this.im_translate_anim=rootView.findViewById(R.id.im_translate_anim);
        this.commentNumIconAnimation=rootView.findViewById(R.id.comment_num_icon_animation);
        this.iv_more_view=rootView.findViewById(R.id.iv_more_view);
        this.zanNumText=rootView.findViewById(R.id.zan_num_text);
        this.ll_like_replay_root=rootView.findViewById(R.id.ll_like_replay_root);
        this.detailsCommentsLayout=rootView.findViewById(R.id.ll_details_comments);
        this.commentNumView=rootView.findViewById(R.id.comment_num_view);
        this.forwardNumView=rootView.findViewById(R.id.tv_used);
        this.detailsShareLayout=rootView.findViewById(R.id.ll_details_share);
        this.exposureView=rootView.findViewById(R.id.tv_exposure);
        this.iv_like_replay_avatar_one=rootView.findViewById(R.id.iv_like_replay_avatar_one);
        this.iv_like_replay_avatar_two=rootView.findViewById(R.id.iv_like_replay_avatar_two);
        this.iv_like_replay_avatar_three=rootView.findViewById(R.id.iv_like_replay_avatar_three);



        //设置初始值
        setLikeIconUnselected();
        // 按钮单击事件
        setOnLikeNumberClickListener(null);
    }

    /**
     * isSelect is set directly before delegating, so the flag changes even when commentNumIcon is
     * null and the icon setters return early; the setters then assign the same value again.
     */
    public void changeLikeButtonSelect(boolean true_false){
        isSelect = true_false;
        if(isSelect){
            setLikeIconSelected();
        }else{
            setLikeIconUnselected();
        }

    }

    /**
     * 是否是展开状态，true 展开状态，flase 折叠状态
     */
    public boolean isOpen = false;

    /**
     * Expands the content only when moreText currently shows the str_more label and isOpen is
     * false. Lines become unlimited, ellipsizing is removed and the label switches to str_fold.
     * Nothing here folds it back, so once isOpen is true every later call just returns true; a
     * null moreText returns false. Example: label str_more with isOpen false yields an expanded
     * view and true, while label str_fold with isOpen false returns false unchanged.
     */
    public boolean expendedText() {
        if (moreText == null) {
            return false;
        }
        if (moreText.getText().toString()
                .equals(getContext().getResources().getString(
                        R.string.str_more))) {
            if (!isOpen) {
                getContent_view().setMaxLines(Integer.MAX_VALUE);
                // 取消省略显示
                getContent_view().setEllipsize(null);
                moreText.setText(R.string.str_fold);
                isOpen = true;
            }
        }
        return isOpen;
    }

    public void setOnMoreContentClickListener(OnMoreTextVisibleListener onMoreTextVisibleListener) {
    }

    /**
     * Takes a View visibility constant (VISIBLE, INVISIBLE or GONE), as do the other Visibilit
     * setters below. It acts on the translate animation image, not on the im_translate button.
     */
    public void setTransLateButtonVisible(int status) {
        im_translate_anim.setVisibility(status);
    }

    public void setContentLayoutVisibilit(int visibilit) {
        contentLayout.setVisibility(visibilit);
    }

    public void setMoreContentVisibilit(int visibilit) {
        moreText.setVisibility(visibilit);
    }

    /**
     * Applies to reportLayout, the container around the report icon, so the icon and its tap area
     * appear or vanish together.
     */
    public void setMoreVisibilit(int moreVisibilit){
        reportLayout.setVisibility(moreVisibilit);
    }

    public void setTranslationDividingLineVisibilit(int status){
        translateLineLayout.setVisibility(status);
    }

    public void setTranslateStatus(String status) {
        translateStatusText.setText(status);
    }


    public void setLocationVisibilit(int visibilit) {
        locationLayout.setVisibility(visibilit);
    }

    public void setTypeVisibilit(int visibilit) {
        typeLayout.setVisibility(visibilit);
    }

    /**
     * 更多内容是否可见监听
     */
    public interface OnMoreTextVisibleListener {
        void onMoreTextVisible(boolean isVisible);
    }


//-------------------------------------------- 传递点击事件 ----------------------------------------s

    public RelativeLayout getTitle_Layout() {
        return titleLayout;
    }

    /**
     * 设置用户信息栏点击事件
     */
    public void setOnUserInfoLayoutClickListener(View.OnClickListener l) {
        titleLayout.setOnClickListener(l);
    }

    public LinearLayout getFunctionlayout() {
        return functionLayout;
    }

    public ImageView getImg_verify() {
        return verifyView;
    }

    public ImageView getImg_verify_star() {
        return verifyStarView;
    }

    /**
     * 设置认证图标点击事件
     */
    public void setOnVipClickListener(View.OnClickListener l) {
        verifyView.setOnClickListener(l);
    }

    /**
     * Returns the inflated root child, not this LinearLayout itself.
     */
    public View getLayout() {
        return rootView;
    }

    public LinearLayout getDetailsComments() {
        return detailsCommentsLayout;

    }

    /**
     * 设置评论区域点击事件
     */
    public void setOnCommentNumberClickListener(View.OnClickListener l) {
        detailsCommentsLayout.setOnClickListener(l);
    }

    public ImageView getHeader_view() {
        return headerView;
    }

    /**
     * 设置头像点击事件
     */
    public void setOnHeaderImageClickListener(View.OnClickListener l) {
        headerView.setOnClickListener(l);
    }

    public ImageView getOnline() {
        return onlineView;
    }
    public TextView getName_view() {
        return nameView;
    }

    /**
     * 设置name点击事件
     */
    public void setOnNickNameClickListener(View.OnClickListener l) {
        nameView.setOnClickListener(l);
    }

    public void setOnLocationClickListener(OnClickListener l) {
    }

    /**
     * 获取关注按钮
     */
    public TextView getTv_follow_shape(){
        return followShapeView;
    }

    /**
     * 设置关注按钮点击事件
     */
    public void setOnAttentionShapeClickListener(OnClickListener l) {
        followShapeView.setOnClickListener(l);
    }

    /**
     * 举报按钮点击事件
     */
    public void setOnReportViewClickListener(OnClickListener l) {
        // The listener goes on reportLayout rather than reportView, so the whole container is the
        // tap target.
        reportLayout.setOnClickListener(l);
    }

    public ImageView getReport_view() {
        return reportView;
    }
    public LinearLayout getLl_content_translated(){
        return translatedLayout;
    }

    public TextView getTimeView() {
        return timeView;
    }

    public TextView getUserProfileInfo(){
        return userProfileInfoText;
    }

    public LinearLayout getLl_content() {
        return contentLayout;
    }

    public ShowMoreTextView getContent_view() {
        return contentView;
    }

    public TextViewFixTouchForDynamic getTv_content_translated() {
        return translatedContentView;
    }

    /**
     * 设置文本内容点击监听
     */
    public void setOnContentClickListener(OnClickListener l) {
        contentLayout.setOnClickListener(l);
    }

    public void setOnContentLongClickListener(OnLongClickListener l){
        contentLayout.setOnLongClickListener(l);
    }

    public TextView getMore_text() {
        return moreText;
    }

    /**
     * 翻译框点击事件
     */
    public void setOnTranslateClickListener(OnClickListener onClickListener) {
        // The listener sits on im_translate, while setTransLateButtonVisible controls the separate
        // im_translate_anim view.
        im_translate.setOnClickListener(onClickListener);
    }

    public void setOnTranslationContentLongClickListener(OnLongClickListener l){
        translatedLayout.setOnLongClickListener(l);
    }

    public TextView getTv_content_translate_status() {
        return translateStatusText;
    }

    public ImageView getImg_festival() {
        return festivalView;
    }

    public LinearLayout getLl_content_translate_line() {
        return translateLineLayout;
    }
    /**
     * 设置点赞区域监听
     *
     * @param l 监听
     */
    public void setOnLikeNumberClickListener(final OnLikeButtonClick l) {
        // Replaces any earlier click handler on the like area, so the last listener passed wins.
        // initViews installs one with a null listener, so the icon toggles even before a caller
        // registers.
        zanLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否正在动画
                if (isLikeAnimating) {
                    // Taps during the like animation are dropped; isLikeAnimating stays true until
                    // the 1500 ms task in playLikeAnimation clears it.
                    return;
                }
                //快速点击
                if (ClickUtils.isFastDoubleClick()) {
                    // Rapid repeated taps are ignored too, using the shared fast-click check.
                    return;
                }
                // 如果是处于红心状态
                if (isSelect) {
                    // Unliking: setLikeIconUnselected clears isSelect first, so the listener
                    // receives false together with the current like-count text.
                    setLikeIconUnselected();
                    if (l != null) {
                        l.onLickClick(zanNumText.getText().toString(), 0,isSelect);
                    }
                } else {
                    // 如果是处于非红心状态
                    if (FeedPreferencesUtils.INSTANCE.getGetFEED_AUTO_PLAY_LIKE()) {
                        // 播放动画
                        playLikeAnimation(l);
                    } else {
                        // Without the auto-play preference, the icon is shown and selected
                        // immediately and the listener is told at once. With the preference,
                        // playLikeAnimation reports later, when the image animation ends.
                        commentNumIcon.setVisibility(View.VISIBLE);
                        isSelect = true;
                        if (l != null) {
                            l.onLickClick( "", 0,true);
                        }
                    }
                    // Runs on both branches. In the animation branch it sets isSelect to true
                    // right after playLikeAnimation starts, so the end callback normally reports
                    // true.
                    setLikeIconSelected();
                }
            }
        });
    }
    /**
     * Keeps the selected state and the drawable in step, so either can be read back;
     * setTransLateButtonSelect below does the same for the translate icon.
     */
    public void setForwardButtonSelect(boolean isSelect){
        im_used.setSelected(isSelect);
        im_used.setImageResource(isSelect? R.drawable.skin_feed_used_on :R.drawable.skin_feed_used_off);
    }

    public void setTransLateButtonSelect(boolean isSelect){
        im_translate.setSelected(isSelect);
        im_translate.setImageResource(isSelect? R.drawable.skin_feed_translate_on :R.drawable.skin_feed_translate_off);
    }

    public ImageView getIv_type() {
        return typeIcon;
    }

    public TextView getTv_type() {
        return typeText;
    }

    public TextView getTv_location() {
        return locationText;
    }

    public TextView getTv_tv_who_can_see() {
        return whoCanSeeText;
    }

    public LinearLayout getContent_Attention() {
        return contentAttentionLayout;
    }

    public ImageView getComment_num_iconl(){
        return commentNumIconAnimation;
    }
    public TextView getZan_num_text(){
        return zanNumText;
    }
    public RelativeLayout getZan_view(){
        return zanLayout;
    }

    /**
     * 点赞的区域
     */
    public void setLickButtonImageAndColor(int unSelectColorid, int unSelectDrawableid, int selectColorid, int selectDrawableid) {
        // Stores the unselected color and the two drawables without redrawing the current icon;
        // new drawables show on the next setLikeIconSelected or setLikeIconUnselected call.
        default_unSelect_Color = unSelectColorid;
        default_unSelect_Drawable = unSelectDrawableid;
        default_select_Drawable = selectDrawableid;
    }


    /**
     * 设置点赞的按钮为非红心的状态
     */
    public void setLikeIconUnselected() {
        // Returns before touching isSelect if commentNumIcon has not been looked up yet, so within
        // this method the flag and the icon change together or not at all.
        if (commentNumIcon == null) {
            return;
        }
        isSelect = false;
        commentNumIcon.setImageResource(default_unSelect_Drawable);
    }

    /**
     * 设置点赞为爱心的状态
     */
    public void setLikeIconSelected() {
        if (commentNumIcon == null) {
            return;
        }
        isSelect = true;
        commentNumIcon.setImageResource(default_select_Drawable);
    }

    /**
     * 开始点赞动画的播放
     */
    public void playLikeAnimation(final OnLikeButtonClick l) {
        // Setting the flag first makes the like area ignore taps until the delayed task below
        // resets it, however the animations themselves finish.
        isLikeAnimating = true;

        // The static icon is hidden but keeps its space (INVISIBLE) while the animated copy plays
        // in its place.
        commentNumIcon.setVisibility(View.INVISIBLE);
        commentNumIconAnimation.setVisibility(View.VISIBLE);

        // Loads the asset as an animated PNG without caching. When it ends, the static icon
        // returns and the listener gets isSelect as it is at that moment. The click handler has
        // set it to true by then, unless something changed it during playback.
        ImageLoader.assets(null, "apng/icon_feed_like_new.png")
                .apngWithNoCache().setAnimationPlayStateListener(new ImageLoader.OnAnimationStateListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                commentNumIconAnimation.setVisibility(View.INVISIBLE);
                commentNumIcon.setVisibility(View.VISIBLE);
                if (l != null) {
                    l.onLickClick( "", 0,isSelect);
                }
            }
        }).into(commentNumIconAnimation);

        pagImageView.setVisibility(View.VISIBLE);
        // The PAG burst plays once from its asset; the listener added in initViews hides the view
        // when it ends.
        pagImageView.setRepeatCount(1);
        pagImageView.playAsset("pag/icon_feed_like_max_new.pag");

        //1500ms后未收到帧动画监听，关掉动画
        AppInfo.getUIHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This task runs 1500 ms after the start, whatever the animations report. It hides
                // the PAG view and clears isLikeAnimating, so taps on the like area are blocked
                // for about 1.5 seconds per animated like.
                if (pagImageView != null) {
                    pagImageView.setVisibility(View.GONE);
                }
                isLikeAnimating = false;
            }
        }, 1500);


    }

    public void setOnForwardClickListener(OnClickListener listener){
        im_used.setOnClickListener(listener);
    }
    public void setOnShareClickListener(OnClickListener listener){
        detailsShareLayout.setOnClickListener(listener);
    }

    public LinearLayout getLl_details_share() {
        return detailsShareLayout;
    }

    public void setFollowBtnState(boolean needShow) {
        // The ShapeModel obtained from the view is changed in place, then set back at the end so
        // the view applies the new colors.
        ShapeModel shapeModel = followShapeView.getShapeModel();
        // true shows the enabled follow label in the main color; false switches to the disabled
        // following style and also hides the button with GONE. The true branch does not touch
        // visibility.
        if (needShow) {
            followShapeView.setText(R.string.attention_follow);
            followShapeView.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_normal_main));
            shapeModel.textUnableColor = BluedSkinUtils.getSkinColor(getContext(), R.color.skin_normal_main);
            shapeModel.solidColor = BluedSkinUtils.getSkinColor(getContext(), R.color.skin_normal_main_16);
            followShapeView.setEnabled(true);
        } else {
            followShapeView.setText(R.string.following);
            followShapeView.setTextColor(BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color3));
            shapeModel.solidColor = BluedSkinUtils.getSkinColor(getContext(), R.color.skin_bg_2);
            shapeModel.textUnableColor = BluedSkinUtils.getSkinColor(getContext(), R.color.skin_text_color3);
            followShapeView.setEnabled(false);
            followShapeView.setVisibility(View.GONE);
        }
        followShapeView.setShapeModel(shapeModel);
    }

    public void setOtherContentPaddingTop(String otherContentPaddingTop) {
        // Only emptiness matters, not the string's value. Any non-empty string sets a 15 dp top
        // padding with zero on the other sides, while null or empty leaves the current padding as
        // it is.
        if (!TextUtils.isEmpty(otherContentPaddingTop)) {
            int topPadding = UiUtils.dip2px(getContext(),15);
            contentAttentionLayout.setPadding(0, topPadding, 0, 0);
        }
    }


    public TextView getCommentNumView() {
        return commentNumView;
    }

    public TextView getForwardNumView() {
        return forwardNumView;
    }

    public TextView getExposureView(){
        return exposureView;
    }
}
