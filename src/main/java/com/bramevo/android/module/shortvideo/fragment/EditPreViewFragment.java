/*
 * Opens as a full page through TerminalActivity and hands the video's playback to
 * EditPreViewPresenter, whose editor drives the playing controller. Back closes the activity. Send
 * passes the presenter's video path to goSeed. switchPage shows the auto-delete switch only for
 * sources 61 and 63, and sets its tips through the short video bridge when one is registered.
 */
package com.bramevo.android.module.shortvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.shortvideo.contract.IEditPreView;
import com.bramevo.android.module.shortvideo.databinding.ActivityStvPreEditBinding;
import com.bramevo.android.module.shortvideo.model.EditDataModel;
import com.bramevo.android.module.shortvideo.presenter.EditPreViewPresenter;
import com.bramevo.android.module.shortvideo.router_bridge.IShortVideoLibBridge;
import com.bramevo.android.module.shortvideo.router_bridge.RouterUtils;
import com.bramevo.android.module.shortvideo.view.MediaPlayingController;

/**
 * The edit preview of a picked or recorded video (ShortVideoProxy's preview): plays it, and on
 * send hands it back with its cover through EditPreViewPresenter. Chat and album flows (from 61
 * and 63) also show the auto-delete switch.
 */
public class EditPreViewFragment extends ShortVideoBaseFragment<IEditPreView, EditPreViewPresenter>
        implements IEditPreView, View.OnClickListener {

    private ActivityStvPreEditBinding binding;

    /** Opens the preview of the video in bundle's "serializeble_data". */
    public static void show(Fragment fragment, Bundle bundle, int requestCode) {
        // The page is started for a result under requestCode, with the bundle passed through
        // TerminalActivity.addWithoutFituiArgs.
        TerminalActivity.showFragmentForResult(fragment, EditPreViewFragment.class,
                TerminalActivity.addWithoutFituiArgs(bundle), requestCode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated before the base setup call, because the getters and initView
        // read it.
        binding = ActivityStvPreEditBinding.inflate(inflater, container, false);
        onCreateView(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public EditPreViewPresenter createPresent(Bundle savedInstanceState) {
        return new EditPreViewPresenter(savedInstanceState);
    }

    @Override
    public void initView() {
        binding.btnBack.setOnClickListener(this);
        binding.activityLocalEditorSend.setOnClickListener(this);
        // The controller shares the presenter's editor, so the presenter must already exist when
        // this runs.
        binding.playingController.setEditer(presenter.getMShortVideoEditor());
        // Every change of the checkbox goes straight to the presenter, which keeps the auto-delete
        // choice.
        binding.cbMsgChatting.setOnCheckedChangeListener((button, checked) -> presenter.setAutoDelete(checked));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.btnBack) {
            getActivity().finish();
        } else if (v == binding.activityLocalEditorSend) {
            // The video path is read from the presenter at the moment of sending.
            presenter.goSeed(presenter.getVideoPath());
        }
    }

    @Override
    public FrameLayout getTxEditLayout() {
        return binding.stvEditPreview;
    }

    @Override
    public MediaPlayingController getProgressController() {
        return binding.playingController;
    }

    @Override
    public void onInitData(EditDataModel.SerializableData data) {
        // This follows the presenter's value; the box notifies setAutoDelete only if the value
        // actually changes its state.
        binding.cbMsgChatting.setChecked(presenter.isAutoDelete());
    }

    @Override
    public void switchPage(int from, int prePageType, int currentPage) {
        // Only sources 61 and 63 show the auto-delete row; every other source hides it.
        boolean chat = from == 61 || from == 63;
        binding.stvDeleteAutoRoot.setVisibility(chat ? View.VISIBLE : View.GONE);
        IShortVideoLibBridge bridge = RouterUtils.INSTANCE.getShortVideoBridge();
        // Without a registered bridge the row still shows, but its title, free count and mark are
        // left as the layout has them.
        if (chat && bridge != null) {
            bridge.setBurnReadingTipsView(binding.tvChattingRecentPhotosTitle, binding.tvChattingPhotosFreeCount, binding.imgVipMark);
        }
    }
}
