/*
 * Binds the item_user_feed_empty_view tree, whose root is a LinearLayout, to typed fields for an
 * image, a text view and the root itself. inflate creates the tree and passes it to bind. bind
 * checks that the two child ids exist and throws a NullPointerException naming the first one
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;

public final class ItemUserFeedEmptyViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmptyMark;

  /**
   * Refers to the same object as rootView, because bind reuses the root for it instead of
   * searching by id.
   */
  @NonNull
  public final LinearLayout liveAnchorsListNodata;

  @NonNull
  public final TextView tvEmptyContent;

  public ItemUserFeedEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEmptyMark, @NonNull LinearLayout liveAnchorsListNodata,
      @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.imgEmptyMark = imgEmptyMark;
    this.liveAnchorsListNodata = liveAnchorsListNodata;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ItemUserFeedEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user_feed_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFeedEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_empty_mark;
      ImageView imgEmptyMark = ViewBindings.findChildViewById(rootView, id);
      if (imgEmptyMark == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root that was passed in. If the root
      // is not a LinearLayout, the cast throws a ClassCastException before tv_empty_content is
      // checked.
      LinearLayout liveAnchorsListNodata = (LinearLayout) rootView;

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      // The first two view arguments are the same object, so both rootView and
      // liveAnchorsListNodata refer to the root.
      return new ItemUserFeedEmptyViewBinding((LinearLayout) rootView, imgEmptyMark,
          liveAnchorsListNodata, tvEmptyContent);
    }
    // id still holds whichever of the two child ids failed, for example R.id.tv_empty_content, and
    // its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
