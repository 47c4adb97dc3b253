/*
 * Screen for editing a live-stream effect preset: camera switch, flash toggle, beauty menu and a
 * sticker (mask) picker, plus a save button that stores the chosen sticker name. The unsaved
 * sticker choice is held as the tag of liveMaskView, and the saved one is kept in
 * LivePreferencesUtils. isStickerChanged compares the two, and that result decides whether back or
 * close shows the save prompt. Picks from VideoStickerDialog go through downloadAndSetSticker to
 * the host's RecordingOnlineCallback, whose listener updates the adapter's download flags on the
 * UI thread. The host supplies the callback, close listener and beauty view through setters, and
 * first-run guide overlays depend on counters in LivePreferencesUtils.
 */
package com.bramevo.international.ui.live.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.bramevo.android.core.ui.BaseFragment;
import com.bramevo.android.core.ui.StatusBarHelper;
import com.bramevo.android.module.ui.view.toast.ToastManager;
import com.bramevo.bytedance_library.bytedance.bizview.PopBeautyByteDanceView;
import com.bramevo.bytedance_library.bytedance.contract.ISetStickerListener;
import com.bramevo.bytedance_library.bytedance.model.ErrorCode;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoLiveUtils;
import com.bramevo.international.ui.live.dialogfragment.LiveBeautySaveDialogFragment;
import com.bramevo.international.ui.live.dialogfragment.VideoStickerDialog;
import com.bramevo.international.ui.live.manager.RecordingOnliveManager;
import com.bramevo.international.ui.live.manager.TRTCLiveRoomManager;
import com.bramevo.international.ui.live.util.CollectionUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Serves as the click listener for every control wired in initView. setRecordingOnlineCallback
 * should run before the view is created, because onCreateView reads the callback once to set the
 * beauty button's initial state.
 */
