/*
 * Binds recommended users into list rows with avatar, name, age, badge, a reason line, a follow
 * button and a grid of at most four post thumbnails. Follow and unfollow requests share one
 * loading dialog; on success they update the user's relationship field, adjust the logged-in
 * user's follow count, post an update event and redraw the list through notifyDataSetChanged. The
 * sourceType fixed at construction decides the first-row header and the tracking keys sent for
 * follows, unfollows and video taps. The inner PhotoAdapter feeds each row's grid and opens a
 * photo or video viewer when a thumbnail is tapped.
 */
package com.bramevo.international.ui.profile.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.imagecache.LoadOptions;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.international.R;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.log.protoTrack.ProtoLRUtils;
import com.bramevo.international.ui.feed.fragment.ShowAlbumActivity;
import com.bramevo.international.ui.feed.model.Ticktock;
import com.bramevo.international.ui.mine.utils.MineHttpUtils;
import com.bramevo.international.ui.nearby.model.BluedRecommendUsers;
import com.bramevo.international.ui.photo.fragment.ShowPhotoFragment;
import com.bramevo.international.ui.photo.fragment.ShowVideoFragment;
import com.bramevo.international.ui.profile.RecommendUserBuriedPointTool;
import com.bramevo.international.ui.profile.model.FollowUserModel;
import com.bramevo.international.ui.profile.model.RecommendedUser;
import com.bramevo.international.ui.profile.fragment.ProfileFragment;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.ActivityChangeAnimationUtils;
import com.bramevo.international.utils.DialogUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.UserRelationshipUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.List;

public class RecommendedUserListAdapter extends BaseAdapter {

    /**
     * Rows read by position in getView; setUserData either replaces or extends them.
     */
    public List<RecommendedUser> userList = new ArrayList<>();
    /**
     * One dialog shared by follow and unfollow requests, built once from the context.
     */
    public Dialog loadingDialog;
    public LayoutInflater inflater;
    public IRequestHost requestHost;
    public Context context;
    /**
     * Values 1 to 5 choose the suffix of every tracking key; 2 also shows the header on the first
     * row and sends an extra follow-click event.
     */
    public int sourceType;

    public RecommendedUserListAdapter(Context context, IRequestHost requestHost, int sourceType) {
        this.requestHost = requestHost;
        this.context = context;
        this.sourceType = sourceType;
        // Runs after context is assigned, since both the inflater and the dialog are built from
        // it.
        initInflaterAndDialog();
    }

    @Override
    public int getCount() {
        return userList.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the RecommendedUser; callers needing the user must read
        // userList.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // A recycled row already carries its ViewHolder as its tag, so view lookups by id happen
        // only when a row is first inflated.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = inflater.inflate(R.layout.item_feed_recommended_user_list, null);
            viewHolder.headerView = view.findViewById(R.id.recommend_user_header);
            viewHolder.rivHeaderView = view.findViewById(R.id.riv_header_view);
            viewHolder.ivVerify = view.findViewById(R.id.iv_verify);
            viewHolder.tvName = view.findViewById(R.id.tv_name);
            viewHolder.tvUserDetails = view.findViewById(R.id.tv_user_details);
            viewHolder.tvFollow = view.findViewById(R.id.tv_follow);
            viewHolder.gvPostImages = view.findViewById(R.id.gv_post_images);
            viewHolder.reasonView = view.findViewById(R.id.tv_reason);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RecommendedUser user = userList.get(i);
        // Header only on row 0 and only for source type 2; every other row hides it explicitly so
        // a recycled first row does not keep it.
        if (i == 0 && sourceType == 2) {
            viewHolder.headerView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.headerView.setVisibility(View.GONE);
        }
        ImageLoader.url(requestHost, ImageUtils.getHeaderUrl(1, user.avatar))
                .placeholder(R.drawable.shape_black_avatar_bg)
                .circle()
                .into(viewHolder.rivHeaderView);
        if (!TextUtils.isEmpty(user.name)) {
            viewHolder.tvName.setText(user.name);
        } else {
            // Cleared explicitly so a recycled row does not keep the previous user's name.
            viewHolder.tvName.setText("");
        }
        ResourceUtils.setVerifyImg(viewHolder.ivVerify, user.vbadge, user.live, user.vip_grade, user.is_hide_vip_look, 1);
        if (!TextUtils.isEmpty(user.age)) {
            viewHolder.tvUserDetails.setText(user.age);
        } else {
            viewHolder.tvUserDetails.setText("");
        }

        // 0 is the fallback passed in for a relationship string that cannot be read as a number.
        int relationType = StringUtils.StringToInteger(user.relationship, 0);
        UserRelationshipUtils.attentionTypeStyle(context, viewHolder.tvFollow, relationType);
        // INVISIBLE rather than GONE keeps the button's space, so the logged-in user's own row
        // keeps the same layout as the others.
        if (UserInfo.getInstance().getUserId().equals(user.uid)) {
            viewHolder.tvFollow.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.tvFollow.setVisibility(View.VISIBLE);
        }
        ViewHolder finalViewHolder = viewHolder;
        // Listeners are attached again on every bind so they capture this position's user rather
        // than the one a recycled row showed before. The relationship is checked at click time: a
        // followed user gets a confirm dialog, anyone else is followed at once.
        viewHolder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserRelationshipUtils.isFollowedHim(user.relationship)) {
                    showUnfollowConfirm(user);
                } else {
                    followUser(user, finalViewHolder);
                    if (sourceType == 2){
                        ProtoLRUtils.followBTNClick(StringUtils.StringToLong(user.uid, 0L));
                    }
                }
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 埋点：开启资料页面
                RecommendUserBuriedPointTool.getInstance()
                        .recTrack("rec_icon_nb");

