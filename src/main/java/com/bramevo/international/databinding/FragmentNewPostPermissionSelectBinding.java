/*
 * Binds the fragment_new_post_permission_select layout to typed fields: a ConstraintLayout root, a
 * ShapeConstraintLayout body, and image, row and text views named for "all", "friends" and
 * "myself", plus a close image and a title. inflate creates the tree and passes it to bind. bind
 * looks up each of the twelve children by id in a fixed order and stops at the first one missing.
 * An instance exists only when all twelve are found and the root cast succeeds, so callers can use
 * every field without null checks.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.international.R;

public final class FragmentNewPostPermissionSelectBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns. Every other field is a descendant
   * found under it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final ImageView imgAll;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFriend;

  @NonNull
  public final ImageView imgMyself;

  @NonNull
  public final LinearLayout itemAll;

  @NonNull
  public final LinearLayout itemFriends;

  @NonNull
  public final LinearLayout itemMyself;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFriends;

  @NonNull
  public final TextView tvMyself;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the views in the order given and checks nothing. Code that calls this constructor
   * directly, instead of bind, must pass views that really come from this layout and are non-null.
   */
  public FragmentNewPostPermissionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull ImageView imgAll,
      @NonNull ImageView imgClose, @NonNull ImageView imgFriend, @NonNull ImageView imgMyself,
      @NonNull LinearLayout itemAll, @NonNull LinearLayout itemFriends,
      @NonNull LinearLayout itemMyself, @NonNull TextView tvAll, @NonNull TextView tvFriends,
      @NonNull TextView tvMyself, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.imgAll = imgAll;
    this.imgClose = imgClose;
    this.imgFriend = imgFriend;
    this.imgMyself = imgMyself;
    this.itemAll = itemAll;
    this.itemFriends = itemFriends;
    this.itemMyself = itemMyself;
    this.tvAll = tvAll;
    this.tvFriends = tvFriends;
    this.tvMyself = tvMyself;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewPostPermissionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewPostPermissionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; when attachToParent is true the view is added by
    // hand below, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_new_post_permission_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewPostPermissionSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so after a break id names the view that was not found.
    // The order matters for reporting: if both img_close and tv_title were missing, the message
    // would name img_close, because the search stops at the first failure.
    missingId: {
      id = R.id.body_view;
      // findChildViewById searches rootView's descendants. A result of a different class than the
      // declared one fails on assignment rather than returning null.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.img_all;
      ImageView imgAll = ViewBindings.findChildViewById(rootView, id);
      if (imgAll == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_friend;
      ImageView imgFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgFriend == null) {
        break missingId;
      }

      id = R.id.img_myself;
      ImageView imgMyself = ViewBindings.findChildViewById(rootView, id);
      if (imgMyself == null) {
        break missingId;
      }

      id = R.id.item_all;
      LinearLayout itemAll = ViewBindings.findChildViewById(rootView, id);
      if (itemAll == null) {
        break missingId;
      }

      id = R.id.item_friends;
      LinearLayout itemFriends = ViewBindings.findChildViewById(rootView, id);
      if (itemFriends == null) {
        break missingId;
      }

      id = R.id.item_myself;
      LinearLayout itemMyself = ViewBindings.findChildViewById(rootView, id);
      if (itemMyself == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      id = R.id.tv_myself;
      TextView tvMyself = ViewBindings.findChildViewById(rootView, id);
      if (tvMyself == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve children are non-null at this point. The root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentNewPostPermissionSelectBinding((ConstraintLayout) rootView, bodyView,
          imgAll, imgClose, imgFriend, imgMyself, itemAll, itemFriends, itemMyself, tvAll, tvFriends,
          tvMyself, tvTitle);
    }
    // Only the break path reaches here. getResourceName turns the last assigned id into a readable
    // name, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
