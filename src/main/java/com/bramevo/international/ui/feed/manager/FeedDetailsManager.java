/*
 * Builds and wires the body of one feed's details screen for FeedDetailsFragment_v2. The
 * constructor reads the opening screen, the feed ids and the photo flag from the fragment's
 * arguments. setContentView then clears the container, picks a layout by the feed's item type,
 * fills the shared header through createAttentionHelper and the type's own content, and attaches
 * the handlers from setOnAttentionClick. Those handlers mostly call back into the fragment
 * (praise, follow, reply, delete, long press) or open other screens, and send tracking events
 * tagged with tid and the source worked out in the constructor. The feed field is shared state
 * that most handlers read, so a feed given to setFeedData shows only after the next
 * setContentView.
 */
package com.bramevo.international.ui.feed.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.ui.ActivityFragmentActive;
import com.bramevo.android.framework.permission.PermissionCallbacks;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.player.media.model.VideoPlayConfig;
import com.bramevo.android.module.player.media.view.PLTextureVideoViewINT;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.das.feed.FeedProtos;
import com.bramevo.international.R;
import com.bramevo.android.framework.permission.PermissionHelperUtils;
import com.bramevo.international.log.protoTrack.ProtoFeedUtils;
import com.bramevo.international.ui.chat.fragment.ShowPositionActivity;
import com.bramevo.international.ui.feed.bizview.AbsAttentionLayout;
import com.bramevo.international.ui.feed.bizview.AttentionHelper;
import com.bramevo.international.ui.feed.bizview.AttentionPicsView;
import com.bramevo.international.ui.feed.bizview.AttentionShareLinkView;
import com.bramevo.international.ui.feed.bizview.AttentionVideoView;
import com.bramevo.international.ui.feed.fragment.FeedDetailsFragment_v2;
import com.bramevo.international.ui.feed.fragment.RecommendUsersFragment;
import com.bramevo.international.ui.feed.model.BluedFeedImage;
import com.bramevo.international.ui.feed.model.BluedIngSelfFeed;
import com.bramevo.international.ui.feed.model.BottomSheetSelDialogEntity;
import com.bramevo.international.ui.feed.utils.BottomSheetSelectDialog;
import com.bramevo.international.ui.feed.utils.VideoAutoHelper;
import com.bramevo.international.ui.login_register.util.AccountUtils;
import com.bramevo.international.ui.photo.fragment.BasePhotoFragment;
import com.bramevo.international.ui.profile.BuriedPointTool;
import com.bramevo.international.ui.profile.fragment.ReportV1Fragment;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.ui.web.WebViewShowInfoFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.DateUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.ShareUtils;
import com.bramevo.international.utils.UserRelationshipUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public and hold the state that the handlers below read.
 */
public class FeedDetailsManager {
    public Activity activity;
    /**
     * Read from the bundle's show_photo int, which is 0 when the key is absent, and passed
     * unchanged to the photo viewer and to setVideoContent.
     */
    public int showPhoto;
    public FeedDetailsFragment_v2 fragment;
    public LinearLayout detailsContainer;
    public LoadOptions imageOptions;
    public LoadOptions headerOptions;
    public BluedIngSelfFeed feed;
    /**
     * Source of the feed, sent with the detail page event. It is null only when the constructor
     * got no bundle.
     */
    public FeedProtos.FeedFrom feedFrom;
    /**
     * Sent with each feed event here. It is empty when the bundle lacks feed_tid.
     */
    public String tid;
    /**
     * Id used by the recommend, delete and report menu actions, while the events use feed.feed_id
     * instead. It stays empty without a bundle and becomes null if the bundle has no feed_id.
     */
    public String feedId = "";
    /**
     * Helper for the layout built by the latest setContentView. The same helper is also handed to
     * the fragment.
     */
    public AttentionHelper attentionHelper;

