/*
 * Holds typed references to the twelve views of R.layout.dialog_live_spinach_buy_package,
 * including an EditText, two TriangleBorderView fields and a LiveSpinachUsageReportButton. Both
 * inflate overloads hand the inflated root to bind, which looks up each id in a fixed order and
 * builds the binding only when none is missing. Otherwise bind throws a NullPointerException
 * naming the first absent id. The fields are final and public, so callers read views directly and
 * never re-query them.
 */
package com.bramevo.international.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bramevo.international.R;
import com.bramevo.international.ui.live.bizview.LiveSpinachUsageReportButton;
import com.bramevo.android.framework.view.shape.ShapeFrameLayout;
import com.bramevo.international.ui.live.bizview.TriangleBorderView;
import com.bramevo.android.framework.view.shape.ShapeLinearLayout;

/**
 * Binds R.layout.dialog_live_spinach_buy_package; every field is non-null once bind returns.
 */
public final class DialogLiveSpinachBuyPackageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as LiveSpinachUsageReportButton, so bind throws ClassCastException if R.id.btn_pay
   * resolves to any other widget class.
   */
  @NonNull
  public final LiveSpinachUsageReportButton btnPay;

  @NonNull
  public final EditText countEdit;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final ShapeFrameLayout flEdit;

  @NonNull
  public final FrameLayout flSubtract;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TriangleBorderView tbvSubtract;

  @NonNull
  public final TriangleBorderView tbvAdd;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ShapeLinearLayout buyPackageLayout;

  /**
   * bind passes the children in the same order they are declared here. Several parameters share a
   * type (two FrameLayout, two ImageView, two TextView, two TriangleBorderView), so a reordered
   * argument would still compile but wire the wrong view.
   */
  public DialogLiveSpinachBuyPackageBinding(@NonNull LinearLayout rootView,
      @NonNull LiveSpinachUsageReportButton btnPay, @NonNull EditText countEdit,
      @NonNull FrameLayout flAdd, @NonNull ShapeFrameLayout flEdit,
      @NonNull FrameLayout flSubtract, @NonNull ImageView ivClose, @NonNull TextView tvCoins,
      @NonNull TextView tvCount, @NonNull TriangleBorderView tbvSubtract, @NonNull TriangleBorderView tbvAdd, @NonNull ImageView ivTitle, @NonNull ShapeLinearLayout buyPackageLayout) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.countEdit = countEdit;
    this.flAdd = flAdd;
    this.flEdit = flEdit;
    this.flSubtract = flSubtract;
    this.ivClose = ivClose;
    this.tvCoins = tvCoins;
    this.tvCount = tvCount;
    this.tbvSubtract = tbvSubtract;
    this.tbvAdd = tbvAdd;
    this.ivTitle = ivTitle;
    this.buyPackageLayout = buyPackageLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveSpinachBuyPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached tree, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveSpinachBuyPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the explicit addView below does the attach, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_live_spinach_buy_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveSpinachBuyPackageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Twelve lookups follow, halting at the first null: with tv_coins and tbv_add both missing,
      // the message names tv_coins.
      id = R.id.btn_pay;
      LiveSpinachUsageReportButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.count_edit;
      // countEdit is an EditText, so a plain TextView under R.id.count_edit would fail the cast in
      // bind.
      EditText countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.fl_edit;
      ShapeFrameLayout flEdit = ViewBindings.findChildViewById(rootView, id);
      if (flEdit == null) {
        break missingId;
      }

      id = R.id.fl_subtract;
      FrameLayout flSubtract = ViewBindings.findChildViewById(rootView, id);
      if (flSubtract == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // tbv_subtract is checked before tbv_add, the same order the constructor takes them.
      id = R.id.tbv_subtract;
      TriangleBorderView tbvSubtract = ViewBindings.findChildViewById(rootView, id);
      if (tbvSubtract == null) {
        break missingId;
      }

      id = R.id.tbv_add;
      TriangleBorderView tbvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tbvAdd == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.buy_package_layout;
      ShapeLinearLayout buyPackageLayout = ViewBindings.findChildViewById(rootView, id);
      if (buyPackageLayout == null) {
        break missingId;
      }

      // Every local is non-null by this point, so the only remaining failure is the LinearLayout
      // cast of the root.
      return new DialogLiveSpinachBuyPackageBinding((LinearLayout) rootView, btnPay, countEdit,
          flAdd, flEdit, flSubtract, ivClose, tvCoins, tvCount, tbvSubtract, tbvAdd, ivTitle, buyPackageLayout);
    }
    // Turns the int id saved before the failing lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
