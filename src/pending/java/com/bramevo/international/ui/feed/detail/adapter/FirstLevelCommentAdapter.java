/*
 * Binds each top-level FeedComment into a row of a feed detail screen and wires the row's controls
 * back to the owning FeedDetailsFragment. The constructor turns the bundle's "from_code" into a
 * FeedFrom value. That value later picks the profile source code and is passed to the
 * SecondLevelCommentAdapter built for each comment's replies. The reply button stores the reply
 * target on the fragment. The more button opens a dialog whose callbacks delete, translate, report
 * or block through the fragment.
 */
package com.bramevo.international.ui.feed.detail.adapter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.feed.bottom_select.FeedMoreListener;
import com.bramevo.international.ui.feed.detail.FeedDetailsFragment;
import com.bramevo.international.ui.feed.detail.helper.FeedUtils;
import com.bramevo.international.ui.feed.fragment.FeedOpenDialogFragment;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.FeedOpenModel;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.nearby.util.NearbyUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.vip.util.VipConfigManager;
import com.bramevo.international.utils.AvatarUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

public class FirstLevelCommentAdapter extends BaseQuickAdapter<FeedComment, BaseViewHolder> {
    /**
     * The fragment is read and called from binding and from every click handler, so the adapter
     * cannot outlive it in a useful way.
     */
    public FeedDetailsFragment fragment;
    /**
     * Stays null when the constructor gets no bundle; the profile clicks then fall through to
     * source code 117, because FROM_TOPIC_FEED.equals(null) is false.
     */
    public FeedProtos.FeedFrom feedFrom;

    /**
     * from_code mapping: "UserInfoFragment" gives FROM_PERSONAL_FEED and "NearbyFeedFragment"
     * gives FROM_MINE_FOLLOW. Any other value, including a missing key (read as ""), gives
     * FROM_TOPIC_FEED.
     */
    public FirstLevelCommentAdapter(FeedDetailsFragment fragment, @Nullable List<FeedComment> list, Bundle bundle) {
        super(R.layout.fragment_feed_firstlevel_comment_item, list);
        this.fragment = fragment;
        if (bundle != null) {
            String type = bundle.getString("from_code", "");
            if ("UserInfoFragment".equals(type)) {
                feedFrom = FeedProtos.FeedFrom.FROM_PERSONAL_FEED;
            } else if ("NearbyFeedFragment".equals(type)) {
                feedFrom = FeedProtos.FeedFrom.FROM_MINE_FOLLOW;
            } else {
                feedFrom = FeedProtos.FeedFrom.FROM_TOPIC_FEED;
            }
        }
    }

