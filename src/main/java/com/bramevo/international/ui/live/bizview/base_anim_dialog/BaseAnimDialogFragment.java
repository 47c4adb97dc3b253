/*
 * A base for full-screen animated dialogs. A subclass names its binding type VB, and onCreateView
 * inflates it by reflection. onViewCreated plays the enter animation on getAnimView. onStart sets
 * up the window (transparent, full size, dimmed per getNeedShadow, cancelable per getCancelAble)
 * and installs the back key listener. dismiss plays the exit animation and closes after
 * getAnimDuration. The exiting flag blocks repeated calls until the next view is created.
 */
package com.bramevo.international.ui.live.bizview.base_anim_dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.viewbinding.ViewBinding;

import com.bramevo.android.core.ui.BaseDialogFragment;
import com.bramevo.android.framework.utils.ClassUtils;
import com.bramevo.international.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A full-screen dialog whose content view (getAnimView) animates in when shown and out before it
 * goes. The binding VB is inflated from the subclass's type argument; a cover (shadow) dims the
 * screen when getNeedShadow is true, and back or a tap on the cover closes it only when
 * getCancelAble is true.
 */
public abstract class BaseAnimDialogFragment<VB extends ViewBinding> extends BaseDialogFragment {

    /**
     * Set from onCreateView until onDestroyView, so each new view gets a fresh binding.
     */
    public VB mViewBinding;

    /**
     * Set when the exit animation starts and cleared in onViewCreated.
     */
    private boolean exiting = false;

    public boolean getNeedShadow() {
        return true;
    }

    public boolean getCancelAble() {
        return true;
    }

    /**
     * Used for both animations and as the delay before dismiss actually closes.
     */
    public long getAnimDuration() {
        return 200L;
    }

    /** The view that the enter and exit animations move; the whole content by default. */
    public View getAnimView() {
        return mViewBinding == null ? null : mViewBinding.getRoot();
    }

    public int getDialogWindowStyle() {
        return getNeedShadow() ? R.style.dialogFragmentFullScreenWithShadow : R.style.dialogFragmentFullScreen;
    }

    /** True: the window also covers the status bar. */
    public boolean getNeedFullScreenNoTitleBar() {
        return false;
    }

    public Animation getDoEnterAnim() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(0f, 1f));
        // Grows from 80% to full size about the view's centre while fading in.
        set.addAnimation(new ScaleAnimation(0.8f, 1f, 0.8f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        return set;
    }

    public Animation getDoExitAnim() {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.addAnimation(new ScaleAnimation(1f, 0.8f, 1f, 0.8f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
        return set;
    }

    /** Installs the back key handling: back closes the dialog (animated) only while it is cancelable. */
    public void getBackKeyIntercept() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Every back event is consumed, both down and up. On up, the dialog closes only while
        // cancelable and when onBackPressed returns false, so the default back handling never
        // runs.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode != KeyEvent.KEYCODE_BACK) {
                return false;
            }
            if (event.getAction() == KeyEvent.ACTION_UP && getCancelAble() && !onBackPressed()) {
                dismiss();
            }
            return true;
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, to take effect.
        setStyle(STYLE_NO_TITLE, getDialogWindowStyle());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mViewBinding == null) {
            mViewBinding = inflateBinding(inflater, container);
        }
        return mViewBinding == null ? null : mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears the flag so a dialog shown again can animate out again.
        exiting = false;
        View animView = getAnimView();
        if (animView != null) {
            Animation enter = getDoEnterAnim();
            if (enter != null) {
                enter.setDuration(getAnimDuration());
                animView.startAnimation(enter);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        // Re-applied at every start, so a subclass's getCancelAble is read afresh each time.
        dialog.setCancelable(getCancelAble());
        dialog.setCanceledOnTouchOutside(getCancelAble());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams params = window.getAttributes();
            if (getNeedShadow()) {
                params.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                // 0.6 darkens what lies behind the window by 60%.
                params.dimAmount = 0.6f;
            } else {
                params.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
                params.dimAmount = 0f;
            }
            window.setAttributes(params);
            if (getNeedFullScreenNoTitleBar()) {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // Installed here because getDialog is available by onStart.
        getBackKeyIntercept();
    }

    /**
     * Plays the exit animation on getAnimView, then closes once its time is up; a second call
     * while it plays does nothing.
     */
    @Override
    public void dismiss() {
        if (exiting) {
            return;
        }
        View animView = getAnimView();
        // With no view or when not added, the dialog closes at once with no animation.
        Animation exit = animView == null || !isAdded() ? null : getDoExitAnim();
        if (exit == null) {
            dismissAllowingStateLoss();
            return;
        }
        exiting = true;
        exit.setDuration(getAnimDuration());
        // fillAfter keeps the view faded out until removal, so it does not flash back before
        // closing.
        exit.setFillAfter(true);
        animView.startAnimation(exit);
        // Closes after getAnimDuration ms, and only if the fragment is still added then.
        postDelaySafeRunOnUiThread(() -> {
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }, getAnimDuration());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views; the next onCreateView inflates again.
        mViewBinding = null;
    }

    /** VB's static inflate(LayoutInflater, ViewGroup, boolean), found from the first type argument that is a ViewBinding. */
    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = getClass();
        // Walks up from the concrete class. Example: MyDialog extends
        // BaseAnimDialogFragment<DialogFooBinding> is matched at the first step. A class whose
        // type argument is not a ViewBinding class is passed over and the search moves up.
        while (type != null && type != BaseAnimDialogFragment.class) {
            Type generic = type.getGenericSuperclass();
            if (generic instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) generic).getActualTypeArguments()) {
                    Class<?> raw = ClassUtils.getRawType(arg);
                    if (raw != null && ViewBinding.class.isAssignableFrom(raw)) {
                        try {
                            Method inflate = raw.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                            // inflate is static, so the receiver is null. The attach flag is
                            // false, so the root is returned rather than added to the container.
                            return (VB) inflate.invoke(null, inflater, container, false);
                        } catch (Exception e) {
                            // A reflection failure is rethrown naming the binding class.
                            throw new IllegalStateException("cannot inflate " + raw.getName(), e);
                        }
                    }
                }
            }
            type = type.getSuperclass();
        }
        // With no binding type found, onCreateView returns no view, getAnimView is null, and no
        // animations run.
        return null;
    }
}
