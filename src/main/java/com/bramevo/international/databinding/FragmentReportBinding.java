/*
 * Binds the report layout, rooted in a ShapeRelativeLayout, to typed references for its eleven
 * child fields. Both inflate overloads inflate fragment_report and go through bind. bind resolves
 * each id in order and wraps the two included rows in ItemReportChooseWithRightArrowBinding
 * instances as it reaches them. It builds the object only if every lookup succeeds; otherwise it
 * throws an exception naming the first absent id.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeRelativeLayout;
import com.bramevo.android.framework.view.shape.ShapeTextView;
import com.bramevo.international.R;
import com.bramevo.international.customview.PhotoGridView;
import com.bramevo.international.ui.nearby.bizview.CommonDialogTitleView;
import com.bramevo.international.ui.profile.bizview.report.CommonReportReasonView;

public final class FragmentReportBinding implements ViewBinding {
  /**
   * Root reference. bind casts its argument to ShapeRelativeLayout, so the layout's top element
   * must be that type or binding fails with ClassCastException.
   */
  @NonNull
  public final ShapeRelativeLayout rootView;

  @NonNull
  public final PhotoGridView gridView;

  /**
   * This field and layoutUpload share one nested binding class but are separate instances, each
   * bound to its own included view, so each reaches only its own row's children.
   */
  @NonNull
  public final ItemReportChooseWithRightArrowBinding layoutAddDescription;

  @NonNull
  public final ItemReportChooseWithRightArrowBinding layoutUpload;

  @NonNull
  public final LinearLayout llGridview;

  @NonNull
  public final FrameLayout llSubmit;

  @NonNull
  public final CommonReportReasonView reportReasonView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final CommonDialogTitleView title;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final ShapeTextView tvSubmitVoice;

  /**
   * Stores references only. Two parameters share ItemReportChooseWithRightArrowBinding and two
   * share ShapeTextView, so swapped arguments would still compile; bind must keep the matching
   * order.
   */
  public FragmentReportBinding(@NonNull ShapeRelativeLayout rootView,
      @NonNull PhotoGridView gridView, @NonNull ItemReportChooseWithRightArrowBinding layoutAddDescription,
      @NonNull ItemReportChooseWithRightArrowBinding layoutUpload, @NonNull LinearLayout llGridview,
      @NonNull FrameLayout llSubmit, @NonNull CommonReportReasonView reportReasonView,
      @NonNull ScrollView scrollView1, @NonNull CommonDialogTitleView title,
      @NonNull TextView tvHelp, @NonNull ShapeTextView tvSubmit,
      @NonNull ShapeTextView tvSubmitVoice) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.layoutAddDescription = layoutAddDescription;
    this.layoutUpload = layoutUpload;
    this.llGridview = llGridview;
    this.llSubmit = llSubmit;
    this.reportReasonView = reportReasonView;
    this.scrollView1 = scrollView1;
    this.title = title;
    this.tvHelp = tvHelp;
    this.tvSubmit = tvSubmit;
    this.tvSubmitVoice = tvSubmitVoice;
  }

  @Override
  @NonNull
  public ShapeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: nothing is attached, and the root's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that addView below can attach explicitly; that call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    int id;
    // As with each lookup below, id is set before searching, so the throw after this block can
    // name the view that failed.
    missingId: {
      id = R.id.grid_view;
      PhotoGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.layout_add_description;
      View layoutAddDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddDescription == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found, before layout_upload is
      // looked up. If this nested bind throws, binding stops before any later id is checked.
      ItemReportChooseWithRightArrowBinding binding_layoutAddDescription = ItemReportChooseWithRightArrowBinding.bind(layoutAddDescription);

      id = R.id.layout_upload;
      View layoutUpload = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpload == null) {
        break missingId;
      }
      // Wraps the second included row in its own instance, distinct from
      // binding_layoutAddDescription even though both use the same binding class.
      ItemReportChooseWithRightArrowBinding binding_layoutUpload = ItemReportChooseWithRightArrowBinding.bind(layoutUpload);

      id = R.id.ll_gridview;
      LinearLayout llGridview = ViewBindings.findChildViewById(rootView, id);
      if (llGridview == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      FrameLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.report_reason_view;
      CommonReportReasonView reportReasonView = ViewBindings.findChildViewById(rootView, id);
      if (reportReasonView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.title;
      CommonDialogTitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_submit_voice;
      ShapeTextView tvSubmitVoice = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitVoice == null) {
        break missingId;
      }

      // Passes the wrapped nested bindings rather than the raw included views, matching the
      // constructor's parameter types.
      return new FragmentReportBinding((ShapeRelativeLayout) rootView, gridView,
          binding_layoutAddDescription, binding_layoutUpload, llGridview, llSubmit,
          reportReasonView, scrollView1, title, tvHelp, tvSubmit, tvSubmitVoice);
    }
    // Example: if every view up to tv_submit exists but tv_submit_voice is absent, id still holds
    // R.id.tv_submit_voice here, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
