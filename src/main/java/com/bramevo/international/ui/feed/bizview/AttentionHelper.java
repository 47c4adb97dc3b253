/*
 * Fills one feed item's header, text, counters and media by writing into the child views of the
 * AbsAttentionLayout it wraps. Each setter returns early when that layout is null. Otherwise it
 * fills a child view, or blanks or hides it when the value is empty or "0", so a recycled item is
 * reset by calling the setters again. conversionType turns recommendation flags into a small code,
 * and setType maps that code to an icon and label. The media setters cast the layout to the
 * picture, video or share-link subclass, so each must only be called on a layout of that kind.
 */
package com.bramevo.international.ui.feed.bizview;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.international.R;
import com.bramevo.international.customview.LinkMovementClickMethod;
import com.bramevo.international.ui.feed.model.FeedShare;
import com.bramevo.international.ui.photo.fragment.BasePhotoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.LogUtils;
import com.bramevo.international.utils.RegExpUtils;
import com.bramevo.international.utils.UserRelationshipUtils;

import java.util.List;

public class AttentionHelper {
    /**
     * Target of every setter; it may be null, in which case each setter does nothing.
     */
    public AbsAttentionLayout attentionLayout;

    public AttentionHelper(AbsAttentionLayout attentionLayout) {
        this.attentionLayout = attentionLayout;
    }

    /**
     * 推荐时，是哪一种推荐内容，0为默认
     */
    public static int conversionType(final int feedType, final String hotFlag,
                                      final String nearbyFlag, final String[] catNames, boolean isForYou) {
        // The checks run in a fixed order, so the first match wins: isForYou gives 4, then hotFlag
        // "1" gives 1, then nearbyFlag "1" gives 2, then a non-empty catNames gives 3. For
        // example, feedType 0 with isForYou false, hotFlag "1" and nearbyFlag "1" returns 1. Any
        // feedType other than 0 returns 0 whatever the flags.
        int type = 0;

        if (feedType == 0) {
            if (isForYou) {
                return 4;
            } else if ("1".equals(hotFlag)) {
                return 1;
            } else if ("1".equals(nearbyFlag)) {
                return 2;
            } else if (catNames != null && catNames.length > 0) {
                return 3;
            } else {
                return type;
            }
        }

        return type;
    }

    /**
     * 测量textView的行数
     */
    public int measureTextViewLines(TextView textView, CharSequence text) {
        // With no view there is no paint to measure with, so one line is assumed.
        if (textView == null) {
            return 1;
        }
        int lines = 1;
        //条目左右各有15dp的外边距
        float widths = AppInfo.density * 2.0F * 15.0F + 0.5F;
        TextPaint paint = textView.getPaint();
        // Lays the text out off-screen with the TextView's own paint and zero extra spacing, so
        // the count reflects wrapping at the item's content width and not the view's current size.
        StaticLayout layout = new StaticLayout(text, paint,
                (int) Math.floor(AppInfo.screenWidthForPortrait - widths), Layout.Alignment.ALIGN_NORMAL, 0.0f, 0.f,
                false);
        lines = layout.getLineCount();
        return lines;
    }

    public void setAttentionShapeVisible(String isAttentedStatus, String uidFrom) {
        if (attentionLayout != null) {
            // Hidden first, so any status other than the two handled cases leaves the shape
            // hidden.
            attentionLayout.setAttentionedShapeVisibilit(View.GONE);
            if (!StringUtils.isEmpty(isAttentedStatus)) {
                // The viewer's own post always shows the shape, with the blue frame, before the
                // status value is considered.
                if (UserInfo.getInstance().getUserId().equals(uidFrom)) {
                    attentionLayout.setAttentionedShapeVisibilit(View.VISIBLE);
                    attentionLayout.getTv_follow_shape().setBackgroundResource(R.drawable.shape_common_round_frame_blue1);
                } else if ("0".equals(isAttentedStatus) || "2".equals(isAttentedStatus)) {
                    attentionLayout.setAttentionedShapeVisibilit(View.VISIBLE);
                    attentionLayout.getTv_follow_shape().setBackgroundResource(R.drawable.shape_common_round_frame_gray_edit);
                    // The status string is parsed to an int with 0 as the fallback, so the style
                    // call only ever sees the 0 or 2 that passed the check above.
                    UserRelationshipUtils.attentionTypeStyle(attentionLayout.getContext(), attentionLayout.getTv_follow_shape(), StringUtils.StringToInteger(isAttentedStatus, 0));
                }
            }
        }
    }

