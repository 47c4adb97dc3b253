/*
 * Binds second-level (reply) comments on a feed detail page to a row layout, showing the author
 * name or note, an optional reply target, emotion- and link-parsed text, VIP and badge marks, a
 * circular avatar and a relative time. Each tap is handed back to the owning FeedDetailsFragment.
 * Avatar and name-row taps open a profile. The reply button loads the fragment's input state. The
 * more button opens an action dialog whose callbacks block, delete, translate or report through
 * the fragment. The fragment's show-anim flag is shared state, so the find highlight plays only
 * while that flag is unset.
 */
package com.bramevo.international.ui.feed.detail.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.feed.bottom_select.FeedMoreListener;
import com.bramevo.international.ui.feed.detail.FeedDetailsFragment;
import com.bramevo.international.ui.feed.detail.helper.FeedUtils;
import com.bramevo.international.ui.feed.fragment.FeedOpenDialogFragment;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.FeedOpenModel;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.nearby.util.NearbyUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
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

/**
 * Adapter over SecondLevelFeedComment rows, built on the base quick adapter, which calls convert
 * once per bound row.
 */
public class SecondLevelCommentAdapter extends BaseQuickAdapter<SecondLevelFeedComment, BaseViewHolder> {
    /**
     * Owning detail page; convert dereferences it before any null check, so it must be set before
     * rows are bound.
     */
    public FeedDetailsFragment detailsFragment;
    /**
     * Decides which profile source code a profile tap passes: 118 for topic feeds, 117 otherwise.
     */
    public FeedProtos.FeedFrom feedFrom;

    public SecondLevelCommentAdapter(
            FeedDetailsFragment detailsFragment, @Nullable List<SecondLevelFeedComment> data,
            FeedProtos.FeedFrom feedFrom) {
        super(R.layout.fragment_feed_secondlevel_comment_item, data);
        this.detailsFragment = detailsFragment;
        this.feedFrom = feedFrom;
    }


