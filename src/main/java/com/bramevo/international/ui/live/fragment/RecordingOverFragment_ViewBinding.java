/*
 * Binds seven views of a RecordingOverFragment layout to the fragment's fields and clears them
 * again. The constructor looks up each id in the given source view and casts it. It throws
 * IllegalStateException, quoting the field description, when a view is missing or has the wrong
 * type. unbind nulls the same fields so the fragment no longer holds the view tree.
 */
package com.bramevo.international.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class RecordingOverFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, which marks the binding as cleared.
   */
  public RecordingOverFragment target;

  @UiThread
  public RecordingOverFragment_ViewBinding(RecordingOverFragment target, View source) {
    this.target = target;

    target.tv_wish_all_money = Utils.findRequiredViewAsType(source, R.id.tv_wish_all_money, "field 'tv_wish_all_money'", TextView.class);
    target.tv_count_son1 = Utils.findRequiredViewAsType(source, R.id.tv_count_son1, "field 'tv_count_son1'", TextView.class);
    target.tv_count_father1 = Utils.findRequiredViewAsType(source, R.id.tv_count_father1, "field 'tv_count_father1'", TextView.class);
    target.tv_count_son2 = Utils.findRequiredViewAsType(source, R.id.tv_count_son2, "field 'tv_count_son2'", TextView.class);
    target.tv_count_father2 = Utils.findRequiredViewAsType(source, R.id.tv_count_father2, "field 'tv_count_father2'", TextView.class);
    target.tv_count3 = Utils.findRequiredViewAsType(source, R.id.tv_count3, "field 'tv_count3'", TextView.class);
    target.im_wish_bg = Utils.findRequiredViewAsType(source, R.id.im_wish_bg, "field 'im_wish_bg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordingOverFragment target = this.target;
    // A second call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wish_all_money = null;
    target.tv_count_son1 = null;
    target.tv_count_father1 = null;
    target.tv_count_son2 = null;
    target.tv_count_father2 = null;
    target.tv_count3 = null;
    target.im_wish_bg = null;
  }
}
