/*
 * Shows a bottom-anchored dialog with a horizontal strip of live-stream stickers loaded from the
 * server. Each sticker's lock and download state is drawn, and selection changes go to an
 * OnStickerChangedListener. onCreateView builds the list and adapter, then calls initData.
 * initData reuses the cached stickers list or requests it, copying each entry's server fields into
 * loader fields and checking the local sticker cache. toggleSticker handles both item taps and
 * restoring the saved sticker: it posts to the UI handler, updates selectedIndex and stores the
 * chosen name. The adapter reads selectedIndex from the outer dialog to draw the highlight.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bramevo.android.core.AppInfo;
import com.bramevo.android.core.image.ImageLoader;
import com.bramevo.android.framework.annotations.NotProguard;
import com.bramevo.android.framework.http.BluedUIHttpResponse;
import com.bramevo.android.framework.http.parser.BluedEntityA;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.module.ui.view.itemDecoration.RecyclerViewSpacing;
import com.bramevo.bytedance_library.bytedance.manager.StickerDataManager;
import com.bramevo.bytedance_library.bytedance.sticker.StickerLoader;
import com.bramevo.international.R;
import com.bramevo.international.ui.live.util.LiveHttpUtils;
import com.bramevo.international.ui.live.util.LivePreferencesUtils;
import com.bramevo.library.adapter.base.BaseQuickAdapter;
import com.bramevo.library.adapter.base.BaseViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VideoStickerDialog extends DialogFragment {

    public FrameLayout bgView;
    public View rootView;
    public RecyclerView recyclerView;
    public OnStickerChangedListener listener;
    public StickerAdapter adapter;
    public ProgressBar loadingBar;
    /**
     * Raw list holding StickerModel entries. It is filled by the load callback and kept for the
     * fragment's life, so a recreated view shows it without a new request.
     */
    public List stickers = new ArrayList();
    /**
     * -1 means nothing is selected. toggleSticker and the adapter's setter write it, and convert
     * compares it with each holder's layout position.
     */
    public int selectedIndex = -1;
    /**
     * Only read and written through the adapter's download-index accessors, starting at -1.
     */
    public int downloadIndex = -1;
    public boolean effectPreset = false;
    public StickerModel backgroundModel;

    /**
     * Loads the list at most once per instance. A non-empty stickers list goes straight to the
     * adapter; otherwise the optional "background" argument is read and the list is requested.
     */
    private void initData() {
        if (stickers.size() > 0) {
            adapter.setNewData(stickers);
            return;
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            backgroundModel = (StickerModel) arguments.getSerializable("background");
        }
        // The progress bar is shown in onUIStart and hidden in onUIFinish, so it spans the request
        // whatever its outcome.
        LiveHttpUtils.getLiveSticker(new BluedUIHttpResponse<BluedEntityA<StickerModel>>() {
            @Override
            public void onUIFinish() {
                super.onUIFinish();
                loadingBar.setVisibility(View.GONE);
            }

            @Override
            public void onUIStart() {
                super.onUIStart();
                loadingBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onUIUpdate(BluedEntityA response) {
                // A null response or one without single data leaves the current list and adapter
                // untouched.
                if (null != response && response.getSingleData() != null) {
                    String selectName = LivePreferencesUtils.getLiveStickerSelectedName();
                    StickerLoader stickerLoader = new StickerLoader.Builder().buildStickerCache();
                    Map<String, Integer> map = StickerDataManager.getStickerStateMap();
                    for (int i = 0; i < response.data.size(); i++) {
                        StickerModel stickerModel = (StickerModel) response.data.get(i);
                        Integer state = map.get(stickerModel.code2);
                        // code2 becomes both name and dir, icon becomes thumb and src2 becomes
                        // sourceType. Downloaded is then asked of the sticker cache by that name.
                        stickerModel.setName(stickerModel.code2);
                        stickerModel.setDir(stickerModel.code2);
                        stickerModel.setThumb(stickerModel.icon);
                        stickerModel.setSourceType(stickerModel.src2);
                        stickerModel.setDownloaded(stickerLoader.isDownLoad(stickerModel.getName()));
                        // Restores the selection saved by toggleSticker, but only for a downloaded
                        // sticker. toggleSticker posts its work, so it runs after stickers is
                        // refilled below and i indexes the new list.
                        if (selectName.equals(stickerModel.code2) && stickerModel.isDownloaded()) {
                            toggleSticker(i);
                        }
                    }
                    // Clearing and refilling keeps the same list instance that the adapter and
                    // toggleSticker read.
                    stickers.clear();
                    stickers.addAll(response.data);
                    adapter.setNewData(stickers);
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater factory = LayoutInflater.from(getActivity());
        View v = factory.inflate(R.layout.dlg_video_sticker, null);
        Dialog dlg = new Dialog(getActivity(), R.style.transparentFrameWindowStyleLive);
        dlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dlg.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dlg.setContentView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
        Window window = dlg.getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.gravity = Gravity.BOTTOM;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = UiUtils.dip2px(getActivity(), 180);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        window.setAttributes(wl);

        return dlg;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The visible content comes from this view rather than from the one inflated in
        // onCreateDialog.
        View view = inflater.inflate(R.layout.dlg_video_sticker, container, false);
        bgView = view.findViewById(R.id.ll_bg_view);
        rootView = view.findViewById(R.id.rl_root);
        recyclerView = view.findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        recyclerView.addItemDecoration(new RecyclerViewSpacing(getContext(), 0,
                12, 12));
        adapter = new StickerAdapter();
        recyclerView.setAdapter(adapter);
        loadingBar = view.findViewById(R.id.pb_loading);
        // Must run after adapter and loadingBar are assigned, since both its cached path and its
        // callbacks use them.
        initData();
        // A tap on the root view closes the dialog, which in turn triggers onDismiss.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StickerDataManager.clearData();
    }


    /**
     * Selects the sticker at pos, or clears the selection when pos is already selected. Nothing
     * happens without a listener. Posting defers the work past the current UI message. For
     * example, tapping index 2 selects it, and tapping 2 again returns selectedIndex to -1.
     */
    public final void toggleSticker(final int pos) {
        AppInfo.getUIHandler().post(new Runnable() {
            @Override
            public void run() {
                if (null != listener) {
                    if (stickers.size() < pos || pos < 0) {
                        return;
                    }
                    // tapping the selected sticker again clears the selection
                    if (selectedIndex == pos) {
                        selectedIndex = -1;
                        // Clearing reports a null model, index -1 and a null adapter, and resets
                        // the stored name.
                        listener.onStickerChanged(null, selectedIndex, null);
                        LivePreferencesUtils.setLiveStickerSelectedName("");
                        adapter.notifyDataSetChanged();
                        return;
                    }
                    StickerModel model = (StickerModel) stickers.get(pos);
                    // selectedIndex is set before the listener call and redraw, so both see the
                    // new position. The name is saved last for initData to restore on the next
                    // load.
                    selectedIndex = pos;
                    listener.onStickerChanged(model, pos, adapter);
                    adapter.notifyDataSetChanged();
                    LivePreferencesUtils.setLiveStickerSelectedName(model.getName());
                }
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (null != listener) {
            listener.onDismissListener();
        }
    }

    public void setEffectPreset(boolean effectPreset) {
        this.effectPreset = effectPreset;
    }

    /**
     * Draws each sticker cell: thumbnail, lock label, selection frame and download indicator.
     * Selection state lives in the outer dialog.
     */
    public class StickerAdapter extends BaseQuickAdapter<StickerModel, BaseViewHolder> {
        public StickerAdapter() {
            super(R.layout.item_live_sticker, new ArrayList());
        }


        @Override
        public void convert(final BaseViewHolder helper, final StickerModel item) {

            final ImageView stickerIv = helper.getView(R.id.iv_sticker_thumb);
            final ImageView stickerPreviewIv = helper.getView(R.id.iv_sticker_preview);
            ImageLoader.url(null, item.getThumb()).into(stickerIv);
            ImageLoader.url(null, item.getThumb()).into(stickerPreviewIv);
            TextView lockLevelTv = helper.getView(R.id.tv_sticker_lock_level);
            // Status 0 marks a locked sticker: dimmed to 0.4 alpha with a level label. For
            // example, unlock_level 5 shows "Lv.5". Any other status shows full opacity and hides
            // the label.
            if (item.status == 0) {
                stickerIv.setAlpha(0.4f);
                helper.getView(R.id.iv_sticker_lock).setVisibility(View.GONE);
                lockLevelTv.setVisibility(View.VISIBLE);
                lockLevelTv.setText("Lv." + item.unlock_level);
            } else {
                stickerIv.setAlpha(1.0f);
                helper.getView(R.id.iv_sticker_lock).setVisibility(View.GONE);
                lockLevelTv.setVisibility(View.GONE);
            }
            ShapeFrameLayout layout = helper.getView(R.id.fl_item_layout);
            ImageView selectIv = helper.getView(R.id.iv_selected);
            // ShapeHelper background model 1 is used for the selected cell and 2 for every other
            // one.
            if (VideoStickerDialog.this.selectedIndex == helper.getLayoutPosition()) {
                ShapeHelper.setBgModel(layout, 1);
                selectIv.setVisibility(View.VISIBLE);
            } else {
                ShapeHelper.setBgModel(layout, 2);
                selectIv.setVisibility(View.GONE);
            }
            final ImageView loadingIv = helper.getView(R.id.img_downloading);
            // No indicator for a downloaded or unnamed sticker, or when status is not 1. Otherwise
            // a running animation shows while downloading is true, and the download icon when it
            // is false. Animations are stopped explicitly because recycled views may still carry
            // one from an earlier item.
            if (item.isDownloaded() || TextUtils.isEmpty(item.getName()) || item.status != 1) {
                stopLoadingAnimation(loadingIv);
                loadingIv.setVisibility(View.GONE);
                helper.getView(R.id.img_download).setVisibility(View.GONE);

            } else {
                loadingIv.setVisibility(item.downloading ? View.VISIBLE : View.GONE);
                if (item.downloading) {
                    startLoadingAnimation(loadingIv);
                    helper.getView(R.id.img_download).setVisibility(View.GONE);
                } else {
                    stopLoadingAnimation(loadingIv);
                    helper.getView(R.id.img_download).setVisibility(View.VISIBLE);
                }
            }

            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Locked stickers ignore taps. The position is read at click time rather than
                    // bind time, so it matches the item's current place.
                    if (item.status == 0) {
                        return;
                    }
                    int currentPos = helper.getLayoutPosition();
                    toggleSticker(currentPos);
                }
            });

            // show the preview while the lock label is held down
            lockLevelTv.setOnTouchListener(new View.OnTouchListener() {
                // Returning true consumes the gesture, so the label also receives the UP or CANCEL
                // that hides the preview again.
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            stickerPreviewIv.setVisibility(View.VISIBLE);
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            stickerPreviewIv.setVisibility(View.GONE);
                            break;
                    }
                    return true;
                }
            });


        }

        /**
         * Loads flash_loading_animation and runs it on v; stopLoadingAnimation removes it with
         * clearAnimation.
         */
        public final void startLoadingAnimation(final View v) {
            Animation operatingAnim = AnimationUtils.loadAnimation(F, R.anim.flash_loading_animation);
            v.startAnimation(operatingAnim);
        }

        public final void stopLoadingAnimation(final View v) {
            v.clearAnimation();
        }

        /**
         * These accessors let holders of the adapter, such as the listener that receives it, read
         * and change the dialog's download and selection indices.
         */
        public int getCurrentStickerDownloadIndex() {
            return VideoStickerDialog.this.downloadIndex;
        }

        public int getCurrentStickerSelectedIndex() {
            return VideoStickerDialog.this.selectedIndex;
        }

        public void setCurrentStickerDownloadIndex(int pos) {
            VideoStickerDialog.this.downloadIndex = pos;
        }

        public void setCurrentStickerSelectedIndex(int pos) {
            VideoStickerDialog.this.selectedIndex = pos;
        }
    }


    /**
     * Serializable so it can travel in a Bundle, as initData reads the "background" argument this
     * way. The server fields icon, src2 and code2 are copied into name, dir, thumb and sourceType
     * before loader-side use.
     */
    @NotProguard
    public static class StickerModel implements Serializable {
        String icon;
        String src2;
        String code2;
        String name;
        String dir;
        String thumb;
        public int unlock_level;
        int status;
        String sourceType;
        boolean downloaded;
        /**
         * Public flag the adapter reads to choose between the running animation and the download
         * icon; downloaded comes from the sticker cache at load time.
         */
        public boolean downloading = false;
        String code;
        String src;

        public StickerModel() {
        }

        public StickerModel(String icon, String src2, String code2) {
            this.icon = icon;
            this.src2 = src2;
            this.code2 = code2;
        }

        public StickerModel(String name, String dir, String thumb, String sourceType) {
            this.name = name;
            this.dir = dir;
            this.thumb = thumb;
            this.sourceType = sourceType;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setDownloaded(boolean downloaded) {
            this.downloaded = downloaded;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        public void setDir(String dir) {
            this.dir = dir;
        }

        public String getDir() {
            return dir;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getThumb() {
            return thumb;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getSourceType() {
            return sourceType;
        }

        /**
         * An overload taking StickerModel, not an override of Object.equals. Two models match only
         * when both names are non-null and equal.
         */
        public boolean equals(StickerModel model) {
            if (model != null && model.getName() != null && name != null && name.equals(model.getName())) {
                return true;
            }
            return false;
        }


        /**
         * 下载时，统一拼接  网上下载地址 + ".zip"
         */
        public String getDownloadUrl(String src) {
            // For example, dir heart and src base/ give base/heart.zip. No separator is added, so
            // src must already end with one.
            String uniqueName = getDir() + ".zip";
            return src + uniqueName;
        }

        /**
         * Copies name, dir, thumb, downloaded and sourceType from model. icon, src2, code2,
         * status, unlock_level and downloading keep their values, and model must not be null.
         */
        public void update(StickerModel model) {
            name = model.getName();
            dir = model.getDir();
            thumb = model.getThumb();
            downloaded = model.isDownloaded();
            sourceType = model.getSourceType();
        }

        /**
         * Returns code2, the same value initData copies into name and dir.
         */
        public String getCode() {
            return code2;
        }
    }

    /**
     * onStickerChanged gets the chosen model, its index and the adapter, or null, -1 and null when
     * the selection is cleared. onDismissListener fires whenever the dialog closes.
     */
    public interface OnStickerChangedListener {
        public void onStickerChanged(VideoStickerDialog.StickerModel model, int position, StickerAdapter adapter);

        public void onDismissListener();
    }

    public void setOnStickerChangedListener(OnStickerChangedListener l) {
        this.listener = l;
    }

}
