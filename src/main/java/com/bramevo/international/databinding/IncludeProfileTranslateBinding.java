/*
 * Binds the include_profile_translate layout, whose root FrameLayout doubles as guideAniRoot, to
 * typed references for four required children. inflate creates the view and hands it to bind. bind
 * fetches each child and throws a NullPointerException naming the first ID it cannot find.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;

public final class IncludeProfileTranslateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Same object as rootView: bind casts the root into both fields instead of looking it up,
   * because the child search does not match the root itself.
   */
  @NonNull
  public final FrameLayout guideAniRoot;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TriangleBorderView tvNextBtnHelperBg;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTranslate;

  public IncludeProfileTranslateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout guideAniRoot, @NonNull TextView tvCopy,
      @NonNull TriangleBorderView tvNextBtnHelperBg, @NonNull TextView tvReport,
      @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.guideAniRoot = guideAniRoot;
    this.tvCopy = tvCopy;
    this.tvNextBtnHelperBg = tvNextBtnHelperBg;
    this.tvReport = tvReport;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProfileTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProfileTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not the parent, while parent still supplies
    // layout parameters; attaching happens below instead.
    View root = inflater.inflate(R.layout.include_profile_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProfileTranslateBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Taken by cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException before any child is checked.
      FrameLayout guideAniRoot = (FrameLayout) rootView;
      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_next_btn_helper_bg;
      TriangleBorderView tvNextBtnHelperBg = ViewBindings.findChildViewById(rootView, id);
      if (tvNextBtnHelperBg == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      TextView tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      return new IncludeProfileTranslateBinding((FrameLayout) rootView, guideAniRoot, tvCopy,
          tvNextBtnHelperBg, tvReport, tvTranslate);
    }
    // id holds the last ID tried, which is the missing one: if only tv_report is absent, tv_copy
    // and tv_next_btn_helper_bg resolve and the message names tv_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
