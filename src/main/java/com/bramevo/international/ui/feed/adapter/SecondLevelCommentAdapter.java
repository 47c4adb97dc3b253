/*
 * Binds the second-level replies under a feed comment on the details screen. Each row shows the
 * author's name (with any note), an optional reply target, the comment text with emoji and links,
 * status badges, the avatar, a relative time, and a translation line whose state comes from string
 * flags. Avatar taps open the author's profile. Long presses on the original or translated text go
 * to the fragment's text handler. A tap on reply opens the keyboard and loads this comment's reply
 * state into the fragment. addCommentData appends one reply and rebinds the whole list.
 */
package com.bramevo.international.ui.feed.adapter;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class SecondLevelCommentAdapter extends BaseQuickAdapter<SecondLevelFeedComment, BaseViewHolder> {

    /**
     * Target of the long-press and reply callbacks. Its activity is also used for dp conversions
     * and its fragment-active value as the image host.
     */
    public FeedDetailsFragment_v2 detailsFragment;
    /**
     * Compared with FROM_TOPIC_FEED to pick the source value passed when a profile is opened.
     */
    public FeedProtos.FeedFrom feedFrom;
    /**
     * Null until the first bind. After that it holds the item layout's original top margin, which
     * is used to restore row 0.
     */
    private Integer layoutTopMargin;

    public SecondLevelCommentAdapter(FeedDetailsFragment_v2 fragment, @Nullable List<SecondLevelFeedComment> secondComments, FeedProtos.FeedFrom feedFrom) {
        super(R.layout.fragment_feed_secondlevel_comment_item,secondComments);
        this.detailsFragment = fragment;
        this.feedFrom = feedFrom;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SecondLevelFeedComment item) {
        // Every row after the first gets a 25dp top margin. Row 0 is given back its layout's own
        // margin.
        if (layoutTopMargin == null) {
            // Read once, before any row's margin is overwritten. A recycled view may already carry
            // the 25dp value, so reading later could return that instead of the original.
            layoutTopMargin = ((RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams()).topMargin;
        }
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) baseViewHolder.itemView.getLayoutParams();
        layoutParams.topMargin = baseViewHolder.getLayoutPosition() != 0 ? UiUtils.dip2px(detailsFragment.getLifecycleActivity(), 25f) : layoutTopMargin;
        baseViewHolder.itemView.setLayoutParams(layoutParams);
        ImageView ivHeader = baseViewHolder.getView(R.id.header_view);
        ImageView ivOnline = baseViewHolder.getView(R.id.iv_online);
        TextView tvName = baseViewHolder.getView(R.id.tv_comment_name);
        ImageView ivVipMark = baseViewHolder.getView(R.id.img_vip_mark);
        ImageView ivStarMark = baseViewHolder.getView(R.id.img_star_mark);
        ImageView imgPoint = baseViewHolder.getView(R.id.img_point);
        TextView tvReplyName = baseViewHolder.getView(R.id.tv_reply_name);
        EmojiTextView tvComment = baseViewHolder.getView(R.id.tv_comment);
        LinearLayout llTranslateLine = baseViewHolder.getView(R.id.ll_translate_line);
        TextView tvTranslateStatus = baseViewHolder.getView(R.id.tv_translate_status);
        EmojiTextView tvTranslateComment = baseViewHolder.getView(R.id.tv_comment_translated);
        TextView tvTime = baseViewHolder.getView(R.id.time_view);
        TextView tvReply = baseViewHolder.getView(R.id.tv_reply);
        TextView tvDelete = baseViewHolder.getView(R.id.tv_delete);
        ImageView ivFaceAuth = baseViewHolder.getView(R.id.img_face_verify);


        // Caps the name at 90dp so that long names leave room for the reply target and badges on
        // the same line.
        tvName.setMaxWidth(UiUtils.dip2px(detailsFragment.getLifecycleActivity(), 90f));
        String name = "";
        // With no user_name the name is empty even if a note exists. With both,
        // FormatUtils.getNote builds the shown text from the note and the user name.
        if (!StringUtils.isEmpty(item.user_name)) {
            if (!StringUtils.isEmpty(item.note)) {
                name = FormatUtils.getNote(item.note, item.user_name);
            }else {
                name = item.user_name;
            }
        }
        tvName.setText(name);

        // Only "1" shows the point and reply-target name. "0", null or empty hide them.
        if (!StringUtils.isEmpty(item.is_reply)) {
            if ("1".equals(item.is_reply)) {
                imgPoint.setVisibility(View.VISIBLE);
                tvReplyName.setVisibility(View.VISIBLE);
                tvReplyName.setText(item.reply_name);
            }else if ("0".equals(item.is_reply)) {
                imgPoint.setVisibility(View.GONE);
                tvReplyName.setVisibility(View.GONE);
            }
        }else {
            imgPoint.setVisibility(View.GONE);
            tvReplyName.setVisibility(View.GONE);
        }
        // The main text always shows the original content, never the translation.
        setCommentText(tvComment,item, false,false );
        ResourceUtils.setVerifyV1Img_v2(ivFaceAuth, ivOnline, ivVipMark, ivStarMark, item.live, 0, item.online_state, item.vip_grade,
                item.is_hide_vip_look, item.vbadge, false, item.is_hide_last_operate, item.face_status, item.comment_uid);


        // When detailsFragment is null, a null host is passed to the image loader.
        ImageLoader.url(detailsFragment == null ? null : detailsFragment.getFragmentActive(), ImageUtils.getHeaderUrl(1,item.user_avatar)).circle()
                .placeholder(R.drawable.user_bg_round).into(ivHeader);
        // An empty timestamp shows as blank. Otherwise DateUtils parses it and formats it as a
        // relative time.
        if (!TextUtils.isEmpty(item.comment_timestamp)) {
            tvTime.setText(DateUtils.getTimeTracker(mContext, DateUtils.toDateLong(item.comment_timestamp)));
        } else {
            tvTime.setText("");
        }

        // The translation line appears only when the show flag is "1". Status "1" shows the
        // translated text with a done label; status "2" shows only an in-progress label. Any other
        // status, or a show flag other than "1", hides both views.
        if (!StringUtils.isEmpty(item.comment_content_translated_is_show)) {
            String isShow = item.comment_content_translated_is_show;
            String translateStatus = item.comment_content_translated_status;
            if ("1".equals(isShow)) {
                if ("1".equals(translateStatus)) {//已经接口翻译完成
                    llTranslateLine.setVisibility(View.VISIBLE);
                    tvTranslateComment.setVisibility(View.VISIBLE);
                    // For is_reply "0" or "1" the translation goes through setCommentText with
                    // isTranslate true, so emoji and links are processed. For any other value the
                    // raw translated string is set as is.
                    if ("1".equals(item.is_reply)) {
                        setCommentText(tvTranslateComment,item, true, true);
                    }else if ("0".equals(item.is_reply)) {
                        setCommentText(tvTranslateComment,item, false, true);
                    }else {
                        tvTranslateComment.setText(item.comment_content_translated);
                    }

                    // The status label is set only in the done and in-progress branches, since the
                    // line is hidden in all other cases.
                    tvTranslateStatus.setText(mContext.getResources().getString(R.string.biao_msg_content_translate_done));
                } else if ("2".equals(item.comment_content_translated_status)) {
                    llTranslateLine.setVisibility(View.VISIBLE);
                    tvTranslateComment.setVisibility(View.GONE);
                    tvTranslateStatus.setText(mContext.getResources().getString(R.string.biao_msg_content_translate_ing));
                } else {
                    llTranslateLine.setVisibility(View.GONE);
                    tvTranslateComment.setVisibility(View.GONE);
                }
            } else {
                llTranslateLine.setVisibility(View.GONE);
                tvTranslateComment.setVisibility(View.GONE);
            }
        } else {
            llTranslateLine.setVisibility(View.GONE);
            tvTranslateComment.setVisibility(View.GONE);
        }


        // Listeners are set again on every bind and capture the current item, so a recycled row
        // acts on the comment it now shows.
        ivHeader.setOnClickListener(view -> onHeaderClick(item,view));

        tvComment.setOnLongClickListener(view -> onContentLongClick(item,view));

        tvTranslateComment.setOnLongClickListener(view -> onTranslatedLongClick(item,view));

        tvReply.setOnClickListener(view -> onReplyClick(item,tvReply,view));
    }

    /**
     * Appends to the end of the adapter's list. A full refresh rebinds every row, so
     * position-based margins are applied again.
     */
    public void addCommentData(SecondLevelFeedComment secondLevelFeedComment) {
        getData().add(secondLevelFeedComment);
        notifyDataSetChanged();
    }

    /**
     * Logs the profile track first. Topic-feed details open the profile with one source value, and
     * every other feed source uses the other.
     */
    private void onHeaderClick(SecondLevelFeedComment item, View view) {
        BuriedPointTool.getInstance().userTrack("profile_tt_detail");
        if (FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)) {
            ProfileFragment.showFromUid(mContext, item.comment_uid, 118);
        }else {
            ProfileFragment.showFromUid(mContext, item.comment_uid, 117);
        }
    }

    /**
     * Returns true even when detailsFragment is null, so the long press is always treated as
     * consumed.
     */
    private boolean onContentLongClick(SecondLevelFeedComment item,View view) {
        if (detailsFragment != null) {
            detailsFragment.onTextLongClickListener(item, false, this);
        }
        return true;
    }

    /**
     * Same as onContentLongClick, but passes true so the fragment knows the translated text was
     * pressed.
     */
    private boolean onTranslatedLongClick(SecondLevelFeedComment item, View view) {
        if (detailsFragment != null) {
            detailsFragment.onTextLongClickListener(item, true, this);
        }
        return true;
    }

    /**
     * Ignored during a fast double click. Otherwise it opens the keyboard, then sets the flag to
     * false, the hint to "@<user_name>:", the reply id to this comment's id, the reply view to
     * this row's reply button, and the current reply list.
     */
    private void onReplyClick(SecondLevelFeedComment item, TextView tvReply, View view) {
        if (!KeyBoardFragment.isFastDoubleClick()) {
            if (detailsFragment != null) {
                KeyboardUtils.openKeyboard(detailsFragment.getLifecycleActivity());
                detailsFragment.setFlag(false);
                StringBuilder builder = new StringBuilder();
                builder.append("@").append(item.user_name).append(":");
                detailsFragment.setHint(builder.toString());
                detailsFragment.setReplyId(item.comment_id);
                detailsFragment.setReplyView(tvReply);
                detailsFragment.setSecondData(getData());
            }
        }
    }


    /**
     * Picks the translated or original content and adds two trailing spaces before RegExpUtils
     * renders emoji and links, with links in common_blue. The chosen text must not be null,
     * because SpannableStringBuilder throws on a null source.
     */
    public final void setCommentText(TextView tvComment, SecondLevelFeedComment item, boolean isRepaly, boolean isTranslate) {
        String userId = item.comment_uid;
        String content = isTranslate ? item.comment_content_translated : item.comment_content;
        SpannableStringBuilder contentSpan = new SpannableStringBuilder(content);
        contentSpan.append("  ");//占位符

        RegExpUtils.setTextForEmotionAndLink(tvComment, contentSpan, R.color.common_blue, 2);
    }
}
