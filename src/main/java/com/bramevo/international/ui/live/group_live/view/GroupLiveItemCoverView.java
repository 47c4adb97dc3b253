/*
 * Runs one seat tile of a multi-seat live room, switching between an empty-seat placeholder and an
 * occupant view with name, mute icon, speaking animation, and either a video surface or an avatar
 * cover. Call initItemView first to fix the seat index, then updateUserData or setUserData to show
 * an occupant, and removeUserData to empty the seat. Taps lead three ways: the empty seat opens
 * the invite list, the kick button opens a confirm dialog that sends a leave request, and the tile
 * body opens the seat settings dialog. Group-live mode and the dialog host fragment come from the
 * RecordingGroupLiveViewManager singleton. Once the view is detached it stops occupant updates and
 * cancels the pending kick-button shrink.
 */
package com.bramevo.international.ui.live.group_live.view;

import android.content.Context;
import android.content.DialogInterface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.net.IRequestHost;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntity;
import com.bramevo.android.framework.utils.ClickUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.international.R;
import com.bramevo.international.databinding.ViewLiveGroupLiveItemBinding;
import com.bramevo.international.ui.live.group_live.fragment.RecordingGroupLiveItemSettingDialog;
import com.bramevo.international.ui.live.group_live.fragment.RecordingInviteListParentFragment;
import com.bramevo.international.ui.live.group_live.manager.PlayingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.manager.RecordingGroupLiveViewManager;
import com.bramevo.international.ui.live.group_live.model.GroupLiveUserModel;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloudDef;

public class GroupLiveItemCoverView extends FrameLayout implements IRequestHost, View.OnClickListener {
    // 记录上次的用户数据
    public GroupLiveUserModel userModel;
    // 当前位置
    public int position = -1;
    /**
     * Set only through initItemView, and null when the one-argument overload is used; its roomType
     * picks the placeholder image and its selfState can suppress the speaking animation.
     */
    public PlayingGroupLiveViewManager playingManager;
    /**
     * Stays null until setItemMixStreamData runs; each call replaces it with a fresh object.
     */
    public TRTCCloudDef.TRTCMixUser mixUser; // 混流

    // 页面是否销毁
    public boolean detached;
    // 5秒后缩小踢人图标
    public Runnable resetSizeTask;

    /**
     * Inflated in both constructors, so the null guards below only matter if this field is
     * reassigned.
     */
    public ViewLiveGroupLiveItemBinding binding;


    public GroupLiveItemCoverView(Context context) {
        super(context);
        inflateView(context);
    }

