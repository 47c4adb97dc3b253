package com.bramevo.android.module.shortvideo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bramevo.android.core.ui.TerminalActivity;
import com.bramevo.android.module.shortvideo.contract.IStvSaveView;
import com.bramevo.android.module.shortvideo.databinding.ActivityStvSaveBinding;
import com.bramevo.android.module.shortvideo.presenter.StvSavePresenter;

/**
 * The save page of an edited video (ShortVideoProxy's save): shows the export's progress while
 * StvSavePresenter writes the video, then hands it back with its cover.
 */
public class StvSaveFragment extends ShortVideoBaseFragment<IStvSaveView, StvSavePresenter> implements IStvSaveView {

    private ActivityStvSaveBinding binding;

    /** Saves the edit in bundle's "serializeble_data"; from tells who asks (60 the picker, 61 the album). */
    public static void show(Fragment fragment, Bundle bundle, int from, int requestCode) {
        bundle.putInt("from", from);
        TerminalActivity.showFragmentForResult(fragment, StvSaveFragment.class,
                TerminalActivity.addWithoutFituiArgs(bundle), requestCode);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityStvSaveBinding.inflate(inflater, container, false);
        onCreateView(savedInstanceState);
        return binding.getRoot();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public StvSavePresenter createPresent(Bundle savedInstanceState) {
        return new StvSavePresenter();
    }

    @Override
    public void initView() {
        onProgressUpdate(0);
    }

    @Override
    public void onProgressUpdate(float percentage) {
        int percent = (int) (percentage * 100);
        binding.progressView.setProgress(percent);
        binding.tvProgress.setText(percent + "%");
    }
}
