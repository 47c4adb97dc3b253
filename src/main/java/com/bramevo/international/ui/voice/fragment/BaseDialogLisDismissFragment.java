/*
 * A dialog fragment base that calls an optional dismiss listener whenever its view is destroyed,
 * and that shows itself through a transaction committed with commitAllowingStateLoss. A caller
 * registers the listener with setOnDismissLister; show first sets the superclass's shown flags by
 * reflection and then adds the fragment under the given tag.
 */
package com.bramevo.international.ui.voice.fragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.international.ui.voice.controler.IDialogDismissListener;

import java.lang.reflect.Field;

public class BaseDialogLisDismissFragment extends BaseDialogFragment {

    /**
     * Null unless set; it is invoked on every call to onDestroyView, not on dismiss calls as such.
     */
    public IDialogDismissListener dismissListener;

    @Override
    public void onDestroyView() {
        // The listener runs before the superclass teardown, so a subclass that calls super first,
        // as VoiceApplyMicDialogFragment does, sees it fire before its own cleanup.
        if (dismissListener != null) {
            dismissListener.dismiss();
        }
        super.onDestroyView();
    }

    public void setOnDismissLister(IDialogDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Mark the dialog as shown through the superclass's private state before adding it with state loss allowed
        try {
            Field dismissedField = DialogFragment.class.getDeclaredField("mDismissed");
            Field shownByMeField = DialogFragment.class.getDeclaredField("mShownByMe");
            dismissedField.setAccessible(true);
            shownByMeField.setAccessible(true);
            dismissedField.setBoolean(this, false);
            shownByMeField.setBoolean(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }
}
