/*
 * Binds the recycler view, left image and centre title of BluedCodeDialogFragment, and routes
 * clicks on the left image to its no-argument onClick through a DebouncingOnClickListener. The
 * left image view is also kept here so unbind can detach the listener after clearing the
 * fragment's fields.
 */
package com.bramevo.international.ui.chat.customview;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;

public class BluedCodeDialogFragment_ViewBinding implements Unbinder {
  private BluedCodeDialogFragment target;

  private View cttLeftImgView;

  @UiThread
  public BluedCodeDialogFragment_ViewBinding(final BluedCodeDialogFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_wrapper, "field 'mRecyclerView'", RecyclerView.class);
    // The left image is looked up once as a plain View, then cast to ImageView for the field while
    // the same view gets the click listener.
    view = Utils.findRequiredView(source, R.id.ctt_left_img, "field 'cttLeftImg' and method 'onClick'");
    target.cttLeftImg = Utils.castView(view, R.id.ctt_left_img, "field 'cttLeftImg'", ImageView.class);
    cttLeftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.cttCenterTitle = Utils.findRequiredViewAsType(source, R.id.ctt_center_title, "field 'cttCenterTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BluedCodeDialogFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.cttLeftImg = null;
    target.cttCenterTitle = null;

    // Removing the listener releases the captured target, which the listener would otherwise keep
    // referencing.
    cttLeftImgView.setOnClickListener(null);
    cttLeftImgView = null;
  }
}