    public void setAttentionVisible(String isAttentedStatus, String uidFrom) {
        if (attentionLayout != null) {
            attentionLayout.setAttentionedVisibilit(View.GONE);
            if (!StringUtils.isEmpty(isAttentedStatus)) {
                // TextUtils.equals tolerates a null on either side, unlike the equals call used in
                // setAttentionShapeVisible.
                if (TextUtils.equals(UserInfo.getInstance().getUserId(), uidFrom)) {
                    attentionLayout.setAttentionedVisibilit(View.GONE);
                } else if ("0".equals(isAttentedStatus) || "2".equals(isAttentedStatus)) {
                    attentionLayout.setAttentionedVisibilit(View.VISIBLE);
                    UserRelationshipUtils.attentionTypeStyle(attentionLayout.getContext(), attentionLayout.getTv_follow(), StringUtils.StringToInteger(isAttentedStatus, 0));
                    // The background is cleared after styling, so the label ends with no
                    // background drawable whatever the style call set.
                    attentionLayout.getTv_follow().setBackgroundDrawable(null);
                }
            }
        }
    }

    public void setCommentNumber(String comments) {
        if (attentionLayout == null) {
            return;
        }
        // Both an empty string and "0" show a blank count rather than a zero.
        if (!TextUtils.isEmpty(comments) && !"0".equals(comments)) {
            attentionLayout.getCommentNumView().setText(comments);
        } else {
            attentionLayout.getCommentNumView().setText("");
        }
    }

    /**
     * @param content          正文
     * @param isReplaceContent 是否剪裁关注时间线文本
     * @param isShowAllContent 是否显示全部内容，否则最多四行
     * @param listener         点击正文
     * @return 是否关注时间线文本已经被剪裁了
     */
    public boolean setContent(String content, boolean isReplaceContent, boolean isShowAllContent, final AbsAttentionLayout.OnContentTextClickListener listener) {
        if (attentionLayout == null) {
            return false;
        }
        boolean isReplaced = false;
        if (!TextUtils.isEmpty(content)) {
            // Lines are counted on the raw content, before emoticon and link formatting is applied
            // below.
            int nLines = measureTextViewLines(attentionLayout.getContent_view(), content);
            // Without trimming, the full text is shown and the more/fold label is hidden, and the
            // method returns false.
            if (!isReplaceContent) {
                attentionLayout.getContent_view().setMaxLines(Integer.MAX_VALUE);
                attentionLayout.getMore_text().setVisibility(View.GONE);
            } else {
                // Only text longer than four measured lines is trimmed and makes the method return
                // true. When isShowAllContent is set, it shows expanded with the fold label;
                // otherwise it is capped at four lines with the more label.
                if (nLines > 4) {
                    isReplaced = true;

                    if (isShowAllContent) {
                        attentionLayout.getContent_view().setMaxLines(Integer.MAX_VALUE);
                        attentionLayout.getMore_text().setVisibility(View.VISIBLE);
                        attentionLayout.getMore_text().setText(R.string.str_fold);
                    } else {
                        attentionLayout.getContent_view().setMaxLines(4);
                        attentionLayout.getMore_text().setVisibility(View.VISIBLE);
                        attentionLayout.getMore_text().setText(R.string.str_more);
                    }
                } else {
                    attentionLayout.getContent_view().setMaxLines(Integer.MAX_VALUE);
                    attentionLayout.getMore_text().setVisibility(View.GONE);
                }
            }

            // The same four-line limit, the more label and the trimming flag are passed on to the
            // text formatter. Taps on the added clickable span are forwarded to the listener only
            // when one was given.
            RegExpUtils.setFeedTextForEmotionAndLink(attentionLayout.getContent_view(), content, null,
                    R.color.color_5E81FF, 1, attentionLayout.getContext()
                            .getResources().getString(R.string.str_more), 4, isReplaceContent,
                    new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            if (listener != null) {
                                listener.onContentTextClick();
                            }
                        }
                    });

            attentionLayout.setContentLayoutVisibilit(View.VISIBLE);

            // A movement method is needed for the clickable spans set above to receive taps.
            attentionLayout.getContent_view().setMovementMethod(LinkMovementClickMethod.getInstance());