    /**
     * When bundle is null, feedFrom stays null and tid stays null. Later, onHeaderImageClick treats
     * a null feedFrom as not a topic feed.
     */
    public FeedDetailsManager(FeedDetailsFragment_v2 fragment, LoadOptions headerOptions, Activity activity, LinearLayout detailsContainer, BluedIngSelfFeed feed,Bundle bundle) {
        this.fragment = fragment;
        this.activity = activity;
        this.headerOptions = headerOptions;
        this.detailsContainer = detailsContainer;
        this.feed = feed;
        // Without a bundle, showPhoto stays 0 and feedId stays empty.
        if (bundle != null) {
            showPhoto = bundle.getInt("show_photo");
            // from_code names the screen that opened the details. UserInfoFragment maps to the
            // personal feed source and NearbyFeedFragment to the followed feed source. Anything
            // else maps to the topic feed source, including a missing key, which reads as "".
            String from = bundle.getString("from_code","");
            if("UserInfoFragment".equals(from)){
                feedFrom = FeedProtos.FeedFrom.FROM_PERSONAL_FEED;
            }else if("NearbyFeedFragment".equals(from)){
                feedFrom = FeedProtos.FeedFrom.FROM_MINE_FOLLOW;
            }else{
                feedFrom = FeedProtos.FeedFrom.FROM_TOPIC_FEED;
            }
            feedId = bundle.getString("feed_id");
            tid = bundle.getString("feed_tid","");
        }

        // Options for feed pictures: a placeholder on failure and while loading, and a square
        // target of half the portrait screen width. A screen 1080 pixels wide therefore asks for
        // 540 by 540.
        imageOptions = new LoadOptions();
        imageOptions.imageOnFail = R.drawable.icon_feed_item_def_pics;
        imageOptions.defaultImageResId = R.drawable.icon_feed_item_def_pics;
        imageOptions.setSize(AppInfo.screenWidthForPortrait >> 1, AppInfo.screenWidthForPortrait >> 1);
    }

    /**
     * binding the feed time
     */
    public final void bindTimeView(TextView tv) {
        // A null or empty timestamp clears the text. A timestamp that converts to a positive time
        // is shown in the app's relative feed format. One that converts to zero or less is shown
        // as the raw string.
        if (!TextUtils.isEmpty(feed.feed_timestamp)) {
            long feedTime = DateUtils.toDateLong(feed.feed_timestamp);
            if (feedTime > 0) {
                tv.setText(ResourceUtils.getNowStrForFeeds(activity, feedTime));
            } else {
                tv.setText(feed.feed_timestamp);
            }
        } else {
            tv.setText("");
        }
    }

