/*
 * Binds each first-level feed comment to a row: author name, badges, avatar, relative time,
 * optional reply target, optional translation, and a nested list of second-level replies with its
 * own adapter. The owning details fragment supplies the activity and the image-loading scope.
 * Avatar taps open the commenter's profile, while long presses, reply taps and load-more taps are
 * handed to that fragment, which keeps the reply state. The origin code read once in the
 * constructor decides which profile entry value is used. Because rows are recycled, convert resets
 * visibility, text and listeners on each bind.
 */
package com.bramevo.international.ui.feed.adapter;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.activity.keyboardpage.KeyBoardFragment;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.international.customview.emoji.view.EmojiTextView;
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2;
import com.bramevo.international.ui.feed.model.FeedComment;
import com.bramevo.international.ui.feed.model.SecondLevelFeedComment;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.FormatUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FirstLevelCommentAdapter extends BaseQuickAdapter<FeedComment, BaseViewHolder> {

    /**
     * Receives reply, long-press and load-more actions, and supplies the activity used for the
     * nested layout manager and for dp conversion.
     */
    public FeedDetailsFragment_v2 detailsFragment;
    public FeedProtos.FeedFrom feedFrom;
    /**
     * Top padding for rows other than the first, captured from the first bound row; -1 means it
     * has not been captured yet.
     */
    private int mDefaultTopPadding = -1;

    public FirstLevelCommentAdapter(FeedDetailsFragment_v2 fragment, @Nullable List<FeedComment> data, Bundle bundle) {
        super(R.layout.fragment_feed_firstlevel_comment_item, data);
        this.detailsFragment = fragment;
        // With no bundle, feedFrom stays null, and the avatar handler treats that like any
        // non-topic origin.
        if (bundle != null) {
            String from = bundle.getString("from_code", "");
            // Maps the caller's from_code: UserInfoFragment gives FROM_PERSONAL_FEED,
            // NearbyFeedFragment gives FROM_MINE_FOLLOW, and any other value, including the empty
            // default, gives FROM_TOPIC_FEED.
            if ("UserInfoFragment".equals(from)) {
                feedFrom = FeedProtos.FeedFrom.FROM_PERSONAL_FEED;
            } else if ("NearbyFeedFragment".equals(from)) {
                feedFrom = FeedProtos.FeedFrom.FROM_MINE_FOLLOW;
            } else {
                feedFrom = FeedProtos.FeedFrom.FROM_TOPIC_FEED;
            }
        }
    }

    private void onCommentAvatarClick(FeedComment commentLevel1, View v) {
        // 用户行为统计
        BuriedPointTool.getInstance().userTrack("profile_tt_detail");

        // A topic-feed origin passes 118 as the profile entry value; every other origin, null
        // included, passes 117.
        if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
            ProfileFragment.showFromUid(mContext, commentLevel1.comment_uid, 118);
        } else {
            ProfileFragment.showFromUid(mContext, commentLevel1.comment_uid, 117);
        }
    }

    private boolean onCommentLongClick(FeedComment commentLevel1, View view) {
        if (detailsFragment != null) {
            detailsFragment.onTextLongClickListener(commentLevel1, false, null);
        }
        // Returning true consumes the long press so the view does not also register a click.
        return true;
    }

    private boolean onTranslatedCommentLongClick(FeedComment commentLevel1, View v) {
        if (detailsFragment != null) {
            detailsFragment.onTextLongClickListener(commentLevel1, true, null);
        }
        return true;
    }


    private void onReplyClick(FeedComment commentLevel1, TextView tvReply, View view) {
        // Drops the tap if it follows another too quickly, so the keyboard and reply state are not
        // set twice.
        if (KeyBoardFragment.isFastDoubleClick()) {
            return;
        }

        if (detailsFragment != null) {
            KeyboardUtils.openKeyboard(detailsFragment.getLifecycleActivity());
            detailsFragment.setFlag(false);
            // Primes the fragment's input for this comment: a comment by user x gives the hint
            // "@x:". The fragment also receives the reply id, the reply TextView and the current
            // second-level replies.
            detailsFragment.setHint("@" + commentLevel1.user_name + ":");
            detailsFragment.setReplyId(commentLevel1.comment_id);
            detailsFragment.setReplyView(tvReply);
            detailsFragment.setSecondData(commentLevel1.secondary_comments);//加载二级评论
        }
    }

    private void onLoadMoreReplyClick(FeedComment commentLevel1, View v) {
        detailsFragment.loadMoreReplyComment(commentLevel1);
    }


    /**
     * Picks the original or translated content, appends two spaces, and hands it to RegExpUtils
     * with the blue link colour to render emoji and links into the view.
     */
    public final void setCommentText(TextView textView, FeedComment comment, boolean isReply, boolean isTranslationComment) {
        String attachId = comment.comment_uid;

        String result = null;
        if (isTranslationComment) {
            result = comment.comment_content_translated;
        } else {
            result = comment.comment_content;
        }

        SpannableStringBuilder ss = new SpannableStringBuilder(result);
        ss.append("  ");
        RegExpUtils.setTextForEmotionAndLink(textView, ss, R.color.common_blue, 2);
    }

    @Override
    public void convert(BaseViewHolder helper, FeedComment item) {
        // Records the layout's default top padding once, from the first bound row. Each bind then
        // sets 25dp for the row at position 0 and the default for all others, so a recycled first
        // row does not keep its larger gap.
        if (mDefaultTopPadding < 0) {
            mDefaultTopPadding = helper.itemView.getPaddingTop();
        }
        // 改变第一条评论的上间距
        helper.itemView.setPadding(
                helper.itemView.getPaddingLeft(),
                helper.getLayoutPosition() == 0 ? UiUtils.dip2px(detailsFragment.getLifecycleActivity(), 25.0F) : mDefaultTopPadding,
                helper.itemView.getPaddingRight(),
                helper.itemView.getPaddingBottom());
        ImageView iv_header = helper.getView(R.id.header_view);
        ImageView iv_online = helper.getView(R.id.iv_online);
        TextView nameTextView = helper.getView(R.id.tv_comment_name);
        // Shows the note-formatted name when both name and note exist, and the plain name when
        // only the name exists. When the name is empty, the text is empty whatever the note holds.
        nameTextView.setText(!StringUtils.isEmpty(item.user_name) ? (!StringUtils.isEmpty(item.note) ? FormatUtils.getNote(item.note, item.user_name) : item.user_name) : "");

        ImageView v_mark_v1 = helper.getView(R.id.img_vip_mark);
        ImageView v_mark_v2 = helper.getView(R.id.img_star_mark);
        ImageView iv_certificate = helper.getView(R.id.img_face_verify);
        ImageView img_point = helper.getView(R.id.img_point);
        // Hidden by default here so a recycled row that showed a reply target does not keep it
        // when is_reply holds a value other than "0" or "1".
        img_point.setVisibility(View.GONE);
        TextView tv_reply_name = helper.getView(R.id.tv_reply_name);
        tv_reply_name.setVisibility(View.GONE);

        TextView tv_comment = (EmojiTextView) helper.getView(R.id.tv_comment);
        LinearLayout ll_translate_line = helper.getView(R.id.ll_translate_line);
        TextView tv_translate_status = helper.getView(R.id.tv_translate_status);
        TextView tv_comment_translated = (EmojiTextView) helper.getView(R.id.tv_comment_translated);
        TextView timeView = helper.getView(R.id.time_view);
        TextView tv_reply = helper.getView(R.id.tv_reply);
        TextView tv_delete = helper.getView(R.id.tv_delete);
        RecyclerView rv_secondcomment = helper.getView(R.id.rv_secondcomment);
        LinearLayout ll_loadmore_comment = helper.getView(R.id.ll_loadmore_comment);
        List<SecondLevelFeedComment> secondary_comments = item.secondary_comments;//二级评论数据


        // A new second-level adapter is built on every bind and stored as the list's tag. Nested
        // scrolling is turned off so the outer comment list handles the scroll.
        if (secondary_comments != null && secondary_comments.size() > 0) {
            rv_secondcomment.setVisibility(View.VISIBLE);
            rv_secondcomment.setHasFixedSize(true);
            rv_secondcomment.setNestedScrollingEnabled(false);
            rv_secondcomment.setFocusable(false);
            rv_secondcomment.setLayoutManager(new LinearLayoutManager(detailsFragment.getLifecycleActivity()));
            //设置adpter
            SecondLevelCommentAdapter secondLevelCommentAdapter = new SecondLevelCommentAdapter(detailsFragment, item.secondary_comments, feedFrom);
            rv_secondcomment.setTag(secondLevelCommentAdapter);
            rv_secondcomment.setAdapter(secondLevelCommentAdapter);
        } else {
            rv_secondcomment.setVisibility(View.GONE);
        }

        // Only hasmore 0 hides the load-more row; any other value shows it.
        if (item.hasmore == 0) {
            ll_loadmore_comment.setVisibility(View.GONE);
        } else {
            ll_loadmore_comment.setVisibility(View.VISIBLE);
        }

        // is_reply "1" shows the reply marker and reply_name; "0" or an empty value hides them.
        if (!StringUtils.isEmpty(item.is_reply)) {
            if ("1".equals(item.is_reply)) {
                img_point.setVisibility(View.VISIBLE);
                tv_reply_name.setVisibility(View.VISIBLE);
                tv_reply_name.setText(item.reply_name);
            } else if ("0".equals(item.is_reply)) {
                img_point.setVisibility(View.GONE);
                tv_reply_name.setVisibility(View.GONE);
            }
        } else {
            img_point.setVisibility(View.GONE);
            tv_reply_name.setVisibility(View.GONE);
        }
        setCommentText(tv_comment, item, false, false);
        ResourceUtils.setVerifyV1Img_v2(iv_certificate, iv_online, v_mark_v1, v_mark_v2, item.live, 0, item.online_state, item.vip_grade, item.is_hide_vip_look, item.vbadge, false, item.is_hide_last_operate, item.face_status, item.comment_uid);
        ImageLoader.url(detailsFragment == null ? null : detailsFragment.getFragmentActive(), ImageUtils.getHeaderUrl(1, item.user_avatar)).circle().placeholder(R.drawable.user_bg_round).into(iv_header);
        // An empty timestamp clears the text so a recycled row does not show another comment's
        // time.
        if (!TextUtils.isEmpty(item.comment_timestamp)) {
            timeView.setText(DateUtils.getTimeTracker(mContext, DateUtils.toDateLong(item.comment_timestamp)));
        } else {
            timeView.setText("");
        }
        // The translation block appears only when is_show is "1". Status "1" shows the translated
        // text with the done label, status "2" shows only the in-progress label, and any other
        // status hides the whole block.
        if (!StringUtils.isEmpty(item.comment_content_translated_is_show)) {
            String commnetIsShow = item.comment_content_translated_is_show;
            String commnetStatus = item.comment_content_translated_status;
            if ("1".equals(commnetIsShow)) {
                // 显示
                if ("1".equals(commnetStatus)) {
                    ll_translate_line.setVisibility(View.VISIBLE);
                    tv_comment_translated.setVisibility(View.VISIBLE);


                    // With is_reply "1" or "0", the translated text goes through emoji and link
                    // rendering; any other value sets the raw translated string.
                    if ("1".equals(item.is_reply)) {
                        setCommentText(tv_comment_translated, item, true, true);
                    } else if ("0".equals(item.is_reply)) {
                        setCommentText(tv_comment_translated, item, false, true);
                    } else {
                        tv_comment_translated.setText(item.comment_content_translated);
                    }


                    tv_translate_status.setText(mContext.getResources().getString(R.string.biao_msg_content_translate_done));
                } else if ("2".equals(commnetStatus)) {
                    ll_translate_line.setVisibility(View.VISIBLE);
                    tv_comment_translated.setVisibility(View.GONE);
                    tv_translate_status.setText(mContext.getResources().getString(R.string.biao_msg_content_translate_ing));
                } else {
                    ll_translate_line.setVisibility(View.GONE);
                    tv_comment_translated.setVisibility(View.GONE);
                }

            } else {
                ll_translate_line.setVisibility(View.GONE);
                tv_comment_translated.setVisibility(View.GONE);
            }
        } else {
            ll_translate_line.setVisibility(View.GONE);
            tv_comment_translated.setVisibility(View.GONE);
        }


        // Listeners are set on every bind so they capture this item rather than the item a
        // recycled row showed before.
        iv_header.setOnClickListener(v -> onCommentAvatarClick(item, v));
        tv_comment.setOnLongClickListener(v -> onCommentLongClick(item, v));
        tv_comment_translated.setOnLongClickListener(v -> onTranslatedCommentLongClick(item, v));
        tv_reply.setOnClickListener(v -> onReplyClick(item, tv_reply, v));
        ll_loadmore_comment.setOnClickListener(v -> onLoadMoreReplyClick(item, v));


    }

}
