/*
 * Maps the profile_badge_card layout, a ShapeRelativeLayout root with eight required descendants,
 * onto typed fields. inflate creates the tree and passes it to bind. bind looks up each view by id
 * and returns the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing one.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class ProfileBadgeCardBinding
  implements ViewBinding
{
  @NonNull
  public final ShapeTextView bpDone;
  
  @NonNull
  public final ImageView pbAvatar;
  
  @NonNull
  public final ShapeTextView pbAvatarTime;
  
  @NonNull
  public final TextView pbCancel;
  
  @NonNull
  public final ImageView pbClose;
  
  @NonNull
  public final TextView pbDesc;
  
  @NonNull
  public final ShapeRelativeLayout pbInRoot;
  
  @NonNull
  public final TextView pbTitle;
  
  /**
   * The view that bind received, cast to ShapeRelativeLayout; getRoot returns it with no further
   * cast.
   */
  public final ShapeRelativeLayout rootView;
  
  public ProfileBadgeCardBinding(@NonNull ShapeRelativeLayout rootView, @NonNull ShapeTextView bpDone, @NonNull ImageView pbAvatar, @NonNull ShapeTextView pbAvatarTime, @NonNull TextView pbCancel, @NonNull ImageView pbClose, @NonNull TextView pbDesc, @NonNull ShapeRelativeLayout pbInRoot, @NonNull TextView pbTitle) {
    this.rootView = rootView;
    this.bpDone = bpDone;
    this.pbAvatar = pbAvatar;
    this.pbAvatarTime = pbAvatarTime;
    this.pbCancel = pbCancel;
    this.pbClose = pbClose;
    this.pbDesc = pbDesc;
    this.pbInRoot = pbInRoot;
    this.pbTitle = pbTitle;
  }
  
  /**
   * The lookups run in this order: bp_done, pb_avatar, pb_avatar_time, pb_cancel, pb_close,
   * pb_desc, pb_in_root, pb_title. Each cast assumes the layout declares that type, so a view with
   * the right id but another class throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static ProfileBadgeCardBinding bind(@NonNull View view) {
    // id of the view currently being looked up, reported if it is missing
    int id = R.id.bp_done;
    ShapeTextView bpDone = (ShapeTextView)ViewBindings.findChildViewById(view, id);
    if (bpDone != null) {
      id = R.id.pb_avatar;
      ImageView pbAvatar = (ImageView)ViewBindings.findChildViewById(view, id);
      if (pbAvatar != null) {
        id = R.id.pb_avatar_time;
        ShapeTextView pbAvatarTime = (ShapeTextView)ViewBindings.findChildViewById(view, id);
        if (pbAvatarTime != null) {
          id = R.id.pb_cancel;
          TextView pbCancel = (TextView)ViewBindings.findChildViewById(view, id);
          if (pbCancel != null) {
            id = R.id.pb_close;
            ImageView pbClose = (ImageView)ViewBindings.findChildViewById(view, id);
            if (pbClose != null) {
              id = R.id.pb_desc;
              TextView pbDesc = (TextView)ViewBindings.findChildViewById(view, id);
              if (pbDesc != null) {
                id = R.id.pb_in_root;
                // pb_in_root is a separate ShapeRelativeLayout nested under the root, not the root
                // itself, so it is searched for like the other children.
                ShapeRelativeLayout pbInRoot = (ShapeRelativeLayout)ViewBindings.findChildViewById(view, id);
                if (pbInRoot != null) {
                  id = R.id.pb_title;
                  TextView pbTitle = (TextView)ViewBindings.findChildViewById(view, id);
                  if (pbTitle != null)
                    return new ProfileBadgeCardBinding((ShapeRelativeLayout)view, bpDone, pbAvatar, pbAvatarTime, pbCancel, pbClose, pbDesc, pbInRoot, pbTitle); 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // id names the last lookup attempted, which is the one that returned null; for example, a
    // missing pb_desc reports pb_desc even though pb_in_root and pb_title were never checked.
    String str = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(str));
  }
  
  @NonNull
  public static ProfileBadgeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static ProfileBadgeCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only shapes layout params; attachToParent set
    // to true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.profile_badge_card, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }
  
  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return this.rootView;
  }
}