                // Opens the profile with the same sourceType, so the profile knows which list the
                // tap came from.
                ProfileFragment.showFromUid(context, user.uid, sourceType);
            }
        });

        // Made visible first so a row hidden by an earlier bind shows again; then reason wins in a
        // fixed green, reasonType is the fallback in an orange resource colour, and with neither
        // the line is hidden.
        viewHolder.reasonView.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(user.reason)) {
            viewHolder.reasonView.setText(user.reason);
            viewHolder.reasonView.setTextColor(Color.parseColor("#27E6BC"));
        } else if (!StringUtils.isEmpty(user.reasonType)) {
            viewHolder.reasonView.setText(user.reasonType);
            viewHolder.reasonView.setTextColor(context.getResources().getColor(R.color.color_FF9F2C));
        } else {
            viewHolder.reasonView.setVisibility(View.GONE);
        }

        if (null != user.ticktocks && user.ticktocks.size() > 0) {
            viewHolder.gvPostImages.setVisibility(View.VISIBLE);
            // A recycled grid's existing PhotoAdapter is refreshed first; a new adapter is then
            // set below in every case.
            if (viewHolder.gvPostImages.getAdapter() != null) {
                ((PhotoAdapter) viewHolder.gvPostImages.getAdapter()).setDataAndNotify(user.ticktocks);
            }
            // Trims the user's own ticktocks list in place to its first four entries, so six posts
            // become posts 0 to 3; the change stays in userList, so later binds of the same user
            // already see four.
            if (user.ticktocks.size() > 4) {

                List<Ticktock> ticktocksList = new ArrayList<>();
                for (int j = 0; j < 4; j++) {
                    ticktocksList.add(user.ticktocks.get(j));
                }
                user.ticktocks.clear();
                user.ticktocks.addAll(ticktocksList);
            }
            PhotoAdapter photoAdapter = new PhotoAdapter(user.ticktocks, requestHost, viewHolder);
            viewHolder.gvPostImages.setAdapter(photoAdapter);
        } else {
            // With no posts, any adapter left on a recycled grid is emptied before the grid is
            // hidden.
            if (viewHolder.gvPostImages.getAdapter() != null) {
                ((PhotoAdapter) viewHolder.gvPostImages.getAdapter()).setDataAndNotify(new ArrayList<>());
            }
            viewHolder.gvPostImages.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Shows the loading dialog and sends a follow request from the logged-in user to user.uid,
     * with an empty string as the extra argument. onUIUpdate applies the result and onUIFinish
     * redraws the list, so tvFollow is restyled from the new relationship, then closes the dialog.
     */
    public final void followUser(RecommendedUser user, ViewHolder finalViewHolder) {
        DialogUtils.showDialog(loadingDialog);
        MineHttpUtils.addUserFollow(new BluedUIHttpResponse<BluedEntityA<FollowUserModel>>(requestHost) {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                notifyDataSetChanged();
                DialogUtils.closeDialog(loadingDialog);
            }

            @Override
            public void onUIUpdate(BluedEntityA<FollowUserModel> entity) {
                UserRelationshipUtils.followSuccessHandle(entity.getSingleData());
                // Only when data came back does the follow count rise by one, the update event
                // fire, the relationship take the first returned entry's value and the follow
                // tracking key get sent.
                if (entity.hasData()) {
                    UserInfo.getInstance().getLoginUserInfo()
                            .addFollowedCount(1.0);
                    LiveEventBus.get("user_information_update").post(true);
                    user.relationship = entity.data.get(0).relationship;

                    trackFollowRecommend();
                }
            }
        }, UserInfo.getInstance().getUserId(), user.uid, "", requestHost);
    }

    /**
     * Asks for confirmation in a two-button dialog; only the confirm callback sends the cancel
     * request. Its success path mirrors followUser with the count lowered by one and the unfollow
     * tracking key, and onUIFinish again redraws the list and closes the shared dialog.
     */
    public final void showUnfollowConfirm(RecommendedUser user) {
        CommonAlertDialog.showDialogWithTwo(
                context, context.getResources().getString(R.string.common_string_notice),
                context.getResources().getString(R.string.cancel_follow_hint),
                null,
                null,
                (dialog, which) -> {
                    DialogUtils.showDialog(loadingDialog);
                    MineHttpUtils.cancelUserFollow(new BluedUIHttpResponse<BluedEntityA<BluedRecommendUsers>>(requestHost) {
                        @Override
                        public void onUIFinish() {
                            super.onUIFinish();
                            notifyDataSetChanged();
                            DialogUtils.closeDialog(loadingDialog);
                        }

                        @Override
                        public void onUIUpdate(BluedEntityA<BluedRecommendUsers> entity) {
                            if (entity.hasData()) {
                                UserInfo.getInstance().getLoginUserInfo()
                                        .addFollowedCount(-1.0);
                                LiveEventBus.get("user_information_update")
                                        .post(true);

                                user.relationship = entity.data.get(0).relationship;

                                trackFollowingRecommend();
                            }
                        }
                    }, UserInfo.getInstance().getUserId(), user.uid, requestHost);
                }, null, null, true);
    }

    public final void initInflaterAndDialog() {
        inflater = LayoutInflater.from(context);
        loadingDialog = DialogUtils.getLoadingDialog(context);
    }

    /**
     * With isRefresh the rows are replaced, otherwise appended: 10 rows plus 5 new ones give 15
     * without refresh and 5 with it.
     */
    public void setUserData(List<RecommendedUser> items, boolean isRefresh) {
        if (isRefresh) {
            userList.clear();
        }
        userList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Maps sourceType 1 to 5 onto the suffixes vm, reg, nb, tl and mff after "rec_video_"; any
     * other value leaves key at its initial empty value, which recTrack still receives. The bare
     * getInstance calls inside the cases do not change the key.
     */
    public final void trackVideoRecommend() {
        String key = "";
        switch (sourceType) {
            case 1:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_video_vm";
                break;
            case 2:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_video_reg";
                break;
            case 3:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_video_nb";
                break;
            case 4:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_video_tl";
                break;
            case 5:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_video_mff";
                break;
        }
        RecommendUserBuriedPointTool.getInstance().recTrack(key);
    }

    /**
     * Same mapping as trackVideoRecommend with the "rec_follow_" prefix; sent after a successful
     * follow.
     */
    public final void trackFollowRecommend() {
        String key = "";
        switch (sourceType) {
            case 1:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_follow_vm";
                break;
            case 2:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_follow_reg";
                break;
            case 3:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_follow_nb";
                break;
            case 4:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_follow_tl";
                break;
            case 5:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_follow_mff";
                break;
        }
        RecommendUserBuriedPointTool.getInstance().recTrack(key);
    }

    /**
     * Same mapping with the "rec_following_" prefix; sent after a successful unfollow.
     */
    public final void trackFollowingRecommend() {
        String key = "";
        switch (sourceType) {
            case 1:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_following_vm";
                break;
            case 2:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_following_reg";
                break;
            case 3:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_following_nb";
                break;
            case 4:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_following_tl";
                break;
            case 5:
                RecommendUserBuriedPointTool.getInstance();
                key = "rec_following_mff";
                break;
        }
        RecommendUserBuriedPointTool.getInstance().recTrack(key);
    }

    /**
     * Caches one row's views and is stored as that row's tag; only this adapter can create it.
     */
    public class ViewHolder {
        public TextView headerView;
        public ImageView rivHeaderView;
        public ImageView ivVerify;
        public TextView tvName;
        public TextView tvUserDetails;
        public TextView tvFollow;
        public PhotoGridView gvPostImages;
        public TextView reasonView;

        private ViewHolder() {}
    }

    /**
     * Backs one row's photo grid with its own list of posts, copied from the list passed in, so
     * later changes to user.ticktocks reach it only through setDataAndNotify. The outer adapter's
     * context and tracking method are used for inflating and for taps.
     */
    public class PhotoAdapter extends BaseAdapter {

        public final List<Ticktock> ticktocks = new ArrayList<>();
        public RecommendedUserListAdapter.ViewHolder holder;
        public IRequestHost requestHost;

        public PhotoAdapter(List<Ticktock> ticktocks, IRequestHost requestHost, RecommendedUserListAdapter.ViewHolder holder) {
            if (null != ticktocks) {
                this.ticktocks.clear();
                this.ticktocks.addAll(ticktocks);
            }
            this.requestHost = requestHost;
            this.holder = holder;
        }

        @Override
        public int getCount() {
            return ticktocks.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            PhotoAdapter.ViewHolder viewHolder = null;
            View view = convertView;
            if (null == view) {
                view = LayoutInflater.from(context).inflate(R.layout.recommended_user_item_layout, null);
                viewHolder = new PhotoAdapter.ViewHolder();
                viewHolder.photoView = view.findViewById(R.id.photo_view);
                viewHolder.playIcon = view.findViewById(R.id.iv_play);
                view.setTag(viewHolder);
            } else {
                viewHolder = (PhotoAdapter.ViewHolder) view.getTag();
            }
            // Type "2" marks a video post and shows the play icon over its thumbnail.
            if (!TextUtils.isEmpty(ticktocks.get(position).type) && ticktocks.get(position).type.equals("2")) {
                viewHolder.playIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.playIcon.setVisibility(View.GONE);
            }
            // A post without a url shows the placeholder drawable directly instead of starting a
            // load.
            if (!TextUtils.isEmpty(ticktocks.get(position).url)) {
                // 加载图片
                ImageLoader.url(requestHost, ticktocks.get(position).url)
                        .placeholder(R.drawable.shape_black_photo_bg)
                        .into(viewHolder.photoView);

            } else {
                ((ImageView) viewHolder.photoView).setImageResource(R.drawable.shape_black_photo_bg);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a post without a url only shows a toast. For a video, a missing
                    // video_url is derived from the preview url by cutting at "?vframe/png", so
                    // "clip.mp4?vframe/png/1" gives "clip.mp4".
                    if (!TextUtils.isEmpty(ticktocks.get(position).url)) {
                        trackVideoRecommend();

                        Bundle bundle = new Bundle();
                        if ("2".equals(ticktocks.get(position).type)) {
                            // 去看视频
                            bundle.putString("video_preview_url", ticktocks.get(position).url);
                            String videoUrl = ticktocks.get(position).video_url;
                            if (TextUtils.isEmpty(videoUrl) && ticktocks.get(position).url.contains("?vframe/png")) {
                                int index = ticktocks.get(position).url.indexOf("?vframe/png");
                                // With the marker at index 0 nothing would remain, so videoUrl
                                // stays empty and the toast below is shown instead of opening the
                                // player.
                                if (index > 0) {
                                    videoUrl = ticktocks.get(position).url.substring(0, index);
                                }
                            }

                            if (TextUtils.isEmpty(videoUrl)) {
                                ToastManager.showToast("Invalid VideoUrl, please try again");
                                return;
                            }
                            bundle.putString("video_url", videoUrl);
                            // The player gets a fixed 480 by 480 size and starts from position 0.
                            bundle.putInt("video_height", 480);
                            bundle.putInt("video_width", 480);
                            bundle.putInt("show_photo", 0);
                            bundle.putLong("start_position", 0L);
                            TerminalActivity.addWithoutFituiArgs(bundle);
                            ShowAlbumActivity.showFragment(context, ShowVideoFragment.class, bundle);

                        } else {
                            // The photo viewer receives a one-item array and opens it at index 0.
                            String[] imgUrls = {ticktocks.get(position).url};
                            // Load options size the image to half the screen width in both
                            // directions, so a 1080 pixel wide screen gives 540 by 540.
                            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
                            LoadOptions options = new LoadOptions();
                            options.imageOnFail = R.drawable.icon_feed_item_def_pics;
                            options.defaultImageResId = R.drawable.icon_feed_item_def_pics;
                            options.setSize(screenWidth >> 1, screenWidth >> 1);
                            bundle.putInt("photo_index", 0);
                            bundle.putStringArray("photo_datas", imgUrls);
                            bundle.putInt("show_photo", 0);
                            bundle.putSerializable("photo_options", options);
                            TerminalActivity.addWithoutFituiArgs(bundle);
                            ShowAlbumActivity.showFragment(context, ShowPhotoFragment.class, bundle);
                        }

                        // Casts context to Activity, so the list adapter must be built with an
                        // Activity context for taps here to work.
                        ActivityChangeAnimationUtils.startAcitivityScaleIn((Activity) context);
                    } else {
                        ToastManager.showToast("No valid imgUrl");
                    }
                }
            });
            return view;
        }

        /**
         * Replaces the grid's posts; a null list leaves the grid empty.
         */
        public void setDataAndNotify(List<Ticktock> list) {
            ticktocks.clear();
            if (null != list) {
                ticktocks.addAll(list);
            }
            notifyDataSetChanged();
        }

        public class ViewHolder {
            public ImageView photoView;
            public ImageView playIcon;

            private ViewHolder() {}
        }
    }
}
