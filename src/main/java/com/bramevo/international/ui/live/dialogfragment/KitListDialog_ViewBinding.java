/*
 * Looks up the KitListDialog's list, detail and use-confirmation views by id under the source view
 * and assigns them to the dialog's fields. Click handlers on four of these views all call the
 * dialog's onViewClick. Those four views are kept here so unbind can remove their handlers. unbind
 * clears every bound field and may run only once; a repeat call throws IllegalStateException.
 */
package com.bramevo.international.ui.live.dialogfragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public class KitListDialog_ViewBinding implements Unbinder {
    public KitListDialog target;

    /**
     * These hold the four clickable views (background, back icon, use-back and use-confirm
     * layouts) only so unbind can remove their listeners.
     */
    public View bgClickView;
    public View backClickView;
    public View useBackClickView;
    public View useConfirmClickView;

    @UiThread
    public KitListDialog_ViewBinding(KitListDialog target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws, naming the field, if the id is missing or the
        // view is not of the given class, so the layout must supply all these ids with matching
        // types.
        target.mKitListLayout = Utils.findRequiredViewAsType(source, R.id.kit_list_layout, "field 'mKitListLayout'", FrameLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        // v_bg is stored as a plain View, so no cast is needed, and it also forwards clicks so
        // onViewClick can react to taps on the background.
        View view = Utils.findRequiredView(source, R.id.v_bg, "field 'mBgView' and method 'onViewClick'");
        target.mBgView = view;
        bgClickView = view;
        // All four handlers pass the clicked view to the same onViewClick, which must tell them
        // apart by id; the debouncing base class drops rapid repeat clicks.
        bgClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mBackView' and method 'onViewClick'");
        // After the lookup, castView checks the type separately, so a wrong class fails with a
        // message naming only the field.
        target.mBackView = Utils.castView(view, R.id.iv_back, "field 'mBackView'", ImageView.class);
        backClickView = view;
        backClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mKitDetailsLayout = Utils.findRequiredViewAsType(source, R.id.kit_details_layout, "field 'mKitDetailsLayout'", LinearLayout.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIconView'", ImageView.class);
        target.mUsingView = Utils.findRequiredViewAsType(source, R.id.tv_using, "field 'mUsingView'", TextView.class);
        target.mIconSmallView = Utils.findRequiredViewAsType(source, R.id.iv_icon_small, "field 'mIconSmallView'", ImageView.class);
        target.mNameView = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mNameView'", TextView.class);
        target.mCountView = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCountView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTimeView'", TextView.class);
        target.mBuffTimeView = Utils.findRequiredViewAsType(source, R.id.tv_buff_time, "field 'mBuffTimeView'", TextView.class);
        target.mDescriptionView = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'mDescriptionView'", TextView.class);
        target.mCountdownLayout = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'mCountdownLayout'", FrameLayout.class);
        target.mCountdownView = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mCountdownView'", TextView.class);
        // These two require an AppCompatTextView and a ShapeTextView in the layout; a plain
        // TextView under these ids would fail the cast.
        target.mUseTipsView = Utils.findRequiredViewAsType(source, R.id.tv_use_tips, "field 'mUseTipsView'", AppCompatTextView.class);
        target.mUseConfirmView = Utils.findRequiredViewAsType(source, R.id.tv_use_confirm, "field 'mUseConfirmView'", ShapeTextView.class);
        // The use-back and use-confirm layouts are both fields and click sources, so the dialog
        // and this binding hold the same view object.
        view = Utils.findRequiredView(source, R.id.use_back_layout, "field 'mUseBackLayout' and method 'onViewClick'");
        target.mUseBackLayout = Utils.castView(view, R.id.use_back_layout, "field 'mUseBackLayout'", FrameLayout.class);
        useBackClickView = view;
        useBackClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.use_confirm_layout, "field 'mUseConfirmLayout' and method 'onViewClick'");
        target.mUseConfirmLayout = Utils.castView(view, R.id.use_confirm_layout, "field 'mUseConfirmLayout'", FrameLayout.class);
        useConfirmClickView = view;
        useConfirmClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClick(v);
            }
        });
        target.mTempView = Utils.findRequiredViewAsType(source, R.id.temp_layout, "field 'mTempView'", LinearLayout.class);
        target.mTempTextView = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'mTempTextView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KitListDialog target = this.target;
        // Nulling this.target before anything is cleared means a second call sees null and throws
        // rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field drops the dialog's references to its views, so the dialog no longer
        // keeps that view hierarchy reachable.
        target.mKitListLayout = null;
        target.mRecyclerView = null;
        target.mProgressBar = null;
        target.mBgView = null;
        target.mBackView = null;
        target.mKitDetailsLayout = null;
        target.mIconView = null;
        target.mUsingView = null;
        target.mIconSmallView = null;
        target.mNameView = null;
        target.mCountView = null;
        target.mTimeView = null;
        target.mBuffTimeView = null;
        target.mDescriptionView = null;
        target.mCountdownLayout = null;
        target.mCountdownView = null;
        target.mUseTipsView = null;
        target.mUseConfirmView = null;
        target.mUseBackLayout = null;
        target.mUseConfirmLayout = null;
        target.mTempView = null;
        target.mTempTextView = null;

        // Only the four views given listeners are detached here; the other bound views were just
        // nulled above.
        bgClickView.setOnClickListener(null);
        bgClickView = null;
        backClickView.setOnClickListener(null);
        backClickView = null;
        useBackClickView.setOnClickListener(null);
        useBackClickView = null;
        useConfirmClickView.setOnClickListener(null);
        useConfirmClickView = null;
    }
}
