/*
 * Binds the inflated dialog_blind_box_crit layout, whose root is a CardView, to fields for that
 * root and its commit and title children. Either inflate overload creates the view detached, adds
 * it to the parent only on request, and hands it to bind. bind resolves each child by id and
 * throws a NullPointerException naming the first id it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;

public final class DialogBlindBoxCritBinding implements ViewBinding {
  /**
   * Same object as rootView: bind passes the one cast root for both, and getRoot returns this
   * field.
   */
  public final CardView root;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeTextView tvCommit;

  @NonNull
  public final TextView tvTitle;

  public DialogBlindBoxCritBinding(CardView root, CardView rootView, ShapeTextView tvCommit,
      TextView tvTitle) {
    this.root = root;
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static DialogBlindBoxCritBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlindBoxCritBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while
    // attachToRoot false leaves attaching to the addView below; a null parent with attachToParent
    // true fails at that addView.
    View root = inflater.inflate(R.layout.dialog_blind_box_crit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlindBoxCritBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The cast comes before any child lookup, so a root that is not a CardView throws
      // ClassCastException at once.
      CardView rootCard = (CardView) rootView;

      id = R.id.tv_commit;
      ShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBlindBoxCritBinding(rootCard, rootCard, tvCommit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