    @Override
    public void convert(BaseViewHolder helper, SecondLevelFeedComment item) {
        final SecondLevelFeedComment comment = item;
        // Highlights the comment marked is_find_comment == 1; the flag is set first, so later
        // binds skip the animation until the fragment clears it.
        if (!detailsFragment.isShowAnim() && comment.is_find_comment == 1) {
            detailsFragment.setShowAnim(true);
            AnimUtils.onItemAnim(mContext,R.color.skin_bg_3,R.color.skin_bg_common,helper.itemView);
        }
        View ll_first = helper.getView(R.id.ll_first);

        ImageView header_view = helper.getView(R.id.header_view);

        TextView tv_comment_name = helper.getView(R.id.tv_comment_name);

        ImageView img_vip_mark = helper.getView(R.id.img_vip_mark);

        ImageView img_star_mark = helper.getView(R.id.img_star_mark);

        ImageView img_point = helper.getView(R.id.img_point);

        TextView tv_reply_name = helper.getView(R.id.tv_reply_name);

        EmojiTextView tv_comment = helper.getView(R.id.tv_comment);

        TextView time_view = helper.getView(R.id.time_view);

        TextView tv_reply = helper.getView(R.id.tv_reply);
        ImageView im_more = helper.getView(R.id.im_more);

        tv_comment_name.setMaxWidth(UiUtils.dip2px(detailsFragment.getActivity(), 90));

        // Empty user_name yields "" even when a note exists; with a name, a non-empty note is
        // merged through FormatUtils.getNote, otherwise the bare name is shown (user_name "Sam",
        // note "" gives "Sam").
        String noteName = !StringUtils.isEmpty(comment.user_name) ? !StringUtils.isEmpty(comment.note) ? FormatUtils.getNote(comment.note, comment.user_name) : comment.user_name : "";
        tv_comment_name.setText(noteName);

        // "1" shows the reply arrow and target name, while "0" or an empty value hides them; any
        // other value leaves visibility as the recycled view last had it.
        if (!StringUtils.isEmpty(comment.is_reply)) {
            if ("1".equals(comment.is_reply)) {
                img_point.setVisibility(View.VISIBLE);
                tv_reply_name.setVisibility(View.VISIBLE);
                tv_reply_name.setText(comment.reply_name);
            } else if ("0".equals(comment.is_reply)) {
                img_point.setVisibility(View.GONE);
                tv_reply_name.setVisibility(View.GONE);
            }
        } else {
            img_point.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
        }
        setCommentContent(tv_comment, comment);
        NearbyUtils.setVipStatus(img_vip_mark, comment.vip_grade, comment.vip_exp_lvl,comment.is_hide_vip_look ,comment.pay_year_badge);
        FeedUtils.showPublicVIfNeed(detailsFragment.getFragmentActive(),img_star_mark, comment.vbadge, comment.avatar_badge);

        // The avatar is loaded as a circle, and the placeholder default avatar is chosen from
        // feed_uid while the image loads or if it fails.
        ImageLoader.url(detailsFragment == null ? null: detailsFragment.getFragmentActive(), ImageUtils.getHeaderUrl(1,comment.user_avatar)).circle().placeholder(AvatarUtils.getUserDefaultAvatar(
                comment.feed_uid,true)).into(header_view);
        // Recycled rows would keep the previous row's time, so a missing timestamp clears the text
        // instead of skipping it.
        if (!TextUtils.isEmpty(comment.comment_timestamp)) {
            time_view.setText(ResourceUtils.getNowStrForFeedFollow(mContext, DateUtils.toDateLong(comment.comment_timestamp)));
        } else {
            time_view.setText("");
        }

        // Opens the commenter's profile; the feed event is logged only when both the details
        // manager and the feed data exist, since it needs the feed id and recommend id.
        header_view.setOnClickListener(v -> {
            BuriedPointTool.getInstance().userTrack("profile_tt_detail");
            if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
                //from: 118 话题Feed样式跳个人主页
                ProfileFragment.showFromUid(mContext, comment.comment_uid, 118);
            } else {
                ProfileFragment.showFromUid(mContext, comment.comment_uid, 117);
            }
            if (detailsFragment.getMFeedDetailsManager() != null && detailsFragment.getFeedData() != null) {
                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_USER_PHOTO_CLICK, detailsFragment.getFeedData().feed_id, null, detailsFragment.getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.FEED_DETAIL);
            }
        });

        // The whole name row repeats the avatar behaviour, so tapping either reaches the same
        // profile and logs the same photo-click event.
        ll_first.setOnClickListener(v -> {
            BuriedPointTool.getInstance().userTrack("profile_tt_detail");
            if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
                //from: 118 话题Feed样式跳个人主页
                ProfileFragment.showFromUid(mContext, comment.comment_uid, 118);
            } else {
                ProfileFragment.showFromUid(mContext, comment.comment_uid, 117);
            }
            if (detailsFragment.getMFeedDetailsManager() != null && detailsFragment.getFeedData() != null) {
                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_USER_PHOTO_CLICK, detailsFragment.getFeedData().feed_id, null, detailsFragment.getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.FEED_DETAIL);
            }
        });

        //回复
        tv_reply.setOnClickListener(v -> {
            // Debounces repeated taps so the keyboard and reply state are not set up twice.
            if (!KeyBoardFragment.isFastDoubleClick()) {
                if (detailsFragment != null) {
                    KeyboardUtils.openKeyboard(detailsFragment.getActivity());
                    // Prefills the hint with the target name, e.g. user_name "Sam" gives "@Sam:",
                    // and records comment_id as the reply target. The fragment also receives this
                    // adapter's list, presumably so it can place the sent reply.
                    detailsFragment.setHint("@" + comment.user_name + ":");
                    detailsFragment.setReplyId(comment.comment_id);
                    detailsFragment.setReplyView(tv_reply);
                    detailsFragment.setSecondData(getData());

                    if (detailsFragment.getMFeedDetailsManager() != null) {
                        ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_REPLY_COMMENT_BTN_CLICK, detailsFragment.getMFeedDetailsManager().getRecommendId());
                    }
                }
            }
        });

        im_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog needs both the fragment and its feed data, which the block and
                // logging paths read below.
                if (getDetailsFragment(SecondLevelCommentAdapter.this) != null && getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData() != null) {
                    if (ClickUtils.isFastDoubleClick(im_more.getId())) {
                        return;
                    }
                    FeedOpenModel openModel = new FeedOpenModel();
                    // Fixed open type 4 selects the dialog's option set for this comment row.
                    openModel.setOpenType(4);
                    // Captured once at click time; the same value labels the dialog's translate
                    // option and is later passed to onTranslateClick, so it reflects the state
                    // when the dialog opened.
                    boolean isTranslateCancel = TextUtils.equals(comment.comment_content_translated_is_show, "1");
                    openModel.setTranslateCancel(isTranslateCancel);
                    openModel.setTargetId(comment.comment_uid);
                    FeedOpenDialogFragment.show(getDetailsFragment(SecondLevelCommentAdapter.this).getActivity(), openModel, new FeedMoreListener() {
                        @Override
                        public void onClickRepost(@Nullable Integer flag, @Nullable Boolean isBottomView) {
                        }

                        @Override
                        public void onClickBlack(@Nullable String targetId) {
                            // Blocking the feed's own author marks the feed blocked, broadcasts it
                            // on the feed-delete event and closes the page; blocking anyone else
                            // only refreshes the page data.
                            if (TextUtils.equals(targetId, getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData().feed_uid)) {
                                getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData().isBlock = true;
                                LiveEventBus.get("KEY_EVENT_FEED_DELETE", BluedIngSelfFeed.class).post(getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData());
                                getDetailsFragment(SecondLevelCommentAdapter.this).finish();
                            } else {
                                getDetailsFragment(SecondLevelCommentAdapter.this).refreshUIData();
                            }
                        }

                        @Override
                        public void onClickComment(@Nullable Integer flag) {
                            // Flag 3 deletes this reply, 1 or 2 toggles its translation and logs a
                            // translate click, and 4 opens a report with type 7 for this comment
                            // id.
                            if (flag == 3) {
                                getDetailsFragment(SecondLevelCommentAdapter.this).deleteSecondComment(comment, SecondLevelCommentAdapter.this);
                            } else if (flag == 1 || flag == 2) {
                                getDetailsFragment(SecondLevelCommentAdapter.this).onTranslateClick(comment, isTranslateCancel, SecondLevelCommentAdapter.this);
                                ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_TRANSLATE_BTN_CLICK, comment.feed_id, comment.feed_uid, "", FeedProtos.FeedPage.COMMENT_FEED);
                            } else if (flag == 4) {
                                ReportV1Fragment.show(getDetailsFragment(SecondLevelCommentAdapter.this).getActivity(), 7, comment.comment_id);
                            }
                        }

                        @Override
                        public void onClickRange(@Nullable Integer range) {
                        }

                        @Override
                        public void onClickHideNoInterest(@Nullable String targetId) {
                        }
                    });
                    // Logs the more-button click with the feed id, author and recommend id, after
                    // the dialog is shown and only when the details manager exists.
                    if (getDetailsFragment(SecondLevelCommentAdapter.this).getMFeedDetailsManager() != null) {
                        ProtoFeedUtils.sendFeedWithUidAndPage(FeedProtos.Event.FEED_MORE_BTN_CLICK, getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData().feed_id, getDetailsFragment(SecondLevelCommentAdapter.this).getFeedData().feed_uid, getDetailsFragment(SecondLevelCommentAdapter.this).getMFeedDetailsManager().getRecommendId(), FeedProtos.FeedPage.COMMENT_FEED);
                    }
                }
            }
        });
    }

    /**
     * Static accessor used inside the anonymous listeners to reach the owning fragment through the
     * outer adapter instance.
     */
    public static FeedDetailsFragment getDetailsFragment(SecondLevelCommentAdapter adapter) {
        return adapter.detailsFragment;
    }

    /**
     * Shows comment_content_translated instead of the original only when
     * comment_content_translated_is_show equals "1"; any other value, empty or null, keeps the
     * original text.
     */
    public final void setCommentContent(TextView view, SecondLevelFeedComment second) {
        String showContent = second.comment_content;
        boolean isTranslate = false;
        if (!StringUtils.isEmpty(second.comment_content_translated_is_show) && second.comment_content_translated_is_show.equals("1")) {
            isTranslate = true;
        }
        if (isTranslate) {
            showContent = second.comment_content_translated;
        }
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(showContent);
        // Two trailing spaces are appended before emotion and link spans are applied to the
        // combined text.
        stringBuilder.append("  ");
        RegExpUtils.setTextForEmotionAndLink(view, stringBuilder, R.color.skin_normal_main, 2);
    }


    /**
     * Appends to the live backing list and redraws every row rather than notifying a single
     * insertion, so positions and any bound state are rebuilt.
     */
    public void addCommentData(SecondLevelFeedComment item) {
        getData().add(item);
        notifyDataSetChanged();
    }

}
