package com.bramevo.international.ui.feed.list;

import android.content.Context;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.international.R;
import com.bramevo.international.customview.ShowMoreTextView;
import com.bramevo.international.ui.feed.model.BluedFeedImage;
import com.bramevo.international.ui.feed.model.BluedFeedInteractionModel;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.user.UserInfo;

import java.util.List;

/**
 * Fills one feed row (CommonFeedViewLayout2 and its kinds) from a feed: header, follow button,
 * text, counters, the avatars of who liked it, and the pictures, video or link of its kind.
 */
public class FeedViewHelper2 {
    public CommonFeedViewLayout2 feedLayout;

    public FeedViewHelper2(CommonFeedViewLayout2 feedLayout) {
        this.feedLayout = feedLayout;
    }

    /** The holiday frame around the avatar, hidden when there is none. */
    public void setFestival(IRequestHost host, String festivalUrl) {
        if (!TextUtils.isEmpty(festivalUrl)) {
            feedLayout.getImg_festival().setVisibility(View.VISIBLE);
            ImageLoader.url(host, festivalUrl).into(feedLayout.getImg_festival());
        } else {
            feedLayout.getImg_festival().setVisibility(View.GONE);
        }
    }

    public void setHeaderView(IRequestHost host, String uid, String headerUrl, LoadOptions options) {
        int placeholder = options != null ? options.defaultImageResId : R.drawable.icon_feed_user_bg_new;
        ImageLoader.url(host, headerUrl).placeholder(placeholder).circle().into(feedLayout.getHeader_view());
    }

    /**
     * The follow button shows where the list allows it (show), on someone else's feed whom the
     * viewer does not follow yet (relationship empty, "0" or "2").
     */
    public void setAttentionShapeVisible(String relationship, String uid, boolean show) {
        boolean self = TextUtils.equals(UserInfo.getInstance().getUserId(), uid);
        boolean notFollowed = TextUtils.isEmpty(relationship) || "0".equals(relationship) || "2".equals(relationship);
        if (show && !self && notFollowed) {
            feedLayout.setFollowBtnState(true);
            feedLayout.getTv_follow_shape().setVisibility(View.VISIBLE);
        } else {
            feedLayout.getTv_follow_shape().setVisibility(View.GONE);
        }
    }

    public void setNickName(String userName) {
        feedLayout.getName_view().setText(userName == null ? "" : userName);
    }

    public void setNickNameMaxWidth(int width) {
        feedLayout.getName_view().setMaxWidth(width);
    }

    /** The place shows when the feed names one with a position. */
    public void setLocation(String address, String latitude, String longitude) {
        if (!TextUtils.isEmpty(address) && !"0".equals(longitude) && !"0".equals(latitude)) {
            feedLayout.getTv_location().setText(address);
            feedLayout.setLocationVisibilit(View.VISIBLE);
        } else {
            feedLayout.getTv_location().setText("");
            feedLayout.setLocationVisibilit(View.GONE);
        }
    }

    /** Who may read the feed (reading_scope): 2 the author only, 3 friends; public shows nothing. */
    public void setWhoCanSee(int readingScope) {
        int text;
        if (readingScope == 2) {
            text = R.string.feed_who_can_see_myself;
        } else if (readingScope == 3) {
            text = R.string.feed_who_can_see_friends;
        } else {
            feedLayout.getTv_tv_who_can_see().setVisibility(View.GONE);
            return;
        }
        feedLayout.getTv_tv_who_can_see().setText(text);
        feedLayout.getTv_tv_who_can_see().setVisibility(View.VISIBLE);
    }