    @Override
    public void convert(BaseViewHolder helper, FeedComment item) {
        // The highlight runs only while the fragment's flag is false and is set to true first, so
        // at most one row with is_find_comment == 1 animates until the fragment resets the flag.
        if (!fragment.isShowAnim() && item.is_find_comment == 1) {
            fragment.setShowAnim(true);
            AnimUtils.onItemAnim(mContext, R.color.skin_bg_3, R.color.skin_bg_common, helper.itemView);
        }
        ImageView headerImage = helper.getView(R.id.header_view);
        ImageView moreImage = helper.getView(R.id.im_more);
        TextView nameTv = helper.getView(R.id.tv_comment_name);
        View llFirst = helper.getView(R.id.ll_first);

        // The name stays empty when user_name is empty, even if a note exists; a note is only
        // combined with a present user name.
        String name = "";
        if (!StringUtils.isEmpty(item.user_name)) {
            if (!StringUtils.isEmpty(item.note)) {
                name = FormatUtils.getNote(item.note, item.user_name);
            } else {
                name = item.user_name;
            }
        }
        nameTv.setText(name);
        //Vip等级标示
        final ImageView vipMarkIv = helper.getView(R.id.img_vip_mark);
        //星标
        final ImageView starLabel = helper.getView(R.id.img_star_mark);
        // These views are hidden up front because rows are recycled. A bound comment whose
        // is_reply is neither "1" nor "0" then keeps them hidden instead of showing a previous
        // row's reply name.
        final ImageView vLabel = helper.getView(R.id.img_point);
        vLabel.setVisibility(View.GONE);
        final TextView tv_reply_name = helper.getView(R.id.tv_reply_name);
        tv_reply_name.setVisibility(View.GONE);
        final EmojiTextView commentTv = helper.getView(R.id.tv_comment);
        final TextView timeTv = helper.getView(R.id.time_view);
        TextView btnReply = helper.getView(R.id.tv_reply);
        TextView deleteTv = helper.getView(R.id.tv_delete);
        RecyclerView rvSecondComment = helper.getView(R.id.rv_secondcomment);
        List<SecondLevelFeedComment> secondLevelFeedComments = item.secondary_comments;

        // A new nested adapter is built on every bind with a non-empty reply list. It gets the
        // same feedFrom so reply rows use the same source mapping, and it is also kept as the
        // view's tag.
        if (secondLevelFeedComments != null && secondLevelFeedComments.size() > 0) {
            rvSecondComment.setVisibility(View.VISIBLE);
            rvSecondComment.setHasFixedSize(true);
            rvSecondComment.setNestedScrollingEnabled(false);
            rvSecondComment.setFocusable(false);
            rvSecondComment.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            SecondLevelCommentAdapter adapter = new SecondLevelCommentAdapter(fragment, item.secondary_comments, feedFrom);
            rvSecondComment.setTag(adapter);
            rvSecondComment.setAdapter(adapter);
        } else {
            rvSecondComment.setVisibility(View.GONE);
        }

        // Only "1" shows the reply marker and the name; "0", empty or any other value leaves both
        // hidden.
        if (!StringUtils.isEmpty(item.is_reply)) {
            if ("1".equals(item.is_reply)) {
                vLabel.setVisibility(View.VISIBLE);
                tv_reply_name.setVisibility(View.VISIBLE);
                tv_reply_name.setText(item.reply_name);
            } else if ("0".equals(item.is_reply)) {
                vLabel.setVisibility(View.GONE);
                tv_reply_name.setVisibility(View.GONE);
            }
        } else {
            vLabel.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
        }
        showCommentText(commentTv, item);

        //设置Vip等级标示
        Integer vipRankResId = VipConfigManager.get().getVipRankMark(mContext, item.vip_grade, item.vip_exp_lvl, false);
        // The mark shows only when a rank resource exists and the user has not hidden VIP status.
        // setVipStatus then receives the same view, so whatever it sets wins.
        if (item.is_hide_vip_look != 1 && vipRankResId != null) {
            vipMarkIv.setImageResource(vipRankResId);
            vipMarkIv.setVisibility(View.VISIBLE);
        } else {
            vipMarkIv.setVisibility(View.GONE);
        }
        NearbyUtils.setVipStatus(vipMarkIv, item.vip_grade, item.vip_exp_lvl, item.is_hide_vip_look, item.pay_year_badge);

        FeedUtils.showPublicVIfNeed(fragment.getFragmentActive(), starLabel, item.vbadge, item.avatar_badge);

        ImageLoader.url(fragment == null ? null : fragment.getFragmentActive(), ImageUtils.getHeaderUrl(1, item.user_avatar)).circle()
                .placeholder(AvatarUtils.getUserDefaultAvatar(item.feed_uid, true)).into(headerImage);

        // The time is cleared rather than left alone when there is no timestamp, so a recycled row
        // does not keep an older comment's time.
        if (!TextUtils.isEmpty(item.comment_timestamp)) {
            timeTv.setText(ResourceUtils.getNowStrForFeedFollow(mContext, DateUtils.toDateLong(item.comment_timestamp)));
        } else {
            timeTv.setText("");
        }

        // Opens the commenter's profile with source 118 for topic feeds and 117 otherwise. The
        // click event is sent only when both the manager and the feed data exist, because its
        // arguments come from both.
        headerImage.setOnClickListener((v) -> {
            BuriedPointTool.getInstance().userTrack("profile_tt_detail");
            if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
                ProfileFragment.showFromUid(mContext, item.comment_uid, 118);
            } else {
                ProfileFragment.showFromUid(mContext, item.comment_uid, 117);
            }
            if (fragment.getMFeedDetailsManager() != null && fragment.getFeedData() != null) {
                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_USER_PHOTO_CLICK, fragment.getFeedData().feed_id, null, fragment.getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.FEED_DETAIL);
            }
        });
        // Tapping the row's ll_first area opens the commenter's profile exactly as the avatar tap
        // does, with the same source codes and click event.
        llFirst.setOnClickListener(v -> {
            BuriedPointTool.getInstance().userTrack("profile_tt_detail");
            if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
                ProfileFragment.showFromUid(mContext, item.comment_uid, 118);
            } else {
                ProfileFragment.showFromUid(mContext, item.comment_uid, 117);
            }
            if (fragment.getMFeedDetailsManager() != null && fragment.getFeedData() != null) {
                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_USER_PHOTO_CLICK, fragment.getFeedData().feed_id, null, fragment.getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.FEED_DETAIL);
            }
        });
        btnReply.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Taps that come too quickly after the previous one are ignored, so the keyboard
                // and reply target are not set twice.
                if (!KeyBoardFragment.isFastDoubleClick()) { // 防连击
                    if (fragment != null) {
                        KeyboardUtils.openKeyboard(fragment.getActivity());
                        // The fragment keeps "@name:" as the hint along with this comment's id,
                        // the reply button and its replies. This target stays in place until
                        // another reply button, or the fragment itself, replaces it.
                        fragment.setHint("@" + item.user_name + ":");
                        fragment.setReplyId(item.comment_id);
                        fragment.setReplyView(btnReply);
                        fragment.setSecondData(item.secondary_comments);
                        if (fragment.getMFeedDetailsManager() != null) {
                            ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_REPLY_COMMENT_BTN_CLICK, fragment.getMFeedDetailsManager().getRecommendId());
                        }
                    }
                }
            }
        });
        moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fragment != null && fragment.getFeedData() != null) {
                    // The guard is keyed by this view's id, so repeated taps on more buttons that
                    // share the same id count toward the same limit.
                    if (ClickUtils.isFastDoubleClick(moreImage.getId())) {
                        return;
                    }
                    FeedOpenModel model = new FeedOpenModel();
                    // isCancel is true when the translation is on screen. It is read once when the
                    // dialog opens, so the later translate callback toggles from that state.
                    model.setOpenType(4);
                    boolean isCancel = TextUtils.equals(item.comment_content_translated_is_show, "1");
                    model.setTranslateCancel(isCancel);
                    model.setTargetId(item.comment_uid);
                    FeedOpenDialogFragment.show(fragment.getActivity(), model, new FeedMoreListener() {

                        @Override
                        public void onClickHideNoInterest(@Nullable String uid) {

                        }

                        @Override
                        public void onClickBlack(@Nullable String uid) {
                            // Blocking the feed's own author marks the feed blocked, posts it on
                            // the feed-delete event and closes the screen. Blocking anyone else
                            // only refreshes the screen's data.
                            if (TextUtils.equals(uid, fragment.getFeedData().feed_uid)) {
                                fragment.getFeedData().isBlock = true;
                                LiveEventBus.get("KEY_EVENT_FEED_DELETE", BluedIngSelfFeed.class).post(fragment.getFeedData());
                                fragment.finish();
                            } else {
                                fragment.refreshUIData();
                            }
                        }

                        @Override
                        public void onClickComment(@Nullable Integer type) {
                            // Type codes: 3 deletes this comment, 1 or 2 toggles its translation
                            // and logs the translate click, and 4 opens the report page with kind
                            // 7 and the comment id. Other values do nothing.
                            if (type == 3) {
                                fragment.deleteComment(item);
                            } else if (type == 1 || type == 2) {
                                fragment.onTranslateClick(item, isCancel, null);
                                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_TRANSLATE_BTN_CLICK, item.feed_id, item.feed_uid, "", FeedProtos.FeedPage.COMMENT_FEED);
                            } else if (type == 4) {
                                ReportV1Fragment.show(fragment.getActivity(), 7, item.comment_id);
                            }
                        }

                        @Override
                        public void onClickRange(@Nullable Integer range) {

                        }

                        @Override
                        public void onClickRepost(@Nullable Integer range, @Nullable Boolean h5Essay) {

                        }
                    });
                    // Logged after the dialog is shown, and only when the details manager exists,
                    // since it supplies the recommend id.
                    if (fragment.getMFeedDetailsManager() != null) {
                        ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_MORE_BTN_CLICK, fragment.getFeedData().feed_id, fragment.getFeedData().feed_uid, fragment.getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.COMMENT_FEED);
                    }
                }
            }
        });
    }


    /**
     * Shows the translated text only when comment_content_translated_is_show equals "1", and the
     * original otherwise. A null choice becomes "". Two spaces are appended before emoji and links
     * are rendered. For example, with the flag set to "1" and the translation null, the view gets
     * "  ".
     */
    public final void showCommentText(TextView commentTv, FeedComment feedComment) {
        boolean isShowTranslation = !StringUtils.isEmpty(feedComment.comment_content_translated_is_show) && feedComment.comment_content_translated_is_show.equals("1");
        String text;
        if (isShowTranslation) {// 展示文本翻译
            text = feedComment.comment_content_translated;
        } else {// 展示原文
            text = feedComment.comment_content;
        }
        text = (text == null) ? "" : text;
        SpannableStringBuilder builderContent = new SpannableStringBuilder(text);
        builderContent.append("  ");
        RegExpUtils.setTextForEmotionAndLink(commentTv, builderContent, R.color.skin_normal_main, 2);
    }

}
