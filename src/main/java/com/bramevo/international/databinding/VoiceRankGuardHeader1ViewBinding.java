/*
 * Binds the voice_rank_guard_header1_view layout to typed fields. inflate builds the tree and
 * passes the root to bind, which looks up eight child views by ID in a fixed order: two header
 * pendant views, a shape layout, two name texts, a together text, a total text and a LinearLayout.
 * A null lookup ends bind with a NullPointerException naming that ID. Otherwise it casts the root
 * to LinearLayout and builds the binding, whose final fields are set once and point at the live
 * views.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class VoiceRankGuardHeader1ViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * headerView1 and headerView2 have the same type and are told apart only by header_view_1 and
   * header_view_2, so exchanging those IDs in the layout would silently exchange the fields.
   */
  @NonNull
  public final VoiceHeaderPendantView headerView1;

  @NonNull
  public final VoiceHeaderPendantView headerView2;

  @NonNull
  public final ShapeConstraintLayout spHeaderRoot;

  @NonNull
  public final AppCompatTextView tvName1;

  @NonNull
  public final AppCompatTextView tvName2;

  @NonNull
  public final ShapeTextView tvTogether;

  @NonNull
  public final TextView tvTotal;

  /**
   * Found by tv_total_root as a LinearLayout, separate from tvTotal, which is the TextView found
   * by tv_total.
   */
  @NonNull
  public final LinearLayout tvTotalRoot;

  public VoiceRankGuardHeader1ViewBinding(@NonNull LinearLayout rootView,
      @NonNull VoiceHeaderPendantView headerView1, @NonNull VoiceHeaderPendantView headerView2,
      @NonNull ShapeConstraintLayout spHeaderRoot, @NonNull AppCompatTextView tvName1,
      @NonNull AppCompatTextView tvName2, @NonNull ShapeTextView tvTogether,
      @NonNull TextView tvTotal, @NonNull LinearLayout tvTotalRoot) {
    this.rootView = rootView;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.spHeaderRoot = spHeaderRoot;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvTogether = tvTogether;
    this.tvTotal = tvTotal;
    this.tvTotalRoot = tvTotalRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VoiceRankGuardHeader1ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardHeader1ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and parent only lends layout params; the addView below
    // attaches it and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.voice_rank_guard_header1_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardHeader1ViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.header_view_1;
      // A view that has the right ID but a different class fails this typed assignment with
      // ClassCastException instead of the missing-view message.
      VoiceHeaderPendantView headerView1 = ViewBindings.findChildViewById(rootView, id);
      if (headerView1 == null) {
        break missingId;
      }

      id = R.id.header_view_2;
      VoiceHeaderPendantView headerView2 = ViewBindings.findChildViewById(rootView, id);
      if (headerView2 == null) {
        break missingId;
      }

      id = R.id.sp_header_root;
      ShapeConstraintLayout spHeaderRoot = ViewBindings.findChildViewById(rootView, id);
      if (spHeaderRoot == null) {
        break missingId;
      }

      id = R.id.tv_name_1;
      AppCompatTextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name_2;
      AppCompatTextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_together;
      ShapeTextView tvTogether = ViewBindings.findChildViewById(rootView, id);
      if (tvTogether == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_root;
      LinearLayout tvTotalRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRoot == null) {
        break missingId;
      }

      // Runs only when all eight views were found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new VoiceRankGuardHeader1ViewBinding((LinearLayout) rootView, headerView1, headerView2,
          spHeaderRoot, tvName1, tvName2, tvTogether, tvTotal, tvTotalRoot);
    }
    // The message names only the first absent ID in check order; for example, with sp_header_root
    // and tv_total both missing, id still holds sp_header_root when the block is left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
