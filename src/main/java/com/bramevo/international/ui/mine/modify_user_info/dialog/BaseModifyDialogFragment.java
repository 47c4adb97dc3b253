package com.bramevo.international.ui.mine.modify_user_info.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bramevo.android.module.ui.mvp.fragment.MvpKeyBoardFragment;
import com.bramevo.android.module.ui.mvp.presenter.MvpPresenter;
import com.bramevo.international.log.TeaUtils;
import com.bramevo.international.ui.mine.modify_user_info.ModifyDialogModel;
import com.bramevo.international.ui.mine.modify_user_info.ModifyUtils;

/**
 * The edit-profile dialogs: a page in a transparent activity whose panel (getTargetView) slides up
 * from the bottom, opened with the current values (mData, the "cacheData" argument). In the
 * profile guide each dialog has a jump id and a Next button that opens the next unfilled field.
 */
public abstract class BaseModifyDialogFragment<P extends MvpPresenter, VB extends ViewBinding> extends MvpKeyBoardFragment<P, VB> {
    private static final long ANIM_DURATION = 250L;

    public ModifyDialogModel mData;
    private int jumpId = -1;
    private boolean closing;

    public int getJumpId() {
        return jumpId;
    }

    public void setJumpId(int jumpId) {
        this.jumpId = jumpId;
    }

    /** The panel that slides in and out; none by default. */
    public View getTargetView() {
        return null;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null && args.getSerializable("cacheData") instanceof ModifyDialogModel) {
            mData = (ModifyDialogModel) args.getSerializable("cacheData");
        }
        super.onInitView(savedInstanceState);
        View target = getTargetView();
        if (target != null && (mData == null || mData.isNeedTransAnim)) {
            target.post(() -> {
                target.setTranslationY(target.getHeight());
                target.animate().translationY(0f).setDuration(ANIM_DURATION).start();
            });
        }
    }

    /** Shows the Next button only while the guide has a field after this one. */
    public void showNextBtnIfNeed(View nextView) {
        if (nextView != null) {
            nextView.setVisibility(ModifyUtils.hasNext(jumpId) ? View.VISIBLE : View.GONE);
        }
    }

    /** Closes the dialog; the guide, if any, ends. */
    public void closeDialogCommon() {
        ModifyUtils.onGuideEnd();
        dismissDialog();
    }

    /** Closes the dialog and opens the guide's next unfilled field. */
    public void closeDialogAndShowNext() {
        Activity activity = getActivity();
        boolean guiding = ModifyUtils.isGuiding();
        dismissDialog();
        if (guiding) {
            ModifyUtils.onModifyDialogShowNext(jumpId, activity);
        }
    }

    /** Slides the panel out and closes the page. */
    public void dismissDialog() {
        if (closing) {
            return;
        }
        closing = true;
        View target = getTargetView();
        if (target == null || target.getHeight() == 0) {
            closePage();
            return;
        }
        target.animate().translationY(target.getHeight()).setDuration(ANIM_DURATION)
                .withEndAction(this::closePage).start();
    }

    private void closePage() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
            activity.overridePendingTransition(0, 0);
        }
    }

    /** Tracks how the dialog was left: "cancel" (saved on close), "skip" or "next_save". */
    public void onSaveBtnClick(String type) {
        TeaUtils.onEvent("modify_profile_dialog_" + jumpId, type);
    }
}