            // Resets any scroll offset the text view kept from content it showed before.
            attentionLayout.getContent_view().scrollTo(0, 0);
        } else {
            attentionLayout.setContentLayoutVisibilit(View.GONE);
        }

        return isReplaced;
    }

    public void setExposure(long views) {
        if (attentionLayout == null) {
            return;
        }

        TextView view = attentionLayout.getExposureView();

        // A zero count hides the view, but its text is still set below.
        if (views == 0) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }

        // The raw count is joined to the suffix string, so 12 views shows as "12" followed by the
        // feed_views text.
        view.setText(views + attentionLayout.getResources().getString(R.string.feed_views));
    }

    /**
     * 设置节日标签
     */
    public void setFestival(IRequestHost host, String festivalUrl) {
        if (attentionLayout == null) {
            return;
        }

        if (!TextUtils.isEmpty(festivalUrl)) {
            attentionLayout.getImg_festival().setVisibility(View.VISIBLE);
            ImageLoader.url(host, festivalUrl).into(attentionLayout.getImg_festival());
        } else {
            attentionLayout.getImg_festival().setVisibility(View.GONE);
        }
    }

    public void setHeaderView(IRequestHost host, String headerUrl, LoadOptions options) {
        if (attentionLayout == null) {
            return;
        }
        // options must not be null because its defaultImageResId is read as the placeholder. The
        // avatar is loaded with a circular crop.
        ImageLoader.url(host, headerUrl).placeholder(options.defaultImageResId).circle().into(attentionLayout.getHeader_view());

    }

    public void setHeaderView(int resId) {
        if (attentionLayout == null) {
            return;
        }

        attentionLayout.getHeader_view().setImageResource(resId);
    }

    /**
     * 图片布局
     */
    public void setImageContent(IRequestHost host,
                                LoadOptions options,
                                String[] imageUrlsArray, String[] imageWidthArray, String[] imageHeightArray, String source) {
        if (attentionLayout == null) {
            return;
        }

        // imageUrlsArray must not be null. One image uses the single ImageView. Two or four images
        // use a 2-column grid, giving 1x2 or 2x2 cells. Every other count, zero included, uses a
        // 3-column grid.
        int count = imageUrlsArray.length;
        if (count == 1) {
            ((AttentionPicsView) attentionLayout).setPicOnImageView(host, options, imageUrlsArray, imageWidthArray, imageHeightArray, source);
        } else if (count == 2 || count == 4) {
            ((AttentionPicsView) attentionLayout).setPicsOnGrideView(host, options, imageUrlsArray);
            //2列
            ((AttentionPicsView) attentionLayout).getPhotoGridView().setNumColumns(2);
        } else {
            ((AttentionPicsView) attentionLayout).setPicsOnGrideView(host, options, imageUrlsArray);
            //3列
            ((AttentionPicsView) attentionLayout).getPhotoGridView().setNumColumns(3);
        }
    }

    public void setLikeNumber(String likes, String hasLiked) {
        if (attentionLayout == null) {
            return;
        }

        if (!TextUtils.isEmpty(likes) && !"0".equals(likes)) {
            attentionLayout.getZan_num_text().setText(likes);
        } else {
            attentionLayout.getZan_num_text().setText("");
        }
        //点赞
        attentionLayout.changeLikeButtonSelect(!("0".equals(hasLiked)));
    }

    public void setLocation(String address, String longitude, String latitude) {
        if (attentionLayout == null) {
            return;
        }

        if (!TextUtils.isEmpty(address) && !"0".equals(longitude) && !"0".equals(latitude)) {
            attentionLayout.setLocationVisibilit(View.GONE);
            attentionLayout.getTv_location().setText(address);
        } else {
            attentionLayout.setLocationVisibilit(View.GONE);
        }
    }

    public void setNickName(String userName) {
        if (attentionLayout == null) {
            return;
        }

        // An empty name leaves whatever text the view already holds.
        if (!TextUtils.isEmpty(userName)) {
            attentionLayout.getName_view().setText(userName);
        }
    }

    public void setNickNameMaxWidth(int width) {
        if (attentionLayout == null) {
            return;
        }

        attentionLayout.getName_view().setMaxWidth(width);
    }

    public void setTime(String time) {
        if (attentionLayout == null) {
            return;
        }

        if (!TextUtils.isEmpty(time)) {
            attentionLayout.getTimeView().setText(time);
        } else {
            attentionLayout.getTimeView().setText("");
        }
    }

    //是否是附近的人，还是热门达人
    public void setType(int conversionType, String userId) {
        if (attentionLayout == null) {
            return;
        }

        // The viewer's own posts never show a recommendation label.
        if (UserInfo.getInstance().getUserId().equals(userId)) {
            attentionLayout.setTypeVisibilit(View.GONE);
            return;
        }

        // Only codes 1, 2 and 4 show a label. Code 3 from conversionType, along with 0 and any
        // other value, falls to the default and hides it.
        switch (conversionType) {
            case 2:
                attentionLayout.setTypeVisibilit(View.VISIBLE);
                attentionLayout.getIv_type().setImageResource(R.drawable.icon_feed_location_left_new);
                attentionLayout.getTv_type().setText(attentionLayout.getContext().getResources().getString(R.string.feed_item_type_nearby));
                break;
            case 1:
                attentionLayout.setTypeVisibilit(View.VISIBLE);
                attentionLayout.getIv_type().setImageResource(R.drawable.icon_feed_recomment_hot);
                attentionLayout.getTv_type().setText(attentionLayout.getContext().getResources().getString(R.string.feed_item_type_recommend));
                break;
            case 4:
                attentionLayout.setTypeVisibilit(View.VISIBLE);
                attentionLayout.getIv_type().setImageResource(R.drawable.icon_feed_recomment_like);
                attentionLayout.getTv_type().setText(attentionLayout.getContext().getResources().getString(R.string.feed_item_type_foryou));
                break;

            default:
                attentionLayout.setTypeVisibilit(View.GONE);
                break;
        }
        return;
    }

    public void setVideoContent(final String[] videoUrlsArray, String[] videoWidthArray, String[] videoHeightArray, final int playCount) {
        if (attentionLayout == null) {
            return;
        }

        // sizes holds {ratio width, ratio height, video width, video height} as built by
        // getVideoScreenSize.
        int[] sizes = ((AttentionVideoView) attentionLayout).getVideoScreenSize(videoWidthArray, videoHeightArray);
        //视频只显示正方形
        sizes[0] = 1;
        sizes[1] = 1;
        ((AttentionVideoView) attentionLayout).setVideoLayoutParams(sizes);

        // Both ratio terms are now 1, so the player's view height below equals the screen width.
        final int numerator = sizes[0];
        final int denominator = sizes[1];
        final int videoWidth = sizes[2];
        final int videoHeight = sizes[3];
        ((AttentionVideoView) attentionLayout).getVideoView().resetLayout();

        // The smaller source dimension is used for both video width and height, matching the
        // square frame. For example, 1280x720 gives 720x720.
        final int mVideoWidth = Math.min(videoWidth, videoHeight);

        VideoPlayConfig configInfo = new VideoPlayConfig();

        // videoUrlsArray must hold at least two entries: the cover image at 0 and the video stream
        // at 1.
        configInfo.videoUrl = videoUrlsArray[1];
        configInfo.coverImageUrl = videoUrlsArray[0];
        // The suffix is added only to non-empty covers that contain "http" and do not contain
        // "offset/0".
        if (!TextUtils.isEmpty(configInfo.coverImageUrl) && configInfo.coverImageUrl.contains("http")
                && !configInfo.coverImageUrl.contains("offset/0")) {
            configInfo.coverImageUrl = configInfo.coverImageUrl + "!o.png";
        }
        configInfo.viewWidth = AppInfo.screenWidthForPortrait;
        configInfo.viewHeight = (AppInfo.screenWidthForPortrait / numerator) * denominator;

        configInfo.setVideoWidth(mVideoWidth);
        configInfo.setVideoHeight(mVideoWidth);

        configInfo.onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps on the same view id are ignored, so only one full-screen
                // viewer opens.
                if (ClickUtils.isFastDoubleClick(v.getId())) {
                    return;
                }
                // Opens the full-screen viewer at the inline player's current position, passing
                // the original height and width rather than the squared size.
                BasePhotoFragment.show(attentionLayout.getContext(), videoUrlsArray[0], videoUrlsArray[1], videoHeight, videoWidth,
                        ((AttentionVideoView) attentionLayout).getVideoView().currentPosition(), 0L, playCount);

            }
        };
        // The static video type is set before loadVideo so the load sees it.
        VideoPlayConfig.setVideoType(1);
        ((AttentionVideoView) attentionLayout).getVideoView().loadVideo(configInfo);
        LogUtils.LogJia("video info: videoUrl=" + configInfo.videoUrl + ",coverImageUrl=" + configInfo.coverImageUrl);
    }

    public void setWebContent(IRequestHost host, LoadOptions options, FeedShare webObj) {
        if (attentionLayout == null) {
            return;
        }
        String imageUrl = "";
        List<String> thumb = webObj.thumb;
        // With no thumb list, no image is loaded and the tag is left unchanged. An empty list
        // loads the empty URL, so only the placeholder shows.
        if (thumb != null) {
            if (thumb.size() > 0) {
                imageUrl = webObj.thumb.get(0);
            }
            ImageLoader.url(host, imageUrl).placeholder(options.defaultImageResId).into(((AttentionShareLinkView) attentionLayout).getIvShareLinkImg());
            ((AttentionShareLinkView) attentionLayout).getLl_details_share().setTag(imageUrl);
        }
        ((AttentionShareLinkView) attentionLayout).getTvShareLinkDescription().setText(webObj.title);
        ((AttentionShareLinkView) attentionLayout).getTvShareLinkDomain().setText(webObj.domain);
    }
}