    /**
     * Opens the poster's profile and then logs a photo click. The uid comes from the feed field,
     * while the logged feed id comes from the parameter. With no uid, nothing is opened or
     * tracked.
     */
    private void onHeaderImageClick(BluedIngSelfFeed feed, View v) {
        if (null != this.feed && !TextUtils.isEmpty(this.feed.feed_uid)) {
            BuriedPointTool.getInstance().userTrack("profile_tt_list");
            // The constant is the receiver here, as in onNickNameClick, so a null feedFrom does
            // not throw. The profile source code is 118 for a topic feed
            // and 117 for all others.
            if(FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)){
                ProfileFragment.showFromUid(activity, this.feed.feed_uid,118);
            }else{
                ProfileFragment.showFromUid(activity, this.feed.feed_uid,117);
            }
            // Logged as a user photo click on the detail page, with tid.
            ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_USER_PHOTO_CLICK, FeedProtos.FeedPage.FEED_DETAIL, feed.feed_id, tid);
        }
    }

    /**
     * Same profile navigation as the header image, but without the photo click event.
     */
    private void onNickNameClick(View v) {
        if (null != this.feed && !TextUtils.isEmpty(this.feed.feed_uid)) {
            BuriedPointTool.getInstance().userTrack("profile_tt_list");
            if(FeedProtos.FeedFrom.FROM_TOPIC_FEED.equals(feedFrom)){
                ProfileFragment.showFromUid(activity, this.feed.feed_uid,118);
            }else{
                ProfileFragment.showFromUid(activity, this.feed.feed_uid,117);
            }
        }
    }

    /**
     * uid and target_type are ignored. When isLinkShow holds, or there is no feed, nothing is
     * sent. Otherwise a feed-active event is sent whose last argument is 1 for a praise and 2 for
     * a withdrawn praise. The fragment, if set, then adds or removes the praise for feed.feed_id.
     */
    private void onLikeNumberClick(String uid, int target_type, boolean isPraise) {
        if (AccountUtils.getInstance().isLinkShow(activity)) {
            return;
        }

        if (feed == null) {
            return;
        }

        if (isPraise) {
            ProtoFeedUtils.sendClickFeedActive(feed.feed_id, feed.feed_uid, tid,null,4,1);
            if(null != fragment) {
                fragment.addPraise(feed.feed_id);
            }
        } else {
            ProtoFeedUtils.sendClickFeedActive(feed.feed_id, feed.feed_uid, tid,null,4,2);
            if(null != fragment) {
                fragment.deletePraise(feed.feed_id);
            }
        }
    }

    /**
     * Asks the fragment to follow the poster only when relationship is exactly "0" or "2". An
     * empty value or any other value does nothing. The layout is passed along to the fragment.
     */
    private void onAttentionClick(AbsAttentionLayout layout, View v) {
        if (!TextUtils.isEmpty(feed.relationship) && ("0".equals(feed.relationship) || "2".equals(feed.relationship))) {
            if(null != fragment) {
                fragment.addUserFollow(layout, feed.feed_uid);
            }
        }
    }

    /**
     * Hands the feed field to the fragment's long-press handler with false, where the translated
     * text passes true. It returns true to report the long click as handled.
     */
    private boolean onContentLongClick(View view) {
        fragment.onTextLongClickListener(feed,false,null);
        return true;
    }

    private void onLocationClick(BluedIngSelfFeed feed, View v) {
        // The position screen opens only after location permission is granted, and a denial does
        // nothing. location_lot, location_lat and location go in as the lot, lat and address
        // extras.
        PermissionHelperUtils.checkLocation(new PermissionCallbacks() {
            @Override
            public void onPermissionsGranted() {
                Intent intent = new Intent(activity, ShowPositionActivity.class);
                intent.putExtra("lot", feed.location_lot);
                intent.putExtra("lat", feed.location_lat);
                intent.putExtra("address", feed.location);
                activity.startActivity(intent);
            }

            @Override
            public void onPermissionsDenied(String[] permissions) {

            }
        });
    }

    /**
     * Same as onContentLongClick, but it uses the parameter feed and passes true.
     */
    private boolean onTranslationContentLongClick(BluedIngSelfFeed feed, View v) {

        fragment.onTextLongClickListener(feed,true,null);
        return true;
    }


    /**
     * The feed counts as the user's own when the current user id equals the feed field's uid. That
     * choice selects the feed_item_del menu array instead of feed_item.
     */
    private void onReportViewClick(BluedIngSelfFeed feed, AbsAttentionLayout layout, View v) {
        showMoreMenu(UserInfo.getInstance().getUserId().equals(this.feed.feed_uid), feed, layout);
    }

    /**
     * Blocked targets cannot share. The share view's tag holds the image url set by
     * setContentView: the first picture, or the video cover. A null or empty tag shares with no
     * image. Otherwise the image is first fetched to a local file, and sharing runs in its
     * callback, with the video view attached only for a video layout.
     */
    private void onShareClick(BluedIngSelfFeed feed, AbsAttentionLayout layout, View v) {
        if (UserRelationshipUtils.isBlackTarget(feed.relationship)) {
            return;
        }
        // setContentView stores only strings or null in this tag, so the cast holds.
        String imgUrl = (String) layout.getLl_details_share().getTag();
        if (null == imgUrl) {
            imgUrl = "";
        }
        if (StringUtils.isEmpty(imgUrl)) {
            shareFeed(null, null, feed);
        } else {
            ActivityFragmentActive fragmentActive = null;
            if(null != fragment) {
                fragmentActive = fragment.getFragmentActive();
            }
            ImageUtils.getNetImageBitmapFile(fragmentActive, imgUrl, new ImageUtils.OnLoadLocalImageFileListener() {
                @Override
                public void onFinish(String localImageUrl) {
                    PLTextureVideoViewINT videoView = null;
                    if (layout instanceof AttentionVideoView) {
                        videoView = ((AttentionVideoView) layout).getVideoView();
                    }
                    shareFeed(videoView, localImageUrl, feed);
                }
            });
        }
    }

    /**
     * Blocked targets cannot reply. Otherwise the fragment gets the flag, the reply hint and this
     * layout's comment view as its reply view. The keyboard is opened and second data is reset to
     * null.
     */
    private void onCommentNumberClick(AbsAttentionLayout layout, View v) {
        if (UserRelationshipUtils.isBlackTarget(feed.relationship)) {
            return;
        }
        fragment.setFlag(true);
        fragment.setHint(activity.getString(R.string.feed_reply_hint));
        KeyboardUtils.openKeyboard(activity);
        fragment.setReplyView(layout.getDetailsComments());
        fragment.setSecondData(null);
    }

    /**
     * Logs the link card click, then opens feed_extras.url in the web view screen.
     */
    private void onLinkCardClick(BluedIngSelfFeed feed, View v) {
        BuriedPointTool.getInstance().trackOther("linkcard_outcome", "timeline>card[link]>click");
        WebViewShowInfoFragment.show(activity, feed.feed_extras.url);
    }

    /**
     * Used only for a feed with a single picture. Blocked targets get nothing; otherwise the
     * viewer opens at index 0 with the first picture.
     */
    private void onPicClick(BluedIngSelfFeed feed, View v) {
        if (UserRelationshipUtils.isBlackTarget(feed.relationship)) {
            return;
        }
        BasePhotoFragment.show(activity, feed.feed_pics, 0,showPhoto,imageOptions, null, feed.feed_pics[0]);
    }

    /**
     * Does nothing when isLinkShow holds. Otherwise it hands the activity, the optional video view
     * and the local image path to ShareUtils, with a listener that is called when a share icon is
     * tapped.
     */
    public final void shareFeed(View videoView, String imgUrl, BluedIngSelfFeed feed) {
        if (AccountUtils.getInstance().isLinkShow(activity)) {
            return;
        }
          ShareUtils.getInstance().shareForFeed(activity, videoView, null, imgUrl, feed, new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // With a null view, nothing is logged.
                  if (null == view) {
                      return;
                  }

                  // Maps the tapped icon's id to a share channel. An id matching none of the nine
                  // icons leaves the channel null, and the event below is still sent with that
                  // null channel.
                  FeedProtos.ShareChannel shareChannle = null;
                  int vId = view.getId();
                  if (vId == R.id.share_icon_messenger) {
                      shareChannle = FeedProtos.ShareChannel.MESSENGER;
                  } else if (vId == R.id.share_icon_line) {
                      shareChannle = FeedProtos.ShareChannel.LINE;
                  } else if (vId == R.id.share_icon_facebook) {
                      shareChannle = FeedProtos.ShareChannel.FACEBOOK;
                  } else if (vId == R.id.share_icon_twitter) {
                      shareChannle = FeedProtos.ShareChannel.TWITTER;
                  } else if (vId == R.id.share_icon_kakao) {
                      shareChannle = FeedProtos.ShareChannel.KAKAO_TALK;
                  } else if (vId == R.id.share_icon_whatsapp) {
                      shareChannle = FeedProtos.ShareChannel.WHATSAPP;
                  } else if (vId == R.id.share_icon_zalo) {
                      shareChannle = FeedProtos.ShareChannel.ZALO;
                  } else if (vId == R.id.share_icon_wechat) {
                      shareChannle = FeedProtos.ShareChannel.WECHAT;
                  } else if (vId == R.id.share_icon_copy_url) {
                      shareChannle = FeedProtos.ShareChannel.COPY;
                  }

                  //record feed_click
                  ProtoFeedUtils.sendClickFeedActive(feed.feed_id, feed.feed_uid, tid, shareChannle, 4, 4);
              }
          });
    }

    /**
     * Builds one bottom-sheet entry per string in the chosen menu array, with the string's index
     * as item_position, which onBottomSheetItemSelected uses to pick the action. Entries whose
     * text equals the report or delete string get the accent colour. The dialog is shown in the
     * fragment's child fragment manager, so this path needs the fragment.
     */
    public final void showMoreMenu(boolean isMyFeed, BluedIngSelfFeed feed,
                              AbsAttentionLayout layout) {
        String[] menuList;
        if (isMyFeed) {
            menuList = ResourceUtils.getStringArray(R.array.feed_item_del);
        } else {
            menuList = ResourceUtils.getStringArray(R.array.feed_item);
        }

        List<BottomSheetSelDialogEntity> entityList = new ArrayList<>();
        for (int i = 0; i < menuList.length; i++) {
            BottomSheetSelDialogEntity entity = new BottomSheetSelDialogEntity();
            entity.item_str = menuList[i];//str name
            entity.item_position = i;
            if(ResourceUtils.getResources().getString(R.string.report).equals(menuList[i])
                    || ResourceUtils.getResources().getString(R.string.delete).equals(menuList[i])){
                entity.itemtv_color = ResourceUtils.getColor(R.color.color_F35C39);
            }
            entityList.add(entity);
        }
        BottomSheetSelectDialog bottomSheetSelectDialog = new BottomSheetSelectDialog();
        bottomSheetSelectDialog.setBottomSheetItemClickCallback((entity) -> {
            onBottomSheetItemSelected(feed, layout, isMyFeed, entity);
        });
        bottomSheetSelectDialog.setData(entityList);
        bottomSheetSelectDialog.show(fragment.getChildFragmentManager(), "BottomSheetSelectDialog");
    }

    /**
     * Dispatches on position, not text: 0 shares, 1 opens recommended users, and 2 deletes the
     * user's own feed or reports another's. Any other position does nothing. Position 0 follows
     * the same flow as onShareClick.
     */
    private void onBottomSheetItemSelected(BluedIngSelfFeed feed, AbsAttentionLayout layout, boolean isMyFeed, BottomSheetSelDialogEntity entity) {
        switch (entity.item_position) {
            case 0://share
                if (UserRelationshipUtils.isBlackTarget(feed.relationship)) {
                    return;
                }

                // As in onShareClick, a missing tag counts as empty, which shares with no image.
                String url = (String) layout.getLl_details_share().getTag();
                if (null == url) {
                    url = "";
                }

                if (StringUtils.isEmpty(url)) {
                    shareFeed(null, null, feed);
                } else {
                    ActivityFragmentActive fragmentActive = null;
                    if(null != fragment) {
                        fragmentActive = fragment.getFragmentActive();
                    }
                    ImageUtils.getNetImageBitmapFile(fragmentActive, url, new ImageUtils.OnLoadLocalImageFileListener() {
                        @Override
                        public void onFinish(String localImageUrl) {
                            PLTextureVideoViewINT videoView = null;
                            if (layout instanceof AttentionVideoView) {
                                videoView = ((AttentionVideoView) layout).getVideoView();
                            }
                            shareFeed(videoView, localImageUrl, feed);
                        }
                    });
                }
                break;
            case 1://recom
                // Uses the feedId field from the bundle, with the constant 6.
                RecommendUsersFragment.show(activity, 6, feedId);
                break;
            case 2:
                // delete or report
                if (isMyFeed) {
                    // Deletion runs only from the dialog's listener, and only if the fragment is
                    // still set. The fragment deletes by feedId.
                    CommonAlertDialog.showDialogWithTwo(
                            activity,
                            activity.getResources().getString(R.string.common_string_notice),
                            activity.getResources().getString(R.string.del_feed),
                            null, null, (dialog1, which1) -> {
                                if (null != fragment) {
                                    fragment.deleteFeed(feedId);
                                }
                            }, null, null, true);
                } else {
                    // Opens the report screen for feedId with the constant 2.
                    ReportV1Fragment.show(activity, 2, feedId);
                }
                break;
        }
    }

    /**
     * create AbsAttentionLayout helper class
     */
    public final AttentionHelper createAttentionHelper(AbsAttentionLayout layooutHelper, BluedIngSelfFeed feed) {
        // Fills the parts common to every layout type: badges, avatar, festival icon, nickname,
        // location, content, like and comment counts, follow button, translation, time and
        // exposure. The divider is hidden and the text is expanded before the helper is returned.
        AttentionHelper helper = new AttentionHelper(layooutHelper);

        //认证
        ResourceUtils.setVerifyV1Img_v2(layooutHelper.getImg_face_verify(),layooutHelper.getOnline(),layooutHelper.getImg_verify(),layooutHelper.getImg_verify_star(),
                feed.live,0,feed.online_state,feed.vip_grade,feed.is_hide_vip_look, feed.vbadge,false,feed.is_hide_last_operate,feed.face_status,feed.feed_uid);
        //基本信息
        ActivityFragmentActive fragmentActive = null;
        if(null != fragment) {
            fragmentActive = fragment.getFragmentActive();
        }
        helper.setHeaderView(fragmentActive, ImageUtils.getHeaderUrl(0, feed.user_avatar), headerOptions);
        fragmentActive = null;
        if(null != fragment) {
            fragmentActive = fragment.getFragmentActive();
        }
        helper.setFestival(fragmentActive, feed.user_icon);
        // A non-empty note replaces the user name.
        helper.setNickName(TextUtils.isEmpty(feed.note) ? feed.user_name : feed.note);

        // A vip_grade above zero limits the nickname to 100 dp; otherwise the limit is 180 dp.
        if (feed.vip_grade > 0) {
            helper.setNickNameMaxWidth(UiUtils.dip2px(activity, 100));
        } else {
            helper.setNickNameMaxWidth(UiUtils.dip2px(activity, 180));
        }

        helper.setLocation(feed.location, feed.location_lat, feed.location_lot);
        helper.setContent(feed.feed_content, false, true, null);
        helper.setLikeNumber(feed.feed_dig, feed.iliked);
        helper.setCommentNumber(feed.feed_comment);
        helper.setAttentionVisible(feed.relationship, feed.feed_uid);
        fragment.setTranslatedView(feed, layooutHelper);
        layooutHelper.getDivideLine().setVisibility(View.GONE);
        // bindTimeView reads the feed field, not the parameter.
        bindTimeView(layooutHelper.getTimeView());
        helper.setExposure(feed.exposure);
        layooutHelper.expendedText();
        return helper;
    }

	/**
	 * Replaces the feed that the handlers and setContentView read. It does not rebuild the views.
	 */
	public void setFeedData(BluedIngSelfFeed feed) {
		this.feed = feed;
	}

    /** Gives the feed the pictures' urls and sizes in the arrays that the details read. */
    private void setPics(List<BluedFeedImage> images) {
        // The three arrays share one index, so picture i has its width and height at index i, each
        // written as a whole-number string.
        feed.feed_pics = new String[images.size()];
        feed.feed_pics_width = new String[images.size()];
        feed.feed_pics_height = new String[images.size()];
        for (int i = 0; i < images.size(); i++) {
            feed.feed_pics[i] = images.get(i).getUrl();
            feed.feed_pics_width[i] = String.valueOf((int) images.get(i).getWidth());
            feed.feed_pics_height[i] = String.valueOf((int) images.get(i).getHeight());
        }
    }

    /**
     * to add details view
     */
    public void setContentView() {
        // Clearing first keeps repeated calls from stacking layouts in the container.
        detailsContainer.removeAllViews();

        AbsAttentionLayout layooutHelper = null;
        ActivityFragmentActive fragmentActive = null;
        // Each known type creates its layout with the application context, registers it with the
        // fragment, adds it to the container and builds the helper, all before the type's own
        // content and listeners. Any other type adds nothing and leaves attentionHelper unchanged,
        // and that value is still given to the fragment at the end.
        switch (feed.getItemType()) {
            case 3:
                layooutHelper = new AttentionPicsView(AppInfo.getAppContext());
                fragment.setAttentionView(layooutHelper);
                detailsContainer.addView(layooutHelper);
                attentionHelper = createAttentionHelper(layooutHelper, feed);
                fragmentActive = null;
                if(null != fragment) {
                    fragmentActive = fragment.getFragmentActive();
                }
                // The pictures that make it kind 3 and that its row shows: its feed_images, or for a
                // repost those of the post it reposts.
                setPics(feed.is_repost == 1 && feed.repost != null ? feed.repost.feed_images : feed.feed_images);
                // setPics must run first, since it fills the three arrays read here.
                attentionHelper.setImageContent(fragmentActive, imageOptions, feed.feed_pics, feed.feed_pics_width, feed.feed_pics_height, feed.source_type);
                layooutHelper.setOtherContentPaddingTop(feed.feed_content);
                // Listeners are set after setPics, because setOnAttentionClick reads the length of
                // feed_pics to choose a single picture click or a grid click.
                setOnAttentionClick(layooutHelper, feed);
                // The first picture becomes the share image that onShareClick and the share menu
                // item read.
                layooutHelper.getLl_details_share().setTag(null == feed.feed_pics ? "" : feed.feed_pics[0]);
                // The event pairs the source from the constructor with the image feed class.
                ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_PAGE_SOURCE, FeedProtos.FeedClass.FEED_IMAGE, this.feedFrom, feed.feed_id, tid, feed.feed_uid);
                break;
            case 2:
                layooutHelper = new AttentionShareLinkView(AppInfo.getAppContext());
                fragment.setAttentionView(layooutHelper);
                detailsContainer.addView(layooutHelper);
                attentionHelper = createAttentionHelper(layooutHelper, feed);
                fragmentActive = null;
                if(null != fragment) {
                    fragmentActive = fragment.getFragmentActive();
                }
                // Link card fields come from feed_extras. No share tag is set, so sharing this
                // layout sends no image.
                attentionHelper.setWebContent(fragmentActive, imageOptions, feed.feed_extras);

                layooutHelper.setOtherContentPaddingTop(feed.feed_content);
                setOnAttentionClick(layooutHelper, feed);
                // Logged with the word class, as the plain type 0 is.
                ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_PAGE_SOURCE, FeedProtos.FeedClass.FEED_WORD, this.feedFrom, feed.feed_id, tid, feed.feed_uid);
                break;
            case 1:
                layooutHelper = new AttentionVideoView(AppInfo.getAppContext());
                fragment.setAttentionView(layooutHelper);
                detailsContainer.addView(layooutHelper);
                attentionHelper = createAttentionHelper(layooutHelper, feed);
                // The video's cover and address, in the order setVideoContent reads them.
                String[] videoUrls = feed.feed_videos == null || feed.feed_videos.isEmpty() ? new String[2]
                        : new String[]{feed.feed_videos.get(0).getCover(), feed.feed_videos.get(0).getUrl()};
                attentionHelper.setVideoContent(videoUrls, feed.feed_videos_width, feed.feed_videos_height,showPhoto);
                layooutHelper.setOtherContentPaddingTop(feed.feed_content);
                setOnAttentionClick(layooutHelper, feed);

                //auto play
                PLTextureVideoViewINT videoView = ((AttentionVideoView) layooutHelper).getVideoView();
                // Auto play needs wifi and an existing video view. Muting and setting the video
                // type come before loading, so playback starts with them in place.
                if (VideoAutoHelper.isWifi(AppInfo.getAppContext()) && videoView != null) {
                    videoView.setMute();
                    VideoPlayConfig.setVideoType(1);
                    videoView.loadVideoWithPlay();
                }

                // The cover, the first entry of videoUrls, becomes the share image.
                layooutHelper.getLl_details_share().setTag(null == feed.feed_videos ? "" : videoUrls[0]);
                ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_PAGE_SOURCE, FeedProtos.FeedClass.FEED_VIDEO, this.feedFrom, feed.feed_id, tid, feed.feed_uid);

                break;
            case 0:
                // A plain layout gets only the shared parts and listeners, with no media content
                // and no share tag.
                layooutHelper = new AbsAttentionLayout(AppInfo.getAppContext());
                fragment.setAttentionView(layooutHelper);
                detailsContainer.addView(layooutHelper);
                attentionHelper = createAttentionHelper(layooutHelper, feed);
                setOnAttentionClick(layooutHelper, feed);
                ProtoFeedUtils.pushFeedEvent(FeedProtos.Event.FEED_DETAIL_PAGE_SOURCE, FeedProtos.FeedClass.FEED_WORD, this.feedFrom, feed.feed_id, tid, feed.feed_uid);
                break;
        }
        // The fragment receives the helper for the layout just built.
        fragment.setAttentionHelper(attentionHelper);
    }

    /**
     * event click listener
     */
    public void setOnAttentionClick(AbsAttentionLayout layout, BluedIngSelfFeed feed) {
        // Each listener captures the feed argument. onNickNameClick, onLikeNumberClick,
        // onAttentionClick, onContentLongClick and onCommentNumberClick read the feed field
        // instead.
        layout.setOnHeaderImageClickListener((view) -> {
            onHeaderImageClick(feed, view);
        });

        layout.setOnNickNameClickListener((view) -> {
            onNickNameClick(view);
        });

        layout.setOnLikeNumberClickListener((uid, target_type, isPraise) -> {
            onLikeNumberClick(uid, target_type, isPraise);
        });

        layout.setOnAttentionClickListener((view) -> {
            onAttentionClick(layout, view);
        });

        layout.setOnContentLongClickListener((view) -> {
            return onContentLongClick(view);
        });

        layout.setOnLocationClickListener((view) -> {
            onLocationClick(feed, view);
        });

        layout.setOnTranslationContentLongClickListener((view) -> {
            return onTranslationContentLongClick(feed, view);
        });

        layout.setOnMoreContentClickListener(null);

        layout.setOnReportViewClickListener((view) -> {
            onReportViewClick(feed, layout, view);
        });

        layout.setOnShareClickListener((view) -> {
            onShareClick(feed, layout, view);
        });

        layout.setOnCommentNumberClickListener((view) -> {
            onCommentNumberClick(layout, view);
        });

        if (layout instanceof AttentionPicsView) {
            // Reads this.feed rather than the parameter. A single picture gets a direct click
            // listener, while several pictures use the grid listener with the tapped position.
            if (this.feed.feed_pics.length == 1) {
                ((AttentionPicsView) layout).setOnPicClickListener((view) -> {
                    onPicClick(feed, view);
                });
            } else {
                ((AttentionPicsView) layout).setOnPhotoGridViewItemClick(new AttentionPicsView.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Blocked targets cannot open the viewer. Otherwise it opens at the tapped
                        // position, showing the picture at that position.
                        if (UserRelationshipUtils.isBlackTarget(feed.relationship)) {
                            return;
                        }
                        BasePhotoFragment.show(activity, feed.feed_pics, position,showPhoto,imageOptions, null, feed.feed_pics[position]);
                    }
                });
            }
        }

        // Only link layouts get the card click, which opens the link.
        if (layout instanceof AttentionShareLinkView) {
            ((AttentionShareLinkView) layout).setOnShareLinkClickListener((view) -> {
                onLinkCardClick(feed, view);
            });
        }
    }
}
