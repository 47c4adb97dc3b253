/*
 * A bottom dialog shows audio room languages as tappable chips, highlights the current choice and
 * passes the choice to a listener when Done is pressed. The static show() stores the listener,
 * puts the language list and current selection into the arguments and shows the dialog on a
 * back-stack transaction. onCreate reads those back; onCreateView inflates or reuses the root
 * view, binds it and builds the chips; onStart styles the window. The field selectLanguage is
 * shared state: chip clicks write it, and both the highlighting and Done read it.
 */
package com.bramevo.international.ui.meet.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bramevo.android.chat.data.AudioRoomChatExtraData;
import com.bramevo.android.framework.utils.StringUtils;
import com.bramevo.android.framework.utils.UiUtils;
import com.bramevo.android.framework.view.shape.ShapeHelper;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.android.module.ui.view.layout.FlowLayout;
import com.bramevo.international.R;
import com.bramevo.international.log.protoTrack.ProtoFlashAudioRoomUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AudioLanguageDialogFragment  extends DialogFragment {

    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_done)
    public TextView tvDone;
    @BindView(R.id.root_language)
    public FlowLayout rootLanguage;

    public Unbinder unbinder;
    public Dialog dialog;
    public Activity activity;
    public View rootView;
    /**
     * Kept index-aligned with languageViews; highlighting and chip clicks look up both lists by
     * the same index.
     */
    public List<AudioRoomChatExtraData.AudioLanguageModel> languageModels;
    /**
     * Matched to each model's lan with equals, so the empty default highlights no chip whose lan
     * is set.
     */
    public String selectLanguage = "";
    public List<ShapeTextView> languageViews;
    /**
     * Static, so the listener survives the dialog being recreated; it is replaced by each call to
     * show and cleared when the dialog is finally destroyed.
     */
    public static OnLanguageSelectListenering languageSelectListener;

    /**
     * The static listener as it stood when this instance was created, so onDestroy can tell
     * whether a later show() has replaced it.
     */
    private OnLanguageSelectListenering boundListener;

    public interface OnLanguageSelectListenering {
        void languageSelect(String language);
    }



    /**
     * The list is cast to Serializable, so a list type that does not implement it throws
     * ClassCastException here.
     */
    public static void show(Activity activity,
                            String select,
                            List<AudioRoomChatExtraData.AudioLanguageModel> languageModels,
                            OnLanguageSelectListenering l) {
        languageSelectListener = l;
        FragmentTransaction ft = activity.getFragmentManager().beginTransaction();
        ft.addToBackStack(null);
        Bundle bundle = new Bundle();
        bundle.putSerializable("languageModels", (Serializable) languageModels);
        bundle.putString("selectLanguage", select);
        AudioLanguageDialogFragment dialogFragment = new AudioLanguageDialogFragment();
        dialogFragment.setArguments(bundle);
        dialogFragment.show(ft, "AudioLanguageDialogFragment");
    }

    /**
     * A model with an empty lan is skipped and its chip keeps its current color, which is the gray
     * set when it was built. The loop runs over languageViews, so languageModels must be at least
     * as long; buildLanguageViews ensures this.
     */
    public final void highlightSelectedLanguage() {
        for (int i = 0; i < languageViews.size(); i++) {
            if (!StringUtils.isEmpty(languageModels.get(i).lan)){
                if (languageModels.get(i).lan.equals(selectLanguage)) {
                    // 设置选中样式
                    ShapeHelper.setSolidColor(languageViews.get(i), R.color.color_1f6aeb);
                } else {
                    // 设置未选中样式
                    ShapeHelper.setSolidColor(languageViews.get(i), R.color.color_28282b);
                }
            }
        }
    }

    /**
     * Needs dialog, which onCreateView sets, and runs from onStart once the window exists. The
     * transparent background and zero decor padding let the layout span the full width at the
     * bottom.
     */
    public final void applyDialogWindowStyle() {
        Window window = dialog.getWindow();
        if (window == null) return;

        window.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View decorView = window.getDecorView();
        decorView.setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.anim_common_dialog;
        window.setAttributes(params);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    /**
     * Views are rebuilt each time the view is created; rootLanguage is cleared first, so a
     * reused rootView holds only one set of chips.
     */
    public final void buildLanguageViews() {
        if (languageViews == null) {
            languageViews = new ArrayList<>();
        }

        // Clearing both the list and the layout before rebuilding keeps indexes aligned with
        // languageModels.
        languageViews.clear();
        rootLanguage.removeAllViews();

        // The tracking event fires on every build, so it fires again whenever the view is
        // recreated.
        ProtoFlashAudioRoomUtils.roomClickTrack(66);

        for (AudioRoomChatExtraData.AudioLanguageModel language: languageModels) {
            ShapeTextView tv = new ShapeTextView(activity);
            ShapeHelper.setSolidColor(tv, R.color.color_28282b);
            ShapeHelper.setCornerRadius(tv, UiUtils.dip2px(activity, 16));
            ShapeHelper.setTextColor(tv, R.color.common_white);
            tv.setTextSize(14);
            tv.setText(language.lan_sim);
            tv.setPadding(UiUtils.dip2px(activity, 12), UiUtils.dip2px(activity, 8),
                    UiUtils.dip2px(activity, 12), UiUtils.dip2px(activity, 8));
            rootLanguage.addView(tv);
            languageViews.add(tv);
        }
        // The highlight runs before click listeners are attached, so the chips reflect the
        // preselected language from the start.
        highlightSelectedLanguage();
        for (int i = 0; i < languageViews.size(); i++) {
            final int index = i;
            languageViews.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: with languages en and es and "es" selected, chip 1 is blue; tapping
                    // chip 0 sets "en", and the redraw turns chip 0 blue and chip 1 gray.
                    selectLanguage = languageModels.get(index).lan;
                    highlightSelectedLanguage();
                }
            });
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_done})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_done:
                // With no listener set, Done does nothing and the dialog stays open.
                if (languageSelectListener != null) {
                    languageSelectListener.languageSelect(selectLanguage);
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        // Arguments are expected to come from show(); the cast is unchecked.
        languageModels = (List<AudioRoomChatExtraData.AudioLanguageModel>) getArguments().getSerializable("languageModels");
        selectLanguage = getArguments().getString("selectLanguage", "");
        // Records which listener this instance belongs to before any later show() can overwrite
        // the static field.
        boundListener = languageSelectListener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Activity host = getActivity();
        // The static field is kept across a configuration change so the recreated dialog still
        // finds it. It is also left alone when a newer show() has already replaced it.
        if ((host == null || !host.isChangingConfigurations())
                && languageSelectListener == boundListener) {
            languageSelectListener = null;
        }
        boundListener = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (activity == null) {
            activity = getActivity();
        }

        // Fetching the dialog and requesting no title happen only on the first inflate. A reused
        // rootView is detached from its old parent first, because a view cannot have two parents.
        if (rootView == null) {
            rootView = LayoutInflater.from(activity).inflate(R.layout.audio_language_dialog_fragment, container, false);
            dialog = getDialog();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        } else if (rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }

        // Bound on every view creation and unbound in onDestroyView, so the view fields always
        // point into the current rootView.
        unbinder = ButterKnife.bind(this, rootView);

        buildLanguageViews();

        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

        unbinder.unbind();
    }


    @Override
    public void onStart() {
        super.onStart();

        applyDialogWindowStyle();
    }

    /**
     * commit()可能会出现IllegalStateException异常。
     * 通过下面重写的show可解决该异常
     */
    @Override
    public int show(FragmentTransaction fragmentTransaction, String tag) {
        try {
            // Returns -1 instead of a back-stack id when the dialog could not be shown.
            return super.show(fragmentTransaction, tag);
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return -1;
    }
}