    public GroupLiveItemCoverView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateView(context);
    }

    @Override
    public Object getHost() {
        return null;
    }

    /**
     * Reports the view as inactive once onDetachedFromWindow has set detached; this is the
     * IRequestHost state tied to the image loads and the kick request that use this view or its
     * fragment.
     */
    @Override
    public boolean isActive() {
        return !detached;
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that ClickUtils counts as a fast repeat, so a double tap cannot open two
        // dialogs.
        if (ClickUtils.isFastDoubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.fr_no_user) { // 邀请列表
            if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
                // The invite list opens only in group-live mode, in the manager context's child
                // fragment manager, with argument 1.
                RecordingInviteListParentFragment.show(RecordingGroupLiveViewManager.getInstance().mContext.getChildFragmentManager(), 1);
            }
        } else if (id == R.id.im_kick_out) { // 踢人
            showKickOutDialog();
        } else if (id == R.id.root_item) {
            // 设置用户自己的
            if(RecordingGroupLiveViewManager.getInstance().isGroupLive()
                    && position != 0 && userModel != null) {
                userModel.site = position;
                RecordingGroupLiveItemSettingDialog.show(RecordingGroupLiveViewManager.getInstance().mContext.getChildFragmentManager(), userModel);
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Nothing in this class sets detached back to false, so after a detach
        // showUserNoVideoIfNeed stays a no-op.
        detached = true;
        if (resetSizeTask != null) {
            // Cancels a pending shrink so the delayed Runnable cannot touch the kick button after
            // detach.
            AppInfo.getUIHandler().removeCallbacks(resetSizeTask);
        }
    }


    private void inflateView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // attachToParent is true, so the inflated layout becomes this FrameLayout's child and
        // binding holds its views.
        binding = ViewLiveGroupLiveItemBinding.inflate(layoutInflater, this, true);

        setClickListeners();
    }

    private void setClickListeners() {
        if (binding == null) {
            return;
        }
        binding.frNoUser.setOnClickListener(this);
        binding.imKickOut.setOnClickListener(this);
        binding.rootItem.setOnClickListener(this);
    }

    /**
     * 初始化默认 View 状态
     *
     * @param position 位置
     */
    public void initItemView(int position, PlayingGroupLiveViewManager playingManager) {
        if (binding == null) {
            return;
        }
        if (position == 0) {
            //房主
            binding.tvHostPosition.setVisibility(VISIBLE);
            binding.imKickOut.setVisibility(GONE);
        } else {
            binding.tvPositionId.setText("" + position);
            binding.tvPositionId.setVisibility(VISIBLE);
        }
        this.position = position;
        this.playingManager = playingManager;
        showNoUserView();
    }

    public void initItemView(int position) {
        // Without a manager, showNoUserView leaves the placeholder image and tip at their layout
        // defaults.
        initItemView(position, null);
    }

    /**
     * 更新坐位的用户数据
     * @param model 用户数据
     */
    public void updateUserData(GroupLiveUserModel model) {
        if (model == null) {
            return;
        }
        // userModel must be set before the two show calls, because showUserNoVideoIfNeed reads
        // name and role from the field. Unlike setUserData, this path does not enlarge the kick
        // button.
        userModel = model;
        showUserNoVideoIfNeed(model);
        showUserMuteIfNeed(model);
    }


    /**
     * 重置当前坐位数据,显示无人 View
     */
    public void removeUserData() {
        userModel = null;
        // showNoUserView only makes the placeholder visible; the name, mute and video views keep
        // their last state beneath it.
        showNoUserView();
    }

    /**
     * 设置混流位置
     * @param x 混流的 x
     * @param y 混流的 y
     * @param width 混流的 width
     * @param height 混流的 height
     */
    public void setItemMixStreamData(int x, int y, int width, int height) {
        // Only the geometry fields are assigned; every other TRTCMixUser field keeps its default.
        mixUser = new TRTCCloudDef.TRTCMixUser();
        mixUser.x = x;
        mixUser.y = y;
        mixUser.width = width;
        mixUser.height = height;
    }

    /**
     * 设置用户的数据
     * @param model 用户数据
     */
    public void setUserData(GroupLiveUserModel model) {
        if (model == null) {
            return;
        }
        userModel = model;

        showUserNoVideoIfNeed(model);
        showUserMuteIfNeed(model);

        scheduleSizeReset();
    }

    /**
     * Enlarges the kick button to 30x30 dp and shrinks it back to 20x20 dp after 5000 ms on the UI
     * handler. It does nothing without an occupant, for role 1, or outside group-live mode.
     */
    public final void scheduleSizeReset() {
        if (userModel == null) {
            return;
        }

        if (userModel.role == 1) {
            return;
        }

        if (!RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            return;
        }

        // 放大踢人按钮，5秒后恢复原大小
        if (resetSizeTask != null) {
            // Cancelling the previous Runnable first makes repeated calls restart the 5-second
            // window instead of queuing several shrinks.
            AppInfo.getUIHandler().removeCallbacks(resetSizeTask);
        }
        setKickOutSize(30, 30);
        resetSizeTask = new Runnable() {
            @Override
            public void run() {
                resizeKickOut(GroupLiveItemCoverView.this, 20, 20);
            }
        };
        AppInfo.getUIHandler().postDelayed(resetSizeTask, 5 * 1000);
    }

    public static void resizeKickOut(GroupLiveItemCoverView view, int w, int h) {
        view.setKickOutSize(w, h);
    }

    /**
     * 要不要显示黑色背景的数据 (摄像头是否开启)
     *
     * @param model 用户数据
     */
    public void showUserNoVideoIfNeed(GroupLiveUserModel model) {
        if (binding == null) {
            return;
        }
        if (detached) {
            return;
        }
        // The camera counts as off when ban_video is 1 or video is 0. For example, ban_video 0
        // with video 1 shows the video surface. Name and role below come from userModel, not from
        // model, so userModel must already be non-null.
        boolean isBanVideo = model.ban_video == 1 || model.video == 0;

        // 已经在房间 隐藏无人view
        binding.frNoUser.setVisibility(GONE);

        // 显示名字
        binding.tvName.setText(userModel.name);
        binding.llNameView.setVisibility(VISIBLE);

        // 显示踢人
        if (RecordingGroupLiveViewManager.getInstance().isGroupLive() && userModel.role != 1) {
            binding.imKickOut.setVisibility(VISIBLE);
        } else {
            binding.imKickOut.setVisibility(GONE);
        }

        if (isBanVideo) {
            showHeaderImage();
        } else {
            showVideoView();
        }
    }

    /**
     * 要不要显示喇叭的图标 (麦克风是否开启)
     *
     * @param model 用户数据
     */
    public void showUserMuteIfNeed(GroupLiveUserModel model) {
        if (binding == null) {
            return;
        }

        if (model == null) {
            return;
        }

        boolean isMute = false;
        // Either the ban_voice flag or voice 0 is enough to show the mute icon.
        if (model.ban_voice == 1) { // [后端标识] 管理员设置了禁用麦克风
            isMute = true;
        } else if (model.voice == 0) { // [手机标识] 这个人没有麦
            isMute = true;
        }

        binding.imMute.setVisibility(isMute ? VISIBLE : GONE);
    }

    /**
     * 要显示视频画面 (视频画面正常的时候在显示)
     */
    public final void showVideoView() {
        if (binding == null || userModel == null) {
            return;
        }
        binding.imHeaderBg.setVisibility(GONE);
        binding.imHeader.setVisibility(GONE);
        binding.viewHeaderCover.setVisibility(GONE);

        // imVideo is hidden while the surface is shown; showHeaderImage makes it visible again
        // along with the avatar layers.
        binding.imVideo.setVisibility(GONE);
        binding.surfaceView.setVisibility(VISIBLE);
    }

    /**
     * 显示用户头像 (摄像头没开显示的)
     */
    public final void showHeaderImage() {
        if (binding == null || userModel == null) {
            return;
        }
        binding.imHeaderBg.setVisibility(VISIBLE);
        binding.imHeader.setVisibility(VISIBLE);
        binding.viewHeaderCover.setVisibility(VISIBLE);

        binding.imVideo.setVisibility(VISIBLE);

        // The same avatar URL is loaded twice: circle-cropped into the foreground and uncropped
        // into the background.
        ImageLoader.url(this, userModel.avatar).circle().into(binding.imHeader);
        ImageLoader.url(this, userModel.avatar).into(binding.imHeaderBg);
    }

    /**
     * 用户说话动画 (喇叭闪动)
     *
     * @param speaking speaking
     */
    public void showUserSpeakingState(boolean speaking) {
        if (binding != null && binding.svgSpeaking != null) {
            // 抱麦时 不显示说话动画
            if (playingManager != null && playingManager.selfState == 3) {
                binding.svgSpeaking.setVisibility(GONE);
                return;
            }

            // 说话动画
            boolean isShowSpeaking = (userModel != null && userModel.voice != 0); // 如果用户是麦下，就不显示说话动画
            if (isShowSpeaking) {
                binding.svgSpeaking.setVisibility(speaking ? VISIBLE : GONE);
            } else {
                binding.svgSpeaking.setVisibility(GONE);
            }
        }
    }

    /**
     * 显示不存在的用户 (坐位上没人)
     */
    public final void showNoUserView() {
        if (binding == null) {
            return;
        }

        binding.frNoUser.setVisibility(VISIBLE);
        if(playingManager != null){
            // roomType 2 gets the apply icon and every other type gets the invite icon; the tip
            // text is the same either way.
            if(playingManager.roomType == 2){
                //抢麦房
                binding.imNoDataImg.setImageResource(R.drawable.icon_group_live_apply_user);
            }else {
                binding.imNoDataImg.setImageResource(R.drawable.icon_group_live_invite_user);
            }
            binding.tvNoDataTips.setText(R.string.bd_live_party_tip_apply);
        }


    }

    public TXCloudVideoView getSurfaceView() {
        // Unlike the other methods, this has no null guard on binding.
        return binding.surfaceView;
    }

    public final void setKickOutSize(int width, int height) {
        if (binding == null) {
            return;
        }
        // The cast assumes FrameLayout params. Missing params are replaced by wrap_content ones
        // before the size is set. Sizes are in dp, so 30 becomes dip2px(30) pixels.
        LayoutParams addKickBtnLayoutParams = (LayoutParams) binding.imKickOut.getLayoutParams();
        if (addKickBtnLayoutParams == null) {
            addKickBtnLayoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        addKickBtnLayoutParams.width = UiUtils.dip2px(AppInfo.getAppContext(), width);
        addKickBtnLayoutParams.height = UiUtils.dip2px(AppInfo.getAppContext(), height);
        binding.imKickOut.setLayoutParams(addKickBtnLayoutParams);
    }

    /**
     * ========== 对话框功能业务 ===========
     */
    public final void showKickOutDialog() {
        if (RecordingGroupLiveViewManager.getInstance().isGroupLive()) {
            if (userModel != null) {
                // The title is empty and the message is the confirm string formatted with the
                // occupant's name.
                CommonAlertDialog.showDialogWithTwo(getContext(), "", String.format(getResources().getString(R.string.bd_live_party_confirm_kick), userModel.name),
                        getResources().getString(R.string.bd_live_party_confirm_kick_no),
                        getResources().getString(R.string.bd_live_party_confirm_kick_yes),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Group-live mode and userModel are checked again on confirm,
                                // because either can change while the dialog is open.
                                if(RecordingGroupLiveViewManager.getInstance().isGroupLive() && userModel != null) {
                                    String sessionId = RecordingGroupLiveViewManager.getInstance().mContext.mSessionId + "";
                                    // Sends the seat's uid and position with code 2 under the
                                    // current session id. The response callback does nothing with
                                    // the result.
                                    LiveHttpUtils.groupLiveUserOutRoom(sessionId, userModel.uid, position, 2, new BluedUIHttpResponse(RecordingGroupLiveViewManager.getInstance().mContext.getFragmentActive()) {
                                        @Override
                                        public void onUIUpdate(BluedEntity entity) {

                                        }
                                    });
                                }

                            }
                        }, null, null, false, false);
            }
        }

    }

}
