/*
 * Inflates or binds the profile message-feed item and exposes its ShapeLinearLayout root plus nine
 * child views as typed fields. Both inflate methods delegate to bind, which resolves the nine
 * children by id in a fixed order and constructs the binding only when every one is found. The
 * first missing id aborts the lookup with a NullPointerException naming its resource. Callers then
 * reach children through the public fields and the root through getRoot.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;

public final class ItemProfileRootMessageFeedV2Binding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final LinearLayout llFeedLayout;

  @NonNull
  public final ShapeLinearLayout llFeedPost;

  @NonNull
  public final TextView profileUserTrapHasBeenSend;

  @NonNull
  public final RelativeLayout profileUserTrapLayout;

  @NonNull
  public final ImageView profileUserTrapLightUp;

  @NonNull
  public final ImageView profileUserTrapPutOut;

  /**
   * Found by an id search, unlike rootView, which is the passed view cast; the two refer to one
   * object only if the root itself carries this id, since findViewById also checks the view it is
   * called on.
   */
  @NonNull
  public final ShapeLinearLayout rootMessageFeed;

  @NonNull
  public final TextView tvCompleteRate;

  @NonNull
  public final TextView tvMessageFeed;

  public ItemProfileRootMessageFeedV2Binding(@NonNull ShapeLinearLayout rootView,
      @NonNull LinearLayout llFeedLayout, @NonNull ShapeLinearLayout llFeedPost,
      @NonNull TextView profileUserTrapHasBeenSend,
      @NonNull RelativeLayout profileUserTrapLayout, @NonNull ImageView profileUserTrapLightUp,
      @NonNull ImageView profileUserTrapPutOut, @NonNull ShapeLinearLayout rootMessageFeed,
      @NonNull TextView tvCompleteRate, @NonNull TextView tvMessageFeed) {
    this.rootView = rootView;
    this.llFeedLayout = llFeedLayout;
    this.llFeedPost = llFeedPost;
    this.profileUserTrapHasBeenSend = profileUserTrapHasBeenSend;
    this.profileUserTrapLayout = profileUserTrapLayout;
    this.profileUserTrapLightUp = profileUserTrapLightUp;
    this.profileUserTrapPutOut = profileUserTrapPutOut;
    this.rootMessageFeed = rootMessageFeed;
    this.tvCompleteRate = tvCompleteRate;
    this.tvMessageFeed = tvMessageFeed;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileRootMessageFeedV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with a null parent the XML root's layout params are not resolved against
    // any container, and the caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileRootMessageFeedV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params while false defers attaching; if attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_profile_root_message_feed_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileRootMessageFeedV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step writes the id it is about to look up into id before searching, so breaking out of
    // this block leaves id naming the first view not found; views later in the sequence are not
    // searched.
    missingId: {
      id = R.id.ll_feed_layout;
      LinearLayout llFeedLayout = (LinearLayout) rootView.findViewById(id);
      if (llFeedLayout == null) {
        break missingId;
      }

      id = R.id.ll_feed_post;
      ShapeLinearLayout llFeedPost = (ShapeLinearLayout) rootView.findViewById(id);
      if (llFeedPost == null) {
        break missingId;
      }

      id = R.id.profile_user_trap_has_been_send;
      TextView profileUserTrapHasBeenSend = (TextView) rootView.findViewById(id);
      if (profileUserTrapHasBeenSend == null) {
        break missingId;
      }

      id = R.id.profile_user_trap_layout;
      RelativeLayout profileUserTrapLayout = (RelativeLayout) rootView.findViewById(id);
      if (profileUserTrapLayout == null) {
        break missingId;
      }

      id = R.id.profile_user_trap_light_up;
      ImageView profileUserTrapLightUp = (ImageView) rootView.findViewById(id);
      if (profileUserTrapLightUp == null) {
        break missingId;
      }

      id = R.id.profile_user_trap_put_out;
      ImageView profileUserTrapPutOut = (ImageView) rootView.findViewById(id);
      if (profileUserTrapPutOut == null) {
        break missingId;
      }

      id = R.id.root_message_feed;
      ShapeLinearLayout rootMessageFeed = (ShapeLinearLayout) rootView.findViewById(id);
      if (rootMessageFeed == null) {
        break missingId;
      }

      id = R.id.tv_complete_rate;
      TextView tvCompleteRate = (TextView) rootView.findViewById(id);
      if (tvCompleteRate == null) {
        break missingId;
      }

      id = R.id.tv_message_feed;
      TextView tvMessageFeed = (TextView) rootView.findViewById(id);
      if (tvMessageFeed == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after all nine children were found.
      return new ItemProfileRootMessageFeedV2Binding((ShapeLinearLayout) rootView, llFeedLayout,
          llFeedPost, profileUserTrapHasBeenSend, profileUserTrapLayout, profileUserTrapLightUp,
          profileUserTrapPutOut, rootMessageFeed, tvCompleteRate, tvMessageFeed);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
