/*
 * Runs the screen where a streamer prepares a live: choosing public, private or voice, a title, a
 * share channel and invitees, then going live. The start button passes through checkTabAvailable
 * and prepareStart. prepareStart waits while a cover is still uploading; otherwise it calls
 * dispatchStart, which either shares first through shareLive or calls startLive at once. startLive
 * asks LiveHttpUtils.createLiveChat for a room, fills in anchor data, sets up chat, invites picked
 * users and passes the room to CreateLiveCallback. The pendingStart, sharePending and
 * shareReturned flags tie these asynchronous steps to onResume and to the cover-upload listener,
 * and the tab, path, tip flag and invitees are saved across recreation.
 */
package com.bramevo.international.ui.live.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.chat.ChatManager;
import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageFileLoader;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.KeyboardUtils;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.module.i1v1.manager.ChannelManager;
import com.bramevo.android.module.ui.view.dialog.CommonAlertDialog;
import com.bramevo.android.module.ui.view.dialog.CommonAlertEditDialog;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.android.share.Constants;
import com.bramevo.das.client.live.LiveProtos;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.activity.RecordingOnlineActivity;
import com.bramevo.international.ui.live.bizview.PublicLiveTipDialog;
import com.bramevo.international.ui.live.bizview.SwitcherTabStrip;
import com.bramevo.international.ui.live.dialogfragment.LiveInvitationDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.LiveShareTwitterDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.PhotoFrameDialog;
import com.bramevo.international.ui.live.listener.OnChoosedFriedsItemListener;
import com.bramevo.international.ui.live.manager.LiveFloatManager;
import com.bramevo.international.ui.live.manager.LivePauseTimeManager;
import com.bramevo.international.ui.live.model.BluedLiveState;
import com.bramevo.international.ui.live.model.LiveInvitationRankEntity;
import com.bramevo.international.ui.live.model.LiveRoomAnchorModel;
import com.bramevo.international.ui.live.model.LiveRoomData;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.international.user.UserInfo;
import com.bramevo.international.utils.AreaUtils;
import com.bramevo.international.utils.CommonAnimationUtils;
import com.bramevo.international.utils.ImageUtils;
import com.bramevo.international.utils.ResourceUtils;
import com.bramevo.international.utils.ShareUtils;

