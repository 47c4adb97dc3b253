/*
 * Binds nine views of a PlayingOnliveFragment layout to the fragment's fields: wish_root as a
 * plain View, four TextViews from tv_count_son1 to tv_count_father2, three ImageViews, and the
 * TextView tv_count_3. No click listeners are attached. Each lookup throws IllegalStateException
 * naming the field when its id is missing or the view has a different type. unbind nulls all nine
 * fields.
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

public class PlayingOnliveFragment_ViewBinding implements Unbinder {
  /**
   * Reference to the fragment being bound; unbind sets it to null and uses that to reject a second
   * call.
   */
  public PlayingOnliveFragment target;

  @UiThread
  public PlayingOnliveFragment_ViewBinding(PlayingOnliveFragment target, View source) {
    this.target = target;

    // wish_root is not cast, so a view of any type with this id is accepted.
    target.wish_root = Utils.findRequiredView(source, R.id.wish_root, "field 'wish_root'");
    target.tv_count_son1 = Utils.findRequiredViewAsType(source, R.id.tv_count_son1, "field 'tv_count_son1'", TextView.class);
    target.tv_count_father1 = Utils.findRequiredViewAsType(source, R.id.tv_count_father1, "field 'tv_count_father1'", TextView.class);
    target.tv_count_son2 = Utils.findRequiredViewAsType(source, R.id.tv_count_son2, "field 'tv_count_son2'", TextView.class);
    target.tv_count_father2 = Utils.findRequiredViewAsType(source, R.id.tv_count_father2, "field 'tv_count_father2'", TextView.class);
    target.user_im_1 = Utils.findRequiredViewAsType(source, R.id.user_im_1, "field 'user_im_1'", ImageView.class);
    target.user_im_2 = Utils.findRequiredViewAsType(source, R.id.user_im_2, "field 'user_im_2'", ImageView.class);
    target.user_im_3 = Utils.findRequiredViewAsType(source, R.id.user_im_3, "field 'user_im_3'", ImageView.class);
    target.tv_count_3 = Utils.findRequiredViewAsType(source, R.id.tv_count_3, "field 'tv_count_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayingOnliveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.wish_root = null;
    target.tv_count_son1 = null;
    target.tv_count_father1 = null;
    target.tv_count_son2 = null;
    target.tv_count_father2 = null;
    target.user_im_1 = null;
    target.user_im_2 = null;
    target.user_im_3 = null;
    target.tv_count_3 = null;
  }
}
