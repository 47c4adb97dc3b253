/*
 * Maps the fragment_sns_account_layout tree onto typed fields. The fields include three
 * RtlToggleButton views, a CommonTopTitleBar, and LinearLayout and TextView children. inflate
 * creates the tree, optionally attaches it to a parent, and then calls bind. bind resolves
 * thirteen children by id and only then constructs the binding with the root cast to LinearLayout.
 * A missing child aborts bind with an exception naming the first absent id, so a returned binding
 * always has every field filled.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.module.ui.view.RtlToggleButton;
import com.bramevo.international.R;
import com.bramevo.international.customview.CommonTopTitleBar;

/**
 * Instances are immutable holders: every reference is final and comes from a single bind call.
 */
public final class FragmentSnsAccountLayoutBinding implements ViewBinding {
  /**
   * The layout's top view; getRoot hands back this same LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFacebookContent;

  @NonNull
  public final LinearLayout llInsContent;

  @NonNull
  public final LinearLayout llNoBindFacebook;

  @NonNull
  public final LinearLayout llNoBindIns;

  @NonNull
  public final LinearLayout llNoBindTwitter;

  @NonNull
  public final LinearLayout llTwitterContent;

  /**
   * The toggle buttons are fetched like any other view; this class attaches no listeners or state,
   * so their behaviour belongs to the code that uses these fields.
   */
  @NonNull
  public final RtlToggleButton tbBindFacebook;

  @NonNull
  public final RtlToggleButton tbBindIns;

  @NonNull
  public final RtlToggleButton tbBindTwitter;

  @NonNull
  public final CommonTopTitleBar title;

  @NonNull
  public final TextView tvNoBindFacebookText;

  @NonNull
  public final TextView tvNoBindInsText;

  @NonNull
  public final TextView tvNoBindTwitterText;

  /**
   * Plain assignment with no null checks; bind guarantees non-null arguments, and direct callers
   * must match the parameter order, since many neighbours share a type.
   */
  public FragmentSnsAccountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFacebookContent, @NonNull LinearLayout llInsContent,
      @NonNull LinearLayout llNoBindFacebook, @NonNull LinearLayout llNoBindIns,
      @NonNull LinearLayout llNoBindTwitter, @NonNull LinearLayout llTwitterContent,
      @NonNull RtlToggleButton tbBindFacebook,
      @NonNull RtlToggleButton tbBindIns, @NonNull RtlToggleButton tbBindTwitter,
      @NonNull CommonTopTitleBar title, @NonNull TextView tvNoBindFacebookText,
      @NonNull TextView tvNoBindInsText, @NonNull TextView tvNoBindTwitterText) {
    this.rootView = rootView;
    this.llFacebookContent = llFacebookContent;
    this.llInsContent = llInsContent;
    this.llNoBindFacebook = llNoBindFacebook;
    this.llNoBindIns = llNoBindIns;
    this.llNoBindTwitter = llNoBindTwitter;
    this.llTwitterContent = llTwitterContent;
    this.tbBindFacebook = tbBindFacebook;
    this.tbBindIns = tbBindIns;
    this.tbBindTwitter = tbBindTwitter;
    this.title = title;
    this.tvNoBindFacebookText = tvNoBindFacebookText;
    this.tvNoBindInsText = tvNoBindInsText;
    this.tvNoBindTwitterText = tvNoBindTwitterText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSnsAccountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and the inflater has no parent to build its
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSnsAccountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use the parent for the root's
    // layout params while still returning the layout's own root, which bind requires.
    View root = inflater.inflate(R.layout.fragment_sns_account_layout, parent, false);
    // Attachment is done by hand here; with attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSnsAccountLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being searched, so that after a failed lookup the message below can name it.
    int id;
    missingId: {
      // Example: if ll_no_bind_ins is missing, the three lookups before it succeed, this chain
      // breaks at the fourth, and the nine remaining ids are never checked.
      id = R.id.ll_facebook_content;
      LinearLayout llFacebookContent = ViewBindings.findChildViewById(rootView, id);
      if (llFacebookContent == null) {
        break missingId;
      }

      id = R.id.ll_ins_content;
      LinearLayout llInsContent = ViewBindings.findChildViewById(rootView, id);
      if (llInsContent == null) {
        break missingId;
      }

      id = R.id.ll_no_bind_facebook;
      LinearLayout llNoBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (llNoBindFacebook == null) {
        break missingId;
      }

      id = R.id.ll_no_bind_ins;
      LinearLayout llNoBindIns = ViewBindings.findChildViewById(rootView, id);
      if (llNoBindIns == null) {
        break missingId;
      }

      id = R.id.ll_no_bind_twitter;
      LinearLayout llNoBindTwitter = ViewBindings.findChildViewById(rootView, id);
      if (llNoBindTwitter == null) {
        break missingId;
      }

      id = R.id.ll_twitter_content;
      LinearLayout llTwitterContent = ViewBindings.findChildViewById(rootView, id);
      if (llTwitterContent == null) {
        break missingId;
      }

      id = R.id.tb_bind_facebook;
      RtlToggleButton tbBindFacebook = ViewBindings.findChildViewById(rootView, id);
      if (tbBindFacebook == null) {
        break missingId;
      }

      id = R.id.tb_bind_ins;
      RtlToggleButton tbBindIns = ViewBindings.findChildViewById(rootView, id);
      if (tbBindIns == null) {
        break missingId;
      }

      id = R.id.tb_bind_twitter;
      RtlToggleButton tbBindTwitter = ViewBindings.findChildViewById(rootView, id);
      if (tbBindTwitter == null) {
        break missingId;
      }

      // The lookup expects a CommonTopTitleBar under R.id.title; a different view class with that
      // id fails with ClassCastException instead of giving a null result.
      id = R.id.title;
      CommonTopTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_no_bind_facebook_text;
      TextView tvNoBindFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBindFacebookText == null) {
        break missingId;
      }

      id = R.id.tv_no_bind_ins_text;
      TextView tvNoBindInsText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBindInsText == null) {
        break missingId;
      }

      id = R.id.tv_no_bind_twitter_text;
      TextView tvNoBindTwitterText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoBindTwitterText == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups found views; the cast assumes the top view is a
      // LinearLayout.
      return new FragmentSnsAccountLayoutBinding((LinearLayout) rootView, llFacebookContent,
          llInsContent, llNoBindFacebook, llNoBindIns, llNoBindTwitter, llTwitterContent,
          tbBindFacebook, tbBindIns, tbBindTwitter, title, tvNoBindFacebookText, tvNoBindInsText,
          tvNoBindTwitterText);
    }
    // Converts the failing id to its resource name for the exception message, and bind returns no
    // binding on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