import international.utils.BaseShareUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StartOnliveFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set by prepareStart and cleared by cancelCover, showError, a successful room response, or
     * the upload listener when it dispatches the deferred start; the listener's onSuccess reads it
     * to decide whether to resume the start.
     */
    public boolean pendingStart;
    /**
     * Set only in cancelCover; the upload listener's isCanceled returns this value.
     */
    public boolean cancelled;
    /**
     * While true, prepareStart shows coverLayout instead of starting; cancelCover and the upload
     * listener's onSuccess and onFailure clear it.
     */
    public boolean uploadingCover;


    public View rootView;
    public static final int SHARE_REQUEST_CODE = 10111;
    public static int VIDEO_BITRATE;
    public static int ENCODING_HEIGHT;

    /**
     * Invitees picked in LiveInvitationDialogFragment; shareToInvitees sends them once the room
     * exists, and they are saved as JSON across recreation.
     */
    public List<LiveInvitationRankEntity> shareUsers;

    /**
     * Live type sent to createLiveChat and the invitation dialog, set by applyTab: tab 0 gives 0,
     * tab 1 gives 2, tab 2 gives 3.
     */
    public int mLiveType = 0;

    /**
     * 0: 公开直播
     * 1：私密直播
     * 2：音聊直播
     */
    public int mCurrentTabPostion = 0;

    // 屏蔽状态
    public int publicStatus = 0;
    /**
     * For publicStatus, privateStatus and voiceStatus, only the value 1 counts as blocked in
     * checkTabAvailable and restoreState; any other value leaves the tab usable.
     */
    public int privateStatus = 0;
    public int voiceStatus;
    /**
     * When true, initView builds three tabs including voice; otherwise only public and private
     * appear.
     */
    public boolean voiceAllow = false;
    /**
     * Limits showPublicLiveTip to one check per fragment; it is saved in onSaveInstanceState so a
     * recreated screen does not check again.
     */
    public boolean publicTipChecked = false;

    /**
     * Server-supplied texts; when non-empty they replace the default public or private message in
     * showNotAvailableDialog.
     */
    public String banPublicReason;
    public String banPrivateReason;

    /**
     * Share channel constant from the four checkboxes, or empty when none is checked; a non-empty
     * value makes dispatchStart share before starting.
     */
    public String choosenChannel;

    /**
     * Only the value 1 shows the anti-recording layout, restores its saved state and wires its
     * listeners.
     */
    public int enableBscSwitch;

    /**
     * The host activity, assigned in onCreateView and used for dialogs and sharing.
     */
    public Context context;

    /**
     * Cover key written by the upload listener's onSuccess, passed to startLive and saved across
     * recreation.
     */
    public String path;


    public View createLayout;
    public View coverLayout;
    public Button cancelCoverButton;
    public TextView progressView;
    public View errorLayout;
    public Button errorButton;
    public TextView errorView;
    public LinearLayout sharePlatformLayout;
    public LinearLayout guideFrame;
    /**
     * Posted by initGuideFrame and removed in onDestroy, so the delayed hide cannot run after the
     * fragment is destroyed.
     */
    public Runnable hideGuideRunnable;

    public CheckBox weixinCheckBox;
    public CheckBox momentsCheckBox;
    public CheckBox facebookCheckBox;
    public CheckBox twitterCheckBox;
    public TextView privateLiveDesc;
    public RecyclerView chattersRecycler;
    public EditText publicTitleEdit;



    public TextView effectPresetView;
    public TextView effectHeadView;

    public TextView antiTitleView;
    public LinearLayout antiLayout;
    public ToggleButton antiToggle;
    public String horizontalTips;

    public CreateLiveCallback createLiveCallback;

    public SwitcherTabStrip tabStrip;
    public boolean privateHintShown = false;

    /**
     * dispatchStart sets sharePending and clears shareReturned when a share begins; onResume and
     * startLiveAfterShare clear sharePending when the live starts after it.
     */
    public boolean shareReturned;
    public boolean sharePending;

    /**
     * These static accessors let StartOnliveFragmentCoverUploadListener read and write this
     * fragment's cover-upload state and trigger the start.
     */
    public static TextView getProgressView(StartOnliveFragment fragment) {
        return fragment.progressView;
    }

    public static boolean isCancelled(StartOnliveFragment fragment) {
        return fragment.cancelled;
    }

    public static String setPath(StartOnliveFragment fragment, String path) {
        fragment.path = path;
        return path;
    }

    public static boolean isPendingStart(StartOnliveFragment fragment) {
        return fragment.pendingStart;
    }

    public static boolean setPendingStart(StartOnliveFragment fragment, boolean pendingStart) {
        fragment.pendingStart = pendingStart;
        return pendingStart;
    }

    public static View getCoverLayout(StartOnliveFragment fragment) {
        return fragment.coverLayout;
    }

    public static boolean setUploadingCover(StartOnliveFragment fragment, boolean uploadingCover) {
        fragment.uploadingCover = uploadingCover;
        return uploadingCover;
    }

    public static void runDispatchStart(StartOnliveFragment fragment) {
        fragment.dispatchStart();
    }

    /**
     * Opens the setup view with no arguments, so readArguments keeps every default: every tab
     * unblocked, no voice tab and the public tab selected.
     */
    public static void show(Context context) {
        RecordingOnlineActivity.showCreateLiveView(context, null);
    }

    /**
     * Stops the cover flow: cancelled makes the upload listener report isCanceled, and clearing
     * pendingStart means a later upload success only stores the path and does not start the live.
     */
    public final void cancelCover() {
        cancelled = true;
        uploadingCover = false;
        pendingStart = false;
        progressView.setText("");
    }

    /**
     * Closes the float window and keyboard, then marks the start as pending. If a cover is still
     * uploading, it only shows the progress layout, and the upload listener calls dispatchStart
     * when the upload succeeds. Otherwise it dispatches now.
     */
    public final void prepareStart() {
        LiveFloatManager.getInstance().closeFloatWindow();
        KeyboardUtils.closeKeyboard(getLifecycleActivity());
        pendingStart = true;
        if (uploadingCover) {
            coverLayout.setVisibility(View.VISIBLE);
            return;
        } else {
            dispatchStart();
        }
    }

    /**
     * Logs the click together with the anti-recording state, stores that state for next time,
     * shows the creating overlay and requests a room. The token argument is not read here, since
     * the request takes only title, type and the anti flag.
     */
    public final void startLive(String token) {

        ProtoLiveUtils.sendStartLive(LiveProtos.Event.LIVE_READY_PAGE_START_CLICK, antiToggle.isChecked());

        LivePreferencesUtils.setAntiRecordingBtnChecked(antiToggle.isChecked());

        createLayout.setVisibility(View.VISIBLE);
        String liveTitle = publicTitleEdit.getText().toString();
        // An empty title becomes the user's name plus "’s Live" for this request while the stored
        // title is cleared, so the box starts empty next time; a typed title is stored and
        // refilled by initView.
        boolean emptyHint = TextUtils.isEmpty(liveTitle);
        if (emptyHint) {
            liveTitle = UserInfo.getInstance().getLoginUserInfo().getName() + "’s Live";
            LivePreferencesUtils.setPublicLiveTitle("");
        } else {
            LivePreferencesUtils.setPublicLiveTitle(liveTitle);
        }
        // Both failure paths go through showError, which hides the overlay and clears pendingStart
        // so the user can try again.
        LiveHttpUtils.createLiveChat(new BluedUIHttpResponse<BluedEntityA<LiveRoomData>>(getFragmentActive()) {
            @Override
            public boolean onUIFailure(int errorCode, String msg) {
                showError(errorCode, msg);
                return true;
            }

            @Override
            public void onUIUpdate(BluedEntityA<LiveRoomData> response) {
                // A response with no data is treated as a failure with code -1, which showError
                // renders as the unstable-network text followed by -1.
                if (!response.hasData()) {
                    showError(-1, null);
                    return;
                }

                pendingStart = false;
                createLayout.setVisibility(View.GONE);
                LiveRoomData newRoom = response.getSingleData();
                // The logged-in user's uid, name, avatar, badge and wealth level are attached as
                // anchor info before the room is handed to the callback.
                newRoom.anchor_info = new LiveRoomAnchorModel(UserInfo.getInstance().getLoginUserInfo().getUid(), UserInfo.getInstance().getLoginUserInfo().getName(), UserInfo.getInstance().getLoginUserInfo().getAvatar(), UserInfo.getInstance().getLoginUserInfo().getVBadge(), UserInfo.getInstance().getLoginUserInfo().getWealth_level());
                // The anti-recording choice is copied onto the room so the callback receives it
                // along with the server data.
                if (antiToggle != null) {
                    newRoom.ban_capture = antiToggle.isChecked();
                }
                // Chat is initialised and updated for the new lid with type 5 before invitees are
                // shared and the callback runs.
                ChatManager.getInstance().initLiveChatInfo((short) 5, newRoom.lid, false);
                ChatManager.getInstance().updateLiveChatInfo((short) 5, newRoom.lid);

                // Invitations go out only after the room exists, because they need its lid.
                shareToInvitees(newRoom.lid);

                if (createLiveCallback != null) {
                    createLiveCallback.onLiveCreated(newRoom);
                }
                // 直播时长初始化
                LivePauseTimeManager.getInstance().init(newRoom.lid);
            }
        }, getFragmentActive(), liveTitle, mLiveType, antiToggle.isChecked());
    }

    /**
     * With a share channel chosen, it marks a share as pending and shares first. The Twitter
     * channel first collects text in LiveShareTwitterDialogFragment and then shares that text,
     * while other channels share with empty text. startLive then runs from the share result or
     * from onResume. Without a channel it starts at once.
     */
    public final void dispatchStart() {
        if (!TextUtils.isEmpty(choosenChannel)) {
            sharePending = true;
            shareReturned = false;
            if (Constants.TwitterNAME.equals(choosenChannel)) {
                LiveShareTwitterDialogFragment
                        .show(((FragmentActivity) context).getSupportFragmentManager(),
                                UserInfo.getInstance().getUserId(),
                                new LiveShareTwitterDialogFragment.OnLiveTwitterShare() {
                                    @Override
                                    public void onLiveTwitterShare(String liveShareContent) {
                                        shareLive(liveShareContent);
                                    }
                                });
            } else {
                shareLive("");
            }
        } else {
            startLive(path);
        }
    }

    /**
     * Arguments are read first and saved state second, so a saved tabPosition overrides the one
     * passed in. Missing keys fall back to 0, false or null, and a null arguments bundle keeps the
     * field initialisers.
     */
    public final void readArguments(Bundle savedInstanceState) {
        Bundle extras = getArguments();
        if (extras != null) {
            publicStatus = extras.getInt("publicStatus", 0);
            privateStatus = extras.getInt("privateStatus", 0);
            voiceStatus = extras.getInt("voiceStatus", 0);
            mCurrentTabPostion = extras.getInt("tabPosition", 0);
            voiceAllow = extras.getBoolean("voiceAllow", false);
            horizontalTips = extras.getString("horizontalTips");
            banPublicReason = extras.getString("ban_public_reason");
            banPrivateReason = extras.getString("ban_private_reason");
            enableBscSwitch = extras.getInt("enable_bsc_switch", 0);
        }
        if (savedInstanceState != null) {
            publicTipChecked = savedInstanceState.getBoolean("isPublicLiveTipChecked", false);
            path = savedInstanceState.getString("path");
            mCurrentTabPostion = savedInstanceState.getInt("tabPosition", 0);
        }
    }

    /**
     * Shows the header-frame guide only while its preference is not 1. After 4000 ms it hides the
     * guide and writes 1, so the guide appears on one visit only; if the runnable is removed
     * first, the guide shows again next time.
     */
    public final void initGuideFrame() {
        guideFrame = rootView.findViewById(R.id.ll_guide_frame);

        if (LivePreferencesUtils.getLiveGuideShowed("LIVE_GUIDE_HEADER_FRAME") == 1) {
            return;
        }

        guideFrame.setVisibility(View.VISIBLE);
        hideGuideRunnable = new Runnable() {
            @Override
            public void run() {
                if (guideFrame != null) {
                    guideFrame.setVisibility(View.GONE);
                    LivePreferencesUtils.setLiveGuideShowed("LIVE_GUIDE_HEADER_FRAME", 1);
                }
            }
        };
        AppInfo.getUIHandler().postDelayed(hideGuideRunnable, 4000);
    }

    /**
     * Title and message follow mCurrentTabPostion: 0 keeps the public texts (or banPublicReason),
     * 1 uses the private texts (or banPrivateReason) and 2 uses the voice texts. Any other value
     * keeps the public texts. The single OK button just dismisses the dialog.
     */
    public final void showNotAvailableDialog(final int currentTab) {
        String lockTitle = context.getString(R.string.public_not_avaliable_title);
        String lockContent = context.getString(R.string.public_not_avaliable_msg);
        if (!TextUtils.isEmpty(banPublicReason)) {
            lockContent = banPublicReason;
        }
        switch (mCurrentTabPostion) {
            case 0:
                break;
            case 1:
                lockTitle = getString(R.string.private_not_avaliable_title);
                lockContent = getString(R.string.private_not_avaliable_msg);
                if (!TextUtils.isEmpty(banPrivateReason)) {
                    lockContent = banPrivateReason;
                }
                break;
            case 2:
                lockTitle = getString(R.string.voice_not_avaliable_title);
                lockContent = getString(R.string.voice_not_avaliable_msg);
                break;
        }

        CommonAlertDialog.showDialogWithOne(context, null, lockTitle, lockContent,
                getString(R.string.common_ok), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null, false);

    }

    /**
     * Runs after initView so tabStrip and chattersRecycler exist. If the public status is blocked,
     * checkTabAvailable may show the block dialog for the selected tab; otherwise the public-live
     * tip is checked.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    public final void restoreState(Bundle savedInstanceState) {
        tabStrip.setCurrentPosition(mCurrentTabPostion);

        if (publicStatus == 1) {
            checkTabAvailable();
        } else {
            showPublicLiveTip();
        }

        if (savedInstanceState != null) {
            // Saved invitees come back from the JSON that onSaveInstanceState writes; the list is
            // shown only when that key exists, which requires at least one invitee.
            if (savedInstanceState.containsKey("shareUsers")) {
                String sharedUsersJson = savedInstanceState.getString("shareUsers");
                // Arrays.asList returns a fixed-size list backed by the parsed array; the
                // invitation callback later replaces it with a new list rather than resizing it.
                shareUsers = Arrays.asList(AppInfo.getGson().fromJson(sharedUsersJson, LiveInvitationRankEntity[].class));
                chattersRecycler.setVisibility(View.VISIBLE);
                PrivateLiveAdapter mPrivateLiveAdapter = new PrivateLiveAdapter(shareUsers);
                chattersRecycler.setAdapter(mPrivateLiveAdapter);
            }
            // Only after a recreation, and only while the fragment is active, the activity is
            // locked to portrait.
            if (getFragmentActive().isActive()) {
                // portrait
                getLifecycleActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        }
    }

    /**
     * Sends invitations only when at least one user is picked; mLiveType == 2, the private type,
     * is passed as the flag.
     */
    public final void shareToInvitees(long lid) {
        if (shareUsers != null && shareUsers.size() > 0) {
            LiveHttpUtils.shareLive(lid, mLiveType == 2, false, shareUsers, null, getFragmentActive());
        }
    }

    /**
     * All three share outcomes, whether complete, cancel or error, continue to startLive unless
     * it already ran, so a failed or cancelled share never blocks going live.
     */
    public final void shareLive(final String liveShareContent) {
        // Complete, cancel and error all go to startLiveAfterShare, which starts only while
        // sharePending is set; onShareResume does nothing.
        final BaseShareUtils.ShareBackListener shareBackListener = new BaseShareUtils.ShareBackListener() {
            @Override
            public void onShareBackComplete(String message) {
                startLiveAfterShare();
            }

            @Override
            public void onShareBackCancel(String message) {
                startLiveAfterShare();
            }

            @Override
            public void onShareBackError(String message) {
                startLiveAfterShare();
            }

            @Override
            public void onShareResume(String message) {
            }
        };

        // Text from the Twitter dialog is shared through shareForLiveOfLocal. With no text, the
        // avatar is first fetched into a local file, then shared together with the current title
        // text.
        if (!StringUtils.isEmpty(liveShareContent)) {
            ShareUtils.getInstance().shareForLiveOfLocal(context, UserInfo.getInstance().getLoginUserInfo().getName(), liveShareContent, UserInfo.getInstance().getUserId(), choosenChannel, shareBackListener);
        } else {
            String avatar = UserInfo.getInstance().getLoginUserInfo().getAvatar();
            ImageUtils.getNetImageBitmapFile(getFragmentActive(), avatar, new ImageUtils.OnLoadLocalImageFileListener() {
                @Override
                public void onFinish(String shareImagePath) {
                    ShareUtils.getInstance().shareForLive(context,
                            UserInfo.getInstance().getLoginUserInfo().getName(),
                            publicTitleEdit.getText().toString(),
                            UserInfo.getInstance().getLoginUserInfo().getAvatar(), shareImagePath,
                            UserInfo.getInstance().getUserId(), choosenChannel, shareBackListener);
                }
            });
        }
    }

    /** Starts the live if a share is pending, clearing sharePending so it starts only once. */
    private void startLiveAfterShare() {
        if (sharePending) {
            sharePending = false;
            startLive(path);
        }
    }

    /**
     * Records that the tips were seen before showing them in a custom-layout dialog.
     */
    public final void showAntiTips() {
        LivePreferencesUtils.setAntiRecordingTipsShowed();
        CommonAlertEditDialog.showDialogCustomViewWithOne(getContext(), R.layout.dialog_live_anti_tips, null, null, true, true);
    }

    /**
     * The work is posted through postSafeRunOnUiThread because HTTP callbacks call this method.
     * The keyboard is closed even when the fragment is inactive, but views change only while it is
     * active. A non-empty message is shown as is. Otherwise three known codes map to fixed texts,
     * and any other code is appended to the unstable-network text; for example, code 500 shows
     * that text followed by 500.
     */
    public final void showError(final int errorCode, final String errMsg) {
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.closeKeyboard(getLifecycleActivity());
                if (!getFragmentActive().isActive()) {
                    return;
                }

                pendingStart = false;
                createLayout.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(errMsg)) {
                    errorView.setText(errMsg);
                } else {
                    switch (errorCode) {
                        case 4030001:
                            errorView.setText(getResources().getString(R.string.liveVideo_livingView_tips_forbidedToLive));
                            break;
                        case 4030002:
                            errorView.setText(getResources().getString(R.string.liveVideo_livingView_tips_wrongLiveDescription));
                            break;
                        case 4030003:
                            errorView.setText(getResources().getString(R.string.liveVideo_livingView_tips_noAuthority));
                            break;
                        default:
                            errorView.setText(getResources().getString(R.string.live_network_is_unstable) + errorCode);
                            break;
                    }
                }

                // The error layout stays visible until the user presses errorButton or back, and
                // both hide it.
                errorLayout.setVisibility(View.VISIBLE);
                CommonAnimationUtils.startLiveErrorAnim(errorLayout);
            }
        });
    }

    /**
     * Returns true, and shows the block dialog, when the selected tab's status is 1, which makes
     * the start click stop. Returning false lets the start go on. The argument passed to the
     * dialog depends on the other statuses. For example, on a blocked public tab with
     * privateStatus 1 and voiceAllow true, it passes 2; with voiceAllow false, it passes 1.
     */
    public final boolean checkTabAvailable() {
        if (mCurrentTabPostion == 0) {
            if (publicStatus == 1) {
                boolean isVoiceAvaliable = privateStatus == 1 && voiceAllow;
                if (isVoiceAvaliable) {
                    showNotAvailableDialog(2);
                } else {
                    showNotAvailableDialog(1);
                }
                return true;
            }
        } else if (mCurrentTabPostion == 1) {
            if (privateStatus == 1) {
                boolean isVoiceAvaliable = publicStatus == 1 && voiceAllow;
                if (isVoiceAvaliable) {
                    showNotAvailableDialog(2);
                } else {
                    showNotAvailableDialog(0);
                }
                return true;
            }
        } else if (mCurrentTabPostion == 2) {
            if (voiceStatus == 1) {
                if (publicStatus == 1) {
                    showNotAvailableDialog(1);
                } else {
                    showNotAvailableDialog(0);
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The check runs once per fragment, and once across recreation through the saved flag. The
     * dialog appears only when the preference allows it and is not cancelable, so back does not
     * dismiss it.
     */
    public final void showPublicLiveTip() {
        if (publicTipChecked) {
            return;
        }

        if (LivePreferencesUtils.isDisplayPublicLiveTip()) {
            PublicLiveTipDialog dialog = new PublicLiveTipDialog(getLifecycleActivity());
            dialog.setCancelable(false);
            dialog.showDialog();
        }

        publicTipChecked = true;
    }

    /**
     * Resets the start button to the public look first, so that leaving the voice tab restores it.
     * The effect buttons' parents become INVISIBLE only on the voice tab, so the layout keeps
     * their space. Each tab sets mLiveType and share-platform visibility, and the callback gets
     * the new type last.
     */
    public final void applyTab(int position) {
        mCurrentTabPostion = position;
        ImageView startIv = rootView.findViewById(R.id.iv_live_start_left);
        if (startIv != null) {
            rootView.findViewById(R.id.start_live_btn_public).setBackgroundResource(R.drawable.bg_live_start);
            startIv.setImageResource(R.drawable.icon_live_start);
        }

        ((View) effectPresetView.getParent()).setVisibility(position != 2 ? View.VISIBLE : View.INVISIBLE);
        ((View) effectHeadView.getParent()).setVisibility(position != 2 ? View.VISIBLE : View.INVISIBLE);

        switch (position) {
            case 0:
                mLiveType = 0;
                showPublicLiveTip();
                sharePlatformLayout.setVisibility(View.VISIBLE);
                if (privateLiveDesc != null) {
                    privateLiveDesc.setVisibility(View.INVISIBLE);
                }
                break;

            case 1:
                mLiveType = 2;
                // The private tab's red dot is hidden the first time that tab is chosen, and the
                // preference keeps it hidden on later visits.
                if (!privateHintShown) {
                    tabStrip.hideDot(1);
                    privateHintShown = true;
                    LivePreferencesUtils.setPrivateLiveCreateHintShowed(true);
                }
                sharePlatformLayout.setVisibility(View.GONE);
                if (privateLiveDesc != null) {
                    privateLiveDesc.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                mLiveType = 3;
                rootView.findViewById(R.id.start_live_btn_public).setBackgroundResource(R.drawable.bg_live_voice_start);
                if (startIv != null) {
                    startIv.setImageResource(R.drawable.icon_live_voice_start);
                }
                sharePlatformLayout.setVisibility(View.VISIBLE);
                if (privateLiveDesc != null) {
                    privateLiveDesc.setVisibility(View.INVISIBLE);
                }
                break;
        }

        if (createLiveCallback != null) {
            createLiveCallback.onLiveTypeChanged(mLiveType);
        }
    }

    /**
     * Finds and wires every view and must run before restoreState or any click, since both use
     * these fields. Runs once per inflated rootView.
     */
    public final void initView() {
        tabStrip = rootView.findViewById(R.id.fragment_start_live_tab);
        privateHintShown = LivePreferencesUtils.isPrivateLiveCreateHintShowed();
        if (voiceAllow) {
            tabStrip.setTwoTab(false);
            tabStrip.setData(
                    new String[] {
                            getString(R.string._public),
                            getString(R.string._private),
                            getString(R.string._voice)
                    });
        } else {
            tabStrip.setData(
                    new String[] {
                            getString(R.string._public),
                            getString(R.string._private)
                    });
        }
        //用来显示 私聊的小红点
        if (!privateHintShown) {
            tabStrip.showDot(1);
        }

        publicTitleEdit = rootView.findViewById(R.id.edit_view_public);
        // The title is capped at 32 characters. The second filter drops input that is exactly a
        // newline by returning an empty string; returning null accepts any other input unchanged.
        InputFilter[] filters = new InputFilter[] {
                new InputFilter.LengthFilter(32),
                // Prevent the linebreak.
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                               int dstart, int dend) {
                        if (source.toString().contentEquals("\n")) {
                            return "";
                        }
                        return null;
                    }
                }
        };
        publicTitleEdit.setFilters(filters);

        coverLayout = rootView.findViewById(R.id.upload_cover_layout);
        createLayout = rootView.findViewById(R.id.live_create_layout);
        errorLayout = rootView.findViewById(R.id.live_create_or_enter_errer_layout);
        progressView = coverLayout.findViewById(R.id.pregress_view);
        cancelCoverButton = coverLayout.findViewById(R.id.cancel_cover_btn);

        errorButton = errorLayout.findViewById(R.id.error_btn);
        errorView = errorLayout.findViewById(R.id.error_view);

        sharePlatformLayout = rootView.findViewById(R.id.live_share_platform);
        weixinCheckBox = rootView.findViewById(R.id.fragment_start_live_weixin);
        momentsCheckBox = rootView.findViewById(R.id.fragment_start_live_moments);
        facebookCheckBox = rootView.findViewById(R.id.fragment_start_live_fackbook);
        twitterCheckBox = rootView.findViewById(R.id.fragment_start_live_twitter);

        rootView.findViewById(R.id.fragment_start_live_invite).setOnClickListener(this);
        chattersRecycler = rootView.findViewById(R.id.fragment_start_live_chaters);
        chattersRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        privateLiveDesc = rootView.findViewById(R.id.private_live_desc);
        rootView.findViewById(R.id.close_btn).setOnClickListener(this);
        rootView.findViewById(R.id.start_live_btn_public).setOnClickListener(this);
        cancelCoverButton.setOnClickListener(this);
        errorButton.setOnClickListener(this);
        weixinCheckBox.setOnClickListener(this);
        momentsCheckBox.setOnClickListener(this);
        facebookCheckBox.setOnClickListener(this);
        twitterCheckBox.setOnClickListener(this);

        tabStrip.setOnTabChangedListener(new SwitcherTabStrip.OnTabChangedListener() {
            @Override
            public void onTabChanged(int position) {
                applyTab(position);
            }
        });

        // Starts loading the user's avatar from the network through ImageFileLoader when the view
        // is built.
        ImageFileLoader.with(getFragmentActive()).fromNetwork(UserInfo.getInstance().getLoginUserInfo().getAvatar()).load();
        // Refills the title saved by startLive, so a typed title carries over to the next visit.
        String liveTitle = LivePreferencesUtils.getPublicLiveTitle();
        if (!TextUtils.isEmpty(liveTitle)) {
            publicTitleEdit.setText(liveTitle);
        }
        effectPresetView = rootView.findViewById(R.id.tv_effect_preset);
        effectPresetView.setOnClickListener(this);
        initGuideFrame();

        effectHeadView = rootView.findViewById(R.id.tv_effect_head);
        effectHeadView.setOnClickListener(this);

        antiLayout = rootView.findViewById(R.id.ll_anti_layout);
        antiTitleView = rootView.findViewById(R.id.tv_anti_title);
        antiToggle = rootView.findViewById(R.id.tb_anti);
        // With the switch enabled, the toggle starts from the saved preference. Each change shows
        // an on or off toast and logs the new state; startLive reads the toggle when the live
        // starts.
        if (enableBscSwitch == 1) {
            antiToggle.setChecked(LivePreferencesUtils.isAntiRecordingBtnChecked());
            antiLayout.setVisibility(View.VISIBLE);
            antiTitleView.setOnClickListener(this);
            antiToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ToastManager.showToast(getString(isChecked ? R.string.live_turn_on : R.string.live_turn_off));
                    ProtoLiveUtils.sendStartLive(LiveProtos.Event.LIVE_READY_PAGE_PRIVATE_CLICK, isChecked);
                }
            });
        }
    }

    /**
     * Back is swallowed while a room is being created. When the cover or error layout is showing,
     * back acts as that layout's button. Returning false lets the host handle back normally.
     */
    @Override
    public boolean onBackPressed() {
        if (createLayout.getVisibility() == View.VISIBLE) {
            return true;
        } else if (coverLayout.getVisibility() == View.VISIBLE) {
            cancelCoverButton.performClick();
            return true;
        } else if (errorLayout.getVisibility() == View.VISIBLE) {
            errorButton.performClick();
            return true;
        }
        return false;
    }

    /**
     * The first switch keeps the four share checkboxes exclusive: checking one stores its channel
     * and unchecks the other three, and unchecking it sets the channel to empty. These cases
     * return, so the second switch never sees them.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fragment_start_live_weixin: {
                if (weixinCheckBox.isChecked()) {
                    choosenChannel = Constants.WechatNAME;
                    twitterCheckBox.setChecked(false);
                    facebookCheckBox.setChecked(false);
                    momentsCheckBox.setChecked(false);
                } else {
                    choosenChannel = "";
                }
                return;
            }

            case R.id.fragment_start_live_moments: {
                if (momentsCheckBox.isChecked()) {
                    choosenChannel = Constants.WechatMomentsNAME;
                    twitterCheckBox.setChecked(false);
                    facebookCheckBox.setChecked(false);
                    weixinCheckBox.setChecked(false);
                } else {
                    choosenChannel = "";
                }
                return;
            }

            case R.id.fragment_start_live_twitter: {
                if (twitterCheckBox.isChecked()) {
                    choosenChannel = Constants.TwitterNAME;
                    facebookCheckBox.setChecked(false);
                    weixinCheckBox.setChecked(false);
                    momentsCheckBox.setChecked(false);
                } else {
                    choosenChannel = "";
                }
                return;
            }

            case R.id.fragment_start_live_fackbook: {
                if (facebookCheckBox.isChecked()) {
                    choosenChannel = Constants.FacebookNAME;
                    twitterCheckBox.setChecked(false);
                    weixinCheckBox.setChecked(false);
                    momentsCheckBox.setChecked(false);
                } else {
                    choosenChannel = "";
                }
                return;
            }
        }
        switch (v.getId()) {
            case R.id.close_btn:
                getLifecycleActivity().finish();
                break;

            case R.id.start_live_btn_public:
                // The start is refused while ChannelManager reports a floating channel, and when
                // checkTabAvailable finds the selected tab blocked.
                if (ChannelManager.getIsFloat()) {
                    ToastManager.showToast(R.string.channeling_warn);
                    return;
                }
                if (checkTabAvailable()) {
                    return;
                }
                // When AreaUtils.isIn() is true, a warning dialog is shown whose text depends on
                // whether mLiveType is 2. prepareStart runs only from its button.
                if (AreaUtils.isIn()) {
                    String title = "";
                    String promet = "";
                    if (mLiveType == 2) {
                        title = "Peringatan Keamanan";
                        promet = "Pastikan anda hanya men- gundang pengunjung LIVE yang anda kenal dan disarankan tetap menjaga privasi selama LIVE.";
                    } else {
                        title = "Peringatan";
                        promet = "Tindakan pornoaksi akan menyebabkan akun anda diblokir. Jaga privasi selama LIVE, anda memiliki hak membi- sukan dan memblokir penonton yang mengganggu.";
                    }

                    CommonAlertDialog.showDialogWithOne(getLifecycleActivity(),
                            null, title, promet, "Saya Mengerti", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    prepareStart();
                                }
                            }, null, true);
                } else {
                    prepareStart();
                }
                break;

            // Cancelling hides the progress layout and, through cancelCover, stops the deferred
            // start.
            case R.id.cancel_cover_btn:
                cancelCover();
                coverLayout.setVisibility(View.GONE);
                break;

            case R.id.error_btn:
                errorLayout.setVisibility(View.GONE);
                break;
            case R.id.tv_effect_preset:
                if (createLiveCallback != null) {
                    createLiveCallback.onClickEffectPresetView();
                }
                break;
            case R.id.tv_effect_head:
                PhotoFrameDialog.show(getChildFragmentManager());
                break;
            // The dialog receives the current picks and live type. An empty result hides the
            // strip; otherwise a new adapter replaces the old one.
            case R.id.fragment_start_live_invite:
                LiveInvitationDialogFragment.showDialog(getChildFragmentManager(), shareUsers, mLiveType, new OnChoosedFriedsItemListener() {

                    @Override
                    public void onChoosedFriedsItemListener(List<LiveInvitationRankEntity> users) {
                        shareUsers = users;
                        if (users.size() == 0) {
                            chattersRecycler.setVisibility(View.GONE);
                        } else {
                            chattersRecycler.setVisibility(View.VISIBLE);
                            PrivateLiveAdapter mPrivateLiveAdapter = new PrivateLiveAdapter(shareUsers);
                            chattersRecycler.setAdapter(mPrivateLiveAdapter);
                        }
                    }

                });
                break;
            case R.id.tv_anti_title:
                showAntiTips();
                break;
        }
    }

    /**
     * The rootView built on the first call is kept. Later calls detach it from its old parent and
     * return it without rereading arguments or rewiring views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        StatusBarHelper.setTranslucentStatus(getLifecycleActivity(), true);

        context = getLifecycleActivity();
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_start_live, container, false);

            // 防止输入框遮挡 UI
            getLifecycleActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

            // After the first layout pass, the measured width and height are written into
            // rootView's layout params as fixed pixel values.
            rootView.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = rootView.getLayoutParams();
                    params.width = rootView.getWidth();
                    params.height = rootView.getHeight();
                }
            });

            // The order matters: arguments fill the status fields that initView and restoreState
            // read, and restoreState needs the views from initView.
            readArguments(savedInstanceState);
            initView();
            restoreState(savedInstanceState);

        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // Removes the pending guide hide so it cannot touch views after destroy; if it has not
        // run, the guide preference stays unset.
        if (hideGuideRunnable != null) {
            AppInfo.getUIHandler().removeCallbacks(hideGuideRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // WeChat channels may not report back, so returning to the screen while a share is pending
        // starts the live. startLiveAfterShare clears sharePending so it starts only once.
        if (!TextUtils.isEmpty(choosenChannel)
                && (choosenChannel.equals(Constants.WechatNAME)
                || choosenChannel.equals(Constants.WechatMomentsNAME))) {
            startLiveAfterShare();
        }

        // A pending share that has returned also starts the live here, and both flags are cleared
        // after startLive.
        if (sharePending && shareReturned) {
            startLive(path);
            sharePending = false;
            shareReturned = false;
        }
    }

    /**
     * Saves the cover path, tab, tip flag and, only when non-empty, the invitees as JSON;
     * readArguments and restoreState read these keys back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", path);
        outState.putInt("tabPosition", mCurrentTabPostion);
        outState.putBoolean("isPublicLiveTipChecked", publicTipChecked);
        if (shareUsers != null && shareUsers.size() > 0) {
            outState.putString("shareUsers", AppInfo.getGson().toJson(shareUsers));
        }
    }

    /**
     * Shows the picked invitees' avatars in the horizontal strip; a null list becomes an empty
     * one, so getItemCount returns 0.
     */
    public class PrivateLiveAdapter extends RecyclerView.Adapter {
        public LayoutInflater inflater;
        public List<LiveInvitationRankEntity> users = new ArrayList<>();

        public PrivateLiveAdapter(List<LiveInvitationRankEntity> users) {
            inflater = LayoutInflater.from(getContext());
            if (users != null) {
                this.users = users;
            }
        }

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PriveViewHolder mPreViewHolder = (PriveViewHolder) holder;
            // Each item binds only the invitee's avatar, with the badge fixed to "0".
            mPreViewHolder.bind(position, users.get(position).avatar, "0");
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = inflater.inflate(R.layout.item_private_live, parent, false);
            return new PriveViewHolder(convertView);
        }
    }

    public class PriveViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public ImageView vBadgeView;
        public View clickView;

        public PriveViewHolder(View itemView) {
            super(itemView);
            clickView = itemView.findViewById(R.id.item_private_live_click);
            avatarView = itemView.findViewById(R.id.item_private_live_avatar);
            vBadgeView = itemView.findViewById(R.id.item_private_live_vbadge);
        }

        /**
         * The click listener does nothing, so tapping an item has no effect. The avatar loads as a
         * circle with a round placeholder.
         */
        public void bind(final int position, String uri, String vBadge) {

            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // do nothing
                }
            });
            // 头像
            ImageLoader.url(getFragmentActive(), uri).placeholder(R.drawable.group_bg_round).circle().into(avatarView);

            ResourceUtils.setVerifyImg(vBadgeView, vBadge, "", 1);
        }
    }

    /**
     * Without a callback, created rooms, effect-preset clicks and type changes are dropped, since
     * each use checks for null.
     */
    public void setCreateLiveCallback(CreateLiveCallback createLiveCallback) {
        this.createLiveCallback = createLiveCallback;
    }

    /**
     * Receives the created room, effect-preset clicks and the live type chosen by applyTab (0, 2
     * or 3).
     */
    public interface CreateLiveCallback {
        void onLiveCreated(LiveRoomData liveRoomData);

        void onClickEffectPresetView();

        void onLiveTypeChanged(int liveType);
    }

    /**
     * @param tab 堆栈当前展示的 直播类型
     */
    public static void show(Context context, BluedLiveState state, int tab) {
        // Packs BluedLiveState into the argument keys that readArguments reads; voice_allow equal
        // to 1 becomes true.
        Bundle extras = new Bundle();
        extras.putInt("publicStatus", state.public_status);
        extras.putInt("privateStatus", state.private_status);
        extras.putString("ban_public_reason", state.ban_public_reason);
        extras.putString("ban_private_reason", state.ban_private_reason);
        extras.putInt("voiceStatus", state.voice_status);
        extras.putBoolean("voiceAllow", state.voice_allow == 1);
        extras.putString("horizontalTips", state.horizontal_tips);
        extras.putInt("enable_bsc_switch", state.enable_bsc_switch);
        int position;
        // Turns a live type into a tab position: 3 gives voice tab 2, 2 gives private tab 1 and
        // anything else gives public tab 0, the reverse of applyTab's mapping.
        switch (tab) {
            case 3:
                position = 2;
                break;

            case 2:
                position = 1;
                break;

            default:
                position = 0;
                break;
        }
        extras.putInt("tabPosition", position);
        RecordingOnlineActivity.showCreateLiveView(context, extras);
    }
}
