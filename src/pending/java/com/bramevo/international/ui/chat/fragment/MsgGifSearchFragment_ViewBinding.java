/*
 * Binds the GIF search screen's grid, icons, progress bar, search box and clear icon into
 * MsgGifSearchFragment fields. Clicks on the top outer area and the cancel-search view both go to
 * onViewClick through DebouncingOnClickListener, with the clicked view passed in so one method
 * serves both. Both clickable views are kept in fields so unbind can detach their listeners after
 * clearing the fragment fields.
 */
package com.bramevo.international.ui.chat.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.android.module.ui.view.BluedRecyclerView;
import com.bramevo.android.module.ui.view.SearchEditText;
import com.bramevo.international.R;

public class MsgGifSearchFragment_ViewBinding implements Unbinder {
  private MsgGifSearchFragment target;

  /**
   * Same view as the fragment's mTopOutView, kept separately because unbind nulls the fragment
   * field before detaching the listener.
   */
  private View topOutView;

  /**
   * Only bound for clicks; the fragment has no field for the cancel-search view.
   */
  private View cancelSearchView;

  @UiThread
  public MsgGifSearchFragment_ViewBinding(final MsgGifSearchFragment target, View source) {
    this.target = target;

    View view;
    target.mGifRecyclerView = Utils.findRequiredViewAsType(source, R.id.gif_recycler_view, "field 'mGifRecyclerView'", BluedRecyclerView.class);
    target.mGifSearchIdleView = Utils.findRequiredViewAsType(source, R.id.img_gif_search, "field 'mGifSearchIdleView'", ImageView.class);
    target.mGifSearchGoingView = Utils.findRequiredViewAsType(source, R.id.progress_gif_view, "field 'mGifSearchGoingView'", ProgressBar.class);
    target.mEdtGifView = Utils.findRequiredViewAsType(source, R.id.et_gif_search, "field 'mEdtGifView'", SearchEditText.class);
    target.mEditClearView = Utils.findRequiredViewAsType(source, R.id.img_gif_clear, "field 'mEditClearView'", ImageView.class);
    // The top outer view is both a fragment field and a click target, so it is bound once and used
    // for both.
    view = Utils.findRequiredView(source, R.id.view_top_out, "field 'mTopOutView' and method 'onViewClick'");
    target.mTopOutView = view;
    topOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.gif_cancel_search, "method 'onViewClick'");
    cancelSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgGifSearchFragment target = this.target;
    // A second unbind throws, since the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGifRecyclerView = null;
    target.mGifSearchIdleView = null;
    target.mGifSearchGoingView = null;
    target.mEdtGifView = null;
    target.mEditClearView = null;
    target.mTopOutView = null;

    // Both listeners are removed so neither keeps the captured fragment reachable after unbind.
    topOutView.setOnClickListener(null);
    topOutView = null;
    cancelSearchView.setOnClickListener(null);
    cancelSearchView = null;
  }
}