public class LiveEffectPresetFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Null until setBeautyView runs. The beauty and save clicks ask the callback for it and then
     * check it again, so that click acts on it only if it was set in between.
     */
    public PopBeautyByteDanceView mBeautyView;
    public RecordingOnliveFragment.RecordingOnlineCallback recordingCallback;
    public OnCloseViewClick closeViewClick;

    public FrameLayout flashLightView;
    /**
     * 1 when the rear camera is active and 0 otherwise, as computed in the SWITCH_CAMERA observer.
     * The flash toggle only responds when it is 1, and setFlashLightVisibility takes the same 0/1
     * value.
     */
    public int flashState = 0;
    public ImageView liveMaskView;
    public View liveMaskViewParent;
    public View liveMaskViewRedPoint;
    public ImageButton mLiveBeautyBtn;
    public ImageView saveView;
    public View rootView;
    public View switchCameraView;

    // 新手引导
    public View guideBeautyView;
    public View guideBeautySaveView;

    /**
     * Raw list holding the sticker adapter's data, refreshed on each sticker change. The discard
     * path of the save dialog searches it by name and skips restoring when it is null or empty.
     */
    public List stickerList;
    /**
     * While true, back and close open the save dialog instead of closing.
     */
    public boolean hasPendingSave = false;
    /**
     * Mirrors onHiddenChanged; while true, onBackPressed returns false so the back press is not
     * consumed here.
     */
    public boolean hidden;
    public RecordingOnliveManager recordingManager;

    /**
     * Looks everything up from rootView, so it must run after inflation; onCreateView calls it
     * only on the first inflation.
     */
    private void initView() {
        rootView.findViewById(R.id.iv_close).setOnClickListener(this);
        switchCameraView = rootView.findViewById(R.id.switch_camera_view);
        switchCameraView.setOnClickListener(this);
        flashLightView = rootView.findViewById(R.id.flash_light_view);
        flashLightView.setOnClickListener(this);
        liveMaskView = rootView.findViewById(R.id.live_mask_view);
        liveMaskViewParent = rootView.findViewById(R.id.live_mask_view_parent);
        liveMaskViewRedPoint = rootView.findViewById(R.id.live_mask_view_red_point);
        liveMaskView.setOnClickListener(this);
        mLiveBeautyBtn = rootView.findViewById(R.id.live_beauty_view);
        mLiveBeautyBtn.setOnClickListener(this);
        saveView = rootView.findViewById(R.id.save_view);
        // The save button stays disabled until a sticker change in the picker enables it.
        saveView.setEnabled(false);
        saveView.setClickable(false);
        saveView.setOnClickListener(this);

        guideBeautyView = rootView.findViewById(R.id.fl_guide_beauty);
        rootView.findViewById(R.id.live_beauty_helper_view).setOnClickListener(this);
        rootView.findViewById(R.id.iv_helper_triangle).setOnClickListener(this);
        rootView.findViewById(R.id.tv_helper_content).setOnClickListener(this);

        rootView.findViewById(R.id.live_save_helper_view).setOnClickListener(this);
        rootView.findViewById(R.id.iv_save_helper_triangle).setOnClickListener(this);
        rootView.findViewById(R.id.tv_save_helper_content).setOnClickListener(this);

        guideBeautySaveView = rootView.findViewById(R.id.fl_guide_beauty_save);

        // A stored count below 1 means the guide has not been dismissed yet. The save guide is
        // only considered once the beauty guide has been dismissed, so at most one overlay shows
        // at a time. While the beauty guide is up, the beauty button and the mask entry are
        // hidden.
        if (LivePreferencesUtils.getLiveGuideShowed("live_guide_beauty") < 1) {
            guideBeautyView.setVisibility(View.VISIBLE);
            mLiveBeautyBtn.setVisibility(View.GONE);
            liveMaskViewParent.setVisibility(View.GONE);
        } else {
            if (LivePreferencesUtils.getLiveGuideShowed("live_guide_beauty_save") < 1) {
                guideBeautySaveView.setVisibility(View.VISIBLE);
                saveView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Empty hooks that onCreateView calls before and after initView.
     */
    private void preInit(Bundle bundle) { }

    private void postInit(Bundle bundle) { }

    /**
     * 下载并设置贴纸
     */
    private void downloadAndSetSticker(VideoStickerDialog.StickerModel stickerModel, int stickerIndex, VideoStickerDialog.StickerAdapter stickerAdapter) {
        // Updates the download flags first through postSafeRunOnUiThread. An already downloaded
        // model just has its flag cleared; otherwise it is marked as downloading, and the adapter
        // highlights stickerIndex unless it is -1. Callers with no list position pass -1 and a
        // null adapter.
        postSafeRunOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (stickerModel != null) {
                    if (stickerModel.isDownloaded()) {
                        stickerModel.downloading = false;
                    } else {
                        stickerModel.downloading = true;
                        if (stickerAdapter != null) {
                            if (stickerIndex != -1) {
                                stickerAdapter.setCurrentStickerDownloadIndex(stickerIndex);
                            }
                            stickerAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        // The sticker is only applied when a callback is set. stickerModel may be null here, for
        // example when the save dialog's discard path has an empty saved name.
        if (recordingCallback != null) {
            recordingCallback.setSticker(stickerModel, new ISetStickerListener() {
                @Override
                public void onSyncStart() {

                }

                @Override
                public void onSetSticker(String stickerPath, String dir) {
                    // Marks the model downloaded only on its first successful set, so a sticker
                    // that was already downloaded causes no extra adapter refresh.
                    postSafeRunOnUiThread(() -> {
                        if (stickerModel != null && !stickerModel.isDownloaded()) {
                            stickerModel.downloading = false;
                            stickerModel.setDownloaded(true);
                            if (stickerAdapter != null) {
                                stickerAdapter.notifyDataSetChanged();
                            }
                        }
                    });
                }

                @Override
                public void onFailed(ErrorCode.PlayStickerCode playStickerCode, String message) {
                    // Clears the downloading flag. The failed item is deselected only if it is
                    // still the selected index. A toast appears only for DOWNLOAD_FAIL; other
                    // codes just refresh the list.
                    postSafeRunOnUiThread(() -> {
                        if (stickerModel != null) {
                            stickerModel.downloading = false;
                        }
                        if (stickerAdapter != null) {
                            if (stickerIndex != -1 && stickerIndex == stickerAdapter.getCurrentStickerSelectedIndex()) {
                                stickerAdapter.setCurrentStickerSelectedIndex(-1);
                            }
                            stickerAdapter.notifyDataSetChanged();
                        }
                        if (playStickerCode == ErrorCode.PlayStickerCode.DOWNLOAD_FAIL) {
                            ToastManager.showToast(R.string.download_failed);
                        }
                    });
                }
            });
        }
    }

    /**
     * Hides the bottom control bar while the sticker dialog or the beauty menu is open;
     * showButtomView restores it.
     */
    public void hindButtomView() {
        rootView.findViewById(R.id.live_bottom_root).setVisibility(View.GONE);
    }

    public void setRecordingManager(RecordingOnliveManager recordingOnliveManager) {
        recordingManager = recordingOnliveManager;
    }

    @Override
    public boolean onBackPressed() {
        // Checked in this order: hidden lets the press pass on, then unsaved changes open the save
        // dialog, and otherwise the beauty menu is dismissed and the close listener runs. Whenever
        // the fragment is visible the press is consumed.
        if (hidden) {
            return false;
        }
        if (hasPendingSave) {
            showSaveBeautyDialog();
            return true;
        }
        if (isStickerChanged()) {
            showSaveBeautyDialog();
            return true;
        }
        if (mBeautyView != null) {
            mBeautyView.dismissMenu();
        }
        if (closeViewClick != null) {
            closeViewClick.onCloseViewClick();
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Applies the same unsaved-change check as back, but without dismissing the beauty
            // menu.
            if (hasPendingSave || isStickerChanged()) {
                showSaveBeautyDialog();
            } else {
                if (closeViewClick != null) {
                    closeViewClick.onCloseViewClick();
                }
            }
        } else if (id == R.id.switch_camera_view) {
            // Click handling is turned off while switchCamera runs and turned back on right after.
            switchCameraView.setClickable(false);
            if (recordingCallback != null) {
                recordingCallback.switchCamera();
            }
            switchCameraView.setClickable(true);
        } else if (id == R.id.flash_light_view) {
            // The CheckBox is child index 1 of flashLightView. Its new state is sent to
            // turnLightOn, so unchecked becomes checked and turnLightOn(true) is called.
            if (flashState == 1) {
                CheckBox rb_light = (CheckBox) flashLightView.getChildAt(1);
                boolean mLight = rb_light.isChecked();
                rb_light.setChecked(!mLight);
                recordingCallback.turnLightOn(rb_light.isChecked());
            }
        } else if (id == R.id.live_beauty_view) {
            if (mBeautyView == null && recordingCallback != null) {
                recordingCallback.setBeatyView(getSimpleName());
            }
            if (mBeautyView != null) {
                mBeautyView.showMenu();
            }
        } else if (id == R.id.live_mask_view) {
            // A missing tag means no sticker is active, so the entry is shown as unselected before
            // the picker opens.
            if (liveMaskView.getTag() == null) {
                liveMaskView.setSelected(false);
            }
            liveMaskView.clearColorFilter();
            VideoStickerDialog videoStickerDialog = new VideoStickerDialog();
            videoStickerDialog.setOnStickerChangedListener(new VideoStickerDialog.OnStickerChangedListener() {
                @Override
                public void onDismissListener() {
                    // Restores the bottom bar that was hidden just before the dialog was shown.
                    showButtomView();
                }

                @Override
                public void onStickerChanged(VideoStickerDialog.StickerModel stickerModel, int index, VideoStickerDialog.StickerAdapter adapter) {
                    if (adapter != null) {
                        stickerList = adapter.getData();
                    }
                    // A stop event goes out for the tagged sticker's name, and only when the
                    // tagged sticker differs from the new choice; a first pick with no tag sends
                    // no stop event.
                    if (liveMaskView.getTag() != null && stickerModel != null && !((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName().equals(stickerModel.getName())) {
                        ProtoLiveUtils.sendMaskEnd(((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName());
                    }
                    // sendMaskStart fires for every non-null pick, even the same sticker again.
                    // With tag "A" and a new pick of "A", no end event is sent, a start event is
                    // sent, and the early return skips the re-download and leaves the save button
                    // as it was.
                    if (stickerModel != null) {
                        ProtoLiveUtils.sendMaskStart(stickerModel.getName());
                        liveMaskView.setSelected(true);
                        if (liveMaskView.getTag() != null && ((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName().equals(stickerModel.getName())) {
                            return;
                        }
                        liveMaskView.setTag(stickerModel);
                    } else {
                        // A null pick clears the selection. Execution still reaches
                        // downloadAndSetSticker with null and enables save, so clearing counts as
                        // a change that can be saved.
                        liveMaskView.setSelected(false);
                        liveMaskView.setTag(null);
                    }
                    downloadAndSetSticker(stickerModel, index, adapter);
                    // Any new or cleared pick enables save and switches it to the active icon.
                    if (saveView != null) {
                        saveView.setEnabled(true);
                        saveView.setClickable(true);
                        saveView.setImageResource(R.drawable.icon_live_effect_preset_save);
                    }
                }
            });
            // The dialog is shown in effect-preset mode, the bottom bar is hidden while it is
            // open, and the red-dot hint is removed once the picker has been opened.
            videoStickerDialog.setEffectPreset(true);
            hindButtomView();
            videoStickerDialog.show(getChildFragmentManager(), "videoSticker");
            liveMaskViewRedPoint.setVisibility(View.GONE);
        } else if (id == R.id.live_beauty_helper_view || id == R.id.iv_helper_triangle || id == R.id.tv_helper_content) {
            // Storing 1 makes the count check in initView skip this guide from now on. Dismissing
            // it reveals the hidden controls and then brings up the save guide if that one has not
            // been seen.
            LivePreferencesUtils.setLiveGuideShowed("live_guide_beauty", 1);
            guideBeautyView.setVisibility(View.GONE);
            mLiveBeautyBtn.setVisibility(View.VISIBLE);
            liveMaskViewParent.setVisibility(View.VISIBLE);

            if (LivePreferencesUtils.getLiveGuideShowed("live_guide_beauty_save") < 1) {
                guideBeautySaveView.setVisibility(View.VISIBLE);
            }
        } else if (id == R.id.live_save_helper_view || id == R.id.iv_save_helper_triangle || id == R.id.tv_save_helper_content) {
            // Marks the save guide as seen and shows the save button it had replaced.
            LivePreferencesUtils.setLiveGuideShowed("live_guide_beauty_save", 1);
            guideBeautySaveView.setVisibility(View.GONE);
            saveView.setVisibility(View.VISIBLE);
        } else if (id == R.id.save_view) {
            if (mBeautyView == null && recordingCallback != null) {
                recordingCallback.setBeatyView(getSimpleName());
            }
            if (mBeautyView != null) {
                // The pending flag is cleared only when a beauty view is present.
                hasPendingSave = false;
            }
            // Three cases. A tag whose name differs from the stored one writes both preference
            // names. No tag stores empty names. A tag equal to the stored name writes nothing. An
            // empty tag name is not written.
            if (isStickerChanged()) {
                String stickerName = ((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName();
                if (!TextUtils.isEmpty(stickerName)) {
                    LivePreferencesUtils.setLiveEffectStickerSelectedName(stickerName);
                    LivePreferencesUtils.setLiveStickerSelectedName(stickerName);
                }
            } else if (liveMaskView.getTag() == null) {
                LivePreferencesUtils.setLiveEffectStickerSelectedName("");
                LivePreferencesUtils.setLiveStickerSelectedName("");
            }
            // Returns the save button to its disabled state until the next sticker change.
            if (saveView != null) {
                saveView.setEnabled(false);
                saveView.setClickable(false);
                saveView.setImageResource(R.drawable.icon_live_effect_preset_save_none);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is bound to this fragment's lifecycle. On a true event, flashState is
        // recomputed from the camera: rear gives 1, front gives 0. The flash icon is updated to
        // match and the checkbox is unchecked.
        LiveEventBus.get("SWITCH_CAMERA", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean switchCamera) {
                if (switchCamera) {
                    flashState = !TRTCLiveRoomManager.getInstance().isFrontCamera() ? 1 : 0;
                    setFlashLightVisibility(flashState);
                    ((CheckBox) flashLightView.getChildAt(1)).setChecked(false);
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The status bar is set translucent on every call, even when the cached view is reused.
        StatusBarHelper.setTranslucentStatus(getActivity(), true);

        // rootView is kept across view re-creation. On later calls it is detached from its old
        // parent so it can be returned again, and setup is skipped.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_live_effect_preset, container, false);
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            // After the first layout, the measured width and height are written into the view's
            // layout params.
            rootView.post(() -> {
                ViewGroup.LayoutParams params = rootView.getLayoutParams();
                params.width = rootView.getWidth();
                params.height = rootView.getHeight();
            });
            preInit(savedInstanceState);
            initView();
            // The beauty button's initial selected state comes from the callback, but only if the
            // callback was set before this point.
            if (recordingCallback != null) {
                setBeautyBtnState(recordingCallback.isBeautyChanged());
            }
            postInit(savedInstanceState);
        } else {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Kept in a field so onBackPressed can decide whether to consume back presses.
        this.hidden = hidden;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Selected means the beauty settings are marked as changed.
     */
    public void setBeautyBtnState(boolean checked) {
        mLiveBeautyBtn.setSelected(checked);
    }

    /**
     * The view's events drive the bottom bar: showing the menu hides the bar, and hiding it
     * restores the bar and unselects the beauty button.
     */
    public void setBeautyView(PopBeautyByteDanceView view) {
        mBeautyView = view;
        if (mBeautyView != null) {
            mBeautyView.setOnStateEvent(new PopBeautyByteDanceView.OnStateEvent() {
                @Override
                public void hideView() {
                    setBeautyBtnState(false);
                    showButtomView();
                }

                @Override
                public void showView() {
                    hindButtomView();
                }
            });
        }
    }

    public void setBeautyVisibility(boolean isShow) {
        mLiveBeautyBtn.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置闪光灯的显示情况
     */
    public void setFlashLightVisibility(int visibility) {
        // The argument is the 0/1 flash state, not a View visibility constant. A value of 1 uses
        // the switchable drawable and anything else uses the disabled one. It does nothing before
        // initView has set flashLightView or when child index 1 is missing.
        if (flashLightView != null) {
            CheckBox rb_light = (CheckBox) flashLightView.getChildAt(1);
            if (rb_light != null) {
                if (visibility == 1) {
                    rb_light.setButtonDrawable(R.drawable.live_switch_light);
                } else {
                    rb_light.setButtonDrawable(R.drawable.icon_live_light_no_click);
                }
            }
        }
    }

    public void setOnCloseViewClick(OnCloseViewClick onCloseViewClick) {
        closeViewClick = onCloseViewClick;
    }

    public void setRecordingOnlineCallback(RecordingOnliveFragment.RecordingOnlineCallback callback) {
        // The callback must not be null, since isBeautyChanged is called on it right away.
        recordingCallback = callback;
        recordingCallback.isBeautyChanged();
    }

    public void showButtomView() {
        rootView.findViewById(R.id.live_bottom_root).setVisibility(View.VISIBLE);
    }

    public void showSaveBeautyDialog() {
        // The first listener is for the "no" button and discards changes; the second is for the
        // "yes" button and saves. Both disable the save button and finish by calling the close
        // listener.
        LiveBeautySaveDialogFragment.show(getFragmentManager(), "", getResources().getString(R.string.live_beauty_setting_save_content), getResources().getString(R.string.live_beauty_setting_no), view -> {
            if (saveView != null) {
                saveView.setEnabled(false);
                saveView.setClickable(false);
                saveView.setImageResource(R.drawable.icon_live_effect_preset_save_none);
            }
            String stickerName;
            // Discarding brings back the stored sticker. With the stored name "A", tag "B" and a
            // non-empty list, the live name is set to "A" and sticker "A" is reapplied from the
            // list. An empty stored name reapplies with a null model. Every list entry whose name
            // matches is applied.
            if (isStickerChanged() && !CollectionUtils.isEmpty(stickerList)) {
                stickerName = LivePreferencesUtils.getLiveEffectStickerSelectedName();
                LivePreferencesUtils.setLiveStickerSelectedName(stickerName);
                if (TextUtils.isEmpty(stickerName)) {
                    downloadAndSetSticker(null, -1, null);
                } else {
                    for (int i = 0; i < stickerList.size(); i++) {
                        VideoStickerDialog.StickerModel stickerModel = (VideoStickerDialog.StickerModel) stickerList.get(i);
                        if (stickerModel != null && stickerModel.getName().equals(stickerName)) {
                            downloadAndSetSticker(stickerModel, -1, null);
                        }
                    }
                }
            }
            // Clears the unsaved selection, so isStickerChanged is false afterwards.
            if (liveMaskView != null) {
                liveMaskView.setSelected(false);
                liveMaskView.setTag(null);
            }
            hasPendingSave = false;
            if (closeViewClick != null) {
                closeViewClick.onCloseViewClick();
            }
        }, getResources().getString(R.string.live_beauty_setting_yes), view -> {
            hasPendingSave = false;
            String stickerName;
            // Saving stores the tagged sticker's name under both keys, but skips an empty name.
            if (isStickerChanged()) {
                stickerName = ((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName();
                if (!TextUtils.isEmpty(stickerName)) {
                    LivePreferencesUtils.setLiveEffectStickerSelectedName(stickerName);
                    LivePreferencesUtils.setLiveStickerSelectedName(stickerName);
                }
            }
            if (saveView != null) {
                saveView.setEnabled(false);
                saveView.setClickable(false);
                saveView.setImageResource(R.drawable.icon_live_effect_preset_save_none);
            }
            if (closeViewClick != null) {
                closeViewClick.onCloseViewClick();
            }
        }, "");
    }

    public interface OnCloseViewClick {
        void onCloseViewClick();
    }

    /**
     * True only when there is a tag and its name differs from the stored effect sticker name. With
     * tag "B" and stored "A" it returns true; with no tag it returns false.
     */
    public final boolean isStickerChanged() {
        if (liveMaskView.getTag() == null) {
            return false;
        }
        return !((VideoStickerDialog.StickerModel) liveMaskView.getTag()).getName().equals(LivePreferencesUtils.getLiveEffectStickerSelectedName());
    }
}
