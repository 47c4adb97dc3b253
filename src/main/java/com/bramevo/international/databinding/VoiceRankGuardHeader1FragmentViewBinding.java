/*
 * Binds the voice_rank_guard_header1_fragment_view layout to typed fields. inflate builds the tree
 * and passes the root to bind, which looks up nine child views by ID in a fixed order: two header
 * pendant views, a background image, a shape layout, name and total texts, and a LinearLayout. If
 * any lookup returns null, bind throws a NullPointerException naming that ID. Otherwise it casts
 * the root to LinearLayout and builds the binding, whose final fields are set once in the
 * constructor and point straight at the live views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.ui.voice.bizView.VoiceHeaderPendantView;

public final class VoiceRankGuardHeader1FragmentViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * headerView1 and headerView2 share one type and differ only by ID (header_view_1 and
   * header_view_2), so swapping those IDs in the layout would swap the fields with no error.
   */
  @NonNull
  public final VoiceHeaderPendantView headerView1;

  @NonNull
  public final VoiceHeaderPendantView headerView2;

  @NonNull
  public final ImageView imBgFragment;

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
   * tvTotalRoot is the LinearLayout found by tv_total_root, a separate view from tvTotal, the
   * TextView found by tv_total.
   */
  @NonNull
  public final LinearLayout tvTotalRoot;

  public VoiceRankGuardHeader1FragmentViewBinding(@NonNull LinearLayout rootView,
      @NonNull VoiceHeaderPendantView headerView1, @NonNull VoiceHeaderPendantView headerView2,
      @NonNull ImageView imBgFragment, @NonNull ShapeConstraintLayout spHeaderRoot,
      @NonNull AppCompatTextView tvName1, @NonNull AppCompatTextView tvName2,
      @NonNull ShapeTextView tvTogether, @NonNull TextView tvTotal,
      @NonNull LinearLayout tvTotalRoot) {
    this.rootView = rootView;
    this.headerView1 = headerView1;
    this.headerView2 = headerView2;
    this.imBgFragment = imBgFragment;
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
  public static VoiceRankGuardHeader1FragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceRankGuardHeader1FragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, with parent used only for layout params; attaching is done by the
    // addView below, which throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.voice_rank_guard_header1_fragment_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceRankGuardHeader1FragmentViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.header_view_1;
      // Each lookup's result is assigned to its declared type, so a view with the right ID but a
      // different class fails with ClassCastException rather than the missing-view message.
      VoiceHeaderPendantView headerView1 = ViewBindings.findChildViewById(rootView, id);
      if (headerView1 == null) {
        break missingId;
      }

      id = R.id.header_view_2;
      VoiceHeaderPendantView headerView2 = ViewBindings.findChildViewById(rootView, id);
      if (headerView2 == null) {
        break missingId;
      }

      id = R.id.im_bg_fragment;
      ImageView imBgFragment = ViewBindings.findChildViewById(rootView, id);
      if (imBgFragment == null) {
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

      // Reached only after all nine lookups found their views; the root itself must be a
      // LinearLayout or this cast throws.
      return new VoiceRankGuardHeader1FragmentViewBinding((LinearLayout) rootView, headerView1,
          headerView2, imBgFragment, spHeaderRoot, tvName1, tvName2, tvTogether, tvTotal,
          tvTotalRoot);
    }
    // Only the first absent ID in check order is reported: if tv_name_2 and tv_total are both
    // missing, id still holds tv_name_2 when the block is left, and tv_total is reported only once
    // tv_name_2 exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
