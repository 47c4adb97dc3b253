/*
 * Binds an inflated lucky-bag sending screen, rooted in a ConstraintLayout, to typed references
 * for twenty-five descendant views. These include three text inputs, several ShapeConstraintLayout
 * sections, a NestedScrollView, and a LuckyBagSendModeSelectView. inflate inflates without
 * attaching, optionally adds the root to the parent, and passes it to bind. bind resolves each id
 * in a fixed order and stops at the first one missing. The instance is built only when every view
 * has been found. Callers reach the widgets through the public final fields, and getRoot returns
 * the view to place on screen.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.android.framework.view.shape.ShapeConstraintLayout;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;
import com.bramevo.international.R;
import com.bramevo.international.ui.chat.luckybag.bizview.LuckyBagSendModeSelectView;

public final class FragmentLuckyBagSendBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot; bind's cast guarantees it is a ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout bodyView;

  @NonNull
  public final EditText edtBagCount;

  @NonNull
  public final EditText edtBagTitle;

  @NonNull
  public final EditText edtBeansCount;

  @NonNull
  public final ImageView imgBeansMark;

  @NonNull
  public final ImageView imgBodyBottomBg;

  @NonNull
  public final ImageView imgBodyTopBg;

  @NonNull
  public final ImageView imgCloseView;

  @NonNull
  public final ImageView imgGrabTitleBg;

  @NonNull
  public final ShapeLinearLayout llBeansRoot;

  /**
   * An app-specific view type. A view with this id that is not a LuckyBagSendModeSelectView fails
   * with ClassCastException during bind.
   */
  @NonNull
  public final LuckyBagSendModeSelectView modelSelectView;

  /**
   * Typed only as View, so any kind of view with this id satisfies bind.
   */
  @NonNull
  public final View outClickView;

  @NonNull
  public final ShapeConstraintLayout rootGrab;

  @NonNull
  public final ShapeConstraintLayout rootSendBagCount;

  @NonNull
  public final ShapeConstraintLayout rootSendBagTitle;

  @NonNull
  public final ShapeConstraintLayout rootSendBeans;

  /**
   * The NestedScrollView found under the root. It is a descendant of rootView, not rootView
   * itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBagCountTitle;

  @NonNull
  public final TextView tvBeans;

  @NonNull
  public final TextView tvBeansCountTitle;

  @NonNull
  public final TextView tvGrabTitle;

  @NonNull
  public final TextView tvReadme;

  @NonNull
  public final TextView tvSelectMode;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTittleCount;

  /**
   * Takes twenty-six references, the root plus twenty-five children, and stores them unchecked.
   * Calling it directly skips the existence checks that bind performs.
   */
  public FragmentLuckyBagSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout bodyView, @NonNull EditText edtBagCount,
      @NonNull EditText edtBagTitle, @NonNull EditText edtBeansCount,
      @NonNull ImageView imgBeansMark, @NonNull ImageView imgBodyBottomBg,
      @NonNull ImageView imgBodyTopBg, @NonNull ImageView imgCloseView,
      @NonNull ImageView imgGrabTitleBg, @NonNull ShapeLinearLayout llBeansRoot,
      @NonNull LuckyBagSendModeSelectView modelSelectView, @NonNull View outClickView,
      @NonNull ShapeConstraintLayout rootGrab, @NonNull ShapeConstraintLayout rootSendBagCount,
      @NonNull ShapeConstraintLayout rootSendBagTitle,
      @NonNull ShapeConstraintLayout rootSendBeans, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvBagCountTitle, @NonNull TextView tvBeans,
      @NonNull TextView tvBeansCountTitle, @NonNull TextView tvGrabTitle,
      @NonNull TextView tvReadme, @NonNull TextView tvSelectMode, @NonNull TextView tvSend,
      @NonNull TextView tvTittleCount) {
    this.rootView = rootView;
    this.bodyView = bodyView;
    this.edtBagCount = edtBagCount;
    this.edtBagTitle = edtBagTitle;
    this.edtBeansCount = edtBeansCount;
    this.imgBeansMark = imgBeansMark;
    this.imgBodyBottomBg = imgBodyBottomBg;
    this.imgBodyTopBg = imgBodyTopBg;
    this.imgCloseView = imgCloseView;
    this.imgGrabTitleBg = imgGrabTitleBg;
    this.llBeansRoot = llBeansRoot;
    this.modelSelectView = modelSelectView;
    this.outClickView = outClickView;
    this.rootGrab = rootGrab;
    this.rootSendBagCount = rootSendBagCount;
    this.rootSendBagTitle = rootSendBagTitle;
    this.rootSendBeans = rootSendBeans;
    this.scrollView = scrollView;
    this.tvBagCountTitle = tvBagCountTitle;
    this.tvBeans = tvBeans;
    this.tvBeansCountTitle = tvBeansCountTitle;
    this.tvGrabTitle = tvGrabTitle;
    this.tvReadme = tvReadme;
    this.tvSelectMode = tvSelectMode;
    this.tvSend = tvSend;
    this.tvTittleCount = tvTittleCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent to build layout params from, and it is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyBagSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout root rather than the parent.
    // bind needs that, because it casts the root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_lucky_bag_send, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyBagSendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each lookup assigns id before searching, so when a lookup returns null and breaks out of
    // this block, id names exactly the view that failed. Example: if img_close_view and tv_send
    // are both absent, img_close_view comes first in the order, so it is the one reported and
    // tv_send is never searched.
    missingId: {
      id = R.id.body_view;
      // findChildViewById looks through the root's descendants and returns null when no view has
      // this id. A view with the id but of another type throws ClassCastException on assignment.
      ShapeConstraintLayout bodyView = ViewBindings.findChildViewById(rootView, id);
      if (bodyView == null) {
        break missingId;
      }

      id = R.id.edt_bag_count;
      EditText edtBagCount = ViewBindings.findChildViewById(rootView, id);
      if (edtBagCount == null) {
        break missingId;
      }

      id = R.id.edt_bag_title;
      EditText edtBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtBagTitle == null) {
        break missingId;
      }

      id = R.id.edt_beans_count;
      EditText edtBeansCount = ViewBindings.findChildViewById(rootView, id);
      if (edtBeansCount == null) {
        break missingId;
      }

      id = R.id.img_beans_mark;
      ImageView imgBeansMark = ViewBindings.findChildViewById(rootView, id);
      if (imgBeansMark == null) {
        break missingId;
      }

      id = R.id.img_body_bottom_bg;
      ImageView imgBodyBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyBottomBg == null) {
        break missingId;
      }

      id = R.id.img_body_top_bg;
      ImageView imgBodyTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBodyTopBg == null) {
        break missingId;
      }

      id = R.id.img_close_view;
      ImageView imgCloseView = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseView == null) {
        break missingId;
      }

      id = R.id.img_grab_title_bg;
      ImageView imgGrabTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgGrabTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_beans_root;
      ShapeLinearLayout llBeansRoot = ViewBindings.findChildViewById(rootView, id);
      if (llBeansRoot == null) {
        break missingId;
      }

      id = R.id.model_select_view;
      // The generic lookup returns the custom view type directly, so no separate cast appears
      // here.
      LuckyBagSendModeSelectView modelSelectView = ViewBindings.findChildViewById(rootView, id);
      if (modelSelectView == null) {
        break missingId;
      }

      id = R.id.out_click_view;
      // Any view type satisfies this lookup, because the declared type is plain View.
      View outClickView = ViewBindings.findChildViewById(rootView, id);
      if (outClickView == null) {
        break missingId;
      }

      id = R.id.root_grab;
      ShapeConstraintLayout rootGrab = ViewBindings.findChildViewById(rootView, id);
      if (rootGrab == null) {
        break missingId;
      }

      id = R.id.root_send_bag_count;
      ShapeConstraintLayout rootSendBagCount = ViewBindings.findChildViewById(rootView, id);
      if (rootSendBagCount == null) {
        break missingId;
      }

      id = R.id.root_send_bag_title;
      ShapeConstraintLayout rootSendBagTitle = ViewBindings.findChildViewById(rootView, id);
      if (rootSendBagTitle == null) {
        break missingId;
      }

      id = R.id.root_send_beans;
      ShapeConstraintLayout rootSendBeans = ViewBindings.findChildViewById(rootView, id);
      if (rootSendBeans == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The scroll view is found like any other child. Views nested inside it can still be found,
      // because the search covers all descendants.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_bag_count_title;
      TextView tvBagCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBagCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_beans;
      TextView tvBeans = ViewBindings.findChildViewById(rootView, id);
      if (tvBeans == null) {
        break missingId;
      }

      id = R.id.tv_beans_count_title;
      TextView tvBeansCountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeansCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_grab_title;
      TextView tvGrabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGrabTitle == null) {
        break missingId;
      }

      id = R.id.tv_readme;
      TextView tvReadme = ViewBindings.findChildViewById(rootView, id);
      if (tvReadme == null) {
        break missingId;
      }

      id = R.id.tv_select_mode;
      TextView tvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMode == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_tittle_count;
      // This is the last of the twenty-five checks. Only when it passes does control reach the
      // return, with no id left unresolved.
      TextView tvTittleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTittleCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every child has been found, so a missing child is always reported before a wrong
      // root type.
      return new FragmentLuckyBagSendBinding((ConstraintLayout) rootView, bodyView, edtBagCount,
          edtBagTitle, edtBeansCount, imgBeansMark, imgBodyBottomBg, imgBodyTopBg, imgCloseView,
          imgGrabTitleBg, llBeansRoot, modelSelectView, outClickView, rootGrab, rootSendBagCount,
          rootSendBagTitle, rootSendBeans, scrollView, tvBagCountTitle, tvBeans, tvBeansCountTitle,
          tvGrabTitle, tvReadme, tvSelectMode, tvSend, tvTittleCount);
    }
    // Turns the failing numeric id into its resource name, so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
