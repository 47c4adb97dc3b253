/*
 * Looks up the child views of a group-live cover item by id, stores them in the item view's own
 * fields, and sends clicks on three of them to the view's onClick. The constructor fills
 * everything at once and throws on the first view that is missing or of the wrong type. unbind
 * reverses both steps: it clears the fields on the view, then removes the listeners and drops this
 * binding's own view references. It can run once per successful construction.
 */
package com.bramevo.international.ui.live.group_live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bramevo.international.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Binds the cover view's child views and click handlers; the view is both target and source.
 */
public class GroupLiveItemCoverView_ViewBinding implements Unbinder {
  /**
   * The view whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public GroupLiveItemCoverView target;

  /**
   * These three fields keep the clickable views so unbind can remove their listeners after the
   * target's fields are already null.
   */
  public View viewFrNoUser;

  public View viewImKickOut;

  public View viewRootItem;

  /**
   * Single-argument form for a view binding itself: children are looked up inside target.
   */
  @UiThread
  public GroupLiveItemCoverView_ViewBinding(GroupLiveItemCoverView target) {
    this(target, target);
  }

  @UiThread
  public GroupLiveItemCoverView_ViewBinding(GroupLiveItemCoverView target, View source) {
    // The target is stored first, but if any later lookup throws, the constructor never returns,
    // so there is no binding to unbind.
    this.target = target;

    View view;
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position_id = Utils.findRequiredViewAsType(source, R.id.tv_position_id, "field 'tv_position_id'", TextView.class);
    // tv_host_position, ll_name_view, view_header_cover and im_mute are only checked for presence
    // and kept as plain View, with no type cast.
    target.tv_host_position = Utils.findRequiredView(source, R.id.tv_host_position, "field 'tv_host_position'");
    // Throws if surface_view is not a TXCloudVideoView.
    target.surface_view = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surface_view'", TXCloudVideoView.class);
    // fr_no_user is both a field and a click source, so the same view is kept on the target and in
    // viewFrNoUser.
    view = Utils.findRequiredView(source, R.id.fr_no_user, "field 'fr_no_user' and method 'onViewClick'");
    target.fr_no_user = view;
    viewFrNoUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_name_view = Utils.findRequiredView(source, R.id.ll_name_view, "field 'll_name_view'");
    // All three listeners call the same onClick and pass the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.im_kick_out, "field 'im_kick_out' and method 'onViewClick'");
    target.im_kick_out = view;
    viewImKickOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.im_header_bg = Utils.findRequiredViewAsType(source, R.id.im_header_bg, "field 'im_header_bg'", ImageView.class);
    target.view_header_cover = Utils.findRequiredView(source, R.id.view_header_cover, "field 'view_header_cover'");
    target.im_header = Utils.findRequiredViewAsType(source, R.id.im_header, "field 'im_header'", ImageView.class);
    target.im_mute = Utils.findRequiredView(source, R.id.im_mute, "field 'im_mute'");
    // Throws if svg_speaking is not an SVGAImageView.
    target.svg_speaking = Utils.findRequiredViewAsType(source, R.id.svg_speaking, "field 'svg_speaking'", SVGAImageView.class);
    target.tv_no_data_tips = Utils.findRequiredViewAsType(source, R.id.tv_no_data_tips, "field 'tv_no_data_tips'", TextView.class);
    target.im_no_data_img = Utils.findRequiredViewAsType(source, R.id.im_no_data_img, "field 'im_no_data_img'", ImageView.class);
    // root_item is bound for clicks only, so it has no field on the target.
    view = Utils.findRequiredView(source, R.id.root_item, "method 'onViewClick'");
    viewRootItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Valid once per binding; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupLiveItemCoverView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second call stops at the check above instead of
    // nulling fields and removing listeners again.
    this.target = null;

    // Only the target's fields are cleared in this block; the binding's own listener fields are
    // handled below.
    target.tv_name = null;
    target.tv_position_id = null;
    target.tv_host_position = null;
    target.surface_view = null;
    target.fr_no_user = null;
    target.ll_name_view = null;
    target.im_kick_out = null;
    target.im_header_bg = null;
    target.view_header_cover = null;
    target.im_header = null;
    target.im_mute = null;
    target.svg_speaking = null;
    target.tv_no_data_tips = null;
    target.im_no_data_img = null;

    // Removing the listeners drops their reference to the cover view held through the anonymous
    // classes.
    viewFrNoUser.setOnClickListener(null);
    // Each view field is nulled right after its listener is removed, so the binding holds no views
    // afterward.
    viewFrNoUser = null;
    viewImKickOut.setOnClickListener(null);
    viewImKickOut = null;
    viewRootItem.setOnClickListener(null);
    viewRootItem = null;
  }
}