    public void setTimeVisible(boolean visible) {
        feedLayout.getTimeView().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setOnlineVisible(boolean visible) {
        feedLayout.getOnline().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setTime(String time) {
        feedLayout.getTimeView().setText(time == null ? "" : time);
    }

    /** Height and weight under the name. */
    public void setFeedUserInfo(String info) {
        feedLayout.getUserProfileInfo().setText(info);
        feedLayout.getUserProfileInfo().setVisibility(TextUtils.isEmpty(info) ? View.GONE : View.VISIBLE);
    }

    /**
     * The text, closed to its first lines with a "more" link when longer (ShowMoreTextView); a tap
     * on the text calls listener.
     *
     * @return whether the text is longer than the closed lines (known once the row has a width;
     * until then the earlier answer, isMoreVisible, stands)
     */
    public boolean setContent(String content, boolean isMoreVisible, boolean isTextExpanded,
                              CommonFeedViewLayout2.OnContentTextClickListener listener) {
        if (TextUtils.isEmpty(content)) {
            feedLayout.setContentLayoutVisibilit(View.GONE);
            return false;
        }
        feedLayout.setContentLayoutVisibilit(View.VISIBLE);
        ShowMoreTextView contentView = feedLayout.getContent_view();
        contentView.setOriginText(content);
        contentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onContentTextClick();
            }
        });
        feedLayout.isOpen = isTextExpanded;
        int width = contentView.getWidth() - contentView.getPaddingLeft() - contentView.getPaddingRight();
        if (width <= 0) {
            return isMoreVisible;
        }
        StaticLayout layout = StaticLayout.Builder.obtain(content, 0, content.length(), contentView.getPaint(), width).build();
        return layout.getLineCount() > ShowMoreTextView.SHOW_LINES;
    }

    public void setLikeNumber(String likes, String hasLiked) {
        feedLayout.getZan_num_text().setText(!TextUtils.isEmpty(likes) && !"0".equals(likes) ? likes : "");
        feedLayout.changeLikeButtonSelect("1".equals(hasLiked));
    }

    public void setForwardNumber(int reposts, int reposted) {
        feedLayout.getForwardNumView().setText(reposts > 0 ? String.valueOf(reposts) : "");
        feedLayout.setForwardButtonSelect(reposted == 1);
    }

    public void setCommentNumber(String comments) {
        feedLayout.getCommentNumView().setText(!TextUtils.isEmpty(comments) && !"0".equals(comments) ? comments : "");
    }

    /** The avatars of the first three who liked the feed; the row hides when nobody did. */
    public void setInteractions(Context context, IRequestHost host, List<BluedFeedInteractionModel> interactions) {
        ImageView[] avatars = {feedLayout.iv_like_replay_avatar_one, feedLayout.iv_like_replay_avatar_two,
                feedLayout.iv_like_replay_avatar_three};
        int count = interactions == null ? 0 : interactions.size();
        for (int i = 0; i < avatars.length; i++) {
            if (i < count && interactions.get(i) != null) {
                avatars[i].setVisibility(View.VISIBLE);
                ImageLoader.url(host, interactions.get(i).getAvatar())
                        .placeholder(R.drawable.icon_feed_user_bg_new).circle().into(avatars[i]);
            } else {
                avatars[i].setVisibility(View.GONE);
            }
        }
        feedLayout.ll_like_replay_root.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    /** Pictures: one picture alone, two or four in two columns, else three. */
    public void setImageContent(IRequestHost host, LoadOptions options, List<BluedFeedImage> images,
                                String source, String ownerUid) {
        if (!(feedLayout instanceof PicsFeedViewLayout2)) {
            return;
        }
        PicsFeedViewLayout2 picsLayout = (PicsFeedViewLayout2) feedLayout;
        boolean own = TextUtils.equals(UserInfo.getInstance().getUserId(), ownerUid);
        picsLayout.setImages(host, options, images, source, own);
    }

    /** The feed's first video, played in the row. */
    public void setVideoContent(IRequestHost host, BluedIngSelfFeed feed) {
        if (feedLayout instanceof VideoFeedViewLayout2) {
            ((VideoFeedViewLayout2) feedLayout).setVideo(feed);
        }
    }

    /** The shared link: its picture, title and domain. */
    public void setWebContent(IRequestHost host, LoadOptions options, BluedIngSelfFeed feed, int fromCode) {
        if (feedLayout instanceof ShareLinkFeedViewLayout2 && feed != null && feed.feed_extras != null) {
            ((ShareLinkFeedViewLayout2) feedLayout).setLink(host, options, feed.feed_extras);
        }
    }
}
