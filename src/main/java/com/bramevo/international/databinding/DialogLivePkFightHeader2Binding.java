/*
 * Wraps the inflated dialog_live_pk_fight_header2 layout, with a LinearLayout root, exposing
 * fifteen descendants as final fields. These include three matching sets, left, right and MVP,
 * each with a LiveHeaderPendantView, a name TextView and an ImageView, plus a
 * LivePkFightProgressView, two further LinearLayouts and several TextViews. The constructor is
 * private, so bind is the only way to construct an instance, and it runs after inflate or on a
 * caller-supplied tree. bind resolves the fifteen ids in declaration order and throws as soon as
 * one is absent, so a returned binding never holds a partial set.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bramevo.international.R;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bramevo.international.ui.live.bizview.LiveHeaderPendantView;
import com.bramevo.international.ui.live.pk_fight.view.LivePkFightProgressView;

/**
 * Binds R.layout.dialog_live_pk_fight_header2; every field is non-null once bind returns.
 */
public final class DialogLivePkFightHeader2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final LiveHeaderPendantView headerPendantLeft;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final ImageView imLiveLeft;

  @NonNull
  public final LiveHeaderPendantView headerPendantRight;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final ImageView imLiveRight;

  @NonNull
  public final LivePkFightProgressView progressView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final LiveHeaderPendantView headerPendantMvp;

  @NonNull
  public final ImageView imLiveMvp;

  @NonNull
  public final TextView tvMvpName;

  @NonNull
  public final LinearLayout llWinAgain;

  @NonNull
  public final TextView tvMvpWinTime;

  /**
   * Private, so the only caller is bind. The parameter order here must match the argument order in
   * bind's return statement, because several parameters share a type and a swap would still
   * compile.
   */
  private DialogLivePkFightHeader2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout anchorLayout, @NonNull LiveHeaderPendantView headerPendantLeft, @NonNull TextView tvNameLeft, @NonNull ImageView imLiveLeft, @NonNull LiveHeaderPendantView headerPendantRight, @NonNull TextView tvNameRight, @NonNull ImageView imLiveRight, @NonNull LivePkFightProgressView progressView, @NonNull TextView tvTips, @NonNull TextView tvRankTitle, @NonNull LiveHeaderPendantView headerPendantMvp, @NonNull ImageView imLiveMvp, @NonNull TextView tvMvpName, @NonNull LinearLayout llWinAgain, @NonNull TextView tvMvpWinTime) {
    this.rootView = rootView;
    this.anchorLayout = anchorLayout;
    this.headerPendantLeft = headerPendantLeft;
    this.tvNameLeft = tvNameLeft;
    this.imLiveLeft = imLiveLeft;
    this.headerPendantRight = headerPendantRight;
    this.tvNameRight = tvNameRight;
    this.imLiveRight = imLiveRight;
    this.progressView = progressView;
    this.tvTips = tvTips;
    this.tvRankTitle = tvRankTitle;
    this.headerPendantMvp = headerPendantMvp;
    this.imLiveMvp = imLiveMvp;
    this.tvMvpName = tvMvpName;
    this.llWinAgain = llWinAgain;
    this.tvMvpWinTime = tvMvpWinTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePkFightHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkFightHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false; parent, when given, only supplies layout params. The explicit
    // addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_live_pk_fight_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkFightHeader2Binding bind(@NonNull View rootView) {
    // Holds the most recent id tried; each lookup overwrites it before testing the result, so
    // after any break it names the view that failed.
    int id;
    missingId: {
      // Lookups go through the root's children, so these ids must sit below the root. If an id
      // appears more than once, findChildViewById returns the first match it finds child by child.
      id = R.id.anchor_layout;
      // anchor_layout and ll_win_again are both LinearLayouts like the root, but each is found by
      // its own id, so the three are distinct fields.
      LinearLayout anchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (anchorLayout == null) {
        break missingId;
      }

      // The left-side trio is checked before the right-side and MVP trios. If header_pendant_left
      // and header_pendant_mvp are both absent, the message names header_pendant_left.
      id = R.id.header_pendant_left;
      LiveHeaderPendantView headerPendantLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantLeft == null) {
        break missingId;
      }

      id = R.id.tv_name_left;
      TextView tvNameLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLeft == null) {
        break missingId;
      }

      id = R.id.im_live_left;
      ImageView imLiveLeft = ViewBindings.findChildViewById(rootView, id);
      if (imLiveLeft == null) {
        break missingId;
      }

      id = R.id.header_pendant_right;
      LiveHeaderPendantView headerPendantRight = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantRight == null) {
        break missingId;
      }

      id = R.id.tv_name_right;
      TextView tvNameRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.im_live_right;
      ImageView imLiveRight = ViewBindings.findChildViewById(rootView, id);
      if (imLiveRight == null) {
        break missingId;
      }

      id = R.id.progress_view;
      // A view with this id that is not a LivePkFightProgressView fails with ClassCastException at
      // this assignment instead of producing the missing-id exception.
      LivePkFightProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_rank_title;
      TextView tvRankTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRankTitle == null) {
        break missingId;
      }

      id = R.id.header_pendant_mvp;
      LiveHeaderPendantView headerPendantMvp = ViewBindings.findChildViewById(rootView, id);
      if (headerPendantMvp == null) {
        break missingId;
      }

      id = R.id.im_live_mvp;
      ImageView imLiveMvp = ViewBindings.findChildViewById(rootView, id);
      if (imLiveMvp == null) {
        break missingId;
      }

      id = R.id.tv_mvp_name;
      TextView tvMvpName = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpName == null) {
        break missingId;
      }

      id = R.id.ll_win_again;
      LinearLayout llWinAgain = ViewBindings.findChildViewById(rootView, id);
      if (llWinAgain == null) {
        break missingId;
      }

      id = R.id.tv_mvp_win_time;
      TextView tvMvpWinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMvpWinTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast throws
      // ClassCastException when the bound view is not a LinearLayout.
      return new DialogLivePkFightHeader2Binding((LinearLayout) rootView, anchorLayout, headerPendantLeft, tvNameLeft, imLiveLeft, headerPendantRight, tvNameRight, imLiveRight, progressView, tvTips, tvRankTitle, headerPendantMvp, imLiveMvp, tvMvpName, llWinAgain, tvMvpWinTime);
    }
    // Only a break reaches this line. getResourceName produces the readable name of the failed id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
