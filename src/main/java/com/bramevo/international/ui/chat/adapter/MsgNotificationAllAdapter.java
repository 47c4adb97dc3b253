/*
 * Binds message-notification rows. Each row shows an avatar with a verify badge, a name line, a
 * description, a relative time and a preview of the related feed post as a picture, a video
 * thumbnail or text. convert resets the recycled views and picks a highlight background. It then
 * calls bindAvatar, bindNotificationText (which calls bindContent) and bindTime, in that order.
 * The list of clicked timestamps is shared between the row click handler and later binds, and it
 * turns opened rows dark. setFeedItems replaces the whole data set.
 */
package com.bramevo.international.ui.chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.model.MsgNotificationAllModel;
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2;
import com.bramevo.international.ui.feed.fragment.RecommendUsersFragment;
import com.bramevo.international.ui.mine.utils.MinePreferencesUtils;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MsgNotificationAllAdapter extends BaseQuickAdapter<MsgNotificationAllModel, BaseViewHolder> {

    /**
     * Host passed to every ImageLoader request this adapter makes.
     */
    public final IRequestHost requestHost;

    /**
     * Used for resources, colors and navigation; the avatar click casts it to Activity, so it must
     * be one there.
     */
    public final Context context;

    /**
     * Holds the timestamps, as strings, of rows opened by a click; it is never cleared. A row
     * whose timestamp is in this list is always drawn with the plain background, and repeat clicks
     * add duplicates that contains ignores.
     */
    public final List<String> clickedTimestamps = new ArrayList<>();

    public MsgNotificationAllAdapter(Context context, IRequestHost requestHost) {
        super(R.layout.item_msg_notification_all);
        this.requestHost = requestHost;
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, final MsgNotificationAllModel model) {
        // Every bind step below reads model.info, so a row without info is left showing whatever
        // it last displayed.
        if (model == null || model.info == null) {
            return;
        }
        // A fresh holder is built on each bind; it only gathers the views found on the recycled
        // BaseViewHolder.
        ViewHolder holder = new ViewHolder();
        holder.avatar = baseViewHolder.getView(R.id.msg_friend_item_avatar);
        holder.avatarVerify =  baseViewHolder.getView(R.id.msg_friend_item_avatar_v);
        holder.nameText = baseViewHolder.getView(R.id.msg_notification_name);
        holder.descText = baseViewHolder.getView(R.id.msg_notification_desc);
        holder.timeText = baseViewHolder.getView(R.id.msg_notification_time);
        holder.picLayout = baseViewHolder.getView(R.id.msg_notification_pic_rl);
        holder.picImage = baseViewHolder.getView(R.id.msg_notification_pic);
        holder.videoFlag = baseViewHolder.getView(R.id.msg_notification_video_flag);
        holder.contextText = baseViewHolder.getView(R.id.msg_notification_text_context);
        holder.rootLayout = baseViewHolder.getView(R.id.ll_msg_f_root);

        // Matching is by timestamp, so two notifications with the same timestamp share the opened
        // state.
        if (clickedTimestamps.contains(model.info.timestamp + "")) {
            baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_0F0F0F));
        } else {
            long time = DateUtils.toDateLong("" + model.info.timestamp);
            // A parsed time of zero or less falls to the plain background.
            if (time > 0) {
                // When no last-notify time is stored (0), a row is highlighted if it is at most 12
                // hours old. The hour count truncates, so an age of 12 h 59 min gives 12 and is
                // still highlighted, while 13 h is not. Otherwise a row is highlighted only when
                // it is strictly newer than the stored time.
                if (MinePreferencesUtils.getTIME_LAST_FEED_NOTIFY() == 0) {
                    long temp = System.currentTimeMillis() - time;
                    int hour = (int) (temp / (1000 * 60 * 60));
                    if (hour <= 12) {
                        baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_28282b));
                    } else {
                        baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_0F0F0F));
                    }
                } else {
                    if (time > MinePreferencesUtils.getTIME_LAST_FEED_NOTIFY()) {
                        baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_28282b));
                    } else {
                        baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_0F0F0F));
                    }
                }
            } else {
                baseViewHolder.itemView.setBackgroundColor(context.getResources().getColor(R.color.color_0F0F0F));
            }
        }

        // Views are recycled, so texts, click listeners and preview areas are reset before
        // binding; types the switch does not handle keep these blanks.
        holder.nameText.setText("");
        holder.descText.setText("");
        holder.nameText.setOnClickListener(null);
        holder.nameText.setClickable(false);
        holder.descText.setOnClickListener(null);
        holder.descText.setClickable(false);
        holder.contextText.setVisibility(View.GONE);
        holder.picLayout.setVisibility(View.GONE);
        holder.videoFlag.setVisibility(View.GONE);

        bindAvatar(holder, model);
        bindNotificationText(holder, model);
        bindTime(holder, model);

        // Only types 0, 2 and 4 react to a row click. The timestamp is recorded before opening the
        // post, but no notify is issued, so the dark background appears only when the row is next
        // bound.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.type == 0 || model.type == 2 || model.type == 4) {
                    clickedTimestamps.add(model.info.timestamp + "");
                    FeedDetailsFragment_v2.show(context, model.info.feed_id,null,"",0);
                }
            }
        });
    }

    public final void bindAvatar(ViewHolder holder, final MsgNotificationAllModel model) {
        ImageLoader.url(requestHost,
                ImageUtils.getHeaderUrl(0, model.info.avatar))
                .circle()
                .placeholder(R.drawable.user_bg_round_black)
                .into(holder.avatar);

        // Tapping the avatar logs the "profile_tt" track event before opening the profile; the
        // cast needs the adapter context to be an Activity.
        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BuriedPointTool.getInstance().userTrack( "profile_tt");
                ProfileFragment.showFromUid((Activity) context, model.info.uid, 0);
            }
        });

        MsgNotificationAllModel.InfoBean info = model.info;
        // The badge is driven only by online state, VIP grade and the two hide flags; the other
        // slots get null, empty or zero values.
        ResourceUtils.setVerifyV1Img(null, holder.avatarVerify,
                null,
                null,"",
                0,
                info.online_state,
                info.vip_grade,
                info.is_hide_vip_look,
                "",false, info.is_hide_last_operate,0);
    }

    /**
     * Picks one preview in priority order: the first feed picture, else the first video entry when
     * is_videos is "1", else the post text. Each branch sets the visibility of all three preview
     * views, so no earlier state leaks through.
     */
    public final void bindContent(ViewHolder holder, MsgNotificationAllModel model) {
        if (model.info.feed_pics != null && model.info.feed_pics.size() > 0) {
            holder.contextText.setVisibility(View.GONE);
            holder.videoFlag.setVisibility(View.GONE);
            holder.picLayout.setVisibility(View.VISIBLE);
            ImageLoader.url(requestHost, model.info.feed_pics.get(0))
                    .roundCorner(4)
                    .into(holder.picImage);
        } else if ("1".equals(model.info.is_videos)
                && model.info.feed_videos != null && model.info.feed_videos.size() > 0) {
            holder.contextText.setVisibility(View.GONE);
            holder.picLayout.setVisibility(View.VISIBLE);
            holder.videoFlag.setVisibility(View.VISIBLE);
            ImageLoader.url(requestHost,
                    model.info.feed_videos.get(0))
                    .placeholder(R.drawable.icon_feed_item_def_pics)
                    .roundCorner(4)
                    .into(holder.picImage);
        } else {
            holder.picLayout.setVisibility(View.GONE);
            holder.videoFlag.setVisibility(View.GONE);
            holder.contextText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(model.info.feed_content)) {
                String content = RegExpUtils.parseAtUserLink(model.info.feed_content, false, R.color.colorWhite);
                // Emotion images are sized from descText's text size, not contextText's.
                CharSequence text = RegExpUtils.parseEmotion(content, (int) holder.descText.getTextSize());
                holder.contextText.setText(text);
            } else {
                holder.contextText.setText("");
            }
        }
    }

    public final void bindNotificationText(ViewHolder holder, final MsgNotificationAllModel model) {
        // Type 0 shows a single actor with their own text, and types 2 and 4 gather several actors
        // into one row. Any other type keeps the reset blanks and gets no content preview.
        switch (model.type) {
            case 0:
                holder.nameText.setText(model.info.name);
                String d = RegExpUtils.parseAtUserLink(model.info.content, false);
                CharSequence text = RegExpUtils.parseEmotion(d, (int) holder.descText.getTextSize());
                holder.descText.setText(text);
                bindContent(holder, model);
                // For type 0, tapping the name opens the actor's profile and tapping the
                // description opens the post.
                holder.nameText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProfileFragment.showFromUid(context, model.info.uid, 0);
                    }
                });
                holder.descText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        FeedDetailsFragment_v2.show(context, model.info.feed_id,null,"",0);
                    }
                });
                break;

            case 2:
            case 4:
                List<String> names = model.info.names;
                List<Integer> uids = model.info.uids;
                // If either list is null, the method returns before bindContent, so the preview
                // stays hidden and the name and description stay blank.
                if (names == null || uids == null) {
                    return;
                }
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < names.size(); i++) {
                    // Names longer than 8 characters are cut to 5 plus "..." only when more than
                    // one name is shown. For example, ["Alexandria","Bo"] gives "Alexa...,Bo",
                    // while a lone "Alexandria" stays whole.
                    String name = names.size() > 1 && names.get(i).length() > 8 ? names.get(i).substring(0, 5) + "..." : names.get(i);
                    sb.append(name);
                    // Breaking on the last index keeps a comma from trailing the final name.
                    if (i == names.size() - 1) {
                        break;
                    }
                    sb.append(",");
                }
                holder.nameText.setText(sb.toString());

                // When other_num is positive, the description uses a format string filled with
                // that count instead of the fixed text.
                int otherSize = model.info.other_num;
                if (otherSize > 0) {
                    String text1 = "";
                    if (model.type == 2) {
                        // The plural "others" resource is chosen only for English with more than
                        // one extra; any other language, or a count of 1, takes the singular-form
                        // resource.
                        if (AreaUtils.isEnglish() && otherSize > 1) {
                            text1 = context.getResources().getString(R.string.msg_notification_item_like_post_others);
                        } else {
                            text1 = context.getResources().getString(R.string.msg_notification_item_like_post_other);
                        }
                    } else if (model.type == 4) {
                        if (AreaUtils.isEnglish() && otherSize > 1) {
                            text1 = context.getResources().getString(R.string.msg_notification_item_at_post_others);
                        } else {
                            text1 = context.getResources().getString(R.string.msg_notification_item_at_post_other);
                        }
                    }
                    String desc = String.format(text1, otherSize);
                    holder.descText.setText(desc);
                } else {
                    if (model.type == 2) {
                        holder.descText.setText(context.getResources().getString(R.string.msg_notification_item_like_post));
                    } else if (model.type == 4) {
                        holder.descText.setText(context.getResources().getString(R.string.msg_notification_item_at_post));
                    }
                }
                // For type 2, tapping the name or description opens the recommended-users screen
                // with 6 and the feed id; for type 4 the same taps open the post instead.
                if (model.type == 2) {
                    holder.nameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                RecommendUsersFragment.show(context, 6,model.info.feed_id);
                        }
                    });
                    holder.descText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RecommendUsersFragment.show(context, 6,model.info.feed_id);
                        }
                    });
                } else if (model.type == 4) {
                    holder.nameText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FeedDetailsFragment_v2.show(context, model.info.feed_id,null,"",0);
                        }
                    });
                    holder.descText.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FeedDetailsFragment_v2.show(context,  model.info.feed_id,null,"",0);
                        }
                    });
                }
                bindContent(holder, model);
                break;
        }
    }

    public final void bindTime(ViewHolder holder, MsgNotificationAllModel model) {
        // The timestamp is turned into a string, parsed by DateUtils.toDateLong, and rendered as
        // relative text by getTimeTracker.
        String createTime = model.info.timestamp + "";
        if (!TextUtils.isEmpty(createTime)) {
            long time = DateUtils.toDateLong(createTime);
            String timeTracker = DateUtils.getTimeTracker(context, time);
            holder.timeText.setText(timeTracker);
        } else {
            holder.timeText.setText("");
        }
    }

    /**
     * Plain bundle of row views filled in convert, so the bind helpers take one argument instead
     * of looking views up again.
     */
    public static class ViewHolder {
        public ImageView avatar;
        public ImageView avatarVerify;
        public TextView nameText;
        public TextView descText;
        public TextView timeText;

        public View picLayout;
        public ImageView picImage;
        public ImageView videoFlag;

        public TextView contextText;
        public LinearLayout rootLayout;
    }

    /**
     * Replaces the whole list in place and redraws every row; an empty list clears the adapter.
     * clickedTimestamps is not reset, so rows opened earlier stay dark if their timestamps come
     * back.
     */
    public void setFeedItems(@NonNull List<MsgNotificationAllModel> feedModels) {
        mData.clear();
        if (feedModels.size() > 0) {
            mData.addAll(feedModels);
        }
        notifyDataSetChanged();
    }
}
